// Stand-in for the unavailable WinDev Mobile runtime: the field properties the project uses.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete { PROP_LIGNE }
