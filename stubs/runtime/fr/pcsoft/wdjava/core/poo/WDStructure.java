// Stand-in for the unavailable WinDev Mobile runtime: a structure; assignment copies its members.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDStructure extends WDClasse {
    @Override
    public void setValeur(WDObjet v) {
        v = v.getValeur();
        if (!(v instanceof WDStructure)) { super.setValeur(v); return; }
        for (int i = 0; ; i++) {
            Membre a = new Membre(), b = new Membre();
            if (!getMembreByIndex(i, a) || !((WDStructure) v).getMembreByIndex(i, b)) break;
            a.m_refMembre.setValeur(b.m_refMembre);
        }
    }
}
