/*
 * Builds and configures the single project object that the wdjava runtime uses on Android. Loading
 * the class creates the static instance `ms_Project`, whose field initialisers create every window
 * and internal-window object; the constructor then registers them by name, and the static block
 * sets language, analysis and procedure-collection settings. `WDLanceur.init` calls
 * `initialiserProjet` and `run` calls `lancerProjet` on that same instance. `initProjet` allocates
 * and registers each global variable and then runs the startup sequence: configuration load,
 * storage-card detection, resource extraction, opening every data file with recovery keyed on the
 * error code, and finally an update check.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.talrinex.abelium.pocketo.R;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Project class holding all shared state in static fields; the remaining overrides return fixed
 * settings the base `WDProjet` reads.
 */
public class GWDPPocketo_V2 extends WDProjet {

	// Variables globales du projet
	public static WDObjet vWD_oParam = WDVarNonAllouee.ref;
	/**
	 * Every global starts out as the shared `WDVarNonAllouee.ref` placeholder and is only replaced
	 * with a real object inside `initProjet`, so code reading these fields before `initProjet`
	 * sees the placeholder rather than a value.
	 */
	public static WDObjet vWD_oSocket = WDVarNonAllouee.ref;
	public static WDObjet vWD_oUtil = WDVarNonAllouee.ref;
	public static WDObjet vWD_oUpdate = WDVarNonAllouee.ref;
	public static WDObjet vWD_gFiltreListe = WDVarNonAllouee.ref;
	/**
	 * Filled in `initProjet` from `exeInfo("VERSION")`, that is, from the running executable
	 * rather than from a literal.
	 */
	public static WDObjet vWD_gNumeroVersion = WDVarNonAllouee.ref;
	/**
	 * Set to the literal string "2.01" in `initProjet`; being a `WDChaineA`, it holds text, not a
	 * number.
	 */
	public static WDObjet vWD_gVersionMiniSocketSynchro = WDVarNonAllouee.ref;
	public static WDObjet vWD_gSdCard = WDVarNonAllouee.ref;
	public static WDObjet vWD_gFichierConf = WDVarNonAllouee.ref;
	/**
	 * Initialised to 300 in `initProjet`; the unit is whatever its callers assume.
	 */
	public static WDObjet vWD_gDelaiVibration = WDVarNonAllouee.ref;
	public static WDObjet vWD_gInfoActif = WDVarNonAllouee.ref;
	/**
	 * Starts at -1 in `initProjet`, a value separate from the type default of the other integer
	 * globals.
	 */
	public static WDObjet vWD_gConfirmer = WDVarNonAllouee.ref;
	public static WDObjet vWD_gPointages = WDVarNonAllouee.ref;
	public static WDObjet vWD_gPeriodeDebutSynchro = WDVarNonAllouee.ref;
	public static WDObjet vWD_gPeriodeFinSynchro = WDVarNonAllouee.ref;
	/**
	 * The five gauge globals share state between windows: a label, a current/max pair and an
	 * overall current/max pair, with the overall max starting at -1 and the rest at their type
	 * defaults.
	 */
	public static WDObjet vWD_gJaugeLib = WDVarNonAllouee.ref;
	public static WDObjet vWD_gJaugeEnCours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gJaugeMax = WDVarNonAllouee.ref;
	public static WDObjet vWD_gJaugeOverallEnCours = WDVarNonAllouee.ref;
	public static WDObjet vWD_gJaugeOverallMax = WDVarNonAllouee.ref;
	/**
	 * Static fields initialise in declaration order, so this instance, together with all its
	 * window fields and constructor registrations, exists before the static block below runs and
	 * can be configured there.
	 */
	public static GWDPPocketo_V2 ms_Project = new GWDPPocketo_V2();

	// Gestion des fenetres du projet
	public GWDFFen_Message mWD_Fen_Message = new GWDFFen_Message();
	/**
	 * Instance field initialisers run before the constructor body, so each window object is
	 * already allocated when the constructor passes it to `ajouterFenetre`.
	 */
	public GWDFFen_Selection_Accueil mWD_Fen_Selection_Accueil = new GWDFFen_Selection_Accueil();
	public GWDFFen_Detail_Presence mWD_Fen_Detail_Presence = new GWDFFen_Detail_Presence();
	public GWDFFen_DetailPointage mWD_Fen_DetailPointage = new GWDFFen_DetailPointage();
	public GWDFFen_Pointage mWD_Fen_Pointage = new GWDFFen_Pointage();
	public GWDFFen_Dossier mWD_Fen_Dossier = new GWDFFen_Dossier();
	public GWDFFen_Configuration mWD_Fen_Configuration = new GWDFFen_Configuration();
	public GWDFFen_BackupRestore mWD_Fen_BackupRestore = new GWDFFen_BackupRestore();
	public GWDFFen_Synchro mWD_Fen_Synchro = new GWDFFen_Synchro();
	public GWDFFen_Confirmer mWD_Fen_Confirmer = new GWDFFen_Confirmer();
	public GWDFFen_Info mWD_Fen_Info = new GWDFFen_Info();
	public GWDFFen_Jauge mWD_Fen_Jauge = new GWDFFen_Jauge();
	public GWDFFEN_MiseAJour mWD_FEN_MiseAJour = new GWDFFEN_MiseAJour();
	public GWDFFen_Accueil mWD_Fen_Accueil = new GWDFFen_Accueil();
	public GWDFListe_Enfants mWD_Liste_Enfants = new GWDFListe_Enfants();
	public GWDFFen_Selection_Groupe_Activite mWD_Fen_Selection_Groupe_Activite = new GWDFFen_Selection_Groupe_Activite();
	public GWDFFen_Statistiques mWD_Fen_Statistiques = new GWDFFen_Statistiques();
	public GWDFFEN_Tests mWD_FEN_Tests = new GWDFFEN_Tests();
	public GWDFFEN_EnqueteSatisfaction mWD_FEN_EnqueteSatisfaction = new GWDFFEN_EnqueteSatisfaction();
	public GWDFFEN_FicheFamille mWD_FEN_FicheFamille = new GWDFFEN_FicheFamille();
	public GWDFFEN_FicheResponsable mWD_FEN_FicheResponsable = new GWDFFEN_FicheResponsable();
	public GWDFFEN_FicheDossierMedical mWD_FEN_FicheDossierMedical = new GWDFFEN_FicheDossierMedical();
	public GWDFFEN_ConsultationDossiers mWD_FEN_ConsultationDossiers = new GWDFFEN_ConsultationDossiers();

	// Gestion des fenetres internes du projet
	public GWDFIFI_Selection_Accueil mWD_FI_Selection_Accueil = new GWDFIFI_Selection_Accueil();
	/**
	 * Internal-window objects are never handed to the runtime; the constructor registers only
	 * their names, and these fields act as the fallback returned by the `getFI_` accessors when
	 * the context holds no instance.
	 */
	public GWDFIFI_Inscriptions_Large mWD_FI_Inscriptions_Large = new GWDFIFI_Inscriptions_Large();
	public GWDFIFI_Inscriptions_Medium mWD_FI_Inscriptions_Medium = new GWDFIFI_Inscriptions_Medium();
	public GWDFIFI_FiltreInscriptions mWD_FI_FiltreInscriptions = new GWDFIFI_FiltreInscriptions();
	public GWDFIFI_ApercuFiltreInscriptions mWD_FI_ApercuFiltreInscriptions = new GWDFIFI_ApercuFiltreInscriptions();
	public GWDFIFI_BlocListeEnfants mWD_FI_BlocListeEnfants = new GWDFIFI_BlocListeEnfants();

	// Configuration du projet
	static {
		// Runs once at class load, after `ms_Project` exists, and configures a single project
		// language before anything else touches the instance.
		ms_Project.setLangueProjet(new int[] { 1 }, new int[] { 0 }, 1, false);
		// Names the data analysis; the `hOuvre("*")` and `hModifieStructure("*", 2)` calls in
		// `initProjet` act on all files rather than on named ones.
		ms_Project.setNomAnalyseProjet("pocketo");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// Each string must equal the simple name of a procedure class in this package;
		// `GWDCPProceduresGlobales` is the collection whose procedures `initProjet` calls during
		// startup.
		ms_Project.setNomCollectionProcedure(new String[] {
				"GWDCPProceduresGlobales", "GWDCPJava", "GWDCPResponsive" });

	}

	/**
	 * Registers every window object under its logical name; those names, not the Java field names,
	 * are the keys the runtime looks windows up by.
	 */
	public GWDPPocketo_V2() {
		super();
		ajouterFenetre("Fen_Message", mWD_Fen_Message);
		ajouterFenetre("Fen_Selection_Accueil", mWD_Fen_Selection_Accueil);
		// The key contains an accented é while the field and getter do not, so any lookup by name
		// must use the accented form exactly.
		ajouterFenetre("Fen_Detail_Présence", mWD_Fen_Detail_Presence);
		ajouterFenetre("Fen_DetailPointage", mWD_Fen_DetailPointage);
		ajouterFenetre("Fen_Pointage", mWD_Fen_Pointage);
		ajouterFenetre("Fen_Dossier", mWD_Fen_Dossier);
		ajouterFenetre("Fen_Configuration", mWD_Fen_Configuration);
		ajouterFenetre("Fen_BackupRestore", mWD_Fen_BackupRestore);
		ajouterFenetre("Fen_Synchro", mWD_Fen_Synchro);
		ajouterFenetre("Fen_Confirmer", mWD_Fen_Confirmer);
		ajouterFenetre("Fen_Info", mWD_Fen_Info);
		ajouterFenetre("Fen_Jauge", mWD_Fen_Jauge);
		ajouterFenetre("FEN_MiseAJour", mWD_FEN_MiseAJour);
		ajouterFenetre("Fen_Accueil", mWD_Fen_Accueil);
		// Registered like the others even though its name lacks the Fen prefix.
		ajouterFenetre("Liste_Enfants", mWD_Liste_Enfants);
		ajouterFenetre("Fen_Selection_Groupe_Activite",
				mWD_Fen_Selection_Groupe_Activite);
		ajouterFenetre("Fen_Statistiques", mWD_Fen_Statistiques);
		ajouterFenetre("FEN_Tests", mWD_FEN_Tests);
		ajouterFenetre("FEN_EnqueteSatisfaction", mWD_FEN_EnqueteSatisfaction);
		ajouterFenetre("FEN_FicheFamille", mWD_FEN_FicheFamille);
		ajouterFenetre("FEN_FicheResponsable", mWD_FEN_FicheResponsable);
		ajouterFenetre("FEN_FicheDossierMedical", mWD_FEN_FicheDossierMedical);
		ajouterFenetre("FEN_ConsultationDossiers", mWD_FEN_ConsultationDossiers);
		// Internal windows are registered by name only; the object used at run time comes from the
		// calling context, as the `getFI_` accessors show.
		ajouterFenetreInterne("FI_Selection_Accueil");
		ajouterFenetreInterne("FI_Inscriptions_Large");
		ajouterFenetreInterne("FI_Inscriptions_Medium");
		ajouterFenetreInterne("FI_FiltreInscriptions");
		ajouterFenetreInterne("FI_ApercuFiltreInscriptions");
		ajouterFenetreInterne("FI_BlocListeEnfants");
	}

	// Accès aux fenêtres du projet
	public GWDFFen_Message getFen_Message() {
		// Every window getter follows this pattern: `verifierOuverte` is called on the long-lived
		// field object, and that same object is returned; a new window is never created here.
		mWD_Fen_Message.verifierOuverte();
		return mWD_Fen_Message;
	}

	public GWDFFen_Selection_Accueil getFen_Selection_Accueil() {
		mWD_Fen_Selection_Accueil.verifierOuverte();
		return mWD_Fen_Selection_Accueil;
	}

	/**
	 * Returns the window registered under the accented key "Fen_Detail_Présence".
	 */
	public GWDFFen_Detail_Presence getFen_Detail_Presence() {
		mWD_Fen_Detail_Presence.verifierOuverte();
		return mWD_Fen_Detail_Presence;
	}

	public GWDFFen_DetailPointage getFen_DetailPointage() {
		mWD_Fen_DetailPointage.verifierOuverte();
		return mWD_Fen_DetailPointage;
	}

	public GWDFFen_Pointage getFen_Pointage() {
		mWD_Fen_Pointage.verifierOuverte();
		return mWD_Fen_Pointage;
	}

	public GWDFFen_Dossier getFen_Dossier() {
		mWD_Fen_Dossier.verifierOuverte();
		return mWD_Fen_Dossier;
	}

	public GWDFFen_Configuration getFen_Configuration() {
		mWD_Fen_Configuration.verifierOuverte();
		return mWD_Fen_Configuration;
	}

	public GWDFFen_BackupRestore getFen_BackupRestore() {
		mWD_Fen_BackupRestore.verifierOuverte();
		return mWD_Fen_BackupRestore;
	}

	public GWDFFen_Synchro getFen_Synchro() {
		mWD_Fen_Synchro.verifierOuverte();
		return mWD_Fen_Synchro;
	}

	public GWDFFen_Confirmer getFen_Confirmer() {
		mWD_Fen_Confirmer.verifierOuverte();
		return mWD_Fen_Confirmer;
	}

	public GWDFFen_Info getFen_Info() {
		mWD_Fen_Info.verifierOuverte();
		return mWD_Fen_Info;
	}

	public GWDFFen_Jauge getFen_Jauge() {
		mWD_Fen_Jauge.verifierOuverte();
		return mWD_Fen_Jauge;
	}

	public GWDFFEN_MiseAJour getFEN_MiseAJour() {
		mWD_FEN_MiseAJour.verifierOuverte();
		return mWD_FEN_MiseAJour;
	}

	public GWDFFen_Accueil getFen_Accueil() {
		mWD_Fen_Accueil.verifierOuverte();
		return mWD_Fen_Accueil;
	}

	/**
	 * Same check-then-return pattern; this window is registered under the plain name
	 * "Liste_Enfants".
	 */
	public GWDFListe_Enfants getListe_Enfants() {
		mWD_Liste_Enfants.verifierOuverte();
		return mWD_Liste_Enfants;
	}

	public GWDFFen_Selection_Groupe_Activite getFen_Selection_Groupe_Activite() {
		mWD_Fen_Selection_Groupe_Activite.verifierOuverte();
		return mWD_Fen_Selection_Groupe_Activite;
	}

	public GWDFFen_Statistiques getFen_Statistiques() {
		mWD_Fen_Statistiques.verifierOuverte();
		return mWD_Fen_Statistiques;
	}

	public GWDFFEN_Tests getFEN_Tests() {
		mWD_FEN_Tests.verifierOuverte();
		return mWD_FEN_Tests;
	}

	public GWDFFEN_EnqueteSatisfaction getFEN_EnqueteSatisfaction() {
		mWD_FEN_EnqueteSatisfaction.verifierOuverte();
		return mWD_FEN_EnqueteSatisfaction;
	}

	public GWDFFEN_FicheFamille getFEN_FicheFamille() {
		mWD_FEN_FicheFamille.verifierOuverte();
		return mWD_FEN_FicheFamille;
	}

	public GWDFFEN_FicheResponsable getFEN_FicheResponsable() {
		mWD_FEN_FicheResponsable.verifierOuverte();
		return mWD_FEN_FicheResponsable;
	}

	public GWDFFEN_FicheDossierMedical getFEN_FicheDossierMedical() {
		mWD_FEN_FicheDossierMedical.verifierOuverte();
		return mWD_FEN_FicheDossierMedical;
	}

	/**
	 * Last of the window getters; any window added to the constructor also needs a field and a
	 * getter in this form.
	 */
	public GWDFFEN_ConsultationDossiers getFEN_ConsultationDossiers() {
		mWD_FEN_ConsultationDossiers.verifierOuverte();
		return mWD_FEN_ConsultationDossiers;
	}

	// Accès aux fenêtres internes du projet
	public GWDFIFI_Selection_Accueil getFI_Selection_Accueil() {
		WDAppelContexte.getContexte();
		// Asks the current context for the instance registered under this exact name; the cast
		// assumes whatever is stored there has this class.
		GWDFIFI_Selection_Accueil fiCtx = (GWDFIFI_Selection_Accueil) WDContexte
				.getFenetreInterne("FI_Selection_Accueil");
		// If the current context has no instance for this name, the project-level field is
		// returned instead, so callers always get a non-null object.
		return fiCtx != null ? fiCtx : mWD_FI_Selection_Accueil;
	}

	public GWDFIFI_Inscriptions_Large getFI_Inscriptions_Large() {
		WDAppelContexte.getContexte();
		// The lookup string must match the name passed to `ajouterFenetreInterne` in the
		// constructor, or the fallback field is returned every time.
		GWDFIFI_Inscriptions_Large fiCtx = (GWDFIFI_Inscriptions_Large) WDContexte
				.getFenetreInterne("FI_Inscriptions_Large");
		// Same fallback rule: the context instance wins, and the field is used only when the
		// lookup yields null.
		return fiCtx != null ? fiCtx : mWD_FI_Inscriptions_Large;
	}

	public GWDFIFI_Inscriptions_Medium getFI_Inscriptions_Medium() {
		WDAppelContexte.getContexte();
		GWDFIFI_Inscriptions_Medium fiCtx = (GWDFIFI_Inscriptions_Medium) WDContexte
				.getFenetreInterne("FI_Inscriptions_Medium");
		// Mirrors the other internal-window getters; only the name and the cast type differ.
		return fiCtx != null ? fiCtx : mWD_FI_Inscriptions_Medium;
	}

	public GWDFIFI_FiltreInscriptions getFI_FiltreInscriptions() {
		WDAppelContexte.getContexte();
		GWDFIFI_FiltreInscriptions fiCtx = (GWDFIFI_FiltreInscriptions) WDContexte
				.getFenetreInterne("FI_FiltreInscriptions");
		// The context lookup happens on each call, so two calls from different contexts can return
		// different objects.
		return fiCtx != null ? fiCtx : mWD_FI_FiltreInscriptions;
	}

	public GWDFIFI_ApercuFiltreInscriptions getFI_ApercuFiltreInscriptions() {
		WDAppelContexte.getContexte();
		GWDFIFI_ApercuFiltreInscriptions fiCtx = (GWDFIFI_ApercuFiltreInscriptions) WDContexte
				.getFenetreInterne("FI_ApercuFiltreInscriptions");
		// Falls back to the field when the current context holds no "FI_ApercuFiltreInscriptions"
		// instance.
		return fiCtx != null ? fiCtx : mWD_FI_ApercuFiltreInscriptions;
	}

	public GWDFIFI_BlocListeEnfants getFI_BlocListeEnfants() {
		WDAppelContexte.getContexte();
		GWDFIFI_BlocListeEnfants fiCtx = (GWDFIFI_BlocListeEnfants) WDContexte
				.getFenetreInterne("FI_BlocListeEnfants");
		// Last internal-window accessor; the same context-first, field-second order applies.
		return fiCtx != null ? fiCtx : mWD_FI_BlocListeEnfants;
	}

	// Variables globales du projet
	@Override
	public void initProjet() {
		// Each global is created in turn and then registered under its name without the vWD_
		// prefix; the class-backed ones are wrapped in `WDInstance`, while `gFiltreListe` below is
		// stored as a `GWDCsFiltreListe` directly.
		vWD_oParam = new WDInstance(new fr.talrinex.abelium.pocketo.wdgen.GWDCO_PARAM());
		super.ajouterVariableGlobale("oParam", vWD_oParam);

		vWD_oSocket = new WDInstance(new fr.talrinex.abelium.pocketo.wdgen.GWDCO_SOCKET_CLIENT());
		super.ajouterVariableGlobale("oSocket", vWD_oSocket);

		vWD_oUtil = new WDInstance(new fr.talrinex.abelium.pocketo.wdgen.GWDCO_UTIL());
		super.ajouterVariableGlobale("oUtil", vWD_oUtil);

		vWD_oUpdate = new WDInstance(new fr.talrinex.abelium.pocketo.wdgen.GWDCO_UPDATE());
		super.ajouterVariableGlobale("oUpdate", vWD_oUpdate);

		// Not wrapped in `WDInstance`, unlike the four class-based globals above.
		vWD_gFiltreListe = new GWDCsFiltreListe();
		super.ajouterVariableGlobale("gFiltreListe", vWD_gFiltreListe);

		vWD_gNumeroVersion = new WDChaineA();
		// The `WDChaineA` is created first and then given the value returned by `exeInfo` for the
		// "VERSION" key.
		vWD_gNumeroVersion.setValeur(WDAPIExe.exeInfo(new WDChaineA("VERSION").getString()));
		super.ajouterVariableGlobale("gNumeroVersion", vWD_gNumeroVersion);

		vWD_gVersionMiniSocketSynchro = new WDChaineA();
		// A fixed text value, independent of the executable's own version read just above.
		vWD_gVersionMiniSocketSynchro.setValeur("2.01");
		super.ajouterVariableGlobale("gVersionMiniSocketSynchro", vWD_gVersionMiniSocketSynchro);

		// Left empty here; its value is decided after the configuration load, from the
		// storage-card state.
		vWD_gSdCard = new WDChaineA();
		super.ajouterVariableGlobale("gSdCard", vWD_gSdCard);

		vWD_gFichierConf = new WDChaineA();
		super.ajouterVariableGlobale("gFichierConf", vWD_gFichierConf);

		vWD_gDelaiVibration = new WDEntier();
		// Default value; nothing later in this method overrides it.
		vWD_gDelaiVibration.setValeur(300);
		super.ajouterVariableGlobale("gDelaiVibration", vWD_gDelaiVibration);

		vWD_gInfoActif = new WDBooleen();
		// Explicitly false before startup; later code that reads it therefore sees a defined
		// value.
		vWD_gInfoActif.setValeur(false);
		super.ajouterVariableGlobale("gInfoActif", vWD_gInfoActif);

		vWD_gConfirmer = new WDEntier();
		// -1 is set here, so code that reads `gConfirmer` before anything assigns it sees -1
		// rather than 0.
		vWD_gConfirmer.setValeur(-1);
		super.ajouterVariableGlobale("gConfirmer", vWD_gConfirmer);

		vWD_gPointages = new WDChaineA();
		super.ajouterVariableGlobale("gPointages", vWD_gPointages);

		// Both synchronisation-period dates start with the `WDDate` default; nothing in this
		// method assigns them.
		vWD_gPeriodeDebutSynchro = new WDDate();
		super.ajouterVariableGlobale("gPeriodeDebutSynchro", vWD_gPeriodeDebutSynchro);

		vWD_gPeriodeFinSynchro = new WDDate();
		super.ajouterVariableGlobale("gPeriodeFinSynchro", vWD_gPeriodeFinSynchro);

		// Gauge label and counters are only allocated here; whatever drives the gauge window fills
		// them later.
		vWD_gJaugeLib = new WDChaineA();
		super.ajouterVariableGlobale("gJaugeLib", vWD_gJaugeLib);

		vWD_gJaugeEnCours = new WDEntier();
		super.ajouterVariableGlobale("gJaugeEnCours", vWD_gJaugeEnCours);

		vWD_gJaugeMax = new WDEntier();
		super.ajouterVariableGlobale("gJaugeMax", vWD_gJaugeMax);

		vWD_gJaugeOverallEnCours = new WDEntier();
		super.ajouterVariableGlobale("gJaugeOverallEnCours", vWD_gJaugeOverallEnCours);

		vWD_gJaugeOverallMax = new WDEntier();
		// Overall max starts at -1 while the other gauge counters keep the `WDEntier` default.
		vWD_gJaugeOverallMax.setValeur(-1);
		super.ajouterVariableGlobale("gJaugeOverallMax", vWD_gJaugeOverallMax);

		// Debut de la cinématique
		GWDCPProceduresGlobales.fWD_pG_CHARGE_CONFIGURATION();
		// The startup sequence begins only after every global is registered. When the storage-card
		// state equals 1, `gSdCard` takes the card directory; for any other state it is set
		// explicitly to "", so it never stays unset.
		if (WDAPISys.sysEtatCarteStockage().opEgal(1)) {
			vWD_gSdCard.setValeur(WDAPISys.sysRepCarteStockage());
		} else {
			vWD_gSdCard.setValeur("");
		}
		// Resource extraction runs after `gSdCard` already holds its final value for this launch.
		GWDCPProceduresGlobales.fWD_pG_EXTRACTION_RESSOURCES();

		// This procedure runs before the data files are opened, so anything it prepares is in
		// place before `hOuvre`.
		GWDCPProceduresGlobales.fWD_pG_WDMODFIC();
		// Opening every data file is the step that can fail, so it runs in a try whose handler
		// chooses a recovery path from the HFSQL error code.
		try {
			WDAPIHF.hOuvre(new WDChaineA("*"));
		} catch (WDException e) {
			// The error code is read once from `hErreur` and compared against fixed codes; the
			// exception object itself is not inspected.
			WDObjet _WDExpSelon0 = WDAPIHF.hErreur();
			// For code 70016, an information dialog first announces that a data modification will
			// run, then `hModifieStructure` is applied to all files with option 2, and a second
			// dialog reports completion. Both dialogs use the literal texts shown.
			if (_WDExpSelon0.opEgal(70016)) {
				WDAPIDialogue.info(new WDChaineA(
						"Une erreur d'analyse a été détectée").getString(),
						new String[] {
								new WDChaineA(
										"Une modification des données va être exécutée")
										.getString(),
								new WDChaineA("Appuyez sur OK pour continuer")
										.getString() });
				WDAPIHF.hModifieStructure(new WDChaineA("*"), 2);

				WDAPIDialogue.info(new WDChaineA(
						"Modification des données terminée").getString());
			} else {
				// Any of the five listed codes triggers `fWD_reindexationBDD`; every other code
				// gets no recovery, and startup continues straight to the update check.
				if (_WDExpSelon0.opEgal(70021) || _WDExpSelon0.opEgal(70046)
						|| _WDExpSelon0.opEgal(70052)
						|| _WDExpSelon0.opEgal(70302)
						|| _WDExpSelon0.opEgal(70150)) {
					GWDCPProceduresGlobales.fWD_reindexationBDD();
				}
			}

		} finally {
			// Runs on success and failure alike, resetting the runtime exception state so that the
			// caught error does not carry over into the steps that follow.
			WDException.reset();
		}

		// The update check always runs last, whether the files opened cleanly, were restructured,
		// reindexed or left with an unhandled error code.
		GWDCPProceduresGlobales.fWD_pG_VERIFIER_MISES_A_JOUR();
	}

	@Override
	public String getVersionApplication() {
		// Fixed version text reported to the runtime, separate from `gNumeroVersion`, which is
		// read from the executable at startup.
		return "2.2.1k(tmp)";
	}

	@Override
	public String getNomSociete() {
		return "SOCIETE EXEMPLE";
	}

	@Override
	public String getNomAPK() {
		// Fixed name returned to the runtime for the APK.
		return "Pocketo";
	}

	@Override
	public int getIdNomApplication() {
		// Resolves the application name through the Android string resource, so it follows the
		// app's resource localisation.
		return R.string.app_name;
	}

	@Override
	public boolean isModeAnsi() {
		// True selects ANSI mode, matching the `WDChaineA` type used for every string global
		// above.
		return true;
	}

	@Override
	public boolean isAffectationTableauParCopie() {
		// True makes array assignment copy rather than share, according to the flag's name as read
		// by the base class.
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive() {
		// Third fixed flag, always true; the base class reads it.
		return true;
	}

	@Override
	public String getPackageRacine() {
		// Must match this class's package prefix.
		return "fr.talrinex.abelium.pocketo";
	}

	@Override
	public int getIdIconeApplication() {
		// The launcher icon comes from a drawable resource, not from any file declared in
		// `declarerRessources`.
		return R.drawable.pocketo_2;
	}

	@Override
	public int getInfoPlateforme(final EWDInfoPlateforme pcst) {
		// Every case returns a fixed constant, independent of the actual device. For example,
		// `HAUTEUR_ECRAN` yields 1280 and `LARGEUR_ECRAN` yields 800, a portrait 800×1280
		// reference at 160 dpi, which is Android's baseline density where one dp equals one pixel.
		// Any constant not listed falls to `default` and returns the initial 0.
		int iRet = 0;
		switch (pcst) {
		case DPI_ECRAN:
			iRet = 160;
			break;
		case HAUTEUR_BARRE_TITRE:
			iRet = 25;
			break;
		case HAUTEUR_ACTION_BAR:
			iRet = 56;
			break;
		case HAUTEUR_BARRE_BAS:
			iRet = 48;
			break;
		case HAUTEUR_ECRAN:
			iRet = 1280;
			break;
		case LARGEUR_ECRAN:
			iRet = 800;
			break;
		default:
			break;
		}
		return iRet;
	}

	@Override
	public boolean isActiveThemeMaterialDesign() {
		return true;
	}

	@Override
	public String getAdresseEmail() {
		// An empty string is returned, so no address is supplied.
		return "";
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS() {
		// False, so HTTPS certificate errors are not ignored.
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		// False is returned for logical display units.
		return false;
	}

	@Override
	protected void declarerRessources() {
		// Maps each source file key to an Android resource id. The key text, including any suffix
		// after "?", is matched literally, and ids ending in _selector, _np… or _selector_anim go
		// with the keys that carry such suffixes. The same file name in different folders maps to
		// distinct ids; for instance, the three DIABOLO32.PNG keys go to `diabolo32_65`,
		// `diabolo32_52` and `diabolo32_37`.
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\UPALL32.PNG",
				R.drawable.upall32_157, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\UP32.PNG",
				R.drawable.up32_156, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TRI_ORDRE_GROUPE_DES_28.PNG",
				R.drawable.tri_ordre_groupe_des_28_155, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TRI_ORDRE_GROUPE_28.PNG",
				R.drawable.tri_ordre_groupe_28_154, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TRI_ORDRE_DE_SELECTION_DES_28.PNG",
				R.drawable.tri_ordre_de_selection_des_28_153, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TRI_ORDRE_DE_SELECTION_28.PNG",
				R.drawable.tri_ordre_de_selection_28_152, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TRI_INSCRIPTION_DES_28.PNG",
				R.drawable.tri_inscription_des_28_151, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PREVISIONNELABSENCE32.PNG",
				R.drawable.previsionnelabsence32_150, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\DOWNALL32.PNG",
				R.drawable.downall32_149, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\DOWN32.PNG",
				R.drawable.down32_148, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\DEPART.PNG",
				R.drawable.depart_147, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_PASOK_18.PNG",
				R.drawable.check_pasok_18_146, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ARRIVEE.PNG",
				R.drawable.arrivee_145, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ACTIVITES28.PNG",
				R.drawable.activites28_144, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ACTIVITE128.PNG",
				R.drawable.activite128_143, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\UNCHECKED.PNG",
				R.drawable.unchecked_142, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\RUBRIQUE_PLANNING_32.PNG",
				R.drawable.rubrique_planning_32_141, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ACTIVANDROID_TABLE_COLTITLE.GIF?E5_3NP_4_4_4_4",
				R.drawable.activandroid_table_coltitle_140_np3_4_4_4_4_selector, "");
		// Same file name as a later entry in another folder; the full key, not the bare name,
		// selects the id.
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ACTIVANDROID_ROLLOVER.GIF",
				R.drawable.activandroid_rollover_139, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\ENROULEDEROULERUPTURE.PNG?E2_",
				R.drawable.enroulederoulerupture_138_selector, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\ACTIVANDROID 2_SELECT.GIF",
				R.drawable.activandroid_2_select_137, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\ACTIVANDROID 2_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",
				R.drawable.activandroid_2_cbox_136_selector_anim, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TAB_TOP_BIG.PNG?E2_Tabs_1NP",
				R.drawable.tab_top_big_135_np1_selector, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\INSCRIPTIONS_22.PNG",
				R.drawable.inscriptions_22_134, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ACTIVITE64.PNG",
				R.drawable.activite64_133, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TRI_INSCRIPTION.PNG",
				R.drawable.tri_inscription_132, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TRANSPARENTE50_306CE94F_.PNG",
				R.drawable.transparente50_306ce94f__131, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PUCE_LISTE.PNG",
				R.drawable.puce_liste_130, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\GAUCHE.PNG",
				R.drawable.gauche_129, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_OK_18.PNG",
				R.drawable.check_ok_18_128, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\DROITE.PNG",
				R.drawable.droite_127, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\DANGER32.PNG",
				R.drawable.danger32_126, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\INFO_32_2.PNG",
				R.drawable.info_32_2_125, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TAB_TOP_MINI.PNG?E2_Tabs_1NP",
				R.drawable.tab_top_mini_124_np1_selector, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\GARCON_16.PNG",
				R.drawable.garcon_16_123, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\FILLE_16.PNG",
				R.drawable.fille_16_122, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ENFANT48.PNG",
				R.drawable.enfant48_121, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\UNCHECKED28.PNG",
				R.drawable.unchecked28_120, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\REEL32.PNG",
				R.drawable.reel32_119, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\INSCRIPTIONS_32.PNG",
				R.drawable.inscriptions_32_118, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_EMPTY_38.PNG",
				R.drawable.check_empty_38_117, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\CHECKED28.PNG",
				R.drawable.checked28_116, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PUCE.PNG",
				R.drawable.puce_115, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PASOK22.PNG",
				R.drawable.pasok22_114, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\OK22.PNG",
				R.drawable.ok22_113, "");
		// Carries a suffix after "?" without the E prefix; its resource id repeats that suffix's
		// figures, so key and id must change together.
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ENTETEBIS.PNG?_3NP_3_32_9_10",
				R.drawable.entetebis_112_np3_3_32_9_10, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ACCEPTATION_32.PNG",
				R.drawable.acceptation_32_111, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\CONNECTION22.PNG",
				R.drawable.connection22_110, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_PASOK_32.PNG",
				R.drawable.check_pasok_32_109, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_OK_32.PNG",
				R.drawable.check_ok_32_108, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\ACTIVANDROID 2_SELECT.GIF",
				R.drawable.activandroid_2_select_107, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\ACTIVANDROID 2_RADIO.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",
				R.drawable.activandroid_2_radio_106_selector_anim, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\SAVEGREEN22.PNG",
				R.drawable.savegreen22_105, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PARAM32_2.PNG",
				R.drawable.param32_2_104, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\INSCRIPTIONS_48.PNG",
				R.drawable.inscriptions_48_103, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\HISTORIQUE22.PNG",
				R.drawable.historique22_102, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\FTP28.PNG",
				R.drawable.ftp28_101, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\CORBEILLE28.PNG",
				R.drawable.corbeille28_100, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ACTUALISER_22.PNG",
				R.drawable.actualiser_22_99, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TITREPOCKETO.PNG",
				R.drawable.titrepocketo_98, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TEAMVIEWER32.PNG",
				R.drawable.teamviewer32_97, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\SYNC-ARROWS24.PNG",
				R.drawable.sync_arrows24_96, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\SEPARATEURDATEHEURE.PNG",
				R.drawable.separateurdateheure_95, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PHOTOSACCUEIL.PNG",
				R.drawable.photosaccueil_94, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PARAM32.PNG",
				R.drawable.param32_93, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\COPYRIGHT.PNG",
				R.drawable.copyright_92, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\REFRESH-VERT128.PNG",
				R.drawable.refresh_vert128_91, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\INSTALL32.PNG",
				R.drawable.install32_90, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\DOWNLOAD64.PNG",
				R.drawable.download64_89, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\CARTE_SCOLAIRE_32.PNG",
				R.drawable.carte_scolaire_32_88, "");
		// Keys directly under the project folder rather than the FENETRES folders are separate
		// entries with their own ids.
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\MOBILE32.PNG",
				R.drawable.mobile32_87, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PERE32.PNG",
				R.drawable.pere32_86, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\MERE32.PNG",
				R.drawable.mere32_85, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\ZONE32.PNG",
				R.drawable.zone32_84, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\TELEPHONE32.PNG",
				R.drawable.telephone32_83, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\SECTEUR32.PNG",
				R.drawable.secteur32_82, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\MAIL28.PNG",
				R.drawable.mail28_81, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\FAMILLE32.PNG",
				R.drawable.famille32_80, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\EYE24.PNG",
				R.drawable.eye24_79, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FAX32.PNG",
				R.drawable.fax32_78, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\VACCINS32.PNG",
				R.drawable.vaccins32_77, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\REGIMEALIMENTAIRE32.PNG",
				R.drawable.regimealimentaire32_76, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\PAI32.PNG",
				R.drawable.pai32_75, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\MEDICAMENTS32.PNG",
				R.drawable.medicaments32_74, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\MEDECIN32.PNG",
				R.drawable.medecin32_73, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\MEDICAL28.PNG",
				R.drawable.medical28_72, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\ANTECEDENTS72.PNG",
				R.drawable.antecedents72_71, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\ALLERGIE32.PNG",
				R.drawable.allergie32_70, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\BAGUETTEMAGIQUE32-BLANC.PNG",
				R.drawable.baguettemagique32_blanc_69, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ROUND-BACKGROUND128.PNG",
				R.drawable.round_background128_68, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\FOLDER128.PNG",
				R.drawable.folder128_67, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\ETABLISSEMENT32.PNG",
				R.drawable.etablissement32_66, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\DIABOLO32.PNG",
				R.drawable.diabolo32_65, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\BACK24.PNG",
				R.drawable.back24_64, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\ACCUEIL32.PNG",
				R.drawable.accueil32_63, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PERIODE28_INACTIVE.PNG",
				R.drawable.periode28_inactive_62, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PERIODE28_ACTIVE.PNG",
				R.drawable.periode28_active_61, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PERIODE28.PNG",
				R.drawable.periode28_60, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\OLIGO32.PNG",
				R.drawable.oligo32_59, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\MIKADO32.PNG",
				R.drawable.mikado32_58, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\MENTALO32.PNG",
				R.drawable.mentalo32_57, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\LASIDO32.PNG",
				R.drawable.lasido32_56, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\JEUDEMO32.PNG",
				R.drawable.jeudemo32_55, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\INFO_32.PNG",
				R.drawable.info_32_54, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ETABLISSEMENT32.PNG",
				R.drawable.etablissement32_53, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\DIABOLO32.PNG",
				R.drawable.diabolo32_52, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\COGITO32.PNG",
				R.drawable.cogito32_51, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ACCUEIL32.PNG",
				R.drawable.accueil32_50, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\MALADIE32.PNG",
				R.drawable.maladie32_49, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\TRI_DECROISSANT_16.PNG",
				R.drawable.tri_decroissant_16_48, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\TRI_CROISSANT_16.PNG",
				R.drawable.tri_croissant_16_47, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\REPAS16.PNG",
				R.drawable.repas16_46, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\REGIMEALIMENTAIRE32.PNG",
				R.drawable.regimealimentaire32_45, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\PREVISIONNELPRESENCE32.PNG",
				R.drawable.previsionnelpresence32_44, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\INSCRIPTIONS_22.PNG",
				R.drawable.inscriptions_22_43, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\GROUPES_32.PNG",
				R.drawable.groupes_32_42, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\MALADIE32.PNG",
				R.drawable.maladie32_41, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PAI32.PNG",
				R.drawable.pai32_40, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\EURO32.PNG",
				R.drawable.euro32_39, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\ETABLISSEMENT32.PNG",
				R.drawable.etablissement32_38, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\DIABOLO32.PNG",
				R.drawable.diabolo32_37, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\ALLERGIE32.PNG",
				R.drawable.allergie32_36, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\ACTIVITES22-26.PNG",
				R.drawable.activites22_26_35, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\ACCUEIL32.PNG",
				R.drawable.accueil32_34, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\PASOK22.PNG",
				R.drawable.pasok22_33, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\FILTREON.PNG",
				R.drawable.filtreon_32, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_EMPTY_32.PNG",
				R.drawable.check_empty_32_31, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\CHECK_OK_18.PNG",
				R.drawable.check_ok_18_30, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\ACTIVANDROID_TABLE_COLTITLE.GIF",
				R.drawable.activandroid_table_coltitle_29, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\ACTIVANDROID_ROLLOVER.GIF",
				R.drawable.activandroid_rollover_28, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\ACTIVANDROID_RADIO.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",
				R.drawable.activandroid_radio_27_selector_anim, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TRI_INSCRIPTION_28.PNG",
				R.drawable.tri_inscription_28_26, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TRI_DECROISSANT_16.PNG",
				R.drawable.tri_decroissant_16_25, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TRI_CROISSANT_16.PNG",
				R.drawable.tri_croissant_16_24, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\TAB_TOP.PNG?E2_Tabs_1NP",
				R.drawable.tab_top_23_np1_selector, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\STAT22.PNG",
				R.drawable.stat22_22, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PREVISIONNELPRESENCE32.PNG",
				R.drawable.previsionnelpresence32_21, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PREVISIONNEL32.PNG",
				R.drawable.previsionnel32_20, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\PAUTORISE32.PNG",
				R.drawable.pautorise32_19, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\LOUPE22.PNG",
				R.drawable.loupe22_18, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\GROUPES_32.PNG",
				R.drawable.groupes_32_17, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\CLOCK32.PNG",
				R.drawable.clock32_16, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\CHECK_EMPTY_18.PNG",
				R.drawable.check_empty_18_15, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\ACTIVITES22-26.PNG",
				R.drawable.activites22_26_14, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\ETABLISSEMENT28.PNG",
				R.drawable.etablissement28_13, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\PREVISIONNEL32.PNG",
				R.drawable.previsionnel32_12, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\IMAGES\\BLANK.GIF",
				R.drawable.blank_11, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\CHECK_EMPTY_18.PNG",
				R.drawable.check_empty_18_10, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\BLANK.GIF",
				R.drawable.blank_9, "");
		super.ajouterFichierAssocie(
				"C:\\MES PROJETS MOBILE\\V22\\OLD\\POCKETO_V2\\FENETRES\\ACTIVITES22-26.PNG",
				R.drawable.activites22_26_8, "");
		// The last four keys are bare file names with no folder. `Constantes.wl` and
		// `Base64Lib.jar` map to raw resources rather than drawables, so they are exposed as files
		// rather than images.
		super.ajouterFichierAssocie(
				"Constantes.wl",
				R.raw.constantes_7, "");
		super.ajouterFichierAssocie(
				"jauge_jauge.gif",
				R.drawable.jauge_jauge_6, "");
		super.ajouterFichierAssocie(
				"Base64Lib.jar",
				R.raw.base64lib_5, "");
		super.ajouterFichierAssocie(
				"ajax-loader.gif",
				R.drawable.ajax_loader_4, "");
	}

	/**
	 * Hands the project name, a description and the command-line arguments to `initialiserProjet`;
	 * the launcher below always passes null for the arguments.
	 */
	static void GWDPPocketo_V2_InitProjet(String[] tsCommandArgumentArray) {
		ms_Project.initialiserProjet("Pocketo_V2", "Application Android",tsCommandArgumentArray);
	}

	/**
	 * Drops the static instance; once this has run, `WDLanceur.run` and any code that dereferences
	 * `ms_Project` would throw `NullPointerException`, so it must be the last call against the
	 * project.
	 */
	protected static void GWDPPocketo_V2_TermineProjet() {
		ms_Project = null;
	}

	/**
	 * Entry point for the runtime: `init` configures the static project through
	 * `initialiserProjet`, and `run` then starts it with `lancerProjet`; both act on the one
	 * shared `ms_Project`.
	 */
	public static class WDLanceur extends WDAbstractLanceur {
		@Override
		public void init() {
			// No command-line arguments are forwarded; null goes straight into
			// `initialiserProjet`.
			GWDPPocketo_V2.GWDPPocketo_V2_InitProjet(null);
		}

		@Override
		public void run() {
			// The fully qualified reference still points to the static field, so this needs
			// `GWDPPocketo_V2_TermineProjet` not to have been called yet.
			fr.talrinex.abelium.pocketo.wdgen.GWDPPocketo_V2.ms_Project.lancerProjet();
		}
	}
}
