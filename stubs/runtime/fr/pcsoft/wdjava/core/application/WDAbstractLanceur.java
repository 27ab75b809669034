// Stand-in for the unavailable WinDev Mobile runtime: the project's entry point, run by the launcher activity.
package fr.pcsoft.wdjava.core.application;

public abstract class WDAbstractLanceur implements Runnable {
    /** Initialises the project (globals, resources, start-up code). */
    public abstract void init();
    /** Starts the project: opens its first window. */
    public abstract void run();
}
