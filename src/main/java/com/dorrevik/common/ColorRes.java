/*
 * Turns color resource names into ids, standing in for generated R.color constants. When the class
 * is first initialized, each static field calls Resources.getIdentifier with three arguments: its
 * own name as the lookup string, AppResources.colorType, and the package name stored by
 * AppResources.init. The field keeps the int that comes back. Nothing is recomputed afterwards. A
 * name with no matching color resource leaves its field at 0, and that only fails later, when the
 * id is used.
 */
package com.dorrevik.common;

/**
 * 颜色资源.
 * 
 */
public final class ColorRes {
    /**
     * This is the first initializer to run, so AppResources.resources must already be set. If it
     * is null, a NullPointerException is wrapped in ExceptionInInitializerError, and every later
     * access to ColorRes fails with NoClassDefFoundError rather than retrying.
     */
    public static int B_black = AppResources.resources.getIdentifier("B_black", AppResources.colorType,
            AppResources.packageName);
    /**
     * Like B_black, this name lacks the dcn_ prefix most fields here carry. The string must match
     * the resource name exactly, case included, or getIdentifier returns 0.
     */
    public static int C_white = AppResources.resources.getIdentifier("C_white", AppResources.colorType,
            AppResources.packageName);
    /**
     * Each field's Java name equals its lookup string, so one search for a resource name finds
     * both the declaration and the query. Renaming one without the other leaves the field at 0.
     */
    public static int dcn_black = AppResources.resources.getIdentifier("dcn_black",
            AppResources.colorType, AppResources.packageName);
    public static int dcn_charge_info_text = AppResources.resources.getIdentifier(
            "dcn_charge_info_text", AppResources.colorType, AppResources.packageName);
    public static int dcn_charge_line = AppResources.resources.getIdentifier("dcn_charge_line",
            AppResources.colorType, AppResources.packageName);
    public static int dcn_color_login_box_gb = AppResources.resources.getIdentifier(
            "dcn_color_login_box_gb", AppResources.colorType, AppResources.packageName);
    /**
     * The call is split over three lines only by formatting; it is the same single-name lookup as
     * its neighbours.
     */
    public static int dcn_color_read_all_msg_disable = AppResources.resources
            .getIdentifier("dcn_color_read_all_msg_disable", AppResources.colorType,
                    AppResources.packageName);
    /**
     * This forms a pair with dcn_color_read_all_msg_disable above. The two are separate lookups,
     * so one can resolve while the other stays 0.
     */
    public static int dcn_color_read_all_msg_enable = AppResources.resources.getIdentifier(
            "dcn_color_read_all_msg_enable", AppResources.colorType, AppResources.packageName);
    /**
     * A missing resource gives 0 here rather than throwing. Resources.getColor(0) later raises
     * Resources.NotFoundException, so a wrong name surfaces where the id is used, not at class
     * load.
     */
    public static int dcn_error_msg_color = AppResources.resources.getIdentifier(
            "dcn_error_msg_color", AppResources.colorType, AppResources.packageName);
    public static int dcn_grey = AppResources.resources.getIdentifier("dcn_grey",
            AppResources.colorType, AppResources.packageName);
    /**
     * The ids found do not depend on configuration such as locale or night mode. The actual color
     * is chosen when the id is resolved against the current Resources, not when this field is set.
     */
    public static int dcn_help_chapter_first_level_title = AppResources.resources.getIdentifier(
            "dcn_help_chapter_first_level_title", AppResources.colorType, AppResources.packageName);
    public static int dcn_help_chapter_second_level_title = AppResources.resources.getIdentifier(
            "dcn_help_chapter_second_level_title", AppResources.colorType, AppResources.packageName);
    /**
     * The lookup uses this literal exactly as it stands. Renaming either the resource or this
     * string alone makes getIdentifier return 0.
     */
    public static int dcn_henp_chapter_sencond_level_content = AppResources.resources.getIdentifier(
            "dcn_henp_chapter_sencond_level_content", AppResources.colorType,
            AppResources.packageName);
    /**
     * This differs from dcn_help_chapter_second_level_title three fields up. Different strings
     * mean different lookups and, when both resources exist, different ids.
     */
    public static int dcn_henp_chapter_sencond_level_title = AppResources.resources.getIdentifier(
            "dcn_henp_chapter_sencond_level_title", AppResources.colorType,
            AppResources.packageName);
    public static int dcn_hint = AppResources.resources.getIdentifier("dcn_hint",
            AppResources.colorType, AppResources.packageName);
    public static int dcn_info_bg = AppResources.resources.getIdentifier("dcn_info_bg",
            AppResources.colorType, AppResources.packageName);
    public static int dcn_info_button = AppResources.resources.getIdentifier("dcn_info_button",
            AppResources.colorType, AppResources.packageName);
    /**
     * Each initializer here reads only AppResources, never another ColorRes field, so reordering
     * these declarations changes nothing about the results.
     */
    public static int dcn_info_hint_text = AppResources.resources.getIdentifier(
            "dcn_info_hint_text", AppResources.colorType, AppResources.packageName);
    public static int dcn_info_line = AppResources.resources.getIdentifier("dcn_info_line",
            AppResources.colorType, AppResources.packageName);
    public static int dcn_info_text = AppResources.resources.getIdentifier("dcn_info_text",
            AppResources.colorType, AppResources.packageName);
    public static int dcn_info_title_text = AppResources.resources.getIdentifier(
            "dcn_info_title_text", AppResources.colorType, AppResources.packageName);
    /**
     * dcn_info_title_text_choosed and dcn_info_title_text are queried separately. If both names
     * were missing, both fields would hold 0 and compare equal, so equal ids do not prove the same
     * resource.
     */
    public static int dcn_info_title_text_choosed = AppResources.resources.getIdentifier(
            "dcn_info_title_text_choosed", AppResources.colorType, AppResources.packageName);
    public static int dcn_light_black = AppResources.resources.getIdentifier("dcn_light_black",
            AppResources.colorType, AppResources.packageName);
    /**
     * Only the color type is searched. A name that exists solely as a drawable or another type is
     * not found here and yields 0.
     */
    public static int dcn_login_back_btn_pressed = AppResources.resources.getIdentifier(
            "dcn_login_back_btn_pressed", AppResources.colorType, AppResources.packageName);
    public static int dcn_login_edit_hint = AppResources.resources.getIdentifier(
            "dcn_login_edit_hint", AppResources.colorType, AppResources.packageName);
    public static int dcn_login_line = AppResources.resources.getIdentifier("dcn_login_line",
            AppResources.colorType, AppResources.packageName);
    /**
     * Together with dcn_message_title_unread below, these are two unread-state lookups, each
     * resolved on its own.
     */
    public static int dcn_message_content_unread = AppResources.resources.getIdentifier(
            "dcn_message_content_unread", AppResources.colorType, AppResources.packageName);
    public static int dcn_message_title_unread = AppResources.resources.getIdentifier(
            "dcn_message_title_unread", AppResources.colorType, AppResources.packageName);
    public static int dcn_recharge_help_color = AppResources.resources.getIdentifier(
            "dcn_recharge_help_color", AppResources.colorType, AppResources.packageName);
    public static int dcn_recharge_help_item_pressed = AppResources.resources.getIdentifier(
            "dcn_recharge_help_item_pressed", AppResources.colorType, AppResources.packageName);
    public static int dcn_recommend_item_bg = AppResources.resources.getIdentifier(
            "dcn_recommend_item_bg", AppResources.colorType, AppResources.packageName);
    /**
     * Field values are plain ints fixed at class initialization. Because they are not final, they
     * are not compile-time constants and cannot serve as switch case labels.
     */
    public static int dcn_retrieve_font_blue = AppResources.resources.getIdentifier(
            "dcn_retrieve_font_blue", AppResources.colorType, AppResources.packageName);
    public static int dcn_retrieve_font_grey = AppResources.resources.getIdentifier(
            "dcn_retrieve_font_grey", AppResources.colorType, AppResources.packageName);
    public static int dcn_select_account_blue = AppResources.resources.getIdentifier(
            "dcn_select_account_blue", AppResources.colorType, AppResources.packageName);
    public static int dcn_select_account_red = AppResources.resources.getIdentifier(
            "dcn_select_account_red", AppResources.colorType, AppResources.packageName);
    public static int dcn_text_status = AppResources.resources.getIdentifier("dcn_text_status",
            AppResources.colorType, AppResources.packageName);
    /**
     * This is one of three dcn_title_button_* lookups run in sequence. An exception in any earlier
     * initializer stops these from running at all.
     */
    public static int dcn_title_button_choosed = AppResources.resources.getIdentifier(
            "dcn_title_button_choosed", AppResources.colorType, AppResources.packageName);
    public static int dcn_title_button_tag = AppResources.resources.getIdentifier(
            "dcn_title_button_tag", AppResources.colorType, AppResources.packageName);
    public static int dcn_title_button_unchoosed = AppResources.resources.getIdentifier(
            "dcn_title_button_unchoosed", AppResources.colorType, AppResources.packageName);
    /**
     * Like every field here, dcn_transparent holds only an id; the color value must still be
     * fetched from Resources before use.
     */
    public static int dcn_transparent = AppResources.resources.getIdentifier("dcn_transparent",
            AppResources.colorType, AppResources.packageName);
    public static int dcn_ucenter_bg = AppResources.resources.getIdentifier("dcn_ucenter_bg",
            AppResources.colorType, AppResources.packageName);
    public static int dcn_ucenter_btn_text = AppResources.resources.getIdentifier(
            "dcn_ucenter_btn_text", AppResources.colorType, AppResources.packageName);
    public static int dcn_ucenter_info_text = AppResources.resources.getIdentifier(
            "dcn_ucenter_info_text", AppResources.colorType, AppResources.packageName);
    /**
     * Read and unread variants are looked up under separate names, and nothing here checks that
     * both exist.
     */
    public static int dcn_ucenter_msg_read = AppResources.resources.getIdentifier(
            "dcn_ucenter_msg_read", AppResources.colorType, AppResources.packageName);
    public static int dcn_ucenter_msg_unread = AppResources.resources.getIdentifier(
            "dcn_ucenter_msg_unread", AppResources.colorType, AppResources.packageName);
    public static int dcn_ucenter_navi_text_color_normal = AppResources.resources.getIdentifier(
            "dcn_ucenter_navi_text_color_normal", AppResources.colorType, AppResources.packageName);
    public static int dcn_ucenter_navi_text_color_pressed = AppResources.resources.getIdentifier(
            "dcn_ucenter_navi_text_color_pressed", AppResources.colorType, AppResources.packageName);
    /**
     * dcn_ucenter_navi_text_selector is queried with the color type like its normal and pressed
     * neighbours. It is found only if it is declared as a color resource.
     */
    public static int dcn_ucenter_navi_text_selector = AppResources.resources.getIdentifier(
            "dcn_ucenter_navi_text_selector", AppResources.colorType, AppResources.packageName);
    public static int dcn_ucenter_title_bg = AppResources.resources.getIdentifier(
            "dcn_ucenter_title_bg", AppResources.colorType, AppResources.packageName);
    public static int dcn_white = AppResources.resources.getIdentifier("dcn_white",
            AppResources.colorType, AppResources.packageName);
    /**
     * The mini_ entries use the same colorType and package as the dcn_ ones; the prefix is just
     * part of the name string.
     */
    public static int mini_button_text_disable = AppResources.resources.getIdentifier(
            "mini_button_text_disable", AppResources.colorType, AppResources.packageName);
    public static int mini_button_text_normal = AppResources.resources.getIdentifier(
            "mini_button_text_normal", AppResources.colorType, AppResources.packageName);
    public static int mini_card_defaultuse = AppResources.resources.getIdentifier(
            "mini_card_defaultuse", AppResources.colorType, AppResources.packageName);
    public static int mini_card_edit_pop_shadow = AppResources.resources.getIdentifier(
            "mini_card_edit_pop_shadow", AppResources.colorType, AppResources.packageName);
    public static int mini_card_edti_bk = AppResources.resources.getIdentifier(
            "mini_card_edti_bk", AppResources.colorType, AppResources.packageName);
    public static int mini_cardlimit_money_color = AppResources.resources.getIdentifier(
            "mini_cardlimit_money_color", AppResources.colorType, AppResources.packageName);
    public static int mini_cardlimit_text_color = AppResources.resources.getIdentifier(
            "mini_cardlimit_text_color", AppResources.colorType, AppResources.packageName);
    /**
     * getIdentifier searches by name, which is slower than reading a constant. Here each name is
     * searched once, when the class initializes, however often its field is read later.
     */
    public static int mini_color_gray = AppResources.resources.getIdentifier("mini_color_gray",
            AppResources.colorType, AppResources.packageName);
    public static int mini_color_light_gray = AppResources.resources.getIdentifier(
            "mini_color_light_gray", AppResources.colorType, AppResources.packageName);
    public static int mini_error_hint_color = AppResources.resources.getIdentifier(
            "mini_error_hint_color", AppResources.colorType, AppResources.packageName);
    public static int mini_error_input = AppResources.resources.getIdentifier("mini_error_input",
            AppResources.colorType, AppResources.packageName);
    public static int mini_hint_color = AppResources.resources.getIdentifier("mini_hint_color",
            AppResources.colorType, AppResources.packageName);
    public static int mini_input_hint_color = AppResources.resources.getIdentifier(
            "mini_input_hint_color", AppResources.colorType, AppResources.packageName);
    public static int mini_list_bg_color = AppResources.resources.getIdentifier(
            "mini_list_bg_color", AppResources.colorType, AppResources.packageName);
    public static int mini_page_bg_color = AppResources.resources.getIdentifier(
            "mini_page_bg_color", AppResources.colorType, AppResources.packageName);
    /**
     * Generated resource ids can change between builds, so these values are meaningful only within
     * the running app and should not be persisted.
     */
    public static int mini_text_black = AppResources.resources.getIdentifier("mini_text_black",
            AppResources.colorType, AppResources.packageName);
    public static int mini_text_color_desc = AppResources.resources.getIdentifier(
            "mini_text_color_desc", AppResources.colorType, AppResources.packageName);
    public static int mini_text_color_gray = AppResources.resources.getIdentifier(
            "mini_text_color_gray", AppResources.colorType, AppResources.packageName);
    public static int mini_text_link = AppResources.resources.getIdentifier("mini_text_link",
            AppResources.colorType, AppResources.packageName);
    public static int mini_text_shadow = AppResources.resources.getIdentifier("mini_text_shadow",
            AppResources.colorType, AppResources.packageName);
    public static int mini_text_white = AppResources.resources.getIdentifier("mini_text_white",
            AppResources.colorType, AppResources.packageName);
    public static int mini_win_background = AppResources.resources.getIdentifier(
            "mini_win_background", AppResources.colorType, AppResources.packageName);
    /**
     * The msp_ entries follow the same rule. The package searched is whatever
     * context.getPackageName() returned in AppResources.init, so colors held under a different
     * package name resolve to 0.
     */
    public static int msp_combox_list_devider_color = AppResources.resources.getIdentifier(
            "msp_combox_list_devider_color", AppResources.colorType, AppResources.packageName);
    public static int msp_dialog_tiltle_blue = AppResources.resources.getIdentifier(
            "msp_dialog_tiltle_blue", AppResources.colorType, AppResources.packageName);
    public static int msp_hint_color = AppResources.resources.getIdentifier("msp_hint_color",
            AppResources.colorType, AppResources.packageName);
    public static int msp_line_color = AppResources.resources.getIdentifier("msp_line_color",
            AppResources.colorType, AppResources.packageName);
    public static int msp_text_color_gray = AppResources.resources.getIdentifier(
            "msp_text_color_gray", AppResources.colorType, AppResources.packageName);
    /**
     * This is the last initializer. Once it completes, ColorRes is fully initialized and makes no
     * further getIdentifier calls.
     */
    public static int setting_translucent_bg = AppResources.resources.getIdentifier(
            "setting_translucent_bg", AppResources.colorType, AppResources.packageName);
}
