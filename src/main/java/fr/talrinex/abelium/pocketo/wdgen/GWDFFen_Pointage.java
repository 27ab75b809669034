/*
 * Sets up the pointage synchronisation screen: a title label, a repeating zone whose rows carry
 * thirty-six named attributes, and two hidden 18×18 check images. creerChamps constructs the four
 * fields. initialiserObjet configures the window, then initialises and registers each field in
 * creation order before terminerInitialisation. When the window starts, init runs the inherited
 * init and then two global procedures. No field here registers a listener, since every
 * activerEcoute is empty. The nested activity returns the instance held in the project's
 * mWD_Fen_Pointage field.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/**
 * PG_AFFICHE_POINTAGES fills ZR_POINTAGES and LB_TITRE_ECRAN; PG_RENVOYER_CHECKED hands back
 * IM_CHECKED or IM_CHECKBOX_VIDE, whose image becomes the value of the row's *_IN cells.
 */
public class GWDFFen_Pointage extends WDFenetre
{
  public GWDLB_TITRE_ECRAN mWD_LB_TITRE_ECRAN;
  public GWDZR_POINTAGES mWD_ZR_POINTAGES;
  /**
   * These two image fields are created hidden (setVisibleInitial(false)). Each carries a checkbox
   * image as its value without ever being drawn by itself.
   */
  public GWDIM_CHECKED mWD_IM_CHECKED;
  public GWDIM_CHECKBOX_VIDE mWD_IM_CHECKBOX_VIDE;


  @Override
  public void init()
  {
    // The inherited init runs first, so the procedure calls below find the window already through
    // its own initialisation.
    super.init();
    GWDCPProceduresGlobales.fWD_pG_AFFICHE_POINTAGES();
    // Passes true here, the same argument Fen_Synchro uses once its synchronisation thread has
    // ended.
    GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE(new WDBooleen(true));
  }

  @Override
  public void activerEcoute()
  {
  }

  @Override
  protected void creerChamps()
  {
    mWD_LB_TITRE_ECRAN = new GWDLB_TITRE_ECRAN();
    mWD_ZR_POINTAGES = new GWDZR_POINTAGES();
    mWD_IM_CHECKED = new GWDIM_CHECKED();
    mWD_IM_CHECKBOX_VIDE = new GWDIM_CHECKBOX_VIDE();
  }

  @Override
  public void initialiserObjet()
  {
    // Propriétés de la fenêtre
    setQuid( 3282129908826270518L );
    setChecksum( "997190240" );
    setNom( "Fen_Pointage" );
    setType( 1 );
    setMenuContextuelSysteme();
    setNote( "", "" );
    setCouleur( 0 );
    setCouleurFond( 15381672 );
    setPositionInitiale( 0, 0 );
    // Worked layout: the title label spans x 20 to 1260 inside the 1280 width. The repeating zone
    // starts at y 64 and is 736 high, so 64 + 736 = 800 fills the window down to its bottom edge.
    setTailleInitiale( 1280, 800 );
    setTitre( "Synchronisation des pointages" );
    setTailleMin( -1, -1 );
    setTailleMax( 20000, 20000 );
    setVisibleInitial( true );
    setPersistant( false );
    setGFI( true );
    setAnimationFenetre( 0 );
    setImageFond( "", 3, 0, 1 );
    setCouleurTexteAutomatique( -201326592 );
    setCouleurBarreSysteme( -16777215 );
    activerEcoute();

    // Initialisation des champs de la fenêtre
    mWD_LB_TITRE_ECRAN.initialiserObjet();
    // Fields are initialised and registered in the order they were created, and the altitudes 1 to
    // 4 set on them follow that same order.
    super.ajouter( "LB_TITRE_ECRAN", mWD_LB_TITRE_ECRAN );
    mWD_ZR_POINTAGES.initialiserObjet();
    super.ajouter( "ZR_POINTAGES", mWD_ZR_POINTAGES );
    mWD_IM_CHECKED.initialiserObjet();
    super.ajouter( "IM_CHECKED", mWD_IM_CHECKED );
    mWD_IM_CHECKBOX_VIDE.initialiserObjet();
    super.ajouter( "IM_CHECKBOX_VIDE", mWD_IM_CHECKBOX_VIDE );

    // Fin de l'initialisation de la fenêtre
    super.terminerInitialisation();
  }

  @Override
  public boolean isUniteAffichageLogique() { return false; }
  @Override
  public int getModeActionBar() { return 0; }
  @Override
  public boolean isMaximisee() { return true; }
  @Override
  public boolean isAvecBarreDeTitre() { return false; }
  @Override
  public int getModeBarreSysteme() { return 0; }
  @Override
  public boolean isAvecAscenseurAuto() { return false; }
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
      // Returns the instance stored on the project rather than creating one, so the activity works
      // on the window object the project already holds.
      return GWDPPocketo_V2.ms_Project.mWD_Fen_Pointage;
    }
  }

  class GWDLB_TITRE_ECRAN extends WDLibelle
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Pointage.this.getWDFenetreThis() );
      super.setQuid( 2636665498735650350L );
      super.setChecksum( "1933265709" );
      super.setNom( "LB_TITRE_ECRAN" );
      super.setType( 3 );
      super.setLibelle( "Pointages à synchroniser" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 20, 12 );
      super.setTailleInitiale( 1240, 40 );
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

  class GWDZR_POINTAGES extends WDZoneRepetee
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Pointage.this.getWDFenetreThis() );
      super.setQuid( 2905845809518167086L );
      super.setChecksum( "-1957603092" );
      super.setNom( "ZR_POINTAGES" );
      super.setType( 30 );
      super.setLibelle( "" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 0, 64 );
      super.setTailleInitiale( 1280, 736 );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 2 );
      super.setAncrageInitial( 8, 0, 0, 1000, 1000 );
      // Colonnes de chaque ligne, lues et écrites par PG_AFFICHE_POINTAGES.
      // false : valeur que la ligne garde sans l'afficher (identifiants, liste du combo).
      super.ajouterAttribut( "IDRUBRIQUE", false );
      // The zone has thirty-six attributes counting IDRUBRIQUE just above, five of them not
      // displayed. They are known only by these name strings, so renaming one here must be matched
      // wherever a row attribute is read or written by name.
      super.ajouterAttribut( "COMBORUBRIQUE_CH", false );
      super.ajouterAttribut( "RUBRIQUE_CH" );
      super.ajouterAttribut( "IDDOSSIER_INSCRIPTION", false );
      super.ajouterAttribut( "DATE_DA" );
      super.ajouterAttribut( "IDPERIODE", false );
      super.ajouterAttribut( "REFERENT_CH" );
      super.ajouterAttribut( "IDACTIVITE", false );
      super.ajouterAttribut( "ACTIVITE_CH" );
      super.ajouterAttribut( "IM_ACTIVITE" );
      super.ajouterAttribut( "LB_ACTIVITE" );
      super.ajouterAttribut( "PERSONNES_AUTORISEES_CH" );
      super.ajouterAttribut( "IM_PERSONNES_AUTORISEES" );
      super.ajouterAttribut( "LB_PERSONNES_AUTORISEES" );
      super.ajouterAttribut( "DATE_AFFICHEE_DA" );
      // Three arrival and departure pairs follow, numbered 1 to 3, with one attribute each.
      super.ajouterAttribut( "ARRIVEE1_HE" );
      super.ajouterAttribut( "DEPART1_HE" );
      super.ajouterAttribut( "ARRIVEE2_HE" );
      super.ajouterAttribut( "DEPART2_HE" );
      super.ajouterAttribut( "ARRIVEE3_HE" );
      super.ajouterAttribut( "DEPART3_HE" );
      super.ajouterAttribut( "PERIODE_CH" );
      // Eleven *_IN attributes, from PETITDEJ_IN to NUIT_IN, are declared displayed, like the time
      // and duration attributes around them.
      super.ajouterAttribut( "PETITDEJ_IN" );
      super.ajouterAttribut( "COLLATION_IN" );
      super.ajouterAttribut( "REPASMIDI_IN" );
      super.ajouterAttribut( "GOUTER_IN" );
      super.ajouterAttribut( "REPASSOIR_IN" );
      super.ajouterAttribut( "PERIMATIN_IN" );
      super.ajouterAttribut( "PERIMIDI_IN" );
      super.ajouterAttribut( "PERISOIR_IN" );
      super.ajouterAttribut( "MATIN_IN" );
      super.ajouterAttribut( "APREM_IN" );
      super.ajouterAttribut( "NUIT_IN" );
      super.ajouterAttribut( "PRESENCE_ABSENCE_CH" );
      super.ajouterAttribut( "DUREE_ARRONDIE_MO" );
      super.ajouterAttribut( "DUREE_REELLE_MO" );
      // Left empty, so the repeating zone registers no listener of its own.
      activerEcoute();

      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  class GWDIM_CHECKED extends WDChampImage
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Pointage.this.getWDFenetreThis() );
      super.setQuid( 2911689544893195419L );
      super.setChecksum( "671201494" );
      super.setNom( "IM_CHECKED" );
      super.setType( 8 );
      super.setLibelle( "" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 0, 0 );
      super.setTailleInitiale( 18, 18 );
      // The value is the path to the checked-box image. Because visibility is off, the field is
      // only a holder for that image.
      super.setValeurInitiale( "C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\check_ok_18.png" );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( false );
      super.setAltitude( 3 );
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

  class GWDIM_CHECKBOX_VIDE extends WDChampImage
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Pointage.this.getWDFenetreThis() );
      super.setQuid( 2499760063388438590L );
      super.setChecksum( "-975733158" );
      super.setNom( "IM_CHECKBOX_VIDE" );
      super.setType( 8 );
      super.setLibelle( "" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      // Placed at x 24 next to IM_CHECKED, which spans 0 to 18, so the two hidden images sit side
      // by side with a 6-pixel gap.
      super.setPositionInitiale( 24, 0 );
      super.setTailleInitiale( 18, 18 );
      super.setValeurInitiale( "C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\check_empty_18.png" );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( false );
      super.setAltitude( 4 );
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
}
