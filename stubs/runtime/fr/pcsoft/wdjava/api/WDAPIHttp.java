// Stand-in for the unavailable WinDev Mobile runtime: HTTP requests (HTTPRequête, forms, download to a file with a gauge).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;

import java.io.*;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WDAPIHttp {
    /** HTTPDonneResultat code of the body of the last answer. */
    private static final int HTTP_RESULTAT = 2;
    /** HTTPEnvoieFormulaire method code of a form-encoded POST. */
    private static final int HTTP_POST = 2;

    private static volatile int delai = 20000;
    private static volatile String destination;
    private static volatile WDJauge jauge;
    /** Body of the last answer, bytes kept as ISO-8859-1 text (the project is ANSI). */
    private static volatile String resultat = "";
    private static final Map<String, List<String[]>> formulaires = new HashMap<>();

    /** Connection and read timeout of the next requests, in milliseconds. */
    public static void HTTPTimeout(int ms) { delai = ms; }

    /** The next HTTPRequete writes the body of its answer to this file. */
    public static void HTTPDestination(String chemin) { destination = chemin; }

    /** The download of the next requests shows its progress on this gauge. */
    public static void HTTPJauge(WDJauge j) { jauge = j; }

    /** HTTPJauge("") : progress is no longer shown. */
    public static void HTTPJauge(WDObjet j) { jauge = null; }

    /** GET; true when an answer came with a status below 400 (the body is then kept, or written to the
     * HTTPDestination file). */
    public static WDObjet HTTPRequete(String url) {
        String d = destination;
        destination = null;
        return new WDBooleen(executer(url, null, d));
    }

    public static WDObjet HTTPDonneResultat(int type) {
        if (type != HTTP_RESULTAT) throw new WDException("HTTPDonneResultat : type " + type + " non géré");
        WDBuffer b = new WDBuffer();
        b.setValeur(resultat);
        return b;
    }

    public static synchronized void HTTPCreeFormulaire(String nom) { formulaires.put(nom, new ArrayList<>()); }

    public static synchronized void HTTPAjouteParametre(String nom, String parametre, WDObjet valeur) {
        formulaire(nom).add(new String[]{parametre, valeur.getValeur().getString()});
    }

    /** Posts the form (application/x-www-form-urlencoded, the text's characters taken as bytes); the answer is
     * kept for HTTPDonneResultat. */
    public static WDObjet HTTPEnvoieFormulaire(String nom, String url, int methode) {
        if (methode != HTTP_POST) throw new WDException("HTTPEnvoieFormulaire : méthode " + methode + " non gérée");
        StringBuilder corps = new StringBuilder();
        synchronized (WDAPIHttp.class) {
            try {
                for (String[] p : formulaire(nom)) {
                    if (corps.length() > 0) corps.append('&');
                    corps.append(URLEncoder.encode(p[0], "ISO-8859-1")).append('=').append(URLEncoder.encode(p[1], "ISO-8859-1"));
                }
            } catch (UnsupportedEncodingException e) { throw new IllegalStateException(e); }
        }
        return new WDBooleen(executer(url, corps.toString().getBytes(StandardCharsets.ISO_8859_1), null));
    }

    private static List<String[]> formulaire(String nom) {
        List<String[]> f = formulaires.get(nom);
        if (f == null) throw new WDException("Le formulaire HTTP " + nom + " n'existe pas");
        return f;
    }

    /** One request (POST when a body is given); the answer's code and body are kept. */
    private static boolean executer(String url, byte[] corps, String fichier) {
        resultat = "";
        int d = delai;
        WDJauge j = jauge;
        try {
            return WDAPINet.executer(() -> {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                try {
                    c.setConnectTimeout(d);
                    c.setReadTimeout(d);
                    if (corps != null) {
                        c.setRequestMethod("POST");
                        c.setDoOutput(true);
                        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        c.setFixedLengthStreamingMode(corps.length);
                        try (OutputStream o = c.getOutputStream()) { o.write(corps); }
                    }
                    int codeRetour = c.getResponseCode();
                    boolean ok = codeRetour < 400;
                    InputStream in = ok ? c.getInputStream() : c.getErrorStream();
                    if (ok && fichier != null) {
                        telecharger(in, c.getContentLength(), WDAPIFichier.fichier(fichier), j);
                    } else if (in != null) {
                        ByteArrayOutputStream b = new ByteArrayOutputStream();
                        lire(in, b, c.getContentLength(), j);
                        resultat = new String(b.toByteArray(), StandardCharsets.ISO_8859_1);
                    }
                    if (!ok) new WDException(codeRetour, "Le serveur a répondu " + codeRetour + " " + c.getResponseMessage() + " (" + url + ")");
                    return ok;
                } finally {
                    c.disconnect();
                }
            });
        } catch (Exception e) {
            new WDException("Requête HTTP impossible (" + url + ") : " + e);
            return false;
        }
    }

    private static void telecharger(InputStream in, long taille, File f, WDJauge j) throws IOException {
        WDAPIFichier.creerParent(f);
        try (InputStream i = in; OutputStream out = new FileOutputStream(f)) { lire(i, out, taille, j); }
    }

    /** Copies the body, showing the progress on the gauge at each percent (size unknown: at the end). */
    private static void lire(InputStream in, OutputStream out, long taille, WDJauge j) throws IOException {
        byte[] b = new byte[16384];
        long total = 0, montre = -1;
        for (int n; (n = in.read(b)) > 0; ) {
            out.write(b, 0, n);
            total += n;
            if (j != null && taille > 0 && total * 100 / taille != montre) { montre = total * 100 / taille; montrer(j, taille, total); }
        }
        if (j != null) montrer(j, taille > 0 ? taille : total, total);
    }

    /** Sets the gauge on the main thread (now when the request runs there, else posted). */
    private static void montrer(WDJauge j, long max, long valeur) {
        WDCollProcAndroid.surThreadPrincipal(() -> { j.setBorneMax(new WDEntier(max)); j.setValeur(new WDEntier(valeur)); });
    }
}
