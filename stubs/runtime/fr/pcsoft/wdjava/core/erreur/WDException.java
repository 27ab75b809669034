// Stand-in for the unavailable WinDev Mobile runtime: a WLanguage error, with the last error kept for
// hErreur/hErreurInfo/ErreurInfo.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException {
    private static volatile WDException derniere;
    private final int code;

    public WDException(String message) { this(0, message); }
    public WDException(int code, String message) {
        super(message);
        this.code = code;
        derniere = this;
    }

    public int getCode() { return code; }

    /** The last error raised, or null. */
    public static WDException getDerniere() { return derniere; }

    public static void reset() { derniere = null; }
}
