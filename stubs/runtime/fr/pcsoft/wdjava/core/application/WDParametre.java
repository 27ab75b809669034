// Stand-in for the unavailable WinDev Mobile runtime: typed procedure parameters.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDParametre {
    /** The parameter as the declared type: itself when it already has that type (passed by reference),
     * else a converted copy. */
    public static WDObjet traiterParametre(WDObjet p, int indice, boolean local, int type) {
        WDObjet v = nouvelleValeur(type);
        if (!local && v.getClass().isInstance(p)) return p;
        v.setValeur(p);
        return v;
    }

    /** An empty variable of a declared type code: 1 boolean, 8 integer, any other (19) string. */
    public static WDObjet nouvelleValeur(int type) {
        switch (type) {
            case 1: return new WDBooleen();
            case 8: return new WDEntier();
            default: return new WDChaineA();
        }
    }
}
