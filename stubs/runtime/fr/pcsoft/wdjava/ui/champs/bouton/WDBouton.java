// Stand-in for the unavailable WinDev Mobile runtime: a button field (a click runs its clicSurBoutonGauche).
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp {
    private String image = "";
    private WDCadreFactory.Cadre cadreRepos;

    public void setImage(String chemin, int a, int b, int c, String d, String e, String f) { image = chemin == null ? "" : chemin; }
    public void setCadreRepos(WDObjet c) { if (c instanceof WDCadreFactory.Cadre) cadreRepos = (WDCadreFactory.Cadre) c; }
    public void setStyleLibelleRepos(int couleur, WDObjet p, int a, int b) { setStyleLibelle(couleur, p, a, b, 0); }
    // Design settings with no effect on what the stand-in shows.
    public void setCadreSurvol(WDObjet c) { }
    public void setCadreEnfonce(WDObjet c) { }
    public void setStyleLibelleSurvol(int couleur, WDObjet p, int a, int b) { }
    public void setStyleLibelleEnfonce(int couleur, WDObjet p, int a, int b) { }
    public void setBoutonOnOff(boolean b) { }
    public void setImageEtat(int n) { }
    public void setImageFondEtat(int n) { }
    public void setLettreAppel(int n) { }
    public void setLibelleHAlign(int n) { }
    public void setLibelleVAlign(int n) { }
    public void setTypeActionPredefinie(int n) { }
    public void setTypeBouton(int n) { }

    @Override public View creerVue(Context c) {
        Button b = new Button(c);
        b.setAllCaps(false);
        // No raised button: the fields' altitudes decide what is drawn on top.
        b.setStateListAnimator(null);
        if (cadreRepos != null) cadre = cadreRepos;
        appliquerStyle(b, -1);
        int id = WDProjet.getIdRessource(image);
        if (id != 0) b.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);
        if (ecouteClic) b.setOnClickListener(v -> executerClic());
        return b;
    }

    @Override public void majVue(View v) { ((Button) v).setText(libelle.trim()); }
}
