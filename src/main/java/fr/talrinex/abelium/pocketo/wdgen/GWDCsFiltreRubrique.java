/*
 * Element type of the TabRubriques array in GWDCsFiltreListe, built by that array's allocator,
 * with an integer IDRubrique and a Libelle string. Members resolve by lowercase name or by index 0
 * and 1, and anything else falls through to WDStructure.
 */
package fr.talrinex.abelium.pocketo.wdgen;

@SuppressWarnings("all")
class GWDCsFiltreRubrique extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDRubrique = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Libelle = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public GWDCsFiltreRubrique() { super(); }
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(java.lang.String sNomMembre)
	{
		// Matching is case-sensitive, so "IDRubrique" in mixed case misses both keys and goes to
		// super.
		return sNomMembre.equals("idrubrique")?mWD_IDRubrique
		:sNomMembre.equals("libelle")?mWD_Libelle
		:super.getMembreByName(sNomMembre);
	}
	@Override
	protected boolean getMembreByIndex(int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{
		boolean bResultat = true;
		switch(nIndice)
		{
		case 0 :
			membre.m_refMembre = mWD_IDRubrique;
			membre.m_strNomMembre = "mWD_IDRubrique";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "IDRubrique";
			membre.m_bSerialisable = true;
			break;
		case 1 :
			membre.m_refMembre = mWD_Libelle;
			membre.m_strNomMembre = "mWD_Libelle";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Libelle";
			membre.m_bSerialisable = true;
			break;
		default:
			// Indices from 2 upward are shifted by the two members declared here, so index 2
			// reaches the parent as 0 and index 5 as 3.
			bResultat = super.getMembreByIndex(nIndice-2,membre);
		}// switch
		return bResultat;
	}// getMembreByIndex
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(java.lang.String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice)
	{
		// No properties are added here, so property indices pass through unshifted.
		return super.getProprieteByIndex(nIndice-0);
	} // getProprieteByIndex
}
