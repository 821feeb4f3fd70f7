/*
 * Starts MainActivity as the launcher would and checks its wiring: the loaded URL, the "Android"
 * bridge, token lookup and spinner toggling.
 */
package kr.garronex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensSiteWithWebInterface() {
        // Resolving the launch intent from the manifest lets the next assertion prove MainActivity
        // is the launcher entry.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("kr.garronex.app");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Index order follows onCreate: setContentView puts the WebView first and addContentView
        // puts the spinner second.
        WebView webView = (WebView) content.getChildAt(0);
        View progressBar = content.getChildAt(1);
        assertEquals(MainActivity.SITE_URL, shadowOf(webView).getLastLoadedUrl());
        WebInterface page = (WebInterface) shadowOf(webView).getJavascriptInterface("Android");
        assertEquals("android", page.getAgent());

        assertEquals("", page.getToken());
        // Writing the token after construction checks that getToken returns the stored value at
        // call time.
        activity.getSharedPreferences("kr.garronex.app", 0).edit().putString(PrefsConstants.PROPERTY_FCM_TOKEN, "token1").commit();
        assertEquals("token1", page.getToken());

        assertEquals(View.GONE, progressBar.getVisibility());
        page.showProgress();
        // Visibility is asserted only after pending main-looper tasks run, so the change may
        // arrive as a posted task.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        page.hideProgress();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progressBar.getVisibility());
    }
}
