// Stand-in for the unavailable WinDev Mobile runtime: base of the procedure collections, with the Android
// context (application, current activity, main thread) the runtime works in.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.context.WDContexte;

import java.util.ArrayList;
import java.util.List;

public class WDCollProcAndroid {
    private static volatile Context contexteApplication;
    private static final List<Activity> activites = new ArrayList<>();
    private static volatile Handler handlerPrincipal;

    public static void initExecProcGlobale(String nom) { WDContexte.empiler(null, null, nom); }
    public static void finExecProcGlobale() { WDContexte.depiler(); }

    /** The activity in front: the last created or resumed one that is not finishing; null if none. */
    public static Activity getActiviteEnCours() {
        synchronized (activites) {
            for (int i = activites.size() - 1; i >= 0; i--) {
                Activity a = activites.get(i);
                if (!a.isFinishing()) return a;
            }
            return null;
        }
    }

    /** The running application's context, set by the first activity (any thread). */
    public static Context getContexteApplication() {
        Context c = contexteApplication;
        if (c == null) {
            // No activity yet (code run before the launcher): ask the framework for the running application.
            try {
                c = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                contexteApplication = c;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Contexte de l'application indisponible", e);
            }
        }
        return c;
    }

    // ---- bookkeeping done by the runtime's activities ----
    public static void setContexteApplication(Context c) { contexteApplication = c.getApplicationContext(); }

    public static void activiteActive(Activity a) {
        setContexteApplication(a);
        synchronized (activites) { activites.remove(a); activites.add(a); }
    }

    public static void activiteDetruite(Activity a) { synchronized (activites) { activites.remove(a); } }

    // ---- main thread ----
    public static boolean isThreadPrincipal() { return Looper.myLooper() == Looper.getMainLooper(); }

    public static Handler getHandlerPrincipal() {
        if (handlerPrincipal == null) handlerPrincipal = new Handler(Looper.getMainLooper());
        return handlerPrincipal;
    }

    /** Runs now when on the main thread, else posts it there. */
    public static void surThreadPrincipal(Runnable r) {
        if (isThreadPrincipal()) r.run(); else getHandlerPrincipal().post(r);
    }
}
