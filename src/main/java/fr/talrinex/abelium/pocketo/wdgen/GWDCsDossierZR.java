/*
 * Holds one record of 29 typed values and lets callers reach each one either by a lowercase name
 * or by a position from 0 to 28. getMembreByName maps a name string to the matching field object.
 * getMembreByIndex fills a WDClasse.Membre descriptor with the field object, its Java field name,
 * its name without the mWD_ prefix, and its static and serialisable flags. Both lookups pass any
 * name or index they do not recognise to WDStructure, and the index lookup first subtracts the 29
 * members declared here. The field list, the name chain and the switch cases describe the same set
 * of members, so adding, removing or renaming a field means updating all three together.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;

/**
 * Each member is a public WDObjet field, so callers can read or assign it directly as well as
 * through the name and index lookups below.
 */
class GWDCsDossierZR extends WDStructure
{
	/**
	 * Integer member at index 0, found by the name "iddossierzr".
	 */
	public WDObjet mWD_IdDossierZr = new WDEntier();

	public WDObjet mWD_NomReferent = new WDChaineA();

	public WDObjet mWD_TypeDossier = new WDChaineA();

	/**
	 * Integer member at index 3, unlike the string member Accueil that follows it at index 4.
	 */
	public WDObjet mWD_IDAccueils = new WDEntier();

	public WDObjet mWD_Accueil = new WDChaineA();

	public WDObjet mWD_Etablissement = new WDChaineA();

	/**
	 * First of four boolean flags, which take indices 6 to 9.
	 */
	public WDObjet mWD_Allergie = new WDBooleen();

	public WDObjet mWD_Maladie = new WDBooleen();

	public WDObjet mWD_Regime = new WDBooleen();

	public WDObjet mWD_PAI = new WDBooleen();

	/**
	 * Integer count at index 10; the boolean flags that follow take indices 11 to 13.
	 */
	public WDObjet mWD_NbArrivees = new WDEntier();

	public WDObjet mWD_ArriveeMatin = new WDBooleen();

	public WDObjet mWD_ArriveeActivite = new WDBooleen();

	public WDObjet mWD_ArriveeSoir = new WDBooleen();

	/**
	 * Boolean at index 14, placed before the NbDeparts count at 15 rather than with the departure
	 * flags at 16 and 17.
	 */
	public WDObjet mWD_DepartActivite = new WDBooleen();

	public WDObjet mWD_NbDeparts = new WDEntier();

	public WDObjet mWD_DepartMatin = new WDBooleen();

	public WDObjet mWD_DepartSoir = new WDBooleen();

	/**
	 * The only time-typed member, at index 18.
	 */
	public WDObjet mWD_HeureDernierPointage = new WDHeure();

	/**
	 * Start and end dates are held as WDChaineA strings rather than a date type, at indices 19 and
	 * 20.
	 */
	public WDObjet mWD_DateDebut = new WDChaineA();

	public WDObjet mWD_DateFin = new WDChaineA();

	public WDObjet mWD_Prevu = new WDBooleen();

	public WDObjet mWD_PrevuPresent = new WDBooleen();

	public WDObjet mWD_PrevuActivite = new WDBooleen();

	/**
	 * Boolean at index 24; the integer OrdreGroupe at index 25 is the last numeric member.
	 */
	public WDObjet mWD_PrestAlim = new WDBooleen();

	public WDObjet mWD_OrdreGroupe = new WDEntier();

	/**
	 * Both lists are single string members, at indices 26 and 27; no code here splits or parses
	 * them.
	 */
	public WDObjet mWD_ListePresences = new WDChaineA();

	public WDObjet mWD_ListePointages = new WDChaineA();

	/**
	 * Last declared member, at index 28. Indices 29 and above are resolved by the superclass.
	 */
	public WDObjet mWD_SoldeDu = new WDBooleen();

	/**
	 * The body is empty because each field is already initialised by its declaration before the
	 * constructor body runs.
	 */
	public GWDCsDossierZR()
	{
	}

	/**
	* Retourne le membre du nom passé en paramètre.<br>
	* @param sNomMembre Nom du membre recherché.
	* @return Un membre du nom passé en paramètre
	*        ou <code>null</code> si le membre demandé n'existe pas.
	*/
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Each test uses String.equals, so matching is exact and case-sensitive: "pai" returns
		// mWD_PAI, but "PAI" or "Pai" falls through to super.getMembreByName. The field object
		// itself is returned, so a caller that modifies it changes this structure. A null name
		// throws NullPointerException at the first equals call, before the superclass is reached.
		// Tests run in declaration order, so looking up "soldedu" performs 29 comparisons first.
		return (sNomMembre.equals("iddossierzr")) ?
			mWD_IdDossierZr :
			(sNomMembre.equals("nomreferent")) ?
				mWD_NomReferent :
				(sNomMembre.equals("typedossier")) ?
					mWD_TypeDossier :
					(sNomMembre.equals("idaccueils")) ?
						mWD_IDAccueils :
						(sNomMembre.equals("accueil")) ?
							mWD_Accueil :
							(sNomMembre.equals("etablissement")) ?
								mWD_Etablissement :
								(sNomMembre.equals("allergie")) ?
									mWD_Allergie :
									(sNomMembre.equals("maladie")) ?
										mWD_Maladie :
										(sNomMembre.equals("regime")) ?
											mWD_Regime :
											(sNomMembre.equals("pai")) ?
												mWD_PAI :
												(sNomMembre.equals("nbarrivees")) ?
													mWD_NbArrivees :
													(sNomMembre.equals("arriveematin")) ?
														mWD_ArriveeMatin :
														(sNomMembre.equals("arriveeactivite")) ?
															mWD_ArriveeActivite :
															(sNomMembre.equals("arriveesoir")) ?
																mWD_ArriveeSoir :
																(sNomMembre.equals("departactivite")) ?
																	mWD_DepartActivite :
																	(sNomMembre.equals("nbdeparts")) ?
																		mWD_NbDeparts :
																		(sNomMembre.equals("departmatin")) ?
																			mWD_DepartMatin :
																			(sNomMembre.equals("departsoir")) ?
																				mWD_DepartSoir :
																				(sNomMembre.equals("heuredernierpointage")) ?
																					mWD_HeureDernierPointage :
																					(sNomMembre.equals("datedebut")) ?
																						mWD_DateDebut :
																						(sNomMembre.equals("datefin")) ?
																							mWD_DateFin :
																							(sNomMembre.equals("prevu")) ?
																								mWD_Prevu :
																								(sNomMembre.equals("prevupresent")) ?
																									mWD_PrevuPresent :
																									(sNomMembre.equals("prevuactivite")) ?
																										mWD_PrevuActivite :
																										(sNomMembre.equals("prestalim")) ?
																											mWD_PrestAlim :
																											(sNomMembre.equals("ordregroupe")) ?
																												mWD_OrdreGroupe :
																												(sNomMembre.equals("listepresences")) ?
																													mWD_ListePresences :
																													(sNomMembre.equals("listepointages")) ?
																														mWD_ListePointages :
																														(sNomMembre.equals("soldedu")) ?
																															mWD_SoldeDu :
																															super.getMembreByName(sNomMembre);
	}

	/**
	* Retourne le membre de l'indice passé en paramètre.<br>
	* @param nIndice Indice du membre recherché.
	* @param refMembre Membre contenant les informations de retour.
	* @return <code>true</code> si le membre d'indice existe,<br>
	*         <code>false</code> si aucun membre ne correspond à l'indice.
	*/
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre refMembre)
	{
		// Stays true for indices 0 to 28. Only the default branch can make it false, by taking the
		// superclass result.
		boolean bResultat = true;
		switch(nIndice)
		{
			// Every case writes all five descriptor fields, so no value from an earlier call on
			// the same refMembre object survives. m_strNomMembre holds the Java field name and
			// m_strNomMembreWL holds the same name without the mWD_ prefix. Every member here is
			// marked non-static and serialisable.
			case 0 :
				refMembre.m_refMembre = mWD_IdDossierZr;
				refMembre.m_strNomMembre = "mWD_IdDossierZr";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "IdDossierZr";
				refMembre.m_bSerialisable = true;
			break;
			case 1 :
				refMembre.m_refMembre = mWD_NomReferent;
				refMembre.m_strNomMembre = "mWD_NomReferent";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "NomReferent";
				refMembre.m_bSerialisable = true;
			break;
			case 2 :
				refMembre.m_refMembre = mWD_TypeDossier;
				refMembre.m_strNomMembre = "mWD_TypeDossier";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "TypeDossier";
				refMembre.m_bSerialisable = true;
			break;
			case 3 :
				refMembre.m_refMembre = mWD_IDAccueils;
				refMembre.m_strNomMembre = "mWD_IDAccueils";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "IDAccueils";
				refMembre.m_bSerialisable = true;
			break;
			case 4 :
				refMembre.m_refMembre = mWD_Accueil;
				refMembre.m_strNomMembre = "mWD_Accueil";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Accueil";
				refMembre.m_bSerialisable = true;
			break;
			case 5 :
				refMembre.m_refMembre = mWD_Etablissement;
				refMembre.m_strNomMembre = "mWD_Etablissement";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Etablissement";
				refMembre.m_bSerialisable = true;
			break;
			case 6 :
				refMembre.m_refMembre = mWD_Allergie;
				refMembre.m_strNomMembre = "mWD_Allergie";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Allergie";
				refMembre.m_bSerialisable = true;
			break;
			case 7 :
				refMembre.m_refMembre = mWD_Maladie;
				refMembre.m_strNomMembre = "mWD_Maladie";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Maladie";
				refMembre.m_bSerialisable = true;
			break;
			case 8 :
				refMembre.m_refMembre = mWD_Regime;
				refMembre.m_strNomMembre = "mWD_Regime";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Regime";
				refMembre.m_bSerialisable = true;
			break;
			case 9 :
				refMembre.m_refMembre = mWD_PAI;
				refMembre.m_strNomMembre = "mWD_PAI";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "PAI";
				refMembre.m_bSerialisable = true;
			break;
			case 10 :
				refMembre.m_refMembre = mWD_NbArrivees;
				refMembre.m_strNomMembre = "mWD_NbArrivees";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "NbArrivees";
				refMembre.m_bSerialisable = true;
			break;
			case 11 :
				refMembre.m_refMembre = mWD_ArriveeMatin;
				refMembre.m_strNomMembre = "mWD_ArriveeMatin";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "ArriveeMatin";
				refMembre.m_bSerialisable = true;
			break;
			case 12 :
				refMembre.m_refMembre = mWD_ArriveeActivite;
				refMembre.m_strNomMembre = "mWD_ArriveeActivite";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "ArriveeActivite";
				refMembre.m_bSerialisable = true;
			break;
			case 13 :
				refMembre.m_refMembre = mWD_ArriveeSoir;
				refMembre.m_strNomMembre = "mWD_ArriveeSoir";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "ArriveeSoir";
				refMembre.m_bSerialisable = true;
			break;
			case 14 :
				refMembre.m_refMembre = mWD_DepartActivite;
				refMembre.m_strNomMembre = "mWD_DepartActivite";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "DepartActivite";
				refMembre.m_bSerialisable = true;
			break;
			case 15 :
				refMembre.m_refMembre = mWD_NbDeparts;
				refMembre.m_strNomMembre = "mWD_NbDeparts";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "NbDeparts";
				refMembre.m_bSerialisable = true;
			break;
			case 16 :
				refMembre.m_refMembre = mWD_DepartMatin;
				refMembre.m_strNomMembre = "mWD_DepartMatin";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "DepartMatin";
				refMembre.m_bSerialisable = true;
			break;
			case 17 :
				refMembre.m_refMembre = mWD_DepartSoir;
				refMembre.m_strNomMembre = "mWD_DepartSoir";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "DepartSoir";
				refMembre.m_bSerialisable = true;
			break;
			case 18 :
				refMembre.m_refMembre = mWD_HeureDernierPointage;
				refMembre.m_strNomMembre = "mWD_HeureDernierPointage";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "HeureDernierPointage";
				refMembre.m_bSerialisable = true;
			break;
			case 19 :
				refMembre.m_refMembre = mWD_DateDebut;
				refMembre.m_strNomMembre = "mWD_DateDebut";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "DateDebut";
				refMembre.m_bSerialisable = true;
			break;
			case 20 :
				refMembre.m_refMembre = mWD_DateFin;
				refMembre.m_strNomMembre = "mWD_DateFin";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "DateFin";
				refMembre.m_bSerialisable = true;
			break;
			case 21 :
				refMembre.m_refMembre = mWD_Prevu;
				refMembre.m_strNomMembre = "mWD_Prevu";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "Prevu";
				refMembre.m_bSerialisable = true;
			break;
			case 22 :
				refMembre.m_refMembre = mWD_PrevuPresent;
				refMembre.m_strNomMembre = "mWD_PrevuPresent";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "PrevuPresent";
				refMembre.m_bSerialisable = true;
			break;
			case 23 :
				refMembre.m_refMembre = mWD_PrevuActivite;
				refMembre.m_strNomMembre = "mWD_PrevuActivite";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "PrevuActivite";
				refMembre.m_bSerialisable = true;
			break;
			case 24 :
				refMembre.m_refMembre = mWD_PrestAlim;
				refMembre.m_strNomMembre = "mWD_PrestAlim";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "PrestAlim";
				refMembre.m_bSerialisable = true;
			break;
			case 25 :
				refMembre.m_refMembre = mWD_OrdreGroupe;
				refMembre.m_strNomMembre = "mWD_OrdreGroupe";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "OrdreGroupe";
				refMembre.m_bSerialisable = true;
			break;
			case 26 :
				refMembre.m_refMembre = mWD_ListePresences;
				refMembre.m_strNomMembre = "mWD_ListePresences";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "ListePresences";
				refMembre.m_bSerialisable = true;
			break;
			case 27 :
				refMembre.m_refMembre = mWD_ListePointages;
				refMembre.m_strNomMembre = "mWD_ListePointages";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "ListePointages";
				refMembre.m_bSerialisable = true;
			break;
			case 28 :
				refMembre.m_refMembre = mWD_SoldeDu;
				refMembre.m_strNomMembre = "mWD_SoldeDu";
				refMembre.m_bStatique = false;
				refMembre.m_strNomMembreWL = "SoldeDu";
				refMembre.m_bSerialisable = true;
			break;
			default :
				// Indices past the 29 local members are renumbered for the superclass: index 29
				// asks super for 0, and index 31 asks for 2. Negative indices also land here, so
				// -1 becomes -30, and the outcome is whatever the superclass returns for that
				// value.
				bResultat = super.getMembreByIndex(nIndice - 29, refMembre);
				break;
		}
		// Reports true when refMembre was filled, either by one of the local cases or by the
		// superclass.
		return bResultat;
	}

	/**
	* Retourne la propriété de nom passé en paramètre.<br>
	* @param sNomPropriete Nom de la propriété recherchée.
	* @return Une propriété de nom passé en paramètre
	*        ou <code>null</code> si la propriété demandée n'existe pas.
	*/
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		// No properties are declared here, so every name is resolved by WDStructure.
		return super.getProprieteByName(sNomPropriete);
	}

	/**
	* Retourne la propriété d'indice passé en paramètre.<br>
	* @param nIdxPropriete Indice de la propriété recherchée.
	* @return Une propriété d'indice passé en paramètre
	*        ou <code>null</code> si la propriété demandée n'existe pas.
	*/
	@Override
	protected WDPropriete getProprieteByIndex(int nIdxPropriete)
	{
		// The offset is zero because this structure declares no properties, unlike the offset of
		// 29 applied to members. Index 0 here is therefore index 0 in the superclass.
		return super.getProprieteByIndex(nIdxPropriete + 0);
	}
}
