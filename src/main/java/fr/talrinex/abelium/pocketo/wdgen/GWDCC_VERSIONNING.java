/*
 * Compares dotted version strings by turning each into a fixed-width digit string and comparing
 * the numeric values. NumeroVersionVersChaine does the conversion. VersionMinimaleRequiseInstallee
 * and VersionSuperieureDisponible each convert both arguments, take val of the two strings and
 * return a boolean. Every static method opens a named frame for C_VERSIONNING and closes it in
 * finally, including when the conversion is called from the other two.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCC_VERSIONNING extends WDClasse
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
		
	public GWDCC_VERSIONNING()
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
	
	
	/** Function VersionMinimaleRequiseInstallee */
	public static WDObjet fWD_versionMinimaleRequiseInstallee(WDObjet P_versionminimalerequise, WDObjet P_versioninstallee)
	{
		
		initExecMethodeStatiqueClasse("VersionMinimaleRequiseInstallee", "C_VERSIONNING");
		try
		{
			// Déclarations des variables locales
			WDObjet versionminimalerequise = WDParametre.traiterParametre(P_versionminimalerequise, 1, false,19);
			WDObjet versioninstallee = WDParametre.traiterParametre(P_versioninstallee, 2, false,19);

			// True when the installed version is equal to or above the required one: "1.2.3"
			// against "1.2.3" gives 1002003000 >= 1002003000, which is true.
			return new WDBooleen(WDAPIChaine.val(GWDCC_VERSIONNING.fWD_numeroVersionVersChaine(versioninstallee)).opSupEgal(WDAPIChaine.val(GWDCC_VERSIONNING.fWD_numeroVersionVersChaine(versionminimalerequise)))
			);
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
		
	/** Function NumeroVersionVersChaine */
	public static WDObjet fWD_numeroVersionVersChaine(WDObjet P_numversion)
	{
		
		initExecMethodeStatiqueClasse("NumeroVersionVersChaine", "C_VERSIONNING");
		try
		{	
			// Déclarations des variables locales
			WDObjet numversion = new WDChaineA();
			WDObjet lettreversion = new WDChaineA();
			WDObjet P_numversionParam = WDParametre.traiterParametre(P_numversion, 1, false,19);

			// Only the third dot-separated part is taken here, because it is the one that may end
			// in a letter. The first two parts are read directly when the result is built.
			numversion.setValeur(
				WDAPIChaine.extraitChaine(
					P_numversionParam, 
					3, 
					new WDChaineA(".")
				,	0
				));			

			// A trailing letter in the third part is converted to its character code
			if (WDAPIChaine.val(WDAPIChaine.droite(numversion,1), new WDChaineA("d")).opDiff(WDAPIChaine.droite(numversion,1)))
			{
				// The letter is lowercased before its character code is taken, so "B" and "b" both
				// give 98, padded to "098".
				lettreversion.setValeur(
					WDAPINum.numeriqueVersChaine(
						WDAPIChaine.val(
							WDAPIChaine.asc(
								WDAPIChaine.minuscule(
									WDAPIChaine.droite( numversion, 1 )))), 
								 new WDChaineA("03d").getString()));
								
				// The trailing letter is dropped so that val of the remaining part sees only its
				// digits.
				numversion.setValeur(numversion.extraireSousChaine(1, WDAPIChaine.taille(numversion).opMoins(1).getInt() ) );
								
			}else
				lettreversion.setValeur("000");
											
			// Four three-digit groups are joined: major, minor, third part and letter code. So
			// "1.2.3b" becomes "001002003098" and "1.2.3" becomes "001002003000". Numeric order of
			// these strings matches version order only while each part fits in three digits.
			return WDAPINum.numeriqueVersChaine(WDAPIChaine.val(WDAPIChaine.extraitChaine(P_numversionParam,1,new WDChaineA("."),0)),new WDChaineA("03d").getString())
				.opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(WDAPIChaine.extraitChaine(P_numversionParam,2,new WDChaineA("."),0)),new WDChaineA("03d").getString()))
				.opPlus(WDAPINum.numeriqueVersChaine(WDAPIChaine.val(numversion),new WDChaineA("03d").getString()))
				.opPlus(lettreversion);
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
		
	/** Function VersionSuperieureDisponible */
	public static WDObjet fWD_versionSuperieureDisponible(WDObjet P_versionactuelle, WDObjet P_versiondispo)
	{
		
		initExecMethodeStatiqueClasse("VersionSuperieureDisponible", "C_VERSIONNING");
		try
		{
			// Déclarations des variables locales
			WDObjet versionactuelle = WDParametre.traiterParametre(P_versionactuelle, 1, false,19);
			WDObjet versiondispo = WDParametre.traiterParametre(P_versiondispo, 2, false,19);

			// Strictly greater, so an available version equal to the current one gives false.
			// "1.2.3b" against "1.2.3" gives true, because 098 in the last group beats 000.
			return new WDBooleen(WDAPIChaine.val(GWDCC_VERSIONNING.fWD_numeroVersionVersChaine(versiondispo)).opSup(WDAPIChaine.val(GWDCC_VERSIONNING.fWD_numeroVersionVersChaine(versionactuelle)))
			);
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	
	
}
