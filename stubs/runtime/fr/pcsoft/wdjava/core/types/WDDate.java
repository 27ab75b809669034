// Stand-in for the unavailable WinDev Mobile runtime: a date variable, "AAAAMMJJ", today by default.
package fr.pcsoft.wdjava.core.types;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WDDate extends WDChaineA {
    public WDDate() { super(new SimpleDateFormat("yyyyMMdd").format(new Date())); }
    public WDDate(String s) { super(s); }
}
