package fr.talrinex.abelium.pocketo.wdgen;

import fr.talrinex.abelium.pocketo.R;
import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
* Paramètres de l'écran de démarrage de l'application.
*/
public class WDSplashScreenGen  implements IWDSplashScreen {

	/**
	* @return identifiant de la ressource drawable affichée en fond de l'écran de démarrage.
	*/
	@Override
	public int getIdImageFond()
	{
		// The R.drawable constant is generated from the project's drawable resources, so renaming
		// that image changes this identifier.
		return R.drawable.s_p_l_a_s_c_r_e_e_n________3;
	}

	/**
	* @return mode d'affichage de l'image de fond.
	*/
	@Override
	public int getModeAffichageImageFond()
	{
		return 2;
	}

	/**
	* @return identifiant du texte du nom de l'application (0 : aucun).
	*/
	@Override
	public int getIdNomApplication()
	{
		return 0;
	}

	/**
	* @return identifiant du texte de version (0 : aucun).
	*/
	@Override
	public int getIdInfoVersion()
	{
		return 0;
	}

	/**
	* @return identifiant du logo (0 : aucun).
	*/
	@Override
	public int getIdLogo()
	{
		return 0;
	}

	/**
	* @return indique si une animation de chargement est affichée.
	*/
	@Override
	public boolean isAvecAnimationChargement()
	{
		return false;
	}

	/**
	* @return identifiant du message de chargement (0 : aucun).
	*/
	@Override
	public int getIdMessageChargement()
	{
		return 0;
	}

	/**
	* @return couleur des libellés (valeur RGB).
	*/
	@Override
	public int getCouleurLibelle()
	{
		// 0xFFFFFF is white. It has no alpha byte, which matches the RGB form stated above.
		return 0xFFFFFF;
	}

	/**
	* @return dégradé de l'arrière-plan (null : aucun).
	*/
	@Override
	public IWDDegrade getFondDegrade()
	{
		// Returning null here leaves the single colour from getCouleurFond as the only background
		// setting.
		return null;
	}

	/**
	* @return couleur de fond de l'écran de démarrage (valeur RGB).
	*/
	@Override
	public int getCouleurFond()
	{
		return 0xEAB4A8;
	}

}
