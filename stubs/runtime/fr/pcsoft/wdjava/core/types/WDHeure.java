// Stand-in for the unavailable WinDev Mobile runtime: a time variable, "HHMMSSCC", now by default.
package fr.pcsoft.wdjava.core.types;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WDHeure extends WDChaineA {
    public WDHeure() { super(new SimpleDateFormat("HHmmssSS").format(new Date()).substring(0, 8)); }
    public WDHeure(String s) { super(s); }
}
