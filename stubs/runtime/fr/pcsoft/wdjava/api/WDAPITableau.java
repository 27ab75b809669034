// Stand-in for the unavailable WinDev Mobile runtime: the WLanguage array functions on 1- and 2-dimension arrays.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class WDAPITableau {
    /** TableauInfo code for the number of elements (rows of a 2-dimension array). */
    private static final int TI_NOMBRE_ELEMENTS = 8;
    private static final String RC = "\r\n";

    private static WDTableauSimple tableau(WDObjet t) {
        WDObjet v = t.getValeur();
        if (!(v instanceof WDTableauSimple)) throw new WDException(v.getClass().getSimpleName() + " n'est pas un tableau");
        return (WDTableauSimple) v;
    }

    private static String[] decouper(String texte, String separateur) {
        if (separateur.isEmpty()) throw new WDException("ChaîneVersTableau : séparateur vide");
        return texte.isEmpty() ? new String[0] : texte.split(Pattern.quote(separateur), -1);
    }

    /** Empties the array, then adds one element per part of the text (converted to the element type);
     *  the columns of a 2-dimension array are cut at TAB. */
    public static void chaineVersTableau(WDObjet texte, WDObjet tableau, String separateur) {
        chaineVersTableau(texte, tableau, separateur, "\t");
    }

    /** Empties the array, then fills it: the first separator cuts the text into the first dimension
     *  (elements, or rows of a 2-dimension array), the second cuts each row into its columns. */
    public static void chaineVersTableau(WDObjet texte, WDObjet tableau, String separateurLignes, String separateurColonnes) {
        WDTableauSimple t = tableau(tableau);
        t.supprimerTout();
        for (String ligne : decouper(texte.getValeur().getString(), separateurLignes)) {
            if (t.getDimensions() == 1) { t.ajouter(new WDChaineA(ligne)); continue; }
            WDObjet rangee = t.get(t.ajouter(null));
            String[] colonnes = decouper(ligne, separateurColonnes);
            for (int j = 0; j < colonnes.length; j++) rangee.get(j + 1).setValeur(new WDChaineA(colonnes[j]));
        }
    }

    /** Adds an empty element and answers its index. */
    public static WDObjet tableauAjoute(WDObjet tableau) { return new WDEntier(tableau(tableau).ajouter(null)); }

    /** Adds a copy of the value and answers its index. */
    public static WDObjet tableauAjoute(WDObjet tableau, WDObjet valeur) {
        return new WDEntier(tableau(tableau).ajouter(valeur.getValeur()));
    }

    /** Index of the first element equal to valeurs[0], searched from index valeurs[1] (1 by default); -1 if none. */
    public static WDObjet tableauCherche(WDObjet tableau, int mode, WDObjet[] valeurs) {
        WDTableauSimple t = tableau(tableau);
        WDObjet cherche = valeurs[0].getValeur();
        int debut = valeurs.length > 1 ? Math.max(1, valeurs[1].getValeur().getInt()) : 1;
        for (int i = debut; i <= t.getNbElements(); i++) if (t.getElements().get(i - 1).opEgal(cherche)) return new WDEntier(i);
        return new WDEntier(-1);
    }

    public static WDObjet tableauInfo(WDObjet tableau, int info) {
        if (info != TI_NOMBRE_ELEMENTS) throw new WDException("TableauInfo : information " + info + " non gérée");
        return new WDEntier(tableau(tableau).getNbElements());
    }

    /** Number of elements (rows of a 2-dimension array). */
    public static WDObjet tableauOccurrence(WDObjet tableau) { return new WDEntier(tableau(tableau).getNbElements()); }

    public static void tableauSupprimeTout(WDObjet tableau) { tableau(tableau).supprimerTout(); }

    /** The elements joined by the separator; for 2 dimensions the columns are joined by it and the rows by CR. */
    public static WDObjet tableauVersChaine(WDObjet tableau, String separateur) {
        WDTableauSimple t = tableau(tableau);
        if (t.getDimensions() <= 1) return new WDChaineA(t.joindre(separateur));
        List<String> lignes = new ArrayList<>();
        for (WDObjet e : t.getElements()) lignes.add(tableau(e).joindre(separateur));
        return new WDChaineA(String.join(RC, lignes));
    }
}
