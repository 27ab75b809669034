// Stand-in for the unavailable WinDev Mobile runtime: the launcher activity (splash screen, then the project's
// WDLanceur: init() then run()).
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

public class WDLanceurActivite extends Activity {
    /** Meta-data of this activity in the manifest that may name the project's launcher class. */
    private static final String META_LANCEUR = "fr.pcsoft.wdjava.lanceur";

    @Override protected void onCreate(Bundle etat) {
        super.onCreate(etat);
        WDCollProcAndroid.activiteActive(this);
        if (getActionBar() != null) getActionBar().hide();
        afficherSplash();
        // The project starts once the splash screen is shown.
        WDCollProcAndroid.getHandlerPrincipal().post(this::lancer);
    }

    @Override protected void onResume() {
        super.onResume();
        WDCollProcAndroid.activiteActive(this);
    }

    @Override protected void onDestroy() {
        WDCollProcAndroid.activiteDetruite(this);
        super.onDestroy();
    }

    /** Background colour (RGB) and image of the project's WDSplashScreenGen. */
    private void afficherSplash() {
        FrameLayout f = new FrameLayout(this);
        try {
            IWDSplashScreen s = (IWDSplashScreen) Class.forName(getPackageName() + ".wdgen.WDSplashScreenGen")
                    .getDeclaredConstructor().newInstance();
            f.setBackgroundColor(Color.rgb((s.getCouleurFond() >> 16) & 0xFF, (s.getCouleurFond() >> 8) & 0xFF, s.getCouleurFond() & 0xFF));
            if (s.getIdImageFond() != 0) {
                ImageView i = new ImageView(this);
                i.setImageResource(s.getIdImageFond());
                i.setScaleType(s.getModeAffichageImageFond() == 2 ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER);
                f.addView(i, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        } catch (ReflectiveOperationException e) {
            // no splash settings: plain screen
        }
        setContentView(f);
    }

    private void lancer() {
        WDAbstractLanceur lanceur;
        try {
            lanceur = (WDAbstractLanceur) trouverLanceur().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Lanceur du projet introuvable", e);
        }
        lanceur.init();
        lanceur.run();
        finish();
    }

    /** The project's WDLanceur, named by this activity's meta-data in the manifest. */
    private Class<?> trouverLanceur() throws ClassNotFoundException {
        try {
            ActivityInfo ai = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            return Class.forName(ai.metaData.getString(META_LANCEUR));
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            throw new ClassNotFoundException("meta-data " + META_LANCEUR + " absente du manifeste", e);
        }
    }
}
