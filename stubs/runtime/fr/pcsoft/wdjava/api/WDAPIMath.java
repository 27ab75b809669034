// Stand-in for the unavailable WinDev Mobile runtime: the WLanguage math functions (Arrondi, PartieEntière).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.m;

import java.math.RoundingMode;

public class WDAPIMath {
    /** Rounded to n decimals, halves away from zero (33.33 gives 33, 66.67 gives 67). */
    public static WDObjet arrondi(WDObjet x, int decimales) {
        return new m(x.getValeur().nombre().setScale(decimales, RoundingMode.HALF_UP));
    }

    /** The integer part: the decimals are dropped (toward zero). */
    public static WDObjet partieEntiere(WDObjet x) {
        return new m(x.getValeur().nombre().setScale(0, RoundingMode.DOWN));
    }
}
