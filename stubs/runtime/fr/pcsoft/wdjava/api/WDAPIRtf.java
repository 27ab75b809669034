// Stand-in for the unavailable WinDev Mobile runtime: HTMLVersTexte, the plain text of an HTML fragment.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WDAPIRtf {
    private static final Pattern ENTITE = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);");
    private static final Map<String, String> ENTITES = new HashMap<>();
    static {
        String[] t = {"amp", "&", "lt", "<", "gt", ">", "quot", "\"", "apos", "'", "nbsp", " ", "euro", "€",
                "eacute", "é", "egrave", "è", "ecirc", "ê", "euml", "ë", "agrave", "à", "acirc", "â", "ccedil", "ç",
                "icirc", "î", "iuml", "ï", "ocirc", "ô", "ugrave", "ù", "ucirc", "û", "uuml", "ü", "oelig", "œ",
                "Eacute", "É", "Egrave", "È", "Ecirc", "Ê", "Agrave", "À", "Ccedil", "Ç", "deg", "°",
                "laquo", "«", "raquo", "»", "rsquo", "’", "lsquo", "‘", "ldquo", "“", "rdquo", "”", "hellip", "…"};
        for (int i = 0; i < t.length; i += 2) ENTITES.put(t[i], t[i + 1]);
    }

    /** Tags removed, line breaks of the source folded into spaces, &lt;br&gt; and block ends turned
     *  into CR+LF, entities decoded. */
    public static WDObjet htmlVersTexte(String html) {
        String s = html.replaceAll("(?is)<(script|style|head)\\b.*?</\\1\\s*>", "")
                .replaceAll("(?s)<!--.*?-->", "")
                .replaceAll("\\s+", " ")
                .replaceAll("(?i)\\s*<br\\s*/?>\\s*", "\r\n")
                .replaceAll("(?i)\\s*</(p|div|li|tr|h[1-6])\\s*>\\s*", "\r\n")
                .replaceAll("<[^>]*>", "");
        Matcher mt = ENTITE.matcher(s);
        StringBuffer sb = new StringBuffer();
        while (mt.find()) {
            String e = mt.group(1), r;
            if (e.startsWith("#x") || e.startsWith("#X")) r = new String(Character.toChars(Integer.parseInt(e.substring(2), 16)));
            else if (e.startsWith("#")) r = new String(Character.toChars(Integer.parseInt(e.substring(1))));
            else r = ENTITES.getOrDefault(e, mt.group());
            mt.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        mt.appendTail(sb);
        return new WDChaineA(sb.toString().trim());
    }
}
