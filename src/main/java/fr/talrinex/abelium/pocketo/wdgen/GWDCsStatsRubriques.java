/*
 * Pairs a text label with an integer count and exposes the two to the structure runtime by
 * lowercase name or by index 0 and 1. Anything else falls back to the parent, and property lookups
 * delegate unchanged because none are declared.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCsStatsRubriques extends WDStructure
{
	public WDObjet mWD_Libelle = new WDChaineA();
	public WDObjet mWD_NbReservations = new WDEntier();

	public GWDCsStatsRubriques() { }

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Matching is case-sensitive against lowercase literals, so any other spelling, for
		// example "Libelle", falls through to the parent. A null name throws NullPointerException
		// here.
		return (sNomMembre.equals("libelle") ? mWD_Libelle :
			(sNomMembre.equals("nbreservations") ? mWD_NbReservations :
			super.getMembreByName(sNomMembre)));
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		switch (nIndice)
		{
			case 0 :
				membre.m_refMembre = mWD_Libelle;
				membre.m_strNomMembre = "mWD_Libelle";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Libelle";
				membre.m_bSerialisable = true;
				return true;
			case 1 :
				membre.m_refMembre = mWD_NbReservations;
				membre.m_strNomMembre = "mWD_NbReservations";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NbReservations";
				membre.m_bSerialisable = true;
				return true;
			default :
				// There are two local members, so index 2 becomes the parent's 0 and index 3
				// becomes its 1.
				return super.getMembreByIndex(nIndice - 2, membre);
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
		return super.getProprieteByIndex(nIndice - 0);
	}
}
