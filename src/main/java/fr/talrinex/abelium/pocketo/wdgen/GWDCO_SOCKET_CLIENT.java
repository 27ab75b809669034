package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.m;

class GWDCO_SOCKET_CLIENT extends WDClasse
{
	public WDObjet mWD__Adresse = new WDChaineA();
	public WDObjet mWD__Port = new WDEntier();
	public WDObjet mWD__Login = new WDChaineA();
	public WDObjet mWD__Password = new WDChaineA();
	public WDObjet mWD__Erreur = new WDChaineA();
	public WDObjet mWD__DelaiPointage = new WDEntier();
	public WDObjet mWD__ModePointageValeursLibres = new WDEntier();
	public WDObjet mWD__ModePointageActivites = new WDEntier();
	public WDObjet mWD__DepotMisesAJour = new WDChaineA();
	public WDObjet mWD__MajAuto = new WDBooleen();
	public WDObjet mWD__PointagePersonnesAutorisees = new WDBooleen();
	public WDObjet mWD__SynchroEnfantsFiltreGroupesSelectionnes = new WDBooleen();
	public WDObjet mWD__MessageAvertissementPointageEnfantNonPrevu = new WDBooleen();
	public WDObjet mWD__MessageAlertePointageEnfantNonPrevu = new WDEntier(-1);
	public WDObjet mWD__MessageAlerteEnfantPointeMoins10Min = new WDEntier(-1);
	public WDObjet mWD__ModifStructureFichierPointagesV2_1_1z = new WDBooleen();

	public GWDCO_SOCKET_CLIENT()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	protected WDObjet getMembreByName(String sNomMembre)
	{
		return
			sNomMembre.equals("_adresse")?mWD__Adresse:
			sNomMembre.equals("_port")?mWD__Port:
			sNomMembre.equals("_login")?mWD__Login:
			sNomMembre.equals("_password")?mWD__Password:
			sNomMembre.equals("_erreur")?mWD__Erreur:
			sNomMembre.equals("_delaipointage")?mWD__DelaiPointage:
			sNomMembre.equals("_modepointagevaleurslibres")?mWD__ModePointageValeursLibres:
			sNomMembre.equals("_modepointageactivites")?mWD__ModePointageActivites:
			sNomMembre.equals("_depotmisesajour")?mWD__DepotMisesAJour:
			sNomMembre.equals("_majauto")?mWD__MajAuto:
			sNomMembre.equals("_pointagepersonnesautorisees")?mWD__PointagePersonnesAutorisees:
			sNomMembre.equals("_synchroenfantsfiltregroupesselectionnes")?mWD__SynchroEnfantsFiltreGroupesSelectionnes:
			sNomMembre.equals("_messageavertissementpointageenfantnonprevu")?mWD__MessageAvertissementPointageEnfantNonPrevu:
			sNomMembre.equals("_messagealertepointageenfantnonprevu")?mWD__MessageAlertePointageEnfantNonPrevu:
			sNomMembre.equals("_messagealerteenfantpointemoins10min")?mWD__MessageAlerteEnfantPointeMoins10Min:
			sNomMembre.equals("_modifstructurefichierpointagesv2_1_1z")?mWD__ModifStructureFichierPointagesV2_1_1z:
			super.getMembreByName(sNomMembre);
	}

	protected boolean getMembreByIndex(int nIndice, Membre pMembre)
	{
		boolean vRetour = true;
		switch(nIndice)
		{
        case   0:
			pMembre.m_refMembre = mWD__Adresse;
			pMembre.m_strNomMembre = "mWD__Adresse";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_Adresse";
			pMembre.m_bSerialisable = true;
            break;
        case   1:
			pMembre.m_refMembre = mWD__Port;
			pMembre.m_strNomMembre = "mWD__Port";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_Port";
			pMembre.m_bSerialisable = true;
            break;
        case   2:
			pMembre.m_refMembre = mWD__Login;
			pMembre.m_strNomMembre = "mWD__Login";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_Login";
			pMembre.m_bSerialisable = true;
            break;
        case   3:
			pMembre.m_refMembre = mWD__Password;
			pMembre.m_strNomMembre = "mWD__Password";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_Password";
			pMembre.m_bSerialisable = true;
            break;
        case   4:
			pMembre.m_refMembre = mWD__Erreur;
			pMembre.m_strNomMembre = "mWD__Erreur";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_Erreur";
			pMembre.m_bSerialisable = true;
            break;
        case   5:
			pMembre.m_refMembre = mWD__DelaiPointage;
			pMembre.m_strNomMembre = "mWD__DelaiPointage";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_DelaiPointage";
			pMembre.m_bSerialisable = true;
            break;
        case   6:
			pMembre.m_refMembre = mWD__ModePointageValeursLibres;
			pMembre.m_strNomMembre = "mWD__ModePointageValeursLibres";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_ModePointageValeursLibres";
			pMembre.m_bSerialisable = true;
            break;
        case   7:
			pMembre.m_refMembre = mWD__ModePointageActivites;
			pMembre.m_strNomMembre = "mWD__ModePointageActivites";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_ModePointageActivites";
			pMembre.m_bSerialisable = true;
            break;
        case   8:
			pMembre.m_refMembre = mWD__DepotMisesAJour;
			pMembre.m_strNomMembre = "mWD__DepotMisesAJour";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_DepotMisesAJour";
			pMembre.m_bSerialisable = true;
            break;
        case   9:
			pMembre.m_refMembre = mWD__MajAuto;
			pMembre.m_strNomMembre = "mWD__MajAuto";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_MajAuto";
			pMembre.m_bSerialisable = true;
            break;
        case  10:
			pMembre.m_refMembre = mWD__PointagePersonnesAutorisees;
			pMembre.m_strNomMembre = "mWD__PointagePersonnesAutorisees";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_PointagePersonnesAutorisees";
			pMembre.m_bSerialisable = true;
            break;
        case  11:
			pMembre.m_refMembre = mWD__SynchroEnfantsFiltreGroupesSelectionnes;
			pMembre.m_strNomMembre = "mWD__SynchroEnfantsFiltreGroupesSelectionnes";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_SynchroEnfantsFiltreGroupesSelectionnes";
			pMembre.m_bSerialisable = true;
            break;
        case  12:
			pMembre.m_refMembre = mWD__MessageAvertissementPointageEnfantNonPrevu;
			pMembre.m_strNomMembre = "mWD__MessageAvertissementPointageEnfantNonPrevu";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_MessageAvertissementPointageEnfantNonPrevu";
			pMembre.m_bSerialisable = true;
            break;
        case  13:
			pMembre.m_refMembre = mWD__MessageAlertePointageEnfantNonPrevu;
			pMembre.m_strNomMembre = "mWD__MessageAlertePointageEnfantNonPrevu";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_MessageAlertePointageEnfantNonPrevu";
			pMembre.m_bSerialisable = true;
            break;
        case  14:
			pMembre.m_refMembre = mWD__MessageAlerteEnfantPointeMoins10Min;
			pMembre.m_strNomMembre = "mWD__MessageAlerteEnfantPointeMoins10Min";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_MessageAlerteEnfantPointeMoins10Min";
			pMembre.m_bSerialisable = true;
            break;
        case  15:
			pMembre.m_refMembre = mWD__ModifStructureFichierPointagesV2_1_1z;
			pMembre.m_strNomMembre = "mWD__ModifStructureFichierPointagesV2_1_1z";
			pMembre.m_bStatique = false;
			pMembre.m_strNomMembreWL = "_ModifStructureFichierPointagesV2_1_1z";
			pMembre.m_bSerialisable = true;
            break;
		default:
			vRetour = super.getMembreByIndex(nIndice-16 , pMembre);
			break;
		}
		return vRetour;
	}

	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice + 0);
	}

	protected void destructeur()
	{
	}

	public WDObjet fWD_authentification()
	{
		initExecMethodeClasse("Authentification");
		try
		{
			WDObjet vWD_xReponse = new WDChaineA();
			WDObjet vWD_xNumSerie = new WDChaineA();
			vWD_xNumSerie.setValeur("SIMULATEUR");

			if (!WDAPIVM.enModeTest().getBoolean())
				vWD_xNumSerie.setValeur(GWDCPProceduresGlobales.PG_NUM_SERIE());

			mWD__Erreur.setValeur("");
			if (
				WDAPIChaine.val(mWD__Port).opSup(0) &&
				mWD__Adresse.opDiff("") &&
				mWD__Login.opDiff("") &&
				mWD__Password.opDiff("")
			)
			{
				if(WDAPISocket.socketConnecte("SOCKET", mWD__Port.getInt(), mWD__Adresse.getString()).getBoolean())
				{
					m trameAuth = mWD__Login.opPlus(":").opPlus(mWD__Password);
					trameAuth = trameAuth.opPlus("|").opPlus("Pocketo_").opPlus(GWDPPocketo_V2.vWD_gNumeroVersion).opPlus("|").opPlus(vWD_xNumSerie);
					// Envoi des logins et mot de passe au serveur
					if(fWD_socketEnvoie(trameAuth).getBoolean())
					{
						// Lecture de la réponse
						vWD_xReponse.setValeur(fWD_socketRecoit(new WDEntier(20)));

						if(
							WDAPIChaine.chaineCommencePar(
								vWD_xReponse,
								new WDChaineA("CONNECTED")
							).getBoolean()
						)
						{
							// VERSION DU SERVEUR OK ?
							// On sort si le socketSynchro est trop vieux
							if (WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_xReponse, 2, new WDChaineA("_"))).opSupEgal(WDAPIChaine.val(GWDPPocketo_V2.vWD_gVersionMiniSocketSynchro))) {
								// TOUT VA BIEN !! :)
								return new WDBooleen(true);
							} else {
								// SUCCES MAIS VERSION TROP ANCIENNE DU SERVEUR :-/
								mWD__Erreur.setValeur(
									new WDChaineA("Votre version de SocketSynchro est trop ancienne.\r\n")
									.opPlus("\r\n")
									.opPlus("Version minimale requise : ")
									.opPlus(GWDPPocketo_V2.vWD_gVersionMiniSocketSynchro)
									.opPlus("\r\n")
									.opPlus("\r\n")
									.opPlus("Contactez la personne qui gère votre serveur pour effectuer la mise à jour.")
								);
							}

							return new WDBooleen(false);
						}
						else
						{
							WDAPISocket.socketFerme("SOCKET");
							WDObjet reponseSelon = vWD_xReponse;
							if (reponseSelon.opEgal("LEGACY"))
							{
								mWD__Erreur.setValeur("Il semble que la version de pocketo que vous utilisez soit trop ancienne pour l'opération demandée.\r\n\r\nDans le cas ou Domino'Web ne serait pas hébergé par Editeur Exemple, il se pourrait aussi que le logiciel de synchronisation ne soit pas à jour.\r\n\r\nVeuillez d'abord mettre à jour l'application correspondant au cas dans lequel vous vous trouvez pour utiliser cette fonctionnalité.");
							}
							else if(reponseSelon.opEgal("DOMAIN_ERROR"))
							{
								mWD__Erreur.setValeur("Une erreur s'est produite à l'ouverture du domaine spécifié.");
							}
							else if(reponseSelon.opEgal("AUTH_ERROR"))
							{
								mWD__Erreur.setValeur("Le nom d'utilisateur et/ou le mot de passe semblent invalide. Vérifiez vos informations d'authentification");
							}
							else if(reponseSelon.opEgal("REFUSED_LICENCE"))
							{
								mWD__Erreur.setValeur("Connexion refusée.\r\n\r\nLe nombre de périphériques utilisés sur le domaine dépasse le nombre de licences acquises à ce jour.\r\n\r\nMerci de contacter notre service commercial pour régulariser cette situation.\r\n\r\nDans le cas du renouvellement récent de l'un de vos périphériques, suite à une panne, ou pour toute autre raison, merci de contacter notre assistance technique.");
							}
							else
							{
								mWD__Erreur.setValeur("Le serveur n'a pas répondu à la demande d'authentification. Connexion perdue.");
							}
						}
					}
					else
					{
						WDAPISocket.socketFerme("SOCKET");
						mWD__Erreur.setValeur("Impossible d'écrire dans la socket.");
					}
				}
				else
				{
					mWD__Erreur.setValeur("Erreur à la connexion au serveur.\r\n\r\nEtes vous connecté(e) à internet?");
				}
			}
			else
			{
				mWD__Erreur.setValeur("Try again with these four magic words ...\r\n\r\n" + "... AdresseIP / Port ... Utilisateur / Mot de passe ...");
			}

			return new WDBooleen(false);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_encodeTrame(WDObjet vWD_pTrame)
	{
		initExecMethodeClasse("EncodeTrame");
		finExecMethodeClasse();
		return vWD_pTrame;
	}

	public WDObjet fWD_decodeTrame(WDObjet vWD_pTrame)
	{
		initExecMethodeClasse("DecodeTrame");
		finExecMethodeClasse();
		return vWD_pTrame;
	}

	public WDObjet fWD_calculeCRCFichierEnfants()
	{
		initExecMethodeClasse("CalculeCRCFichierEnfants");
		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xSeparateurLigne = new WDChaineA();
			WDObjet vWD_xTabVal = new WDTableauSimple(1,new int[] {0},0,19);
			WDObjet vWD_xIndice = new WDEntier();
			WDObjet vWD_xNbEnfants = new WDEntier();
			vWD_xNbEnfants.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")));
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
			while(!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean())
			{
				vWD_xIndice.opInc();
				if((vWD_xIndice).opMod((50)).opEgal((0)))
				{
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des inscriptions ... (")
							.opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndice, vWD_xNbEnfants))
							.opPlus(")"),vWD_xIndice,vWD_xNbEnfants);
				}
				WDAPITableau.tableauAjoute(
						vWD_xTabVal,
						vWD_xSeparateurLigne
						.opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"))
						.opPlus("[|]")
						.opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("crc"))
				);
				vWD_xSeparateurLigne.setValeur("[RC]");
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
			}
			vWD_xListe.setValeur(WDAPITableau.tableauVersChaine(vWD_xTabVal, new WDChaineA("").getString()));
			if((vWD_xListe).opDiff(""))
				return vWD_xListe;
			vWD_xListe.setValeur("NO_DATA");
			return vWD_xListe;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

}
