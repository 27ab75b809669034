package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFIFI_Inscriptions_Medium extends WDFenetre
{
  @Override
  protected void creerChamps()
  {
  }

  @Override
  public void initialiserObjet()
  {
    // Propriétés de la fenêtre
    setQuid( 2962523242891230067L );
    setChecksum( "-1047049698" );
    setNom( "FI_Inscriptions_Medium" );
    setType( 1 );
    setTailleInitiale( 1024, 640 );

    // Fin de l'initialisation de la fenêtre
    super.terminerInitialisation();
  }
}
