/*
 * Works out, at construction, a base directory for the app's files and a Pocketo subdirectory
 * under it, and keeps both as public string members. The constructor picks the storage card
 * directory or the current directory, and the second path is always derived from the first. Both
 * members can be looked up by lowercase name, and by positions 0 and 1 ahead of the parent's
 * members.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCO_PARAM extends WDClasse
{
		
	/** Membre : <RepSD> */
	public WDObjet mWD__RepSD = new WDChaineA();
	
	/** Membre : <RepPocketoSD> */
	public WDObjet mWD__RepPocketoSD = new WDChaineA();
	
	public GWDCO_PARAM()
	{
		initExecConstructeurClasse();
		try
		{
			// Storage card when available, otherwise the current directory
			if (WDAPISys.sysEtatCarteStockage().opEgal(1))
				mWD__RepSD.setValeur(WDAPIChaine.completeRep(WDAPISys.sysRepCarteStockage().getString()));
			else
				mWD__RepSD.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepEnCours().getString()));
			
			// completeRep has already ended mWD__RepSD with a separator, so the subfolder name is
			// appended directly. This path is computed once here and does not follow later changes
			// to mWD__RepSD.
			mWD__RepPocketoSD.setValeur(mWD__RepSD.opPlus("Pocketo\\"));
		}
		finally
		{
			// Runs in finally so the constructor frame closes even if one of the system calls
			// above fails.
			finExecConstructeurClasse();
		}	
	}
	
	@Override
	protected WDObjet getMembreByName(String P_sNomMembre)
	{
				
		// Membre : <RepSD>
		if (P_sNomMembre.equals("_repsd"))
			return mWD__RepSD;
				
		// Membre : <RepPocketoSD>
		else if (P_sNomMembre.equals("_reppocketosd"))
			return mWD__RepPocketoSD;
				
		return super.getMembreByName(P_sNomMembre);
		
	}
	
	@Override
	protected boolean getMembreByIndex(int P_nIndice, Membre P_membre)
	{
		
		boolean result = true;

		switch (P_nIndice)
		{
			// Membre : <RepSD>
			case 0 :
				P_membre.m_refMembre = mWD__RepSD;
				P_membre.m_strNomMembre = "mWD__RepSD";
				P_membre.m_bStatique = false;
				P_membre.m_strNomMembreWL = "_RepSD";
				P_membre.m_bSerialisable = true;
				break;
			// Membre : <RepPocketoSD>
			case 1 :
				P_membre.m_refMembre = mWD__RepPocketoSD;
				P_membre.m_strNomMembre = "mWD__RepPocketoSD";
				P_membre.m_bStatique = false;
				P_membre.m_strNomMembreWL = "_RepPocketoSD";
				P_membre.m_bSerialisable = true;
				break;
																																		
			default :
				// Two members of this class occupy indices 0 and 1, so index 2 becomes the
				// parent's index 0.
				result = super.getMembreByIndex(P_nIndice - 2, P_membre);
				break;
		}
								
		return result;
		
	}
	
	@Override
	protected WDPropriete getProprieteByName(String P_sNomPropriete)
	{
														
		return super.getProprieteByName(P_sNomPropriete);
		
	}
	
	@Override
	protected WDPropriete getProprieteByIndex(int P_nIndice)
	{
												
		return super.getProprieteByIndex(P_nIndice + 0);
		
	}
	
	@Override
	protected void destructeur()
	{
		
	}
	
}
