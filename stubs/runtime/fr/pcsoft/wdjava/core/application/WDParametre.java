// Stand-in for the unavailable WinDev Mobile runtime: typed procedure parameters.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDParametre {
    /** The parameter as the declared type (1 boolean, 8 integer, 19 string): itself when it already
     * has that type (passed by reference), else a converted copy. */
    public static WDObjet traiterParametre(WDObjet p, int indice, boolean local, int type) {
        WDObjet v;
        switch (type) {
            case 1: if (p instanceof WDBooleen && !local) return p; v = new WDBooleen(); break;
            case 8: if (p instanceof WDEntier && !local) return p; v = new WDEntier(); break;
            default: if (p instanceof WDChaineA && !local) return p; v = new WDChaineA(); break;
        }
        v.setValeur(p);
        return v;
    }
}
