/*
 * Ad SDK identifiers, one per ad format, plus a flag choosing the icon style.
 */
package com.example.carson_ho.webview_demo.sdk;

public class Constants {

    /**
     * None of these fields are final, so any code can reassign them at runtime.
     */
    public static String APP_ID = "YOUR_APP_ID";
    public static String MediaID = "YOUR_MEDIA_ID";

    public static String splashId = "YOUR_SPLASH_ID";//开屏
    public static String BannerID = "YOUR_BANNER_ID";//banner
    public static String RewardID = "YOUR_REWARD_ID";//激励视频
    public static String InterstitiaID = "YOUR_INTERSTITIAL_ID";//插屏
    public static String ImageID = "YOUR_IMAGE_ID";//全屏
    public static String NativeID = "YOUR_NATIVE_ID";//原生广告
    public static String IconID = "YOUR_ICON_ID";//6:3:动态图标 10:4:自适应图标 12：4 动态图标

    public static boolean iconFlag = true;// true-自适应 false-动态
}
