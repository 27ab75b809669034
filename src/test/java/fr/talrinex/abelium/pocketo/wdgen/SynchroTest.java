/*
 * Robolectric tests that drive Fen_Synchro's two sync buttons against a SyncServer started for
 * each test on a free port, over a temporary copy of its data files. Everything printed to
 * System.out is captured in journal, so tests can assert on the transfer and diff lines printed
 * during sync. The captured output is replayed on the real output afterwards. demarrer writes the
 * app's ini and opens the window, and lancer clicks a button and waits for the "SYNCHRO" thread.
 * While it waits, lancer dismisses any Fen_Info and records its text in messages. Tests then count
 * records with nb, or edit the server's dossier_inscription.txt between runs to check which
 * additions, changes and deletions are applied.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.sync.SyncServer;

/** Fen_Synchro's two buttons against the sync server stand-in (started here on a free port, on a copy of its data). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class SynchroTest {
    /**
     * Started in avant with port 0 so the server picks a free port, which demarrer reads back
     * through port(); the third test also stops it itself before apres does.
     */
    private SyncServer serveur;
    /**
     * A fresh copy per test, so tests may rewrite dossier_inscription.txt without affecting other
     * tests or the source data directory.
     */
    private Path donnees;
    /**
     * Receives System.out for the whole test; journal() decodes it as UTF-8 for the assertions,
     * and reset() lets a later run be checked on its own.
     */
    private final ByteArrayOutputStream journal = new ByteArrayOutputStream();
    /**
     * Captured at construction, before avant redirects System.out, so apres can restore the real
     * stream.
     */
    private final PrintStream sortie = System.out;
    /**
     * Fen_Info texts seen by lancer, in display order; a successful sync is expected to leave it
     * empty.
     */
    private final List<String> messages = new ArrayList<>();

    @Before
    public void avant() throws Exception {
        // A new temporary directory per test, so no file carries over from an earlier test.
        donnees = Files.createTempDirectory("sync-data");
        // Each entry of the data directory is copied flat under the same name; the try closes the
        // directory stream.
        try (Stream<Path> s = Files.list(Paths.get("stubs/servers/standin/sync/data"))) {
            for (Path p : (Iterable<Path>) s::iterator) Files.copy(p, donnees.resolve(p.getFileName()));
        }
        // Redirected before the server starts, so its start-up output is captured too; autoflush
        // keeps the buffer current when a test reads it.
        System.setOut(new PrintStream(journal, true, "UTF-8"));
        serveur = SyncServer.start(0, donnees);
    }

    @After
    public void apres() {
        // Restores System.out, then prints what was captured, so the output still shows in the
        // test report.
        serveur.stop();
        System.setOut(sortie);
        sortie.print(journal.toString(StandardCharsets.UTF_8));
    }

    /** Writes the app's ini (socket keys, sync dates) and starts the app on Fen_Synchro. */
    private GWDFFen_Synchro demarrer(String motDePasse) throws Exception {
        // The ini sits in the application's data directory under Appli.INI; mkdirs covers a
        // directory that does not yet exist.
        File ini = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir, Appli.INI);
        ini.getParentFile().mkdirs();
        // Written in ISO-8859-1 with CRLF line ends; the port is the one the server actually
        // bound, the password comes from the caller, and MAJ_AUTO is 0.
        Files.write(ini.toPath(), ("[CONFIGURATION_SOCKET]\r\nSOCKET_ADRESSE=127.0.0.1\r\nSOCKET_PORT=" + serveur.port()
            + "\r\nSOCKET_LOGIN=mairie.valbrune\r\nSOCKET_PASSWORD=" + motDePasse + "\r\nMAJ_AUTO=0\r\n"
            + "[SYNCHRO]\r\nDEBUT_PERIODE_SYNCHRO=20260901\r\nFIN_PERIODE_SYNCHRO=20270630\r\n").getBytes(StandardCharsets.ISO_8859_1));
        Appli.demarrer(1000);
        // Opens Fen_Synchro through the home window's folder sync button, then lets 500 ms pass
        // before the window is returned.
        GWDPPocketo_V2.ms_Project.mWD_Fen_Accueil.mWD_BB_SYNCHRO_DOSSIERS.clicSurBoutonGauche();
        Appli.attendre(500);
        return GWDPPocketo_V2.ms_Project.mWD_Fen_Synchro;
    }

    /** Clicks the button, runs the main looper until the sync thread has ended and the gauge closed; Fen_Info's OK is clicked when it opens. */
    private void lancer(WDBouton bouton) throws Exception {
        // ok re-posts itself every 100 ms on the main looper, so it runs only while Appli.attendre
        // pumps that looper; each open Fen_Info has its message recorded, then its OK clicked so
        // the sync can go on.
        Handler h = new Handler(Looper.getMainLooper());
        GWDFFen_Info info = GWDPPocketo_V2.ms_Project.mWD_Fen_Info;
        Runnable ok = new Runnable() {
            @Override public void run() {
                if (info.isOuverte()) { messages.add(info.mWD_LB_MESSAGE.getString()); info.mWD_BTN_OK.executerClic(); }
                h.postDelayed(this, 100);
            }
        };
        h.postDelayed(ok, 100);
        bouton.executerClic();
        // A 60 s limit, so a sync thread that never ends fails the test instead of hanging it.
        long fin = System.currentTimeMillis() + 60_000;
        while (WDAPIThread.threadEtat("SYNCHRO").opEgal(WDAPIThread.EN_COURS) && System.currentTimeMillis() < fin) {
            Appli.attendre(100);
            Thread.sleep(20);
        }
        // One more second lets the gauge close and late messages appear; ok is then removed so it
        // does not keep running into the next lancer.
        Appli.attendre(1000);
        h.removeCallbacks(ok);
        assertFalse("the gauge is closed at the end", GWDPPocketo_V2.ms_Project.mWD_Fen_Jauge.isOuverte());
    }

    /**
     * Record count of an HF file, looked up by name regardless of case and accents.
     */
    private static int nb(String fichier) {
        return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getInt();
    }

    private static void selectionnerTout(String fichier) {
        WDObjet f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
        // Sets select_bo on each record and saves it with hModifie, so the children's sync covers
        // every row of the file.
        for (WDAPIHF.hLitPremier(f); !WDAPIHF.hEnDehors(f).getBoolean(); WDAPIHF.hLitSuivant(f)) {
            f.getRubriqueSansCasseNiAccent("select_bo").setValeur(true);
            WDAPIHF.hModifie(f);
        }
    }

    private String journal() { return journal.toString(StandardCharsets.UTF_8); }

    /** Starts with the right password, then runs the settings sync and the children's sync for every establishment, reception, period and group. */
    private GWDFFen_Synchro synchroniserTout() throws Exception {
        // The password the server accepts, so both syncs connect.
        GWDFFen_Synchro fen = demarrer("Lucioles-2026");
        lancer(fen.mWD_BTN_SYNCHRO_PARAM);
        // These files are filled by the settings sync, so they can only be selected after it.
        for (String f : new String[]{"etablissements", "accueils", "periode", "groupe_inscription"}) selectionnerTout(f);
        lancer(fen.mWD_BTN_SYNCHRO_ENFANTS);
        return fen;
    }

    @Test
    public void leBoutonParametrageRemplitLesFichiersDeParametrageEtLaJaugeMontreLeGifExtrait() throws Exception {
        GWDFFen_Synchro fen = demarrer("Lucioles-2026");
        lancer(fen.mWD_BTN_SYNCHRO_PARAM);
        assertEquals(messages.toString(), 0, messages.size());
        assertEquals(2, nb("etablissements"));
        assertEquals(3, nb("accueils"));
        // Exact counts come from the copied server data; for the other files the test only checks
        // that they are not empty.
        assertTrue(nb("periode") > 0 && nb("groupe_inscription") == 4);
        assertTrue(nb("rubriqueplanning") > 0 && nb("jours_periodes") > 0 && nb("autorisations") > 0);
        // The gauge's picture: Fen_Jauge reads it where start-up extracted it.
        String gif = GWDPPocketo_V2.vWD_oParam.checkType(GWDCO_PARAM.class).mWD__RepPocketoSD.getString() + "jauge_jauge.gif";
        assertTrue(gif, WDAPIFichier.fichier(gif).isFile());
        assertTrue(GWDPPocketo_V2.vWD_gSdCard.getString() + "/Pocketo/jauge_jauge.gif", WDAPIFichier.fichier(GWDPPocketo_V2.vWD_gSdCard.getString() + "/Pocketo/jauge_jauge.gif").isFile());
    }

    @Test
    public void laSynchronisationCompleteRemplitPuisAppliqueLesChangementsDuServeur() throws Exception {
        // Both syncs are done here, so every selected establishment, reception, period and group
        // has its dossiers.
        GWDFFen_Synchro fen = synchroniserTout();
        assertEquals(messages.toString(), 0, messages.size());
        int dossiers = nb("dossier_inscription");
        assertTrue(dossiers > 0);
        for (String f : new String[]{"presences_absences", "activite", "jours_activite", "contact_autorise", "medecins", "vaccins", "autorisations_enfants"})
            assertTrue(f, nb(f) > 0);

        // The server's data change: one dossier added (a copy under a new key), one changed, one removed.
        Path p = donnees.resolve("dossier_inscription.txt");
        List<String> l = new ArrayList<>(Files.readAllLines(p, StandardCharsets.UTF_8));
        // Skips lines starting with '#' or a non-digit to reach the first record line; the copy
        // takes key 1099 only if that line starts with 1001. Line i+2 is removed after the append,
        // so one record is added, one changed and one removed, and the count stays at dossiers.
        int i = 0;
        while (l.get(i).startsWith("#") || !Character.isDigit(l.get(i).charAt(0))) i++;
        l.add(l.get(i).replaceFirst("^1001\t", "1099\t"));
        l.set(i, l.get(i).replace("MARTIN Léa", "MARTIN-DURAND Léa"));
        l.remove(i + 2);
        Files.write(p, l, StandardCharsets.UTF_8);
        lancer(fen.mWD_BTN_SYNCHRO_ENFANTS);
        assertTrue(journal(), journal().contains("dossier_inscription: client holds " + dossiers + ", server offers " + dossiers + " -> AJOUTER 1, MODIFIER 1, SUPPRIMER 1"));
        assertEquals(dossiers, nb("dossier_inscription"));
        WDObjet d = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription");
        // Record 1001 was kept and now holds the changed name.
        assertTrue(WDAPIHF.hLitRecherchePremier(d, d.getRubriqueSansCasseNiAccent("iddossier_inscription"), new fr.pcsoft.wdjava.core.types.WDEntier(1001)).getBoolean());
        assertEquals("MARTIN-DURAND Léa", d.getRubriqueSansCasseNiAccent("nomreferent_ch").getString());

        // Nothing differs: no change goes either way.
        journal.reset();
        lancer(fen.mWD_BTN_SYNCHRO_ENFANTS);
        assertTrue(journal(), journal().contains("dossier_inscription: client holds " + dossiers));
        // Fails if any AJOUTER, MODIFIER or SUPPRIMER count after the arrow is between 1 and 9.
        assertFalse(journal(), journal().matches("(?s).*-> (AJOUTER [1-9]|.*MODIFIER [1-9]|.*SUPPRIMER [1-9]).*"));
        assertEquals(dossiers, nb("dossier_inscription"));
    }

    @Test
    public void mauvaisMotDePasseLicencesEpuiseesEtServeurArreteAffichentLeMessageDuClient() throws Exception {
        // A wrong password should give exactly one message, the invalid credentials text.
        GWDFFen_Synchro fen = demarrer("mauvais");
        lancer(fen.mWD_BTN_SYNCHRO_PARAM);
        assertEquals(1, messages.size());
        assertTrue(messages.get(0), messages.get(0).startsWith("Le nom d'utilisateur et/ou le mot de passe semblent invalide"));

        fen = demarrer("Lucioles-2026");
        // Each value makes the app present itself as another device (ANDROID_ID), and messages is
        // cleared each time, so only the third run's messages remain; that run is expected to be
        // refused for the licence count.
        for (String serie : new String[]{"TABLETTE-1", "TABLETTE-2", "TABLETTE-3"}) {
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, serie);
            messages.clear();
            lancer(fen.mWD_BTN_SYNCHRO_PARAM);
        }
        assertEquals(1, messages.size());
        assertTrue(messages.get(0), messages.get(0).startsWith("Connexion refusée.") && messages.get(0).contains("nombre de licences"));

        // Once the server is stopped, the app must report a connection error.
        serveur.stop();
        messages.clear();
        lancer(fen.mWD_BTN_SYNCHRO_PARAM);
        assertEquals(1, messages.size());
        assertTrue(messages.get(0), messages.get(0).startsWith("Erreur à la connexion au serveur."));
    }

    @Test
    public void unMessageDePlusDe4096CaracteresPasseParBlocsDansLesDeuxSens() throws Exception {
        // 1000 more dossiers on the server: its reply and then the client's key[|]crc list span several blocks.
        Path p = donnees.resolve("dossier_inscription.txt");
        List<String> l = new ArrayList<>(Files.readAllLines(p, StandardCharsets.UTF_8));
        // Copies of record 1001 get keys 5000 to 5999, and each gets a distinct name from the hex
        // of k*7919: k=0 gives "ENFANT 0", k=1 gives "ENFANT 1eef".
        String modele = l.stream().filter(s -> s.startsWith("1001\t")).findFirst().get();
        for (int k = 0; k < 1000; k++) l.add(modele.replaceFirst("^1001\t", (5000 + k) + "\t").replace("MARTIN Léa", "ENFANT " + Integer.toHexString(k * 7919)));
        Files.write(p, l, StandardCharsets.UTF_8);
        GWDFFen_Synchro fen = synchroniserTout();
        // With 1000 more dossiers, the server's reply has to be sent in several blocks.
        assertTrue(journal(), journal().contains("block transfer out"));
        int n = nb("dossier_inscription");
        assertTrue(String.valueOf(n), n > 1000);

        // Changes at the end of the key list, which travels in the client's last block: one changed, one removed, one added.
        l.set(l.size() - 1, l.get(l.size() - 1).replaceFirst("\tENFANT [0-9a-f]+\t", "\tDERNIER Enfant\t"));
        // The last line (key 5999) was renamed above; here the line with key 5998 is taken out and
        // appended again as 6998. The count stays at n, and all three changes sit at the end of
        // the key list.
        l.add(l.remove(l.size() - 2).replaceFirst("^5998\t", "6998\t"));
        Files.write(p, l, StandardCharsets.UTF_8);
        lancer(fen.mWD_BTN_SYNCHRO_ENFANTS);
        // The client's key and CRC list must now arrive in at least 3 blocks.
        assertTrue(journal(), journal().matches("(?s).*block transfer in: [3-9] block\\(s\\).*"));
        assertTrue(journal(), journal().contains("dossier_inscription: client holds " + n + ", server offers " + n + " -> AJOUTER 1, MODIFIER 1, SUPPRIMER 1"));
        assertEquals(n, nb("dossier_inscription"));
        WDObjet d = WDAPIHF.getFichierSansCasseNiAccent("dossier_inscription");
        // 5999 carries the new name, 5998 is gone, and 6998 exists.
        assertTrue(WDAPIHF.hLitRecherchePremier(d, d.getRubriqueSansCasseNiAccent("iddossier_inscription"), new fr.pcsoft.wdjava.core.types.WDEntier(5999)).getBoolean());
        assertEquals("DERNIER Enfant", d.getRubriqueSansCasseNiAccent("nomreferent_ch").getString());
        assertFalse(WDAPIHF.hLitRecherchePremier(d, d.getRubriqueSansCasseNiAccent("iddossier_inscription"), new fr.pcsoft.wdjava.core.types.WDEntier(5998)).getBoolean());
        assertTrue(WDAPIHF.hLitRecherchePremier(d, d.getRubriqueSansCasseNiAccent("iddossier_inscription"), new fr.pcsoft.wdjava.core.types.WDEntier(6998)).getBoolean());
        assertEquals(messages.toString(), 0, messages.size());
    }

    @Test
    public void uneModificationDontLaCleManqueNeModifieAucunAutreEnregistrement() throws Exception {
        synchroniserTout();
        // Key 1 is below every key of these files: a search for it stops on each file's first record.
        String[] fichiers = {"contact_autorise", "presences_absences", "activite", "presences_activite", "jours_activite", "autorisations_enfants"};
        // Byte snapshots of each file's .fic; every hAjoute, hModifie or hSupprime appends a line,
        // so any write would change these bytes.
        byte[][] avant = new byte[fichiers.length][];
        for (int k = 0; k < fichiers.length; k++) {
            assertTrue(fichiers[k], nb(fichiers[k]) > 0);
            avant[k] = Files.readAllBytes(Paths.get(WDAPIFichier.fRepDonnees().getString(), fichiers[k] + ".fic"));
        }
        // Feeds the same "MODIFIER[|]1" line straight to each update method, with no server
        // involved; afterwards every .fic must be byte for byte as it was.
        GWDCO_SOCKET_CLIENT client = GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class);
        WDChaineA ligne = new WDChaineA("MODIFIER[|]1");
        client.fWD_majFichierPersonnes(ligne);
        client.fWD_majFichierPresences(ligne);
        client.fWD_majFichierActivite(ligne);
        client.fWD_majFichierPresencesActivite(ligne);
        client.fWD_majFichierJoursActivite(ligne);
        client.fWD_majFichierAutorisations(ligne);
        for (int k = 0; k < fichiers.length; k++)
            assertArrayEquals(fichiers[k], avant[k], Files.readAllBytes(Paths.get(WDAPIFichier.fRepDonnees().getString(), fichiers[k] + ".fic")));
    }
}
