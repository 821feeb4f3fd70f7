/*
 * Exposes methods to page JavaScript: getToken and getAgent return values directly, while
 * showProgress and hideProgress post work to MainActivity through a Handler, because bridge calls
 * arrive off the UI thread.
 */
package kr.garronex.app;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.webkit.JavascriptInterface;

/**
 * 웹에서 사용할 메소드들 모음
 */
public class WebInterface {

    private final String TAG = WebInterface.class.getSimpleName();
    private Context mContext;
    private MainActivity mMainActivity;
    /**
     * Built with no Looper argument, so it binds to the constructing thread's Looper; creating
     * this object on the main thread is what makes posted runnables run there.
     */
    public final Handler mHandler = new Handler();
    private String mPropertyFcmToken;

    /**
     * 인스턴스 초기화
     */
    public WebInterface(Context context, MainActivity mainActivity, String propertyFcmToken) {
        this.mContext = context;
        this.mMainActivity = mainActivity;
        this.mPropertyFcmToken = propertyFcmToken;
    }

    /**
     * 사용자 토큰 얻기
     */
    @JavascriptInterface
    public String getToken() {
        // Reads the preferences file named after the package; yields an empty string, not null,
        // when no token was saved.
        SharedPreferences pref = mContext.getSharedPreferences(mContext.getPackageName(), Activity.MODE_PRIVATE);
        return pref.getString(PrefsConstants.PROPERTY_FCM_TOKEN, "");
    }

    /**
     * progressbar show
     */
    @JavascriptInterface
    public void showProgress(){
        mHandler.post( new Runnable() {
            @Override
            public void run() {
                mMainActivity.showProgress();
            }
        });
    }

    /**
     * progressbar hide
     */
    @JavascriptInterface
    public void hideProgress() {
        mHandler.post( new Runnable() {
            @Override
            public void run() {
                mMainActivity.hideProgress();
            }
        });

    }

    @JavascriptInterface
    public String getAgent() {
        return "android";
    }
}
