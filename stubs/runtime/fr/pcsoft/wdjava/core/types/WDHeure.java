// Stand-in for the unavailable WinDev Mobile runtime: a time variable, "HHMMSSCC", now by default.
package fr.pcsoft.wdjava.core.types;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WDHeure extends WDChaineA {
    public WDHeure() { this(new Date()); }
    private WDHeure(Date d) { super(new SimpleDateFormat("HHmmss").format(d) + String.format("%02d", d.getTime() % 1000 / 10)); }
    public WDHeure(String s) { super(s); }
}
