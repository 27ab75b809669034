// Stand-in for the unavailable WinDev Mobile runtime: raises a programmed error.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurManager {
    public static void erreurGeneration(String message) { throw new WDException(message); }
}
