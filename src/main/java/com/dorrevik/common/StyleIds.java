/*
 * Turns thirty style names into integer resource IDs through Resources.getIdentifier, passing
 * AppResources.styleType and AppResources.packageName on every call. The lookups run top to bottom
 * as one pass of static initialization. The JVM runs that pass once per class loader and makes
 * other threads wait until it ends. No field reads another, and nothing here queries again, so the
 * class holds no state beyond the ints themselves.
 */
package com.dorrevik.common;

/**
 * Style ids are looked up by name in AppResources.packageName when this class is first loaded, and
 * each value stays fixed after that. AppResources.resources must be set before any field here is
 * read. Otherwise class initialization fails with ExceptionInInitializerError and the class stays
 * unusable.
 */
public final class StyleIds {
    /**
     * getIdentifier returns 0 when no style of that name exists. A missing or misspelled style
     * therefore shows up only as a 0 id, never as an exception. The string, not the field name,
     * must match the resource name exactly.
     */
    public static int dcn_dialog_floating = AppResources.resources.getIdentifier("dcn_dialog_floating", AppResources.styleType, AppResources.packageName);
    /**
     * Each name is its own call, so a missing dcn_dialog_login style sets only this field to 0
     * while the other dcn_dialog_ fields still resolve.
     */
    public static int dcn_dialog_login = AppResources.resources.getIdentifier("dcn_dialog_login", AppResources.styleType, AppResources.packageName);
    public static int dcn_dialog_ucenter = AppResources.resources.getIdentifier("dcn_dialog_ucenter", AppResources.styleType, AppResources.packageName);
    public static int dcn_dialog_waiting = AppResources.resources.getIdentifier("dcn_dialog_waiting", AppResources.styleType, AppResources.packageName);
    /**
     * These fields are public static but not final, so they are not compile-time constants. They
     * cannot be switch case labels, and any code may overwrite them after initialization.
     */
    public static int dcn_full_screen_dialog = AppResources.resources.getIdentifier("dcn_full_screen_dialog", AppResources.styleType, AppResources.packageName);
    public static int dcn_login_progress = AppResources.resources.getIdentifier("dcn_login_progress", AppResources.styleType, AppResources.packageName);
    public static int dcn_progress_loading = AppResources.resources.getIdentifier("dcn_progress_loading", AppResources.styleType, AppResources.packageName);
    /**
     * The looked-up string is spelled as the resource is named. Keep it unchanged even if the
     * field is renamed.
     */
    public static int dcn_float_memu_text = AppResources.resources.getIdentifier("dcn_float_memu_text", AppResources.styleType, AppResources.packageName);
    /**
     * dcn_ucenter_navigation here is a style name. ViewIds looks up the different string
     * dcn_ucenter_navigationbar with its own AppResources type field, so the two lookups are
     * unrelated.
     */
    public static int dcn_ucenter_navigation = AppResources.resources.getIdentifier("dcn_ucenter_navigation", AppResources.styleType, AppResources.packageName);
    /**
     * Matching is case-sensitive, so the capital A in dcn_Activity_Transparent must appear in the
     * style's name.
     */
    public static int dcn_Activity_Transparent = AppResources.resources.getIdentifier("dcn_Activity_Transparent", AppResources.styleType, AppResources.packageName);
    /**
     * Styles without the dcn_ prefix are resolved the same way, from the same package and type.
     */
    public static int MspAppBaseTheme = AppResources.resources.getIdentifier("MspAppBaseTheme", AppResources.styleType, AppResources.packageName);
    public static int MspAppPayTheme = AppResources.resources.getIdentifier("MspAppPayTheme", AppResources.styleType, AppResources.packageName);
    public static int MspAppTheme = AppResources.resources.getIdentifier("MspAppTheme", AppResources.styleType, AppResources.packageName);
    public static int MspAppTranslucentBaseTheme = AppResources.resources.getIdentifier("MspAppTranslucentBaseTheme", AppResources.styleType, AppResources.packageName);
    /**
     * ProgressDialog is resolved only inside AppResources.packageName, so a style of that name in
     * any other package is not what this call returns.
     */
    public static int ProgressDialog = AppResources.resources.getIdentifier("ProgressDialog", AppResources.styleType, AppResources.packageName);
    public static int TextLarge = AppResources.resources.getIdentifier("TextLarge", AppResources.styleType, AppResources.packageName);
    public static int TextMedium = AppResources.resources.getIdentifier("TextMedium", AppResources.styleType, AppResources.packageName);
    public static int TextSmall = AppResources.resources.getIdentifier("TextSmall", AppResources.styleType, AppResources.packageName);
    public static int Theme_UPPay = AppResources.resources.getIdentifier("Theme_UPPay", AppResources.styleType, AppResources.packageName);
    /**
     * Worked example: if every theme above exists but dialogWindowAnim does not, the Msp and Text
     * fields hold IDs and only this one is 0.
     */
    public static int dialogWindowAnim = AppResources.resources.getIdentifier("dialogWindowAnim", AppResources.styleType, AppResources.packageName);

    /**
     * Text styles, looked up with styleType like every other field here.
     */
    public static int text_gray_20 = AppResources.resources.getIdentifier("text_gray_20", AppResources.styleType, AppResources.packageName);
    public static int text_dark_gray_24 = AppResources.resources.getIdentifier("text_dark_gray_24", AppResources.styleType, AppResources.packageName);
    public static int text_24 = AppResources.resources.getIdentifier("text_24", AppResources.styleType, AppResources.packageName);
    public static int text_20 = AppResources.resources.getIdentifier("text_20", AppResources.styleType, AppResources.packageName);
    public static int text_light_gray_20 = AppResources.resources.getIdentifier("text_light_gray_20", AppResources.styleType, AppResources.packageName);
    
    /**
     * mini_safty_dialog and mini_Dialog differ beyond their prefix, and the capital D in
     * mini_Dialog is part of that name.
     */
    public static int mini_safty_dialog = AppResources.resources.getIdentifier("mini_safty_dialog", AppResources.styleType, AppResources.packageName);
    public static int mini_Dialog = AppResources.resources.getIdentifier("mini_Dialog", AppResources.styleType, AppResources.packageName);
    public static int mini_title_text_style = AppResources.resources.getIdentifier("mini_title_text_style",
            AppResources.styleType, AppResources.packageName);
    /**
     * A call wrapped over two lines, like this one, passes the same three arguments. The line
     * break has no effect on the lookup.
     */
    public static int mini_progressBar_webview = AppResources.resources.getIdentifier("mini_progressBar_webview",
            AppResources.styleType, AppResources.packageName);
    public static int mini_UITextField = AppResources.resources.getIdentifier("mini_UITextField",
            AppResources.styleType, AppResources.packageName);
}
