/*
 * Declares a fixed-layout window with five controls: a background label, a caption label, two
 * gauges, and an HTML area that shows an image from the device's storage. creerChamps builds the
 * controls. initialiserObjet then sets the window's own properties, initialises each control and
 * registers it under its name, and closes with terminerInitialisation. The controls are inner
 * classes, so each one attaches itself to this window through the enclosing instance. The nested
 * activity class does not build a window; it hands the platform the instance held in the project
 * object's static field.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.p;

/**
 * Each field is null until creerChamps runs, and initialiserObjet dereferences every one of them,
 * so creerChamps must have been called before initialiserObjet.
 */
public class GWDFFen_Jauge extends WDFenetre
{
  public GWDLibelle5 mWD_Libelle5;
  public GWDJA_JAUGE mWD_JA_JAUGE;
  public GWDLB_JAUGE mWD_LB_JAUGE;
  public GWDJA_JAUGE_OVERALL mWD_JA_JAUGE_OVERALL;
  public GWDHTML1 mWD_HTML1;


  /**
   * Left empty, so the call near the end of initialiserObjet registers nothing for the window
   * itself; each control has its own empty activerEcoute as well.
   */
  @Override
  public void activerEcoute()
  {
  }

  @Override
  protected void creerChamps()
  {
    // Each control is a non-static inner class, so it can only be created from a live window
    // instance, and the one it reaches through GWDFFen_Jauge.this is this window.
    mWD_Libelle5 = new GWDLibelle5();
    mWD_JA_JAUGE = new GWDJA_JAUGE();
    mWD_LB_JAUGE = new GWDLB_JAUGE();
    mWD_JA_JAUGE_OVERALL = new GWDJA_JAUGE_OVERALL();
    mWD_HTML1 = new GWDHTML1();
  }

  /**
   * The window properties are set before any control is added, and terminerInitialisation comes
   * last, after all five controls are registered.
   */
  @Override
  public void initialiserObjet()
  {
    // Propriétés de la fenêtre
    setQuid( 2309913568810644851L );
    setChecksum( "586757275" );
    setNom( "Fen_Jauge" );
    setType( 1 );
    setMenuContextuelSysteme();
    setNote( "", "" );
    setCouleur( 0 );
    setCouleurFond( 15381672 );
    setPositionInitiale( 0, 0 );
    // The gauges fit this 523 x 126 size: they span x 81 to 499, and the lower gauge ends at
    // y 106 (94 + 12).
    setTailleInitiale( 523, 126 );
    setTitre( "" );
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
    mWD_Libelle5.initialiserObjet();
    // Each control is fully initialised before it is added, and the key given to ajouter is the
    // same string that control passes to its own setNom. Controls are added in the order of their
    // altitudes, 1 through 5.
    super.ajouter( "Libellé5", mWD_Libelle5 );
    mWD_JA_JAUGE.initialiserObjet();
    super.ajouter( "JA_JAUGE", mWD_JA_JAUGE );
    mWD_LB_JAUGE.initialiserObjet();
    super.ajouter( "LB_JAUGE", mWD_LB_JAUGE );
    mWD_JA_JAUGE_OVERALL.initialiserObjet();
    super.ajouter( "JA_JAUGE_OVERALL", mWD_JA_JAUGE_OVERALL );
    mWD_HTML1.initialiserObjet();
    super.ajouter( "HTML1", mWD_HTML1 );
    
    // Fin de l'initialisation de la fenêtre
    super.terminerInitialisation();
  }

  /**
   * This method and the overrides below it return constants, so these window traits do not depend
   * on any state of the window.
   */
  @Override
  public boolean isUniteAffichageLogique()
  {
    return false;
  }

  @Override
  public int getModeActionBar()
  {
    return 0;
  }

  @Override
  public boolean isMaximisee()
  {
    return false;
  }

  @Override
  public boolean isAvecBarreDeTitre()
  {
    return false;
  }

  @Override
  public int getModeBarreSysteme()
  {
    return 1;
  }

  @Override
  public boolean isAvecAscenseurAuto()
  {
    return true;
  }

  @Override
  public boolean isThemeDark()
  {
    return true;
  }

  @Override
  public boolean isMasquageAutomatiqueActionBar()
  {
    return false;
  }

  @Override
  public String getNomGabarit()
  {
    return "150 ACTIVANDROID 2#WM";
  }

  /**
   * getFenetre reads the project's static field each time it is called, so the activity shows
   * whatever window object that field holds at that moment.
   */
  public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPPocketo_V2.ms_Project.mWD_Fen_Jauge;
    }

  }

  /**
   * The label is placed at -9,-6 with size 534x46, so it spans x -9 to 525 and y -6 to 40. It
   * overhangs the 523-wide window by 9 pixels on the left and 2 on the right.
   */
  class GWDLibelle5 extends WDLibelle
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      // Binding to the enclosing window comes straight after the base initialisation and before
      // the other properties are set; the same order is used in every control below.
      super.setFenetre( GWDFFen_Jauge.this.getWDFenetreThis() );
      super.setQuid( 2976748995912674594L );
      super.setChecksum( "-533742614" );
      super.setNom( "Libellé5" );
      super.setType( 3 );
      super.setTypeSaisie( 0 );
      super.setMasqueSaisie( new WDChaineU("0") );
      super.setLibelle( "Libellé" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( -9, -6 );
      super.setTailleInitiale( 534, 46 );
      super.setPlan( 0 );
      super.setCadrageHorizontal( 0 );
      super.setCadrageVertical( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 1 );
      super.setAncrageInitial( 8, 1000, 1000, 1000, 1000 );
      super.setEllipse( 0 );
      super.setTauxParallaxe( 0, 0 );
      super.setPresenceLibelle( false );
      super.setStyleLibelle( 16777215, 12939102, creerPolice_GEN( "Droid Sans", -9, 0 ), -1, 0, 8421504 );
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 1644825, 0, 12939102, 4, 4, 1, 1 ), 0, 0, 0, 0 );
      activerEcoute();
      
      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  /**
   * This gauge and JA_JAUGE_OVERALL are given identical range, style, frame and animation
   * settings. They differ only in position, height, altitude, Quid, checksum and name.
   */
  class GWDJA_JAUGE extends WDJauge
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Jauge.this.getWDFenetreThis() );
      // The main component rectangle starts at 0,0 and matches the control's own 418x12 size, so
      // it fills the whole control.
      super.setRectCompPrincipal( 0, 0, 418 , 12 );
      super.setQuid( 2309913568810710387L );
      super.setChecksum( "585088362" );
      super.setNom( "JA_JAUGE" );
      super.setType( 10 );
      super.setLibelle( "Jauge" );
      super.setNote( "", "" );
      super.setNavigable( false );
      super.setEtatInitial( 0 );
      // The gauge sits below JA_JAUGE_OVERALL, which runs from y 52 to 90 (52 + 38), leaving a
      // 4-pixel gap above y 94.
      super.setPositionInitiale( 81, 94 );
      super.setTailleInitiale( 418, 12 );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 2 );
      super.setAncrageInitial( 8, 1000, 1000, 1000, 1000 );
      super.setNumTab( -1 );
      super.setParamJauge( 0, 100, 0, false, false );
      super.setImage( "", 3, 0, 1 );
      super.setImageFond( "", 3, 0, 1 );
      super.setStyleJauge( 16640226, 255, 47102, 16776697, true );
      super.setTauxParallaxe( 0, 0 );
      super.setPresenceLibelle( false );
      super.setStyleLibelle( 16777215, creerPolice_GEN( "Droid Sans", -9, 0 ), -1, 0, 8421504 );
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 1644825, 0, -1, 4, 4, 1, 1 ), 0, 0, 0, 0 );
      super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 2, 14737632, 6316128, 16776697, 4, 4, 1, 1 ) );
      super.setParamAnimationChamp( 21, 1202, 300 );
      activerEcoute();
      
      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  /**
   * The caption spans x 8 to 509 and y 11 to 38, which keeps it above both gauges; the upper gauge
   * starts at y 52.
   */
  class GWDLB_JAUGE extends WDLibelle
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Jauge.this.getWDFenetreThis() );
      super.setQuid( 2309913590288304184L );
      super.setChecksum( "587842492" );
      super.setNom( "LB_JAUGE" );
      super.setType( 3 );
      super.setTypeSaisie( 0 );
      super.setMasqueSaisie( new WDChaineU("0") );
      super.setLibelle( "Libellé" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 8, 11 );
      super.setTailleInitiale( 501, 27 );
      super.setPlan( 0 );
      super.setCadrageHorizontal( 0 );
      super.setCadrageVertical( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 3 );
      super.setAncrageInitial( 8, 1000, 1000, 1000, 1000 );
      super.setEllipse( 0 );
      super.setTauxParallaxe( 0, 0 );
      // Of the controls in this window, only this one passes true to setPresenceLibelle.
      super.setPresenceLibelle( true );
      super.setStyleLibelle( 16777215, -1, creerPolice_GEN( "Droid Sans", -8, 0 ), 3, 0, 8421504 );
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 1644825, 0, -1, 4, 4, 1, 1 ), 0, 0, 0, 0 );
      activerEcoute();
      
      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  /**
   * It shares the left edge (81) and width (418) of JA_JAUGE, so the two gauges line up at x 81 to
   * 499. It is taller, at 38 rather than 12.
   */
  class GWDJA_JAUGE_OVERALL extends WDJauge
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Jauge.this.getWDFenetreThis() );
      super.setRectCompPrincipal( 0, 0, 418 , 38 );
      super.setQuid( 2312107665713364376L );
      super.setChecksum( "560189716" );
      super.setNom( "JA_JAUGE_OVERALL" );
      super.setType( 10 );
      super.setLibelle( "Jauge" );
      super.setNote( "", "" );
      super.setNavigable( false );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 81, 52 );
      super.setTailleInitiale( 418, 38 );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 4 );
      super.setAncrageInitial( 8, 1000, 1000, 1000, 1000 );
      super.setNumTab( -1 );
      super.setParamJauge( 0, 100, 0, false, false );
      super.setImage( "", 3, 0, 1 );
      super.setImageFond( "", 3, 0, 1 );
      super.setStyleJauge( 16640226, 255, 47102, 16776697, true );
      super.setTauxParallaxe( 0, 0 );
      super.setPresenceLibelle( false );
      super.setStyleLibelle( 16777215, creerPolice_GEN( "Droid Sans", -9, 0 ), -1, 0, 8421504 );
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 1644825, 0, -1, 4, 4, 1, 1 ), 0, 0, 0, 0 );
      super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 2, 14737632, 6316128, 16776697, 4, 4, 1, 1 ) );
      super.setParamAnimationChamp( 21, 1202, 300 );
      activerEcoute();
      
      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  /**
   * The HTML area covers x 8 to 72 and y 44 to 117, to the left of the gauges with a 9-pixel gap
   * before x 81. It is the only control whose setAncrageInitial starts with 0 rather than 8.
   */
  class GWDHTML1 extends WDChampHTML
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Jauge.this.getWDFenetreThis() );
      super.setQuid( 2934760604292606785L );
      super.setChecksum( "-1603899023" );
      super.setNom( "HTML1" );
      super.setType( 23 );
      super.setLibelle( "HTML" );
      super.setMenuContextuelSysteme();
      super.setNote( "", "" );
      super.setNavigable( true );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 8, 44 );
      super.setTailleInitiale( 64, 73 );
      // The empty initial value is replaced in init, which writes the image page.
      super.setValeurInitiale( "" );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE  );
      super.setVisibleInitial( true );
      super.setAltitude( 5 );
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
      super.setSecuriteHTML( true );
      super.setParamZoom( false );
      super.setTauxParallaxe( 0, 0 );
      super.setPresenceLibelle( false );
      super.setStyleLibelle( 0, creerPolice_GEN( "MS Shell Dlg", -11, 0 ), -1, 0, 8421504 );
      super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -251658240, -218103808, -1, 4, 4, 1, 1 ), 0, 0, 0, 0 );
      activerEcoute();
      
      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    /**
     * super.init runs before the value is written, so the content set here is not overwritten by
     * the base initialisation.
     */
    @Override
    public void init()
    {
      super.init();
      p vWD_n;
      vWD_n = WDContexte.getMoiMeme();
      vWD_n.setValeur(new WDChaineA("<html><body style='background-color:#A8B4EA;'><img src='file:///").opPlus(GWDPPocketo_V2.vWD_gSdCard).opPlus("/Pocketo/jauge_jauge.gif'/></body></html>"));
    }

    @Override
    public void activerEcoute()
    {
    }

  }

}
