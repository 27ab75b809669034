// Stand-in for the unavailable WinDev Mobile runtime: a binary buffer (bytes kept as ISO-8859-1 text).
package fr.pcsoft.wdjava.core.types;

public class WDBuffer extends WDChaineA {
    public WDBuffer() { super(); }
}
