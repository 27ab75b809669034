// Stand-in for the unavailable WinDev Mobile runtime: a data file of the analysis, its records in memory,
// stored in <fRepDonnees()>/<name>.fic in the stand-in's own line format.
package fr.pcsoft.wdjava.api;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/*
 * File format (UTF-8, one line each, fields separated by tabs; in values "\" "tab" LF CR are written \\ \t \n \r):
 *   #HF-STANDIN <tab> 1 <tab> <name> <tab> <last automatic id>
 *   #RUBRIQUES <tab> <item>:<type> <tab> ...            (types of the analysis: entier, booleen, monetaire, texte, ...)
 *   +<record number> <tab> <value 1> ... <value n> <tab> $   a record, added or replaced (the "$" ends a whole line)
 *   -<record number> <tab> $                                  a deletion
 * Each hAjoute/hModifie/hSupprime appends one line; opening replays the lines; hFerme (and opening a long journal)
 * rewrites the file with one "+" line per record when it holds more lines than records. Integers are digits, booleens 1/0, money plain decimals.
 */
final class HFFichier extends WDSourceDonnees {
    static final int ERR_ANALYSE = 70016, ERR_INDEX = 70021;
    static final int ERR_DOUBLON = 70900, ERR_PAS_D_ENR = 70901, ERR_INCONNU = 70902, ERR_DISQUE = 70903, ERR_REQUETE = 70904;
    private static final String ENTETE = "#HF-STANDIN", RUBRIQUES = "#RUBRIQUES", FIN = "$";

    private final String[] structure;   // "<item>:<type>" per item, from the analysis
    private final boolean[] uniques;
    private final int auto;          // the automatic id item, or -1
    private boolean ouvert;
    private Writer journal;
    private long numMax, autoMax;
    private int lignes;

    HFFichier(String nom, List<String[]> desc) {
        int n = desc.size();
        String[] noms = new String[n];
        int[] kinds = new int[n];
        boolean[] sc = new boolean[n];
        structure = new String[n];
        uniques = new boolean[n];
        int a = -1;
        for (int i = 0; i < n; i++) {
            String[] d = desc.get(i);
            List<String> opt = Arrays.asList(d).subList(2, d.length);
            noms[i] = d[0];
            kinds[i] = kind(d[1]);
            structure[i] = d[0] + ":" + d[1];
            uniques[i] = opt.contains("unique") || opt.contains("auto");
            sc[i] = opt.contains("sanscasse");
            if (opt.contains("auto")) a = i;
        }
        auto = a;
        setNomSource(nom);
        definir(noms, kinds, sc);
    }

    /** The analysis text: "FICHIER <name>" then "<item> <type> [cle] [unique] [auto] [sanscasse]" lines. */
    static Map<String, HFFichier> lireAnalyse(BufferedReader r) throws IOException {
        Map<String, HFFichier> fichiers = new LinkedHashMap<>();
        String nom = null, l;
        List<String[]> desc = new ArrayList<>();
        while (true) {
            l = r.readLine();
            String[] t = l == null ? null : l.trim().split("\\s+");
            if (l == null || t[0].equals("FICHIER")) {
                if (nom != null) fichiers.put(sansCasseNiAccent(nom), new HFFichier(nom, desc));
                if (l == null) return fichiers;
                nom = t[1];
                desc = new ArrayList<>();
            } else if (!t[0].isEmpty() && !t[0].startsWith("#")) desc.add(t);
        }
    }

    private static int kind(String type) {
        switch (type) {
            case "entier": return ENTIER;
            case "booleen": return BOOLEEN;
            case "monetaire": return MONETAIRE;
            default: return TEXTE;
        }
    }

    File fic() { return new File(WDAPIHF.repDonnees(), nom + ".fic"); }

    // ---- opening, closing, creating ----

    /** Opens the file (creating it when missing). Throws 70016 if its items differ from the analysis, 70021 if damaged. */
    void ouvrir() {
        if (ouvert) return;
        File f = fic();
        if (!f.exists()) { creer(); return; }
        Contenu c = lire(f, true);
        if (!conforme(c))
            throw new WDException(ERR_ANALYSE, "Le fichier " + nom + " ne correspond pas à sa description dans l'analyse"
                    + " (rubriques du fichier : " + String.join(" ", c.structure) + ")");
        charger(c);
        ouvert = true;
        if (c.lignes > 2 * enregistrements.size() + 100) compacter(); else ouvrirJournal(c.lignes);
    }

    /** Whether a read file has the analysis' items (names and types, in any order). */
    private boolean conforme(Contenu c) {
        return new HashSet<>(Arrays.asList(c.structure)).equals(new HashSet<>(Arrays.asList(structure)));
    }

    /** hFerme: the file is rewritten (if a record was modified or deleted since) and released; nothing stays in memory. */
    void fermer() {
        if (!ouvert) return;
        if (lignes != enregistrements.size()) compacter();
        fermerJournal();
        liberer();
        ouvert = false;
    }

    /** hCreation: a new empty file, over the old one. */
    void creer() {
        fermerJournal();
        liberer();
        numMax = autoMax = 0;
        ouvert = true;
        compacter();
    }

    private void fermerJournal() {
        try { if (journal != null) journal.close(); } catch (IOException ignored) { }
        journal = null;
    }

    /** The records of a read file, mapped to the analysis' items by name (a missing item gets its default). */
    private void charger(Contenu c) {
        liberer();
        numMax = 0;
        autoMax = c.auto;
        int[] place = new int[rubriques.length];
        for (int i = 0; i < place.length; i++) place[i] = Arrays.asList(c.noms).indexOf(rubriques[i]);
        for (Map.Entry<Long, Object[]> x : c.enr.entrySet()) {
            Object[] v = new Object[rubriques.length];
            for (int i = 0; i < v.length; i++) {
                int j = place[i];
                v[i] = j < 0 ? defaut(types[i]) : c.kinds[j] == types[i] ? x.getValue()[j] : convertir(types[i], versWD(c.kinds[j], x.getValue()[j]));
            }
            enregistrements.add(new Enr(x.getKey(), v));
            numMax = x.getKey();
            if (auto >= 0) autoMax = Math.max(autoMax, (Long) v[auto]);
        }
    }

    /** Rewrites the whole file (header and one line per record) and reopens its journal. */
    private void compacter() {
        fermerJournal();
        ecrireFichier(fic(), nom, structure, types, autoMax, enregistrements);
        ouvrirJournal(enregistrements.size());
    }

    private void ouvrirJournal(int n) {
        lignes = n;
        try {
            journal = new OutputStreamWriter(new FileOutputStream(fic(), true), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new WDException(ERR_DISQUE, "Impossible d'ouvrir " + fic() + " : " + e.getMessage());
        }
    }

    private static void ecrireFichier(File f, String nom, String[] structure, int[] kinds, long auto, List<Enr> enr) {
        File tmp = new File(f.getPath() + ".tmp");
        try (Writer w = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            w.write(ENTETE + "\t1\t" + nom + "\t" + auto + "\n" + RUBRIQUES + "\t" + String.join("\t", structure) + "\n");
            for (Enr e : enr) w.write(ligne(e.num, e.v, kinds));
        } catch (IOException e) {
            throw new WDException(ERR_DISQUE, "Impossible d'écrire " + f + " : " + e.getMessage());
        }
        if (!tmp.renameTo(f)) throw new WDException(ERR_DISQUE, "Impossible de remplacer " + f);
    }

    private void ecrire(String l) {
        try {
            journal.write(l);
            journal.flush();
            lignes++;
        } catch (IOException e) {
            throw new WDException(ERR_DISQUE, "Impossible d'écrire " + fic() + " : " + e.getMessage());
        }
    }

    // ---- hAjoute, hModifie, hSupprime ----

    /** hAjoute: the buffer becomes a new record (ids as given; the automatic id is computed) and the current one. */
    void ajouter() {
        ouvrir();
        if (auto >= 0) buffer[auto] = autoMax + 1;
        verifierUnicite(-1);
        Enr e = new Enr(numMax + 1, buffer.clone());
        ecrire(ligne(e.num, e.v, types));
        numMax = e.num;
        if (auto >= 0) autoMax = (Long) e.v[auto];
        indexer(e, true);
        positionner(e);
    }

    /** hModifie: the current record takes the buffer's values. */
    void modifier() {
        ouvrir();
        Enr e = enCours();
        verifierUnicite(e.num);
        ecrire(ligne(e.num, buffer, types));
        desindexer(e, false);
        e.v = buffer.clone();
        indexer(e, false);
    }

    /** hSupprime: the current record is deleted; it stays the cursor's position, so hLitSuivant reads the next one. */
    void supprimer() {
        ouvrir();
        Enr e = enCours();
        ecrire("-" + e.num + "\t" + FIN + "\n");
        desindexer(e, true);
    }

    private Enr enCours() {
        if (courant == null || courant.supprime) throw new WDException(ERR_PAS_D_ENR, "Aucun enregistrement en cours dans le fichier " + nom);
        return courant;
    }

    private void verifierUnicite(long num) {
        for (int k = 0; k < uniques.length; k++)
            if (uniques[k] && existeAutre(k, buffer[k], num))
                throw new WDException(ERR_DOUBLON, "Doublon sur la clé unique " + rubriques[k] + " du fichier " + nom
                        + " : la valeur " + versWD(types[k], buffer[k]).getString() + " existe déjà");
    }

    // ---- hModifieStructure, hReindexe ----

    /**
     * hModifieStructure: a missing file is created. A file lacking items of the analysis gets them (default values).
     * Mode 0 changes nothing else, so that no value is lost; any other mode (2 after the "erreur d'analyse") also
     * converts the items whose type changed and drops the items that the analysis no longer has.
     */
    void modifierStructure(int mode) {
        File f = fic();
        if (!f.exists()) { creer(); return; }
        if (ouvert) return;                       // an open file matches the analysis
        Contenu c = lire(f, true);
        if (conforme(c) || mode == 0 && !Arrays.asList(structure).containsAll(Arrays.asList(c.structure))) return;
        charger(c);
        ouvert = true;
        compacter();
        fermer();
    }

    /**
     * hReindexe: the file is read again, leaving out the lines that cannot be read, and rewritten with its own items
     * (its structure is hModifieStructure's business). It then stays closed until its next use.
     */
    void reindexer() {
        fermer();
        File f = fic();
        if (!f.exists()) throw new WDException(ERR_INCONNU, "Le fichier " + f + " n'existe pas");
        Contenu c = lire(f, false);
        List<Enr> enr = new ArrayList<>();
        for (Map.Entry<Long, Object[]> x : c.enr.entrySet()) enr.add(new Enr(x.getKey(), x.getValue()));
        ecrireFichier(f, nom, c.structure, c.kinds, c.auto, enr);
    }

    // ---- reading and writing lines ----

    private static final class Contenu {
        String[] structure, noms;
        int[] kinds;
        long auto;
        int lignes;
        final TreeMap<Long, Object[]> enr = new TreeMap<>();
    }

    /** Reads a .fic; a line that cannot be read is an error 70021 (strict) or is left out. */
    private Contenu lire(File f, boolean strict) {
        Contenu c = new Contenu();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8))) {
            String[] e = String.valueOf(r.readLine()).split("\t", -1), s = String.valueOf(r.readLine()).split("\t", -1);
            if (e.length != 4 || !e[0].equals(ENTETE) || !s[0].equals(RUBRIQUES)) throw new IllegalArgumentException("en-tête");
            c.auto = Long.parseLong(e[3]);
            c.structure = Arrays.copyOfRange(s, 1, s.length);
            c.noms = new String[c.structure.length];
            c.kinds = new int[c.structure.length];
            for (int i = 0; i < c.structure.length; i++) {
                String[] nt = c.structure[i].split(":");
                c.noms[i] = nt[0];
                c.kinds[i] = kind(nt[1]);
            }
            int n = 2;
            for (String l; (l = r.readLine()) != null; ) {
                n++;
                try {
                    lireLigne(c, l);
                    c.lignes++;
                } catch (RuntimeException x) {
                    if (strict) throw new WDException(ERR_INDEX, "Le fichier " + f.getName() + " est endommagé (ligne " + n
                            + " illisible) : il doit être réindexé");
                }
            }
            return c;
        } catch (IOException | RuntimeException x) {
            if (x instanceof WDException) throw (WDException) x;
            throw new WDException(ERR_INDEX, "Le fichier " + f.getName() + " est endommagé (en-tête illisible)");
        }
    }

    private static void lireLigne(Contenu c, String l) {
        String[] t = l.split("\t", -1);
        if (t.length < 2 || !t[t.length - 1].equals(FIN)) throw new IllegalArgumentException();
        long num = Long.parseLong(t[0].substring(1));
        if (t[0].charAt(0) == '-' && t.length == 2 && c.enr.remove(num) != null) return;
        if (t[0].charAt(0) != '+' || t.length != c.kinds.length + 2) throw new IllegalArgumentException();
        Object[] v = new Object[c.kinds.length];
        for (int i = 0; i < v.length; i++) {
            String s = t[i + 1];
            switch (c.kinds[i]) {
                case ENTIER: v[i] = Long.parseLong(s); break;
                case BOOLEEN:
                    if (!s.equals("1") && !s.equals("0")) throw new IllegalArgumentException();
                    v[i] = s.equals("1");
                    break;
                case MONETAIRE: v[i] = new BigDecimal(s); break;
                default: v[i] = desechapper(s);
            }
        }
        c.enr.put(num, v);
    }

    private static String ligne(long num, Object[] v, int[] kinds) {
        StringBuilder b = new StringBuilder("+").append(num);
        for (int i = 0; i < v.length; i++) {
            b.append('\t');
            Object o = v[i];
            if (kinds[i] == BOOLEEN) b.append((Boolean) o ? '1' : '0');
            else if (kinds[i] == MONETAIRE) b.append(((BigDecimal) o).toPlainString());
            else if (kinds[i] == ENTIER) b.append(o);
            else b.append(((String) o).replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n").replace("\r", "\\r"));
        }
        return b.append('\t').append(FIN).append('\n').toString();
    }

    private static String desechapper(String s) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\\') {
                char x = s.charAt(++i);
                b.append(x == '\\' ? '\\' : x == 't' ? '\t' : x == 'n' ? '\n' : x == 'r' ? '\r' : erreur());
            } else b.append(ch);
        }
        return b.toString();
    }

    private static char erreur() { throw new IllegalArgumentException(); }

    // ---- copy to an SQLite database (hExecuteRequeteSQL) ----

    /** Creates the table of this file, with its items and unique keys, and copies the records (rowid = record number). */
    void copierVers(SQLiteDatabase db) {
        ouvrir();
        StringBuilder cols = new StringBuilder(), params = new StringBuilder();
        for (int i = 0; i < rubriques.length; i++) {
            String t = types[i] == TEXTE ? "TEXT NOT NULL DEFAULT ''" : types[i] == MONETAIRE ? "NUMERIC NOT NULL DEFAULT 0" : "INTEGER NOT NULL DEFAULT 0";
            cols.append(i > 0 ? ", " : "").append('"').append(rubriques[i]).append("\" ").append(t).append(uniques[i] ? " UNIQUE" : "");
            params.append(", ?");
        }
        db.execSQL("CREATE TABLE \"" + nom + "\" (" + cols + ")");
        SQLiteStatement st = db.compileStatement("INSERT INTO \"" + nom + "\" (rowid, \"" + String.join("\", \"", rubriques) + "\") VALUES (?" + params + ")");
        db.beginTransaction();
        try {
            for (Enr e : enregistrements) {
                st.clearBindings();
                st.bindLong(1, e.num);
                for (int i = 0; i < rubriques.length; i++) {
                    Object o = e.v[i];
                    if (types[i] == TEXTE) st.bindString(i + 2, (String) o);
                    else if (types[i] == MONETAIRE) st.bindString(i + 2, ((BigDecimal) o).toPlainString());
                    else st.bindLong(i + 2, types[i] == BOOLEEN ? ((Boolean) o ? 1 : 0) : (Long) o);
                }
                st.executeInsert();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            st.close();
        }
    }

    /**
     * After a statement that changed the copy: the records become the table's rows (rowid = record number; an added
     * row whose automatic id is 0 gets the next one) and the file is rewritten.
     */
    void copierDepuis(SQLiteDatabase db) {
        HashSet<Long> anciens = new HashSet<>();
        for (Enr e : enregistrements) anciens.add(e.num);
        List<Enr> lus = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT rowid, * FROM \"" + nom + "\" ORDER BY rowid", null)) {
            while (c.moveToNext()) {
                Object[] v = new Object[rubriques.length];
                for (int i = 0; i < v.length; i++) v[i] = convertir(types[i], new WDChaineA(c.getString(i + 1)));
                Enr e = new Enr(c.getLong(0), v);
                if (auto >= 0 && !anciens.contains(e.num) && (Long) v[auto] == 0) v[auto] = autoMax + 1;
                if (auto >= 0) autoMax = Math.max(autoMax, (Long) v[auto]);
                numMax = Math.max(numMax, e.num);
                lus.add(e);
            }
        }
        liberer();
        enregistrements.addAll(lus);
        compacter();
    }
}
