// Stand-in for the unavailable WinDev Mobile runtime: indirection, an element named by a text at run time.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDIndirection {
    /**
     * "<source>.<item>": the item of a query or data file (GWDCO_SQL.fWD_getCol), whose value is the one of the current
     * record. The option (6 at the only call) does not change what is found.
     */
    public static WDObjet get(String nom, int option) {
        int p = nom.indexOf('.');
        if (p <= 0) throw new WDException("Indirection impossible : " + nom + " ne désigne pas une rubrique");
        return WDAPIHF.getFichierSansCasseNiAccent(nom.substring(0, p)).getRubriqueSansCasseNiAccent(nom.substring(p + 1));
    }
}
