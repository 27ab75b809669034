package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFIFI_BlocListeEnfants extends WDFenetre
{
  @Override
  protected void creerChamps()
  {
  }

  @Override
  public void initialiserObjet()
  {
    // Propriétés de la fenêtre
    setQuid( 2957277245738075202L );
    setChecksum( "673989167" );
    setNom( "FI_BlocListeEnfants" );
    setType( 1 );
    setTailleInitiale( 1280, 640 );

    // Fin de l'initialisation de la fenêtre
    super.terminerInitialisation();
  }
}
