// Stand-in for the unavailable WinDev Mobile runtime: base of every WLanguage value.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.m;

import java.math.BigDecimal;
import java.math.MathContext;
import java.text.Normalizer;

public class WDObjet {

    /** True for values that add as numbers (integers, reals, booleans). */
    public boolean isNumerique() { return false; }

    public String getString() { return ""; }
    public double getDouble() { return parseNombre(getString()); }
    public long getLong() { return (long) getDouble(); }
    public int getInt() { return (int) getLong(); }

    public boolean getBoolean() {
        String s = getString().trim();
        if (s.isEmpty()) return false;
        return !estNombre(s) || parseNombre(s) != 0;
    }

    /** The value this object stands for (an item of a data file answers its current value). */
    public WDObjet getValeur() { return this; }

    public void setValeur(WDObjet v) { throw new WDException("Affectation impossible sur " + getClass().getSimpleName()); }
    public void setValeur(String s) { setValeur(new WDChaineA(s)); }
    public void setValeur(int i) { setValeur(new WDEntier(i)); }
    public void setValeur(long l) { setValeur(new WDEntier(l)); }
    public void setValeur(double d) { setValeur(new m(d)); }
    public void setValeur(boolean b) { setValeur(new WDBooleen(b)); }

    public WDObjet getClone() { return isNumerique() ? new m(nombre()) : new m(getString()); }

    public WDObjet get(int i) { throw new WDException(getClass().getSimpleName() + " n'est pas un tableau"); }
    public WDObjet get(WDObjet i) { return i.getValeur().isNumerique() || estNombre(i.getString()) ? get(i.getInt()) : get(i.getString()); }
    public WDObjet get(String nom) { throw new WDException("Membre " + nom + " inconnu"); }

    public <T> T checkType(Class<T> c) {
        if (c.isInstance(this)) return c.cast(this);
        throw new WDException("Type incompatible : " + getClass().getSimpleName() + " n'est pas " + c.getSimpleName());
    }

    public WDObjet getRubriqueSansCasseNiAccent(String nom) { throw new WDException(nom + " n'est pas une rubrique"); }
    public void setVisible(boolean b) { throw new WDException("setVisible sur " + getClass().getSimpleName()); }

    /** Characters debut to fin of the text, both included, from 1 (s[debut A fin]). */
    public WDObjet extraireSousChaine(int debut, int fin) {
        String s = getString();
        int d = Math.max(0, Math.min(s.length(), debut - 1));
        return new WDChaineA(s.substring(d, Math.max(d, Math.min(s.length(), fin))));
    }
    public WDObjet getAnnee() { return new WDEntier(parseNombre(texte(0, 4))); }
    public WDObjet getJour() { return new WDEntier(parseNombre(texte(6, 8))); }
    private String texte(int a, int b) { String s = getString(); return s.length() >= b ? s.substring(a, b) : ""; }

    // ---- arithmetic: opPlus concatenates when either side is text, adds numbers otherwise ----
    public m opPlus(WDObjet o) {
        WDObjet v = getValeur(), w = o.getValeur();
        if (v.isNumerique() && w.isNumerique()) return new m(v.nombre().add(w.nombre()));
        return new m(v.getString() + w.getString());
    }
    public m opPlus(String s) { return new m(getValeur().getString() + s); }
    public m opPlus(int i) { return opPlus(new WDEntier(i)); }
    public WDObjet opMoins(WDObjet o) { return new m(nombre().subtract(o.getValeur().nombre())); }
    public WDObjet opMoins(int i) { return new m(nombre().subtract(BigDecimal.valueOf(i))); }
    public WDObjet opMult(WDObjet o) { return new m(nombre().multiply(o.getValeur().nombre())); }
    public WDObjet opMult(int i) { return new m(nombre().multiply(BigDecimal.valueOf(i))); }
    public WDObjet opMult(double d) { return new m(nombre().multiply(BigDecimal.valueOf(d))); }
    public WDObjet opDiv(WDObjet o) { return diviser(o.getValeur().nombre()); }
    public WDObjet opDiv(int i) { return diviser(BigDecimal.valueOf(i)); }
    private WDObjet diviser(BigDecimal d) {
        if (d.signum() == 0) throw new WDException("Division par 0");
        return new m(nombre().divide(d, MathContext.DECIMAL64));
    }
    public WDObjet opMod(int i) { return new m(nombre().remainder(BigDecimal.valueOf(i))); }
    public void opInc() { setValeur(new m(nombre().add(BigDecimal.ONE))); }

    // ---- comparisons: numbers compare as numbers, anything else as text ----
    public int comparer(WDObjet o) {
        WDObjet v = getValeur(), w = o.getValeur();
        String a = v.getString(), b = w.getString();
        boolean na = v.isNumerique() || (w.isNumerique() && estNombre(a));
        boolean nb = w.isNumerique() || (v.isNumerique() && estNombre(b));
        if (na && nb) return v.nombre().compareTo(w.nombre());
        return a.compareTo(b);
    }
    public boolean opEgal(WDObjet o) { return comparer(o) == 0; }
    public boolean opEgal(String s) { return comparer(new WDChaineA(s)) == 0; }
    public boolean opEgal(int i) { return comparer(new WDEntier(i)) == 0; }
    public boolean opEgal(boolean b) { return getValeur().getBoolean() == b; }
    public boolean opDiff(WDObjet o) { return !opEgal(o); }
    public boolean opDiff(String s) { return !opEgal(s); }
    public boolean opDiff(int i) { return !opEgal(i); }
    public boolean opDiff(boolean b) { return !opEgal(b); }
    public boolean opInf(WDObjet o) { return comparer(o) < 0; }
    public boolean opInf(int i) { return comparer(new WDEntier(i)) < 0; }
    public boolean opInfEgal(WDObjet o) { return comparer(o) <= 0; }
    public boolean opInfEgal(int i) { return comparer(new WDEntier(i)) <= 0; }
    public boolean opSup(WDObjet o) { return comparer(o) > 0; }
    public boolean opSup(int i) { return comparer(new WDEntier(i)) > 0; }
    public boolean opSupEgal(WDObjet o) { return comparer(o) >= 0; }
    public boolean opSupEgal(int i) { return comparer(new WDEntier(i)) >= 0; }

    @Override
    public String toString() { return getString(); }

    // ---- helpers shared by the stand-in ----
    /** The numeric value, exact for integers. */
    public BigDecimal nombre() {
        WDObjet v = getValeur();
        if (v != this) return v.nombre();
        return BigDecimal.valueOf(getDouble());
    }

    /** Leading number of a text, as WLanguage's Val reads it ("12abc" is 12, "" is 0). */
    public static double parseNombre(String s) {
        if (s == null) return 0;
        s = s.trim();
        int i = 0, n = s.length();
        if (i < n && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
        int debut = i;
        while (i < n && (Character.isDigit(s.charAt(i)) || s.charAt(i) == '.' && s.indexOf('.', debut) == i)) i++;
        if (i == debut) return 0;
        try { return Double.parseDouble(s.substring(0, i).replace("+", "")); } catch (NumberFormatException e) { return 0; }
    }

    public static boolean estNombre(String s) {
        return s != null && s.trim().matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)");
    }

    /** Text of a number as WLanguage shows it: no trailing zeros, integers without a decimal point. */
    public static String texteNombre(BigDecimal d) {
        BigDecimal r = d.round(MathContext.DECIMAL64).stripTrailingZeros();
        if (r.signum() == 0) return "0";
        return r.toPlainString();
    }

    /** A name with case and accents removed, as the runtime looks names up. */
    public static String sansCasseNiAccent(String s) { return sansAccent(s).toLowerCase(); }

    /** A text with its accents removed. */
    public static String sansAccent(String s) { return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", ""); }
}
