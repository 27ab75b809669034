// Stand-in for the unavailable WinDev Mobile runtime: a background gradient (none is used by the project).
package fr.pcsoft.wdjava.ui.style.degrade;

public interface IWDDegrade { }
