/*
 * Declares a control holding an integer progress value between adjustable minimum and maximum
 * bounds, each exposed through getter and setter pairs.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.ui.r;

public interface IJauge extends r {
  public int getMinProgress();

  public void setMinProgress(int pMinProgress);

  public int getMaxProgress();

  public void setMaxProgress(int pMaxProgress);

  public int getProgressValue();

  public void setProgressValue(int pProgressValue);

  /**
   * Sets the value and both bounds together in one call.
   */
  public void setProgressValue(int pProgressValue, int pMinProgress, int pMaxProgress);
}
