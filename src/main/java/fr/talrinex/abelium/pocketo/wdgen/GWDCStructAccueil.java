/*
 * Holds one record of four values for the WDStructure runtime: a WDBooleen selection flag, two
 * WDEntier identifiers and a WDChaineA label. The runtime can reach each value by lowercase name
 * through getMembreByName, or by position 0 to 3 through getMembreByIndex. Both lookups hand back
 * the field objects themselves, so writing to a returned WDObjet changes this record. A new member
 * needs a field, a name branch, a switch case and a larger offset in the default branch.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCStructAccueil extends WDStructure
{
	/**
	 * Each field is created with the record, so neither lookup ever returns a null member from
	 * this class.
	 */
	public WDObjet mWD_Selected = new WDBooleen();
	public WDObjet mWD_IDACCUEILS = new WDEntier();
	public WDObjet mWD_ACCUEIL_CH = new WDChaineA();
	public WDObjet mWD_IDETABLISSEMENTS = new WDEntier();

	public GWDCStructAccueil()
	{
	}

	@Override
	protected WDObjet getMembreByName(String strNom)
	{
			// Keys are compared exactly and case-sensitively, so "Selected" falls through to the
			// base class, and a null name throws NullPointerException here.
			if( strNom.equals( "selected" ) ) return mWD_Selected;
			if( strNom.equals( "idaccueils" ) ) return mWD_IDACCUEILS;
			if( strNom.equals( "accueil_ch" ) ) return mWD_ACCUEIL_CH;
			if( strNom.equals( "idetablissements" ) ) return mWD_IDETABLISSEMENTS;

		return super.getMembreByName(strNom);
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		switch (nIndice)
		{
			case 0:
			membre.m_refMembre = mWD_Selected;
			// The recorded name is the Java field name, not the lowercase key that getMembreByName
			// matches.
			membre.m_strNomMembre = "mWD_Selected";
			membre.m_bStatique = false;
			break;

			case 1:
			membre.m_refMembre = mWD_IDACCUEILS;
			membre.m_strNomMembre = "mWD_IDACCUEILS";
			membre.m_bStatique = false;
			break;

			case 2:
			membre.m_refMembre = mWD_ACCUEIL_CH;
			membre.m_strNomMembre = "mWD_ACCUEIL_CH";
			membre.m_bStatique = false;
			break;

			case 3:
			membre.m_refMembre = mWD_IDETABLISSEMENTS;
			membre.m_strNomMembre = "mWD_IDETABLISSEMENTS";
			membre.m_bStatique = false;
			break;

		default :
			// Indices past 3 belong to inherited members; subtracting the four local ones
			// renumbers them from 0, so index 5 reaches the base class as 1.
			return super.getMembreByIndex(nIndice-4,membre);
		}
		return true;
	}
}
