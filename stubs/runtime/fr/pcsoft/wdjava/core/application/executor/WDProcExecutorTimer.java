// Stand-in for the unavailable WinDev Mobile runtime: automatic procedures and timers, run on the main thread.
package fr.pcsoft.wdjava.core.application.executor;

import android.util.Log;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class WDProcExecutorTimer {
    private static final WDProcExecutorTimer instance = new WDProcExecutorTimer();
    private final AtomicInteger compteur = new AtomicInteger();
    private final Map<Integer, Timer> timers = new ConcurrentHashMap<>();

    public static WDProcExecutorTimer getInstance() { return instance; }

    /**
     * Runs the automatic procedure nom of the window whose code runs (method fWD_p…_autoWX) once,
     * delai milliseconds later, on the main thread, if the window is still open then.
     */
    public void initExecAutoProcedure_GEN(String nom, int mode, long delai, int repetitions, int option) {
        final WDFenetre fenetre = WDContexte.getMaFenetre();
        if (fenetre == null) return;
        WDCollProcAndroid.getHandlerPrincipal().postDelayed(() -> {
            if (fenetre.isOuverte()) proteger(() -> WDProcExecutor.executer(fenetre, nom, "_autoWX", new WDObjet[0]));
        }, delai);
    }

    /** Runs the procedure "X.PROC" every centiemes hundredths of a second on the main thread; gives the timer number. */
    public int timerSys(String procedure, int centiemes) {
        int point = procedure.indexOf('.');
        WDProjet projet = WDProjet.getInstance();
        WDFenetre fenetre = point < 0 ? WDContexte.getMaFenetre()
                : projet == null ? null : projet.getFenetre(procedure.substring(0, point));
        Timer t = new Timer(compteur.incrementAndGet(), procedure, fenetre, Math.max(1, centiemes) * 10L);
        timers.put(t.numero, t);
        WDCollProcAndroid.getHandlerPrincipal().postDelayed(t, t.periode);
        return t.numero;
    }

    /** Stops the timer of this number (FinTimerSys). */
    public void finTimerSys(int numero) {
        Timer t = timers.get(numero);
        if (t != null) arreter(t);
    }

    /** Stops the timers of a window that closes. */
    public void arreterTimers(WDFenetre fenetre) {
        for (Timer t : timers.values()) if (t.fenetre == fenetre) arreter(t);
    }

    private void arreter(Timer t) {
        timers.remove(t.numero);
        WDCollProcAndroid.getHandlerPrincipal().removeCallbacks(t);
    }

    /** A WLanguage error in an event shows as an error dialog instead of stopping the application. */
    public static void proteger(Runnable r) {
        try {
            r.run();
        } catch (WDException e) {
            Log.e("WDProcExecutorTimer", "Erreur WLanguage", e);
            WDAPIDialogue.erreur(e.getMessage());
        }
    }

    private final class Timer implements Runnable {
        final int numero;
        final String procedure;
        final WDFenetre fenetre;
        final long periode;

        Timer(int numero, String procedure, WDFenetre fenetre, long periode) {
            this.numero = numero; this.procedure = procedure; this.fenetre = fenetre; this.periode = periode;
        }

        @Override public void run() {
            if (!timers.containsKey(numero)) return;
            if (fenetre != null && !fenetre.isOuverte()) { arreter(this); return; }
            WDCollProcAndroid.getHandlerPrincipal().postDelayed(this, periode);
            proteger(() -> WDProcExecutor.executer(procedure, new WDObjet[0]));
        }
    }
}
