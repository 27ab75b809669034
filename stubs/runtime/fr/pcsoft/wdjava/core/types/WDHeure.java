// Stand-in for the unavailable WinDev Mobile runtime: a time variable, "HHMMSSCC", now by default.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.api.WDAPIDate;

public class WDHeure extends WDChaineA {
    public WDHeure() { super(WDAPIDate.heureSys().getString()); }
    public WDHeure(String s) { super(s); }
}
