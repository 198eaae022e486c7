/*
 * Maps each string name to a fixed int identifier, with no methods and no state beyond these
 * public static final constants. Most fields get their number in the declaration, so they are
 * compile-time constants: other classes copy the number into their own code when they are
 * compiled, and reading one does not start initialization of this class. The remaining fields are
 * declared blank and are filled in once by the static initializer at the end, so code that reads
 * them loads the value from this class at run time and starts its initialization first. Across
 * every field shown, values rise with the character order of the names, whichever way a field is
 * set, but the sequence skips ranges, so no identifier can be worked out from a neighbour.
 */
package app.resources3;

/**
 * Final, so it cannot be subclassed, and it declares no instance fields or methods, so an instance
 * would carry nothing; every use is a static read of one constant.
 */
public final class StringResources {
  /**
   * Opens the abc_ run, which is unbroken from 0x7f130054 to abc_toolbar_collapse_description at
   * 0x7f13006f: 28 fields on 28 consecutive values, since 0x6f minus 0x54 is 27.
   */
  public static final int abc_action_bar_home_description = 0x7f130054;

  public static final int abc_action_bar_up_description = 0x7f130055;

  public static final int abc_action_menu_overflow_description = 0x7f130056;

  public static final int abc_action_mode_done = 0x7f130057;

  public static final int abc_activity_chooser_view_see_all = 0x7f130058;

  public static final int abc_activitychooserview_choose_application = 0x7f130059;

  public static final int abc_capital_off = 0x7f13005a;

  public static final int abc_capital_on = 0x7f13005b;

  public static final int abc_menu_alt_shortcut_label = 0x7f13005c;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f13005d;

  public static final int abc_menu_delete_shortcut_label = 0x7f13005e;

  public static final int abc_menu_enter_shortcut_label = 0x7f13005f;

  public static final int abc_menu_function_shortcut_label = 0x7f130060;

  public static final int abc_menu_meta_shortcut_label = 0x7f130061;

  public static final int abc_menu_shift_shortcut_label = 0x7f130062;

  public static final int abc_menu_space_shortcut_label = 0x7f130063;

  public static final int abc_menu_sym_shortcut_label = 0x7f130064;

  public static final int abc_overrided = 0x7f130065;

  public static final int abc_prepend_shortcut_label = 0x7f130066;

  public static final int abc_search_hint = 0x7f130067;

  public static final int abc_searchview_description_clear = 0x7f130068;

  public static final int abc_searchview_description_query = 0x7f130069;

  public static final int abc_searchview_description_search = 0x7f13006a;

  public static final int abc_searchview_description_submit = 0x7f13006b;

  public static final int abc_searchview_description_voice = 0x7f13006c;

  public static final int abc_shareactionprovider_share_with = 0x7f13006d;

  public static final int abc_shareactionprovider_share_with_application = 0x7f13006e;

  public static final int abc_toolbar_collapse_description = 0x7f13006f;

  /**
   * Jumps from 0x7f13006f to 0x7f13007c, leaving the twelve values 0x7f130070 through 0x7f13007b
   * without a field here, so adding an offset to a neighbouring constant does not give a valid
   * identifier.
   */
  public static final int android_animations_lib_name = 0x7f13007c;

  public static final int androidx_camera_default_config_provider = 0x7f13007d;

  public static final int androidx_startup = 0x7f13007e;

  /**
   * Blank final, given 0x7f13007f only in the static initializer, so it is not a constant
   * expression: it cannot be a switch case label or an annotation element value, and callers read
   * it from this class at run time instead of carrying a copied number.
   */
  public static final int app_name;

  /**
   * 0x7f130080 is one above the value app_name receives in the static initializer, so fields set
   * in either place belong to one ascending sequence.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f130080;

  /**
   * Skips from 0x7f130080 to 0x7f13008b; the ten values 0x7f130081 to 0x7f13008a have no field in
   * this class.
   */
  public static final int bottom_sheet_behavior = 0x7f13008b;

  public static final int bottomsheet_action_collapse = 0x7f13008c;

  public static final int bottomsheet_action_expand = 0x7f13008d;

  public static final int bottomsheet_action_expand_halfway = 0x7f13008e;

  public static final int bottomsheet_drag_handle_clicked = 0x7f13008f;

  public static final int bottomsheet_drag_handle_content_description = 0x7f130090;

  /**
   * The btn_ run starts 45 above bottomsheet_drag_handle_content_description (0x7f1300bd minus
   * 0x7f130090 is 0x2d), so 44 values in between are unused here.
   */
  public static final int btn_exit_cancel = 0x7f1300bd;

  public static final int btn_exit_text = 0x7f1300be;

  /**
   * The onboarding and tutorial button sets use the same four suffixes, continue, loading, next
   * and start, but separate numbers, 0x7f1300bf to 0x7f1300c2 and 0x7f1300c3 to 0x7f1300c6; taking
   * a field from the wrong set silently selects the other entry.
   */
  public static final int btn_onboarding_continue = 0x7f1300bf;

  public static final int btn_onboarding_loading = 0x7f1300c0;

  public static final int btn_onboarding_next = 0x7f1300c1;

  public static final int btn_onboarding_start = 0x7f1300c2;

  public static final int btn_tutorial_continue = 0x7f1300c3;

  public static final int btn_tutorial_loading = 0x7f1300c4;

  public static final int btn_tutorial_next = 0x7f1300c5;

  public static final int btn_tutorial_start = 0x7f1300c6;

  /**
   * Seven consecutive identifiers, 0x7f1300d0 to 0x7f1300d6; the plain answer action and the video
   * answer action are separate entries.
   */
  public static final int call_notification_answer_action = 0x7f1300d0;

  public static final int call_notification_answer_video_action = 0x7f1300d1;

  public static final int call_notification_decline_action = 0x7f1300d2;

  public static final int call_notification_hang_up_action = 0x7f1300d3;

  public static final int call_notification_incoming_text = 0x7f1300d4;

  public static final int call_notification_ongoing_text = 0x7f1300d5;

  public static final int call_notification_screening_text = 0x7f1300d6;

  /**
   * The overflowed description, 0x7f1300de, is its own identifier next to the plain one at
   * 0x7f1300dd, so each case has to name its own field.
   */
  public static final int character_counter_content_description = 0x7f1300dd;

  public static final int character_counter_overflowed_content_description = 0x7f1300de;

  public static final int character_counter_pattern = 0x7f1300df;

  public static final int clear_text_end_icon_content_description = 0x7f1300e3;

  /**
   * Fifteen consecutive values, 0x7f1300e5 through 0x7f1300f3, carry the
   * common_google_play_services_ prefix; the enable, install and update families each have
   * separate button, text and title fields.
   */
  public static final int common_google_play_services_enable_button = 0x7f1300e5;

  public static final int common_google_play_services_enable_text = 0x7f1300e6;

  public static final int common_google_play_services_enable_title = 0x7f1300e7;

  public static final int common_google_play_services_install_button = 0x7f1300e8;

  public static final int common_google_play_services_install_text = 0x7f1300e9;

  public static final int common_google_play_services_install_title = 0x7f1300ea;

  public static final int common_google_play_services_notification_channel_name = 0x7f1300eb;

  public static final int common_google_play_services_notification_ticker = 0x7f1300ec;

  public static final int common_google_play_services_unknown_issue = 0x7f1300ed;

  public static final int common_google_play_services_unsupported_text = 0x7f1300ee;

  public static final int common_google_play_services_update_button = 0x7f1300ef;

  public static final int common_google_play_services_update_text = 0x7f1300f0;

  public static final int common_google_play_services_update_title = 0x7f1300f1;

  public static final int common_google_play_services_updating_text = 0x7f1300f2;

  public static final int common_google_play_services_wear_update_text = 0x7f1300f3;

  public static final int common_open_on_phone = 0x7f1300f4;

  public static final int common_signin_button_text = 0x7f1300f5;

  public static final int common_signin_button_text_long = 0x7f1300f6;

  /**
   * The internal, internet and timeout error messages sit at 0x7f1300f8 to 0x7f1300fa; 0x7f1300f7,
   * just after common_signin_button_text_long, is unused here.
   */
  public static final int consent_internal_error_message = 0x7f1300f8;

  public static final int consent_internet_error_message = 0x7f1300f9;

  public static final int consent_timeout_error_message = 0x7f1300fa;

  public static final int dest_title = 0x7f13010a;

  /**
   * done (0x7f13010d) and utils_done (0x7f1303db) are different identifiers, so the shared word in
   * their names does not make them interchangeable.
   */
  public static final int done = 0x7f13010d;

  public static final int error_a11y_label = 0x7f130122;

  public static final int error_icon_content_description = 0x7f130123;

  /**
   * exit_desc and exit_title are separate from utils_exit_desc (0x7f1303e0) and from btn_exit_text
   * (0x7f1300be); each name resolves only to its own number.
   */
  public static final int exit_desc = 0x7f130126;

  public static final int exit_title = 0x7f130127;

  public static final int exposed_dropdown_menu_content_description = 0x7f130129;

  public static final int fab_transformation_scrim_behavior = 0x7f13012b;

  public static final int fab_transformation_sheet_behavior = 0x7f13012c;

  public static final int fcm_fallback_notification_channel_label = 0x7f130135;

  public static final int hello_blank_fragment = 0x7f13015d;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f130160;

  public static final int icon_content_description = 0x7f130165;

  public static final int invalid_operation_message = 0x7f13016c;

  public static final int item_view_role_description = 0x7f13016e;

  public static final int licences = 0x7f13018c;

  /**
   * The m3_ fields run without a gap from 0x7f130193 to 0x7f1301a2, sixteen in all, covering the
   * typeface names and the motion easing names.
   */
  public static final int m3_exceed_max_badge_text_suffix = 0x7f130193;

  public static final int m3_ref_typeface_brand_medium = 0x7f130194;

  public static final int m3_ref_typeface_brand_regular = 0x7f130195;

  public static final int m3_ref_typeface_plain_medium = 0x7f130196;

  public static final int m3_ref_typeface_plain_regular = 0x7f130197;

  public static final int m3_sys_motion_easing_emphasized = 0x7f130198;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f130199;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f13019a;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f13019b;

  public static final int m3_sys_motion_easing_legacy = 0x7f13019c;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f13019d;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f13019e;

  public static final int m3_sys_motion_easing_linear = 0x7f13019f;

  public static final int m3_sys_motion_easing_standard = 0x7f1301a0;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1301a1;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1301a2;

  /**
   * Starts 13 above the last m3_ value (0x7f1301af minus 0x7f1301a2), leaving twelve unused; the
   * material_ run then continues unbroken for 22 fields to 0x7f1301c4.
   */
  public static final int material_clock_display_divider = 0x7f1301af;

  public static final int material_clock_toggle_content_description = 0x7f1301b0;

  public static final int material_hour_24h_suffix = 0x7f1301b1;

  public static final int material_hour_selection = 0x7f1301b2;

  public static final int material_hour_suffix = 0x7f1301b3;

  public static final int material_minute_selection = 0x7f1301b4;

  public static final int material_minute_suffix = 0x7f1301b5;

  public static final int material_motion_easing_accelerated = 0x7f1301b6;

  public static final int material_motion_easing_decelerated = 0x7f1301b7;

  public static final int material_motion_easing_emphasized = 0x7f1301b8;

  public static final int material_motion_easing_linear = 0x7f1301b9;

  public static final int material_motion_easing_standard = 0x7f1301ba;

  public static final int material_slider_range_end = 0x7f1301bb;

  public static final int material_slider_range_start = 0x7f1301bc;

  public static final int material_slider_value = 0x7f1301bd;

  public static final int material_timepicker_am = 0x7f1301be;

  public static final int material_timepicker_clock_mode_description = 0x7f1301bf;

  public static final int material_timepicker_hour = 0x7f1301c0;

  public static final int material_timepicker_minute = 0x7f1301c1;

  public static final int material_timepicker_pm = 0x7f1301c2;

  public static final int material_timepicker_select_time = 0x7f1301c3;

  public static final int material_timepicker_text_input_mode_description = 0x7f1301c4;

  /**
   * The mtrl_ run is unbroken from 0x7f1301eb to 0x7f130228, 62 fields, with the checkbox, chip,
   * badge, picker, switch and timepicker names interleaved by character order.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1301eb;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f1301ec;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f1301ed;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1301ee;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f1301ef;

  public static final int mtrl_checkbox_button_path_checked = 0x7f1301f0;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f1301f1;

  public static final int mtrl_checkbox_button_path_name = 0x7f1301f2;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f1301f3;

  public static final int mtrl_checkbox_state_description_checked = 0x7f1301f4;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f1301f5;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f1301f6;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1301f7;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1301f8;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1301f9;

  /**
   * The picker fields fill 0x7f1301fa to 0x7f13021e, 37 consecutive values, and their order
   * follows the names, so a new picker name placed alphabetically would land between existing
   * numbers.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1301fa;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1301fb;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f1301fc;

  public static final int mtrl_picker_announce_current_selection = 0x7f1301fd;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f1301fe;

  public static final int mtrl_picker_cancel = 0x7f1301ff;

  public static final int mtrl_picker_confirm = 0x7f130200;

  public static final int mtrl_picker_date_header_selected = 0x7f130201;

  public static final int mtrl_picker_date_header_title = 0x7f130202;

  public static final int mtrl_picker_date_header_unselected = 0x7f130203;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f130204;

  public static final int mtrl_picker_end_date_description = 0x7f130205;

  public static final int mtrl_picker_invalid_format = 0x7f130206;

  public static final int mtrl_picker_invalid_format_example = 0x7f130207;

  public static final int mtrl_picker_invalid_format_use = 0x7f130208;

  public static final int mtrl_picker_invalid_range = 0x7f130209;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f13020a;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f13020b;

  public static final int mtrl_picker_out_of_range = 0x7f13020c;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f13020d;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f13020e;

  public static final int mtrl_picker_range_header_selected = 0x7f13020f;

  public static final int mtrl_picker_range_header_title = 0x7f130210;

  public static final int mtrl_picker_range_header_unselected = 0x7f130211;

  public static final int mtrl_picker_save = 0x7f130212;

  public static final int mtrl_picker_start_date_description = 0x7f130213;

  public static final int mtrl_picker_text_input_date_hint = 0x7f130214;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f130215;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f130216;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f130217;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f130218;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f130219;

  public static final int mtrl_picker_today_description = 0x7f13021a;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13021b;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f13021c;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f13021d;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f13021e;

  /**
   * Eight consecutive identifiers, 0x7f13021f to 0x7f130226, for the switch thumb and track names.
   */
  public static final int mtrl_switch_thumb_group_name = 0x7f13021f;

  public static final int mtrl_switch_thumb_path_checked = 0x7f130220;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f130221;

  public static final int mtrl_switch_thumb_path_name = 0x7f130222;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f130223;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f130224;

  public static final int mtrl_switch_track_decoration_path = 0x7f130225;

  public static final int mtrl_switch_track_path = 0x7f130226;

  /**
   * mtrl_timepicker_cancel and mtrl_timepicker_confirm (0x7f130227, 0x7f130228) differ from
   * mtrl_picker_cancel and mtrl_picker_confirm (0x7f1301ff, 0x7f130200), although the suffixes
   * match.
   */
  public static final int mtrl_timepicker_cancel = 0x7f130227;

  public static final int mtrl_timepicker_confirm = 0x7f130228;

  public static final int nav_app_bar_navigate_up_description = 0x7f130230;

  public static final int nav_app_bar_open_drawer_description = 0x7f130231;

  /**
   * Blank final assigned 0x7f13023d in the static initializer; it is a different identifier from
   * tr_not_supported, which is 0x7f1302fb.
   */
  public static final int not_supported;

  /**
   * 0x7f130256 follows not_supported's 0x7f13023d after 24 unused values.
   */
  public static final int onboarding_loading_with_sec = 0x7f130256;

  public static final int password_toggle_content_description = 0x7f13025a;

  /**
   * The four path_password_ fields take 0x7f13025b to 0x7f13025e, directly after
   * password_toggle_content_description at 0x7f13025a.
   */
  public static final int path_password_eye = 0x7f13025b;

  public static final int path_password_eye_mask_strike_through = 0x7f13025c;

  public static final int path_password_eye_mask_visible = 0x7f13025d;

  public static final int path_password_strike_through = 0x7f13025e;

  public static final int redirecting = 0x7f130280;

  public static final int search_menu_title = 0x7f13028f;

  public static final int searchbar_scrolling_view_behavior = 0x7f130290;

  public static final int searchview_clear_text_content_description = 0x7f130291;

  public static final int searchview_navigation_content_description = 0x7f130292;

  public static final int side_sheet_accessibility_pane_title = 0x7f130294;

  public static final int side_sheet_behavior = 0x7f130295;

  public static final int status_bar_notification_info_overflow = 0x7f13029f;

  /**
   * Three consecutive values, 0x7f1302b0 to 0x7f1302b2, for close, confirm and setting.
   */
  public static final int tedpermission_close = 0x7f1302b0;

  public static final int tedpermission_confirm = 0x7f1302b1;

  public static final int tedpermission_setting = 0x7f1302b2;

  /**
   * The tr_ fields span 0x7f1302bc to 0x7f13032d, 114 values but only 113 fields, because
   * 0x7f130317, between tr_thai and tr_translation_progress, has none.
   */
  public static final int tr_about_perm = 0x7f1302bc;

  public static final int tr_about_perm_title = 0x7f1302bd;

  public static final int tr_action_settings = 0x7f1302be;

  /**
   * First of the tr_ fields assigned in the static initializer (0x7f1302bf); they interleave with
   * constant-initialized tr_ fields such as tr_bubble_msg at 0x7f1302c4, so whether a tr_ field is
   * a compile-time constant depends on the field, not on its prefix.
   */
  public static final int tr_afrikans;

  public static final int tr_albanian;

  public static final int tr_arabic;

  public static final int tr_belarusian;

  public static final int tr_bengali;

  /**
   * Constant-initialized, 0x7f1302c4 to 0x7f1302c6, directly after the blank final tr_bengali at
   * 0x7f1302c3.
   */
  public static final int tr_bubble_msg = 0x7f1302c4;

  public static final int tr_bubble_translate = 0x7f1302c5;

  public static final int tr_bubble_translate_desc = 0x7f1302c6;

  public static final int tr_bulgarian;

  public static final int tr_camera = 0x7f1302c8;

  public static final int tr_can_not_be_added_fav = 0x7f1302c9;

  /**
   * Blank final, set to 0x7f1302ca in the static initializer, between tr_can_not_be_added_fav at
   * 0x7f1302c9 and tr_catalan at 0x7f1302cb.
   */
  public static final int tr_can_not_translate;

  public static final int tr_catalan;

  public static final int tr_chinese;

  public static final int tr_confidence = 0x7f1302cd;

  public static final int tr_copy_go_to_app = 0x7f1302ce;

  public static final int tr_copy_popup = 0x7f1302cf;

  public static final int tr_copy_popup_desc = 0x7f1302d0;

  public static final int tr_copy_popup_ok = 0x7f1302d1;

  public static final int tr_croatian;

  public static final int tr_czech;

  public static final int tr_danish;

  public static final int tr_dutch;

  public static final int tr_english;

  public static final int tr_esperanto;

  public static final int tr_estonian;

  public static final int tr_failed_detecting_objects = 0x7f1302d9;

  public static final int tr_favorites = 0x7f1302da;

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

  public static final int tr_initialization_failed;

  public static final int tr_irish;

  public static final int tr_italian;

  public static final int tr_japanese;

  public static final int tr_kannada;

  public static final int tr_korean;

  /**
   * Blank final assigned 0x7f1302ef, one above tr_lang_not_supported at 0x7f1302ee; the two
   * spellings name different identifiers and only this one is set in the static initializer.
   */
  public static final int tr_lang_not_suppported;

  public static final int tr_lang_not_supported = 0x7f1302ee;

  public static final int tr_latvian;

  public static final int tr_lithuanian;

  public static final int tr_macedonian;

  public static final int tr_malay;

  public static final int tr_maltese;

  public static final int tr_marathi;

  public static final int tr_modul_name = 0x7f1302f6;

  public static final int tr_no_text_found = 0x7f1302f7;

  public static final int tr_norwegian;

  /**
   * Blank final assigned 0x7f1302f9; tr_favorites, at 0x7f1302da, is a separate
   * constant-initialized identifier.
   */
  public static final int tr_not_fav_yet;

  public static final int tr_not_object_detected = 0x7f1302fa;

  public static final int tr_not_supported = 0x7f1302fb;

  public static final int tr_notif_text = 0x7f1302fc;

  public static final int tr_object = 0x7f1302fd;

  public static final int tr_object_title = 0x7f1302fe;

  public static final int tr_perm_desc = 0x7f1302ff;

  public static final int tr_permission_desc_1 = 0x7f130300;

  public static final int tr_permission_desc_2 = 0x7f130301;

  /**
   * tr_permission_not_granted (0x7f130302) and utils_permission_not_granted (0x7f1303e5) are
   * separate identifiers.
   */
  public static final int tr_permission_not_granted = 0x7f130302;

  public static final int tr_persian;

  public static final int tr_polish;

  public static final int tr_portuguese;

  public static final int tr_recording = 0x7f130306;

  public static final int tr_romanian;

  public static final int tr_russian;

  public static final int tr_select_lng = 0x7f130309;

  public static final int tr_set_permissions = 0x7f13030a;

  public static final int tr_slovak;

  public static final int tr_slovenian;

  /**
   * Blank final assigned 0x7f13030d; utils_something_went_wrong holds 0x7f1303ee, a different
   * entry.
   */
  public static final int tr_something_went_wrong;

  public static final int tr_sound_translation = 0x7f13030e;

  public static final int tr_spanish;

  public static final int tr_swahili;

  public static final int tr_swedish;

  public static final int tr_tagalog;

  public static final int tr_tamil;

  public static final int tr_telugu;

  /**
   * 0x7f130315, while utils_text_copied holds 0x7f1303f1.
   */
  public static final int tr_text_copied = 0x7f130315;

  public static final int tr_thai;

  /**
   * Blank final assigned 0x7f130318, two above tr_thai's 0x7f130316; the skipped 0x7f130317 is the
   * only gap in the tr_ range.
   */
  public static final int tr_translation_progress;

  public static final int tr_translation_waiting_text = 0x7f130319;

  public static final int tr_try_again = 0x7f13031a;

  public static final int tr_turkish;

  /**
   * The tutorial fields take five consecutive values, 0x7f13031c to 0x7f130320.
   */
  public static final int tr_tut_done_btn_text = 0x7f13031c;

  public static final int tr_tut_on = 0x7f13031d;

  public static final int tr_tut_text_1 = 0x7f13031e;

  public static final int tr_tut_text_2 = 0x7f13031f;

  public static final int tr_tut_title = 0x7f130320;

  public static final int tr_type_your_text = 0x7f130321;

  public static final int tr_ukrainian;

  public static final int tr_urdu;

  public static final int tr_vietnamese;

  public static final int tr_voice_translation = 0x7f130325;

  public static final int tr_welsh;

  /**
   * Opens the word lock screen run, 0x7f130327 to 0x7f13032d, where the disable and enable fields
   * are blank finals set in the static initializer and the rest are constant-initialized.
   */
  public static final int tr_word_lock_screen = 0x7f130327;

  public static final int tr_word_ls_desc = 0x7f130328;

  public static final int tr_word_ls_disable;

  public static final int tr_word_ls_dont_show_again_msg = 0x7f13032a;

  public static final int tr_word_ls_enable;

  public static final int tr_word_ls_msg = 0x7f13032c;

  public static final int tr_word_ls_title = 0x7f13032d;

  /**
   * Leaves a gap of 163 after tr_word_ls_title (0x7f1303d0 minus 0x7f13032d is 0xa3), so 162
   * values between them belong to no field here.
   */
  public static final int unknown_error_message = 0x7f1303d0;

  /**
   * 0x7f1303d3; the two values 0x7f1303d1 and 0x7f1303d2 are skipped.
   */
  public static final int ut_ad_is_loading = 0x7f1303d3;

  /**
   * The utils_ run is unbroken from 0x7f1303d4 to 0x7f1303f4, 33 fields, including utils_error,
   * which is set in the static initializer.
   */
  public static final int utils_audio = 0x7f1303d4;

  public static final int utils_camera = 0x7f1303d5;

  public static final int utils_cancel = 0x7f1303d6;

  public static final int utils_check = 0x7f1303d7;

  public static final int utils_checked = 0x7f1303d8;

  public static final int utils_document = 0x7f1303d9;

  public static final int utils_documents = 0x7f1303da;

  public static final int utils_done = 0x7f1303db;

  /**
   * Blank final assigned 0x7f1303dc, filling the slot between utils_done at 0x7f1303db and
   * utils_exit at 0x7f1303dd.
   */
  public static final int utils_error;

  public static final int utils_exit = 0x7f1303dd;

  public static final int utils_exit_ask = 0x7f1303de;

  public static final int utils_exit_cancel = 0x7f1303df;

  public static final int utils_exit_desc = 0x7f1303e0;

  public static final int utils_gallery = 0x7f1303e1;

  public static final int utils_image = 0x7f1303e2;

  public static final int utils_no_handler_type = 0x7f1303e3;

  public static final int utils_ok = 0x7f1303e4;

  public static final int utils_permission_not_granted = 0x7f1303e5;

  public static final int utils_please_wait = 0x7f1303e6;

  public static final int utils_rename_msg = 0x7f1303e7;

  public static final int utils_saved_to_gallery = 0x7f1303e8;

  public static final int utils_select = 0x7f1303e9;

  public static final int utils_selected = 0x7f1303ea;

  public static final int utils_share = 0x7f1303eb;

  public static final int utils_share_app_text = 0x7f1303ec;

  public static final int utils_share_msg = 0x7f1303ed;

  public static final int utils_something_went_wrong = 0x7f1303ee;

  public static final int utils_success = 0x7f1303ef;

  public static final int utils_successfully = 0x7f1303f0;

  public static final int utils_text_copied = 0x7f1303f1;

  public static final int utils_try = 0x7f1303f2;

  public static final int utils_tutorial = 0x7f1303f3;

  public static final int utils_video = 0x7f1303f4;

  /**
   * The largest value in the class, 0x7f1303f8, four above utils_video; 0x7f1303f5 to 0x7f1303f7
   * are unused.
   */
  public static final int version = 0x7f1303f8;

  static {
    // Runs once during class initialization, before any outside read of these blank finals can
    // complete. Java requires each blank static final to be assigned exactly once on every path
    // here, so removing an assignment or adding a second one for the same field stops compilation.
    app_name = 0x7f13007f;
    not_supported = 0x7f13023d;
    // The language names are assigned in declaration order, but no value here depends on another,
    // so reordering the assignments would not change any result.
    tr_afrikans = 0x7f1302bf;
    tr_albanian = 0x7f1302c0;
    tr_arabic = 0x7f1302c1;
    tr_belarusian = 0x7f1302c2;
    tr_bengali = 0x7f1302c3;
    tr_bulgarian = 0x7f1302c7;
    tr_can_not_translate = 0x7f1302ca;
    tr_catalan = 0x7f1302cb;
    tr_chinese = 0x7f1302cc;
    tr_croatian = 0x7f1302d2;
    tr_czech = 0x7f1302d3;
    tr_danish = 0x7f1302d4;
    tr_dutch = 0x7f1302d5;
    tr_english = 0x7f1302d6;
    tr_esperanto = 0x7f1302d7;
    tr_estonian = 0x7f1302d8;
    tr_finnish = 0x7f1302db;
    tr_french = 0x7f1302dc;
    tr_galician = 0x7f1302dd;
    tr_georgian = 0x7f1302de;
    tr_german = 0x7f1302df;
    tr_greek = 0x7f1302e0;
    tr_gujarati = 0x7f1302e1;
    tr_haitian = 0x7f1302e2;
    tr_hebrew = 0x7f1302e3;
    tr_hindi = 0x7f1302e4;
    tr_hungarian = 0x7f1302e5;
    tr_icelandic = 0x7f1302e6;
    tr_indonesian = 0x7f1302e7;
    tr_initialization_failed = 0x7f1302e8;
    tr_irish = 0x7f1302e9;
    tr_italian = 0x7f1302ea;
    tr_japanese = 0x7f1302eb;
    tr_kannada = 0x7f1302ec;
    tr_korean = 0x7f1302ed;
    // Assigns the misspelled-looking name its own value, not tr_lang_not_supported's 0x7f1302ee;
    // changing one does not affect the other.
    tr_lang_not_suppported = 0x7f1302ef;
    tr_latvian = 0x7f1302f0;
    tr_lithuanian = 0x7f1302f1;
    tr_macedonian = 0x7f1302f2;
    tr_malay = 0x7f1302f3;
    tr_maltese = 0x7f1302f4;
    tr_marathi = 0x7f1302f5;
    tr_norwegian = 0x7f1302f8;
    tr_not_fav_yet = 0x7f1302f9;
    tr_persian = 0x7f130303;
    tr_polish = 0x7f130304;
    tr_portuguese = 0x7f130305;
    tr_romanian = 0x7f130307;
    tr_russian = 0x7f130308;
    tr_slovak = 0x7f13030b;
    tr_slovenian = 0x7f13030c;
    tr_something_went_wrong = 0x7f13030d;
    tr_spanish = 0x7f13030f;
    tr_swahili = 0x7f130310;
    tr_swedish = 0x7f130311;
    tr_tagalog = 0x7f130312;
    tr_tamil = 0x7f130313;
    tr_telugu = 0x7f130314;
    tr_thai = 0x7f130316;
    // 0x7f130318 leaves 0x7f130317 unassigned, as the value after tr_thai's 0x7f130316 shows.
    tr_translation_progress = 0x7f130318;
    tr_turkish = 0x7f13031b;
    tr_ukrainian = 0x7f130322;
    tr_urdu = 0x7f130323;
    tr_vietnamese = 0x7f130324;
    tr_welsh = 0x7f130326;
    // The disable and enable values, 0x7f130329 and 0x7f13032b, bracket the constant-initialized
    // tr_word_ls_dont_show_again_msg at 0x7f13032a.
    tr_word_ls_disable = 0x7f130329;
    tr_word_ls_enable = 0x7f13032b;
    // Last assignment; utils_error becomes 0x7f1303dc only once this block has run, which Java
    // guarantees before any code outside the class reads it.
    utils_error = 0x7f1303dc;
  }
}
