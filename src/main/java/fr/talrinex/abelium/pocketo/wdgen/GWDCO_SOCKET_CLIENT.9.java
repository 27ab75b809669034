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

// Routines that receive update data from the server over the socket and apply it
// to the local medication, medical history and diet tables.
class GWDCO_SOCKET_CLIENT extends WDClasse
{
	/**
	 * Holds the message for the last failed receive; callers read it from the shared socket object
	 * after a method returns false.
	 */
	public WDObjet mWD__Erreur = new WDChaineA();
	
	// Déclaration des méthodes
	public WDObjet fWD_majFichierMedicaments()
	{
		// Paired with finExecMethodeClasse in the finally block so every return path, including
		// the early failure return, closes the method context.
		initExecMethodeClasse("MajFichierMedicaments") ;
		try {

			WDObjet vWD_xIndiceMedicament = new WDEntier() ; // Entier simple 
			WDObjet vWD_xIndiceMedicamentMax = new WDEntier() ; // Entier simple 
			WDObjet vWD_xIndiceValeur = new WDEntier() ; // Entier simple 

			WDObjet vWD_xMisesAJour = new WDChaineA() ; // Chaîne ANSI 
			WDObjet vWD_xTabMajMedicaments = new WDTableauSimple(2, new int[] { 0, 0 }, 0, 19); // Tableau 2 dimensions 

			// Overall gauge advances once before receiving and once after the check, so a failed
			// receive leaves it one step short for this table.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Réception des données en provenance du serveur - Médicaments
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des médicaments ...") ) );

			// TESTS D"ERREURS
			if (vWD_xMisesAJour.opEgal("")) {
				// An empty string is the only failure signal from the receive; the message is
				// stored on the shared socket object, not necessarily on this instance.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des médicaments n'ont pas pu être récupérées.");
				return (new WDBooleen( false )) ; 
			}

			// Reached only when some data arrived; "NO_DATA" below means the server had nothing to
			// send, which still returns true.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Des mises à jour ont été reçues
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {

				// Each record becomes one row: column 1 holds the action, column 2 the record key,
				// and the later columns hold field values in a fixed order.
				WDAPITableau.chaineVersTableau(vWD_xMisesAJour,vWD_xTabMajMedicaments,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());

				// Used as the last row index; rows are numbered from 1, so the loop runs 1 to this
				// value inclusive and does nothing when it is 0.
				vWD_xIndiceMedicamentMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajMedicaments,8));

				vWD_xIndiceMedicament.setValeur(1);

				while (vWD_xIndiceMedicament.opInfEgal(vWD_xIndiceMedicamentMax)) {

					// Only SUPPRIMER, AJOUTER and MODIFIER are acted on; any other action skips
					// the row, but the progress gauge still advances.
					if (vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(1).opEgal("SUPPRIMER")) {

						// Deletion needs the record to be current; only the first record matching
						// the key is removed.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medicaments"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medicaments_cc"),vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(2)).getBoolean()) {
							// Suppression 
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
						} else {
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier MEDICAMENTS ayant pour ID : ").opPlus(vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
						}

					} else if (vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(1).opEgal("AJOUTER") || vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(1).opEgal("MODIFIER")) {

						// AJOUTER clears the buffer so fields from a previously read record do not
						// leak into the new one; MODIFIER must read first because reading replaces
						// the buffer, which would wipe fields assigned before it.
						if (vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(1).opEgal("AJOUTER"))
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
						else
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medicaments"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medicaments_cc"),vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(2));

						// Columns are consumed strictly in this order starting at 2, so the server
						// must send exactly 9 columns per added or modified medication row:
						// action, dossiermedical_medicaments_cc, idenfants, medicament_ch,
						// debut_da, fin_da, note_me, commentaire_me, crc.
						vWD_xIndiceValeur.setValeur(2);
						WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("dossiermedical_medicaments_cc").setValeur(vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("medicament_ch").setValeur(vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("debut_da").setValeur(vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("fin_da").setValeur(vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("note_me").setValeur(vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("commentaire_me").setValeur(vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();

						// The same action value chosen above decides between insert and update of
						// the buffer just filled.
						if (vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(1).opEgal("AJOUTER"))
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
						else
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));

					} 
					// Row-level progress, e.g. row 3 of 12 shows the percentage computed from 3
					// and 12.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des médicaments ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceMedicament,vWD_xIndiceMedicamentMax)).opPlus(")"),vWD_xIndiceMedicament,vWD_xIndiceMedicamentMax);
					vWD_xIndiceMedicament.opInc();
				}
			}

			// True covers both applied updates and the "NO_DATA" case.
			return (new WDBooleen( true )) ; 
		} finally {
			finExecMethodeClasse() ;
		}
	}


	/**
	 * Same flow as the medication update, applied to antecedents_medicaux with a shorter row
	 * layout.
	 */
	public WDObjet fWD_majFichierAntecedentsMedicaux()
	{
		initExecMethodeClasse("MajFichierAntecedentsMedicaux") ;
		try {

			WDObjet vWD_xIndiceAntecedent = new WDEntier() ; // Entier simple 
			WDObjet vWD_xIndiceAntecedentMax = new WDEntier() ; // Entier simple 
			WDObjet vWD_xIndiceValeur = new WDEntier() ; // Entier simple 

			WDObjet vWD_xMisesAJour = new WDChaineA() ; // Chaîne ANSI 
			WDObjet vWD_xTabMajAntecedents = new WDTableauSimple(2, new int[] { 0, 0 }, 0, 19); // Tableau 2 dimensions 

			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Réception des données en provenance du serveur - Antécédents médicaux
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des antécédents ...") ) );

			// TESTS D"ERREURS
			if (vWD_xMisesAJour.opEgal("")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des antécédents médicaux n'ont pas pu être récupérées.");
				return (new WDBooleen( false )) ; 
			}
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Des mises à jour ont été reçues
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {

				WDAPITableau.chaineVersTableau(vWD_xMisesAJour,vWD_xTabMajAntecedents,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());

				vWD_xIndiceAntecedentMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajAntecedents,8));

				vWD_xIndiceAntecedent.setValeur(1);

				while (vWD_xIndiceAntecedent.opInfEgal(vWD_xIndiceAntecedentMax)) {

					if (vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(1).opEgal("SUPPRIMER")) {

						// This table is searched by idenfants, so deleting or modifying affects
						// only the first record found for that value.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"),vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(2)).getBoolean()) {
							// Suppression 
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
						} else
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier ANTECEDENTS_MEDICAUX ayant pour ID : ").opPlus(vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());

					} else if (vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(1).opEgal("AJOUTER") || vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(1).opEgal("MODIFIER")) {

						if (vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(1).opEgal("AJOUTER"))
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
						else
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"),vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(2));

						// Rows here carry 4 columns: action, idenfants, commentaire_ch, crc; the
						// key column is also written back into idenfants.
						vWD_xIndiceValeur.setValeur(2);
						WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux").getRubriqueSansCasseNiAccent("commentaire_ch").setValeur(vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();

						if (vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(1).opEgal("AJOUTER"))
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
						else
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));

					} 
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des antécédents médicaux ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceAntecedent,vWD_xIndiceAntecedentMax)).opPlus(")"),vWD_xIndiceAntecedent,vWD_xIndiceAntecedentMax);
					vWD_xIndiceAntecedent.opInc();
				}
			}
			return (new WDBooleen( true )) ; 
		} finally {
			finExecMethodeClasse() ;
		}
	}


	/**
	 * Same flow as the medication update, applied to regimes_alimentaires.
	 */
	public WDObjet fWD_majFichierRegimesAlimentaires()
	{
		initExecMethodeClasse("MajFichierRegimesAlimentaires") ;
		try {

			WDObjet vWD_xIndiceRegime = new WDEntier() ; // Entier simple 
			WDObjet vWD_xIndiceRegimeMax = new WDEntier() ; // Entier simple 
			WDObjet vWD_xIndiceValeur = new WDEntier() ; // Entier simple 

			WDObjet vWD_xMisesAJour = new WDChaineA() ; // Chaîne ANSI 
			WDObjet vWD_xTabMajRegimes = new WDTableauSimple(2, new int[] { 0, 0 }, 0, 19); // Tableau 2 dimensions 

			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Réception des données en provenance du serveur - Régimes alimentaires
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des régimes alimentaires ...") ) );

			// TESTS D"ERREURS
			if (vWD_xMisesAJour.opEgal("")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des régimes alimentaires n'ont pas pu être récupérées.");
				return (new WDBooleen( false )) ; 
			}

			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Des mises à jour ont été reçues
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {

				WDAPITableau.chaineVersTableau(vWD_xMisesAJour,vWD_xTabMajRegimes,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());

				vWD_xIndiceRegimeMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajRegimes,8));

				vWD_xIndiceRegime.setValeur(1);

				while (vWD_xIndiceRegime.opInfEgal(vWD_xIndiceRegimeMax)) {

					if (vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(1).opEgal("SUPPRIMER")) {

						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_regimes_cc"),vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(2)).getBoolean()) {
							// Suppression 
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
						} else
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier REGIMES_ALIMENTAIRES ayant pour ID : ").opPlus(vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());

					} else if (vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(1).opEgal("AJOUTER") || vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(1).opEgal("MODIFIER")) {

						if (vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(1).opEgal("AJOUTER"))
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
						else
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_regimes_cc"),vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(2));

						// Rows here carry 6 columns: action, dossiermedical_regimes_cc, idenfants,
						// regime_ch, commentaire_me, crc.
						vWD_xIndiceValeur.setValeur(2);
						WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("dossiermedical_regimes_cc").setValeur(vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("regime_ch").setValeur(vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("commentaire_me").setValeur(vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();

						if (vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(1).opEgal("AJOUTER"))
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
						else
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));

					} 
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des régimes alimentaires ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceRegime,vWD_xIndiceRegimeMax)).opPlus(")"),vWD_xIndiceRegime,vWD_xIndiceRegimeMax);
					vWD_xIndiceRegime.opInc();
				}
			}
			return (new WDBooleen( true )) ; 
		} finally {
			finExecMethodeClasse() ;
		}
	}

}
