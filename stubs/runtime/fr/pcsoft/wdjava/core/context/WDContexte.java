// Stand-in for the unavailable WinDev Mobile runtime: what code is running (window, field, procedure), per thread.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.p;

import java.util.ArrayDeque;

public class WDContexte {
    private static final ThreadLocal<ArrayDeque<WDContexte>> pile = ThreadLocal.withInitial(ArrayDeque::new);

    private final WDFenetre fenetre;
    private final WDChamp champ;
    private final String procedure;

    private WDContexte(WDFenetre fenetre, WDChamp champ, String procedure) {
        this.fenetre = fenetre; this.champ = champ; this.procedure = procedure;
    }

    /** Enters code of a window, of a field, or of a procedure (null where it does not apply). */
    public static void empiler(WDFenetre fenetre, WDChamp champ, String procedure) {
        pile.get().push(new WDContexte(fenetre, champ, procedure));
    }

    public static void depiler() { pile.get().poll(); }

    static WDContexte getCourant() { return pile.get().peek(); }

    /** The window whose code runs; outside window code, the window in front. */
    public static WDFenetre getMaFenetre() {
        for (WDContexte c : pile.get()) if (c.fenetre != null) return c.fenetre;
        return WDFenetre.getFenetreEnCours();
    }

    /** The field whose code runs (in a field's init, that field); null outside field code. */
    public static p getMoiMeme() {
        for (WDContexte c : pile.get()) if (c.champ != null) return c.champ;
        return null;
    }

    /** Name of the running procedure, "" if none. */
    public static String getProcedureEnCours() {
        for (WDContexte c : pile.get()) if (c.procedure != null) return c.procedure;
        return "";
    }

    /** The internal window of that name shown in the running context: none in the stand-in, so null (the app
     * then uses the instance it created with the project). */
    public static Object getFenetreInterne(String nom) { return null; }
}
