// Stand-in for the unavailable WinDev Mobile runtime: threads running a procedure by name, and critical sections.
package fr.pcsoft.wdjava.api;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutor;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class WDAPIThread {
    /** ThreadEtat: the thread is running. */
    public static final int EN_COURS = 0;
    /** ThreadEtat: no thread of that name. */
    public static final int INEXISTANT = 1;
    /** ThreadEtat: the thread has ended. */
    public static final int TERMINE = 2;

    private static final Map<String, Thread> threads = new ConcurrentHashMap<>();
    private static final Map<String, ReentrantLock> sections = new ConcurrentHashMap<>();

    public static void threadExecute(String nom, int mode, WDObjet procedure) { threadExecute(nom, mode, procedure, new WDObjet[0]); }

    /** Starts a thread named nom running the procedure ("Classe.methode", "Collection.PROC") with the parameters. */
    public static void threadExecute(String nom, int mode, WDObjet procedure, WDObjet[] params) {
        Thread ancien = threads.get(nom);
        if (ancien != null && ancien.isAlive()) throw new WDException("Le thread " + nom + " existe déjà");
        String proc = procedure.getString();
        Thread t = new Thread(() -> {
            try {
                WDProcExecutor.executer(proc, params);
            } catch (RuntimeException e) {
                Log.e("WDAPIThread", "Erreur dans le thread " + nom, e);
            }
        }, nom);
        threads.put(nom, t);
        t.start();
    }

    public static WDObjet threadEtat(String nom) {
        Thread t = threads.get(nom);
        return new WDEntier(t == null ? INEXISTANT : t.isAlive() ? EN_COURS : TERMINE);
    }

    public static void sectionCritiqueDebut(String nom) { sections.computeIfAbsent(nom, n -> new ReentrantLock()).lock(); }

    public static void sectionCritiqueFin(String nom) {
        ReentrantLock l = sections.get(nom);
        if (l != null && l.isHeldByCurrentThread()) l.unlock();
    }
}
