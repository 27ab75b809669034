// Stand-in for the unavailable WinDev Mobile runtime: named TCP client sockets, messages framed "<length>\r\n<payload>".
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class WDAPISocket {
    private static final int DELAI_CONNEXION = 5000;
    private static final Map<String, Connexion> sockets = new ConcurrentHashMap<>();

    private static final class Connexion {
        final Socket socket;
        final InputStream in;
        final OutputStream out;
        /** Bytes received and not yet returned (the start of a message whose end has not come yet). */
        final ByteArrayOutputStream recu = new ByteArrayOutputStream();

        Connexion(Socket s) throws IOException {
            socket = s;
            s.setTcpNoDelay(true);
            in = s.getInputStream();
            out = s.getOutputStream();
        }

        void ecrire(String message) throws IOException {
            byte[] p = message.getBytes(StandardCharsets.ISO_8859_1), t = (p.length + "\r\n").getBytes(StandardCharsets.ISO_8859_1);
            byte[] b = new byte[t.length + p.length];
            System.arraycopy(t, 0, b, 0, t.length);
            System.arraycopy(p, 0, b, t.length, p.length);
            synchronized (out) { out.write(b); out.flush(); }
        }

        /** One whole message, or "" when none is complete within delaiMs. */
        synchronized String lire(int delaiMs) throws IOException {
            long fin = System.currentTimeMillis() + Math.max(1, delaiMs);
            byte[] t = new byte[8192];
            while (true) {
                String m = message();
                if (m != null) return m;
                long reste = fin - System.currentTimeMillis();
                if (reste <= 0) return "";
                socket.setSoTimeout((int) reste);
                int n;
                try { n = in.read(t); } catch (SocketTimeoutException e) { return ""; }
                if (n < 0) throw new EOFException("connexion fermée par le serveur");
                recu.write(t, 0, n);
            }
        }

        /** Takes the first whole message out of the bytes received, or null. */
        private String message() throws IOException {
            byte[] b = recu.toByteArray();
            int i = 0;
            long taille = 0;
            while (i < b.length && b[i] >= '0' && b[i] <= '9' && i < 10) taille = taille * 10 + (b[i++] - '0');
            if (i == b.length) return null;
            if (i == 0 || b[i] != '\r') { recu.reset(); throw new IOException("en-tête de message invalide"); }
            if (i + 1 == b.length) return null;
            if (b[i + 1] != '\n') { recu.reset(); throw new IOException("en-tête de message invalide"); }
            int debut = i + 2;
            if (b.length - debut < taille) return null;
            String m = new String(b, debut, (int) taille, StandardCharsets.ISO_8859_1);
            recu.reset();
            recu.write(b, debut + (int) taille, b.length - debut - (int) taille);
            return m;
        }

        void fermer() {
            try { socket.close(); } catch (IOException ignored) { }
        }
    }

    /** Connects the named socket (a socket of the same name is closed first); false on failure. */
    public static WDObjet socketConnecte(String nom, int port, String adresse) {
        try {
            Connexion c = WDAPINet.executer(() -> {
                Socket s = new Socket();
                try {
                    s.connect(new InetSocketAddress(adresse, port), DELAI_CONNEXION);
                    return new Connexion(s);
                } catch (IOException e) {
                    s.close();
                    throw e;
                }
            });
            Connexion ancienne = sockets.put(nom, c);
            if (ancienne != null) ancienne.fermer();
            return new WDBooleen(true);
        } catch (Exception e) {
            new WDException("Connexion impossible à " + adresse + ":" + port + " : " + e);
            return new WDBooleen(false);
        }
    }

    /** Sends the text (its characters as bytes) as one message. */
    public static WDObjet socketEcrit(String nom, WDObjet message) {
        Connexion c = sockets.get(nom);
        String texte = message.getValeur().getString();
        try {
            if (c == null) throw new IOException("la socket " + nom + " n'existe pas");
            WDAPINet.executer(() -> { c.ecrire(texte); return null; });
            return new WDBooleen(true);
        } catch (Exception e) {
            new WDException("Ecriture impossible sur la socket " + nom + " : " + e);
            return new WDBooleen(false);
        }
    }

    /** One whole message, or "" after delaiMs milliseconds (the app reads 500 at a time: "reads of 500 ms",
     * GWDCO_SOCKET_CLIENT fWD_socketEnvoie / fWD_socketRecoit). attendreFin does not apply to this mode. */
    public static WDObjet socketLit(String nom, boolean attendreFin, int delaiMs) {
        Connexion c = sockets.get(nom);
        try {
            if (c == null) throw new IOException("la socket " + nom + " n'existe pas");
            return new WDChaineA(WDAPINet.executer(() -> c.lire(delaiMs)));
        } catch (Exception e) {
            new WDException("Lecture impossible sur la socket " + nom + " : " + e);
            return new WDChaineA("");
        }
    }

    public static WDObjet socketExiste(String nom) { return new WDBooleen(sockets.containsKey(nom)); }

    public static WDObjet socketFerme(String nom) {
        Connexion c = sockets.remove(nom);
        if (c == null) { new WDException("La socket " + nom + " n'existe pas"); return new WDBooleen(false); }
        c.fermer();
        return new WDBooleen(true);
    }
}
