// Stand-in for the unavailable WinDev Mobile runtime: a repeated zone (rows of named cells, each with a value
// and a visibility, shown within the zone's width).
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.m;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDZoneRepetee extends WDChamp {
    private final Map<String, Boolean> attributs = new LinkedHashMap<>();
    private final List<Ligne> lignes = new ArrayList<>();

    /** Declares a field of the rows, by name. */
    public void ajouterAttribut(String nomAttribut) { ajouterAttribut(nomAttribut, true); }

    /** The same; visibleInitial false for a value the rows only keep (an id, a list), not shown unless made visible. */
    public void ajouterAttribut(String nomAttribut, boolean visibleInitial) { attributs.put(nomAttribut, visibleInitial); }

    /** Adds an empty row; gives its index (1-based). */
    public synchronized int ajouterLigne() {
        lignes.add(new Ligne());
        changement();
        return lignes.size();
    }

    public synchronized int getNbLignes() { return lignes.size(); }

    /** Row i (1-based). */
    @Override public synchronized WDObjet get(int i) {
        if (i < 1 || i > lignes.size()) throw new WDException("Ligne " + i + " inexistante dans " + nom);
        return lignes.get(i - 1);
    }

    /** A row: its cells by field name. */
    public class Ligne extends WDObjet {
        private final Map<String, Cellule> cellules = new LinkedHashMap<>();

        Ligne() { attributs.forEach((a, v) -> cellules.put(WDObjet.sansCasseNiAccent(a), new Cellule(v))); }

        @Override public WDObjet get(String nomAttribut) {
            Cellule c = cellules.get(WDObjet.sansCasseNiAccent(nomAttribut));
            if (c == null) throw new WDException("Le champ " + nomAttribut + " n'existe pas dans " + nom);
            return c;
        }

        /** The visible non-empty cells' values, in field order. */
        List<String> visibles() {
            List<String> l = new ArrayList<>();
            for (Cellule c : cellules.values()) if (c.visible && !c.getString().isEmpty()) l.add(c.getString());
            return l;
        }

        @Override public String getString() { return String.join("   ", visibles()); }
    }

    /** A cell of a row: a value and a visibility. */
    public class Cellule extends WDObjet {
        private volatile WDObjet valeurCellule = new m("");
        private volatile boolean visible;

        Cellule(boolean visible) { this.visible = visible; }

        @Override public WDObjet getValeur() { return valeurCellule; }
        @Override public String getString() { return valeurCellule.getString(); }
        @Override public boolean isNumerique() { return valeurCellule.isNumerique(); }
        @Override public BigDecimal nombre() { return valeurCellule.nombre(); }
        @Override public void setValeur(WDObjet v) { valeurCellule = v.getValeur().getClone(); changement(); }
        @Override public void setVisible(boolean b) { visible = b; changement(); }
        public boolean isVisible() { return visible; }
    }

    @Override public View creerVue(Context c) {
        ScrollView s = new ScrollView(c);
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        s.addView(l);
        return s;
    }

    /**
     * One block per row: each visible cell as a text, or as an image when its value names one, side by side and going
     * on to a new line where the zone's width is used up.
     */
    @Override public void majVue(View v) {
        LinearLayout l = (LinearLayout) ((ScrollView) v).getChildAt(0);
        List<List<String>> rangs = new ArrayList<>();
        synchronized (this) { for (Ligne r : lignes) rangs.add(r.visibles()); }
        l.removeAllViews();
        int p = (int) (4 * v.getResources().getDisplayMetrics().density), largeur = v.getLayoutParams().width - 2 * p;
        for (List<String> cellules : rangs) {
            LinearLayout rang = new LinearLayout(v.getContext()), ligne = null;
            rang.setOrientation(LinearLayout.VERTICAL);
            rang.setPadding(p, p, p, p);
            int pris = 0;
            for (String c : cellules) {
                View cellule;
                int w;
                if (c.toLowerCase().matches(".*\\.(png|jpe?g|gif)")) {
                    ImageView i = new ImageView(v.getContext());
                    i.setImageResource(WDProjet.getIdRessource(c));
                    i.setContentDescription(c);
                    i.setLayoutParams(new LinearLayout.LayoutParams(6 * p, 6 * p));
                    cellule = i;
                    w = 6 * p;
                } else {
                    TextView t = new TextView(v.getContext());
                    appliquerStyle(t, -1);
                    t.setText(c);
                    t.setPadding(p, 0, p, 0);
                    cellule = t;
                    t.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    w = t.getMeasuredWidth();
                }
                if (ligne == null || pris > 0 && pris + w > largeur) {
                    ligne = new LinearLayout(v.getContext());
                    rang.addView(ligne);
                    pris = 0;
                }
                ligne.addView(cellule);
                pris += w;
            }
            l.addView(rang);
        }
    }
}
