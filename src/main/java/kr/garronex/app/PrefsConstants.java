/*
 * String constants shared across the app; WebInterface.getToken reads the stored token under
 * PROPERTY_FCM_TOKEN.
 */
package kr.garronex.app;

public class PrefsConstants {
    public static final String channelId = "channelId";
    public static final String channelName = "ServicePlus";
    public static final String madeNotificationChannel = "madeNotificationChannel";
    public static final String PROPERTY_FCM_TOKEN = "propertyFcmToken";
}
