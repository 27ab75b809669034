/*
 * Pairs a WDEntier identifier with a WDChaineA name for the WDStructure runtime. getMembreByName
 * resolves the two lowercase keys and getMembreByIndex resolves positions 0 and 1, both returning
 * the live field objects. Anything else is delegated to the base class.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCsEtablissement extends WDStructure
{
	public WDObjet mWD_idetablissement = new WDEntier();
	public WDObjet mWD_etablissement = new WDChaineA();

	public GWDCsEtablissement()
	{
	}

	@Override
	protected WDObjet getMembreByName(String strNom)
	{
			// Only these exact keys match; mixed case goes to the parent, and a null key throws.
			if( strNom.equals( "idetablissement" ) ) return mWD_idetablissement;
			if( strNom.equals( "etablissement" ) ) return mWD_etablissement;

		return super.getMembreByName(strNom);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		switch (nIndice)
		{
			case 0:
			membre.m_refMembre = mWD_idetablissement;
			// The stored name is the Java field identifier rather than the lowercase key.
			membre.m_strNomMembre = "mWD_idetablissement";
			membre.m_bStatique = false;
			break;

			case 1:
			membre.m_refMembre = mWD_etablissement;
			membre.m_strNomMembre = "mWD_etablissement";
			membre.m_bStatique = false;
			break;

		default :
			// Subtracting the two local members renumbers inherited ones from zero.
			return super.getMembreByIndex(nIndice-2,membre);
		}
		return true;
	}
}
