// Stand-in for the unavailable WinDev Mobile runtime: access to the calling context of the running code.
package fr.pcsoft.wdjava.core.context;

public class WDAppelContexte {
    /** The innermost running context of this thread (null outside WLanguage code). */
    public static WDContexte getContexte() { return WDContexte.getCourant(); }
}
