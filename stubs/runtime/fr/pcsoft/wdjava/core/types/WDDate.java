// Stand-in for the unavailable WinDev Mobile runtime: a date variable, "AAAAMMJJ", today by default.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.api.WDAPIDate;

public class WDDate extends WDChaineA {
    public WDDate() { super(WDAPIDate.dateSys().getString()); }
    public WDDate(String s) { super(s); }
}
