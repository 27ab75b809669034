// Stand-in for the unavailable WinDev Mobile runtime: Info and Erreur (an Android dialog that waits for OK, and a log
// line).
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

import java.util.concurrent.CountDownLatch;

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

    /**
     * Shows the dialog on the activity in front and returns once it is closed (OK). On the main thread its queue
     * keeps running meanwhile, as in Multitâche; another thread waits for the dialog shown on the main thread.
     */
    private static void afficher(String titre, String message) {
        CountDownLatch ferme = new CountDownLatch(1);
        if (WDCollProcAndroid.isThreadPrincipal()) {
            if (montrer(titre, message, ferme)) while (ferme.getCount() > 0) WDAPIVM.multitache(1);
            return;
        }
        WDCollProcAndroid.getHandlerPrincipal().post(() -> { if (!montrer(titre, message, ferme)) ferme.countDown(); });
        try {
            ferme.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Shows the dialog (main thread); ferme counts down when it closes. False when no activity is there to show it. */
    private static boolean montrer(String titre, String message, CountDownLatch ferme) {
        Activity a = WDCollProcAndroid.getActiviteEnCours();
        if (a == null) return false;
        AlertDialog d = new AlertDialog.Builder(a).setTitle(titre).setMessage(message).setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(x -> ferme.countDown()).create();
        d.setOwnerActivity(a);
        d.show();
        return true;
    }
}
