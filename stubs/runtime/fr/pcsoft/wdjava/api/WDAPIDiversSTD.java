// Stand-in for the unavailable WinDev Mobile runtime: miscellaneous functions (DonneGUID, LanceAppliAssociée).
package fr.pcsoft.wdjava.api;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

public class WDAPIDiversSTD {
    /** A new GUID: format 0 = 32 hexadecimal digits (usable as a name), otherwise "{8-4-4-4-12}". */
    public static WDObjet donneGUID(int format) {
        String g = UUID.randomUUID().toString().toUpperCase(Locale.ROOT);
        return new WDChaineA(format == 0 ? g.replace("-", "") : "{" + g + "}");
    }

    /** Opens the file with the application associated with its type (an .apk goes to the package installer). */
    public static WDObjet lanceAppliAssociee(String chemin) {
        File f = WDAPIFichier.fichier(chemin);
        String nom = f.getName(), ext = nom.lastIndexOf('.') < 0 ? "" : nom.substring(nom.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String mime = ext.equals("apk") ? "application/vnd.android.package-archive" : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.fromFile(f), mime == null ? "*/*" : mime);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            WDCollProcAndroid.getContexteApplication().startActivity(i);
            return new WDBooleen(true);
        } catch (ActivityNotFoundException e) {
            new WDException("Aucune application associée à " + chemin);
            return new WDBooleen(false);
        } catch (RuntimeException e) {   // e.g. a file: URI refused by the system (FileUriExposedException)
            new WDException("Impossible d'ouvrir " + chemin + " : " + e);
            return new WDBooleen(false);
        }
    }
}
