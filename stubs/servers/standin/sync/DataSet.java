/*
 * Stand-in for the unavailable Pocketo synchronisation server: its data set.
 * One UTF-8 text file per table in the data folder, named <table>.txt: lines starting with '#' are comments,
 * the first other line names the columns (TAB-separated), then one row per line (TAB-separated).
 * Columns are in the order of the client's update rows (its fWD_majFichier* methods), the key first; the crc is
 * not stored but computed. Files are read again for every session, so they can be edited between runs.
 */
package standin.sync;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.zip.CRC32;

final class DataSet {
    /** SYNCHRO_PARAM record types: file, type word of column 1 (fWD_majFichierEtablissements). */
    static final String[][] PARAM = {
        {"etablissements", "ETABLISSEMENT"}, {"accueils", "ACCUEIL"}, {"periode", "PERIODE"},
        {"groupe_inscription", "GROUPE"}, {"rubriqueplanning", "RUBRIQUE"},
        {"jours_periodes", "JOURS_PERIODES"}, {"autorisations", "AUTORISATION"}};

    static final class Table {
        final String name;
        final List<String> cols;
        final List<String[]> rows = new ArrayList<>();
        Table(String name, List<String> cols) { this.name = name; this.cols = cols; }
        String get(String[] row, String col) {
            int i = cols.indexOf(col);
            if (i < 0) throw new IllegalStateException(name + ".txt has no column " + col);
            return row[i].trim();
        }
    }

    /** Dossiers chosen by the settings string, and what the other tables follow. */
    static final class Selection {
        final List<String[]> dossiers = new ArrayList<>();
        final Set<String> dossierIds = new HashSet<>(), childIds = new HashSet<>(), accueils = new HashSet<>(), periodes = new HashSet<>();
    }

    final Path dir;
    private final Consumer<String> log;
    private final Map<String, Table> cache = new HashMap<>();

    DataSet(Path dir, Consumer<String> log) { this.dir = dir; this.log = log; }

    Table table(String name) throws IOException {
        Table t = cache.get(name);
        if (t != null) return t;
        List<String> lines = Files.readAllLines(dir.resolve(name + ".txt"), StandardCharsets.UTF_8);
        for (String line : lines) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t", -1);
            if (t == null) { t = new Table(name, Arrays.asList(f)); continue; }
            String[] r = new String[t.cols.size()];            // short rows are padded with ""
            Arrays.fill(r, "");
            System.arraycopy(f, 0, r, 0, Math.min(f.length, r.length));
            t.rows.add(r);
            if (f.length != t.cols.size()) log.accept("  warning: " + name + ".txt row with " + f.length + " fields, header has " + t.cols.size());
        }
        if (t == null) throw new IOException(name + ".txt has no header line");
        cache.put(name, t);
        return t;
    }

    // ---- SYNCHRO_PARAM -----------------------------------------------------------------------

    /** The settings records for [start, end]: periods overlapping it, their days inside it, everything else. */
    String paramReply(String start, String end) throws IOException {
        String s = day(start), e = day(end);
        Set<String> periods = new HashSet<>();
        List<String> lines = new ArrayList<>();
        for (String[] p : PARAM) {
            Table t = table(p[0]);
            for (String[] r : t.rows) {
                if (p[1].equals("PERIODE")) {
                    if (!overlaps(t.get(r, "debut_da"), t.get(r, "fin_da"), s, e)) continue;
                    periods.add(key(r[0]));
                }
                if (p[1].equals("JOURS_PERIODES")
                    && (!periods.contains(key(t.get(r, "idperiode"))) || !overlaps(t.get(r, "date_da"), t.get(r, "date_da"), s, e))) continue;
                lines.add(p[1] + "[|]" + String.join("[|]", r));
            }
        }
        return lines.isEmpty() ? "NO_DATA" : String.join("[RC]", lines);
    }

    // ---- SYNCHRO_ENFANTS selection ----------------------------------------------------------

    /**
     * Parses the settings string (the client's fWD_enregistreParametrage): ETABLISSEMENTS/ACCUEILS/PERIODES/GROUPES/RUBRIQUES id lists,
     * DATES start end, SYNCHRONISER_UNIQUEMENT_ENFANTS_DES_GROUPES_SELECTIONNES flag.
     */
    static Map<String, List<String>> parseSettings(String s) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        for (String line : s.split("\\[RC\\]")) {
            String[] f = line.split("\\[\\|\\]", -1);
            List<String> v = new ArrayList<>();
            for (int i = 1; i < f.length; i++) if (!f[i].isBlank()) v.add(f[i].trim());
            m.put(f[0].trim().toUpperCase(Locale.ROOT), v);
        }
        return m;
    }

    /** Dossiers of the selected establishments, accueils, periods and groups (an empty list: no filter) overlapping DATES. */
    Selection select(Map<String, List<String>> settings) throws IOException {
        Table t = table("dossier_inscription");
        Set<String> etabs = keys(settings.get("ETABLISSEMENTS")), accs = keys(settings.get("ACCUEILS")),
            pers = keys(settings.get("PERIODES")), grps = keys(settings.get("GROUPES"));
        List<String> dates = settings.getOrDefault("DATES", List.of());
        String s = dates.size() > 0 ? day(dates.get(0)) : null, e = dates.size() > 1 ? day(dates.get(1)) : null;
        Selection sel = new Selection();
        for (String[] r : t.rows) {
            Set<String> rp = split(t.get(r, "idperiodes_ch"), "[;]"), rg = split(t.get(r, "idgroupes_ch"), "[;/]");
            for (String go : t.get(r, "idgroupes_ordre_ch").split(";")) if (!go.isBlank()) rg.add(key(go.split("\\|")[0]));
            if ((!etabs.isEmpty() && !etabs.contains(key(t.get(r, "idetablissements"))))
                || (!accs.isEmpty() && !accs.contains(key(t.get(r, "idaccueils"))))
                || (!pers.isEmpty() && Collections.disjoint(pers, rp))
                || (!grps.isEmpty() && Collections.disjoint(grps, rg))
                || !overlaps(t.get(r, "debutinscription_da"), t.get(r, "fininscription_da"), s, e)) continue;
            sel.dossiers.add(r);
            sel.dossierIds.add(key(r[0]));
            sel.childIds.add(key(t.get(r, "idenfants_adherent")));
            sel.accueils.add(key(t.get(r, "idaccueils")));
            sel.periodes.addAll(rp);
        }
        return sel;
    }

    /** Rows of a synchronised table that belong to the selection. */
    List<String[]> rowsFor(String name, Selection sel) throws IOException {
        Table t = table(name);
        Predicate<String[]> keep;
        switch (name) {
            case "dossier_inscription": return sel.dossiers;
            case "presences_absences": keep = r -> sel.dossierIds.contains(key(t.get(r, "iddossier_inscription"))); break;
            case "activite": keep = r -> activityKept(t, r, sel); break;
            case "jours_activite": case "presences_activite": {
                Table a = table("activite");
                Set<String> acts = new HashSet<>();
                for (String[] r : a.rows) if (activityKept(a, r, sel)) acts.add(key(r[0]));
                keep = name.equals("jours_activite") ? r -> acts.contains(key(t.get(r, "idactivite")))
                    : r -> acts.contains(key(t.get(r, "idactivite"))) && sel.dossierIds.contains(key(t.get(r, "iddossier_inscription")));
                break;
            }
            default: keep = r -> sel.childIds.contains(key(t.get(r, "idenfants")));   // contacts, medical, authorisations
        }
        List<String[]> out = new ArrayList<>();
        for (String[] r : t.rows) if (keep.test(r)) out.add(r);
        return out;
    }

    /** An activity follows the accueils and periods of the synchronised dossiers (0 = any). */
    private static boolean activityKept(Table t, String[] r, Selection sel) {
        String acc = key(t.get(r, "idaccueils")), per = key(t.get(r, "idperiode"));
        return (acc.equals("0") || acc.isEmpty() || sel.accueils.contains(acc)) && (per.equals("0") || per.isEmpty() || sel.periodes.contains(per))
            && !sel.dossiers.isEmpty();
    }

    // ---- CRC comparison ----------------------------------------------------------------------

    /** CRC32 of the row's columns joined with "[|]" (UTF-8), as decimal text. */
    static String crc(String[] row) {
        CRC32 c = new CRC32();
        c.update(String.join("[|]", row).getBytes(StandardCharsets.UTF_8));
        return Long.toString(c.getValue());
    }

    /**
     * Compares the server rows with the client's "key[|]crc[RC]..." list: AJOUTER for keys the client lacks,
     * MODIFIER for a different crc, SUPPRIMER for client keys the server no longer offers; rows joined with
     * "[-]", "NO_DATA" when nothing differs.
     */
    static String diff(String table, List<String[]> rows, String clientList, Consumer<String> log) {
        Map<String, String> client = new LinkedHashMap<>();     // normalised key -> crc
        Map<String, String> sent = new HashMap<>();             // normalised key -> key as the client wrote it
        if (clientList.startsWith("ERREUR[|]")) log.accept("  client could not list " + table + " (" + clientList + "): treated as empty");
        else if (!clientList.equals("NO_DATA"))
            for (String item : clientList.split("\\[RC\\]")) {
                if (item.isEmpty()) continue;
                int i = item.indexOf("[|]");
                String k = i < 0 ? item : item.substring(0, i);
                client.put(key(k), i < 0 ? "" : item.substring(i + 3));
                sent.put(key(k), k.trim());
            }
        List<String> out = new ArrayList<>();
        Set<String> offered = new HashSet<>();
        int add = 0, mod = 0, del = 0;
        for (String[] r : rows) {
            String k = key(r[0]), crc = crc(r);
            if (!offered.add(k)) { log.accept("  warning: duplicate key " + k + " in " + table + ".txt, later row ignored"); continue; }
            String have = client.get(k);
            if (have != null && have.trim().equals(crc)) continue;
            out.add((have == null ? "AJOUTER" : "MODIFIER") + "[|]" + String.join("[|]", r) + "[|]" + crc);
            if (have == null) add++; else mod++;
        }
        for (String k : client.keySet()) if (!offered.contains(k)) { out.add("SUPPRIMER[|]" + sent.get(k)); del++; }
        log.accept("  " + table + ": client holds " + client.size() + ", server offers " + offered.size()
            + " -> AJOUTER " + add + ", MODIFIER " + mod + ", SUPPRIMER " + del);
        return out.isEmpty() ? "NO_DATA" : String.join("[-]", out);
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Key text as compared: trimmed; integers without leading zeros or a ".0" tail. */
    static String key(String k) {
        String s = k == null ? "" : k.trim();
        if (s.matches("-?\\d{1,18}(\\.0*)?")) return Long.toString(Long.parseLong(s.replaceAll("\\..*", "")));
        return s;
    }

    private static Set<String> keys(List<String> l) {
        Set<String> s = new HashSet<>();
        if (l != null) for (String v : l) s.add(key(v));
        return s;
    }

    private static Set<String> split(String list, String sep) {
        Set<String> s = new HashSet<>();
        for (String v : list.split(sep)) if (!v.isBlank()) s.add(key(v));
        return s;
    }

    /** A date as "YYYYMMDD" (the first 8 digits of the text), or null when there are fewer. */
    static String day(String d) {
        String digits = d == null ? "" : d.replaceAll("\\D", "");
        return digits.length() >= 8 && !digits.startsWith("00000000") ? digits.substring(0, 8) : null;
    }

    /** [from, to] meets [s, e]; a missing bound on either side is open. */
    static boolean overlaps(String from, String to, String s, String e) {
        String f = day(from), t = day(to);
        return (e == null || f == null || f.compareTo(e) <= 0) && (s == null || t == null || t.compareTo(s) >= 0);
    }
}
