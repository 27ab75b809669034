/*
 * Exposes a four-member record to the WDStructure runtime: a WDBooleen selection flag, one
 * WDEntier identifier and two WDChaineA labels. The runtime reaches them either by lowercase key
 * in getMembreByName or by position in getMembreByIndex. The two methods must list the same
 * members, and positions 0 to 3 follow field declaration order. Any key or index not handled here
 * is passed to the base class.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCStructEtablissement extends WDStructure
{
	public WDObjet mWD_Selected = new WDBooleen();
	public WDObjet mWD_IDETABLISSEMENTS = new WDEntier();
	public WDObjet mWD_ETABLISSEMENT_CH = new WDChaineA();
	public WDObjet mWD_TYPESTRUCTURE_CH = new WDChaineA();

	public GWDCStructEtablissement()
	{
	}

	@Override
	protected WDObjet getMembreByName(String strNom)
	{
			// Only these exact lowercase keys match; any other spelling, including mixed case, is
			// resolved by the parent, and a null key throws before reaching it.
			if( strNom.equals( "selected" ) ) return mWD_Selected;
			if( strNom.equals( "idetablissements" ) ) return mWD_IDETABLISSEMENTS;
			if( strNom.equals( "etablissement_ch" ) ) return mWD_ETABLISSEMENT_CH;
			if( strNom.equals( "typestructure_ch" ) ) return mWD_TYPESTRUCTURE_CH;

		return super.getMembreByName(strNom);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		switch (nIndice)
		{
			case 0:
			membre.m_refMembre = mWD_Selected;
			// The name stored in the member descriptor is the Java field identifier, which differs
			// from the key used for name lookup.
			membre.m_strNomMembre = "mWD_Selected";
			membre.m_bStatique = false;
			break;

			case 1:
			membre.m_refMembre = mWD_IDETABLISSEMENTS;
			membre.m_strNomMembre = "mWD_IDETABLISSEMENTS";
			membre.m_bStatique = false;
			break;

			case 2:
			membre.m_refMembre = mWD_ETABLISSEMENT_CH;
			membre.m_strNomMembre = "mWD_ETABLISSEMENT_CH";
			membre.m_bStatique = false;
			break;

			case 3:
			membre.m_refMembre = mWD_TYPESTRUCTURE_CH;
			membre.m_strNomMembre = "mWD_TYPESTRUCTURE_CH";
			membre.m_bStatique = false;
			break;

		default :
			// The four local members take indices 0 to 3, so the parent sees the index minus four;
			// index 4 becomes 0.
			return super.getMembreByIndex(nIndice-4,membre);
		}
		return true;
	}
}
