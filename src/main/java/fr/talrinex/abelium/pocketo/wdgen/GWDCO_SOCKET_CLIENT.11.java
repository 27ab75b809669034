package fr.talrinex.abelium.pocketo.wdgen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Client side of the synchronisation exchanges. Each method sends a command string, exchanges
 * control data with the server and applies the updates it returns, reporting success as a
 * WDBooleen.
 */
class GWDCO_SOCKET_CLIENT extends WDClasse {
	/**
	 * Holds the text of the last failure. All methods write it on the global
	 * GWDPPocketo_V2.vWD_oSocket instance rather than on this, so callers should read it there.
	 */
	public WDObjet mWD__Erreur = new WDChaineA();

	/**
	 * Returns false at the first failing step, and the remaining steps are not run. Files already
	 * updated before the failure stay updated.
	 */
	public WDObjet fWD_synchroniseDossiersMedicaux() {
		initExecMethodeClasse("SynchroniseDossiersMedicaux");
		try {
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise \u00e0 jour des dossiers m\u00e9dicaux ..."),
					new WDEntier(0), new WDEntier(100));
			// Sending the command and reading the matching ATTENTE_ reply must come before any
			// control data, so the server is ready to read it.
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketEnvoie(new WDChaineA("SYNCHRO_DOSSIERS_MEDICAUX")).getBoolean()) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Impossible de d\u00e9buter la synchronisation des dossiers m\u00e9dicaux.");
				return new WDBooleen(false);
			}
			// The reply must equal the expected token exactly. Any other text, including an empty
			// reply, aborts the synchronisation.
			if (GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30))
					.opDiff("ATTENTE_SYNCHRO_DOSSIERS_MEDICAUX")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Le serveur n'a pas confirm\u00e9 qu'il \u00e9tait en attente de synchronisation.");
				return new WDBooleen(false);
			}
			// Send the control data of every medical file, then apply the server's updates
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierMedecins()
					.getBoolean()) {
				// None of the control or update failures in this method set mWD__Erreur here.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierVaccins()
					.getBoolean()) {
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierMedicaments()
					.getBoolean()) {
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_calculeCRCFichierAntecedentsMedicaux().getBoolean()) {
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierAllergies()
					.getBoolean()) {
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_calculeCRCFichierRegimesAlimentaires().getBoolean()) {
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierMaladies()
					.getBoolean()) {
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierPAI().getBoolean()) {
				return new WDBooleen(false);
			}
			// Update steps start only after all eight control steps have succeeded, and they run
			// in the same file order.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises \u00e0 jour des dossiers m\u00e9dicaux ..."),
					new WDEntier(0), new WDEntier(100));
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierMedecins().getBoolean()) {
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierVaccins().getBoolean()) {
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierMedicaments()
					.getBoolean()) {
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierAntecedentsMedicaux()
					.getBoolean()) {
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierAllergies().getBoolean()) {
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierRegimesAlimentaires()
					.getBoolean()) {
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierMaladies().getBoolean()) {
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPAI().getBoolean()) {
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Unlike the medical-file sync, this method advances the overall gauge once per stage. A full
	 * successful run adds 5; a run that fails early adds fewer.
	 */
	public WDObjet fWD_synchronisePersonnes() {
		initExecMethodeClasse("SynchronisePersonnes");
		try {
			WDObjet vWD_xListeCRC = new WDChaineA();
			WDObjet vWD_xMisesAJour = new WDChaineA();
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise \u00e0 jour des personnes ..."),
					new WDEntier(0), new WDEntier(100));
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketEnvoie(new WDChaineA("SYNCHRO_PERSONNES")).getBoolean()) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Impossible de d\u00e9buter la synchronisation des personnes.");
				return new WDBooleen(false);
			}
			if (GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30))
					.opDiff("ATTENTE_SYNCHRO_PERSONNES")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Le serveur n'a pas confirm\u00e9 qu'il \u00e9tait en attente de synchronisation.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contr\u00f4le des personnes ..."), new WDEntier(0),
					new WDEntier(100));
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_calculeCRCFichier(new WDChaineA("Contr\u00f4le des personnes ..."),
					new WDChaineA("CONTACT_AUTORISE"), new WDChaineA("ID_ENR")));
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketEnvoie(vWD_xListeCRC,
					new WDChaineA("Envoi des donn\u00e9es de contr\u00f4le des personnes ...")).getBoolean()) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Impossible d'envoyer les donn\u00e9es de contr\u00f4le des personnes au serveur.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises \u00e0 jour des personnes ..."),
					new WDEntier(0), new WDEntier(100));
			// The wait for updates uses 1000 as its argument, against 30 for the handshake reply.
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketRecoit(new WDEntier(1000),
					new WDChaineA("R\u00e9ception des mises \u00e0 jour des personnes ...")));
			// An empty result counts as a failure to receive. It is distinct from "NO_DATA", which
			// is a successful reply with nothing to apply.
			if (vWD_xMisesAJour.opEgal("")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Les donn\u00e9es de mise \u00e0 jour des personnes n'ont pas pu \u00eatre r\u00e9cup\u00e9r\u00e9es.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise \u00e0 jour des personnes ..."), new WDEntier(0),
					new WDEntier(100));
			// "NO_DATA" means the server has nothing to update
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPersonnes(vWD_xMisesAJour);
			}
			// Reached both when updates were applied and when the server answered "NO_DATA". The
			// result of fWD_majFichierPersonnes does not change the returned value.
			return new WDBooleen(true);
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Follows the same stages as fWD_synchronisePersonnes and also adds 5 to the overall gauge on
	 * a full run.
	 */
	public WDObjet fWD_synchronisePlannings() {
		initExecMethodeClasse("SynchronisePlannings");
		try {
			WDObjet vWD_xListeCRC = new WDChaineA();
			WDObjet vWD_xMisesAJour = new WDChaineA();
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise \u00e0 jour des plannings ..."),
					new WDEntier(0), new WDEntier(100));
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketEnvoie(new WDChaineA("SYNCHRO_PLANNINGS")).getBoolean()) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Impossible de d\u00e9buter la synchronisation des plannings.");
				return new WDBooleen(false);
			}
			// No ATTENTE_ reply is read after the SYNCHRO_PLANNINGS command. Control data is
			// computed and sent straight away.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contr\u00f4le des plannings ..."), new WDEntier(0),
					new WDEntier(100));
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_calculeCRCFichier(new WDChaineA("Contr\u00f4le des plannings ..."),
					new WDChaineA("PRESENCES_ABSENCES"), new WDChaineA("IDPRESENCES_ABSENCES")));
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketEnvoie(vWD_xListeCRC,
					new WDChaineA("Envoi des donn\u00e9es de contr\u00f4le des plannings ...")).getBoolean()) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Impossible d'envoyer les donn\u00e9es de contr\u00f4le des plannings au serveur.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises \u00e0 jour du planning ..."),
					new WDEntier(0), new WDEntier(100));
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketRecoit(new WDEntier(1000),
					new WDChaineA("R\u00e9ception des mises \u00e0 jour du planning ...")));
			// As with the people data, an empty result is a failure, while "NO_DATA" is a success
			// with nothing to apply.
			if (vWD_xMisesAJour.opEgal("")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Les donn\u00e9es de mise \u00e0 jour du planning n'ont pas pu \u00eatre r\u00e9cup\u00e9r\u00e9es.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise \u00e0 jour des plannings ..."), new WDEntier(0),
					new WDEntier(100));
			// "NO_DATA" means the server has nothing to update
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPresences(vWD_xMisesAJour);
			}
			return new WDBooleen(true);
		} finally {
			finExecMethodeClasse();
		}
	}
}
