/*
 * Shows a 640 by 320 information dialog with a message and a single OK button. declarerGlobale
 * puts the message into the label; creerChamps builds both fields, and initialiserObjet
 * initialises and adds each under its name before terminerInitialisation. Clicking OK sets the
 * global GWDPPocketo_V2.vWD_gInfoActif to false and closes the window. The inner field classes
 * attach to the enclosing window through GWDFFen_Info.this.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFen_Info extends WDFenetre
{
  /**
   * Null until creerChamps runs; initialiserObjet depends on them having been created.
   */
  public GWDLB_MESSAGE mWD_LB_MESSAGE;
  public GWDBTN_OK mWD_BTN_OK;


  /**
   * Reads only premierObjet[0], so the array needs at least one element or Java throws
   * ArrayIndexOutOfBoundsException. The value becomes the label's text.
   */
  @Override
  public void declarerGlobale(WDObjet[] premierObjet)
  {
    // Paramètre : message (PG_INFO_FIN)
    mWD_LB_MESSAGE.setValeur( premierObjet[0] );
  }

  @Override
  public void activerEcoute()
  {
  }

  /**
   * Must precede initialiserObjet, which calls methods on both objects.
   */
  @Override
  protected void creerChamps()
  {
    mWD_LB_MESSAGE = new GWDLB_MESSAGE();
    mWD_BTN_OK = new GWDBTN_OK();
  }

  @Override
  public void initialiserObjet()
  {
    // Propriétés de la fenêtre
    setQuid( 3496295583466732256L );
    setChecksum( "-255346658" );
    setNom( "Fen_Info" );
    setType( 1 );
    setMenuContextuelSysteme();
    setNote( "", "" );
    setCouleur( 0 );
    setCouleurFond( 15381672 );
    setPositionInitiale( 0, 0 );
    setTailleInitiale( 640, 320 );
    setTitre( "Information" );
    setTailleMin( -1, -1 );
    setTailleMax( 20000, 20000 );
    setVisibleInitial( true );
    setPersistant( true );
    setGFI( true );
    setAnimationFenetre( 0 );
    setImageFond( "", 4, 0, 1 );
    setCouleurTexteAutomatique( -201326592 );
    setCouleurBarreSysteme( -16777215 );
    activerEcoute();

    // Initialisation des champs de la fenêtre
    mWD_LB_MESSAGE.initialiserObjet();
    // Added under the same names that the fields give themselves with setNom.
    super.ajouter( "LB_MESSAGE", mWD_LB_MESSAGE );
    mWD_BTN_OK.initialiserObjet();
    super.ajouter( "BTN_OK", mWD_BTN_OK );

    // Fin de l'initialisation de la fenêtre
    super.terminerInitialisation();
  }

  @Override
  public boolean isUniteAffichageLogique() { return false; }
  @Override
  public int getModeActionBar() { return 0; }
  /**
   * The dialog keeps its 640 by 320 size, uses system-bar mode 1 and turns on the automatic
   * scrollbar, unlike the full-screen windows.
   */
  @Override
  public boolean isMaximisee() { return false; }
  @Override
  public boolean isAvecBarreDeTitre() { return false; }
  @Override
  public int getModeBarreSysteme() { return 1; }
  @Override
  public boolean isAvecAscenseurAuto() { return true; }
  @Override
  public boolean isThemeDark() { return true; }
  @Override
  public boolean isMasquageAutomatiqueActionBar() { return false; }
  @Override
  public String getNomGabarit() { return "150 ACTIVANDROID 2#WM"; }

  public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPPocketo_V2.ms_Project.mWD_Fen_Info;
    }
  }

  /**
   * Caption starts empty; only declarerGlobale fills it.
   */
  class GWDLB_MESSAGE extends WDLibelle
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Info.this.getWDFenetreThis() );
      super.setQuid( 2519814048349354430L );
      super.setChecksum( "858152805" );
      super.setNom( "LB_MESSAGE" );
      super.setType( 3 );
      super.setLibelle( "" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      // With x 20 and width 600, the label sits 20 units from each side of the 640-wide dialog and
      // ends at y 240, above the button row.
      super.setPositionInitiale( 20, 20 );
      super.setTailleInitiale( 600, 220 );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 1 );
      super.setAncrageInitial( 8, 1000, 1000, 1000, 1000 );
      activerEcoute();

      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  class GWDBTN_OK extends WDBouton
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Info.this.getWDFenetreThis() );
      super.setQuid( 1844026150982731102L );
      super.setChecksum( "-1203849921" );
      super.setNom( "BTN_OK" );
      super.setType( 4 );
      super.setLibelle( "OK" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      // At x 250 with width 140, the button's centre is 320, half of the 640-wide window.
      super.setPositionInitiale( 250, 250 );
      super.setTailleInitiale( 140, 48 );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 2 );
      super.setAncrageInitial( 8, 1000, 1000, 1000, 1000 );
      activerEcoute();

      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    /**
     * Runs the base click handling, then clears gInfoActif before closing; closing the dialog any
     * other way leaves that flag unchanged by this class.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // --> gInfoActif = Faux
      GWDPPocketo_V2.vWD_gInfoActif.setValeur(false);
      // --> Ferme()
      WDAPIFenetre.ferme();
    }

    /**
     * Turns on click listening for the OK button; the label's activerEcoute stays empty.
     */
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

  }
}
