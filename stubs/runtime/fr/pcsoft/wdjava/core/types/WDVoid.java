// Stand-in for the unavailable WinDev Mobile runtime: the result of a procedure that returns nothing.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDVoid extends WDObjet {
    private final String nom;
    public WDVoid(String nom) { this.nom = nom; }
    public String getNom() { return nom; }
}
