/*
 * Builds the main screen. onCreate inflates the layout, fills a one-page pager, sets the toolbar,
 * adds a code-built AdMob banner and checks for an app update and for user consent. It then reads
 * AppConfig.adType to pick one of four ad placements, and it ends by starting three interstitial
 * loads whose results sit in public fields. The same method wires the floating action menu, the
 * keyboard cards and the clear button. The activity is itself the native banner's listener, so
 * onAdLoaded attaches and rebinds that ad when it arrives, and onDestroy releases it. Back presses
 * and the options menu are handled by separate overrides, and AppConfig.menuType picks the menu
 * resource.
 */
package com.telrozo.rere.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.angkouw.gbagameiso.R;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.joaquimley.faboptions.FabOptions;
import com.shashank.sony.fancydialoglib.Animation;
import com.shashank.sony.fancydialoglib.FancyAlertDialog;

import adapter.ViewPagerAdapter;
import common.AppConfig;
import common.BaseActivity;
import fragment.TabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: hosts the tab pager, the ad placements, the keyboard shortcuts and the floating action menu.
 */

public class StickerPackListActivity extends BaseActivity implements NativeAdListener {

    /**
     * Each onCreate fills these with ads created for this activity.
     */
    public com.google.android.gms.ads.InterstitialAd interstitialAdHelper;
    /**
     * Created with AppConfig.facebookInterstitialId and loaded at the end of onCreate.
     */
    public InterstitialAd facebookInterstitialAd;
    /**
     * Display dialog built from the AppLovin SDK instance. onCreate creates it right after the
     * load request, without waiting for the ad.
     */
    public AppLovinInterstitialAdDialog appLovinInterstitialDialog;
    /**
     * Stays null until the SDK's adReceived callback stores the loaded interstitial. A failed load
     * leaves it null.
     */
    public AppLovinAd appLovinInterstitialAd;

    private ViewPager viewPager;
    private RelativeLayout mainLayout;
    /**
     * Holds the template native ad. loadTemplateAd's listener makes it visible on load and gone on
     * failure, so onCreate assigns it before that method runs.
     */
    private RelativeLayout nativeAdLayout;
    private TabLayout tabLayout;
    /**
     * Assigned in onCreate before requestConsentInfoUpdate is called. Both the update callback and
     * loadConsentForm read form availability and status from it.
     */
    private ConsentInformation consentManager;
    /**
     * The last consent form that loadConsentForm received.
     */
    private ConsentForm consentForm;

    /**
     * Every floating action button gives a short buzz before acting, lasting 5, 10, 15 or 20 ms
     * depending on the button.
     */
    private Vibrator vibrator;


    private Button clearButton;
    private Button themeButton;
    /**
     * keyboardCard and themeButton run the same check: the input method picker opens if this app's
     * keyboard is enabled, and the input settings screen opens otherwise.
     */
    private CardView keyboardCard;
    private CardView clearCard;

    /**
     * Inflated row holding the native banner views. onAdLoaded adds it to nativeBannerAdContainer
     * once, on the first load that matches.
     */
    private LinearLayout nativeBannerAdUnit;
    /**
     * Receives the AdOptionsView. It is cleared before each new one is added, so icons don't pile
     * up across loads.
     */
    private FrameLayout adChoicesContainer;
    private NativeAdLayout nativeBannerAdContainer;
    private NativeBannerAd nativeBannerAd;
    /**
     * Guards the single addView in onAdLoaded. Adding a view that already has a parent makes
     * Android throw, so a second load must not add it again.
     */
    private boolean nativeBannerAdAdded;

    /**
     * Update prompt shown from onCreate when the current version is lower than the latest.
     * setCancelable(false) stops back presses and outside taps from closing it, and its only
     * button passes AppConfig.updateUrl to openUrl.
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("Update App");
        builder.setMessage(AppConfig.updateMessage);
        builder.setInverseBackgroundForced(true);
        builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StickerPackListActivity.this.openUrl(AppConfig.updateUrl);
            }
        });
        builder.create().show();
    }

    /**
     * True only when both write and read external storage are granted. If just one is held it
     * returns false, and requestStoragePermissions asks for both again.
     */
    private boolean hasStoragePermissions() {
        return ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Does nothing when both permissions are already held. If the system wants a rationale for
     * either permission, an explanation dialog comes first. Otherwise the two-permission request
     * goes out directly with request code 1002.
     */
    private void requestStoragePermissions() {
        if (!hasStoragePermissions()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                // The lambdas capture this reference and forward the button presses to the
                // rationale OK and Cancel handlers.
                StickerPackListActivity activity = this;
                new AlertDialog.Builder(this)
                        .setTitle("Permission needed")
                        .setMessage("Storage permission is needed to read WhatsApp Media")
                        .setCancelable(false)
                        .setPositiveButton("OK",
                                (dialog, which) -> activity.onPermissionRationaleOk(dialog, which))
                        .setNegativeButton("Cancel",
                                (dialog, which) -> activity.onPermissionRationaleCancel(dialog, which))
                        .create()
                        .show();
            } else {
                // Activity.requestPermissions exists only from API 23 (M) onward, so on older
                // devices this branch makes no request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(
                            new String[] {
                                    "android.permission.WRITE_EXTERNAL_STORAGE",
                                    "android.permission.READ_EXTERNAL_STORAGE"
                            },
                            1002);
                }
            }
        }
    }

    /**
     * Requests one AdMob unified native ad for AppConfig.admobNativeId. The loaded ad is shown in
     * the TemplateView my_template, and the AdListener shows or hides nativeAdLayout to match the
     * result. onCreate calls this only when adType is "1".
     */
    private void loadTemplateAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AppConfig.admobNativeId);
        AdLoader adLoader = builder.forUnifiedNativeAd(
                new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                    @Override
                    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                        // An empty style builder leaves the template with its default look.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                        TemplateView template = findViewById(R.id.my_template);
                        template.setStyles(styles);
                        template.setNativeAd(unifiedNativeAd);

                    }
                }).withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                nativeAdLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                nativeAdLayout.setVisibility(View.GONE);
            }
        }).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        // The request is sent here, and its outcome comes back only through the two listeners
        // attached above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Copies the call-to-action, advertiser name and social context into the row and registers it
     * for interaction. It runs twice: once from loadNativeBannerAd right after the ad object is
     * created, and again from onAdLoaded once the ad is valid.
     */
    private void bindNativeBannerAd(NativeBannerAd nativeBannerAd, View adView) {
        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // With no call to action the button becomes INVISIBLE rather than GONE, so it keeps its
        // space and the row's layout doesn't shift.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());

        // Only the call-to-action button is clickable.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdCallToAction);

        // The network's MediaView draws the icon and the static ImageView is hidden below, so only
        // one icon shows.
        MediaView iconMedia = adView.findViewById(R.id.native_icon_view);
        ImageView defaultIcon = adView.findViewById(R.id.image_view_icon_view);

        iconMedia.setVisibility(View.VISIBLE);
        defaultIcon.setVisibility(View.GONE);

        // Registration uses the outer container as the ad view and the MediaView as the icon. Only
        // the call-to-action button is in the clickable list.
        nativeBannerAd.registerViewForInteraction(
                nativeBannerAdContainer, iconMedia, clickableViews);

        // The sponsored label comes from a string resource, not from the ad data.
        sponsoredLabel.setText(R.string.sponsored);
    }

    // Get the default Toolbar
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    /**
     * OK on the rationale dialog sends the same two-permission request with code 1002 as the
     * direct path in requestStoragePermissions.
     */
    private void onPermissionRationaleOk(DialogInterface dialog, int whichButton) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                    new String[] {
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                    },
                    1002);
        }
    }

    /**
     * Cancel on the rationale dialog closes the dialog and then finishes the activity, so
     * declining ends this screen.
     */
    private void onPermissionRationaleCancel(DialogInterface dialog, int whichButton) {
        dialog.dismiss();
        finish();
    }

    /**
     * Positive button of the exit dialog. It opens a web store link built from this app's package
     * name, so the link follows any change of application id.
     */
    private void rateApp(
            Dialog dialog) {
        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.app.goo.gl/?link=http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
        startActivity(viewIntent);
    }

    /**
     * Ends the whole process by its pid instead of finishing the activity. Lifecycle callbacks
     * such as onDestroy therefore do not run after this call.
     */
    private  static void killApp(
            Dialog dialog) {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Puts a single tab page into the given pager and hides the tab bar.
     *
     * @param viewPager
     */
    private void setupViewPager(ViewPager viewPager) {
        // The tab bar is looked up here and hidden further down, since a pager with one page needs
        // no tabs.
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        Fragment f = new TabFragment();
        // The tab id travels in the fragment's argument Bundle, which the framework restores when
        // the fragment is recreated.
        Bundle args = new Bundle();
        args.putInt("tab_id", 1);
        f.setArguments(args);
        adapter.addFragment(f, AppConfig.tabTitle);
        tabLayout.setVisibility(View.GONE);
        // The adapter is attached only after its single page has been added.
        viewPager.setAdapter(adapter);
    }
    /**
     * Fires a VIEW intent for the given URL string. The update dialog's button uses it with
     * AppConfig.updateUrl.
     */
    void openUrl(String url) {

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        startActivity(intent);
    }
    /**
     * Walks every enabled input method, logs each id, and returns true if any id contains this
     * app's package name. For example, an id of the form "<this package>/.SomeService" makes it
     * true, while an empty list returns false.
     */
    public boolean isInputMethodEnabled() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        List<InputMethodInfo> listinfo = inputMethodManager.getEnabledInputMethodList();
        boolean included = false;
        // The size is read once, and the loop keeps going after a match, so every enabled id gets
        // logged.
        for (int i = 0, size = listinfo.size(); i < size; i++) {
            InputMethodInfo inputMethodInfo = listinfo.get(i);
            Log.d("INPUT ID",String.valueOf(inputMethodInfo.getId()));
            if (inputMethodInfo.getId().contains(getPackageName())) {
                included = true;
            }
        }
        return included;
    }

    /**
     * Asks UMP to load the consent form. The consent-update success callback in onCreate calls
     * this once consentManager reports that a form is available.
     */
    public void loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        // Keeps the loaded form and shows it while consent is still required. A
                        // failed load leaves any previous value in place.
                        StickerPackListActivity.this.consentForm = consentForm;
                        if (consentManager.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            // The dismissal listener is empty, so nothing here reacts to how the
                            // user closes the form.
                            consentForm.show(StickerPackListActivity.this, formError -> { });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    // A failed form load is ignored, and the screen carries on without consent UI.
                    @Override
                    public void onConsentFormLoadFailure(FormError requestConsentError) {
                    }
                });
    }
    /**
     * Inflates the banner row against the container with attachToRoot set to false. The row gets
     * the container's layout params, but it is added only later, in onAdLoaded. The assignment
     * inside the call also stores the container in nativeBannerAdContainer, which
     * bindNativeBannerAd and onAdLoaded rely on. The ad then loads with every media type cached
     * and this activity as its listener. onCreate calls this only when adType is "2".
     */
    public void loadNativeBannerAd() {
        // Instantiate a NativeBannerAd object.
        nativeBannerAdUnit =
                (LinearLayout)
                        LayoutInflater.from(this)
                                .inflate(
                                        R.layout.native_banner_ad_unit,
                                        nativeBannerAdContainer =
                                                findViewById(R.id.native_banner_ad_container),
                                        false);
        // The AdChoices holder is found now so onAdLoaded can empty and refill it.
        adChoicesContainer = nativeBannerAdUnit.findViewById(R.id.ad_choices_container);
        nativeBannerAd = new NativeBannerAd(this, AppConfig.facebookNativeBannerId);
        // Bind the data from the ad to a NativeBannerAdView object
        bindNativeBannerAd(nativeBannerAd, nativeBannerAdUnit);
        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd
                        .buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(this)
                        .build());
    }

    public void initAdsSdk() {
    }

    /**
     * Called for Audience Network ads this activity listens to. It ignores any ad other than the
     * current nativeBannerAd, and a null field, which is the case before loadNativeBannerAd has
     * run.
     */
    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
        if (nativeBannerAd == null || nativeBannerAd != ad) {
            return;
        }
        // Inflate Native Banner Ad into Container
        if (!nativeBannerAdAdded) {
            // The flag is set before addView, so a later load skips the add.
            nativeBannerAdAdded = true;
            nativeBannerAdContainer.addView(nativeBannerAdUnit);
        }
        // Unregister last ad
        nativeBannerAd.unregisterView();


        // Check if ad is still valid.
        if (!nativeBannerAd.isAdLoaded() || nativeBannerAd.isAdInvalidated()) {
            // If the ad isn't loaded or has been invalidated, the method returns before building
            // the AdChoices icon or rebinding. The row stays attached.
            return;
        }

        // Set the Ad Choices icon
        AdOptionsView adOptionsView =
                new AdOptionsView(this, nativeBannerAd, nativeBannerAdContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
        // Clearing first keeps exactly one AdOptionsView in the holder after each load.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView);

        // Rebinds the row now that the ad carries loaded data.
        bindNativeBannerAd(nativeBannerAd, nativeBannerAdUnit);

    }

    /**
     * Replaces the default back action with a cancellable dialog. RATE goes to rateApp, Exit goes
     * to killApp, and cancelling the dialog keeps the user on the screen.
     */
    @Override
    public void onBackPressed() {
        StickerPackListActivity activity = this;
        FancyAlertDialog.Builder.with(this)
                .setTitle("ARE YOU SURE TO EXIT?")
                .setBackgroundColorRes(R.color.colorPrimary)
                .setMessage("We will apreciate if you want to rate this app :)")
                .setNegativeBtnText("Exit :'(")
                .setPositiveBtnBackgroundRes(R.color.colorPrimaryDark)
                .setPositiveBtnText("RATE")
                .setNegativeBtnBackgroundRes(R.color.colorAccent)
                .setAnimation(Animation.POP)
                .isCancellable(true)
                .setIcon(R.drawable.warning, View.VISIBLE)
                .onPositiveClicked(
                        (dialog) -> activity.rateApp(dialog)
                )
                .onNegativeClicked(
                        (dialog) -> killApp(dialog)
                )
                .build()
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below, or those calls would return
        // null.
        setContentView(R.layout.activity_sticker_pack_list);
        initAdsSdk();
        // This banner is built in code, added to mainLayout and loaded further down. Its unit id
        // is fixed here and not read from AppConfig.
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");

        // The initialization callback is empty, and the ad loads below are issued without waiting
        // for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        viewPager =  findViewById(R.id.view_pager);
        setupViewPager(viewPager);
        setupToolbar();
        // mainLayout receives the code-built banner. Each ad type below sets its visibility,
        // except type 2, which leaves it as the XML declares.
        mainLayout = (RelativeLayout) findViewById(R.id.mainLayout);
        mainLayout.addView(mAdView);
        mAdView.loadAd(new AdRequest.Builder().build());
        // Must be assigned before loadTemplateAd runs, because that method's AdLoader callbacks
        // change this view's visibility.
        nativeAdLayout = (RelativeLayout) findViewById(R.id.iklannative);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        // Numeric version check. For example, a current version of 3 and a latest of 4 shows the
        // dialog, while equal values don't.
        if (AppConfig.currentVersion < AppConfig.latestVersion)
        {
            showUpdateDialog();
        }
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {

                    }
                });

        // The four child buttons are looked up by id inside fab_options and given the white colour
        // resource.
        FabOptions fabOptions = (FabOptions) findViewById(R.id.fab_options);

        fabOptions.setButtonColor(
                R.id.fabwarning,
                R.color.white);

        fabOptions.setButtonColor(
                R.id.fabemail,
                R.color.white);
        fabOptions.setButtonColor(
                R.id.fabshare,
                R.color.white);
        fabOptions.setButtonColor(
                R.id.fabfavourite,
                R.color.white);

        // One listener serves all four buttons and branches on the clicked view's id. Each case
        // buzzes for its own length before acting.
        fabOptions.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                switch (view.getId()) {
                    case R.id.fabfavourite:
                        vibrator.vibrate(20);
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                        } catch (ActivityNotFoundException anfe) {
                            Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.app.goo.gl/?link=http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                            startActivity(viewIntent);
                        }
                        break;
                    // Share goes through a chooser, and the text is a store link built from the
                    // package name.
                    case R.id.fabshare:
                        vibrator.vibrate(10);
                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setType("text/plain");
                        String shareBody = "https://play.app.goo.gl/?link=http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                        sendIntent.putExtra("android.intent.extra.SUBJECT", "SHARE TO YOUR FRIEND");
                        sendIntent.putExtra("android.intent.extra.TEXT", shareBody);
                        startActivity(Intent.createChooser(sendIntent, "Share Using"));
                        break;
                    // Shows an advisory dialog. Both buttons only show a toast and change nothing
                    // else.
                    case R.id.fabwarning:
                        vibrator.vibrate(5);
                        FancyAlertDialog.Builder.with(StickerPackListActivity.this)
                                .setTitle("FOR BETTER EXPERIENCE")
                                .setBackgroundColorRes(R.color.colorPrimary)
                                .setMessage("We recomend you to use HIGH END ANDROID PHONE")
                                .setNegativeBtnText("Cancel")
                                .setPositiveBtnBackgroundRes(R.color.colorPrimaryDark)
                                .setPositiveBtnText("OK")
                                .setNegativeBtnBackgroundRes(R.color.colorAccent)
                                .setAnimation(Animation.POP)
                                .isCancellable(true)
                                .setIcon(R.drawable.warning, View.VISIBLE)
                                .onPositiveClicked(
                                        (dialog) -> showThanksToast(dialog)
                                )
                                .onNegativeClicked(
                                        (dialog) -> showBlankToast(dialog)
                                )
                                .build()
                                .show();
                        break;
                    // The SENDTO intent with a bare mailto: URI acts as the selector, which limits
                    // matching apps to email clients. The SEND intent carries the recipient, the
                    // app name as subject and the body.
                    case R.id.fabemail:
                        vibrator.vibrate(15);
                        Intent emailIntent = new Intent("android.intent.action.SENDTO");
                        emailIntent.setData(Uri.parse("mailto:"));
                        Intent mailerIntent = new Intent("android.intent.action.SEND");
                        mailerIntent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@mail.example"});
                        mailerIntent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.app_name));
                        mailerIntent.putExtra("android.intent.extra.TEXT", "HELLO, ...");
                        mailerIntent.setSelector(emailIntent);
                        startActivity(Intent.createChooser(mailerIntent, "Send email..."));
                        break;
                    default:
                        break;
                }
            }

            // Private helpers of the anonymous listener, called from the advisory dialog's
            // buttons.
            private void showThanksToast(
                    Dialog dialog) {
                Toast.makeText(StickerPackListActivity.this, "THANKS!", Toast.LENGTH_SHORT).show();
                
            }


            private void showBlankToast(
                    Dialog dialog) {
                // The negative button's toast holds a single space.
                Toast.makeText(StickerPackListActivity.this, " ", Toast.LENGTH_SHORT).show();

            }


        });

        // Built with the builder's defaults; no optional consent settings are added.
        ConsentRequestParameters params1 = new ConsentRequestParameters.Builder()
                .build();

        // Stored in the field before the request, because the success callback and loadConsentForm
        // read it later.
        consentManager = UserMessagingPlatform.getConsentInformation(this);
        consentManager.requestConsentInfoUpdate(
                this,
                params1,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (StickerPackListActivity.this.consentManager.isConsentFormAvailable()) {
                            // This only runs when the consent update succeeds. loadConsentForm
                            // stores the form in consentForm and shows it if consent is required.
                            loadConsentForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError requestConsentError) {
                        // Consent gathering failed.
                    }
                });
        ((TextView) findViewById(R.id.txthpk)).setText(AppConfig.infoText);

        // Holds the AppLovin banner declared in XML. Its visibility follows that banner's load
        // result.
        LinearLayout bannerProgrammaticLayout = (LinearLayout) findViewById(R.id.banner_programmatic_layout);
        AppLovinAdView adView = (AppLovinAdView) findViewById(R.id.ad_view);
        // The listener is set before case "4" calls loadNextAd, so the first result already goes
        // to this listener.
        adView.setAdLoadListener(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                bannerProgrammaticLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
                bannerProgrammaticLayout.setVisibility(View.GONE);
            }
        });

        // The configured ad type decides which placement is shown
        if (AppConfig.adType.equals("1"))
        {
            // Type "1" shows only the template native ad, and both banner containers are hidden.
            loadTemplateAd();
            mainLayout.setVisibility(View.GONE);
            bannerProgrammaticLayout.setVisibility(View.GONE);
        }
        else if (AppConfig.adType.equals("2"))
        {
            // Type "2" loads the native banner and hides the AppLovin banner. mainLayout keeps the
            // code-built banner at its XML visibility.
            loadNativeBannerAd();
            bannerProgrammaticLayout.setVisibility(View.GONE);
        }
        else if (AppConfig.adType.equals("3"))
        {
            // Type "3" shows only the code-built AdMob banner in mainLayout.
            mainLayout.setVisibility(View.VISIBLE);
            bannerProgrammaticLayout.setVisibility(View.GONE);
        }
        else if (AppConfig.adType.equals("4"))
        {
            // Type "4" loads the AppLovin banner, which its listener reveals on success, and hides
            // mainLayout. Any other adType value changes no ad visibility.
            adView.loadNextAd();
            mainLayout.setVisibility(View.GONE);
        }
        // Runs after the ad setup. If the rationale dialog appears here and the user cancels it,
        // the activity finishes.
        requestStoragePermissions();

        clearCard = (CardView)this.findViewById(R.id.cdclear);
        clearButton = (Button)this.findViewById(R.id.btclear);
        keyboardCard = (CardView)this.findViewById(R.id.cdkey);
        themeButton = (Button)this.findViewById(R.id.bttheme);

        this.keyboardCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this app's keyboard is enabled, the system picker opens so the user can
                // switch to it and the method returns. Otherwise the input method settings screen
                // opens so the keyboard can be enabled first.
                if (StickerPackListActivity.this.isInputMethodEnabled()) {
                    ((InputMethodManager) StickerPackListActivity.this.getApplicationContext().getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
                    return;
                }
                StickerPackListActivity.this.startActivityForResult(new Intent("android.settings.INPUT_METHOD_SETTINGS"), 0);
            }
        });

        this.themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same check and the same two outcomes as the keyboardCard listener.
                if (StickerPackListActivity.this.isInputMethodEnabled()) {
                    ((InputMethodManager) StickerPackListActivity.this.getApplicationContext().getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker();
                    return;
                }
                StickerPackListActivity.this.startActivityForResult(new Intent("android.settings.INPUT_METHOD_SETTINGS"), 0);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(
                    View v) {
            }
        });

        // Create the interstitial ad and load it
        interstitialAdHelper = new com.google.android.gms.ads.InterstitialAd(this);
        // Requested as soon as it is created. The loaded ad is held inside interstitialAdHelper
        // until something calls show on it.
        interstitialAdHelper.setAdUnitId(AppConfig.admobInterstitialId);
        interstitialAdHelper.loadAd(new AdRequest.Builder().build());

        facebookInterstitialAd = new InterstitialAd(this, AppConfig.facebookInterstitialId);
        facebookInterstitialAd.loadAd();

        // Loads through the shared SDK instance. The result arrives asynchronously, and
        // appLovinInterstitialAd stays null until adReceived stores it.
        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener()
        {
            @Override
            public void adReceived(AppLovinAd ad)
            {
                appLovinInterstitialAd = ad;
            }

            @Override
            public void failedToReceiveAd(int errorCode)
            {
            }
        });
        // Created immediately, whether or not the interstitial has arrived yet.
        appLovinInterstitialDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(this), this);
    }

    /**
     * menuType "1" inflates menu_main4 and "0" inflates menu_main. Any other value inflates
     * nothing but still returns true, which leaves the menu empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if (AppConfig.menuType.equals("1"))
        {
            getMenuInflater().inflate(R.menu.menu_main4, menu);
        }
        else if (AppConfig.menuType.equals("0"))
        {
            getMenuInflater().inflate(R.menu.menu_main, menu);
        }
        return true;
    }

    /**
     * Native banner errors are ignored. If the first load fails, onAdLoaded never runs and the row
     * is never attached.
     */
    @Override
    public void onError(com.facebook.ads.Ad ad, AdError adError) {

    }

    /**
     * Clicks, impressions and media downloads are callbacks of the same listener interface and
     * have empty bodies here.
     */
    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onMediaDownloaded(com.facebook.ads.Ad ad) {

    }

    /**
     * Both menu types handle the same three ids with the same actions. Share and rate use a fixed
     * store link rather than the running package name, and privacy opens
     * AppConfig.privacyPolicyUrl. Unmatched ids, or any other menuType, fall through to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (AppConfig.menuType.equals("1"))
        {
            if (id == R.id.menu_share) {
                // This share intent goes straight to startActivity without a chooser, unlike the
                // floating share button.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.example.gbagameiso");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                return true;
            }
            if (id == R.id.menu_rate) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.gbagameiso")));
                return true;
            }
            if (id == R.id.menu_privacy) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.privacyPolicyUrl)));
                return true;
            }
        }
        else if (AppConfig.menuType.equals("0"))
        {
            // The same three branches as menuType "1", duplicated for menu_main.
            if (id == R.id.menu_share) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.example.gbagameiso");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                return true;
            }
            if (id == R.id.menu_rate) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.gbagameiso")));
                return true;
            }
            if (id == R.id.menu_privacy) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.privacyPolicyUrl)));
                return true;
            }
        }
        // Returning the superclass result lets the framework handle items, such as toolbar
        // navigation, that this method doesn't match.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The null check covers ad types other than "2", where loadNativeBannerAd is never called.
        // The banner is released before the superclass teardown.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }
}
