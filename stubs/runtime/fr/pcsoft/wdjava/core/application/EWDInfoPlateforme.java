// Stand-in for the unavailable WinDev Mobile runtime: the design-time screen values a project declares.
package fr.pcsoft.wdjava.core.application;

public enum EWDInfoPlateforme { DPI_ECRAN, HAUTEUR_BARRE_TITRE, HAUTEUR_ACTION_BAR, HAUTEUR_BARRE_BAS, HAUTEUR_ECRAN, LARGEUR_ECRAN }
