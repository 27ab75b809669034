// Stand-in for the unavailable WinDev Mobile runtime: a switch field (its value is checked or not).
package fr.pcsoft.wdjava.ui.champs.interrupteur;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.m;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteur extends WDChamp {

    public WDInterrupteur() { valeur = new WDBooleen(false); }

    @Override public boolean getBoolean() { return valeur.getBoolean(); }
    @Override public void setValeur(WDObjet v) { valeur = new WDBooleen(v.getValeur().getBoolean()); changement(); }
    /** "1" checks it. */
    @Override public void setValeurInitiale(String s) { valeur = new WDBooleen(new m(s).getBoolean()); }

    @Override public View creerVue(Context c) {
        CheckBox b = new CheckBox(c);
        appliquerStyle(b, -1);
        b.setOnCheckedChangeListener((v, coche) -> {
            if (coche != getBoolean()) {
                valeur = new WDBooleen(coche);
                if (ecouteClic) executerClic();
            }
        });
        return b;
    }

    @Override public void majVue(View v) {
        CheckBox b = (CheckBox) v;
        b.setText(libelle);
        if (b.isChecked() != getBoolean()) b.setChecked(getBoolean());
    }
}
