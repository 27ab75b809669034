/*
 * Starts the app under Robolectric with native graphics and checks what the user sees on three
 * screen sizes. On the default 800 by 1280 dp screen the home window shows the day, date, time and
 * version with its first layout, and the test prints each control and saves a screenshot. At 400
 * dp wide the home window closes and the message window explains the width. At 700 dp the second
 * layout is used, every shown control fits across the screen and the synchronisation button opens
 * Fen_Synchro.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start as a user sees it; also the README's start command (it prints the window and saves a screenshot). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DemarrageTest {

    @Test
    public void leDemarrageAfficheLAccueilAvecLaDateLHeureEtLaVersion() throws Exception {
        // -Dpocketo.<KEY>=<value> (DEPOT, SOCKET_ADRESSE, SOCKET_PORT, ...) sets the app's ini before the start.
        WDCollProcAndroid.setContexteApplication(RuntimeEnvironment.getApplication());
        // "pocketo." has 8 characters, so -Dpocketo.SOCKET_PORT=5000 writes key SOCKET_PORT; a
        // DEPOT set here is kept, since Appli.demarrer writes DEPOT only when it is empty.
        for (String p : System.getProperties().stringPropertyNames())
            if (p.startsWith("pocketo."))
                WDAPIReg.iniEcrit("CONFIGURATION_SOCKET", new WDChaineA(p.substring(8)), new WDChaineA(System.getProperty(p)), Appli.INI);
        // 3000 ms lets the start reach the home window before the checks.
        Activity a = Appli.demarrer(3000);
        GWDFFen_Accueil acc = GWDPPocketo_V2.ms_Project.mWD_Fen_Accueil;
        assertTrue(acc.isOuverte());
        assertTrue(a instanceof GWDFFen_Accueil.WDActiviteFenetre);
        System.out.println("Fenêtre affichée : " + acc.getNomEnregistre());
        for (WDChamp c : acc.getChamps()) System.out.println("  " + c.getNom() + " = " + c.getString().replace("\r\n", " / "));
        System.out.println("Capture : " + Appli.capture(a, "fen_accueil").getAbsolutePath());

        String date = acc.mWD_LB_DATE.getString();
        String jour = WDAPIDate.dateVersJourEnLettre(WDAPIDate.dateSys()).getString();
        // The label begins with the day's name in letters, capitalised: "lundi" must appear as
        // "Lundi ".
        assertTrue(date, date.startsWith(Character.toUpperCase(jour.charAt(0)) + jour.substring(1) + " "));
        // The first four characters of dateSys's text must appear in the label.
        assertTrue(date, date.contains(WDAPIDate.dateSys().getString().substring(0, 4)));
        assertTrue(acc.mWD_LB_HEURE.getString().matches("\\d\\d:\\d\\d"));
        assertEquals("v2.2.1", acc.mWD_Libelle1.getString());
        String ecran = Appli.textes(a);
        assertTrue(ecran, ecran.contains(date) && ecran.contains("v2.2.1"));
        // A width of 800 means layout 1 was chosen.
        assertEquals(800, acc.getLargeurChamp());                // layout 1: 800 wide (layout 2 is 768)
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void unEcranTropEtroitAfficheLeMessageEtFermeLAccueil() throws Exception {
        Appli.demarrer(1000);
        assertFalse(GWDPPocketo_V2.ms_Project.mWD_Fen_Accueil.isOuverte());
        GWDFFen_Message msg = GWDPPocketo_V2.ms_Project.mWD_Fen_Message;
        assertTrue(msg.isOuverte());
        assertEquals("Plateforme non supportée.", msg.mWD_LB_TITRE.getString());
        // The message gives the screen width the app measured, 400 px here.
        assertTrue(msg.mWD_LB_MESSAGE.getString().contains("Largeur : 400px"));
    }

    @Test
    @Config(qualifiers = "w700dp-h1000dp")
    public void leBoutonSynchronisationDesDossiersOuvreFenSynchro() throws Exception {
        WDActivite accueil = (WDActivite) Appli.demarrer(1000);
        // Layout 2 (768 wide) on a 700 dp screen: every control shown is within it, BB_CONFIGURATION (anchored right) too.
        GWDFFen_Accueil acc = GWDPPocketo_V2.ms_Project.mWD_Fen_Accueil;
        // getIndexAgencement counts from 0, so 1 means layout 2.
        assertEquals(2, acc.getIndexAgencement() + 1);
        int[] xy = new int[2];
        for (WDChamp c : acc.getChamps()) {
            View v = accueil.getVue(c);
            if (v == null || !v.isShown()) continue;
            v.getLocationOnScreen(xy);
            // Each shown control must start at or after the left edge and end within the window's
            // width.
            assertTrue(c.getNom() + " " + xy[0], xy[0] >= 0 && xy[0] + v.getWidth() <= accueil.getWindow().getDecorView().getWidth());
        }
        assertTrue(accueil.getVue(acc.mWD_BB_CONFIGURATION).isShown());
        accueil.getVue(acc.mWD_BB_SYNCHRO_DOSSIERS).performClick();
        // attendre runs the looper and creates the activity the click started, which is returned.
        Activity a = Appli.attendre(500);
        assertTrue(GWDPPocketo_V2.ms_Project.mWD_Fen_Synchro.isOuverte());
        assertTrue(a instanceof GWDFFen_Synchro.WDActiviteFenetre);
    }
}
