package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Socket client that exchanges text commands with the server. Fields inside a command or reply
 * line are separated by "[|]".
 */
class GWDCO_SOCKET_CLIENT extends WDClasse
{	
	/**
	 * <p>Task method : MajFichierEtablissements.
	 */
	public void fWD_majFichierEtablissements(final WDObjet pWD_pDateDeb, 
			final WDObjet pWD_pDateFin)
	{
		// Paired with the end call in the finally block below, so the end call runs even if a
		// socket or file call throws.
		initExecMethodeClasse("MajFichierEtablissements");
		try
		{
			// Variables locales.
			WDObjet vWD_xDonnees = new WDChaineA();
			WDObjet vWD_xSeparateurLigne = WDVarNonAllouee.ref;
			WDObjet vWD_xIDLien = WDVarNonAllouee.ref;
			WDObjet vWD_xSeparateurColonne = new WDChaineA();
			WDObjet vWD_xIndice = new WDEntier();
			WDObjet vWD_xTabLignes = new WDTableauSimple(1, new int[]{0}, 0, 19);
			WDObjet vWD_xLigne = new WDTableauSimple(1, new int[]{0}, 0, 19);
			
			// Code de la tache.
			
			// Paramètre
			vWD_xSeparateurColonne.setValeur("[|]");
			
			// On envoie une commande afin de récupérer les paramètres correspondants à la période de synchro.
			fWD_socketEnvoie(new WDChaineA("SYNCHRO_PARAM[|]").opPlus(pWD_pDateDeb).opPlus("[|]").opPlus(pWD_pDateFin));
			
			// The reply is expected as lines separated by "[RC]", each with columns separated by
			// "[|]", the first column naming the record type.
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
			// Lines are numbered from 1, so the loop runs up to and including the count taken
			// before it. A blank or unknown type in column 1 matches no branch, so that line is
			// skipped without error.
			for(vWD_xIndice.setValeur(1); vWD_xIndice.opInfEgal(vWD_xNbLignes); vWD_xIndice.opInc())
			{
				// The same column array is refilled for every line, so column 1 always holds this
				// line's record type and columns 2 onward hold its fields in fixed positions.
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
					WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("etablissement_ch").setValeur(vWD_xLigne.get(3));
					WDAPIHF.getFichierSansCasseNiAccent("etablissements").getRubriqueSansCasseNiAccent("typestructure_ch").setValeur(vWD_xLigne.get(4));
					// Every record starts unselected after a sync, whatever the server sent.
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
					WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("accueil_ch").setValeur(vWD_xLigne.get(3));
					WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idetablissements").setValeur(vWD_xLigne.get(4));
					WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch").setValeur(vWD_xLigne.get(5));
					// The text column is converted to a number before it goes into the boolean
					// field.
					WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("selection_multiple_bo").setValeur(WDAPIChaine.val(vWD_xLigne.get(6)));
					WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);

					// ON INSERE L'ACCUEIL DANS LA BD
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("accueils"));
					
					// VALEURS (Accueil)
					IWDParcours vWD_strt = null;
					try
					{
						WDObjet vWD_xValeur = new WDChaineA();
						// Walks the ';'-separated list from the field just written, not from the
						// raw column, so it sees exactly what was stored for this reception.
						for(vWD_strt = WDParcoursSousChaine.pourTout(vWD_xValeur, null, null, WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("liste_valeurs_ch"), ";", 2); vWD_strt.testParcours(); )
						{
						    // On enregistre les valeurs différentes dans un fichier commun
						    if(!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"), WDAPIHF.getRubriqueSansCasseNiAccent("valeur_ch"), vWD_strt.getVariableParcours()).getBoolean())
						    {
						    	// On réinitialise l'enregistrement pour pouvoir y insérer la nouvelle valeur
						    	WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"));
								
						    	// Only reached when the search found nothing, so each distinct
						    	// value is stored once across all receptions in this sync.
						    	WDAPIHF.getFichierSansCasseNiAccent("valeurlibre").getRubriqueSansCasseNiAccent("valeur_ch").setValeur(vWD_strt.getVariableParcours());
						    	
								// ON INSERE LA VALEUR DANS LA BD
						    	WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre"));
						    	 
						    }
						    
						    // Maintenant on fait la liaison avec la table commune des valeurs
						    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils"));
							
						    // The reception record is still in its buffer because this loop only
						    // touches the free-value and link files, so every link points to the
						    // reception inserted just above.
						    WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils").getRubriqueSansCasseNiAccent("idaccueils").setValeur(WDAPIHF.getFichierSansCasseNiAccent("accueils").getRubriqueSansCasseNiAccent("idaccueils"));
						    // Takes the identifier from whichever free-value record is current:
						    // the one found by the search or the one just added. A value repeated
						    // in the list gets one shared record but one link per occurrence.
						    WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils").getRubriqueSansCasseNiAccent("idvaleurlibre").setValeur(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre").getRubriqueSansCasseNiAccent("idvaleurlibre"));

							// ON INSERE LA VALEUR DANS LA BD
						    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("valeurlibre_accueils"));
						}
					}
					finally
					{
						// The traversal variable stays null if starting the traversal throws, so
						// it is closed only when it was opened.
						if (vWD_strt != null)
						{
							// Runs in finally so the traversal is closed even when an insertion
							// inside the loop throws.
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
					WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("libelleperiode_ch").setValeur(vWD_xLigne.get(3));
					WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("idaccueils").setValeur(vWD_xLigne.get(4));
					// The start and end dates are stored as received in the columns, with no
					// conversion here.
					WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("debut_da").setValeur(vWD_xLigne.get(5));
					WDAPIHF.getFichierSansCasseNiAccent("periode").getRubriqueSansCasseNiAccent("fin_da").setValeur(vWD_xLigne.get(6));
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
					WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("libellegroupe_ch").setValeur(vWD_xLigne.get(3));
					WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("typestructure_ch").setValeur(vWD_xLigne.get(4));
					WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idetablissement_ch").setValeur(vWD_xLigne.get(5));
					WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);

					// ON INSERE LE GROUPE DANS LA BD
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription"));
					
					// INSERTION dans LIEN (ETABLISSEMENT / GROUPES)
					IWDParcours vWD_strtEtablissement = null;
					try
					{					
						WDObjet vWD_xEtab = new WDChaineA();
						// The establishment list of a group uses '/' as separator, unlike the ';'
						// lists of receptions and planning headings.
						for(vWD_strtEtablissement = WDParcoursSousChaine.pourTout(vWD_xEtab, null, null, WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idetablissement_ch"), "/", 2); vWD_strtEtablissement.testParcours(); )
						{
						    // Si identifiant d'établissement valide alors on ajoute dans ETABLISSEMENT_GROUPE
							if(WDAPIChaine.val(vWD_strtEtablissement.getVariableParcours()).opSup(0))
							{ 
						    	// Maintenant on fait la liaison avec la table commune des établissements
						    	WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes"));
								
						    	// The group record just inserted is still current, so its
						    	// identifier is copied into every link row for this line.
						    	WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes").getRubriqueSansCasseNiAccent("idgroupe_inscription").setValeur(WDAPIHF.getFichierSansCasseNiAccent("groupe_inscription").getRubriqueSansCasseNiAccent("idgroupe_inscription"));
						    	// Stores the numeric value of the segment. Segments whose value is
						    	// not above zero are skipped by the test above, so no link row is
						    	// written for them.
						    	WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes").getRubriqueSansCasseNiAccent("idetablissements").setValeur(WDAPIChaine.val(vWD_strtEtablissement.getVariableParcours()));

								// ON INSERE LA VALEUR DANS LA BD
						    	WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("etablissements_groupes"));
							}
						}
					}
					finally
					{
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
					WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("libellerubplanning_ch").setValeur(vWD_xLigne.get(3));
					WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("accueilsrubrique_ch").setValeur(vWD_xLigne.get(4));
					WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("couleur_ch").setValeur(vWD_xLigne.get(5));
					WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("select_bo").setValeur(false);

					// ON INSERE LA RUBRIQUE DANS LA BD
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning"));
					
					// INSERTION dans LIEN (ACCUEIL / RUBRIQUE_PLANNING)
					IWDParcours vWD_strtRubrique = null;
					try
					{					
						WDObjet vWD_xIDAccueil = new WDChaineA();
						// Each ';'-separated segment of the stored reception list gives one link
						// row, provided its numeric value is above zero.
						for(vWD_strtRubrique = WDParcoursSousChaine.pourTout(vWD_xIDAccueil, null, null, WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("accueilsrubrique_ch"), ";", 2); vWD_strtRubrique.testParcours(); )
						{
						    // Si identifiant d'accueil valide alors on ajoute dans RUBRIQUE_PLANNING_ACCUEIL
							if(WDAPIChaine.val(vWD_strtRubrique.getVariableParcours()).opSup(0))
							{ 
						    	// Maintenant on fait la liaison avec la table commune des accueils
						    	WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils"));
								
						    	// The reception identifier is taken by value from the list;
						    	// nothing here checks that a matching reception record exists.
						    	WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils").getRubriqueSansCasseNiAccent("idaccueils").setValeur(WDAPIChaine.val(vWD_strtRubrique.getVariableParcours()));
						    	// Copies the identifier of the planning heading still held in the
						    	// buffer from the insertion above.
						    	WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning").getRubriqueSansCasseNiAccent("idrubriqueplanning"));

								// ON INSERE LA VALEUR DANS LA BD
						    	WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("rubriqueplanning_accueils"));
							}
						}
					}
					finally
					{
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
					WDAPIHF.getFichierSansCasseNiAccent("autorisations").getRubriqueSansCasseNiAccent("autorisation_ch").setValeur(vWD_xLigne.get(3));

					// ON INSERE L'AUTORISATION DANS LA BD
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("autorisations"));
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 * <p>Task method : TerminerSession.
	 */
	public void fWD_terminerSession()
	{
		// Paired with the end call in the finally block, so it runs even if sending or closing
		// throws.
		initExecMethodeClasse("TerminerSession");
		// The close-session message goes out through the project's socket object before the
		// connection named "SOCKET" is closed. Nothing is sent when that connection does not
		// exist.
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
			finExecMethodeClasse();
		}
	}
	
}
