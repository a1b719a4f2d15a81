/*
 * Static helpers with no state of their own: each reads a system service, the package manager, a
 * system property or the build version through the given context and returns at once. Network
 * checks go through one private connectivity lookup and count a network only when it is connected,
 * not merely present. Version-dependent calls branch on SDK_INT so older devices get the older API
 * or nothing.
 */
package com.mellezo.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.DisplayMetrics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.List;

/**
 * Build flavour, device state and small view helpers.
 */
public class DeviceUtils {

    /**
     * The production flavour (Crashlytics on), not the support agents' one.
     */
    public static boolean isProdBuild() {
        return !isSupportBuild();
    }

    /**
     * The support agents' flavour: the app runs with the system property mellezo.flavor=support.
     */
    public static boolean isSupportBuild() {
        // Constant-first equals returns false rather than throwing when the property is unset.
        return "support".equals(System.getProperty("mellezo.flavor"));
    }

    /**
     * True while one of the app's activities is in front, read from the process importance, so it
     * also works from the service.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which is treated as being in the background.
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Matching the process name to the package name counts only the app's main process; a
            // process with another name never counts.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName.equals(context.getPackageName())) return true;
        }
        return false;
    }

    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // isInteractive exists from API 20 (KITKAT_WATCH); older versions fall back to isScreenOn.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? pm.isInteractive() : pm.isScreenOn();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = connectivity(context).getActiveNetworkInfo();
        // A null active network means no connection at all, for example in airplane mode.
        return info != null && info.isConnected();
    }

    public static boolean isMobileDataEnabled(Context context) {
        // Reports whether a mobile network is connected right now, not whether the mobile data
        // setting is on.
        NetworkInfo info = connectivity(context).getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = connectivity(context).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return info != null && info.isConnected();
    }

    private static ConnectivityManager connectivity(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * The installed versionCode, or 0 if the package cannot be read.
     */
    public static int getVersionCode(Context context) {
        try {
            // versionCode is the integer build number, not the versionName string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text doubles as the clip's label.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
    }

    /**
     * Returns the country ISO code (e.g. "IN") of an international number given without its "+",
     * e.g. "919876543210"; "" when the number has no known country.
     */
    public static String getCountryIso(String number) {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            // The "+" is prepended so parse needs no default region; the parsed country code is
            // then mapped back to a region.
            String region = util.getRegionCodeForCountryCode(util.parse("+" + number, null).getCountryCode());
            // ZZ is the library's unknown-region code, so it becomes "" just like a missing
            // region.
            return region == null || region.equals("ZZ") ? "" : region;
        } catch (NumberParseException e) {
            return "";
        }
    }

    public static Drawable getDrawableCompat(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        // mutate keeps the tint from reaching other users of the same drawable resource.
        Drawable drawable = DrawableCompat.wrap(getDrawableCompat(context, drawableRes).mutate());
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorRes));
        return drawable;
    }

    /**
     * True when the device has no hardware menu and back keys, so it shows a navigation bar.
     */
    public static boolean hasOnScreenNavigation(Context context) {
        // Both keys must be absent; a device with either one is taken to have no on-screen bar.
        return !ViewConfiguration.get(context).hasPermanentMenuKey()
                && !KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
    }

    public static boolean hasTelephony(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public static void openPlayStore(Activity activity) {
        // Throws ActivityNotFoundException if no installed app can view the URL.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }

    /**
     * Status bar colours exist from Lollipop on; older versions keep theirs.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Without this flag the window does not draw the status bar background, so
            // setStatusBarColor would have no visible effect.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
