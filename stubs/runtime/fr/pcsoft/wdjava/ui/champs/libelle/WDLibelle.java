// Stand-in for the unavailable WinDev Mobile runtime: a label field (its value is the text it shows).
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.m;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
    private int cadrageH, cadrageV, couleurFondLibelle = -1;

    /** The design text of a label is its value. */
    @Override public void setLibelle(String s) {
        super.setLibelle(s);
        valeur = new m(libelle);
    }

    public void setStyleLibelle(int couleur, int couleurFond, WDObjet p, int a, int b, int c) {
        setStyleLibelle(couleur, p, a, b, c);
        couleurFondLibelle = couleurFond;
    }
    public void setCadrageHorizontal(int n) { cadrageH = n; }
    public void setCadrageVertical(int n) { cadrageV = n; }
    // Design settings with no effect on what the stand-in shows.
    public void setTypeSaisie(int n) { }
    public void setMasqueSaisie(WDObjet masque) { }
    public void setEllipse(int n) { }

    @Override public View creerVue(Context c) {
        TextView t = new TextView(c);
        appliquerStyle(t, couleurFondLibelle);
        int h = cadrageH == 1 ? Gravity.CENTER_HORIZONTAL : cadrageH == 2 ? Gravity.END : Gravity.START;
        int v = cadrageV == 1 ? Gravity.CENTER_VERTICAL : cadrageV == 2 ? Gravity.BOTTOM : Gravity.TOP;
        t.setGravity(h | v);
        return t;
    }

    @Override public void majVue(View v) { ((TextView) v).setText(getString()); }
}
