/*
 * Exposes a three-member record to the WDStructure runtime: a WDEntier identifier followed by two
 * WDChaineA text members. Unlike the other records in this package, it has no selection flag.
 * getMembreByName resolves the lowercase keys and getMembreByIndex resolves positions 0 to 2, with
 * anything else passed to the base class.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCStructStatPointageInscriptionValeurlibre extends WDStructure
{
	public WDObjet mWD_xIdDossier = new WDEntier();
	public WDObjet mWD_xArriveeDepart = new WDChaineA();
	public WDObjet mWD_xValeurLibre = new WDChaineA();

	public GWDCStructStatPointageInscriptionValeurlibre()
	{
	}

	@Override
	protected WDObjet getMembreByName(String strNom)
	{
			// Keys must match exactly; a null key throws, and unknown keys go to the parent.
			if( strNom.equals( "xiddossier" ) ) return mWD_xIdDossier;
			if( strNom.equals( "xarriveedepart" ) ) return mWD_xArriveeDepart;
			if( strNom.equals( "xvaleurlibre" ) ) return mWD_xValeurLibre;

		return super.getMembreByName(strNom);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		switch (nIndice)
		{
			case 0:
			membre.m_refMembre = mWD_xIdDossier;
			membre.m_strNomMembre = "mWD_xIdDossier";
			membre.m_bStatique = false;
			break;

			case 1:
			membre.m_refMembre = mWD_xArriveeDepart;
			membre.m_strNomMembre = "mWD_xArriveeDepart";
			membre.m_bStatique = false;
			break;

			case 2:
			// This is the last local position, so the default branch subtracts three.
			membre.m_refMembre = mWD_xValeurLibre;
			membre.m_strNomMembre = "mWD_xValeurLibre";
			membre.m_bStatique = false;
			break;

		default :
			// Index 3 is the parent's first member, at 0, and index 5 is its member 2.
			return super.getMembreByIndex(nIndice-3,membre);
		}
		return true;
	}
}
