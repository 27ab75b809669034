package fr.talrinex.abelium.pocketo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.http.HttpStandIn;

/** Update check at start, the TeamViewer download and Slack messages, against the HTTP stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class HttpTest {
    /**
     * Relative path, so it resolves against the test run's working directory; the download test
     * also reads teamviewer/TeamViewer.apk from here directly to compare sizes.
     */
    private static final Path DEPOT = Paths.get("stubs/servers/standin/http/depot");
    /**
     * Null in tests that never start a server, which is why arreter checks it.
     */
    private HttpStandIn serveur;

    @After
    public void arreter() { if (serveur != null) serveur.stop(); }

    /**
     * Returns the base URL with a trailing slash, so depot paths such as version/... are appended
     * directly, as the expected update link shows.
     */
    private String demarrerServeur(Path depot) throws Exception {
        serveur = HttpStandIn.start(0, depot);
        return "http://127.0.0.1:" + serveur.port() + "/";
    }

    /** Writes DEPOT in the app's own ini file (of this test's application: the runtime may still hold an earlier
     * test's), then starts the app. */
    private static GWDFFen_Accueil demarrer(String depot) throws Exception {
        // Must come before iniEcrit so the value lands in the ini of the application Robolectric
        // built for this test.
        WDCollProcAndroid.setContexteApplication(RuntimeEnvironment.getApplication());
        // Written before Appli.demarrer so the update check run at start reads this DEPOT value.
        WDAPIReg.iniEcrit("CONFIGURATION_SOCKET", new WDChaineA("DEPOT"), new WDChaineA(depot), Appli.INI);
        Appli.demarrer(2000);
        GWDFFen_Accueil acc = GWDPPocketo_V2.ms_Project.mWD_Fen_Accueil;
        // A failed start shows up here rather than as a confusing assertion later.
        assertTrue(acc.isOuverte());
        return acc;
    }

    /**
     * Looked up at each call rather than cached, so each assertion reads the object the global
     * holds after the latest start.
     */
    private static GWDCO_UPDATE update() { return GWDPPocketo_V2.vWD_oUpdate.checkType(GWDCO_UPDATE.class); }

    @Test
    public void auDemarrageLaNouvelleVersionDuDepotEstProposee() throws Exception {
        String depot = demarrerServeur(DEPOT);
        GWDFFen_Accueil acc = demarrer(depot);
        assertTrue(update().mWD__NouvelleVersionDispo.getBoolean());
        assertEquals("2.3.0", update().mWD__NumeroVersionDispo.getString());
        assertEquals(depot + "version/pocketo_2.3.0_signed.apk", update().mWD__LienVersiondispo.getString());
        // Plan 2 of the home window is the one with the update button; the no-update test expects
        // plan 1.
        assertEquals(2, acc.getPlanCourant());
        assertTrue(acc.mWD_BB_MAJ.isAffiche());
        String ecran = Appli.textes(Appli.courante);
        assertTrue(ecran, ecran.contains("Version 2.3.0") && ecran.contains("Mettre à jour"));
    }

    @Test
    public void sansVersionPlusRecenteNiServeurLeDemarrageContinueSansProposition() throws Exception {
        // The temporary depot holds only a 2.2.1 apk of one byte, which the test expects not to
        // count as newer.
        Path vieux = Files.createTempDirectory("depot");
        Files.createDirectories(vieux.resolve("version"));
        Files.write(vieux.resolve("version/pocketo_2.2.1_signed.apk"), new byte[]{1});
        String depot = demarrerServeur(vieux);
        // Both an old depot and an unreachable one must leave start-up unchanged; each pass
        // restarts the app, and d in the messages names the failing case.
        for (String d : new String[]{depot, "http://127.0.0.1:1/"}) {
            GWDFFen_Accueil acc = demarrer(d);
            assertFalse(d, update().mWD__NouvelleVersionDispo.getBoolean());
            assertFalse(d, acc.mWD_BB_MAJ.isAffiche());
            assertEquals(d, 1, acc.getPlanCourant());
        }
    }

    /** Clicks TeamViewer, answering Oui to Fen_Confirmer from the main looper while the click handler waits. */
    private static void cliquerTeamViewerEtRepondreOui(GWDFFen_Accueil acc) {
        // The responder is posted before the click so it is already queued on the main looper
        // while the click handler waits for the confirm window.
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new Runnable() {
            @Override public void run() {
                GWDFFen_Confirmer conf = GWDPPocketo_V2.ms_Project.mWD_Fen_Confirmer;
                // Polls every 50 ms until Fen_Confirmer opens, then clicks Oui once and stops
                // rescheduling.
                if (conf.isOuverte()) conf.mWD_BTN_OUI.clicSurBoutonGauche(); else h.postDelayed(this, 50);
            }
        });
        acc.mWD_BB_TEAMVIEWER.clicSurBoutonGauche();
        // Lets the main looper run the download and the work that follows the click.
        Appli.attendre(300);
    }

    @Test
    public void teamViewerAbsentEstTelechargeEtSonInstallationLancee() throws Exception {
        GWDFFen_Accueil acc = demarrer(demarrerServeur(DEPOT));
        cliquerTeamViewerEtRepondreOui(acc);
        File apk = new File(Environment.getExternalStorageDirectory(), "TeamViewer.apk");
        byte[] attendu = Files.readAllBytes(DEPOT.resolve("teamviewer/TeamViewer.apk"));
        assertTrue(apk.isFile());
        // Equal sizes show the whole apk was written; the gauge is also expected to end on that
        // byte count and then be hidden.
        assertEquals(attendu.length, apk.length());
        assertEquals(attendu.length, acc.mWD_JA_HTTP.getInt());
        assertFalse(acc.mWD_JA_HTTP.isVisible());
        assertTrue(acc.mWD_BB_TEAMVIEWER.isVisible());
        // Exactly one intent is expected: the install request for the downloaded file.
        assertEquals(1, Appli.autres.size());
        Intent i = Appli.autres.get(0);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(Uri.fromFile(apk), i.getData());
        assertEquals("application/vnd.android.package-archive", i.getType());
    }

    @Test
    public void teamViewerDepotInjoignableOuDejaInstalle() throws Exception {
        // No server is started here, so arreter has nothing to stop.
        GWDFFen_Accueil acc = demarrer("http://127.0.0.1:1");
        cliquerTeamViewerEtRepondreOui(acc);
        assertEquals("Impossible de joindre le serveur de mise à jour.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(Appli.autres.isEmpty());
        assertFalse(acc.mWD_JA_HTTP.isVisible());
        assertTrue(acc.mWD_BB_TEAMVIEWER.isVisible());

        // Registers the package and a launcher activity so the app finds TeamViewer already
        // installed.
        String paquet = "com.teamviewer.quicksupport.market.samsung";
        PackageInfo pi = new PackageInfo();
        pi.packageName = paquet;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pi);
        Intent lance = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(paquet);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(lance,
                new android.content.pm.ResolveInfo() {{ activityInfo = new android.content.pm.ActivityInfo(); activityInfo.packageName = paquet; activityInfo.name = paquet + ".Main"; }});
        acc = demarrer("http://127.0.0.1:1");
        // Clicked without a responder, because no confirmation is expected when the package is
        // present.
        acc.mWD_BB_TEAMVIEWER.clicSurBoutonGauche();
        Appli.attendre(300);
        assertFalse(GWDPPocketo_V2.ms_Project.mWD_Fen_Confirmer.isOuverte());
        assertEquals(1, Appli.autres.size());
        assertEquals(paquet + ".Main", Appli.autres.get(0).getComponent().getClassName());
    }

    @Test
    public void slackEnvoieLeMessageAuWebhookEtRendLErreurDuServeur() throws Exception {
        String depot = demarrerServeur(DEPOT);
        GWDCO_SLACK slack = new GWDCO_SLACK();
        slack.get("webhookdev").setValeur(depot + "services/T/C/X");
        PrintStream sortie = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        WDObjet ok;
        try {
            ok = slack.fWD_envoiMessageSimple(new WDChaineA("#pocketo"), new WDChaineA("tablette"), new WDChaineA("Synchro \"faite\"\r\n\tà 8h"), new WDChaineA(":ok:"));
        } finally { System.setOut(sortie); }
        assertTrue(ok.getBoolean());
        String l = log.toString("UTF-8");
        // The quote, CR LF, tab and accent in the text are expected to reach the webhook
        // unchanged.
        assertTrue(l, l.contains("channel=#pocketo username=tablette icon_emoji=:ok: text=Synchro \"faite\"\r\n\tà 8h"));

        // An empty text makes the send return false, and getErreur then holds the server's no_text
        // error.
        assertFalse(slack.fWD_envoiMessageSimple(new WDChaineA("#pocketo"), new WDChaineA("tablette"), new WDChaineA("")).getBoolean());
        assertTrue(slack.fWD_getErreur().getString(), slack.fWD_getErreur().getString().contains("no_text"));
    }
}
