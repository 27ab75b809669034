/*
 * Offers one static helper that grows a delimited string, such as a comma-separated list, by
 * appending a value to it. The four-argument version does the work inside a static method frame.
 * The two- and three-argument overloads fill in a comma separator and a false allow-empty flag.
 * The lookup overrides and the constructor add nothing and defer to WDClasse.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCC_UTIL extends WDClasse
{
		
	@Override
	protected WDObjet getMembreByName(String P_sNomMembre)
	{
								
		return super.getMembreByName(P_sNomMembre);
		
	}
	
	@Override
	protected boolean getMembreByIndex(int P_nIndice, Membre P_membre)
	{
						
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
		
	public GWDCC_UTIL()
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
	
	
	/** Procedure : AjouteSerie */
	public static void fWD_ajouteSerie(WDObjet P_chaine, WDObjet P_valeur, WDObjet P_separateur, WDObjet P_autorisevaleurnull)
	{
		
		initExecMethodeStatiqueClasse("AjouteSerie", "C_UTIL");
		try
		{
			WDObjet chaine = WDParametre.traiterParametre(P_chaine, 1, false,19);
			WDObjet valeur = WDParametre.traiterParametre(P_valeur, 2, false,19);
			WDObjet separateur = WDParametre.traiterParametre(P_separateur, 3, false,19);

			// Unless the flag allows empty values, an empty valeur leaves chaine untouched. The
			// early return still runs the finally block, so the frame is closed.
			if (!P_autorisevaleurnull.getBoolean()
					&& valeur.opEgal(""))
				return;
				
			// The separator goes in only when chaine already holds text, so no leading separator
			// appears: appending "b" to "a" gives "a,b", while appending "b" to "" gives "b".
			if (chaine.opDiff(""))
				chaine.setValeur(chaine.opPlus(separateur));
				
			// The procedure returns nothing, so the result is written back into chaine with
			// setValeur.
			chaine.setValeur(chaine.opPlus(valeur));		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	public static void fWD_ajouteSerie(WDObjet P_chaine, WDObjet P_valeur)
	{
		fWD_ajouteSerie(P_chaine, P_valeur, new WDChaineA(","), new WDBooleen(false));
	}
	public static void fWD_ajouteSerie(WDObjet P_chaine, WDObjet P_valeur, WDObjet P_separateur)
	{
		fWD_ajouteSerie(P_chaine, P_valeur, P_separateur, new WDBooleen(false));
	}
	
	
}
