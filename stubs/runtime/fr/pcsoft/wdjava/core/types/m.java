// Stand-in for the unavailable WinDev Mobile runtime: the value of an expression (text or number).
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.BigDecimal;

public class m extends WDObjet {
    private String texte;
    private BigDecimal num;

    public m(String s) { texte = s == null ? "" : s; }
    public m(BigDecimal d) { num = d; }
    public m(double d) { num = BigDecimal.valueOf(d); }

    @Override public boolean isNumerique() { return num != null; }
    @Override public String getString() { return num != null ? texteNombre(num) : texte; }
    @Override public double getDouble() { return num != null ? num.doubleValue() : parseNombre(texte); }
    @Override public long getLong() { return num != null ? num.longValue() : (long) parseNombre(texte); }
    @Override public BigDecimal nombre() { return num != null ? num : BigDecimal.valueOf(parseNombre(texte)); }
    @Override public void setValeur(WDObjet v) {
        v = v.getValeur();
        if (v.isNumerique()) { num = v.nombre(); texte = null; } else { texte = v.getString(); num = null; }
    }
    @Override public WDObjet getClone() { return num != null ? new m(num) : new m(texte); }
}
