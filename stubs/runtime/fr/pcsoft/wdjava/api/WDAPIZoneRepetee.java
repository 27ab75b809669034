// Stand-in for the unavailable WinDev Mobile runtime: repeated zone functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee {
    /** Adds an empty row to the zone; gives its index. */
    public static WDObjet zoneRepeteeAjouteLigne(WDObjet zone) {
        if (!(zone instanceof WDZoneRepetee)) throw new WDException(zone + " n'est pas une zone répétée");
        return new WDEntier(((WDZoneRepetee) zone).ajouterLigne());
    }
}
