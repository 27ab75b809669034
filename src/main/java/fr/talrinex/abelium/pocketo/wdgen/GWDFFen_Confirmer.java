/*
 * Shows a 640 by 320 yes/no dialog and reports the answer through the global
 * GWDPPocketo_V2.vWD_gConfirmer. declarerGlobale writes the message into the label; creerChamps
 * builds the label and two buttons, and initialiserObjet then initialises each one and adds it
 * under its name before terminerInitialisation. Clicking "Oui" stores 1 and "Non" stores 0, and
 * both then close the window. The inner field classes attach themselves to the enclosing window
 * through GWDFFen_Confirmer.this, so they exist only as part of a window instance.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFen_Confirmer extends WDFenetre
{
  /**
   * Created in creerChamps and set up in initialiserObjet; they stay null until creerChamps has
   * run.
   */
  public GWDLB_MESSAGE mWD_LB_MESSAGE;
  public GWDBTN_OUI mWD_BTN_OUI;
  public GWDBTN_NON mWD_BTN_NON;


  /**
   * Only premierObjet[0] is read, so the array must hold at least one element or Java throws
   * ArrayIndexOutOfBoundsException. That value replaces the label's empty initial text.
   */
  @Override
  public void declarerGlobale(WDObjet[] premierObjet)
  {
    // Paramètres : message, libellé de l'interrupteur, nom de l'interrupteur, liste (PG_CONFIRMER_FIN)
    mWD_LB_MESSAGE.setValeur( premierObjet[0] );
  }

  @Override
  public void activerEcoute()
  {
  }

  /**
   * Must run before initialiserObjet, which calls initialiserObjet on each of these objects and
   * would otherwise dereference null.
   */
  @Override
  protected void creerChamps()
  {
    mWD_LB_MESSAGE = new GWDLB_MESSAGE();
    mWD_BTN_OUI = new GWDBTN_OUI();
    mWD_BTN_NON = new GWDBTN_NON();
  }

  @Override
  public void initialiserObjet()
  {
    // Propriétés de la fenêtre
    setQuid( 3317635866133060175L );
    setChecksum( "-577687373" );
    setNom( "Fen_Confirmer" );
    setType( 1 );
    setMenuContextuelSysteme();
    setNote( "", "" );
    setCouleur( 0 );
    setCouleurFond( 15381672 );
    setPositionInitiale( 0, 0 );
    // Smaller than the 1280 by 800 full-screen windows, and isMaximisee returns false so the
    // dialog keeps this size.
    setTailleInitiale( 640, 320 );
    setTitre( "Confirmation" );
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
    // Each field is initialised before being added, and the registered name matches the one it
    // sets with setNom.
    super.ajouter( "LB_MESSAGE", mWD_LB_MESSAGE );
    mWD_BTN_OUI.initialiserObjet();
    super.ajouter( "BTN_OUI", mWD_BTN_OUI );
    mWD_BTN_NON.initialiserObjet();
    super.ajouter( "BTN_NON", mWD_BTN_NON );

    // Fin de l'initialisation de la fenêtre
    super.terminerInitialisation();
  }

  @Override
  public boolean isUniteAffichageLogique() { return false; }
  @Override
  public int getModeActionBar() { return 0; }
  /**
   * Not maximised, with system-bar mode 1 and automatic scrollbar on, unlike the full-screen
   * windows that return false, 0 and false.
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
      return GWDPPocketo_V2.ms_Project.mWD_Fen_Confirmer;
    }
  }

  /**
   * The label starts with an empty caption; its text comes only from declarerGlobale.
   */
  class GWDLB_MESSAGE extends WDLibelle
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Confirmer.this.getWDFenetreThis() );
      super.setQuid( 2568609565640882039L );
      super.setChecksum( "424978985" );
      super.setNom( "LB_MESSAGE" );
      super.setType( 3 );
      super.setLibelle( "" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 20, 20 );
      // At x 20 with width 600, the label leaves a 20-unit margin on both sides of the 640-wide
      // window, and it ends at y 240, above the buttons at y 250.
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

  class GWDBTN_OUI extends WDBouton
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Confirmer.this.getWDFenetreThis() );
      super.setQuid( 2750183310694621187L );
      super.setChecksum( "1472018396" );
      super.setNom( "BTN_OUI" );
      super.setType( 4 );
      super.setLibelle( "Oui" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      // Placed at x 170 with width 140, so it ends at 310; with "Non" at 330 the pair spans 170 to
      // 470, leaving 170 on each side of the 640-wide window.
      super.setPositionInitiale( 170, 250 );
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
     * The base click handling runs first; then the global is set to 1 before the window closes, so
     * the value is in place by the time the dialog is gone.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // --> gConfirmer = 1
      GWDPPocketo_V2.vWD_gConfirmer.setValeur(1);
      // --> Ferme()
      WDAPIFenetre.ferme();
    }

    /**
     * Turns on click listening for this button, while the label's activerEcoute enables nothing.
     */
    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

  }

  class GWDBTN_NON extends WDBouton
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Confirmer.this.getWDFenetreThis() );
      super.setQuid( 1190357728013652420L );
      super.setChecksum( "-608413275" );
      super.setNom( "BTN_NON" );
      super.setType( 4 );
      super.setLibelle( "Non" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 330, 250 );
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
     * Same order as "Oui" but stores 0. Closing the dialog any other way leaves gConfirmer
     * untouched by this class.
     */
    @Override
    public void clicSurBoutonGauche()
    {
      super.clicSurBoutonGauche();
      // --> gConfirmer = 0
      GWDPPocketo_V2.vWD_gConfirmer.setValeur(0);
      // --> Ferme()
      WDAPIFenetre.ferme();
    }

    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

  }
}
