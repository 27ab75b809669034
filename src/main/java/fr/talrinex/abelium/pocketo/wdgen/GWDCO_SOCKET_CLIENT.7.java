package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Socket client: synchronisation of the persons and doctors files from data
 * received over the socket.
 */
class GWDCO_SOCKET_CLIENT extends WDClasse
{
	/**
	 * Error text for callers after a failed update; fWD_majFichierMedecins writes it on the global
	 * socket object, which need not be this instance.
	 */
	public WDObjet mWD__Erreur=new WDChaineA();
	
	/**
	 * Applies a batch of person updates to contact_autorise. Records are split on "[-]" and fields
	 * on "[|]"; field 1 is the action, field 2 the id_enr key. An unknown action changes nothing,
	 * but the gauge still advances.
	 */
	public void fWD_majFichierPersonnes(WDObjet vWD_pMajPersonnes)
	{
		initExecMethodeClasse("MajFichierPersonnes");
		try
		{
			WDObjet vWD_xIndicePersonne=new WDEntier();
			WDObjet vWD_xIndicePersonneMax=new WDEntier();
			WDObjet vWD_xIndiceValeur=new WDEntier();
			WDObjet vWD_xPersonne=new WDChaineA();
			WDObjet vWD_xTabMajPersonnes=new WDTableauSimple(1,new int[]{0},0,19);
			// The gauge maximum is the count of "[-]" separators in the input, not a count of the
			// records the loop below visits.
			vWD_xIndicePersonneMax.setValeur(WDAPIChaine.chaineOccurrence(vWD_pMajPersonnes,new WDChaineA("[-]")));
			IWDParcours parcours4=null;
			try
			{
				parcours4=WDParcoursSousChaine
					.pourTout(vWD_xPersonne,null,null,vWD_pMajPersonnes,"[-]",2);
				while (parcours4.testParcours())
				{
					vWD_xIndicePersonne.opInc();
					WDAPITableau.chaineVersTableau(parcours4.getVariableParcours(),vWD_xTabMajPersonnes,new WDChaineA("[|]").getString());
					// Contrôle du type d'action à faire en base de données (suppression, ajout ou modification)
					WDObjet actionType = vWD_xTabMajPersonnes.get(1);
					// Delete reads the first record with this id_enr and removes it. When none is
					// found, a message with the error detail is shown and the loop goes on to the
					// next record.
					if(actionType.opEgal("SUPPRIMER")){
						if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"),WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"),vWD_xTabMajPersonnes.get(2)).getBoolean()){
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
						}
						else {
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer la personne ayant pour ID : ").opPlus(vWD_xTabMajPersonnes.get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
						}
					}
					else if(actionType.opEgal("AJOUTER") || actionType.opEgal("MODIFIER")){
						//Si c'est un ajout on entre en mode ajout et on créé une nouvelle personne
						if (vWD_xTabMajPersonnes.get(1).opEgal("AJOUTER")){
							// Resets the record buffer so values left over from the last record
							// read do not carry into the new one.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
						}
						//Sinon on entre en mode Modification on recherche l'enregistrement à modifier
						else {
							// Positions the buffer on the record to change so the values below and
							// hModifie apply to it.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"),WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"),vWD_xTabMajPersonnes.get(2));
						}
						//ID
						vWD_xIndiceValeur.setValeur(2);
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("id_enr").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//ID CH Parent
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//Type_ch
						vWD_xIndiceValeur.opInc();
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
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("commentaire_me").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));
						//crc
						vWD_xIndiceValeur.opInc();
						WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajPersonnes.get(vWD_xIndiceValeur));

						vWD_xIndiceValeur.opInc();

						// Field 1 is read again to choose between inserting and updating the
						// buffer filled above.
						if(vWD_xTabMajPersonnes.get(1).opEgal("AJOUTER")){
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
						}
						else {
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"));
						}
					}
					// Runs for every record, including deletions and unknown actions, so progress
					// counts records processed rather than records written.
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des personnes ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndicePersonne,vWD_xIndicePersonneMax)).opPlus(")"),vWD_xIndicePersonne,vWD_xIndicePersonneMax);
				}
			}
			finally
			{
				// Ends the substring iteration even when a database call throws.
				if(parcours4!=null)
				{
					parcours4.finParcours();
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Receives the doctors update over the global socket and applies it to medecins. Returns false
	 * with mWD__Erreur set when the received string is empty. Returns true otherwise, including
	 * when "NO_DATA" arrives and nothing is changed.
	 */
	public WDObjet fWD_majFichierMedecins()
	{
		initExecMethodeClasse("MajFichierMedecins");
		try
		{
			WDObjet vWD_xIndiceMedecin=new WDEntier();
			WDObjet vWD_xIndiceMedecinMax=new WDEntier();
			WDObjet vWD_xIndiceValeur=new WDEntier();
			WDObjet vWD_xMisesAJour=new WDChaineA();
			WDObjet vWD_xTabMajMedecins=new WDTableauSimple(2,new int[]{0,0},0,19);
			// The overall gauge advances once before the receive and a second time only if data
			// arrived.
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).fWD_socketRecoit(new WDEntier(1000),new WDChaineA("Réception des mises à jour des médecins ...")));
			// An empty string counts as a failed receive; no row is touched.
			if(vWD_xMisesAJour.opEgal(""))
			{
				GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("Les données de mise à jour des médecins n'ont pas pu être récupérées.");
				return new WDBooleen(false);
			}
			GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
			// Mise à jour des médecins
			if(vWD_xMisesAJour.opDiff("NO_DATA"))
			{
				// Two separators give a two-dimensional array: rows split on "[-]", columns on
				// "[|]", addressed as [row][field].
				WDAPITableau.chaineVersTableau(vWD_xMisesAJour,vWD_xTabMajMedecins,new WDChaineA("[-]").getString(),new WDChaineA("[|]").getString());
				vWD_xIndiceMedecinMax.setValeur(WDAPITableau.tableauInfo(vWD_xTabMajMedecins,8));
				// Rows are 1-based and the loop includes the last row.
				vWD_xIndiceMedecin.setValeur(1);
				while(vWD_xIndiceMedecin.opInfEgal(vWD_xIndiceMedecinMax))
				{
					// Contrôle du type d'action à faire en base de données (suppression, ajout ou modification)
					WDObjet actionType = vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(1);
					if(actionType.opEgal("SUPPRIMER")){
						// Same rule as for persons: a missing key shows a message and the loop
						// continues with the next row.
						if(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medecins"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medecin_cc"),vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(2)).getBoolean() ){
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
						}
						else{
							WDAPIDialogue.info(new WDChaineA("Impossible de supprimer l'enregistrement du fichier MEDECINS ayant pour ID : ").opPlus(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo(1)).getString());
						}
					}
					else if(actionType.opEgal("AJOUTER") || actionType.opEgal("MODIFIER")){
						//Si c'est un ajout on entre en mode ajout et on créé un nouveau médecin
						if (vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(1).opEgal("AJOUTER")){
							// Clears the buffer so fields from the previous doctor read do not
							// leak into the new record.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
						}
						//Sinon on entre en mode Modification on recherche l'enregistrement à modifier
						else{
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("medecins"),WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_medecin_cc"),vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(2));
						}
						//ID
						vWD_xIndiceValeur.setValeur(2);
						// Assignments are positional as for persons: the key is field 2 and crc
						// ends at field 13, so the order of these steps must follow the sender's
						// column order.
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
						WDAPIHF.getFichierSansCasseNiAccent("medecins").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(vWD_xIndiceValeur));

						vWD_xIndiceValeur.opInc();
						if(vWD_xTabMajMedecins.get(vWD_xIndiceMedecin).get(1).opEgal("AJOUTER")){
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
						}
						else {
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("medecins"));
						}
					}
					GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des medecins ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceMedecin,vWD_xIndiceMedecinMax)).opPlus(")"),vWD_xIndiceMedecin,vWD_xIndiceMedecinMax);
					// Incremented after the gauge call, so the gauge shows the row just handled.
					vWD_xIndiceMedecin.opInc();
				}
			}
			return new WDBooleen(true);
		}
		finally
		{
			// Paired with initExecMethodeClasse; runs on both returns, including the early false.
			finExecMethodeClasse();
		}
	}
	
}
