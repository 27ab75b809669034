/*
 * Keeps an object's last error message in a protected string member and gives read and write
 * access to it through GetErreur and SetErreur. Subclasses such as GWDCO_SLACK record failures
 * with SetErreur, and callers read them back with GetErreur. The member is also listed for lookup
 * by name and by index, ahead of WDClasse's own members.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCO_ERREUR extends WDClasse
{
		
	/** Membre : <Erreur> */
	protected WDObjet mWD__Erreur = new WDChaineA();
		
	@Override
	protected WDObjet getMembreByName(String P_sNomMembre)
	{
				
		// Membre : <Erreur>
		if (P_sNomMembre.equals("_erreur"))
			return mWD__Erreur;
										
		return super.getMembreByName(P_sNomMembre);
		
	}
	
	@Override
	protected boolean getMembreByIndex(int P_nIndice, Membre P_membre)
	{
		
		boolean result = true;

		switch (P_nIndice)
		{
			// Membre : <Erreur>
			case 0 :
				P_membre.m_refMembre = mWD__Erreur;
				P_membre.m_strNomMembre = "mWD__Erreur";
				P_membre.m_bStatique = false;
				P_membre.m_strNomMembreWL = "_Erreur";
				P_membre.m_bSerialisable = true;
				break;
																																				
			default :
				// Index 0 is _Erreur, so higher indices move down by one before reaching the
				// parent.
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
		
	public GWDCO_ERREUR()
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
	
	
	/** Fonction : GetErreur */
	public WDObjet fWD_getErreur()
	{
		
		initExecMethodeClasse("GetErreur");
		try
		{
			// The member object itself is returned. The finally block closes the method frame
			// after the value has been chosen.
			return mWD__Erreur;		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	
	
	/** Procédure : SetErreur */
	public void fWD_setErreur(WDObjet P_param1)
	{
		
		initExecMethodeClasse("SetErreur");
		try
		{
		WDObjet param1 = WDParametre.traiterParametre(P_param1, 1, false,19);
		// setValeur replaces any earlier message, so only the latest error is kept.
		mWD__Erreur.setValeur(param1);
		
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
		
}
