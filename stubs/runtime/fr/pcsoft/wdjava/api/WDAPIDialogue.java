// Stand-in for the unavailable WinDev Mobile runtime: Info and Erreur (an Android dialog, not blocking, and a log line).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDAPIDialogue {
    public static final String TAG = "WDAPIDialogue";

    public static void info(String message) {
        Log.i(TAG, message);
        afficher("Information", message);
    }

    /** The first line then the others, one per line. */
    public static void info(String message, String[] lignes) {
        StringBuilder b = new StringBuilder(message);
        for (String l : lignes) b.append("\r\n").append(l);
        info(b.toString());
    }

    public static void erreur(String message) {
        Log.e(TAG, message);
        afficher("Erreur", message);
    }

    private static void afficher(String titre, String message) {
        WDCollProcAndroid.surThreadPrincipal(() -> {
            Activity a = WDCollProcAndroid.getActiviteEnCours();
            if (a == null) return;
            new AlertDialog.Builder(a).setTitle(titre).setMessage(message)
                    .setPositiveButton(android.R.string.ok, null).show();
        });
    }
}
