package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCO_SOCKET_CLIENT extends WDClasse
{

	/**
	 * Holds the message of the last block-transfer failure; this class sets it only in the block
	 * path and never clears it.
	 */
	public WDObjet mWD__Erreur = new WDChaineA();




	////
	//// METHODE : fWD_socketEnvoie
	////

	public WDObjet fWD_socketEnvoie(WDObjet vWD_pDonnee, WDObjet vWD_pLibJauge)
	{
		// Paired with finExecMethodeClasse in the finally block so every return path closes the
		// method context.
		initExecMethodeClasse("SocketEnvoie");

		WDObjet vWD_xErreur = new WDBooleen();
		WDObjet vWD_xTailleData = new WDEntier();
		WDObjet vWD_xPositionBloc = new WDEntier();
		WDObjet vWD_xTailleBloc = new WDEntier();
		WDObjet vWD_xBloc = new WDChaineA();
		WDObjet vWD_xData = new WDChaineA();
		WDObjet vWD_xAttributs = new WDChaineA();
		WDObjet vWD_xFin = new WDChaineA();
		WDObjet vWD_xLecture = new WDChaineA();
		try
		{
			//// Ce partage permet de recevoir une donnée sur un client sur un autre client
			//// Pour deux clients A et B, si B écoute, A peut simplement "envoyer" une donnée à B
			//// en appelant cette méthode
			//// pDonnee : contenu à transmettre
			//// pLibJauge : libellé à utiliser pour une jauge lors de l'envoi
			WDObjet libJauge = WDParametre.traiterParametre(vWD_pLibJauge, 2, false, 19);

			// préparation des variables

			vWD_xErreur.setValeur(false);
			vWD_xPositionBloc.setValeur(1);
			vWD_xTailleBloc.setValeur(4096);
			//Attributs correspondant à la donnée à transmettre
			//Compression ou pas : Z
			// Taille data : La donnée encodée (après compression)
			// Petit message : La donnée a pu être envoyée en une seule fois
			// Bloc par bloc : La taille est indiquée
			vWD_xAttributs.setValeur("");
			// marqueur de fin de transfert
			vWD_xFin.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(new WDChaineA("FIN")));
			//Compression facultative de la donnée
			vWD_xData.setValeur(GWDCPProceduresGlobales.fWD_pG_COMPRESS(vWD_pDonnee));
			// Compression is kept only when its output is shorter than plain Base64 of the data;
			// the "Z" flag then tells the receiver to decompress instead of only decoding.
			if (WDAPIChaine.taille(vWD_xData).opInf(WDAPIChaine.taille(GWDCPProceduresGlobales.fWD_pG_ENCODE64(vWD_pDonnee))))
			{
				vWD_xAttributs.setValeur(vWD_xAttributs.opPlus("Z"));
			}
			else
			{
				vWD_xData.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(vWD_pDonnee));
			}
			// Transfert
			if (WDAPIChaine.taille(vWD_xData).opInf(vWD_xTailleBloc))
			{
				// La donnée à envoyer est petite (<4 Ko) : envoi complet et direct
				vWD_xAttributs.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(new WDChaineA("S").opPlus(vWD_xAttributs)));
				// The header frame always goes first, so the receiver knows whether to expect one
				// data frame or a series ended by the "FIN" frame.
				if (WDAPISocket.socketEcrit(new WDChaineA("SOCKET").getString(), vWD_xAttributs).getBoolean())
				{
					if (WDAPISocket.socketEcrit(new WDChaineA("SOCKET").getString(), vWD_xData).getBoolean())
					{
						// jauge
						if (libJauge.opDiff(""))
						{
							GWDCPProceduresGlobales.fWD_pG_JAUGE(libJauge.opPlus(" (100%)"), new WDEntier(100), new WDEntier(100));
						}
						return new WDBooleen(true);
					}
					else
					{
						return new WDBooleen(false);
					}
				}
				else
				{
					return new WDBooleen(false);
				}
			}
			else
			{
				vWD_xTailleData.setValeur(WDAPIChaine.taille(vWD_xData));
				// Block header is Base64 of "B[Z],size,blocksize", for example "BZ,10000,4096" for
				// 10000 encoded characters; the receiver reads the second and third fields back as
				// numbers.
				vWD_xAttributs.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(new WDChaineA("B").opPlus(vWD_xAttributs).opPlus(",").opPlus(vWD_xTailleData).opPlus(",").opPlus(vWD_xTailleBloc)));
				if (WDAPISocket.socketEcrit(new WDChaineA("SOCKET").getString(), vWD_xAttributs).getBoolean())
				{
					// Envoi bloc par bloc
					while (vWD_xPositionBloc.opInf(vWD_xTailleData))
					{
						vWD_xBloc.setValeur(vWD_xData.extraireSousChaine(vWD_xPositionBloc.getInt(), vWD_xPositionBloc.opPlus(vWD_xTailleBloc).getInt()));
						// jauge
						if (libJauge.opDiff(""))
						{
							GWDCPProceduresGlobales.fWD_pG_JAUGE(libJauge.opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(vWD_xPositionBloc,vWD_xTailleData)).opPlus(")"), vWD_xPositionBloc, vWD_xTailleData);
						}
						if (WDAPISocket.socketEcrit(new WDChaineA("SOCKET").getString(), vWD_xBloc).getBoolean())
						{
							// Attente réponse
							for (int i_ = 0; i_ < 20; i_++)
							{
								// Waits for the acknowledgement with up to 20 reads of 500 ms,
								// about 10 s in all.
								vWD_xLecture.setValeur(WDAPISocket.socketLit(new WDChaineA("SOCKET").getString(), false, 500));
								if (vWD_xLecture.opDiff(""))
								{
									break ;
								}
							}
							// Any reply other than "TRAME_RECUE", including none at all, stops the
							// transfer and marks it failed.
							if (GWDCPProceduresGlobales.fWD_pG_DECODE64(vWD_xLecture).opDiff("TRAME_RECUE"))
							{
								mWD__Erreur.setValeur("Méthode SocketEnvoie : Impossible d'obtenir confirmation de réception du bloc par le client.");
								vWD_xErreur.setValeur(true);
								break ;
							}
						}
						else
						{
							mWD__Erreur.setValeur("Méthode SocketEnvoie : Impossible d'envoyer le bloc au client.");
							vWD_xErreur.setValeur(true);
							break ;
						}
						vWD_xPositionBloc.setValeur(vWD_xPositionBloc.opPlus(vWD_xTailleBloc.opPlus(1)));
					}
					// jauge
					if (libJauge.opDiff(""))
					{
						GWDCPProceduresGlobales.fWD_pG_JAUGE(libJauge.opPlus(" (100%)"), new WDEntier(100), new WDEntier(100));
					}
					// Fin de transfert
					if (!WDAPISocket.socketEcrit(new WDChaineA("SOCKET").getString(), vWD_xFin).getBoolean())
					{
						mWD__Erreur.setValeur("Méthode SocketEnvoie : Impossible d'envoyer la trame de clôture de transfert.");
						vWD_xErreur.setValeur(true);
					}

				}
				else
				{
					return new WDBooleen(false);
				}
			}

			// True only if every block was acknowledged and the closing frame was written.
			return new WDBooleen(! vWD_xErreur.getBoolean());
		}
		finally
		{
			finExecMethodeClasse();
		}


	}


	public WDObjet fWD_socketEnvoie(WDObjet vWD_pDonnee)
	{
		// Without a label, no gauge is shown.
		return fWD_socketEnvoie(vWD_pDonnee, new WDChaineA(""));

	}



	////
	//// METHODE : fWD_socketRecoit
	////


	public WDObjet fWD_socketRecoit(WDObjet vWD_pDelai, WDObjet vWD_pLib)
	{
		initExecMethodeClasse("SocketRecoit");

		WDVarNonAllouee varNonAllouee = WDVarNonAllouee.ref;
		WDObjet vWD_xData = new WDChaineA();
		WDObjet vWD_xLecture = new WDChaineA();
		WDObjet vWD_xTailleData = new WDEntier();
		WDObjet vWD_xTailleBloc = new WDEntier();
		WDObjet vWD_xNb = new WDEntier();
		WDObjet vWD_xAttributs = new WDChaineA();
		WDObjet vWD_xAck = new WDChaineA();
		try
		{
			WDObjet delai = WDParametre.traiterParametre(vWD_pDelai, 1, false, 8);
			WDObjet lib = WDParametre.traiterParametre(vWD_pLib, 2, false, 19);

			WDObjet vWD_xTabData = new WDTableauSimple(1, new int[]{0}, 0, 19);
			// Trame de réception
			vWD_xAck.setValeur(GWDCPProceduresGlobales.fWD_pG_ENCODE64(new WDChaineA("TRAME_RECUE")));
			// Reads are 500 ms each, so delai times 2 reads give about delai seconds; delai = 1
			// allows two reads.
			for (int i_ = 0; i_ < delai.opMult(2).getInt(); i_++)
			{
				vWD_xAttributs.setValeur(WDAPISocket.socketLit(new WDChaineA("SOCKET").getString(), false, 500));
				if (vWD_xAttributs.opDiff(""))
				{
					break ;
				}
			}
			// Nothing arrived in time: an empty string means no data, with no message shown.
			if (vWD_xAttributs.opEgal(""))
			{
				return new WDChaineA("");
			}
			// The header is Base64 too; its first comma field ("S", "SZ", "B" or "BZ") selects how
			// the data is read.
			vWD_xAttributs.setValeur(GWDCPProceduresGlobales.fWD_pG_DECODE64(vWD_xAttributs));
			//Attributs de la donnée
			//Compression ou pas : Z
			//Taille
			//Petit message : La donnée a pu être envoyée en une seule fois
			//Bloc par bloc : La taille est indiquée
			if (WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(",")).opEgal("S") || WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(",")).opEgal("SZ"))
			{
				// La donnée est petite
				for (int i_ = 0; i_ < delai.opMult(2).getInt(); i_++)
				{
					vWD_xLecture.setValeur(WDAPISocket.socketLit(new WDChaineA("SOCKET").getString(), false, 500));
					if (vWD_xLecture.opDiff(""))
					{
						break ;
					}
				}
				if (vWD_xLecture.opEgal(""))
				{
					GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible de recevoir les données. (SMALL)"));
					return new WDChaineA("");
				}
				else
				{
					if (WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(",")).opEgal("SZ"))
					{
						// Décompression
						return GWDCPProceduresGlobales.fWD_pG_DECOMPRESS(vWD_xLecture);
					}
					else
					{
						return GWDCPProceduresGlobales.fWD_pG_DECODE64(vWD_xLecture);
					}
				}
			}
			else
			{
				if (WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(",")).opEgal("B") || WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(",")).opEgal("BZ"))
				{
					// Attributs de la donnée
					vWD_xTailleData.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_xAttributs, 2, new WDChaineA(","))));
					// Total size and block size only feed the gauge; the loop below ends on "FIN",
					// not on a byte count.
					vWD_xTailleBloc.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_xAttributs, 3, new WDChaineA(","))));
					// La donnée est grosse et a été transmise bloc par bloc
					for (int i_ = 0; i_ < delai.opMult(2).getInt(); i_++)
					{
						vWD_xLecture.setValeur(WDAPISocket.socketLit(new WDChaineA("SOCKET").getString(), false, 500));
						if (vWD_xLecture.opDiff(""))
						{
							break ;
						}
					}
					if (vWD_xLecture.opEgal(""))
					{
						GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible de recevoir les données. (BIG)"));
						return new WDChaineA("");
					}
					// Each frame that is not "FIN" is a data block that must be acknowledged
					// before the sender sends the next one.
					while (GWDCPProceduresGlobales.fWD_pG_DECODE64(vWD_xLecture).opDiff("FIN"))
					{
						vWD_xNb.opInc();
						// jauge
						if (lib.opDiff(""))
						{
							// min caps the progress for the last, shorter block: with size 10000
							// and blocks of 4096, the third block gives min(12288, 10000) = 10000,
							// which is 100%.
							GWDCPProceduresGlobales.fWD_pG_JAUGE(lib.opPlus(" (").opPlus(GWDCPProceduresGlobales.fWD_pG_POURCENTAGE(WDAPINum.min(new WDObjet[]{vWD_xNb.opMult(vWD_xTailleBloc),vWD_xTailleData}), vWD_xTailleData)).opPlus(")"), WDAPIMath.partieEntiere(vWD_xNb.opMult(vWD_xTailleBloc)), vWD_xTailleData);
						}
						// Blocks are stored still encoded; the sender cut the encoded string, so
						// they are joined first and decoded only once.
						WDAPITableau.tableauAjoute(vWD_xTabData, vWD_xLecture);
						// On envoie l'accusé de réception
						if (WDAPISocket.socketEcrit(new WDChaineA("SOCKET").getString(), vWD_xAck).getBoolean())
						{
							// En recevoir d'autres
							for (int i_ = 0; i_ < delai.opMult(2).getInt(); i_++)
							{
								vWD_xLecture.setValeur(WDAPISocket.socketLit(new WDChaineA("SOCKET").getString(), false, 500));
								if (vWD_xLecture.opDiff(""))
								{
									break ;
								}
							}
							if (vWD_xLecture.opEgal(""))
							{
								GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible de recevoir les données. (BIG)"));
								return new WDChaineA("");
							}
						}
						else
						{
							GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Impossible d'envoyer l'accusé de réception. (BIG)"));
							return new WDChaineA("");
						}
					}
					// jauge
					if (lib.opDiff(""))
					{
						GWDCPProceduresGlobales.fWD_pG_JAUGE(lib.opPlus(" (100%)"), new WDEntier(100), new WDEntier(100));
					}
					// If "FIN" arrives right after the header, no block was stored and an empty
					// string is returned.
					if (WDAPITableau.tableauOccurrence(vWD_xTabData).opSup(0))
					{
						vWD_xData.setValeur(WDAPITableau.tableauVersChaine(vWD_xTabData, new WDChaineA("").getString()));//Conversion en chaine
						// Décodage et/ou décompression
						if (WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(",")).opEgal("BZ"))
						{
							// Décompression
							return GWDCPProceduresGlobales.fWD_pG_DECOMPRESS(vWD_xData);
						}
						else
						{
							return GWDCPProceduresGlobales.fWD_pG_DECODE64(vWD_xData);
						}
					}
					else
					{
						return new WDChaineA("");
					}
				}
				else
				{
					GWDCPProceduresGlobales.fWD_pG_INFO(new WDChaineA("Méthode SocketRecoit : Attributs reçus invalides : ").opPlus(WDAPIChaine.extraitChaine(vWD_xAttributs, 1, new WDChaineA(","))));
					// An unknown header returns no value rather than an empty string.
					return new WDVoid("fWD_socketRecoit");
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}


	}




	public WDObjet fWD_socketRecoit()
	{
		// Default delay of 1, which is about one second per read wait.
		return fWD_socketRecoit(new WDEntier(1), new WDChaineA(""));
	}




	public WDObjet fWD_socketRecoit(WDObjet vWD_pDelai)
	{
		return fWD_socketRecoit(vWD_pDelai, new WDChaineA(""));
	}

}
