/*
 * Holds the settings of a list filter as one runtime structure. The fields are three boolean
 * switches, a date, integer identifiers with their text labels, attachment strings, two arrays of
 * sub-structures, a block of integer fields, an hour range held as text and two more boolean
 * switches. The runtime reaches these fields in two ways: by lowercase name through
 * getMembreByName, or by position through getMembreByIndex. Both lookups fall back to WDStructure
 * for anything not declared here. Each field owns a wrapper object created at construction, and
 * both lookups hand out that object itself rather than a copy.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;

@SuppressWarnings("all")
class GWDCsFiltreListe extends fr.pcsoft.wdjava.core.poo.WDStructure
{
	/**
	 * Boolean flags start as fresh WDBooleen objects. getMembreByName returns the field object
	 * itself, so a caller that assigns through the returned reference changes this structure's
	 * state.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_ClavierActif = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_RechercheActive = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_FiltreAvance = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Date = new fr.pcsoft.wdjava.core.types.WDDate();
	/**
	 * IDGroupes and IDActivites are single WDEntier values, not collections, so each holds one
	 * identifier despite the plural name.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDGroupes = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_LibelleGroupe = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_IDActivites = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_LibelleActivite = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TypeRattachement = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Rattachement = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_LibelleRattachement = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_TypeStructureRattachement = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PeriodePointage = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_LibellePeriodePointage = new fr.pcsoft.wdjava.core.types.WDChaineA();
	/**
	 * The anonymous IWDAllocateur is this array's element factory. creerInstance builds a new
	 * GWDCsFiltreRubrique on every call, and getClasseWD reports that same class, so if the
	 * element type changes both methods must change together.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_TabRubriques = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
	@Override
	public WDObjet creerInstance() {
		return new GWDCsFiltreRubrique();
}
	@Override
	public Class getClasseWD() {
		return GWDCsFiltreRubrique.class;
}
	@Override
	public int getTypeWL() {
		// Same type code as the TabValeursLibres allocator below; it is handed to the runtime
		// unchanged.
		return 36;
}
	@Override
	public boolean isDynamique() {
		// Both allocators in this class report their element type as not dynamic.
		return false;
}
});
	/**
	 * Same allocator pattern as TabRubriques, but each element created is a
	 * GWDCsFiltreValeurLibre, which carries only a Libelle string.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_TabValeursLibres = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{0},0,new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
	@Override
	public WDObjet creerInstance() {
		return new GWDCsFiltreValeurLibre();
}
	@Override
	public Class getClasseWD() {
		return GWDCsFiltreValeurLibre.class;
}
	@Override
	public int getTypeWL() {
		return 36;
}
	@Override
	public boolean isDynamique() {
		return false;
}
});
	public fr.pcsoft.wdjava.core.WDObjet mWD_Lettre = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PointePrevu = new fr.pcsoft.wdjava.core.types.WDChaineA();
	/**
	 * Every field from here to mWD_RepasSoir is a WDEntier; getMembreByIndex exposes them as
	 * indices 18 to 28 in this order.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_PeriMatin = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PeriMidi = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PeriSoir = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Matin = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Aprem = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Nuit = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PetitDej = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Collation = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_RepasMidi = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_Gouter = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_RepasSoir = new fr.pcsoft.wdjava.core.types.WDEntier();
	public fr.pcsoft.wdjava.core.WDObjet mWD_HorairesActif = new fr.pcsoft.wdjava.core.types.WDBooleen();
	/**
	 * The start and end hours are plain WDChaineA text. This structure accepts any string in them
	 * and does no format or ordering check between HeureDebut and HeureFin.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_HeureDebut = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public fr.pcsoft.wdjava.core.WDObjet mWD_HeureFin = new fr.pcsoft.wdjava.core.types.WDChaineA();
	/**
	 * These last two flags are indices 32 and 33, the highest positions handled before
	 * getMembreByIndex hands off to the parent.
	 */
	public fr.pcsoft.wdjava.core.WDObjet mWD_MasquerPrevusAbsents = new fr.pcsoft.wdjava.core.types.WDBooleen();
	public fr.pcsoft.wdjava.core.WDObjet mWD_PrevusNonPointes = new fr.pcsoft.wdjava.core.types.WDBooleen();
	/**
	 * Field initialisers run before this body, so a new structure already exposes every member
	 * with whatever initial value its wrapper constructor gives.
	 */
	public GWDCsFiltreListe() { super(); }
	/**
	 * Resolves a member with exact, case-sensitive String.equals checks against lowercase keys. A
	 * name such as "ClavierActif" matches none of them and goes to super.getMembreByName, so
	 * callers must pass the lowercased form. A null name throws NullPointerException on the first
	 * equals call.
	 */
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(java.lang.String sNomMembre)
	{
		// Checks run in declaration order. Every key is distinct, so the order never changes the
		// result, only the number of comparisons; "prevusnonpointes" is reached after 34 of them.
		return sNomMembre.equals("clavieractif")?mWD_ClavierActif
		:sNomMembre.equals("rechercheactive")?mWD_RechercheActive
		:sNomMembre.equals("filtreavance")?mWD_FiltreAvance
		:sNomMembre.equals("date")?mWD_Date
		:sNomMembre.equals("idgroupes")?mWD_IDGroupes
		:sNomMembre.equals("libellegroupe")?mWD_LibelleGroupe
		:sNomMembre.equals("idactivites")?mWD_IDActivites
		:sNomMembre.equals("libelleactivite")?mWD_LibelleActivite
		:sNomMembre.equals("typerattachement")?mWD_TypeRattachement
		:sNomMembre.equals("rattachement")?mWD_Rattachement
		:sNomMembre.equals("libellerattachement")?mWD_LibelleRattachement
		:sNomMembre.equals("typestructurerattachement")?mWD_TypeStructureRattachement
		:sNomMembre.equals("periodepointage")?mWD_PeriodePointage
		:sNomMembre.equals("libelleperiodepointage")?mWD_LibellePeriodePointage
		:sNomMembre.equals("tabrubriques")?mWD_TabRubriques
		:sNomMembre.equals("tabvaleurslibres")?mWD_TabValeursLibres
		:sNomMembre.equals("lettre")?mWD_Lettre
		:sNomMembre.equals("pointeprevu")?mWD_PointePrevu
		:sNomMembre.equals("perimatin")?mWD_PeriMatin
		:sNomMembre.equals("perimidi")?mWD_PeriMidi
		:sNomMembre.equals("perisoir")?mWD_PeriSoir
		:sNomMembre.equals("matin")?mWD_Matin
		:sNomMembre.equals("aprem")?mWD_Aprem
		:sNomMembre.equals("nuit")?mWD_Nuit
		:sNomMembre.equals("petitdej")?mWD_PetitDej
		:sNomMembre.equals("collation")?mWD_Collation
		:sNomMembre.equals("repasmidi")?mWD_RepasMidi
		:sNomMembre.equals("gouter")?mWD_Gouter
		:sNomMembre.equals("repassoir")?mWD_RepasSoir
		:sNomMembre.equals("horairesactif")?mWD_HorairesActif
		:sNomMembre.equals("heuredebut")?mWD_HeureDebut
		:sNomMembre.equals("heurefin")?mWD_HeureFin
		:sNomMembre.equals("masquerprevusabsents")?mWD_MasquerPrevusAbsents
		:sNomMembre.equals("prevusnonpointes")?mWD_PrevusNonPointes
		:super.getMembreByName(sNomMembre);
	}
	/**
	 * Fills the supplied Membre descriptor for position nIndice and reports success, which lets
	 * the runtime walk the members in a fixed order. Indices 0 to 33 follow the field declaration
	 * order. Adding, removing or reordering a field means updating these cases, the name lookup
	 * and the offset of 34 in the default branch together.
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{
		// Stays true for every case declared here; only the fallback to super can change it.
		boolean bResultat = true;
		switch(nIndice)
		{
		// Each case sets the same five things: the live field object, the Java field name with its
		// mWD_ prefix, the name without that prefix, non-static, and serialisable. So every member
		// of this structure is marked for serialisation.
		case 0 :
			membre.m_refMembre = mWD_ClavierActif;
			membre.m_strNomMembre = "mWD_ClavierActif";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "ClavierActif";
			membre.m_bSerialisable = true;
			break;
		case 1 :
			membre.m_refMembre = mWD_RechercheActive;
			membre.m_strNomMembre = "mWD_RechercheActive";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "RechercheActive";
			membre.m_bSerialisable = true;
			break;
		case 2 :
			membre.m_refMembre = mWD_FiltreAvance;
			membre.m_strNomMembre = "mWD_FiltreAvance";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "FiltreAvance";
			membre.m_bSerialisable = true;
			break;
		case 3 :
			membre.m_refMembre = mWD_Date;
			membre.m_strNomMembre = "mWD_Date";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Date";
			membre.m_bSerialisable = true;
			break;
		case 4 :
			membre.m_refMembre = mWD_IDGroupes;
			membre.m_strNomMembre = "mWD_IDGroupes";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "IDGroupes";
			membre.m_bSerialisable = true;
			break;
		case 5 :
			membre.m_refMembre = mWD_LibelleGroupe;
			membre.m_strNomMembre = "mWD_LibelleGroupe";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "LibelleGroupe";
			membre.m_bSerialisable = true;
			break;
		case 6 :
			membre.m_refMembre = mWD_IDActivites;
			membre.m_strNomMembre = "mWD_IDActivites";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "IDActivites";
			membre.m_bSerialisable = true;
			break;
		case 7 :
			membre.m_refMembre = mWD_LibelleActivite;
			membre.m_strNomMembre = "mWD_LibelleActivite";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "LibelleActivite";
			membre.m_bSerialisable = true;
			break;
		case 8 :
			membre.m_refMembre = mWD_TypeRattachement;
			membre.m_strNomMembre = "mWD_TypeRattachement";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TypeRattachement";
			membre.m_bSerialisable = true;
			break;
		case 9 :
			membre.m_refMembre = mWD_Rattachement;
			membre.m_strNomMembre = "mWD_Rattachement";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Rattachement";
			membre.m_bSerialisable = true;
			break;
		case 10 :
			membre.m_refMembre = mWD_LibelleRattachement;
			membre.m_strNomMembre = "mWD_LibelleRattachement";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "LibelleRattachement";
			membre.m_bSerialisable = true;
			break;
		case 11 :
			membre.m_refMembre = mWD_TypeStructureRattachement;
			membre.m_strNomMembre = "mWD_TypeStructureRattachement";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TypeStructureRattachement";
			membre.m_bSerialisable = true;
			break;
		case 12 :
			membre.m_refMembre = mWD_PeriodePointage;
			membre.m_strNomMembre = "mWD_PeriodePointage";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "PeriodePointage";
			membre.m_bSerialisable = true;
			break;
		case 13 :
			membre.m_refMembre = mWD_LibellePeriodePointage;
			membre.m_strNomMembre = "mWD_LibellePeriodePointage";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "LibellePeriodePointage";
			membre.m_bSerialisable = true;
			break;
		case 14 :
			membre.m_refMembre = mWD_TabRubriques;
			membre.m_strNomMembre = "mWD_TabRubriques";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TabRubriques";
			membre.m_bSerialisable = true;
			break;
		case 15 :
			membre.m_refMembre = mWD_TabValeursLibres;
			membre.m_strNomMembre = "mWD_TabValeursLibres";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "TabValeursLibres";
			membre.m_bSerialisable = true;
			break;
		case 16 :
			membre.m_refMembre = mWD_Lettre;
			membre.m_strNomMembre = "mWD_Lettre";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Lettre";
			membre.m_bSerialisable = true;
			break;
		case 17 :
			membre.m_refMembre = mWD_PointePrevu;
			membre.m_strNomMembre = "mWD_PointePrevu";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "PointePrevu";
			membre.m_bSerialisable = true;
			break;
		case 18 :
			membre.m_refMembre = mWD_PeriMatin;
			membre.m_strNomMembre = "mWD_PeriMatin";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "PeriMatin";
			membre.m_bSerialisable = true;
			break;
		case 19 :
			membre.m_refMembre = mWD_PeriMidi;
			membre.m_strNomMembre = "mWD_PeriMidi";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "PeriMidi";
			membre.m_bSerialisable = true;
			break;
		case 20 :
			membre.m_refMembre = mWD_PeriSoir;
			membre.m_strNomMembre = "mWD_PeriSoir";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "PeriSoir";
			membre.m_bSerialisable = true;
			break;
		case 21 :
			membre.m_refMembre = mWD_Matin;
			membre.m_strNomMembre = "mWD_Matin";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Matin";
			membre.m_bSerialisable = true;
			break;
		case 22 :
			membre.m_refMembre = mWD_Aprem;
			membre.m_strNomMembre = "mWD_Aprem";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Aprem";
			membre.m_bSerialisable = true;
			break;
		case 23 :
			membre.m_refMembre = mWD_Nuit;
			membre.m_strNomMembre = "mWD_Nuit";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Nuit";
			membre.m_bSerialisable = true;
			break;
		case 24 :
			membre.m_refMembre = mWD_PetitDej;
			membre.m_strNomMembre = "mWD_PetitDej";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "PetitDej";
			membre.m_bSerialisable = true;
			break;
		case 25 :
			membre.m_refMembre = mWD_Collation;
			membre.m_strNomMembre = "mWD_Collation";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Collation";
			membre.m_bSerialisable = true;
			break;
		case 26 :
			membre.m_refMembre = mWD_RepasMidi;
			membre.m_strNomMembre = "mWD_RepasMidi";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "RepasMidi";
			membre.m_bSerialisable = true;
			break;
		case 27 :
			membre.m_refMembre = mWD_Gouter;
			membre.m_strNomMembre = "mWD_Gouter";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "Gouter";
			membre.m_bSerialisable = true;
			break;
		case 28 :
			membre.m_refMembre = mWD_RepasSoir;
			membre.m_strNomMembre = "mWD_RepasSoir";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "RepasSoir";
			membre.m_bSerialisable = true;
			break;
		case 29 :
			membre.m_refMembre = mWD_HorairesActif;
			membre.m_strNomMembre = "mWD_HorairesActif";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "HorairesActif";
			membre.m_bSerialisable = true;
			break;
		case 30 :
			membre.m_refMembre = mWD_HeureDebut;
			membre.m_strNomMembre = "mWD_HeureDebut";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "HeureDebut";
			membre.m_bSerialisable = true;
			break;
		case 31 :
			membre.m_refMembre = mWD_HeureFin;
			membre.m_strNomMembre = "mWD_HeureFin";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "HeureFin";
			membre.m_bSerialisable = true;
			break;
		case 32 :
			membre.m_refMembre = mWD_MasquerPrevusAbsents;
			membre.m_strNomMembre = "mWD_MasquerPrevusAbsents";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "MasquerPrevusAbsents";
			membre.m_bSerialisable = true;
			break;
		case 33 :
			membre.m_refMembre = mWD_PrevusNonPointes;
			membre.m_strNomMembre = "mWD_PrevusNonPointes";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "PrevusNonPointes";
			membre.m_bSerialisable = true;
			break;
		default:
			// Indices past this structure's 34 members are renumbered so the parent counts its own
			// members from zero: 34 becomes 0 and 36 becomes 2. A negative index also lands here
			// and reaches super still negative, so -1 becomes -35.
			bResultat = super.getMembreByIndex(nIndice-34,membre);
		}// switch
		return bResultat;
	}// getMembreByIndex
	/**
	 * No properties are declared here, so name lookup goes straight to WDStructure.
	 */
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(java.lang.String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int nIndice)
	{
		// The offset is zero because this structure adds no properties ahead of the parent's,
		// unlike the member index, which is shifted by 34.
		return super.getProprieteByIndex(nIndice-0);
	} // getProprieteByIndex
}
