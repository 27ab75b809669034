/*
 * Stores a start and an end value, both as WDChaineA strings rather than time types. It exposes
 * them to the WDStructure runtime by lowercase key or by position 0 and 1. Any other key or
 * position is delegated to the base class.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCsHoraires extends WDStructure
{
	public WDObjet mWD_HeureDeb = new WDChaineA();
	public WDObjet mWD_HeureFin = new WDChaineA();

	public GWDCsHoraires()
	{
	}

	@Override
	protected WDObjet getMembreByName(String strNom)
	{
			// Keys are case-sensitive, so "HeureDeb" reaches the parent, and a null key throws.
			if( strNom.equals( "heuredeb" ) ) return mWD_HeureDeb;
			if( strNom.equals( "heurefin" ) ) return mWD_HeureFin;

		return super.getMembreByName(strNom);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		switch (nIndice)
		{
			case 0:
			membre.m_refMembre = mWD_HeureDeb;
			membre.m_strNomMembre = "mWD_HeureDeb";
			membre.m_bStatique = false;
			break;

			case 1:
			membre.m_refMembre = mWD_HeureFin;
			membre.m_strNomMembre = "mWD_HeureFin";
			membre.m_bStatique = false;
			break;

		default :
			// Index 2 becomes the parent's index 0, because this record adds two members.
			return super.getMembreByIndex(nIndice-2,membre);
		}
		return true;
	}
}
