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
 * Client side of the socket exchange with the server. Each method advances the shared overall
 * gauge and, on failure, stores a message in mWD__Erreur of the global socket object
 * GWDPPocketo_V2.vWD_oSocket, which is not necessarily this instance.
 */
class GWDCO_SOCKET_CLIENT extends WDClasse
{
	
	// -----------------------------------------------------------------------------------
	// Message d'erreur de la dernière opération échouée
	// -----------------------------------------------------------------------------------
	public WDObjet mWD__Erreur = new WDChaineA();
	// -----------------------------------------------------------------------------------
	
	
	public WDObjet fWD_majFichierVaccins()
	{
		initExecMethodeClasse("MajFichierVaccins");

		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet vWD_xIndiceVaccin = new WDEntier();
			WDObjet vWD_xIndiceVaccinMax = new WDEntier();
			WDObjet vWD_xIndiceValeur = new WDEntier();
			WDObjet vWD_xMisesAJour = new WDChaineA();
			// Two-dimensional array that receives the parsed update message: one row per vaccine
			// change, one column per field.
			WDObjet vWD_xTabMajVaccins = new WDTableauSimple(2,new int[]{0,0},0,19);

			// The overall gauge is incremented once before reception and once after it succeeds,
			// so a reception failure leaves it one step short.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Réception des mises à jour des vaccins depuis le serveur
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000),new WDChaineA("Réception des mises à jour des vaccins ...")));
			// An empty reply counts as a reception failure. The literal "NO_DATA" below means
			// there is nothing to apply, and the method still returns true.
			if (vWD_xMisesAJour.opEgal(""))
			{
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des vaccins n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			if (vWD_xMisesAJour.opDiff("NO_DATA"))
			{
				// Row 1 of the result is the first change. Column 1 holds the action, column 2 the
				// record key, and columns 2 to 8 the seven field values.
				WDAPITableau.chaineVersTableau(vWD_xMisesAJour,vWD_xTabMajVaccins,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());
				vWD_xIndiceVaccinMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajVaccins,8));
				vWD_xIndiceVaccin.setValeur(1);
				// Rows are 1-based, so the loop runs from 1 up to the last row inclusive. A row
				// whose action is not SUPPRIMER, AJOUTER or MODIFIER is skipped, but it still
				// advances the gauge.
				while (vWD_xIndiceVaccin.opInfEgal(vWD_xIndiceVaccinMax))
				{
					WDObjet valeurSelon0 = vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get(1);
					// A delete whose key is not found only shows a dialog with the HFSQL error and
					// moves on to the next row. It does not make the method return false.
					if (valeurSelon0.opEgal("SUPPRIMER"))
					{
						// Suppression de la ligne dans le fichier
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vaccins"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_vaccins_cc"),vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get(2)).getBoolean())
						{
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
						}
						else
						{
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier VACCINS ayant pour ID : ").opPlus(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
						}
					}
					else
					{
						if (valeurSelon0.opEgal("AJOUTER") || valeurSelon0.opEgal("MODIFIER"))
						{
							if (vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get(1).opEgal("AJOUTER"))
							{
								// On réinitialise l'enregistrement des vaccins
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
							}
							else
							{
								// Positionnement sur le bon enregistrement
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vaccins"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_vaccins_cc"),vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get(2));

							}

							// Mise à jour des données
							vWD_xIndiceValeur.setValeur(2);
							// The field order here must match the column order sent by the server.
							// The index starts at column 2, so the key column is written back as
							// the first field, and crc comes from column 8.
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("dossiermedical_vaccins_cc").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							vWD_xIndiceValeur.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							vWD_xIndiceValeur.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("vaccin_ch").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							vWD_xIndiceValeur.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("type_ch").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							vWD_xIndiceValeur.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("derniere_da").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							vWD_xIndiceValeur.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("prochaine_da").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							vWD_xIndiceValeur.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							vWD_xIndiceValeur.opInc();

							// The action is checked again here because the write call depends on
							// whether the buffer was cleared (add) or positioned on an existing
							// record (modify).
							if (vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get(1).opEgal("AJOUTER"))
							{
								// Création de l'enregistrement
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
							}
							else
							{
								// Mise à jour de l'enregistrement
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
							}
						}
					}

					// Shows per-row progress, for example row 5 of 20 is passed as 5 and 20 to the
					// percentage and gauge.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des vaccins ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceVaccin,vWD_xIndiceVaccinMax)).opPlus(")"),vWD_xIndiceVaccin,vWD_xIndiceVaccinMax);
					vWD_xIndiceVaccin.opInc();
				}
			}
			// True means only that the message was received and walked through. Individual delete
			// failures are not reflected here.
			return new WDBooleen(true);
		}
		finally
		{
			// Runs on every return path so that each initExecMethodeClasse is always paired with
			// its end call.
			finExecMethodeClasse();
		}
	}

	/**
	 * Computes the check data for the MEDECINS file, keyed on DOSSIERMEDICAL_MEDECIN_CC, and sends
	 * it to the server. Returns false only if the send fails.
	 */
	public WDObjet fWD_calculeCRCFichierMedecins()
	{
		initExecMethodeClasse("CalculeCRCFichierMedecins");

		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xNbMedecins = new WDEntier();

			vWD_xNbMedecins.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("medecins")));

			// The gauge always gets two increments before the send is attempted, whatever the
			// outcome of the send.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Calcul du CRC du fichier
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des médecins ..."),new WDChaineA("MEDECINS"),new WDChaineA("DOSSIERMEDICAL_MEDECIN_CC")));
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Envoi des informations au poste serveur
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe,new WDChaineA("Envoi des données de contrôle des médecins ...")).getBoolean())
			{
				// The message is set on the global socket object, where callers read the last
				// error.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des médecins au serveur.");
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierVaccins()
	{
		initExecMethodeClasse("CalculeCRCFichierVaccins");

		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xNbVaccins = new WDEntier();

			vWD_xNbVaccins.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vaccins")));

			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Calcul du CRC du fichier
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des vaccins ..."),new WDChaineA("VACCINS"),new WDChaineA("DOSSIERMEDICAL_VACCINS_CC")));
			// An empty result is replaced by "NO_DATA" so the server always receives a non-empty
			// message for vaccines. The same substitution is done for medicines, but not for the
			// other files.
			if (vWD_xListe.opEgal(""))
			{
				vWD_xListe.setValeur("NO_DATA");
			}
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Envoi des informations au poste serveur
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe,new WDChaineA("Envoi des données de contrôle des vaccins ...")).getBoolean())
			{
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des vaccins au serveur.");
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierMedicaments()
	{
		initExecMethodeClasse("CalculeCRCFichierMedicaments");

		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xNbMedicaments = new WDEntier();

			vWD_xNbMedicaments.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("medicaments")));

			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Calcul du CRC du fichier
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des médicaments ..."),new WDChaineA("MEDICAMENTS"),new WDChaineA("DOSSIERMEDICAL_MEDICAMENTS_CC")));
			if (vWD_xListe.opEgal(""))
			{
				vWD_xListe.setValeur("NO_DATA");
			}
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Envoi des informations au poste serveur
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe,new WDChaineA("Envoi des données de contrôle des médicaments ...")).getBoolean())
			{
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des médicaments au serveur.");
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierRegimesAlimentaires()
	{
		initExecMethodeClasse("CalculeCRCFichierRegimesAlimentaires");

		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xNbRegimes = new WDEntier();

			vWD_xNbRegimes.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires")));

			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Calcul du CRC du fichier
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des régimes alimentaires ..."),new WDChaineA("REGIMES_ALIMENTAIRES"),new WDChaineA("DOSSIERMEDICAL_REGIMES_CC")));
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Envoi des informations au poste serveur
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe,new WDChaineA("Envoi des données de contrôle des régimes alimentaires ...")).getBoolean())
			{
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des régimes alimentaires au serveur.");
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierAntecedentsMedicaux()
	{
		initExecMethodeClasse("CalculeCRCFichierAntecedentsMedicaux");

		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xNbAntecedents = new WDEntier();

			vWD_xNbAntecedents.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux")));

			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Calcul du CRC du fichier
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des antécédents médicaux ..."),new WDChaineA("ANTECEDENTS_MEDICAUX"),new WDChaineA("IDENFANTS")));
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Envoi des informations au poste serveur
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe,new WDChaineA("Envoi des données de contrôle des antécédents ...")).getBoolean())
			{
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des antécédents médicaux au serveur.");
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierAllergies()
	{
		initExecMethodeClasse("CalculeCRCFichierAllergies");

		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xNbAllergies = new WDEntier();

			vWD_xNbAllergies.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("allergies")));

			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Calcul du CRC du fichier
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des allergies ..."),new WDChaineA("ALLERGIES"),new WDChaineA("DOSSIERMEDICAL_ALLERGIES_CC")));
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Envoi des informations au poste serveur
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe,new WDChaineA("Envoi des données de contrôle des allergies ...")).getBoolean())
			{
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des allergies au serveur.");
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}


}
