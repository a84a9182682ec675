package com.telvinix.clapfindphone.location.info.utils;

/**
 * Values shared by every screen: the two parts of the native ad string, and the flags that decide
 * whether an app-open ad may show and whether leaving a screen tries an interstitial first.
 */
public class EUGeneralHelper {
    public static String ad_mob_pub_id = "";
    public static String file_url = "";
    public static boolean is_show_open_ad = true;
    public static boolean Show_Inter_Back = false;
}
