/*
 * Carries a four-member record for the WDStructure runtime: a WDBooleen selection flag, a WDEntier
 * identifier, a WDChaineA label and a second WDEntier identifier. getMembreByName resolves
 * lowercase keys and getMembreByIndex resolves positions 0 to 3, both returning the same field
 * objects. The key "idaccueils" is also used by the GWDCStructAccueil record, where it names a
 * WDEntier too.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCStructPeriode extends WDStructure
{
	public WDObjet mWD_Selected = new WDBooleen();
	public WDObjet mWD_IDPERIODE = new WDEntier();
	public WDObjet mWD_LIBELLEPERIODE_CH = new WDChaineA();
	/**
	 * Declared as a WDEntier, the same type as the matching member of GWDCStructAccueil.
	 */
	public WDObjet mWD_IDACCUEILS = new WDEntier();

	public GWDCStructPeriode()
	{
	}

	@Override
	protected WDObjet getMembreByName(String strNom)
	{
			// Keys must be lowercase and exact; a null key throws, and any unmatched key is handed
			// to the parent.
			if( strNom.equals( "selected" ) ) return mWD_Selected;
			if( strNom.equals( "idperiode" ) ) return mWD_IDPERIODE;
			if( strNom.equals( "libelleperiode_ch" ) ) return mWD_LIBELLEPERIODE_CH;
			if( strNom.equals( "idaccueils" ) ) return mWD_IDACCUEILS;

		return super.getMembreByName(strNom);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		switch (nIndice)
		{
			case 0:
			// Each case fills all three descriptor fields, so nothing from an earlier call
			// survives in the passed-in Membre.
			membre.m_refMembre = mWD_Selected;
			membre.m_strNomMembre = "mWD_Selected";
			membre.m_bStatique = false;
			break;

			case 1:
			membre.m_refMembre = mWD_IDPERIODE;
			membre.m_strNomMembre = "mWD_IDPERIODE";
			membre.m_bStatique = false;
			break;

			case 2:
			membre.m_refMembre = mWD_LIBELLEPERIODE_CH;
			membre.m_strNomMembre = "mWD_LIBELLEPERIODE_CH";
			membre.m_bStatique = false;
			break;

			case 3:
			membre.m_refMembre = mWD_IDACCUEILS;
			membre.m_strNomMembre = "mWD_IDACCUEILS";
			membre.m_bStatique = false;
			break;

		default :
			// An offset of four skips the local members; index 6 reaches the parent as 2.
			return super.getMembreByIndex(nIndice-4,membre);
		}
		return true;
	}
}
