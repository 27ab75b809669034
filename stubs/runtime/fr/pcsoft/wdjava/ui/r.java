// Stand-in for the unavailable WinDev Mobile runtime: a field that shows a progress (base of IJauge).
package fr.pcsoft.wdjava.ui;

public interface r { }
