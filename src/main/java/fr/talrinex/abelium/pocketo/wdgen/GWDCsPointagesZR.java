/*
 * Holds seventeen typed values and exposes them to the structure runtime through two parallel
 * lookups: by lowercase member name, which returns the field object, and by position, which fills
 * a member descriptor. Anything neither lookup recognises goes to the WDStructure parent,
 * unchanged for names and shifted down by the local member count for indices. No properties are
 * declared, so both property lookups only delegate. The field objects are created once at
 * construction, and every lookup hands back those same instances, so a caller acting on a result
 * acts on this structure's own state.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Structure whose members can be looked up either by lowercase name or by index 0 to 16. Both
 * lookups must list the same 17 fields. Adding, removing or reordering a field means updating both
 * methods and the offset in the default branch.
 */
class GWDCsPointagesZR extends WDStructure
{
	/**
	 * Integer members start as fresh WDEntier objects. This class never reassigns any field, so
	 * the references handed out by both lookups stay tied to this instance.
	 */
	public WDObjet mWD_NumeroPointage = new WDEntier();
	public WDObjet mWD_IDDossierZr = new WDEntier();
	/**
	 * Text members use WDChaineA. This one is returned for the name "nomreferent" and at index 2.
	 */
	public WDObjet mWD_NomReferent = new WDChaineA();
	public WDObjet mWD_TypeStructure = new WDChaineA();
	public WDObjet mWD_IDPeriodePointage = new WDEntier();
	public WDObjet mWD_IDAccueils = new WDEntier();
	public WDObjet mWD_LibelleAccueilOuPeriode = new WDChaineA();
	/**
	 * The only collection member is a WDTableauSimple built with the arguments shown. It is
	 * reported like the scalar members, at index 7 and as serialisable.
	 */
	public WDObjet mWD_TabValeursLibres = new WDTableauSimple( 1,new int[]{0},0,19);
	/**
	 * The only boolean member, reached by the name "selectionmultiple" or at index 8.
	 */
	public WDObjet mWD_SelectionMultiple = new WDBooleen();
	/**
	 * This is the first of five consecutive integer members, which take indices 9 to 13 in the
	 * same order as declared here.
	 */
	public WDObjet mWD_PetitDej = new WDEntier();
	public WDObjet mWD_Collation = new WDEntier();
	public WDObjet mWD_RepasMidi = new WDEntier();
	public WDObjet mWD_Gouter = new WDEntier();
	public WDObjet mWD_RepasSoir = new WDEntier();
	public WDObjet mWD_PersonneAutorisee = new WDChaineA();
	public WDObjet mWD_IDActivitePointage = new WDEntier();
	public WDObjet mWD_LibelleActivite = new WDChaineA();

	/**
	 * Nothing is left to do in the body, because the field initialisers have already created every
	 * member object before it runs.
	 */
	public GWDCsPointagesZR() { }

	/**
	 * Tests the name against each lowercase literal in declaration order and returns the first
	 * matching field. The comparison is case-sensitive, so a caller must pass an already
	 * lowercased name. For example, "NomReferent" misses every literal and is handed to the
	 * parent.
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// A null name throws NullPointerException at this first equals call, before the parent is
		// ever consulted.
		return (sNomMembre.equals("numeropointage") ? mWD_NumeroPointage :
			(sNomMembre.equals("iddossierzr") ? mWD_IDDossierZr :
			(sNomMembre.equals("nomreferent") ? mWD_NomReferent :
			(sNomMembre.equals("typestructure") ? mWD_TypeStructure :
			(sNomMembre.equals("idperiodepointage") ? mWD_IDPeriodePointage :
			(sNomMembre.equals("idaccueils") ? mWD_IDAccueils :
			(sNomMembre.equals("libelleaccueilouperiode") ? mWD_LibelleAccueilOuPeriode :
			(sNomMembre.equals("tabvaleurslibres") ? mWD_TabValeursLibres :
			(sNomMembre.equals("selectionmultiple") ? mWD_SelectionMultiple :
			(sNomMembre.equals("petitdej") ? mWD_PetitDej :
			(sNomMembre.equals("collation") ? mWD_Collation :
			(sNomMembre.equals("repasmidi") ? mWD_RepasMidi :
			(sNomMembre.equals("gouter") ? mWD_Gouter :
			(sNomMembre.equals("repassoir") ? mWD_RepasSoir :
			(sNomMembre.equals("personneautorisee") ? mWD_PersonneAutorisee :
			(sNomMembre.equals("idactivitepointage") ? mWD_IDActivitePointage :
			(sNomMembre.equals("libelleactivite") ? mWD_LibelleActivite :
			super.getMembreByName(sNomMembre))))))))))))))))));
	}

	/**
	 * Reports a member by filling the caller's descriptor rather than returning it, and returns
	 * true to signal a local hit. On a miss this method writes nothing into the descriptor, so its
	 * contents then depend entirely on the parent.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		// Indices follow the field declaration order, from NumeroPointage at 0 to
		// LibelleActivite at 16.
		switch (nIndice)
		{
			// Every case sets the same five descriptor fields. The stored reference is the field's
			// own object, not a copy, and m_strNomMembreWL is the field name without the mWD_
			// prefix, so mWD_NumeroPointage gives NumeroPointage.
			case 0 :
				membre.m_refMembre = mWD_NumeroPointage;
				membre.m_strNomMembre = "mWD_NumeroPointage";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NumeroPointage";
				membre.m_bSerialisable = true;
				return true;
			case 1 :
				membre.m_refMembre = mWD_IDDossierZr;
				membre.m_strNomMembre = "mWD_IDDossierZr";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDDossierZr";
				membre.m_bSerialisable = true;
				return true;
			case 2 :
				membre.m_refMembre = mWD_NomReferent;
				membre.m_strNomMembre = "mWD_NomReferent";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "NomReferent";
				membre.m_bSerialisable = true;
				return true;
			case 3 :
				membre.m_refMembre = mWD_TypeStructure;
				membre.m_strNomMembre = "mWD_TypeStructure";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TypeStructure";
				membre.m_bSerialisable = true;
				return true;
			case 4 :
				membre.m_refMembre = mWD_IDPeriodePointage;
				membre.m_strNomMembre = "mWD_IDPeriodePointage";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDPeriodePointage";
				membre.m_bSerialisable = true;
				return true;
			case 5 :
				membre.m_refMembre = mWD_IDAccueils;
				membre.m_strNomMembre = "mWD_IDAccueils";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDAccueils";
				membre.m_bSerialisable = true;
				return true;
			case 6 :
				membre.m_refMembre = mWD_LibelleAccueilOuPeriode;
				membre.m_strNomMembre = "mWD_LibelleAccueilOuPeriode";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LibelleAccueilOuPeriode";
				membre.m_bSerialisable = true;
				return true;
			// The array member is described exactly like the scalar ones, including being flagged
			// as non-static and serialisable.
			case 7 :
				membre.m_refMembre = mWD_TabValeursLibres;
				membre.m_strNomMembre = "mWD_TabValeursLibres";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "TabValeursLibres";
				membre.m_bSerialisable = true;
				return true;
			case 8 :
				membre.m_refMembre = mWD_SelectionMultiple;
				membre.m_strNomMembre = "mWD_SelectionMultiple";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "SelectionMultiple";
				membre.m_bSerialisable = true;
				return true;
			case 9 :
				membre.m_refMembre = mWD_PetitDej;
				membre.m_strNomMembre = "mWD_PetitDej";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PetitDej";
				membre.m_bSerialisable = true;
				return true;
			case 10 :
				membre.m_refMembre = mWD_Collation;
				membre.m_strNomMembre = "mWD_Collation";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Collation";
				membre.m_bSerialisable = true;
				return true;
			case 11 :
				membre.m_refMembre = mWD_RepasMidi;
				membre.m_strNomMembre = "mWD_RepasMidi";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "RepasMidi";
				membre.m_bSerialisable = true;
				return true;
			case 12 :
				membre.m_refMembre = mWD_Gouter;
				membre.m_strNomMembre = "mWD_Gouter";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "Gouter";
				membre.m_bSerialisable = true;
				return true;
			case 13 :
				membre.m_refMembre = mWD_RepasSoir;
				membre.m_strNomMembre = "mWD_RepasSoir";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "RepasSoir";
				membre.m_bSerialisable = true;
				return true;
			case 14 :
				membre.m_refMembre = mWD_PersonneAutorisee;
				membre.m_strNomMembre = "mWD_PersonneAutorisee";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "PersonneAutorisee";
				membre.m_bSerialisable = true;
				return true;
			case 15 :
				membre.m_refMembre = mWD_IDActivitePointage;
				membre.m_strNomMembre = "mWD_IDActivitePointage";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "IDActivitePointage";
				membre.m_bSerialisable = true;
				return true;
			// This is the last local index, and the offset of 17 in the default branch is this
			// value plus one.
			case 16 :
				membre.m_refMembre = mWD_LibelleActivite;
				membre.m_strNomMembre = "mWD_LibelleActivite";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "LibelleActivite";
				membre.m_bSerialisable = true;
				return true;
			default :
				// This structure owns indices 0 to 16, so anything higher is shifted down by 17
				// before the parent sees it. For example, index 17 becomes the parent's index 0.
				return super.getMembreByIndex(nIndice - 17, membre);
		}
	}

	/**
	 * No properties are declared here, so every property name is resolved by the parent.
	 */
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	/**
	 * Zero is subtracted because this structure owns no properties, so index 0 here is also the
	 * parent's index 0.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice - 0);
	}
}
