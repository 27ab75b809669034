package fr.talrinex.abelium.pocketo.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * This class builds the settings string and rebuilds the group and period link records of a
 * dossier_inscription record. It also formats and saves pointage history lines.
 */
class GWDCO_SOCKET_CLIENT extends WDClasse {
	// Déclaration de la propriété
	public WDObjet mWD__SynchroEnfantsFiltreGroupesSelectionnes = new WDBooleen();

	public WDObjet fWD_enregistreParametrage()
	{
		// This call is paired with finExecMethodeClasse in the finally block, so the pair is
		// closed even when a read throws.
		initExecMethodeClasse("EnregistreParametrage");
		try
		{
			// Charge les variables locales
			WDObjet vWD_xChaineParam = new WDChaineA();// ChaineParam
			WDObjet vWD_xSeparateurLigne = new WDChaineA();// SeparateurLigne
			WDObjet vWD_xSeparateurColonne = new WDChaineA();// SeparateurColonne
			WDObjet vWD_xPremier = new WDChaineA();// Premier

			// These are literal bracketed tokens, not control characters. Whoever reads the string
			// must split on these exact texts.
			vWD_xSeparateurLigne.setValeur("[RC]");
			vWD_xSeparateurColonne.setValeur("[|]");

			// Enregistrement des établissements
			vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus(vWD_xPremier.opPlus("ETABLISSEMENTS")));
			// Premier is only set after the first section header, so every later header starts
			// with the line separator. For example:
			// "ETABLISSEMENTS[|]3[|]7[RC]ACCUEILS[|]2[RC]PERIODES...".
			vWD_xPremier.setValeur(vWD_xSeparateurLigne);
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			// The loop stops at the end of the file or at the first record whose select_bo is not
			// true. It depends on the search on the select_bo key returning all selected records
			// one after another.
			while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("etablissements")).getBoolean())&&(WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("select_bo").opEgal(true)))
			{
				// Ajout de l'établissement
				vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus(vWD_xSeparateurColonne.opPlus(WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("idetablissements"))));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			// Enregistrement des accueils
			vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus(vWD_xPremier.opPlus("ACCUEILS")));
			vWD_xPremier.setValeur(vWD_xSeparateurLigne);
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("accueils")).getBoolean())&&(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("select_bo").opEgal(true)))
			{
				// Ajout de l'accueil
				vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus((vWD_xSeparateurColonne).opPlus(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idaccueils"))));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}

			// Enregistrement des périodes
			vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus(vWD_xPremier.opPlus("PERIODES")));
			vWD_xPremier.setValeur(vWD_xSeparateurLigne);
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("periode")).getBoolean())&&(WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("select_bo").opEgal(true)))
			{
				vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus((vWD_xSeparateurColonne).opPlus(WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idperiode"))));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}

			// Enregistrement des groupes
			vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus(vWD_xPremier.opPlus("GROUPES")));
			vWD_xPremier.setValeur(vWD_xSeparateurLigne);
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription")).getBoolean())&&(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("select_bo").opEgal(true)))
			{
				vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus((vWD_xSeparateurColonne).opPlus(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idgroupe_inscription"))));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}

			// Enregistrement des rubriques planning
			vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus(vWD_xPremier.opPlus("RUBRIQUES")));
			vWD_xPremier.setValeur(vWD_xSeparateurLigne);
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning")).getBoolean())&&(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("select_bo").opEgal(true)))
			{
				vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus((vWD_xSeparateurColonne).opPlus(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("idrubriqueplanning"))));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}

			// Enregistrement des dates de début et de fin de période
			vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus((vWD_xPremier.opPlus("DATES")).opPlus(vWD_xSeparateurColonne).opPlus(GWDPPocketo_V2.vWD_gPeriodeDebutSynchro).opPlus(vWD_xSeparateurColonne).opPlus(GWDPPocketo_V2.vWD_gPeriodeFinSynchro)));

			// Enregistrement de la propriété SynchroEnfantsFiltreGroupesSelectionnes
			vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus((vWD_xPremier.opPlus("SYNCHRONISER_UNIQUEMENT_ENFANTS_DES_GROUPES_SELECTIONNES")).opPlus(vWD_xSeparateurColonne).opPlus(mWD__SynchroEnfantsFiltreGroupesSelectionnes)));

			// Retourne une valeur
			return vWD_xChaineParam;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}


	/**
	 * This removes every group link of the current dossier. Unless pSuppression is true, it then
	 * recreates them from idgroupes_ordre_ch. Rows are split on ";" and columns on "|" (group id,
	 * then order). For example, "12|1;15|2" gives the pairs (12,1) and (15,2).
	 */
	public void fWD_majFichierDossiersGroupes(WDObjet vWD_pSuppression)
	{
		initExecMethodeClasse("MajFichierDossiersGroupes");
		try {
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			// Charge les variables locales
			WDObjet vWD_xIndice = new WDEntier();
			WDObjet vWD_xTabGroupes = new WDTableauSimple(2,new int[]{0,2},0,8);

			// Récupération des paramètres
			vWD_pSuppression=WDParametre.traiterParametre(vWD_pSuppression, 1, false, 1);

			// This positions on the first link record whose key equals the current
			// dossier_inscription record. Everything below works on that current record, so it
			// must be read before this call.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"), WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));

			// Suppression des enregistrements existants pour ce dossier
			while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes")).getBoolean())&&(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("iddossier_inscription").opEgal(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"))))
			{
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"));
				// The next read stays on the iddossier_inscription key. The loop condition then
				// stops at the first record of another dossier.
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
			}

			if(!(vWD_pSuppression).getBoolean())
			{
				// Si pas en mode suppression, ajout des éléments
				// Découpage de la liste des groupes s'il y en a
				if(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idgroupes_ordre_ch").opDiff(""))
				{
					WDAPITableau.chaineVersTableau(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idgroupes_ordre_ch"), vWD_xTabGroupes, new WDChaineA(";").getString(), new WDChaineA("|").getString());
				}
				WDObjet vWD_xBorneMax = new WDEntier(WDAPITableau.tableauInfo(vWD_xTabGroupes, 8));
				vWD_xIndice.setValeur(1);
				// Boucle de création
				while((vWD_xIndice).opInfEgal(vWD_xBorneMax))
				{
					// A row whose group id is not above 0 adds no record.
					if((vWD_xTabGroupes.get(vWD_xIndice).get(1)).opSup(0))
					{
						// This clears the buffer so fields not set below do not carry values from
						// the last record read or deleted.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("idgroupe_inscription").setValeur(vWD_xTabGroupes.get(vWD_xIndice).get(1));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("ordre_en").setValeur(vWD_xTabGroupes.get(vWD_xIndice).get(2));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"));
					}
					vWD_xIndice.opInc();
				}
			}
		} finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_majFichierDossiersGroupes()
	{
		// With no argument, the links are rebuilt and not only deleted.
		fWD_majFichierDossiersGroupes(new WDBooleen(false));
	}
	/**
	 * This removes every period link of the current dossier. Unless pSuppression is true, it then
	 * recreates one link per id in idperiodes_ch, split on ";". For example, "4;9" gives two
	 * records. Unlike the groups, there is no test for an empty string before the split.
	 */
	public void fWD_majFichierDossiersPeriodes(WDObjet vWD_pSuppression)
	{
		initExecMethodeClasse("MajFichierDossiersPeriodes");
		try {
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			// Charge les variables locales
			WDObjet vWD_xTabPeriodes = new WDTableauSimple(1,new int[]{0},0,8);

			// Récupération des paramètres
			vWD_pSuppression=WDParametre.traiterParametre(vWD_pSuppression, 1, false, 1);

			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"), WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));

			// Suppression des enregistrements existants pour ce dossier
			while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode")).getBoolean())&&(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("iddossier_inscription").opEgal(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"))))
			{
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
			}

			if(!(vWD_pSuppression).getBoolean())
			{
				WDAPITableau.chaineVersTableau(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idperiodes_ch"), vWD_xTabPeriodes, new WDChaineA(";").getString());

				WDObjet vWD_xBorneMax = new WDEntier(WDAPITableau.tableauOccurrence(vWD_xTabPeriodes));
				WDObjet vWD_xIndice = new WDEntier(1);
				// Boucle de création
				while((vWD_xIndice).opInfEgal(vWD_xBorneMax))
				{
					if((vWD_xTabPeriodes.get(vWD_xIndice)).opSup(0))
					{
						// This clears the buffer so a period or reception that is not found does
						// not leave fields from the previous record.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("idperiode").setValeur(vWD_xTabPeriodes.get(vWD_xIndice));
						// idaccueils is filled only if the period is found. idetablissements is
						// filled only if the reception is found as well. Otherwise both keep the
						// values left by hRaz.
						if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("idperiode"), vWD_xTabPeriodes.get(vWD_xIndice)).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("idaccueils").setValeur(WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils"));
							if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils")).getBoolean())
							{
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("idetablissements").setValeur(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idetablissements"));
							}
						}
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"));
					}
					vWD_xIndice.opInc();
				}
			}
		} finally {
			finExecMethodeClasse();
		}
	}
	public void fWD_majFichierDossiersPeriodes()
	{
		// With no argument, the links are rebuilt and not only deleted.
		fWD_majFichierDossiersPeriodes(new WDBooleen(false));
	}
	/**
	 * This returns one line for the current pointages record. It has ten tab-separated fields in a
	 * fixed order ending with the five meal flags, and it ends with CRLF. Whoever reads the
	 * history depends on this order.
	 */
	public WDObjet fWD_pointageRenvoiLigneHistorique()
	{
		initExecMethodeClasse("PointageRenvoiLigneHistorique");
		try
		{
			return (WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("iddossier_inscription").opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("date_da")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("heure_he")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("depart_arrivee_ch")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("idperiode")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("petitdej_in")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("collation_in")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("repasmidi_in")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("gouter_in")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("repassoir_in")).opPlus("\r\n"));
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	public void fWD_pointageStockeHistorique(WDObjet vWD_pHistorique)
	{
		initExecMethodeClasse("PointageStockeHistorique");
		try
		{
			// The file name is the system date, "-", the system time and ".HIS". A new file name
			// is built on every call.
			WDAPIFichier.fSauveTexte((WDAPIDate.dateSys().opPlus("-").opPlus(WDAPIDate.heureSys()).opPlus(".HIS")).getString(), vWD_pHistorique);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
}
