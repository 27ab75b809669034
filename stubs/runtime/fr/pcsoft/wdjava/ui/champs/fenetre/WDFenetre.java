// Stand-in for the unavailable WinDev Mobile runtime: a window (its fields, planes, layouts, local globals,
// opening and closing, and the activity that shows it).
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class WDFenetre extends WDChamp {
    private static final List<WDFenetre> ouvertes = new ArrayList<>();

    private final Map<String, WDChamp> champs = new LinkedHashMap<>();
    private final Map<String, WDObjet> globales = new LinkedHashMap<>();
    private final List<int[]> agencements = new ArrayList<>();
    private final AtomicBoolean majPrevue = new AtomicBoolean();
    private volatile int indexAgencement, plan = 1;
    private volatile boolean ouverte;
    private volatile WDActivite activite;
    private String nomEnregistre = "", titre = "";
    private int couleurFondFenetre = -1;

    // ---- opening and closing ----

    /**
     * Opens the window: creates its fields, runs its global declarations with the parameters, the fields'
     * init, its init and its automatic procedures, then starts the activity that shows it.
     */
    public void ouvrir(WDObjet[] params) {
        if (ouverte) return;
        synchronized (this) {
            champs.clear(); globales.clear(); agencements.clear();
            indexAgencement = 0; plan = 1; activite = null;
            creerChamps();
            initialiserObjet();
            ouverte = true;
        }
        synchronized (ouvertes) { ouvertes.add(this); }
        WDContexte.empiler(this, null, null);
        try {
            declarerGlobale(params == null ? new WDObjet[0] : params);
            for (WDChamp c : new ArrayList<>(champs.values())) {
                if (!ouverte) return;
                WDContexte.empiler(this, c, null);
                try { c.init(); } finally { WDContexte.depiler(); }
            }
            if (!ouverte) return;
            init();
            if (!ouverte) return;
            runAutoProc();
        } catch (RuntimeException | Error e) {
            fermer();
            throw e;
        } finally {
            WDContexte.depiler();
        }
        if (ouverte) demarrerActivite();
    }

    /** Starts the window's WDActiviteFenetre from the activity in front, else from the application. */
    private void demarrerActivite() {
        final Class<?> classe;
        try {
            classe = Class.forName(getClass().getName() + "$WDActiviteFenetre", true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new WDException("Pas d'activité pour la fenêtre " + nomEnregistre);
        }
        WDCollProcAndroid.surThreadPrincipal(() -> {
            Activity a = WDCollProcAndroid.getActiviteEnCours();
            Context c = a != null ? a : WDCollProcAndroid.getContexteApplication();
            Intent i = new Intent(c, classe);
            if (a == null) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            c.startActivity(i);
        });
    }

    /** Closes the window: stops its timers and finishes its activity. */
    public void fermer() {
        if (!ouverte) return;
        ouverte = false;
        synchronized (ouvertes) { ouvertes.remove(this); }
        WDProcExecutorTimer.getInstance().arreterTimers(this);
        final WDActivite a = activite;
        activite = null;
        if (a != null) WDCollProcAndroid.surThreadPrincipal(a::finish);
    }

    public boolean isOuverte() { return ouverte; }

    public void verifierOuverte() {
        if (!ouverte) throw new WDException("La fenêtre " + nomEnregistre + " n'est pas ouverte");
    }

    /** The window in front: the last opened one still open. */
    public static WDFenetre getFenetreEnCours() {
        synchronized (ouvertes) { return ouvertes.isEmpty() ? null : ouvertes.get(ouvertes.size() - 1); }
    }

    // ---- activity ----
    public WDActivite getActivite() { return activite; }
    public void setActivite(WDActivite a) { activite = a; }

    /** The views of the window's activity follow the fields' state (posted to the main thread). */
    public void rafraichir() {
        if (activite == null || !majPrevue.compareAndSet(false, true)) return;
        WDCollProcAndroid.getHandlerPrincipal().post(() -> {
            majPrevue.set(false);
            WDActivite a = activite;
            if (a != null) a.majVues();
        });
    }

    // ---- fields ----
    /** Registers a field of the window (a group knows its fields through their setGroupe). */
    public void ajouter(String nomChamp, WDObjet objet) {
        if (objet instanceof WDChamp) champs.put(nomChamp, (WDChamp) objet);
    }

    public synchronized List<WDChamp> getChamps() { return new ArrayList<>(champs.values()); }

    public WDObjet getWDFenetreThis() { return this; }

    public void ajouterVariableGlobale(String nomVariable, WDObjet valeur) {
        globales.put(WDObjet.sansCasseNiAccent(nomVariable), valeur);
    }
    public WDObjet getVariableGlobale(String nomVariable) { return globales.get(WDObjet.sansCasseNiAccent(nomVariable)); }

    public void initExecProcLocale(String nomProcedure) { WDContexte.empiler(this, null, nomProcedure); }
    public void finExecProcLocale() { WDContexte.depiler(); }

    // ---- planes ----
    public int getPlanCourant() { return plan; }
    public WDObjet getPlan() { return new WDEntier(plan); }
    @Override public void setPlan(int p) { plan = p; rafraichir(); }
    public void setPlan(WDObjet p) { setPlan(p.getValeur().getInt()); }

    // ---- layouts ----
    /** Records a layout; the second and third values are its width and height. */
    public void declarerAgencement(int a, int largeurAgencement, int hauteurAgencement, int b, int c, int d, int e) {
        agencements.add(new int[] { largeurAgencement, hauteurAgencement });
    }

    public int getIndexAgencement() { return indexAgencement; }

    /** Selects layout n (1-based) and applies it to the window and its fields. */
    public void changerAgencement(int n) {
        if (n < 1 || n > Math.max(1, agencements.size())) throw new WDException("Agencement " + n + " inexistant");
        appliquerAgencement(n - 1);
    }

    /** Makes layout indice the current one (its size becomes the window's); each field applies its own positions for it. */
    @Override public void appliquerAgencement(int indice) {
        indexAgencement = indice;
        if (indice >= 0 && indice < agencements.size()) setTailleInitiale(agencements.get(indice)[0], agencements.get(indice)[1]);
        for (WDChamp c : getChamps()) c.appliquerAgencement(indice);
        rafraichir();
    }

    // ---- window code, overridden by the generated windows ----
    protected void creerChamps() { }
    public void declarerGlobale(WDObjet[] params) { }
    public void runAutoProc() { }
    public int getModeActionBar() { return 0; }
    public int getModeBarreSysteme() { return 0; }
    public String getNomGabarit() { return ""; }
    public boolean isAvecAscenseurAuto() { return false; }
    public boolean isAvecBarreDeTitre() { return false; }
    public boolean isMasquageAutomatiqueActionBar() { return false; }
    public boolean isMaximisee() { return false; }
    public boolean isThemeDark() { return false; }
    public boolean isUniteAffichageLogique() { return false; }

    // ---- window settings ----
    public String getNomEnregistre() { return nomEnregistre.isEmpty() ? nom : nomEnregistre; }
    public void setNomEnregistre(String n) { nomEnregistre = n; }
    public String getTitre() { return titre; }
    public void setTitre(String t) { titre = t == null ? "" : t; }
    public int getCouleurFond() { return couleurFondFenetre; }
    public void setCouleurFond(int c) { couleurFondFenetre = c; }
    // Design settings with no effect on what the stand-in shows.
    public void setCouleur(int c) { }
    public void setCouleurBarreSysteme(int c) { }
    public void setCouleurTexteAutomatique(int c) { }
    public void setAgencementEnEdition(int n) { }
    public void setAnimationFenetre(int n) { }
    public void setGFI(boolean b) { }
    public void setPersistant(boolean b) { }
}
