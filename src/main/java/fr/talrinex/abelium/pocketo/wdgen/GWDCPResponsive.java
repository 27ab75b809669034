/*
 * Maps the screen width from GWDCPJava to a display tier of 1, 2 or 3, inside the runtime's
 * global-procedure enter and exit calls.
 */
package fr.talrinex.abelium.pocketo.wdgen;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.types.WDEntier;

@SuppressWarnings("all")
class GWDCPResponsive extends WDCollProcAndroid {
  public static WDObjet fWD_getDisplaySpace() {
    initExecProcGlobale("GetDisplaySpace");
    // In test mode the tier is fixed at 2 and display metrics are never read.
    try {
      // --> Si enModeTest()
      if (WDAPIVM.enModeTest().getBoolean()) {
        // --> Retourne 2
        return new WDEntier(2);
      }
      else {
        // --> Si GetDPI()>=800
        WDObjet _WDExpSelon0 = new WDEntier(GWDCPJava.PGJ_GetDPI());
        // Thresholds are checked from largest down: 800 or more gives 3, 600 to 799 gives 2, below
        // gives 1; e.g. 411 yields 1.
        if (_WDExpSelon0.opSupEgal(800)) {
          // --> Retourne 3
          return new WDEntier(3);
        }
        // --> Sinon Si GetDPI()>=600
        else if (_WDExpSelon0.opSupEgal(600)) {
          // --> Retourne 2
          return new WDEntier(2);
        }
        // --> Sinon
        else {
          // --> Retourne 1
          return new WDEntier(1);
        }
      }
    } finally {
      // Runs on every return path to close the initExecProcGlobale call.
      finExecProcGlobale();
    }
    
  }
//<-- GetDisplaySpace
  
  
}
