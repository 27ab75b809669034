package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFIFI_Inscriptions_Large extends WDFenetre
{
  @Override
  protected void creerChamps()
  {
  }

  @Override
  public void initialiserObjet()
  {
    // Propriétés de la fenêtre
    setQuid( 3166805225034492019L );
    setChecksum( "-1791881525" );
    setNom( "FI_Inscriptions_Large" );
    setType( 1 );
    setTailleInitiale( 1280, 640 );

    // Fin de l'initialisation de la fenêtre
    super.terminerInitialisation();
  }
}
