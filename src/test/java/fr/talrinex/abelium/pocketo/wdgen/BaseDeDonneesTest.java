/*
 * Runs the app's database work under Robolectric on a 1280 by 800 dp screen, each test starting
 * from a fresh app start. The helpers find files and items by name without regard to case or
 * accents, write records the way the app does, read raw data files and collect the messages the
 * app showed from the log. The tests cover the start-up's creation and repair of the data files,
 * the socket client's sync methods (CRC list, children, authorisations, saved selection) and the
 * GWDCO_SQL query object.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The database jobs run from their start: the app's start-up, its sync methods and GWDCO_SQL, on real records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class BaseDeDonneesTest {

    /**
     * Each test begins with windows and files from the previous test closed and the app started
     * and run for 300 ms.
     */
    @Before
    public void demarrer() throws Exception { Appli.demarrer(300); }

    /**
     * Files and items are looked up ignoring case and accents, which is why the tests can pass
     * plain lowercase names.
     */
    private static WDObjet f(String n) { return WDAPIHF.getFichierSansCasseNiAccent(n); }
    private static WDObjet r(String n) { return WDAPIHF.getRubriqueSansCasseNiAccent(n); }
    /**
     * A Boolean becomes a WDBooleen and anything else its text, so v(3) passes the string "3".
     */
    private static WDObjet v(Object o) { return o instanceof Boolean ? new WDBooleen((Boolean) o) : new WDChaineA(String.valueOf(o)); }
    /**
     * Reads the item from the file's current record, that is the one last read, found or written.
     */
    private static String lu(String fic, String rub) { return f(fic).getRubriqueSansCasseNiAccent(rub).getString(); }
    /**
     * The sync methods under test live on the project's socket object, checked to be a
     * GWDCO_SOCKET_CLIENT.
     */
    private static GWDCO_SOCKET_CLIENT socket() { return GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class); }

    /** hRaz, each item set, hAjoute: the way the app writes a record. */
    private static boolean ajoute(String fic, Object... nomsValeurs) {
        // hRaz first, so items not named get their defaults rather than values left from the last
        // record.
        WDAPIHF.hRaz(f(fic));
        // Arguments come in name, value pairs; an odd count throws on the missing value.
        for (int i = 0; i < nomsValeurs.length; i += 2) f(fic).getRubriqueSansCasseNiAccent((String) nomsValeurs[i]).setValeur(v(nomsValeurs[i + 1]));
        // Returns hAjoute's result, so a refused record (for instance a duplicate key) gives
        // false.
        return WDAPIHF.hAjoute(f(fic)).getBoolean();
    }

    /**
     * The data file of a given name in the app's data directory, with the .fic extension.
     */
    private static File fic(String nom) { return new File(WDAPIFichier.fRepDonnees().getString(), nom + ".fic"); }

    private static String lire(File f) {
        // An IOException becomes an AssertionError so a test fails at once without declaring a
        // checked exception.
        try { return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8); } catch (java.io.IOException e) { throw new AssertionError(e); }
    }

    /**
     * The app's messages, in the order shown, read from the log under WDAPIDialogue.TAG; tests
     * clear the log before the step they check.
     */
    private static List<String> dialogues() {
        List<String> l = new ArrayList<>();
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag(WDAPIDialogue.TAG)) l.add(i.msg);
        return l;
    }

    @Test
    public void leDemarrageOuvreOuCreeChaqueFichierDeDonnees() throws Exception {
        // Everything is closed first so the files can be deleted; a failed delete fails the test.
        WDAPIHF.hFerme(new WDChaineA("*"));
        for (File x : new File(WDAPIFichier.fRepDonnees().getString()).listFiles()) assertTrue(x.delete());
        // This start finds an empty data directory, so every data file it has must come from the
        // start itself.
        Appli.demarrer(300);
        // 29 data files after the start, with the home window open and no message shown.
        assertEquals(29, new File(WDAPIFichier.fRepDonnees().getString()).list((d, n) -> n.endsWith(".fic")).length);
        assertTrue(GWDPPocketo_V2.ms_Project.mWD_Fen_Accueil.isOuverte());
        assertTrue(dialogues().isEmpty());
    }

    @Test
    public void auDemarrageUnChangementDeStructureEtUnIndexEndommageSontRepares() throws Exception {
        WDAPIHF.hCreation(f("etablissements"));
        assertTrue(ajoute("etablissements", "idetablissements", 3, "etablissement_ch", "Crèche A"));
        WDAPIHF.hFerme(new WDChaineA("*"));
        // A file written by another version: one item more than the analysis has.
        String t = lire(fic("etablissements"));
        // Adds an item "ancien_ch" to the header line and an extra field "x" before the final tab
        // and "$" of each record line, so the file has one item more than the analysis.
        t = t.replaceFirst("(#RUBRIQUES[^\n]*)", "$1\tancien_ch:texte").replace("\t$\n", "\tx\t$\n");
        Files.write(fic("etablissements").toPath(), t.getBytes(StandardCharsets.UTF_8));
        // Cleared so that only the messages of the next start are counted.
        ShadowLog.clear();
        // Each message is on the activity on screen, and the file is rewritten only once the first one's OK is pressed.
        List<String> vus = new ArrayList<>();
        // For each message: its activity is shown, is not finishing, and whether the file still
        // has the old item; "true true true, true true false" means the file was rewritten between
        // the first OK and the second message.
        Appli.avantOK = d -> vus.add(d.getOwnerActivity().getWindow().getDecorView().isShown() + " " + !d.getOwnerActivity().isFinishing()
                + " " + lire(fic("etablissements")).contains("ancien_ch"));
        Appli.demarrer(300);
        assertEquals("[Une erreur d'analyse a été détectée\r\nUne modification des données va être exécutée\r\nAppuyez sur OK pour continuer,"
                + " Modification des données terminée]", dialogues().toString());
        assertEquals("[true true true, true true false]", vus.toString());
        // Record 3 and its text survive the rewrite.
        assertTrue(WDAPIHF.hLitRecherchePremier(f("etablissements"), r("idetablissements"), v(3)).getBoolean());
        assertEquals("Crèche A", lu("etablissements", "etablissement_ch"));

        // A write cut short (no final "$"): the index error, then every file reindexed.
        WDAPIHF.hFerme(new WDChaineA("*"));
        // Appends a record line with no final "$", as a write cut short would leave it.
        Files.write(fic("etablissements").toPath(), "+9\t7\tCrè".getBytes(StandardCharsets.UTF_8), java.nio.file.StandardOpenOption.APPEND);
        ShadowLog.clear();
        Appli.demarrer(300);
        assertEquals("[Une erreur d'index a été détectée\r\nUne réindexation va être exécutée\r\nAppuyez sur OK pour continuer,"
                + " Réindexation terminée]", dialogues().toString());
        // After the reindex only the one complete record is counted and no error is left.
        assertEquals(1, WDAPIHF.hNbEnr(f("etablissements")).getInt());
        assertEquals(0, WDAPIHF.hErreur().getInt());
    }

    @Test
    public void calculeCRCFichierListeLesClesEtCRC() {
        // The file exists but is empty, so the first call gives "NO_DATA".
        WDAPIHF.hCreation(f("medecins"));
        assertEquals("NO_DATA", socket().fWD_calculeCRCFichier(v("Médecins"), v("medecins"), v("dossiermedical_medecin_cc")).getString());
        ajoute("medecins", "dossiermedical_medecin_cc", "1_4", "crc", "aa");
        ajoute("medecins", "dossiermedical_medecin_cc", "2_7", "crc", "bb");
        // Each record gives key, "[|]", crc, and records are joined by "[RC]", here in the order
        // they were added.
        assertEquals("1_4[|]aa[RC]2_7[|]bb", socket().fWD_calculeCRCFichier(v("Médecins"), v("medecins"), v("dossiermedical_medecin_cc")).getString());
        String err = socket().fWD_calculeCRCFichier(v("Médecins"), v("medecins"), v("inconnue")).getString();
        // An unknown column is reported as text beginning "ERREUR[|]" with the SQL message, not
        // thrown.
        assertTrue(err, err.startsWith("ERREUR[|]Erreur dans la requête SQL : no such column: medecins.inconnue"));
    }

    /** One dossier line of the sync protocol: 122 fields, the given ones set (field number → value). */
    private static String dossier(Object... numerosValeurs) {
        // Field numbers count from 1; dossier(1, "AJOUTER", 2, 5) gives "AJOUTER[|]5" followed by
        // 120 empty fields, and a number outside 1 to 122 throws.
        String[] t = new String[122];
        java.util.Arrays.fill(t, "");
        for (int i = 0; i < numerosValeurs.length; i += 2) t[(Integer) numerosValeurs[i] - 1] = String.valueOf(numerosValeurs[i + 1]);
        return String.join("[|]", t);
    }

    @Test
    public void majFichierEnfantsAppliqueLesLignesEtSesEffetsDeBord() {
        for (String n : new String[] {"dossier_inscription", "dossier_inscription_groupes", "dossier_inscription_periode", "periode", "accueils"})
            WDAPIHF.hCreation(f(n));
        ajoute("accueils", "idaccueils", 2, "idetablissements", 3);
        ajoute("periode", "idperiode", 4, "idaccueils", 2);
        // Field 120 lists groups separated by ";": dossier 5 has two and dossier 6 one, hence 3
        // group rows; dossiers are joined by "[-]".
        socket().fWD_majFichierEnfants(v(dossier(1, "AJOUTER", 2, 5, 12, "4", 14, "Dupont", 120, "12|1;15|2") + "[-]"
                + dossier(1, "AJOUTER", 2, 6, 12, "4", 14, "Durand", 120, "12|1")));
        assertEquals(2, WDAPIHF.hNbEnr(f("dossier_inscription")).getInt());
        assertEquals(3, WDAPIHF.hNbEnr(f("dossier_inscription_groupes")).getInt());
        assertTrue(WDAPIHF.hLitRecherchePremier(f("dossier_inscription_periode"), r("iddossier_inscription"), v(5)).getBoolean());
        assertEquals("4 2 3", lu("dossier_inscription_periode", "idperiode") + " " + lu("dossier_inscription_periode", "idaccueils")
                + " " + lu("dossier_inscription_periode", "idetablissements"));
        // After two AJOUTER lines the ini keys D and M of section INDEX read 2 and 0.
        assertEquals("2 0", WDAPIReg.iniLit("INDEX", "D", "", "").getString() + " " + WDAPIReg.iniLit("INDEX", "M", "", "").getString());

        // MODIFIER replaces dossier 5's referent and its groups with the one given; SUPPRIMER
        // removes dossier 6 with its group and period rows.
        socket().fWD_majFichierEnfants(v(dossier(1, "MODIFIER", 2, 5, 12, "4", 14, "Martin", 120, "15|1") + "[-]" + dossier(1, "SUPPRIMER", 2, 6)));
        assertEquals(1, WDAPIHF.hNbEnr(f("dossier_inscription")).getInt());
        assertTrue(WDAPIHF.hLitRecherchePremier(f("dossier_inscription"), r("iddossier_inscription"), v(5)).getBoolean());
        assertEquals("Martin", lu("dossier_inscription", "nomreferent_ch"));
        assertEquals(1, WDAPIHF.hNbEnr(f("dossier_inscription_groupes")).getInt());
        assertTrue(WDAPIHF.hLitRecherchePremier(f("dossier_inscription_groupes"), r("iddossier_inscription"), v(5)).getBoolean());
        assertEquals("15", lu("dossier_inscription_groupes", "idgroupe_inscription"));
        assertEquals(1, WDAPIHF.hNbEnr(f("dossier_inscription_periode")).getInt());
        // After one MODIFIER and one SUPPRIMER, D and M read 0 and 1.
        assertEquals("0 1", WDAPIReg.iniLit("INDEX", "D", "", "").getString() + " " + WDAPIReg.iniLit("INDEX", "M", "", "").getString());
    }

    @Test
    public void majFichierAutorisationsAjouteModifieSupprimeEtRefuseUnDoublon() {
        WDAPIHF.hCreation(f("autorisations_enfants"));
        // Fields after the action: id and then the other values, with crc last; this creates
        // records 1 and 2.
        socket().fWD_majFichierAutorisations(v("AJOUTER[|]1[|]10[|]3[|]OUI[|][|]c1[-]AJOUTER[|]2[|]11[|]3[|]NON[|][|]c2"));
        ShadowLog.clear();
        // The last line adds id 1 again, which already exists after the MODIFIER.
        socket().fWD_majFichierAutorisations(v("MODIFIER[|]1[|]10[|]3[|]NON[|]vu[|]c3[-]SUPPRIMER[|]2[-]AJOUTER[|]1[|]12[|]3[|]OUI[|][|]c4"));
        // The duplicate AJOUTER is refused: the app shows the engine's message.
        assertEquals(1, dialogues().size());
        assertTrue(dialogues().get(0), dialogues().get(0).contains("Doublon sur la clé unique idautorisations_enfants"));
        // The engine's error code from the refused add is still there after the whole call.
        assertEquals(70900, WDAPIHF.hErreur().getInt());
        assertEquals(1, WDAPIHF.hNbEnr(f("autorisations_enfants")).getInt());
        assertTrue(WDAPIHF.hLitRecherchePremier(f("autorisations_enfants"), r("idautorisations_enfants"), v(1)).getBoolean());
        // Record 1 holds the MODIFIER's values, not those of the refused line ("c4").
        assertEquals("NON vu c3", lu("autorisations_enfants", "valeur_ch") + " " + lu("autorisations_enfants", "commentaire_ch") + " " + lu("autorisations_enfants", "crc"));
    }

    @Test
    public void enregistreParametrageListeLesSelections() {
        for (String n : new String[] {"etablissements", "accueils", "periode", "groupe_inscription", "rubriqueplanning"}) WDAPIHF.hCreation(f(n));
        ajoute("etablissements", "idetablissements", 3, "select_bo", true);
        ajoute("etablissements", "idetablissements", 7, "select_bo", false);
        ajoute("etablissements", "idetablissements", 9, "select_bo", true);
        ajoute("accueils", "idaccueils", 2, "select_bo", true);
        ajoute("periode", "idperiode", 4, "select_bo", false);
        // Of the records set up, only those with select_bo true appear in the result.
        ajoute("groupe_inscription", "idgroupe_inscription", 12, "select_bo", true);
        ajoute("rubriqueplanning", "idrubriqueplanning", 8, "select_bo", true);
        String p = socket().fWD_enregistreParametrage().getString();
        // Sections are joined by "[RC]"; PERIODES has no selected id so it stands alone, and DATES
        // is only checked to be present.
        assertTrue(p, p.startsWith("ETABLISSEMENTS[|]3[|]9[RC]ACCUEILS[|]2[RC]PERIODES[RC]GROUPES[|]12[RC]RUBRIQUES[|]8[RC]DATES[|]"));
    }

    @Test
    public void lesRequetesDeGWDCO_SQL() {
        WDAPIHF.hCreation(f("etablissements"));
        ajoute("etablissements", "idetablissements", 3, "etablissement_ch", "Crèche B");
        ajoute("etablissements", "idetablissements", 1, "etablissement_ch", "Crèche A");
        ajoute("etablissements", "idetablissements", 2, "etablissement_ch", "Halte");
        GWDCO_SQL q = new GWDCO_SQL();
        assertTrue(q.fWD_execute(v("SELECT idetablissements, etablissement_ch AS nom FROM etablissements ORDER BY idetablissements")).getBoolean());
        assertEquals(3, q.fWD_nbEnr().getInt());
        StringBuilder b = new StringBuilder();
        while (q.fWD_avance().getBoolean()) b.append(q.fWD_getCol(v("nom")).getString()).append(';');
        // fWD_avance moves one row at a time and gives false past the last; rows follow the ORDER
        // BY, so ids 1, 2, 3.
        assertEquals("Crèche A;Halte;Crèche B;", b.toString());
        // An exact filter stops on the matching row, whose other columns can then be read.
        assertTrue(q.fWD_filtre(v("nom"), v("Halte")).getBoolean());
        assertEquals("2", q.fWD_getCol(v("idetablissements")).getString());
        assertFalse(q.fWD_filtre(v("nom"), v("Crèche")).getBoolean());              // exact: no such name
        // With false as third argument each call moves to the next matching row: two crèches, then
        // false.
        assertTrue(q.fWD_filtre(v("nom"), v("Crèche"), v(false)).getBoolean());     // generic: both crèches, then none
        assertTrue(q.fWD_filtre(v("nom"), v("Crèche"), v(false)).getBoolean());
        assertFalse(q.fWD_filtre(v("nom"), v("Crèche"), v(false)).getBoolean());
        String source = q.fWD_getNomSource().getString();
        q.fWD_libere();
        // After fWD_libere the query's source can no longer be read.
        assertFalse(WDAPIHF.hLitPremier(new WDChaineA(source)).getBoolean());
        assertFalse(q.fWD_execute(v("SELECT x FROM etablissements")).getBoolean());
        // A failed statement returns false and leaves the SQL message in fWD_getErreur.
        assertTrue(q.fWD_getErreur().getString(), q.fWD_getErreur().getString().contains("no such column: x"));
        // A statement that changes data changes the data file, kept after it is closed.
        assertTrue(q.fWD_execute(v("UPDATE etablissements SET etablissement_ch = 'Crèche C' WHERE idetablissements = 3")).getBoolean());
        // Closing and reading again shows the UPDATE reached the data file, with the count
        // unchanged.
        WDAPIHF.hFerme(f("etablissements"));
        assertTrue(WDAPIHF.hLitRecherchePremier(f("etablissements"), r("idetablissements"), v(3)).getBoolean());
        assertEquals("Crèche C", lu("etablissements", "etablissement_ch"));
        assertEquals(3, WDAPIHF.hNbEnr(f("etablissements")).getInt());
    }
}
