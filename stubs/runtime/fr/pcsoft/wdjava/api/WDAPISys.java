// Stand-in for the unavailable WinDev Mobile runtime: system information (storage card).
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPISys {
    /** 1 when the external storage is mounted (readable and writable), else 0. */
    public static WDObjet sysEtatCarteStockage() {
        return new WDEntier(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0);
    }

    /** The folder of the external storage. */
    public static WDObjet sysRepCarteStockage() {
        return new WDChaineA(Environment.getExternalStorageDirectory().getAbsolutePath());
    }
}
