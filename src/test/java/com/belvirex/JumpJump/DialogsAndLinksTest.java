/*
 * Covers dialogs, toasts, links and device details reached through the activity and LDJniHelper.
 * Online config parameters are written straight into the preferences read as the config server.
 * Installed apps are faked by registering launcher activities with the shadow package manager.
 * Opened pages and apps are read back from the activity's next started intent.
 */
package com.belvirex.JumpJump;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class DialogsAndLinksTest extends AppTestBase {
    /**
     * Writes one online config parameter, and some checks call updateOnlineConfig afterwards
     * before reading it.
     */
    private void serve(String param, String value) {
        activity.getSharedPreferences("umeng_online_config_server", 0).edit().putString(param, value).commit();
    }

    private AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Clicks a button of the latest alert, then idles the main looper so handlers posted by the
     * click have run.
     */
    private void click(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the next started intent's data URI, or its target package when the intent carries no
     * data.
     */
    private String started() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getData() != null ? intent.getDataString() : intent.getComponent().getPackageName();
    }

    /**
     * Adds a Main activity with a MAIN/LAUNCHER filter, so the package resolves as installed and
     * launchable.
     */
    private void install(String packageName) {
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    @Test
    public void checkUpdatePromptsFromNewVersionElseUmeng() {
        // With UpdateVersionCode 2, a non-cancelable prompt appears, and its positive button opens
        // the UpdateUrl.
        serve("NewVersion", "{'English':{'UpdateVersionCode':2,'UpdateUrl':'http://next.example'}}");
        activity.checkUpdate();
        assertFalse(shadowOf(dialog()).isCancelable());
        click(BUTTON_POSITIVE);
        assertEquals("http://next.example", started());
        // When UpdatePackageId names an installed package, the positive button launches that app
        // instead of opening the URL.
        serve("NewVersion", "{'English':{'UpdateVersionCode':2,'UpdateUrl':'http://next.example',"
                + "'UpdatePackageId':'next'}}");
        LDJniUmengHelper.updateOnlineConfig();
        install("next");
        activity.checkUpdate();
        click(BUTTON_POSITIVE);
        assertEquals("next", started());
        // NewVersion now offers only code 1, while the update server preferences offer code 2 with
        // a log. The prompt shows the English log entry.
        activity.getSharedPreferences("umeng_update_server", 0).edit().putInt("version_code", 2)
                .putString("update_log", "{'English':'Faster','Chinese':'更快'}").commit();
        serve("NewVersion", "{'English':{'UpdateVersionCode':1,'UpdateUrl':'http://old.example'}}");
        LDJniUmengHelper.updateOnlineConfig();
        activity.checkUpdate();
        assertEquals("Faster", shadowOf(dialog()).getMessage());
        // With an empty log, the default update message is shown.
        activity.getSharedPreferences("umeng_update_server", 0).edit().putString("update_log", "{}").commit();
        activity.checkUpdate();
        assertEquals("New version found, tap the update button to update the game.", shadowOf(dialog()).getMessage());
    }

    @Test
    public void inHouseAdShowsOnceAndNotWhenInstalled() {
        serve("InHouseAd", "{'English':{'PackageId':'hop','Url':'http://hop.example','Title':'Hop'}}");
        activity.showInHouseAd();
        AlertDialog shown = dialog();
        // A second call while the first dialog is showing makes no new one.
        activity.showInHouseAd();
        assertEquals(shown, dialog());
        assertEquals("Hop We have featured game for you！",
                shadowOf(shown).getTitle() + " " + shadowOf(shown).getMessage());
        // Accepting opens the ad's URL and logs a ClickInHouseAd event.
        click(BUTTON_POSITIVE);
        assertEquals("http://hop.example", started());
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").toString().contains("event ClickInHouseAd"));
        activity.showInHouseAd();
        click(BUTTON_NEGATIVE);
        // Once the package is installed, the ad is not shown again, so the latest dialog is still
        // the dismissed one.
        install("hop");
        activity.showInHouseAd();
        assertFalse(dialog().isShowing());
    }

    @Test
    public void onlineConfigGivesBannerUnitId() {
        serve("BannerUnitId", "banner-unit");
        LDJniUmengHelper.updateOnlineConfig();
        // Serving only the banner unit id is enough for the banner to report top 0 and height 50.
        LDJniHelper.showBanner();
        assertTrue(Natives.calls.contains("setBannerAdHeightInternal 0.0 50.0"));
    }

    @Test
    public void rateDialogReportsEachButton() {
        // The dialog is titled with the app name, with Later on the positive button and Rate on
        // the negative. Each click reports its own button, and Rate opens the store page for this
        // package.
        LDJniHelper.showRateDialog("Enjoying?", "Later", "Rate");
        assertEquals("JumpJump Later Rate", shadowOf(dialog()).getTitle() + " "
                + dialog().getButton(BUTTON_POSITIVE).getText() + " " + dialog().getButton(BUTTON_NEGATIVE).getText());
        click(BUTTON_POSITIVE);
        click(BUTTON_NEGATIVE);
        assertEquals("[didPressRateLaterButton, didPressRateButton]", Natives.calls.toString());
        assertEquals("market://details?id=com.belvirex.JumpJump", started());
    }

    @Test
    public void alertProgressAndSavedToasts() {
        LDJniHelper.showAlert("Title", "Message", "OK");
        assertEquals("Message OK",
                shadowOf(dialog()).getMessage() + " " + dialog().getButton(BUTTON_POSITIVE).getText());
        activity.showProgress("Loading");
        Dialog progress = ShadowDialog.getLatestDialog();
        // A second showProgress keeps the showing dialog rather than opening another.
        activity.showProgress("Again");
        assertEquals(progress, ShadowDialog.getLatestDialog());
        activity.hideProgress();
        assertFalse(progress.isShowing());
        // Both saveImage and showSavedToast show their text as a toast, and each one reports
        // didSaveImageToAlbum.
        activity.saveImage("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        activity.showSavedToast("Kept");
        assertEquals("Kept", ShadowToast.getTextOfLatestToast());
        assertEquals("[didSaveImageToAlbum, didSaveImageToAlbum]", Natives.calls.toString());
    }

    @Test
    public void linksOpenTheirPages() {
        LDJniHelper.openUrl("http://site.example/");
        assertEquals("http://site.example/", started());
        LDJniHelper.showMoreGames();
        assertEquals("http://moregames.example/android/More.htm", started());
        LDJniHelper.showLeaderboard();
        assertEquals("http://moregames.example/android/Leaderboard.htm", started());
        LDJniHelper.showFeedback();
        // The feedback mail goes through a chooser, and its body ends with the device model, SDK
        // level and release.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("Phone: " + Build.MODEL + "\nOS Version: "
                + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE));
        String web = "http://play.google.com/store/apps/details?id=hop";
        // Only the web store page resolves, and with activity checking on, that page is what
        // openMarket starts.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)),
                new ResolveInfo());
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.openMarket("hop");
        assertEquals(web, started());
    }

    @Test
    public void appInfoPathsAndVolume() {
        assertEquals("JumpJump 1.0 com.belvirex.JumpJump",
                activity.getAppName() + " " + activity.getVersionName() + " " + activity.getPackageName());
        String share = activity.getShareImagePath();
        String album = activity.getAlbumPath();
        // The share image and the album sit under a gamestudio folder. Their folders and the ad
        // kit path exist once startup is done.
        assertTrue(share.endsWith("/gamestudio/com.belvirex.JumpJump/share.jpg")
                && album.endsWith("/gamestudio/JumpJump"));
        assertTrue(new File(share).getParentFile().isDirectory() && new File(album).isDirectory()
                && new File(activity.getAdKitPath()).isDirectory());
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // Half volume sets the music stream to half its maximum, rounded. With a maximum of 15,
        // Math.round(7.5f) gives 8.
        LDJniHelper.setVolume(0.5f);
        assertEquals(Math.round(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.5f),
                audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
