// Stand-in for the unavailable WinDev Mobile runtime: network state (InternetConnecté) and the running of network work.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class WDAPINet {
    /** True when the system reports an active, connected network. */
    public static WDObjet internetConnecte() {
        ConnectivityManager cm = (ConnectivityManager) WDCollProcAndroid.getContexteApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo n = cm == null ? null : cm.getActiveNetworkInfo();
        return new WDBooleen(n != null && n.isConnected());
    }

    /** Runs network work and waits for it, as the WLanguage call does; on the main thread (where Android
     * refuses network access) the work runs in a worker thread. */
    static <T> T executer(Callable<T> travail) throws Exception {
        if (!WDCollProcAndroid.isThreadPrincipal()) return travail.call();
        FutureTask<T> t = new FutureTask<>(travail);
        new Thread(t, "WDReseau").start();
        try {
            return t.get();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
