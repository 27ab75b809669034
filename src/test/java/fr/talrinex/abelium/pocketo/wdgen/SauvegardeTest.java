/*
 * Robolectric tests cover database backup and restore through oUpdate, plus the pG_ERREUR and
 * pG_Toast procedures. Helpers add records the way the sync does and read app files in their own
 * charset. Backup tests run fWD_backupBDD while a main-looper watcher records whether the gauge
 * window opened. They find the new timestamped folder under external storage by diffing its
 * listing before and after. Restore tests back up, change the data and the ini, then restore and
 * check that both return while an uncopyable file is reported. The error and toast tests check
 * alert text, the erreur.log line, toast durations and vibration.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Backup and restore of the database (oUpdate), the error log, toasts and vibration. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class SauvegardeTest {

    /**
     * Looked up at each call so the object of the latest app start is used.
     */
    private static GWDCO_UPDATE oUpdate() { return GWDPPocketo_V2.vWD_oUpdate.checkType(GWDCO_UPDATE.class); }

    private static GWDCO_SOCKET_CLIENT oSocket() { return GWDPPocketo_V2.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class); }

    /** Adds an establishment and a doctor the way the app's sync does. */
    private static void ajouter(int id, String nom) {
        WDObjet e = WDAPIHF.getFichierSansCasseNiAccent("etablissements");
        // hRaz clears the record buffer first, so items set for an earlier record do not carry
        // into this one.
        WDAPIHF.hRaz(e);
        e.getRubriqueSansCasseNiAccent("idetablissements").setValeur(id);
        e.getRubriqueSansCasseNiAccent("etablissement_ch").setValeur(nom);
        // A failed add fails the test here, so later record counts stay meaningful.
        assertTrue(WDAPIHF.hAjoute(e).getBoolean());
        WDObjet m = WDAPIHF.getFichierSansCasseNiAccent("medecins");
        WDAPIHF.hRaz(m);
        // Doctor keys are M plus the id, for example M2, so each call adds a distinct doctor.
        m.getRubriqueSansCasseNiAccent("dossiermedical_medecin_cc").setValeur("M" + id);
        m.getRubriqueSansCasseNiAccent("medecin_ch").setValeur("Dr " + nom);
        assertTrue(WDAPIHF.hAjoute(m).getBoolean());
    }

    private static long nb(String fichier) { return WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent(fichier)).getLong(); }

    /** A text file of the app (ini, log: ANSI); a .fic of the stand-in is UTF-8. */
    private static String lire(File f) throws Exception {
        // With the wrong charset, contains checks on accented names such as Crèche would fail.
        return new String(Files.readAllBytes(f.toPath()), Charset.forName(f.getName().endsWith(".fic") ? "UTF-8" : "windows-1252"));
    }

    private static File ini() { return new File(WDAPIFichier.fRepExe().getString(), Appli.INI); }

    private static File backups() { return new File(Environment.getExternalStorageDirectory(), "Pocketo/Backups"); }

    /** Runs the backup on the main thread, noting whether the gauge window was shown meanwhile; answers the new folder. */
    private static File sauvegarder() {
        // list() gives null before the Backups folder exists, so the snapshot is then empty.
        List<String> avant = Arrays.asList(backups().list() == null ? new String[0] : backups().list());
        // One-element array so the anonymous Runnable can write the result.
        boolean[] jaugeVue = new boolean[1];
        Handler h = new Handler(Looper.getMainLooper());
        Runnable guet = new Runnable() {
            // ORs each poll into the flag, so a single sighting of the open gauge is kept; it
            // reschedules every 5 ms.
            public void run() { jaugeVue[0] |= GWDPPocketo_V2.ms_Project.mWD_Fen_Jauge.isOuverte(); h.postDelayed(this, 5); }
        };
        h.post(guet);
        oUpdate().fWD_backupBDD();
        // Stops the polling so it does not keep running after the backup.
        h.removeCallbacks(guet);
        assertTrue("la jauge s'affiche pendant la sauvegarde", jaugeVue[0]);
        assertFalse(GWDPPocketo_V2.ms_Project.mWD_Fen_Jauge.isOuverte());
        // Removing the earlier names leaves only the folder this backup created.
        List<String> apres = new ArrayList<>(Arrays.asList(backups().list()));
        apres.removeAll(avant);
        assertEquals(1, apres.size());
        // Folder names look like 2026.03.16-08.30.00: date and time with dots, joined by a dash.
        assertTrue(apres.get(0), apres.get(0).matches("\\d{4}\\.\\d\\d\\.\\d\\d-\\d\\d\\.\\d\\d\\.\\d\\d"));
        return new File(backups(), apres.get(0));
    }

    @Test
    public void laSauvegardeCopieLesFichiersDeDonneesEtLIniSurLaCarte() throws Exception {
        Appli.demarrer(2000);
        ajouter(1, "Crèche Les Lutins");
        ajouter(2, "Halte Bambins");
        // The backup's copy of Pocketo_V2.ini is later expected to hold this key.
        WDAPIReg.iniEcrit("CONFIGURATION_SOCKET", new WDChaineA("SOCKET_ADRESSE"), new WDChaineA("10.0.0.7"), "");

        File dossier = sauvegarder();
        // An empty error means the backup reported no problem.
        assertEquals("", oSocket().mWD__Erreur.getString());
        File hf = new File(dossier, "HyperFile");
        // fListeFichier gives CR LF separated paths; every .fic in the data folder must be in
        // HyperFile by name.
        for (String fic : WDAPIFichier.fListeFichier(WDAPIFichier.fRepDonnees().getString() + "/*.fic").getString().split("\r\n"))
            assertTrue(fic, new File(hf, new File(fic).getName()).isFile());
        assertTrue(lire(new File(hf, "etablissements.fic")).contains("Halte Bambins"));
        assertTrue(lire(new File(hf, "medecins.fic")).contains("Dr Crèche Les Lutins"));
        assertTrue(lire(new File(dossier, "Pocketo_V2.ini")).contains("SOCKET_ADRESSE=10.0.0.7"));
        // the database is open again: a new record goes in and is counted
        ajouter(3, "Jardin d'enfants");
        // Three records means the two from before the backup are kept and the file accepts writes
        // again.
        assertEquals(3, nb("etablissements"));
    }

    @Test
    public void sansCarteLaSauvegardeDitQuIlNYAPasDeStockageExterne() throws Exception {
        // Starts with external storage unmounted, so no backup folder can be located.
        Appli.demarrer(2000, Environment.MEDIA_UNMOUNTED);
        oUpdate().fWD_backupBDD();
        assertEquals("Impossible de localiser un emplacement de stockage externe.", oSocket().mWD__Erreur.getString());
        assertFalse(GWDPPocketo_V2.ms_Project.mWD_Fen_Jauge.isOuverte());
    }

    @Test
    public void laRestaurationRendLesDonneesEtLaConfigurationEtSignaleUnFichierNonCopie() throws Exception {
        Appli.demarrer(2000);
        ajouter(1, "Crèche Les Lutins");
        WDAPIReg.iniEcrit("CONFIGURATION_SOCKET", new WDChaineA("SOCKET_ADRESSE"), new WDChaineA("10.0.0.7"), "");
        File dossier = sauvegarder();

        ajouter(2, "Halte Bambins");
        WDAPIReg.iniEcrit("CONFIGURATION_SOCKET", new WDChaineA("SOCKET_ADRESSE"), new WDChaineA("10.0.0.99"), "");
        // Reloading the configuration confirms the changed address took effect before the restore
        // undoes it.
        GWDCPProceduresGlobales.fWD_pG_CHARGE_CONFIGURATION();
        assertEquals("10.0.0.99", oSocket().mWD__Adresse.getString());
        // a file of the backup whose place in the data folder is taken by a folder cannot be copied
        Files.write(new File(dossier, "HyperFile/zz.fic").toPath(), new byte[] { 1 });
        // An empty folder named zz.fic in the data folder makes copying the backup's zz.fic fail.
        File bloque = new File(WDAPIFichier.fRepDonnees().getString(), "zz.fic");
        bloque.mkdirs();

        oUpdate().fWD_restoreBDD(new WDChaineA(dossier.getPath()));
        // Lets the main looper show the alert about the failed copy.
        Appli.attendre(200);
        // Removes the blocking folder so it does not stay in the data folder.
        bloque.delete();
        // One record in each file means the record added after the backup is gone.
        assertEquals(1, nb("etablissements"));
        assertEquals(1, nb("medecins"));
        assertTrue(lire(ini()).contains("SOCKET_ADRESSE=10.0.0.7"));
        assertEquals("10.0.0.7", oSocket().mWD__Adresse.getString());
        String msg = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        assertTrue(msg, msg.startsWith("Impossible de copier <" + dossier.getPath() + "/HyperFile/zz.fic> : "));
        ajouter(3, "Jardin d'enfants");
        // Two records after one more add shows the restored database accepts writes.
        assertEquals(2, nb("etablissements"));
    }

    @Test
    public void pgErreurAfficheLeMessageEtNeJournaliseQueSurDemande() throws Exception {
        Appli.demarrer(2000);
        File log = WDAPIFichier.fichier(GWDPPocketo_V2.vWD_oParam.checkType(GWDCO_PARAM.class).mWD__RepPocketoSD.getString() + "erreur.log");
        // Deleted first so the file holds only lines this test writes.
        log.delete();
        GWDCPProceduresGlobales.fWD_pG_ERREUR(new WDChaineA("Envoi impossible"), new WDChaineA("délai dépassé"), new WDBooleen(true));
        Appli.attendre(100);
        assertEquals("Envoi impossible", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        String ligne = lire(log);
        // Expected shape: 16 digits, ¤, a non-empty field, ¤, the detail, then CR LF.
        assertTrue(ligne, ligne.matches("\\d{16}¤[^¤\r\n]+¤délai dépassé\r\n"));

        GWDCPProceduresGlobales.fWD_pG_ERREUR(new WDChaineA("Autre erreur"), new WDChaineA("détail"));
        GWDCPProceduresGlobales.fWD_pG_ERREUR(new WDChaineA("Encore une"));
        Appli.attendre(100);
        assertEquals("Encore une", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Calls without true leave the log as it was, while the alert still shows the latest
        // message.
        assertEquals(ligne, lire(log));
    }

    @Test
    public void pgToastVibreEtAfficheLeMessage() throws Exception {
        Appli.demarrer(2000);
        GWDCPProceduresGlobales.fWD_pG_Toast(new WDChaineA("Pointage enregistré"));
        Appli.attendre(100);
        assertEquals("Pointage enregistré", ShadowToast.getTextOfLatestToast());
        assertEquals(android.widget.Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        Vibrator v = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // The first toast is also expected to vibrate the device for 300 ms.
        assertEquals(300, shadowOf(v).getMilliseconds());
        // A second argument of 1 switches the toast to the long duration.
        GWDCPProceduresGlobales.fWD_pG_Toast(new WDChaineA("Synchronisation terminée"), new WDEntier(1));
        assertEquals(android.widget.Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
