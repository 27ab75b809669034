// Stand-in for the unavailable WinDev Mobile runtime: a field as the running code sees it (MoiMême).
package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.core.WDObjet;

public interface p {
    void setValeur(WDObjet valeur);
}
