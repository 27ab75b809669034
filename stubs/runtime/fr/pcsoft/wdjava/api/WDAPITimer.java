// Stand-in for the unavailable WinDev Mobile runtime: TimerSys (a procedure run repeatedly on the main thread).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.types.WDEntier;

public class WDAPITimer {
    /** Runs procedure ("Fenetre.PROC" or "Collection.PROC") every centiemes hundredths of a second; gives the timer number. */
    public static WDObjet timerSys(WDObjet procedure, int centiemes) {
        return new WDEntier(WDProcExecutorTimer.getInstance().timerSys(procedure.getString(), centiemes));
    }

    /** Stops the timer of this number. */
    public static void finTimerSys(int numero) { WDProcExecutorTimer.getInstance().finTimerSys(numero); }
}
