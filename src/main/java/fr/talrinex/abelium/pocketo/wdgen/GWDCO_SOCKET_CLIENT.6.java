package fr.talrinex.abelium.pocketo.wdgen;

/**
 * Methods that compute CRC values for files and contacts and that update the presence records from a list.
 */
class GWDCO_SOCKET_CLIENT extends fr.pcsoft.wdjava.core.poo.WDClasse {
    
    /**
     * Returns every "key[|]CRC" row of the given table, rows separated by "[RC]". Returns
     * "NO_DATA" when the table has no rows and "ERREUR[|]..." when the query fails. Progress is
     * shown under the given label.
     */
    public fr.pcsoft.wdjava.core.WDObjet fWD_calculeCRCFichier(fr.pcsoft.wdjava.core.WDObjet vWD_pLibelle, fr.pcsoft.wdjava.core.WDObjet vWD_pFichier, fr.pcsoft.wdjava.core.WDObjet vWD_pCle) {
        initExecMethodeClasse("CalculeCRCFichier");
        try {
            fr.pcsoft.wdjava.core.WDObjet vWD_xListe = new fr.pcsoft.wdjava.core.types.WDChaineA();
            fr.pcsoft.wdjava.core.WDObjet vWD_xIndice = new fr.pcsoft.wdjava.core.types.WDEntier();
            fr.pcsoft.wdjava.core.WDObjet vWD_xSeparateurLigne = new fr.pcsoft.wdjava.core.types.WDChaineA();
            fr.pcsoft.wdjava.core.WDVarNonAllouee vWD_xTracage = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
            fr.pcsoft.wdjava.core.WDVarNonAllouee vWD_xRequeteEchouee = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
            fr.pcsoft.wdjava.core.WDObjet vWD_xSource = new fr.pcsoft.wdjava.core.types.database.WDSourceDonnees();
            fr.pcsoft.wdjava.core.WDObjet vWD_xNbEnr = new fr.pcsoft.wdjava.core.types.WDEntier();
            fr.pcsoft.wdjava.core.WDObjet vWD_xRequete = new fr.pcsoft.wdjava.core.types.WDChaineA();
            fr.pcsoft.wdjava.core.WDObjet vWD_xTabVal = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{ 0 } , 0, 19);
            fr.pcsoft.wdjava.core.WDObjet vWD_xTabSuperVal = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{ 0 } , 0, 19);

            vWD_xSeparateurLigne.setValeur("[RC]");
            ((fr.pcsoft.wdjava.core.types.database.WDSourceDonnees)vWD_xSource).setNomSource("xSource");

            // Each row comes back as one IDCRC value, the key and the CRC joined by "[|]". The
            // table and key names are pasted straight into the SQL text, so they must be plain
            // column and table names.
            vWD_xRequete.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("SELECT CONCAT(").opPlus(vWD_pFichier).opPlus(".").opPlus(vWD_pCle).opPlus(",'[|]',").opPlus(vWD_pFichier).opPlus(".CRC) AS IDCRC FROM ").opPlus(vWD_pFichier));

            GWDCPProceduresGlobales.fWD_pG_JAUGE(vWD_pLibelle.opPlus(" (Requête) ..."),new fr.pcsoft.wdjava.core.types.WDEntier(0),new fr.pcsoft.wdjava.core.types.WDEntier(100));

            // On a failed query, the caller gets "ERREUR[|]" followed by the HFSQL error text
            // instead of a list. The gauge is left at 0 in that case.
            if (!fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequeteSQL(vWD_xSource,new fr.pcsoft.wdjava.core.types.WDEntier(0),vWD_xRequete.getString()).getBoolean()) {
                vWD_xListe = new fr.pcsoft.wdjava.core.types.WDChaineA("ERREUR[|]").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo());
                return vWD_xListe;
            }

            vWD_xNbEnr.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(vWD_xSource));
            fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(vWD_xSource);

            while (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(vWD_xSource).getBoolean()) {
                vWD_xIndice.opInc();
                fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(vWD_xTabVal,vWD_xSource.get("IDCRC"));

                // Every 250 records, the collected lines are joined into one block
                if (vWD_xIndice.opMod(250).opEgal(0)) {
                    // The gauge is refreshed only at each block boundary, so progress moves in
                    // steps of 250 records.
                    GWDCPProceduresGlobales.fWD_pG_JAUGE(vWD_pLibelle.opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndice,vWD_xNbEnr)).opPlus(")"),vWD_xIndice,vWD_xNbEnr);
                    // The block is joined with the same "[RC]" used for the final join. For 600
                    // records this gives blocks of 250, 250 and, after the loop, 100 rows, and the
                    // result reads as if all 600 were joined at once.
                    fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(vWD_xTabSuperVal,fr.pcsoft.wdjava.api.WDAPITableau.tableauVersChaine(vWD_xTabVal,vWD_xSeparateurLigne.getString()));
                    // The buffer is emptied after each block so it never holds more than 250 rows.
                    fr.pcsoft.wdjava.api.WDAPITableau.tableauSupprimeTout(vWD_xTabVal);
                }

                fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(vWD_xSource);
            }

            // This flushes the rows left after the last full block. When the count is an exact
            // multiple of 250 the buffer is already empty and nothing is added.
            if (fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(vWD_xTabVal).opSup(0)) {
                fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(vWD_xTabSuperVal,fr.pcsoft.wdjava.api.WDAPITableau.tableauVersChaine(vWD_xTabVal,vWD_xSeparateurLigne.getString()));
            }

            if (fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(vWD_xTabSuperVal).opSup(0)) {
                vWD_xListe.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauVersChaine(vWD_xTabSuperVal,vWD_xSeparateurLigne.getString()));
            }

            GWDCPProceduresGlobales.fWD_pG_JAUGE(vWD_pLibelle.opPlus(" (100%)"),new fr.pcsoft.wdjava.core.types.WDEntier(100),new fr.pcsoft.wdjava.core.types.WDEntier(100));

            // An empty table produces an empty string, which is reported as "NO_DATA" rather than
            // an empty list.
            if (!vWD_xListe.opEgal("")) {
                return vWD_xListe;
            }

            vWD_xListe = new fr.pcsoft.wdjava.core.types.WDChaineA("NO_DATA");
            return vWD_xListe;
        } finally {
            // Runs on the early error return as well, so every initExecMethodeClasse call is
            // matched.
            finExecMethodeClasse();
        }
    }

    /**
     * Applies a list of changes to presences_absences. Rows are separated by "[-]" and columns by
     * "[|]". Column 1 is the action, column 2 the record id and columns 3 to 32 the field values.
     */
    public void fWD_majFichierPresences(fr.pcsoft.wdjava.core.WDObjet vWD_pMajPresences) {
        initExecMethodeClasse("MajFichierPresences");
        try {
            fr.pcsoft.wdjava.core.WDVarNonAllouee vWD_xTracage = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
            fr.pcsoft.wdjava.core.WDObjet vWD_xIndicePresence = new fr.pcsoft.wdjava.core.types.WDEntier();
            fr.pcsoft.wdjava.core.WDObjet vWD_xIndicePresenceMax = new fr.pcsoft.wdjava.core.types.WDEntier();
            fr.pcsoft.wdjava.core.WDObjet vWD_xTabMajPresences = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(2,new int[]{ 0, 0 } , 0, 19);

            // A row with fewer than 32 columns leaves the trailing fields without a value from the
            // list.
            fr.pcsoft.wdjava.api.WDAPITableau.chaineVersTableau(vWD_pMajPresences,vWD_xTabMajPresences,new fr.pcsoft.wdjava.core.types.WDChaineA("[-]").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("[|]").getString());

            vWD_xIndicePresenceMax.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauInfo(vWD_xTabMajPresences,8));
            vWD_xIndicePresence.setValeur(1);

            // Rows are processed in list order, so a delete and a later add of the same id both
            // take effect in that order.
            while (vWD_xIndicePresence.opInfEgal(vWD_xIndicePresenceMax)) {
                fr.pcsoft.wdjava.core.WDObjet vWD_xAction = vWD_xTabMajPresences.get(vWD_xIndicePresence).get(1);

                // Only SUPPRIMER, AJOUTER and MODIFIER are acted on. Any other action is skipped,
                // but the gauge still advances.
                if (vWD_xAction.opEgal("SUPPRIMER")) {
                    // The delete happens only when the id is found. Otherwise a message with the
                    // HFSQL error is shown and the remaining rows are still processed.
                    if (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_absences"),vWD_xTabMajPresences.get(vWD_xIndicePresence).get(2)).getBoolean()) {
                        fr.pcsoft.wdjava.api.WDAPIHF.hSupprime(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
                    } else {
                        fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Impossible de supprimer la présence ayant pour ID : ").opPlus(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(2)).opPlus("\r\n").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hErreurInfo(1)).getString());
                    }
                } else if (vWD_xAction.opEgal("AJOUTER") || vWD_xAction.opEgal("MODIFIER")) {
                    if (vWD_xTabMajPresences.get(vWD_xIndicePresence).get(1).opEgal("AJOUTER")) {
                        // AJOUTER starts from a cleared record buffer, so fields not set below
                        // keep their default values.
                        fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
                    } else {
                        // MODIFIER loads the record with this id so that hModifie below writes
                        // over it.
                        fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idpresences_absences"),vWD_xTabMajPresences.get(vWD_xIndicePresence).get(2));
                    }
                    // The id is written from the list for both actions, so added records keep the
                    // sender's id. The column-to-field order below must match the order used by
                    // whoever builds the list.
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("idpresences_absences").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(2));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("presenceabsence_ch").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(3));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("date_da").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(4));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("dureereelle_mo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(5));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("dureearrondie_mo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(6));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("matin_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(7));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("apresmidi_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(8));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("nuit_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(9));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("petitdej_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(10));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("collation_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(11));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("repasmidi_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(12));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("gouter_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(13));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("repassoir_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(14));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("periscolairematin_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(15));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("periscolairemidi_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(16));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("periscolairesoir_bo").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(17));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("idrubriqueplanning").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(18));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("iddossier_inscription").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(19));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("idfacture").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(20));
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("idperiode").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(21));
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
                    // The received CRC is stored as is. CalculeCRCFichier reads this CRC column
                    // back to compare records.
                    fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences").getRubriqueSansCasseNiAccent("crc").setValeur(vWD_xTabMajPresences.get(vWD_xIndicePresence).get(32));
                    // This test must stay in step with the one above that chose between hRaz and
                    // the read.
                    if (vWD_xTabMajPresences.get(vWD_xIndicePresence).get(1).opEgal("AJOUTER")) {
                        fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
                    } else {
                        fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("presences_absences"));
                    }
                }

                // The gauge is updated for every row, including skipped ones.
                GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Mise à jour des plannings ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndicePresence,vWD_xIndicePresenceMax)).opPlus(")"),vWD_xIndicePresence,vWD_xIndicePresenceMax);
                vWD_xIndicePresence.opInc();
            }

        } finally {
            finExecMethodeClasse();
        }
    }

    /**
     * Returns "id_enr[|]crc" for every contact_autorise record, separated by "[RC]", or "NO_DATA"
     * when the table is empty.
     */
    public fr.pcsoft.wdjava.core.WDObjet fWD_calculeCRCFichierPersonnes() {
        initExecMethodeClasse("CalculeCRCFichierPersonnes");
        try {
            fr.pcsoft.wdjava.core.WDObjet vWD_xListe = new fr.pcsoft.wdjava.core.types.WDChaineA();
            fr.pcsoft.wdjava.core.WDObjet vWD_xIndice = new fr.pcsoft.wdjava.core.types.WDEntier();
            fr.pcsoft.wdjava.core.WDObjet vWD_xSeparateurLigne = new fr.pcsoft.wdjava.core.types.WDChaineA();
            fr.pcsoft.wdjava.core.WDVarNonAllouee vWD_xTabSuperVal = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
            fr.pcsoft.wdjava.core.WDObjet vWD_xNbContacts = new fr.pcsoft.wdjava.core.types.WDEntier();
            fr.pcsoft.wdjava.core.WDObjet vWD_xTabVal = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{ 0 } , 0, 19);

            vWD_xNbContacts.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("contact_autorise")));
            // Reading along the id_enr key returns the lines sorted by that key.
            fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"));

            while (!fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("contact_autorise")).getBoolean()) {
                vWD_xIndice.opInc();

                // The gauge is refreshed every 50 contacts only.
                if (vWD_xIndice.opMod(50).opEgal(0)) {
                    GWDCPProceduresGlobales.fWD_pG_JAUGE(new fr.pcsoft.wdjava.core.types.WDChaineA("Contrôle des personnes ... (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xIndice,vWD_xNbContacts)).opPlus(")"),vWD_xIndice,vWD_xNbContacts);
                }

                // The separator is empty for the first line and "[RC]" for the following ones
                fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(vWD_xTabVal,vWD_xSeparateurLigne.opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("id_enr")).opPlus("[|]").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("contact_autorise").getRubriqueSansCasseNiAccent("crc")));
                // Setting the separator after the first append is what leaves the first line
                // without a prefix.
                vWD_xSeparateurLigne.setValeur("[RC]");

                fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("contact_autorise"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("id_enr"));
            }

            // Each element already carries its own "[RC]" prefix, so the join uses no separator.
            // For ids 1 and 2 this gives "1[|]a" and "[RC]2[|]b", which join to "1[|]a[RC]2[|]b".
            vWD_xListe.setValeur(fr.pcsoft.wdjava.api.WDAPITableau.tableauVersChaine(vWD_xTabVal,new fr.pcsoft.wdjava.core.types.WDChaineA("").getString()));

            // With no contacts the join is empty and "NO_DATA" is returned instead.
            if (!vWD_xListe.opEgal("")) {
                return vWD_xListe;
            }

            vWD_xListe = new fr.pcsoft.wdjava.core.types.WDChaineA("NO_DATA");
            return vWD_xListe;
        } finally {
            finExecMethodeClasse();
        }
    }

}
