// Stand-in for the unavailable WinDev Mobile runtime: the splash screen settings generated for a project.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

public interface IWDSplashScreen {
    int getIdImageFond();
    int getModeAffichageImageFond();
    int getIdNomApplication();
    int getIdInfoVersion();
    int getIdLogo();
    boolean isAvecAnimationChargement();
    int getIdMessageChargement();
    int getCouleurLibelle();
    IWDDegrade getFondDegrade();
    int getCouleurFond();
}
