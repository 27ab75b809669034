/*
 * Stand-in for the unavailable Pocketo synchronisation server: the wire layers.
 * Frame layer: each socket message is "<decimal byte length>\r\n<payload>" (payload bytes read as ISO-8859-1).
 * Message layer, the mirror of the client's fWD_socketEnvoie / fWD_socketRecoit (GWDCO_SOCKET_CLIENT):
 * data -> Base64(zlib(data)) if shorter than Base64(data) ("Z"); payload < 4096 chars -> header Base64("S"|"SZ")
 * + payload; otherwise header Base64("B[Z],<len>,4096"), slices each acknowledged by Base64("TRAME_RECUE"),
 * then Base64("FIN").
 */
package standin.sync;

import java.io.*;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

final class Wire {
    /** Charset of the text inside Base64 (the client uses String.getBytes(): UTF-8 on Android). */
    static final Charset TEXT = StandardCharsets.UTF_8;
    static final int BLOCK = 4096;
    private static final String ACK = enc("TRAME_RECUE"), FIN = enc("FIN");

    private final InputStream in;
    private final OutputStream out;
    private final java.util.function.Consumer<String> log;

    Wire(InputStream in, OutputStream out, java.util.function.Consumer<String> log) {
        this.in = new BufferedInputStream(in);
        this.out = new BufferedOutputStream(out);
        this.log = log;
    }

    // ---- frame layer -------------------------------------------------------------------------

    /** Reads one frame; null at end of stream. */
    String readFrame() throws IOException {
        long len = 0;
        int c, digits = 0;
        while ((c = in.read()) != '\r') {
            if (c < 0) { if (digits == 0) return null; throw new EOFException("stream ended inside a frame header"); }
            if (c < '0' || c > '9' || ++digits > 10) throw new IOException("bad frame header byte " + c);
            len = len * 10 + (c - '0');
        }
        if (digits == 0 || in.read() != '\n') throw new IOException("bad frame header (no length or no LF)");
        byte[] b = in.readNBytes((int) len);
        if (b.length < len) throw new EOFException("stream ended inside a frame payload");
        return new String(b, StandardCharsets.ISO_8859_1);
    }

    void writeFrame(String payload) throws IOException {
        byte[] b = payload.getBytes(StandardCharsets.ISO_8859_1);
        out.write((b.length + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.write(b);
        out.flush();
    }

    // ---- message layer -----------------------------------------------------------------------

    /** Receives one logical message as the client's fWD_socketRecoit decodes it; null at end of stream. */
    String receive() throws IOException {
        String h = readFrame();
        if (h == null) return null;
        String attr = dec(h), kind = attr.split(",", -1)[0];
        if (kind.equals("S") || kind.equals("SZ")) {
            String p = readFrame();
            if (p == null) throw new EOFException("no data frame after header " + attr);
            return kind.equals("SZ") ? decompress(p) : dec(p);
        }
        if (kind.equals("B") || kind.equals("BZ")) {
            StringBuilder all = new StringBuilder();
            int blocks = 0;
            for (String f; !(f = readBlockFrame()).equals(FIN); blocks++) {
                all.append(f);
                writeFrame(ACK);
            }
            log.accept("  block transfer in: " + blocks + " block(s), " + all.length() + " chars (header " + attr + ")");
            if (all.length() == 0) return "";
            if (!attr.endsWith("," + all.length() + "," + BLOCK)) log.accept("  note: header said " + attr + ", got " + all.length() + " chars");
            return kind.equals("BZ") ? decompress(all.toString()) : dec(all.toString());
        }
        throw new IOException("invalid attributes received: " + attr);
    }

    private String readBlockFrame() throws IOException {
        String f = readFrame();
        if (f == null) throw new EOFException("stream ended during a block transfer");
        return f;
    }

    /** Sends one logical message exactly as the client's fWD_socketEnvoie would. */
    void send(String data) throws IOException {
        String z = compress(data), p = enc(data), attr = "";
        if (z.length() < p.length()) { attr = "Z"; p = z; }
        if (p.length() < BLOCK) {
            writeFrame(enc("S" + attr));
            writeFrame(p);
            return;
        }
        writeFrame(enc("B" + attr + "," + p.length() + "," + BLOCK));
        int blocks = 0;
        for (int pos = 0; pos < p.length(); pos += BLOCK, blocks++) {
            writeFrame(p.substring(pos, Math.min(p.length(), pos + BLOCK)));
            String ack = readFrame();
            if (ack == null || !dec(ack).equals("TRAME_RECUE"))
                throw new IOException("block " + (blocks + 1) + " not acknowledged (got " + (ack == null ? "end of stream" : dec(ack)) + ")");
        }
        writeFrame(FIN);
        log.accept("  block transfer out: " + blocks + " block(s), " + p.length() + " chars (B" + attr + ")");
    }

    // ---- codec (PG_ENCODE64 / PG_DECODE64 / PG_COMPRESS / PG_DECOMPRESS) ----------------------

    static String enc(String s) { return Base64.getEncoder().encodeToString(s.getBytes(TEXT)); }

    /** Decodes exactly what was received; text that is not Base64 is an error. */
    static String dec(String b64) throws IOException { return new String(unb64(b64), TEXT); }

    private static byte[] unb64(String b64) throws IOException {
        try {
            return Base64.getDecoder().decode(b64);
        } catch (IllegalArgumentException e) {
            throw new IOException("invalid Base64 received: " + e.getMessage());
        }
    }

    static String compress(String s) {
        Deflater d = new Deflater(Deflater.BEST_COMPRESSION);
        d.setInput(s.getBytes(TEXT));
        d.finish();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!d.finished()) bos.write(buf, 0, d.deflate(buf));
        d.end();
        return Base64.getEncoder().encodeToString(bos.toByteArray());
    }

    static String decompress(String b64) throws IOException {
        Inflater inf = new Inflater();
        inf.setInput(unb64(b64));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        try {
            while (!inf.finished()) {
                int n = inf.inflate(buf);
                if (n == 0 && (inf.needsInput() || inf.needsDictionary())) throw new DataFormatException("truncated zlib stream");
                bos.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException("zlib data could not be inflated: " + e.getMessage());
        } finally {
            inf.end();
        }
        return new String(bos.toByteArray(), TEXT);
    }
}
