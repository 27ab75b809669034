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
 * Socket-side synchronisation of the allergies and autorisations_enfants files; rows travel as
 * "[|]"-separated columns, with "[-]" between rows when received.
 */
class GWDCO_SOCKET_CLIENT extends WDClasse
{
	public WDObjet mWD__Erreur = new WDChaineA() ;

	/**
	 * Returns false only when nothing was received, and then sets the error text on the shared
	 * socket object, not on this instance. Per-row failures only show a dialog and still end in
	 * true.
	 */
	public WDObjet fWD_majFichierAllergies()
	{
		initExecMethodeClasse("MajFichierAllergies");

		try {
			WDVarNonAllouee ref=WDVarNonAllouee.ref;

			WDObjet vWD_xIndiceAllergie=new WDEntier();
			WDObjet vWD_xIndiceAllergieMax=new WDEntier();
			WDObjet vWD_xIndiceValeur=new WDEntier();
			WDObjet vWD_xMisesAJour=new WDChaineA();
			// Two-dimensional and 1-based: column 1 is the action, column 2 the record key, and
			// columns 2 to 7 are the field values.
			WDObjet vWD_xTabMajAllergies=new WDTableauSimple(2,new int[]{0,0},0,19);
			// The gauge advances once before receiving and once after; a failed receive advances
			// it only once.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des allergies ...")));
			// An empty string marks a failed receive.
			if (vWD_xMisesAJour.opEgal("")) {
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des allergies n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// "NO_DATA" means there are no updates: nothing is written and the method still
			// returns true.
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {
				WDAPITableau.chaineVersTableau(vWD_xMisesAJour,vWD_xTabMajAllergies,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());
				// Used as the last row index for the inclusive 1-based loop below.
				vWD_xIndiceAllergieMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajAllergies,8));
				vWD_xIndiceAllergie.setValeur(1);

				while (vWD_xIndiceAllergie.opInfEgal(vWD_xIndiceAllergieMax)) {
					// first column holds the action to apply to the record
					WDObjet vWD_xAction = vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(1);
					if (vWD_xAction.opEgal("SUPPRIMER")) {
						// A key that is not found shows a dialog, and the remaining rows are still
						// applied.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("allergies"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_allergies_cc"),vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(2)).getBoolean()) {
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("allergies"));
						}else {
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier ALLERGIES ayant pour ID : ").opPlus(vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
						}

					}else if (vWD_xAction.opEgal("AJOUTER") || vWD_xAction.opEgal("MODIFIER")) {
						// AJOUTER clears the record buffer so no value from a previously read
						// record carries over. MODIFIER loads the existing record by its key
						// first.
						if (vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(1).opEgal("AJOUTER")) {
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allergies"));
						}else {
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("allergies"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_allergies_cc"),vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(2));
						}

						// Columns 2 to 7 map in this fixed order to dossiermedical_allergies_cc,
						// idenfants, allergie_ch, type_ch, commentaire_me and crc. The sender must
						// emit them in the same order.
						vWD_xIndiceValeur.setValeur(2);
						WDAPIHF.getFichierSansCasseNiAccent("allergies").getRubriqueSansCasseNiAccent("dossiermedical_allergies_cc").setValeur(vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("allergies").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("allergies").getRubriqueSansCasseNiAccent("allergie_ch").setValeur(vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("allergies").getRubriqueSansCasseNiAccent("type_ch").setValeur(vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("allergies").getRubriqueSansCasseNiAccent("commentaire_me").setValeur(vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("allergies").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						if (vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(1).opEgal("AJOUTER")) {
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allergies"));
						}else {
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("allergies"));
						}

					}

					// Rows with any other action write nothing but still advance the gauge.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des allergies ...").opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceAllergie,vWD_xIndiceAllergieMax)).opPlus(")"),vWD_xIndiceAllergie,vWD_xIndiceAllergieMax);
					vWD_xIndiceAllergie.opInc();
				}
			}
			return new WDBooleen(true);
		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Builds one "id[|]crc" entry per autorisations_enfants record, read in idenfants order. It
	 * returns "NO_DATA" when the file has no records.
	 */
	public WDObjet fWD_calculeCRCFichierAutorisations()
	{
		initExecMethodeClasse("CalculeCRCFichierAutorisations");

		try {
			WDObjet vWD_xListe=new WDChaineA();
			WDObjet vWD_xIndice=new WDEntier();
			// Starts empty so the first entry has no leading "[RC]". For records (5, A) and (7, B)
			// the result is "5[|]A[RC]7[|]B".
			WDObjet vWD_xSeparateurLigne=new WDChaineA();
			WDVarNonAllouee ref=WDVarNonAllouee.ref;

			WDObjet vWD_xNbAutorisations=new WDEntier();
			WDObjet vWD_xTabVal=new WDTableauSimple(1,new int[]{0},0,19);
			vWD_xNbAutorisations.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants")));
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"));

			while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants")).getBoolean()) {
				vWD_xIndice.opInc();
				// Refreshes the gauge only every 50 records, to limit display updates on large
				// files.
				if (vWD_xIndice.opMod(50).opEgal(0)) {
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des autorisations ...").opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndice,vWD_xNbAutorisations)).opPlus(")"),vWD_xIndice,vWD_xNbAutorisations);
				}

				WDAPITableau.tableauAjoute(vWD_xTabVal,vWD_xSeparateurLigne.opPlus(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants").getRubriqueSansCasseNiAccent("idautorisations_enfants")).opPlus("[|]").opPlus(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants").getRubriqueSansCasseNiAccent("crc")));
				vWD_xSeparateurLigne.setValeur("[RC]");
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"));
			}

			WDAPIDialogue.info(WDAPITableau.tableauOccurrence(vWD_xTabVal).getString());
			// Entries are joined with an empty separator because each one already carries its own
			// "[RC]" prefix.
			vWD_xListe.setValeur(WDAPITableau.tableauVersChaine(vWD_xTabVal,new WDChaineA("").getString()));
			// Same sentinel that majFichierAllergies treats as no updates.
			if (vWD_xListe.opEgal("")) {
				vWD_xListe.setValeur("NO_DATA");
			}
			return vWD_xListe;
		}
		finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Applies a received update string to autorisations_enfants. A "NO_DATA" input yields one row
	 * whose action matches no branch, so only the gauge moves.
	 */
	public void fWD_majFichierAutorisations(WDObjet vWD_pMajAutorisations)
	{
		initExecMethodeClasse("MajFichierAutorisations");

		try {
			WDVarNonAllouee ref=WDVarNonAllouee.ref;

			WDObjet vWD_xIndiceAutorisation=new WDEntier();
			WDObjet vWD_xIndiceAutorisationMax=new WDEntier();
			WDObjet vWD_xIndiceValeur=new WDEntier();
			WDObjet vWD_xTabMajAutorisations=new WDTableauSimple(2,new int[]{0,0},0,19);
			WDAPITableau.chaineVersTableau(vWD_pMajAutorisations,vWD_xTabMajAutorisations,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());
			vWD_xIndiceAutorisationMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajAutorisations,8));
			vWD_xIndiceAutorisation.setValeur(1);

			while (vWD_xIndiceAutorisation.opInfEgal(vWD_xIndiceAutorisationMax)) {
				// first column holds the action to apply to the record
				WDObjet vWD_xAction = vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(1);
				if (vWD_xAction.opEgal("SUPPRIMER")) {
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants"),WDAPIHF.getRubriqueSansCasseNiAccent("idautorisations_enfants"),vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(2)).getBoolean()) {
						// Failures are reported in a dialog and the loop carries on with the next
						// row.
						if (!WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants")).getBoolean()) {
							WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString());
						}
					}else {
						WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'autorisation ayant pour ID : ").opPlus(vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
					}

				}else if (vWD_xAction.opEgal("AJOUTER") || vWD_xAction.opEgal("MODIFIER")) {
					if (vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(1).opEgal("AJOUTER")) {
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants"));
					}else {
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants"),WDAPIHF.getRubriqueSansCasseNiAccent("idautorisations_enfants"),vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(2));
					}

					// Columns 2 to 7 map in this fixed order to idautorisations_enfants,
					// idenfants, idautorisations, valeur_ch, commentaire_ch and crc.
					vWD_xIndiceValeur.setValeur(2);
					WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants").getRubriqueSansCasseNiAccent("idautorisations_enfants").setValeur(vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(vWD_xIndiceValeur));
					vWD_xIndiceValeur.opInc();
					WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(vWD_xIndiceValeur));
					vWD_xIndiceValeur.opInc();
					WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants").getRubriqueSansCasseNiAccent("idautorisations").setValeur(vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(vWD_xIndiceValeur));
					vWD_xIndiceValeur.opInc();
					WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants").getRubriqueSansCasseNiAccent("valeur_ch").setValeur(vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(vWD_xIndiceValeur));
					vWD_xIndiceValeur.opInc();
					WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants").getRubriqueSansCasseNiAccent("commentaire_ch").setValeur(vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(vWD_xIndiceValeur));
					vWD_xIndiceValeur.opInc();
					WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(vWD_xIndiceValeur));
					vWD_xIndiceValeur.opInc();
					if (vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(1).opEgal("AJOUTER")) {
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants")).getBoolean()) {
							// Shows the received key beside the buffer's key to help trace a
							// rejected insert.
							WDAPIDialogue.info(vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(2).opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants").getRubriqueSansCasseNiAccent("idautorisations_enfants")).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());
						}
					}else if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants")).getBoolean()) {
						WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString());
					}

				}

				GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des autorisations ...").opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceAutorisation,vWD_xIndiceAutorisationMax)).opPlus(")"),vWD_xIndiceAutorisation,vWD_xIndiceAutorisationMax);
				vWD_xIndiceAutorisation.opInc();
			}
		}
		finally {
			finExecMethodeClasse();
		}
	}

}
