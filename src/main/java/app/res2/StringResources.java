/*
 * Declares a fixed table of named int identifiers and nothing else: there are no methods, no
 * instance state, and nothing in this file reads the values back. Each of the 350 fields is
 * public, static and final. 349 of them get their value in their own declaration, and
 * thanks_for_your_evaluation gets its value in the static block at the end. Read from top to
 * bottom, the values rise strictly from 2131951616 to 2131952642, so every field holds a distinct
 * number. The only ordering the code depends on is that the static block runs before
 * thanks_for_your_evaluation is read, and Java class initialization guarantees that.
 */
package app.res2;

/**
 * The class is final, so it cannot be extended, and with only static members every reader sees the
 * same values. The 349 fields with constant initializers are constant variables, so javac copies
 * their numbers into each class that uses them. Editing a value here therefore has no effect on
 * already compiled callers until those callers are rebuilt as well.
 */
public final class StringResources {

  /**
   * AMRGo opens the AMR-prefixed run. The run holds 64 fields with consecutive values: AMRGo is
   * 2131951616 and AMR_text_x, 63 declarations later, is 2131951679, so within this run each field
   * is exactly one above the field before it.
   */
  public static final int AMRGo = 2131951616;

  /**
   * Adding two of these identifiers always overflows int, because even the two smallest exceed
   * Integer.MAX_VALUE. For example, AMRGo plus AMRVersion is 4263903233, which wraps to -31064063.
   * Subtracting one identifier from another stays in range, since the whole table spans only 1026.
   */
  public static final int AMRVersion = 2131951617;

  public static final int AMR_experiment_detail = 2131951618;

  /**
   * Because the values rise strictly, no two fields are equal. A switch can therefore use any mix
   * of the 349 constant fields as case labels without javac reporting a duplicate label.
   */
  public static final int AMR_text_ad = 2131951619;

  public static final int AMR_text_ad_all_caps = 2131951620;

  /**
   * Every field here is a large positive number, at least 2131951616, so an int that is zero or
   * negative can never match any of them.
   */
  public static final int AMR_text_adv_id = 2131951621;

  public static final int AMR_text_amr_sdk_version = 2131951622;

  public static final int AMR_text_app_id = 2131951623;

  public static final int AMR_text_available_networks = 2131951624;

  public static final int AMR_text_back = 2131951625;

  public static final int AMR_text_c = 2131951626;

  public static final int AMR_text_calculated = 2131951627;

  public static final int AMR_text_deneme = 2131951628;

  public static final int AMR_text_info_big = 2131951629;

  public static final int AMR_text_install = 2131951630;

  public static final int AMR_text_n = 2131951631;

  public static final int AMR_text_network = 2131951632;

  public static final int AMR_text_only_line = 2131951633;

  public static final int AMR_text_panel_popup_info = 2131951634;

  public static final int AMR_text_priority_1 = 2131951635;

  public static final int AMR_text_raw = 2131951636;

  public static final int AMR_text_read_more = 2131951637;

  public static final int AMR_text_s = 2131951638;

  public static final int AMR_text_sdk_information = 2131951639;

  public static final int AMR_text_sdk_version = 2131951640;

  public static final int AMR_text_sponsored = 2131951641;

  public static final int AMR_text_sponsored_ad = 2131951642;

  /**
   * The four AMR_text_test_cmp_ fields sit one apart, from 2131951643 to 2131951646, inside the
   * larger AMR run.
   */
  public static final int AMR_text_test_cmp_additional_consent = 2131951643;

  public static final int AMR_text_test_cmp_gdpr_applies = 2131951644;

  public static final int AMR_text_test_cmp_id = 2131951645;

  public static final int AMR_text_test_cmp_tc_consent_string = 2131951646;

  public static final int AMR_text_test_i = 2131951647;

  /**
   * The AMR_text_test_suite_ fields form a sub-run of 30, from 2131951648 to 2131951677, with no
   * gaps. Their names mix underscores with camel case, such as adapterVersion, and they are used
   * exactly as spelled.
   */
  public static final int AMR_text_test_suite_adapterVersion = 2131951648;

  public static final int AMR_text_test_suite_appVer = 2131951649;

  public static final int AMR_text_test_suite_availableAdapters = 2131951650;

  public static final int AMR_text_test_suite_checkErrors = 2131951651;

  public static final int AMR_text_test_suite_consent = 2131951652;

  public static final int AMR_text_test_suite_error = 2131951653;

  public static final int AMR_text_test_suite_errorInfo = 2131951654;

  public static final int AMR_text_test_suite_experiment = 2131951655;

  public static final int AMR_text_test_suite_experiment_question = 2131951656;

  public static final int AMR_text_test_suite_getZones = 2131951657;

  public static final int AMR_text_test_suite_group = 2131951658;

  public static final int AMR_text_test_suite_isChild = 2131951659;

  public static final int AMR_text_test_suite_load = 2131951660;

  public static final int AMR_text_test_suite_name = 2131951661;

  public static final int AMR_text_test_suite_network = 2131951662;

  public static final int AMR_text_test_suite_networkError = 2131951663;

  public static final int AMR_text_test_suite_networkPlural = 2131951664;

  public static final int AMR_text_test_suite_networkSingular = 2131951665;

  public static final int AMR_text_test_suite_networkWarning = 2131951666;

  public static final int AMR_text_test_suite_noError = 2131951667;

  public static final int AMR_text_test_suite_noErrorInfo = 2131951668;

  public static final int AMR_text_test_suite_placement = 2131951669;

  public static final int AMR_text_test_suite_privacyStatus = 2131951670;

  public static final int AMR_text_test_suite_sdkVersion = 2131951671;

  public static final int AMR_text_test_suite_show = 2131951672;

  public static final int AMR_text_test_suite_supAdTypes = 2131951673;

  public static final int AMR_text_test_suite_title = 2131951674;

  public static final int AMR_text_test_suite_wait = 2131951675;

  public static final int AMR_text_test_suite_warningInfo = 2131951676;

  public static final int AMR_text_test_suite_zone = 2131951677;

  public static final int AMR_text_weight_fp = 2131951678;

  /**
   * AMR_text_x closes the AMR run at 2131951679. The next field, abc_action_bar_home_description,
   * is 2131951700, a jump of 21. An offset counted from AMRGo therefore lands on the right field
   * only inside the AMR run.
   */
  public static final int AMR_text_x = 2131951679;

  /**
   * The abc-prefixed run holds 28 fields, from 2131951700 to 2131951727, again one apart, and ends
   * at abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description = 2131951700;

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
   * From here the steps are uneven. android_animations_lib_name is 2131951740 and androidx_startup
   * is 2131951742, two apart, while app_name and appbar_scrolling_view_behavior follow one apart
   * at 2131951743 and 2131951744.
   */
  public static final int android_animations_lib_name = 2131951740;

  public static final int androidx_startup = 2131951742;

  public static final int app_name = 2131951743;

  public static final int appbar_scrolling_view_behavior = 2131951744;

  /**
   * bottom_sheet_behavior, at 2131951755, sits directly below the five bottomsheet_ fields,
   * 2131951756 to 2131951760, so the two spellings together form one consecutive run of six.
   */
  public static final int bottom_sheet_behavior = 2131951755;

  public static final int bottomsheet_action_collapse = 2131951756;

  public static final int bottomsheet_action_expand = 2131951757;

  public static final int bottomsheet_action_expand_halfway = 2131951758;

  public static final int bottomsheet_drag_handle_clicked = 2131951759;

  public static final int bottomsheet_drag_handle_content_description = 2131951760;

  /**
   * The btn_ fields run from 2131951805 to 2131951814, ten values one apart. The zaltetor_ and
   * call_notification_ fields continue from 2131951815 to 2131951830 with no gap, so these three
   * prefixes together occupy 26 consecutive numbers.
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

  /**
   * The zaltetor_ fields come after btn_ and before call_. Here the declaration order follows
   * numeric order rather than alphabetical order, which keeps the top-to-bottom increase intact.
   */
  public static final int zaltetor_ad = 2131951815;

  public static final int zaltetor_ad_attrb = 2131951816;

  public static final int zaltetor_dialog_accept = 2131951817;

  public static final int zaltetor_dialog_text = 2131951818;

  public static final int zaltetor_dialog_thanks = 2131951819;

  public static final int zaltetor_dialog_title = 2131951820;

  /**
   * The _url ending does not change the field's type: it is an int, 2131951821, like every other
   * field here.
   */
  public static final int zaltetor_mediation_privacy_policy_url = 2131951821;

  public static final int zaltetor_settings_ad_text = 2131951822;

  public static final int zaltetor_text_tab = 2131951823;

  public static final int call_notification_answer_action = 2131951824;

  public static final int call_notification_answer_video_action = 2131951825;

  public static final int call_notification_decline_action = 2131951826;

  public static final int call_notification_hang_up_action = 2131951827;

  public static final int call_notification_incoming_text = 2131951828;

  public static final int call_notification_ongoing_text = 2131951829;

  public static final int call_notification_screening_text = 2131951830;

  /**
   * The character_counter_ fields restart at 2131951837 after a gap of seven from
   * call_notification_screening_text, then run one apart to 2131951839.
   */
  public static final int character_counter_content_description = 2131951837;

  public static final int character_counter_overflowed_content_description = 2131951838;

  public static final int character_counter_pattern = 2131951839;

  public static final int clear_text_end_icon_content_description = 2131951843;

  /**
   * The common_ prefix covers 18 fields, from 2131951845 to 2131951862, with no gaps, including
   * the two common_signin_button_ entries at the end.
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

  /**
   * The three consent_ fields sit one apart, at 2131951864, 2131951865 and 2131951866, just above
   * the common_ run.
   */
  public static final int consent_internal_error_message = 2131951864;

  public static final int consent_internet_error_message = 2131951865;

  public static final int consent_timeout_error_message = 2131951866;

  /**
   * The eight crop_ fields run one apart, from 2131951870 to 2131951877.
   */
  public static final int crop_image_activity_no_permissions = 2131951870;

  public static final int crop_image_menu_crop = 2131951871;

  public static final int crop_image_menu_flip = 2131951872;

  public static final int crop_image_menu_flip_horizontally = 2131951873;

  public static final int crop_image_menu_flip_vertically = 2131951874;

  public static final int crop_image_menu_rotate_left = 2131951875;

  public static final int crop_image_menu_rotate_right = 2131951876;

  public static final int crop_pick_image_intent_chooser_title = 2131951877;

  /**
   * dest_title stands alone at 2131951882, five above crop_pick_image_intent_chooser_title. The
   * single fields and pairs from here down to licences have gaps of different sizes between them;
   * for example, the gap from dest_title to error_a11y_label at 2131951906 is 24.
   */
  public static final int dest_title = 2131951882;

  public static final int error_a11y_label = 2131951906;

  public static final int error_icon_content_description = 2131951907;

  public static final int exit_desc = 2131951910;

  public static final int exit_title = 2131951911;

  public static final int exposed_dropdown_menu_content_description = 2131951913;

  public static final int fab_transformation_scrim_behavior = 2131951915;

  public static final int fab_transformation_sheet_behavior = 2131951916;

  public static final int fcm_fallback_notification_channel_label = 2131951925;

  /**
   * hide_bottom_view_on_scroll_behavior, at 2131951968, is 43 above
   * fcm_fallback_notification_channel_label at 2131951925, so neighbouring names can be far apart
   * in value.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131951968;

  public static final int icon_content_description = 2131951973;

  public static final int invalid_operation_message = 2131951980;

  public static final int item_view_role_description = 2131951982;

  /**
   * licences, at 2131952012, is 30 above item_view_role_description at 2131951982 and 7 below the
   * first m3_ field.
   */
  public static final int licences = 2131952012;

  /**
   * The m3_ run holds 16 fields, from 2131952019 to 2131952034, one apart.
   */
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
   * The material_ run holds 22 fields, from 2131952047 to 2131952068, with no gaps.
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

  /**
   * The seven material_timepicker_ fields form the tail of the material_ run, from 2131952062 to
   * 2131952068.
   */
  public static final int material_timepicker_am = 2131952062;

  public static final int material_timepicker_clock_mode_description = 2131952063;

  public static final int material_timepicker_hour = 2131952064;

  public static final int material_timepicker_minute = 2131952065;

  public static final int material_timepicker_pm = 2131952066;

  public static final int material_timepicker_select_time = 2131952067;

  public static final int material_timepicker_text_input_mode_description = 2131952068;

  /**
   * The mtrl_ run holds 62 fields, from 2131952107 to 2131952168, one apart. It is the
   * second-longest unbroken run here, after the AMR run.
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

  /**
   * Within mtrl_, the mtrl_picker_ fields take 37 consecutive values, from 2131952122 to
   * 2131952158.
   */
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

  /**
   * The eight mtrl_switch_ fields follow directly on from the picker fields, from 2131952159 to
   * 2131952166, and the two mtrl_timepicker_ fields close the mtrl_ run at 2131952168.
   */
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

  /**
   * The two nav_app_bar_ fields are 2131952176 and 2131952177.
   */
  public static final int nav_app_bar_navigate_up_description = 2131952176;

  public static final int nav_app_bar_open_drawer_description = 2131952177;

  /**
   * The eleven ocean_ fields run one apart, from 2131952196 to 2131952206.
   */
  public static final int ocean_cancel_big = 2131952196;

  public static final int ocean_continue_big = 2131952197;

  public static final int ocean_edit_username = 2131952198;

  public static final int ocean_empty_user_name = 2131952199;

  public static final int ocean_save = 2131952200;

  public static final int ocean_start_big = 2131952201;

  public static final int ocean_today_in_history = 2131952202;

  public static final int ocean_update = 2131952203;

  public static final int ocean_update_desc = 2131952204;

  public static final int ocean_update_required = 2131952205;

  public static final int ocean_welcome = 2131952206;

  public static final int onboarding_loading_with_sec = 2131952214;

  /**
   * password_toggle_content_description, at 2131952218, is followed without a gap by the four
   * path_ fields at 2131952219 to 2131952222, a joint run of five.
   */
  public static final int password_toggle_content_description = 2131952218;

  public static final int path_password_eye = 2131952219;

  public static final int path_password_eye_mask_strike_through = 2131952220;

  public static final int path_password_eye_mask_visible = 2131952221;

  public static final int path_password_strike_through = 2131952222;

  /**
   * The seven r_ fields take 2131952248 to 2131952254. The versions with a 2 suffix sit directly
   * after their plain counterparts.
   */
  public static final int r_enjoying_the_app = 2131952248;

  public static final int r_enjoying_the_app2 = 2131952249;

  public static final int r_maybe_later = 2131952250;

  public static final int r_maybe_later2 = 2131952251;

  public static final int r_not_now = 2131952252;

  public static final int r_rate_now = 2131952253;

  public static final int r_rate_now2 = 2131952254;

  public static final int redirecting = 2131952256;

  /**
   * The four search fields run from 2131952271 to 2131952274, and searchbar_ and searchview_
   * entries share that run.
   */
  public static final int search_menu_title = 2131952271;

  public static final int searchbar_scrolling_view_behavior = 2131952272;

  public static final int searchview_clear_text_content_description = 2131952273;

  public static final int searchview_navigation_content_description = 2131952274;

  public static final int side_sheet_accessibility_pane_title = 2131952276;

  public static final int side_sheet_behavior = 2131952277;

  /**
   * status_bar_notification_info_overflow stands alone at 2131952287.
   */
  public static final int status_bar_notification_info_overflow = 2131952287;

  /**
   * The three tedpermission_ fields, 2131952304 to 2131952306, come just below
   * thanks_for_your_evaluation's 2131952309, so the rising order also holds across the field set
   * in the static block.
   */
  public static final int tedpermission_close = 2131952304;

  public static final int tedpermission_confirm = 2131952305;

  public static final int tedpermission_setting = 2131952306;

  // Assigned in the static initializer, so it is not a compile-time constant.
  public static final int thanks_for_your_evaluation;

  /**
   * unknown_error_message, at 2131952592, is 283 above thanks_for_your_evaluation. That is the
   * widest gap between neighbouring fields in the table.
   */
  public static final int unknown_error_message = 2131952592;

  public static final int ut_ad_is_loading = 2131952595;

  /**
   * The utils_ run holds 33 fields, from 2131952596 to 2131952628, one apart. It continues the
   * rise from ut_ad_is_loading at 2131952595.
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
   * version, at 2131952632, is four above utils_video, the last utils_ field.
   */
  public static final int version = 2131952632;

  /**
   * This is the last and largest value, 2131952642. It is 15531005 below Integer.MAX_VALUE, so
   * adding an offset no larger than that to any field here stays within int range.
   */
  public static final int you_can_change_your_profile_picture_and_your_user_name_if_you_want = 2131952642;

  static {
    // This assignment is a statement, not a constant initializer, so the field cannot be a switch
    // case label or an annotation value, and javac reads it at run time instead of copying
    // 2131952309 into callers. Reading this field triggers class initialization, whereas reading
    // any of the other 349 fields does not. Without this line the blank final would be left
    // unassigned, and javac rejects that.
    thanks_for_your_evaluation = 2131952309;
  }
}
