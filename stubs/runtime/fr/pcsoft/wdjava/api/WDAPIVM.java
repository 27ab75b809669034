// Stand-in for the unavailable WinDev Mobile runtime: execution functions (Multitâche, ExécuteThreadPrincipal,
// ErreurInfo, ExceptionInfo, dbgInfo, EnModeTest).
package fr.pcsoft.wdjava.api;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutor;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public class WDAPIVM {

    /** The application runs as on a device, never in the editor's test mode. */
    public static WDObjet enModeTest() { return new WDBooleen(false); }
    public static WDObjet enModeSimulateurAndroid() { return new WDBooleen(false); }

    /**
     * Lets |n| hundredths of a second pass. On the main thread the pending work of its queue (posted clicks,
     * timers, refreshes) runs meanwhile; on another thread this only waits.
     */
    public static void multitache(int n) {
        long duree = Math.abs((long) n) * 10;
        if (!WDCollProcAndroid.isThreadPrincipal()) {
            try { Thread.sleep(duree); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
            return;
        }
        long fin = SystemClock.uptimeMillis() + duree;
        while (true) {
            while (executerMessageDu()) { }
            long reste = fin - SystemClock.uptimeMillis();
            if (reste <= 0) break;
            SystemClock.sleep(Math.min(reste, 10));
            Thread.yield();
        }
    }

    private static Field champMessages, champSuivant;
    private static Method methodeSuivant;

    /**
     * Runs one message of the main queue that is due now, if any (the first one, or behind a sync barrier the
     * first asynchronous one, as Looper.loop would). The queue's next() is only called when such a message exists,
     * so it never waits.
     */
    private static boolean executerMessageDu() {
        MessageQueue q = Looper.myQueue();
        try {
            if (champMessages == null) {
                champMessages = MessageQueue.class.getDeclaredField("mMessages");
                champMessages.setAccessible(true);
                champSuivant = Message.class.getDeclaredField("next");
                champSuivant.setAccessible(true);
                methodeSuivant = MessageQueue.class.getDeclaredMethod("next");
                methodeSuivant.setAccessible(true);
            }
            synchronized (q) {
                Message m = (Message) champMessages.get(q);
                if (m != null && m.getTarget() == null) {
                    do { m = (Message) champSuivant.get(m); } while (m != null && !m.isAsynchronous());
                }
                if (m == null || m.getWhen() > SystemClock.uptimeMillis()) return false;
            }
            Message m = (Message) methodeSuivant.invoke(q);
            if (m == null) return false;
            m.getTarget().dispatchMessage(m);
            return true;
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            throw new IllegalStateException(t);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("File de messages inaccessible", e);
        }
    }

    /** Runs the procedure "Collection.PROC" on the main thread (posted and awaited from another thread); gives its result. */
    public static WDObjet executeThreadPrincipal(WDObjet procedure, WDObjet[] params) {
        String nom = procedure.getString();
        if (WDCollProcAndroid.isThreadPrincipal()) return WDProcExecutor.executer(nom, params);
        CountDownLatch fini = new CountDownLatch(1);
        Object[] resultat = new Object[1];
        WDCollProcAndroid.getHandlerPrincipal().post(() -> {
            try {
                resultat[0] = WDProcExecutor.executer(nom, params);
            } catch (RuntimeException | Error e) {
                resultat[0] = e;
            } finally {
                fini.countDown();
            }
        });
        try {
            fini.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new WDException("Attente de " + nom + " interrompue");
        }
        if (resultat[0] instanceof RuntimeException) throw (RuntimeException) resultat[0];
        if (resultat[0] instanceof Error) throw (Error) resultat[0];
        return (WDObjet) resultat[0];
    }

    /** Message of the last error ("" if none). */
    public static WDObjet erreurInfo(int info) {
        WDException e = WDException.getDerniere();
        return new WDChaineA(e == null ? "" : e.getMessage());
    }

    /** Message of the last exception ("" if none). */
    public static WDObjet exceptionInfo(int info) { return erreurInfo(info); }

    /** Name of the running procedure ("" if none). */
    public static WDObjet dbgInfo(int info, int niveau) { return new WDChaineA(WDContexte.getProcedureEnCours()); }
}
