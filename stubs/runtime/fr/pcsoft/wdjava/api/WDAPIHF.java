// Stand-in for the unavailable WinDev Mobile runtime: the HFSQL functions (h*) on the data files of the analysis
// and on SQL queries.
package fr.pcsoft.wdjava.api;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.core.types.m;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * The analysis is the asset "<WDProjet.getNomAnalyse()>.analysis" (src/main/assets/pocketo.analysis), read at the
 * first use of a data file. Each data file lives in memory while open and in <fRepDonnees()>/<name>.fic (format in
 * HFFichier). Opening is automatic: any function on a closed file opens it, creating a missing .fic.
 *
 * Errors. A failing function answers false (or reads nothing), and keeps its error for hErreur()/hErreurInfo() and, as
 * a WDException built for it, for WDException.getDerniere() (so WDAPIVM.erreurInfo); the next h* function (other than hErreur, hErreurInfo,
 * hTrouve, hEnDehors) clears it.
 * Only hOuvre throws its error, as a WDException (GWDPPocketo_V2.initProjet catches it and reads hErreur()).
 * - 70016, "erreur d'analyse": a .fic whose items (names and types, in its "#RUBRIQUES" line) differ from the analysis.
 *   At start-up fWD_pG_WDMODFIC runs hModifieStructure("*", 0) first, which creates the missing files and adds the
 *   items that a file lacks, but changes nothing that would lose a value. So hOuvre("*") still raises 70016 for a file
 *   holding an item that the analysis no longer has, or an item whose type changed (for example a .fic written by
 *   another version of the app, or restored from such a backup); initProjet then shows its two dialogs and
 *   hModifieStructure("*", 2) rewrites that file to the analysis.
 * - 70021, "erreur d'index": a .fic with a line that cannot be read (a line cut short, without its final "$", when the
 *   app or device stopped in the middle of a write or a copy; a value of the wrong form; a header that is not the
 *   stand-in's). initProjet then runs fWD_reindexationBDD, whose hReindexe rewrites each file without such lines.
 *   (70046, 70052, 70302 and 70150, which initProjet handles the same way, are not produced by the stand-in.)
 * - the stand-in's own codes: 70900 duplicate on a unique key (hAjoute/hModifie), 70901 no current record
 *   (hModifie/hSupprime), 70902 unknown file, item, query or missing .fic, 70903 disk error, 70904 SQL error.
 * hErreurInfo(n) answers the message whatever n (the app passes 1 and 1070 and only shows the text); a search that
 * finds nothing is not an error (hErreur() 0, hErreurInfo() "").
 * A search that finds nothing does what the HF engine does: hLitRecherchePremier reads the record
 * with the next greater key (hTrouve false, hEnDehors false), so an unchecked hModifie after it writes over that
 * record; with no greater key, or for hLitRecherche, nothing is read and hEnDehors is true (WDSourceDonnees.rechercher).
 * Options: hLitRecherche's bit 524288 (hIdentique) makes a text key search exact, otherwise it is generic; 8192 (on
 * queries) changes nothing here. hModifieStructure: mode 0 adds only, any other mode converts (see HFFichier).
 * hReindexe's mode (1) changes nothing. hExecuteRequeteSQL's mode (0 or 16) changes nothing: the text runs as given.
 */
public class WDAPIHF {
    private static Map<String, HFFichier> fichiers;
    private static final Map<String, WDSourceDonnees> requetes = new HashMap<>();
    private static int erreur;
    private static String erreurInfo = "";

    // ---- analysis, data folder, names ----

    private static Map<String, HFFichier> analyse() {
        if (fichiers == null) {
            String nom = WDProjet.getNomAnalyse();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(
                    WDCollProcAndroid.getContexteApplication().getAssets().open(nom + ".analysis"), StandardCharsets.UTF_8))) {
                fichiers = HFFichier.lireAnalyse(r);
            } catch (IOException e) {
                throw new WDException(HFFichier.ERR_INCONNU, "Analyse " + nom + " introuvable : " + e.getMessage());
            }
        }
        return fichiers;
    }

    static File repDonnees() { return new File(WDAPIFichier.fRepDonnees().getString()); }

    /** The data file (or the query) of that name, case and accents ignored: its record buffer, whose items the code reads. */
    public static synchronized WDObjet getFichierSansCasseNiAccent(String nom) {
        String n = WDObjet.sansCasseNiAccent(nom.trim());
        WDSourceDonnees s = analyse().get(n);
        if (s == null) s = requetes.get(n);
        if (s == null) throw new WDException(HFFichier.ERR_INCONNU, "Le fichier ou la requête " + nom + " n'existe pas");
        return s;
    }

    /** An item named alone: it says which key a read function follows. */
    public static WDObjet getRubriqueSansCasseNiAccent(String nom) { return new WDSourceDonnees.Rubrique(null, -1, nom); }

    private static WDSourceDonnees source(WDObjet o) {
        return o instanceof WDSourceDonnees ? (WDSourceDonnees) o : (WDSourceDonnees) getFichierSansCasseNiAccent(o.getString());
    }

    private static HFFichier fichier(WDObjet o) {
        WDSourceDonnees s = source(o);
        if (!(s instanceof HFFichier)) throw new WDException(HFFichier.ERR_INCONNU, s.getNomSource() + " n'est pas un fichier de données");
        return (HFFichier) s;
    }

    /** "*": every data file of the analysis; otherwise the one named. */
    private static Collection<HFFichier> fichiers(WDObjet o) {
        if (!(o instanceof WDSourceDonnees) && o.getString().trim().equals("*")) return analyse().values();
        return Collections.singletonList(fichier(o));
    }

    /** Does op on each file (see fichiers); all are tried, then the first failure is thrown. */
    private static void chacun(WDObjet f, Consumer<HFFichier> op) {
        WDException premiere = null;
        for (HFFichier x : fichiers(f)) {
            try { op.accept(x); } catch (WDException e) { if (premiere == null) premiere = e; }
        }
        if (premiere != null) throw premiere;
    }

    /** A source for reading; a data file is opened first (if that fails, the error stays and the file reads as empty). */
    private static WDSourceDonnees lecture(WDObjet o) {
        WDSourceDonnees s = source(o);
        if (s instanceof HFFichier) {
            try { ((HFFichier) s).ouvrir(); } catch (WDException e) { echec(e); }
        }
        return s;
    }

    /** The key a read follows: an item, or an item name; a number there is an option (no key). */
    private static int cle(WDSourceDonnees s, WDObjet r) {
        String n = r instanceof WDSourceDonnees.Rubrique ? ((WDSourceDonnees.Rubrique) r).getNom()
                : r.getValeur().isNumerique() ? null : r.getString();
        if (n == null) return WDSourceDonnees.SANS_CLE;
        int i = s.indiceRubrique(n);
        if (i < 0) throw new WDException(HFFichier.ERR_INCONNU, "La rubrique " + n + " n'existe pas dans " + s.getNomSource());
        return i;
    }

    // ---- errors ----

    private static void debut() {
        erreur = 0;
        erreurInfo = "";
    }

    /** Keeps an HF error; the WDException answered is the VM's last error. */
    private static WDException echec(WDException e) {
        if (erreur == 0) {
            erreur = e.getCode();
            erreurInfo = String.valueOf(e.getMessage()).replaceAll("[\\r\\n]+", " ");
        }
        return WDException.getDerniere() == e ? e : new WDException(e.getCode(), e.getMessage());
    }

    private static WDObjet faire(BooleanSupplier op) {
        debut();
        try {
            return new WDBooleen(op.getAsBoolean());
        } catch (WDException e) {
            echec(e);
            return new WDBooleen(false);
        }
    }

    public static synchronized WDObjet hErreur() { return new WDEntier(erreur); }
    public static synchronized WDObjet hErreurInfo() { return new WDChaineA(erreurInfo); }
    public static synchronized WDObjet hErreurInfo(int info) { return new WDChaineA(erreurInfo); }

    // ---- opening, closing, creating, structure ----

    /** hOuvre: opens (or creates) the files; the first failure is thrown as a WDException, the other files still open. */
    public static synchronized WDObjet hOuvre(WDObjet f) {
        debut();
        try {
            chacun(f, HFFichier::ouvrir);
        } catch (WDException e) {
            throw echec(e);
        }
        return new WDBooleen(true);
    }

    /** hFerme: writes and releases the files (nothing of them stays in memory). */
    public static synchronized WDObjet hFerme(WDObjet f) {
        return faire(() -> { for (HFFichier x : fichiers(f)) x.fermer(); return true; });
    }

    /** hCreation: creates the file, emptying it if it exists. */
    public static synchronized WDObjet hCreation(WDObjet f) {
        return faire(() -> { fichier(f).creer(); return true; });
    }

    /** hCreationSiInexistant: creates the file if it is missing, otherwise opens it with its data. */
    public static synchronized WDObjet hCreationSiInexistant(WDObjet f) {
        return faire(() -> {
            HFFichier x = fichier(f);
            if (x.fic().exists()) x.ouvrir(); else x.creer();
            return true;
        });
    }

    /** hModifieStructure: brings the files to the analysis (see HFFichier.modifierStructure); all are tried. */
    public static synchronized WDObjet hModifieStructure(WDObjet f, int mode) {
        return faire(() -> { chacun(f, x -> x.modifierStructure(mode)); return true; });
    }

    /** hReindexe by file name (as fExtraitChemin(path, 4) gives it); an empty name has nothing to reindex. */
    public static synchronized WDObjet hReindexe(WDObjet f) {
        return faire(() -> {
            if (!(f instanceof WDSourceDonnees) && f.getString().trim().isEmpty()) return true;
            fichier(f).reindexer();
            return true;
        });
    }

    public static synchronized WDObjet hReindexe(WDObjet f, int mode) { return hReindexe(f); }

    // ---- buffer and writing ----

    public static synchronized WDObjet hRaz(WDObjet f) {
        return faire(() -> { source(f).raz(); return true; });
    }

    public static synchronized WDObjet hAjoute(WDObjet f) {
        return faire(() -> { fichier(f).ajouter(); return true; });
    }

    public static synchronized WDObjet hModifie(WDObjet f) {
        return faire(() -> { fichier(f).modifier(); return true; });
    }

    public static synchronized WDObjet hSupprime(WDObjet f) {
        return faire(() -> { fichier(f).supprimer(); return true; });
    }

    // ---- reading ----

    public static synchronized WDObjet hLitPremier(WDObjet f) { return hLitPremier(f, null); }

    /** hLitPremier(source, key) in the key's order; hLitPremier(source, option) in the order of the records. */
    public static synchronized WDObjet hLitPremier(WDObjet f, WDObjet r) {
        return faire(() -> {
            WDSourceDonnees s = lecture(f);
            s.lirePremier(r == null ? WDSourceDonnees.SANS_CLE : cle(s, r));
            return !s.isEnDehors();
        });
    }

    public static synchronized WDObjet hLitSuivant(WDObjet f) { return hLitSuivant(f, null); }

    /** hLitSuivant: the next record in the order of the key (without a key: the key of the last read). */
    public static synchronized WDObjet hLitSuivant(WDObjet f, WDObjet r) {
        return faire(() -> {
            WDSourceDonnees s = lecture(f);
            s.lireSuivant(r == null ? WDSourceDonnees.CLE_COURANTE : cle(s, r));
            return !s.isEnDehors();
        });
    }

    /** hLitRecherchePremier: exact search; not found, the record just greater is read (see WDSourceDonnees.rechercher). */
    public static synchronized WDObjet hLitRecherchePremier(WDObjet f, WDObjet r, WDObjet valeur) {
        return faire(() -> {
            WDSourceDonnees s = lecture(f);
            return s.rechercher(cle(s, r), valeur, false, true);
        });
    }

    /** hLitRecherche: generic on a text key (the keys that start with the value) unless option 524288 (hIdentique). */
    public static synchronized WDObjet hLitRecherche(WDObjet f, WDObjet r, WDObjet valeur) { return hLitRecherche(f, r, valeur, 0L); }

    public static synchronized WDObjet hLitRecherche(WDObjet f, WDObjet r, WDObjet valeur, long options) {
        return faire(() -> {
            WDSourceDonnees s = lecture(f);
            return s.rechercher(cle(s, r), valeur, (options & 524288L) == 0, false);
        });
    }

    public static synchronized WDObjet hTrouve(WDObjet f) { return new WDBooleen(source(f).isTrouve()); }
    public static synchronized WDObjet hEnDehors(WDObjet f) { return new WDBooleen(source(f).isEnDehors()); }

    /** hNbEnr: the number of records of a data file, of rows of a query. */
    public static synchronized WDObjet hNbEnr(WDObjet f) {
        debut();
        try {
            return new WDEntier(lecture(f).getNbEnr());
        } catch (WDException e) {
            echec(e);
            return new WDEntier(0);
        }
    }

    // ---- SQL queries ----

    /**
     * hExecuteRequeteSQL: the data files that the text names are copied into an in-memory SQLite database, the text runs
     * there as given, and the rows fill the query source (a WDSourceDonnees, or the source registered under that name).
     * A statement that is not a SELECT changes the data files that it names: each takes the rows of its table. A statement
     * that fails answers false, with SQLite's message in hErreurInfo, and changes no file.
     */
    public static synchronized WDObjet hExecuteRequeteSQL(WDObjet src, WDObjet mode, String sql) {
        debut();
        WDSourceDonnees r = src instanceof WDSourceDonnees && !(src instanceof HFFichier) ? (WDSourceDonnees) src : null;
        if (r == null) {
            r = requetes.get(WDObjet.sansCasseNiAccent(src.getString().trim()));
            if (r == null) {
                r = new WDSourceDonnees();
                r.setNomSource(src.getString().trim());
            }
        }
        if (!r.getNomSource().isEmpty()) requetes.put(WDObjet.sansCasseNiAccent(r.getNomSource()), r);
        r.remplir(new String[0], new int[0], Collections.emptyList());
        SQLiteDatabase db = null;
        try {
            Set<HFFichier> nommes = new LinkedHashSet<>();
            Matcher m = Pattern.compile("[\\p{L}_][\\p{L}\\p{N}_]*").matcher(sql.replaceAll("'(?:[^']|'')*'", " "));
            while (m.find()) {
                HFFichier x = analyse().get(WDObjet.sansCasseNiAccent(m.group()));
                if (x != null) nommes.add(x);
            }
            db = SQLiteDatabase.create(null);
            for (HFFichier x : nommes) x.copierVers(db);
            if (DatabaseUtils.getSqlStatementType(sql) == DatabaseUtils.STATEMENT_SELECT) {
                try (Cursor c = db.rawQuery(sql, null)) { remplir(r, c); }
            } else {
                db.execSQL(sql);
                for (HFFichier x : nommes) x.copierDepuis(db);
            }
            return new WDBooleen(true);
        } catch (SQLException e) {
            // SQLite's message without the query text that Android appends (the app may send this text to the server).
            String msg = String.valueOf(e.getMessage()).replaceFirst("(?s):? *, while compiling:.*", "");
            echec(new WDException(HFFichier.ERR_REQUETE, "Erreur dans la requête SQL : " + msg));
        } catch (WDException e) {
            echec(e);
        } finally {
            if (db != null) db.close();
        }
        return new WDBooleen(false);
    }

    /** The rows of a result; each column takes the kind of its first non-null value (integer, real, text). */
    private static void remplir(WDSourceDonnees r, Cursor c) {
        int n = c.getColumnCount();
        int[] kinds = new int[n];
        List<Object[]> lignes = new ArrayList<>();
        while (c.moveToNext()) {
            Object[] l = new Object[n];
            for (int i = 0; i < n; i++) {
                int t = c.getType(i);
                if (kinds[i] == 0 && t != Cursor.FIELD_TYPE_NULL)
                    kinds[i] = t == Cursor.FIELD_TYPE_INTEGER ? WDSourceDonnees.ENTIER : t == Cursor.FIELD_TYPE_FLOAT ? WDSourceDonnees.MONETAIRE : WDSourceDonnees.TEXTE;
                l[i] = t == Cursor.FIELD_TYPE_NULL ? null : t == Cursor.FIELD_TYPE_INTEGER ? c.getLong(i)
                        : t == Cursor.FIELD_TYPE_FLOAT ? BigDecimal.valueOf(c.getDouble(i)) : c.getString(i);
            }
            lignes.add(l);
        }
        for (int i = 0; i < n; i++) if (kinds[i] == 0) kinds[i] = WDSourceDonnees.TEXTE;
        for (Object[] l : lignes)
            for (int i = 0; i < n; i++)
                l[i] = l[i] == null ? WDSourceDonnees.defaut(kinds[i]) : WDSourceDonnees.convertir(kinds[i], valeurSQL(l[i]));
        r.remplir(c.getColumnNames(), kinds, lignes);
    }

    private static WDObjet valeurSQL(Object o) {
        return o instanceof Long ? new WDEntier((Long) o) : o instanceof BigDecimal ? new m((BigDecimal) o) : new WDChaineA((String) o);
    }

    /** hLibereRequete: the query's rows are dropped and its name forgotten. */
    public static synchronized WDObjet hLibereRequete(WDObjet src) {
        return faire(() -> {
            WDSourceDonnees r = src instanceof WDSourceDonnees ? (WDSourceDonnees) src : requetes.get(WDObjet.sansCasseNiAccent(src.getString().trim()));
            if (r == null || r instanceof HFFichier)
                throw new WDException(HFFichier.ERR_INCONNU, "La requête " + src.getString() + " n'existe pas");
            requetes.remove(WDObjet.sansCasseNiAccent(r.getNomSource()));
            r.liberer();
            return true;
        });
    }
}
