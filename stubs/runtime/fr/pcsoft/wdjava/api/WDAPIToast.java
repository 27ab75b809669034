// Stand-in for the unavailable WinDev Mobile runtime: ToastAffiche (an Android toast).
package fr.pcsoft.wdjava.api;

import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDAPIToast {
    /** duree 0: short, else long; cadrageH/cadrageV 0 start, 1 centre, 2 end. */
    public static void toastAffiche(String texte, int duree, int cadrageH, int cadrageV) {
        WDCollProcAndroid.surThreadPrincipal(() -> {
            Toast t = Toast.makeText(WDCollProcAndroid.getContexteApplication(), texte,
                    duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
            int h = cadrageH == 0 ? Gravity.START : cadrageH == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
            int v = cadrageV == 0 ? Gravity.TOP : cadrageV == 2 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
            t.setGravity(h | v, 0, 0);
            t.show();
        });
    }
}
