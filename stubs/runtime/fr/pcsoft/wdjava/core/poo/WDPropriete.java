// Stand-in for the unavailable WinDev Mobile runtime: a class property (the project declares none).
package fr.pcsoft.wdjava.core.poo;

public class WDPropriete { }
