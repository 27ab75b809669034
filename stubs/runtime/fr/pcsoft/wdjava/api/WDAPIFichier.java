// Stand-in for the unavailable WinDev Mobile runtime: files and folders (f* functions) on the device's storage.
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.io.*;
import java.nio.charset.Charset;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public class WDAPIFichier {
    /** Texts of an ANSI project are written in its code page. */
    static final Charset ANSI = Charset.forName("windows-1252");
    /** fOuvre mode that appends to the file, creating it when missing (the log's mode). */
    private static final int FO_AJOUT = 256;
    /** fExtraitChemin parts: directory, file name, extension (12 = name and extension). */
    private static final int F_REPERTOIRE = 2, F_FICHIER = 4, F_EXTENSION = 8;

    private static final Map<Integer, OutputStream> ouverts = new ConcurrentHashMap<>();
    private static final AtomicInteger prochainId = new AtomicInteger(1);

    /** The file a path of the app names: "\" is a separator, "/mnt/sdcard/" and "/sdcard/" are the emulated
     * external storage, a relative path is under the current folder (fRepEnCours). */
    public static File fichier(String chemin) {
        String c = chemin.replace('\\', '/');
        for (String sd : new String[]{"/mnt/sdcard", "/sdcard"})
            if (c.equals(sd) || c.startsWith(sd + "/")) return new File(Environment.getExternalStorageDirectory(), c.substring(sd.length()));
        File f = new File(c);
        return f.isAbsolute() ? f : new File(repExe(), c);
    }

    private static String repExe() { return WDCollProcAndroid.getContexteApplication().getApplicationInfo().dataDir; }

    /** Records the error for ErreurInfo and answers false. */
    private static WDObjet echec(String message) {
        new WDException(message);
        return new WDBooleen(false);
    }

    static void copier(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[16384];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
    }

    static void creerParent(File f) {
        File p = f.getParentFile();
        if (p != null) p.mkdirs();
    }

    public static WDObjet fRepExe() { return new WDChaineA(repExe()); }

    public static WDObjet fRepDonnees() {
        File d = new File(repExe(), "databases");
        d.mkdirs();
        return new WDChaineA(d.getPath());
    }

    public static WDObjet fRepEnCours() { return new WDChaineA(repExe()); }

    public static WDObjet fRepertoireExiste(String chemin) { return new WDBooleen(fichier(chemin).isDirectory()); }

    public static WDObjet fFichierExiste(String chemin) { return new WDBooleen(fichier(chemin).isFile()); }

    /** Creates the folder and its missing parents. */
    public static WDObjet fRepCree(String chemin) {
        File d = fichier(chemin);
        return d.isDirectory() || d.mkdirs() ? new WDBooleen(true) : echec("Impossible de créer le répertoire " + chemin);
    }

    public static WDObjet fSupprime(String chemin) {
        File f = fichier(chemin);
        return f.isFile() && f.delete() ? new WDBooleen(true) : echec("Impossible de supprimer le fichier " + chemin);
    }

    /** Copies a file over the destination, creating the destination's folder. */
    public static WDObjet fCopieFichier(String source, String destination) {
        File d = fichier(destination);
        creerParent(d);
        try (InputStream in = new FileInputStream(fichier(source)); OutputStream out = new FileOutputStream(d)) {
            copier(in, out);
            return new WDBooleen(true);
        } catch (IOException e) {
            return echec("Impossible de copier " + source + " vers " + destination + " : " + e.getMessage());
        }
    }

    /** The files of a folder matching a "*"/"?" pattern ("<folder>/*.fic"), full paths separated by CR LF,
     * in name order; the folder's sub-folders are not searched. */
    public static WDObjet fListeFichier(String chemin) { return fListeFichier(chemin, null); }

    public static WDObjet fListeFichier(String chemin, WDObjet options) {
        int p = Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\'));
        String rep = chemin.substring(0, p + 1);
        StringBuilder motif = new StringBuilder();
        for (char c : chemin.substring(p + 1).toCharArray())
            motif.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        Pattern re = Pattern.compile(motif.toString(), Pattern.CASE_INSENSITIVE);
        File dossier = fichier(rep);
        String[] noms = dossier.list();
        StringBuilder liste = new StringBuilder();
        if (noms != null) {
            Arrays.sort(noms);
            for (String n : noms) {
                if (!re.matcher(n).matches() || !new File(dossier, n).isFile()) continue;
                if (liste.length() > 0) liste.append("\r\n");
                liste.append(rep).append(n);
            }
        }
        return new WDChaineA(liste.toString());
    }

    /** Parts of a path: 2 the directory (with its final separator), 4 the file name without extension,
     * 8 the extension with its dot; the codes add up (12 = "name.ext"). */
    public static WDObjet fExtraitChemin(String chemin, int parties) {
        int p = Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\'));
        String nom = chemin.substring(p + 1);
        int q = nom.lastIndexOf('.');
        StringBuilder r = new StringBuilder();
        if ((parties & F_REPERTOIRE) != 0) r.append(chemin, 0, p + 1);
        if ((parties & F_FICHIER) != 0) r.append(q < 0 ? nom : nom.substring(0, q));
        if ((parties & F_EXTENSION) != 0 && q >= 0) r.append(nom.substring(q));
        return new WDChaineA(r.toString());
    }

    /** Opens a file to add lines at its end (mode 256, the one the app uses; the file is created when missing)
     * and answers its handle, or -1. */
    public static WDObjet fOuvre(String chemin, int mode) {
        try {
            if ((mode & FO_AJOUT) == 0) throw new IOException("mode d'ouverture " + mode + " non géré");
            OutputStream o = new FileOutputStream(fichier(chemin), true);
            int id = prochainId.getAndIncrement();
            ouverts.put(id, o);
            return new WDEntier(id);
        } catch (IOException e) {
            new WDException("Impossible d'ouvrir le fichier " + chemin + " : " + e.getMessage());
            return new WDEntier(-1);
        }
    }

    /** Writes the text and CR LF; answers the number of bytes written, or -1. */
    public static WDObjet fEcritLigne(int id, String texte) {
        OutputStream o = ouverts.get(id);
        byte[] b = (texte + "\r\n").getBytes(ANSI);
        try {
            if (o == null) throw new IOException("fichier " + id + " non ouvert");
            o.write(b);
            return new WDEntier(b.length);
        } catch (IOException e) {
            new WDException("Ecriture impossible : " + e.getMessage());
            return new WDEntier(-1);
        }
    }

    public static WDObjet fFerme(int id) {
        OutputStream o = ouverts.remove(id);
        if (o == null) return echec("Fichier " + id + " non ouvert");
        try { o.close(); return new WDBooleen(true); } catch (IOException e) { return echec(e.getMessage()); }
    }

    /** Writes the text as the whole content of the file. */
    public static WDObjet fSauveTexte(String chemin, WDObjet texte) {
        try (OutputStream o = new FileOutputStream(fichier(chemin))) {
            o.write(texte.getValeur().getString().getBytes(ANSI));
            return new WDBooleen(true);
        } catch (IOException e) {
            return echec("Impossible d'écrire le fichier " + chemin + " : " + e.getMessage());
        }
    }

    /** Copies the resource the project registered under this name (ajouterFichierAssocie) to the destination,
     * creating its folder. */
    public static WDObjet fExtraitRessource(String nom, String destination) {
        int id = WDProjet.getIdRessource(nom);
        if (id == 0) return echec("Ressource " + nom + " introuvable");
        File d = fichier(destination);
        creerParent(d);
        try (InputStream in = WDCollProcAndroid.getContexteApplication().getResources().openRawResource(id);
             OutputStream out = new FileOutputStream(d)) {
            copier(in, out);
            return new WDBooleen(true);
        } catch (IOException | RuntimeException e) {
            return echec("Impossible d'extraire la ressource " + nom + " : " + e.getMessage());
        }
    }
}
