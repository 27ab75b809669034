// Stand-in for the unavailable WinDev Mobile runtime: the WLanguage numeric functions (Min, NumériqueVersChaîne).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.m;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDAPINum {
    /** A C-like mask: flags, width, precision, then d (integer), f (fixed decimals) or x/X (hexadecimal). */
    private static final Pattern MASQUE = Pattern.compile("([-+ 0]*)(\\d*)(?:\\.(\\d+))?([dfxX])");

    /** The smallest of the values. */
    public static WDObjet min(WDObjet[] valeurs) {
        if (valeurs.length == 0) throw new WDException("Min : aucune valeur");
        WDObjet min = valeurs[0].getValeur();
        for (WDObjet v : valeurs) if (v.getValeur().opInf(min)) min = v.getValeur();
        return min.getClone();
    }

    /** The number as WLanguage writes it by default; a text that is not a number is kept as it is. */
    public static WDObjet numeriqueVersChaine(WDObjet n) {
        WDObjet v = n.getValeur();
        if (!v.isNumerique() && !WDObjet.estNombre(v.getString())) return new WDChaineA(v.getString());
        return new WDChaineA(WDObjet.texteNombre(v.nombre()));
    }

    /** The number written with a mask such as "03d" or ".2f". */
    public static WDObjet numeriqueVersChaine(WDObjet n, String masque) {
        Matcher mt = MASQUE.matcher(masque);
        if (!mt.matches()) throw new WDException("NumériqueVersChaîne : format " + masque + " non géré");
        BigDecimal d = n.getValeur().nombre();
        String f = "%" + mt.group(1) + mt.group(2);
        char conv = mt.group(4).charAt(0);
        if (conv == 'f') {
            int decimales = mt.group(3) == null ? 6 : Integer.parseInt(mt.group(3));
            return new WDChaineA(String.format(Locale.ROOT, f + "." + decimales + "f", d.setScale(decimales, RoundingMode.HALF_UP)));
        }
        return new WDChaineA(String.format(Locale.ROOT, f + conv, d.setScale(0, RoundingMode.HALF_UP).toBigInteger()));
    }
}
