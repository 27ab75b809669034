package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * The method shown applies a text list of dossier actions to the local dossier_inscription file,
 * then rebuilds the per-letter INDEX counts.
 */
class GWDCO_SOCKET_CLIENT extends WDClasse
{

	/**
	 * Mise à jour du fichier dossier_inscription à partir de la liste des
	 * dossiers reçue (ajout, modification ou suppression de chaque dossier),
	 * puis mise à jour de l'index par lettre.
	 * <p>
	 * Paramètres:<br>
	 * pListeDossiers
	 * </p>
	 */
	public WDObjet fWD_majFichierEnfants(WDObjet vWD_pListeDossiers)
	{
		// This must stay paired with finExecMethodeClasse in the outer finally block.
		initExecMethodeClasse("MajFichierEnfants"); //$NON-NLS-1$

		try
		{
			WDObjet vWD_xIndiceLigne = new WDEntier();
			WDObjet vWD_xJaugeMax = new WDEntier();
			WDObjet vWD_xPositionnementOk = new WDBooleen();
			@SuppressWarnings("unused")
			WDVarNonAllouee vWD_xLibelle = WDVarNonAllouee.ref;
			@SuppressWarnings("unused")
			WDVarNonAllouee vWD_xMaPlage = WDVarNonAllouee.ref;
			WDObjet vWD_xIndiceValeur = new WDEntier();
			WDObjet vWD_xLettre = new WDEntier();
			WDObjet vWD_xNbDossiers = new WDEntier();

			// The parameter is taken by value into a local copy, so the string handling below
			// works on that copy.
			WDObjet vWD_pListeDossiersLocal = WDParametre.traiterParametre(vWD_pListeDossiers, 1, false, 19);

			//Si le fichier n'existe pas => on le cree
			WDObjet vWD_fichierDossiers = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription");
			// The file is created before the empty and NO_DATA checks, so it exists after any
			// call, even one that returns early.
			WDAPIHF.hCreationSiInexistant(vWD_fichierDossiers);

			WDObjet vWD_xTabLignesDossiers = new WDTableauSimple(1, new int[] { 0 }, 0, 19);
			WDObjet vWD_xTabDossier = new WDTableauSimple(1, new int[] { 0 }, 0, 19);

			// An empty list returns an empty string and skips both the dossier updates and the
			// INDEX rebuild.
			if (vWD_pListeDossiersLocal.opEgal("")) //$NON-NLS-1$
			{
				return new WDChaineA(""); //$NON-NLS-1$
			}

			// NO_DATA is returned unchanged to the caller, and the INDEX entries keep their
			// previous values.
			if (vWD_pListeDossiersLocal.opEgal("NO_DATA")) //$NON-NLS-1$
			{
				return new WDChaineA("NO_DATA"); //$NON-NLS-1$
			}
			//Préparation jauge
			WDAPITableau.chaineVersTableau(vWD_pListeDossiersLocal, vWD_xTabLignesDossiers, (new WDChaineA("[-]")).getString(), (new WDChaineA("[###]")).getString()); //$NON-NLS-1$//$NON-NLS-2$
			// The gauge maximum is the number of lines after splitting on "[-]". For example,
			// "l1[-]l2[-]l3" gives 3, and the loop runs with xIndiceLigne from 1 to 3.
			vWD_xJaugeMax.setValeur(WDAPITableau.tableauOccurrence(vWD_xTabLignesDossiers));

			// The loop bound is taken once, from the same count as the gauge maximum, so the last
			// gauge call shows 3 of 3 in that example.
			WDObjet vWD_xBorneMax = new WDEntier(WDAPITableau.tableauOccurrence(vWD_xTabLignesDossiers));
			vWD_xIndiceLigne.setValeur(1);
			while (vWD_xIndiceLigne.opInfEgal(vWD_xBorneMax))
			{
				// Fields inside one line are separated by "[|]". xTabDossier is refilled for every
				// line, so field positions always refer to the current line.
				WDAPITableau.chaineVersTableau(vWD_xTabLignesDossiers.get(vWD_xIndiceLigne), vWD_xTabDossier, (new WDChaineA("[|]")).getString(), (new WDChaineA("[###]")).getString()); //$NON-NLS-1$//$NON-NLS-2$

				// Only SUPPRIMER, AJOUTER and MODIFIER are acted on, and the match is exact. Any
				// other value, including an empty first field, leaves the file unchanged, but the
				// line is still shown in the gauge.
				WDObjet vWD_xActionADeclencher = vWD_xTabDossier.get(1);

				/////////////////////////
				// Action Suppression
				/////////////////////////
				if (vWD_xActionADeclencher.opEgal("SUPPRIMER")) //$NON-NLS-1$ //Suppression
				{
					//Positionnement sur l'element a supprimer
					WDObjet vWD_fichierRecherche = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription");
					WDObjet vWD_rubriqueRecherche = WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription");
					// Field 2 goes through val before the search, so the key is compared as a
					// number; the same conversion is used on the modify path.
					WDObjet vWD_valeurRecherche = WDAPIChaine.val(vWD_xTabDossier.get(2));
					// Deletion and the two helper calls happen only when the search on
					// iddossier_inscription succeeds. An unknown id is skipped without any
					// message.
					if (WDAPIHF.hLitRecherchePremier(vWD_fichierRecherche, vWD_rubriqueRecherche, vWD_valeurRecherche).getBoolean())
					{
						//Mise à jour des fichiers dossier groupes et periode
						fWD_majFichierDossiersGroupes(new WDBooleen(true));
						fWD_majFichierDossiersPeriodes(new WDBooleen(true));
						//Suppression du fichier dossiers
						if (!(WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean()))
						{
							// Deletion errors go through pG_INFO, while add and modify errors open
							// a dialog. The loop continues in both cases.
							GWDCPProceduresGlobales.fWD_pG_INFO((new WDChaineA("[ERREUR_SUPPR]\r\n")).opPlus(WDAPIVM.erreurInfo(19))); //$NON-NLS-1$
						}
					}
				}
				else
				{
					//////////////////////////////////////
					//Action Ajout ou Modification Dossier
					//////////////////////////////////////
					if (vWD_xActionADeclencher.opEgal("AJOUTER") || vWD_xActionADeclencher.opEgal("MODIFIER")) //$NON-NLS-1$ //$NON-NLS-2$ //Ajout ou modification fiche
					{
						//Position sur le dossier à modifier ou à ajouter
						if (vWD_xTabDossier.get(1).opEgal("AJOUTER")) //$NON-NLS-1$ //Nouveau Dossier
						{
							//On vide le buffer de saisie
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"));
							// Adding needs no lookup, so positioning is forced true. hRaz on the
							// line above clears the buffer so rubrics from the record handled on
							// the previous line are not carried into the new dossier.
							vWD_xPositionnementOk.setValeur(true);
						}
						else //Mise à jour
						{
							WDObjet vWD_fichierRecherche = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription");
							WDObjet vWD_rubriqueRecherche = WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription");
							WDObjet vWD_valeurRecherche = WDAPIChaine.val(vWD_xTabDossier.get(2));
							// For MODIFIER, a dossier whose id is not found is skipped without any
							// message, and no record is added in its place. The line still counts
							// toward the gauge.
							vWD_xPositionnementOk.setValeur(WDAPIHF.hLitRecherchePremier(vWD_fichierRecherche, vWD_rubriqueRecherche, vWD_valeurRecherche));
						}
						// xPositionnementOk is set on both the add and modify paths before this
						// test, so a value left from an earlier line is never read here.
						if (vWD_xPositionnementOk.getBoolean()) //L'enregistrement existe (ou on ajoute un nouveau )
						{
							try
							{
								// Each line's fields are read by position, so the order of the
								// assignments below is the wire format. Field 1 is the action and
								// field 2 is iddossier_inscription. Each later field lands one
								// index further on, so nomreferent_ch is field 14, sommeil_me is
								// field 26, commentairefamille_me is field 112 and crc is field
								// 122. Inserting, removing or reordering one assignment shifts
								// every following field into the wrong rubric unless the sender
								// changes in step.
								vWD_xIndiceValeur.setValeur(2);
								WDObjet vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription");
								// The id written here comes from the sender on both add and
								// modify, so added dossiers keep the sender's id rather than one
								// chosen locally.
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("typereferent_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("numdossier_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("debutinscription_da");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("fininscription_da");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("forfait_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idreferent");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("type_structure_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idetablissements");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idaccueils");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idperiodes_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idgroupes_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nomreferent_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idenfants_adherent");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("codeinternereferent_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("prenom2_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("sexe_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("depnaissance_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("naissance_da");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("lieunaissance_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("codepostal_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("ville_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("numsecu_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nationalite_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("sommeil_me");
								// Memo rubrics are converted from HTML to text, then each CRLF is
								// replaced by "#", so "ligne1\r\nligne2" is stored as
								// "ligne1#ligne2". The same conversion applies to activite_me,
								// habitude_me, commentaire_me and commentairefamille_me.
								vWD_rubrique0Lu.setValeur(WDAPIChaine.remplace(WDAPIRtf.htmlVersTexte(vWD_xTabDossier.get(vWD_xIndiceValeur).getString()), new WDChaineA("\r\n"), new WDChaineA("#"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("activite_me");
								vWD_rubrique0Lu.setValeur(WDAPIChaine.remplace(WDAPIRtf.htmlVersTexte(vWD_xTabDossier.get(vWD_xIndiceValeur).getString()), new WDChaineA("\r\n"), new WDChaineA("#"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("habitude_me");
								vWD_rubrique0Lu.setValeur(WDAPIChaine.remplace(WDAPIRtf.htmlVersTexte(vWD_xTabDossier.get(vWD_xIndiceValeur).getString()), new WDChaineA("\r\n"), new WDChaineA("#"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("commentaire_me");
								vWD_rubrique0Lu.setValeur(WDAPIChaine.remplace(WDAPIRtf.htmlVersTexte(vWD_xTabDossier.get(vWD_xIndiceValeur).getString()), new WDChaineA("\r\n"), new WDChaineA("#"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("chlibre1referent");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("chlibre2referent");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("chcalc1referent");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("chcalc2referent");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("tablibre1referent");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("tablibre2referent");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("tablibre3referent");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("tablibre4referent");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idfamilles");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("codeinternefamille_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("civilite_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nomfamille_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("numrue_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("rue_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("rue2_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("rue3_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("codepostalfamille_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("villefamille_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telephone_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telephone2_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("tel_lr_in");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("tel2_lr_in");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telecopie_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("email_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("situation_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nbtotalenfants_en");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nbenfantsacharge_en");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nompere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("prenompere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("autoriteparentalepere_in");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("naissancepere_da");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("numruepere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("ruepere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("rue2pere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("rue3pere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("codepostalpere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("villepere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telephonepere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telephone2pere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telpere_lr_in");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telpere2_lr_in");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telecopie_pere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("profpere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("lieutravpere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("cptravpere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("villetravpere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telprofpere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("tel2profpere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telmobilepere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("emailpere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nommere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nomjeunefille_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("prenommere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("autoriteparentalemere_in");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("naissancemere_da");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("numruemere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("ruemere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("rue2mere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("rue3mere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("codepostalmere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("villemere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telephonemere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telephone2mere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telmere_lr_in");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("tel2mere_lr_in");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telecopiemere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("profmere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("lieutravmere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("cptravmere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("villetravmere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telprofmere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("tel2prof_mere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("telmobilemere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("emailmere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("numassurance_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nomassurance_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("numallocataire_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("allocataire_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("chlibre1famille_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("chlibre2famille_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("chcalc1famille_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("chcalc2famille_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("commentairefamille_me");
								// Same HTML-to-text and CRLF-to-"#" conversion as the other memo
								// rubrics.
								vWD_rubrique0Lu.setValeur(WDAPIChaine.remplace(WDAPIRtf.htmlVersTexte(vWD_xTabDossier.get(vWD_xIndiceValeur).getString()), new WDChaineA("\r\n"), new WDChaineA("#"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("tablelibre1famille_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("tablelibre2famille_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("tablelibre3famille_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("tablelibre4famille_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("secteur_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("zone_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("regime_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idgroupes_ordre_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("solde_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								// crc is the last field read (field 122). Any extra fields after
								// it on the line are ignored.
								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("crc");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();
							}
							catch (WDException e)
							{
								// An exception on any assignment stops filling at that rubric and
								// shows this message. Execution still goes on to hAjoute or
								// hModifie below, so the record is written with the rubrics
								// assigned before the failure. On an add, the rest stay as hRaz
								// left them; on a modify, they keep their values from the record
								// that was read.
								WDAPIDialogue.info((new WDChaineA("Donn\u00e9e invalide : \r\n")).opPlus(WDAPIVM.exceptionInfo(1)).getString()); //$NON-NLS-1$
							}
							finally
							{
								// The exception state is cleared whether or not an assignment
								// failed, so an error on one dossier does not carry over to the
								// next line.
								WDException.reset();
							}
							// This repeats the test on field 1, the same value as
							// xActionADeclencher, to choose between hAjoute and hModifie.
							if (vWD_xTabDossier.get(1).opEgal("AJOUTER")) //$NON-NLS-1$ //Nouveau dossier
							{
								if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean()))
								{
									// A failed add shows a dialog and processing continues with
									// the next line. Nothing is retried.
									WDAPIDialogue.info((new WDChaineA("[ERREUR_AJOUT]\r\n")).opPlus(WDAPIVM.erreurInfo(19)).getString()); //$NON-NLS-1$
								}
								else
								{
									// Same rule as for modification: the helpers run only after
									// hAjoute succeeds.
									fWD_majFichierDossiersGroupes();
									fWD_majFichierDossiersPeriodes();
								}
							}
							else //Modification du dossier
							{
								if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean()))
								{
									// A failed modification shows a dialog and processing
									// continues with the next line.
									WDAPIDialogue.info((new WDChaineA("[ERREUR_MODIF]\r\n")).opPlus(WDAPIVM.erreurInfo(19)).getString()); //$NON-NLS-1$
								}
								else
								{
									// The group and period helpers run only after hModifie
									// succeeds, so a failed write leaves those files untouched for
									// this dossier.
									fWD_majFichierDossiersGroupes();
									fWD_majFichierDossiersPeriodes();
								}
							}
						}
					}
				}
				//Affichage jauge
				GWDCPProceduresGlobales.fWD_pG_JAUGE((new WDChaineA("Mise \u00e0 jour des dossiers ... (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceLigne, vWD_xJaugeMax)).opPlus(")"), vWD_xIndiceLigne, vWD_xJaugeMax); //$NON-NLS-1$ //$NON-NLS-2$
				// The index is incremented after the gauge call, so the gauge shows the 1-based
				// position of the line just processed.
				vWD_xIndiceLigne.opInc();
			}
			// Mise à jour de l'index : nombre de dossiers par première lettre du nom du référent
			vWD_xLettre.setValeur(65); //65=A
			// Every letter from A to Z is written, so a letter with no dossier gets "0" instead of
			// keeping an old count.
			while (vWD_xLettre.opInfEgal(90)) //90=Z
			{
				//Initialisation du compteur
				vWD_xNbDossiers.setValeur(0);
				//Parcours dans l'index du champs "nomreferent_ch"
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("nomreferent_ch"), WDAPIChaine.caract(vWD_xLettre.getInt())); //$NON-NLS-1$
				// Counting stops at the first record whose nomreferent_ch, uppercased, does not
				// start with the current letter. Names starting with a digit, an accented letter
				// or any other character outside A to Z are counted under no letter.
				while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean() && //Tant qu'on a un enregistrement //$NON-NLS-1$
						WDAPIChaine.majuscule(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nomreferent_ch"), 1)).opEgal(WDAPIChaine.caract(vWD_xLettre.getInt()))) //Qui commence par la lettre courante //$NON-NLS-1$
				{
					// Each matching record adds one. With referents Dupont, Durand and Martin, D
					// gets 2, M gets 1, and every other letter gets 0.
					vWD_xNbDossiers.opInc();
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("nomreferent_ch")); //On passe au suivant //$NON-NLS-1$
				}
				// The count is written under section INDEX with the letter as key, for example
				// D=2.
				WDAPIReg.iniEcrit((new WDChaineA("INDEX")).getString(), WDAPIChaine.caract(vWD_xLettre.getInt()), WDAPINum.numeriqueVersChaine(vWD_xNbDossiers)); //$NON-NLS-1$
				vWD_xLettre.opInc();
			}
			// A full run returns a void value, while the early exits return the strings "" or
			// "NO_DATA". Callers telling the cases apart must allow for both kinds of result.
			return new WDVoid("fWD_majFichierEnfants"); //$NON-NLS-1$
		}
		finally
		{
			// finExecMethodeClasse runs on every exit, including the two early returns, matching
			// the initExecMethodeClasse call at the start.
			finExecMethodeClasse();
		}
	}
}
