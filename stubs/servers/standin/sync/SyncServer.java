/*
 * Stand-in for the unavailable Pocketo synchronisation server ("SocketSynchro"), written from the client code
 * (GWDCO_SOCKET_CLIENT, GWDCPProceduresGlobales) only.
 * TCP on 127.0.0.1, one thread per connection. A connection starts with the login frame
 * "login:password|Pocketo_<version>|<serial>", then serves SYNCHRO_PARAM / FERMER_SESSION and the
 * SYNCHRO_ENFANTS session steps until the client closes it. Every reply is computed from the data folder
 * (see DataSet) and what the client sent. Each step is logged to stdout.
 * Usage: java standin.sync.SyncServer <port> [dataDir]   (dataDir defaults to stubs/servers/standin/sync/data)
 */
package standin.sync;

import java.io.IOException;
import java.net.*;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class SyncServer {
    /** Version announced in "CONNECTED_<v>"; the client needs Val(v) >= 2.01 (GWDCO_SOCKET_CLIENT.fWD_authentification). */
    public static final String VERSION = "2.05";
    /** A connection with no message for this long is closed (the client leaves its socket open after a sync). */
    static final int IDLE_MS = 300_000;
    /** Medical tables in the order of their CRC lists and replies (fWD_synchroniseDossiersMedicaux). */
    static final String[] MEDICAL = {"medecins", "vaccins", "medicaments", "antecedents_medicaux", "allergies",
        "regimes_alimentaires", "maladies", "pai"};

    private final ServerSocket listener;
    private final Path dataDir;
    private final Map<String, Set<String>> serials = new ConcurrentHashMap<>();   // login -> device serials seen
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final AtomicInteger sessions = new AtomicInteger();
    private final Thread acceptThread;

    private SyncServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        listener = new ServerSocket();
        listener.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        acceptThread = new Thread(this::acceptLoop, "sync-standin-accept");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) with the data folder dataDir. */
    public static SyncServer start(int port, Path dataDir) throws IOException {
        SyncServer s = new SyncServer(port, dataDir);
        log("listening on 127.0.0.1:" + s.port() + ", data " + s.dataDir);
        return s;
    }

    public int port() { return listener.getLocalPort(); }

    /** Returns once the server takes no more connections: close() defers the real close while accept() blocks. */
    public void stop() {
        try { listener.close(); } catch (IOException ignored) { }
        try { acceptThread.join(); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        for (Socket s : open) try { s.close(); } catch (IOException ignored) { }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) { System.err.println("usage: SyncServer <port> [dataDir]"); System.exit(2); }
        SyncServer s = start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/servers/standin/sync/data"));
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        Thread.currentThread().join();
    }

    private static void log(String m) { System.out.println("[sync-standin] " + m); System.out.flush(); }

    private void acceptLoop() {
        while (!listener.isClosed()) {
            try {
                Socket s = listener.accept();
                // close() defers the real close while accept() blocks: refuse what arrives meanwhile.
                if (listener.isClosed()) { s.close(); return; }
                int n = sessions.incrementAndGet();
                open.add(s);
                Thread t = new Thread(() -> { try { session(s, n); } finally { open.remove(s); } }, "sync-standin-" + n);
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!listener.isClosed()) log("accept failed: " + e);
            }
        }
    }

    // ---- one connection ----------------------------------------------------------------------

    private void session(Socket sock, int n) {
        Consumer<String> log = m -> log("#" + n + " " + m);
        log.accept("connection from " + sock.getRemoteSocketAddress());
        try (sock) {
            sock.setSoTimeout(IDLE_MS);
            sock.setTcpNoDelay(true);
            Wire w = new Wire(sock.getInputStream(), sock.getOutputStream(), log);
            String auth = w.receive();
            if (auth == null) { log.accept("closed before the login frame"); return; }
            String verdict = authenticate(auth, log);
            reply(w, verdict, log);
            if (!verdict.startsWith("CONNECTED")) return;
            DataSet data = new DataSet(dataDir, log);           // files read afresh for each session
            DataSet.Selection sel = null;
            for (String msg; (msg = w.receive()) != null; ) {
                String[] f = msg.split("\\[\\|\\]", -1);
                String cmd = f[0].trim();
                log.accept("<- " + shorten(msg));
                switch (cmd) {
                    case "FERMER_SESSION":
                        log.accept("session closed by the client");
                        return;
                    case "SYNCHRO_PARAM":                        // sent and its reply parsed by fWD_majFichierEtablissements
                        reply(w, data.paramReply(f.length > 1 ? f[1] : "", f.length > 2 ? f[2] : ""), log);
                        break;
                    case "SYNCHRO_ENFANTS": {                    // fWD_synchroniseParametrage then fWD_synchroniseEnfants
                        reply(w, "ATTENTE_" + cmd, log);
                        String settings = expect(w, log);
                        Map<String, List<String>> m = DataSet.parseSettings(settings);
                        log.accept("   settings " + m);
                        reply(w, "PARAM_RECU", log);
                        sel = data.select(m);
                        log.accept("   " + sel.dossiers.size() + " dossier(s) selected, children " + sel.childIds);
                        reply(w, DataSet.diff("dossier_inscription", data.rowsFor("dossier_inscription", sel), expect(w, log), log), log);
                        break;
                    }
                    case "SYNCHRO_PLANNINGS":                     // no ATTENTE reply (fWD_synchronisePlannings)
                    case "SYNCHRO_PLANNINGS_ACTIVITES":           // no ATTENTE reply (fWD_synchronisePlanningsActivite)
                    case "SYNCHRO_ACTIVITES": case "SYNCHRO_JOURS_ACTIVITE": case "SYNCHRO_PERSONNES": case "SYNCHRO_AUTORISATIONS": {
                        if (sel == null) sel = data.select(Map.of());
                        String table = Map.of("SYNCHRO_PLANNINGS", "presences_absences", "SYNCHRO_PLANNINGS_ACTIVITES", "presences_activite",
                            "SYNCHRO_ACTIVITES", "activite", "SYNCHRO_JOURS_ACTIVITE", "jours_activite",
                            "SYNCHRO_PERSONNES", "contact_autorise", "SYNCHRO_AUTORISATIONS", "autorisations_enfants").get(cmd);
                        if (!cmd.startsWith("SYNCHRO_PLANNINGS")) reply(w, "ATTENTE_" + cmd, log);
                        reply(w, DataSet.diff(table, data.rowsFor(table, sel), expect(w, log), log), log);
                        break;
                    }
                    case "SYNCHRO_DOSSIERS_MEDICAUX": {           // 8 lists first, then 8 replies (fWD_synchroniseDossiersMedicaux)
                        if (sel == null) sel = data.select(Map.of());
                        reply(w, "ATTENTE_" + cmd, log);
                        String[] lists = new String[MEDICAL.length];
                        for (int i = 0; i < lists.length; i++) lists[i] = expect(w, log);
                        for (int i = 0; i < lists.length; i++) reply(w, DataSet.diff(MEDICAL[i], data.rowsFor(MEDICAL[i], sel), lists[i], log), log);
                        break;
                    }
                    default:
                        log.accept("   unknown command, ignored (no reply)");
                }
            }
            log.accept("connection closed by the client");
        } catch (SocketTimeoutException e) {
            log.accept("idle for " + IDLE_MS / 1000 + " s, connection closed");
        } catch (IOException | RuntimeException e) {
            if (!listener.isClosed() || !(e instanceof SocketException)) log.accept("session ended: " + e);
        }
    }

    /** Checks the login frame (SC:224-225) against account.txt and the licence count. */
    private String authenticate(String frame, Consumer<String> log) throws IOException {
        int last = frame.lastIndexOf('|'), prev = last < 0 ? -1 : frame.lastIndexOf('|', last - 1);
        String creds = prev < 0 ? frame : frame.substring(0, prev), app = prev < 0 ? "" : frame.substring(prev + 1, last),
            serial = last < 0 ? "" : frame.substring(last + 1);
        int colon = creds.indexOf(':');
        String login = colon < 0 ? creds : creds.substring(0, colon), password = colon < 0 ? "" : creds.substring(colon + 1);
        log.accept("<- login " + login + " app " + app + " serial " + serial);
        DataSet.Table acc = new DataSet(dataDir, log).table("account");
        for (String[] r : acc.rows) {
            if (!acc.get(r, "login").equals(login)) continue;
            if (!acc.get(r, "password").equals(password)) break;
            int licences = Integer.parseInt(acc.get(r, "licences"));
            Set<String> seen = serials.computeIfAbsent(login, k -> new LinkedHashSet<>());
            synchronized (seen) {
                if (!seen.contains(serial) && seen.size() >= licences) {
                    log.accept("   " + seen.size() + " device(s) already use the " + licences + " licence(s)");
                    return "REFUSED_LICENCE";
                }
                seen.add(serial);
            }
            return "CONNECTED_" + VERSION;
        }
        return "AUTH_ERROR";
    }

    private static String expect(Wire w, Consumer<String> log) throws IOException {
        String m = w.receive();
        if (m == null) throw new IOException("client closed the connection in the middle of a step");
        log.accept("<- " + shorten(m));
        return m;
    }

    private static void reply(Wire w, String m, Consumer<String> log) throws IOException {
        log.accept("-> " + shorten(m));
        w.send(m);
    }

    private static String shorten(String m) {
        return m.length() <= 160 ? m : m.substring(0, 150) + "... (" + m.length() + " chars)";
    }
}
