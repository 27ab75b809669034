// Stand-in for the unavailable WinDev Mobile runtime: base of the project's classes, members by name.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public class WDClasse extends WDObjet {

    public static class Membre {
        public WDObjet m_refMembre;
        public String m_strNomMembre;
        public String m_strNomMembreWL;
        public boolean m_bStatique;
        public boolean m_bSerialisable;
    }

    protected WDObjet getMembreByName(String nom) { return null; }
    protected boolean getMembreByIndex(int indice, Membre membre) { return false; }
    protected WDPropriete getProprieteByName(String nom) { return null; }
    protected WDPropriete getProprieteByIndex(int indice) { return null; }
    protected void destructeur() { }

    /** Member access by WLanguage name, case and accents ignored. */
    @Override
    public WDObjet get(String nom) {
        WDObjet o = getMembreByName(sansCasseNiAccent(nom));
        if (o == null) throw new WDException("Membre " + nom + " inconnu dans " + getClass().getSimpleName());
        return o;
    }

    public void initExecConstructeurClasse() { }
    public void finExecConstructeurClasse() { }
    public void initExecMethodeClasse(String nom) { }
    public static void finExecMethodeClasse() { }
    public static void initExecMethodeStatiqueClasse(String classe, String methode) { }
}
