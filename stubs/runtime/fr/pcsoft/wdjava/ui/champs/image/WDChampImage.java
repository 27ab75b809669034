// Stand-in for the unavailable WinDev Mobile runtime: an image field (its value is the image's path or name).
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp {
    // Design settings with no effect on what the stand-in shows.
    public void setAnimationInitiale(boolean b) { }
    public void setChargementEnTacheDeFond(boolean b) { }
    public void setOrientationExif(boolean b) { }
    public void setPCodeMultitouch(boolean b) { }
    public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) { }
    public void setParamImage(int a, int b, boolean c, int d) { }
    public void setSymetrie(int n) { }
    public void setTransparence(int n) { }
    public void setZoneClicage(boolean b) { }

    @Override public View creerVue(Context c) {
        ImageView i = new ImageView(c);
        i.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (ecouteClic) i.setOnClickListener(v -> executerClic());
        return i;
    }

    /** Shows the associated file registered under the image's path or name. */
    @Override public void majVue(View v) {
        ImageView i = (ImageView) v;
        String image = getString();
        if (image.equals(i.getTag())) return;
        i.setTag(image);
        int id = WDProjet.getIdRessource(image);
        if (id != 0) i.setImageResource(id); else i.setImageDrawable(null);
    }
}
