/*
 * Groups a text label with four integer counters and makes them reachable by lowercase name or by
 * index 0 to 4, in declaration order. Lookups that match nothing here go to the parent, unchanged
 * for names and minus five for indices. No properties are declared, so both property lookups only
 * delegate. Both member lookups must stay in step with the field list, and the default offset must
 * equal the number of fields.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCsStatsValeurs extends WDStructure
{
	public WDObjet mWD_Libelle = new WDChaineA();
	public WDObjet mWD_NbPointesArrivees = new WDEntier();
	public WDObjet mWD_NbPointesDeparts = new WDEntier();
	public WDObjet mWD_NbPointagesArrivees = new WDEntier();
	public WDObjet mWD_NbPointagesDeparts = new WDEntier();

	public GWDCsStatsValeurs() { }

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Only exact lowercase names match, and an unknown name is resolved by the parent. A null
		// name throws NullPointerException at the first comparison.
		return (sNomMembre.equals("libelle") ? mWD_Libelle :
			(sNomMembre.equals("nbpointesarrivees") ? mWD_NbPointesArrivees :
			(sNomMembre.equals("nbpointesdeparts") ? mWD_NbPointesDeparts :
			(sNomMembre.equals("nbpointagesarrivees") ? mWD_NbPointagesArrivees :
			(sNomMembre.equals("nbpointagesdeparts") ? mWD_NbPointagesDeparts :
			super.getMembreByName(sNomMembre))))));
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Each hit fills the descriptor with the field's own object, its Java name, its name
		// without the mWD_ prefix and the non-static, serialisable flags, then returns true.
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
				membre.m_refMembre = mWD_NbPointesArrivees;
				membre.m_strNomMembre = "mWD_NbPointesArrivees";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NbPointesArrivees";
				membre.m_bSerialisable = true;
				return true;
			case 2 :
				membre.m_refMembre = mWD_NbPointesDeparts;
				membre.m_strNomMembre = "mWD_NbPointesDeparts";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NbPointesDeparts";
				membre.m_bSerialisable = true;
				return true;
			case 3 :
				membre.m_refMembre = mWD_NbPointagesArrivees;
				membre.m_strNomMembre = "mWD_NbPointagesArrivees";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NbPointagesArrivees";
				membre.m_bSerialisable = true;
				return true;
			case 4 :
				membre.m_refMembre = mWD_NbPointagesDeparts;
				membre.m_strNomMembre = "mWD_NbPointagesDeparts";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NbPointagesDeparts";
				membre.m_bSerialisable = true;
				return true;
			default :
				// This structure owns five indices, so index 5 becomes the parent's 0 and index 6
				// becomes 1.
				return super.getMembreByIndex(nIndice - 5, membre);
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
		// Zero is subtracted because no properties are declared locally.
		return super.getProprieteByIndex(nIndice - 0);
	}
}
