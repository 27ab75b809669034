/*
 * Holds one string member, the window name passed to the constructor, and exposes it to the
 * runtime's lookup of members by name and by position. Each lookup answers for this member first
 * and hands every other request to WDClasse. Positional indices are shifted so the parent's
 * members come after this one. Get and Set only open and close a method frame.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCC_CHECKBOX_2E extends WDClasse
{
	/** Membre : <NomFenetre> */
	public WDObjet mWD__NomFenetre = new WDChaineA();
	
	/**
	 * The constructor copies the passed value into the field between the begin and end constructor
	 * calls. The finally block makes the end call run even if setValeur throws.
	 */
	public GWDCC_CHECKBOX_2E(WDObjet P_nomFenetre)
	{
		initExecConstructeurClasse();
		try
		{
			mWD__NomFenetre.setValeur(P_nomFenetre);
		}
		finally
		{
			finExecConstructeurClasse();
		}	
	}
	
	/**
	 * The name is compared with equals against a lowercase key, so only the exact string
	 * "_nomfenetre" resolves here; any other name goes to WDClasse.
	 */
	@Override
	protected WDObjet getMembreByName(String P_sNomMembre)
	{
				
		// Membre : <NomFenetre>
		if (P_sNomMembre.equals("_nomfenetre"))
			return mWD__NomFenetre;
				
		return super.getMembreByName(P_sNomMembre);
		
	}
	
	@Override
	protected boolean getMembreByIndex(int P_nIndice, Membre P_membre)
	{
		
		boolean result = true;

		switch (P_nIndice)
		{
			// Membre : <NomFenetre>
			case 0 :
				P_membre.m_refMembre = mWD__NomFenetre;
				P_membre.m_strNomMembre = "mWD__NomFenetre";
				P_membre.m_bStatique = false;
				P_membre.m_strNomMembreWL = "_NomFenetre";
				P_membre.m_bSerialisable = true;
				break;
					
			default :
				// Index 0 is this class's own member, so index 1 here becomes the parent's index
				// 0.
				result = super.getMembreByIndex(P_nIndice - 1, P_membre);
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
	
	
	/** Procedure : Get */
	public void fWD_get()
	{
		
		initExecMethodeClasse("Get");
		finExecMethodeClasse();
		
	}
	
	
	/** Procedure : Set */
	public void fWD_set()
	{
		
		initExecMethodeClasse("Set");
		finExecMethodeClasse();
		
	}
	
}
