// Stand-in for the unavailable WinDev Mobile runtime: FOR EACH STRING x OF text SEPARATED BY sep.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

import java.util.regex.Pattern;

public class WDParcoursSousChaine implements IWDParcours {
    private final WDObjet variable;
    private final String[] morceaux;
    private int suivant;

    private WDParcoursSousChaine(WDObjet variable, String texte, String separateur) {
        this.variable = variable;
        this.morceaux = texte.isEmpty() ? new String[0] : texte.split(Pattern.quote(separateur), -1);
    }

    public static IWDParcours pourTout(WDObjet variable, Object a, Object b, WDObjet source, String separateur, int options) {
        return new WDParcoursSousChaine(variable, source.getString(), separateur);
    }

    @Override public boolean testParcours() {
        if (suivant >= morceaux.length) return false;
        variable.setValeur(morceaux[suivant++]);
        return true;
    }
    @Override public WDObjet getVariableParcours() { return variable; }
    @Override public void finParcours() { suivant = morceaux.length; }
}
