// Stand-in for the unavailable WinDev Mobile runtime: an HTML field (its value is the HTML it shows).
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampHTML extends WDChamp {
    // Design settings with no effect on what the stand-in shows.
    public void setParamZoom(boolean b) { }
    public void setSecuriteHTML(boolean b) { }

    @Override public View creerVue(Context c) {
        WebView w = new WebView(c);
        w.getSettings().setAllowFileAccess(true);
        return w;
    }

    @Override public void majVue(View v) {
        String html = getString();
        if (html.equals(v.getTag())) return;
        v.setTag(html);
        ((WebView) v).loadDataWithBaseURL("file:///", html, "text/html", "UTF-8", null);
    }
}
