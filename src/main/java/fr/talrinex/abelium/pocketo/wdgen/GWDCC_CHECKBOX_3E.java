/*
 * Declares a class with no members or properties of its own, so every lookup by name or by index
 * passes to WDClasse unchanged. The constructor, Get and Set only open and close their execution
 * frames. Each closing call sits in a finally block, so it runs however the empty body exits.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;

class GWDCC_CHECKBOX_3E extends WDClasse
{
		
	@Override
	protected WDObjet getMembreByName(String P_sNomMembre)
	{
								
		return super.getMembreByName(P_sNomMembre);
		
	}
	
	@Override
	protected boolean getMembreByIndex(int P_nIndice, Membre P_membre)
	{
						
		// Adding 0 leaves indices as they are, since no members of this class sit in front of the
		// parent's.
		return super.getMembreByIndex(P_nIndice + 0, P_membre);
		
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
		
	public GWDCC_CHECKBOX_3E()
	{
		initExecConstructeurClasse();
		try
		{
		
		}
		finally
		{
			finExecConstructeurClasse();
		}	
	}
	
	@Override
	protected void destructeur()
	{
		
	}
	
	
	/** Procedure : Get */
	public void fWD_get()
	{
		
		initExecMethodeClasse("Get");
		try
		{
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	
	
	/** Procedure : Set */
	public void fWD_set()
	{
		
		initExecMethodeClasse("Set");
		try
		{
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	
	
	
}
