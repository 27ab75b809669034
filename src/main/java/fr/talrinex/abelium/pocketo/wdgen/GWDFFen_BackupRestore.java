/*
 * Describes a full-screen window titled "Sauvegarde et restauration" with no fields.
 * initialiserObjet sets the window properties, runs the empty activerEcoute and ends with
 * terminerInitialisation. Its overrides always report a maximised, title-bar-free, dark-themed
 * window without an automatic scrollbar. The nested activity class gets its window from
 * GWDPPocketo_V2.ms_Project instead of constructing one.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFFen_BackupRestore extends WDFenetre
{
  @Override
  public void activerEcoute()
  {
  }

  /**
   * No fields are declared, so nothing is initialised or added later in initialiserObjet.
   */
  @Override
  protected void creerChamps()
  {
  }

  @Override
  public void initialiserObjet()
  {
    // Propriétés de la fenêtre
    setQuid( 2586531839397707441L );
    setChecksum( "1712920509" );
    setNom( "Fen_BackupRestore" );
    setType( 1 );
    setMenuContextuelSysteme();
    setNote( "", "" );
    setCouleur( 0 );
    setCouleurFond( 15381672 );
    setPositionInitiale( 0, 0 );
    setTailleInitiale( 1280, 800 );
    setTitre( "Sauvegarde et restauration" );
    setTailleMin( -1, -1 );
    setTailleMax( 20000, 20000 );
    setVisibleInitial( true );
    // Non-persistent, whereas the Confirmer and Info dialogs pass true here.
    setPersistant( false );
    setGFI( true );
    setAnimationFenetre( 0 );
    setImageFond( "", 3, 0, 1 );
    setCouleurTexteAutomatique( -201326592 );
    setCouleurBarreSysteme( -16777215 );
    activerEcoute();

    // Fin de l'initialisation de la fenêtre
    super.terminerInitialisation();
  }

  @Override
  public boolean isUniteAffichageLogique() { return false; }
  @Override
  public int getModeActionBar() { return 0; }
  @Override
  public boolean isMaximisee() { return true; }
  @Override
  public boolean isAvecBarreDeTitre() { return false; }
  @Override
  public int getModeBarreSysteme() { return 0; }
  @Override
  public boolean isAvecAscenseurAuto() { return false; }
  @Override
  public boolean isThemeDark() { return true; }
  @Override
  public boolean isMasquageAutomatiqueActionBar() { return false; }
  @Override
  public String getNomGabarit() { return "150 ACTIVANDROID 2#WM"; }

  /**
   * Activity wrapper returning the window kept on the project object.
   */
  public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPPocketo_V2.ms_Project.mWD_Fen_BackupRestore;
    }
  }
}
