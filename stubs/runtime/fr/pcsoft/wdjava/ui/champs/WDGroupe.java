// Stand-in for the unavailable WinDev Mobile runtime: a group of fields, shown or hidden together.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WDGroupe extends WDObjet {
    private String nom = "";
    private final List<WDChamp> membres = new CopyOnWriteArrayList<>();

    public void init(String nom) { this.nom = nom; }

    /** Called by a field's setGroupe. */
    public void ajouterMembre(WDChamp champ) { if (!membres.contains(champ)) membres.add(champ); }

    /** Shows or hides every field of the group. */
    @Override public void setVisible(boolean b) { for (WDChamp c : membres) c.setVisible(b); }

    @Override public String getString() { return nom; }
}
