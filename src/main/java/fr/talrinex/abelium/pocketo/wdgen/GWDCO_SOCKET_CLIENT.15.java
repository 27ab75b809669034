package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Each fWD_ method below reports success through a WDBooleen. On failure it leaves a readable
 * message in mWD__Erreur.
 */
class GWDCO_SOCKET_CLIENT extends WDClasse {
    public WDObjet mWD__Erreur = new WDChaineA();

    /**
     * This computes the CRC list of MALADIES keyed on DOSSIERMEDICAL_MALADIES_CC and sends it to
     * the server. It returns false only when the send fails.
     */
    public WDObjet fWD_calculeCRCFichierMaladies() {
        initExecMethodeClasse("CalculeCRCFichierMaladies");
        try {
            WDObjet vWD_xListe = new WDChaineA();
            GWDPPocketo_V2 ms_Project = GWDPPocketo_V2.ms_Project;
            // Each call advances the overall gauge by exactly two steps, one before the CRC is
            // computed and one before it is sent.
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            GWDPPocketo_V2 ms_Project1 = GWDPPocketo_V2.ms_Project;
            vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).fWD_calculeCRCFichier( new WDChaineA("Contrôle des maladies ..."), new WDChaineA("MALADIES"), new WDChaineA("DOSSIERMEDICAL_MALADIES_CC") ));
            GWDPPocketo_V2 ms_Project2 = GWDPPocketo_V2.ms_Project;
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            GWDPPocketo_V2 ms_Project3 = GWDPPocketo_V2.ms_Project;
            if ( ! GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).fWD_socketEnvoie( vWD_xListe, new WDChaineA("Envoi des données de contrôle des maladies ...") ).getBoolean() ) {
                GWDPPocketo_V2 ms_Project4 = GWDPPocketo_V2.ms_Project;
                // The message is stored on the shared vWD_oSocket instance, which may not be the
                // object this method runs on.
                GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des maladies au serveur.");
                return new WDBooleen(false);
            }
            return new WDBooleen(true);
        } finally {
            finExecMethodeClasse();
        }
    }

    /**
     * This does the same as the MALADIES version for the PAI file, keyed on IDENFANTS.
     */
    public WDObjet fWD_calculeCRCFichierPAI() {
        initExecMethodeClasse("CalculeCRCFichierPAI");
        try {
            WDObjet vWD_xListe = new WDChaineA();
            GWDPPocketo_V2 ms_Project = GWDPPocketo_V2.ms_Project;
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            GWDPPocketo_V2 ms_Project1 = GWDPPocketo_V2.ms_Project;
            vWD_xListe.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).fWD_calculeCRCFichier( new WDChaineA("Contrôle des PAI ..."), new WDChaineA("PAI"), new WDChaineA("IDENFANTS") ));
            GWDPPocketo_V2 ms_Project2 = GWDPPocketo_V2.ms_Project;
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            GWDPPocketo_V2 ms_Project3 = GWDPPocketo_V2.ms_Project;
            if ( ! GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).fWD_socketEnvoie( vWD_xListe, new WDChaineA("Envoi des données de contrôle des PAI ...") ).getBoolean() ) {
                GWDPPocketo_V2 ms_Project4 = GWDPPocketo_V2.ms_Project;
                GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).mWD__Erreur.setValeur("Impossible d'envoyer les données de contrôle des PAI au serveur.");
                return new WDBooleen(false);
            }
            return new WDBooleen(true);
        } finally {
            finExecMethodeClasse();
        }
    }

    /**
     * This receives MALADIES changes from the server and applies each row in order as a delete, an
     * insert or an update.
     */
    public WDObjet fWD_majFichierMaladies() {
        initExecMethodeClasse("MajFichierMaladies");
        try {
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            WDObjet vWD_xIndiceMaladie = new WDEntier();
            WDObjet vWD_xIndiceMaladieMax = new WDEntier();
            WDObjet vWD_xIndiceValeur = new WDEntier();
            WDObjet vWD_xMisesAJour = new WDChaineA();
            WDObjet vWD_xTabMajMaladies = new WDTableauSimple(2,new int[]{0, 0},0, 19 );
            GWDPPocketo_V2 ms_Project = GWDPPocketo_V2.ms_Project;
            // On success this method advances the overall gauge twice. When the reply is empty it
            // advances it only once.
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            GWDPPocketo_V2 ms_Project1 = GWDPPocketo_V2.ms_Project;
            vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).fWD_socketRecoit( new WDEntier(1000), new WDChaineA("Réception des mises à jour des maladies ...")));
            // An empty reply counts as a failure and stops the update. "NO_DATA" means there is
            // nothing to apply and still returns true.
            if (vWD_xMisesAJour.opEgal("")) {
                GWDPPocketo_V2 ms_Project2 = GWDPPocketo_V2.ms_Project;
                GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).mWD__Erreur.setValeur("Les données de mise à jour des maladies n'ont pas pu être récupérées.");
                return new WDBooleen(false);
            }
            GWDPPocketo_V2 ms_Project2 = GWDPPocketo_V2.ms_Project;
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            if (vWD_xMisesAJour.opDiff("NO_DATA")) {
                // Rows are separated by "[-]" and columns by "[|]". For example, "SUPPRIMER[|]42"
                // is one row that deletes the MALADIES record whose dossiermedical_maladies_cc is
                // 42.
                WDAPITableau.chaineVersTableau( vWD_xMisesAJour, vWD_xTabMajMaladies, new WDChaineA("[-]").getString() , new WDChaineA("[|]").getString() );
                vWD_xIndiceMaladieMax.setValeur(WDAPITableau.tableauInfo( vWD_xTabMajMaladies, 8 ));
                vWD_xIndiceMaladie.setValeur(1);
                // Rows are indexed from 1 to the count read from the array, inclusive.
                while (vWD_xIndiceMaladie.opInfEgal(vWD_xIndiceMaladieMax)) {
                    WDObjet selon = vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(1);
                    // Rows with any action other than SUPPRIMER, AJOUTER or MODIFIER change
                    // nothing, but they still advance the gauge.
                    if (selon.opEgal("SUPPRIMER")) {
                        // A failed delete only shows a dialog. The loop goes on with the next row.
                        if (WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("maladies"), WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_maladies_cc"), vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(2) ).getBoolean()) {
                            WDAPIHF.hSupprime( WDAPIHF.getFichierSansCasseNiAccent("maladies") );
                        } else {
                            WDAPIDialogue.info( new WDChaineA("Impossible de supprimer l'enregistrement du fichier MALADIES ayant pour ID : ").opPlus(vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo( 1 )).getString() );
                        }
                    } else if (selon.opEgal("AJOUTER") || selon.opEgal("MODIFIER")) {
                        if (vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(1).opEgal("AJOUTER")) {
                            // For AJOUTER the record buffer is reset so that no values are left
                            // over from a previous row. For MODIFIER the record is first looked up
                            // by the key in column 2.
                            WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("maladies") );
                        } else {
                            WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("maladies"), WDAPIHF.getRubriqueSansCasseNiAccent("dossiermedical_maladies_cc"), vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(2) );
                        }
                        // Columns 2 to 8 are written in this order to dossiermedical_maladies_cc,
                        // idenfants, maladie_ch, debut_da, fin_da, observations_me and crc, so a
                        // MALADIES row has 8 columns: the action and then 7 values. The key in
                        // column 2 is both the search value and the first field written. Changing
                        // this order also changes the row layout that must be received.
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
                        WDAPIHF.getFichierSansCasseNiAccent("maladies").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        if (vWD_xTabMajMaladies.get(vWD_xIndiceMaladie).get(1).opEgal("AJOUTER")) {
                            WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("maladies") );
                        } else {
                            WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("maladies") );
                        }
                    }
                    // The gauge is updated once per row, whatever the action was.
                    GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des maladies ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndiceMaladie, vWD_xIndiceMaladieMax)).opPlus(")"), vWD_xIndiceMaladie, vWD_xIndiceMaladieMax);
                    vWD_xIndiceMaladie.opInc();
                }
            }
            // The results of hAjoute, hModifie and hSupprime are not checked, so true means the
            // reply was received and walked through. It does not mean every row was written.
            return new WDBooleen(true);
        } finally {
            finExecMethodeClasse();
        }
    }

    /**
     * This is the PAI counterpart of fWD_majFichierMaladies, with a shorter row layout.
     */
    public WDObjet fWD_majFichierPAI() {
        initExecMethodeClasse("MajFichierPAI");
        try {
            WDVarNonAllouee ref = WDVarNonAllouee.ref;
            WDObjet vWD_xIndicePAI = new WDEntier();
            WDObjet vWD_xIndicePAIMax = new WDEntier();
            WDObjet vWD_xIndiceValeur = new WDEntier();
            WDObjet vWD_xMisesAJour = new WDChaineA();
            WDObjet vWD_xTabMajPAI = new WDTableauSimple(2,new int[]{0, 0},0, 19 );
            GWDPPocketo_V2 ms_Project = GWDPPocketo_V2.ms_Project;
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            GWDPPocketo_V2 ms_Project1 = GWDPPocketo_V2.ms_Project;
            vWD_xMisesAJour.setValeur(GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).fWD_socketRecoit( new WDEntier(1000), new WDChaineA("Réception des mises à jour des PAI ...")));
            if (vWD_xMisesAJour.opEgal("")) {
                GWDPPocketo_V2 ms_Project2 = GWDPPocketo_V2.ms_Project;
                GWDPPocketo_V2.vWD_oSocket.checkType( GWDCO_SOCKET_CLIENT.class ).mWD__Erreur.setValeur("Les données de mise à jour des PAI n'ont pas pu être récupérées.");
                return new WDBooleen(false);
            }
            GWDPPocketo_V2 ms_Project2 = GWDPPocketo_V2.ms_Project;
            GWDPPocketo_V2.vWD_gJaugeOverallEnCours.opInc();
            if (vWD_xMisesAJour.opDiff("NO_DATA")) {
                WDAPITableau.chaineVersTableau( vWD_xMisesAJour, vWD_xTabMajPAI, new WDChaineA("[-]").getString() , new WDChaineA("[|]").getString() );
                vWD_xIndicePAIMax.setValeur(WDAPITableau.tableauInfo( vWD_xTabMajPAI, 8 ));
                vWD_xIndicePAI.setValeur(1);
                while (vWD_xIndicePAI.opInfEgal(vWD_xIndicePAIMax)) {
                    WDObjet selon = vWD_xTabMajPAI.get(vWD_xIndicePAI).get(1);
                    if (selon.opEgal("SUPPRIMER")) {
                        if (WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("pai"), WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"), vWD_xTabMajPAI.get(vWD_xIndicePAI).get(2) ).getBoolean()) {
                            WDAPIHF.hSupprime( WDAPIHF.getFichierSansCasseNiAccent("pai") );
                        } else {
                            WDAPIDialogue.info( new WDChaineA("Impossible de supprimer l'enregistrement du fichier PAI ayant pour ID : ").opPlus(vWD_xTabMajPAI.get(vWD_xIndicePAI).get(2)).opPlus("\r\n").opPlus(WDAPIHF.hErreurInfo( 1 )).getString() );
                        }
                    } else if (selon.opEgal("AJOUTER") || selon.opEgal("MODIFIER")) {
                        if (vWD_xTabMajPAI.get(vWD_xIndicePAI).get(1).opEgal("AJOUTER")) {
                            WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("pai") );
                        } else {
                            WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("pai"), WDAPIHF.getRubriqueSansCasseNiAccent("idenfants"), vWD_xTabMajPAI.get(vWD_xIndicePAI).get(2) );
                        }
                        // PAI rows use columns 2 to 5 for idenfants, pai_in, pai_me and crc, so a
                        // PAI row has 5 columns. Column 2 is both the key and the first field
                        // written.
                        vWD_xIndiceValeur.setValeur(2);
                        WDAPIHF.getFichierSansCasseNiAccent("pai").getRubriqueSansCasseNiAccent("idenfants").setValeur(vWD_xTabMajPAI.get(vWD_xIndicePAI).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        WDAPIHF.getFichierSansCasseNiAccent("pai").getRubriqueSansCasseNiAccent("pai_in").setValeur(vWD_xTabMajPAI.get(vWD_xIndicePAI).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        WDAPIHF.getFichierSansCasseNiAccent("pai").getRubriqueSansCasseNiAccent("pai_me").setValeur(vWD_xTabMajPAI.get(vWD_xIndicePAI).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        WDAPIHF.getFichierSansCasseNiAccent("pai").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajPAI.get(vWD_xIndicePAI).get(vWD_xIndiceValeur));
                        vWD_xIndiceValeur.opInc();
                        if (vWD_xTabMajPAI.get(vWD_xIndicePAI).get(1).opEgal("AJOUTER")) {
                            WDAPIHF.hAjoute( WDAPIHF.getFichierSansCasseNiAccent("pai") );
                        } else {
                            WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("pai") );
                        }
                    }
                    GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Mise à jour des PAI ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndicePAI, vWD_xIndicePAIMax)).opPlus(")"), vWD_xIndicePAI, vWD_xIndicePAIMax);
                    vWD_xIndicePAI.opInc();
                }
            }
            return new WDBooleen(true);
        } finally {
            finExecMethodeClasse();
        }
    }

    /**
     * This reindexes every .fic file in the databases folder one after another and shows progress
     * for each one.
     */
    public void fWD_reindexerBase() {
        initExecMethodeClasse("ReindexerBase");
        try {
            WDObjet vWD_xIndice = new WDEntier();
            WDObjet vWD_xListe = new WDChaineA();
            // This lists the .fic files in the databases folder next to the executable. The loop
            // splits the result on "\r\n".
            vWD_xListe.setValeur(WDAPIFichier.fListeFichier( WDAPIFichier.fRepExe().opPlus("/databases/*.fic").getString() , new WDEntier(2) ));
            // All data files are closed before the loop and reopened after it. Because the reopen
            // is not in a finally block, an exception during the loop leaves them closed.
            WDAPIHF.hFerme( new WDChaineA("*") );
            IWDParcours parcours = null;
            try {
                // Each entry of the list, split on "\r\n", is one file path.
                parcours = WDParcoursSousChaine.pourTout( new WDChaineA(), null, null, vWD_xListe, "\r\n" , 2);
                while (parcours.testParcours()) {
                    vWD_xIndice.opInc();
                    // The gauge total is the number of "\r\n" separators plus one. For example,
                    // "A.fic\r\nB.fic" has one separator and gives a total of 2.
                    GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Réindexation du fichier ").opPlus(WDAPIChaine.majuscule( WDAPIFichier.fExtraitChemin( parcours.getVariableParcours().getString() , 4 ) )).opPlus(" ... "), vWD_xIndice, WDAPIChaine.chaineOccurrence( vWD_xListe, new WDChaineA("\r\n") ).opPlus(1).getClone());
                    // A failed reindex only shows a toast naming the file. The remaining files are
                    // still processed.
                    if (! WDAPIHF.hReindexe( WDAPIFichier.fExtraitChemin( parcours.getVariableParcours().getString() , 4 ), 1 ).getBoolean()) {
                        GWDCPProceduresGlobales.fWD_pG_Toast(new WDChaineA("Erreur : ").opPlus(WDAPIFichier.fExtraitChemin( parcours.getVariableParcours().getString() , 4 )));
                    }
                }
            } finally {
                // This ends the iteration even when the loop throws.
                if (parcours != null) {
                    parcours.finParcours();
                }
            }
            WDAPIHF.hOuvre( new WDChaineA("*") );
        } finally {
            finExecMethodeClasse();
        }
    }
}
