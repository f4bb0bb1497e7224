/*
 * Collects resource ids as public static ints, each found by its name through
 * Resources.getIdentifier and the values held by AppResources. Sdk.init calls AppResources.init,
 * and SdkActivity.onCreate calls Sdk.init, so a field here should be read only after one of them
 * has run. The fields are neither final nor compile-time constants: they cannot be used as switch
 * case labels, and an assignment anywhere would change what every later reader sees. The class has
 * no methods, and the resolved ints are all the state it keeps.
 */
package com.dorrevik.common;

/**
 * Maps resource names to the integer ids the running package assigned them. Every field is filled
 * once, in declaration order, when the class is first touched. AppResources.resources, type and
 * packageName must already be set by then. Each value is what getIdentifier returned at that
 * moment; nothing here looks it up again. If any initializer throws (for example because
 * AppResources.resources is still null), the whole class fails: the first access raises
 * ExceptionInInitializerError and every later access raises NoClassDefFoundError. No field is read
 * until all of them have been resolved.
 */
public final class DrawableIds {
	/**
	 * This is the first initializer to read AppResources, so a null resources object fails here
	 * before any later field is reached. A name that is not found is not an error: getIdentifier
	 * returns 0, and the field stays 0 without any warning.
	 */
	public static int app_icon = AppResources.resources.getIdentifier("app_icon",
			AppResources.type, AppResources.packageName);

	/**
	 * All lookups pass the single AppResources.type as the default type. A name that exists only
	 * under a different resource type resolves to 0 here, even though the resource is in the
	 * package. The string literal alone drives the lookup, so renaming the field changes nothing
	 * at runtime. Changing the literal switches to another resource, or to 0 if no resource has
	 * that name.
	 */
	public static int dcn_pay_btn_selector = AppResources.resources
			.getIdentifier("dcn_pay_btn_selector", AppResources.type,
					AppResources.packageName);
	/**
	 * 0 is never a valid resource id. Callers that pass these values on to Resources or to a view
	 * setter should treat 0 as "not found". Resources.getDrawable(0), for example, throws
	 * Resources.NotFoundException and does not return null.
	 */
	public static int dcn_login_box_bg = AppResources.resources
			.getIdentifier("dcn_login_box_bg", AppResources.type,
					AppResources.packageName);
	/**
	 * No initializer here reads another field of this class, so moving a declaration changes only
	 * the order of the getIdentifier calls, never any resulting value.
	 */
	public static int dcn_login_box_sms = AppResources.resources
			.getIdentifier("dcn_login_box_sms", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_box_question = AppResources.resources
			.getIdentifier("dcn_login_box_question", AppResources.type,
					AppResources.packageName);
	/**
	 * dcn_login_box_user_name and the shorter dcn_user further down are different names;
	 * getIdentifier matches the whole name exactly, so neither stands in for the other.
	 */
	public static int dcn_login_box_user_name = AppResources.resources
			.getIdentifier("dcn_login_box_user_name", AppResources.type,
					AppResources.packageName);
	/**
	 * On every line the field name equals its string literal, so searching for a resource name
	 * finds both its field here and its uses elsewhere.
	 */
	public static int dcn_login_box_phone = AppResources.resources
			.getIdentifier("dcn_login_box_phone", AppResources.type,
					AppResources.packageName);
	/**
	 * dcn_login_box_logo and dcn_login_box_logo_02 are two independent ids; the _02 suffix is just
	 * part of the name and gives no order that code can rely on.
	 */
	public static int dcn_login_box_logo = AppResources.resources
			.getIdentifier("dcn_login_box_logo", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_box_logo_02 = AppResources.resources
			.getIdentifier("dcn_login_box_logo_02", AppResources.type,
					AppResources.packageName);
	/**
	 * Each field costs one getIdentifier call. With a couple of hundred fields, the first touch of
	 * the class runs all of them at once, on whichever thread makes that touch.
	 */
	public static int dcn_login_box_input = AppResources.resources
			.getIdentifier("dcn_login_box_input", AppResources.type,
					AppResources.packageName);
	/**
	 * This pressed image and dcn_login_box_btn_pressed further down are separate names; a change
	 * to the login box button's pressed look has to choose the right one.
	 */
	public static int dcn_login_box_pressed = AppResources.resources
			.getIdentifier("dcn_login_box_pressed", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_box_pay = AppResources.resources
			.getIdentifier("dcn_login_box_pay", AppResources.type,
					AppResources.packageName);
	/**
	 * Two present resources always have different ids, but two absent names both read 0, so an
	 * equality test between two fields here is true only when both are missing.
	 */
	public static int dcn_login_box_password = AppResources.resources
			.getIdentifier("dcn_login_box_password", AppResources.type,
					AppResources.packageName);
	/**
	 * The normal and pressed login box button images are split: this one is here and
	 * dcn_login_box_btn_pressed is declared much further down. Search for both names when renaming
	 * either resource.
	 */
	public static int dcn_login_box_btn_bg = AppResources.resources
			.getIdentifier("dcn_login_box_btn_bg", AppResources.type,
					AppResources.packageName);

	/**
	 * The _new suffix is only part of the name: both password ids resolve at the same moment, and
	 * neither replaces the other.
	 */
	public static int dcn_login_box_password_new = AppResources.resources
			.getIdentifier("dcn_login_box_password_new", AppResources.type,
					AppResources.packageName);
	/**
	 * dcn_title_line and the later dcn_info_title_line are distinct names despite the shared
	 * ending; the lookup never matches on a suffix.
	 */
	public static int dcn_title_line = AppResources.resources
			.getIdentifier("dcn_title_line", AppResources.type,
					AppResources.packageName);

	/**
	 * Resource ids are assigned when the package is built, so these ints can differ between builds
	 * of the app; store names rather than numbers if a choice must outlive the process.
	 */
	public static int dcn_logo = AppResources.resources.getIdentifier(
			"dcn_logo", AppResources.type, AppResources.packageName);

	/**
	 * If two threads touch this class first at the same moment, the JVM runs the initializers once
	 * and makes the other thread wait, so no thread sees a half-filled set of fields.
	 */
	public static int dcn_line_listview = AppResources.resources
			.getIdentifier("dcn_line_listview", AppResources.type,
					AppResources.packageName);
	public static int dcn_bg_dialog = AppResources.resources.getIdentifier(
			"dcn_bg_dialog", AppResources.type, AppResources.packageName);

	/**
	 * dcn_user, dcn_password and dcn_phone are a short-named trio separate from the dcn_login_box_
	 * images above, and each is resolved on its own.
	 */
	public static int dcn_user = AppResources.resources.getIdentifier(
			"dcn_user", AppResources.type, AppResources.packageName);

	public static int dcn_password = AppResources.resources.getIdentifier(
			"dcn_password", AppResources.type, AppResources.packageName);

	public static int dcn_phone = AppResources.resources.getIdentifier(
			"dcn_phone", AppResources.type, AppResources.packageName);

	public static int dcn_dj_logo = AppResources.resources.getIdentifier(
			"dcn_dj_logo", AppResources.type, AppResources.packageName);

	/**
	 * dcn_infoicon, dcn_info_bg, dcn_info and dcn_info_title_line share the dcn_info stem but are
	 * spread through the class, so renaming the set means touching four places.
	 */
	public static int dcn_infoicon = AppResources.resources.getIdentifier(
			"dcn_infoicon", AppResources.type, AppResources.packageName);

	public static int dcn_info_bg = AppResources.resources.getIdentifier(
			"dcn_info_bg", AppResources.type, AppResources.packageName);
	/**
	 * dcn_error_icon and dcn_login_tips_warning_icon below are separate images; this class only
	 * stores both numbers and chooses neither.
	 */
	public static int dcn_error_icon = AppResources.resources.getIdentifier(
			"dcn_error_icon", AppResources.type, AppResources.packageName);
	public static int dcn_login_tips_warning_icon = AppResources.resources
			.getIdentifier("dcn_login_tips_warning_icon", AppResources.type,
					AppResources.packageName);

	/**
	 * dcn_btn_blue pairs with dcn_btn_blue_pressed; dcn_blue_btn_selector, declared much later, is
	 * a third and separately resolved name with its words in another order.
	 */
	public static int dcn_btn_blue = AppResources.resources.getIdentifier(
			"dcn_btn_blue", AppResources.type, AppResources.packageName);

	public static int dcn_btn_blue_pressed = AppResources.resources
			.getIdentifier("dcn_btn_blue_pressed", AppResources.type,
					AppResources.packageName);

	public static int dcn_btn_divider_orange = AppResources.resources
			.getIdentifier("dcn_btn_divider_orange", AppResources.type,
					AppResources.packageName);

	public static int dcn_btn_divider_blue = AppResources.resources
			.getIdentifier("dcn_btn_divider_blue", AppResources.type,
					AppResources.packageName);

	/**
	 * dcn_btn_pay_normal and dcn_btn_pay_pressed pair by suffix; dcn_pay_btn_selector at the top
	 * of the class orders its words differently, so a search for one spelling misses the other.
	 */
	public static int dcn_btn_pay_normal = AppResources.resources
			.getIdentifier("dcn_btn_pay_normal", AppResources.type,
					AppResources.packageName);

	public static int dcn_btn_pay_pressed = AppResources.resources
			.getIdentifier("dcn_btn_pay_pressed", AppResources.type,
					AppResources.packageName);

	/**
	 * dcn_action_btn_normal and dcn_action_btn_pressed form one state pair; the dcn_action_bar_
	 * images further down are unrelated names despite sharing the dcn_action_ start.
	 */
	public static int dcn_action_btn_normal = AppResources.resources
			.getIdentifier("dcn_action_btn_normal", AppResources.type,
					AppResources.packageName);

	public static int dcn_action_btn_pressed = AppResources.resources
			.getIdentifier("dcn_action_btn_pressed", AppResources.type,
					AppResources.packageName);

	/**
	 * dcn_pop_up_bg and dcn_pop_up_cancel_btn write pop_up with an underscore, while the
	 * dcn_popup_closed_ set near the end writes popup as one word; searches must cover both
	 * spellings.
	 */
	public static int dcn_pop_up_bg = AppResources.resources.getIdentifier(
			"dcn_pop_up_bg", AppResources.type, AppResources.packageName);

	public static int dcn_pop_up_cancel_btn = AppResources.resources
			.getIdentifier("dcn_pop_up_cancel_btn", AppResources.type,
					AppResources.packageName);

	/**
	 * dcn_login_title_bg, dcn_login_title_tag and dcn_login_title_button share the
	 * dcn_login_title_ stem but are declared far apart.
	 */
	public static int dcn_login_title_bg = AppResources.resources
			.getIdentifier("dcn_login_title_bg", AppResources.type,
					AppResources.packageName);

	public static int dcn_floating_menu_bg = AppResources.resources
	.getIdentifier("dcn_floating_menu_bg", AppResources.type,
			AppResources.packageName);
	/**
	 * The floating menu icons come in sets of normal, pressed and selector under one stem. The
	 * message, recharge and prefecture sets sit here, and the forum set is declared further down.
	 * Adding a menu entry means adding all three names, or the missing ones stay 0.
	 */
	public static int dcn_floating_menu_message_normal = AppResources.resources
			.getIdentifier("dcn_floating_menu_message_normal",
					AppResources.type, AppResources.packageName);
	public static int dcn_floating_menu_recharge_normal = AppResources.resources
			.getIdentifier("dcn_floating_menu_recharge_normal",
					AppResources.type, AppResources.packageName);
	public static int dcn_floating_menu_prefecture_normal = AppResources.resources
			.getIdentifier("dcn_floating_menu_prefecture_normal",
					AppResources.type, AppResources.packageName);
	public static int dcn_floating_menu_message_pressed = AppResources.resources
			.getIdentifier("dcn_floating_menu_message_pressed",
					AppResources.type, AppResources.packageName);
	public static int dcn_floating_menu_recharge_pressed = AppResources.resources
			.getIdentifier("dcn_floating_menu_recharge_pressed",
					AppResources.type, AppResources.packageName);
	public static int dcn_floating_menu_prefecture_pressed = AppResources.resources
			.getIdentifier("dcn_floating_menu_prefecture_pressed",
					AppResources.type, AppResources.packageName);
	/**
	 * dcn_float_menu_ and dcn_floating_menu_ are two different prefixes used for the menu's
	 * images, so a search on one misses the other.
	 */
	public static int dcn_float_menu_vertical_divider = AppResources.resources
			.getIdentifier("dcn_float_menu_vertical_divider", AppResources.type,AppResources.packageName);
	public static int dcn_float_menu_horizontal_divider = AppResources.resources
	.getIdentifier("dcn_float_menu_horizontal_divider", AppResources.type,AppResources.packageName);
	/**
	 * The menu centre has a background, normal and pressed images, and a selector at
	 * dcn_floating_menu_center_selector; the four resolve independently of each other.
	 */
	public static int dcn_float_menu_center_bg = AppResources.resources
			.getIdentifier("dcn_float_menu_center_bg", AppResources.type,AppResources.packageName);
	public static int dcn_floating_menu_center_normal = AppResources.resources
	.getIdentifier("dcn_floating_menu_center_normal", AppResources.type,AppResources.packageName);
	public static int dcn_floating_menu_center_pressed = AppResources.resources
			.getIdentifier("dcn_floating_menu_center_pressed", AppResources.type,AppResources.packageName);
	/**
	 * dcn_floating_icon_blink, dcn_floating_icon_normal and dcn_floating_icon_pressed are three
	 * separate ids; any alternation between blink and normal is up to the caller, since this class
	 * only stores the numbers.
	 */
	public static int dcn_floating_icon_blink = AppResources.resources
			.getIdentifier("dcn_floating_icon_blink", AppResources.type,AppResources.packageName);
	public static int dcn_floating_icon_normal = AppResources.resources
			.getIdentifier("dcn_floating_icon_normal", AppResources.type,AppResources.packageName);
	public static int dcn_floating_menu_center_selector = AppResources.resources
	.getIdentifier("dcn_floating_menu_center_selector", AppResources.type,AppResources.packageName);
	public static int dcn_floating_icon_pressed = AppResources.resources
	.getIdentifier("dcn_floating_icon_pressed", AppResources.type,AppResources.packageName);
	/**
	 * The message, recharge and prefecture selectors get their own ids; none of these initializers
	 * reads the normal or pressed fields above, so any link between them exists only inside the
	 * selector resources.
	 */
	public static int dcn_floating_menu_message_selector = AppResources.resources
	.getIdentifier("dcn_floating_menu_message_selector", AppResources.type,AppResources.packageName);
	public static int dcn_floating_menu_recharge_selector = AppResources.resources
	.getIdentifier("dcn_floating_menu_recharge_selector", AppResources.type,AppResources.packageName);
	public static int dcn_floating_menu_prefecture_selector = AppResources.resources
	.getIdentifier("dcn_floating_menu_prefecture_selector", AppResources.type,AppResources.packageName);
	
	/**
	 * The switch-account selector and icon are separate lookups, so the icon can be present while
	 * the selector reads 0, or the other way round.
	 */
	public static int dcn_login_switch_account_selector = AppResources.resources
	.getIdentifier("dcn_login_switch_account_selector", AppResources.type,AppResources.packageName);
	public static int dcn_login_switch_account_icon = AppResources.resources
	.getIdentifier("dcn_login_switch_account_icon", AppResources.type,AppResources.packageName);

	/**
	 * dcn_back_ic here, dcn_back_btn_selector later and mini_back in the mini_ block are three
	 * unrelated names; this class does not group its back images together.
	 */
	public static int dcn_back_ic = AppResources.resources.getIdentifier(
			"dcn_back_ic", AppResources.type, AppResources.packageName);
	
	public static int dcn_user_register_ic = AppResources.resources.getIdentifier(
			"dcn_user_register_ic", AppResources.type, AppResources.packageName);
	
	public static int dcn_phone_register_ic = AppResources.resources.getIdentifier(
			"dcn_phone_register_ic", AppResources.type, AppResources.packageName);
	
	public static int dcn_ledou_ic = AppResources.resources.getIdentifier(
			"dcn_ledou_ic", AppResources.type, AppResources.packageName);

	/**
	 * dcn_action_bar_help, dcn_action_bar_xiala and dcn_action_bar_bg share the dcn_action_bar_
	 * prefix and are declared together, but none of them depends on the others.
	 */
	public static int dcn_action_bar_help = AppResources.resources
			.getIdentifier("dcn_action_bar_help", AppResources.type,
					AppResources.packageName);

	public static int dcn_action_bar_xiala = AppResources.resources
			.getIdentifier("dcn_action_bar_xiala", AppResources.type,
					AppResources.packageName);

	public static int dcn_action_bar_bg = AppResources.resources
			.getIdentifier("dcn_action_bar_bg", AppResources.type,
					AppResources.packageName);

	/**
	 * The ucenter navigation icons repeat one pattern: more, forum, home and prefecture, each in
	 * _normal, _pressed and _selector form. That makes twelve lookups, and each one stays 0 on its
	 * own if its resource is absent.
	 */
	public static int dcn_ucenter_navigationbar_bg = AppResources.resources
			.getIdentifier("dcn_ucenter_navigationbar_bg", AppResources.type,
					AppResources.packageName);

	public static int dcn_ucenter_navi_more_normal = AppResources.resources
			.getIdentifier("dcn_ucenter_navi_more_normal", AppResources.type,
					AppResources.packageName);

	public static int dcn_ucenter_navi_forum_normal = AppResources.resources
			.getIdentifier("dcn_ucenter_navi_forum_normal", AppResources.type,
					AppResources.packageName);

	public static int dcn_ucenter_navi_home_normal = AppResources.resources
			.getIdentifier("dcn_ucenter_navi_home_normal", AppResources.type,
					AppResources.packageName);

	public static int dcn_ucenter_navi_prefecture_normal = AppResources.resources
			.getIdentifier("dcn_ucenter_navi_prefecture_normal", AppResources.type,
					AppResources.packageName);
	
	public static int dcn_ucenter_navi_more_pressed = AppResources.resources
			.getIdentifier("dcn_ucenter_navi_more_pressed", AppResources.type,
					AppResources.packageName);

	public static int dcn_ucenter_navi_forum_pressed = AppResources.resources
			.getIdentifier("dcn_ucenter_navi_forum_pressed", AppResources.type,
					AppResources.packageName);

	public static int dcn_ucenter_navi_home_pressed = AppResources.resources
			.getIdentifier("dcn_ucenter_navi_home_pressed", AppResources.type,
					AppResources.packageName);

	public static int dcn_ucenter_navi_prefecture_pressed = AppResources.resources
			.getIdentifier("dcn_ucenter_navi_prefecture_pressed", AppResources.type,
					AppResources.packageName);
	
	public static int dcn_ucenter_navi_more_selector = AppResources.resources
			.getIdentifier("dcn_ucenter_navi_more_selector", AppResources.type,
					AppResources.packageName);

	public static int dcn_ucenter_navi_forum_selector = AppResources.resources
			.getIdentifier("dcn_ucenter_navi_forum_selector", AppResources.type,
					AppResources.packageName);

	public static int dcn_ucenter_navi_home_selector = AppResources.resources
			.getIdentifier("dcn_ucenter_navi_home_selector", AppResources.type,
					AppResources.packageName);

	public static int dcn_ucenter_navi_prefecture_selector = AppResources.resources
			.getIdentifier("dcn_ucenter_navi_prefecture_selector", AppResources.type,
					AppResources.packageName);
	
	public static int dcn_info = AppResources.resources.getIdentifier(
			"dcn_info", AppResources.type, AppResources.packageName);

	/**
	 * dcn_proving and the dcn_proving_phone trio below share a stem;
	 * dcn_select_login_button_proving further on is a separate name that merely contains the same
	 * word.
	 */
	public static int dcn_proving = AppResources.resources.getIdentifier(
			"dcn_proving", AppResources.type, AppResources.packageName);

	public static int dcn_login_title_tag = AppResources.resources
			.getIdentifier("dcn_login_title_tag", AppResources.type,
					AppResources.packageName);

	/**
	 * dcn_logind_bg and dcn_logind are looked up by exactly these spellings; changing either
	 * literal requires the resource to be renamed to match, or the field reads 0.
	 */
	public static int dcn_logind_bg = AppResources.resources.getIdentifier(
			"dcn_logind_bg", AppResources.type, AppResources.packageName);

	public static int dcn_logind = AppResources.resources.getIdentifier(
			"dcn_logind", AppResources.type, AppResources.packageName);

	/**
	 * dcn_icon_default is an ordinary id like any other; nothing here falls back to it when
	 * another image is missing.
	 */
	public static int dcn_icon_bg = AppResources.resources.getIdentifier(
			"dcn_icon_bg", AppResources.type, AppResources.packageName);

	public static int dcn_icon_default = AppResources.resources
			.getIdentifier("dcn_icon_default", AppResources.type,
					AppResources.packageName);

	/**
	 * These three ids share the dcn_proving_phone stem and are told apart only by suffix. Each one
	 * resolves, or stays 0, on its own.
	 */
	public static int dcn_proving_phone = AppResources.resources
			.getIdentifier("dcn_proving_phone", AppResources.type,
					AppResources.packageName);
	public static int dcn_proving_phone_invisible = AppResources.resources
			.getIdentifier("dcn_proving_phone_invisible", AppResources.type,
					AppResources.packageName);

	public static int dcn_proving_phone_choosed = AppResources.resources
			.getIdentifier("dcn_proving_phone_choosed", AppResources.type,
					AppResources.packageName);

	public static int dcn_yuan = AppResources.resources.getIdentifier(
			"dcn_yuan", AppResources.type, AppResources.packageName);

	/**
	 * dcn_icon_progress, dcn_login_progress, dcn_login_progress_icon and dcn_progress are four
	 * progress names spread through the class, each an independent lookup.
	 */
	public static int dcn_icon_progress = AppResources.resources
			.getIdentifier("dcn_icon_progress", AppResources.type,
					AppResources.packageName);

	/**
	 * Even a transparent image is a real resource here; if the name is missing the field is 0, not
	 * a transparent drawable.
	 */
	public static int dcn_transparent = AppResources.resources
			.getIdentifier("dcn_transparent", AppResources.type,
					AppResources.packageName);

	/**
	 * The green button set has three names: dcn_button_green, dcn_button_green_choosed and
	 * dcn_select_button_green, whose select_ prefix comes before the colour instead of after it.
	 */
	public static int dcn_button_green = AppResources.resources
			.getIdentifier("dcn_button_green", AppResources.type,
					AppResources.packageName);

	public static int dcn_select_button_green = AppResources.resources
			.getIdentifier("dcn_select_button_green", AppResources.type,
					AppResources.packageName);
	
	/**
	 * The dcn_select_login_button_ entries (lh, orange, blue, proving) sit apart from the
	 * dcn_login_button_ images declared below, and the two sets differ only by the select_ prefix.
	 */
	public static int dcn_select_login_button_lh = AppResources.resources
			.getIdentifier("dcn_select_login_button_lh", AppResources.type,
					AppResources.packageName);
	
	public static int dcn_select_login_button_orange = AppResources.resources
			.getIdentifier("dcn_select_login_button_orange", AppResources.type,
					AppResources.packageName);
	
	public static int dcn_select_login_button_blue = AppResources.resources
			.getIdentifier("dcn_select_login_button_blue", AppResources.type,
					AppResources.packageName);
	
	public static int dcn_select_login_button_proving = AppResources.resources
			.getIdentifier("dcn_select_login_button_proving", AppResources.type,
					AppResources.packageName);

	public static int dcn_button_green_choosed = AppResources.resources
			.getIdentifier("dcn_button_green_choosed", AppResources.type,
					AppResources.packageName);

	public static int dcn_money = AppResources.resources.getIdentifier(
			"dcn_money", AppResources.type, AppResources.packageName);

	public static int dcn_more_logo = AppResources.resources.getIdentifier(
			"dcn_more_logo", AppResources.type, AppResources.packageName);

	/**
	 * dcn_back_to_game_light_blue and dcn_back_to_game_gray are two colour variants;
	 * dcn_btn_back_to_game near the end is a third name with the same back_to_game words.
	 */
	public static int dcn_back_to_game_light_blue = AppResources.resources
			.getIdentifier("dcn_back_to_game_light_blue", AppResources.type,
					AppResources.packageName);

	public static int dcn_back_to_game_gray = AppResources.resources
			.getIdentifier("dcn_back_to_game_gray", AppResources.type,
					AppResources.packageName);

	/**
	 * An unqualified name such as this one is looked up inside AppResources.packageName under
	 * AppResources.type. It must therefore be unique within that package and type, or the lookup
	 * cannot tell it apart from another resource with the same name.
	 */
	public static int data = AppResources.resources.getIdentifier("data",
			AppResources.type, AppResources.packageName);

	/**
	 * The button_ names have no dcn_ or mini_ prefix, so nothing in the name keeps them apart from
	 * other resources in the same package and type. Each pair of plain and _on names gives two
	 * separate ids. Switching between the two states is up to the caller, because nothing here
	 * ties them together.
	 */
	public static int button_del = AppResources.resources.getIdentifier(
			"button_del", AppResources.type, AppResources.packageName);

	public static int button_del_on = AppResources.resources.getIdentifier(
			"button_del_on", AppResources.type, AppResources.packageName);

	public static int button_abc = AppResources.resources.getIdentifier(
			"button_abc", AppResources.type, AppResources.packageName);

	/**
	 * button_abc and button_abc1 each have an _on partner; the digit is part of the name, so
	 * button_abc1_on and button_abc_on are distinct lookups.
	 */
	public static int button_abc1 = AppResources.resources.getIdentifier(
			"button_abc1", AppResources.type, AppResources.packageName);

	public static int button_abc1_on = AppResources.resources.getIdentifier(
			"button_abc1_on", AppResources.type, AppResources.packageName);

	public static int button_abc_on = AppResources.resources.getIdentifier(
			"button_abc_on", AppResources.type, AppResources.packageName);

	/**
	 * button_more1, button_more2 and button_show have no _on partners, unlike del, abc, abc1 and
	 * space.
	 */
	public static int button_more1 = AppResources.resources.getIdentifier(
			"button_more1", AppResources.type, AppResources.packageName);

	public static int button_more2 = AppResources.resources.getIdentifier(
			"button_more2", AppResources.type, AppResources.packageName);

	public static int button_show = AppResources.resources.getIdentifier(
			"button_show", AppResources.type, AppResources.packageName);

	public static int button_space = AppResources.resources.getIdentifier(
			"button_space", AppResources.type, AppResources.packageName);

	public static int button_space_on = AppResources.resources.getIdentifier(
			"button_space_on", AppResources.type, AppResources.packageName);

	/**
	 * mini_guide_ok_btn and mini_guide_img further down share the mini_guide_ stem but are
	 * declared apart.
	 */
	public static int mini_guide_ok_btn = AppResources.resources
			.getIdentifier("mini_guide_ok_btn", AppResources.type,
					AppResources.packageName);
	/**
	 * The back and forward images each come in an enabled and a _disable form, and refresh has a
	 * _click form. Each is its own id. The enabled, disabled and click forms are only linked by
	 * their names, not by any code here.
	 */
	public static int mini_webview_back = AppResources.resources
			.getIdentifier("mini_webview_back", AppResources.type,
					AppResources.packageName);
	public static int mini_webview_back_disable = AppResources.resources
			.getIdentifier("mini_webview_back_disable", AppResources.type,
					AppResources.packageName);
	public static int mini_webview_forward = AppResources.resources
			.getIdentifier("mini_webview_forward", AppResources.type,
					AppResources.packageName);
	public static int mini_webview_forward_disable = AppResources.resources
			.getIdentifier("mini_webview_forward_disable", AppResources.type,
					AppResources.packageName);
	public static int mini_webview_refresh = AppResources.resources
			.getIdentifier("mini_webview_refresh", AppResources.type,
					AppResources.packageName);
	public static int mini_webview_refresh_click = AppResources.resources
			.getIdentifier("mini_webview_refresh_click", AppResources.type,
					AppResources.packageName);
	/**
	 * mini_help_icon and dcn_action_bar_help are separate names, so a search for help finds both
	 * and only one of them may be the image to change.
	 */
	public static int mini_help_icon = AppResources.resources.getIdentifier(
			"mini_help_icon", AppResources.type, AppResources.packageName);

	/**
	 * CodeCountdown disables and re-enables the get-code button without touching any drawable, so
	 * this id is not applied by that class.
	 */
	public static int dcn_get_code_disable = AppResources.resources
			.getIdentifier("dcn_get_code_disable", AppResources.type,
					AppResources.packageName);
	
		/**
		 * Plain and _choosed (or _lh) variants of the login buttons are declared in separate
		 * groups across the class. Every state a view switches between has to be present, or that
		 * state's id is 0.
		 */
		public static int dcn_login_button_orange = AppResources.resources
				.getIdentifier("dcn_login_button_orange", AppResources.type,
						AppResources.packageName);
		
		public static int dcn_login_button_lh = AppResources.resources
				.getIdentifier("dcn_login_button_lh", AppResources.type,
						AppResources.packageName);
		
		public static int dcn_login_button_lh_choosed = AppResources.resources
				.getIdentifier("dcn_login_button_lh_choosed", AppResources.type,
						AppResources.packageName);
		
		
		public static int dcn_login_button_blue = AppResources.resources
				.getIdentifier("dcn_login_button_blue", AppResources.type,
						AppResources.packageName);
		
		/**
		 * From here on the mini_ entries use the same package and type as the dcn_ entries. The
		 * prefix is part of the name only and does not change where the lookup searches.
		 */
		public static int mini_bg = AppResources.resources
				.getIdentifier("mini_bg", AppResources.type,
						AppResources.packageName);
		public static int mini_black_point = AppResources.resources
				.getIdentifier("mini_black_point", AppResources.type,
						AppResources.packageName);
		
		/**
		 * dcn_btn_read_all_enable and dcn_btn_read_all_disable are the two states of one control
		 * by name; a caller has to choose between them from its own enabled state, because nothing
		 * here maps one to the other.
		 */
		public static int dcn_btn_read_all_enable = AppResources.resources
				.getIdentifier("dcn_btn_read_all_enable", AppResources.type,
						AppResources.packageName);

		public static int dcn_btn_read_all_disable = AppResources.resources
				.getIdentifier("dcn_btn_read_all_disable", AppResources.type,
						AppResources.packageName);
		
		/**
		 * The on, off and btn images are three independent ids. Code that draws a switch from them
		 * needs all three non-zero. One missing resource leaves a 0 that the others do not reveal.
		 */
		public static int dcn_slipswitch_on  = AppResources.resources
				.getIdentifier("dcn_slipswitch_on", AppResources.type,
						AppResources.packageName);
		public static int dcn_slipswitch_off  = AppResources.resources
				.getIdentifier("dcn_slipswitch_off", AppResources.type,
						AppResources.packageName);
		public static int dcn_slipswitch_btn  = AppResources.resources
				.getIdentifier("dcn_slipswitch_btn", AppResources.type,
						AppResources.packageName);

		public static int dcn_msg_bg = AppResources.resources
				.getIdentifier("dcn_msg_bg", AppResources.type,
						AppResources.packageName);
		
		/**
		 * dcn_dangle_top_up_line and dcn_top_up_pape_bg are looked up by exactly these spellings,
		 * so changing either literal requires the resource to be renamed to match.
		 */
		public static int dcn_dangle_top_up_line = AppResources.resources
				.getIdentifier("dcn_dangle_top_up_line", AppResources.type,
						AppResources.packageName);
		
        public static int dcn_top_up_pape_bg = AppResources.resources
                .getIdentifier("dcn_top_up_pape_bg", AppResources.type,
                        AppResources.packageName);
		
		public static int dcn_badge_number_bg   = AppResources.resources
				.getIdentifier("dcn_badge_number_bg", AppResources.type,
						AppResources.packageName);

		/**
		 * dcn_right_arrow, dcn_btn_arrow and mini_arrow are three separate arrow names declared in
		 * three places in the class.
		 */
		public static int dcn_right_arrow  = AppResources.resources
				.getIdentifier("dcn_right_arrow", AppResources.type,
						AppResources.packageName);	
		public static int mini_three_point  = AppResources.resources
				.getIdentifier("mini_three_point", AppResources.type,
						AppResources.packageName);	
		/**
		 * Each step has its own field and there is no array. Code that picks a step by number has
		 * to map 1, 2 and 3 to these fields itself. A fourth step needs a new focus field, a new
		 * bg field and resources named to match.
		 */
		public static int dcn_step_focus_1 = AppResources.resources.getIdentifier("dcn_step_focus_1", AppResources.type, AppResources.packageName);
		public static int dcn_step_focus_2 = AppResources.resources.getIdentifier("dcn_step_focus_2", AppResources.type, AppResources.packageName);
		public static int dcn_step_focus_3 = AppResources.resources.getIdentifier("dcn_step_focus_3", AppResources.type, AppResources.packageName);
		 /**
		  * The bg ids pair with the focus ids above by their trailing digit only. dcn_step_bg_2
		  * and dcn_step_focus_2 belong together, and nothing checks that both exist.
		  */
		 public static int dcn_step_bg_1 = AppResources.resources.getIdentifier("dcn_step_bg_1", AppResources.type, AppResources.packageName);
		 public static int dcn_step_bg_2 = AppResources.resources.getIdentifier("dcn_step_bg_2", AppResources.type, AppResources.packageName);
		 public static int dcn_step_bg_3 = AppResources.resources.getIdentifier("dcn_step_bg_3", AppResources.type, AppResources.packageName);
           /**
            * mini_simple_pwd_left, mini_simple_pwd_center and mini_simple_pwd_right are named by
            * position and declared in that order; each resolves independently.
            */
           public static int mini_simple_pwd_left =  AppResources.resources.getIdentifier("mini_simple_pwd_left", AppResources.type, AppResources.packageName);
           public static int mini_simple_pwd_center =  AppResources.resources.getIdentifier("mini_simple_pwd_center", AppResources.type, AppResources.packageName);
           public static int mini_simple_pwd_right =  AppResources.resources.getIdentifier("mini_simple_pwd_right", AppResources.type, AppResources.packageName);
           
           public static int mini_list_devider =  AppResources.resources.getIdentifier("mini_list_devider", AppResources.type, AppResources.packageName);
           /**
            * mini_progress_bar_webview ends with the webview word, so a prefix search on
            * mini_webview_ does not find it.
            */
           public static int mini_progress_bar_webview = AppResources.resources.getIdentifier("mini_progress_bar_webview", AppResources.type, AppResources.packageName);
           public static int mini_channel_gou = AppResources.resources.getIdentifier("mini_channel_gou", AppResources.type, AppResources.packageName);
           public static int mini_channel_hui = AppResources.resources.getIdentifier("mini_channel_hui", AppResources.type, AppResources.packageName);
           /**
            * The year-month picker's down, up and button ids share the mini_year_month_picker_
            * prefix and are three consecutive lookups.
            */
           public static int mini_year_month_picker_down = AppResources.resources.getIdentifier("mini_year_month_picker_down", AppResources.type, AppResources.packageName);
 		   public static int mini_year_month_picker_up = AppResources.resources.getIdentifier("mini_year_month_picker_up", AppResources.type, AppResources.packageName);
 		  public static int mini_year_month_picker_button = AppResources.resources.getIdentifier("mini_year_month_picker_button", AppResources.type, AppResources.packageName);
		  public static int mini_red_dot  = AppResources.resources.getIdentifier("mini_red_dot", AppResources.type, AppResources.packageName);
		  /**
		   * mini_icon_sure, mini_icon_clean and the later mini_icon_ok share the mini_icon_ prefix
		   * but are not declared together.
		   */
		  public static int mini_icon_sure = AppResources.resources.getIdentifier("mini_icon_sure", AppResources.type, AppResources.packageName);
		  public static int mini_icon_clean = AppResources.resources.getIdentifier("mini_icon_clean", AppResources.type, AppResources.packageName);
		  
		  /**
		   * Disabled, pushed and normal backgrounds are three separate lookups. The
		   * mini_btn_bg_selector id below is resolved independently and does not depend on these
		   * being non-zero.
		   */
		  public static int mini_btn_disable = AppResources.resources.getIdentifier("mini_btn_disable", AppResources.type, AppResources.packageName);
		  public static int mini_btn_push = AppResources.resources.getIdentifier("mini_btn_push", AppResources.type, AppResources.packageName);
		  public static int mini_btn_normal = AppResources.resources.getIdentifier("mini_btn_normal", AppResources.type, AppResources.packageName);

		  /**
		   * mini_bg_gray and mini_bg_white are two colour variants under the mini_bg_ stem, and
		   * both are distinct from the plain mini_bg above.
		   */
		  public static int mini_bg_gray = AppResources.resources.getIdentifier("mini_bg_gray", AppResources.type, AppResources.packageName);
		  public static int mini_bg_white = AppResources.resources.getIdentifier("mini_bg_white", AppResources.type, AppResources.packageName);
		  /**
		   * mini_ui_check_mark and mini_check_selected near the end are distinct names; the ui_
		   * infix keeps the mini_ui_ entries apart from the other mini_ ones in searches.
		   */
		  public static int mini_ui_check_mark     = AppResources.resources.getIdentifier("mini_ui_check_mark", AppResources.type, AppResources.packageName);
		  /**
		   * mini_smsbtn_disable has no enabled counterpart here; only the disabled state is looked
		   * up.
		   */
		  public static int mini_smsbtn_disable     = AppResources.resources.getIdentifier("mini_smsbtn_disable", AppResources.type, AppResources.packageName);

		  /**
		   * mini_ui_input_bg and mini_input_bg differ only by the ui_ infix but are two separate
		   * resources; picking the wrong field gives a different image, or 0, without any error.
		   */
		  public static int mini_ui_input_bg     = AppResources.resources.getIdentifier("mini_ui_input_bg", AppResources.type, AppResources.packageName);

		  public static int mini_input_bg     = AppResources.resources.getIdentifier("mini_input_bg", AppResources.type, AppResources.packageName);
		  /**
		   * keyback has neither a dcn_ nor a mini_ prefix; it resolves to whatever resource of
		   * that exact name and type the package holds.
		   */
		  public static int keyback = AppResources.resources.getIdentifier("keyback", AppResources.type, AppResources.packageName);

		  public static int mini_card_title_bg     = AppResources.resources.getIdentifier("mini_card_title_bg", AppResources.type, AppResources.packageName);

		  public static int mini_dash_line_bg     = AppResources.resources.getIdentifier("mini_dash_line_bg", AppResources.type, AppResources.packageName);

		  /**
		   * mini_fullscreen_switch_press and mini_fullscreen_switch_normal go with
		   * mini_fullscreen_switch_selector below; the state word here is press, not the pressed
		   * used by the dcn_ names.
		   */
		  public static int mini_fullscreen_switch_press     = AppResources.resources.getIdentifier("mini_fullscreen_switch_press", AppResources.type, AppResources.packageName);
		  public static int mini_fullscreen_switch_normal     = AppResources.resources.getIdentifier("mini_fullscreen_switch_normal", AppResources.type, AppResources.packageName);

		  public static int mini_webview_bottom_bg     = AppResources.resources.getIdentifier("mini_webview_bottom_bg", AppResources.type, AppResources.packageName);

		  /**
		   * The mini_block_not_margin_ images come as top, middle and bottom, each with _bg and
		   * _press, six lookups in all; the plain forms without a suffix appear near the end of
		   * the class.
		   */
		  public static int mini_block_not_margin_top_bg     = AppResources.resources.getIdentifier("mini_block_not_margin_top_bg", AppResources.type, AppResources.packageName);
		  public static int mini_block_not_margin_top_press     = AppResources.resources.getIdentifier("mini_block_not_margin_top_press", AppResources.type, AppResources.packageName);

		  public static int mini_block_not_margin_middle_bg     = AppResources.resources.getIdentifier("mini_block_not_margin_middle_bg", AppResources.type, AppResources.packageName);
		  public static int mini_block_not_margin_middle_press     = AppResources.resources.getIdentifier("mini_block_not_margin_middle_press", AppResources.type, AppResources.packageName);

		  public static int mini_block_not_margin_bottom_bg     = AppResources.resources.getIdentifier("mini_block_not_margin_bottom_bg", AppResources.type, AppResources.packageName);
		  public static int mini_block_not_margin_bottom_press     = AppResources.resources.getIdentifier("mini_block_not_margin_bottom_press", AppResources.type, AppResources.packageName);


		  /**
		   * mini_web_back_text_default and mini_web_back_text_press use default rather than normal
		   * for the resting state, so a search for _normal misses them.
		   */
		  public static int mini_web_back_text_default     = AppResources.resources.getIdentifier("mini_web_back_text_default", AppResources.type, AppResources.packageName);
		  public static int mini_web_back_text_press     = AppResources.resources.getIdentifier("mini_web_back_text_press", AppResources.type, AppResources.packageName);

		  public static int mini_arrow = AppResources.resources.getIdentifier("mini_arrow", AppResources.type, AppResources.packageName);
		  
		  /**
		   * mini_back_focus uses focus where the other pairs here use press, pressed or hover for
		   * the second state.
		   */
		  public static int mini_back = AppResources.resources.getIdentifier("mini_back", AppResources.type, AppResources.packageName);
		  public static int mini_back_focus = AppResources.resources.getIdentifier("mini_back_focus", AppResources.type, AppResources.packageName);

		  /**
		   * mini_btn_cancel_bg and mini_btn_cancel_hover, like the confirm pair below, use hover
		   * for the second state; their _bg_selector forms come a few lines later.
		   */
		  public static int mini_btn_cancel_bg     = AppResources.resources.getIdentifier("mini_btn_cancel_bg", AppResources.type, AppResources.packageName);
		  public static int mini_btn_cancel_hover     = AppResources.resources.getIdentifier("mini_btn_cancel_hover", AppResources.type, AppResources.packageName);

		  public static int mini_btn_confirm_bg     = AppResources.resources.getIdentifier("mini_btn_confirm_bg", AppResources.type, AppResources.packageName);
		  public static int mini_btn_confirm_hover     = AppResources.resources.getIdentifier("mini_btn_confirm_hover", AppResources.type, AppResources.packageName);

          public static int mini_guide_img     = AppResources.resources.getIdentifier("mini_guide_img", AppResources.type, AppResources.packageName);

		  /**
		   * The selector ids are looked up by name like plain images. Any normal or pressed
		   * handling lives inside the resource, not in this class. The plain state images these
		   * selectors are presumably built from are declared further up. Renaming one of them
		   * means checking the selector resource as well.
		   */
		  public static int mini_fullscreen_switch_selector     = AppResources.resources.getIdentifier("mini_fullscreen_switch_selector", AppResources.type, AppResources.packageName);
		  public static int mini_webview_back_selector     = AppResources.resources.getIdentifier("mini_webview_back_selector", AppResources.type, AppResources.packageName);
		  public static int mini_webview_forward_selector     = AppResources.resources.getIdentifier("mini_webview_forward_selector", AppResources.type, AppResources.packageName);

		  public static int mini_back_selector = AppResources.resources.getIdentifier("mini_back_selector", AppResources.type, AppResources.packageName);
		  /**
		   * mini_footer_line and mini_header_line further down match by name only and are looked
		   * up separately.
		   */
		  public static int mini_footer_line = AppResources.resources.getIdentifier("mini_footer_line", AppResources.type, AppResources.packageName);
		  public static int mini_btn_bg_selector = AppResources.resources.getIdentifier("mini_btn_bg_selector", AppResources.type, AppResources.packageName);
		  public static int mini_btn_cancel_bg_selector = AppResources.resources.getIdentifier("mini_btn_cancel_bg_selector", AppResources.type, AppResources.packageName);
		  public static int mini_btn_confirm_bg_selector = AppResources.resources.getIdentifier("mini_btn_confirm_bg_selector", AppResources.type, AppResources.packageName);
		  /**
		   * Like every other entry, this is resolved with AppResources.type. It yields a non-zero
		   * id only if a resource of that type carries this exact name.
		   */
		  public static int mini_btn_confirm_text_color_selector = AppResources.resources.getIdentifier("mini_btn_confirm_text_color_selector", AppResources.type, AppResources.packageName);
		  /**
		   * mini_btn_text_color_selector goes by name with mini_btn_bg_selector, as the confirm
		   * text selector goes with mini_btn_confirm_bg_selector; background and text selectors
		   * are separate ids.
		   */
		  public static int mini_btn_text_color_selector = AppResources.resources.getIdentifier("mini_btn_text_color_selector", AppResources.type, AppResources.packageName);


		  public static int mini_list_coner_bg = AppResources.resources.getIdentifier("mini_list_coner_bg", AppResources.type, AppResources.packageName);
		  public static int mini_list_bottom_mask = AppResources.resources.getIdentifier("mini_list_bottom_mask", AppResources.type, AppResources.packageName);

		  public static int mini_widget_toast_bg = AppResources.resources.getIdentifier("mini_widget_toast_bg", AppResources.type, AppResources.packageName);

	/**
	 * Also resolved with AppResources.type. If no resource of that type has this name, the field
	 * stays 0.
	 */
	public static int mini_page_bg_color = AppResources.resources.getIdentifier("mini_page_bg_color", AppResources.type, AppResources.packageName);
	/**
	 * mini_page_card_safecode_info writes safecode as one word, while the mini_safty_code_ entries
	 * below use another spelling with an underscore, so a search for one misses the other.
	 */
	public static int mini_page_card_safecode_info = AppResources.resources.getIdentifier("mini_page_card_safecode_info", AppResources.type, AppResources.packageName);

		/**
		 * mini_safty_code_dialog_bg, mini_safty_code_close and mini_safty_code_card share one
		 * prefix and are looked up in a row.
		 */
		public static int mini_safty_code_dialog_bg = AppResources.resources.getIdentifier("mini_safty_code_dialog_bg", AppResources.type, AppResources.packageName);
		public static int mini_safty_code_close     = AppResources.resources.getIdentifier("mini_safty_code_close", AppResources.type, AppResources.packageName);
		public static int mini_safty_code_card      = AppResources.resources.getIdentifier("mini_safty_code_card", AppResources.type, AppResources.packageName);

		public static int mini_header_line = AppResources.resources.getIdentifier("mini_header_line", AppResources.type, AppResources.packageName);
		public static int mini_info_icon = AppResources.resources.getIdentifier("mini_info_icon", AppResources.type, AppResources.packageName);

		public static int mini_icon_ok = AppResources.resources.getIdentifier("mini_icon_ok", AppResources.type, AppResources.packageName);

	/**
	 * From dcn_all to the end of the class the names run in alphabetical order, dcn_ first and
	 * then mini_ and msp_, so a new entry here is easiest to find if it is inserted in order.
	 */
	public static int dcn_all = AppResources.resources.getIdentifier(
			"dcn_all", AppResources.type, AppResources.packageName);
	public static int dcn_anwser = AppResources.resources.getIdentifier(
			"dcn_anwser", AppResources.type, AppResources.packageName);
	public static int dcn_back_btn_selector = AppResources.resources
			.getIdentifier("dcn_back_btn_selector", AppResources.type,
					AppResources.packageName);
	public static int dcn_blue_btn_selector = AppResources.resources
			.getIdentifier("dcn_blue_btn_selector", AppResources.type,
					AppResources.packageName);
	public static int dcn_btn_arrow = AppResources.resources.getIdentifier(
			"dcn_btn_arrow", AppResources.type, AppResources.packageName);
	public static int dcn_btn_back_to_game = AppResources.resources
			.getIdentifier("dcn_btn_back_to_game", AppResources.type,
					AppResources.packageName);
	/**
	 * dcn_btn_webview_close_selector is the only dcn_ webview name here; the webview's back,
	 * forward and refresh images use the mini_webview_ prefix.
	 */
	public static int dcn_btn_webview_close_selector = AppResources.resources
			.getIdentifier("dcn_btn_webview_close_selector", AppResources.type,
					AppResources.packageName);
	/**
	 * dcn_check_box and dcn_check_box_normal differ from dcn_login_checkbox and its _choosed form
	 * below, which write checkbox as one word.
	 */
	public static int dcn_check_box = AppResources.resources.getIdentifier(
			"dcn_check_box", AppResources.type, AppResources.packageName);
	public static int dcn_check_box_normal = AppResources.resources
			.getIdentifier("dcn_check_box_normal", AppResources.type,
					AppResources.packageName);
	/**
	 * dcn_edit and its _delete, _down and _up forms are four lookups; the plain dcn_edit does not
	 * stand for any of the other three.
	 */
	public static int dcn_edit = AppResources.resources.getIdentifier(
			"dcn_edit", AppResources.type, AppResources.packageName);
	public static int dcn_edit_delete = AppResources.resources.getIdentifier(
			"dcn_edit_delete", AppResources.type, AppResources.packageName);
	public static int dcn_edit_down = AppResources.resources.getIdentifier(
			"dcn_edit_down", AppResources.type, AppResources.packageName);
	public static int dcn_edit_up = AppResources.resources.getIdentifier(
			"dcn_edit_up", AppResources.type, AppResources.packageName);
	/**
	 * dcn_expand has its counterpart dcn_retract further down, with the alphabetical order of this
	 * block putting the two apart.
	 */
	public static int dcn_expand = AppResources.resources.getIdentifier(
			"dcn_expand", AppResources.type, AppResources.packageName);
	/**
	 * The forum set of the floating menu is declared here, away from the message, recharge and
	 * prefecture sets above, but it follows the same normal, pressed and selector naming.
	 */
	public static int dcn_floating_menu_forum_normal = AppResources.resources
			.getIdentifier("dcn_floating_menu_forum_normal",
					AppResources.type, AppResources.packageName);
	public static int dcn_floating_menu_forum_pressed = AppResources.resources
			.getIdentifier("dcn_floating_menu_forum_pressed",
					AppResources.type, AppResources.packageName);
	public static int dcn_floating_menu_forum_selector = AppResources.resources
			.getIdentifier("dcn_floating_menu_forum_selector",
					AppResources.type, AppResources.packageName);
	/**
	 * dcn_get_back_choosed and dcn_get_back_unchoosed are the two states of one choice by name,
	 * and the caller picks which one to show.
	 */
	public static int dcn_get_back_choosed = AppResources.resources
			.getIdentifier("dcn_get_back_choosed", AppResources.type,
					AppResources.packageName);
	public static int dcn_get_back_unchoosed = AppResources.resources
			.getIdentifier("dcn_get_back_unchoosed", AppResources.type,
					AppResources.packageName);
	/**
	 * dcn_hide_user pairs by name with dcn_open_user further down; as with expand and retract, the
	 * alphabetical order splits the pair.
	 */
	public static int dcn_hide_user = AppResources.resources.getIdentifier(
			"dcn_hide_user", AppResources.type, AppResources.packageName);
	public static int dcn_icon_freedback = AppResources.resources
			.getIdentifier("dcn_icon_freedback", AppResources.type,
					AppResources.packageName);
	public static int dcn_icon_go = AppResources.resources.getIdentifier(
			"dcn_icon_go", AppResources.type, AppResources.packageName);
	public static int dcn_icon_user = AppResources.resources.getIdentifier(
			"dcn_icon_user", AppResources.type, AppResources.packageName);
	/**
	 * The chapter images exist only in _normal form here; no pressed variant of
	 * dcn_img_chapter_down or dcn_img_chapter_up is looked up.
	 */
	public static int dcn_img_chapter_down_normal = AppResources.resources
			.getIdentifier("dcn_img_chapter_down_normal", AppResources.type,
					AppResources.packageName);
	public static int dcn_img_chapter_up_normal = AppResources.resources
			.getIdentifier("dcn_img_chapter_up_normal", AppResources.type,
					AppResources.packageName);
	/**
	 * The first- and second-level help dividers are two lookups;
	 * dcn_recharge_help_first_level_title_selector further down is the only other first_level
	 * name.
	 */
	public static int dcn_img_help_first_level_divider = AppResources.resources
			.getIdentifier("dcn_img_help_first_level_divider",
					AppResources.type, AppResources.packageName);
	public static int dcn_img_help_second_level_divider = AppResources.resources
			.getIdentifier("dcn_img_help_second_level_divider",
					AppResources.type, AppResources.packageName);
	public static int dcn_info_title_line = AppResources.resources
			.getIdentifier("dcn_info_title_line", AppResources.type,
					AppResources.packageName);
	/**
	 * dcn_install_btn_selector and the dcn_list_installation_ normal and pressed images are
	 * separate lookups that share a word but not a prefix.
	 */
	public static int dcn_install_btn_selector = AppResources.resources
			.getIdentifier("dcn_install_btn_selector", AppResources.type,
					AppResources.packageName);
	public static int dcn_list_installation_normal = AppResources.resources
			.getIdentifier("dcn_list_installation_normal", AppResources.type,
					AppResources.packageName);
	public static int dcn_list_installation_pressed = AppResources.resources
			.getIdentifier("dcn_list_installation_pressed", AppResources.type,
					AppResources.packageName);
	public static int dcn_list_jiantou_zhankai = AppResources.resources
			.getIdentifier("dcn_list_jiantou_zhankai", AppResources.type,
					AppResources.packageName);
	public static int dcn_list_selected = AppResources.resources
			.getIdentifier("dcn_list_selected", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_box_btn_pressed = AppResources.resources
			.getIdentifier("dcn_login_box_btn_pressed", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_box_tips_bg = AppResources.resources
			.getIdentifier("dcn_login_box_tips_bg", AppResources.type,
					AppResources.packageName);
	/**
	 * dcn_login_btn and dcn_login_btn_pressed are one more login button pair, distinct from
	 * dcn_login_box_btn_bg and dcn_login_box_btn_pressed; only the box infix separates them.
	 */
	public static int dcn_login_btn = AppResources.resources.getIdentifier(
			"dcn_login_btn", AppResources.type, AppResources.packageName);
	public static int dcn_login_btn_pressed = AppResources.resources
			.getIdentifier("dcn_login_btn_pressed", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_button_blue_choosed = AppResources.resources
			.getIdentifier("dcn_login_button_blue_choosed", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_button_orange_choosed = AppResources.resources
			.getIdentifier("dcn_login_button_orange_choosed", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_checkbox = AppResources.resources
			.getIdentifier("dcn_login_checkbox", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_checkbox_choosed = AppResources.resources
			.getIdentifier("dcn_login_checkbox_choosed", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_dropdown_selector = AppResources.resources
			.getIdentifier("dcn_login_dropdown_selector", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_group = AppResources.resources
			.getIdentifier("dcn_login_group", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_progress = AppResources.resources
			.getIdentifier("dcn_login_progress", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_progress_icon = AppResources.resources
			.getIdentifier("dcn_login_progress_icon", AppResources.type,
					AppResources.packageName);
	public static int dcn_login_title_button = AppResources.resources
			.getIdentifier("dcn_login_title_button", AppResources.type,
					AppResources.packageName);
	public static int dcn_open_user = AppResources.resources.getIdentifier(
			"dcn_open_user", AppResources.type, AppResources.packageName);
	public static int dcn_orange_btn_selector = AppResources.resources
			.getIdentifier("dcn_orange_btn_selector", AppResources.type,
					AppResources.packageName);
	/**
	 * dcn_popup_closed_normal, _pressed and _selector form a triple, while
	 * dcn_tips_closed_selector later has no normal or pressed partner here.
	 */
	public static int dcn_popup_closed_normal = AppResources.resources
			.getIdentifier("dcn_popup_closed_normal", AppResources.type,
					AppResources.packageName);
	public static int dcn_popup_closed_pressed = AppResources.resources
			.getIdentifier("dcn_popup_closed_pressed", AppResources.type,
					AppResources.packageName);
	public static int dcn_popup_closed_selector = AppResources.resources
			.getIdentifier("dcn_popup_closed_selector", AppResources.type,
					AppResources.packageName);
	public static int dcn_progress = AppResources.resources.getIdentifier(
			"dcn_progress", AppResources.type, AppResources.packageName);
	/**
	 * dcn_question and dcn_anwser are separate names, and the login box has its own
	 * dcn_login_box_question near the top.
	 */
	public static int dcn_question = AppResources.resources.getIdentifier(
			"dcn_question", AppResources.type, AppResources.packageName);
	/**
	 * dcn_read and dcn_unread are the two states by name, with the alphabetical order putting the
	 * pair apart.
	 */
	public static int dcn_read = AppResources.resources.getIdentifier(
			"dcn_read", AppResources.type, AppResources.packageName);
	public static int dcn_recharge_help_first_level_title_selector = AppResources.resources
			.getIdentifier("dcn_recharge_help_first_level_title_selector",
					AppResources.type, AppResources.packageName);
	/**
	 * dcn_record_pay_icon and dcn_record_recharge_icon are two lookups with the same _icon ending.
	 */
	public static int dcn_record_pay_icon = AppResources.resources
			.getIdentifier("dcn_record_pay_icon", AppResources.type,
					AppResources.packageName);
	public static int dcn_record_recharge_icon = AppResources.resources
			.getIdentifier("dcn_record_recharge_icon", AppResources.type,
					AppResources.packageName);
	public static int dcn_retract = AppResources.resources.getIdentifier(
			"dcn_retract", AppResources.type, AppResources.packageName);
	/**
	 * Eight dcn_select_account_item_ names follow: backgrounds in blue, grey and red, a red button
	 * with its pressed form, a button selector, a delete image and an item selector, each resolved
	 * on its own.
	 */
	public static int dcn_select_account_item_bg_blue = AppResources.resources
			.getIdentifier("dcn_select_account_item_bg_blue",
					AppResources.type, AppResources.packageName);
	public static int dcn_select_account_item_bg_grey = AppResources.resources
			.getIdentifier("dcn_select_account_item_bg_grey",
					AppResources.type, AppResources.packageName);
	public static int dcn_select_account_item_bg_red = AppResources.resources
			.getIdentifier("dcn_select_account_item_bg_red",
					AppResources.type, AppResources.packageName);
	public static int dcn_select_account_item_btn_red = AppResources.resources
			.getIdentifier("dcn_select_account_item_btn_red",
					AppResources.type, AppResources.packageName);
	public static int dcn_select_account_item_btn_red_pressed = AppResources.resources
			.getIdentifier("dcn_select_account_item_btn_red_pressed",
					AppResources.type, AppResources.packageName);
	public static int dcn_select_account_item_btn_selector = AppResources.resources
			.getIdentifier("dcn_select_account_item_btn_selector",
					AppResources.type, AppResources.packageName);
	public static int dcn_select_account_item_delete = AppResources.resources
			.getIdentifier("dcn_select_account_item_delete",
					AppResources.type, AppResources.packageName);
	public static int dcn_select_account_item_selector = AppResources.resources
			.getIdentifier("dcn_select_account_item_selector",
					AppResources.type, AppResources.packageName);
	public static int dcn_select_login_user_item = AppResources.resources
			.getIdentifier("dcn_select_login_user_item", AppResources.type,
					AppResources.packageName);
	public static int dcn_tips = AppResources.resources.getIdentifier(
			"dcn_tips", AppResources.type, AppResources.packageName);
	public static int dcn_tips_closed_selector = AppResources.resources
			.getIdentifier("dcn_tips_closed_selector", AppResources.type,
					AppResources.packageName);
	/**
	 * dcn_ucenter_btn_selector stands outside the earlier dcn_ucenter_navi_ block and is not one
	 * of the twelve navigation ids.
	 */
	public static int dcn_ucenter_btn_selector = AppResources.resources
			.getIdentifier("dcn_ucenter_btn_selector", AppResources.type,
					AppResources.packageName);
	public static int dcn_unread = AppResources.resources.getIdentifier(
			"dcn_unread", AppResources.type, AppResources.packageName);
	/**
	 * dcn_user_delete and dcn_select_account_item_delete are two delete images under different
	 * names.
	 */
	public static int dcn_user_delete = AppResources.resources.getIdentifier(
			"dcn_user_delete", AppResources.type, AppResources.packageName);
	/**
	 * dcn_user_item_bg and dcn_user_item_choosed_bg put choosed before bg, where the other pairs
	 * put choosed last.
	 */
	public static int dcn_user_item_bg = AppResources.resources
			.getIdentifier("dcn_user_item_bg", AppResources.type,
					AppResources.packageName);
	public static int dcn_user_item_choosed_bg = AppResources.resources
			.getIdentifier("dcn_user_item_choosed_bg", AppResources.type,
					AppResources.packageName);
	/**
	 * These three names differ from the _bg and _press names declared above only by suffix. Each
	 * one is a separate lookup, so a 0 in one tells you nothing about the others.
	 */
	public static int mini_block_not_margin_bottom = AppResources.resources
			.getIdentifier("mini_block_not_margin_bottom", AppResources.type,
					AppResources.packageName);
	public static int mini_block_not_margin_middle = AppResources.resources
			.getIdentifier("mini_block_not_margin_middle", AppResources.type,
					AppResources.packageName);
	public static int mini_block_not_margin_top = AppResources.resources
			.getIdentifier("mini_block_not_margin_top", AppResources.type,
					AppResources.packageName);
	/**
	 * mini_check_selected and the mini_checkbox_ disable and normal forms give three separate ids;
	 * check and checkbox are different words to a search.
	 */
	public static int mini_check_selected = AppResources.resources
			.getIdentifier("mini_check_selected", AppResources.type,
					AppResources.packageName);
	public static int mini_checkbox_disable = AppResources.resources
			.getIdentifier("mini_checkbox_disable", AppResources.type,
					AppResources.packageName);
	public static int mini_checkbox_normal = AppResources.resources
			.getIdentifier("mini_checkbox_normal", AppResources.type,
					AppResources.packageName);
	/**
	 * This refresh selector sits apart from the other webview selectors but resolves the same way.
	 * mini_webview_refresh and mini_webview_refresh_click keep their own ids, so replacing the
	 * selector does not remove those two fields.
	 */
	public static int mini_webview_refresh_selector = AppResources.resources
			.getIdentifier("mini_webview_refresh_selector", AppResources.type,
					AppResources.packageName);
	/**
	 * This is the next-to-last initializer. Class initialization stops at the first exception, so
	 * if any earlier lookup throws, neither this field nor the one after it is ever assigned.
	 */
	public static int mini_win_background_draw = AppResources.resources
			.getIdentifier("mini_win_background_draw", AppResources.type,
					AppResources.packageName);
	/**
	 * This name has a different prefix but is resolved through the same AppResources package and
	 * type as every other field.
	 */
	public static int msp_dialog_progress_bg = AppResources.resources
			.getIdentifier("msp_dialog_progress_bg", AppResources.type,
					AppResources.packageName);

	}
