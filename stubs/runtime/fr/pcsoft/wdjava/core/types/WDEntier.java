// Stand-in for the unavailable WinDev Mobile runtime: an integer variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

public class WDEntier extends WDObjet {
    private long valeur;

    public WDEntier() { }
    public WDEntier(int i) { valeur = i; }
    public WDEntier(long l) { valeur = l; }
    public WDEntier(double d) { valeur = (long) d; }
    public WDEntier(WDObjet v) { setValeur(v); }

    @Override public boolean isNumerique() { return true; }
    @Override public String getString() { return Long.toString(valeur); }
    @Override public long getLong() { return valeur; }
    @Override public double getDouble() { return valeur; }
    @Override public BigDecimal nombre() { return BigDecimal.valueOf(valeur); }
    @Override public boolean getBoolean() { return valeur != 0; }
    @Override public void setValeur(WDObjet v) {
        v = v.getValeur();
        valeur = v.isNumerique() ? v.nombre().longValue() : (long) parseNombre(v.getString());
    }
    @Override public void setValeur(int i) { valeur = i; }
    @Override public void setValeur(long l) { valeur = l; }
}
