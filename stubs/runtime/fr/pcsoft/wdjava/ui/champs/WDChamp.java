// Stand-in for the unavailable WinDev Mobile runtime: base of the fields of a window (name, value, visibility,
// planes, position, size, label, style) and of the Android view that shows a field.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.m;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.p;

import java.math.BigDecimal;

public class WDChamp extends WDObjet implements p {

    /** A font made by creerPolice_GEN: name, size (negative: points), style (1: bold). */
    public static class Police extends WDObjet {
        public final String nom;
        public final double taille;
        public final int style;
        Police(String nom, double taille, int style) { this.nom = nom; this.taille = taille; this.style = style; }
        @Override public String getString() { return nom; }
    }

    protected String nom = "", libelle = "";
    protected volatile WDObjet valeur = new m("");
    protected volatile boolean visible = true;
    protected volatile int[] plans = {};
    protected volatile int x, y, largeur, hauteur;
    /** Anchors (8: the width follows the window, 4: x, 1: y), their rates in thousandths, and the window size x/y were given for. */
    private int ancrage, tauxLargeur, tauxX, tauxY, largeurRef, hauteurRef;
    protected int altitude;
    protected WDFenetre fenetre;
    protected boolean ecouteClic;
    protected int couleurTexte = -1;
    protected Police police;
    protected WDCadreFactory.Cadre cadre;

    // ---- state ----
    public String getNom() { return nom; }
    public boolean isVisible() { return visible; }
    public int getLargeurChamp() { return largeur; }
    public int getHauteurChamp() { return hauteur; }
    public int getAltitude() { return altitude; }

    /** On that plane of its window: no plane given, plane 0 (all planes) or that plane. */
    public boolean isSurPlan(int plan) {
        int[] p = plans;
        if (p.length == 0) return true;
        for (int n : p) if (n == 0 || n == plan) return true;
        return false;
    }

    /** Shown: visible and on the current plane of its window. */
    public boolean isAffiche() { return visible && (fenetre == null || isSurPlan(fenetre.getPlanCourant())); }

    /** The field's state changed: its window's views refresh. */
    protected void changement() { if (fenetre != null) fenetre.rafraichir(); }

    // ---- value ----
    @Override public WDObjet getValeur() { return valeur; }
    @Override public String getString() { return valeur.getString(); }
    @Override public boolean isNumerique() { return valeur.isNumerique(); }
    @Override public BigDecimal nombre() { return valeur.nombre(); }
    @Override public void setValeur(WDObjet v) { valeur = v.getValeur().getClone(); changement(); }

    @Override public void setVisible(boolean b) { visible = b; changement(); }

    public WDObjet getHauteur() { return new WDEntier(hauteur); }
    public void setHauteur(int h) { hauteur = h; changement(); }

    /** Property -= n (PROP_LIGNE: moves the field up by n). */
    public void opDecProp(EWDPropriete propriete, WDObjet n) {
        if (propriete == EWDPropriete.PROP_LIGNE) y -= n.getValeur().getInt();
        changement();
    }

    // ---- events ----
    public void init() { }
    public void initialiserObjet() { }
    public void terminerInitialisation() { }
    public void activerEcoute() { }
    public void activerEcouteurClic() { ecouteClic = true; }
    public void clicSurBoutonGauche() { }
    public void appliquerAgencement(int indice) { }

    /** A click on the field's view: runs its click code with the field as context. */
    public void executerClic() {
        WDContexte.empiler(fenetre, this, null);
        try {
            WDProcExecutorTimer.proteger(this::clicSurBoutonGauche);
        } finally {
            WDContexte.depiler();
        }
    }

    // ---- init-time setters ----
    public void setFenetre(WDObjet f) {
        if (!(f instanceof WDFenetre)) throw new WDException("setFenetre : " + f + " n'est pas une fenêtre");
        fenetre = (WDFenetre) f;
    }
    public void setNom(String s) { nom = s; }
    public void setLibelle(String s) { libelle = s == null ? "" : s; changement(); }
    public void setPositionInitiale(int px, int py) {
        x = px; y = py;
        if (fenetre != null) { largeurRef = fenetre.largeur; hauteurRef = fenetre.hauteur; }
        changement();
    }
    /** Anchors and rates; the second value (the height's rate) is left aside: no field of the app grows in height. */
    public void setAncrageInitial(int type, int tauxL, int tauxH, int tauxPosX, int tauxPosY) {
        ancrage = type; tauxLargeur = tauxL; tauxX = tauxPosX; tauxY = tauxPosY;
    }
    public void setTailleInitiale(int l, int h) { largeur = l; hauteur = h; changement(); }
    public void setPlan(int plan) { plans = new int[] { plan }; changement(); }
    public void setPlans(int[] p) { plans = p == null ? new int[0] : p.clone(); changement(); }
    public void setVisibleInitial(boolean b) { visible = b; }
    public void setValeurInitiale(String s) { valeur = new m(s); }
    public void setAltitude(int a) { altitude = a; }
    public void setGroupe(WDGroupe g) { if (g != null) g.ajouterMembre(this); }
    public void setCadreExterieur(WDObjet c, int a, int b, int d, int e) {
        if (c instanceof WDCadreFactory.Cadre) cadre = (WDCadreFactory.Cadre) c;
    }
    public void setStyleLibelle(int couleur, WDObjet p, int a, int b, int c) {
        couleurTexte = couleur;
        if (p instanceof Police) police = (Police) p;
    }
    public WDObjet creerPolice_GEN(String nomPolice, double taille, int style) { return new Police(nomPolice, taille, style); }
    public WDObjet creerPolice_GEN(String nomPolice, int taille, int style) { return new Police(nomPolice, taille, style); }

    // Design settings with no effect on what the stand-in shows.
    public void setQuid(long q) { }
    public void setType(int t) { }
    public void setEtatInitial(int e) { }
    public void setChecksum(String s) { }
    public void setNote(String a, String b) { }
    public void setTailleMin(int l, int h) { }
    public void setTailleMax(int l, int h) { }
    public void setTauxParallaxe(int a, int b) { }
    public void setPresenceLibelle(boolean b) { }
    public void setMenuContextuelSysteme() { }
    public void setNavigable(boolean b) { }
    public void setNumTab(int n) { }
    public void setImageFond(String image, int a, int b, int c) { }
    public void setImageFond(String image, int a, int b, int c, int d) { }

    /**
     * Position and size {x, y, width, height} in a window of that size: the anchors move and stretch the field by
     * their share of the difference from the window size its position was given for; it stays within the width.
     */
    public int[] getRectangle(int largeurFenetre, int hauteurFenetre) {
        int dl = largeurFenetre - largeurRef, dh = hauteurFenetre - hauteurRef;
        int l = Math.max(0, Math.min(largeurFenetre, largeur + ((ancrage & 8) != 0 ? dl * tauxLargeur / 1000 : 0)));
        int px = x + ((ancrage & 4) != 0 ? dl * tauxX / 1000 : 0);
        return new int[] { Math.max(0, Math.min(px, largeurFenetre - l)), y + ((ancrage & 1) != 0 ? dh * tauxY / 1000 : 0), l, hauteur };
    }

    // ---- view ----
    /** The view that shows this field, or null for a field without view. */
    public View creerVue(Context c) { return null; }

    /** Brings the view in line with the field's state (main thread). */
    public void majVue(View v) { }

    /** WinDev colour (0xBBGGRR, negative: none) → Android colour, or 0 for none. */
    public static int couleur(int c) {
        if (c < 0) return 0;
        return Color.rgb(c & 0xFF, (c >> 8) & 0xFF, (c >> 16) & 0xFF);
    }

    /** Text colour, font and frame background of a text view. */
    protected void appliquerStyle(TextView t, int fondLibelle) {
        if (couleurTexte >= 0) t.setTextColor(couleur(couleurTexte));
        if (police != null) {
            t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) (Math.abs(police.taille) * 4 / 3));
            t.setTypeface(Typeface.DEFAULT, (police.style & 1) != 0 ? Typeface.BOLD : Typeface.NORMAL);
        }
        int fond = fondLibelle >= 0 ? fondLibelle : cadre != null ? cadre.couleurFond : -1;
        appliquerFond(t, fond);
    }

    protected void appliquerFond(View v, int fond) {
        if (fond < 0) return;
        GradientDrawable d = new GradientDrawable();
        d.setColor(couleur(fond));
        if (cadre != null) d.setCornerRadius(cadre.rayonX * v.getResources().getDisplayMetrics().density);
        v.setBackground(d);
    }
}
