// Stand-in for the unavailable WinDev Mobile runtime: WLanguage date and time functions (dates AAAAMMJJ, times HHMMSSCC).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class WDAPIDate {
    private static final String[] JOURS = {"dimanche", "lundi", "mardi", "mercredi", "jeudi", "vendredi", "samedi"};
    private static final String[] MOIS = {"janvier", "février", "mars", "avril", "mai", "juin", "juillet", "août",
            "septembre", "octobre", "novembre", "décembre"};

    private static String maintenant(String format) {
        Calendar c = Calendar.getInstance();
        return String.format(Locale.ROOT, format, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), c.get(Calendar.MILLISECOND) / 10);
    }

    public static WDObjet dateSys() { return new WDDate(maintenant("%1$04d%2$02d%3$02d")); }

    public static WDObjet heureSys() { return new WDHeure(maintenant("%4$02d%5$02d%6$02d%7$02d")); }

    /** Date and time "AAAAMMJJHHMMSSCC". */
    public static WDObjet dateHeureSys() { return new WDChaineA(maintenant("%1$04d%2$02d%3$02d%4$02d%5$02d%6$02d%7$02d")); }

    /** The 8 digits "AAAAMMJJ" of a date (a date-time keeps its date part). */
    private static String date(WDObjet d) {
        String s = d.getValeur().getString().replaceAll("[^0-9]", "");
        if (s.length() < 8) throw new WDException("Date invalide : " + d.getValeur().getString());
        return s.substring(0, 8);
    }

    /** The 8 digits "HHMMSSCC" of a time; missing trailing parts are 0 ("2359" is 23:59). */
    private static String heure(WDObjet h) {
        StringBuilder s = new StringBuilder(h.getValeur().getString().replaceAll("[^0-9]", ""));
        if (s.length() > 8) s.setLength(8);
        while (s.length() < 8) s.append('0');
        return s.toString();
    }

    private static Calendar calendrier(WDObjet d) {
        String s = date(d);
        Calendar c = new GregorianCalendar(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(4, 6)) - 1,
                Integer.parseInt(s.substring(6, 8)));
        c.setLenient(false);
        try { c.getTimeInMillis(); } catch (IllegalArgumentException e) { throw new WDException("Date invalide : " + s); }
        return c;
    }

    /** Applies a mask: AAAA year, AA short year, MM month, JJ day; other characters are copied. */
    public static WDObjet dateVersChaine(WDObjet d, String masque) {
        String s = date(d);
        return new WDChaineA(masque.replace("AAAA", s.substring(0, 4)).replace("AA", s.substring(2, 4))
                .replace("MM", s.substring(4, 6)).replace("JJ", s.substring(6, 8)));
    }

    /** Applies a mask: HH hours, MM minutes, SS seconds, CC hundredths; other characters are copied. */
    public static WDObjet heureVersChaine(WDObjet h, String masque) {
        String s = heure(h);
        return new WDChaineA(masque.replace("HH", s.substring(0, 2)).replace("MM", s.substring(2, 4))
                .replace("SS", s.substring(4, 6)).replace("CC", s.substring(6, 8)));
    }

    /** Hundredths of a second since midnight. */
    public static WDObjet heureVersEntier(WDObjet h) {
        String s = heure(h);
        long r = ((Long.parseLong(s.substring(0, 2)) * 60 + Long.parseLong(s.substring(2, 4))) * 60
                + Long.parseLong(s.substring(4, 6))) * 100 + Long.parseLong(s.substring(6, 8));
        return new WDEntier(r);
    }

    /** Time from debut to fin, in hundredths of a second (negative when fin is earlier). */
    public static WDObjet heureDifference(WDObjet debut, WDObjet fin) {
        return new WDEntier(heureVersEntier(fin).getLong() - heureVersEntier(debut).getLong());
    }

    public static WDObjet dateVersJourEnLettre(WDObjet d) {
        return new WDChaineA(JOURS[calendrier(d).get(Calendar.DAY_OF_WEEK) - 1]);
    }

    public static WDObjet dateVersMoisEnLettre(WDObjet d) {
        return new WDChaineA(MOIS[calendrier(d).get(Calendar.MONTH)]);
    }
}
