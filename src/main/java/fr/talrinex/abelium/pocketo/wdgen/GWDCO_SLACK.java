/*
 * Posts messages to a Slack incoming webhook and records failures in the error member inherited
 * from GWDCO_ERREUR. EnvoiMessageSimple builds a JSON payload and escapes the user name and text
 * with EncodeParametrePost. It then sends the payload through EnvoiRequetePost to the stored
 * webhook address and checks the reply. EnvoiRequetePost submits a form named FORM with one
 * payload field and returns what HTTPDonneResultat gives. Callers get a boolean and read the
 * reason for a false result with GetErreur.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCO_SLACK extends GWDCO_ERREUR
{
		
	/** Membre : <webhookdev> */
	private WDObjet mWD_webHookDev = new WDChaineA("https://hooks.slack.com/services/WEBHOOK_TEAM_ID/WEBHOOK_CHANNEL_ID/WEBHOOK_TOKEN");
	
	public GWDCO_SLACK()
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
	protected WDObjet getMembreByName(String P_sNomMembre)
	{
				
		// Membre : <webhookdev>
		if (P_sNomMembre.equals("webhookdev"))
			return mWD_webHookDev;
										
		return super.getMembreByName(P_sNomMembre);
		
	}
	
	@Override
	protected boolean getMembreByIndex(int P_nIndice, Membre P_membre)
	{
		
		boolean result = true;

		switch (P_nIndice)
		{
			// Membre : <webhookdev>
			case 0 :
				P_membre.m_refMembre = mWD_webHookDev;
				P_membre.m_strNomMembre = "mWD_webHookDev";
				P_membre.m_bStatique = false;
				P_membre.m_strNomMembreWL = "webHookDev";
				P_membre.m_bSerialisable = true;
				break;
																																				
			default :
				// Index 1 here becomes index 0 in GWDCO_ERREUR, which is its _Erreur member.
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
	
	
	/** Fonction : envoiMessageSimple */
	public WDObjet fWD_envoiMessageSimple(WDObjet P_channel, WDObjet P_usrname, WDObjet P_text, WDObjet P_emoji)
	{
		
		initExecMethodeClasse("EnvoiMessageSimple");
		try
		{
			// Déclarations des variables locales
			WDObjet envmess = new WDChaineA();
			WDObjet json = new WDChaineA();
			
			WDObjet channel = WDParametre.traiterParametre(P_channel, 1, false,19);
			WDObjet usrname = WDParametre.traiterParametre(P_usrname, 2, false,19);
			WDObjet text = WDParametre.traiterParametre(P_text, 3, false,19);
			WDObjet emoji = WDParametre.traiterParametre(P_emoji, 4, false,19);

			// Générer le json
			json.setValeur("{\"channel\": \"%1\", \"username\": \"%2\", \"text\": \"%3\", \"icon_emoji\": \"%4\"}");
			
			// chaineConstruit fills %1 to %4 in order. Only usrname and text go through
			// EncodeParametrePost, so channel and emoji are inserted as given.
			json.setValeur(WDAPIChaine.chaineConstruit(
				json, 
				new String[]{
					channel.getString()
				,	fWD_encodeParametrePost(usrname).getString()
				,	fWD_encodeParametrePost(text).getString()
				,	emoji.getString()}
			));
			
			// The reply is kept as text so it can be compared with "ok" below.
			envmess.setValeur(fWD_envoiRequetePost(json, mWD_webHookDev));
			
			// Any reply other than exactly "ok" counts as failure. The message set here replaces
			// any error already recorded by EnvoiRequetePost and has the reply appended.
			if (envmess.opDiff("ok"))
			{
				fWD_setErreur(new WDChaineA("O_SLACK - EnvoiMessageSimple: le serveur a retourné une erreur\r\n").opPlus(envmess));
				return new WDBooleen(false);
			}
			return new WDBooleen(true);
															
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	public WDObjet fWD_envoiMessageSimple(WDObjet P_channel, WDObjet P_usrname, WDObjet P_text)
	{
		// The three-argument form sends an empty icon_emoji.
		return fWD_envoiMessageSimple(P_channel, P_usrname, P_text, new WDChaineA(""));
	}
	
	
	/** Fonction : envoiRequetePost */
	public WDObjet fWD_envoiRequetePost(WDObjet P_contenu, WDObjet P_url)
	{
		
		initExecMethodeClasse("EnvoiRequetePost");
		try
		{
			WDObjet contenu = WDParametre.traiterParametre(P_contenu, 1, false,19);
			WDObjet url = WDParametre.traiterParametre(P_url, 2, false,19);
			
			// The create, add-parameter and send calls all refer to the same form name FORM, so
			// they must run in this order.
			WDAPIHttp.HTTPCreeFormulaire(new WDChaineA("FORM").getString());
			WDAPIHttp.HTTPAjouteParametre(new WDChaineA("FORM").getString(), new WDChaineA("payload").getString(), 
				WDAPIChaine.chaineVersUTF8(contenu));
				
			// A failed send records an error but does not return early, so the result read below
			// is still returned to the caller.
			if (!WDAPIHttp.HTTPEnvoieFormulaire(new WDChaineA("FORM").getString(), url.getString(), 2).getBoolean())
				fWD_setErreur(
						new WDChaineA("O_SLACK - EnvoiRequete : Impossible d'envoyer la requête au serveur de Slack.\r\n")
						.opPlus(
							WDAPIVM.erreurInfo(1))
						);
						
			// EnvoiMessageSimple compares this value with "ok" to decide success.
			return WDAPIHttp.HTTPDonneResultat(2);						
														
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	
	
	/** Fonction : encodeParametrePost */
	public WDObjet fWD_encodeParametrePost(WDObjet P_param)
	{
		
		initExecMethodeClasse("EncodeParametrePost");
		try
		{
			// Déclarations des variables locales
			WDObjet result = new WDChaineA();
			WDObjet doublequote = new WDChaineA();
			WDObjet doublequotedoubled = new WDChaineA();
			WDObjet param = WDParametre.traiterParametre(P_param, 1, false,19);
			doublequote.setValeur(WDAPIChaine.caract(34));
			// The quote replacement is a backslash followed by the quote, which is the JSON escape
			// for a quote inside a string.
			doublequotedoubled.setValeur((new WDChaineA("\\")).opPlus(WDAPIChaine.caract(34)));
			// Backslashes are escaped first so that they cannot cancel the quote escaping
			result.setValeur(WDAPIChaine.remplace(param, new WDChaineA("\\"), new WDChaineA("\\\\")));
			// Line breaks and tabs cannot stand raw inside a JSON string
			result.setValeur(WDAPIChaine.remplace(result, WDAPIChaine.caract(13), new WDChaineA("\\r")));
			// Line feed, carriage return and tab become two-character escapes, so "a", CR, LF, "b"
			// turns into a\r\nb.
			result.setValeur(WDAPIChaine.remplace(result, WDAPIChaine.caract(10), new WDChaineA("\\n")));
			result.setValeur(WDAPIChaine.remplace(result, WDAPIChaine.caract(9), new WDChaineA("\\t")));
			// The quote is escaped last, after backslashes were doubled: the input C:\x "y"
			// becomes C:\\x \"y\".
			result.setValeur(WDAPIChaine.remplace(result, doublequote, doublequotedoubled));			return result;								
		}
		finally
		{
			finExecMethodeClasse();
		}
		
	}
	
	
}
