// Stand-in for the unavailable WinDev Mobile runtime: builds the frame (border and background) of a field.
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDCadreFactory {

    /** A field frame as the stand-in shows it: background colour (WinDev BGR value, -1: none) and corner radius. */
    public static class Cadre extends WDObjet {
        public final int type, couleurFond, rayonX;

        Cadre(int type, int couleurFond, int rayonX) { this.type = type; this.couleurFond = couleurFond; this.rayonX = rayonX; }

        @Override public String getString() { return "Cadre " + type; }
    }

    public static WDObjet creerCadre_GEN(int type, int couleurBord, int couleurBord2, int couleurFond,
                                         int rayonX, int rayonY, int epaisseur, int option) {
        return new Cadre(type, couleurFond, rayonX);
    }
}
