// Stand-in for the unavailable WinDev Mobile runtime: the value of a global before its declaration runs.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet {
    public static final WDVarNonAllouee ref = new WDVarNonAllouee();
    private WDVarNonAllouee() { }
}
