// Stand-in for the maker SDK's BFYMethod: review/ad state, statistics report, more apps, web pages, score, share.
package com.bafenyi.zh.bafenyilib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bafenyi.zh.bafenyilib.activity.WebActivity;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.Enum;

public final class BFYMethod {

    public interface ReportCallback {
        void onReport(String adConfig);
    }

    public interface AdStateCallback {
        void onAdState(boolean isAdError, String videoId, int adType);
    }

    private static boolean phoneState;

    // No server here: never in review, no ads
    public static boolean isReviewState() {return false;}

    public static boolean isShowAdState() {return false;}

    public static void setPhoneState(boolean state) {phoneState = state;}

    public static void splashReportStatistical(Activity activity, ReportCallback report, AdStateCallback adState) {
        // The report cannot reach a server, so there is no ad config
        adState.onAdState(true, "", 0);
    }

    public static void setShowMoreApp(View view) {
        view.setVisibility(BFYConfig.getMoreAppPics().isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static void openUrl(Activity activity, Enum.UrlType type) {
        activity.startActivity(new Intent(activity, WebActivity.class).putExtra("url_type", type.name()));
    }

    public static void score(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void share(Activity activity) {
        String name = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, name);
        activity.startActivity(Intent.createChooser(send, name));
    }
}
