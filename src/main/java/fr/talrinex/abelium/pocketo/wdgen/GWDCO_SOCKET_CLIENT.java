package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIRtf;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.m;

class GWDCO_SOCKET_CLIENT extends WDClasse
{
	/* LISTE DES RUBRIQUES */
	public WDObjet mWD__Adresse = new WDChaineA();
	/**
	 * Read twice by fWD_authentification: val of it has to be above 0 before any connection is
	 * tried, and its int value is the port passed to socketConnecte.
	 */
	public WDObjet mWD__Port = new WDEntier();
	/**
	 * Sent as the part before ':' in the authentication frame; an empty login stops authentication
	 * before the socket is touched.
	 */
	public WDObjet mWD__Login = new WDChaineA();
	/**
	 * Sent after ':' in the authentication frame, in the same write as the login; an empty value
	 * stops authentication before the socket is touched.
	 */
	public WDObjet mWD__Password = new WDChaineA();
	/**
	 * Holds the message of the last failed step. It is set on the object in
	 * GWDPPocketo_V2.vWD_oSocket just before a method returns false, so callers read it from
	 * there.
	 */
	// -----------------------------------------------------------------------------------
	// Message d'erreur de la dernière opération échouée
	// -----------------------------------------------------------------------------------
	// Message de la dernière erreur : __Erreur
	public WDObjet mWD__Erreur = new WDChaineA();
	// -----------------------------------------------------------------------------------
	public WDObjet mWD__DelaiPointage = new WDEntier();
	/**
	 * This member and the ones that follow down to mWD__ModifStructureFichierPointagesV2_1_1z hold
	 * settings exposed to the runtime through getMembreByName and getMembreByIndex; each has its
	 * own case index in that order.
	 */
	public WDObjet mWD__ModePointageValeursLibres = new WDEntier();
	public WDObjet mWD__ModePointageActivites = new WDEntier();
	public WDObjet mWD__DepotMisesAJour = new WDChaineA();
	public WDObjet mWD__MajAuto = new WDBooleen();
	public WDObjet mWD__PointagePersonnesAutorisees = new WDBooleen();
	// Déclaration de la propriété
	public WDObjet mWD__SynchroEnfantsFiltreGroupesSelectionnes = new WDBooleen();
	/**
	 * Reported to the runtime as index 12 by getMembreByIndex and found by getMembreByName under
	 * its lower-cased name.
	 */
	public WDObjet mWD__MessageAvertissementPointageEnfantNonPrevu = new WDBooleen();
	/**
	 * Starts at -1, unlike the other integer members, which take the WDEntier default; it is index
	 * 13 in getMembreByIndex.
	 */
	public WDObjet mWD__MessageAlertePointageEnfantNonPrevu = new WDEntier(-1);
	/**
	 * Also starts at -1; it is index 14 in getMembreByIndex and is found by name under
	 * "_messagealerteenfantpointemoins10min".
	 */
	public WDObjet mWD__MessageAlerteEnfantPointeMoins10Min = new WDEntier(-1);
	/**
	 * Last member, index 15 in getMembreByIndex. A member added after it needs case 16 there and
	 * the superclass offset raised from 16 to 17, or indices of inherited members would collide.
	 */
	public WDObjet mWD__ModifStructureFichierPointagesV2_1_1z = new WDBooleen();

	/**
	 * The constructor only brackets the framework's construction hooks; every member already gets
	 * its starting value from its field initialiser, so nothing else is set here.
	 */
	public GWDCO_SOCKET_CLIENT()
	{
		// The two hooks are called in this order with nothing between them; any construction code
		// would have to go between the pair.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * Looks up a member by its lower-cased name with a leading underscore, e.g. "_port" returns
	 * mWD__Port. The comparisons are exact and case-sensitive, so "_Port" does not match here and
	 * falls through to the superclass, which also handles every name not listed.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Conditions are tested from top to bottom and the first match wins; since the names are
		// all different, the order does not change the result.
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

	/**
	 * Describes member number nIndice to the runtime: the reference, the Java field name, the
	 * language-level name with its original casing, and the static and serialisable flags. Indices
	 * 0 to 15 follow the declaration order; every local member is non-static and serialisable.
	 */
	protected boolean getMembreByIndex(int nIndice, Membre pMembre)
	{
		boolean vRetour = true;
		// Each case fills the same five slots of pMembre and breaks; a missing break would let the
		// next case overwrite them with the following member.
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
			// Indices of 16 and above belong to the parent class, so the offset is removed first,
			// e.g. index 16 asks the superclass for its member 0 and index 18 for its member 2.
			// The superclass result becomes the return value.
			vRetour = super.getMembreByIndex(nIndice-16 , pMembre);
			break;
		}
		// Stays true for the sixteen local cases; only the default branch can make it false,
		// through the superclass answer.
		return vRetour;
	}

	/**
	 * The class declares no property of its own, so every lookup by name goes straight to the
	 * superclass.
	 */
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// Offset 0 because there are no local properties ahead of the inherited ones, so indices
		// pass through unchanged.
		return super.getProprieteByIndex(nIndice + 0);
	}

	/**
	 * Nothing to release here; in the shown code the socket is closed by fWD_terminerSession or by
	 * the failure branches of fWD_authentification, not by this destructor.
	 */
	protected void destructeur()
	{
	}

	public WDObjet fWD_authentification()
	{
		// Every method brackets its body between initExecMethodeClasse and finExecMethodeClasse;
		// putting the closing call in finally keeps the pair matched on each early return.
		initExecMethodeClasse("Authentification");
		try
		{
			// Holds the raw server answer to the authentication frame, read with fWD_socketRecoit.
			WDObjet vWD_xReponse = new WDChaineA();
			WDObjet vWD_xNumSerie = new WDChaineA();
			// Default device identifier, kept when the program runs in test mode; outside test
			// mode the next line replaces it with the value from PG_NUM_SERIE.
			vWD_xNumSerie.setValeur("SIMULATEUR");

			if (!WDAPIVM.enModeTest().getBoolean())
				vWD_xNumSerie.setValeur(GWDCPProceduresGlobales.PG_NUM_SERIE());

			// Cleared first so that a successful call leaves no message from an earlier failed
			// attempt in mWD__Erreur.
			mWD__Erreur.setValeur("");
			// All four settings have to be present: a port whose val is 0 or less (e.g. empty or
			// "abc") or any empty address, login or password jumps to the final else without
			// opening the socket.
			if (
				WDAPIChaine.val(mWD__Port).opSup(0) &&
				mWD__Adresse.opDiff("") &&
				mWD__Login.opDiff("") &&
				mWD__Password.opDiff("")
			)
			{
				// Opens the connection on the port and address; when it fails nothing has been
				// opened, so that branch sets its message without calling socketFerme.
				if(WDAPISocket.socketConnecte("SOCKET", mWD__Port.getInt(), mWD__Adresse.getString()).getBoolean())
				{
					// The frame is login:password|Pocketo_<version>|<serial>; with login "a",
					// password "b" and the test-mode serial this gives
					// "a:b|Pocketo_<version>|SIMULATEUR". It is sent through fWD_socketEnvoie, so
					// it is encoded and possibly compressed like any other message.
					m trameAuth = mWD__Login.opPlus(":").opPlus(mWD__Password);
					// Version and serial are appended after the credentials with "|" between them,
					// which is the field order the server splits on.
					trameAuth = trameAuth.opPlus("|").opPlus("Pocketo_").opPlus(GWDPPocketo_V2.vWD_gNumeroVersion).opPlus("|").opPlus(vWD_xNumSerie);
					// Envoi des logins et mot de passe au serveur
					if(fWD_socketEnvoie(trameAuth).getBoolean())
					{
						// Lecture de la réponse
						vWD_xReponse.setValeur(fWD_socketRecoit(new WDEntier(20)));

						// The answer is read with a delay argument of 20, which in
						// fWD_socketRecoit means up to 40 read attempts per wait. Success needs a
						// reply that begins with CONNECTED; the second "_"-separated piece is then
						// the server version, e.g. "CONNECTED_12" gives 12. Both sides go through
						// val, so the check is numeric: 12 against a minimum of 9 passes, while a
						// plain string comparison would not.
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
								WDAPISocket.socketFerme("SOCKET");
								// The socket was closed on the line above, so this message is all
								// that is left; control then falls to the false return that
								// follows this if.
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

							// Reached only from the version-too-old branch, because the success
							// branch has already returned true.
							return new WDBooleen(false);
						}
						else
						{
							// Any reply that does not begin with CONNECTED closes the socket
							// first; the exact reply text then picks the message. An empty reply,
							// which is what fWD_socketRecoit returns on timeout, ends in the last
							// else.
							WDAPISocket.socketFerme("SOCKET");
							WDObjet reponseSelon = vWD_xReponse;
							// Each test compares the whole reply, so a known code followed by
							// extra text also falls to the generic "no answer" message.
							if (reponseSelon.opEgal("LEGACY"))
							{
								// Shown when the server answers LEGACY; the text is the one the
								// user sees through mWD__Erreur.
								mWD__Erreur.setValeur("Il semble que la version de pocketo que vous utilisez soit trop ancienne pour l'opération demandée.\r\n\r\nDans le cas ou Domino'Web ne serait pas hébergé par Editeur Exemple, il se pourrait aussi que le logiciel de synchronisation ne soit pas à jour.\r\n\r\nVeuillez d'abord mettre à jour l'application correspondant au cas dans lequel vous vous trouvez pour utiliser cette fonctionnalité.");
							}
							else if(reponseSelon.opEgal("DOMAIN_ERROR"))
							{
								// Shown when the server answers DOMAIN_ERROR.
								mWD__Erreur.setValeur("Une erreur s'est produite à l'ouverture du domaine spécifié.");
							}
							else if(reponseSelon.opEgal("AUTH_ERROR"))
							{
								// Shown when the server answers AUTH_ERROR, i.e. the login and
								// password pair was refused.
								mWD__Erreur.setValeur("Le nom d'utilisateur et/ou le mot de passe semblent invalide. Vérifiez vos informations d'authentification");
							}
							else if(reponseSelon.opEgal("REFUSED_LICENCE"))
							{
								// Shown when the server answers REFUSED_LICENCE.
								mWD__Erreur.setValeur("Connexion refusée.\r\n\r\nLe nombre de périphériques utilisés sur le domaine dépasse le nombre de licences acquises à ce jour.\r\n\r\nMerci de contacter notre service commercial pour régulariser cette situation.\r\n\r\nDans le cas du renouvellement récent de l'un de vos périphériques, suite à une panne, ou pour toute autre raison, merci de contacter notre assistance technique.");
							}
							else
							{
								// Fallback for any other reply, including an empty one after a
								// timeout.
								mWD__Erreur.setValeur("Le serveur n'a pas répondu à la demande d'authentification. Connexion perdue.");
							}
						}
					}
					else
					{
						// The frame could not be written: the half-open connection is closed
						// before the message is set, so a later attempt starts from no socket.
						WDAPISocket.socketFerme("SOCKET");
						mWD__Erreur.setValeur("Impossible d'écrire dans la socket.");
					}
				}
				else
				{
					// Connection failure; no socket exists, so there is nothing to close.
					mWD__Erreur.setValeur("Erreur à la connexion au serveur.\r\n\r\nEtes vous connecté(e) à internet?");
				}
			}
			else
			{
				// Missing or invalid settings; the socket was never opened.
				mWD__Erreur.setValeur("Try again with these four magic words ...\r\n\r\n" + "... AdresseIP / Port ... Utilisateur / Mot de passe ...");
			}

			// Common false exit for every failure branch that did not return earlier; mWD__Erreur
			// has been set on each path that reaches it.
			return new WDBooleen(false);
		}
		finally
		{
			// Runs on every exit, including the two returns inside the CONNECTED branch.
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_encodeTrame(WDObjet vWD_pTrame)
	{
		// Returns the frame it was given, unchanged; the init and fin calls sit back to back
		// because nothing between them can exit early.
		initExecMethodeClasse("EncodeTrame");
		finExecMethodeClasse();
		return vWD_pTrame;
	}

	public WDObjet fWD_decodeTrame(WDObjet vWD_pTrame)
	{
		// Same pass-through as fWD_encodeTrame: the frame comes back as received.
		initExecMethodeClasse("DecodeTrame");
		finExecMethodeClasse();
		return vWD_pTrame;
	}

	public WDObjet fWD_calculeCRCFichierEnfants()
	{
		// Walks dossier_inscription in iddossier_inscription order and builds id[|]crc lines
		// joined by [RC], or returns "NO_DATA" when the file has no record. The first entry gets
		// an empty prefix and later ones a "[RC]" prefix, and the array is then joined with an
		// empty separator, so records (1,A) and (2,B) give "1[|]A[RC]2[|]B".
		initExecMethodeClasse("CalculeCRCFichierEnfants");
		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xSeparateurLigne = new WDChaineA();
			// Empty one-dimensional array that tableauAjoute grows by one entry per record.
			WDObjet vWD_xTabVal = new WDTableauSimple(1,new int[] {0},0,19);
			WDObjet vWD_xIndice = new WDEntier();
			WDObjet vWD_xNbEnfants = new WDEntier();
			// The record count serves only as the 100% mark of the progress gauge.
			vWD_xNbEnfants.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")));
			// Positions on the first record by key before the loop; hLitSuivant at the end of each
			// pass keeps the same key order.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
			// hEnDehors becomes true once hLitSuivant moves past the last record; on an empty file
			// it is already true after hLitPremier, so the loop body never runs.
			while(!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean())
			{
				vWD_xIndice.opInc();
				// The gauge is refreshed only every 50 records, at 50, 100, 150 and so on, so a
				// file of 49 records shows no intermediate step.
				if((vWD_xIndice).opMod((50)).opEgal((0)))
				{
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des inscriptions ... (")
							.opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndice, vWD_xNbEnfants))
							.opPlus(")"),vWD_xIndice,vWD_xNbEnfants);
				}
				// Each entry carries its own separator prefix, the empty one on the first pass and
				// "[RC]" afterwards.
				WDAPITableau.tableauAjoute(
						vWD_xTabVal,
						vWD_xSeparateurLigne
						.opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"))
						.opPlus("[|]")
						.opPlus(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("crc"))
				);
				// Set after the first entry so that every later entry starts with "[RC]".
				vWD_xSeparateurLigne.setValeur("[RC]");
				// Moves to the next record in the same key order used by hLitPremier above.
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"),WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
			}
			// Joined with an empty separator because the prefixes already separate the lines.
			vWD_xListe.setValeur(WDAPITableau.tableauVersChaine(vWD_xTabVal, new WDChaineA("").getString()));
			if((vWD_xListe).opDiff(""))
				return vWD_xListe;
			// An empty file gives an empty join, which is replaced by the marker the server
			// expects for "no data".
			vWD_xListe.setValeur("NO_DATA");
			return vWD_xListe;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	////
	//// METHODE : fWD_socketEnvoie
	////

	public WDObjet fWD_socketEnvoie(WDObjet vWD_pDonnee, WDObjet vWD_pLibJauge)
	{
		// Sends pDonnee as one logical message: an encoded attribute frame, then the payload in
		// one write when it is under 4096 characters, or block by block with each block
		// acknowledged by the peer, then an encoded FIN. Returns true when every write succeeded
		// and every block was acknowledged. A write failure before any block returns false at once
		// without a message; a block-stage failure stops the loop and sets mWD__Erreur. The frames
		// match what fWD_socketRecoit parses.
		initExecMethodeClasse("SocketEnvoie");

		// Error flag for the block loop; the method result is its negation.
		WDObjet vWD_xErreur = new WDBooleen();
		WDObjet vWD_xTailleData = new WDEntier();
		WDObjet vWD_xPositionBloc = new WDEntier();
		WDObjet vWD_xTailleBloc = new WDEntier();
		WDObjet vWD_xBloc = new WDChaineA();
		WDObjet vWD_xData = new WDChaineA();
		WDObjet vWD_xAttributs = new WDChaineA();
		WDObjet vWD_xFin = new WDChaineA();
		WDObjet vWD_xLecture = new WDChaineA();
		try
		{
			//// Ce partage permet de recevoir une donnée sur un client sur un autre client
			//// Pour deux clients A et B, si B écoute, A peut simplement "envoyer" une donnée à B
			//// en appelant cette méthode
			//// pDonnee : contenu à transmettre
			//// pLibJauge : libellé à utiliser pour une jauge lors de l'envoi
			WDObjet libJauge = WDParametre.traiterParametre(vWD_pLibJauge, 2, false, 19);

			// préparation des variables

			vWD_xErreur.setValeur(false);
			// Block positions start at 1, matching the 1-based string positions used for the
			// slice.
			vWD_xPositionBloc.setValeur(1);
			// Block size in characters; it is also written into the attribute frame so the
			// receiver can size its gauge.
			vWD_xTailleBloc.setValeur(4096);
			//Attributs correspondant à la donnée à transmettre
			//Compression ou pas : Z
			// Taille data : La donnée encodée (après compression)
			// Petit message : La donnée a pu être envoyée en une seule fois
			// Bloc par bloc : La taille est indiquée
			vWD_xAttributs.setValeur("");
			// marqueur de fin de transfert
			vWD_xFin.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(new WDChaineA("FIN")));
			//Compression facultative de la donnée
			vWD_xData.setValeur(GWDCPProceduresGlobales.fWD_pG_COMPRESS(vWD_pDonnee));
			// Compression is kept only when it makes the payload shorter than its plain Base64
			// form, e.g. 300 compressed characters against 400 encoded ones gives Z. Otherwise the
			// plain Base64 form is sent; it is computed here for the comparison and again below
			// when chosen.
			if (WDAPIChaine.taille(vWD_xData).opInf(WDAPIChaine.taille(GWDCPProceduresGlobales.fWD_pG_ENCODE64(vWD_pDonnee))))
			{
				// The attribute is now "Z"; the S or B prefix is put in front of it below, giving
				// SZ or BZ.
				vWD_xAttributs.setValeur(vWD_xAttributs.opPlus("Z"));
			}
			else
			{
				// Not smaller once compressed: the Base64 form of the original replaces the
				// compressed one and no Z is added.
				vWD_xData.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(vWD_pDonnee));
			}
			// Transfert
			if (WDAPIChaine.taille(vWD_xData).opInf(vWD_xTailleBloc))
			{
				// La donnée à envoyer est petite (<4 Ko) : envoi complet et direct
				vWD_xAttributs.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(new WDChaineA("S").opPlus(vWD_xAttributs)));
				// Small message: the encoded attribute frame, e.g. the encoding of "SZ", is
				// written first, then the whole payload in a second write. Either failed write
				// returns false without setting mWD__Erreur.
				if (WDAPISocket.socketEcrit(new WDChaineA("SOCKET").getString(), vWD_xAttributs).getBoolean())
				{
					// Second and last write of the small path; no acknowledgement is awaited here,
					// unlike the block path.
					if (WDAPISocket.socketEcrit(new WDChaineA("SOCKET").getString(), vWD_xData).getBoolean())
					{
						// jauge
						if (libJauge.opDiff(""))
						{
							// A single write has no intermediate progress, so the gauge goes
							// straight to 100%, and only when a label was given.
							GWDCPProceduresGlobales.fWD_pG_JAUGE(libJauge.opPlus(" (100%)"), new WDEntier(100), new WDEntier(100));
						}
						// Both writes of the small path succeeded.
						return new WDBooleen(true);
					}
					else
					{
						// The payload write failed after the attribute frame went out.
						return new WDBooleen(false);
					}
				}
				else
				{
					// The attribute frame could not be written, so no payload was sent.
					return new WDBooleen(false);
				}
			}
			else
			{
				// Large message: the frame is B or BZ followed by total length and block size,
				// e.g. a 10000-character payload gives "BZ,10000,4096" before encoding.
				vWD_xTailleData.setValeur(WDAPIChaine.taille(vWD_xData));
				vWD_xAttributs.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(new WDChaineA("B").opPlus(vWD_xAttributs).opPlus(",").opPlus(vWD_xTailleData).opPlus(",").opPlus(vWD_xTailleBloc)));
				// If the attribute frame itself cannot be written, false is returned at once,
				// before any block and without a message.
				if (WDAPISocket.socketEcrit(new WDChaineA("SOCKET").getString(), vWD_xAttributs).getBoolean())
				{
					// Envoi bloc par bloc
					while (vWD_xPositionBloc.opInfEgal(vWD_xTailleData))
					{
						// The slice begins at the current position; the position then moves on by
						// block size plus one, so blocks begin at 1, 4098, 8195 and so on, and the
						// loop ends once the position passes the total length.
						vWD_xBloc.setValeur(vWD_xData.extraireSousChaine(vWD_xPositionBloc.getInt(), vWD_xPositionBloc.opPlus(vWD_xTailleBloc).getInt()));
						// jauge
						if (libJauge.opDiff(""))
						{
							// Progress is the current start position against the total length,
							// e.g. position 4098 of 10000 is shown as about 41%.
							GWDCPProceduresGlobales.fWD_pG_JAUGE(libJauge.opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xPositionBloc,vWD_xTailleData)).opPlus(")"), vWD_xPositionBloc, vWD_xTailleData);
						}
						// Stop-and-wait: each block is written and then acknowledged before the
						// next one goes out, so at most one unacknowledged block is in flight.
						if (WDAPISocket.socketEcrit(new WDChaineA("SOCKET").getString(), vWD_xBloc).getBoolean())
						{
							// Attente réponse
							for (int i_ = 0; i_ < 20; i_++)
							{
								// Up to 20 read attempts, each given 500 as its wait argument; the
								// loop leaves at the first non-empty read. After 20 empty reads
								// the variable holds an empty string.
								vWD_xLecture.setValeur(WDAPISocket.socketLit(new WDChaineA("SOCKET").getString(), false, 500));
								if (vWD_xLecture.opDiff(""))
								{
									break ;
								}
							}
							// The reply has to decode to exactly TRAME_RECUE; an empty reply after
							// the 20 attempts fails this test too, and the transfer stops.
							if (GWDCPProceduresGlobales.fWD_pG_DECODE64(vWD_xLecture).opDiff("TRAME_RECUE"))
							{
								// Sets the message on this object and leaves the block loop, so
								// FIN is not sent for a cut transfer.
								mWD__Erreur.setValeur("Méthode SocketEnvoie : Impossible d'obtenir confirmation de réception du bloc par le client.");
								vWD_xErreur.setValeur(true);
								break ;
							}
						}
						else
						{
							// The block could not be written; the loop stops with the error flag
							// set, so no further block goes out.
							mWD__Erreur.setValeur("Méthode SocketEnvoie : Impossible d'envoyer le bloc au client.");
							vWD_xErreur.setValeur(true);
							break ;
						}
						// Advances by block size plus one, e.g. from 1 to 4098.
						vWD_xPositionBloc.setValeur(vWD_xPositionBloc.opPlus(vWD_xTailleBloc.opPlus(1)));
					}
					// jauge
					if (libJauge.opDiff(""))
					{
						// Reached after the loop whether it ended normally or through break, so
						// the gauge shows 100% even on a failed transfer.
						GWDCPProceduresGlobales.fWD_pG_JAUGE(libJauge.opPlus(" (100%)"), new WDEntier(100), new WDEntier(100));
					}
					// Fin de transfert
					// Sent only when every block was acknowledged, so the receiver never takes a
					// cut transfer for a whole one.
					if (!vWD_xErreur.getBoolean() && !WDAPISocket.socketEcrit(new WDChaineA("SOCKET").getString(), vWD_xFin).getBoolean())
					{
						// Setting the flag here makes the method return false even though every
						// block was acknowledged, because the closing frame was not written.
						mWD__Erreur.setValeur("Méthode SocketEnvoie : Impossible d'envoyer la trame de clôture de transfert.");
						vWD_xErreur.setValeur(true);
					}

				}
				else
				{
					// The B attribute frame could not be written; nothing else was sent.
					return new WDBooleen(false);
				}
			}

			// True only when no block or FIN failure set the flag.
			return new WDBooleen(! vWD_xErreur.getBoolean());
		}
		finally
		{
			// Runs on every return of both the small and the large path.
			finExecMethodeClasse();
		}


	}


	public WDObjet fWD_socketEnvoie(WDObjet vWD_pDonnee)
	{
		// Convenience overload with an empty gauge label, which turns off every gauge update in
		// the main method.
		return fWD_socketEnvoie(vWD_pDonnee, new WDChaineA(""));

	}



	////
	//// METHODE : fWD_socketRecoit
	////


	public WDObjet fWD_socketRecoit(WDObjet vWD_pDelai, WDObjet vWD_pLib)
	{
		// Receives one message sent with the framing of fWD_socketEnvoie and returns it decoded
		// and, for SZ or BZ, decompressed. pDelai sets the patience of each wait: delay times two
		// read attempts, so 30 gives 60 and 1000 gives 2000. A timeout or a failed acknowledgement
		// returns an empty string, with a PG_INFO notice except when the attribute frame itself
		// never comes; an unknown attribute returns a WDVoid. Callers treat the empty string as
		// failure.
		initExecMethodeClasse("SocketRecoit");

		// Joined blocks of a large message before decoding.
		WDObjet vWD_xData = new WDChaineA();
		WDObjet vWD_xLecture = new WDChaineA();
		WDObjet vWD_xTailleData = new WDEntier();
		WDObjet vWD_xTailleBloc = new WDEntier();
		WDObjet vWD_xNb = new WDEntier();
		WDObjet vWD_xAttributs = new WDChaineA();
		// Encoded acknowledgement, built once and written after each received block.
		WDObjet vWD_xAck = new WDChaineA();
		try
		{
			WDObjet delai = WDParametre.traiterParametre(vWD_pDelai, 1, false, 8);
			WDObjet lib = WDParametre.traiterParametre(vWD_pLib, 2, false, 19);

			// Receives the still-encoded blocks, one entry per block, in arrival order.
			WDObjet vWD_xTabData = new WDTableauSimple(1, new int[]{0}, 0, 19);
			// Trame de réception
			vWD_xAck.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(new WDChaineA("TRAME_RECUE")));
			// Waits for the attribute frame, leaving at the first non-empty read; the bound is
			// evaluated from the delay on each pass.
			for (int i_ = 0; i_ < delai.opMult(2).getInt(); i_++)
			{
				// Each attempt is given 500 as its wait argument, the same value used while
				// waiting for blocks.
				vWD_xAttributs.setValeur(WDAPISocket.socketLit(new WDChaineA("SOCKET").getString(), false, 500));
				if (vWD_xAttributs.opDiff(""))
				{
					break ;
				}
			}
			// Nothing arrived: an empty string goes back without a notice, and callers such as
			// fWD_authentification turn it into their own message.
			if (vWD_xAttributs.opEgal(""))
			{
				return new WDChaineA("");
			}
			// After decoding, the attribute reads e.g. "SZ" or "BZ,10000,4096"; its first
			// ","-separated piece picks the branch.
			vWD_xAttributs.setValeur(GWDCPProceduresGlobales.fWD_pG_DECODE64(vWD_xAttributs));
			//Attributs de la donnée
			//Compression ou pas : Z
			//Taille
			//Petit message : La donnée a pu être envoyée en une seule fois
			//Bloc par bloc : La taille est indiquée
			if (WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(",")).opEgal("S") || WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(",")).opEgal("SZ"))
			{
				// La donnée est petite
				for (int i_ = 0; i_ < delai.opMult(2).getInt(); i_++)
				{
					// Small message: the next non-empty read is the whole payload; no
					// acknowledgement is sent for it.
					vWD_xLecture.setValeur(WDAPISocket.socketLit(new WDChaineA("SOCKET").getString(), false, 500));
					if (vWD_xLecture.opDiff(""))
					{
						break ;
					}
				}
				// The payload never arrived after the attribute frame.
				if (vWD_xLecture.opEgal(""))
				{
					// The notice is shown to the user, and the caller also gets an empty string.
					GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible de recevoir les données. (SMALL)"));
					return new WDChaineA("");
				}
				else
				{
					// SZ goes through the decompressor, S through plain Base64 decoding, the
					// reverse of the choice made by fWD_socketEnvoie.
					if (WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(",")).opEgal("SZ"))
					{
						// Décompression
						return GWDCPProceduresGlobales.fWD_pG_DECOMPRESS(vWD_xLecture);
					}
					else
					{
						// Plain S message.
						return GWDCPProceduresGlobales.fWD_pG_DECODE64(vWD_xLecture);
					}
				}
			}
			else
			{
				// Block mode: fields 2 and 3 of the attribute give total length and block size,
				// used only for the gauge.
				if (WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(",")).opEgal("B") || WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(",")).opEgal("BZ"))
				{
					// Attributs de la donnée
					vWD_xTailleData.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_xAttributs, 2, new WDChaineA(","))));
					// Block size as announced by the sender, e.g. 4096.
					vWD_xTailleBloc.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_xAttributs, 3, new WDChaineA(","))));
					// La donnée est grosse et a été transmise bloc par bloc
					for (int i_ = 0; i_ < delai.opMult(2).getInt(); i_++)
					{
						// Waits for the first block, or for FIN if the sender had nothing to
						// slice.
						vWD_xLecture.setValeur(WDAPISocket.socketLit(new WDChaineA("SOCKET").getString(), false, 500));
						if (vWD_xLecture.opDiff(""))
						{
							break ;
						}
					}
					// No first block arrived within the wait.
					if (vWD_xLecture.opEgal(""))
					{
						// Notice for a missing first block; the call returns an empty string.
						GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible de recevoir les données. (BIG)"));
						return new WDChaineA("");
					}
					// Every read is kept until one decodes to FIN; each kept block is acknowledged
					// with the encoded TRAME_RECUE, which the sender waits for before writing the
					// next one.
					while (GWDCPProceduresGlobales.fWD_pG_DECODE64(vWD_xLecture).opDiff("FIN"))
					{
						// Block counter; count times block size, capped by the total through min,
						// gives the gauge position, e.g. 3 blocks of 4096 against 10000 shows
						// 10000, i.e. 100%.
						vWD_xNb.opInc();
						// jauge
						if (lib.opDiff(""))
						{
							GWDCPProceduresGlobales.fWD_pG_JAUGE(lib.opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(WDAPINum.min(new WDObjet[]{vWD_xNb.opMult(vWD_xTailleBloc),vWD_xTailleData}), vWD_xTailleData)).opPlus(")"), WDAPIMath.partieEntiere(vWD_xNb.opMult(vWD_xTailleBloc)), vWD_xTailleData);
						}
						// Stored still encoded; the blocks are decoded only once all of them have
						// been joined.
						WDAPITableau.tableauAjoute(vWD_xTabData, vWD_xLecture);
						// On envoie l'accusé de réception
						if (WDAPISocket.socketEcrit(new WDChaineA("SOCKET").getString(), vWD_xAck).getBoolean())
						{
							// En recevoir d'autres
							for (int i_ = 0; i_ < delai.opMult(2).getInt(); i_++)
							{
								// Waits for the next block or for FIN, with the same attempt bound
								// as the first block.
								vWD_xLecture.setValeur(WDAPISocket.socketLit(new WDChaineA("SOCKET").getString(), false, 500));
								if (vWD_xLecture.opDiff(""))
								{
									break ;
								}
							}
							// A timeout between blocks returns an empty string, and the blocks
							// gathered so far are dropped.
							if (vWD_xLecture.opEgal(""))
							{
								// Same notice text as a missing first block.
								GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible de recevoir les données. (BIG)"));
								return new WDChaineA("");
							}
						}
						else
						{
							// The acknowledgement could not be written, so the sender would not
							// send the next block; the call gives up with an empty string.
							GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible d'envoyer l'accusé de réception. (BIG)"));
							return new WDChaineA("");
						}
					}
					// jauge
					if (lib.opDiff(""))
					{
						// Reached only after FIN was decoded.
						GWDCPProceduresGlobales.fWD_pG_JAUGE(lib.opPlus(" (100%)"), new WDEntier(100), new WDEntier(100));
					}
					// An entry exists only when at least one block came before FIN.
					if (WDAPITableau.tableauOccurrence(vWD_xTabData).opSup(0))
					{
						// The sender slices the encoded text and the blocks are rejoined here with
						// no separator, so a single block does not need to be decodable on its
						// own.
						vWD_xData.setValeur(WDAPITableau.tableauVersChaine(vWD_xTabData, new WDChaineA("").getString()));//Conversion en chaine
						// Décodage et/ou décompression
						if (WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(",")).opEgal("BZ"))
						{
							// Décompression
							return GWDCPProceduresGlobales.fWD_pG_DECOMPRESS(vWD_xData);
						}
						else
						{
							// Plain B transfer, decoded from Base64 only.
							return GWDCPProceduresGlobales.fWD_pG_DECODE64(vWD_xData);
						}
					}
					else
					{
						// FIN arrived with no data block before it.
						return new WDChaineA("");
					}
				}
				else
				{
					// Unknown first attribute field: the notice shows the value received.
					GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Attributs reçus invalides : ").opPlus(WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(","))));
					// Returns a WDVoid instead of a string on this path.
					return new WDVoid("fWD_socketRecoit");
				}
			}
		}
		finally
		{
			// Runs on every return of the method.
			finExecMethodeClasse();
		}


	}




	public WDObjet fWD_socketRecoit()
	{
		// Default delay 1, i.e. 2 read attempts per wait, and no gauge.
		return fWD_socketRecoit(new WDEntier(1), new WDChaineA(""));
	}




	public WDObjet fWD_socketRecoit(WDObjet vWD_pDelai)
	{
		// Caller-chosen delay with no gauge label.
		return fWD_socketRecoit(vWD_pDelai, new WDChaineA(""));
	}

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
		// Records are split on [-] and fields on [|]; field 1 holds the action and field 2 the id,
		// which goes through val before every search. Each line updates the gauge, deleted and
		// skipped lines included. After the loop the INDEX section gets one count per letter A to
		// Z. Returns "" or "NO_DATA" unchanged for those inputs, otherwise a WDVoid.
		initExecMethodeClasse("MajFichierEnfants"); //$NON-NLS-1$

		try
		{
			// 1-based index of the record line being processed.
			WDObjet vWD_xIndiceLigne = new WDEntier();
			WDObjet vWD_xJaugeMax = new WDEntier();
			// True when the record buffer is ready to be written: always for AJOUTER, and for
			// MODIFIER only if the id was found; a filling error resets it.
			WDObjet vWD_xPositionnementOk = new WDBooleen();
			@SuppressWarnings("unused")
			WDVarNonAllouee vWD_xLibelle = WDVarNonAllouee.ref;
			@SuppressWarnings("unused")
			WDVarNonAllouee vWD_xMaPlage = WDVarNonAllouee.ref;
			// Field cursor inside one record, reset to 2 for every record.
			WDObjet vWD_xIndiceValeur = new WDEntier();
			// Character code of the current letter, from 65 to 90, during the index pass.
			WDObjet vWD_xLettre = new WDEntier();
			// Count of dossiers for the current letter, reset to 0 per letter.
			WDObjet vWD_xNbDossiers = new WDEntier();

			// Local copy of the parameter, so the comparisons below use the converted value.
			WDObjet vWD_pListeDossiersLocal = WDParametre.traiterParametre(vWD_pListeDossiers, 1, false, 19);

			//Si le fichier n'existe pas => on le cree
			// The file is created before the empty and NO_DATA checks, so it exists after any
			// call, even one that returns early.
			WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"));

			// Holds the [-]-separated record lines of the whole list.
			WDObjet vWD_xTabLignesDossiers = new WDTableauSimple(1, new int[] { 0 }, 0, 19);
			// Holds the [|]-separated fields of the current record; it is refilled for each line.
			WDObjet vWD_xTabDossier = new WDTableauSimple(1, new int[] { 0 }, 0, 19);

			// Empty input returns an empty string before the list is split, so neither the loop
			// nor the letter index runs.
			if (vWD_pListeDossiersLocal.opEgal("")) //$NON-NLS-1$
			{
				return new WDChaineA(""); //$NON-NLS-1$
			}

			// NO_DATA means there is nothing to apply, and the marker is returned as it came.
			if (vWD_pListeDossiersLocal.opEgal("NO_DATA")) //$NON-NLS-1$
			{
				return new WDChaineA("NO_DATA"); //$NON-NLS-1$
			}
			//Préparation jauge
			WDAPITableau.chaineVersTableau(vWD_pListeDossiersLocal, vWD_xTabLignesDossiers, (new WDChaineA("[-]")).getString(), (new WDChaineA("[###]")).getString()); //$NON-NLS-1$//$NON-NLS-2$
			// Gauge maximum is the number of record lines.
			vWD_xJaugeMax.setValeur(WDAPITableau.tableauOccurrence(vWD_xTabLignesDossiers));

			// The line count is captured once before the loop and used as its end bound.
			WDObjet vWD_xBorneMax = new WDEntier(WDAPITableau.tableauOccurrence(vWD_xTabLignesDossiers));
			vWD_xIndiceLigne.setValeur(1);
			// Lines are processed in list order, so a SUPPRIMER followed by an AJOUTER of the same
			// id deletes and then recreates it.
			while (vWD_xIndiceLigne.opInfEgal(vWD_xBorneMax))
			{
				// Splits one record line on [|] into the field array.
				WDAPITableau.chaineVersTableau(vWD_xTabLignesDossiers.get(vWD_xIndiceLigne), vWD_xTabDossier, (new WDChaineA("[|]")).getString(), (new WDChaineA("[###]")).getString()); //$NON-NLS-1$//$NON-NLS-2$

				// Field 1 picks the action; any other value leaves the file untouched but still
				// moves the gauge.
				WDObjet vWD_xActionADeclencher = vWD_xTabDossier.get(1);

				/////////////////////////
				// Action Suppression
				/////////////////////////
				if (vWD_xActionADeclencher.opEgal("SUPPRIMER")) //$NON-NLS-1$ //Suppression
				{
					//Positionnement sur l'element a supprimer
					// Field 2 goes through val before the search, so the key is compared as a
					// number; the same conversion is used on the modify path.
					// Deletion and the two helper calls happen only when the search on
					// iddossier_inscription succeeds. An unknown id is skipped without any
					// message.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"), WDAPIChaine.val(vWD_xTabDossier.get(2))).getBoolean())
					{
						//Mise à jour des fichiers dossier groupes et periode
						fWD_majFichierDossiersGroupes(new WDBooleen(true));
						// Both helpers run with pSuppression true before hSupprime, while the
						// dossier is still the current record, because they read its
						// iddossier_inscription to find the link rows; true makes them only delete
						// those rows.
						fWD_majFichierDossiersPeriodes(new WDBooleen(true));
						//Suppression du fichier dossiers
						if (!(WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean()))
						{
							// A failed deletion is reported through PG_INFO with the error
							// details, and the loop goes on with the next line.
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
							// For AJOUTER the buffer has just been cleared, so positioning counts
							// as done.
							vWD_xPositionnementOk.setValeur(true);
						}
						else //Mise à jour
						{
							// MODIFIER searches with the same val conversion as deletion; an id
							// that is not found leaves the flag false and the record is skipped
							// without a message.
							vWD_xPositionnementOk.setValeur(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"), WDAPIChaine.val(vWD_xTabDossier.get(2))));
						}
						// Filling happens only with a ready buffer, an empty one for an add or the
						// found record for a change.
						if (vWD_xPositionnementOk.getBoolean()) //L'enregistrement existe (ou on ajoute un nouveau )
						{
							// A WDException raised by any assignment is caught below, so one bad
							// field does not stop the processing of later lines.
							try
							{
								// Field 2 is the id; every later rubric takes the next field, so
								// the order of these assignments has to match the server's field
								// order, 122 fields after the action.
								vWD_xIndiceValeur.setValeur(2);
								WDObjet vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription");
								// On AJOUTER the id comes from the server rather than from the
								// file, and on MODIFIER it is written back unchanged.
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								// Field 3 of the record.
								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("typereferent_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("numdossier_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								// Fields 5 and 6 are the start and end dates of the registration,
								// assigned as received.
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

								// Field 10, the establishment id of the dossier.
								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idetablissements");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								// Field 11, the accueil id.
								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idaccueils");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								// Field 12; fWD_majFichierDossiersPeriodes later splits it on ';'
								// into period ids.
								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idperiodes_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								// Field 13.
								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idgroupes_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								// Field 14; its first character drives the per-letter count
								// written to INDEX after the loop.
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

								// Field 20, the birth date.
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
								// Fields 26 to 29 are memos: the HTML sent by the server is turned
								// into plain text and every CRLF is replaced by '#', so a text
								// "x\r\ny" is stored as "x#y".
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

								// Fields 30 to 37 are the referent's free fields, copied as
								// received.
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

								// Field 38, the family id; the family rubrics run from here to
								// field 56.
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

								// Fields 48 to 53 are the family phone numbers, fax and e-mail.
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

								// Fields 55 and 56 are numeric counts assigned from their text
								// form.
								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nbtotalenfants_en");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nbenfantsacharge_en");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								// Fields 57 to 79 hold the father's rubrics, in the same order as
								// the server sends them.
								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nompere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("prenompere_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("autoriteparentalepere_in");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								// Field 60, a date assigned as received.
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

								// Fields 80 to 103 hold the mother's rubrics, in the order
								// mirrored from the father's block plus nomjeunefille_ch.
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

								// Fields 104 to 107, insurance and allocation numbers.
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

								// Fields 108 to 111, the family's free and computed fields.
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
								// Field 112 is a memo and gets the same HTML-to-text and
								// CRLF-to-'#' treatment as fields 26 to 29.
								vWD_rubrique0Lu.setValeur(WDAPIChaine.remplace(WDAPIRtf.htmlVersTexte(vWD_xTabDossier.get(vWD_xIndiceValeur).getString()), new WDChaineA("\r\n"), new WDChaineA("#"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								vWD_xIndiceValeur.opInc();

								// Fields 113 to 116, the family's table fields.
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

								// Fields 117 to 119.
								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("secteur_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("zone_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("regime_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								// Field 120; fWD_majFichierDossiersGroupes splits it on ';' into
								// groups and on '|' into id and order.
								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idgroupes_ordre_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								// Field 121.
								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("solde_ch");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								vWD_xIndiceValeur.opInc();

								// Field 122, the checksum that fWD_calculeCRCFichier reads back
								// into the control list on the next synchronisation.
								vWD_rubrique0Lu = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("crc");
								vWD_rubrique0Lu.setValeur(vWD_xTabDossier.get(vWD_xIndiceValeur));
								// After this the cursor stands at 123, past the last field.
								vWD_xIndiceValeur.opInc();
							}
							catch (WDException e)
							{
								// An exception on any assignment stops filling at that rubric and
								// shows this message. The half-filled record is then neither added
								// nor modified.
								WDAPIDialogue.info((new WDChaineA("Donn\u00e9e invalide : \r\n")).opPlus(WDAPIVM.exceptionInfo(1)).getString()); //$NON-NLS-1$
								// Clearing the flag stops the write below for this record only.
								vWD_xPositionnementOk.setValeur(false);
							}
							finally
							{
								// Runs whether or not an exception was caught, so the exception
								// state is reset before the next line is processed.
								WDException.reset();
							}
							// This repeats the test on field 1, the same value as
							// xActionADeclencher, to choose between hAjoute and hModifie; a line
							// whose data failed above writes neither.
							if (vWD_xPositionnementOk.getBoolean() && vWD_xTabDossier.get(1).opEgal("AJOUTER")) //$NON-NLS-1$ //Nouveau dossier
							{
								// The add result is tested; a failure is shown in a dialog and the
								// link files are left as they were.
								if (!(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean()))
								{
									WDAPIDialogue.info((new WDChaineA("[ERREUR_AJOUT]\r\n")).opPlus(WDAPIVM.erreurInfo(19)).getString()); //$NON-NLS-1$
								}
								else
								{
									// Link rows are rebuilt only after a successful add, from the
									// record just written, which is still the current one.
									fWD_majFichierDossiersGroupes();
									// Period links are rebuilt after group links, both with the
									// default false, i.e. delete then recreate.
									fWD_majFichierDossiersPeriodes();
								}
							}
							else if (vWD_xPositionnementOk.getBoolean()) //Modification du dossier
							{
								// Reached for MODIFIER with a found record and no filling error.
								if (!(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean()))
								{
									// A failed modification is reported in a dialog and the links
									// stay as they were.
									WDAPIDialogue.info((new WDChaineA("[ERREUR_MODIF]\r\n")).opPlus(WDAPIVM.erreurInfo(19)).getString()); //$NON-NLS-1$
								}
								else
								{
									// After a successful change both link files are rebuilt from
									// the updated group and period rubrics.
									fWD_majFichierDossiersGroupes();
									fWD_majFichierDossiersPeriodes();
								}
							}
						}
					}
				}
				//Affichage jauge
				GWDCPProceduresGlobales.fWD_pG_JAUGE((new WDChaineA("Mise \u00e0 jour des dossiers ... (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceLigne, vWD_xJaugeMax)).opPlus(")"), vWD_xIndiceLigne, vWD_xJaugeMax); //$NON-NLS-1$ //$NON-NLS-2$
				// Moves to the next line after the gauge update.
				vWD_xIndiceLigne.opInc();
			}
			// Mise à jour de l'index : nombre de dossiers par première lettre du nom du référent
			vWD_xLettre.setValeur(65); //65=A
			// Letters A to Z, 26 passes, each giving one INDEX entry.
			while (vWD_xLettre.opInfEgal(90)) //90=Z
			{
				//Initialisation du compteur
				vWD_xNbDossiers.setValeur(0);
				//Parcours dans l'index du champs "nomreferent_ch"
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("nomreferent_ch"), WDAPIChaine.caract(vWD_xLettre.getInt())); //$NON-NLS-1$
				// The search positions on the first dossier for the letter; the loop counts while
				// a record is found and its referent name, upper-cased, still begins with that
				// letter. Names "Adam", "Alice" and "Bruno" give A=2, B=1 and C=0.
				while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription")).getBoolean() && //Tant qu'on a un enregistrement //$NON-NLS-1$
						WDAPIChaine.majuscule(WDAPIChaine.gauche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("nomreferent_ch"), 1)).opEgal(WDAPIChaine.caract(vWD_xLettre.getInt()))) //Qui commence par la lettre courante //$NON-NLS-1$
				{
					// One more dossier for the current letter.
					vWD_xNbDossiers.opInc();
					// Moves along the same nomreferent_ch key so that the names stay in key order.
					WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("nomreferent_ch")); //On passe au suivant //$NON-NLS-1$
				}
				// Writes e.g. key "A" with value "2" in the INDEX section; a letter with no
				// dossier gets "0".
				WDAPIReg.iniEcrit((new WDChaineA("INDEX")).getString(), WDAPIChaine.caract(vWD_xLettre.getInt()), WDAPINum.numeriqueVersChaine(vWD_xNbDossiers)); //$NON-NLS-1$
				// Next character code, e.g. 65 to 66, A to B.
				vWD_xLettre.opInc();
			}
			// Returns a WDVoid after a processed list, unlike the string returned on the two early
			// exits.
			return new WDVoid("fWD_majFichierEnfants"); //$NON-NLS-1$
		}
		finally
		{
			// Closes the method bracket on every exit, the early returns included.
			finExecMethodeClasse();
		}
	}

	public void fWD_majFichierEtablissements(final WDObjet pWD_pDateDeb, 
			final WDObjet pWD_pDateFin)
	{
		// Sends SYNCHRO_PARAM with the two dates, receives the settings as [RC]-separated lines of
		// [|]-separated fields and rebuilds eleven local files from scratch. Every file is
		// recreated with hCreation before any line is read, and the first field of each line picks
		// the target file. An empty reply yields no lines, so all eleven files end up empty; a
		// line whose type is not recognised is ignored.
		initExecMethodeClasse("MajFichierEtablissements");
		try
		{
			// Variables locales.
			WDObjet vWD_xDonnees = new WDChaineA();
			WDObjet vWD_xSeparateurLigne = WDVarNonAllouee.ref;
			WDObjet vWD_xIDLien = WDVarNonAllouee.ref;
			// Column separator for splitting each line.
			WDObjet vWD_xSeparateurColonne = new WDChaineA();
			// Line index, 1-based.
			WDObjet vWD_xIndice = new WDEntier();
			// Holds the [RC]-separated lines of the reply.
			WDObjet vWD_xTabLignes = new WDTableauSimple(1, new int[]{0}, 0, 19);
			// Holds the fields of the current line.
			WDObjet vWD_xLigne = new WDTableauSimple(1, new int[]{0}, 0, 19);
			
			// Code de la tache.
			
			// Paramètre
			vWD_xSeparateurColonne.setValeur("[|]");
			
			// On envoie une commande afin de récupérer les paramètres correspondants à la période de synchro.
			fWD_socketEnvoie(new WDChaineA("SYNCHRO_PARAM[|]").opPlus(pWD_pDateDeb).opPlus("[|]").opPlus(pWD_pDateFin));
			
			// Delay 1000 allows up to 2000 read attempts per wait, with a gauge label.
			vWD_xDonnees.setValeur(fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Récupération du paramétrage ...")));
			
			// On découpe les données en fonction du séparateur, puis on traite chaque ligne
			WDAPITableau.chaineVersTableau(vWD_xDonnees, vWD_xTabLignes, new WDChaineA("[RC]").getString());
			
			// On vide ou on crée les fichiers
			// ETABLISSEMENTS
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("etablissements"));
			// ACCUEILS
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("accueils"));
			// VALEUR_LIBRE
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"));
			// VALEURLIBRE_ACCUEILS
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils"));
			// PERIODES
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("periode"));
			// GROUPES_INSCRIPTIONS
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"));
			// ETABLISSEMENTS_GROUPES
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes"));
			// RUBRIQUE_PLANNING
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"));
			// RUBRIQUE_PLANNING_ACCUEIL
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils"));
			// PERIODE_JOUR
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("jours_periodes"));
			// AUTORISATION
			WDAPIHF.hCreation(WDAPIHF.getFichierSansCasseNiAccent("autorisations"));

			// Borne de fin évaluée une seule fois avant la boucle
			WDObjet vWD_xNbLignes = new WDEntier(WDAPITableau.tableauOccurrence(vWD_xTabLignes));
			// Runs from 1 to the line count captured just above.
			for(vWD_xIndice.setValeur(1); vWD_xIndice.opInfEgal(vWD_xNbLignes); vWD_xIndice.opInc())
			{
				// Splits the current line on [|]; field 1 is the line type.
				WDAPITableau.chaineVersTableau(vWD_xTabLignes.get(vWD_xIndice), vWD_xLigne, vWD_xSeparateurColonne.getString());

				// On traite les données de Pocketo
				WDObjet vWD_xType = vWD_xLigne.get(1);
				
				// ETABLISSEMENT
				if (vWD_xType.opEgal("ETABLISSEMENT"))
				{
					// On réinitialise l'enregistrement pour pouvoir y insérer le nouvel établissement
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("etablissements"));
						
					// On créé l'objet
					WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("idetablissements").setValeur(vWD_xLigne.get(2));
					// Fields 3 and 4 are the establishment label and structure type.
					WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("etablissement_ch").setValeur(vWD_xLigne.get(3));
					WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("typestructure_ch").setValeur(vWD_xLigne.get(4));
					// Every imported row starts with select_bo false; fWD_enregistreParametrage
					// later collects only rows whose select_bo is true.
					WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);

					// ON INSERE L'ETABLISSEMENT DANS LA BD
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("etablissements"));
				}
				
				// ACCUEIL
				else if (vWD_xType.opEgal("ACCUEIL"))
				{
					// On réinitialise l'enregistrement pour pouvoir y insérer le nouvel accueil
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("accueils"));
						
					// On créé l'objet
					WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idaccueils").setValeur(vWD_xLigne.get(2));
					// Field 3 is the label, field 4 the establishment id, field 5 a ';'-separated
					// value list read back below.
					WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("accueil_ch").setValeur(vWD_xLigne.get(3));
					WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idetablissements").setValeur(vWD_xLigne.get(4));
					WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch").setValeur(vWD_xLigne.get(5));
					// Field 6 goes through val, so "1" sets the flag and "0" or any text clears
					// it.
					WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("selection_multiple_bo").setValeur(WDAPIChaine.val(vWD_xLigne.get(6)));
					// Not selected by default, like every imported settings row.
					WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);

					// ON INSERE L'ACCUEIL DANS LA BD
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("accueils"));
					
					// VALEURS (Accueil)
					IWDParcours vWD_strt = null;
					// try/finally so that the substring iteration is released even if an add
					// throws.
					try
					{
						WDObjet vWD_xValeur = new WDChaineA();
						// Iterates the ';'-separated pieces of liste_valeurs_ch as just written to
						// the buffer, e.g. "Oui;Non" visits Oui then Non.
						for(vWD_strt = WDParcoursSousChaine.pourTout(vWD_xValeur, null, null, WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch"), ";", 2); vWD_strt.testParcours(); )
						{
						    // On enregistre les valeurs différentes dans un fichier commun
						    if(!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"), WDAPIHF.getRubriqueSansCasseNiAccent("valeur_ch"), vWD_strt.getVariableParcours()).getBoolean())
						    {
						    	// On réinitialise l'enregistrement pour pouvoir y insérer la nouvelle valeur
						    	WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"));
								
						    	// Each distinct value is stored once in valeurlibre; a value
						    	// already present is found by the search above and reused instead
						    	// of added again.
						    	WDAPIHF.getFichierSansCasseNiAccent("valeurlibre").getRubriqueSansCasseNiAccent("valeur_ch").setValeur(vWD_strt.getVariableParcours());
						    	
								// ON INSERE LA VALEUR DANS LA BD
						    	WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"));
						    	 
						    }
						    
						    // Maintenant on fait la liaison avec la table commune des valeurs
						    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils"));
							
						    // The link takes the accueil id from the current accueils record and
						    // the valeurlibre id from whichever record is current, the one found
						    // or the one just added.
						    WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils").getRubriqueSansCasseNiAccent("idaccueils").setValeur(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idaccueils"));
						    WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils").getRubriqueSansCasseNiAccent("idvaleurlibre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre").getRubriqueSansCasseNiAccent("idvaleurlibre"));

							// ON INSERE LA VALEUR DANS LA BD
						    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils"));
						}
					}
					finally
					{
						// finParcours runs only if the iteration was started.
						if (vWD_strt != null)
						{
							vWD_strt.finParcours();
						}
					}
				}
				
				// PERIODE
				else if (vWD_xType.opEgal("PERIODE"))
				{
					// On réinitialise l'enregistrement pour pouvoir y insérer la nouvelle période
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("periode"));
						
					// On créé l'objet
					WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idperiode").setValeur(vWD_xLigne.get(2));
					// Field 3 is the period label, field 4 its accueil id, fields 5 and 6 its
					// start and end dates.
					WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("libelleperiode_ch").setValeur(vWD_xLigne.get(3));
					WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils").setValeur(vWD_xLigne.get(4));
					WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("debut_da").setValeur(vWD_xLigne.get(5));
					WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("fin_da").setValeur(vWD_xLigne.get(6));
					// Not selected by default.
					WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);

					// ON INSERE LA PERIODE DANS LA BD
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("periode"));
				}
				
				// GROUPE
				else if (vWD_xType.opEgal("GROUPE"))
				{
					// On réinitialise l'enregistrement pour pouvoir y insérer le nouveau groupe
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"));
						
					// On créé l'objet
					WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idgroupe_inscription").setValeur(vWD_xLigne.get(2));
					// Field 3 is the group label, field 4 its structure type, field 5 a
					// '/'-separated list of establishment ids.
					WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("libellegroupe_ch").setValeur(vWD_xLigne.get(3));
					WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("typestructure_ch").setValeur(vWD_xLigne.get(4));
					WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idetablissement_ch").setValeur(vWD_xLigne.get(5));
					// Not selected by default.
					WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);

					// ON INSERE LE GROUPE DANS LA BD
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"));
					
					// INSERTION dans LIEN (ETABLISSEMENT / GROUPES)
					IWDParcours vWD_strtEtablissement = null;
					try
					{					
						WDObjet vWD_xEtab = new WDChaineA();
						// idetablissement_ch is split on '/', e.g. "3/7" links the group to
						// establishments 3 and 7.
						for(vWD_strtEtablissement = WDParcoursSousChaine.pourTout(vWD_xEtab, null, null, WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idetablissement_ch"), "/", 2); vWD_strtEtablissement.testParcours(); )
						{
						    // Si identifiant d'établissement valide alors on ajoute dans ETABLISSEMENT_GROUPE
							if(WDAPIChaine.val(vWD_strtEtablissement.getVariableParcours()).opSup(0))
							{ 
						    	// Maintenant on fait la liaison avec la table commune des établissements
						    	WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes"));
								
						    	// Only pieces whose val is above 0 are linked, so empty pieces or
						    	// "0" add no row.
						    	WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes").getRubriqueSansCasseNiAccent("idgroupe_inscription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idgroupe_inscription"));
						    	// The establishment id goes through val, so it is stored as a
						    	// number.
						    	WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes").getRubriqueSansCasseNiAccent("idetablissements").setValeur(WDAPIChaine.val(vWD_strtEtablissement.getVariableParcours()));

								// ON INSERE LA VALEUR DANS LA BD
						    	WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes"));
							}
						}
					}
					finally
					{
						// Releases the iteration whether the loop ended or threw.
						if (vWD_strtEtablissement != null)
						{
							vWD_strtEtablissement.finParcours();
						}
					}
				}
				
				// RUBRIQUE
				else if (vWD_xType.opEgal("RUBRIQUE"))
				{
					// On réinitialise l'enregistrement pour pouvoir y insérer la nouvelle rubrique
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"));
						
					// On créé l'objet
					WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(vWD_xLigne.get(2));
					// Field 3 is the label, field 4 a ';'-separated list of accueil ids, field 5
					// the colour.
					WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("libellerubplanning_ch").setValeur(vWD_xLigne.get(3));
					WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("accueilsrubrique_ch").setValeur(vWD_xLigne.get(4));
					WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("couleur_ch").setValeur(vWD_xLigne.get(5));
					// Not selected by default.
					WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);

					// ON INSERE LA RUBRIQUE DANS LA BD
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"));
					
					// INSERTION dans LIEN (ACCUEIL / RUBRIQUE_PLANNING)
					IWDParcours vWD_strtRubrique = null;
					try
					{					
						WDObjet vWD_xIDAccueil = new WDChaineA();
						// accueilsrubrique_ch is split on ';' into accueil ids, e.g. "2;5" gives
						// two link rows.
						for(vWD_strtRubrique = WDParcoursSousChaine.pourTout(vWD_xIDAccueil, null, null, WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("accueilsrubrique_ch"), ";", 2); vWD_strtRubrique.testParcours(); )
						{
						    // Si identifiant d'accueil valide alors on ajoute dans RUBRIQUE_PLANNING_ACCUEIL
							if(WDAPIChaine.val(vWD_strtRubrique.getVariableParcours()).opSup(0))
							{ 
						    	// Maintenant on fait la liaison avec la table commune des accueils
						    	WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils"));
								
						    	// Only pieces with val above 0 reach here; the accueil id is
						    	// stored as a number.
						    	WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils").getRubriqueSansCasseNiAccent("idaccueils").setValeur(WDAPIChaine.val(vWD_strtRubrique.getVariableParcours()));
						    	// The rubric id comes from the rubriqueplanning record just added.
						    	WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("idrubriqueplanning"));

								// ON INSERE LA VALEUR DANS LA BD
						    	WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils"));
							}
						}
					}
					finally
					{
						// Releases the iteration whether the loop ended or threw.
						if (vWD_strtRubrique != null)
						{
							vWD_strtRubrique.finParcours();
						}
					}
				}
				
				// JOURS_PERIODES
				else if (vWD_xType.opEgal("JOURS_PERIODES"))
				{
					// On réinitialise l'enregistrement pour pouvoir y insérer la nouvelle période_jour
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("jours_periodes"));
						
					// On créé l'objet
					WDAPIHF.getFichierSansCasseNiAccent("jours_periodes").getRubriqueSansCasseNiAccent("idperiode").setValeur(vWD_xLigne.get(2));
					// Field 2 is the period id, field 3 one date of that period; each line adds
					// one day row.
					WDAPIHF.getFichierSansCasseNiAccent("jours_periodes").getRubriqueSansCasseNiAccent("date_da").setValeur(vWD_xLigne.get(3));

					// ON INSERE LA PERIODE_JOUR DANS LA BD
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("jours_periodes"));
				}
				
				// AUTORISATION
				else if (vWD_xType.opEgal("AUTORISATION"))
				{
					// On réinitialise l'enregistrement pour pouvoir y insérer la nouvelle autorisation
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("autorisations"));
						
					// On créé l'objet
					WDAPIHF.getFichierSansCasseNiAccent("autorisations").getRubriqueSansCasseNiAccent("idautorisations").setValeur(vWD_xLigne.get(2));
					// Field 2 is the id, field 3 the label of the authorisation.
					WDAPIHF.getFichierSansCasseNiAccent("autorisations").getRubriqueSansCasseNiAccent("autorisation_ch").setValeur(vWD_xLigne.get(3));

					// ON INSERE L'AUTORISATION DANS LA BD
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("autorisations"));
				}
			}
		}
		finally
		{
			// Closes the method bracket even if a file operation throws.
			finExecMethodeClasse();
		}
	}
	
	public void fWD_terminerSession()
	{
		// Sends FERMER_SESSION and then closes the socket, both only when a socket named SOCKET
		// exists; with none the call does nothing. The send result is not tested, so the socket is
		// closed whatever it returns.
		initExecMethodeClasse("TerminerSession");
		try
		{
			// Informe le serveur de la fin de session puis ferme le socket.
			if (WDAPISocket.socketExiste(new WDChaineA("SOCKET").getString()).getBoolean())
			{
				// Informe le serveur.
				GWDPPocketo_V2.ms_Project.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("FERMER_SESSION"));
				
				// Ferme le socket.
				WDAPISocket.socketFerme(new WDChaineA("SOCKET").getString());
			}
		}
		finally
		{
			// Runs whether or not a socket existed.
			finExecMethodeClasse();
		}
	}

	/*
	 * These methods build the settings string and rebuild the group and period link records of a
	 * dossier_inscription record. They also format and save pointage history lines.
	 */

	public WDObjet fWD_enregistreParametrage()
	{
		// Builds the settings string that fWD_synchroniseParametrage sends: [RC]-separated lines,
		// each a keyword followed by [|]-prefixed ids of the rows whose select_bo is true, then a
		// DATES line and the group-filter flag line. With establishments 1 and 4 selected and
		// nothing else it starts "ETABLISSEMENTS[|]1[|]4[RC]ACCUEILS[RC]PERIODES...". A section
		// with no selection is the bare keyword.
		initExecMethodeClasse("EnregistreParametrage");
		try
		{
			// Charge les variables locales
			WDObjet vWD_xChaineParam = new WDChaineA();// ChaineParam
			// Line separator placed before every section after the first.
			WDObjet vWD_xSeparateurLigne = new WDChaineA();// SeparateurLigne
			// Column separator placed before every id.
			WDObjet vWD_xSeparateurColonne = new WDChaineA();// SeparateurColonne
			// Prefix of each section: empty for the first, then [RC], so the string never starts
			// with a separator.
			WDObjet vWD_xPremier = new WDChaineA();// Premier

			// Same [RC] and [|] separators that the server uses in its other lists.
			vWD_xSeparateurLigne.setValeur("[RC]");
			vWD_xSeparateurColonne.setValeur("[|]");

			// Enregistrement des établissements
			vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus(vWD_xPremier.opPlus("ETABLISSEMENTS")));
			// From here on every section line is preceded by [RC].
			vWD_xPremier.setValeur(vWD_xSeparateurLigne);
			// The search on select_bo true positions on the first selected row; the loop stops at
			// the end of the file or at the first row whose select_bo is false.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			// Both conditions are needed: hEnDehors ends the scan past the last row, and the
			// select_bo test ends it when the key order moves on to unselected rows.
			while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("etablissements")).getBoolean())&&(WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("select_bo").opEgal(true)))
			{
				// Ajout de l'établissement
				vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus(vWD_xSeparateurColonne.opPlus(WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("idetablissements"))));
				// Continues along the select_bo key.
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("etablissements"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}
			// Enregistrement des accueils
			vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus(vWD_xPremier.opPlus("ACCUEILS")));
			// Keeps the [RC] prefix for the remaining sections.
			vWD_xPremier.setValeur(vWD_xSeparateurLigne);
			// Same select_bo scan for accueils.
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
			// Same select_bo scan for periods.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("periode")).getBoolean())&&(WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("select_bo").opEgal(true)))
			{
				vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus((vWD_xSeparateurColonne).opPlus(WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idperiode"))));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}

			// Enregistrement des groupes
			vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus(vWD_xPremier.opPlus("GROUPES")));
			vWD_xPremier.setValeur(vWD_xSeparateurLigne);
			// Same select_bo scan for groups.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"), new WDBooleen(true));
			while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription")).getBoolean())&&(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("select_bo").opEgal(true)))
			{
				vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus((vWD_xSeparateurColonne).opPlus(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idgroupe_inscription"))));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"), WDAPIHF.getRubriqueSansCasseNiAccent("select_bo"));
			}

			// Enregistrement des rubriques planning
			vWD_xChaineParam.setValeur(vWD_xChaineParam.opPlus(vWD_xPremier.opPlus("RUBRIQUES")));
			vWD_xPremier.setValeur(vWD_xSeparateurLigne);
			// Same select_bo scan for planning rubrics.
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


	public void fWD_majFichierDossiersGroupes(WDObjet vWD_pSuppression)
	{
		// Rebuilds the dossier_inscription_groupes rows of the current dossier_inscription record:
		// every row with its iddossier_inscription is deleted, then, unless pSuppression is true,
		// one row per group is created from idgroupes_ordre_ch. The dossier has to be the current
		// record of dossier_inscription, as it is when fWD_majFichierEnfants calls this.
		initExecMethodeClasse("MajFichierDossiersGroupes");
		try {
			// Charge les variables locales
			WDObjet vWD_xIndice = new WDEntier();
			// Two-dimensional array with two columns per row: group id and order.
			WDObjet vWD_xTabGroupes = new WDTableauSimple(2,new int[]{0,2},0,8);

			// Récupération des paramètres
			vWD_pSuppression=WDParametre.traiterParametre(vWD_pSuppression, 1, false, 1);

			// Positions on the first link row of the current dossier.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"), WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));

			// Suppression des enregistrements existants pour ce dossier
			while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes")).getBoolean())&&(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("iddossier_inscription").opEgal(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"))))
			{
				// Delete the row, then hLitSuivant on the same key reaches the next link row; the
				// loop ends once the id no longer matches or the file ends.
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
			}

			// With pSuppression true only the deletion above happens.
			if(!(vWD_pSuppression).getBoolean())
			{
				// Si pas en mode suppression, ajout des éléments
				// Découpage de la liste des groupes s'il y en a
				if(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idgroupes_ordre_ch").opDiff(""))
				{
					// e.g. "5|1;8|2" gives rows (5,1) and (8,2): ';' between groups, '|' between
					// id and order. An empty rubric is not split and the array stays empty.
					WDAPITableau.chaineVersTableau(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idgroupes_ordre_ch"), vWD_xTabGroupes, new WDChaineA(";").getString(), new WDChaineA("|").getString());
				}
				// Upper bound of the row loop, taken once from the filled array; it is 0 when the
				// rubric was empty.
				WDObjet vWD_xBorneMax = new WDEntier(WDAPITableau.tableauInfo(vWD_xTabGroupes, 8));
				vWD_xIndice.setValeur(1);
				// Boucle de création
				while((vWD_xIndice).opInfEgal(vWD_xBorneMax))
				{
					// Only rows with a group id above 0 are written, so empty or zero pieces add
					// nothing.
					if((vWD_xTabGroupes.get(vWD_xIndice).get(1)).opSup(0))
					{
						// Clears the buffer so that no rubric from the previous row carries over.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"));
						// The dossier id comes from the current dossier_inscription record.
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("idgroupe_inscription").setValeur(vWD_xTabGroupes.get(vWD_xIndice).get(1));
						// Column 2 of the row is the order.
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes").getRubriqueSansCasseNiAccent("ordre_en").setValeur(vWD_xTabGroupes.get(vWD_xIndice).get(2));
						// The add result is not tested; the loop goes on to the next row.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_groupes"));
					}
					// Next row of the array.
					vWD_xIndice.opInc();
				}
			}
		} finally {
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}
	public void fWD_majFichierDossiersGroupes()
	{
		// Default false means rebuild: delete, then recreate from the current dossier.
		fWD_majFichierDossiersGroupes(new WDBooleen(false));
	}
	public void fWD_majFichierDossiersPeriodes(WDObjet vWD_pSuppression)
	{
		// Rebuilds the dossier_inscription_periode rows of the current dossier: existing rows are
		// deleted, then, unless pSuppression is true, one row is added per ';'-separated id in
		// idperiodes_ch. Each row also receives idaccueils from the period and idetablissements
		// from that accueil when those lookups succeed.
		initExecMethodeClasse("MajFichierDossiersPeriodes");
		try {
			// Charge les variables locales
			WDObjet vWD_xTabPeriodes = new WDTableauSimple(1,new int[]{0},0,8);

			// Récupération des paramètres
			vWD_pSuppression=WDParametre.traiterParametre(vWD_pSuppression, 1, false, 1);

			// Positions on the first period link of the current dossier.
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"), WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));

			// Suppression des enregistrements existants pour ce dossier
			while(!(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode")).getBoolean())&&(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("iddossier_inscription").opEgal(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"))))
			{
				// Delete, then move along the same key, as for the group links.
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"));
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"), WDAPIHF.getRubriqueSansCasseNiAccent("iddossier_inscription"));
			}

			// With pSuppression true only the deletion happens.
			if(!(vWD_pSuppression).getBoolean())
			{
				// e.g. "3;9" gives ids 3 and 9.
				WDAPITableau.chaineVersTableau(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("idperiodes_ch"), vWD_xTabPeriodes, new WDChaineA(";").getString());

				// Bound taken once from the filled array.
				WDObjet vWD_xBorneMax = new WDEntier(WDAPITableau.tableauOccurrence(vWD_xTabPeriodes));
				// 1-based index into the period ids.
				WDObjet vWD_xIndice = new WDEntier(1);
				// Boucle de création
				while((vWD_xIndice).opInfEgal(vWD_xBorneMax))
				{
					// Ids of 0 or less are skipped.
					if((vWD_xTabPeriodes.get(vWD_xIndice)).opSup(0))
					{
						// Clears the buffer so that idaccueils and idetablissements from the
						// previous row do not carry over.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription").getRubriqueSansCasseNiAccent("iddossier_inscription"));
						WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("idperiode").setValeur(vWD_xTabPeriodes.get(vWD_xIndice));
						// If the period is unknown, the row is still added with only the dossier
						// and period ids.
						if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("periode"), WDAPIHF.getRubriqueSansCasseNiAccent("idperiode"), vWD_xTabPeriodes.get(vWD_xIndice)).getBoolean())
						{
							// Copies the accueil of the period found.
							WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("idaccueils").setValeur(WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils"));
							// The accueil lookup uses the accueil id just read from the period.
							if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("accueils"), WDAPIHF.getRubriqueSansCasseNiAccent("idaccueils"), WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils")).getBoolean())
							{
								// Copies the establishment of that accueil.
								WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode").getRubriqueSansCasseNiAccent("idetablissements").setValeur(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idetablissements"));
							}
						}
						// Added whether or not the two lookups succeeded.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription_periode"));
					}
					// Next period id.
					vWD_xIndice.opInc();
				}
			}
		} finally {
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}
	public void fWD_majFichierDossiersPeriodes()
	{
		// Default false means rebuild: delete, then recreate from the current dossier.
		fWD_majFichierDossiersPeriodes(new WDBooleen(false));
	}
	public WDObjet fWD_pointageRenvoiLigneHistorique()
	{
		// Formats the current pointages record as one tab-separated line ending with CRLF:
		// iddossier_inscription, date_da, heure_he, depart_arrivee_ch, idperiode, then
		// petitdej_in, collation_in, repasmidi_in, gouter_in and repassoir_in, ten fields in all.
		// The caller has to position pointages on a record first.
		initExecMethodeClasse("PointageRenvoiLigneHistorique");
		try
		{
			return (WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("iddossier_inscription").opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("date_da")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("heure_he")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("depart_arrivee_ch")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("idperiode")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("petitdej_in")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("collation_in")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("repasmidi_in")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("gouter_in")).opPlus("\t").opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointages").getRubriqueSansCasseNiAccent("repassoir_in")).opPlus("\r\n"));
		}
		finally
		{
			// Closes the method bracket after the line is built.
			finExecMethodeClasse();
		}
	}
	public void fWD_pointageStockeHistorique(WDObjet vWD_pHistorique)
	{
		// Writes pHistorique to a text file whose name is the system date, "-", the system time
		// and ".HIS", e.g. "<date>-<time>.HIS".
		initExecMethodeClasse("PointageStockeHistorique");
		try
		{
			WDAPIFichier.fSauveTexte((WDAPIDate.dateSys().opPlus("-").opPlus(WDAPIDate.heureSys()).opPlus(".HIS")).getString(), vWD_pHistorique);
		}
		finally
		{
			// Closes the method bracket even if the save throws.
			finExecMethodeClasse();
		}
	}

	/*
	 * Methods that compute CRC values for files and contacts and that update the presence records from a list.
	 */

    public fr.pcsoft.wdjava.core.WDObjet fWD_calculeCRCFichier(fr.pcsoft.wdjava.core.WDObjet vWD_pLibelle, fr.pcsoft.wdjava.core.WDObjet vWD_pFichier, fr.pcsoft.wdjava.core.WDObjet vWD_pCle) {
        initExecMethodeClasse("CalculeCRCFichier");
        try {
            // Result string; replaced by a new object on the error and NO_DATA paths.
            fr.pcsoft.wdjava.core.WDObjet vWD_xListe = new fr.pcsoft.wdjava.core.types.WDChaineA();
            // Row counter, used for the chunking and the gauge.
            fr.pcsoft.wdjava.core.WDObjet vWD_xIndice = new fr.pcsoft.wdjava.core.types.WDEntier();
            fr.pcsoft.wdjava.core.WDObjet vWD_xSeparateurLigne = new fr.pcsoft.wdjava.core.types.WDChaineA();
            fr.pcsoft.wdjava.core.WDVarNonAllouee vWD_xTracage = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
            fr.pcsoft.wdjava.core.WDVarNonAllouee vWD_xRequeteEchouee = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
            // Data source that receives the query result.
            fr.pcsoft.wdjava.core.WDObjet vWD_xSource = new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees();
            fr.pcsoft.wdjava.core.WDObjet vWD_xNbEnr = new fr.pcsoft.wdjava.core.types.WDEntier();
            fr.pcsoft.wdjava.core.WDObjet vWD_xRequete = new fr.pcsoft.wdjava.core.types.WDChaineA();
            // Pending rows, emptied every 250 rows.
            fr.pcsoft.wdjava.core.WDObjet vWD_xTabVal = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{ 0 } , 0, 19);
            // Chunks of up to 250 rows already joined by [RC].
            fr.pcsoft.wdjava.core.WDObjet vWD_xTabSuperVal = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{ 0 } , 0, 19);

            // Separator used both inside and between chunks.
            vWD_xSeparateurLigne.setValeur("[RC]");
            ((fr.pcsoft.wdjava.core.types.database.WDSourceDonnees)vWD_xSource).setNomSource("xSource");

            // e.g. file "VACCINS" and key "DOSSIERMEDICAL_VACCINS_CC" give SELECT
            // CONCAT(VACCINS.DOSSIERMEDICAL_VACCINS_CC,'[|]',VACCINS.CRC) AS IDCRC FROM VACCINS.
            vWD_xRequete.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("SELECT CONCAT(").opPlus(vWD_pFichier).opPlus(".").opPlus(vWD_pCle).opPlus(",'[|]',").opPlus(vWD_pFichier).opPlus(".CRC) AS IDCRC FROM ").opPlus(vWD_pFichier));

            // Shows the query stage at 0 of 100.
            GWDCPProceduresGlobales.fWD_pG_JAUGE(vWD_pLibelle.opPlus(" (Requête) ..."),new fr.pcsoft.wdjava.core.types.WDEntier(0),new fr.pcsoft.wdjava.core.types.WDEntier(100));

            // A failed query gives a non-empty string, which the calling methods send to the
            // server like any other list.
            if (!fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequeteSQL(vWD_xSource,new fr.pcsoft.wdjava.core.types.WDEntier(0),vWD_xRequete.getString()).getBoolean()) {
                // The error text is appended after "ERREUR[|]".
                vWD_xListe = new fr.pcsoft.wdjava.core.types.WDChaineA("ERREUR[|]").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo());
                // Returned before any gauge reaches 100%.
                return vWD_xListe;
            }

            // Row count, used as the gauge maximum.
            vWD_xNbEnr.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(vWD_xSource));
            // Moves to the first row of the result.
            fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(vWD_xSource);

            // hEnDehors ends the loop past the last row; with no row the body never runs.
            while (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(vWD_xSource).getBoolean()) {
                // 1-based count of rows read so far.
                vWD_xIndice.opInc();
                // Takes the IDCRC column, e.g. "12[|]<crc>".
                fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(vWD_xTabVal,vWD_xSource.get("IDCRC"));

                // Every 250 records, the collected lines are joined into one block
                if (vWD_xIndice.opMod(250).opEgal(0)) {
                    GWDCPProceduresGlobales.fWD_pG_JAUGE(vWD_pLibelle.opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndice,vWD_xNbEnr)).opPlus(")"),vWD_xIndice,vWD_xNbEnr);
                    // Every 250 rows the pending rows are joined with [RC] into one chunk and the
                    // work array is emptied; joining the chunks with [RC] again at the end gives
                    // the same text as one join of all rows. 600 rows give chunks of 250, 250 and
                    // 100.
                    fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(vWD_xTabSuperVal,fr.pcsoft.wdjava.api.WDAPITableau.tableauVersChaine(vWD_xTabVal,vWD_xSeparateurLigne.getString()));
                    // Emptied so the next chunk starts fresh.
                    fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout(vWD_xTabVal);
                }

                // Next row of the result.
                fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(vWD_xSource);
            }

            // Rows left after the last full chunk, e.g. the last 100 of 600.
            if (fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(vWD_xTabVal).opSup(0)) {
                fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(vWD_xTabSuperVal,fr.pcsoft.wdjava.api.WDAPITableau.tableauVersChaine(vWD_xTabVal,vWD_xSeparateurLigne.getString()));
            }

            // With no row at all both arrays are empty and the list stays empty.
            if (fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(vWD_xTabSuperVal).opSup(0)) {
                // Chunks joined with the same [RC], giving one list with no leading or trailing
                // separator.
                vWD_xListe.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauVersChaine(vWD_xTabSuperVal,vWD_xSeparateurLigne.getString()));
            }

            // Shows 100% once the list is built.
            GWDCPProceduresGlobales.fWD_pG_JAUGE(vWD_pLibelle.opPlus(" (100%)"),new fr.pcsoft.wdjava.core.types.WDEntier(100),new fr.pcsoft.wdjava.core.types.WDEntier(100));

            // Non-empty means at least one row was read.
            if (!vWD_xListe.opEgal("")) {
                return vWD_xListe;
            }

            // No row: the NO_DATA marker replaces the empty list.
            vWD_xListe = new fr.pcsoft.wdjava.core.types.WDChaineA("NO_DATA");
            return vWD_xListe;
        } finally {
            finExecMethodeClasse();
        }
    }

    public void fWD_majFichierPresences(fr.pcsoft.wdjava.core.WDObjet vWD_pMajPresences) {
        // Applies a [-]/[|] update list to presences_absences: field 2 is idpresences_absences and
        // fields 3 to 32 fill the other rubrics in a fixed order. SUPPRIMER deletes when the id is
        // found and shows a dialog otherwise; AJOUTER clears the buffer and adds; MODIFIER
        // searches and writes only if the search found the record, so an unknown id is skipped
        // without a message.
        initExecMethodeClasse("MajFichierPresences");
        try {
            fr.pcsoft.wdjava.core.WDVarNonAllouee vWD_xTracage = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
            fr.pcsoft.wdjava.core.WDObjet vWD_xIndicePresence = new fr.pcsoft.wdjava.core.types.WDEntier();
            fr.pcsoft.wdjava.core.WDObjet vWD_xIndicePresenceMax = new fr.pcsoft.wdjava.core.types.WDEntier();
            // Two-dimensional array: one row per record, one column per field.
            fr.pcsoft.wdjava.core.WDObjet vWD_xTabMajPresences = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(2,new int[]{ 0, 0 } , 0, 19);

            // [-] separates records (rows) and [|] separates fields (columns).
            fr.pcsoft.wdjava.api.WDAPITableau.chaineVersTableau(vWD_pMajPresences,vWD_xTabMajPresences,new fr.pcsoft.wdjava.core.types.WDChaineA("[-]").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("[|]").getString());

            // Upper bound of the record loop, taken once from the filled array.
            vWD_xIndicePresenceMax.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauInfo(vWD_xTabMajPresences,8));
            vWD_xIndicePresence.setValeur(1);

            while (vWD_xIndicePresence.opInfEgal(vWD_xIndicePresenceMax)) {
                // Field 1 of the current record is the action.
                fr.pcsoft.wdjava.core.WDObjet vWD_xAction = vWD_xTabMajPresences.get(vWD_xIndicePresence).get(1);

                if (vWD_xAction.opEgal("SUPPRIMER")) {
                    // The search uses field 2 as given, without val.
                    if (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_absences"),vWD_xTabMajPresences.get(vWD_xIndicePresence).get(2)).getBoolean()) {
                        fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
                    } else {
                        // The dialog shows the missing id and the HF error text; the loop goes on.
                        fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Impossible de supprimer la présence ayant pour ID : ").opPlus(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(2)).opPlus("\r\n").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo(1)).getString());
                    }
                } else if (vWD_xAction.opEgal("AJOUTER") || vWD_xAction.opEgal("MODIFIER")) {
                    // AJOUTER clears the buffer; MODIFIER positions on the record to change.
                    if (vWD_xTabMajPresences.get(vWD_xIndicePresence).get(1).opEgal("AJOUTER")) {
                        fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
                    } else {
                        // The search result is not tested here; hTrouve below decides whether the
                        // change is written.
                        fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_absences"),vWD_xTabMajPresences.get(vWD_xIndicePresence).get(2));
                    }
                    // The id is written back on MODIFIER too, so the key stays equal to field 2.
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("idpresences_absences").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(2));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("presenceabsence_ch").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(3));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("date_da").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(4));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("dureereelle_mo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(5));
                    // Field 6; field 5 above is the other duration rubric.
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("dureearrondie_mo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(6));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("matin_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(7));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("apresmidi_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(8));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("nuit_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(9));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("petitdej_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(10));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("collation_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(11));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("repasmidi_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(12));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("gouter_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(13));
                    // Fields 10 to 14 are five boolean rubrics assigned from their text form.
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("repassoir_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(14));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("periscolairematin_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(15));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("periscolairemidi_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(16));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("periscolairesoir_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(17));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(18));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(19));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("idfacture").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(20));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("idperiode").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(21));
                    // Fields 22 to 27 are three start times followed by three end times.
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("plage1deb_he").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(22));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("plage2deb_he").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(23));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("plage3deb_he").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(24));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("plage1fin_he").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(25));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("plage2fin_he").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(26));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("plage3fin_he").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(27));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("previsionnel_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(28));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("notes_me").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(29));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("idassistantes").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(30));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("absence_non_justifee_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(31));
                    // Field 32, the checksum read back into the control list on the next
                    // synchronisation.
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(32));
                    // The action is tested again to choose between add and change.
                    if (vWD_xTabMajPresences.get(vWD_xIndicePresence).get(1).opEgal("AJOUTER")) {
                        // The add result is not tested.
                        fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
                    } else if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences")).getBoolean()) {
                        // Reached only when the MODIFIER search succeeded.
                        fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
                    }
                }

                // One gauge step per record, whatever the action.
                GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Mise à jour des plannings ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndicePresence,vWD_xIndicePresenceMax)).opPlus(")"),vWD_xIndicePresence,vWD_xIndicePresenceMax);
                // Next record.
                vWD_xIndicePresence.opInc();
            }

        } finally {
            finExecMethodeClasse();
        }
    }

    public fr.pcsoft.wdjava.core.WDObjet fWD_calculeCRCFichierPersonnes() {
        // Walks contact_autorise in id_enr order and builds id_enr[|]crc lines with the same
        // prefix-then-empty-join scheme as fWD_calculeCRCFichierEnfants, so records (4,X) and
        // (9,Y) give "4[|]X[RC]9[|]Y". Returns "NO_DATA" when the file has no record.
        initExecMethodeClasse("CalculeCRCFichierPersonnes");
        try {
            fr.pcsoft.wdjava.core.WDObjet vWD_xListe = new fr.pcsoft.wdjava.core.types.WDChaineA();
            fr.pcsoft.wdjava.core.WDObjet vWD_xIndice = new fr.pcsoft.wdjava.core.types.WDEntier();
            fr.pcsoft.wdjava.core.WDObjet vWD_xSeparateurLigne = new fr.pcsoft.wdjava.core.types.WDChaineA();
            fr.pcsoft.wdjava.core.WDVarNonAllouee vWD_xTabSuperVal = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
            // Record count, only used as the gauge maximum.
            fr.pcsoft.wdjava.core.WDObjet vWD_xNbContacts = new fr.pcsoft.wdjava.core.types.WDEntier();
            fr.pcsoft.wdjava.core.WDObjet vWD_xTabVal = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{ 0 } , 0, 19);

            vWD_xNbContacts.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("contact_autorise")));
            // Positions on the first record by id_enr.
            fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"));

            // hEnDehors becomes true past the last record; an empty file skips the loop.
            while (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("contact_autorise")).getBoolean()) {
                vWD_xIndice.opInc();

                // Gauge refreshed every 50 records.
                if (vWD_xIndice.opMod(50).opEgal(0)) {
                    GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des personnes ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndice,vWD_xNbContacts)).opPlus(")"),vWD_xIndice,vWD_xNbContacts);
                }

                // The separator is empty for the first line and "[RC]" for the following ones
                fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(vWD_xTabVal,vWD_xSeparateurLigne.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("id_enr")).opPlus("[|]").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("crc")));
                // Set after the first entry so that later entries start with "[RC]".
                vWD_xSeparateurLigne.setValeur("[RC]");

                // Continues along the same id_enr key.
                fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"));
            }

            // Joined with an empty separator because each entry already carries its prefix.
            vWD_xListe.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauVersChaine(vWD_xTabVal,new fr.pcsoft.wdjava.core.types.WDChaineA("").getString()));

            if (!vWD_xListe.opEgal("")) {
                return vWD_xListe;
            }

            // An empty file gives the NO_DATA marker.
            vWD_xListe = new fr.pcsoft.wdjava.core.types.WDChaineA("NO_DATA");
            return vWD_xListe;
        } finally {
            finExecMethodeClasse();
        }
    }

	/*
	 * Socket client: synchronisation of the persons and doctors files from data
	 * received over the socket.
	 */

	public void fWD_majFichierPersonnes(WDObjet vWD_pMajPersonnes)
	{
		// Applies a [-]-separated list of [|]-separated person records to contact_autorise. It
		// walks the list with WDParcoursSousChaine and splits each record into a one-dimensional
		// array; field 2 is id_enr and fields 3 to 20 fill the other rubrics in order. SUPPRIMER
		// on an unknown id shows a dialog; MODIFIER on an unknown id is skipped because hTrouve is
		// false.
		initExecMethodeClasse("MajFichierPersonnes");
		try
		{
			// 1-based number of the record being processed, used for the gauge.
			WDObjet vWD_xIndicePersonne=new WDEntier();
			WDObjet vWD_xIndicePersonneMax=new WDEntier();
			WDObjet vWD_xIndiceValeur=new WDEntier();
			WDObjet vWD_xPersonne=new WDChaineA();
			// One-dimensional array of the fields of the current record.
			WDObjet vWD_xTabMajPersonnes=new WDTableauSimple(1,new int[]{0},0,19);
			// The gauge maximum is the number of [-] occurrences, e.g. 2 for three records joined
			// by [-].
			vWD_xIndicePersonneMax.setValeur(WDAPIChaine.chaineOccurrence(vWD_pMajPersonnes,new WDChaineA("[-]")));
			IWDParcours parcours=null;
			try
			{
				// Iterates the [-]-separated records; each piece is available through
				// getVariableParcours.
				parcours=WDParcoursSousChaine
					.pourTout(vWD_xPersonne,null,null,vWD_pMajPersonnes,"[-]",2);
				// testParcours moves on to the next piece and is false once the list is exhausted.
				while (parcours.testParcours())
				{
					vWD_xIndicePersonne.opInc();
					// Splits the current piece on [|] into fields.
					WDAPITableau.chaineVersTableau(parcours.getVariableParcours(),vWD_xTabMajPersonnes,new WDChaineA("[|]").getString());
					// Contrôle du type d'action à faire en base de données (suppression, ajout ou modification)
					WDObjet actionType = vWD_xTabMajPersonnes.get(1);
					// Field 1 is the action.
					if(actionType.opEgal("SUPPRIMER")){
						// Field 2 is searched as given, without val.
						if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"),WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"),vWD_xTabMajPersonnes.get(2)).getBoolean()){
							// The delete result is not tested.
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
						}
						else {
							// The dialog shows the missing id and the HF error text; processing
							// goes on.
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer la personne ayant pour ID : ").opPlus(vWD_xTabMajPersonnes.get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
						}
					}
					else if(actionType.opEgal("AJOUTER") || actionType.opEgal("MODIFIER")){
						//Si c'est un ajout on entre en mode ajout et on créé une nouvelle personne
						if (vWD_xTabMajPersonnes.get(1).opEgal("AJOUTER")){
							// AJOUTER clears the buffer; MODIFIER positions on the record below.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
						}
						//Sinon on entre en mode Modification on recherche l'enregistrement à modifier
						else {
							// The search result is not tested here; hTrouve below decides whether
							// the change is written.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"),WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"),vWD_xTabMajPersonnes.get(2));
						}
						//ID
						vWD_xIndiceValeur.setValeur(2);
						// Field 2, written back on MODIFIER as well.
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("id_enr").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//ID CH Parent
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//Type_ch
						vWD_xIndiceValeur.opInc();
						// Field 4.
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("type_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//lien_famille CH
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("lienfamille_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//parent CH
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("pere_mere_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//Commentaire CH
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("commentaire_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//typepersonne_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("typepersonne_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//nom_CH
						vWD_xIndiceValeur.opInc();
						// Field 9, the name; field 10 below is the first name.
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("nom_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//prenom_CH
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("prenom_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//rue_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("rue_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//rue2_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("rue2_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//rue3_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("rue3_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//cp_ch
						vWD_xIndiceValeur.opInc();
						// Field 14, the postcode.
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("codepostal_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//ville_CH
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("ville_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//tel_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("telephone_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//tel2_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("telephone2_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//adresseint_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("adresseint_ch").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//commentaire_me
						vWD_xIndiceValeur.opInc();
						// Field 19.
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("commentaire_me").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//crc
						vWD_xIndiceValeur.opInc();
						// Field 20, the checksum used in the next control list.
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));

						// Leaves the cursor at 21; it is reset to 2 for the next record.
						vWD_xIndiceValeur.opInc();

						// The action is tested again to choose between add and change.
						if(vWD_xTabMajPersonnes.get(1).opEgal("AJOUTER")){
							// The add result is not tested.
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
						}
						else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise")).getBoolean()) {
							// Reached only when the MODIFIER search succeeded.
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
						}
					}
					// One gauge step per record, whatever the action.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des personnes ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndicePersonne,vWD_xIndicePersonneMax)).opPlus(")"),vWD_xIndicePersonne,vWD_xIndicePersonneMax);
				}
			}
			finally
			{
				// finParcours runs only if the iteration was started.
				if(parcours!=null)
				{
					parcours.finParcours();
				}
			}
		}
		finally
		{
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}
	
	public WDObjet fWD_majFichierMedecins()
	{
		// Receives the doctor updates itself and applies them to medecins keyed by
		// dossiermedical_medecin_cc. It works through the shared GWDPPocketo_V2.vWD_oSocket
		// object, so its failure text lands on that object's _Erreur. An empty reply returns
		// false; NO_DATA returns true with no change; any other reply is applied record by record
		// and true is returned.
		initExecMethodeClasse("MajFichierMedecins");
		try
		{
			WDObjet vWD_xIndiceMedecin=new WDEntier();
			WDObjet vWD_xIndiceMedecinMax=new WDEntier();
			WDObjet vWD_xIndiceValeur=new WDEntier();
			WDObjet vWD_xMisesAJour=new WDChaineA();
			// One row per record, one column per field.
			WDObjet vWD_xTabMajMedecins=new WDTableauSimple(2,new int[]{0,0},0,19);
			// The overall gauge counter moves once before receiving and once after.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Delay 1000, up to 2000 read attempts per wait.
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000),new WDChaineA("Réception des mises à jour des médecins ...")));
			// An empty reply is a timeout or transport failure inside fWD_socketRecoit.
			if(vWD_xMisesAJour.opEgal(""))
			{
				// The message is set on the shared object read by the caller.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des médecins n'ont pas pu être récupérées.");
				// The caller stops the synchronisation on this false.
				return new WDBooleen(false);
			}
			// Second step of the overall gauge, after a reply was received.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Mise à jour des médecins
			if(vWD_xMisesAJour.opDiff("NO_DATA"))
			{
				// [-] separates records and [|] separates fields.
				WDAPITableau.chaineVersTableau(vWD_xMisesAJour,vWD_xTabMajMedecins,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());
				// Upper bound of the record loop, taken once from the filled array.
				vWD_xIndiceMedecinMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajMedecins,8));
				vWD_xIndiceMedecin.setValeur(1);
				// Records are applied in list order.
				while(vWD_xIndiceMedecin.opInfEgal(vWD_xIndiceMedecinMax))
				{
					// Contrôle du type d'action à faire en base de données (suppression, ajout ou modification)
					WDObjet actionType = vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(1);
					if(actionType.opEgal("SUPPRIMER")){
						// Delete looks up field 2 in dossiermedical_medecin_cc.
						if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medecins"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medecin_cc"),vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(2)).getBoolean() ){
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
						}
						else{
							// An unknown id shows a dialog and the loop goes on.
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier MEDECINS ayant pour ID : ").opPlus(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
						}
					}
					else if(actionType.opEgal("AJOUTER") || actionType.opEgal("MODIFIER")){
						//Si c'est un ajout on entre en mode ajout et on créé un nouveau médecin
						if (vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(1).opEgal("AJOUTER")){
							// AJOUTER clears the buffer; MODIFIER positions on the record below.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
						}
						//Sinon on entre en mode Modification on recherche l'enregistrement à modifier
						else{
							// The search result is not tested here; hTrouve below decides whether
							// the change is written.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medecins"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medecin_cc"),vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(2));
						}
						//ID
						vWD_xIndiceValeur.setValeur(2);
						// Fields: 2 key, 3 child id, 4 doctor, 5 speciality, 6 and 7 phones, 8 to
						// 10 street lines, 11 postcode, 12 town, 13 checksum.
						WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("dossiermedical_medecin_cc").setValeur(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(vWD_xIndiceValeur));
						//ID CH Parent
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(vWD_xIndiceValeur));
						//medecin_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("medecin_ch").setValeur(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(vWD_xIndiceValeur));
						//specialite_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("specialite_ch").setValeur(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(vWD_xIndiceValeur));

						//tel_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("telephone_ch").setValeur(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(vWD_xIndiceValeur));
						//tel2_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("telephone2_ch").setValeur(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(vWD_xIndiceValeur));
						//rue_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("rue_ch").setValeur(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(vWD_xIndiceValeur));
						//rue2_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("rue2_ch").setValeur(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(vWD_xIndiceValeur));
						//rue3_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("rue3_ch").setValeur(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(vWD_xIndiceValeur));
						//cp_ch
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("codepostal_ch").setValeur(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(vWD_xIndiceValeur));
						//ville_CH
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("ville_ch").setValeur(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(vWD_xIndiceValeur));
						//crc
						vWD_xIndiceValeur.opInc();
						// Field 13.
						WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(vWD_xIndiceValeur));

						// Leaves the cursor past the last field; it is reset to 2 for the next
						// record.
						vWD_xIndiceValeur.opInc();
						// The action is tested again to choose between add and change; neither
						// result is tested.
						if(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(1).opEgal("AJOUTER")){
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
						}
						else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("medecins")).getBoolean()) {
							// Reached only when the MODIFIER search succeeded.
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
						}
					}
					// One gauge step per record, whatever the action.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des medecins ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceMedecin,vWD_xIndiceMedecinMax)).opPlus(")"),vWD_xIndiceMedecin,vWD_xIndiceMedecinMax);
					// Next record.
					vWD_xIndiceMedecin.opInc();
				}
			}
			// Also returned for NO_DATA, with the file unchanged.
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_majFichierVaccins()
	{
		// Receives the vaccine updates through the shared socket object and applies them to
		// vaccins keyed by dossiermedical_vaccins_cc. Fields: 2 key, 3 child id, 4 vaccine, 5
		// type, 6 last date, 7 next date, 8 checksum. An empty reply returns false with a message;
		// NO_DATA returns true with no change.
		initExecMethodeClasse("MajFichierVaccins");

		try
		{
			WDObjet vWD_xIndiceVaccin = new WDEntier();
			WDObjet vWD_xIndiceVaccinMax = new WDEntier();
			WDObjet vWD_xIndiceValeur = new WDEntier();
			WDObjet vWD_xMisesAJour = new WDChaineA();
			// One row per record, one column per field.
			WDObjet vWD_xTabMajVaccins = new WDTableauSimple(2,new int[]{0,0},0,19);

			// Overall gauge step before receiving.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Réception des mises à jour des vaccins depuis le serveur
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000),new WDChaineA("Réception des mises à jour des vaccins ...")));
			// An empty reply means fWD_socketRecoit timed out or failed.
			if (vWD_xMisesAJour.opEgal(""))
			{
				// Message set on the shared object that the caller checks.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des vaccins n'ont pas pu être récupérées.");
				// The caller stops the synchronisation on this false.
				return new WDBooleen(false);
			}
			// Second overall gauge step, after a reply was received.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// NO_DATA skips the update and still returns true.
			if (vWD_xMisesAJour.opDiff("NO_DATA"))
			{
				// [-] separates records and [|] separates fields.
				WDAPITableau.chaineVersTableau(vWD_xMisesAJour,vWD_xTabMajVaccins,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());
				// Upper bound of the record loop, taken once.
				vWD_xIndiceVaccinMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajVaccins,8));
				vWD_xIndiceVaccin.setValeur(1);
				// Records are applied in list order.
				while (vWD_xIndiceVaccin.opInfEgal(vWD_xIndiceVaccinMax))
				{
					// Field 1 of the current record is the action.
					WDObjet vWD_xAction = vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get(1);
					if (vWD_xAction.opEgal("SUPPRIMER"))
					{
						// Suppression de la ligne dans le fichier
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("vaccins"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_vaccins_cc"),vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get(2)).getBoolean())
						{
							// The delete result is not tested.
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
						}
						else
						{
							// An unknown id shows a dialog and the loop goes on.
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier VACCINS ayant pour ID : ").opPlus(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
						}
					}
					else
					{
						// Any other action value leaves the file untouched but still moves the
						// gauge.
						if (vWD_xAction.opEgal("AJOUTER") || vWD_xAction.opEgal("MODIFIER"))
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
							// Fields are written in the same order as the server sends them,
							// starting from field 2.
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("dossiermedical_vaccins_cc").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							vWD_xIndiceValeur.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							vWD_xIndiceValeur.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("vaccin_ch").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							vWD_xIndiceValeur.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("type_ch").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							vWD_xIndiceValeur.opInc();
							// Fields 6 and 7 are the last and next dates.
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("derniere_da").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							vWD_xIndiceValeur.opInc();
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("prochaine_da").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							vWD_xIndiceValeur.opInc();
							// Field 8, the checksum used in the next control list.
							WDAPIHF.getFichierSansCasseNiAccent("vaccins").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get((vWD_xIndiceValeur)));
							// Leaves the cursor past the last field.
							vWD_xIndiceValeur.opInc();

							if (vWD_xTabMajVaccins.get((vWD_xIndiceVaccin)).get(1).opEgal("AJOUTER"))
							{
								// Création de l'enregistrement
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
							}
							else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("vaccins")).getBoolean())
							{
								// Mise à jour de l'enregistrement
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("vaccins"));
							}
						}
					}

					// One gauge step per record.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des vaccins ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceVaccin,vWD_xIndiceVaccinMax)).opPlus(")"),vWD_xIndiceVaccin,vWD_xIndiceVaccinMax);
					// Next record.
					vWD_xIndiceVaccin.opInc();
				}
			}
			// Also returned for NO_DATA.
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierMedecins()
	{
		// Builds the control list of MEDECINS keyed by DOSSIERMEDICAL_MEDECIN_CC through
		// fWD_calculeCRCFichier and sends it with a gauge label. Returns false with a message only
		// when the send fails; an ERREUR[|]... list from a failed query is sent like any other.
		initExecMethodeClasse("CalculeCRCFichierMedecins");

		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xNbMedecins = new WDEntier();

			// Record count of medecins, read before the list is built.
			vWD_xNbMedecins.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("medecins")));

			// Overall gauge step before the list is built.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Calcul du CRC du fichier
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des médecins ..."),new WDChaineA("MEDECINS"),new WDChaineA("DOSSIERMEDICAL_MEDECIN_CC")));
			// Overall gauge step before the send.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Envoi des informations au poste serveur
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe,new WDChaineA("Envoi des données de contrôle des médecins ...")).getBoolean())
			{
				// The message is set on the shared object that fWD_synchroniseDossiersMedicaux
				// reports.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des médecins au serveur.");
				return new WDBooleen(false);
			}
			// The list went out; the server's answer is read later by fWD_majFichierMedecins.
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierVaccins()
	{
		// Builds and sends the control list of VACCINS keyed by DOSSIERMEDICAL_VACCINS_CC; returns
		// false with a message when the send fails.
		initExecMethodeClasse("CalculeCRCFichierVaccins");

		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xNbVaccins = new WDEntier();

			// Record count of vaccins, read before the list is built.
			vWD_xNbVaccins.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("vaccins")));

			// Overall gauge step before the list is built.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Calcul du CRC du fichier
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des vaccins ..."),new WDChaineA("VACCINS"),new WDChaineA("DOSSIERMEDICAL_VACCINS_CC")));
			// An empty result is replaced by "NO_DATA" so the server always receives a non-empty
			// message for vaccines. The same substitution is done for medicines, but not for the
			// other medical files.
			if (vWD_xListe.opEgal(""))
			{
				// The NO_DATA marker replaces an empty list before sending.
				vWD_xListe.setValeur("NO_DATA");
			}
			// Overall gauge step before the send.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Envoi des informations au poste serveur
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe,new WDChaineA("Envoi des données de contrôle des vaccins ...")).getBoolean())
			{
				// Message for a failed send, on the shared object.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des vaccins au serveur.");
				return new WDBooleen(false);
			}
			// The list went out; the updates are read later by fWD_majFichierVaccins.
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierMedicaments()
	{
		// Builds and sends the control list of MEDICAMENTS keyed by DOSSIERMEDICAL_MEDICAMENTS_CC;
		// returns false with a message when the send fails.
		initExecMethodeClasse("CalculeCRCFichierMedicaments");

		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xNbMedicaments = new WDEntier();

			// Record count of medicaments, read before the list is built.
			vWD_xNbMedicaments.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("medicaments")));

			// Overall gauge step before the list is built.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Calcul du CRC du fichier
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des médicaments ..."),new WDChaineA("MEDICAMENTS"),new WDChaineA("DOSSIERMEDICAL_MEDICAMENTS_CC")));
			if (vWD_xListe.opEgal(""))
			{
				// NO_DATA replaces an empty list, as for vaccines.
				vWD_xListe.setValeur("NO_DATA");
			}
			// Overall gauge step before the send.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Envoi des informations au poste serveur
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe,new WDChaineA("Envoi des données de contrôle des médicaments ...")).getBoolean())
			{
				// Message for a failed send, on the shared object.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des médicaments au serveur.");
				return new WDBooleen(false);
			}
			// The updates are read later by fWD_majFichierMedicaments.
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierRegimesAlimentaires()
	{
		// Builds and sends the control list of REGIMES_ALIMENTAIRES keyed by
		// DOSSIERMEDICAL_REGIMES_CC; returns false with a message when the send fails.
		initExecMethodeClasse("CalculeCRCFichierRegimesAlimentaires");

		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xNbRegimes = new WDEntier();

			// Record count of regimes_alimentaires, read before the list is built.
			vWD_xNbRegimes.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires")));

			// Overall gauge step before the list is built.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Calcul du CRC du fichier
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des régimes alimentaires ..."),new WDChaineA("REGIMES_ALIMENTAIRES"),new WDChaineA("DOSSIERMEDICAL_REGIMES_CC")));
			// Overall gauge step before the send.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Envoi des informations au poste serveur
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe,new WDChaineA("Envoi des données de contrôle des régimes alimentaires ...")).getBoolean())
			{
				// Message for a failed send, on the shared object.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des régimes alimentaires au serveur.");
				return new WDBooleen(false);
			}
			// The updates are read later by fWD_majFichierRegimesAlimentaires.
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierAntecedentsMedicaux()
	{
		// Builds and sends the control list of ANTECEDENTS_MEDICAUX. The key here is IDENFANTS, so
		// each line is a child id followed by the checksum, which matches the idenfants lookups in
		// fWD_majFichierAntecedentsMedicaux.
		initExecMethodeClasse("CalculeCRCFichierAntecedentsMedicaux");

		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xNbAntecedents = new WDEntier();

			// Record count of antecedents_medicaux, read before the list is built.
			vWD_xNbAntecedents.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux")));

			// Overall gauge step before the list is built.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Calcul du CRC du fichier
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des antécédents médicaux ..."),new WDChaineA("ANTECEDENTS_MEDICAUX"),new WDChaineA("IDENFANTS")));
			// Overall gauge step before the send.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Envoi des informations au poste serveur
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe,new WDChaineA("Envoi des données de contrôle des antécédents ...")).getBoolean())
			{
				// Message for a failed send, on the shared object.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des antécédents médicaux au serveur.");
				return new WDBooleen(false);
			}
			// The updates are read later by fWD_majFichierAntecedentsMedicaux.
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierAllergies()
	{
		// Builds and sends the control list of ALLERGIES keyed by DOSSIERMEDICAL_ALLERGIES_CC;
		// returns false with a message when the send fails.
		initExecMethodeClasse("CalculeCRCFichierAllergies");

		try
		{
			WDObjet vWD_xListe = new WDChaineA();
			WDObjet vWD_xNbAllergies = new WDEntier();

			// Record count of allergies, read before the list is built.
			vWD_xNbAllergies.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("allergies")));

			// Overall gauge step before the list is built.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Calcul du CRC du fichier
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des allergies ..."),new WDChaineA("ALLERGIES"),new WDChaineA("DOSSIERMEDICAL_ALLERGIES_CC")));
			// Overall gauge step before the send.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Envoi des informations au poste serveur
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe,new WDChaineA("Envoi des données de contrôle des allergies ...")).getBoolean())
			{
				// Message for a failed send, on the shared object.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des allergies au serveur.");
				return new WDBooleen(false);
			}
			// The updates are read later by fWD_majFichierAllergies.
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Routines that receive update data from the server over the socket and apply it
	// to the local medication, medical history and diet tables.

	// Déclaration des méthodes
	public WDObjet fWD_majFichierMedicaments()
	{
		// Receives the medicine updates through the shared socket object and applies them to
		// medicaments keyed by dossiermedical_medicaments_cc. Fields: 2 key, 3 child id, 4
		// medicine, 5 start date, 6 end date, 7 note, 8 comment, 9 checksum. Returns false only
		// when the reply is empty.
		initExecMethodeClasse("MajFichierMedicaments") ;
		try {

			WDObjet vWD_xIndiceMedicament = new WDEntier() ; // Entier simple 
			WDObjet vWD_xIndiceMedicamentMax = new WDEntier() ; // Entier simple 
			WDObjet vWD_xIndiceValeur = new WDEntier() ; // Entier simple 

			WDObjet vWD_xMisesAJour = new WDChaineA() ; // Chaîne ANSI 
			// One row per record, one column per field.
			WDObjet vWD_xTabMajMedicaments = new WDTableauSimple(2, new int[] { 0, 0 }, 0, 19); // Tableau 2 dimensions 

			// Overall gauge step before receiving.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Réception des données en provenance du serveur - Médicaments
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des médicaments ...") ) );

			// TESTS D"ERREURS
			if (vWD_xMisesAJour.opEgal("")) {
				// Message for an empty reply, on the shared object that the caller reports.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des médicaments n'ont pas pu être récupérées.");
				return (new WDBooleen( false )) ; 
			}

			// Second overall gauge step, after a reply was received.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Des mises à jour ont été reçues
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {

				// [-] separates records and [|] separates fields.
				WDAPITableau.chaineVersTableau(vWD_xMisesAJour,vWD_xTabMajMedicaments,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());

				// Upper bound of the record loop, taken once.
				vWD_xIndiceMedicamentMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajMedicaments,8));

				vWD_xIndiceMedicament.setValeur(1);

				while (vWD_xIndiceMedicament.opInfEgal(vWD_xIndiceMedicamentMax)) {

					// Field 1 of each record is read again in every test instead of once into a
					// local variable; the value is the same each time.
					if (vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(1).opEgal("SUPPRIMER")) {

						// Delete looks up field 2 as given.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medicaments"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medicaments_cc"),vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(2)).getBoolean()) {
							// Suppression 
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
						} else {
							// An unknown id shows a dialog and the loop goes on.
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier MEDICAMENTS ayant pour ID : ").opPlus(vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
						}

					} else if (vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(1).opEgal("AJOUTER") || vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(1).opEgal("MODIFIER")) {

						// AJOUTER clears the buffer; MODIFIER positions on the record; the search
						// result is checked later through hTrouve.
						if (vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(1).opEgal("AJOUTER"))
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
						else
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medicaments"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medicaments_cc"),vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(2));

						// The field cursor starts at 2 for every record.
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
						// Field 9, the checksum used in the next control list.
						WDAPIHF.getFichierSansCasseNiAccent("medicaments").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();

						// Add when the action is AJOUTER, otherwise change only if the MODIFIER
						// search found the record.
						if (vWD_xTabMajMedicaments.get(vWD_xIndiceMedicament).get(1).opEgal("AJOUTER"))
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));
						else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("medicaments")).getBoolean())
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("medicaments"));

					} 
					// One gauge step per record.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des médicaments ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceMedicament,vWD_xIndiceMedicamentMax)).opPlus(")"),vWD_xIndiceMedicament,vWD_xIndiceMedicamentMax);
					vWD_xIndiceMedicament.opInc();
				}
			}

			// Also returned for NO_DATA.
			return (new WDBooleen( true )) ; 
		} finally {
			finExecMethodeClasse() ;
		}
	}


	public WDObjet fWD_majFichierAntecedentsMedicaux()
	{
		// Receives the medical history updates and applies them to antecedents_medicaux, where the
		// key is idenfants: delete and change look up the first row found for that child. Fields:
		// 2 child id, 3 comment, 4 checksum.
		initExecMethodeClasse("MajFichierAntecedentsMedicaux") ;
		try {

			WDObjet vWD_xIndiceAntecedent = new WDEntier() ; // Entier simple 
			WDObjet vWD_xIndiceAntecedentMax = new WDEntier() ; // Entier simple 
			WDObjet vWD_xIndiceValeur = new WDEntier() ; // Entier simple 

			WDObjet vWD_xMisesAJour = new WDChaineA() ; // Chaîne ANSI 
			// One row per record, one column per field.
			WDObjet vWD_xTabMajAntecedents = new WDTableauSimple(2, new int[] { 0, 0 }, 0, 19); // Tableau 2 dimensions 

			// Overall gauge step before receiving.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Réception des données en provenance du serveur - Antécédents médicaux
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des antécédents ...") ) );

			// TESTS D"ERREURS
			if (vWD_xMisesAJour.opEgal("")) {
				// Message for an empty reply, on the shared object.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des antécédents médicaux n'ont pas pu être récupérées.");
				return (new WDBooleen( false )) ; 
			}
			// Second overall gauge step, after a reply was received.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// Des mises à jour ont été reçues
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {

				// [-] separates records and [|] separates fields.
				WDAPITableau.chaineVersTableau(vWD_xMisesAJour,vWD_xTabMajAntecedents,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());

				// Upper bound of the record loop, taken once.
				vWD_xIndiceAntecedentMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajAntecedents,8));

				vWD_xIndiceAntecedent.setValeur(1);

				while (vWD_xIndiceAntecedent.opInfEgal(vWD_xIndiceAntecedentMax)) {

					if (vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(1).opEgal("SUPPRIMER")) {

						// Delete searches idenfants with field 2.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"),vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(2)).getBoolean()) {
							// Suppression 
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
						} else
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier ANTECEDENTS_MEDICAUX ayant pour ID : ").opPlus(vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());

					} else if (vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(1).opEgal("AJOUTER") || vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(1).opEgal("MODIFIER")) {

						// AJOUTER clears the buffer; MODIFIER positions on the first row of that
						// child.
						if (vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(1).opEgal("AJOUTER"))
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
						else
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"),vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(2));

						vWD_xIndiceValeur.setValeur(2);
						// Field 2 is both the lookup key and the first rubric written.
						WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux").getRubriqueSansCasseNiAccent("commentaire_ch").setValeur(vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						// Field 4, the checksum.
						WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();

						// Add on AJOUTER, otherwise change only if the search found a row.
						if (vWD_xTabMajAntecedents.get(vWD_xIndiceAntecedent).get(1).opEgal("AJOUTER"))
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));
						else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux")).getBoolean())
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("antecedents_medicaux"));

					} 
					// One gauge step per record.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des antécédents médicaux ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceAntecedent,vWD_xIndiceAntecedentMax)).opPlus(")"),vWD_xIndiceAntecedent,vWD_xIndiceAntecedentMax);
					vWD_xIndiceAntecedent.opInc();
				}
			}
			// Also returned for NO_DATA.
			return (new WDBooleen( true )) ; 
		} finally {
			finExecMethodeClasse() ;
		}
	}


	public WDObjet fWD_majFichierRegimesAlimentaires()
	{
		// Receives the diet updates and applies them to regimes_alimentaires keyed by
		// dossiermedical_regimes_cc. Fields: 2 key, 3 child id, 4 diet, 5 comment, 6 checksum.
		// Returns false only when the reply is empty.
		initExecMethodeClasse("MajFichierRegimesAlimentaires") ;
		try {

			WDObjet vWD_xIndiceRegime = new WDEntier() ; // Entier simple 
			WDObjet vWD_xIndiceRegimeMax = new WDEntier() ; // Entier simple 
			WDObjet vWD_xIndiceValeur = new WDEntier() ; // Entier simple 

			WDObjet vWD_xMisesAJour = new WDChaineA() ; // Chaîne ANSI 
			// One row per record, one column per field.
			WDObjet vWD_xTabMajRegimes = new WDTableauSimple(2, new int[] { 0, 0 }, 0, 19); // Tableau 2 dimensions 

			// Overall gauge step before receiving.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Réception des données en provenance du serveur - Régimes alimentaires
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des régimes alimentaires ...") ) );

			// TESTS D"ERREURS
			if (vWD_xMisesAJour.opEgal("")) {
				// Message for an empty reply, on the shared object.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des régimes alimentaires n'ont pas pu être récupérées.");
				return (new WDBooleen( false )) ; 
			}

			// Second overall gauge step, after a reply was received.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Des mises à jour ont été reçues
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {

				// [-] separates records and [|] separates fields.
				WDAPITableau.chaineVersTableau(vWD_xMisesAJour,vWD_xTabMajRegimes,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());

				// Upper bound of the record loop, taken once.
				vWD_xIndiceRegimeMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajRegimes,8));

				vWD_xIndiceRegime.setValeur(1);

				while (vWD_xIndiceRegime.opInfEgal(vWD_xIndiceRegimeMax)) {

					if (vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(1).opEgal("SUPPRIMER")) {

						// Delete looks up field 2 as given.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_regimes_cc"),vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(2)).getBoolean()) {
							// Suppression 
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
						} else
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier REGIMES_ALIMENTAIRES ayant pour ID : ").opPlus(vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());

					} else if (vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(1).opEgal("AJOUTER") || vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(1).opEgal("MODIFIER")) {

						// AJOUTER clears the buffer; MODIFIER positions on the record to change.
						if (vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(1).opEgal("AJOUTER"))
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
						else
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_regimes_cc"),vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(2));

						vWD_xIndiceValeur.setValeur(2);
						// Fields are written from field 2 onward in the server's order.
						WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("dossiermedical_regimes_cc").setValeur(vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("regime_ch").setValeur(vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("commentaire_me").setValeur(vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						// Field 6, the checksum.
						WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();

						// Add on AJOUTER, otherwise change only if the search found the record.
						if (vWD_xTabMajRegimes.get(vWD_xIndiceRegime).get(1).opEgal("AJOUTER"))
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));
						else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires")).getBoolean())
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("regimes_alimentaires"));

					} 
					// One gauge step per record.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des régimes alimentaires ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceRegime,vWD_xIndiceRegimeMax)).opPlus(")"),vWD_xIndiceRegime,vWD_xIndiceRegimeMax);
					vWD_xIndiceRegime.opInc();
				}
			}
			// Also returned for NO_DATA.
			return (new WDBooleen( true )) ; 
		} finally {
			finExecMethodeClasse() ;
		}
	}


	public WDObjet fWD_majFichierAllergies()
	{
		// Receives the allergy updates and applies them to allergies keyed by
		// dossiermedical_allergies_cc. Fields: 2 key, 3 child id, 4 allergy, 5 type, 6 comment, 7
		// checksum. Unlike the other medical files, a failed add or change here shows the HF error
		// in a dialog.
		initExecMethodeClasse("MajFichierAllergies");

		try {
			WDObjet vWD_xIndiceAllergie=new WDEntier();
			WDObjet vWD_xIndiceAllergieMax=new WDEntier();
			WDObjet vWD_xIndiceValeur=new WDEntier();
			WDObjet vWD_xMisesAJour=new WDChaineA();
			// One row per record, one column per field.
			WDObjet vWD_xTabMajAllergies=new WDTableauSimple(2,new int[]{0,0},0,19);
			// Overall gauge step before receiving.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des allergies ...")));
			if (vWD_xMisesAJour.opEgal("")) {
				// Message for an empty reply, on the shared object.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des allergies n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			// Second overall gauge step, after a reply was received.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {
				// [-] separates records and [|] separates fields.
				WDAPITableau.chaineVersTableau(vWD_xMisesAJour,vWD_xTabMajAllergies,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());
				// Upper bound of the record loop, taken once.
				vWD_xIndiceAllergieMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajAllergies,8));
				vWD_xIndiceAllergie.setValeur(1);

				while (vWD_xIndiceAllergie.opInfEgal(vWD_xIndiceAllergieMax)) {
					// first column holds the action to apply to the record
					WDObjet vWD_xAction = vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(1);
					if (vWD_xAction.opEgal("SUPPRIMER")) {
						// Delete looks up field 2 as given.
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("allergies"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_allergies_cc"),vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(2)).getBoolean()) {
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("allergies"));
						}else {
							// An unknown id shows a dialog and the loop goes on.
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier ALLERGIES ayant pour ID : ").opPlus(vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
						}

					}else if (vWD_xAction.opEgal("AJOUTER") || vWD_xAction.opEgal("MODIFIER")) {
						// AJOUTER clears the buffer; MODIFIER positions on the record below.
						if (vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(1).opEgal("AJOUTER")) {
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("allergies"));
						}else {
							// The search result is checked later through hTrouve.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("allergies"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_allergies_cc"),vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(2));
						}

						vWD_xIndiceValeur.setValeur(2);
						// Fields are written from field 2 onward in the server's order.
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
						// Field 7, the checksum.
						WDAPIHF.getFichierSansCasseNiAccent("allergies").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(vWD_xIndiceValeur));
						vWD_xIndiceValeur.opInc();
						if (vWD_xTabMajAllergies.get(vWD_xIndiceAllergie).get(1).opEgal("AJOUTER")) {
							// The add result is tested; on failure the HF error is shown and the
							// loop goes on.
							if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("allergies")).getBoolean()) {
								WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString());
							}
						}else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("allergies")).getBoolean() && !WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("allergies")).getBoolean()) {
							// Shown only when the record was found and hModifie then failed; the
							// && keeps hModifie from running on a failed search.
							WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString());
						}

					}

					// One gauge step per record.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des allergies ...").opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceAllergie,vWD_xIndiceAllergieMax)).opPlus(")"),vWD_xIndiceAllergie,vWD_xIndiceAllergieMax);
					vWD_xIndiceAllergie.opInc();
				}
			}
			// Also returned for NO_DATA.
			return new WDBooleen(true);
		}
		finally {
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_calculeCRCFichierAutorisations()
	{
		// Walks autorisations_enfants in idenfants order and builds idautorisations_enfants[|]crc
		// lines with the [RC]-prefix scheme, e.g. "7[|]X[RC]8[|]Y". Returns "NO_DATA" when the
		// file has no record.
		initExecMethodeClasse("CalculeCRCFichierAutorisations");

		try {
			WDObjet vWD_xListe=new WDChaineA();
			WDObjet vWD_xIndice=new WDEntier();
			WDObjet vWD_xSeparateurLigne=new WDChaineA();

			WDObjet vWD_xNbAutorisations=new WDEntier();
			WDObjet vWD_xTabVal=new WDTableauSimple(1,new int[]{0},0,19);
			// Record count, only used as the gauge maximum.
			vWD_xNbAutorisations.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants")));
			// The scan follows the idenfants key, so the list is in child order, while each line
			// carries the authorisation id.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"));

			// hEnDehors ends the scan past the last record.
			while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants")).getBoolean()) {
				vWD_xIndice.opInc();
				// Gauge refreshed every 50 records.
				if (vWD_xIndice.opMod(50).opEgal(0)) {
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des autorisations ...").opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndice,vWD_xNbAutorisations)).opPlus(")"),vWD_xIndice,vWD_xNbAutorisations);
				}

				// Each entry carries its own separator prefix.
				WDAPITableau.tableauAjoute(vWD_xTabVal,vWD_xSeparateurLigne.opPlus(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants").getRubriqueSansCasseNiAccent("idautorisations_enfants")).opPlus("[|]").opPlus(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants").getRubriqueSansCasseNiAccent("crc")));
				// Later entries start with "[RC]".
				vWD_xSeparateurLigne.setValeur("[RC]");
				// Continues along the idenfants key.
				WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants"),WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"));
			}

			//WDAPIDialogue.info(WDAPITableau.tableauOccurrence(vWD_xTabVal).getString());
			// Entries are joined with an empty separator because each one already carries its own
			// "[RC]" prefix.
			vWD_xListe.setValeur(WDAPITableau.tableauVersChaine(vWD_xTabVal,new WDChaineA("").getString()));
			// An empty file gives an empty join.
			if (vWD_xListe.opEgal("")) {
				vWD_xListe.setValeur("NO_DATA");
			}
			// Either the list or NO_DATA.
			return vWD_xListe;
		}
		finally {
			finExecMethodeClasse();
		}
	}

	public void fWD_majFichierAutorisations(WDObjet vWD_pMajAutorisations)
	{
		// Applies a [-]/[|] update list to autorisations_enfants keyed by idautorisations_enfants.
		// Fields: 2 id, 3 child id, 4 authorisation id, 5 value, 6 comment, 7 checksum. Failed
		// deletions, adds and changes show dialogs and the loop goes on.
		initExecMethodeClasse("MajFichierAutorisations");

		try {
			WDObjet vWD_xIndiceAutorisation=new WDEntier();
			WDObjet vWD_xIndiceAutorisationMax=new WDEntier();
			WDObjet vWD_xIndiceValeur=new WDEntier();
			// One row per record, one column per field.
			WDObjet vWD_xTabMajAutorisations=new WDTableauSimple(2,new int[]{0,0},0,19);
			// [-] separates records and [|] separates fields.
			WDAPITableau.chaineVersTableau(vWD_pMajAutorisations,vWD_xTabMajAutorisations,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());
			// Upper bound of the record loop, taken once.
			vWD_xIndiceAutorisationMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajAutorisations,8));
			vWD_xIndiceAutorisation.setValeur(1);

			while (vWD_xIndiceAutorisation.opInfEgal(vWD_xIndiceAutorisationMax)) {
				// first column holds the action to apply to the record
				WDObjet vWD_xAction = vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(1);
				if (vWD_xAction.opEgal("SUPPRIMER")) {
					// Delete looks up field 2 as given.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants"),WDAPIHF.getRubriqueSansCasseNiAccent("idautorisations_enfants"),vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(2)).getBoolean()) {
						// A found record that cannot be deleted shows the HF error.
						if (!WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants")).getBoolean()) {
							WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString());
						}
					}else {
						// An unknown id shows a dialog with that id.
						WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'autorisation ayant pour ID : ").opPlus(vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
					}

				}else if (vWD_xAction.opEgal("AJOUTER") || vWD_xAction.opEgal("MODIFIER")) {
					// AJOUTER clears the buffer; MODIFIER positions on the record below.
					if (vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(1).opEgal("AJOUTER")) {
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants"));
					}else {
						// The search result is checked later through hTrouve.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants"),WDAPIHF.getRubriqueSansCasseNiAccent("idautorisations_enfants"),vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(2));
					}

					vWD_xIndiceValeur.setValeur(2);
					// Fields are written from field 2 onward in the server's order.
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
					// Field 7, the checksum.
					WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(vWD_xIndiceValeur));
					vWD_xIndiceValeur.opInc();
					if (vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(1).opEgal("AJOUTER")) {
						// The add result is tested.
						if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants")).getBoolean()) {
							// The dialog shows the id from the list, the id now in the buffer and
							// the HF error, one per line.
							WDAPIDialogue.info(vWD_xTabMajAutorisations.get(vWD_xIndiceAutorisation).get(2).opPlus("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants").getRubriqueSansCasseNiAccent("idautorisations_enfants")).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo()).getString());
						}
					}else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants")).getBoolean() && !WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("autorisations_enfants")).getBoolean()) {
						// Shown only when the record was found and hModifie then failed.
						WDAPIDialogue.info(WDAPIHF.hErreurInfo().getString());
					}

				}

				// One gauge step per record.
				GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des autorisations ...").opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceAutorisation,vWD_xIndiceAutorisationMax)).opPlus(")"),vWD_xIndiceAutorisation,vWD_xIndiceAutorisationMax);
				// Next record.
				vWD_xIndiceAutorisation.opInc();
			}
		}
		finally {
			finExecMethodeClasse();
		}
	}


	public WDObjet fWD_synchroniseDossiersMedicaux() {
		// Runs the medical-file exchange: sends SYNCHRO_DOSSIERS_MEDICAUX and expects the exact
		// reply ATTENTE_SYNCHRO_DOSSIERS_MEDICAUX within delay 30. It then sends eight control
		// lists and reads eight update lists, both in the order doctors, vaccines, medicines,
		// history, allergies, diets, illnesses, PAI, so the server has to answer in that order.
		// The first failing step returns false with its own message already set.
		initExecMethodeClasse("SynchroniseDossiersMedicaux");
		try {
			// Gauge reset to 0 of 100 before the exchange starts.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise \u00e0 jour des dossiers m\u00e9dicaux ..."),
					new WDEntier(0), new WDEntier(100));
			// The command goes out through the shared socket object.
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketEnvoie(new WDChaineA("SYNCHRO_DOSSIERS_MEDICAUX")).getBoolean()) {
				// Message for a failed command, on the shared object.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Impossible de d\u00e9buter la synchronisation des dossiers m\u00e9dicaux.");
				// Stops before any control list is sent.
				return new WDBooleen(false);
			}
			// Delay 30 gives up to 60 read attempts; any other reply, an empty one included, stops
			// the exchange.
			if (GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30))
					.opDiff("ATTENTE_SYNCHRO_DOSSIERS_MEDICAUX")) {
				// Message for a missing or wrong confirmation.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Le serveur n'a pas confirm\u00e9 qu'il \u00e9tait en attente de synchronisation.");
				// The server did not confirm that it is waiting.
				return new WDBooleen(false);
			}
			// Send the control data of every medical file, then apply the server's updates
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierMedecins()
					.getBoolean()) {
				// The control list failed; its message has already been set.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierVaccins()
					.getBoolean()) {
				// Vaccine control list failed.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierMedicaments()
					.getBoolean()) {
				// Medicine control list failed.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_calculeCRCFichierAntecedentsMedicaux().getBoolean()) {
				// History control list failed.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierAllergies()
					.getBoolean()) {
				// Allergy control list failed.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_calculeCRCFichierRegimesAlimentaires().getBoolean()) {
				// Diet control list failed.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierMaladies()
					.getBoolean()) {
				// Illness control list failed.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichierPAI().getBoolean()) {
				// PAI control list failed; this is the last list sent.
				return new WDBooleen(false);
			}
			// Gauge reset before the updates are read.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises \u00e0 jour des dossiers m\u00e9dicaux ..."),
					new WDEntier(0), new WDEntier(100));
			// Updates are read in the same order as the control lists were sent.
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierMedecins().getBoolean()) {
				// Doctor updates failed.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierVaccins().getBoolean()) {
				// Vaccine updates failed.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierMedicaments()
					.getBoolean()) {
				// Medicine updates failed.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierAntecedentsMedicaux()
					.getBoolean()) {
				// History updates failed.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierAllergies().getBoolean()) {
				// Allergy updates failed.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierRegimesAlimentaires()
					.getBoolean()) {
				// Diet updates failed.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierMaladies().getBoolean()) {
				// Illness updates failed.
				return new WDBooleen(false);
			}
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPAI().getBoolean()) {
				// PAI updates failed; this is the last list read.
				return new WDBooleen(false);
			}
			// All eight lists were sent and all eight update lists applied.
			return new WDBooleen(true);
		} finally {
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_synchronisePersonnes() {
		// Person exchange: sends SYNCHRO_PERSONNES, waits for ATTENTE_SYNCHRO_PERSONNES, sends the
		// CONTACT_AUTORISE control list keyed by ID_ENR, then receives the updates and hands them
		// to fWD_majFichierPersonnes unless they are NO_DATA. Each failure sets a message on the
		// shared object and returns false.
		initExecMethodeClasse("SynchronisePersonnes");
		try {
			WDObjet vWD_xListeCRC = new WDChaineA();
			WDObjet vWD_xMisesAJour = new WDChaineA();
			// The overall gauge moves once per stage, five times in this method.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the start stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise \u00e0 jour des personnes ..."),
					new WDEntier(0), new WDEntier(100));
			// The command goes out through the shared socket object.
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketEnvoie(new WDChaineA("SYNCHRO_PERSONNES")).getBoolean()) {
				// Message for a failed command.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Impossible de d\u00e9buter la synchronisation des personnes.");
				// Stops before waiting for confirmation.
				return new WDBooleen(false);
			}
			// Delay 30 gives up to 60 read attempts; any other reply stops the exchange.
			if (GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30))
					.opDiff("ATTENTE_SYNCHRO_PERSONNES")) {
				// Message for a missing or wrong confirmation.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Le serveur n'a pas confirm\u00e9 qu'il \u00e9tait en attente de synchronisation.");
				// The server did not confirm that it is waiting.
				return new WDBooleen(false);
			}
			// Overall gauge step before the control list.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the control stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contr\u00f4le des personnes ..."), new WDEntier(0),
					new WDEntier(100));
			// The list has CONTACT_AUTORISE id_enr[|]crc lines, or NO_DATA.
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_calculeCRCFichier(new WDChaineA("Contr\u00f4le des personnes ..."),
					new WDChaineA("CONTACT_AUTORISE"), new WDChaineA("ID_ENR")));
			// Overall gauge step before the send.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketEnvoie(vWD_xListeCRC,
					new WDChaineA("Envoi des donn\u00e9es de contr\u00f4le des personnes ...")).getBoolean()) {
				// Message for a failed send.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Impossible d'envoyer les donn\u00e9es de contr\u00f4le des personnes au serveur.");
				// Stops before waiting for updates.
				return new WDBooleen(false);
			}
			// Overall gauge step before the updates are read.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset while waiting for the server.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises \u00e0 jour des personnes ..."),
					new WDEntier(0), new WDEntier(100));
			// Delay 1000, up to 2000 read attempts per wait.
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketRecoit(new WDEntier(1000),
					new WDChaineA("R\u00e9ception des mises \u00e0 jour des personnes ...")));
			// An empty reply is a timeout or transport failure.
			if (vWD_xMisesAJour.opEgal("")) {
				// Message for missing updates.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Les donn\u00e9es de mise \u00e0 jour des personnes n'ont pas pu \u00eatre r\u00e9cup\u00e9r\u00e9es.");
				// Stops without touching contact_autorise.
				return new WDBooleen(false);
			}
			// Overall gauge step before the updates are applied.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the update stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise \u00e0 jour des personnes ..."), new WDEntier(0),
					new WDEntier(100));
			// "NO_DATA" means the server has nothing to update
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {
				// The person updates are applied here; this method does not check their outcome.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPersonnes(vWD_xMisesAJour);
			}
			// True once the list has been applied or NO_DATA was received.
			return new WDBooleen(true);
		} finally {
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_synchronisePlannings() {
		// Planning exchange: sends SYNCHRO_PLANNINGS, then the PRESENCES_ABSENCES control list
		// keyed by IDPRESENCES_ABSENCES, with no wait for a confirmation in between. The updates
		// are received and, unless they are NO_DATA, applied by fWD_majFichierPresences.
		initExecMethodeClasse("SynchronisePlannings");
		try {
			WDObjet vWD_xListeCRC = new WDChaineA();
			WDObjet vWD_xMisesAJour = new WDChaineA();
			// Overall gauge step for the start stage.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the start stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise \u00e0 jour des plannings ..."),
					new WDEntier(0), new WDEntier(100));
			// The command goes out through the shared socket object.
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketEnvoie(new WDChaineA("SYNCHRO_PLANNINGS")).getBoolean()) {
				// Message for a failed command.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Impossible de d\u00e9buter la synchronisation des plannings.");
				// Stops before building the control list.
				return new WDBooleen(false);
			}
			// Overall gauge step before the control list.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the control stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contr\u00f4le des plannings ..."), new WDEntier(0),
					new WDEntier(100));
			// The list has PRESENCES_ABSENCES idpresences_absences[|]crc lines, or NO_DATA.
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_calculeCRCFichier(new WDChaineA("Contr\u00f4le des plannings ..."),
					new WDChaineA("PRESENCES_ABSENCES"), new WDChaineA("IDPRESENCES_ABSENCES")));
			// Overall gauge step before the send.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketEnvoie(vWD_xListeCRC,
					new WDChaineA("Envoi des donn\u00e9es de contr\u00f4le des plannings ...")).getBoolean()) {
				// Message for a failed send.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Impossible d'envoyer les donn\u00e9es de contr\u00f4le des plannings au serveur.");
				// Stops before waiting for updates.
				return new WDBooleen(false);
			}
			// Overall gauge step before the updates are read.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset while waiting for the server.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises \u00e0 jour du planning ..."),
					new WDEntier(0), new WDEntier(100));
			// Delay 1000, up to 2000 read attempts per wait.
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class)
					.fWD_socketRecoit(new WDEntier(1000),
					new WDChaineA("R\u00e9ception des mises \u00e0 jour du planning ...")));
			// An empty reply is a timeout or transport failure.
			if (vWD_xMisesAJour.opEgal("")) {
				// Message for missing planning updates.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur
						.setValeur("Les donn\u00e9es de mise \u00e0 jour du planning n'ont pas pu \u00eatre r\u00e9cup\u00e9r\u00e9es.");
				// Stops without touching presences_absences.
				return new WDBooleen(false);
			}
			// Overall gauge step before the updates are applied.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the update stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise \u00e0 jour des plannings ..."), new WDEntier(0),
					new WDEntier(100));
			// "NO_DATA" means the server has nothing to update
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {
				// The planning updates are applied here.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPresences(vWD_xMisesAJour);
			}
			// True once the list has been applied or NO_DATA was received.
			return new WDBooleen(true);
		} finally {
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_synchroniseEnfants() {
		// Dossier exchange: sends the DOSSIER_INSCRIPTION control list keyed by
		// IDDOSSIER_INSCRIPTION without sending a command first. The SYNCHRO_ENFANTS command and
		// the settings are sent by fWD_synchroniseParametrage. The reply is passed to
		// fWD_majFichierEnfants even when it is NO_DATA, because that method returns early on that
		// marker itself.
		initExecMethodeClasse("SynchroniseEnfants");
		try {
			WDObjet vWD_xListeCRC = new WDChaineA();
			// Holds the server's reply, passed as is to fWD_majFichierEnfants.
			WDObjet vWD_xMisesAJour = new WDChaineA();
			
			//Permet d'afficher une jauge sur l'attente du résultat du contrôle
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset before the list is built.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des inscriptions ..."), new WDEntier(0), new WDEntier(100));
			// The list has DOSSIER_INSCRIPTION id[|]crc lines, or NO_DATA.
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des inscriptions ..."), new WDChaineA("DOSSIER_INSCRIPTION"),new WDChaineA("IDDOSSIER_INSCRIPTION")));
			// Overall gauge step before the send.
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			
			// A failed send stops the exchange.
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListeCRC, new WDChaineA("Envoi des données de contrôle des dossiers ...")).getBoolean()==false) {
				// Message for a failed send.
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des dossiers au serveur.");
				// Stops before waiting for updates.
				return new WDBooleen(false);
			}
			
			//Permet d'afficher une jauge sur l'attente de la mise à jour des fichiers correspondants
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset while waiting for the server.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des dossiers ..."), new WDEntier(0), new WDEntier(100));
			// Delay 1000, up to 2000 read attempts per wait.
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des dossiers ...")));
			
			// An empty reply is a timeout or transport failure.
			if (vWD_xMisesAJour.opEgal("")) {
				// Message for missing dossier updates.
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des dossiers n'ont pas pu être récupérées.");
				// Stops without touching dossier_inscription.
				return new WDBooleen(false);
			}
			
			//Permet d'afficher une jauge sur la mise à jour des fichiers correspondants
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the update stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des dossiers ..."), new WDEntier(0), new WDEntier(100));
			
			
			// The return value, "NO_DATA" or a WDVoid, is not used here.
			GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierEnfants(vWD_xMisesAJour);
			// True once the reply has been handed over.
			return new WDBooleen(true);
		}
		finally {
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}






	public WDObjet fWD_synchroniseAutorisations() {
		// Authorisation exchange: sends SYNCHRO_AUTORISATIONS, waits for
		// ATTENTE_SYNCHRO_AUTORISATIONS, sends the AUTORISATIONS_ENFANTS control list keyed by
		// IDAUTORISATIONS_ENFANTS, then applies the updates with fWD_majFichierAutorisations
		// unless they are NO_DATA.
		initExecMethodeClasse("SynchroniseAutorisations");
		try {
			WDObjet vWD_xListeCRC = new WDChaineA();
			// Holds the server's update list.
			WDObjet vWD_xMisesAJour = new WDChaineA();
			
			//Permet d'afficher une jauge sur l'attente du résultat du contrôle
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the start stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des autorisations ..."), new WDEntier(0), new WDEntier(100));
			// A failed command stops the exchange.
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_AUTORISATIONS")).getBoolean()==false) {
				// Message for a failed command.
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des autorisations.");
				// Stops before waiting for confirmation.
				return new WDBooleen(false);
			}
			
			// Delay 30 gives up to 60 read attempts; any reply other than the exact confirmation
			// stops the exchange.
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30)).opDiff("ATTENTE_SYNCHRO_AUTORISATIONS")) {
				// Message for a missing or wrong confirmation.
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
				// The server did not confirm that it is waiting.
				return new WDBooleen(false);
			}
			
			//Permet d'afficher une jauge sur l'attente du résultat du contrôle
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the control stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des autorisations ..."), new WDEntier(0), new WDEntier(100));
			// Uses the generic SQL list, not fWD_calculeCRCFichierAutorisations.
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des autorisations ..."), new WDChaineA("AUTORISATIONS_ENFANTS"),new WDChaineA("IDAUTORISATIONS_ENFANTS")));
			
			// Overall gauge step before the send.
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			// A failed send stops the exchange.
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListeCRC, new WDChaineA("Envoi des données de contrôle des autorisations ...")).getBoolean()==false) {
				// Message for a failed send.
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des autorisations au serveur.");
				// Stops before waiting for updates.
				return new WDBooleen(false);
			}
			
			//Permet d'afficher une jauge sur l'attente de la mise à jour des fichiers correspondants
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset while waiting for the server.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des autorisations ..."), new WDEntier(0), new WDEntier(100));
			// Delay 1000, up to 2000 read attempts per wait.
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des autorisations ...")));
			
			// An empty reply is a timeout or transport failure.
			if (vWD_xMisesAJour.opEgal("")) {
				// Message for missing authorisation updates.
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des autorisations n'ont pas pu être récupérées.");
				// Stops without touching autorisations_enfants.
				return new WDBooleen(false);
			}
			
			//Permet d'afficher une jauge sur la mise à jour des fichiers correspondants
			GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the update stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des autorisations ..."), new WDEntier(0), new WDEntier(100));
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {
				// The authorisation updates are applied here.
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierAutorisations(vWD_xMisesAJour);
			}
			
			// True once the list has been applied or NO_DATA was received.
			return new WDBooleen(true);
		}
		finally {
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}




	public WDObjet fWD_synchroniseParametrage() {
		// Settings exchange: sends SYNCHRO_ENFANTS, waits for ATTENTE_SYNCHRO_ENFANTS, sends the
		// string from fWD_enregistreParametrage and requires PARAM_RECU in return. Each wait uses
		// delay 30; any other reply returns false with a message on the shared object.
		initExecMethodeClasse("SynchroniseParametrage");
		try {
			// Holds the settings string built from the selected rows.
			WDObjet vWD_xParametrage = new WDChaineA();
			
			// A failed command stops the exchange.
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_ENFANTS")).getBoolean()==false) {
				// Message for a failed command.
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des dossiers.");
				// Stops before waiting for confirmation.
				return new WDBooleen(false);
			}
			
			// Any reply other than the exact confirmation stops the exchange.
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30)).opDiff("ATTENTE_SYNCHRO_ENFANTS")) {
				// Message for a missing or wrong confirmation.
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
				// The server did not confirm that it is waiting.
				return new WDBooleen(false);
			}
			
			// Gauge at 0 while the settings string is built.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Enregistrement du paramétrage"), new WDEntier(0), new WDEntier(100));
			// The settings come from rows whose select_bo is true, plus the global dates and the
			// group-filter flag.
			vWD_xParametrage.setValeur(GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_enregistreParametrage());
			
			// A failed send stops the exchange.
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xParametrage).getBoolean()==false) {
				// Message for a failed send.
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer le paramétrage au serveur.");
				// Stops before waiting for the receipt.
				return new WDBooleen(false);
			}
			
			// The server has to answer exactly PARAM_RECU within delay 30.
			if (GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30)).opDiff("PARAM_RECU")) {
				// Message when the receipt is missing.
				GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il a recu le paramétrage.");
				// The server did not confirm the settings.
				return new WDBooleen(false);
			}
			
			// Settings sent and acknowledged.
			return new WDBooleen(true);
		}
		finally {
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}






	public void fWD_majFichierPresencesActivite(WDObjet vWD_pMajPresencesActivites) {
		// Applies a [-]/[|] update list to presences_activite keyed by idpresences_activite.
		// Fields: 2 id, 3 presence id, 4 date, 5 activity id, 6 dossier id, 7 checksum. SUPPRIMER
		// on an unknown id shows a dialog; MODIFIER on an unknown id is skipped because hTrouve is
		// false.
		initExecMethodeClasse("MajFichierPresencesActivite");
		
		try {
			WDObjet vWD_xIndicePresenceActivite = new WDEntier();
			WDObjet vWD_xIndicePresenceActiviteMax = new WDEntier();
			// One row per record, one column per field.
			WDObjet vWD_xTabMajPresencesActivite = new WDTableauSimple(2,new int[] {0,0},0,19);
			
			// [-] separates records and [|] separates fields.
			WDAPITableau.chaineVersTableau(vWD_pMajPresencesActivites, vWD_xTabMajPresencesActivite, (new WDChaineA("[-]")).getString(), (new WDChaineA("[|]")).getString());
			// Upper bound of the record loop, taken once.
			vWD_xIndicePresenceActiviteMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajPresencesActivite, 8));
			// 1-based record index.
			vWD_xIndicePresenceActivite.setValeur(1);
			// Records are applied in list order.
			while (vWD_xIndicePresenceActivite.opInfEgal(vWD_xIndicePresenceActiviteMax)) {
				// Field 1 of the record is read again in each test.
				if (vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(1).opEgal("SUPPRIMER")) {
					// Delete looks up field 2 as given.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_activite"), vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(2)).getBoolean() == true) {
						// The delete result is not tested.
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
					}
					else {
						// An unknown id shows a dialog and the loop goes on.
						WDAPIDialogue.info((new WDChaineA("Impossible de supprimer la présence activité ayant pour ID : ")).opPlus(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
					}
					
				}
				else if ((vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(1).opEgal("AJOUTER")) || (vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(1).opEgal("MODIFIER"))) {
					// AJOUTER clears the buffer; MODIFIER positions on the record below.
					if (vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(1).opEgal("AJOUTER")) {
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
					}
					else {
						// The search result is checked later through hTrouve.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_activite"),vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(2));
					}
					
					
					// Field 2 is written back on MODIFIER as well.
					WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("idpresences_activite").setValeur(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(2));						//IDPRESENCES_ACTIVITE
					WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("idpresences_absence").setValeur(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(3));							//IDPRESENCES_ABSENCE
					WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("date_da").setValeur(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(4));											//DATE_DA
					WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(5));										//IDACTIVITE
					WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(6));				//IDDOSSIER_INSCRIPTION
					// Field 7, the checksum used in the next control list.
					WDAPIHF.getFichierSansCasseNiAccent("presences_activite").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(7));													//CRC
					
					// Add on AJOUTER, otherwise change only if the search found the record.
					if (vWD_xTabMajPresencesActivite.get(vWD_xIndicePresenceActivite).get(1).opEgal("AJOUTER")) {
						// The add result is not tested.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
					}
					else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("presences_activite")).getBoolean()) {
						// Reached only when the MODIFIER search succeeded.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("presences_activite"));
					}
					
				}
				
				// One gauge step per record.
				GWDCPProceduresGlobales.fWD_pG_JAUGE((new WDChaineA("Mise à jour des plannings d\'activités... (")).opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndicePresenceActivite, vWD_xIndicePresenceActiviteMax)).opPlus(")"), vWD_xIndicePresenceActivite, vWD_xIndicePresenceActiviteMax);
				// Next record.
				vWD_xIndicePresenceActivite.opInc();
			}
			
		}
		finally {
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}

	// Mise à jour du fichier Activité
	public  void fWD_majFichierActivite( WDObjet vWD_pMajActivites)
	{
		// Applies a [-]/[|] update list to activite keyed by idactivite; fields 2 to 24 are
		// written in a fixed order ending with the checksum. SUPPRIMER on an unknown id shows a
		// dialog; MODIFIER on an unknown id is skipped because hTrouve is false.
		initExecMethodeClasse("MajFichierActivite");
		try {
			WDObjet	vWD_xIndiceActivite = new WDEntier();
			WDObjet	vWD_xIndiceActiviteMax = new WDEntier();
			// One row per record, one column per field.
			WDObjet	vWD_xTabMajActivite = new WDTableauSimple(2, new int[]{0, 0},0,19); 
		
			// Découpage des informations dans un tableau à deux dimensions (par champ du fichier)

			WDAPITableau.chaineVersTableau(vWD_pMajActivites, vWD_xTabMajActivite, new WDChaineA("[-]").getString(), new WDChaineA("[|]").getString());
		
			// Upper bound of the record loop, taken once from the filled array.
			vWD_xIndiceActiviteMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajActivite, 8));

			 // Parcours du tableau : enregistrement de la mise à jour dans le fichier Activité

			vWD_xIndiceActivite.setValeur(1);
			// Records are applied in list order.
			while (vWD_xIndiceActivite.opInfEgal(vWD_xIndiceActiviteMax)){
				// Selon le type de mise à jour (Ajout, Modification ou suppression)
				WDObjet _WDExpSelon0 = vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(1);
				// Any action other than the three known ones only moves the gauge.
				if (_WDExpSelon0.opEgal("SUPPRIMER"))
				{ // Suppression
					// Delete looks up field 2 as given.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"),vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(2)).getBoolean())
					{
						// The delete result is not tested.
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("activite"));
					}
					else
					{
						// An unknown id shows a dialog and the loop goes on.
						WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'activité ayant pour ID : ").opPlus(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
					}
				}
				else if (_WDExpSelon0.opEgal("AJOUTER")||_WDExpSelon0.opEgal("MODIFIER"))
				{ // Ajout ou modification
					// AJOUTER clears the buffer; MODIFIER positions on the record.
					if (vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(1).opEgal("AJOUTER"))
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("activite"));// Ajout
					}
					else
					{
						// The search result is checked later through hTrouve.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"),vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(2));// Modification
					}
					
					// Enregistrement des données dans le fichier
			
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(2));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("codeactivite_ch").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(3));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("libelle_activite_ch").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(4));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nbplacemaxi_en").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(5));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("couleur_en").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(6));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("couleur_texte_en").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(7));
					// Field 8, a money amount assigned from its text form.
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("prix_mo").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(8));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("automatique_bo").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(9));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("matin_bo").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(10));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("apresmidi_bo").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(11));
					// Fields 12 to 15 are two start and end time pairs.
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("debut1_he").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(12));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("fin1_he").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(13));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("debut2_he").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(14));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("fin2_he").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(15));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heure_prioritaire_in").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(16));
					// Fields 17 to 19 are an age flag and the minimum and maximum ages.
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("critere_age_bo").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(17));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("age_mini_en").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(18));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("age_maxi_en").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(19));
					// Fields 20 to 23 are the establishment, accueil, period and planning rubric
					// ids.
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idetablissements").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(20));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idaccueils").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(21));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idperiode").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(22));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(23));
					// Field 24, the checksum used in the next control list.
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(24));
			
					// Add on AJOUTER, otherwise change only if the search found the record.
					if (vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(1).opEgal("AJOUTER"))
					{
						// The add result is not tested.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("activite"));// Ajout
					}
					else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("activite")).getBoolean())
					{
						// Reached only when the MODIFIER search succeeded.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("activite"));// Modification
					}
			
				}
			
				// Mise à jour de la jauge de progression
		
				GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des activités... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceActivite, vWD_xIndiceActiviteMax)).opPlus(")"), vWD_xIndiceActivite, vWD_xIndiceActiviteMax);
		
				// Next record.
				vWD_xIndiceActivite.opInc();
			} 
		
			
		}
		finally
		{
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}
	
	

	public  WDObjet fWD_calculeCRCFichierPresencesActivite()
	{
		// Builds the control list of PRESENCES_ACTIVITE keyed by IDPRESENCES_ACTIVITE, replaces an
		// empty list by NO_DATA and sends it. Returns false with a message only when the send
		// fails.
		initExecMethodeClasse("CalculeCRCFichierPresencesActivite");
		try {
			WDObjet	vWD_xListe = new WDChaineA();
			WDObjet	vWD_xNbPA = new WDEntier();
		
			// Prise d'information sur les fichiers présences d'activité
		
			vWD_xNbPA.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("presences_activite")));
		
			// Création de la liste de CRC à envoyer au serveur (Présences de l'activité)
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			// Generic SQL list through the shared socket object.
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier((new WDChaineA("Contrôle des présences activité ...")), new WDChaineA("PRESENCES_ACTIVITE"), new WDChaineA("IDPRESENCES_ACTIVITE")));
		
			if (vWD_xListe.opEgal(""))
			{
				// NO_DATA replaces an empty list before sending.
				vWD_xListe.setValeur("NO_DATA");
			} 
		
			// Envoi de la liste au serveur
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			// A failed send returns false.
			if (!GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe, new WDChaineA("Envoi des données de contrôle des présences activité ...")).getBoolean())
			{
				// Message for a failed send, on the shared object.
				GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des présences activité au serveur.");
				return new WDBooleen(false);
			} 
		
			// Retour
		
			return new WDBooleen(true);
		}
		finally
		{
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}
	
	

	public  WDObjet fWD_calculeCRCFichierActivite()
	{
		// Builds the control list of ACTIVITE keyed by IDACTIVITE, replaces an empty list by
		// NO_DATA and sends it. Returns false with a message only when the send fails.
		initExecMethodeClasse("CalculeCRCFichierActivite");
		try {
			WDObjet	vWD_xListe = new WDChaineA();
			WDObjet	vWD_xNbActivite = new WDEntier();
		
			// Prise d'information sur les fichiers activités
		
			vWD_xNbActivite.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("activite")));
		
			// Création de la liste de CRC à envoyer au serveur (Activités)
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			// Generic SQL list through the shared socket object.
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier((new WDChaineA("Contrôle des activités ...")), new WDChaineA("ACTIVITE"), new WDChaineA("IDACTIVITE")));
		
			if (vWD_xListe.opEgal(""))
			{
				// NO_DATA replaces an empty list before sending.
				vWD_xListe.setValeur("NO_DATA");
			} 
		
			// Envoi de la liste au serveur
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			// A failed send returns false.
			if (!GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe, new WDChaineA("Envoi des données de contrôle des activités ...")).getBoolean())
			{
				// Message for a failed send, on the shared object.
				GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des activités au serveur.");
				return new WDBooleen(false);
			} 
		
			// Retour
		
			return new WDBooleen(true);
		}
		finally
		{
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}
	
	
	/*
		Synchronisation des plannings activités
		INPUT : rien
		OUTPUT : Booleen (Vrai = OK)
	*/
	
	public  WDObjet fWD_synchronisePlanningsActivite()
	{
		// Sends SYNCHRO_PLANNINGS_ACTIVITES, then the PRESENCES_ACTIVITE control list, with no
		// wait for a confirmation in between, like fWD_synchronisePlannings. The updates are
		// received with delay 1000 and applied by fWD_majFichierPresencesActivite unless they are
		// NO_DATA.
		initExecMethodeClasse("SynchronisePlanningsActivite");
		try {
			WDObjet	vWD_xListeCRC = new WDChaineA();
			WDObjet	vWD_xMisesAJour = new WDChaineA();
		
			// Overall gauge step for the start stage.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			// Gauge reset for the start stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des plannings d'activités..."), new WDEntier(0), new WDEntier(100));
		
			// Envoi ordre de synchronisation
		
			if (!GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_PLANNINGS_ACTIVITES")).getBoolean())
			{
				// Message for a failed command.
				GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des plannings d'activités.");
				// Stops before building the control list.
				return new WDBooleen(false);
			} 
		
			// Calcul de la liste des CRC du fichier présences activité (Plannings)
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			// Gauge reset for the control stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des plannings d'activités..."), new WDEntier(0), new WDEntier(100));
		
			// Same list as fWD_calculeCRCFichierPresencesActivite builds, without the NO_DATA
			// substitution done there.
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier((new WDChaineA("Contrôle des plannings d'activités...")), new WDChaineA("PRESENCES_ACTIVITE"), new WDChaineA("IDPRESENCES_ACTIVITE")));
		
			// Envoi de la liste des CRC au serveur
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			// A failed send stops the exchange.
			if (!GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListeCRC, new WDChaineA("Envoi des données de contrôle des plannings d'activité ...")).getBoolean())
			{
				// Message for a failed send.
				GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des plannings d'activités au serveur.");
				// Stops before waiting for updates.
				return new WDBooleen(false);
			} 
		
			// Attente des mises à jour du serveur
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			// Gauge reset while waiting for the server.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour du planning d'activités..."), new WDEntier(0), new WDEntier(100));
		
			// Delay 1000, up to 2000 read attempts per wait.
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour du planning d'activités...")));
		
			// An empty reply is a timeout or transport failure.
			if (vWD_xMisesAJour.opEgal(""))
			{
				// Message for missing updates.
				GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour du planning d'activités n'ont pas pu être récupérées.");
				// Stops without touching presences_activite.
				return new WDBooleen(false);
			} 
		
			// Lancement de la mise à jour du fichier présences activité
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			// Gauge reset for the update stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des plannings d'activités..."), new WDEntier(0), new WDEntier(100));
		
			if (vWD_xMisesAJour.opDiff("NO_DATA"))
			{
				// The updates are applied here.
				GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPresencesActivite(vWD_xMisesAJour);
			} 
		
			// Retour OK
		
			return new WDBooleen(true);
		}
		finally
		{
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_synchroniseActivites() {
		// Activity exchange: sends SYNCHRO_ACTIVITES, waits for ATTENTE_SYNCHRO_ACTIVITES, sends
		// the ACTIVITE control list keyed by IDACTIVITE, then applies the updates with
		// fWD_majFichierActivite unless they are NO_DATA.
		initExecMethodeClasse("SynchroniseActivites");
		try {

			WDObjet vWD_xListeCRC = new WDChaineA();
			// Holds the server's update list.
			WDObjet vWD_xMisesAJour = new WDChaineA();

			// Overall gauge step for the start stage.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the start stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des activités"), new WDEntier(0), new WDEntier(100));

			// Lancement de la procédure de synchro sur le serveur.
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_ACTIVITES")).getBoolean()) {
				// Message for a failed command.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des activités.");
				// Stops before waiting for confirmation.
				return new WDBooleen(false);
			}

			// Attente de la confirmation du serveur
			if (GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30)).opDiff("ATTENTE_SYNCHRO_ACTIVITES")) {
				// Message for a missing or wrong confirmation.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
				// The server did not confirm that it is waiting.
				return new WDBooleen(false);
			}

			// Contrôle CRC

			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the control stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des activités..."), new WDEntier(0), new WDEntier(100));
			// The list has ACTIVITE idactivite[|]crc lines, or NO_DATA.
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des activités..."), new WDChaineA("ACTIVITE"), new WDChaineA("IDACTIVITE")));

			// Envoi des CRC au serveur
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// A failed send stops the exchange.
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListeCRC, new WDChaineA("Envoi des données de contrôle des activités ...")).getBoolean()) {
				// Message for a failed send.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des activités au serveur.");
				// Stops before waiting for updates.
				return new WDBooleen(false);
			}

			// Réception des mise à jour depuis le serveur
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset while waiting for the server.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des activités..."), new WDEntier(0), new WDEntier(100));
			// Delay 1000, up to 2000 read attempts per wait.
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des activités...")));

			// An empty reply is a timeout or transport failure.
			if (vWD_xMisesAJour.opEgal("")) {
				// Message for missing activity updates.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des activités n'ont pas pu être récupérées.");
				// Stops without touching activite.
				return new WDBooleen(false);
			}

			// Mise à jour des fichiers activités en local
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the update stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des activités..."), new WDEntier(0), new WDEntier(100));
			if (vWD_xMisesAJour.opDiff("NO_DATA")) {
				// The activity updates are applied here.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierActivite(vWD_xMisesAJour);
			}

			// True once the list has been applied or NO_DATA was received.
			return new WDBooleen(true);
		} finally {
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}

	// Synchronise le fichier des jours activités avec le serveur
	public WDObjet fWD_synchroniseJoursActivites() {
		// Activity-day exchange: sends SYNCHRO_JOURS_ACTIVITE, waits for
		// ATTENTE_SYNCHRO_JOURS_ACTIVITE, sends the JOURS_ACTIVITE control list keyed by
		// IDJOURS_ACTIVITE, then applies the updates with fWD_majFichierJoursActivite unless they
		// are NO_DATA.
		initExecMethodeClasse("SynchroniseJoursActivites");
		try {

			WDObjet vWD_xListeCRC = new WDChaineA();
			// Holds the server's update list.
			WDObjet vWD_xMisesAJour = new WDChaineA();

			// Overall gauge step for the start stage.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the start stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des jours activités"), new WDEntier(0), new WDEntier(100));

			// Lancement de la procédure de synchro sur le serveur.
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_JOURS_ACTIVITE")).getBoolean()) {
				// Message for a failed command.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des jours activités.");
				// Stops before waiting for confirmation.
				return new WDBooleen(false);
			}

			// Attente de la confirmation du serveur
			if (GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(30)).opDiff("ATTENTE_SYNCHRO_JOURS_ACTIVITE")) {
				// Message for a missing or wrong confirmation.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Le serveur n'a pas confirmé qu'il était en attente de synchronisation.");
				// The server did not confirm that it is waiting.
				return new WDBooleen(false);
			}

			// Overall gauge step before the control list.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the control stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des jours activités..."), new WDEntier(0), new WDEntier(100));
			// The list has JOURS_ACTIVITE idjours_activite[|]crc lines, or NO_DATA.
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier(new WDChaineA("Contrôle des jours activités..."), new WDChaineA("JOURS_ACTIVITE"), new WDChaineA("IDJOURS_ACTIVITE")));

			// Envoi des CRC au serveur
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();

			// A failed send stops the exchange.
			if (!GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListeCRC, new WDChaineA("Envoi des données de contrôle des jours activités ...")).getBoolean()) {
				// Message for a failed send.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des jours activités au serveur.");
				// Stops before waiting for updates.
				return new WDBooleen(false);
			}

			// Réception des mise à jour depuis le serveur
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset while waiting for the server.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour des jours activités..."), new WDEntier(0), new WDEntier(100));
			// Delay 1000, up to 2000 read attempts per wait.
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour des jours activités...")));
			// An empty reply is a timeout or transport failure.
			if (vWD_xMisesAJour.opEgal("")) {
				// Message for missing updates.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des jours activités n'ont pas pu être récupérées.");
				// Stops without touching jours_activite.
				return new WDBooleen(false);
			}

			// Mise à jour des fichiers jours activités en local
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Gauge reset for the update stage.
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des jours activités..."), new WDEntier(0), new WDEntier(100));

			if (vWD_xMisesAJour.opDiff("NO_DATA")) {
				// The updates are applied here.
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierJoursActivite(vWD_xMisesAJour);
			}

			// True once the list has been applied or NO_DATA was received.
			return new WDBooleen(true);
		} finally {
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}

	// Met à jour le fichier JOURS_ACTIVITE
	public void fWD_majFichierJoursActivite(WDObjet vWD_pMajJoursActivite) {
		// Applies the activity-day updates to jours_activite keyed by idjours_activite; fields 2
		// to 17 are written in a fixed order, with the checksum in field 17. The loop is a for
		// whose increment runs after the gauge update on each pass.
		initExecMethodeClasse("MajFichierJoursActivite");
		try {
			// pMajJoursActivite est une chaine de la forme
			// Action[|] IdJoursActivite[|] Date_DA[|] Jour_Exclu_BO ... etc., enregistrements séparés par [-]

			WDObjet vWD_xIndiceJoursActivite = new WDEntier();
			// Upper bound of the record loop, set once from the filled array.
			WDObjet vWD_xIndiceJoursActiviteMax = new WDEntier();
			// Tableau à deux dimensions pour ChaîneVersTableau
			WDObjet vWD_xTabMajJoursActivite = new WDTableauSimple(2, new int[] { 0, 0 }, 0, 19);

			// [-] separates records (rows) and [|] separates fields (columns).
			WDAPITableau.chaineVersTableau(vWD_pMajJoursActivite, vWD_xTabMajJoursActivite, new WDChaineA("[-]").getString(), new WDChaineA("[|]").getString());
			// The loop runs up to this bound.
			vWD_xIndiceJoursActiviteMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajJoursActivite, 8));

			// Tableau en deux dimensions :
			// 1 : indice de la mise à jour envoyée par le serveur
			// 2 : champs de l'enregistrement

			for (vWD_xIndiceJoursActivite.setValeur(1); vWD_xIndiceJoursActivite.opInfEgal(vWD_xIndiceJoursActiviteMax); vWD_xIndiceJoursActivite.opInc()) {
				// Field 1 of the current record is the action.
				WDObjet vWD_action = vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(1);
				if (vWD_action.opEgal("SUPPRIMER")) {
					// On supprime le JOURS_ACTIVITE correspondant à l'id envoyé par le serveur.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("jours_activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idjours_activite"), vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(2)).getBoolean()) {
						// The delete result is not tested.
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
					} else {
						// An unknown id shows a dialog and the loop goes on.
						WDAPIDialogue.info(new WDChaineA("Impossible de supprimer le jour activité ayant pour ID : ").opPlus(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
					}
				} else if (vWD_action.opEgal("AJOUTER") || vWD_action.opEgal("MODIFIER")) {
					// On positionne sur la bonne ligne dans JOURS_ACTIVITE
					if (vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(1).opEgal("AJOUTER")) {
						// AJOUTER clears the buffer; MODIFIER positions on the record.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
					} else {
						// The search result is checked later through hTrouve.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("jours_activite"), WDAPIHF.getRubriqueSansCasseNiAccent("idjours_activite"), vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(2));
					}

					// On remplit les champs avec les valeurs envoyées par le serveur
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idjours_activite").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(2));
					// Field 3 is the date and field 4 the exclusion flag.
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("date_da").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(3));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("jour_exclu_bo").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(4));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("nbplacemaxi_en").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(5));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("prix_mo").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(6));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("automatique_bo").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(7));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("matin_bo").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(8));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("apresmidi_bo").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(9));
					// Fields 10 and 11 are the start and end times.
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("debut_he").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(10));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("fin_he").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(11));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("codegroupe_ch").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(12));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(13));
					// Fields 13 to 16 are the planning rubric, scale, activity and period ids.
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idbaremes").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(14));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(15));
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("idperiode").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(16));
					// Field 17, the checksum used in the next control list.
					WDAPIHF.getFichierSansCasseNiAccent("jours_activite").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(17));

					// Ajout ou modification de l'enregistrement JOURS_ACTIVITE selon la valeur du champ "action"
					if (vWD_xTabMajJoursActivite.get(vWD_xIndiceJoursActivite).get(1).opEgal("AJOUTER")) {
						// The add result is not tested.
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
					} else if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("jours_activite")).getBoolean()) {
						// Reached only when the MODIFIER search succeeded.
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("jours_activite"));
					}
				}
				// Mise à jour de la jauge de progression.
				GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des jours activités... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceJoursActivite, vWD_xIndiceJoursActiviteMax)).opPlus(")"), vWD_xIndiceJoursActivite, vWD_xIndiceJoursActiviteMax);
			}
		} finally {
			// Closes the method bracket on every exit.
			finExecMethodeClasse();
		}
	}

    public WDObjet fWD_calculeCRCFichierMaladies() {
        // Builds the control list of MALADIES keyed by DOSSIERMEDICAL_MALADIES_CC and sends it;
        // returns false with a message only when the send fails.
        initExecMethodeClasse("CalculeCRCFichierMaladies");
        try {
            WDObjet vWD_xListe = new WDChaineA();
            // Overall gauge step before the list is built.
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            // Generic SQL list through the shared socket object; it is NO_DATA when the file is
            // empty.
            vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).fWD_calculeCRCFichier( new WDChaineA("Contrôle des maladies ..."), new WDChaineA("MALADIES"), new WDChaineA("DOSSIERMEDICAL_MALADIES_CC") ));
            // Overall gauge step before the send.
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            // A failed send returns false.
            if ( ! GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).fWD_socketEnvoie( vWD_xListe, new WDChaineA("Envoi des données de contrôle des maladies ...") ).getBoolean() ) {
                // Message for a failed send, on the shared object.
                GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des maladies au serveur.");
                return new WDBooleen(false);
            }
            // The updates are read later by fWD_majFichierMaladies.
            return new WDBooleen(true);
        } finally {
            finExecMethodeClasse();
        }
    }

    public WDObjet fWD_calculeCRCFichierPAI() {
        // Builds the control list of PAI keyed by IDENFANTS, so each line is a child id and a
        // checksum, matching the idenfants lookups in fWD_majFichierPAI.
        initExecMethodeClasse("CalculeCRCFichierPAI");
        try {
            WDObjet vWD_xListe = new WDChaineA();
            // Overall gauge step before the list is built.
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            // Generic SQL list through the shared socket object.
            vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).fWD_calculeCRCFichier( new WDChaineA("Contrôle des PAI ..."), new WDChaineA("PAI"), new WDChaineA("IDENFANTS") ));
            // Overall gauge step before the send.
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            // A failed send returns false.
            if ( ! GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).fWD_socketEnvoie( vWD_xListe, new WDChaineA("Envoi des données de contrôle des PAI ...") ).getBoolean() ) {
                // Message for a failed send, on the shared object.
                GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des PAI au serveur.");
                return new WDBooleen(false);
            }
            // The updates are read later by fWD_majFichierPAI.
            return new WDBooleen(true);
        } finally {
            finExecMethodeClasse();
        }
    }

    public WDObjet fWD_majFichierMaladies() {
        // Receives the illness updates and applies them to maladies keyed by
        // dossiermedical_maladies_cc. Fields: 2 key, 3 child id, 4 illness, 5 start date, 6 end
        // date, 7 observations, 8 checksum. Returns false only when the reply is empty.
        initExecMethodeClasse("MajFichierMaladies");
        try {
            WDObjet vWD_xIndiceMaladie = new WDEntier();
            WDObjet vWD_xIndiceMaladieMax = new WDEntier();
            WDObjet vWD_xIndiceValeur = new WDEntier();
            WDObjet vWD_xMisesAJour = new WDChaineA();
            // One row per record, one column per field.
            WDObjet vWD_xTabMajMaladies = new WDTableauSimple(2,new int[]{0, 0},0, 19 );
            // Overall gauge step before receiving.
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            // Delay 1000, up to 2000 read attempts per wait.
            vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).fWD_socketRecoit( new WDEntier(1000), new WDChaineA("Réception des mises à jour des maladies ...")));
            // An empty reply is a timeout or transport failure.
            if (vWD_xMisesAJour.opEgal("")) {
                // Message for an empty reply, on the shared object.
                GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).mWD__Erreur.setValeur("Les données de mise à jour des maladies n'ont pas pu être récupérées.");
                // The caller stops the medical synchronisation on this false.
                return new WDBooleen(false);
            }
            // Second overall gauge step, after a reply was received.
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            // NO_DATA skips the update and still returns true.
            if (vWD_xMisesAJour.opDiff("NO_DATA")) {
                // [-] separates records and [|] separates fields.
                WDAPITableau.chaineVersTableau( vWD_xMisesAJour, vWD_xTabMajMaladies, new WDChaineA("[-]").getString() , new WDChaineA("[|]").getString() );
                // Upper bound of the record loop, taken once.
                vWD_xIndiceMaladieMax.setValeur(WDAPITableau.tableauInfo( vWD_xTabMajMaladies, 8 ));
                vWD_xIndiceMaladie.setValeur(1);
                while (vWD_xIndiceMaladie.opInfEgal(vWD_xIndiceMaladieMax)) {
                    // Field 1 of the current record is the action.
                    WDObjet vWD_xAction = vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(1);
                    if (vWD_xAction.opEgal("SUPPRIMER")) {
                        // Delete looks up field 2 as given.
                        if (WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("maladies"), WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_maladies_cc"), vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(2) ).getBoolean()) {
                            // The delete result is not tested.
                            WDAPIHF.hSupprime( WDAPIHF.getFichierSansCasseNiAccent("maladies") );
                        } else {
                            // An unknown id shows a dialog and the loop goes on.
                            WDAPIDialogue.info( new WDChaineA("Impossible de supprimer l'enregistrement du fichier MALADIES ayant pour ID : ").opPlus(vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo( 1 )).getString() );
                        }
                    } else if (vWD_xAction.opEgal("AJOUTER") || vWD_xAction.opEgal("MODIFIER")) {
                        // AJOUTER clears the buffer; MODIFIER positions on the record.
                        if (vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(1).opEgal("AJOUTER")) {
                            WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("maladies") );
                        } else {
                            // The search result is checked later through hTrouve.
                            WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("maladies"), WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_maladies_cc"), vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(2) );
                        }
                        // The field cursor starts at 2 for every record.
                        vWD_xIndiceValeur.setValeur(2);
                        WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("dossiermedical_maladies_cc").setValeur(vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("maladie_ch").setValeur(vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("debut_da").setValeur(vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("fin_da").setValeur(vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("observations_me").setValeur(vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        // Field 8, the checksum.
                        WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        // Add on AJOUTER, otherwise change only if the search found the record.
                        if (vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(1).opEgal("AJOUTER")) {
                            WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("maladies") );
                        } else if (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("maladies") ).getBoolean()) {
                            WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("maladies") );
                        }
                    }
                    // One gauge step per record.
                    GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des maladies ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceMaladie, vWD_xIndiceMaladieMax)).opPlus(")"), vWD_xIndiceMaladie, vWD_xIndiceMaladieMax);
                    // Next record.
                    vWD_xIndiceMaladie.opInc();
                }
            }
            // Also returned for NO_DATA.
            return new WDBooleen(true);
        } finally {
            finExecMethodeClasse();
        }
    }

    public WDObjet fWD_majFichierPAI() {
        // Receives the PAI updates and applies them to pai, whose key is idenfants, so delete and
        // change act on the first row found for that child. Fields: 2 child id, 3 pai_in, 4
        // pai_me, 5 checksum. Returns false only when the reply is empty.
        initExecMethodeClasse("MajFichierPAI");
        try {
            WDObjet vWD_xIndicePAI = new WDEntier();
            WDObjet vWD_xIndicePAIMax = new WDEntier();
            WDObjet vWD_xIndiceValeur = new WDEntier();
            WDObjet vWD_xMisesAJour = new WDChaineA();
            // One row per record, one column per field.
            WDObjet vWD_xTabMajPAI = new WDTableauSimple(2,new int[]{0, 0},0, 19 );
            // Overall gauge step before receiving.
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            // Delay 1000, up to 2000 read attempts per wait.
            vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).fWD_socketRecoit( new WDEntier(1000), new WDChaineA("Réception des mises à jour des PAI ...")));
            // An empty reply is a timeout or transport failure.
            if (vWD_xMisesAJour.opEgal("")) {
                // Message for an empty reply, on the shared object.
                GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).mWD__Erreur.setValeur("Les données de mise à jour des PAI n'ont pas pu être récupérées.");
                // The caller stops the medical synchronisation on this false.
                return new WDBooleen(false);
            }
            // Second overall gauge step, after a reply was received.
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            // NO_DATA skips the update and still returns true.
            if (vWD_xMisesAJour.opDiff("NO_DATA")) {
                // [-] separates records and [|] separates fields.
                WDAPITableau.chaineVersTableau( vWD_xMisesAJour, vWD_xTabMajPAI, new WDChaineA("[-]").getString() , new WDChaineA("[|]").getString() );
                // Upper bound of the record loop, taken once.
                vWD_xIndicePAIMax.setValeur(WDAPITableau.tableauInfo( vWD_xTabMajPAI, 8 ));
                vWD_xIndicePAI.setValeur(1);
                while (vWD_xIndicePAI.opInfEgal(vWD_xIndicePAIMax)) {
                    // Field 1 of the current record is the action.
                    WDObjet vWD_xAction = vWD_xTabMajPAI.get(vWD_xIndicePAI).get(1);
                    if (vWD_xAction.opEgal("SUPPRIMER")) {
                        // Delete searches idenfants with field 2.
                        if (WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("pai"), WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"), vWD_xTabMajPAI.get(vWD_xIndicePAI).get(2) ).getBoolean()) {
                            // The delete result is not tested.
                            WDAPIHF.hSupprime( WDAPIHF.getFichierSansCasseNiAccent("pai") );
                        } else {
                            // An unknown id shows a dialog and the loop goes on.
                            WDAPIDialogue.info( new WDChaineA("Impossible de supprimer l'enregistrement du fichier PAI ayant pour ID : ").opPlus(vWD_xTabMajPAI.get(vWD_xIndicePAI).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo( 1 )).getString() );
                        }
                    } else if (vWD_xAction.opEgal("AJOUTER") || vWD_xAction.opEgal("MODIFIER")) {
                        // AJOUTER clears the buffer; MODIFIER positions on the first row of that
                        // child.
                        if (vWD_xTabMajPAI.get(vWD_xIndicePAI).get(1).opEgal("AJOUTER")) {
                            WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("pai") );
                        } else {
                            // The search result is checked later through hTrouve.
                            WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("pai"), WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"), vWD_xTabMajPAI.get(vWD_xIndicePAI).get(2) );
                        }
                        // The field cursor starts at 2 for every record.
                        vWD_xIndiceValeur.setValeur(2);
                        WDAPIHF.getFichierSansCasseNiAccent("pai").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajPAI.get(vWD_xIndicePAI).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        WDAPIHF.getFichierSansCasseNiAccent("pai").getRubriqueSansCasseNiAccent("pai_in").setValeur(vWD_xTabMajPAI.get(vWD_xIndicePAI).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        WDAPIHF.getFichierSansCasseNiAccent("pai").getRubriqueSansCasseNiAccent("pai_me").setValeur(vWD_xTabMajPAI.get(vWD_xIndicePAI).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        // Field 5, the checksum.
                        WDAPIHF.getFichierSansCasseNiAccent("pai").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajPAI.get(vWD_xIndicePAI).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        // Add on AJOUTER, otherwise change only if the search found a row.
                        if (vWD_xTabMajPAI.get(vWD_xIndicePAI).get(1).opEgal("AJOUTER")) {
                            WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("pai") );
                        } else if (WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent("pai") ).getBoolean()) {
                            WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("pai") );
                        }
                    }
                    // One gauge step per record.
                    GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des PAI ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndicePAI, vWD_xIndicePAIMax)).opPlus(")"), vWD_xIndicePAI, vWD_xIndicePAIMax);
                    // Next record.
                    vWD_xIndicePAI.opInc();
                }
            }
            // Also returned for NO_DATA.
            return new WDBooleen(true);
        } finally {
            finExecMethodeClasse();
        }
    }

    public void fWD_reindexerBase() {
        // Lists the .fic files under the databases folder next to the executable, closes every
        // open data file with hFerme("*"), reindexes each listed file in turn, then reopens all
        // files with hOuvre("*"). A file that fails to reindex only raises a toast naming it; the
        // loop goes on with the next one.
        initExecMethodeClasse("ReindexerBase");
        try {
            WDObjet vWD_xIndice = new WDEntier();
            WDObjet vWD_xListe = new WDChaineA();
            // The listing is read as one path per line, separated by CRLF, which is how the loop
            // below splits it.
            vWD_xListe.setValeur(WDAPIFichier.fListeFichier( WDAPIFichier.fRepExe().opPlus("/databases/*.fic").getString() , new WDEntier(2) ));
            // Every file is closed before the first hReindexe call, and the matching hOuvre comes
            // after the loop.
            WDAPIHF.hFerme( new WDChaineA("*") );
            IWDParcours parcours = null;
            try {
                // Iterates the CRLF-separated paths of the listing.
                parcours = WDParcoursSousChaine.pourTout( new WDChaineA(), null, null, vWD_xListe, "\r\n" , 2);
                while (parcours.testParcours()) {
                    // 1-based number of the file being reindexed.
                    vWD_xIndice.opInc();
                    // The gauge maximum is the number of CRLF separators plus one, i.e. one per
                    // listed path; three paths give 2 + 1 = 3. The label shows the path part taken
                    // by fExtraitChemin, upper-cased.
                    GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Réindexation du fichier ").opPlus(WDAPIChaine.majuscule( WDAPIFichier.fExtraitChemin( parcours.getVariableParcours().getString() , 4 ) )).opPlus(" ... "), vWD_xIndice, WDAPIChaine.chaineOccurrence( vWD_xListe, new WDChaineA("\r\n") ).opPlus(1).getClone());
                    // The same path part is passed to hReindexe; a false result only raises a
                    // toast.
                    if (! WDAPIHF.hReindexe( WDAPIFichier.fExtraitChemin( parcours.getVariableParcours().getString() , 4 ), 1 ).getBoolean()) {
                        GWDCPProceduresGlobales.fWD_pG_Toast(new WDChaineA("Erreur : ").opPlus(WDAPIFichier.fExtraitChemin( parcours.getVariableParcours().getString() , 4 )));
                    }
                }
            } finally {
                // Releases the iteration even if a reindex throws.
                if (parcours != null) {
                    parcours.finParcours();
                }
            }
            // Reopens every file after the loop, including the one whose reindex failed.
            WDAPIHF.hOuvre( new WDChaineA("*") );
        } finally {
            // Closes the method bracket even if the listing or a reindex throws.
            finExecMethodeClasse();
        }
    }

} // Fin classe
