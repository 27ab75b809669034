// Stand-in for the unavailable WinDev Mobile runtime: ini files (INILit / INIEcrit).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WDAPIReg {

    /** The ini file named, or the application's own ini file for an empty name. */
    private static File fichierIni(String nom) {
        return WDAPIFichier.fichier(nom == null || nom.isEmpty() ? "files/" + WDProjet.getNomProjet() + ".ini" : nom);
    }

    private static List<String> lignes(File f) throws IOException {
        if (!f.isFile()) return new ArrayList<>();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(f)) { WDAPIFichier.copier(in, b); }
        List<String> l = new ArrayList<>(Arrays.asList(new String(b.toByteArray(), WDAPIFichier.ANSI).split("\r?\n", -1)));
        if (!l.isEmpty() && l.get(l.size() - 1).isEmpty()) l.remove(l.size() - 1);
        return l;
    }

    /** Section name of a "[section]" line, else null. */
    private static String section(String ligne) {
        String t = ligne.trim();
        return t.startsWith("[") && t.endsWith("]") ? t.substring(1, t.length() - 1).trim() : null;
    }

    private static boolean estCle(String ligne, String cle) {
        int e = ligne.indexOf('=');
        return e > 0 && !ligne.trim().startsWith(";") && ligne.substring(0, e).trim().equalsIgnoreCase(cle);
    }

    /** Index of the key's line in the section, or -(index after the section's last non-blank line) - 2 when the
     * section exists without the key, or -1 when the section is missing. */
    private static int chercher(List<String> l, String section, String cle) {
        boolean dans = false;
        int fin = -1;
        for (int i = 0; i < l.size(); i++) {
            String s = section(l.get(i));
            if (s != null) { dans = s.equalsIgnoreCase(section); if (dans) fin = i + 1; continue; }
            if (!dans) continue;
            if (estCle(l.get(i), cle)) return i;
            if (!l.get(i).trim().isEmpty()) fin = i + 1;
        }
        return fin < 0 ? -1 : -fin - 2;
    }

    public static synchronized WDObjet iniLit(String section, String cle, String defaut, String fichier) {
        try {
            List<String> l = lignes(fichierIni(fichier));
            int i = chercher(l, section, cle);
            if (i < 0) return new WDChaineA(defaut);
            String ligne = l.get(i);
            return new WDChaineA(ligne.substring(ligne.indexOf('=') + 1).trim());
        } catch (IOException e) {
            new WDException("Lecture impossible du fichier ini " + fichier + " : " + e.getMessage());
            return new WDChaineA(defaut);
        }
    }

    /** Writes the key in the application's own ini file. */
    public static WDObjet iniEcrit(String section, WDObjet cle, WDObjet valeur) { return iniEcrit(section, cle, valeur, ""); }

    /** Writes (or replaces) the key in its section, creating the section and the file as needed; the file's
     * other lines are kept. */
    public static synchronized WDObjet iniEcrit(String section, WDObjet cle, WDObjet valeur, String fichier) {
        File f = fichierIni(fichier);
        String k = cle.getValeur().getString(), v = valeur.getValeur().getString(), ligne = k + "=" + v;
        try {
            List<String> l = lignes(f);
            int i = chercher(l, section, k);
            if (i >= 0) l.set(i, l.get(i).substring(0, l.get(i).indexOf('=')).trim() + "=" + v);
            else if (i < -1) l.add(-i - 2, ligne);
            else {
                if (!l.isEmpty() && !l.get(l.size() - 1).trim().isEmpty()) l.add("");
                l.add("[" + section + "]");
                l.add(ligne);
            }
            WDAPIFichier.creerParent(f);
            try (OutputStream out = new FileOutputStream(f)) {
                for (String s : l) out.write((s + "\r\n").getBytes(WDAPIFichier.ANSI));
            }
            return new WDBooleen(true);
        } catch (IOException e) {
            new WDException("Ecriture impossible du fichier ini " + f + " : " + e.getMessage());
            return new WDBooleen(false);
        }
    }
}
