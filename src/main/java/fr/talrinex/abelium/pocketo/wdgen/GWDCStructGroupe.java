/*
 * Describes a five-member record handled by the WDStructure runtime: a WDBooleen selection flag, a
 * WDEntier identifier and three WDChaineA text members. getMembreByName resolves lowercase keys
 * and getMembreByIndex fills a WDClasse.Membre descriptor for positions 0 to 4, with both paths
 * returning the live field objects. The establishment reference is held as a WDChaineA string, not
 * as a WDEntier like the other identifier. Keys and positions outside this set go to the base
 * class.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCStructGroupe extends WDStructure
{
	public WDObjet mWD_Selected = new WDBooleen();
	public WDObjet mWD_IDGROUPE_INSCRIPTION = new WDEntier();
	public WDObjet mWD_LIBELLEGROUPE_CH = new WDChaineA();
	public WDObjet mWD_TYPESTRUCTURE_CH = new WDChaineA();
	/**
	 * Typed as a WDChaineA string, so values read through this member are text, unlike the
	 * WDEntier identifier above.
	 */
	public WDObjet mWD_IDETABLISSEMENT_CH = new WDChaineA();

	public GWDCStructGroupe()
	{
	}

	@Override
	protected WDObjet getMembreByName(String strNom)
	{
			// A null key throws NullPointerException on the first comparison; an unknown or
			// differently cased key reaches the base class.
			if( strNom.equals( "selected" ) ) return mWD_Selected;
			if( strNom.equals( "idgroupe_inscription" ) ) return mWD_IDGROUPE_INSCRIPTION;
			if( strNom.equals( "libellegroupe_ch" ) ) return mWD_LIBELLEGROUPE_CH;
			if( strNom.equals( "typestructure_ch" ) ) return mWD_TYPESTRUCTURE_CH;
			if( strNom.equals( "idetablissement_ch" ) ) return mWD_IDETABLISSEMENT_CH;

		return super.getMembreByName(strNom);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		switch (nIndice)
		{
			case 0:
			membre.m_refMembre = mWD_Selected;
			membre.m_strNomMembre = "mWD_Selected";
			membre.m_bStatique = false;
			break;

			case 1:
			membre.m_refMembre = mWD_IDGROUPE_INSCRIPTION;
			membre.m_strNomMembre = "mWD_IDGROUPE_INSCRIPTION";
			membre.m_bStatique = false;
			break;

			case 2:
			membre.m_refMembre = mWD_LIBELLEGROUPE_CH;
			membre.m_strNomMembre = "mWD_LIBELLEGROUPE_CH";
			membre.m_bStatique = false;
			break;

			case 3:
			membre.m_refMembre = mWD_TYPESTRUCTURE_CH;
			membre.m_strNomMembre = "mWD_TYPESTRUCTURE_CH";
			membre.m_bStatique = false;
			break;

			// Position 4 is the last local member, which is why the default branch subtracts five.
			case 4:
			membre.m_refMembre = mWD_IDETABLISSEMENT_CH;
			membre.m_strNomMembre = "mWD_IDETABLISSEMENT_CH";
			membre.m_bStatique = false;
			break;

		default :
			// Inherited members are renumbered from zero after the five local ones, so index 7
			// reaches the parent as 2.
			return super.getMembreByIndex(nIndice-5,membre);
		}
		return true;
	}
}
