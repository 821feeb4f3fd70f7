/*
 * Shows one full-screen WebView that loads SITE_URL with JavaScript on and exposes a bridge to
 * page scripts as "Android". The bridge is built with this activity and the FCM token from the
 * app's private preferences. A centred spinner starts hidden and is toggled by showProgress and
 * hideProgress.
 */
package kr.garronex.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 웹뷰 화면
 */
public class MainActivity extends Activity {

    public static final String SITE_URL = "http://localhost/";
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empty string when no token has been stored yet.
        String token = getSharedPreferences(getPackageName(), MODE_PRIVATE).getString(PrefsConstants.PROPERTY_FCM_TOKEN, "");
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new WebInterface(this, this, token), "Android");
        mProgressBar = new ProgressBar(this);
        mProgressBar.setVisibility(View.GONE);
        setContentView(webView);
        // Added after setContentView so it stacks above the WebView; -2 is WRAP_CONTENT for both
        // sides.
        addContentView(mProgressBar, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        webView.loadUrl(SITE_URL);
    }

    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }
}
