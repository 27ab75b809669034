// Stand-in for the unavailable WinDev Mobile runtime: a data source (a query result, and the base of a data file):
// its items, its record buffer, its records and the cursor that the HF read functions move.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.m;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WDSourceDonnees extends WDObjet {
    /** Kinds of values held by an item. */
    public static final int ENTIER = 1, BOOLEEN = 2, MONETAIRE = 3, TEXTE = 4;
    /** "No key": the order of the record numbers (rows of a query in their order). */
    public static final int SANS_CLE = -1;
    /** hLitSuivant without a key: the key of the last read. */
    public static final int CLE_COURANTE = -2;

    /** One record: its number (order of creation) and its values, typed per item (Long, Boolean, BigDecimal, String). */
    public static final class Enr {
        public final long num;
        public Object[] v;
        public boolean supprime;
        public Enr(long num, Object[] v) { this.num = num; this.v = v; }
    }

    protected String nom = "";
    protected String[] rubriques = {};
    protected int[] types = {};
    protected boolean[] sansCasse = {};
    /** Records in the order of their numbers. */
    protected final List<Enr> enregistrements = new ArrayList<>();
    protected Object[] buffer = {};
    private Rubrique[] items = {};
    private final Map<Integer, List<Enr>> index = new HashMap<>();

    // Cursor: the current record (it may have been deleted since), the key of the last read, hTrouve and hEnDehors,
    // and the search that hLitSuivant continues.
    protected Enr courant;
    private int cleCourante = SANS_CLE, cleRecherche = SANS_CLE;
    private Object valeurRecherche;
    private boolean generique, trouve, enDehors;

    public void setNomSource(String nom) { this.nom = nom == null ? "" : nom; }
    public String getNomSource() { return nom; }

    /** Defines the items (names and kinds) and empties the source. */
    protected void definir(String[] noms, int[] kinds, boolean[] sansCasse) {
        rubriques = noms; types = kinds; this.sansCasse = sansCasse;
        items = new Rubrique[noms.length];
        buffer = new Object[noms.length];
        raz();
        liberer();
    }

    /** Fills the source with the rows of a query result (values Long, BigDecimal or String). */
    public void remplir(String[] noms, int[] kinds, List<Object[]> lignes) {
        definir(noms, kinds, new boolean[noms.length]);
        long n = 0;
        for (Object[] l : lignes) enregistrements.add(new Enr(++n, l));
    }

    /** Forgets the indexes and the position (the records were replaced). */
    protected void initialiser() {
        index.clear();
        courant = null;
        cleCourante = cleRecherche = SANS_CLE;
        trouve = enDehors = false;
    }

    public int getNbEnr() { return enregistrements.size(); }
    public boolean isTrouve() { return trouve; }
    public boolean isEnDehors() { return enDehors; }

    /** Index of an item, case and accents ignored, or -1. */
    public int indiceRubrique(String n) {
        String s = sansCasseNiAccent(n.trim());
        for (int i = 0; i < rubriques.length; i++) if (sansCasseNiAccent(rubriques[i]).equals(s)) return i;
        return -1;
    }

    /** hRaz: every item back to its default value (0, false, 0.00, ""). */
    public void raz() {
        for (int i = 0; i < types.length; i++) buffer[i] = defaut(types[i]);
    }

    public static Object defaut(int type) {
        switch (type) {
            case ENTIER: return 0L;
            case BOOLEEN: return Boolean.FALSE;
            case MONETAIRE: return BigDecimal.ZERO;
            default: return "";
        }
    }

    /** A value converted to an item's kind, as an assignment converts it ("42"→42, ""→0, "0"/"1"→false/true). */
    public static Object convertir(int type, WDObjet o) {
        WDObjet v = o.getValeur();
        switch (type) {
            case ENTIER: return v.isNumerique() ? v.nombre().longValue() : (long) parseNombre(v.getString());
            case BOOLEEN: return v.getBoolean();
            case MONETAIRE:
                if (v.isNumerique()) return v.nombre();
                String s = v.getString().trim();
                return estNombre(s) ? new BigDecimal(s) : BigDecimal.valueOf(parseNombre(s));
            default: return v.getString();
        }
    }

    /** A stored value as a WLanguage value. */
    public static WDObjet versWD(int type, Object o) {
        switch (type) {
            case ENTIER: return new WDEntier((Long) o);
            case BOOLEEN: return new WDBooleen((Boolean) o);
            case MONETAIRE: return new m((BigDecimal) o);
            default: return new WDChaineA((String) o);
        }
    }

    /** The current value of an item (from the buffer). */
    private WDObjet valeur(int i) { return versWD(types[i], buffer[i]); }

    /** The item of this source, case and accents ignored; it reads and writes the buffer. */
    @Override
    public WDObjet getRubriqueSansCasseNiAccent(String n) {
        int i = indiceRubrique(n);
        if (i < 0) throw new WDException("La rubrique " + n + " n'existe pas dans " + nom);
        if (items[i] == null) items[i] = new Rubrique(this, i, rubriques[i]);
        return items[i];
    }

    /** src.get("COLONNE"): the value of that column in the current record. */
    @Override
    public WDObjet get(String n) { return getRubriqueSansCasseNiAccent(n).getValeur(); }

    // ---- order of the records by a key ----

    private int comparer(int cle, Object a, Object b) {
        if (types[cle] == TEXTE && sansCasse[cle]) return sansCasseNiAccent((String) a).compareTo(sansCasseNiAccent((String) b));
        @SuppressWarnings({"unchecked", "rawtypes"}) int c = ((Comparable) a).compareTo(b);
        return c;
    }

    private Comparator<Enr> ordre(int cle) {
        if (cle == SANS_CLE) return (a, b) -> Long.compare(a.num, b.num);
        return (a, b) -> {
            int c = comparer(cle, a.v[cle], b.v[cle]);
            return c != 0 ? c : Long.compare(a.num, b.num);
        };
    }

    /** The records in the order of a key (kept up to date once built). */
    protected List<Enr> trie(int cle) {
        if (cle == SANS_CLE) return enregistrements;
        List<Enr> l = index.get(cle);
        if (l == null) {
            l = new ArrayList<>(enregistrements);
            l.sort(ordre(cle));
            index.put(cle, l);
        }
        return l;
    }

    /** Adds a record (a number greater than the others) to the records and the built indexes. */
    protected void indexer(Enr e, boolean nouveau) {
        if (nouveau) enregistrements.add(e);
        for (Map.Entry<Integer, List<Enr>> x : index.entrySet()) {
            int p = Collections.binarySearch(x.getValue(), e, ordre(x.getKey()));
            x.getValue().add(-p - 1, e);
        }
    }

    /** Takes a record out of the built indexes (with the values it was sorted by), and of the records if deleted. */
    protected void desindexer(Enr e, boolean supprime) {
        if (supprime) {
            enregistrements.remove(Collections.binarySearch(enregistrements, e, ordre(SANS_CLE)));
            e.supprime = true;
        }
        for (Map.Entry<Integer, List<Enr>> x : index.entrySet()) {
            int p = Collections.binarySearch(x.getValue(), e, ordre(x.getKey()));
            if (p >= 0) x.getValue().remove(p);
        }
    }

    /** Whether a record of another number has a key equal to a value (duplicate check of a unique key). */
    protected boolean existeAutre(int cle, Object val, long num) {
        List<Enr> l = trie(cle);
        for (int i = premierSupEgal(l, cle, val); i < l.size() && comparer(cle, l.get(i).v[cle], val) == 0; i++)
            if (l.get(i).num != num) return true;
        return false;
    }

    private int premierSupEgal(List<Enr> l, int cle, Object val) {
        int a = 0, b = l.size();
        while (a < b) {
            int c = (a + b) >>> 1;
            if (comparer(cle, l.get(c).v[cle], val) < 0) a = c + 1; else b = c;
        }
        return a;
    }

    // ---- reading: hLitPremier, hLitSuivant, hLitRecherche, hLitRecherchePremier ----

    private void lire(Enr e, int cle, boolean t) {
        courant = e;
        buffer = e.v.clone();
        cleCourante = cle;
        trouve = t;
        enDehors = false;
    }

    private void sortir() {
        courant = null;
        trouve = false;
        enDehors = true;
    }

    /** Marks a record as the current one (after an add). */
    protected void positionner(Enr e) {
        courant = e;
        trouve = true;
        enDehors = false;
    }

    /** hLitPremier: the first record in the order of the key. */
    public void lirePremier(int cle) {
        cleRecherche = SANS_CLE;
        valeurRecherche = null;
        List<Enr> l = trie(cle);
        if (l.isEmpty()) sortir(); else lire(l.get(0), cle, true);
    }

    /**
     * hLitSuivant: the record after the current one in the order of the key (the key of the last read when none is
     * given). The current record may have been deleted: the next one is found from its values, so a loop that deletes
     * and reads on sees every record. After a search on the same key, hTrouve stays true only while the record read
     * still matches the searched value; past the last record, hEnDehors is true.
     */
    public void lireSuivant(int cle) {
        if (cle == CLE_COURANTE) cle = cleCourante;
        if (enDehors) { trouve = false; return; }
        if (courant == null) { lirePremier(cle); return; }
        List<Enr> l = trie(cle);
        int a = 0, b = l.size();
        Comparator<Enr> o = ordre(cle);
        while (a < b) {
            int c = (a + b) >>> 1;
            if (o.compare(l.get(c), courant) <= 0) a = c + 1; else b = c;
        }
        if (a >= l.size()) { sortir(); return; }
        Enr e = l.get(a);
        if (valeurRecherche != null && cle != cleRecherche) valeurRecherche = null;
        lire(e, cle, valeurRecherche == null || correspond(cle, e.v[cle]));
    }

    private boolean correspond(int cle, Object v) {
        if (!generique) return comparer(cle, v, valeurRecherche) == 0;
        String s = (String) v, r = (String) valeurRecherche;
        return sansCasse[cle] ? sansCasseNiAccent(s).startsWith(sansCasseNiAccent(r)) : s.startsWith(r);
    }

    /**
     * hLitRecherche (premier = false) and hLitRecherchePremier (premier = true). The value is converted to the key's
     * kind; a generic search (a text key, without hIdentique) matches the keys that start with the value.
     * Not found, as the HF engine does it:
     * - hLitRecherchePremier reads the record whose key is just greater (hTrouve false, hEnDehors false), so a
     *   following hModifie writes over that record; with no greater key, no record is read and hEnDehors is true;
     * - hLitRecherche reads no record and hEnDehors is true.
     */
    public boolean rechercher(int cle, WDObjet valeur, boolean generiqueDemande, boolean premier) {
        Object v = convertir(types[cle], valeur);
        List<Enr> l = trie(cle);
        int i = premierSupEgal(l, cle, v);
        cleRecherche = cle;
        valeurRecherche = v;
        generique = generiqueDemande && types[cle] == TEXTE;
        if (i < l.size() && correspond(cle, l.get(i).v[cle])) {
            lire(l.get(i), cle, true);
            return true;
        }
        valeurRecherche = null;
        if (premier && i < l.size()) lire(l.get(i), cle, false); else sortir();
        return false;
    }

    /** The records and the position are dropped (hLibereRequete; a data file closed, emptied or read again). */
    public void liberer() {
        enregistrements.clear();
        initialiser();
    }

    /**
     * An item of a data file or of a query: its value is the buffer's current value, typed per the analysis; an
     * assignment converts to that type. An item made from a name alone (WDAPIHF.getRubriqueSansCasseNiAccent) only
     * names the key of a read function.
     */
    public static final class Rubrique extends WDObjet {
        private final WDSourceDonnees source;
        private final int indice;
        private final String nom;

        public Rubrique(WDSourceDonnees source, int indice, String nom) {
            this.source = source; this.indice = indice; this.nom = nom;
        }

        public String getNom() { return nom; }

        @Override public WDObjet getValeur() { return source == null ? new WDChaineA(nom) : source.valeur(indice); }
        @Override public void setValeur(WDObjet v) {
            if (source == null) throw new WDException("Affectation impossible : " + nom + " n'est liée à aucun fichier");
            source.buffer[indice] = convertir(source.types[indice], v);
        }
        @Override public boolean isNumerique() { return getValeur().isNumerique(); }
        @Override public String getString() { return getValeur().getString(); }
        @Override public double getDouble() { return getValeur().getDouble(); }
        @Override public long getLong() { return getValeur().getLong(); }
        @Override public int getInt() { return getValeur().getInt(); }
        @Override public boolean getBoolean() { return getValeur().getBoolean(); }
        @Override public BigDecimal nombre() { return getValeur().nombre(); }
        @Override public WDObjet getClone() { return getValeur().getClone(); }
    }
}
