// Stand-in for the unavailable WinDev Mobile runtime: an array of one or two dimensions, 1-based,
// growing as elements are added. A two-dimension array holds rows, each a one-dimension array.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;

import java.util.ArrayList;
import java.util.List;

public class WDTableauSimple extends WDObjet {
    private final int dimensions;
    private final int colonnes;
    private final int type;
    private final IWDAllocateur allocateur;
    private final List<WDObjet> elements = new ArrayList<>();

    public WDTableauSimple(int dimensions, int[] tailles, int options, int type) {
        this(null, dimensions, tailles, type);
    }

    public WDTableauSimple(int dimensions, int[] tailles, int options, IWDAllocateur allocateur) {
        this(allocateur, dimensions, tailles, 0);
    }

    private WDTableauSimple(IWDAllocateur allocateur, int dimensions, int[] tailles, int type) {
        this.dimensions = dimensions;
        this.colonnes = dimensions > 1 ? tailles[1] : 0;
        this.type = type;
        this.allocateur = allocateur;
        for (int i = 0; i < tailles[0]; i++) elements.add(nouvelElement());
    }

    /** A new element: an empty row for two dimensions, else a value of the element type. */
    public WDObjet nouvelElement() {
        if (dimensions > 1) {
            return new WDTableauSimple(allocateur, 1, new int[] {colonnes}, type);
        }
        return allocateur != null ? allocateur.creerInstance() : WDParametre.nouvelleValeur(type);
    }

    public int getDimensions() { return dimensions; }
    public int getNbElements() { return elements.size(); }
    public List<WDObjet> getElements() { return elements; }

    /** Adds a new element (a copy of the value when one is given) and answers its index. */
    public int ajouter(WDObjet valeur) {
        WDObjet e = nouvelElement();
        if (valeur != null) e.setValeur(valeur);
        elements.add(e);
        return elements.size();
    }

    public void supprimerTout() { elements.clear(); }

    @Override
    public WDObjet get(int i) {
        if (i < 1) throw new WDException("Indice " + i + " invalide");
        while (elements.size() < i) elements.add(nouvelElement());
        return elements.get(i - 1);
    }

    @Override
    public void setValeur(WDObjet v) {
        v = v.getValeur();
        if (!(v instanceof WDTableauSimple)) throw new WDException("Affectation d'un tableau impossible");
        elements.clear();
        for (WDObjet e : ((WDTableauSimple) v).elements) ajouter(e);
    }

    @Override
    public String getString() { return joindre("\t"); }

    /** The elements' texts joined by the separator. */
    public String joindre(String separateur) {
        List<String> l = new ArrayList<>();
        for (WDObjet e : elements) l.add(e.getString());
        return String.join(separateur, l);
    }
}
