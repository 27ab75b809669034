package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFen_Accueil extends WDFenetre
{
	public WDGroupe mWD_GP_JAUGE;
	public WDGroupe mWD_GP_DATES;
	public WDGroupe mWD_GP_MAJ;
	public WDGroupe mWD_GP_BOUTONS;
	public WDGroupe mWD_GP_BB_LISTE_DOSSIERS;
	public WDGroupe mWD_GP_BB_NOUVEAU_POINTAGE;
	public WDGroupe mWD_GP_BB_SYNCHRO_DOSSIERS;
	public WDGroupe mWD_GP_BB_SYNCHRO_POINTAGES;
	public WDGroupe mWD_GP_BB_MAJ;
	public WDGroupe mWD_GP_1;
	public WDGroupe mWD_GP_2;
	public GWDImage1 mWD_Image1;
	public GWDLB_ETAT_VERSION mWD_LB_ETAT_VERSION;
	public GWDImage3 mWD_Image3;
	public GWDLB_NUM_DATE mWD_LB_NUM_DATE;
	public GWDLibelle1 mWD_Libelle1;
	public GWDBB_MAJ mWD_BB_MAJ;
	public GWDIM_BB_MAJ mWD_IM_BB_MAJ;
	public GWDBB_LISTE_DOSSIERS mWD_BB_LISTE_DOSSIERS;
	public GWDIM_BB_LISTE_DOSSIERS1 mWD_IM_BB_LISTE_DOSSIERS1;
	public GWDIM_BB_LISTE_DOSSIERS mWD_IM_BB_LISTE_DOSSIERS;
	public GWDLB_BB_LISTE_DOSSIERS mWD_LB_BB_LISTE_DOSSIERS;
	public GWDLB_BB_LISTE_DOSSIERS2 mWD_LB_BB_LISTE_DOSSIERS2;
	public GWDBB_NOUVEAU_POINTAGE mWD_BB_NOUVEAU_POINTAGE;
	public GWDIM_BB_LISTE_DOSSIERS3 mWD_IM_BB_LISTE_DOSSIERS3;
	public GWDLB_BB_NOUVEAU_POINTAGE mWD_LB_BB_NOUVEAU_POINTAGE;
	public GWDLB_BB_NOUVEAU_POINTAGE2 mWD_LB_BB_NOUVEAU_POINTAGE2;
	public GWDBB_SYNCHRO_DOSSIERS mWD_BB_SYNCHRO_DOSSIERS;
	public GWDIM_BB_LISTE_DOSSIERS2 mWD_IM_BB_LISTE_DOSSIERS2;
	public GWDLB_BB_SYNCHRO_DOSSIERS mWD_LB_BB_SYNCHRO_DOSSIERS;
	public GWDLB_BB_SYNCHRO_DOSSIERS2 mWD_LB_BB_SYNCHRO_DOSSIERS2;
	public GWDBB_SYNCHRO_POINTAGES mWD_BB_SYNCHRO_POINTAGES;
	public GWDLB_BB_SYNCHRO_POINTAGES mWD_LB_BB_SYNCHRO_POINTAGES;
	public GWDLB_BB_SYNCHRO_POINTAGES2 mWD_LB_BB_SYNCHRO_POINTAGES2;
	public GWDIM_BB_SYNCHRO_DOSSIERS mWD_IM_BB_SYNCHRO_DOSSIERS;
	public GWDIM_BB_SYNCHRO_DOSSIERS2 mWD_IM_BB_SYNCHRO_DOSSIERS2;
	public GWDIM_BB_LISTE_DOSSIERS4 mWD_IM_BB_LISTE_DOSSIERS4;
	public GWDBB_FICHE_VERSION mWD_BB_FICHE_VERSION;
	public GWDBB_CONFIGURATION1 mWD_BB_CONFIGURATION1;
	public GWDIM_BB_LISTE_DOSSIERS5 mWD_IM_BB_LISTE_DOSSIERS5;
	public GWDIM_BB_LISTE_DOSSIERS6 mWD_IM_BB_LISTE_DOSSIERS6;
	public GWDIM_BB_SYNCHRO_DOSSIERS3 mWD_IM_BB_SYNCHRO_DOSSIERS3;
	public GWDJA_HTTP mWD_JA_HTTP;
	public GWDBB_TEAMVIEWER mWD_BB_TEAMVIEWER;
	public GWDBB_CONFIGURATION mWD_BB_CONFIGURATION;
	public GWDIM_POCKETO mWD_IM_POCKETO;
	public GWDLB_HEURE mWD_LB_HEURE;
	public GWDIM_TRAIT mWD_IM_TRAIT;
	public GWDLB_DATE mWD_LB_DATE;
	public GWDLibelle2 mWD_Libelle2;
	public GWDLibelle3 mWD_Libelle3;
	public void fWD_pI_MAJ_DATE_HEURE()
	{
		initExecProcLocale("PI_MAJ_DATE_HEURE");
		try
		{
			mWD_LB_DATE.setValeur(GWDCPProceduresGlobales.fWD_pG_DATE_VERS_LETTRES(WDAPIDate.dateSys()));
			mWD_LB_HEURE.setValeur(
					WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),new WDChaineA("HH:MM").getString()));
			if (GWDPPocketo_V2.ms_Project.vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NouvelleVersionDispo.getBoolean()==true)
			{
				mWD_LB_NUM_DATE.setValeur(new WDChaineA("Version ").opPlus(GWDPPocketo_V2.ms_Project.vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NumeroVersionDispo));
				mWD_GP_MAJ.setVisible(true);
			}
			else
			{
				mWD_GP_MAJ.setVisible(false);
			}
		}
		finally{finExecProcLocale();}
	}
	public void fWD_pL_NouvelleVersion_autoWX()
	{
		initExecProcLocale("PL_NouvelleVersion");
		try
		{
			if (WDContexte.getMaFenetre().getPlan().opDiff(2)==true)
			{
				if (GWDPPocketo_V2.ms_Project.vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NouvelleVersionDispo.getBoolean()==true)
				{
					mWD_LB_NUM_DATE.setValeur(new WDChaineA("Version ").opPlus(GWDPPocketo_V2.ms_Project.vWD_oUpdate.checkType(GWDCO_UPDATE.class).mWD__NumeroVersionDispo));
					WDContexte.getMaFenetre().setPlan(2);
				}
			}
		}
		finally{finExecProcLocale();}
	}
	public void fWD_pL_NouvelleVersion()
	{
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN("PL_NouvelleVersion", 0, 100L, 0, 0);
	}
	public WDObjet vWD_gVar = WDVarNonAllouee.ref;
	@Override
	public void runAutoProc()
	{
		fWD_pL_NouvelleVersion();
	}
	@Override
	public void declarerGlobale(WDObjet[] premierObjet)
	{
		vWD_gVar= new WDEntier();
		super.ajouterVariableGlobale("gVar", vWD_gVar);
		WDObjet vWD_xPAuto= WDVarNonAllouee.ref;
		vWD_xPAuto = GWDCPResponsive.fWD_getDisplaySpace();
		if (vWD_xPAuto.opEgal(3)==true)
		{
			WDAPIFenetre.fenChangeAgencement(1);
		}
		else
		{
			if (vWD_xPAuto.opEgal(2)==true)
			{
				WDAPIFenetre.fenChangeAgencement(2);
			}
			else
			{
				if (vWD_xPAuto.opEgal(1)==true)
				{
					WDAPIFenetre.ouvreSoeur(GWDPPocketo_V2.ms_Project.mWD_Fen_Message, new WDObjet[]{new WDChaineA("ERREUR"),new WDChaineA("Plateforme non supportée."),new WDChaineA("Votre plateforme n'est pas supportée actuellement.\r\n\r\nLargeur : ").opPlus(GWDCPJava.PGJ_GetDPI()).opPlus("px").opPlus("\r\n").opPlus("Largeur minimum : 600px")});
					WDAPIFenetre.ferme();
				}
			}
		}
	}
	@Override
	public void init()
	{
		super.init();
		GWDPPocketo_V2.ms_Project.mWD_Fen_Accueil.setPlan(1);
		WDAPITimer.timerSys(new WDChaineA("Fen_Accueil.PI_MAJ_DATE_HEURE"),100);
	}
	@Override
	public void activerEcoute()
	{
	}

	@Override
	protected void creerChamps()
	{
		mWD_GP_JAUGE= new WDGroupe();
		mWD_GP_DATES= new WDGroupe();
		mWD_GP_MAJ= new WDGroupe();
		mWD_GP_BOUTONS= new WDGroupe();
		mWD_GP_BB_LISTE_DOSSIERS= new WDGroupe();
		mWD_GP_BB_NOUVEAU_POINTAGE= new WDGroupe();
		mWD_GP_BB_SYNCHRO_DOSSIERS= new WDGroupe();
		mWD_GP_BB_SYNCHRO_POINTAGES= new WDGroupe();
		mWD_GP_BB_MAJ= new WDGroupe();
		mWD_GP_1= new WDGroupe();
		mWD_GP_2= new WDGroupe();
		mWD_Image1= new GWDImage1();
		mWD_LB_ETAT_VERSION= new GWDLB_ETAT_VERSION();
		mWD_Image3= new GWDImage3();
		mWD_LB_NUM_DATE= new GWDLB_NUM_DATE();
		mWD_Libelle1= new GWDLibelle1();
		mWD_BB_MAJ= new GWDBB_MAJ();
		mWD_IM_BB_MAJ= new GWDIM_BB_MAJ();
		mWD_BB_LISTE_DOSSIERS= new GWDBB_LISTE_DOSSIERS();
		mWD_IM_BB_LISTE_DOSSIERS1= new GWDIM_BB_LISTE_DOSSIERS1();
		mWD_IM_BB_LISTE_DOSSIERS= new GWDIM_BB_LISTE_DOSSIERS();
		mWD_LB_BB_LISTE_DOSSIERS= new GWDLB_BB_LISTE_DOSSIERS();
		mWD_LB_BB_LISTE_DOSSIERS2= new GWDLB_BB_LISTE_DOSSIERS2();
		mWD_BB_NOUVEAU_POINTAGE= new GWDBB_NOUVEAU_POINTAGE();
		mWD_IM_BB_LISTE_DOSSIERS3= new GWDIM_BB_LISTE_DOSSIERS3();
		mWD_LB_BB_NOUVEAU_POINTAGE= new GWDLB_BB_NOUVEAU_POINTAGE();
		mWD_LB_BB_NOUVEAU_POINTAGE2= new GWDLB_BB_NOUVEAU_POINTAGE2();
		mWD_BB_SYNCHRO_DOSSIERS= new GWDBB_SYNCHRO_DOSSIERS();
		mWD_IM_BB_LISTE_DOSSIERS2= new GWDIM_BB_LISTE_DOSSIERS2();
		mWD_LB_BB_SYNCHRO_DOSSIERS= new GWDLB_BB_SYNCHRO_DOSSIERS();
		mWD_LB_BB_SYNCHRO_DOSSIERS2= new GWDLB_BB_SYNCHRO_DOSSIERS2();
		mWD_BB_SYNCHRO_POINTAGES= new GWDBB_SYNCHRO_POINTAGES();
		mWD_LB_BB_SYNCHRO_POINTAGES= new GWDLB_BB_SYNCHRO_POINTAGES();
		mWD_LB_BB_SYNCHRO_POINTAGES2= new GWDLB_BB_SYNCHRO_POINTAGES2();
		mWD_IM_BB_SYNCHRO_DOSSIERS= new GWDIM_BB_SYNCHRO_DOSSIERS();
		mWD_IM_BB_SYNCHRO_DOSSIERS2= new GWDIM_BB_SYNCHRO_DOSSIERS2();
		mWD_IM_BB_LISTE_DOSSIERS4= new GWDIM_BB_LISTE_DOSSIERS4();
		mWD_BB_FICHE_VERSION= new GWDBB_FICHE_VERSION();
		mWD_BB_CONFIGURATION1= new GWDBB_CONFIGURATION1();
		mWD_IM_BB_LISTE_DOSSIERS5= new GWDIM_BB_LISTE_DOSSIERS5();
		mWD_IM_BB_LISTE_DOSSIERS6= new GWDIM_BB_LISTE_DOSSIERS6();
		mWD_IM_BB_SYNCHRO_DOSSIERS3= new GWDIM_BB_SYNCHRO_DOSSIERS3();
		mWD_JA_HTTP= new GWDJA_HTTP();
		mWD_BB_TEAMVIEWER= new GWDBB_TEAMVIEWER();
		mWD_BB_CONFIGURATION= new GWDBB_CONFIGURATION();
		mWD_IM_POCKETO= new GWDIM_POCKETO();
		mWD_LB_HEURE= new GWDLB_HEURE();
		mWD_IM_TRAIT= new GWDIM_TRAIT();
		mWD_LB_DATE= new GWDLB_DATE();
		mWD_Libelle2= new GWDLibelle2();
		mWD_Libelle3= new GWDLibelle3();
	}

	@Override
	public void initialiserObjet()
	{
		super.declarerAgencement(64, 800, 1232, 800, 1280, 160, 0);
		super.declarerAgencement(64, 768, 976, 768, 1024, 160, 0);
		super.setQuid(3453516476153951165L);
		super.setChecksum("869466294");
		super.setNom("Fen_Accueil");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(15381672);
		super.setPositionInitiale(0, 0);
		super.setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Pocketo");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(65536);
		super.setImageFond("", 3, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_GP_JAUGE.init("GP_JAUGE");
		ajouter("GP_JAUGE", mWD_GP_JAUGE);
		mWD_GP_DATES.init("GP_DATES");
		ajouter("GP_DATES", mWD_GP_DATES);
		mWD_GP_MAJ.init("GP_MAJ");
		ajouter("GP_MAJ", mWD_GP_MAJ);
		mWD_GP_BOUTONS.init("GP_BOUTONS");
		ajouter("GP_BOUTONS", mWD_GP_BOUTONS);
		mWD_GP_BB_LISTE_DOSSIERS.init("GP_BB_LISTE_DOSSIERS");
		ajouter("GP_BB_LISTE_DOSSIERS", mWD_GP_BB_LISTE_DOSSIERS);
		mWD_GP_BB_NOUVEAU_POINTAGE.init("GP_BB_NOUVEAU_POINTAGE");
		ajouter("GP_BB_NOUVEAU_POINTAGE", mWD_GP_BB_NOUVEAU_POINTAGE);
		mWD_GP_BB_SYNCHRO_DOSSIERS.init("GP_BB_SYNCHRO_DOSSIERS");
		ajouter("GP_BB_SYNCHRO_DOSSIERS", mWD_GP_BB_SYNCHRO_DOSSIERS);
		mWD_GP_BB_SYNCHRO_POINTAGES.init("GP_BB_SYNCHRO_POINTAGES");
		ajouter("GP_BB_SYNCHRO_POINTAGES", mWD_GP_BB_SYNCHRO_POINTAGES);
		mWD_GP_BB_MAJ.init("GP_BB_MAJ");
		ajouter("GP_BB_MAJ", mWD_GP_BB_MAJ);
		mWD_GP_1.init("GP_1");
		ajouter("GP_1", mWD_GP_1);
		mWD_GP_2.init("GP_2");
		ajouter("GP_2", mWD_GP_2);
		mWD_Image1.initialiserObjet();
		super.ajouter("Image1", mWD_Image1);
		mWD_LB_ETAT_VERSION.initialiserObjet();
		super.ajouter("LB_ETAT_VERSION", mWD_LB_ETAT_VERSION);
		mWD_Image3.initialiserObjet();
		super.ajouter("Image3", mWD_Image3);
		mWD_LB_NUM_DATE.initialiserObjet();
		super.ajouter("LB_NUM_DATE", mWD_LB_NUM_DATE);
		mWD_Libelle1.initialiserObjet();
		super.ajouter("Libellé1", mWD_Libelle1);
		mWD_BB_MAJ.initialiserObjet();
		super.ajouter("BB_MAJ", mWD_BB_MAJ);
		mWD_IM_BB_MAJ.initialiserObjet();
		super.ajouter("IM_BB_MAJ", mWD_IM_BB_MAJ);
		mWD_BB_LISTE_DOSSIERS.initialiserObjet();
		super.ajouter("BB_LISTE_DOSSIERS", mWD_BB_LISTE_DOSSIERS);
		mWD_IM_BB_LISTE_DOSSIERS1.initialiserObjet();
		super.ajouter("IM_BB_LISTE_DOSSIERS1", mWD_IM_BB_LISTE_DOSSIERS1);
		mWD_IM_BB_LISTE_DOSSIERS.initialiserObjet();
		super.ajouter("IM_BB_LISTE_DOSSIERS", mWD_IM_BB_LISTE_DOSSIERS);
		mWD_LB_BB_LISTE_DOSSIERS.initialiserObjet();
		super.ajouter("LB_BB_LISTE_DOSSIERS", mWD_LB_BB_LISTE_DOSSIERS);
		mWD_LB_BB_LISTE_DOSSIERS2.initialiserObjet();
		super.ajouter("LB_BB_LISTE_DOSSIERS2", mWD_LB_BB_LISTE_DOSSIERS2);
		mWD_BB_NOUVEAU_POINTAGE.initialiserObjet();
		super.ajouter("BB_NOUVEAU_POINTAGE", mWD_BB_NOUVEAU_POINTAGE);
		mWD_IM_BB_LISTE_DOSSIERS3.initialiserObjet();
		super.ajouter("IM_BB_LISTE_DOSSIERS3", mWD_IM_BB_LISTE_DOSSIERS3);
		mWD_LB_BB_NOUVEAU_POINTAGE.initialiserObjet();
		super.ajouter("LB_BB_NOUVEAU_POINTAGE", mWD_LB_BB_NOUVEAU_POINTAGE);
		mWD_LB_BB_NOUVEAU_POINTAGE2.initialiserObjet();
		super.ajouter("LB_BB_NOUVEAU_POINTAGE2", mWD_LB_BB_NOUVEAU_POINTAGE2);
		mWD_BB_SYNCHRO_DOSSIERS.initialiserObjet();
		super.ajouter("BB_SYNCHRO_DOSSIERS", mWD_BB_SYNCHRO_DOSSIERS);
		mWD_IM_BB_LISTE_DOSSIERS2.initialiserObjet();
		super.ajouter("IM_BB_LISTE_DOSSIERS2", mWD_IM_BB_LISTE_DOSSIERS2);
		mWD_LB_BB_SYNCHRO_DOSSIERS.initialiserObjet();
		super.ajouter("LB_BB_SYNCHRO_DOSSIERS", mWD_LB_BB_SYNCHRO_DOSSIERS);
		mWD_LB_BB_SYNCHRO_DOSSIERS2.initialiserObjet();
		super.ajouter("LB_BB_SYNCHRO_DOSSIERS2", mWD_LB_BB_SYNCHRO_DOSSIERS2);
		mWD_BB_SYNCHRO_POINTAGES.initialiserObjet();
		super.ajouter("BB_SYNCHRO_POINTAGES", mWD_BB_SYNCHRO_POINTAGES);
		mWD_LB_BB_SYNCHRO_POINTAGES.initialiserObjet();
		super.ajouter("LB_BB_SYNCHRO_POINTAGES", mWD_LB_BB_SYNCHRO_POINTAGES);
		mWD_LB_BB_SYNCHRO_POINTAGES2.initialiserObjet();
		super.ajouter("LB_BB_SYNCHRO_POINTAGES2", mWD_LB_BB_SYNCHRO_POINTAGES2);
		mWD_IM_BB_SYNCHRO_DOSSIERS.initialiserObjet();
		super.ajouter("IM_BB_SYNCHRO_DOSSIERS", mWD_IM_BB_SYNCHRO_DOSSIERS);
		mWD_IM_BB_SYNCHRO_DOSSIERS2.initialiserObjet();
		super.ajouter("IM_BB_SYNCHRO_DOSSIERS2", mWD_IM_BB_SYNCHRO_DOSSIERS2);
		mWD_IM_BB_LISTE_DOSSIERS4.initialiserObjet();
		super.ajouter("IM_BB_LISTE_DOSSIERS4", mWD_IM_BB_LISTE_DOSSIERS4);
		mWD_BB_FICHE_VERSION.initialiserObjet();
		super.ajouter("BB_FICHE_VERSION", mWD_BB_FICHE_VERSION);
		mWD_BB_CONFIGURATION1.initialiserObjet();
		super.ajouter("BB_CONFIGURATION1", mWD_BB_CONFIGURATION1);
		mWD_IM_BB_LISTE_DOSSIERS5.initialiserObjet();
		super.ajouter("IM_BB_LISTE_DOSSIERS5", mWD_IM_BB_LISTE_DOSSIERS5);
		mWD_IM_BB_LISTE_DOSSIERS6.initialiserObjet();
		super.ajouter("IM_BB_LISTE_DOSSIERS6", mWD_IM_BB_LISTE_DOSSIERS6);
		mWD_IM_BB_SYNCHRO_DOSSIERS3.initialiserObjet();
		super.ajouter("IM_BB_SYNCHRO_DOSSIERS3", mWD_IM_BB_SYNCHRO_DOSSIERS3);
		mWD_JA_HTTP.initialiserObjet();
		super.ajouter("JA_HTTP", mWD_JA_HTTP);
		mWD_BB_TEAMVIEWER.initialiserObjet();
		super.ajouter("BB_TEAMVIEWER", mWD_BB_TEAMVIEWER);
		mWD_BB_CONFIGURATION.initialiserObjet();
		super.ajouter("BB_CONFIGURATION", mWD_BB_CONFIGURATION);
		mWD_IM_POCKETO.initialiserObjet();
		super.ajouter("IM_POCKETO", mWD_IM_POCKETO);
		mWD_LB_HEURE.initialiserObjet();
		super.ajouter("LB_HEURE", mWD_LB_HEURE);
		mWD_IM_TRAIT.initialiserObjet();
		super.ajouter("IM_TRAIT", mWD_IM_TRAIT);
		mWD_LB_DATE.initialiserObjet();
		super.ajouter("LB_DATE", mWD_LB_DATE);
		mWD_Libelle2.initialiserObjet();
		super.ajouter("Libellé2", mWD_Libelle2);
		mWD_Libelle3.initialiserObjet();
		super.ajouter("Libellé3", mWD_Libelle3);
		super.terminerInitialisation();
	}
	@Override
	public void appliquerAgencement(int indiceAgencement)
	{
		super.appliquerAgencement(indiceAgencement);
		switch (indiceAgencement)
		{
			case 0:
				super.setTailleInitiale(800, 1232);
			break;
			case 1:
				super.setTailleInitiale(768, 976);
			break;
			default:
			break;
		}
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
	public boolean isThemeDark()
	{
		return true;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public String getNomGabarit()
	{
		return "150 ACTIVANDROID 2#WM";
	}

	static public class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPPocketo_V2.ms_Project.mWD_Fen_Accueil;
		}
	}
	class GWDLibelle3 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(3064639836946774164L);
			super.setChecksum("-129955939");
			super.setNom("Libellé3");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libellé");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(3, 972);
			super.setTailleInitiale(1, 1);
			super.setPlan(2);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(40);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -9.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void init()
		{
			super.init();
			WDObjet vWD_xNomFichier= WDVarNonAllouee.ref;
			vWD_xNomFichier = WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()).opPlus("e").opPlus("g").opPlus("g").opPlus("2").opPlus(".").opPlus("m").opPlus("p").opPlus("3");
			if (WDAPIFichier.fFichierExiste(vWD_xNomFichier.getString()).getBoolean()!=true)
			{
				WDAPIFichier.fExtraitRessource(new WDChaineA("Base64Lib.jar").getString(),WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()).opPlus("e").opPlus("g").opPlus("g").opPlus("2").opPlus(".").opPlus("m").opPlus("p").opPlus("3").getString());
			}
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLibelle2 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2977677087350921872L);
			super.setChecksum("11662704");
			super.setNom("Libellé2");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Chargement de l'écran de pointage ...");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(-2, 746);
			super.setTailleInitiale(803, 90);
			super.setPlan(3);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(39);
			super.setAncrageInitial(5, 1000, 0, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -13.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLB_DATE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2343673559477711853L);
			super.setChecksum("2125160436");
			super.setNom("LB_DATE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Lundi 14 Juillet 1789");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2,3});
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(38);
			super.setAncrageInitial(5, 1000, 0, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -11.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(241, 535);
					super.setTailleInitiale(309, 27);
				break;
				case 1:
					super.setPositionInitiale(228, 392);
					super.setTailleInitiale(309, 27);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDIM_TRAIT extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2343674671877585288L);
			super.setChecksum("2128506746");
			super.setNom("IM_TRAIT");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\SeparateurDateHeure.png");
			super.setPlans(new int[]{1,2,3});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(37);
			super.setAncrageInitial(5, 1000, 0, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(1, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(320, 519);
					super.setTailleInitiale(156, 14);
				break;
				case 1:
					super.setPositionInitiale(307, 378);
					super.setTailleInitiale(156, 14);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLB_HEURE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2343672202266297193L);
			super.setChecksum("2123410996");
			super.setNom("LB_HEURE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("11:12");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2,3});
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(36);
			super.setAncrageInitial(5, 1000, 0, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -29.0, 1), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(299, 450);
					super.setTailleInitiale(191, 81);
				break;
				case 1:
					super.setPositionInitiale(286, 314);
					super.setTailleInitiale(191, 81);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDIM_POCKETO extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2339561552114729150L);
			super.setChecksum("745380308");
			super.setNom("IM_POCKETO");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\TitrePocketo.png");
			super.setPlans(new int[]{1,2,3});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(35);
			super.setAncrageInitial(8, 1000, 0, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(12, 66);
					super.setTailleInitiale(776, 223);
				break;
				case 1:
					super.setPositionInitiale(38, 67);
					super.setTailleInitiale(688, 142);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDBB_CONFIGURATION extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_BOUTONS);
			super.setQuid(2314812344097707912L);
			super.setChecksum("599915576");
			super.setNom("BB_CONFIGURATION");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(738, 13);
			super.setTailleInitiale(48, 48);
			super.setPlans(new int[]{1,2});
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(34);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\param32.png", 0, 2, 1,
					null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -9.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(14632501, creerPolice_GEN("Droid Sans", -9.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -9.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 15516087, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 12939102, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 15785691, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPPocketo_V2.ms_Project.mWD_Fen_Configuration);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDBB_TEAMVIEWER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2343678339816887447L);
			super.setChecksum("-2129230145");
			super.setNom("BB_TEAMVIEWER");
			super.setType(4);
			super.setLibelle("\r\n");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(13, 13);
			super.setTailleInitiale(48, 48);
			super.setPlans(new int[]{1,2});
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(33);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(7);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\Teamviewer32.png", 0, 2, 1,
					null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -9.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(14632501, creerPolice_GEN("Droid Sans", -9.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -9.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 15516087, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 12939102, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 15785691, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (new WDEntier(GWDCPProceduresGlobales.PGJ_LANCE_APPLI(new WDChaineA("com.teamviewer.quicksupport.market.samsung").getString())).getBoolean()==false)
			{
				if (GWDCPProceduresGlobales.fWD_pG_CONFIRMER(new WDChaineA("TeamViewer semble ne pas être installé sur la tablette.\r\nVoulez vous le télécharger et l'installer?")).getBoolean()==true)
				{
					mWD_JA_HTTP.setVisible(true);
					setVisible(false);
					if (WDAPIFichier.fFichierExiste(new WDChaineA("/mnt/sdcard/TeamViewer.apk").getString()).getBoolean()==true)
					{
						if (WDAPIFichier.fSupprime(new WDChaineA("/mnt/sdcard/TeamViewer.apk").getString()).getBoolean()!=true)
						{
							WDAPIDialogue.info(new WDChaineA("Accès au fichier a été refusé.").getString());
							mWD_JA_HTTP.setVisible(false);
							setVisible(true);
							return;
						}
					}
					WDAPIHttp.HTTPDestination(new WDChaineA("/mnt/sdcard/TeamViewer.apk").getString());
					WDAPIHttp.HTTPJauge(mWD_JA_HTTP);
					if (WDAPIHttp.HTTPRequete(GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour.opPlus("/teamviewer/TeamViewer.apk").getString()).getBoolean()!=true)
					{
						WDAPIDialogue.info(new WDChaineA("Impossible de joindre le serveur de mise à jour.").getString());
						WDAPIHttp.HTTPJauge(new WDChaineA(""));
						mWD_JA_HTTP.setVisible(false);
						setVisible(true);
						return;
					}
					WDAPIHttp.HTTPDonneResultat(2);
					WDAPIDiversSTD.lanceAppliAssociee(new WDChaineA("/mnt/sdcard/TeamViewer.apk").getString());
				}
			}
			WDAPIHttp.HTTPJauge(new WDChaineA(""));
			mWD_JA_HTTP.setVisible(false);
			setVisible(true);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDJA_HTTP extends WDJauge
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setRectLibelle(0, 0, 187, 16);
			super.setRectCompPrincipal(0, 16, 187, 9);
			super.setQuid(2344840732685898016L);
			super.setChecksum("791064361");
			super.setNom("JA_HTTP");
			super.setType(10);
			super.setLibelle("Téléchargement en cours ...");
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(30, 21);
			super.setTailleInitiale(187, 25);
			super.setPlans(new int[]{1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(32);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(-1);
			super.setParamJauge(0, 100, 0, false, false);
			super.setImage("", 3, 0, 1);
			super.setImageFond("", 3, 0, 1);
			super.setStyleJauge(16312800, 255, 47102, 16776697, true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -7.0, 0), 0, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14737632, 6316128, 16776697, 4, 4, 1, 1));
			super.setParamAnimationChamp(21, 1202, 300);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDIM_BB_SYNCHRO_DOSSIERS3 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2934818797683124332L);
			super.setChecksum("-725268271");
			super.setNom("IM_BB_SYNCHRO_DOSSIERS3");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\sync-arrows24.png");
			super.setPlans(new int[]{1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(31);
			super.setTransparence(3);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(201, 912);
					super.setTailleInitiale(16, 16);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(185, 772);
					super.setTailleInitiale(16, 16);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDIM_BB_LISTE_DOSSIERS6 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2934818733258337998L);
			super.setChecksum("-725545180");
			super.setNom("IM_BB_LISTE_DOSSIERS6");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\clock32.png");
			super.setPlans(new int[]{1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(30);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(183, 895);
					super.setTailleInitiale(32, 32);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(167, 755);
					super.setTailleInitiale(32, 32);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDIM_BB_LISTE_DOSSIERS5 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_2);
			super.setQuid(2934816869210181002L);
			super.setChecksum("-757896146");
			super.setNom("IM_BB_LISTE_DOSSIERS5");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\clock32.png");
			super.setPlans(new int[]{1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(29);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(183, 694);
					super.setTailleInitiale(32, 32);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(167, 554);
					super.setTailleInitiale(32, 32);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDBB_CONFIGURATION1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_BOUTONS);
			super.setQuid(2926702049723138718L);
			super.setChecksum("767919552");
			super.setNom("BB_CONFIGURATION1");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(13, 1165);
			super.setTailleInitiale(48, 48);
			super.setPlans(new int[]{1,2});
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(28);
			super.setAncrageInitial(1, 1000, 1000, 500, 1000);
			super.setNumTab(9);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\baguettemagique32-blanc.png", 0, 2, 1,
					null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -9.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(14632501, creerPolice_GEN("Droid Sans", -9.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -9.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 15516087, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 12939102, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 15785691, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPPocketo_V2.ms_Project.mWD_FEN_EnqueteSatisfaction);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDBB_FICHE_VERSION extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2460232430783711901L);
			super.setChecksum("-2014916071");
			super.setNom("BB_FICHE_VERSION");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(738, 1165);
			super.setTailleInitiale(48, 48);
			super.setPlans(new int[]{1,2});
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(27);
			super.setAncrageInitial(5, 1000, 0, 1000, 1000);
			super.setNumTab(8);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\info_32.png", 0, 2, 1,
					null, null, null);
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -9.0, 1), 0, 8421504);
			super.setStyleLibelleSurvol(14632501, creerPolice_GEN("Droid Sans", -9.0, 1), 0, 8421504);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -9.0, 1), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 15516087, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 12939102, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 15785691, 4, 4, 0, 1));
			super.setImageFond("", 1, 0, 1, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPPocketo_V2.ms_Project.mWD_FEN_MiseAJour);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDIM_BB_LISTE_DOSSIERS4 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2934800711293691560L);
			super.setChecksum("-1007421798");
			super.setNom("IM_BB_LISTE_DOSSIERS4");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\round-background128.png");
			super.setPlans(new int[]{1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(26);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(169, 881);
					super.setTailleInitiale(60, 60);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(153, 741);
					super.setTailleInitiale(60, 60);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDIM_BB_SYNCHRO_DOSSIERS2 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2362963089668114189L);
			super.setChecksum("970064822");
			super.setNom("IM_BB_SYNCHRO_DOSSIERS2");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\sync-arrows24.png");
			super.setPlans(new int[]{1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(25);
			super.setTransparence(3);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(200, 821);
					super.setTailleInitiale(16, 16);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(184, 681);
					super.setTailleInitiale(16, 16);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDIM_BB_SYNCHRO_DOSSIERS extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2362957420290182014L);
			super.setChecksum("948962047");
			super.setNom("IM_BB_SYNCHRO_DOSSIERS");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\folder128.png");
			super.setPlans(new int[]{1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(24);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(183, 803);
					super.setTailleInitiale(32, 32);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(167, 663);
					super.setTailleInitiale(32, 32);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLB_BB_SYNCHRO_POINTAGES2 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2362957420291099558L);
			super.setChecksum("949877311");
			super.setNom("LB_BB_SYNCHRO_POINTAGES2");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Envoyer les pointages vers les plannings de Domino'Web");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2});
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(23);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(15183006, -1, creerPolice_GEN("Droid Sans", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(248, 919);
					super.setTailleInitiale(435, 21);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(232, 779);
					super.setTailleInitiale(435, 21);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLB_BB_SYNCHRO_POINTAGES extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2362957420290968476L);
			super.setChecksum("949746229");
			super.setNom("LB_BB_SYNCHRO_POINTAGES");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Synchronisation des Pointages");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2});
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(22);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(14386802, -1, creerPolice_GEN("Droid Sans", -12.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(248, 887);
					super.setTailleInitiale(408, 30);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(232, 747);
					super.setTailleInitiale(408, 30);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDBB_SYNCHRO_POINTAGES extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_BOUTONS);
			super.setQuid(2317686042406088811L);
			super.setChecksum("715721400");
			super.setNom("BB_SYNCHRO_POINTAGES");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2});
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(21);
			super.setNumTab(4);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1,
					null, null, null);
			super.setStyleLibelleRepos(12342060, creerPolice_GEN("Droid Sans", -12.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(12342060, creerPolice_GEN("Droid Sans", -12.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(12342060, creerPolice_GEN("Droid Sans", -12.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16709621, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16707049, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16777215, 4, 4, 0, 1));
			super.setImageFond("", 4, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(152, 869);
					super.setTailleInitiale(507, 84);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(136, 729);
					super.setTailleInitiale(507, 84);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPPocketo_V2.ms_Project.mWD_Fen_Pointage);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDLB_BB_SYNCHRO_DOSSIERS2 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2362957420290575250L);
			super.setChecksum("949353003");
			super.setNom("LB_BB_SYNCHRO_DOSSIERS2");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Récupérer les enfants, familles, plannings de Domino'Web");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2});
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(20);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(15183006, -1, creerPolice_GEN("Droid Sans", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(248, 828);
					super.setTailleInitiale(408, 21);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(232, 688);
					super.setTailleInitiale(408, 21);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLB_BB_SYNCHRO_DOSSIERS extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2362957420290444168L);
			super.setChecksum("949221921");
			super.setNom("LB_BB_SYNCHRO_DOSSIERS");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Synchronisation des Dossiers");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2});
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(19);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(14386802, -1, creerPolice_GEN("Droid Sans", -12.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(248, 795);
					super.setTailleInitiale(408, 30);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(232, 655);
					super.setTailleInitiale(408, 30);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDIM_BB_LISTE_DOSSIERS2 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2934800260321627389L);
			super.setChecksum("-1007919994");
			super.setNom("IM_BB_LISTE_DOSSIERS2");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\round-background128.png");
			super.setPlans(new int[]{1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(18);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(169, 791);
					super.setTailleInitiale(60, 60);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(153, 651);
					super.setTailleInitiale(60, 60);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDBB_SYNCHRO_DOSSIERS extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_BOUTONS);
			super.setQuid(2312469198910694179L);
			super.setChecksum("590492863");
			super.setNom("BB_SYNCHRO_DOSSIERS");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2});
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(17);
			super.setNumTab(2);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1,
					null, null, null);
			super.setStyleLibelleRepos(12342060, creerPolice_GEN("Droid Sans", -12.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(12342060, creerPolice_GEN("Droid Sans", -12.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(12342060, creerPolice_GEN("Droid Sans", -12.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16709621, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16707049, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16777215, 4, 4, 0, 1));
			super.setImageFond("", 4, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(152, 777);
					super.setTailleInitiale(507, 84);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(136, 637);
					super.setTailleInitiale(507, 84);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPPocketo_V2.ms_Project.mWD_Fen_Synchro);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDLB_BB_NOUVEAU_POINTAGE2 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_2);
			super.setQuid(2362956874827965509L);
			super.setChecksum("947589727");
			super.setNom("LB_BB_NOUVEAU_POINTAGE2");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Pointer les enfants et gérer leurs pointages déjà effectués");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2});
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(16);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(15183006, -1, creerPolice_GEN("Droid Sans", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(248, 718);
					super.setTailleInitiale(435, 21);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(232, 578);
					super.setTailleInitiale(435, 21);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLB_BB_NOUVEAU_POINTAGE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_2);
			super.setQuid(2362956874827834427L);
			super.setChecksum("947458645");
			super.setNom("LB_BB_NOUVEAU_POINTAGE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Gestion des Pointages");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2});
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(15);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(14386802, -1, creerPolice_GEN("Droid Sans", -12.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(248, 685);
					super.setTailleInitiale(408, 30);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(232, 545);
					super.setTailleInitiale(408, 30);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDIM_BB_LISTE_DOSSIERS3 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_2);
			super.setQuid(2934800530904826785L);
			super.setChecksum("-1007660183");
			super.setNom("IM_BB_LISTE_DOSSIERS3");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\round-background128.png");
			super.setPlans(new int[]{1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(169, 680);
					super.setTailleInitiale(60, 60);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(153, 540);
					super.setTailleInitiale(60, 60);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDBB_NOUVEAU_POINTAGE extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_2);
			super.setQuid(2317686360234005026L);
			super.setChecksum("716057785");
			super.setNom("BB_NOUVEAU_POINTAGE");
			super.setType(4);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2});
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setNumTab(5);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1,
					null, null, null);
			super.setStyleLibelleRepos(12342060, creerPolice_GEN("Droid Sans", -12.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(12342060, creerPolice_GEN("Droid Sans", -12.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(12342060, creerPolice_GEN("Droid Sans", -12.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16709621, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16707049, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16777215, 4, 4, 0, 1));
			super.setImageFond("", 4, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(152, 667);
					super.setTailleInitiale(507, 84);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(136, 527);
					super.setTailleInitiale(507, 84);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_xPLan= WDVarNonAllouee.ref;
			vWD_xPLan = new WDEntier();
			vWD_xPLan.setValeur(WDContexte.getMaFenetre().getPlan());
			WDContexte.getMaFenetre().setPlan(3);
			WDAPIVM.multitache(-1);
			WDAPIFenetre.ouvreSoeur(GWDPPocketo_V2.ms_Project.mWD_Liste_Enfants, new WDObjet[]{new WDChaineA("POINTAGE")});
			WDContexte.getMaFenetre().setPlan(vWD_xPLan);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDLB_BB_LISTE_DOSSIERS2 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_1);
			super.setQuid(2362955826849543955L);
			super.setChecksum("941188153");
			super.setNom("LB_BB_LISTE_DOSSIERS2");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Enfants, Familles, Dossiers Médicaux, etc ...");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2});
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(15049620, -1, creerPolice_GEN("Droid Sans", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(248, 626);
					super.setTailleInitiale(302, 21);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(232, 486);
					super.setTailleInitiale(302, 21);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLB_BB_LISTE_DOSSIERS extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_1);
			super.setQuid(2362955719474539531L);
			super.setChecksum("940366104");
			super.setNom("LB_BB_LISTE_DOSSIERS");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Consultation des Dossiers");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2});
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(14386802, -1, creerPolice_GEN("Droid Sans", -12.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(248, 593);
					super.setTailleInitiale(408, 30);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(232, 453);
					super.setTailleInitiale(408, 30);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDIM_BB_LISTE_DOSSIERS extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_1);
			super.setQuid(2362955221254697202L);
			super.setChecksum("936732275");
			super.setNom("IM_BB_LISTE_DOSSIERS");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\folder128.png");
			super.setPlans(new int[]{1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(183, 602);
					super.setTailleInitiale(32, 32);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(167, 462);
					super.setTailleInitiale(32, 32);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDIM_BB_LISTE_DOSSIERS1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_1);
			super.setQuid(2934799654730573583L);
			super.setChecksum("-1008585205");
			super.setNom("IM_BB_LISTE_DOSSIERS1");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\round-background128.png");
			super.setPlans(new int[]{1,2});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(169, 589);
					super.setTailleInitiale(60, 60);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(153, 449);
					super.setTailleInitiale(60, 60);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDBB_LISTE_DOSSIERS extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_1);
			super.setQuid(2309889774662253719L);
			super.setChecksum("555443258");
			super.setNom("BB_LISTE_DOSSIERS");
			super.setType(4);
			super.setLibelle("              ");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlans(new int[]{1,2});
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setNumTab(1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1,
					null, null, null);
			super.setStyleLibelleRepos(12342060, creerPolice_GEN("Droid Sans", -12.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(12342060, creerPolice_GEN("Droid Sans", -12.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(12342060, creerPolice_GEN("Droid Sans", -12.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16709621, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16707049, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16777215, 4, 4, 0, 1));
			super.setImageFond("", 4, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(152, 575);
					super.setTailleInitiale(507, 84);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(136, 435);
					super.setTailleInitiale(507, 84);
					super.setAncrageInitial(5, 1000, 0, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPPocketo_V2.ms_Project.mWD_FEN_ConsultationDossiers);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDIM_BB_MAJ extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_MAJ);
			super.setQuid(2327763994306203759L);
			super.setChecksum("836681652");
			super.setNom("IM_BB_MAJ");
			super.setType(8);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\carte_scolaire_32.png");
			super.setPlan(2);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(5, 1000, 0, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(0x200006, 0, true, 2500);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(320, 1113);
					super.setTailleInitiale(32, 32);
				break;
				case 1:
					super.setPositionInitiale(314, 900);
					super.setTailleInitiale(28, 28);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDBB_MAJ extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_MAJ);
			super.setQuid(2327763994306596985L);
			super.setChecksum("837073054");
			super.setNom("BB_MAJ");
			super.setType(4);
			super.setLibelle("           Mettre à jour");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlan(2);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(5, 1000, 0, 500, 1000);
			super.setNumTab(6);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(0);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1,
					null, null, null);
			super.setStyleLibelleRepos(13988958, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
			super.setStyleLibelleSurvol(13988958, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
			super.setStyleLibelleEnfonce(13988958, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16707049, 4, 4, 0, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16707049, 4, 4, 0, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, 16710393, 4, 4, 0, 1));
			super.setImageFond("", 4, 0, 2, 1);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(310, 1105);
					super.setTailleInitiale(178, 48);
				break;
				case 1:
					super.setPositionInitiale(300, 890);
					super.setTailleInitiale(178, 48);
				break;
				default:
				break;
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPPocketo_V2.ms_Project.mWD_FEN_MiseAJour);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDLibelle1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2344757958920137197L);
			super.setChecksum("-364990411");
			super.setNom("Libellé1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("2.2.0a");
			super.setNote("", "");
			super.setEtatInitial(0);
			super.setPositionInitiale(737, 1208);
			super.setTailleInitiale(51, 26);
			super.setPlans(new int[]{1,2});
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5, 1000, 0, 1000, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void init()
		{
			super.init();
			WDContexte.getMoiMeme().setValeur(new WDChaineA("v").opPlus(GWDPPocketo_V2.ms_Project.vWD_gNumeroVersion));
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLB_NUM_DATE extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_MAJ);
			super.setQuid(2344006496428800985L);
			super.setChecksum("1801475758");
			super.setNom("LB_NUM_DATE");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Version x.x du xx/xx/xxxx");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlan(2);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(4);
			super.setAncrageInitial(5, 1000, 0, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -7.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(242, 1075);
					super.setTailleInitiale(315, 21);
				break;
				case 1:
					super.setPositionInitiale(248, 939);
					super.setTailleInitiale(281, 21);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDImage3 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(2343677841597417624L);
			super.setChecksum("-2132491924");
			super.setNom("Image3");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setTailleInitiale(309, 44);
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\CopyRight.png");
			super.setPlan(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5, 1000, 0, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(1, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(249, 1169);
				break;
				case 1:
					super.setPositionInitiale(229, 915);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDLB_ETAT_VERSION extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_Accueil.this.mWD_GP_MAJ);
			super.setQuid(2327763994306072687L);
			super.setChecksum("836548300");
			super.setNom("LB_ETAT_VERSION");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Une mise à jour est disponible");
			super.setNote("", "");
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setPlan(2);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(2);
			super.setAncrageInitial(5, 1000, 0, 500, 1000);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -11.0, 0), 3, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 1, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(242, 1048);
					super.setTailleInitiale(315, 31);
				break;
				case 1:
					super.setPositionInitiale(231, 853);
					super.setTailleInitiale(315, 31);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
	class GWDImage1 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Accueil.this.getWDFenetreThis());
			super.setQuid(3073241576382298700L);
			super.setChecksum("2145444218");
			super.setNom("Image1");
			super.setType(30001);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Accueil.this.getIndexAgencement());
			super.setValeurInitiale("C:\\Mes Projets Mobile\\V22\\OLD\\Pocketo_V2\\Fenetres\\images\\PhotosAccueil.png");
			super.setPlans(new int[]{1,2,3});
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setTransparence(1);
			super.setParamImage(6, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -9.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 1644825, 0, -1, 4, 4, 0, 1), 0, 0, 0, 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indiceAgencement)
		{
			super.appliquerAgencement(indiceAgencement);
			switch (indiceAgencement)
			{
				case 0:
					super.setPositionInitiale(193, 248);
					super.setTailleInitiale(414, 192);
					super.setAncrageInitial(5, 0, 1000, 500, 1000);
				break;
				case 1:
					super.setPositionInitiale(209, 206);
					super.setTailleInitiale(351, 104);
					super.setAncrageInitial(5, 0, 1000, 500, 1000);
				break;
				default:
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}
}
