/*
 * Pairs a WDEntier identifier with a WDChaineA label and exposes both to the WDStructure runtime
 * by lowercase key or by position 0 and 1. Unmatched keys and positions fall through to the base
 * class.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCsAccueil extends WDStructure
{
	public WDObjet mWD_idaccueil = new WDEntier();
	public WDObjet mWD_accueil = new WDChaineA();

	public GWDCsAccueil()
	{
	}

	@Override
	protected WDObjet getMembreByName(String strNom)
	{
			// Keys are case-sensitive and a null key throws; other keys go to the parent.
			if( strNom.equals( "idaccueil" ) ) return mWD_idaccueil;
			if( strNom.equals( "accueil" ) ) return mWD_accueil;

		return super.getMembreByName(strNom);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		switch (nIndice)
		{
			case 0:
			membre.m_refMembre = mWD_idaccueil;
			membre.m_strNomMembre = "mWD_idaccueil";
			membre.m_bStatique = false;
			break;

			case 1:
			membre.m_refMembre = mWD_accueil;
			membre.m_strNomMembre = "mWD_accueil";
			membre.m_bStatique = false;
			break;

		default :
			// With two local members, index 2 reaches the parent as 0 and index 3 as 1.
			return super.getMembreByIndex(nIndice-2,membre);
		}
		return true;
	}
}
