// Stand-in for the unavailable WinDev Mobile runtime: a boolean variable ("1"/"0" as text).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

public class WDBooleen extends WDObjet {
    private boolean valeur;

    public WDBooleen() { }
    public WDBooleen(boolean b) { valeur = b; }

    @Override public boolean isNumerique() { return true; }
    @Override public boolean getBoolean() { return valeur; }
    @Override public String getString() { return valeur ? "1" : "0"; }
    @Override public double getDouble() { return valeur ? 1 : 0; }
    @Override public BigDecimal nombre() { return valeur ? BigDecimal.ONE : BigDecimal.ZERO; }
    @Override public void setValeur(WDObjet v) { valeur = v.getValeur().getBoolean(); }
    @Override public void setValeur(boolean b) { valeur = b; }
}
