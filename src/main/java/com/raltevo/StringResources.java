/*
 * Declares named int constants and nothing else: every field is public static final, and there are
 * no methods or instance state. Most fields carry their number in the declaration. That makes each
 * a compile-time constant that javac copies into any class reading it. Each tr_ field is instead a
 * blank final, filled in by the static initializer at the bottom, so reads of those fields go
 * through the field at run time. Read in declaration order, with each tr_ field taking the number
 * assigned to it below, every value is larger than the one before, so no two fields share a
 * number.
 */
package com.raltevo;

/**
 * Marked final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry no state of its own and every member is reached
 * through the class name.
 */
public final class StringResources {

  /**
   * The initializer is a constant expression, so a reference such as
   * StringResources.abc_action_bar_home_description in another class is replaced by 2131951700
   * when that class is compiled, and reading it does not load this class at all. Changing the
   * number here only reaches callers that are recompiled as well. The same holds for every field
   * below that has its number written in its own declaration.
   */
  public static final int abc_action_bar_home_description = 2131951700;

  /**
   * Values rise by exactly one from here through abc_toolbar_collapse_description, 2131951700 to
   * 2131951727. These 28 fields therefore form one contiguous run with no unused numbers inside
   * it.
   */
  public static final int abc_action_bar_up_description = 2131951701;

  public static final int abc_action_menu_overflow_description = 2131951702;

  public static final int abc_action_mode_done = 2131951703;

  public static final int abc_activity_chooser_view_see_all = 2131951704;

  public static final int abc_activitychooserview_choose_application = 2131951705;

  public static final int abc_capital_off = 2131951706;

  public static final int abc_capital_on = 2131951707;

  public static final int abc_menu_alt_shortcut_label = 2131951708;

  public static final int abc_menu_ctrl_shortcut_label = 2131951709;

  public static final int abc_menu_delete_shortcut_label = 2131951710;

  public static final int abc_menu_enter_shortcut_label = 2131951711;

  public static final int abc_menu_function_shortcut_label = 2131951712;

  public static final int abc_menu_meta_shortcut_label = 2131951713;

  public static final int abc_menu_shift_shortcut_label = 2131951714;

  public static final int abc_menu_space_shortcut_label = 2131951715;

  public static final int abc_menu_sym_shortcut_label = 2131951716;

  public static final int abc_overrided = 2131951717;

  public static final int abc_prepend_shortcut_label = 2131951718;

  public static final int abc_search_hint = 2131951719;

  public static final int abc_searchview_description_clear = 2131951720;

  public static final int abc_searchview_description_query = 2131951721;

  public static final int abc_searchview_description_search = 2131951722;

  public static final int abc_searchview_description_submit = 2131951723;

  public static final int abc_searchview_description_voice = 2131951724;

  public static final int abc_shareactionprovider_share_with = 2131951725;

  public static final int abc_shareactionprovider_share_with_application = 2131951726;

  public static final int abc_toolbar_collapse_description = 2131951727;

  /**
   * The value jumps from 2131951727 to 2131951740 here, so twelve numbers, 2131951728 through
   * 2131951739, belong to no field in this class. A new field given one of them would keep the
   * rising order only if declared between abc_toolbar_collapse_description and this line.
   */
  public static final int android_animations_lib_name = 2131951740;

  public static final int androidx_startup = 2131951742;

  public static final int app_name = 2131951743;

  public static final int appbar_scrolling_view_behavior = 2131951744;

  public static final int bottom_sheet_behavior = 2131951755;

  public static final int bottomsheet_action_collapse = 2131951756;

  public static final int bottomsheet_action_expand = 2131951757;

  public static final int bottomsheet_action_expand_halfway = 2131951758;

  public static final int bottomsheet_drag_handle_clicked = 2131951759;

  public static final int bottomsheet_drag_handle_content_description = 2131951760;

  /**
   * Another jump: bottomsheet_drag_handle_content_description holds 2131951760, so the 44 numbers
   * from 2131951761 to 2131951804 are held by no field here.
   */
  public static final int btn_exit_cancel = 2131951805;

  public static final int btn_exit_text = 2131951806;

  public static final int btn_onboarding_continue = 2131951807;

  public static final int btn_onboarding_loading = 2131951808;

  public static final int btn_onboarding_next = 2131951809;

  public static final int btn_onboarding_start = 2131951810;

  public static final int btn_tutorial_continue = 2131951811;

  public static final int btn_tutorial_loading = 2131951812;

  public static final int btn_tutorial_next = 2131951813;

  public static final int btn_tutorial_start = 2131951814;

  public static final int call_notification_answer_action = 2131951824;

  public static final int call_notification_answer_video_action = 2131951825;

  public static final int call_notification_decline_action = 2131951826;

  public static final int call_notification_hang_up_action = 2131951827;

  public static final int call_notification_incoming_text = 2131951828;

  public static final int call_notification_ongoing_text = 2131951829;

  public static final int call_notification_screening_text = 2131951830;

  public static final int character_counter_content_description = 2131951837;

  public static final int character_counter_overflowed_content_description = 2131951838;

  public static final int character_counter_pattern = 2131951839;

  public static final int clear_text_end_icon_content_description = 2131951843;

  /**
   * Fifteen fields, from common_google_play_services_enable_button at 2131951845 to
   * common_google_play_services_wear_update_text at 2131951859, run consecutively, one apart.
   */
  public static final int common_google_play_services_enable_button = 2131951845;

  public static final int common_google_play_services_enable_text = 2131951846;

  public static final int common_google_play_services_enable_title = 2131951847;

  public static final int common_google_play_services_install_button = 2131951848;

  public static final int common_google_play_services_install_text = 2131951849;

  public static final int common_google_play_services_install_title = 2131951850;

  public static final int common_google_play_services_notification_channel_name = 2131951851;

  public static final int common_google_play_services_notification_ticker = 2131951852;

  public static final int common_google_play_services_unknown_issue = 2131951853;

  public static final int common_google_play_services_unsupported_text = 2131951854;

  public static final int common_google_play_services_update_button = 2131951855;

  public static final int common_google_play_services_update_text = 2131951856;

  public static final int common_google_play_services_update_title = 2131951857;

  public static final int common_google_play_services_updating_text = 2131951858;

  public static final int common_google_play_services_wear_update_text = 2131951859;

  public static final int common_open_on_phone = 2131951860;

  public static final int common_signin_button_text = 2131951861;

  public static final int common_signin_button_text_long = 2131951862;

  public static final int consent_internal_error_message = 2131951864;

  public static final int consent_internet_error_message = 2131951865;

  public static final int consent_timeout_error_message = 2131951866;

  public static final int error_a11y_label = 2131951906;

  public static final int error_icon_content_description = 2131951907;

  public static final int exit_desc = 2131951910;

  public static final int exit_title = 2131951911;

  public static final int exposed_dropdown_menu_content_description = 2131951913;

  public static final int fab_transformation_scrim_behavior = 2131951915;

  public static final int fab_transformation_sheet_behavior = 2131951916;

  public static final int fcm_fallback_notification_channel_label = 2131951925;

  public static final int hide_bottom_view_on_scroll_behavior = 2131951968;

  public static final int icon_content_description = 2131951973;

  public static final int invalid_operation_message = 2131951980;

  public static final int item_view_role_description = 2131951982;

  public static final int licences = 2131952012;

  public static final int m3_exceed_max_badge_text_suffix = 2131952019;

  public static final int m3_ref_typeface_brand_medium = 2131952020;

  public static final int m3_ref_typeface_brand_regular = 2131952021;

  public static final int m3_ref_typeface_plain_medium = 2131952022;

  public static final int m3_ref_typeface_plain_regular = 2131952023;

  public static final int m3_sys_motion_easing_emphasized = 2131952024;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952025;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952026;

  public static final int m3_sys_motion_easing_emphasized_path_data = 2131952027;

  public static final int m3_sys_motion_easing_legacy = 2131952028;

  public static final int m3_sys_motion_easing_legacy_accelerate = 2131952029;

  public static final int m3_sys_motion_easing_legacy_decelerate = 2131952030;

  public static final int m3_sys_motion_easing_linear = 2131952031;

  public static final int m3_sys_motion_easing_standard = 2131952032;

  public static final int m3_sys_motion_easing_standard_accelerate = 2131952033;

  public static final int m3_sys_motion_easing_standard_decelerate = 2131952034;

  /**
   * Between m3_sys_motion_easing_standard_decelerate at 2131952034 and this field at 2131952047,
   * the twelve numbers 2131952035 through 2131952046 are unused by this class.
   */
  public static final int material_clock_display_divider = 2131952047;

  public static final int material_clock_toggle_content_description = 2131952048;

  public static final int material_hour_24h_suffix = 2131952049;

  public static final int material_hour_selection = 2131952050;

  public static final int material_hour_suffix = 2131952051;

  public static final int material_minute_selection = 2131952052;

  public static final int material_minute_suffix = 2131952053;

  public static final int material_motion_easing_accelerated = 2131952054;

  public static final int material_motion_easing_decelerated = 2131952055;

  public static final int material_motion_easing_emphasized = 2131952056;

  public static final int material_motion_easing_linear = 2131952057;

  public static final int material_motion_easing_standard = 2131952058;

  public static final int material_slider_range_end = 2131952059;

  public static final int material_slider_range_start = 2131952060;

  public static final int material_slider_value = 2131952061;

  public static final int material_timepicker_am = 2131952062;

  public static final int material_timepicker_clock_mode_description = 2131952063;

  public static final int material_timepicker_hour = 2131952064;

  public static final int material_timepicker_minute = 2131952065;

  public static final int material_timepicker_pm = 2131952066;

  public static final int material_timepicker_select_time = 2131952067;

  public static final int material_timepicker_text_input_mode_description = 2131952068;

  /**
   * The gap before this field is the widest among the constants above the tr_ group:
   * material_timepicker_text_input_mode_description ends at 2131952068, so 2131952069 through
   * 2131952106, 38 numbers, are held by no field.
   */
  public static final int mtrl_badge_numberless_content_description = 2131952107;

  public static final int mtrl_checkbox_button_icon_path_checked = 2131952108;

  public static final int mtrl_checkbox_button_icon_path_group_name = 2131952109;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131952110;

  public static final int mtrl_checkbox_button_icon_path_name = 2131952111;

  public static final int mtrl_checkbox_button_path_checked = 2131952112;

  public static final int mtrl_checkbox_button_path_group_name = 2131952113;

  public static final int mtrl_checkbox_button_path_name = 2131952114;

  public static final int mtrl_checkbox_button_path_unchecked = 2131952115;

  public static final int mtrl_checkbox_state_description_checked = 2131952116;

  public static final int mtrl_checkbox_state_description_indeterminate = 2131952117;

  public static final int mtrl_checkbox_state_description_unchecked = 2131952118;

  public static final int mtrl_chip_close_icon_content_description = 2131952119;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131952120;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131952121;

  public static final int mtrl_picker_a11y_next_month = 2131952122;

  public static final int mtrl_picker_a11y_prev_month = 2131952123;

  public static final int mtrl_picker_announce_current_range_selection = 2131952124;

  public static final int mtrl_picker_announce_current_selection = 2131952125;

  public static final int mtrl_picker_announce_current_selection_none = 2131952126;

  public static final int mtrl_picker_cancel = 2131952127;

  public static final int mtrl_picker_confirm = 2131952128;

  public static final int mtrl_picker_date_header_selected = 2131952129;

  public static final int mtrl_picker_date_header_title = 2131952130;

  public static final int mtrl_picker_date_header_unselected = 2131952131;

  public static final int mtrl_picker_day_of_week_column_header = 2131952132;

  public static final int mtrl_picker_end_date_description = 2131952133;

  public static final int mtrl_picker_invalid_format = 2131952134;

  public static final int mtrl_picker_invalid_format_example = 2131952135;

  public static final int mtrl_picker_invalid_format_use = 2131952136;

  public static final int mtrl_picker_invalid_range = 2131952137;

  public static final int mtrl_picker_navigate_to_current_year_description = 2131952138;

  public static final int mtrl_picker_navigate_to_year_description = 2131952139;

  public static final int mtrl_picker_out_of_range = 2131952140;

  public static final int mtrl_picker_range_header_only_end_selected = 2131952141;

  public static final int mtrl_picker_range_header_only_start_selected = 2131952142;

  public static final int mtrl_picker_range_header_selected = 2131952143;

  public static final int mtrl_picker_range_header_title = 2131952144;

  public static final int mtrl_picker_range_header_unselected = 2131952145;

  public static final int mtrl_picker_save = 2131952146;

  public static final int mtrl_picker_start_date_description = 2131952147;

  public static final int mtrl_picker_text_input_date_hint = 2131952148;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952149;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952150;

  public static final int mtrl_picker_text_input_day_abbr = 2131952151;

  public static final int mtrl_picker_text_input_month_abbr = 2131952152;

  public static final int mtrl_picker_text_input_year_abbr = 2131952153;

  public static final int mtrl_picker_today_description = 2131952154;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952155;

  public static final int mtrl_picker_toggle_to_day_selection = 2131952156;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952157;

  public static final int mtrl_picker_toggle_to_year_selection = 2131952158;

  public static final int mtrl_switch_thumb_group_name = 2131952159;

  public static final int mtrl_switch_thumb_path_checked = 2131952160;

  public static final int mtrl_switch_thumb_path_morphing = 2131952161;

  public static final int mtrl_switch_thumb_path_name = 2131952162;

  public static final int mtrl_switch_thumb_path_pressed = 2131952163;

  public static final int mtrl_switch_thumb_path_unchecked = 2131952164;

  public static final int mtrl_switch_track_decoration_path = 2131952165;

  public static final int mtrl_switch_track_path = 2131952166;

  public static final int mtrl_timepicker_cancel = 2131952167;

  public static final int mtrl_timepicker_confirm = 2131952168;

  public static final int onboarding_loading_with_sec = 2131952214;

  public static final int password_toggle_content_description = 2131952218;

  public static final int path_password_eye = 2131952219;

  public static final int path_password_eye_mask_strike_through = 2131952220;

  public static final int path_password_eye_mask_visible = 2131952221;

  public static final int path_password_strike_through = 2131952222;

  public static final int redirecting = 2131952256;

  public static final int search_menu_title = 2131952271;

  public static final int searchbar_scrolling_view_behavior = 2131952272;

  public static final int searchview_clear_text_content_description = 2131952273;

  public static final int searchview_navigation_content_description = 2131952274;

  public static final int side_sheet_accessibility_pane_title = 2131952276;

  public static final int side_sheet_behavior = 2131952277;

  public static final int status_bar_notification_info_overflow = 2131952287;

  public static final int tedpermission_close = 2131952304;

  public static final int tedpermission_confirm = 2131952305;

  public static final int tedpermission_setting = 2131952306;

  /**
   * First of the blank finals. With no initializer, tr_afrikans is not a constant expression, so
   * code elsewhere reads it from this class at run time instead of having the number copied in,
   * and reading it causes this class to be initialized. It also cannot serve as a switch case
   * label, because Java accepts only constant expressions there. Java requires the static
   * initializer to assign it exactly once, so dropping or repeating its line there fails to
   * compile.
   */
  public static final int tr_afrikans;

  public static final int tr_albanian;

  public static final int tr_arabic;

  public static final int tr_belarusian;

  public static final int tr_bengali;

  public static final int tr_bulgarian;

  public static final int tr_catalan;

  public static final int tr_chinese;

  public static final int tr_croatian;

  public static final int tr_czech;

  public static final int tr_danish;

  public static final int tr_dutch;

  public static final int tr_english;

  public static final int tr_esperanto;

  public static final int tr_estonian;

  public static final int tr_finnish;

  public static final int tr_french;

  public static final int tr_galician;

  public static final int tr_georgian;

  public static final int tr_german;

  public static final int tr_greek;

  public static final int tr_gujarati;

  public static final int tr_haitian;

  public static final int tr_hebrew;

  public static final int tr_hindi;

  public static final int tr_hungarian;

  public static final int tr_icelandic;

  public static final int tr_indonesian;

  public static final int tr_irish;

  public static final int tr_italian;

  public static final int tr_japanese;

  public static final int tr_kannada;

  public static final int tr_korean;

  /**
   * Declared like the language fields around it and held to the same rules: no initializer here,
   * one assignment in the static block (2131952366), and a run-time read wherever it is used.
   */
  public static final int tr_lang_not_supported;

  public static final int tr_latvian;

  public static final int tr_lithuanian;

  public static final int tr_macedonian;

  public static final int tr_malay;

  public static final int tr_maltese;

  public static final int tr_marathi;

  public static final int tr_norwegian;

  public static final int tr_persian;

  public static final int tr_polish;

  public static final int tr_portuguese;

  public static final int tr_romanian;

  public static final int tr_russian;

  /**
   * Also a blank final, assigned 2131952393 in the static block, between tr_russian at 2131952392
   * and tr_slovak at 2131952395.
   */
  public static final int tr_select_lng;

  public static final int tr_slovak;

  public static final int tr_slovenian;

  /**
   * Compare utils_something_went_wrong further down. The names end alike, but this one is
   * 2131952397 and that one 2131952622. Only the utils_ field is a compile-time constant; this one
   * is read from the class at run time.
   */
  public static final int tr_something_went_wrong;

  public static final int tr_spanish;

  public static final int tr_swahili;

  public static final int tr_swedish;

  public static final int tr_tagalog;

  public static final int tr_tamil;

  public static final int tr_telugu;

  public static final int tr_thai;

  public static final int tr_turkish;

  public static final int tr_ukrainian;

  public static final int tr_urdu;

  public static final int tr_vietnamese;

  /**
   * Last blank final. Its value, 2131952422 from the static block, is the largest in the tr_ group
   * and still below unknown_error_message's 2131952592, so the rising order holds across the
   * switch from assigned values back to declared ones.
   */
  public static final int tr_welsh;

  /**
   * Constants with initializers resume here. Between tr_welsh at 2131952422 and this field, the
   * 169 numbers from 2131952423 through 2131952591 belong to no field in this class.
   */
  public static final int unknown_error_message = 2131952592;

  public static final int ut_ad_is_loading = 2131952595;

  /**
   * From utils_audio at 2131952596 through utils_video at 2131952628, values rise by exactly one
   * per field, 33 fields in all, with no unused number inside the run.
   */
  public static final int utils_audio = 2131952596;

  public static final int utils_camera = 2131952597;

  public static final int utils_cancel = 2131952598;

  public static final int utils_check = 2131952599;

  public static final int utils_checked = 2131952600;

  public static final int utils_document = 2131952601;

  public static final int utils_documents = 2131952602;

  public static final int utils_done = 2131952603;

  public static final int utils_error = 2131952604;

  public static final int utils_exit = 2131952605;

  public static final int utils_exit_ask = 2131952606;

  public static final int utils_exit_cancel = 2131952607;

  public static final int utils_exit_desc = 2131952608;

  public static final int utils_gallery = 2131952609;

  public static final int utils_image = 2131952610;

  public static final int utils_no_handler_type = 2131952611;

  public static final int utils_ok = 2131952612;

  public static final int utils_permission_not_granted = 2131952613;

  public static final int utils_please_wait = 2131952614;

  public static final int utils_rename_msg = 2131952615;

  public static final int utils_saved_to_gallery = 2131952616;

  public static final int utils_select = 2131952617;

  public static final int utils_selected = 2131952618;

  public static final int utils_share = 2131952619;

  public static final int utils_share_app_text = 2131952620;

  public static final int utils_share_msg = 2131952621;

  public static final int utils_something_went_wrong = 2131952622;

  public static final int utils_success = 2131952623;

  public static final int utils_successfully = 2131952624;

  public static final int utils_text_copied = 2131952625;

  public static final int utils_try = 2131952626;

  public static final int utils_tutorial = 2131952627;

  public static final int utils_video = 2131952628;

  /**
   * Largest value in the class, 2131952632, four past utils_video's 2131952628. A field added
   * after it keeps the rising order only if given a larger number, and Java itself never checks
   * that two fields differ.
   */
  public static final int version = 2131952632;

  // Language name ids are assigned at class init, so they are not compile-time constants
  static {
    // Runs once, when the JVM initializes the class, for example on the first read of any tr_
    // field. Reading only the inlined constants above never triggers it. No assignment here reads
    // another field, so reordering these lines changes no result. Each target must be declared
    // without an initializer, since assigning a final that already has one does not compile.
    tr_afrikans = 2131952319;
    tr_albanian = 2131952320;
    tr_arabic = 2131952321;
    tr_belarusian = 2131952322;
    tr_bengali = 2131952323;
    // Values here are not consecutive. tr_bengali is 2131952323 and tr_bulgarian 2131952327, so
    // 2131952324 to 2131952326 are held by no field in this class.
    tr_bulgarian = 2131952327;
    tr_catalan = 2131952331;
    tr_chinese = 2131952332;
    // tr_chinese is 2131952332 and tr_croatian 2131952338, leaving five numbers, 2131952333
    // through 2131952337, unused here.
    tr_croatian = 2131952338;
    tr_czech = 2131952339;
    tr_danish = 2131952340;
    tr_dutch = 2131952341;
    tr_english = 2131952342;
    tr_esperanto = 2131952343;
    tr_estonian = 2131952344;
    tr_finnish = 2131952347;
    tr_french = 2131952348;
    tr_galician = 2131952349;
    tr_georgian = 2131952350;
    tr_german = 2131952351;
    tr_greek = 2131952352;
    tr_gujarati = 2131952353;
    tr_haitian = 2131952354;
    tr_hebrew = 2131952355;
    tr_hindi = 2131952356;
    tr_hungarian = 2131952357;
    tr_icelandic = 2131952358;
    tr_indonesian = 2131952359;
    tr_irish = 2131952361;
    tr_italian = 2131952362;
    tr_japanese = 2131952363;
    tr_kannada = 2131952364;
    tr_korean = 2131952365;
    tr_lang_not_supported = 2131952366;
    // tr_lang_not_supported took 2131952366 on the line above, so 2131952367 is skipped before
    // tr_latvian.
    tr_latvian = 2131952368;
    tr_lithuanian = 2131952369;
    tr_macedonian = 2131952370;
    tr_malay = 2131952371;
    tr_maltese = 2131952372;
    tr_marathi = 2131952373;
    tr_norwegian = 2131952376;
    // The widest hole in this block: tr_norwegian is 2131952376 and tr_persian 2131952387, so ten
    // numbers, 2131952377 through 2131952386, are assigned to no field.
    tr_persian = 2131952387;
    tr_polish = 2131952388;
    tr_portuguese = 2131952389;
    tr_romanian = 2131952391;
    tr_russian = 2131952392;
    tr_select_lng = 2131952393;
    tr_slovak = 2131952395;
    tr_slovenian = 2131952396;
    tr_something_went_wrong = 2131952397;
    tr_spanish = 2131952399;
    tr_swahili = 2131952400;
    tr_swedish = 2131952401;
    tr_tagalog = 2131952402;
    tr_tamil = 2131952403;
    tr_telugu = 2131952404;
    tr_thai = 2131952406;
    tr_turkish = 2131952411;
    // tr_turkish is 2131952411 and tr_ukrainian 2131952418, so the six numbers from 2131952412 to
    // 2131952417 are unused here.
    tr_ukrainian = 2131952418;
    tr_urdu = 2131952419;
    tr_vietnamese = 2131952420;
    // Final assignment of the block. After it runs, all 62 tr_ fields hold distinct numbers rising
    // in the same order as their declarations above.
    tr_welsh = 2131952422;
  }
}
