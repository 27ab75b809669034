// Stand-in for the unavailable WinDev Mobile runtime: VibrationDéclenche (the Vibrator service).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDAPIVibration {
    /** Vibrates for the given number of milliseconds. */
    public static void vibrationDeclenche(WDObjet duree) {
        long ms = duree.getValeur().getLong();
        Vibrator v = (Vibrator) WDCollProcAndroid.getContexteApplication().getSystemService(Context.VIBRATOR_SERVICE);
        if (v == null || ms <= 0) return;
        if (Build.VERSION.SDK_INT >= 26) v.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
        else v.vibrate(ms);
    }
}
