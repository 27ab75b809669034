/*
 * Holds seven text values, all WDChaineA, and exposes them to the structure runtime by lowercase
 * name or by index 0 to 6, in declaration order. Unmatched names go to the parent unchanged, and
 * unmatched indices go to it minus seven. Property lookups delegate without change because the
 * class declares none. The lowercase literals keep the x prefix of the field names, so a member is
 * looked up as "xnom", not "nom".
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCstPersonne extends WDStructure
{
	public WDObjet mWD_xNom = new WDChaineA();
	public WDObjet mWD_xPrenom = new WDChaineA();
	public WDObjet mWD_xTel1 = new WDChaineA();
	public WDObjet mWD_xTel2 = new WDChaineA();
	public WDObjet mWD_xLien = new WDChaineA();
	public WDObjet mWD_xCommentaire = new WDChaineA();
	public WDObjet mWD_xType = new WDChaineA();

	public GWDCstPersonne() { }

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Compares case-sensitively in declaration order, so "xNom" misses and reaches the parent.
		// A null name throws NullPointerException at the first equals call.
		return (sNomMembre.equals("xnom") ? mWD_xNom :
			(sNomMembre.equals("xprenom") ? mWD_xPrenom :
			(sNomMembre.equals("xtel1") ? mWD_xTel1 :
			(sNomMembre.equals("xtel2") ? mWD_xTel2 :
			(sNomMembre.equals("xlien") ? mWD_xLien :
			(sNomMembre.equals("xcommentaire") ? mWD_xCommentaire :
			(sNomMembre.equals("xtype") ? mWD_xType :
			super.getMembreByName(sNomMembre))))))));
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// A hit writes the field reference and both names into the descriptor, marks it non-static
		// and serialisable, and returns true.
		switch (nIndice)
		{
			case 0 :
				membre.m_refMembre = mWD_xNom;
				membre.m_strNomMembre = "mWD_xNom";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "xNom";
				membre.m_bSerialisable = true;
				return true;
			case 1 :
				membre.m_refMembre = mWD_xPrenom;
				membre.m_strNomMembre = "mWD_xPrenom";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "xPrenom";
				membre.m_bSerialisable = true;
				return true;
			case 2 :
				membre.m_refMembre = mWD_xTel1;
				membre.m_strNomMembre = "mWD_xTel1";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "xTel1";
				membre.m_bSerialisable = true;
				return true;
			case 3 :
				membre.m_refMembre = mWD_xTel2;
				membre.m_strNomMembre = "mWD_xTel2";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "xTel2";
				membre.m_bSerialisable = true;
				return true;
			case 4 :
				membre.m_refMembre = mWD_xLien;
				membre.m_strNomMembre = "mWD_xLien";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "xLien";
				membre.m_bSerialisable = true;
				return true;
			case 5 :
				membre.m_refMembre = mWD_xCommentaire;
				membre.m_strNomMembre = "mWD_xCommentaire";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "xCommentaire";
				membre.m_bSerialisable = true;
				return true;
			case 6 :
				membre.m_refMembre = mWD_xType;
				membre.m_strNomMembre = "mWD_xType";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "xType";
				membre.m_bSerialisable = true;
				return true;
			default :
				// There are seven local members, so index 7 becomes the parent's 0 and index 9
				// becomes its 2. Adding a field means raising this offset and adding it to the
				// name lookup too.
				return super.getMembreByIndex(nIndice - 7, membre);
		}
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// The offset is zero because this structure declares no properties of its own.
		return super.getProprieteByIndex(nIndice - 0);
	}
}
