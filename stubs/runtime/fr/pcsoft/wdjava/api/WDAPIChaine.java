// Stand-in for the unavailable WinDev Mobile runtime: the WLanguage string functions (1-based indexes).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.m;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDAPIChaine {
    /** WLanguage's EOT: what ExtraitChaine answers past the last part. */
    private static final String EOT = "\u0004";
    /** ExtraitChaine direction: counted from the end (the call sites pass 0 from the start, 1 from the end). */
    private static final int DEPUIS_FIN = 1;
    /** Position option: case ignored (value passed at the call sites). */
    private static final int POSITION_SANS_CASSE = 4;
    /** ChaineCommencePar option: case ignored (value passed at the call site). */
    private static final int COMMENCE_SANS_CASSE = 16;

    private static final Pattern NOMBRE = Pattern.compile("^\\s*([-+]?(\\d+\\.?\\d*|\\.\\d+))");
    private static final Pattern ENTIER = Pattern.compile("^\\s*([-+]?\\d+)");
    private static final Pattern PARAMETRE = Pattern.compile("%(\\d+)");

    private static String texte(WDObjet o) { return o.getValeur().getString(); }

    public static WDObjet asc(WDObjet c) {
        String s = texte(c);
        return new WDEntier(s.isEmpty() ? 0 : s.charAt(0));
    }

    public static WDObjet caract(int code) { return new WDChaineA(String.valueOf((char) code)); }

    public static WDObjet chaineCommencePar(WDObjet s, WDObjet debut) { return chaineCommencePar(s, debut, 0); }

    public static WDObjet chaineCommencePar(WDObjet s, WDObjet debut, int options) {
        String t = texte(s), d = texte(debut);
        return new WDBooleen(t.regionMatches((options & COMMENCE_SANS_CASSE) != 0, 0, d, 0, d.length()));
    }

    /** Replaces %1…%n by the parameters (a marker without a parameter stays as it is). */
    public static WDObjet chaineConstruit(WDObjet modele, String[] parametres) {
        Matcher mt = PARAMETRE.matcher(texte(modele));
        StringBuffer sb = new StringBuffer();
        while (mt.find()) {
            int i = Integer.parseInt(mt.group(1));
            String r = i >= 1 && i <= parametres.length && parametres[i - 1] != null ? parametres[i - 1] : mt.group();
            mt.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        mt.appendTail(sb);
        return new WDChaineA(sb.toString());
    }

    public static WDObjet chaineOccurrence(WDObjet s, WDObjet recherche) {
        String t = texte(s), r = texte(recherche);
        int n = 0;
        if (!r.isEmpty()) for (int i = t.indexOf(r); i >= 0; i = t.indexOf(r, i + r.length())) n++;
        return new WDEntier(n);
    }

    /** The UTF-8 bytes of the text, one char per byte. */
    public static WDObjet chaineVersUTF8(WDObjet s) {
        WDBuffer b = new WDBuffer();
        b.setValeur(new String(texte(s).getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1));
        return b;
    }

    /** Ends a folder path with its separator: "\" for a path written with backslashes, else "/". */
    public static WDObjet completeRep(String rep) {
        if (rep == null || rep.isEmpty() || rep.endsWith("/") || rep.endsWith("\\")) return new WDChaineA(rep);
        return new WDChaineA(rep + (rep.indexOf('\\') >= 0 && rep.indexOf('/') < 0 ? "\\" : "/"));
    }

    public static WDObjet droite(WDObjet s, int n) {
        String t = texte(s);
        return new WDChaineA(t.substring(t.length() - Math.max(0, Math.min(n, t.length()))));
    }

    public static WDObjet gauche(WDObjet s, int n) {
        String t = texte(s);
        return new WDChaineA(t.substring(0, Math.max(0, Math.min(n, t.length()))));
    }

    public static WDObjet milieu(WDObjet s, int debut, int longueur) {
        return s.getValeur().extraireSousChaine(debut, (int) Math.min(Integer.MAX_VALUE, (long) debut - 1 + Math.max(0, longueur)));
    }

    public static WDObjet extraitChaine(WDObjet s, int rang, WDObjet separateur) { return extraitChaine(s, rang, separateur, 0); }

    /** Part number rang (from 1) of the text cut at each separator, counted from the end when
     *  direction is DEPUIS_FIN; EOT past the last part. */
    public static WDObjet extraitChaine(WDObjet s, int rang, WDObjet separateur, int direction) {
        String sep = texte(separateur);
        if (rang < 1) throw new WDException("ExtraitChaine : le rang doit être supérieur ou égal à 1");
        if (sep.isEmpty()) throw new WDException("ExtraitChaine : séparateur vide");
        String[] parts = texte(s).split(Pattern.quote(sep), -1);
        if (rang > parts.length) return new WDChaineA(EOT);
        return new WDChaineA(parts[direction == DEPUIS_FIN ? parts.length - rang : rang - 1]);
    }

    public static WDObjet majuscule(WDObjet s) { return new WDChaineA(texte(s).toUpperCase(Locale.FRENCH)); }

    public static WDObjet minuscule(WDObjet s) { return new WDChaineA(texte(s).toLowerCase(Locale.FRENCH)); }

    /** 1-based position of the searched text from position debut, 0 when absent. */
    public static WDObjet position(WDObjet s, WDObjet recherche, int debut, int options) {
        String t = texte(s), r = texte(recherche);
        if ((options & POSITION_SANS_CASSE) != 0) {
            t = t.toLowerCase(Locale.FRENCH);
            r = r.toLowerCase(Locale.FRENCH);
        }
        if (r.isEmpty()) return new WDEntier(0);
        return new WDEntier(t.indexOf(r, Math.max(0, debut - 1)) + 1);
    }

    public static WDObjet remplace(WDObjet s, WDObjet ancien, WDObjet nouveau) {
        String t = texte(s), a = texte(ancien);
        return new WDChaineA(a.isEmpty() ? t : t.replace(a, texte(nouveau)));
    }

    public static WDObjet repete(WDObjet s, int n) {
        StringBuilder sb = new StringBuilder();
        String t = texte(s);
        for (int i = 0; i < n; i++) sb.append(t);
        return new WDChaineA(sb.toString());
    }

    /** Removes spaces, tabs and line breaks at both ends. */
    public static WDObjet sansEspace(WDObjet s) {
        return new WDChaineA(texte(s).replaceAll("^[ \\t\\r\\n]+|[ \\t\\r\\n]+$", ""));
    }

    public static WDObjet taille(WDObjet s) { return new WDEntier(texte(s).length()); }

    /** The number at the start of the text ("12abc" is 12, "" is 0). */
    public static WDObjet val(WDObjet s) {
        WDObjet v = s.getValeur();
        return v.isNumerique() ? new m(v.nombre()) : nombreEnTete(NOMBRE, v.getString());
    }

    /** Val with a format: "d" reads a decimal integer. */
    public static WDObjet val(WDObjet s, WDObjet format) {
        String f = texte(format);
        if (!f.equals("d")) throw new WDException("Val : format " + f + " non géré");
        return nombreEnTete(ENTIER, texte(s));
    }

    /** The number the pattern finds at the start of the text, 0 when none. */
    private static WDObjet nombreEnTete(Pattern motif, String s) {
        Matcher mt = motif.matcher(s);
        return new m(mt.find() ? new BigDecimal(mt.group(1).replace("+", "")) : BigDecimal.ZERO);
    }
}
