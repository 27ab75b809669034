// Stand-in for the unavailable WinDev Mobile runtime: information on the running application (ExeInfo).
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.pm.PackageManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;

public class WDAPIExe {
    /** "VERSION": the installed package's version name. */
    public static WDObjet exeInfo(String info) {
        // Only VERSION is answered here; any other information throws, whereas WinDev's ExeInfo
        // answers other kinds too.
        if (!info.equalsIgnoreCase("VERSION")) throw new WDException("ExeInfo : information " + info + " non gérée");
        Context c = WDCollProcAndroid.getContexteApplication();
        try {
            String v = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
            return new WDChaineA(v);
        } catch (PackageManager.NameNotFoundException e) {
            new WDException("ExeInfo : paquet " + c.getPackageName() + " introuvable");
            return new WDChaineA("");
        }
    }
}
