/*
 * Resolves a long list of resource names to integer resource IDs once, when the class is first
 * initialized, and exposes each ID as a public static int for other code to use wherever an ID is
 * needed. Every field makes the same call, AppResources.resources.getIdentifier(name,
 * AppResources.DEF_TYPE, AppResources.PACKAGE_NAME), passing its own field name as the name
 * literal. AppResources is therefore the only state the class reads. The JVM runs the initializers
 * top to bottom the first time any field is touched; after that, each read is a plain field load
 * with no further lookup. The one ordering requirement is that AppResources.resources already
 * holds a usable object before anything reads a field here.
 */
package com.dorrevik.common;

/**
 * Holds no instance state because every member is static, and being final it cannot be subclassed.
 * With no constructor declared, Java supplies a public no-argument one, but an instance adds
 * nothing over referring to StringIds directly. Reading any one field initializes the whole class,
 * so every lookup below runs at that moment, not only the one for the field that was asked for.
 */
public final class StringIds {

    /**
     * First initializer in textual order, so this lookup runs first when the class initializes. If
     * AppResources.resources is still null then, the dereference throws a NullPointerException and
     * the JVM wraps it in an ExceptionInInitializerError. Every later access to StringIds in the
     * same class loader then fails with NoClassDefFoundError, with no retry. Reading
     * AppResources.resources also initializes AppResources if that has not happened yet.
     */
    public static int msp_app_name = AppResources.resources.getIdentifier("msp_app_name", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    /**
     * getIdentifier returns 0 when no resource with this name, type and package exists. A literal
     * that matches no resource therefore surfaces here as 0 at run time, not as a build error.
     * Code that later passes that 0 to a lookup by ID fails there instead of here.
     */
    public static int msp_close = AppResources.resources.getIdentifier("msp_close", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * The field name and the literal are kept identical, but nothing enforces it. Renaming the
     * field leaves the lookup string unchanged, and editing only the literal changes which
     * resource is found while the Java name stays the same.
     */
    public static int msp_error_title_default = AppResources.resources.getIdentifier("msp_error_title_default", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    /**
     * The memo fields are independent lookups resolved in source order. None depends on another's
     * result, so they can be reordered or removed one at a time without affecting the rest.
     */
    public static int msp_memo_server_cancel = AppResources.resources.getIdentifier("msp_memo_server_cancel", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    public static int msp_memo_user_cancel = AppResources.resources.getIdentifier("msp_memo_user_cancel", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    public static int msp_memo_app_cancel = AppResources.resources.getIdentifier("msp_memo_app_cancel", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    /**
     * Like every field in this class, the value is fixed during class initialization. If
     * AppResources.resources is replaced later, this class never recomputes the ID, so the field
     * keeps whatever the first lookup returned.
     */
    public static int msp_memo_repeat_pay = AppResources.resources.getIdentifier("msp_memo_repeat_pay", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);

    /**
     * 安全码
     */
    public static int msp_mini_safty_code_title = AppResources.resources.getIdentifier("msp_mini_safty_code_title",
            AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * Resolved independently of the title field just above. One of the pair can come back as 0
     * while the other resolves, so a caller showing both cannot assume that one existing implies
     * the other.
     */
    public static int msp_mini_safty_code_info = AppResources.resources.getIdentifier("msp_mini_safty_code_info", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);

    /**
     * The name is matched exactly as written in the literal, character for character. The resource
     * entry has to carry this same spelling for the call to return a nonzero ID.
     */
    public static int msp_mini_choose_identitify = AppResources.resources.getIdentifier("msp_mini_choose_identitify", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    /**
     * The field is not final, so any code with access can assign a different ID to it. The field
     * is read afresh on each access, so later readers see the new value.
     */
    public static int msp_mini_read_protocal_title = AppResources.resources.getIdentifier("msp_mini_read_protocal_title",
            AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);

    /**
     * This is a static field, not a compile-time constant, so the ID cannot serve as a switch case
     * label or as an annotation argument. Comparisons against it have to use if statements or
     * equals-style checks instead.
     */
    public static int msp_mini_card_type_text = AppResources.resources.getIdentifier("msp_mini_card_type_text", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    /**
     * msp_str_null here and mini_str_null further down are separate names and so separate lookups.
     * Each resolves on its own, the two may differ, and either is 0 if its resource is absent.
     */
    public static int msp_str_null = AppResources.resources.getIdentifier("msp_str_null", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);

    /**
     * These three names use camel case, unlike the underscore names around them. Resource name
     * matching is case-sensitive, so the literal must match the resource's capitalization exactly.
     * For example, cardCancle would not find a resource spelled all in lower case and would yield
     * 0.
     */
    public static int cardCancle = AppResources.resources.getIdentifier("cardCancle", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int cardUnbing = AppResources.resources.getIdentifier("cardUnbing", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int cardDefaultuse = AppResources.resources.getIdentifier("cardDefaultuse", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);

    /**
     * The xlistview names share a prefix, but the prefix means nothing to getIdentifier, which
     * looks up each full name on its own.
     */
    public static int msp_xlistview_footer_hint_normal = AppResources.resources.getIdentifier("msp_xlistview_footer_hint_normal",
            AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int msp_xlistview_header_hint_normal = AppResources.resources.getIdentifier("msp_xlistview_header_hint_normal",
            AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int msp_xlistview_header_last_time = AppResources.resources.getIdentifier("msp_xlistview_header_last_time",
            AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);

    /**
     * Resolved the same way as the fields around it. The result is only an integer and carries
     * nothing about which screen or widget will use it.
     */
    public static int msp_action_settings = AppResources.resources.getIdentifier("msp_action_settings", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);

    /**
     * The mini_ names start here and use the same type and package arguments as the msp_ names.
     * All names in the file are therefore looked up in one package and one resource type, whatever
     * their prefix.
     */
    public static int mini_countdown_info = AppResources.resources.getIdentifier("mini_countdown_info", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    /**
     * mini_loading_1 and mini_loading on the next line are different names because the suffix is
     * part of the lookup string. Each finds its own resource, and neither falls back to the other
     * when missing.
     */
    public static int mini_loading_1 = AppResources.resources.getIdentifier("mini_loading_1", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int mini_loading = AppResources.resources.getIdentifier("mini_loading", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int mini_car_default_use = AppResources.resources.getIdentifier("mini_car_default_use", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    /**
     * A single-line initializer behaves exactly like the wrapped ones; the line breaks elsewhere
     * in the file are layout only.
     */
    public static int mini_car_limit_phone = AppResources.resources.getIdentifier("mini_car_limit_phone", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * Separate from msp_error_title_default near the top. A change to one of these two resources
     * does not affect the ID resolved for the other.
     */
    public static int mini_error_title_default = AppResources.resources.getIdentifier("mini_error_title_default", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    public static int mini_net_error = AppResources.resources.getIdentifier("mini_net_error", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * Each field keeps its ID from class initialization until the class is unloaded or the field
     * is assigned. This class offers no refresh, so a resource package swapped at run time is not
     * reflected here.
     */
    public static int mini_redo = AppResources.resources.getIdentifier("mini_redo", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);

    public static int mini_no_input = AppResources.resources.getIdentifier("mini_no_input", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int mini_str_null = AppResources.resources.getIdentifier("mini_str_null", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * The call is split over two lines only for width; its arguments and order (name, type,
     * package) match the single-line calls.
     */
    public static int mini_format_error = AppResources.resources.getIdentifier("mini_format_error", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);

    /**
     * The mini_page_ names are looked up one by one. No array or map groups them, so code that
     * wants all page IDs must name each field.
     */
    public static int mini_page_name = AppResources.resources.getIdentifier("mini_page_name", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int mini_page_input_name_hint = AppResources.resources.getIdentifier("mini_page_input_name_hint", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    /**
     * Input hints and the labels near them are separate IDs. Showing a label with its hint means
     * reading two fields, and either may be 0 independently.
     */
    public static int mini_page_input_id_hint = AppResources.resources.getIdentifier("mini_page_input_id_hint", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    public static int mini_id_no = AppResources.resources.getIdentifier("mini_id_no", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /*
     * 安全码
     */
    public static int mini_card_no = AppResources.resources.getIdentifier("mini_card_no", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * mini_safe_no and mini_safe_no_hint on the next line form a label-and-hint pair by name only;
     * nothing in this class links them.
     */
    public static int mini_safe_no = AppResources.resources.getIdentifier("mini_safe_no", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int mini_safe_no_hint = AppResources.resources.getIdentifier("mini_safe_no_hint", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /*
     * 卡类型
     */
    public static int mini_card_type = AppResources.resources.getIdentifier("mini_card_type", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /*
     * 手机号码
     */
    public static int mini_phone_no = AppResources.resources.getIdentifier("mini_phone_no", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * Hint counterpart of mini_phone_no above. It is resolved right after it in textual order, but
     * neither lookup uses the other's result.
     */
    public static int mini_phone_no_hint = AppResources.resources.getIdentifier("mini_phone_no_hint", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /*
     * 有效期
     */
    public static int mini_date = AppResources.resources.getIdentifier("mini_date", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * The block comments above these fields change nothing at run time. Every field is resolved
     * the same way whether or not a comment precedes it.
     */
    public static int mini_date_hint = AppResources.resources.getIdentifier("mini_date_hint", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);

    /**
     * The two install-cancel names differ only in their last word. A typo in either literal
     * silently makes only that field 0 while the other still resolves.
     */
    public static int mini_canel_install_wallet = AppResources.resources.getIdentifier("mini_canel_install_wallet", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    public static int mini_canel_install_msp = AppResources.resources.getIdentifier("mini_canel_install_msp", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    public static int mini_page_next = AppResources.resources.getIdentifier("mini_page_next", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);

    /**
     * All lookups run together on whichever thread first touches StringIds. The JVM makes other
     * threads that reach the class during that time wait until every initializer has finished, so
     * none of them sees a half-filled set of IDs.
     */
    public static int mini_setting_pay_password = AppResources.resources.getIdentifier("mini_setting_pay_password", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    public static int mini_password_hint = AppResources.resources.getIdentifier("mini_password_hint", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    public static int mini_switch = AppResources.resources.getIdentifier("mini_switch", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * mini_password and mini_password_hint above are distinct lookups. Field order follows no
     * sorting and has no effect on results, since each call is independent.
     */
    public static int mini_password = AppResources.resources.getIdentifier("mini_password", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int mini_setting_credit_cards_tips = AppResources.resources.getIdentifier("mini_setting_credit_cards_tips", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    /**
     * The extra space before AppResources in this and some later initializers is formatting only;
     * the call behaves as it does elsewhere.
     */
    public static int mini_setting_default_tips =  AppResources.resources.getIdentifier("mini_setting_default_tips", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    public static int mini_setting_debit_cards_tips =  AppResources.resources.getIdentifier("mini_setting_debit_cards_tips", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    /**
     * The ID is opaque. Its numeric value comes from the resource package and says nothing about
     * this field's place in the list.
     */
    public static int mini_setting_view_all_bankcard = AppResources.resources.getIdentifier("mini_setting_view_all_bankcard", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);

    /**
     * In the mini_page_msg_ group, each ID comes out with whatever value the package assigns. The
     * class never relies on the numbers being adjacent or in any order.
     */
    public static int mini_page_msg_title = AppResources.resources.getIdentifier("mini_page_msg_title", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int mini_page_msg_check = AppResources.resources.getIdentifier("mini_page_msg_check", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int mini_page_msg_choose_type = AppResources.resources.getIdentifier("mini_page_msg_choose_type", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    /**
     * In the mini_page_add_ group the same holds: comparing two IDs only tells whether both fields
     * resolved to the same resource, or are both 0 because both are missing.
     */
    public static int mini_page_add_title = AppResources.resources.getIdentifier("mini_page_add_title", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int mini_page_add_hint = AppResources.resources.getIdentifier("mini_page_add_hint", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int mini_page_add_tips = AppResources.resources.getIdentifier("mini_page_add_tips", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int mini_page_add_other_pay =  AppResources.resources.getIdentifier("mini_page_add_other_pay", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);

    /**
     * Same form as the rest: the literal is the field name, and a missing resource gives 0.
     */
    public static int mini_quickpay_protocol =  AppResources.resources.getIdentifier("mini_quickpay_protocol", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);

    public static int mini_agree =  AppResources.resources.getIdentifier("mini_agree", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    /**
     * mini_app_error and mini_debug_app_error are two names. Nothing in this class chooses between
     * them; both are resolved unconditionally at initialization.
     */
    public static int mini_app_error =  AppResources.resources.getIdentifier("mini_app_error", AppResources.DEF_TYPE,
            AppResources.PACKAGE_NAME);
    public static int mini_debug_app_error = AppResources.resources.getIdentifier("mini_debug_app_error", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);

    /**
     * The two weakpassword fields share a prefix but map to separate resources. This class only
     * resolves IDs and checks no password rule itself.
     */
    public static int mini_weakpassword_error_same= AppResources.resources.getIdentifier("mini_weakpassword_error_same", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int mini_weakpassword_error_serial= AppResources.resources.getIdentifier("mini_weakpassword_error_serial", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);

    /**
     * The dcn_ names start here. Like the rest, they read AppResources during class
     * initialization, so by the time any dcn_ field is used, every earlier field in the file has
     * already been resolved.
     */
    public static int dcn_d_user_center= AppResources.resources.getIdentifier("dcn_d_user_center", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_dialog_cancel= AppResources.resources.getIdentifier("dcn_dialog_cancel", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_dialog_restart= AppResources.resources.getIdentifier("dcn_dialog_restart", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_login_now= AppResources.resources.getIdentifier("dcn_login_now", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);

    /**
     * dcn_tip_title and the dcn_tip_ fields further down share a prefix only. Each is looked up by
     * its full name.
     */
    public static int dcn_tip_title= AppResources.resources.getIdentifier("dcn_tip_title", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_select= AppResources.resources.getIdentifier("dcn_select", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_select_value= AppResources.resources.getIdentifier("dcn_select_value", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * Each warning field is its own lookup. If one warning resource is missing, only that field is
     * 0, and the neighbouring fields are unaffected.
     */
    public static int dcn_no_name_warning= AppResources.resources.getIdentifier("dcn_no_name_warning", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_no_question_warning= AppResources.resources.getIdentifier("dcn_no_question_warning", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_no_answer_warning= AppResources.resources.getIdentifier("dcn_no_answer_warning", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_no_password_warning= AppResources.resources.getIdentifier("dcn_no_password_warning", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * dcn_forget_password and dcn_forget_payment_password further down are different names with
     * different results, even though they share most of their spelling.
     */
    public static int dcn_forget_password= AppResources.resources.getIdentifier("dcn_forget_password", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_feedback_title= AppResources.resources.getIdentifier("dcn_feedback_title", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_feedback_send= AppResources.resources.getIdentifier("dcn_feedback_send", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_recharge_record= AppResources.resources.getIdentifier("dcn_recharge_record", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_payment_record= AppResources.resources.getIdentifier("dcn_payment_record", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * dcn_balance, dcn_user_balance, dcn_account_balance and dcn_current_account_balance appear at
     * separate places in the file. Each resolves independently, so they are not interchangeable
     * even if their resources hold similar content.
     */
    public static int dcn_balance= AppResources.resources.getIdentifier("dcn_balance", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_loading_balance= AppResources.resources.getIdentifier("dcn_loading_balance", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_load_balance_failed= AppResources.resources.getIdentifier("dcn_load_balance_failed", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * Only the ID is stored here. The resource content is never loaded by this class, so no text
     * is fetched or cached at this point.
     */
    public static int dcn_recharge_and_pay= AppResources.resources.getIdentifier("dcn_recharge_and_pay", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_recharge_help_title= AppResources.resources.getIdentifier("dcn_recharge_help_title", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_recharge_mode= AppResources.resources.getIdentifier("dcn_recharge_mode", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_recharge_money= AppResources.resources.getIdentifier("dcn_recharge_money", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_recharge_user_enter_title= AppResources.resources.getIdentifier("dcn_recharge_user_enter_title", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);

    /**
     * dcn_le_dou_recharge sits between the recharge_user_enter fields without affecting them,
     * because placement in the file has no effect on any value.
     */
    public static int dcn_le_dou_recharge= AppResources.resources.getIdentifier("dcn_le_dou_recharge", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_recharge_user_enter_label= AppResources.resources.getIdentifier("dcn_recharge_user_enter_label", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_recharge_user_enter_value= AppResources.resources.getIdentifier("dcn_recharge_user_enter_value", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_recharge_user_enter_confirm= AppResources.resources.getIdentifier("dcn_recharge_user_enter_confirm", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * An error-value field among the input fields. Its lookup is no different from theirs, and its
     * result may be 0 on its own.
     */
    public static int dcn_recharge_user_enter_error_value= AppResources.resources.getIdentifier("dcn_recharge_user_enter_error_value", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_trading_record= AppResources.resources.getIdentifier("dcn_trading_record", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_trade_name= AppResources.resources.getIdentifier("dcn_trade_name", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_order_num= AppResources.resources.getIdentifier("dcn_order_num", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_trade_price= AppResources.resources.getIdentifier("dcn_trade_price", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_product_price= AppResources.resources.getIdentifier("dcn_product_price", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_money= AppResources.resources.getIdentifier("dcn_money", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_notice_label= AppResources.resources.getIdentifier("dcn_notice_label", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * The dcn_about_ fields resolve IDs only. Whatever the resources hold is read later by the
     * code that uses each ID, not by this class.
     */
    public static int dcn_about_title= AppResources.resources.getIdentifier("dcn_about_title", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_about_version= AppResources.resources.getIdentifier("dcn_about_version", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_about_company= AppResources.resources.getIdentifier("dcn_about_company", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_about_phone_num= AppResources.resources.getIdentifier("dcn_about_phone_num", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_about_url= AppResources.resources.getIdentifier("dcn_about_url", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    /**
     * dcn_token_error, dcn_token_error_title and dcn_token_error_content are three independent
     * lookups. A missing title does not stop the content ID from resolving.
     */
    public static int dcn_token_error= AppResources.resources.getIdentifier("dcn_token_error", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_token_error_title= AppResources.resources.getIdentifier("dcn_token_error_title", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);
    public static int dcn_token_error_content= AppResources.resources.getIdentifier("dcn_token_error_content", AppResources.DEF_TYPE, AppResources.PACKAGE_NAME);

    /**
     * From here the initializers put the comma before PACKAGE_NAME on the continuation line. The
     * arguments are still name, type, package, in the same order as above.
     */
    public static int dcn_retrieve_password= AppResources.resources.getIdentifier("dcn_retrieve_password", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_select_retrieve_mode= AppResources.resources.getIdentifier("dcn_select_retrieve_mode", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_phone_notice_label= AppResources.resources.getIdentifier("dcn_check_phone_notice_label", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_phone_num= AppResources.resources.getIdentifier("dcn_enter_phone_num", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_no_phone_num_warning and dcn_wrong_phone_num_warning a few fields below are separate
     * names. Each yields its own ID or 0.
     */
    public static int dcn_no_phone_num_warning= AppResources.resources.getIdentifier("dcn_no_phone_num_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_next_step= AppResources.resources.getIdentifier("dcn_next_step", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_forum_channel_refresh= AppResources.resources.getIdentifier("dcn_forum_channel_refresh", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_forum_web_loading= AppResources.resources.getIdentifier("dcn_forum_web_loading", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_switch_account and dcn_switch_account_dialog_content near the end of the file share a
     * prefix but are two independent lookups.
     */
    public static int dcn_switch_account= AppResources.resources.getIdentifier("dcn_switch_account", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_no_login here and dcn_tip_no_login further down are distinct names. Choosing one over
     * the other picks a different resource.
     */
    public static int dcn_no_login= AppResources.resources.getIdentifier("dcn_no_login", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_wrong_phone_num_warning= AppResources.resources.getIdentifier("dcn_wrong_phone_num_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_wrong_pay_password= AppResources.resources.getIdentifier("dcn_wrong_pay_password", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_wrong_repeat_pay_password differs from dcn_wrong_pay_password above only by one word, so
     * a slip in either literal affects only its own field.
     */
    public static int dcn_wrong_repeat_pay_password= AppResources.resources.getIdentifier("dcn_wrong_repeat_pay_password", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);

    public static int dcn_cancel_pay= AppResources.resources.getIdentifier("dcn_cancel_pay", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);

    /**
     * The pay-failure fields are resolved like every other. dcn_pay_failed and dcn_rqf_pay_failed
     * further down are separate lookups.
     */
    public static int dcn_pay_failed= AppResources.resources.getIdentifier("dcn_pay_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);

    public static int dcn_finish= AppResources.resources.getIdentifier("dcn_finish", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);

    /**
     * Progress fields such as this one resolve to IDs at initialization like the rest; nothing
     * here tracks any progress state.
     */
    public static int dcn_binding_answer_progress= AppResources.resources.getIdentifier("dcn_binding_answer_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);

    public static int dcn_enter_code_label= AppResources.resources.getIdentifier("dcn_enter_code_label", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);

    /**
     * The question-related fields in this run are independent. dcn_select_question_title and
     * dcn_select_security_question further down do not share a result.
     */
    public static int dcn_select_question_title= AppResources.resources.getIdentifier("dcn_select_question_title", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_question_answer= AppResources.resources.getIdentifier("dcn_check_question_answer", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_question_answer= AppResources.resources.getIdentifier("dcn_enter_question_answer", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_question= AppResources.resources.getIdentifier("dcn_check_question", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_set_security_question_title= AppResources.resources.getIdentifier("dcn_set_security_question_title", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_sign_failed= AppResources.resources.getIdentifier("dcn_check_sign_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_answer_length_exceed and dcn_answer_length_short further down are two names. Each
     * resolves or comes back as 0 on its own.
     */
    public static int dcn_answer_length_exceed= AppResources.resources.getIdentifier("dcn_answer_length_exceed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_cancel_login= AppResources.resources.getIdentifier("dcn_cancel_login", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_account= AppResources.resources.getIdentifier("dcn_account", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * Each lookup passes the same three-argument shape, so a change to AppResources.DEF_TYPE or
     * AppResources.PACKAGE_NAME affects every field in the file at once.
     */
    public static int dcn_ucenter_retry= AppResources.resources.getIdentifier("dcn_ucenter_retry", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);

    /**
     * dcn_change_password and dcn_change_your_password differ only by one word, and the lookup
     * treats them as unrelated names.
     */
    public static int dcn_change_password= AppResources.resources.getIdentifier("dcn_change_password", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_change_your_password= AppResources.resources.getIdentifier("dcn_change_your_password", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);

    /**
     * dcn_use_phone_check and dcn_use_question_check are a pair by name only. The class stores two
     * unrelated integers.
     */
    public static int dcn_use_phone_check= AppResources.resources.getIdentifier("dcn_use_phone_check", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_use_question_check= AppResources.resources.getIdentifier("dcn_use_question_check", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_loading_progress= AppResources.resources.getIdentifier("dcn_loading_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_no_new_password_warning= AppResources.resources.getIdentifier("dcn_no_new_password_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_wrong_answer_warning= AppResources.resources.getIdentifier("dcn_wrong_answer_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_not_set and dcn_has_been_set resolve separately. A missing resource for one does not
     * affect the other.
     */
    public static int dcn_not_set= AppResources.resources.getIdentifier("dcn_not_set", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_set_security_question= AppResources.resources.getIdentifier("dcn_set_security_question", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_has_been_set= AppResources.resources.getIdentifier("dcn_has_been_set", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_real_to_change= AppResources.resources.getIdentifier("dcn_real_to_change", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_not_bound, dcn_bound and dcn_not_bind are distinct names and therefore distinct lookups.
     * Using one where another is expected gives a different resource, or 0.
     */
    public static int dcn_not_bound= AppResources.resources.getIdentifier("dcn_not_bound", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_bound= AppResources.resources.getIdentifier("dcn_bound", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_bind_answer_failed= AppResources.resources.getIdentifier("dcn_bind_answer_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_bind_answer_success= AppResources.resources.getIdentifier("dcn_bind_answer_success", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_not_bind= AppResources.resources.getIdentifier("dcn_not_bind", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);

    /**
     * dcn_forum and dcn_game_forum further down are separate names, so each holds its own ID.
     */
    public static int dcn_forum= AppResources.resources.getIdentifier("dcn_forum", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_prefecture= AppResources.resources.getIdentifier("dcn_prefecture", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_ledou_to_yuan and dcn_le_dou below are spelled differently, with and without an
     * underscore in the middle. Each literal finds only a resource spelled exactly the same.
     */
    public static int dcn_ledou_to_yuan= AppResources.resources.getIdentifier("dcn_ledou_to_yuan", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_le_dou= AppResources.resources.getIdentifier("dcn_le_dou", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_mid_account= AppResources.resources.getIdentifier("dcn_mid_account", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_answer_length_short= AppResources.resources.getIdentifier("dcn_answer_length_short", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);

    /**
     * The payment-password fields in this run are each looked up by their full name. The shared
     * dcn_ prefix and similar wording do not group them in any way the code uses.
     */
    public static int dcn_set_payment_password = AppResources.resources.getIdentifier("dcn_set_payment_password", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_forget_payment_password = AppResources.resources.getIdentifier("dcn_forget_payment_password", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_payment = AppResources.resources.getIdentifier("dcn_enter_payment", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_payment_again = AppResources.resources.getIdentifier("dcn_enter_payment_again", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_change_password_fail_warning = AppResources.resources.getIdentifier("dcn_change_password_fail_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * Warning fields here follow the rule seen throughout: the ID may be 0 when the named resource
     * is absent, and nothing in this class reports that.
     */
    public static int dcn_wrong_code_warning = AppResources.resources.getIdentifier("dcn_wrong_code_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_register_failed = AppResources.resources.getIdentifier("dcn_register_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_name_start_with_char_warning = AppResources.resources.getIdentifier("dcn_name_start_with_char_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_name_char_num_warning = AppResources.resources.getIdentifier("dcn_name_char_num_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_checking_answer_progress and dcn_check_answer_progress further down differ only in the
     * verb form, and they are unrelated lookups.
     */
    public static int dcn_checking_answer_progress = AppResources.resources.getIdentifier("dcn_checking_answer_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_set_payment_ok = AppResources.resources.getIdentifier("dcn_set_payment_ok", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_phone_success_to_bind_new_phone = AppResources.resources.getIdentifier("dcn_check_phone_success_to_bind_new_phone", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_retrieve_password_complete = AppResources.resources.getIdentifier("dcn_retrieve_password_complete", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_question_1 through dcn_question_4 are separate fields, not an array. Choosing one by a
     * number needs a mapping, such as 3 to dcn_question_3, and this class provides none.
     */
    public static int dcn_question_1 = AppResources.resources.getIdentifier("dcn_question_1", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_question_2 = AppResources.resources.getIdentifier("dcn_question_2", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_question_3 = AppResources.resources.getIdentifier("dcn_question_3", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_question_4 = AppResources.resources.getIdentifier("dcn_question_4", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_no_code_warning = AppResources.resources.getIdentifier("dcn_no_code_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * The quick_register fields here and further down resolve independently of one another.
     */
    public static int dcn_quick_register_warning = AppResources.resources.getIdentifier("dcn_quick_register_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_registering_progress = AppResources.resources.getIdentifier("dcn_registering_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_change_phone_success = AppResources.resources.getIdentifier("dcn_change_phone_success", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_change_phone_failed = AppResources.resources.getIdentifier("dcn_change_phone_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_security_notice_label = AppResources.resources.getIdentifier("dcn_check_security_notice_label", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * The literal is used exactly as spelled. The resource entry must carry the same spelling for
     * a nonzero result.
     */
    public static int dcn_need_set_question_or_bind_pnone = AppResources.resources.getIdentifier("dcn_need_set_question_or_bind_pnone", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_no_old_password_warning = AppResources.resources.getIdentifier("dcn_no_old_password_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_wrong_password_warning = AppResources.resources.getIdentifier("dcn_wrong_password_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_two_password_not_same_warning = AppResources.resources.getIdentifier("dcn_two_password_not_same_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_repeat_new_password_warning = AppResources.resources.getIdentifier("dcn_repeat_new_password_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_quick_register_no_sim_warning = AppResources.resources.getIdentifier("dcn_quick_register_no_sim_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_quick_register_sms_error_warning = AppResources.resources.getIdentifier("dcn_quick_register_sms_error_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_register_success and dcn_register_failed above are a success-and-failure pair by name
     * only. Either can resolve without the other.
     */
    public static int dcn_register_success = AppResources.resources.getIdentifier("dcn_register_success", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_send_code_success = AppResources.resources.getIdentifier("dcn_send_code_success", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_resetting_failed = AppResources.resources.getIdentifier("dcn_resetting_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_resetting_progress = AppResources.resources.getIdentifier("dcn_resetting_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * The resetting fields (failed, progress, success) are three consecutive but independent
     * lookups.
     */
    public static int dcn_resetting_success = AppResources.resources.getIdentifier("dcn_resetting_success", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_send_code_failed = AppResources.resources.getIdentifier("dcn_send_code_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_input_code = AppResources.resources.getIdentifier("dcn_input_code", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_wrong_old_password_warning and dcn_wrong_password_warning above are distinct names, each
     * with its own result.
     */
    public static int dcn_wrong_old_password_warning = AppResources.resources.getIdentifier("dcn_wrong_old_password_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_change_password_progress = AppResources.resources.getIdentifier("dcn_change_password_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_change_password_success = AppResources.resources.getIdentifier("dcn_change_password_success", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_phone_num_not_match_warning = AppResources.resources.getIdentifier("dcn_phone_num_not_match_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);

    /**
     * The dcn_step_ names spell the number as a word. Each is its own field and cannot be reached
     * by appending a digit to a common stem.
     */
    public static int dcn_step_one = AppResources.resources.getIdentifier("dcn_step_one", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_step_two = AppResources.resources.getIdentifier("dcn_step_two", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_step_three = AppResources.resources.getIdentifier("dcn_step_three", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_step_four = AppResources.resources.getIdentifier("dcn_step_four", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_step_five = AppResources.resources.getIdentifier("dcn_step_five", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_recommended_install and dcn_more_recommended two fields below share a word but not a
     * name, so they resolve separately.
     */
    public static int dcn_recommended_install = AppResources.resources.getIdentifier("dcn_recommended_install", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_game_name = AppResources.resources.getIdentifier("dcn_game_name", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_more_recommended = AppResources.resources.getIdentifier("dcn_more_recommended", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * The message-navigation fields (max count, read all, next, previous) are independent. Their
     * order here implies nothing about their IDs.
     */
    public static int dcn_max_msg_num = AppResources.resources.getIdentifier("dcn_max_msg_num", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_read_all_msg = AppResources.resources.getIdentifier("dcn_read_all_msg", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_next_msg = AppResources.resources.getIdentifier("dcn_next_msg", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_prev_msg = AppResources.resources.getIdentifier("dcn_prev_msg", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_last_sign = AppResources.resources.getIdentifier("dcn_last_sign", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_use_balance_pay and dcn_payment_money below are resolved in textual order, but neither
     * result feeds into the other.
     */
    public static int dcn_use_balance_pay = AppResources.resources.getIdentifier("dcn_use_balance_pay", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_user_balance = AppResources.resources.getIdentifier("dcn_user_balance", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_payment_money = AppResources.resources.getIdentifier("dcn_payment_money", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_select_account_title = AppResources.resources.getIdentifier("dcn_select_account_title", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_game_prefecture = AppResources.resources.getIdentifier("dcn_game_prefecture", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_game_forum = AppResources.resources.getIdentifier("dcn_game_forum", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_recharge = AppResources.resources.getIdentifier("dcn_recharge", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_answer = AppResources.resources.getIdentifier("dcn_enter_answer", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * The dcn_float_menu_ fields are one lookup per name. Adding a menu entry means adding a field
     * with its own literal here.
     */
    public static int dcn_float_menu_charge = AppResources.resources.getIdentifier("dcn_float_menu_charge", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_float_menu_forum = AppResources.resources.getIdentifier("dcn_float_menu_forum", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_float_menu_message = AppResources.resources.getIdentifier("dcn_float_menu_message", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_float_menu_ucenter = AppResources.resources.getIdentifier("dcn_float_menu_ucenter", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_float_menu_prefecture = AppResources.resources.getIdentifier("dcn_float_menu_prefecture", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_bind_phone_success and dcn_bind_phone_failed just below are separate lookups.
     */
    public static int dcn_bind_phone_success = AppResources.resources.getIdentifier("dcn_bind_phone_success", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_bind_phone_failed = AppResources.resources.getIdentifier("dcn_bind_phone_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_account_balance = AppResources.resources.getIdentifier("dcn_account_balance", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_current_account = AppResources.resources.getIdentifier("dcn_current_account", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_phone_num = AppResources.resources.getIdentifier("dcn_check_phone_num", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_phone_code_failed = AppResources.resources.getIdentifier("dcn_check_phone_code_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_pay_title and dcn_pay_notice share a prefix only; each call passes its full name.
     */
    public static int dcn_pay_title = AppResources.resources.getIdentifier("dcn_pay_title", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_pay_notice = AppResources.resources.getIdentifier("dcn_pay_notice", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * The ID for this warning is resolved here; any length figure it shows comes from the resource
     * content, not from this class.
     */
    public static int dcn_password_length_warning = AppResources.resources.getIdentifier("dcn_password_length_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_account = AppResources.resources.getIdentifier("dcn_enter_account", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_select_account = AppResources.resources.getIdentifier("dcn_select_account", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_binding_phone_num = AppResources.resources.getIdentifier("dcn_binding_phone_num", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_tip_coming_soon and dcn_tip_no_login are neighbouring but independent lookups.
     */
    public static int dcn_tip_coming_soon = AppResources.resources.getIdentifier("dcn_tip_coming_soon", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_tip_no_login = AppResources.resources.getIdentifier("dcn_tip_no_login", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_set_pay_password_progress = AppResources.resources.getIdentifier("dcn_set_pay_password_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_sending_code_progress = AppResources.resources.getIdentifier("dcn_sending_code_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_check_bind_phone and dcn_change_binding_phone_num further down are unrelated names to
     * getIdentifier.
     */
    public static int dcn_check_bind_phone = AppResources.resources.getIdentifier("dcn_check_bind_phone", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_change_phone_num = AppResources.resources.getIdentifier("dcn_change_phone_num", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_binding_ok = AppResources.resources.getIdentifier("dcn_binding_ok", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_set_pay_password_success = AppResources.resources.getIdentifier("dcn_set_pay_password_success", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_set_payment_ps and dcn_select_check_payment_ps are two names, each yielding its own ID
     * or 0.
     */
    public static int dcn_set_payment_ps = AppResources.resources.getIdentifier("dcn_set_payment_ps", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_select_check_payment_ps = AppResources.resources.getIdentifier("dcn_select_check_payment_ps", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_oldpass_newpass = AppResources.resources.getIdentifier("dcn_check_oldpass_newpass", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * The progress variant has its own name, so it does not reuse the ID of
     * dcn_check_oldpass_newpass above.
     */
    public static int dcn_check_oldpass_newpass_progress = AppResources.resources.getIdentifier("dcn_check_oldpass_newpass_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_change_binding_phone_num = AppResources.resources.getIdentifier("dcn_change_binding_phone_num", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_failed = AppResources.resources.getIdentifier("dcn_check_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_no_message = AppResources.resources.getIdentifier("dcn_no_message", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_can_not_retrieve_warning = AppResources.resources.getIdentifier("dcn_can_not_retrieve_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * The literal includes a word for a length, but this class only resolves an ID and enforces no
     * length.
     */
    public static int dcn_enter_answer_six_length = AppResources.resources.getIdentifier("dcn_enter_answer_six_length", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_password_label = AppResources.resources.getIdentifier("dcn_enter_password_label", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_password_hint = AppResources.resources.getIdentifier("dcn_enter_password_hint", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_sms_code = AppResources.resources.getIdentifier("dcn_enter_sms_code", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_sending_message_progress = AppResources.resources.getIdentifier("dcn_sending_message_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_condition = AppResources.resources.getIdentifier("dcn_check_condition", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_rqf_pay_success and dcn_rqf_pay_failed just below are resolved independently of the
     * earlier pay fields.
     */
    public static int dcn_rqf_pay_success = AppResources.resources.getIdentifier("dcn_rqf_pay_success", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_rqf_pay_failed = AppResources.resources.getIdentifier("dcn_rqf_pay_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_select_security_question = AppResources.resources.getIdentifier("dcn_select_security_question", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_success_goto_set_question = AppResources.resources.getIdentifier("dcn_check_success_goto_set_question", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_check_success_goto_next and dcn_check_success_goto_set_question above differ only at the
     * end of the name, so a typo near the end affects only one of them.
     */
    public static int dcn_check_success_goto_next = AppResources.resources.getIdentifier("dcn_check_success_goto_next", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_old_phone_num_label = AppResources.resources.getIdentifier("dcn_old_phone_num_label", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_binding_phone_num_label = AppResources.resources.getIdentifier("dcn_binding_phone_num_label", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_set_pay_password_failed = AppResources.resources.getIdentifier("dcn_set_pay_password_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * The register name and password fields come as digits-and-hint pairs by name. Each of the
     * four is a separate lookup.
     */
    public static int dcn_register_name_digits = AppResources.resources.getIdentifier("dcn_register_name_digits", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_register_input_name_hint = AppResources.resources.getIdentifier("dcn_register_input_name_hint", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_register_password_digits = AppResources.resources.getIdentifier("dcn_register_password_digits", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_register_input_password_hint = AppResources.resources.getIdentifier("dcn_register_input_password_hint", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_load_more_message = AppResources.resources.getIdentifier("dcn_load_more_message", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_ucenter_balance_money is yet another balance-related name, distinct from the other
     * balance fields, with its own ID.
     */
    public static int dcn_ucenter_balance_money = AppResources.resources.getIdentifier("dcn_ucenter_balance_money", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_register_and_login = AppResources.resources.getIdentifier("dcn_register_and_login", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_register_count = AppResources.resources.getIdentifier("dcn_register_count", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_login_immediately = AppResources.resources.getIdentifier("dcn_login_immediately", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_back_to_login = AppResources.resources.getIdentifier("dcn_back_to_login", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * The cancel-pay-password progress and success fields are two lookups that can each come back
     * as 0 independently.
     */
    public static int dcn_cancel_pay_password_progress = AppResources.resources.getIdentifier("dcn_cancel_pay_password_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_cancel_pay_password_success = AppResources.resources.getIdentifier("dcn_cancel_pay_password_success", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_security_notice_label = AppResources.resources.getIdentifier("dcn_security_notice_label", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_check_answer_progress, dcn_check_answer_success and dcn_check_answer_failed a few fields
     * below are three separate names.
     */
    public static int dcn_check_answer_progress = AppResources.resources.getIdentifier("dcn_check_answer_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_answer_success = AppResources.resources.getIdentifier("dcn_check_answer_success", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_old_answer = AppResources.resources.getIdentifier("dcn_old_answer", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_old_question = AppResources.resources.getIdentifier("dcn_old_question", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_answer_failed = AppResources.resources.getIdentifier("dcn_check_answer_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_new_password = AppResources.resources.getIdentifier("dcn_enter_new_password", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_change_answer_failed and dcn_change_answer_success just below are resolved independently
     * of each other.
     */
    public static int dcn_change_answer_failed = AppResources.resources.getIdentifier("dcn_change_answer_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_change_answer_success = AppResources.resources.getIdentifier("dcn_change_answer_success", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_need_pay_money and dcn_need_pay are different literals; the shorter one does not match
     * the longer resource name.
     */
    public static int dcn_need_pay_money = AppResources.resources.getIdentifier("dcn_need_pay_money", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_need_pay = AppResources.resources.getIdentifier("dcn_need_pay", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_pay_progress = AppResources.resources.getIdentifier("dcn_pay_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_error_message_title = AppResources.resources.getIdentifier("dcn_error_message_title", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_enter_old_phone_num and dcn_enter_binding_phone_num below are separate lookups whose
     * values need not be related.
     */
    public static int dcn_enter_old_phone_num = AppResources.resources.getIdentifier("dcn_enter_old_phone_num", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_binding_phone_num = AppResources.resources.getIdentifier("dcn_enter_binding_phone_num", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_more = AppResources.resources.getIdentifier("dcn_more", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * The dcn_message_ fields (center, title, all, unread, read, from, create time) are one lookup
     * per name, with no shared structure.
     */
    public static int dcn_message_center = AppResources.resources.getIdentifier("dcn_message_center", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_message_title = AppResources.resources.getIdentifier("dcn_message_title", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_message_all = AppResources.resources.getIdentifier("dcn_message_all", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_message_unread = AppResources.resources.getIdentifier("dcn_message_unread", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_message_read = AppResources.resources.getIdentifier("dcn_message_read", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_message_from = AppResources.resources.getIdentifier("dcn_message_from", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_message_create_time = AppResources.resources.getIdentifier("dcn_message_create_time", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_msg_detail = AppResources.resources.getIdentifier("dcn_msg_detail", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * channel and confirm_title carry no prefix, unlike their neighbours. The lookup is the same,
     * because the prefix plays no part in how getIdentifier is called.
     */
    public static int channel = AppResources.resources.getIdentifier("channel", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int confirm_title = AppResources.resources.getIdentifier("confirm_title", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_binding_phone_number and dcn_binding_phone_num earlier are different literals and so
     * different resources.
     */
    public static int dcn_binding_phone_number = AppResources.resources.getIdentifier("dcn_binding_phone_number", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_by_phone = AppResources.resources.getIdentifier("dcn_by_phone", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_by_question = AppResources.resources.getIdentifier("dcn_by_question", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_change_register_method_name and dcn_change_register_method_title share all but their
     * last word and are unrelated lookups.
     */
    public static int dcn_change_register_method_name = AppResources.resources.getIdentifier("dcn_change_register_method_name", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_change_register_method_title = AppResources.resources.getIdentifier("dcn_change_register_method_title", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_account_progress = AppResources.resources.getIdentifier("dcn_check_account_progress", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_check_password = AppResources.resources.getIdentifier("dcn_check_password", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_current_account_balance = AppResources.resources.getIdentifier("dcn_current_account_balance", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_game = AppResources.resources.getIdentifier("dcn_enter_game", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_enter_old_password and dcn_enter_password_again below are separate names, each resolving
     * on its own.
     */
    public static int dcn_enter_old_password = AppResources.resources.getIdentifier("dcn_enter_old_password", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_password_again = AppResources.resources.getIdentifier("dcn_enter_password_again", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_pay_ps_content = AppResources.resources.getIdentifier("dcn_enter_pay_ps_content", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_pay_ps_label = AppResources.resources.getIdentifier("dcn_enter_pay_ps_label", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_enter_payment_ps and dcn_enter_payment_ps_again below form a pair by name only.
     */
    public static int dcn_enter_payment_ps = AppResources.resources.getIdentifier("dcn_enter_payment_ps", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_payment_ps_again = AppResources.resources.getIdentifier("dcn_enter_payment_ps_again", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_enter_repeat_pay_password = AppResources.resources.getIdentifier("dcn_enter_repeat_pay_password", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_find_mode and dcn_select_retrieve_mode earlier are unrelated names that resolve
     * independently.
     */
    public static int dcn_find_mode = AppResources.resources.getIdentifier("dcn_find_mode", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_get_code = AppResources.resources.getIdentifier("dcn_get_code", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_home = AppResources.resources.getIdentifier("dcn_home", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_loading = AppResources.resources.getIdentifier("dcn_loading", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * The dcn_login_ fields in this run are separate lookups. A missing one leaves only that field
     * at 0.
     */
    public static int dcn_login_account = AppResources.resources.getIdentifier("dcn_login_account", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_login_failed = AppResources.resources.getIdentifier("dcn_login_failed", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_login_input_name_hint = AppResources.resources.getIdentifier("dcn_login_input_name_hint", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_login_input_password_hint = AppResources.resources.getIdentifier("dcn_login_input_password_hint", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_login_welcom = AppResources.resources.getIdentifier("dcn_login_welcom", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_name_register_title = AppResources.resources.getIdentifier("dcn_name_register_title", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_name_too_short_warning and dcn_name_char_num_warning earlier are distinct names, each
     * with its own ID.
     */
    public static int dcn_name_too_short_warning = AppResources.resources.getIdentifier("dcn_name_too_short_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_no_repeat_new_password_warning = AppResources.resources.getIdentifier("dcn_no_repeat_new_password_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_old_new_same_password_warning and dcn_no_repeat_new_password_warning above are
     * independent lookups.
     */
    public static int dcn_old_new_same_password_warning = AppResources.resources.getIdentifier("dcn_old_new_same_password_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_password = AppResources.resources.getIdentifier("dcn_password", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_password_wrong_char_warning = AppResources.resources.getIdentifier("dcn_password_wrong_char_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_phone_num here and dcn_enter_phone_num earlier are different names, so they resolve
     * separately.
     */
    public static int dcn_phone_num = AppResources.resources.getIdentifier("dcn_phone_num", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_quick_register_title = AppResources.resources.getIdentifier("dcn_quick_register_title", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_recharge_web_loading = AppResources.resources.getIdentifier("dcn_recharge_web_loading", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_retrieve_by_question = AppResources.resources.getIdentifier("dcn_retrieve_by_question", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * dcn_retrieve_password_colon is a separate name from dcn_retrieve_password above, and the two
     * resolve independently.
     */
    public static int dcn_retrieve_password_colon = AppResources.resources.getIdentifier("dcn_retrieve_password_colon", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_retrive_bind_phone = AppResources.resources.getIdentifier("dcn_retrive_bind_phone", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * A dialog-content field resolved like every other: the ID only, never the text.
     */
    public static int dcn_switch_account_dialog_content = AppResources.resources.getIdentifier("dcn_switch_account_dialog_content", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    public static int dcn_trading_item_money = AppResources.resources.getIdentifier("dcn_trading_item_money", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
    /**
     * Last initializer. Once it returns, class initialization is complete, every field above holds
     * its resolved ID or 0, and later reads involve no lookups.
     */
    public static int dcn_wrong_answer_length_warning = AppResources.resources.getIdentifier("dcn_wrong_answer_length_warning", AppResources.DEF_TYPE
            , AppResources.PACKAGE_NAME);
}
