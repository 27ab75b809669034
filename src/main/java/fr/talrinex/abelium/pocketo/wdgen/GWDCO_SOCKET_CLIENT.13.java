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

class GWDCO_SOCKET_CLIENT extends WDClasse
{
	// Message de la dernière erreur : __Erreur
	public WDObjet mWD__Erreur = new WDChaineA();

	
	// Mise à jour du fichier Activité
	public  void fWD_majFichierActivite( WDObjet vWD_pMajActivites)
	{
		initExecMethodeClasse("MajFichierActivite");
		try {
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
		
			WDObjet	vWD_xIndiceActivite = new WDEntier();
			WDObjet	vWD_xIndiceActiviteMax = new WDEntier();
			// Two-dimensional array starting with zero size in both dimensions, so its size is set
			// entirely by the string split below.
			WDObjet	vWD_xTabMajActivite = new WDTableauSimple(2, new int[]{0, 0},0,19); 
		
			// Découpage des informations dans un tableau à deux dimensions (par champ du fichier)

			WDAPITableau.chaineVersTableau(vWD_pMajActivites, vWD_xTabMajActivite, new WDChaineA("[-]").getString(), new WDChaineA("[|]").getString());
		
			// This value is the inclusive upper bound of the 1-based row loop below. If it is
			// zero, no row is processed and the file is left unchanged.
			vWD_xIndiceActiviteMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajActivite, 8));

			 // Parcours du tableau : enregistrement de la mise à jour dans le fichier Activité

			vWD_xIndiceActivite.setValeur(1);
			// Each row holds: column 1 the action (SUPPRIMER, AJOUTER or MODIFIER), column 2 the
			// activity ID, columns 3 to 24 the remaining fields in the order written below. For
			// example, an AJOUTER row has 24 columns.
			while (vWD_xIndiceActivite.opInfEgal(vWD_xIndiceActiviteMax)){
				// Selon le type de mise à jour (Ajout, Modification ou suppression)
				WDObjet _WDExpSelon0 = vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(1);
				// Rows with any other action are ignored, but the gauge still advances for them.
				if (_WDExpSelon0.opEgal("SUPPRIMER"))
				{ // Suppression
					// A record is deleted only if the ID is found. Otherwise a message is shown
					// and the loop goes on with the next row.
					if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"),vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(2)).getBoolean())
					{
						WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("activite"));
					}
					else
					{
						WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'activité ayant pour ID : ").opPlus(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
					}
				}
				else if (_WDExpSelon0.opEgal("AJOUTER")||_WDExpSelon0.opEgal("MODIFIER"))
				{ // Ajout ou modification
					// For an add, the record buffer is cleared first so the new record inherits
					// nothing from the last record read.
					if (vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(1).opEgal("AJOUTER"))
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("activite"));// Ajout
					}
					else
					{
						// For a change, the search positions the file on the record that hModifie
						// will overwrite.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("activite"),WDAPIHF.getRubriqueSansCasseNiAccent("idactivite"),vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(2));// Modification
					}
					
					// Enregistrement des données dans le fichier
			
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idactivite").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(2));
					// Column numbers here must follow the field order of the incoming rows. Moving
					// one shifts every field after it. The ID is written from column 2 for adds
					// too, so IDs come from the sender, not the file.
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("codeactivite_ch").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(3));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("libelle_activite_ch").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(4));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("nbplacemaxi_en").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(5));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("couleur_en").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(6));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("couleur_texte_en").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(7));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("prix_mo").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(8));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("automatique_bo").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(9));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("matin_bo").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(10));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("apresmidi_bo").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(11));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("debut1_he").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(12));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("fin1_he").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(13));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("debut2_he").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(14));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("fin2_he").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(15));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("heure_prioritaire_in").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(16));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("critere_age_bo").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(17));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("age_mini_en").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(18));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("age_maxi_en").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(19));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idetablissements").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(20));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idaccueils").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(21));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idperiode").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(22));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(23));
					WDAPIHF.getFichierSansCasseNiAccent("activite").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(24));
			
					// The action is tested again because adds and changes share the field
					// assignments above. The write must come after all fields are set.
					if (vWD_xTabMajActivite.get(vWD_xIndiceActivite).get(1).opEgal("AJOUTER"))
					{
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("activite"));// Ajout
					}
					else
					{
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("activite"));// Modification
					}
			
				}
			
				// Mise à jour de la jauge de progression
		
				GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des activités... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceActivite, vWD_xIndiceActiviteMax)).opPlus(")"), vWD_xIndiceActivite, vWD_xIndiceActiviteMax);
		
				// The gauge above is drawn before the increment, so it shows the row being
				// processed.
				vWD_xIndiceActivite.opInc();
			} 
		
			
		}
		finally
		{
			// Runs on every return or exception so it always pairs with initExecMethodeClasse.
			finExecMethodeClasse();
		}
	}
	
	

	/**
	 * Builds the CRC list of the presences_activite file and sends it to the server. Returns false
	 * and sets __Erreur on the global socket object if sending fails. Each call advances the
	 * overall gauge by two steps.
	 */
	public  WDObjet fWD_calculeCRCFichierPresencesActivite()
	{
		initExecMethodeClasse("CalculeCRCFichierPresencesActivite");
		try {
			WDObjet	vWD_xListe = new WDChaineA();
			WDObjet	vWD_xNbPA = new WDEntier();
		
			// Prise d'information sur les fichiers présences d'activité
		
			vWD_xNbPA.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("presences_activite")));
		
			// Création de la liste de CRC à envoyer au serveur (Présences de l'activité)
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier((new WDChaineA("Contrôle des présences activité ...")), new WDChaineA("PRESENCES_ACTIVITE"), new WDChaineA("IDPRESENCES_ACTIVITE")));
		
			// An empty list is replaced by NO_DATA so that the server always receives a non-empty
			// message.
			if (vWD_xListe.opEgal(""))
			{
				vWD_xListe.setValeur("NO_DATA");
			} 
		
			// Envoi de la liste au serveur
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			if (!GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe, new WDChaineA("Envoi des données de contrôle des présences activité ...")).getBoolean())
			{
				// The error is stored on the global socket object, which is the one the calls
				// above went through.
				GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des présences activité au serveur.");
				return new WDBooleen(false);
			} 
		
			// Retour
		
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	

	/**
	 * Same as the presences version, applied to the activite file keyed on IDACTIVITE. Returns
	 * false with __Erreur set if sending fails. Advances the overall gauge by two steps.
	 */
	public  WDObjet fWD_calculeCRCFichierActivite()
	{
		initExecMethodeClasse("CalculeCRCFichierActivite");
		try {
			WDObjet	vWD_xListe = new WDChaineA();
			WDObjet	vWD_xNbActivite = new WDEntier();
		
			// Prise d'information sur les fichiers activités
		
			vWD_xNbActivite.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("activite")));
		
			// Création de la liste de CRC à envoyer au serveur (Activités)
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier((new WDChaineA("Contrôle des activités ...")), new WDChaineA("ACTIVITE"), new WDChaineA("IDACTIVITE")));
		
			// An empty list is replaced by NO_DATA so that the server always receives a non-empty
			// message.
			if (vWD_xListe.opEgal(""))
			{
				vWD_xListe.setValeur("NO_DATA");
			} 
		
			// Envoi de la liste au serveur
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			if (!GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListe, new WDChaineA("Envoi des données de contrôle des activités ...")).getBoolean())
			{
				GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des activités au serveur.");
				return new WDBooleen(false);
			} 
		
			// Retour
		
			return new WDBooleen(true);
		}
		finally
		{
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
		// The steps must run in this order: sync command, CRC list of the presences file, wait for
		// the reply, apply the reply. Each step advances the overall gauge once, five in all, and
		// resets the local gauge to 0 out of 100.
		initExecMethodeClasse("SynchronisePlanningsActivite");
		try {
			WDObjet	vWD_xListeCRC = new WDChaineA();
			WDObjet	vWD_xMisesAJour = new WDChaineA();
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Initialisation de la mise à jour des plannings d'activités..."), new WDEntier(0), new WDEntier(100));
		
			// Envoi ordre de synchronisation
		
			if (!GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(new WDChaineA("SYNCHRO_PLANNINGS_ACTIVITES")).getBoolean())
			{
				GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible de débuter la synchronisation des plannings d'activités.");
				return new WDBooleen(false);
			} 
		
			// Calcul de la liste des CRC du fichier présences activité (Plannings)
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Contrôle des plannings d'activités..."), new WDEntier(0), new WDEntier(100));
		
			// Unlike the two CRC methods above, this list is sent as it is, with no NO_DATA
			// substitution.
			vWD_xListeCRC.setValeur(GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_calculeCRCFichier((new WDChaineA("Contrôle des plannings d'activités...")), new WDChaineA("PRESENCES_ACTIVITE"), new WDChaineA("IDPRESENCES_ACTIVITE")));
		
			// Envoi de la liste des CRC au serveur
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			if (!GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketEnvoie(vWD_xListeCRC, new WDChaineA("Envoi des données de contrôle des plannings d'activité ...")).getBoolean())
			{
				GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des plannings d'activités au serveur.");
				return new WDBooleen(false);
			} 
		
			// Attente des mises à jour du serveur
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Attente des mises à jour du planning d'activités..."), new WDEntier(0), new WDEntier(100));
		
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000), new WDChaineA("Réception des mises à jour du planning d'activités...")));
		
			// An empty reply counts as failure. A NO_DATA reply counts as success with nothing to
			// apply.
			if (vWD_xMisesAJour.opEgal(""))
			{
				GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour du planning d'activités n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			} 
		
			// Lancement de la mise à jour du fichier présences activité
		
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
		
			GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des plannings d'activités..."), new WDEntier(0), new WDEntier(100));
		
			// Any reply other than NO_DATA is passed on as the update data.
			if (vWD_xMisesAJour.opDiff("NO_DATA"))
			{
				GWDPPocketo_V2.vWD_oSocket.<GWDCO_SOCKET_CLIENT>checkType(GWDCO_SOCKET_CLIENT.class).fWD_majFichierPresencesActivite(vWD_xMisesAJour);
			} 
		
			// Retour OK
		
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	


} // Fin classe
