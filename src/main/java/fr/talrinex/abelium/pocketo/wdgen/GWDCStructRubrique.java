/*
 * Defines a four-member record served to the WDStructure runtime: a WDBooleen selection flag, a
 * WDEntier identifier and two WDChaineA text members. The runtime resolves members by lowercase
 * key in getMembreByName or by position 0 to 3 in getMembreByIndex. Both methods return the live
 * field objects, so values written through either path land in this instance. Requests these
 * methods do not recognise continue to the base class.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCStructRubrique extends WDStructure
{
	public WDObjet mWD_Selected = new WDBooleen();
	public WDObjet mWD_IDRUBRIQUEPLANNING = new WDEntier();
	public WDObjet mWD_LIBELLERUBPLANNING_CH = new WDChaineA();
	/**
	 * Held as a single WDChaineA string, so any list of values stored here is kept as text rather
	 * than as separate members.
	 */
	public WDObjet mWD_ACCUEILS_RUBRIQUE_CH = new WDChaineA();

	public GWDCStructRubrique()
	{
	}

	@Override
	protected WDObjet getMembreByName(String strNom)
	{
			// A null key throws NullPointerException; a key in another case or spelling is
			// resolved by the parent.
			if( strNom.equals( "selected" ) ) return mWD_Selected;
			if( strNom.equals( "idrubriqueplanning" ) ) return mWD_IDRUBRIQUEPLANNING;
			if( strNom.equals( "libellerubplanning_ch" ) ) return mWD_LIBELLERUBPLANNING_CH;
			if( strNom.equals( "accueils_rubrique_ch" ) ) return mWD_ACCUEILS_RUBRIQUE_CH;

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
			// The name recorded here is the Java field identifier, not the lowercase key used by
			// name lookup.
			membre.m_refMembre = mWD_IDRUBRIQUEPLANNING;
			membre.m_strNomMembre = "mWD_IDRUBRIQUEPLANNING";
			membre.m_bStatique = false;
			break;

			case 2:
			membre.m_refMembre = mWD_LIBELLERUBPLANNING_CH;
			membre.m_strNomMembre = "mWD_LIBELLERUBPLANNING_CH";
			membre.m_bStatique = false;
			break;

			case 3:
			membre.m_refMembre = mWD_ACCUEILS_RUBRIQUE_CH;
			membre.m_strNomMembre = "mWD_ACCUEILS_RUBRIQUE_CH";
			membre.m_bStatique = false;
			break;

		default :
			// Positions are shifted down by the four local members, so index 4 reaches the parent
			// as 0.
			return super.getMembreByIndex(nIndice-4,membre);
		}
		return true;
	}
}
