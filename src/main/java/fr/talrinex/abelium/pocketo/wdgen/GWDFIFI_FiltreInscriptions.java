package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFIFI_FiltreInscriptions extends WDFenetre
{
  @Override
  protected void creerChamps()
  {
  }

  @Override
  public void initialiserObjet()
  {
    // Propriétés de la fenêtre
    setQuid( 3437004197572879056L );
    setChecksum( "1860204219" );
    setNom( "FI_FiltreInscriptions" );
    setType( 1 );
    setTailleInitiale( 480, 640 );

    // Fin de l'initialisation de la fenêtre
    super.terminerInitialisation();
  }
}
