// Stand-in for the unavailable WinDev Mobile runtime: a reference to an object of a project class.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet {
    private WDClasse objet;

    public WDInstance(WDClasse objet) { this.objet = objet; }

    public WDClasse getObjet() { return objet; }
    @Override public <T> T checkType(Class<T> c) { return objet.checkType(c); }
    @Override public WDObjet get(String nom) { return objet.get(nom); }
    @Override public void setValeur(WDObjet v) {
        if (v instanceof WDInstance) objet = ((WDInstance) v).objet; else if (v instanceof WDClasse) objet = (WDClasse) v; else super.setValeur(v);
    }
}
