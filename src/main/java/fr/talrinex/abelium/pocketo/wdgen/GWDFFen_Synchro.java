/*
 * Drives the file synchronisation screen: five switches that start on, and two buttons that each
 * run a synchronisation procedure in a background thread named SYNCHRO. A click goes through
 * PL_LANCE_SYNCHRO, which starts the thread only if none is running and arms a system timer whose
 * id it keeps in vWD_gnTimer. That timer calls PL_SUIVI_SYNCHRO, which updates the gauge while the
 * thread runs. Once the thread has ended, PL_SUIVI_SYNCHRO stops the timer, calls the gauge
 * procedure with true and reports any error left on the socket client. Procedures are named by
 * strings, so PL_SYNCHRO_PARAM, PL_SYNCHRO_ENFANTS and PL_SUIVI_SYNCHRO must keep the names used
 * there.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.interrupteur.WDInterrupteur;

/**
 * PG_SYNCHRO_ENFANTS reads each switch with getBoolean() to choose what it synchronises.
 */
public class GWDFFen_Synchro extends WDFenetre
{
  /**
   * There are five switches, each starting on and stacked 64 pixels apart from y 40: 40, 104, 168,
   * 232 and 296.
   */
  public GWDIN_SYNCHRO_PLANNINGS mWD_IN_SYNCHRO_PLANNINGS;
  public GWDIN_SYNCHRO_PERSONNES mWD_IN_SYNCHRO_PERSONNES;
  public GWDIN_SYNCHRO_DOSSIERS_MEDICAUX mWD_IN_SYNCHRO_DOSSIERS_MEDICAUX;
  public GWDIN_SYNCHRO_AUTORISATIONS mWD_IN_SYNCHRO_AUTORISATIONS;
  public GWDIN_SYNCHRO_ACTIVITES mWD_IN_SYNCHRO_ACTIVITES;
  public GWDBTN_SYNCHRO_PARAM mWD_BTN_SYNCHRO_PARAM;
  public GWDBTN_SYNCHRO_ENFANTS mWD_BTN_SYNCHRO_ENFANTS;
  /**
   * Holds the id returned by timerSys in PL_LANCE_SYNCHRO, so that PL_SUIVI_SYNCHRO can stop
   * exactly that timer with finTimerSys.
   */
  public WDObjet vWD_gnTimer = new WDEntier();

  public void fWD_pL_SYNCHRO_PARAM()
  {
    // initExecProcLocale and finExecProcLocale bracket each local procedure here. The finally
    // block calls finExecProcLocale even when the body returns early or throws.
    initExecProcLocale("PL_SYNCHRO_PARAM");
    try
    {
      // The two global period bounds are read when this procedure runs on the SYNCHRO thread, not
      // when the button is clicked.
      GWDCPProceduresGlobales.fWD_pG_SYNCHRO_PARAM(GWDPPocketo_V2.vWD_gPeriodeDebutSynchro, GWDPPocketo_V2.vWD_gPeriodeFinSynchro);
    }
    finally{finExecProcLocale();}
  }

  public void fWD_pL_SYNCHRO_ENFANTS()
  {
    initExecProcLocale("PL_SYNCHRO_ENFANTS");
    try
    {
      // Runs on the SYNCHRO thread when started from the BTN_SYNCHRO_ENFANTS click, and passes no
      // argument from this window.
      GWDCPProceduresGlobales.fWD_pG_SYNCHRO_ENFANTS();
    }
    finally{finExecProcLocale();}
  }

  /**
   * vWD_pProcedure is a qualified procedure name such as "Fen_Synchro.PL_SYNCHRO_PARAM", executed
   * in the thread named SYNCHRO.
   */
  public void fWD_pL_LANCE_SYNCHRO(WDObjet vWD_pProcedure)
  {
    initExecProcLocale("PL_LANCE_SYNCHRO");
    try
    {
      // Guards against a second start. While SYNCHRO is EN_COURS a click does nothing, so no
      // second thread runs and vWD_gnTimer is not overwritten. Overwriting it would leave the
      // first timer with no stored id to stop it.
      if (WDAPIThread.threadEtat(new WDChaineA("SYNCHRO").getString()).opDiff(WDAPIThread.EN_COURS))
      {
        // The thread is started before the timer is armed, so the first PL_SUIVI_SYNCHRO tick
        // already finds a SYNCHRO thread state to test.
        WDAPIThread.threadExecute(new WDChaineA("SYNCHRO").getString(), 0, vWD_pProcedure);
        // Arms a system timer with period 10 that calls PL_SUIVI_SYNCHRO by its qualified name.
        // The returned id is the value finTimerSys needs later.
        vWD_gnTimer.setValeur(WDAPITimer.timerSys(new WDChaineA("Fen_Synchro.PL_SUIVI_SYNCHRO"), 10));
      }
    }
    finally{finExecProcLocale();}
  }

  public void fWD_pL_SUIVI_SYNCHRO()
  {
    initExecProcLocale("PL_SUIVI_SYNCHRO");
    try
    {
      // Polled on each timer tick. While the thread is still running, it only updates the gauge
      // and returns, and the finally block still calls finExecProcLocale.
      if (WDAPIThread.threadEtat(new WDChaineA("SYNCHRO").getString()).opEgal(WDAPIThread.EN_COURS))
      {
        GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE();
        return;
      }
      // From here on, the thread is no longer running. Stopping the timer first makes this end
      // branch run once; otherwise each later tick would find the thread stopped and repeat the
      // gauge call and the error report.
      WDAPITimer.finTimerSys(vWD_gnTimer.getInt());
      // The call with true comes only after the thread ends, unlike the call with no argument made
      // on each tick while it runs.
      GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE(new WDBooleen(true));
      // Reads _Erreur through the GWDCO_SOCKET_CLIENT type. An empty string means there is nothing
      // to report, and any other text is handed as is to PG_INFO.
      if (GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.opDiff(""))
      {
        GWDCPProceduresGlobales.fWD_pG_INFO(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur);
      }
    }
    finally{finExecProcLocale();}
  }


  @Override
  public void activerEcoute()
  {
  }

  @Override
  protected void creerChamps()
  {
    // creerChamps must run before initialiserObjet, which dereferences each of these fields.
    mWD_IN_SYNCHRO_PLANNINGS = new GWDIN_SYNCHRO_PLANNINGS();
    mWD_IN_SYNCHRO_PERSONNES = new GWDIN_SYNCHRO_PERSONNES();
    mWD_IN_SYNCHRO_DOSSIERS_MEDICAUX = new GWDIN_SYNCHRO_DOSSIERS_MEDICAUX();
    mWD_IN_SYNCHRO_AUTORISATIONS = new GWDIN_SYNCHRO_AUTORISATIONS();
    mWD_IN_SYNCHRO_ACTIVITES = new GWDIN_SYNCHRO_ACTIVITES();
    mWD_BTN_SYNCHRO_PARAM = new GWDBTN_SYNCHRO_PARAM();
    mWD_BTN_SYNCHRO_ENFANTS = new GWDBTN_SYNCHRO_ENFANTS();
  }

  @Override
  public void initialiserObjet()
  {
    // Propriétés de la fenêtre
    setQuid( 2714371601131378701L );
    setChecksum( "937767642" );
    setNom( "Fen_Synchro" );
    setType( 1 );
    setMenuContextuelSysteme();
    setNote( "", "" );
    setCouleur( 0 );
    setCouleurFond( 15381672 );
    setPositionInitiale( 0, 0 );
    setTailleInitiale( 1280, 800 );
    setTitre( "Synchronisation des dossiers" );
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
    mWD_IN_SYNCHRO_PLANNINGS.initialiserObjet();
    // Fields are registered in creation order with altitudes 1 to 7. Each is initialised before
    // being added under the name it gave itself with setNom.
    super.ajouter( "IN_SYNCHRO_PLANNINGS", mWD_IN_SYNCHRO_PLANNINGS );
    mWD_IN_SYNCHRO_PERSONNES.initialiserObjet();
    super.ajouter( "IN_SYNCHRO_PERSONNES", mWD_IN_SYNCHRO_PERSONNES );
    mWD_IN_SYNCHRO_DOSSIERS_MEDICAUX.initialiserObjet();
    super.ajouter( "IN_SYNCHRO_DOSSIERS_MEDICAUX", mWD_IN_SYNCHRO_DOSSIERS_MEDICAUX );
    mWD_IN_SYNCHRO_AUTORISATIONS.initialiserObjet();
    super.ajouter( "IN_SYNCHRO_AUTORISATIONS", mWD_IN_SYNCHRO_AUTORISATIONS );
    mWD_IN_SYNCHRO_ACTIVITES.initialiserObjet();
    super.ajouter( "IN_SYNCHRO_ACTIVITES", mWD_IN_SYNCHRO_ACTIVITES );
    mWD_BTN_SYNCHRO_PARAM.initialiserObjet();
    super.ajouter( "BTN_SYNCHRO_PARAM", mWD_BTN_SYNCHRO_PARAM );
    mWD_BTN_SYNCHRO_ENFANTS.initialiserObjet();
    super.ajouter( "BTN_SYNCHRO_ENFANTS", mWD_BTN_SYNCHRO_ENFANTS );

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
      return GWDPPocketo_V2.ms_Project.mWD_Fen_Synchro;
    }
  }

  class GWDIN_SYNCHRO_PLANNINGS extends WDInterrupteur
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Synchro.this.getWDFenetreThis() );
      super.setQuid( 2443607484267220518L );
      super.setChecksum( "1425818553" );
      super.setNom( "IN_SYNCHRO_PLANNINGS" );
      super.setType( 5 );
      super.setLibelle( "Plannings" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 40, 40 );
      super.setTailleInitiale( 480, 48 );
      // The switch starts on, and the other four switches use the same initial value "1".
      super.setValeurInitiale( "1" );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 1 );
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
      activerEcoute();

      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  class GWDIN_SYNCHRO_PERSONNES extends WDInterrupteur
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Synchro.this.getWDFenetreThis() );
      super.setQuid( 2970146069354804428L );
      super.setChecksum( "1065519814" );
      super.setNom( "IN_SYNCHRO_PERSONNES" );
      super.setType( 5 );
      super.setLibelle( "Personnes autorisées" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 40, 104 );
      super.setTailleInitiale( 480, 48 );
      super.setValeurInitiale( "1" );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 2 );
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
      activerEcoute();

      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  class GWDIN_SYNCHRO_DOSSIERS_MEDICAUX extends WDInterrupteur
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Synchro.this.getWDFenetreThis() );
      super.setQuid( 3071153264850278016L );
      super.setChecksum( "1594789472" );
      super.setNom( "IN_SYNCHRO_DOSSIERS_MEDICAUX" );
      super.setType( 5 );
      super.setLibelle( "Dossiers médicaux" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 40, 168 );
      super.setTailleInitiale( 480, 48 );
      super.setValeurInitiale( "1" );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 3 );
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
      activerEcoute();

      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  class GWDIN_SYNCHRO_AUTORISATIONS extends WDInterrupteur
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Synchro.this.getWDFenetreThis() );
      super.setQuid( 2340100308084340297L );
      super.setChecksum( "-980220095" );
      super.setNom( "IN_SYNCHRO_AUTORISATIONS" );
      super.setType( 5 );
      super.setLibelle( "Autorisations" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 40, 232 );
      super.setTailleInitiale( 480, 48 );
      super.setValeurInitiale( "1" );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 4 );
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
      activerEcoute();

      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  class GWDIN_SYNCHRO_ACTIVITES extends WDInterrupteur
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Synchro.this.getWDFenetreThis() );
      super.setQuid( 3158437863774147538L );
      super.setChecksum( "1315202759" );
      super.setNom( "IN_SYNCHRO_ACTIVITES" );
      super.setType( 5 );
      super.setLibelle( "Activités" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 40, 296 );
      super.setTailleInitiale( 480, 48 );
      super.setValeurInitiale( "1" );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 5 );
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
      activerEcoute();

      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute()
    {
    }

  }

  class GWDBTN_SYNCHRO_PARAM extends WDBouton
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Synchro.this.getWDFenetreThis() );
      super.setQuid( 2871502216447935121L );
      super.setChecksum( "-1392740465" );
      super.setNom( "BTN_SYNCHRO_PARAM" );
      super.setType( 4 );
      super.setLibelle( "Récupérer le paramétrage" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      // The buttons continue the 64-pixel spacing below the switches. The last switch ends at 296
      // + 48 = 344, and the buttons sit at y 384 and 448.
      super.setPositionInitiale( 40, 384 );
      super.setTailleInitiale( 480, 48 );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 6 );
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
      activerEcoute();

      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    @Override
    public void clicSurBoutonGauche()
    {
      // The inherited click handling runs first, then the synchronisation is launched. If a
      // SYNCHRO thread is already running, the launch does nothing.
      super.clicSurBoutonGauche();
      // --> PL_LANCE_SYNCHRO("Fen_Synchro.PL_SYNCHRO_PARAM")
      fWD_pL_LANCE_SYNCHRO(new WDChaineA("Fen_Synchro.PL_SYNCHRO_PARAM"));
    }

    @Override
    public void activerEcoute()
    {
      // Registers the click listener. The switches leave activerEcoute empty and get no click
      // handling of their own.
      super.activerEcouteurClic();
    }

  }

  class GWDBTN_SYNCHRO_ENFANTS extends WDBouton
  {

    @Override
    public void initialiserObjet()
    {
      // Propriétés du champ
      super.initialiserObjet();
      super.setFenetre( GWDFFen_Synchro.this.getWDFenetreThis() );
      super.setQuid( 1958207644392706273L );
      super.setChecksum( "774201936" );
      super.setNom( "BTN_SYNCHRO_ENFANTS" );
      super.setType( 4 );
      super.setLibelle( "Synchroniser les dossiers" );
      super.setNote( "", "" );
      super.setEtatInitial( 0 );
      super.setPositionInitiale( 40, 448 );
      super.setTailleInitiale( 480, 48 );
      super.setPlan( 0 );
      super.setTailleMin( 0, 0 );
      super.setTailleMax( Integer.MAX_VALUE, Integer.MAX_VALUE );
      super.setVisibleInitial( true );
      super.setAltitude( 7 );
      super.setAncrageInitial( 0, 1000, 1000, 1000, 1000 );
      activerEcoute();

      // Fin de l'initalisation du champ
      super.terminerInitialisation();
    }

    @Override
    public void clicSurBoutonGauche()
    {
      // Follows the same launch path as BTN_SYNCHRO_PARAM but with PL_SYNCHRO_ENFANTS. Both
      // buttons share the one SYNCHRO thread name, so through this path only one of the two runs
      // at a time.
      super.clicSurBoutonGauche();
      // --> PL_LANCE_SYNCHRO("Fen_Synchro.PL_SYNCHRO_ENFANTS")
      fWD_pL_LANCE_SYNCHRO(new WDChaineA("Fen_Synchro.PL_SYNCHRO_ENFANTS"));
    }

    @Override
    public void activerEcoute()
    {
      super.activerEcouteurClic();
    }

  }
}
