package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFIFI_ApercuFiltreInscriptions extends WDFenetre
{
  @Override
  protected void creerChamps()
  {
  }

  @Override
  public void initialiserObjet()
  {
    // Propriétés de la fenêtre
    setQuid( 3249336501514195722L );
    setChecksum( "-1202677524" );
    setNom( "FI_ApercuFiltreInscriptions" );
    setType( 1 );
    setTailleInitiale( 480, 120 );

    // Fin de l'initialisation de la fenêtre
    super.terminerInitialisation();
  }
}
