// Stand-in for the unavailable WinDev Mobile runtime: a gauge field (bounds and a numeric value).
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDJauge extends WDChamp implements IJauge {
    private volatile int min, max = 100;

    public WDJauge() { valeur = new WDEntier(0); }

    @Override public void setValeur(WDObjet v) { valeur = new WDEntier(v.getValeur().getLong()); changement(); }
    public void setBorneMax(WDObjet v) { max = v.getValeur().getInt(); changement(); }

    /** Gauge settings: minimum, maximum, initial value. */
    public void setParamJauge(int borneMin, int borneMax, int initiale, boolean a, boolean b) {
        min = borneMin; max = borneMax; valeur = new WDEntier(initiale);
    }
    // Design settings with no effect on what the stand-in shows.
    public void setCadreInterne(WDObjet c) { }
    public void setImage(String image, int a, int b, int c) { }
    public void setParamAnimationChamp(int a, int b, int c) { }
    public void setRectCompPrincipal(int a, int b, int c, int d) { }
    public void setRectLibelle(int a, int b, int c, int d) { }
    public void setStyleJauge(int a, int b, int c, int d, boolean e) { }

    // ---- IJauge ----
    @Override public int getMinProgress() { return min; }
    @Override public void setMinProgress(int n) { min = n; changement(); }
    @Override public int getMaxProgress() { return max; }
    @Override public void setMaxProgress(int n) { max = n; changement(); }
    @Override public int getProgressValue() { return valeur.getInt(); }
    @Override public void setProgressValue(int n) { valeur = new WDEntier(n); changement(); }
    @Override public void setProgressValue(int n, int borneMin, int borneMax) {
        min = borneMin; max = borneMax; valeur = new WDEntier(n); changement();
    }

    @Override public View creerVue(Context c) {
        return new ProgressBar(c, null, android.R.attr.progressBarStyleHorizontal);
    }

    @Override public void majVue(View v) {
        ProgressBar p = (ProgressBar) v;
        p.setMax(Math.max(0, max - min));
        p.setProgress(Math.max(0, Math.min(max, getProgressValue()) - min));
    }
}
