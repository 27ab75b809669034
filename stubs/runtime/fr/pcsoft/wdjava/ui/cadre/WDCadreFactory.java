// Stand-in for the unavailable WinDev Mobile runtime: builds the frame (border and background) of a field.
package fr.pcsoft.wdjava.ui.cadre;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDCadreFactory {

    /** A field frame: border colour, background colour (-1: none), corner radii. Colours are WinDev BGR values. */
    public static class Cadre extends WDObjet {
        public final int type, couleurBord, couleurBord2, couleurFond, rayonX, rayonY, epaisseur, option;

        Cadre(int type, int couleurBord, int couleurBord2, int couleurFond, int rayonX, int rayonY, int epaisseur, int option) {
            this.type = type; this.couleurBord = couleurBord; this.couleurBord2 = couleurBord2; this.couleurFond = couleurFond;
            this.rayonX = rayonX; this.rayonY = rayonY; this.epaisseur = epaisseur; this.option = option;
        }

        @Override public String getString() { return "Cadre " + type; }
    }

    public static WDObjet creerCadre_GEN(int type, int couleurBord, int couleurBord2, int couleurFond,
                                         int rayonX, int rayonY, int epaisseur, int option) {
        return new Cadre(type, couleurBord, couleurBord2, couleurFond, rayonX, rayonY, epaisseur, option);
    }
}
