/*
 * Element type of the TabValeursLibres array in GWDCsFiltreListe, holding one Libelle string. It
 * is reachable by the name "libelle" or by index 0, and every other name or index goes to
 * WDStructure.
 */
package fr.talrinex.abelium.pocketo.wdgen;

@SuppressWarnings("all")
class GWDCsFiltreValeurLibre extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	public fr.pcsoft.wdjava.core.WDObjet mWD_Libelle = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public GWDCsFiltreValeurLibre() { super(); }
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(java.lang.String sNomMembre)
	{
		// As in the other structures, the match is case-sensitive, so "Libelle" falls through to
		// super.
		return sNomMembre.equals("libelle")?mWD_Libelle
		:super.getMembreByName(sNomMembre);
	}
	@Override
	protected boolean getMembreByIndex(int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{
		boolean bResultat = true;
		switch(nIndice)
		{
		case 0 :
			membre.m_refMembre = mWD_Libelle;
			membre.m_strNomMembre = "mWD_Libelle";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Libelle";
			membre.m_bSerialisable = true;
			break;
		default:
			// Shifts by one for the single member, so index 1 reaches the parent as 0 and index 3
			// as 2.
			bResultat = super.getMembreByIndex(nIndice-1,membre);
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
		// No properties are declared here, so the property index needs no shift.
		return super.getProprieteByIndex(nIndice-0);
	} // getProprieteByIndex
}
