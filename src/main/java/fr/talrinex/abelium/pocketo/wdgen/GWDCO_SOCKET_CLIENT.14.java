package fr.talrinex.abelium.pocketo.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Client side of the synchronisation. Each synchronise method runs the same sequence: send a
 * command, expect the matching waiting reply, send the CRC list, receive the updates, then apply
 * them.
 */
class GWDCO_SOCKET_CLIENT extends WDClasse {

	/**
	 * Holds the message of the last failed step. It is set on the object in
	 * GWDPPocketo_V2.vWD_oSocket just before a method returns false, so callers read it from
	 * there.
	 */
	public WDObjet mWD__Erreur = new WDChaineA();

	/**
	 * Returns true only when every step succeeded. The overall gauge is incremented once per step,
	 * five times on full success, so an early return leaves it partly advanced.
	 */
	public WDObjet fWD_synchroniseActivites() {
		initExecMethodeClasse("SynchroniseActivites");
		try {

			WDObjet vWD_xListeCRC = new WDChaineA();
			WDObjet vWD_xMisesAJour = new WDChaineA();

			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des activités"), new WDEntier(0), new WDEntier(100));

			// Lancement de la procédure de synchro sur le serveur.
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_ACTIVITES")).getBoolean()) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des activités.");
				return new WDBooleen(false);
			}

			// Attente de la confirmation du serveur
			if (GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30)).opDiff("ATTENTE_SYNCHRO_ACTIVITES")) {
				// Reached for any reply other than exactly ATTENTE_SYNCHRO_ACTIVITES, an empty
				// reply included.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
				return new WDBooleen(false);
			}

			// Contrôle CRC

			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des activités..."), new WDEntier(0), new WDEntier(100));
			// The first argument doubles as the progress caption. ACTIVITE is checked record by
			// record on the IDACTIVITE key.
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des activités..."), new WDChaineA("ACTIVITE"), new WDChaineA("IDACTIVITE")));

			// Envoi des CRC au serveur
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListeCRC, new WDChaineA("Envoi des données de contrôle des activités ...")).getBoolean()) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des activités au serveur.");
				return new WDBooleen(false);
			}

			// Réception des mise à jour depuis le serveur
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des activités..."), new WDEntier(0), new WDEntier(100));
			// The update payload gets a wait argument of 1000, against 30 for the short
			// confirmation above.
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des activités...")));

			// An empty string means nothing was received and counts as a failure. It is distinct
			// from NO_DATA, which is a valid answer.
			if (vWD_xMisesAJour.opEgal("")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des activités n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}

			// Mise à jour des fichiers activités en local
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des activités..."), new WDEntier(0), new WDEntier(100));
			// NO_DATA leaves the local file untouched and the method still returns true.
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierActivite(vWD_xMisesAJour);
			}

			return new WDBooleen(true);
		} finally {
			// Keeps finExecMethodeClasse paired with initExecMethodeClasse on every return path,
			// early returns included.
			finExecMethodeClasse();
		}
	}

	// Synchronise le fichier des jours activités avec le serveur
	public WDObjet fWD_synchroniseJoursActivites() {
		// Same sequence as the activity synchronisation. Command and expected reply must stay
		// paired: SYNCHRO_JOURS_ACTIVITE and ATTENTE_SYNCHRO_JOURS_ACTIVITE.
		initExecMethodeClasse("SynchroniseJoursActivites");
		try {

			WDObjet vWD_xListeCRC = new WDChaineA();
			WDObjet vWD_xMisesAJour = new WDChaineA();

			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des jours activités"), new WDEntier(0), new WDEntier(100));

			// Lancement de la procédure de synchro sur le serveur.
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_JOURS_ACTIVITE")).getBoolean()) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des jours activités.");
				return new WDBooleen(false);
			}

			// Attente de la confirmation du serveur
			if (GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30)).opDiff("ATTENTE_SYNCHRO_JOURS_ACTIVITE")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
				return new WDBooleen(false);
			}

			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des jours activités..."), new WDEntier(0), new WDEntier(100));
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des jours activités..."), new WDChaineA("JOURS_ACTIVITE"), new WDChaineA("IDJOURS_ACTIVITE")));

			// Envoi des CRC au serveur
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListeCRC, new WDChaineA("Envoi des données de contrôle des jours activités ...")).getBoolean()) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des jours activités au serveur.");
				return new WDBooleen(false);
			}

			// Réception des mise à jour depuis le serveur
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des jours activités..."), new WDEntier(0), new WDEntier(100));
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des jours activités...")));
			if (vWD_xMisesAJour.opEgal("")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des jours activités n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}

			// Mise à jour des fichiers jours activités en local
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des jours activités..."), new WDEntier(0), new WDEntier(100));

			if (vWD_xMisesAJour.opDiff("NO_DATA")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierJoursActivite(vWD_xMisesAJour);
			}

			return new WDBooleen(true);
		} finally {
			finExecMethodeClasse();
		}
	}

	// Met à jour le fichier JOURS_ACTIVITE
	public void fWD_majFichierJoursActivite(WDObjet vWD_pMajJoursActivite) {
		// Applies the server payload to JOURS_ACTIVITE one record at a time. Records are split on
		// [-] and fields on [|], both indexed from 1. For example, "AJOUTER[|]12[|]..." gives a
		// row whose column 1 is AJOUTER and column 2 is 12.
		initExecMethodeClasse("MajFichierJoursActivite");
		try {
			// pMajJoursActivite est une chaine de la forme
			// Action[|] IdJoursActivite[|] Date_DA[|] Jour_Exclu_BO ... etc., enregistrements séparés par [-]

			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet vWD_xIndiceJoursActivite = new WDEntier();
			WDObjet vWD_xIndiceJoursActiviteMax = new WDEntier();
			// Tableau à deux dimensions pour ChaîneVersTableau
			WDObjet vWD_xTabMajJoursActivite = new WDTableauSimple(2, new int[] { 0, 0 }, 0, 19);

			WDAPITableau.chaineVersTableau(vWD_pMajJoursActivite, vWD_xTabMajJoursActivite, new WDChaineA("[-]").getString(), new WDChaineA("[|]").getString());
			// Upper bound of the loop, inclusive. A payload that yields no rows skips the loop
			// entirely.
			vWD_xIndiceJoursActiviteMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajJoursActivite, 8));

			// Tableau en deux dimensions :
			// 1 : indice de la mise à jour envoyée par le serveur
			// 2 : champs de l'enregistrement

			for (vWD_xIndiceJoursActivite.setValeur(1); vWD_xIndiceJoursActivite.opInfEgal(vWD_xIndiceJoursActiviteMax); vWD_xIndiceJoursActivite.opInc()) {
				// Column 1 is the action. Any value other than SUPPRIMER, AJOUTER or MODIFIER
				// changes nothing, but the gauge still advances.
				WDObjet vWD_action = vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(1);
				if (vWD_action.opEgal("SUPPRIMER")) {
					// On supprime le JOURS_ACTIVITE correspondant à l'id envoyé par le serveur.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("jours_activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idjours_activite"), vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(2)).getBoolean()) {
						// Deletes the record just positioned by the search, so the search must
						// come first.
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
					} else {
						// A missing id does not stop the loop. It shows the HFSQL error and moves
						// on to the next record.
						WDAPIDialogue.info(new WDChaineA("Impossible de supprimer le jour activité ayant pour ID : ").opPlus(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
					}
				} else if (vWD_action.opEgal("AJOUTER") || vWD_action.opEgal("MODIFIER")) {
					// On positionne sur la bonne ligne dans JOURS_ACTIVITE
					if (vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(1).opEgal("AJOUTER")) {
						// Resets the record buffer so no value from a previously read record
						// carries into the new one.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
					} else {
						// Positions on the existing record by id, so the assignments below
						// overwrite that record's buffer.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("jours_activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idjours_activite"), vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(2));
					}

					// On remplit les champs avec les valeurs envoyées par le serveur
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idjours_activite").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(2));
					// Columns 2 to 17 map one-to-one to fields in the server's order. A column
					// added or moved on the server shifts every field after it. The crc in column
					// 17 is stored as sent.
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("date_da").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(3));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("jour_exclu_bo").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(4));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("nbplacemaxi_en").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(5));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("prix_mo").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(6));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("automatique_bo").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(7));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("matin_bo").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(8));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("apresmidi_bo").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(9));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("debut_he").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(10));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("fin_he").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(11));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("codegroupe_ch").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(12));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(13));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idbaremes").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(14));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(15));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idperiode").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(16));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(17));

					// Ajout ou modification de l'enregistrement JOURS_ACTIVITE selon la valeur du champ "action"
					if (vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(1).opEgal("AJOUTER")) {
						// The action is tested again here because the buffer preparation and the
						// write are separate steps.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
					} else {
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
					}
				}
				// Mise à jour de la jauge de progression.
				GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des jours activités... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceJoursActivite, vWD_xIndiceJoursActiviteMax)).opPlus(")"), vWD_xIndiceJoursActivite, vWD_xIndiceJoursActiviteMax);
			}
		} finally {
			// Runs even when a HFSQL call or the dialog throws, so the execution context is always
			// closed.
			finExecMethodeClasse();
		}
	}
}
