// Stand-in for the unavailable WinDev Mobile runtime: window functions (Ouvre, Ferme, FenEtat, FenChangeAgencement).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre {
    /** FenEtat of a window that is not open. */
    private static final int NON_OUVERTE = 8;
    /** FenEtat of an open window. */
    private static final int ACTIVE = 1;

    public static void ouvreFille(WDFenetre fenetre) { fenetre.ouvrir(null); }
    public static void ouvreFille(WDFenetre fenetre, WDObjet[] params) { fenetre.ouvrir(params); }
    public static void ouvreSoeur(WDFenetre fenetre, WDObjet[] params) { fenetre.ouvrir(params); }

    /** Closes the window whose code runs. */
    public static void ferme() {
        WDFenetre f = WDContexte.getMaFenetre();
        if (f == null) throw new WDException("Aucune fenêtre à fermer");
        f.fermer();
    }

    public static void ferme(WDFenetre fenetre) { fenetre.fermer(); }

    public static WDObjet fenEtat(WDFenetre fenetre) { return new WDEntier(fenetre.isOuverte() ? ACTIVE : NON_OUVERTE); }

    /** Selects layout n (1-based) of the window whose code runs. */
    public static void fenChangeAgencement(int n) {
        WDFenetre f = WDContexte.getMaFenetre();
        if (f == null) throw new WDException("Aucune fenêtre pour changer d'agencement");
        f.changerAgencement(n);
    }
}
