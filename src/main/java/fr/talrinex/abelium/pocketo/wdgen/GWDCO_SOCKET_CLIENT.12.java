package fr.talrinex.abelium.pocketo.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Client side of the socket synchronization. Each sync method returns true or false, and on
 * failure stores a readable message in mWD__Erreur on the project-wide socket object vWD_oSocket.
 */
@SuppressWarnings("all")
class GWDCO_SOCKET_CLIENT extends WDClasse {


	/* LISTE DES RUBRIQUES */
	public  WDObjet	mWD__Erreur = new WDChaineA();




	/**
	 * Sends the CRC list of DOSSIER_INSCRIPTION to the server, waits for the records that differ,
	 * then applies them locally. Any failed step returns false and leaves the local files
	 * unchanged.
	 */
	public WDObjet fWD_synchroniseEnfants() {
		initExecMethodeClasse("SynchroniseEnfants");
		try {
			WDObjet vWD_xListeCRC = new WDChaineA();
			WDObjet vWD_xMisesAJour = new WDChaineA();
			
			//Permet d'afficher une jauge sur l'attente du résultat du contrôle
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des inscriptions ..."), new WDEntier(0), new WDEntier(100));
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des inscriptions ..."), new WDChaineA("DOSSIER_INSCRIPTION"),new WDChaineA("IDDOSSIER_INSCRIPTION")));
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListeCRC, new WDChaineA("Envoi des données de contrôle des dossiers ...")).getBoolean()==false) {
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des dossiers au serveur.");
				return new WDBooleen(false);
			}
			
			//Permet d'afficher une jauge sur l'attente de la mise à jour des fichiers correspondants
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des dossiers ..."), new WDEntier(0), new WDEntier(100));
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des dossiers ...")));
			
			// An empty reply counts as a failed reception, so nothing is applied. Any non-empty
			// reply is passed unchanged to majFichierEnfants.
			if (vWD_xMisesAJour.opEgal("")) {
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des dossiers n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			
			//Permet d'afficher une jauge sur la mise à jour des fichiers correspondants
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des dossiers ..."), new WDEntier(0), new WDEntier(100));
			
			
			GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierEnfants(vWD_xMisesAJour);
			return new WDBooleen(true);
		}
		finally {
			// Runs on every return path, so each initExecMethodeClasse is always matched by one
			// finExecMethodeClasse.
			finExecMethodeClasse();
		}
	}






	/**
	 * First a handshake: SYNCHRO_AUTORISATIONS must be answered by exactly
	 * ATTENTE_SYNCHRO_AUTORISATIONS before the CRC list of AUTORISATIONS_ENFANTS is sent.
	 */
	public WDObjet fWD_synchroniseAutorisations() {
		initExecMethodeClasse("SynchroniseAutorisations");
		try {
			WDObjet vWD_xListeCRC = new WDChaineA();
			WDObjet vWD_xMisesAJour = new WDChaineA();
			
			//Permet d'afficher une jauge sur l'attente du résultat du contrôle
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des autorisations ..."), new WDEntier(0), new WDEntier(100));
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_AUTORISATIONS")).getBoolean()==false) {
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des autorisations.");
				return new WDBooleen(false);
			}
			
			// Any other reply, including an empty one, aborts before the CRC list is computed or
			// sent.
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30)).opDiff("ATTENTE_SYNCHRO_AUTORISATIONS")) {
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
				return new WDBooleen(false);
			}
			
			//Permet d'afficher une jauge sur l'attente du résultat du contrôle
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des autorisations ..."), new WDEntier(0), new WDEntier(100));
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des autorisations ..."), new WDChaineA("AUTORISATIONS_ENFANTS"),new WDChaineA("IDAUTORISATIONS_ENFANTS")));
			
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListeCRC, new WDChaineA("Envoi des données de contrôle des autorisations ...")).getBoolean()==false) {
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des autorisations au serveur.");
				return new WDBooleen(false);
			}
			
			//Permet d'afficher une jauge sur l'attente de la mise à jour des fichiers correspondants
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des autorisations ..."), new WDEntier(0), new WDEntier(100));
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des autorisations ...")));
			
			if (vWD_xMisesAJour.opEgal("")) {
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des autorisations n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			
			//Permet d'afficher une jauge sur la mise à jour des fichiers correspondants
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des autorisations ..."), new WDEntier(0), new WDEntier(100));
			// NO_DATA means the server has nothing to change. The sync still succeeds, but no
			// records are written.
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierAutorisations(vWD_xMisesAJour);
			}
			
			return new WDBooleen(true);
		}
		finally {
			finExecMethodeClasse();
		}
	}




	/**
	 * Opens the dossier synchronization with the SYNCHRO_ENFANTS handshake, then sends the local
	 * parameters. It succeeds only if the server answers ATTENTE_SYNCHRO_ENFANTS and then
	 * PARAM_RECU.
	 */
	public WDObjet fWD_synchroniseParametrage() {
		initExecMethodeClasse("SynchroniseParametrage");
		try {
			WDObjet vWD_xParametrage = new WDChaineA();
			
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_ENFANTS")).getBoolean()==false) {
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des dossiers.");
				return new WDBooleen(false);
			}
			
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30)).opDiff("ATTENTE_SYNCHRO_ENFANTS")) {
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
				return new WDBooleen(false);
			}
			
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Enregistrement du paramétrage"), new WDEntier(0), new WDEntier(100));
			// The parameters are sent exactly as enregistreParametrage returns them.
			vWD_xParametrage.setValeur(GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_enregistreParametrage());
			
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xParametrage).getBoolean()==false) {
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer le paramétrage au serveur.");
				return new WDBooleen(false);
			}
			
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30)).opDiff("PARAM_RECU")) {
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il a recu le paramétrage.");
				return new WDBooleen(false);
			}
			
			return new WDBooleen(true);
		}
		finally {
			finExecMethodeClasse();
		}
	}






	/**
	 * Applies the server's changes to presences_activite. Rows are separated by "[-]" and columns
	 * by "[|]": action, ID, idpresences_absence, date_da, idactivite, iddossier_inscription, crc.
	 * For example, "SUPPRIMER[|]42" deletes the record with ID 42.
	 */
	public void fWD_majFichierPresencesActivite(WDObjet vWD_pMajPresencesActivites) {
		initExecMethodeClasse("MajFichierPresencesActivite");
		
		try {
			WDObjet vWD_xIndicePresenceActivite = new WDEntier();
			WDObjet vWD_xIndicePresenceActiviteMax = new WDEntier();
			// Created empty with two dimensions. chaineVersTableau sizes it from the parsed
			// string.
			WDObjet vWD_xTabMajPresencesActivite = new WDTableauSimple(2,new int[] {0,0},0,19);
			
			WDAPITableau.chaineVersTableau(vWD_pMajPresencesActivites, vWD_xTabMajPresencesActivite, (new WDChaineA("[-]")).getString(), (new WDChaineA("[|]")).getString());
			vWD_xIndicePresenceActiviteMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajPresencesActivite, 8));
			// Rows and columns are indexed from 1.
			vWD_xIndicePresenceActivite.setValeur(1);
			while (vWD_xIndicePresenceActivite.opInfEgal(vWD_xIndicePresenceActiviteMax)) {
				// An action other than SUPPRIMER, AJOUTER or MODIFIER is skipped without a
				// message, but the gauge still advances.
				if (vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(1).opEgal("SUPPRIMER")) {
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_activite"), vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(2)).getBoolean() == true) {
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
					}
					else {
						// A missing record only shows a message. The loop continues with the next
						// row.
						WDAPIDialogue.info((new WDChaineA("Impossible de supprimer la présence activité ayant pour ID : ")).opPlus(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
					}
					
				}
				else if ((vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(1).opEgal("AJOUTER")) || (vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(1).opEgal("MODIFIER"))) {
					if (vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(1).opEgal("AJOUTER")) {
						// Resets the record buffer so that no field value carries over from the
						// previously read record into the new one.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
					}
					else {
						// Positions on the existing record by ID, so that hModifie below
						// overwrites that record.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_activite"),vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(2));
					}
					
					
					// The ID is written from the server's value even when adding, so local IDs
					// match the server's and later MODIFIER or SUPPRIMER rows find the record.
					WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("idpresences_activite").setValeur(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(2));						//IDPRESENCES_ACTIVITE
					WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("idpresences_absence").setValeur(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(3));							//IDPRESENCES_ABSENCE
					WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("date_da").setValeur(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(4));											//DATE_DA
					WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(5));										//IDACTIVITE
					WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(6));				//IDDOSSIER_INSCRIPTION
					WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(7));													//CRC
					
					if (vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(1).opEgal("AJOUTER")) {
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
					}
					else {
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
					}
					
				}
				
				// Progress is shown per row as current index over row count. For example, row 5 of
				// 20 displays the percentage from pG_POURCENTAGE(5, 20).
				GWDCPProceduresGlobales.fWD_pG_JAUGE((new WDChaineA("Mise à jour des plannings d\'activités... (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndicePresenceActivite, vWD_xIndicePresenceActiviteMax)).opPlus(")"), vWD_xIndicePresenceActivite, vWD_xIndicePresenceActiviteMax);
				vWD_xIndicePresenceActivite.opInc();
			}
			
		}
		finally {
			finExecMethodeClasse();
		}
	}


}
