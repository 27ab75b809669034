package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFIFI_Selection_Accueil extends WDFenetre
{
  @Override
  protected void creerChamps()
  {
  }

  @Override
  public void initialiserObjet()
  {
    // Propriétés de la fenêtre
    setQuid( 3102852809152810804L );
    setChecksum( "-114931438" );
    setNom( "FI_Selection_Accueil" );
    setType( 1 );
    setTailleInitiale( 1280, 640 );

    // Fin de l'initialisation de la fenêtre
    super.terminerInitialisation();
  }
}
