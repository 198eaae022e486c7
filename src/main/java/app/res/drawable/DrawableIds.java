/*
 * Maps names to distinct int identifiers, one public static final int per name, with no methods
 * and no other state. Most fields get their value in the declaration, which makes them
 * compile-time constants that the compiler copies into every class that reads them. Thirteen
 * fields are declared blank and assigned in the static initializer at the end, so readers fetch
 * those at run time, and the first such read triggers class initialization. Values rise strictly
 * in declaration order, which follows the alphabetical order of the names, and the assignment
 * block keeps that same order.
 */
package app.res.drawable;

/**
 * Holds static data only, and every value shares the upper part 0x7f07 and differs in the low 16
 * bits. The values increase strictly from top to bottom, so no two fields here share a value. A
 * new entry keeps that property only if its low part is unused and fits between its alphabetical
 * neighbours.
 */
public final class DrawableIds {
    /**
     * The lowest value in the class is 0x7f070029, so the low parts do not start at zero. Because
     * this field has an initializer, changing its value does not reach classes compiled against
     * the old number until they are recompiled, since the compiler inlines it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070029;
    public static final int abc_action_bar_item_background_material = 0x7f07002a;
    public static final int abc_btn_borderless_material = 0x7f07002b;
    public static final int abc_btn_check_material = 0x7f07002c;
    public static final int abc_btn_check_material_anim = 0x7f07002d;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07002e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07002f;
    public static final int abc_btn_colored_material = 0x7f070030;
    public static final int abc_btn_default_mtrl_shape = 0x7f070031;
    public static final int abc_btn_radio_material = 0x7f070032;
    public static final int abc_btn_radio_material_anim = 0x7f070033;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070034;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070035;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070036;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070037;
    public static final int abc_cab_background_internal_bg = 0x7f070038;
    public static final int abc_cab_background_top_material = 0x7f070039;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f07003a;
    public static final int abc_control_background_material = 0x7f07003b;
    public static final int abc_dialog_material_background = 0x7f07003c;
    public static final int abc_edit_text_material = 0x7f07003d;
    public static final int abc_ic_ab_back_material = 0x7f07003e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07003f;
    public static final int abc_ic_clear_material = 0x7f070040;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070041;
    public static final int abc_ic_go_search_api_material = 0x7f070042;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070043;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070044;
    public static final int abc_ic_menu_overflow_material = 0x7f070045;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070046;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070047;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070048;
    public static final int abc_ic_search_api_material = 0x7f070049;
    public static final int abc_ic_voice_search_api_material = 0x7f07004a;
    public static final int abc_item_background_holo_dark = 0x7f07004b;
    public static final int abc_item_background_holo_light = 0x7f07004c;
    public static final int abc_list_divider_material = 0x7f07004d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07004e;
    public static final int abc_list_focused_holo = 0x7f07004f;
    public static final int abc_list_longpressed_holo = 0x7f070050;
    public static final int abc_list_pressed_holo_dark = 0x7f070051;
    public static final int abc_list_pressed_holo_light = 0x7f070052;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070053;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070054;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070055;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070056;
    public static final int abc_list_selector_holo_dark = 0x7f070057;
    public static final int abc_list_selector_holo_light = 0x7f070058;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070059;
    public static final int abc_popup_background_mtrl_mult = 0x7f07005a;
    public static final int abc_ratingbar_indicator_material = 0x7f07005b;
    public static final int abc_ratingbar_material = 0x7f07005c;
    public static final int abc_ratingbar_small_material = 0x7f07005d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07005e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07005f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070060;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070061;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070062;
    public static final int abc_seekbar_thumb_material = 0x7f070063;
    public static final int abc_seekbar_tick_mark_material = 0x7f070064;
    public static final int abc_seekbar_track_material = 0x7f070065;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070066;
    public static final int abc_spinner_textfield_background_material = 0x7f070067;
    public static final int abc_star_black_48dp = 0x7f070068;
    public static final int abc_star_half_black_48dp = 0x7f070069;
    public static final int abc_switch_thumb_material = 0x7f07006a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07006b;
    public static final int abc_tab_indicator_material = 0x7f07006c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07006d;
    public static final int abc_text_cursor_material = 0x7f07006e;
    public static final int abc_text_select_handle_left_mtrl = 0x7f07006f;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f070070;
    public static final int abc_text_select_handle_right_mtrl = 0x7f070071;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070072;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070073;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070074;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070075;
    public static final int abc_textfield_search_material = 0x7f070076;
    /**
     * This is the last of the abc_ run, and the next value jumps from 0x7f070077 to 0x7f0700a1, a
     * step of 42. The low parts are not dense, so a field's value cannot be worked out from its
     * position in the list.
     */
    public static final int abc_vector_test = 0x7f070077;
    public static final int avd_hide_password = 0x7f0700a1;
    public static final int avd_show_password = 0x7f0700a2;
    public static final int btn_checkbox_checked_mtrl = 0x7f0700e1;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700e2;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700e3;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700e4;
    public static final int btn_radio_off_mtrl = 0x7f0700fe;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700ff;
    public static final int btn_radio_on_mtrl = 0x7f070100;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070101;
    public static final int design_fab_background = 0x7f07012c;
    public static final int design_ic_visibility = 0x7f07012d;
    public static final int design_ic_visibility_off = 0x7f07012e;
    /**
     * This is a blank final, so Java requires exactly one assignment to it in the static block
     * below. Dropping that line or adding a second one stops compilation. Because it is not a
     * constant expression, it cannot be used as a switch case label or as an annotation element
     * value.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 0x7f070130;
    /**
     * Its value, assigned later as 0x7f0701d5, falls between design_snackbar_background at
     * 0x7f070130 and ic_clear_black_24 at 0x7f0701e4. The ascending order therefore holds even
     * though the assignment sits in the static block.
     */
    public static final int ic_arrow_back_black_24;
    public static final int ic_clear_black_24 = 0x7f0701e4;
    public static final int ic_clock_black_24dp = 0x7f0701e5;
    public static final int ic_keyboard_black_24dp = 0x7f0701f1;
    public static final int ic_m3_chip_check = 0x7f070209;
    public static final int ic_m3_chip_checked_circle = 0x7f07020a;
    public static final int ic_m3_chip_close = 0x7f07020b;
    public static final int ic_mtrl_checked_circle = 0x7f07020d;
    public static final int ic_mtrl_chip_checked_black = 0x7f07020e;
    public static final int ic_mtrl_chip_checked_circle = 0x7f07020f;
    public static final int ic_mtrl_chip_close_circle = 0x7f070210;
    /**
     * This field is assigned 0x7f07021a, which lies between ic_mtrl_chip_close_circle at
     * 0x7f070210 and m3_avd_hide_password at 0x7f070237.
     */
    public static final int ic_search_black_24;
    public static final int m3_avd_hide_password = 0x7f070237;
    public static final int m3_avd_show_password = 0x7f070238;
    public static final int m3_bottom_sheet_drag_handle = 0x7f070239;
    public static final int m3_password_eye = 0x7f07023a;
    public static final int m3_popupmenu_background_overlay = 0x7f07023b;
    public static final int m3_radiobutton_ripple = 0x7f07023c;
    public static final int m3_selection_control_ripple = 0x7f07023d;
    public static final int m3_tabs_background = 0x7f07023e;
    public static final int m3_tabs_line_indicator = 0x7f07023f;
    public static final int m3_tabs_rounded_line_indicator = 0x7f070240;
    public static final int m3_tabs_transparent_background = 0x7f070241;
    public static final int material_cursor_drawable = 0x7f070244;
    /**
     * This field and material_ic_edit_black_24dp two lines down take 0x7f070245 and 0x7f070247.
     * They fill the holes around 0x7f070244, 0x7f070246 and 0x7f070248, so the run from 0x7f070244
     * to 0x7f07024d is contiguous once the static block has run.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 0x7f070246;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070248;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070249;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07024a;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07024b;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f07024c;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f07024d;
    public static final int mtrl_bottomsheet_drag_handle = 0x7f0702e9;
    /**
     * These three consecutive blank finals take 0x7f0702ea, 0x7f0702eb and 0x7f0702ec, directly
     * after mtrl_bottomsheet_drag_handle at 0x7f0702e9. After initialization, the 38 fields from
     * that one through navigation_empty_icon hold every value from 0x7f0702e9 to 0x7f07030e, with
     * 0x30e minus 0x2e9 equal to 37.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0702ed;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0702ee;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0702ef;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0702f0;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0702f1;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0702f2;
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0702f3;
    public static final int mtrl_dialog_background = 0x7f0702f4;
    /**
     * This field and the next take 0x7f0702f5 and 0x7f0702f6, sitting between
     * mtrl_dialog_background at 0x7f0702f4 and mtrl_ic_arrow_drop_up at 0x7f0702f7.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0702f7;
    /**
     * This field is assigned 0x7f0702f8, the one value between mtrl_ic_arrow_drop_up and
     * mtrl_ic_check_mark.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 0x7f0702f9;
    public static final int mtrl_ic_checkbox_checked = 0x7f0702fa;
    public static final int mtrl_ic_checkbox_unchecked = 0x7f0702fb;
    public static final int mtrl_ic_error = 0x7f0702fc;
    public static final int mtrl_ic_indeterminate = 0x7f0702fd;
    /**
     * This field is assigned 0x7f0702fe, between mtrl_ic_indeterminate at 0x7f0702fd and
     * mtrl_popupmenu_background at 0x7f0702ff.
     */
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 0x7f0702ff;
    public static final int mtrl_popupmenu_background_overlay = 0x7f070300;
    public static final int mtrl_switch_thumb = 0x7f070301;
    public static final int mtrl_switch_thumb_checked = 0x7f070302;
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f070303;
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f070304;
    public static final int mtrl_switch_thumb_pressed = 0x7f070305;
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f070306;
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f070307;
    public static final int mtrl_switch_thumb_unchecked = 0x7f070308;
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f070309;
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f07030a;
    public static final int mtrl_switch_track = 0x7f07030b;
    public static final int mtrl_switch_track_decoration = 0x7f07030c;
    public static final int mtrl_tabs_default_indicator = 0x7f07030d;
    /**
     * This is the last blank final, assigned 0x7f07030e. The next field starts at 0x7f070310, so
     * 0x7f07030f is not used by any field here.
     */
    public static final int navigation_empty_icon;
    public static final int notification_action_background = 0x7f070310;
    public static final int notification_bg = 0x7f070311;
    public static final int notification_bg_low = 0x7f070312;
    public static final int notification_bg_low_normal = 0x7f070313;
    public static final int notification_bg_low_pressed = 0x7f070314;
    public static final int notification_bg_normal = 0x7f070315;
    public static final int notification_bg_normal_pressed = 0x7f070316;
    public static final int notification_icon_background = 0x7f070317;
    /**
     * The value skips 0x7f070318, which follows notification_icon_background at 0x7f070317.
     */
    public static final int notification_template_icon_bg = 0x7f070319;
    public static final int notification_template_icon_low_bg = 0x7f07031a;
    public static final int notification_tile_bg = 0x7f07031b;
    /**
     * The value skips 0x7f07031c after notification_tile_bg at 0x7f07031b.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f07031d;
    /**
     * The value jumps from 0x7f07031d to 0x7f070356, leaving the widest gap near the end of the
     * list.
     */
    public static final int test_level_drawable = 0x7f070356;
    public static final int tooltip_frame_dark = 0x7f070357;
    /**
     * This field holds the highest value in the class, 0x7f070358. A name that sorts after it
     * keeps the ascending order only if it gets a larger value.
     */
    public static final int tooltip_frame_light = 0x7f070358;

    // Assigned at class init, so these are not compile-time constants.
    static {
        // These assignments run once, in order, when the class is initialized. A read of any of
        // these fields from another class first triggers that initialization, so such readers see
        // the assigned number rather than the default zero.
        design_password_eye = 0x7f07012f;
        ic_arrow_back_black_24 = 0x7f0701d5;
        ic_search_black_24 = 0x7f07021a;
        material_ic_calendar_black_24dp = 0x7f070245;
        material_ic_edit_black_24dp = 0x7f070247;
        mtrl_checkbox_button = 0x7f0702ea;
        mtrl_checkbox_button_checked_unchecked = 0x7f0702eb;
        mtrl_checkbox_button_icon = 0x7f0702ec;
        mtrl_dropdown_arrow = 0x7f0702f5;
        mtrl_ic_arrow_drop_down = 0x7f0702f6;
        mtrl_ic_cancel = 0x7f0702f8;
        mtrl_navigation_bar_item_background = 0x7f0702fe;
        // This is the final assignment. The block sets each of the thirteen blank fields exactly
        // once, and every value slots into the ascending sequence at the position where its field
        // is declared.
        navigation_empty_icon = 0x7f07030e;
    }
}
