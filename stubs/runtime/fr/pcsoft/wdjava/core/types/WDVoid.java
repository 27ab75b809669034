// Stand-in for the unavailable WinDev Mobile runtime: the result of a procedure that returns nothing.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet {
    public WDVoid(String nomProcedure) { }
}
