// Stand-in for the unavailable WinDev Mobile runtime: the project (windows, globals, associated files, start-up).
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WDProjet {
    /** The project's first window: a project setting of the generator, not present in the generated code. */
    public static final String PREMIERE_FENETRE = "Fen_Accueil";

    private static volatile WDProjet instance;
    private static volatile String nomAnalyse = "";
    private static volatile String nomProjet = "";
    /** Associated files: full design path and file name (lower case) → resource id. */
    private static final Map<String, Integer> ressources = new ConcurrentHashMap<>();

    private final Map<String, WDFenetre> fenetres = new LinkedHashMap<>();
    private final Map<String, WDObjet> globales = new LinkedHashMap<>();
    private final List<String> collections = new ArrayList<>();

    public WDProjet() { instance = this; }

    public static WDProjet getInstance() { return instance; }

    // ---- registrations made by the generated project ----
    public void ajouterFenetre(String nom, WDFenetre fenetre) {
        fenetres.put(WDObjet.sansCasseNiAccent(nom), fenetre);
        fenetre.setNomEnregistre(nom);
    }

    /** The stand-in shows no internal window: the app uses the instance it creates with the project. */
    public void ajouterFenetreInterne(String nom) { }

    public void ajouterVariableGlobale(String nom, WDObjet valeur) { globales.put(WDObjet.sansCasseNiAccent(nom), valeur); }

    public void ajouterFichierAssocie(String chemin, int idRessource, String options) {
        ressources.put(chemin.toLowerCase(), idRessource);
        int q = chemin.indexOf('?');
        ressources.put(nomFichier(q < 0 ? chemin : chemin.substring(0, q)), idRessource);
    }

    /** Resource id of an associated file, by its design path or its file name (case ignored); 0 if none. */
    public static int getIdRessource(String nom) {
        if (nom == null || nom.isEmpty()) return 0;
        Integer id = ressources.get(nom.toLowerCase());
        if (id == null) id = ressources.get(nomFichier(nom));
        return id == null ? 0 : id;
    }

    /** The file name of a path (after its last backslash or slash), lower case. */
    private static String nomFichier(String chemin) {
        return chemin.substring(Math.max(chemin.lastIndexOf('\\'), chemin.lastIndexOf('/')) + 1).toLowerCase();
    }

    public WDFenetre getFenetre(String nom) { return fenetres.get(WDObjet.sansCasseNiAccent(nom)); }
    public WDObjet getVariableGlobale(String nom) { return globales.get(WDObjet.sansCasseNiAccent(nom)); }
    public List<String> getNomCollectionProcedure() { return Collections.unmodifiableList(collections); }
    public static String getNomAnalyse() { return nomAnalyse; }
    /** The name that the project gives itself at start-up (its own ini file is named after it). */
    public static String getNomProjet() { return nomProjet; }

    // ---- configuration ----
    public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean unused) { }
    public void setNomAnalyseProjet(String nom) { nomAnalyse = nom == null ? "" : nom; }
    public void setModeGestionFichier(boolean b) { }
    public void setCreationAutomatiqueFichierDonnees(boolean b) { }
    public void setNomCollectionProcedure(String[] noms) { collections.clear(); collections.addAll(Arrays.asList(noms)); }

    // ---- start-up ----
    public void initialiserProjet(String nom, String libelle, String[] args) {
        nomProjet = nom;
        declarerRessources();
        initProjet();
    }

    public void lancerProjet() {
        WDFenetre f = getFenetre(PREMIERE_FENETRE);
        if (f != null) f.ouvrir(null);
    }

    // ---- members the generated project overrides ----
    protected void declarerRessources() { }
    public void initProjet() { }
    public String getAdresseEmail() { return ""; }
    public int getIdIconeApplication() { return 0; }
    public int getIdNomApplication() { return 0; }
    public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
    public String getNomAPK() { return ""; }
    public String getNomSociete() { return ""; }
    public String getPackageRacine() { return getClass().getPackage().getName(); }
    public String getVersionApplication() { return ""; }
    public boolean isActiveThemeMaterialDesign() { return false; }
    public boolean isAffectationTableauParCopie() { return true; }
    public boolean isAssistanceAutoHFActive() { return false; }
    public boolean isIgnoreErreurCertificatHTTPS() { return false; }
    public boolean isModeAnsi() { return false; }
    public boolean isUniteAffichageLogique() { return false; }
}
