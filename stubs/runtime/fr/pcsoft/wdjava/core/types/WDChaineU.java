// Stand-in for the unavailable WinDev Mobile runtime: a Unicode string variable.
package fr.pcsoft.wdjava.core.types;

public class WDChaineU extends WDChaineA {
    public WDChaineU() { super(); }
    public WDChaineU(String s) { super(s); }
}
