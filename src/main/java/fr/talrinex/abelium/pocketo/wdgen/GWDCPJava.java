/*
 * Computes the current activity's screen width in density-independent units from Android display
 * metrics, for use by the responsive size tiers.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import android.app.Activity;
import android.util.DisplayMetrics;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

@SuppressWarnings("all")
class GWDCPJava extends WDCollProcAndroid {
  public static int PGJ_GetDPI() {
    Activity act = getActiviteEnCours();
    DisplayMetrics _contextDisplayMetrics = act.getResources().getDisplayMetrics(); 
    String __chaineTestJava_ ="" ; 
                                   __chaineTestJava_ += 	"density : "+_contextDisplayMetrics.density+"\n" ; 
                                   __chaineTestJava_ += 	"widthPixels : "+_contextDisplayMetrics.widthPixels ; 
 // Divides physical pixel width by density and truncates toward zero, e.g. 1080 pixels at density
 // 2.625 gives 411.
 return (int)(_contextDisplayMetrics.widthPixels/_contextDisplayMetrics.density); 
  }
}
