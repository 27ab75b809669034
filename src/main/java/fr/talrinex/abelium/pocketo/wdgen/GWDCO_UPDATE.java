package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCO_UPDATE extends WDClasse
{
  public WDObjet mWD__NouvelleVersionDispo = new WDBooleen();
  public WDObjet mWD__NumeroVersionDispo = new WDChaineA();
  public WDObjet mWD__LienVersiondispo = new WDChaineA();

  public GWDCO_UPDATE()
  {
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }

  protected WDObjet getMembreByName(String sNomMembre)
  {
    return sNomMembre.equals("_nouvelleversiondispo")?mWD__NouvelleVersionDispo:sNomMembre.equals("_numeroversiondispo")?mWD__NumeroVersionDispo:sNomMembre.equals("_lienversiondispo")?mWD__LienVersiondispo:super.getMembreByName(sNomMembre);
  }

  protected boolean getMembreByIndex(int nIndice, Membre membre)
  {
    boolean result=true;
    switch(nIndice)
    {
      case 0:
        membre.m_refMembre=mWD__NouvelleVersionDispo;
        membre.m_strNomMembre="mWD__NouvelleVersionDispo";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="_NouvelleVersionDispo";
        membre.m_bSerialisable=true;
      break;
      case 1:
        membre.m_refMembre=mWD__NumeroVersionDispo;
        membre.m_strNomMembre="mWD__NumeroVersionDispo";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="_NumeroVersionDispo";
        membre.m_bSerialisable=true;
      break;
      case 2:
        membre.m_refMembre=mWD__LienVersiondispo;
        membre.m_strNomMembre="mWD__LienVersiondispo";
        membre.m_bStatique=false;
        membre.m_strNomMembreWL="_LienVersiondispo";
        membre.m_bSerialisable=true;
      break;
      default:
      	result=super.getMembreByIndex(nIndice-3,membre);
    }
    return result;
  }

  protected WDPropriete getProprieteByName(String sNomPropriete)
  {
    return super.getProprieteByName(sNomPropriete);
  }

  protected WDPropriete getProprieteByIndex(int nIndice)
  {
    return super.getProprieteByIndex(nIndice+0);
  }

  protected void destructeur()
  {
  }

  public WDObjet fWD_renvoyerLienVersionDispo()
  {
    WDObjet vWD_xListeFichiers=new WDChaineA();
    WDObjet vWD_xNomFichier=new WDChaineA();
    WDObjet vWD_xIndiceFichier=new WDEntier();
    initExecMethodeClasse("RenvoyerLienVersionDispo");
    try {
      if(WDAPINet.internetConnecte().getBoolean())
      {
        WDAPIHttp.HTTPTimeout(5000);
        if(WDAPIHttp.HTTPRequete(fWD_completeRepURL(GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour).opPlus(new WDChaineA("version/")).getString()).getBoolean())
        {
          // Walk the "href" entries of the update directory listing looking for the signed Pocketo APK
          vWD_xListeFichiers.setValeur(WDAPIHttp.HTTPDonneResultat(2));
          vWD_xIndiceFichier.setValeur(1);
          vWD_xNomFichier.setValeur(WDAPIChaine.extraitChaine(vWD_xListeFichiers,vWD_xIndiceFichier.getInt(),new WDChaineA("href")));
          while(vWD_xNomFichier.opDiff("\u0004"))
          {
            if(
              (WDAPIChaine.position(vWD_xNomFichier,new WDChaineA("pocketo"),1,4).opSup(0))
              &&
              (WDAPIChaine.position(vWD_xNomFichier,new WDChaineA("signed"),1,4).opSup(0))
              &&
              (WDAPIChaine.position(vWD_xNomFichier,new WDChaineA(".apk"),1,4).opSup(0))
            )
            {
              return fWD_completeRepURL(GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__DepotMisesAJour).opPlus(new WDChaineA("version/")).opPlus(WDAPIChaine.extraitChaine(vWD_xNomFichier,2,WDAPIChaine.caract(34)));
            }
            vWD_xIndiceFichier.opInc();
            vWD_xNomFichier.setValeur(WDAPIChaine.extraitChaine(vWD_xListeFichiers,vWD_xIndiceFichier.getInt(),new WDChaineA("href")));
          }
        }
      }
      return new WDChaineA("");
    } finally {
      finExecMethodeClasse();
    }
  }

  public static WDObjet fWD_completeRepURL(WDObjet vWD_pUrl)
  {
    initExecMethodeStatiqueClasse("CompleteRepURL","O_UPDATE");
    try {
      if(WDAPIChaine.droite(vWD_pUrl,1).opDiff(new WDChaineA("/")))
      {
        vWD_pUrl=vWD_pUrl.opPlus(new WDChaineA("/"));
      }
      return vWD_pUrl;
    } finally {
      finExecMethodeClasse();
    }
  }

  // Returns "<version>[|]<link>" when a newer version is available, an empty string otherwise
  public WDObjet fWD_nouvelleVersionDispo(WDObjet vWD_pVersionEnCours)
  {
    WDObjet vWD_xLienVersion=new WDChaineA();
    WDObjet vWD_xNumeroVersion=new WDChaineA();
    initExecMethodeClasse("NouvelleVersionDispo");
    try {
      vWD_pVersionEnCours=WDParametre.traiterParametre(vWD_pVersionEnCours,1,false,19);
      vWD_xLienVersion.setValeur(fWD_renvoyerLienVersionDispo());
      if(vWD_xLienVersion.opDiff(""))
      {
        // The version number is taken from the APK file name
        vWD_xNumeroVersion.setValeur(WDAPIChaine.extraitChaine(vWD_xLienVersion,1,new WDChaineA("/"),1));
        vWD_xNumeroVersion.setValeur(WDAPIChaine.extraitChaine(vWD_xNumeroVersion,2,new WDChaineA("_"),0));
        if(
          (vWD_xNumeroVersion.opDiff(""))
          &&
          (vWD_xNumeroVersion.opDiff("\u0004"))
          &&
          (GWDCC_VERSIONNING.fWD_versionSuperieureDisponible(vWD_pVersionEnCours,vWD_xNumeroVersion).getBoolean())
        )
        {
          return vWD_xNumeroVersion.opPlus(new WDChaineA("[|]")).opPlus(vWD_xLienVersion);
        }
      }
      return new WDChaineA("");
    } finally {
      finExecMethodeClasse();
    }
  }

  public void fWD_backupBDD()
  {
    initExecMethodeClasse("BackupBDD");
    try {
      GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallMax.setValeur(1);
    
      if(WDAPIThread.threadEtat(new WDChaineA("BACKUP_THREAD").getString()).opDiff(WDAPIThread.EN_COURS))
      {
        WDAPIThread.threadExecute(new WDChaineA("BACKUP_THREAD").getString(),0,new WDChaineA("GWDCO_UPDATE.fWD_backupBDD_Thread"));
      }
    
      while(WDAPIThread.threadEtat(new WDChaineA("BACKUP_THREAD").getString()).opEgal(WDAPIThread.EN_COURS))
      {
        GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE();
      }
    
      GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE(new WDBooleen(true));
    } finally {
      finExecMethodeClasse();
    }
  }

  public void fWD_restoreBDD(WDObjet vWD_pRepBackup)
  {
    initExecMethodeClasse("RestoreBDD");
    try {
      vWD_pRepBackup=WDParametre.traiterParametre(vWD_pRepBackup,1,false,19);
    
      GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallMax.setValeur(1);
    
      if(WDAPIThread.threadEtat(new WDChaineA("RESTORE_THREAD").getString()).opDiff(WDAPIThread.EN_COURS))
      {
        WDAPIThread.threadExecute(new WDChaineA("RESTORE_THREAD").getString(),0,new WDChaineA("GWDCO_UPDATE.fWD_restoreBDD_Thread"),new WDObjet[] {vWD_pRepBackup});
      }
    
      while(WDAPIThread.threadEtat(new WDChaineA("RESTORE_THREAD").getString()).opEgal(WDAPIThread.EN_COURS))
      {
        GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE();
      }
    
      GWDCPProceduresGlobales.fWD_pG_GESTION_JAUGE(new WDBooleen(true));
    } finally {
      finExecMethodeClasse();
    }
  }

  public void fWD_restoreBDD()
  {
    fWD_restoreBDD(new WDChaineA(""));
  }

  public static WDObjet fWD_backupBDD_Thread()
  {
    WDObjet vWD_xListeFichiers=new WDChaineA();
    WDObjet vWD_xRepDonnees=new WDChaineA();
    WDObjet vWD_xRepDestination=new WDChaineA();
    initExecMethodeStatiqueClasse("BackupBDD_Thread","O_UPDATE");
    try {
      try {
        vWD_xRepDonnees.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()));
    
        GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur("");
        WDAPIHF.hFerme(new WDChaineA("*"));
        if(GWDPPocketo_V2.ms_Project.vWD_gSdCard.opDiff(""))
        {
          vWD_xRepDestination.setValeur(
            GWDPPocketo_V2.ms_Project.vWD_gSdCard
            .opPlus(new WDChaineA("/Pocketo/Backups/"))
            .opPlus(WDAPIDate.dateVersChaine(WDAPIDate.dateSys(),new WDChaineA("AAAA.MM.JJ").getString()))
            .opPlus(new WDChaineA("-"))
            .opPlus(WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),new WDChaineA("HH.MM.SS").getString())).opPlus(new WDChaineA("/"))
          );
    
          if(!WDAPIFichier.fRepertoireExiste(vWD_xRepDestination.getString()).getBoolean())
          {
            if(!WDAPIFichier.fRepCree(vWD_xRepDestination.getString()).getBoolean())
            {
              GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur(new WDChaineA("Impossible de créer le répertoire des sauvegardes."));
              return new WDBooleen(false);
            }
          }
    
          GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Copie des fichiers hyperfile ..."),new WDEntier(0),new WDEntier(100));
          GWDCC_UTIL.fWD_ajouteSerie(vWD_xListeFichiers,WDAPIFichier.fListeFichier(vWD_xRepDonnees.opPlus(new WDChaineA("*.fic")).getString()),new WDChaineA("\r\n"));
          GWDCC_UTIL.fWD_ajouteSerie(vWD_xListeFichiers,WDAPIFichier.fListeFichier(vWD_xRepDonnees.opPlus(new WDChaineA("*.mmo")).getString()),new WDChaineA("\r\n"));
          GWDCC_UTIL.fWD_ajouteSerie(vWD_xListeFichiers,WDAPIFichier.fListeFichier(vWD_xRepDonnees.opPlus(new WDChaineA("*.ndx")).getString()),new WDChaineA("\r\n"));
          GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.setValeur(1);
          GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallMax.setValeur(WDAPIChaine.chaineOccurrence(vWD_xListeFichiers,new WDChaineA("\r\n")).opPlus(1));
    
          IWDParcours parcours1=null;
          try {
            WDObjet vWD_xFichier=new WDChaineA();
            parcours1=WDParcoursSousChaine.pourTout(vWD_xFichier,null,null,vWD_xListeFichiers,"\r\n",2);
            while(parcours1.testParcours())
            {
              WDAPIFichier.fCopieFichier(parcours1.getVariableParcours().getString(),vWD_xRepDestination.opPlus(new WDChaineA("HyperFile/")).opPlus(WDAPIFichier.fExtraitChemin(parcours1.getVariableParcours().getString(),12)).getString());
              GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
            }
          } finally {
            if(parcours1!=null)
            {
              parcours1.finParcours();
            }
          }
          WDAPIFichier.fCopieFichier(fWD_completeRepURL(WDAPIFichier.fRepExe()).opPlus(new WDChaineA("files/Pocketo_V2.ini")).getString(),vWD_xRepDestination.opPlus(new WDChaineA("Pocketo_V2.ini")).getString());
          return new WDBooleen(true);
        }
        else
        {
          GWDPPocketo_V2.ms_Project.vWD_oSocket.checkType(GWDCO_SOCKET_CLIENT.class).mWD__Erreur.setValeur(new WDChaineA("Impossible de localiser un emplacement de stockage externe."));
          return new WDBooleen(false);
        }
      } finally {
        WDAPIHF.hOuvre(new WDChaineA("*"));
      }
    } finally {
      finExecMethodeClasse();
    }
  }

  public static void fWD_restoreBDD_Thread(WDObjet vWD_pRepBackup)
  {
    WDObjet vWD_xRepBDD=new WDChaineA();
    WDObjet vWD_xListeFichiers=new WDChaineA();
    WDObjet vWD_xTrace=new WDChaineA();
    initExecMethodeStatiqueClasse("RestoreBDD_Thread","O_UPDATE");
    try {
      vWD_xRepBDD.setValeur(WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()));
      GWDCPProceduresGlobales.fWD_pG_JAUGE(new WDChaineA("Restauration en cours ..."),new WDEntier(0),new WDEntier(100));
      
      WDAPIFichier.fCopieFichier(fWD_completeRepURL(vWD_pRepBackup).opPlus(new WDChaineA("Pocketo_V2.ini")).getString(),fWD_completeRepURL(WDAPIFichier.fRepExe()).opPlus(new WDChaineA("files/Pocketo_V2.ini")).getString());
    
      WDAPIHF.hFerme(new WDChaineA("*"));
      GWDCC_UTIL.fWD_ajouteSerie(vWD_xListeFichiers,WDAPIFichier.fListeFichier(vWD_pRepBackup.opPlus(new WDChaineA("/HyperFile/")).opPlus(new WDChaineA("*.fic")).getString()),new WDChaineA("\r\n"));
      GWDCC_UTIL.fWD_ajouteSerie(vWD_xListeFichiers,WDAPIFichier.fListeFichier(vWD_pRepBackup.opPlus(new WDChaineA("/HyperFile/")).opPlus(new WDChaineA("*.ndx")).getString()),new WDChaineA("\r\n"));
      GWDCC_UTIL.fWD_ajouteSerie(vWD_xListeFichiers,WDAPIFichier.fListeFichier(vWD_pRepBackup.opPlus(new WDChaineA("/HyperFile/")).opPlus(new WDChaineA("*.mmo")).getString()),new WDChaineA("\r\n"));
    
      GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.setValeur(0);
      GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallMax.setValeur(WDAPIChaine.chaineOccurrence(vWD_xListeFichiers,new WDChaineA("\r\n")).opPlus(1));
      IWDParcours parcours2=null;
      try {
        WDObjet vWD_xFichier=new WDChaineA();
        parcours2=WDParcoursSousChaine.pourTout(vWD_xFichier,null,null,vWD_xListeFichiers,"\r\n",2);
        while(parcours2.testParcours())
        {
          if(WDAPIFichier.fCopieFichier(parcours2.getVariableParcours().getString(),vWD_xRepBDD.opPlus(WDAPIFichier.fExtraitChemin(parcours2.getVariableParcours().getString(),12)).getString()).getBoolean())
          {
            GWDCC_UTIL.fWD_ajouteSerie(vWD_xTrace,parcours2.getVariableParcours(),new WDChaineA("\r\n"));
          }
          else
          {
            WDAPIDialogue.erreur(new WDChaineA("Impossible de copier <")
            .opPlus(parcours2.getVariableParcours())
            .opPlus(new WDChaineA("> : "))
            .opPlus(WDAPIVM.erreurInfo(1))
            .getString());
          }
          GWDPPocketo_V2.ms_Project.vWD_gJaugeOverallEnCours.opInc();
        }
      } finally {
        if(parcours2!=null)
        {
          parcours2.finParcours();
        }
      }
      WDAPIHF.hOuvre(new WDChaineA("*"));
      GWDCPProceduresGlobales.fWD_pG_CHARGE_CONFIGURATION();
    } finally {
      finExecMethodeClasse();
    }
  }
}
