package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;

/**
 * Gestion des données dans une requête SQL
 * 
 */
class GWDCO_SQL extends GWDCO_ERREUR
{
	private WDObjet mWD__Source;
	private WDObjet mWD__FiltreActif;
	private WDObjet mWD__AvanceActif;
	private WDObjet mWD__NbEnr;
	private WDObjet mWD__DerniereValeurFiltree;
	private WDObjet mWD__DureeRequete;

	/**
	 * Constructeur de la classe.
	 */
	public GWDCO_SQL()
	{
		super();

		mWD__Source = new WDChaineA();
		mWD__FiltreActif = new WDBooleen();
		mWD__AvanceActif = new WDBooleen();
		mWD__NbEnr = new WDEntier();
		mWD__DerniereValeurFiltree = new WDChaineA();
		mWD__DureeRequete = new WDEntier();

		// The members above must exist before fWD_initNomSource writes the source name.
		initExecConstructeurClasse();
		try
		{
			fWD_initNomSource();

		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	/**
	 * Retourne la membre associé au nom transmis en paramètre
	 * 
	 * @param sNomMembre
	 *           Le nom du membre à retourner
	 * @return WDObjet
	 */
	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Only these exact lowercase names resolve here. Any other name goes to the parent.
		return sNomMembre.equals("_source") ? mWD__Source : sNomMembre.equals("_filtreactif")
				? mWD__FiltreActif
				: sNomMembre.equals("_avanceactif")
						? mWD__AvanceActif
						: sNomMembre.equals("_nbenr")
								? mWD__NbEnr
								: sNomMembre.equals("_dernierevaleurfiltree")
										? mWD__DerniereValeurFiltree
										: sNomMembre.equals("_dureerequete")
												? mWD__DureeRequete
												: super
														.getMembreByName(sNomMembre);
	}

	/**
	 * Retourne la membre associé à l'index transmis en paramètre
	 * 
	 * @param nIndice
	 *           L'index du membre à retourner
	 * @param membre
	 *           (OUT) Le membre référencé
	 * @return boolean
	 */
	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean resultat = true;
		switch(nIndice)
		{
			case 0:
				membre.m_refMembre = mWD__Source;
				membre.m_strNomMembre = "mWD__Source";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_Source";
				membre.m_bSerialisable = true;
				break;
			case 1:
				membre.m_refMembre = mWD__FiltreActif;
				membre.m_strNomMembre = "mWD__FiltreActif";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_FiltreActif";
				membre.m_bSerialisable = true;
				break;
			case 2:
				membre.m_refMembre = mWD__AvanceActif;
				membre.m_strNomMembre = "mWD__AvanceActif";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_AvanceActif";
				membre.m_bSerialisable = true;
				break;
			case 3:
				membre.m_refMembre = mWD__NbEnr;
				membre.m_strNomMembre = "mWD__NbEnr";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_NbEnr";
				membre.m_bSerialisable = true;
				break;
			case 4:
				membre.m_refMembre = mWD__DerniereValeurFiltree;
				membre.m_strNomMembre = "mWD__DerniereValeurFiltree";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_DerniereValeurFiltree";
				membre.m_bSerialisable = true;
				break;
			case 5:
				membre.m_refMembre = mWD__DureeRequete;
				membre.m_strNomMembre = "mWD__DureeRequete";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "_DureeRequete";
				membre.m_bSerialisable = true;
				break;
			default:
				// Indices 0 to 5 are this class's members. Higher indices are shifted by 6 into
				// the parent's numbering.
				resultat = super.getMembreByIndex(nIndice - 6, membre);
		}
		return resultat;
	}

	/**
	 * Retourne la propriété associée au nom transmis en paramètre
	 * 
	 * @param sNomPropriete
	 *           Le nom de la propriété
	 * @return WDPropriete
	 */
	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	/**
	 * Retourne la propriété associée à l'indice transmis en paramètre
	 * 
	 * @param nIndice
	 *           L'indice de la propriété
	 * @return WDPropriete
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// This class adds no properties, so the index is passed on unchanged.
		return super.getProprieteByIndex(nIndice + 0);
	}

	/**
	 * Destructeur
	 */
	@Override
	protected void destructeur()
	{
		fWD_libere();
	}

	/**
	 * Traitement "Libere"
	 */
	public void fWD_libere()
	{
		initExecMethodeClasse("Libere");
		try
		{
			try
			{
				WDAPIHF.hLibereRequete(mWD__Source);
				// A new GUID is taken after each free, so the next query runs under a different
				// source name.
				fWD_initNomSource();

			}
			catch(WDException e)
			{
				// les erreurs de libération sont ignorées
			}
			finally
			{
				// Freeing errors are discarded and the error state is cleared, so freeing never
				// fails. This matters because the destructor and Execute both call it.
				WDException.reset();
			}

		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Traitement "Execute"
	 * 
	 * @param vWD_pRequete
	 *           La requête SQL à exécuter
	 * @return WDBooleen
	 */
	public WDObjet fWD_execute(WDObjet vWD_pRequete)
	{
		initExecMethodeClasse("Execute");
		try
		{
			WDObjet vWD_xRequete = new WDChaineA();
			WDObjet vWD_xHeure = new WDHeure();

			WDObjet vWD_pRequete_ = WDParametre.traiterParametre(vWD_pRequete, 1, false, 19);

			try
			{
				vWD_xHeure.setValeur(WDAPIDate.heureSys());
				// The previous result is freed and its read and filter states are cleared, so
				// Avance and Filtre start over on the new result.
				fWD_libere();

				mWD__FiltreActif.setValeur(false);
				mWD__AvanceActif.setValeur(false);

				mWD__NbEnr.setValeur(0);
				vWD_xRequete.setValeur(vWD_pRequete_);
				try
				{
					// Runs under the current source name. fWD_libere above has just given it a
					// fresh GUID.
					if(!WDAPIHF.hExecuteRequeteSQL(mWD__Source, new WDEntier(16), vWD_xRequete.getString())
							.getBoolean())
					{
						fWD_setErreur(
								new WDChaineA("Une erreur s'est produite pendant l'exécution de la requête. (")
										.opPlus(WDAPIVM.dbgInfo(1, 1)).opPlus(")").opPlus("\r\n")
										.opPlus(WDAPIHF.hErreurInfo(1070)).opPlus("\r\n")
										.opPlus("------- Détail de la requête : ------").opPlus("\r\n")
										.opPlus(vWD_pRequete_));
						return new WDBooleen(false);
					}
				}
				catch(WDException e)
				{
					fWD_setErreur(new WDChaineA("Exception dans la requête : (").opPlus(WDAPIVM.dbgInfo(1, 1)).opPlus(")")
							.opPlus(WDAPIVM.exceptionInfo(1)).opPlus("\r\n").opPlus("------- Détail de la requête : ------")
							.opPlus("\r\n").opPlus(vWD_pRequete_));
					return new WDBooleen(false);
				}
				finally
				{
					// The error state is cleared on every path so a failed query does not leave an
					// error pending for later HF calls.
					WDException.reset();
				}
				// The record count is only read for queries that begin with SELECT once spaces are
				// removed. For any other statement it stays at the 0 set above.
				if(WDAPIChaine.chaineCommencePar(WDAPIChaine.sansEspace(vWD_xRequete), new WDChaineA("SELECT"), 16)
						.getBoolean())
				{
					mWD__NbEnr.setValeur(WDAPIHF.hNbEnr(mWD__Source));
				}
				return new WDBooleen(true);

			}
			finally
			{
				// traitement systématique
				mWD__DureeRequete.setValeur(WDAPIDate.heureDifference(vWD_xHeure, WDAPIDate.heureSys()));

			}

		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Traitement "EchapeChaine"
	 * 
	 * @param vWD_pChaine
	 *           La chaîne à échapper
	 * @return WDChaineA
	 */
	public static WDObjet fWD_echapeChaine(WDObjet vWD_pChaine)
	{
		initExecMethodeStatiqueClasse("EchapeChaine", "O_SQL");
		try
		{
			WDObjet vWD_xRetour = new WDChaineA();

			vWD_xRetour.setValeur(WDParametre.traiterParametre(vWD_pChaine, 1, false, 19));
			// Quotes that are already escaped are turned back into plain quotes first, so they are
			// escaped exactly once further down: a\'b becomes a'b here and a\'b again after the
			// quote step.
			vWD_xRetour.setValeur(WDAPIChaine.remplace(vWD_xRetour, new WDChaineA("\\'"), new WDChaineA("'")));
			// Backslashes must be doubled before the steps below add their own \r, \n, \' and \0
			// escapes, or those new backslashes would be doubled too.
			vWD_xRetour.setValeur(WDAPIChaine.remplace(vWD_xRetour, new WDChaineA("\\"), new WDChaineA("\\\\")));
			vWD_xRetour.setValeur(
					WDAPIChaine.remplace(vWD_xRetour, WDAPIChaine.caract(13), new WDChaineA("\\r")));
			vWD_xRetour.setValeur(
					WDAPIChaine.remplace(vWD_xRetour, WDAPIChaine.caract(10), new WDChaineA("\\n")));
			vWD_xRetour.setValeur(WDAPIChaine.remplace(vWD_xRetour, new WDChaineA("'"), new WDChaineA("\\'")));
			vWD_xRetour.setValeur(
					WDAPIChaine.remplace(vWD_xRetour, WDAPIChaine.caract(0), new WDChaineA("\\0")));
			vWD_xRetour.setValeur(WDAPIChaine.remplace(vWD_xRetour, new WDChaineA(";"), new WDChaineA("\\;")));

			return vWD_xRetour;

		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Traitement "Avance"
	 * 
	 * @return WDBooleen
	 */
	public WDObjet fWD_avance()
	{
		initExecMethodeClasse("Avance");
		try
		{
			if(!mWD__AvanceActif.getBoolean())
			{
				WDAPIHF.hLitPremier(mWD__Source, new WDEntier(8192));
				mWD__AvanceActif.setValeur(true);
			}
			else
			{
				WDAPIHF.hLitSuivant(mWD__Source);
			}

			// Once past the end, the flag is reset so the following call reads from the first
			// record again.
			if(WDAPIHF.hEnDehors(mWD__Source).getBoolean())
			{
				mWD__AvanceActif.setValeur(false);
				return new WDBooleen(false);
			}
			else
			{
				return new WDBooleen(true);
			}

		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Traitement "Filtre"
	 * 
	 * @param vWD_pRubrique
	 *           La rubrique sur laquelle filtrer
	 * @param vWD_pValeur
	 *           La valeur recherchée
	 * @param vWD_pIdentique
	 *           Recherche à l'identique ou non
	 * @return WDBooleen
	 */
	public WDObjet fWD_filtre(WDObjet vWD_pRubrique, WDObjet vWD_pValeur, WDObjet vWD_pIdentique)
	{
		initExecMethodeClasse("Filtre");
		try
		{
			// A new field or value restarts the search. The same field and value as the last call
			// continue with the next match.
			if(vWD_pRubrique.opPlus("=").opPlus(vWD_pValeur).opDiff(mWD__DerniereValeurFiltree))
			{
				mWD__DerniereValeurFiltree.setValeur(vWD_pRubrique.opPlus("=").opPlus(vWD_pValeur));
				mWD__FiltreActif.setValeur(false);
			}

			if(!mWD__FiltreActif.getBoolean())
			{
				if(vWD_pIdentique.getBoolean())
				{
					WDAPIHF.hLitRecherche(mWD__Source, vWD_pRubrique, vWD_pValeur, 532480L);
				}
				else
				{
					WDAPIHF.hLitRecherche(mWD__Source, vWD_pRubrique, vWD_pValeur, 8192L);
				}
				mWD__FiltreActif.setValeur(true);
			}
			else
			{
				WDAPIHF.hLitSuivant(mWD__Source, vWD_pRubrique);
			}

			if(!WDAPIHF.hTrouve(mWD__Source).getBoolean())
			{
				// The flag is reset once nothing more is found, so the next call searches again
				// from the start.
				mWD__FiltreActif.setValeur(false);
				return new WDBooleen(false);
			}
			else
			{
				return new WDBooleen(true);
			}

		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Surcharge : "Filtre", recherche à l'identique
	 * 
	 * @param vWD_pRubrique
	 *           La rubrique sur laquelle filtrer
	 * @param vWD_pValeur
	 *           La valeur recherchée
	 * @return WDBooleen
	 */
	public WDObjet fWD_filtre(WDObjet vWD_pRubrique, WDObjet vWD_pValeur)
	{
		return fWD_filtre(vWD_pRubrique, vWD_pValeur, new WDBooleen(true));
	}

	/**
	 * Traitement "GetCol"
	 * 
	 * @param vWD_pRubrique
	 *           La rubrique à lire
	 * @return La valeur de la rubrique par indirection
	 */
	public WDObjet fWD_getCol(WDObjet vWD_pRubrique)
	{
		initExecMethodeClasse("GetCol");
		try
		{
			// Builds the indirection "<source>.<rubrique>". With rubrique "nom", this reads the
			// column nom of the current record.
			return WDIndirection.get(mWD__Source.opPlus(".").opPlus(vWD_pRubrique).getString(), 6);

		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Traitement "GetNomSource"
	 * 
	 * @return WDChaineA
	 */
	public WDObjet fWD_getNomSource()
	{
		initExecMethodeClasse("GetNomSource");
		try
		{
			// Returns the member object itself, not a copy.
			return mWD__Source;

		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Traitement "NbEnr"
	 * 
	 * @return WDEntier
	 */
	public WDObjet fWD_nbEnr()
	{
		initExecMethodeClasse("NbEnr");
		try
		{
			return mWD__NbEnr;

		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Traitement "GetStats"
	 * 
	 * @return WDChaineA
	 */
	public WDObjet fWD_getStats()
	{
		initExecMethodeClasse("GetStats");
		try
		{
			return new WDChaineA("Durée de la requête : ").opPlus(mWD__DureeRequete.opDiv(100)).opPlus(" ( ")
					.opPlus(mWD__NbEnr).opPlus(" résultats )");

		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	 * Traitement "InitNomSource"
	 */
	public void fWD_initNomSource()
	{
		initExecMethodeClasse("InitNomSource");
		try
		{
			// Each instance gets a GUID as its source name, so several instances never share a
			// query name.
			mWD__Source.setValeur(WDAPIDiversSTD.donneGUID(0));

		}
		finally
		{
			finExecMethodeClasse();
		}
	}

}
