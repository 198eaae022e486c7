/*
 * Holds a flat table of named integer ids for drawables as public constants, with no methods,
 * state or behavior of its own. Other code reads a field by name and passes the int on; nothing
 * here links a field to an image, so a value only means something to whatever resolves it. Every
 * field is a static final int set from a literal, so the Java compiler copies the number into each
 * class that reads it, and a changed value here takes effect there only after that class is
 * recompiled. Declaration order follows neither name nor value, so nothing should depend on a
 * field's position.
 */
package app.res2;

/**
 * Being final, the class cannot be subclassed; with no constructor written, Java gives it a public
 * no-argument one, and an instance would carry nothing because all fields are static.
 */
public final class DrawableIds {
    /**
     * Values in this run climb with the names but are not contiguous: ad_button is 2131165305 and
     * ad_button_full is 2131165308, so an id cannot be worked out from a neighbor by adding one.
     */
    public static final int ad_button = 2131165305;
    public static final int ad_button_full = 2131165308;
    public static final int ad_button_tk = 2131165309;
    public static final int ad_circle = 2131165310;
    public static final int ad_close = 2131165311;
    public static final int ad_close_black = 2131165313;
    public static final int ad_close_timer = 2131165314;
    public static final int ad_flurry_starburst = 2131165315;
    public static final int ad_image_back = 2131165316;
    public static final int ad_mopub_daa = 2131165317;
    public static final int ad_privacy_default_icon = 2131165318;
    public static final int ad_sound_off = 2131165319;
    public static final int ad_sound_on = 2131165320;
    public static final int ad_test_suite_back = 2131165321;
    public static final int ad_waterfall_circle = 2131165322;
    /**
     * Inside the admost_ run the ten fields take the ten values 2131165326 through 2131165335 with
     * no gaps, yet the run starts four above ad_waterfall_circle at 2131165322, so contiguity
     * holds only within a run.
     */
    public static final int admost_btn_agreed_consent3 = 2131165326;
    public static final int admost_btn_bg = 2131165327;
    public static final int admost_btn_download_bottom = 2131165328;
    public static final int admost_btn_download_bottom_high = 2131165329;
    public static final int admost_consent_bg = 2131165330;
    public static final int admost_consent_checked = 2131165331;
    public static final int admost_consent_unchecked = 2131165332;
    public static final int admost_ic_choise = 2131165333;
    public static final int admost_img_bottom = 2131165334;
    public static final int admost_img_flower = 2131165335;
    /**
     * btn_native_bg at 2131165430 sits numerically above the btn_checkbox_ fields (2131165409 to
     * 2131165412) that are declared much further down, so a value's numeric neighbors can be far
     * away in the file.
     */
    public static final int btn_native_bg = 2131165430;
    public static final int button_rect_normal = 2131165448;
    /**
     * The zaltetor_ fields take 2131165449 and 2131165450, directly after button_rect_normal at
     * 2131165448, so fields that are adjacent by value need not share a name prefix.
     */
    public static final int zaltetor_ad_border = 2131165449;
    public static final int zaltetor_native_btn_bg_small = 2131165450;
    /**
     * The core_ fields run 2131165473 to 2131165475; default_static_bg at 2131165483 follows after
     * crop_image_ values declared further down fill 2131165480 to 2131165482.
     */
    public static final int core_default_exit_large = 2131165473;
    public static final int core_default_exit_small = 2131165474;
    public static final int core_update_dialog_bg = 2131165475;
    public static final int default_static_bg = 2131165483;
    /**
     * The six ic_call_ fields fill 2131165659 to 2131165664 in name order, so each plain name is
     * one below its _low partner, for example 2131165659 and 2131165660; these values fall inside
     * the range of the other ic_ fields declared further down.
     */
    public static final int ic_call_answer = 2131165659;
    public static final int ic_call_answer_low = 2131165660;
    public static final int ic_call_answer_video = 2131165661;
    public static final int ic_call_answer_video_low = 2131165662;
    public static final int ic_call_decline = 2131165663;
    public static final int ic_call_decline_low = 2131165664;
    /**
     * The icon_ fields fill 2131165738 to 2131165742 without gaps.
     */
    public static final int icon_adchoices = 2131165738;
    public static final int icon_close = 2131165739;
    public static final int icon_skip = 2131165740;
    public static final int icon_soundoff = 2131165741;
    public static final int icon_soundon = 2131165742;
    /**
     * The notification_ fields here run 2131165969 to 2131165979, while
     * notification_action_background at 2131165968 is declared at the very end of the table, so
     * the family is split in the file.
     */
    public static final int notification_bg = 2131165969;
    public static final int notification_bg_low = 2131165970;
    public static final int notification_bg_low_normal = 2131165971;
    public static final int notification_bg_low_pressed = 2131165972;
    public static final int notification_bg_normal = 2131165973;
    public static final int notification_bg_normal_pressed = 2131165974;
    public static final int notification_icon_background = 2131165975;
    public static final int notification_oversize_large_icon_bg = 2131165976;
    public static final int notification_template_icon_bg = 2131165977;
    public static final int notification_template_icon_low_bg = 2131165978;
    public static final int notification_tile_bg = 2131165979;
    /**
     * notify_panel_notification_icon_bg is 2131165981, two above notification_tile_bg, leaving
     * 2131165980 without a field here.
     */
    public static final int notify_panel_notification_icon_bg = 2131165981;
    /**
     * These o_ fields cover 2131165983 to 2131165990 and 2131165992 to 2131165994; o_arrow_down,
     * o_exit_bottom_bg and o_tut_textbox, declared after the ocean_ and tooltip fields, supply
     * 2131165982, 2131165991 and 2131165995, so searching this block alone misses three o_
     * entries.
     */
    public static final int o_bg = 2131165983;
    public static final int o_bg_flipped = 2131165984;
    public static final int o_bg_large = 2131165985;
    public static final int o_btn_cancel = 2131165986;
    public static final int o_btn_colored = 2131165987;
    public static final int o_btn_colorful_border = 2131165988;
    public static final int o_btn_line = 2131165989;
    public static final int o_btn_save = 2131165990;
    public static final int o_ic_add = 2131165992;
    public static final int o_ic_edit = 2131165993;
    public static final int o_img_top_bg = 2131165994;
    /**
     * The ocean_ family is split across two places: this block holds 2131165996 to 2131166001 and
     * 2131166012 to 2131166014, and the block after the abc_ fields holds 2131166002 to 2131166011
     * and 2131166015 to 2131166017, which together cover 2131165996 to 2131166017 with no gaps.
     */
    public static final int ocean_ad_choices = 2131165996;
    public static final int ocean_back = 2131165997;
    public static final int ocean_bg_dialog_update = 2131165998;
    public static final int ocean_bg_user = 2131165999;
    public static final int ocean_btn_cta_green = 2131166000;
    public static final int ocean_btn_download_native = 2131166001;
    public static final int ocean_r_ic_star_2 = 2131166012;
    public static final int ocean_r_img_top = 2131166013;
    public static final int ocean_rec_edit_username = 2131166014;
    /**
     * powerspinner_ fields take 2131166021 to 2131166023, the highest values before the table
     * drops back down; the largest value of all is tooltip_frame_light at 2131166040.
     */
    public static final int powerspinner_arrow = 2131166021;
    public static final int powerspinner_arrow_vector = 2131166022;
    public static final int powerspinner_scrollbar = 2131166023;
    /**
     * empty, at 2131165492, sits between a field of 2131166023 and one of 2131165225, so any code
     * that assumes values rise with declaration position breaks here; filled, declared far below,
     * is 2131165494.
     */
    public static final int empty = 2131165492;
    /**
     * The abc_ fields run from 2131165225, the smallest value in the table, to 2131165303 with no
     * gaps, seventy-nine fields over seventy-nine values; 2131165304, between abc_vector_test and
     * ad_button, has no field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165225;
    public static final int abc_action_bar_item_background_material = 2131165226;
    public static final int abc_btn_borderless_material = 2131165227;
    public static final int abc_btn_check_material = 2131165228;
    public static final int abc_btn_check_material_anim = 2131165229;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165230;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165231;
    public static final int abc_btn_colored_material = 2131165232;
    public static final int abc_btn_default_mtrl_shape = 2131165233;
    public static final int abc_btn_radio_material = 2131165234;
    public static final int abc_btn_radio_material_anim = 2131165235;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165236;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165237;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165238;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165239;
    public static final int abc_cab_background_internal_bg = 2131165240;
    public static final int abc_cab_background_top_material = 2131165241;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165242;
    public static final int abc_control_background_material = 2131165243;
    public static final int abc_dialog_material_background = 2131165244;
    public static final int abc_edit_text_material = 2131165245;
    public static final int abc_ic_ab_back_material = 2131165246;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165247;
    public static final int abc_ic_clear_material = 2131165248;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165249;
    public static final int abc_ic_go_search_api_material = 2131165250;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165251;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165252;
    public static final int abc_ic_menu_overflow_material = 2131165253;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165254;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165255;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165256;
    public static final int abc_ic_search_api_material = 2131165257;
    public static final int abc_ic_voice_search_api_material = 2131165258;
    public static final int abc_item_background_holo_dark = 2131165259;
    public static final int abc_item_background_holo_light = 2131165260;
    public static final int abc_list_divider_material = 2131165261;
    public static final int abc_list_divider_mtrl_alpha = 2131165262;
    public static final int abc_list_focused_holo = 2131165263;
    public static final int abc_list_longpressed_holo = 2131165264;
    public static final int abc_list_pressed_holo_dark = 2131165265;
    public static final int abc_list_pressed_holo_light = 2131165266;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165267;
    public static final int abc_list_selector_background_transition_holo_light = 2131165268;
    public static final int abc_list_selector_disabled_holo_dark = 2131165269;
    public static final int abc_list_selector_disabled_holo_light = 2131165270;
    public static final int abc_list_selector_holo_dark = 2131165271;
    public static final int abc_list_selector_holo_light = 2131165272;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165273;
    public static final int abc_popup_background_mtrl_mult = 2131165274;
    public static final int abc_ratingbar_indicator_material = 2131165275;
    public static final int abc_ratingbar_material = 2131165276;
    public static final int abc_ratingbar_small_material = 2131165277;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165278;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165279;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165280;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165281;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165282;
    public static final int abc_seekbar_thumb_material = 2131165283;
    public static final int abc_seekbar_tick_mark_material = 2131165284;
    public static final int abc_seekbar_track_material = 2131165285;
    public static final int abc_spinner_mtrl_am_alpha = 2131165286;
    public static final int abc_spinner_textfield_background_material = 2131165287;
    public static final int abc_star_black_48dp = 2131165288;
    public static final int abc_star_half_black_48dp = 2131165289;
    public static final int abc_switch_thumb_material = 2131165290;
    public static final int abc_switch_track_mtrl_alpha = 2131165291;
    public static final int abc_tab_indicator_material = 2131165292;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165293;
    public static final int abc_text_cursor_material = 2131165294;
    public static final int abc_text_select_handle_left_mtrl = 2131165295;
    public static final int abc_text_select_handle_middle_mtrl = 2131165296;
    public static final int abc_text_select_handle_right_mtrl = 2131165297;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165298;
    public static final int abc_textfield_default_mtrl_alpha = 2131165299;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165300;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165301;
    public static final int abc_textfield_search_material = 2131165302;
    public static final int abc_vector_test = 2131165303;
    /**
     * These ocean_ fields fill 2131166002 to 2131166011 and 2131166015 to 2131166017, the holes
     * left between the ocean_ fields declared earlier.
     */
    public static final int ocean_consent_close_ic = 2131166002;
    public static final int ocean_consent_illustration = 2131166003;
    public static final int ocean_consent_ok_btn = 2131166004;
    public static final int ocean_generic_image = 2131166005;
    public static final int ocean_ic_close_popup = 2131166006;
    public static final int ocean_ic_update1 = 2131166007;
    public static final int ocean_r_btn_1 = 2131166008;
    public static final int ocean_r_btn_2 = 2131166009;
    public static final int ocean_r_dialog_bg = 2131166010;
    public static final int ocean_r_ic_star_1 = 2131166011;
    public static final int ocean_tutor_1_user_info_bg = 2131166015;
    public static final int ocean_user_placeholder = 2131166016;
    public static final int ocean_white_bg = 2131166017;
    /**
     * test_level_drawable and the two tooltip_frame_ fields take 2131166038 to 2131166040, the top
     * of the table's range.
     */
    public static final int test_level_drawable = 2131166038;
    public static final int tooltip_frame_dark = 2131166039;
    public static final int tooltip_frame_light = 2131166040;
    /**
     * These three o_ fields, 2131165982, 2131165991 and 2131165995, slot into the gaps of the o_
     * run declared earlier rather than extending it.
     */
    public static final int o_arrow_down = 2131165982;
    public static final int o_exit_bottom_bg = 2131165991;
    public static final int o_tut_textbox = 2131165995;
    /**
     * The avd_ pair is 2131165345 and 2131165346, hide before show as in name order.
     */
    public static final int avd_hide_password = 2131165345;
    public static final int avd_show_password = 2131165346;
    /**
     * The btn_checkbox_ fields take 2131165409 to 2131165412, alternating a resting state with the
     * transition out of it, and the btn_radio_ fields repeat that pattern at 2131165438 to
     * 2131165441.
     */
    public static final int btn_checkbox_checked_mtrl = 2131165409;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165410;
    public static final int btn_checkbox_unchecked_mtrl = 2131165411;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165412;
    public static final int btn_radio_off_mtrl = 2131165438;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165439;
    public static final int btn_radio_on_mtrl = 2131165440;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165441;
    /**
     * circle_shape is 2131165453, and the nineteen common_ fields that follow fill 2131165454 to
     * 2131165472 without gaps, one above core_default_exit_large's neighbor range starting at
     * 2131165473.
     */
    public static final int circle_shape = 2131165453;
    public static final int common_full_open_on_phone = 2131165454;
    public static final int common_google_signin_btn_icon_dark = 2131165455;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165456;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165457;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165458;
    public static final int common_google_signin_btn_icon_disabled = 2131165459;
    public static final int common_google_signin_btn_icon_light = 2131165460;
    public static final int common_google_signin_btn_icon_light_focused = 2131165461;
    public static final int common_google_signin_btn_icon_light_normal = 2131165462;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165463;
    public static final int common_google_signin_btn_text_dark = 2131165464;
    public static final int common_google_signin_btn_text_dark_focused = 2131165465;
    public static final int common_google_signin_btn_text_dark_normal = 2131165466;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165467;
    public static final int common_google_signin_btn_text_disabled = 2131165468;
    public static final int common_google_signin_btn_text_light = 2131165469;
    public static final int common_google_signin_btn_text_light_focused = 2131165470;
    public static final int common_google_signin_btn_text_light_normal = 2131165471;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165472;
    /**
     * crop_image_ fields fill 2131165480 to 2131165482 and the design_ fields 2131165484 to
     * 2131165488, with default_static_bg from the top of the table taking 2131165483 between them.
     */
    public static final int crop_image_menu_flip = 2131165480;
    public static final int crop_image_menu_rotate_left = 2131165481;
    public static final int crop_image_menu_rotate_right = 2131165482;
    public static final int design_fab_background = 2131165484;
    public static final int design_ic_visibility = 2131165485;
    public static final int design_ic_visibility_off = 2131165486;
    public static final int design_password_eye = 2131165487;
    public static final int design_snackbar_background = 2131165488;
    public static final int filled = 2131165494;
    /**
     * The googleg_ pair is 2131165552 and 2131165553, well apart from the fields on either side.
     */
    public static final int googleg_disabled_color_18 = 2131165552;
    public static final int googleg_standard_color_18 = 2131165553;
    /**
     * The ic_ values here are sparse: 2131165651, 2131165653, 2131165668, 2131165669, 2131165681,
     * 2131165705 to 2131165707, 2131165709 to 2131165712 and 2131165722, with the ic_call_ fields
     * from the top of the table at 2131165659 to 2131165664.
     */
    public static final int ic_android_black = 2131165651;
    public static final int ic_arrow_back_black_24 = 2131165653;
    public static final int ic_clear_black_24 = 2131165668;
    public static final int ic_clock_black_24dp = 2131165669;
    public static final int ic_keyboard_black_24dp = 2131165681;
    public static final int ic_m3_chip_check = 2131165705;
    public static final int ic_m3_chip_checked_circle = 2131165706;
    public static final int ic_m3_chip_close = 2131165707;
    public static final int ic_mtrl_checked_circle = 2131165709;
    public static final int ic_mtrl_chip_checked_black = 2131165710;
    public static final int ic_mtrl_chip_checked_circle = 2131165711;
    public static final int ic_mtrl_chip_close_circle = 2131165712;
    public static final int ic_search_black_24 = 2131165722;
    /**
     * The m3_ fields fill 2131165751 to 2131165761 without gaps, and the material_ fields after
     * them fill 2131165764 to 2131165773.
     */
    public static final int m3_avd_hide_password = 2131165751;
    public static final int m3_avd_show_password = 2131165752;
    public static final int m3_bottom_sheet_drag_handle = 2131165753;
    public static final int m3_password_eye = 2131165754;
    public static final int m3_popupmenu_background_overlay = 2131165755;
    public static final int m3_radiobutton_ripple = 2131165756;
    public static final int m3_selection_control_ripple = 2131165757;
    public static final int m3_tabs_background = 2131165758;
    public static final int m3_tabs_line_indicator = 2131165759;
    public static final int m3_tabs_rounded_line_indicator = 2131165760;
    public static final int m3_tabs_transparent_background = 2131165761;
    public static final int material_cursor_drawable = 2131165764;
    public static final int material_ic_calendar_black_24dp = 2131165765;
    public static final int material_ic_clear_black_24dp = 2131165766;
    public static final int material_ic_edit_black_24dp = 2131165767;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165768;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165769;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165770;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165771;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165772;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165773;
    /**
     * met_ic_clear is 2131165928, directly below the mtrl_ run of thirty-seven fields at
     * 2131165929 to 2131165965 with no gaps.
     */
    public static final int met_ic_clear = 2131165928;
    public static final int mtrl_bottomsheet_drag_handle = 2131165929;
    public static final int mtrl_checkbox_button = 2131165930;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131165931;
    public static final int mtrl_checkbox_button_icon = 2131165932;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165933;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165934;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165935;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165936;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165937;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165938;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131165939;
    public static final int mtrl_dialog_background = 2131165940;
    public static final int mtrl_dropdown_arrow = 2131165941;
    public static final int mtrl_ic_arrow_drop_down = 2131165942;
    public static final int mtrl_ic_arrow_drop_up = 2131165943;
    public static final int mtrl_ic_cancel = 2131165944;
    public static final int mtrl_ic_check_mark = 2131165945;
    public static final int mtrl_ic_checkbox_checked = 2131165946;
    public static final int mtrl_ic_checkbox_unchecked = 2131165947;
    public static final int mtrl_ic_error = 2131165948;
    public static final int mtrl_ic_indeterminate = 2131165949;
    public static final int mtrl_navigation_bar_item_background = 2131165950;
    public static final int mtrl_popupmenu_background = 2131165951;
    public static final int mtrl_popupmenu_background_overlay = 2131165952;
    public static final int mtrl_switch_thumb = 2131165953;
    public static final int mtrl_switch_thumb_checked = 2131165954;
    public static final int mtrl_switch_thumb_checked_pressed = 2131165955;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131165956;
    public static final int mtrl_switch_thumb_pressed = 2131165957;
    public static final int mtrl_switch_thumb_pressed_checked = 2131165958;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131165959;
    public static final int mtrl_switch_thumb_unchecked = 2131165960;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131165961;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131165962;
    public static final int mtrl_switch_track = 2131165963;
    public static final int mtrl_switch_track_decoration = 2131165964;
    public static final int mtrl_tabs_default_indicator = 2131165965;
    /**
     * navigation_empty_icon, at 2131165966, ends the mtrl_ run by value.
     */
    public static final int navigation_empty_icon = 2131165966;
    /**
     * Declared last, yet at 2131165968 it lies one below notification_bg near the top of the
     * table, and 2131165967 between it and navigation_empty_icon has no field.
     */
    public static final int notification_action_background = 2131165968;
}
