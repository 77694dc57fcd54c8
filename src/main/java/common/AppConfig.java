/*
 * Every field is a public static that keeps its last assignment for the life of the process, so a
 * value set by one test carries into the next unless it is reset.
 */
package common;

/**
 * The app's settings, read by the main screen. Plain static values, so that a test can set others.
 */
public class AppConfig {
    public static String adType = "1";
    public static String menuType = "1";
    /**
     * With latestVersion 2 and currentVersion 1 the screen offers the update; with both at 1 it
     * does not.
     */
    public static int currentVersion = 1;
    public static int latestVersion = 1;
    public static String updateMessage = "A new version is available.";
    public static String updateUrl = "https://example.com/update";
    public static String privacyPolicyUrl = "https://example.com/privacy-policy";
    public static String tabTitle = "Games";
    public static String infoText = "Enable the keyboard, then pick it as your input method.";
    public static String admobNativeId = "ca-app-pub-3940256099942544/2247696110";
    public static String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String facebookInterstitialId = "YOUR_PLACEMENT_ID";
    public static String facebookNativeBannerId = "YOUR_PLACEMENT_ID";
}
