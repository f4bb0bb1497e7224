/*
 * Turns layout resource names into ids for use wherever a generated R.layout constant would go,
 * such as inflating a view or setting an activity's content. On first use of the class, each
 * static field runs Resources.getIdentifier in declaration order with three arguments: its own
 * name, AppResources.layoutType, and the package stored by AppResources.init. The field keeps the
 * result. A missing layout leaves 0, which fails only when something tries to inflate it.
 * Everything depends on AppResources having been initialized beforehand.
 */
package com.dorrevik.common;

/**
 * 布局资源.
 * 
 */
public final class LayoutRes {
    /**
     * This is the first initializer in the class. If AppResources.resources is still null, it
     * throws and class initialization fails, and each later touch of LayoutRes raises
     * NoClassDefFoundError instead of retrying.
     */
    public static int dcn_binding_phone = AppResources.resources.getIdentifier(
            "dcn_binding_phone", AppResources.layoutType, AppResources.packageName);
    /**
     * Only the formatting differs; this is the same single lookup by the literal name.
     */
    public static int dcn_change_password = AppResources.resources
            .getIdentifier("dcn_change_password", AppResources.layoutType,
                    AppResources.packageName);
    /**
     * Passing a layout id of 0 to LayoutInflater.inflate or setContentView makes Resources throw
     * Resources.NotFoundException. That is where a misspelled name here shows up.
     */
    public static int dcn_float_menu = AppResources.resources.getIdentifier("dcn_float_menu",
            AppResources.layoutType, AppResources.packageName);
    public static int dcn_layout_progress = AppResources.resources.getIdentifier(
            "dcn_layout_progress", AppResources.layoutType, AppResources.packageName);
    public static int dcn_login = AppResources.resources.getIdentifier("dcn_login",
            AppResources.layoutType, AppResources.packageName);
    /**
     * dcn_login and dcn_login_main are separate names, each looked up independently. The other
     * base-and-_main pairs below work the same way.
     */
    public static int dcn_login_main = AppResources.resources.getIdentifier("dcn_login_main",
            AppResources.layoutType, AppResources.packageName);
    public static int dcn_login_progress = AppResources.resources.getIdentifier(
            "dcn_login_progress", AppResources.layoutType, AppResources.packageName);
    /**
     * dcn_member_center and the _forum, _home and _prefecture lookups that follow are independent
     * entries. One missing name yields 0 without affecting the others.
     */
    public static int dcn_member_center = AppResources.resources.getIdentifier("dcn_member_center",
            AppResources.layoutType, AppResources.packageName);
    public static int dcn_member_center_forum = AppResources.resources.getIdentifier(
            "dcn_member_center_forum", AppResources.layoutType, AppResources.packageName);
    public static int dcn_member_center_home = AppResources.resources.getIdentifier(
            "dcn_member_center_home", AppResources.layoutType, AppResources.packageName);
    public static int dcn_member_center_prefecture = AppResources.resources.getIdentifier(
            "dcn_member_center_prefecture", AppResources.layoutType, AppResources.packageName);
    public static int dcn_message_center = AppResources.resources.getIdentifier(
            "dcn_message_center", AppResources.layoutType, AppResources.packageName);
    /**
     * Item layouts such as dcn_message_center_item get their own ids. A missing item layout fails
     * only when inflated, not when its container is shown.
     */
    public static int dcn_message_center_item = AppResources.resources.getIdentifier(
            "dcn_message_center_item", AppResources.layoutType, AppResources.packageName);
    public static int dcn_message_detail = AppResources.resources.getIdentifier(
            "dcn_message_detail", AppResources.layoutType, AppResources.packageName);
    public static int dcn_message_popmenu = AppResources.resources.getIdentifier(
            "dcn_message_popmenu", AppResources.layoutType, AppResources.packageName);
    public static int dcn_more_about = AppResources.resources.getIdentifier("dcn_more_about",
            AppResources.layoutType, AppResources.packageName);
    /**
     * Only the layout type is searched. A drawable, string or id with the same name does not
     * satisfy this lookup.
     */
    public static int dcn_more_feedback = AppResources.resources.getIdentifier("dcn_more_feedback",
            AppResources.layoutType, AppResources.packageName);
    public static int dcn_more_main = AppResources.resources.getIdentifier("dcn_more_main",
            AppResources.layoutType, AppResources.packageName);
    public static int dcn_more_recommend = AppResources.resources.getIdentifier(
            "dcn_more_recommend", AppResources.layoutType, AppResources.packageName);
    public static int dcn_more_recommend_item = AppResources.resources.getIdentifier(
            "dcn_more_recommend_item", AppResources.layoutType, AppResources.packageName);
    public static int dcn_pay_main = AppResources.resources.getIdentifier("dcn_pay_main",
            AppResources.layoutType, AppResources.packageName);
    public static int dcn_recharge_help = AppResources.resources.getIdentifier(
            "dcn_recharge_help", AppResources.layoutType, AppResources.packageName);
    /**
     * This and the next entry resolve the two title item layouts named after dcn_recharge_help.
     * Their long names are passed unchanged as lookup strings, so any rename must update the
     * literal too.
     */
    public static int dcn_recharge_help_first_title_item = AppResources.resources.getIdentifier(
            "dcn_recharge_help_first_title_item", AppResources.layoutType,
            AppResources.packageName);
    public static int dcn_recharge_help_second_title_item = AppResources.resources.getIdentifier(
            "dcn_recharge_help_second_title_item", AppResources.layoutType,
            AppResources.packageName);
    public static int dcn_recharge_main = AppResources.resources.getIdentifier(
            "dcn_recharge_main", AppResources.layoutType, AppResources.packageName);
    public static int dcn_recharge_user_enter = AppResources.resources.getIdentifier(
            "dcn_recharge_user_enter", AppResources.layoutType, AppResources.packageName);
    public static int dcn_register_by_name = AppResources.resources.getIdentifier(
            "dcn_register_by_name", AppResources.layoutType, AppResources.packageName);
    public static int dcn_register_by_phone = AppResources.resources.getIdentifier(
            "dcn_register_by_phone", AppResources.layoutType, AppResources.packageName);
    /**
     * The dcn_retrieve_password_* entries are resolved in declaration order, which says nothing
     * about screen order. No field in this class refers to another.
     */
    public static int dcn_retrieve_password_complete = AppResources.resources.getIdentifier(
            "dcn_retrieve_password_complete", AppResources.layoutType, AppResources.packageName);
    public static int dcn_retrieve_password_input_account = AppResources.resources.getIdentifier(
            "dcn_retrieve_password_input_account", AppResources.layoutType,
            AppResources.packageName);
    public static int dcn_retrieve_password_main = AppResources.resources.getIdentifier(
            "dcn_retrieve_password_main", AppResources.layoutType, AppResources.packageName);
    public static int dcn_retrieve_password_method_phone = AppResources.resources.getIdentifier(
            "dcn_retrieve_password_method_phone", AppResources.layoutType,
            AppResources.packageName);
    public static int dcn_retrieve_password_method_question = AppResources.resources.getIdentifier(
            "dcn_retrieve_password_method_question", AppResources.layoutType,
            AppResources.packageName);
    public static int dcn_retrieve_password_new_password = AppResources.resources.getIdentifier(
            "dcn_retrieve_password_new_password", AppResources.layoutType,
            AppResources.packageName);
    public static int dcn_retrieve_password_no_verify = AppResources.resources.getIdentifier(
            "dcn_retrieve_password_no_verify", AppResources.layoutType, AppResources.packageName);
    public static int dcn_retrieve_password_select_method = AppResources.resources.getIdentifier(
            "dcn_retrieve_password_select_method", AppResources.layoutType,
            AppResources.packageName);
    /**
     * dcn_select_account and dcn_select_account_item are separate lookups, as are
     * dcn_select_question and its _item. Each pair can half-resolve if one resource is removed.
     */
    public static int dcn_select_account = AppResources.resources.getIdentifier(
            "dcn_select_account", AppResources.layoutType, AppResources.packageName);
    public static int dcn_select_account_item = AppResources.resources.getIdentifier(
            "dcn_select_account_item", AppResources.layoutType, AppResources.packageName);
    public static int dcn_select_question = AppResources.resources.getIdentifier(
            "dcn_select_question", AppResources.layoutType, AppResources.packageName);
    public static int dcn_select_question_item = AppResources.resources.getIdentifier(
            "dcn_select_question_item", AppResources.layoutType, AppResources.packageName);
    public static int dcn_select_register_method = AppResources.resources.getIdentifier(
            "dcn_select_register_method", AppResources.layoutType, AppResources.packageName);
    /**
     * The dcn_set_payment_* names likewise resolve one by one. Generated ids can differ between
     * builds, so these ints are meaningful only inside the running app.
     */
    public static int dcn_set_payment_check_main = AppResources.resources.getIdentifier(
            "dcn_set_payment_check_main", AppResources.layoutType, AppResources.packageName);
    public static int dcn_set_payment_check_phone = AppResources.resources.getIdentifier(
            "dcn_set_payment_check_phone", AppResources.layoutType, AppResources.packageName);
    public static int dcn_set_payment_check_question = AppResources.resources.getIdentifier(
            "dcn_set_payment_check_question", AppResources.layoutType, AppResources.packageName);
    public static int dcn_set_payment_condition = AppResources.resources.getIdentifier(
            "dcn_set_payment_condition", AppResources.layoutType, AppResources.packageName);
    public static int dcn_set_payment_password = AppResources.resources.getIdentifier(
            "dcn_set_payment_password", AppResources.layoutType, AppResources.packageName);
    public static int dcn_set_payment_ps_main = AppResources.resources.getIdentifier(
            "dcn_set_payment_ps_main", AppResources.layoutType, AppResources.packageName);
    public static int dcn_set_security_question = AppResources.resources.getIdentifier(
            "dcn_set_security_question", AppResources.layoutType, AppResources.packageName);
    /**
     * Fields are public static ints computed once. Reading them repeatedly costs nothing beyond a
     * field access after initialization.
     */
    public static int dcn_switch_account = AppResources.resources.getIdentifier(
            "dcn_switch_account", AppResources.layoutType, AppResources.packageName);
    public static int dcn_token_error_dialog = AppResources.resources.getIdentifier(
            "dcn_token_error_dialog", AppResources.layoutType, AppResources.packageName);
    /**
     * The payment and recharge record item layouts near dcn_trading_record have distinct names and
     * therefore distinct lookups. If both were missing, both would be 0 and compare equal.
     */
    public static int dcn_trading_payment_record_item = AppResources.resources.getIdentifier(
            "dcn_trading_payment_record_item", AppResources.layoutType, AppResources.packageName);
    public static int dcn_trading_recharge_record_item = AppResources.resources.getIdentifier(
            "dcn_trading_recharge_record_item", AppResources.layoutType, AppResources.packageName);
    public static int dcn_trading_record = AppResources.resources.getIdentifier(
            "dcn_trading_record", AppResources.layoutType, AppResources.packageName);
    public static int dcn_trading_record_popmenu = AppResources.resources.getIdentifier(
            "dcn_trading_record_popmenu", AppResources.layoutType, AppResources.packageName);
    /**
     * Because these fields are not final, they are not compile-time constants and cannot be used
     * as switch case labels.
     */
    public static int dcn_widget_edittext = AppResources.resources.getIdentifier(
            "dcn_widget_edittext", AppResources.layoutType, AppResources.packageName);
    /**
     * The mini_ entries share the layout type and package with the dcn_ ones; the prefix is only
     * part of the string.
     */
    public static int mini_activity_main = AppResources.resources.getIdentifier(
            "mini_activity_main", AppResources.layoutType, AppResources.packageName);
    public static int mini_custom_text_toast = AppResources.resources.getIdentifier(
            "mini_custom_text_toast", AppResources.layoutType, AppResources.packageName);
    /**
     * mini_express_year_month_picker and mini_year_month_picker further down are different names,
     * each resolved on its own.
     */
    public static int mini_express_year_month_picker = AppResources.resources.getIdentifier(
            "mini_express_year_month_picker", AppResources.layoutType, AppResources.packageName);
    public static int mini_guide_layout_new = AppResources.resources.getIdentifier(
            "mini_guide_layout_new", AppResources.layoutType, AppResources.packageName);
    public static int mini_key_input_popup = AppResources.resources.getIdentifier(
            "mini_key_input_popup", AppResources.layoutType, AppResources.packageName);
    /**
     * The package searched is whatever context.getPackageName() returned in AppResources.init.
     * Layouts registered under another package resolve to 0.
     */
    public static int mini_layout = AppResources.resources.getIdentifier("mini_layout",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_safty_code_info_layout = AppResources.resources.getIdentifier(
            "mini_safty_code_info_layout", AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_block = AppResources.resources.getIdentifier("mini_ui_block",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_button = AppResources.resources.getIdentifier("mini_ui_button",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_checkbox = AppResources.resources.getIdentifier("mini_ui_checkbox",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_combobox = AppResources.resources.getIdentifier("mini_ui_combobox",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_component = AppResources.resources.getIdentifier("mini_ui_component",
            AppResources.layoutType, AppResources.packageName);
    /**
     * mini_ui_custom_toast and mini_custom_text_toast above are separate lookups of different
     * names.
     */
    public static int mini_ui_custom_toast = AppResources.resources.getIdentifier(
            "mini_ui_custom_toast", AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_icon = AppResources.resources.getIdentifier("mini_ui_icon",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_image = AppResources.resources.getIdentifier("mini_ui_image",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_label = AppResources.resources.getIdentifier("mini_ui_label",
            AppResources.layoutType, AppResources.packageName);
    /**
     * mini_ui_lable_input and mini_widget_label_input further down are different strings, so they
     * resolve to different layouts. Each literal must match its resource file name exactly.
     */
    public static int mini_ui_lable_input = AppResources.resources.getIdentifier(
            "mini_ui_lable_input", AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_line = AppResources.resources.getIdentifier("mini_ui_line",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_link = AppResources.resources.getIdentifier("mini_ui_link",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_page_add_card = AppResources.resources.getIdentifier(
            "mini_ui_page_add_card", AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_page_card_msg = AppResources.resources.getIdentifier(
            "mini_ui_page_card_msg", AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_password = AppResources.resources.getIdentifier("mini_ui_password",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_radio = AppResources.resources.getIdentifier("mini_ui_radio",
            AppResources.layoutType, AppResources.packageName);
    /**
     * Each mini_ui_* field runs its own getIdentifier call. An exception in any earlier
     * initializer prevents these later ones from ever running.
     */
    public static int mini_ui_richtext = AppResources.resources.getIdentifier("mini_ui_richtext",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_scroll = AppResources.resources.getIdentifier("mini_ui_scroll",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_select_button = AppResources.resources.getIdentifier(
            "mini_ui_select_button", AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_select_button_item = AppResources.resources.getIdentifier(
            "mini_ui_select_button_item", AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_simple_password = AppResources.resources.getIdentifier(
            "mini_ui_simple_password", AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_span = AppResources.resources.getIdentifier("mini_ui_span",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_ui_textarea = AppResources.resources.getIdentifier("mini_ui_textarea",
            AppResources.layoutType, AppResources.packageName);
    /**
     * mini_ui_webview and mini_web_view below are separate lookups of different names.
     */
    public static int mini_ui_webview = AppResources.resources.getIdentifier("mini_ui_webview",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_web_view = AppResources.resources.getIdentifier("mini_web_view",
            AppResources.layoutType, AppResources.packageName);
    /**
     * mini_widget_label and mini_ui_label above are likewise independent.
     */
    public static int mini_widget_label = AppResources.resources.getIdentifier("mini_widget_label",
            AppResources.layoutType, AppResources.packageName);
    public static int mini_widget_label_input = AppResources.resources.getIdentifier(
            "mini_widget_label_input", AppResources.layoutType, AppResources.packageName);
    public static int mini_year_month_picker = AppResources.resources.getIdentifier(
            "mini_year_month_picker", AppResources.layoutType, AppResources.packageName);
    /**
     * This is the last initializer. Once it completes, LayoutRes is fully initialized and makes no
     * further lookups.
     */
    public static int msp_dialog_progress = AppResources.resources.getIdentifier(
            "msp_dialog_progress", AppResources.layoutType, AppResources.packageName);
}
