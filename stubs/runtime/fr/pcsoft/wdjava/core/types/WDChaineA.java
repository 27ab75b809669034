// Stand-in for the unavailable WinDev Mobile runtime: an ANSI string variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineA extends WDObjet {
    protected String valeur;

    public WDChaineA() { this(""); }
    public WDChaineA(String s) { valeur = s == null ? "" : s; }

    @Override public String getString() { return valeur; }
    @Override public void setValeur(WDObjet v) { valeur = v.getValeur().getString(); }
    @Override public void setValeur(String s) { valeur = s == null ? "" : s; }
}
