/*
 * Maps string resource names to the fixed integer ids that Android's resource system uses to find
 * localized text in this app's packaged resource table. The class holds only constants: no methods
 * and no shared mutable state. Callers read a field and pass it to a lookup such as
 * Context.getString or Resources.getText, which resolves it at run time. Names with a common
 * prefix, such as abc_, mtrl_, pickerview_, sec_verify_, mob_verify_ and umcsdk_, sit beside
 * unprefixed ones in one id sequence that follows name order.
 */
package com.mellavio.guard.parent;

/**
 * Final, with only static fields and the implicit constructor, so nothing is gained by making an
 * instance. Every field is a public static final int set from a literal, which makes each one a
 * compile-time constant. The Java compiler copies such constants into each class that reads them.
 * Changing a value here therefore does not reach callers that are already compiled until they are
 * rebuilt. Being constants, the fields can also serve as case labels in a switch.
 */
public final class R$string {
    /**
     * Names starting with an underscore come first because the underscore (0x5F) sorts before
     * lowercase letters (from 0x61) in ASCII. They fill entries 0 through 6, digit by digit. Each
     * id has three parts: the high byte 0x7f marks the application's own package, the next byte
     * 0x0d is the type index this table gives to strings, and the low 16 bits are the entry index
     * within that type.
     */
    public static final int _1 = 0x7f0d0000;
    public static final int _2 = 0x7f0d0001;
    public static final int _3 = 0x7f0d0002;
    public static final int _4 = 0x7f0d0003;
    public static final int _5 = 0x7f0d0004;
    public static final int _6 = 0x7f0d0005;
    public static final int _7 = 0x7f0d0006;
    /**
     * The abc_ block holds names declared by the AppCompat library under its own prefix. Its 27
     * entries run from 0x0007 to 0x0021, right after the underscore names. These names come from
     * that library's resources, not this app's. Renaming or dropping one in this class does not
     * change what the library itself looks up.
     */
    public static final int abc_action_bar_home_description = 0x7f0d0007;
    public static final int abc_action_bar_up_description = 0x7f0d0008;
    public static final int abc_action_menu_overflow_description = 0x7f0d0009;
    public static final int abc_action_mode_done = 0x7f0d000a;
    public static final int abc_activity_chooser_view_see_all = 0x7f0d000b;
    public static final int abc_activitychooserview_choose_application = 0x7f0d000c;
    public static final int abc_capital_off = 0x7f0d000d;
    public static final int abc_capital_on = 0x7f0d000e;
    public static final int abc_menu_alt_shortcut_label = 0x7f0d000f;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0d0010;
    public static final int abc_menu_delete_shortcut_label = 0x7f0d0011;
    public static final int abc_menu_enter_shortcut_label = 0x7f0d0012;
    public static final int abc_menu_function_shortcut_label = 0x7f0d0013;
    public static final int abc_menu_meta_shortcut_label = 0x7f0d0014;
    public static final int abc_menu_shift_shortcut_label = 0x7f0d0015;
    public static final int abc_menu_space_shortcut_label = 0x7f0d0016;
    public static final int abc_menu_sym_shortcut_label = 0x7f0d0017;
    public static final int abc_prepend_shortcut_label = 0x7f0d0018;
    public static final int abc_search_hint = 0x7f0d0019;
    public static final int abc_searchview_description_clear = 0x7f0d001a;
    public static final int abc_searchview_description_query = 0x7f0d001b;
    public static final int abc_searchview_description_search = 0x7f0d001c;
    public static final int abc_searchview_description_submit = 0x7f0d001d;
    public static final int abc_searchview_description_voice = 0x7f0d001e;
    public static final int abc_shareactionprovider_share_with = 0x7f0d001f;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0d0020;
    public static final int abc_toolbar_collapse_description = 0x7f0d0021;
    /**
     * The first unprefixed name gets entry 0x22, which is 34. That equals the 7 underscore names
     * plus the 27 abc_ names before it. Up to this point, a name's entry index is the count of
     * names that sort ahead of it.
     */
    public static final int add_new_time_table = 0x7f0d0022;
    public static final int add_phone_use_time = 0x7f0d0023;
    public static final int agree = 0x7f0d0024;
    public static final int agree_to_use = 0x7f0d0025;
    public static final int app_can_use_duration = 0x7f0d0026;
    /**
     * Worked example: 0x7f0d0027 splits into package 0x7f, type 0x0d and entry 0x0027, which is
     * 39. The 39 fields above it, from _1 through app_can_use_duration, account for that index.
     * Any id typed by hand must exist in the packaged table. Otherwise a lookup such as getString
     * throws Resources.NotFoundException rather than returning null or an empty string.
     */
    public static final int app_name = 0x7f0d0027;
    /**
     * Holds a text value like every other entry here. Material layouts commonly reference a string
     * with this name from XML, so code finds it by name as well as by id.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f0d0028;
    public static final int bind_equipment = 0x7f0d0029;
    public static final int born_date = 0x7f0d002a;
    /**
     * born_date and born_date_ are two separate resources with ids 0x2a and 0x2b. grade and grade_
     * at 0x55 and 0x56 follow the same pattern. Removing the trailing underscore in a caller
     * silently switches to the other entry, because both ids are valid.
     */
    public static final int born_date_ = 0x7f0d002b;
    public static final int bottom_sheet_behavior = 0x7f0d002c;
    public static final int boy = 0x7f0d002d;
    public static final int buy_now = 0x7f0d002e;
    public static final int can_use_time = 0x7f0d002f;
    public static final int cancel = 0x7f0d0030;
    public static final int cb_user_agreement_and_privacy = 0x7f0d0031;
    public static final int character_counter_content_description = 0x7f0d0032;
    public static final int character_counter_pattern = 0x7f0d0033;
    public static final int child_agree = 0x7f0d0034;
    public static final int child_info = 0x7f0d0035;
    public static final int child_location = 0x7f0d0036;
    public static final int child_name = 0x7f0d0037;
    public static final int child_nickname_title = 0x7f0d0038;
    public static final int child_relation = 0x7f0d0039;
    public static final int child_sex = 0x7f0d003a;
    public static final int child_sex_title = 0x7f0d003b;
    public static final int click_agree_to_use = 0x7f0d003c;
    public static final int click_setting = 0x7f0d003d;
    public static final int click_to_bind = 0x7f0d003e;
    /**
     * The only name here carrying the Google Play services common_ prefix. It shares the
     * application package byte 0x7f because all merged resources land in one table.
     */
    public static final int common_google_play_services_unknown_issue = 0x7f0d003f;
    public static final int complete = 0x7f0d0040;
    public static final int confirm = 0x7f0d0041;
    public static final int connect_equip = 0x7f0d0042;
    public static final int ct_account_auth_custom_privacy_text = 0x7f0d0043;
    public static final int ct_account_auth_privacy_text = 0x7f0d0044;
    public static final int ct_account_brand_text = 0x7f0d0045;
    public static final int dad = 0x7f0d0046;
    public static final int day_use_duration = 0x7f0d0047;
    public static final int delete_account = 0x7f0d0048;
    public static final int disable = 0x7f0d0049;
    public static final int disable_app = 0x7f0d004a;
    public static final int disagree = 0x7f0d004b;
    public static final int discount = 0x7f0d004c;
    public static final int enbale = 0x7f0d004d;
    public static final int fab_transformation_scrim_behavior = 0x7f0d004e;
    public static final int fab_transformation_sheet_behavior = 0x7f0d004f;
    public static final int feedback = 0x7f0d0050;
    public static final int free_use_app = 0x7f0d0051;
    public static final int get_verify_code = 0x7f0d0052;
    public static final int girl = 0x7f0d0053;
    public static final int go_bind = 0x7f0d0054;
    public static final int grade = 0x7f0d0055;
    public static final int grade_ = 0x7f0d0056;
    public static final int guard = 0x7f0d0057;
    public static final int guard_app = 0x7f0d0058;
    public static final int guard_app_content_1 = 0x7f0d0059;
    public static final int guard_app_tips = 0x7f0d005a;
    public static final int guard_time = 0x7f0d005b;
    public static final int guard_time_content_1 = 0x7f0d005c;
    public static final int guard_time_tips = 0x7f0d005d;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0d005e;
    public static final int input_child_info = 0x7f0d005f;
    public static final int input_child_name = 0x7f0d0060;
    public static final int input_phone = 0x7f0d0061;
    public static final int limit_use_app = 0x7f0d0062;
    public static final int location = 0x7f0d0063;
    public static final int location_track = 0x7f0d0064;
    public static final int login = 0x7f0d0065;
    public static final int logout = 0x7f0d0066;
    public static final int make_guard_plan = 0x7f0d0067;
    public static final int member_center = 0x7f0d0068;
    public static final int member_protocol = 0x7f0d0069;
    public static final int member_protocol_pre = 0x7f0d006a;
    /**
     * The numeric tail of each mob_verify_error_msg_ name is part of the resource name only. No
     * code here maps a number to an id, so a caller must pick the field explicitly. An id cannot
     * be computed from the suffix: 4119301 is 0x6b, but 4119302 is 0x6c and 4119310 is 0x6e. This
     * block has suffixes the sec_verify_error_msg_ block lacks, such as 4119522, 4119523 and the
     * 5119501 to 5119546 range.
     */
    public static final int mob_verify_error_msg_4119301 = 0x7f0d006b;
    public static final int mob_verify_error_msg_4119302 = 0x7f0d006c;
    public static final int mob_verify_error_msg_4119303 = 0x7f0d006d;
    public static final int mob_verify_error_msg_4119310 = 0x7f0d006e;
    public static final int mob_verify_error_msg_4119311 = 0x7f0d006f;
    public static final int mob_verify_error_msg_4119330 = 0x7f0d0070;
    public static final int mob_verify_error_msg_4119331 = 0x7f0d0071;
    public static final int mob_verify_error_msg_4119520 = 0x7f0d0072;
    public static final int mob_verify_error_msg_4119521 = 0x7f0d0073;
    public static final int mob_verify_error_msg_4119522 = 0x7f0d0074;
    public static final int mob_verify_error_msg_4119523 = 0x7f0d0075;
    public static final int mob_verify_error_msg_5119104 = 0x7f0d0076;
    public static final int mob_verify_error_msg_5119105 = 0x7f0d0077;
    public static final int mob_verify_error_msg_5119310 = 0x7f0d0078;
    public static final int mob_verify_error_msg_5119340 = 0x7f0d0079;
    public static final int mob_verify_error_msg_5119341 = 0x7f0d007a;
    public static final int mob_verify_error_msg_5119501 = 0x7f0d007b;
    public static final int mob_verify_error_msg_5119502 = 0x7f0d007c;
    public static final int mob_verify_error_msg_5119503 = 0x7f0d007d;
    public static final int mob_verify_error_msg_5119504 = 0x7f0d007e;
    public static final int mob_verify_error_msg_5119505 = 0x7f0d007f;
    public static final int mob_verify_error_msg_5119506 = 0x7f0d0080;
    public static final int mob_verify_error_msg_5119507 = 0x7f0d0081;
    public static final int mob_verify_error_msg_5119510 = 0x7f0d0082;
    public static final int mob_verify_error_msg_5119511 = 0x7f0d0083;
    public static final int mob_verify_error_msg_5119512 = 0x7f0d0084;
    public static final int mob_verify_error_msg_5119513 = 0x7f0d0085;
    public static final int mob_verify_error_msg_5119531 = 0x7f0d0086;
    public static final int mob_verify_error_msg_5119540 = 0x7f0d0087;
    public static final int mob_verify_error_msg_5119541 = 0x7f0d0088;
    public static final int mob_verify_error_msg_5119542 = 0x7f0d0089;
    public static final int mob_verify_error_msg_5119543 = 0x7f0d008a;
    public static final int mob_verify_error_msg_5119544 = 0x7f0d008b;
    public static final int mob_verify_error_msg_5119545 = 0x7f0d008c;
    public static final int mob_verify_error_msg_5119546 = 0x7f0d008d;
    public static final int mob_verify_error_msg_6119000 = 0x7f0d008e;
    public static final int mob_verify_error_msg_6119001 = 0x7f0d008f;
    public static final int mob_verify_error_msg_6119002 = 0x7f0d0090;
    public static final int mob_verify_error_msg_6119005 = 0x7f0d0091;
    public static final int mob_verify_error_msg_6119095 = 0x7f0d0092;
    public static final int mob_verify_error_msg_6119096 = 0x7f0d0093;
    public static final int mob_verify_error_msg_6119097 = 0x7f0d0094;
    public static final int mob_verify_error_msg_6119098 = 0x7f0d0095;
    public static final int mob_verify_error_msg_6119099 = 0x7f0d0096;
    public static final int mob_verify_error_msg_6119101 = 0x7f0d0097;
    public static final int mob_verify_error_msg_6119201 = 0x7f0d0098;
    public static final int mob_verify_error_msg_6119202 = 0x7f0d0099;
    public static final int mob_verify_error_msg_6119203 = 0x7f0d009a;
    public static final int mob_verify_error_msg_6119401 = 0x7f0d009b;
    public static final int mob_verify_error_msg_6119402 = 0x7f0d009c;
    public static final int mob_verify_error_msg_6119403 = 0x7f0d009d;
    public static final int mob_verify_error_msg_6119404 = 0x7f0d009e;
    public static final int mob_verify_error_msg_6119405 = 0x7f0d009f;
    public static final int mob_verify_error_msg_6119406 = 0x7f0d00a0;
    public static final int mob_verify_error_msg_6119407 = 0x7f0d00a1;
    /**
     * Same suffixes as the sec_verify_page_one_key_login_ names further down, but different ids.
     * For example, call_finish_method is 0x7f0d00a2 here and 0x7f0d0107 there. Swapping prefixes
     * still compiles and resolves, but reads the other entry's text.
     */
    public static final int mob_verify_page_one_key_login_call_finish_method = 0x7f0d00a2;
    public static final int mob_verify_page_one_key_login_click_return_button = 0x7f0d00a3;
    public static final int mob_verify_page_one_key_login_cmcc_get_token_err = 0x7f0d00a4;
    public static final int mob_verify_page_one_key_login_cmcc_pre_err = 0x7f0d00a5;
    public static final int mob_verify_page_one_key_login_cmcc_pull_up_page_err = 0x7f0d00a6;
    public static final int mob_verify_page_one_key_login_ctcc_get_token_err = 0x7f0d00a7;
    public static final int mob_verify_page_one_key_login_ctcc_pre_err = 0x7f0d00a8;
    public static final int mob_verify_page_one_key_login_ctcc_pull_up_page_err = 0x7f0d00a9;
    public static final int mob_verify_page_one_key_login_cucc_get_token_err = 0x7f0d00aa;
    public static final int mob_verify_page_one_key_login_cucc_pre_err = 0x7f0d00ab;
    public static final int mob_verify_page_one_key_login_cucc_pull_up_page_err = 0x7f0d00ac;
    public static final int mob_verify_page_one_key_login_get_token_err = 0x7f0d00ad;
    public static final int mob_verify_page_one_key_login_network_unexist = 0x7f0d00ae;
    public static final int mob_verify_page_one_key_login_oauthpage_cannot_be_repeatedly_pulled_up = 0x7f0d00af;
    public static final int mob_verify_page_one_key_login_oauthpage_opened = 0x7f0d00b0;
    public static final int mob_verify_page_one_key_login_other_way_login = 0x7f0d00b1;
    public static final int mob_verify_page_one_key_login_pre_err = 0x7f0d00b2;
    public static final int mob_verify_page_one_key_login_pull_up_page_err = 0x7f0d00b3;
    public static final int mom = 0x7f0d00b4;
    /**
     * Carries the mtrl_ prefix of the Material Components library. It sits between mom and
     * my_child only because of alphabetical order.
     */
    public static final int mtrl_chip_close_icon_content_description = 0x7f0d00b5;
    public static final int my_child = 0x7f0d00b6;
    public static final int next = 0x7f0d00b7;
    public static final int nick_name = 0x7f0d00b8;
    public static final int no_add_all_disable = 0x7f0d00b9;
    public static final int normal_question = 0x7f0d00ba;
    /**
     * The plan names form parallel sets. one_month has _price. three_month and twelve_month each
     * have _des and _price. one_month has no _des field, so code that builds these three tiers
     * uniformly cannot read a description id for one_month from this class.
     */
    public static final int one_month = 0x7f0d00bb;
    public static final int one_month_price = 0x7f0d00bc;
    public static final int open_now = 0x7f0d00bd;
    public static final int other_relation = 0x7f0d00be;
    /**
     * The password toggle description and the four path_password_ names lie together at 0xbf to
     * 0xc3. They are ordinary string entries like the rest, whatever format their text uses.
     */
    public static final int password_toggle_content_description = 0x7f0d00bf;
    public static final int path_password_eye = 0x7f0d00c0;
    public static final int path_password_eye_mask_strike_through = 0x7f0d00c1;
    public static final int path_password_eye_mask_visible = 0x7f0d00c2;
    public static final int path_password_strike_through = 0x7f0d00c3;
    /**
     * Eight pickerview_ labels at consecutive ids 0xc4 to 0xcb. Cancel and submit are at the ends,
     * and the date and time unit names sit between them in name order, not in calendar order.
     */
    public static final int pickerview_cancel = 0x7f0d00c4;
    public static final int pickerview_day = 0x7f0d00c5;
    public static final int pickerview_hours = 0x7f0d00c6;
    public static final int pickerview_minutes = 0x7f0d00c7;
    public static final int pickerview_month = 0x7f0d00c8;
    public static final int pickerview_seconds = 0x7f0d00c9;
    public static final int pickerview_submit = 0x7f0d00ca;
    public static final int pickerview_year = 0x7f0d00cb;
    public static final int please_select_guard_day = 0x7f0d00cc;
    public static final int please_select_plan_repeat = 0x7f0d00cd;
    public static final int privacy = 0x7f0d00ce;
    public static final int privacy_and_terms = 0x7f0d00cf;
    public static final int privacy_protocol_url = 0x7f0d00d0;
    public static final int privileges = 0x7f0d00d1;
    public static final int protect_day = 0x7f0d00d2;
    public static final int remove_bind = 0x7f0d00d3;
    public static final int remove_plan = 0x7f0d00d4;
    public static final int search_menu_title = 0x7f0d00d5;
    /**
     * The ten sec_verify_error_log_ names run from 0xd6 to 0xdf. They sort between
     * search_menu_title and sec_verify_error_msg_ because "log" precedes "msg".
     */
    public static final int sec_verify_error_log_authpage_timeout = 0x7f0d00d6;
    public static final int sec_verify_error_log_init_appkey_null = 0x7f0d00d7;
    public static final int sec_verify_error_log_init_no_privacy = 0x7f0d00d8;
    public static final int sec_verify_error_log_init_server_failed = 0x7f0d00d9;
    public static final int sec_verify_error_log_init_timeout = 0x7f0d00da;
    public static final int sec_verify_error_log_init_unexpected_error = 0x7f0d00db;
    public static final int sec_verify_error_log_no_error = 0x7f0d00dc;
    public static final int sec_verify_error_log_no_net = 0x7f0d00dd;
    public static final int sec_verify_error_log_preverify_timeout = 0x7f0d00de;
    public static final int sec_verify_error_log_verify_timeout = 0x7f0d00df;
    /**
     * sec_verify_error_msg_ has suffixes the mob_verify_error_msg_ block lacks: 5119303, 6119003
     * and 6119004. It also has no 4119522, 4119523, 6119101 or 6119201 to 6119203. A lookup for a
     * suffix found in only one block must use that block's field, because no counterpart exists
     * here.
     */
    public static final int sec_verify_error_msg_4119301 = 0x7f0d00e0;
    public static final int sec_verify_error_msg_4119302 = 0x7f0d00e1;
    public static final int sec_verify_error_msg_4119303 = 0x7f0d00e2;
    public static final int sec_verify_error_msg_4119310 = 0x7f0d00e3;
    public static final int sec_verify_error_msg_4119311 = 0x7f0d00e4;
    public static final int sec_verify_error_msg_4119330 = 0x7f0d00e5;
    public static final int sec_verify_error_msg_4119331 = 0x7f0d00e6;
    public static final int sec_verify_error_msg_4119520 = 0x7f0d00e7;
    public static final int sec_verify_error_msg_4119521 = 0x7f0d00e8;
    public static final int sec_verify_error_msg_5119104 = 0x7f0d00e9;
    public static final int sec_verify_error_msg_5119105 = 0x7f0d00ea;
    public static final int sec_verify_error_msg_5119303 = 0x7f0d00eb;
    public static final int sec_verify_error_msg_5119310 = 0x7f0d00ec;
    public static final int sec_verify_error_msg_6119000 = 0x7f0d00ed;
    public static final int sec_verify_error_msg_6119001 = 0x7f0d00ee;
    public static final int sec_verify_error_msg_6119002 = 0x7f0d00ef;
    public static final int sec_verify_error_msg_6119003 = 0x7f0d00f0;
    public static final int sec_verify_error_msg_6119004 = 0x7f0d00f1;
    public static final int sec_verify_error_msg_6119005 = 0x7f0d00f2;
    public static final int sec_verify_error_msg_6119095 = 0x7f0d00f3;
    public static final int sec_verify_error_msg_6119096 = 0x7f0d00f4;
    public static final int sec_verify_error_msg_6119097 = 0x7f0d00f5;
    public static final int sec_verify_error_msg_6119098 = 0x7f0d00f6;
    public static final int sec_verify_error_msg_6119099 = 0x7f0d00f7;
    public static final int sec_verify_error_msg_6119401 = 0x7f0d00f8;
    public static final int sec_verify_error_msg_6119402 = 0x7f0d00f9;
    public static final int sec_verify_error_msg_6119403 = 0x7f0d00fa;
    public static final int sec_verify_error_msg_6119404 = 0x7f0d00fb;
    public static final int sec_verify_error_msg_6119405 = 0x7f0d00fc;
    /**
     * One generic agreement title plus three suffixed variants at 0xfd to 0x100. This class has no
     * fallback between them. Code that picks a variant must choose among the four fields itself.
     */
    public static final int sec_verify_page_agreement_title = 0x7f0d00fd;
    public static final int sec_verify_page_agreement_title_cmcc = 0x7f0d00fe;
    public static final int sec_verify_page_agreement_title_ctcc = 0x7f0d00ff;
    public static final int sec_verify_page_agreement_title_cucc = 0x7f0d0100;
    public static final int sec_verify_page_one_key_login_agreement_customize_1 = 0x7f0d0101;
    public static final int sec_verify_page_one_key_login_agreement_customize_2 = 0x7f0d0102;
    public static final int sec_verify_page_one_key_login_agreement_customize_3 = 0x7f0d0103;
    public static final int sec_verify_page_one_key_login_agreement_ssl_error = 0x7f0d0104;
    public static final int sec_verify_page_one_key_login_agreement_tv = 0x7f0d0105;
    public static final int sec_verify_page_one_key_login_agreement_tv_cmcc = 0x7f0d0106;
    public static final int sec_verify_page_one_key_login_call_finish_method = 0x7f0d0107;
    public static final int sec_verify_page_one_key_login_click_return_button = 0x7f0d0108;
    /**
     * get_token_err, pre_err and pull_up_page_err each come as cmcc, ctcc and cucc variants plus
     * one unsuffixed form. The variants are nine consecutive ids, 0x109 to 0x111. The unsuffixed
     * forms sort later, at 0x118, 0x125 and 0x12b.
     */
    public static final int sec_verify_page_one_key_login_cmcc_get_token_err = 0x7f0d0109;
    public static final int sec_verify_page_one_key_login_cmcc_pre_err = 0x7f0d010a;
    public static final int sec_verify_page_one_key_login_cmcc_pull_up_page_err = 0x7f0d010b;
    public static final int sec_verify_page_one_key_login_ctcc_get_token_err = 0x7f0d010c;
    public static final int sec_verify_page_one_key_login_ctcc_pre_err = 0x7f0d010d;
    public static final int sec_verify_page_one_key_login_ctcc_pull_up_page_err = 0x7f0d010e;
    public static final int sec_verify_page_one_key_login_cucc_get_token_err = 0x7f0d010f;
    public static final int sec_verify_page_one_key_login_cucc_pre_err = 0x7f0d0110;
    public static final int sec_verify_page_one_key_login_cucc_pull_up_page_err = 0x7f0d0111;
    public static final int sec_verify_page_one_key_login_cucc_version_name = 0x7f0d0112;
    public static final int sec_verify_page_one_key_login_cus_privacy_pre_1 = 0x7f0d0113;
    public static final int sec_verify_page_one_key_login_cus_privacy_pre_2 = 0x7f0d0114;
    public static final int sec_verify_page_one_key_login_cus_privacy_pre_3 = 0x7f0d0115;
    public static final int sec_verify_page_one_key_login_data_parser_exception = 0x7f0d0116;
    public static final int sec_verify_page_one_key_login_description_logo = 0x7f0d0117;
    public static final int sec_verify_page_one_key_login_get_token_err = 0x7f0d0118;
    public static final int sec_verify_page_one_key_login_hint_service_applier = 0x7f0d0119;
    public static final int sec_verify_page_one_key_login_hint_service_applier_cmcc = 0x7f0d011a;
    public static final int sec_verify_page_one_key_login_init_timeout = 0x7f0d011b;
    public static final int sec_verify_page_one_key_login_login = 0x7f0d011c;
    public static final int sec_verify_page_one_key_login_network_exception = 0x7f0d011d;
    public static final int sec_verify_page_one_key_login_network_unexist = 0x7f0d011e;
    public static final int sec_verify_page_one_key_login_oauthpage_cannot_be_repeatedly_pulled_up = 0x7f0d011f;
    public static final int sec_verify_page_one_key_login_oauthpage_close = 0x7f0d0120;
    public static final int sec_verify_page_one_key_login_oauthpage_opened = 0x7f0d0121;
    public static final int sec_verify_page_one_key_login_oauthpage_opening = 0x7f0d0122;
    public static final int sec_verify_page_one_key_login_other_login = 0x7f0d0123;
    public static final int sec_verify_page_one_key_login_other_way_login = 0x7f0d0124;
    public static final int sec_verify_page_one_key_login_pre_err = 0x7f0d0125;
    public static final int sec_verify_page_one_key_login_preverify_timeout = 0x7f0d0126;
    public static final int sec_verify_page_one_key_login_privacy = 0x7f0d0127;
    public static final int sec_verify_page_one_key_login_privacy_error = 0x7f0d0128;
    public static final int sec_verify_page_one_key_login_privacy_part1 = 0x7f0d0129;
    public static final int sec_verify_page_one_key_login_privacy_part2 = 0x7f0d012a;
    public static final int sec_verify_page_one_key_login_pull_up_page_err = 0x7f0d012b;
    public static final int sec_verify_page_one_key_login_pull_up_page_timeout = 0x7f0d012c;
    public static final int sec_verify_page_one_key_login_request_error = 0x7f0d012d;
    public static final int sec_verify_page_one_key_login_switch_exception = 0x7f0d012e;
    public static final int sec_verify_page_one_key_login_switch_failed = 0x7f0d012f;
    public static final int sec_verify_page_one_key_login_switch_mobile_network_failed = 0x7f0d0130;
    public static final int sec_verify_page_one_key_login_switch_timeout = 0x7f0d0131;
    public static final int sec_verify_page_one_key_login_title = 0x7f0d0132;
    public static final int sec_verify_page_one_key_login_toast_agreement = 0x7f0d0133;
    public static final int sec_verify_page_one_key_login_toast_err_agreement = 0x7f0d0134;
    public static final int sec_verify_page_one_key_login_verify_ca_root_certificate_failed = 0x7f0d0135;
    public static final int sec_verify_page_one_key_login_verify_login_failed = 0x7f0d0136;
    public static final int sec_verify_page_one_key_login_verify_timeout = 0x7f0d0137;
    public static final int sec_verify_service_and_privacy = 0x7f0d0138;
    public static final int sec_verify_text_popup_dialog_confirm = 0x7f0d0139;
    public static final int sec_verify_title_bar_description_left = 0x7f0d013a;
    public static final int sec_verify_title_bar_description_right = 0x7f0d013b;
    public static final int select_born_date = 0x7f0d013c;
    public static final int select_disable_app = 0x7f0d013d;
    public static final int select_disable_app_des = 0x7f0d013e;
    public static final int select_grade = 0x7f0d013f;
    public static final int self = 0x7f0d0140;
    public static final int service_name = 0x7f0d0141;
    public static final int set_duration = 0x7f0d0142;
    public static final int sex = 0x7f0d0143;
    public static final int start_guard_plan = 0x7f0d0144;
    public static final int start_sort = 0x7f0d0145;
    /**
     * The status bar overflow text sits between start_sort and three_month. Like the abc_ names,
     * its name is only placed here by alphabetical order.
     */
    public static final int status_bar_notification_info_overflow = 0x7f0d0146;
    public static final int three_month = 0x7f0d0147;
    public static final int three_month_des = 0x7f0d0148;
    public static final int three_month_price = 0x7f0d0149;
    public static final int today = 0x7f0d014a;
    public static final int today_steps = 0x7f0d014b;
    public static final int today_use = 0x7f0d014c;
    public static final int today_use_most = 0x7f0d014d;
    public static final int twelve_month = 0x7f0d014e;
    public static final int twelve_month_des = 0x7f0d014f;
    public static final int twelve_month_price = 0x7f0d0150;
    /**
     * The umcsdk_ block runs from 0x151 (umcsdk_account_login) to 0x17f (umcsdk_version_name). It
     * is the last prefixed block before the remaining unprefixed names.
     */
    public static final int umcsdk_account_login = 0x7f0d0151;
    public static final int umcsdk_account_name = 0x7f0d0152;
    public static final int umcsdk_auto_login = 0x7f0d0153;
    public static final int umcsdk_auto_login_ing = 0x7f0d0154;
    public static final int umcsdk_capability = 0x7f0d0155;
    public static final int umcsdk_capaids_text = 0x7f0d0156;
    public static final int umcsdk_cmcc_wap = 0x7f0d0158;
    public static final int umcsdk_cmcc_wifi = 0x7f0d0159;
    public static final int umcsdk_get = 0x7f0d015a;
    public static final int umcsdk_get_sms_code = 0x7f0d015b;
    public static final int umcsdk_getphonenumber_timeout = 0x7f0d015c;
    public static final int umcsdk_getsmscode_failure = 0x7f0d015d;
    public static final int umcsdk_hint_passwd = 0x7f0d015e;
    public static final int umcsdk_hint_username = 0x7f0d015f;
    public static final int umcsdk_local_mobile = 0x7f0d0160;
    public static final int umcsdk_login = 0x7f0d0161;
    public static final int umcsdk_login_account_info_expire = 0x7f0d0162;
    public static final int umcsdk_login_failure = 0x7f0d0163;
    public static final int umcsdk_login_ing = 0x7f0d0164;
    public static final int umcsdk_login_limit = 0x7f0d0165;
    public static final int umcsdk_login_other_number = 0x7f0d0166;
    public static final int umcsdk_login_owner_number = 0x7f0d0167;
    public static final int umcsdk_login_success = 0x7f0d0168;
    public static final int umcsdk_network_error = 0x7f0d0169;
    public static final int umcsdk_oauth_version_name = 0x7f0d016a;
    public static final int umcsdk_openapi_error = 0x7f0d016b;
    public static final int umcsdk_other_wap = 0x7f0d016c;
    public static final int umcsdk_other_wifi = 0x7f0d016d;
    public static final int umcsdk_permission = 0x7f0d016e;
    public static final int umcsdk_permission_no = 0x7f0d016f;
    public static final int umcsdk_permission_ok = 0x7f0d0170;
    public static final int umcsdk_permission_tips = 0x7f0d0171;
    public static final int umcsdk_phonenumber_failure = 0x7f0d0172;
    public static final int umcsdk_pref_about = 0x7f0d0173;
    public static final int umcsdk_pref_item1 = 0x7f0d0174;
    public static final int umcsdk_pref_item2 = 0x7f0d0175;
    public static final int umcsdk_pref_value1 = 0x7f0d0176;
    public static final int umcsdk_pref_value2 = 0x7f0d0177;
    public static final int umcsdk_sms_login = 0x7f0d0178;
    public static final int umcsdk_smscode_error = 0x7f0d0179;
    public static final int umcsdk_smscode_wait_time = 0x7f0d017a;
    public static final int umcsdk_smslogin_failure = 0x7f0d017b;
    public static final int umcsdk_sure = 0x7f0d017c;
    public static final int umcsdk_switch_account = 0x7f0d017d;
    public static final int umcsdk_verify_identity = 0x7f0d017e;
    public static final int umcsdk_version_name = 0x7f0d017f;
    public static final int unset_tip = 0x7f0d0180;
    public static final int until = 0x7f0d0181;
    public static final int use_control = 0x7f0d0182;
    public static final int use_statistic = 0x7f0d0183;
    public static final int user_protocol_url = 0x7f0d0184;
    public static final int user_services = 0x7f0d0185;
    public static final int verify_code = 0x7f0d0186;
    public static final int vip = 0x7f0d0187;
    /**
     * week1 through week7 have consecutive ids, 0x188 to 0x18e. In this table, weekN equals
     * 0x7f0d0187 plus N; for example, week3 is 0x7f0d0187 + 3 = 0x7f0d018a. That arithmetic
     * depends on these exact values. Reading the fields by name avoids relying on it.
     */
    public static final int week1 = 0x7f0d0188;
    public static final int week2 = 0x7f0d0189;
    public static final int week3 = 0x7f0d018a;
    public static final int week4 = 0x7f0d018b;
    public static final int week5 = 0x7f0d018c;
    public static final int week6 = 0x7f0d018d;
    public static final int week7 = 0x7f0d018e;
    /**
     * week_use, at 0x7f0d018f, holds the highest entry index here (0x18f, which is 399). Every
     * string id in this class lies between 0x7f0d0000 and this value.
     */
    public static final int week_use = 0x7f0d018f;
}
