// Stand-in for the unavailable WinDev Mobile runtime: the activity that shows a window, one view per field
// placed at the field's position and size (moved by its anchors in a maximised window), following the fields' state.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDActivite extends Activity {
    private final Map<WDChamp, View> vues = new LinkedHashMap<>();
    private FrameLayout zone;
    private WDFenetre fenetre;

    /** The window this activity shows (generated: the project's instance of the window). */
    protected WDFenetre getFenetre() { return null; }

    @Override protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        WDCollProcAndroid.activiteActive(this);
        fenetre = getFenetre();
        if (fenetre == null || !fenetre.isOuverte()) { finish(); return; }
        if (!fenetre.getTitre().isEmpty()) setTitle(fenetre.getTitre());
        if (!fenetre.isAvecBarreDeTitre() && getActionBar() != null) getActionBar().hide();
        fenetre.setActivite(this);
        construire();
    }

    @Override protected void onResume() {
        super.onResume();
        WDCollProcAndroid.activiteActive(this);
    }

    @Override protected void onDestroy() {
        WDCollProcAndroid.activiteDetruite(this);
        // Left by the user (back): the window closes too.
        if (fenetre != null && fenetre.getActivite() == this && isFinishing()) fenetre.fermer();
        super.onDestroy();
    }

    private void construire() {
        zone = new FrameLayout(this);
        List<WDChamp> champs = new ArrayList<>(fenetre.getChamps());
        champs.sort((a, b) -> Integer.compare(a.getAltitude(), b.getAltitude()));
        for (WDChamp c : champs) {
            View v = c.creerVue(this);
            if (v == null) continue;
            vues.put(c, v);
            zone.addView(v, new FrameLayout.LayoutParams(0, 0));
        }
        View racine;
        if (fenetre.isMaximisee()) {
            ScrollView s = new ScrollView(this);
            s.setFillViewport(true);
            FrameLayout f = new FrameLayout(this);
            f.addView(zone, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER_HORIZONTAL));
            s.addView(f);
            racine = s;
        } else {
            FrameLayout f = new FrameLayout(this);
            f.addView(zone, new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
            racine = f;
        }
        int fond = WDChamp.couleur(fenetre.getCouleurFond());
        if (fond != 0) (fenetre.isMaximisee() ? racine : zone).setBackgroundColor(fond);
        majVues();
        setContentView(racine);
    }

    /** The view that shows the field (null if none). */
    public View getVue(WDChamp c) { return vues.get(c); }

    /** Brings every view in line with its field: shown or not, position, size, content. */
    public void majVues() {
        if (zone == null) return;
        float d = getResources().getDisplayMetrics().density;
        int largeur = fenetre.getLargeurChamp(), hauteur = fenetre.getHauteurChamp();
        if (fenetre.isMaximisee()) {
            // The screen's width, never more, and at least its height (the window scrolls down).
            largeur = getResources().getConfiguration().screenWidthDp;
            hauteur = Math.max(hauteur, getResources().getConfiguration().screenHeightDp);
        }
        ViewGroup.LayoutParams pz = zone.getLayoutParams();
        if (pz != null) {
            pz.width = Math.round(largeur * d);
            pz.height = Math.round(hauteur * d);
            zone.setLayoutParams(pz);
        }
        for (Map.Entry<WDChamp, View> e : vues.entrySet()) {
            WDChamp c = e.getKey();
            View v = e.getValue();
            v.setVisibility(c.isAffiche() ? View.VISIBLE : View.GONE);
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) v.getLayoutParams();
            int[] r = c.getRectangle(largeur, hauteur);
            p.leftMargin = Math.round(r[0] * d);
            p.topMargin = Math.round(r[1] * d);
            p.width = Math.round(r[2] * d);
            p.height = Math.round(r[3] * d);
            v.setLayoutParams(p);
            c.majVue(v);
        }
    }
}
