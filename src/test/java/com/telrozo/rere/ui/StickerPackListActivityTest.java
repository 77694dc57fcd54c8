/*
 * Drives the main screen under Robolectric: each test sets AppConfig's static fields, starts a
 * fresh activity with start(), and reads views, dialogs, started intents, permission requests,
 * toasts and vibrations through shadows. Static fields and permission grants outlive a start, so
 * setUp restores the fields tests change, and a grant made mid-test holds for every later start in
 * that test. Dialog buttons and ad loads act through the main looper, which is why
 * clickLatestDialog idles it before anything is read.
 */
package com.telrozo.rere.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.angkouw.gbagameiso.R;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import adapter.ViewPagerAdapter;
import common.AppConfig;
import fragment.TabFragment;

@RunWith(RobolectricTestRunner.class)
public class StickerPackListActivityTest {
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * Store web link the screen is expected to use for the rate fallback, the share text and the
     * exit dialog's rate target.
     */
    private static final String STORE_WEB_LINK =
            "https://play.app.goo.gl/?link=http://play.google.com/store/apps/details?id=com.angkouw.gbagameiso";

    /**
     * Static fields carry over from earlier tests, so every field a test may change is put back
     * here.
     */
    @Before
    public void setUp() {
        AppConfig.adType = "1";
        AppConfig.menuType = "1";
        AppConfig.currentVersion = 1;
        AppConfig.latestVersion = 1;
        // Non-empty so the AdMob native load succeeds by default; an empty id makes it fail.
        AppConfig.admobNativeId = "native-unit";
    }

    private static StickerPackListActivity start() {
        // setup() runs create, start, postCreate, resume and visible, so launch-time dialogs and
        // permission requests are recorded when it returns.
        return Robolectric.buildActivity(StickerPackListActivity.class).setup().get();
    }

    private static void idle() {
        // Runs every task already posted to the main looper, such as dialog button handlers and ad
        // load results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a button of the most recently shown dialog and idles so its effects are recorded; a
     * NullPointerException follows if no dialog was shown.
     */
    private static AlertDialog clickLatestDialog(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
        return dialog;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static Intent nextStarted(Activity activity) {
        // Removes and returns the earliest unread start, or null when none is left, so successive
        // calls see starts in order.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The start: run alone, it prints what the screen shows. */
    @Test
    public void launcherStartsTheMainScreen() throws Exception {
        // Building from the launcher intent also checks that the manifest's launcher entry names
        // StickerPackListActivity; any other class fails the cast.
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StickerPackListActivity activity = (StickerPackListActivity) Robolectric
                .buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getSupportActionBar());
        assertEquals(app.getString(R.string.app_name), toolbar.getTitle().toString());
        ViewPagerAdapter adapter = (ViewPagerAdapter) ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter();
        assertEquals(1, adapter.getCount());
        assertEquals(AppConfig.tabTitle, adapter.getPageTitle(0));
        assertEquals(1, ((TabFragment) adapter.getItem(0)).getArguments().getInt("tab_id"));
        assertEquals(View.GONE, activity.findViewById(R.id.tab_layout).getVisibility());
        assertEquals(AppConfig.infoText, ((TextView) activity.findViewById(R.id.txthpk)).getText().toString());
        // The cast throws ClassCastException if the email FAB's background is not a plain
        // ColorDrawable.
        assertEquals(Color.WHITE, ((ColorDrawable) activity.findViewById(R.id.fabemail).getBackground()).getColor());

        List<String> texts = new ArrayList<>();
        collectShownTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
        System.out.println("Screen: " + String.join(" | ", texts));
    }

    /**
     * Parent before children, so texts come out in layout order; isShown() drops a view hidden
     * itself or under a hidden ancestor, and empty texts are skipped.
     */
    private static void collectShownTexts(View view, List<String> texts) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectShownTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void updatePromptShowsOnlyForAnOlderVersionAndOpensTheUpdateLink() {
        start();
        // At the baseline, both versions 1, the first start shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // Only starts after this line read 2; with 2 against 1 the next start prompts for the
        // update.
        AppConfig.latestVersion = 2;
        StickerPackListActivity activity = start();
        AlertDialog dialog = clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(AppConfig.updateMessage, message(dialog));
        assertEquals(Uri.parse(AppConfig.updateUrl), nextStarted(activity).getData());
    }

    @Test
    public void storagePermissionsAreAskedWithCode1002UnlessBothAreHeld() {
        // Neither permission held: the start requests with code 1002.
        assertEquals(1002, shadowOf(start()).getLastRequestedPermission().requestCode);

        // Grants go to the shared application, so they hold for later starts; WRITE alone still
        // leads to a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        assertEquals(1002, shadowOf(start()).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void permissionRationaleAsksOnOkAndFinishesOnCancel() {
        // A rationale for READ makes the screen explain in a dialog first instead of requesting at
        // once.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        StickerPackListActivity activity = start();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1002, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(activity.isFinishing());

        // The rationale flag still holds, so this start shows the dialog again; cancelling
        // finishes the activity.
        activity = start();
        clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachAdTypeShowsItsPlacement() {
        // Baseline adType 1 with a non-empty id: the AdMob native view shows and the other
        // placements are GONE.
        StickerPackListActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iklannative).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mainLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.banner_programmatic_layout).getVisibility());

        // With an empty id the native load fails and the view ends GONE.
        AppConfig.admobNativeId = "";
        assertEquals(View.GONE, start().findViewById(R.id.iklannative).getVisibility());

        // adType 2 inflates one view into the Facebook container, with one AdChoices icon in
        // ad_choices_container.
        AppConfig.adType = "2";
        activity = start();
        ViewGroup container = activity.findViewById(R.id.native_banner_ad_container);
        assertEquals(1, container.getChildCount());
        assertEquals(1, ((ViewGroup) container.findViewById(R.id.ad_choices_container)).getChildCount());
        // A second load still leaves one child, so reloading replaces the inflated view rather
        // than adding another.
        activity.loadNativeBannerAd();
        idle();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_banner_ad_container)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.banner_programmatic_layout).getVisibility());

        // adType 3 shows mainLayout with one child and hides the programmatic banner; adType 4
        // swaps the two.
        AppConfig.adType = "3";
        activity = start();
        ViewGroup mainLayout = activity.findViewById(R.id.mainLayout);
        assertEquals(View.VISIBLE, mainLayout.getVisibility());
        assertEquals(1, mainLayout.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.banner_programmatic_layout).getVisibility());

        AppConfig.adType = "4";
        activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_programmatic_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mainLayout).getVisibility());
    }

    @Test
    public void interstitialsAndConsentFormAreKeptAndConsentIsGatheredAfterStart() throws Exception {
        // Only checks that the interstitial holders exist after start; nothing here shows an
        // interstitial.
        StickerPackListActivity activity = start();

        assertNotNull(activity.interstitialAdHelper);
        assertNotNull(activity.facebookInterstitialAd);
        assertNotNull(activity.appLovinInterstitialDialog);
        assertNotNull(activity.appLovinInterstitialAd);
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED,
                UserMessagingPlatform.getConsentInformation(activity).getConsentStatus());
        // consentForm is private, so it is read by reflection; renaming the field makes
        // getDeclaredField throw NoSuchFieldException.
        java.lang.reflect.Field consentForm = StickerPackListActivity.class.getDeclaredField("consentForm");
        consentForm.setAccessible(true);
        assertNotNull(consentForm.get(activity));
    }

    @Test
    public void keyboardCardAndThemeButtonOpenSettingsUntilTheKeyboardIsEnabled() {
        // Both grants are made first so the start makes no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE, READ);
        StickerPackListActivity activity = start();
        // While no enabled input method belongs to this package, each control starts input method
        // settings for a result.
        for (int id : new int[] {R.id.cdkey, R.id.bttheme}) {
            activity.findViewById(id).performClick();
            assertEquals("android.settings.INPUT_METHOD_SETTINGS",
                    shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        }

        // Listing an enabled InputMethodInfo with this app's package name makes both controls
        // start nothing.
        shadowOf(activity.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(
                Collections.singletonList(new InputMethodInfo(activity.getPackageName(), "Keyboard", "Keyboard", null)));
        activity.findViewById(R.id.cdkey).performClick();
        activity.findViewById(R.id.bttheme).performClick();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void fabOptionsStartTheirActionsEachWithItsOwnVibration() {
        StickerPackListActivity activity = start();
        Vibrator vibrator = activity.getSystemService(Vibrator.class);

        // Rate FAB: vibrates 20 ms and first starts the market: URI, which succeeds because
        // activity checking is off by default.
        activity.findViewById(R.id.fabfavourite).performClick();
        assertEquals(20, shadowOf(vibrator).getMilliseconds());
        assertEquals("market://details?id=com.angkouw.gbagameiso", nextStarted(activity).getDataString());

        // With checkActivities on, the unresolved market: start throws ActivityNotFoundException,
        // so the screen falls back to the registered web link.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_LINK)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.fabfavourite).performClick();
        assertEquals(STORE_WEB_LINK, nextStarted(activity).getDataString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        // Share: 10 ms, then a chooser whose EXTRA_INTENT carries the store web link as its text.
        activity.findViewById(R.id.fabshare).performClick();
        assertEquals(10, shadowOf(vibrator).getMilliseconds());
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE_WEB_LINK, share.getStringExtra(Intent.EXTRA_TEXT));

        // Warning: 5 ms; the positive button toasts THANKS! and the negative toasts a single
        // space.
        activity.findViewById(R.id.fabwarning).performClick();
        assertEquals(5, shadowOf(vibrator).getMilliseconds());
        AlertDialog warning = clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("We recomend you to use HIGH END ANDROID PHONE", message(warning));
        assertEquals("THANKS!", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.fabwarning).performClick();
        clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(" ", ShadowToast.getTextOfLatestToast());

        // Email: 15 ms, then a chooser whose inner intent selects mail apps through a mailto:
        // selector.
        activity.findViewById(R.id.fabemail).performClick();
        assertEquals(15, shadowOf(vibrator).getMilliseconds());
        Intent email = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("mailto:"), email.getSelector().getData());
    }

    @Test
    public void optionsMenuStartsShareRateAndPrivacyForBothMenuTypes() {
        // Both menu types must give the same share, rate and privacy actions.
        for (String menuType : new String[] {"0", "1"}) {
            AppConfig.menuType = menuType;
            StickerPackListActivity activity = start();
            Toolbar toolbar = activity.findViewById(R.id.toolbar);

            assertTrue(toolbar.getMenu().performIdentifierAction(R.id.menu_share, 0));
            Intent share = nextStarted(activity);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.shareit)));
            // Unlike the FAB, the menu's rate item opens an https store URL directly.
            toolbar.getMenu().performIdentifierAction(R.id.menu_rate, 0);
            assertEquals("https://play.google.com/store/apps/details?id=com.example.gbagameiso",
                    nextStarted(activity).getDataString());
            toolbar.getMenu().performIdentifierAction(R.id.menu_privacy, 0);
            assertEquals(AppConfig.privacyPolicyUrl, nextStarted(activity).getDataString());
        }
    }

    @Test
    public void backShowsTheExitDialogThatRatesOrEndsTheProcess() {
        StickerPackListActivity activity = start();
        // Back shows an exit dialog; its positive RATE button opens the store web link and leaves
        // the process running.
        activity.onBackPressed();
        AlertDialog exit = clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("We will apreciate if you want to rate this app :)", message(exit));
        assertEquals("RATE", exit.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(STORE_WEB_LINK, nextStarted(activity).getDataString());
        // ShadowProcess records killProcess instead of ending the test JVM, so wasKilled can be
        // checked.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        activity.onBackPressed();
        clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
