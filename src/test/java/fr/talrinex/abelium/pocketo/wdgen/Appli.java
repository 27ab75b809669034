package fr.talrinex.abelium.pocketo.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDLanceurActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** Test helper: starts the app as the launcher does and follows the activities it starts. */
final class Appli {
    static Activity courante;
    /** Intents for other apps (installer, viewer, launched app) that attendre met, in order. */
    static final java.util.List<Intent> autres = new java.util.ArrayList<>();
    /** Sees each Info/Erreur dialog of the next start just before its OK is pressed (reset when demarrer returns). */
    static java.util.function.Consumer<AlertDialog> avantOK;

    /** Presses OK on the Info/Erreur dialog on screen, as a user does; from demarrer on, every 50 ms of the main looper. */
    private static Handler principal;
    private static final Runnable OK = new Runnable() {
        @Override public void run() {
            Dialog d = ShadowDialog.getLatestDialog();
            if (d instanceof AlertDialog && d.isShowing()) {
                if (avantOK != null) avantOK.accept((AlertDialog) d);
                ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            }
            principal.postDelayed(this, 50);
        }
    };

    /** The app's own ini file, named here since before the first start the runtime does not know the project's name. */
    static final String INI = "files/Pocketo_V2.ini";

    /** Closes what an earlier test left open, then launches the app and runs it for the given time. */
    static Activity demarrer(long millis) throws Exception { return demarrer(millis, Environment.MEDIA_MOUNTED); }

    /** The same, with the external storage in the given state (Environment.MEDIA_*). */
    static Activity demarrer(long millis, String etatCarte) throws Exception {
        for (Field f : GWDPPocketo_V2.class.getFields())
            if (WDFenetre.class.isAssignableFrom(f.getType()) && ((WDFenetre) f.get(GWDPPocketo_V2.ms_Project)).isOuverte())
                ((WDFenetre) f.get(GWDPPocketo_V2.ms_Project)).fermer();
        WDAPIHF.hFerme(new WDChaineA("*"));
        // The update check must not reach the repository the code names: unless the test set DEPOT, it goes
        // to a local port where nothing listens.
        WDCollProcAndroid.setContexteApplication(RuntimeEnvironment.getApplication());
        if (WDAPIReg.iniLit("CONFIGURATION_SOCKET", "DEPOT", "", INI).getString().isEmpty())
            WDAPIReg.iniEcrit("CONFIGURATION_SOCKET", new WDChaineA("DEPOT"), new WDChaineA("http://127.0.0.1:9/"), INI);
        ShadowEnvironment.setExternalStorageState(etatCarte);
        autres.clear();
        if (principal != null) principal.removeCallbacks(OK);
        principal = new Handler(Looper.getMainLooper());
        principal.post(OK);
        courante = Robolectric.buildActivity(WDLanceurActivite.class).setup().get();
        try { return attendre(millis); } finally { avantOK = null; }
    }

    /** Lets the main thread run for the given time, creating each activity the app starts. */
    static Activity attendre(long millis) {
        for (long t = 0; t <= millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent i;
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                try {
                    if (i.getComponent() == null) throw new ClassNotFoundException(i.toString());
                    courante = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
                } catch (ClassNotFoundException e) {
                    autres.add(i);   // an intent for another app (installer, viewer): nothing to create here, kept for the tests
                }
            }
        }
        return courante;
    }

    /** Every text the shown activity displays, one per line. */
    static String textes(Activity a) {
        StringBuilder sb = new StringBuilder();
        textes(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void textes(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) textes(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Saves the activity's screen as a PNG under target/. */
    static File capture(Activity a, String nom) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File f = new File("target", nom + ".png");
        try (FileOutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        return f;
    }
}
