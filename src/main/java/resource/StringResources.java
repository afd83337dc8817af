/*
 * Holds a table of named int constants and nothing else: each field pairs a name with a fixed
 * identifier number, and the class has no methods or state. Fields are declared in alphabetical
 * order of name, and their values rise in that same order, apart from three recognition_mode_bake
 * entries declared out of sequence. Values are not contiguous, so the entries cannot be enumerated
 * by stepping through a numeric range.
 */
package resource;

/**
 * Being final, the class cannot be subclassed. The implicit public constructor still exists, but
 * an instance adds nothing, because every member is static.
 */
public final class StringResources {
    /**
     * Each field here is a compile-time constant, so the Java compiler copies its value
     * (0x7f12000f for this one) into any class that reads it. A changed value reaches those
     * classes only after they are recompiled, and every field can serve as a switch case label.
     */
    public static final int abc_action_bar_home_description = 0x7f12000f;
    public static final int abc_action_bar_up_description = 0x7f120010;
    public static final int abc_action_menu_overflow_description = 0x7f120011;
    public static final int abc_action_mode_done = 0x7f120012;
    public static final int abc_activity_chooser_view_see_all = 0x7f120013;
    public static final int abc_activitychooserview_choose_application = 0x7f120014;
    public static final int abc_capital_off = 0x7f120015;
    public static final int abc_capital_on = 0x7f120016;
    public static final int abc_menu_alt_shortcut_label = 0x7f120017;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f120018;
    public static final int abc_menu_delete_shortcut_label = 0x7f120019;
    public static final int abc_menu_enter_shortcut_label = 0x7f12001a;
    public static final int abc_menu_function_shortcut_label = 0x7f12001b;
    public static final int abc_menu_meta_shortcut_label = 0x7f12001c;
    public static final int abc_menu_shift_shortcut_label = 0x7f12001d;
    public static final int abc_menu_space_shortcut_label = 0x7f12001e;
    public static final int abc_menu_sym_shortcut_label = 0x7f12001f;
    public static final int abc_prepend_shortcut_label = 0x7f120020;
    public static final int abc_search_hint = 0x7f120021;
    public static final int abc_searchview_description_clear = 0x7f120022;
    public static final int abc_searchview_description_query = 0x7f120023;
    public static final int abc_searchview_description_search = 0x7f120024;
    public static final int abc_searchview_description_submit = 0x7f120025;
    public static final int abc_searchview_description_voice = 0x7f120026;
    public static final int abc_shareactionprovider_share_with = 0x7f120027;
    public static final int abc_shareactionprovider_share_with_application = 0x7f120028;
    public static final int abc_toolbar_collapse_description = 0x7f120029;
    /**
     * Values jump here from 0x7f120029 to 0x7f1200c8, a gap of 159. Jumps like this recur between
     * runs of related names, so one entry's value plus one need not belong to any field here.
     */
    public static final int ai_detect = 0x7f1200c8;
    public static final int ai_setting = 0x7f1200ce;
    public static final int ai_study = 0x7f1200cf;
    public static final int ai_study_list = 0x7f1200d1;
    public static final int ai_update_notice = 0x7f1200d3;
    public static final int aicloud_no_config = 0x7f1200f1;
    public static final int appbar_scrolling_view_behavior = 0x7f120155;
    public static final int backed_up_error = 0x7f1201e5;
    public static final int backed_up_success = 0x7f1201e6;
    public static final int backup_study_list = 0x7f1201eb;
    public static final int barcode_detect = 0x7f1201f9;
    public static final int bottom_sheet_behavior = 0x7f12025c;
    /**
     * The four camera_focus entries fill 0x7f1202b7 to 0x7f1202ba with no holes, while
     * camera_resolution at 0x7f1202c0 lies six past the last of them.
     */
    public static final int camera_focus_auto = 0x7f1202b7;
    public static final int camera_focus_continue_auto = 0x7f1202b8;
    public static final int camera_focus_mode = 0x7f1202b9;
    public static final int camera_focus_off = 0x7f1202ba;
    public static final int camera_resolution = 0x7f1202c0;
    /**
     * The three character_counter entries are consecutive: content sorts before overflowed, which
     * sorts before pattern, matching their values.
     */
    public static final int character_counter_content_description = 0x7f12036b;
    public static final int character_counter_overflowed_content_description = 0x7f12036c;
    public static final int character_counter_pattern = 0x7f12036d;
    public static final int chip_text = 0x7f1203f5;
    public static final int clear_study_list = 0x7f12041c;
    public static final int clear_text_end_icon_content_description = 0x7f120421;
    public static final int confirm_backed_up = 0x7f1204c4;
    public static final int confirm_clear_study_list = 0x7f1204ca;
    public static final int confirm_update_model = 0x7f1204e8;
    public static final int continuous_recognition = 0x7f120512;
    public static final int current_mode_is_not_compatible = 0x7f120593;
    public static final int data_processing_please_wait = 0x7f1206a8;
    public static final int deleting = 0x7f1206dd;
    public static final int device_name = 0x7f12073b;
    public static final int dynamic_sensing_recognition = 0x7f1207ae;
    public static final int error_icon_content_description = 0x7f1207ed;
    public static final int exposed_dropdown_menu_content_description = 0x7f120827;
    public static final int fab_transformation_scrim_behavior = 0x7f12082a;
    public static final int fab_transformation_sheet_behavior = 0x7f12082b;
    public static final int face_camera_exception = 0x7f12082d;
    public static final int fresh_show_count = 0x7f1208e2;
    public static final int getting_system_camera = 0x7f120935;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f120a12;
    public static final int icon_content_description = 0x7f120abf;
    public static final int identify_sensing_mode = 0x7f120acc;
    public static final int initializing_please_wait = 0x7f120af5;
    public static final int item_view_role_description = 0x7f120b5a;
    /**
     * The four just_show_mode entries run from 0x7f120b6a to 0x7f120b6d. Several share suffixes
     * with recognition_mode entries below yet hold different numbers: just_show_mode_tflite is
     * 0x7f120b6d while recognition_mode_tflite is 0x7f121293, so one name cannot stand in for the
     * other.
     */
    public static final int just_show_mode_close = 0x7f120b6a;
    public static final int just_show_mode_fresh_v4 = 0x7f120b6b;
    public static final int just_show_mode_snack_v4 = 0x7f120b6c;
    public static final int just_show_mode_tflite = 0x7f120b6d;
    public static final int material_slider_range_end = 0x7f120caa;
    public static final int material_slider_range_start = 0x7f120cab;
    public static final int model_downloading_please_wait = 0x7f120d50;
    public static final int model_update = 0x7f120d58;
    /**
     * The 35 entries from here through mtrl_picker_toggle_to_year_selection take every value from
     * 0x7f120d7a to 0x7f120d9c, since 0x9c minus 0x7a is 34.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f120d7a;
    public static final int mtrl_chip_close_icon_content_description = 0x7f120d7b;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120d7c;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120d7d;
    public static final int mtrl_picker_a11y_next_month = 0x7f120d7e;
    public static final int mtrl_picker_a11y_prev_month = 0x7f120d7f;
    public static final int mtrl_picker_announce_current_selection = 0x7f120d80;
    public static final int mtrl_picker_cancel = 0x7f120d81;
    public static final int mtrl_picker_confirm = 0x7f120d82;
    public static final int mtrl_picker_date_header_selected = 0x7f120d83;
    public static final int mtrl_picker_date_header_title = 0x7f120d84;
    public static final int mtrl_picker_date_header_unselected = 0x7f120d85;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f120d86;
    public static final int mtrl_picker_invalid_format = 0x7f120d87;
    public static final int mtrl_picker_invalid_format_example = 0x7f120d88;
    public static final int mtrl_picker_invalid_format_use = 0x7f120d89;
    public static final int mtrl_picker_invalid_range = 0x7f120d8a;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f120d8b;
    public static final int mtrl_picker_out_of_range = 0x7f120d8c;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f120d8d;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f120d8e;
    /**
     * range_header_only_end_selected and range_header_only_start_selected come before this one
     * because o sorts before s, and the values follow: 0x7f120d8d, 0x7f120d8e, then 0x7f120d8f.
     */
    public static final int mtrl_picker_range_header_selected = 0x7f120d8f;
    public static final int mtrl_picker_range_header_title = 0x7f120d90;
    public static final int mtrl_picker_range_header_unselected = 0x7f120d91;
    public static final int mtrl_picker_save = 0x7f120d92;
    public static final int mtrl_picker_text_input_date_hint = 0x7f120d93;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120d94;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120d95;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f120d96;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120d97;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f120d98;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120d99;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f120d9a;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120d9b;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f120d9c;
    public static final int no_other_device_found = 0x7f120e20;
    public static final int no_suitable_resolution = 0x7f120e39;
    public static final int not_initialized_please_try_restarting = 0x7f120e51;
    public static final int not_supported_in_current_mode = 0x7f120e64;
    public static final int password_toggle_content_description = 0x7f120f4b;
    /**
     * password_toggle_content_description at 0x7f120f4b precedes the path_ entries because pas
     * sorts before pat. The four path_password entries then run from 0x7f120f4e to 0x7f120f51.
     */
    public static final int path_password_eye = 0x7f120f4e;
    public static final int path_password_eye_mask_strike_through = 0x7f120f4f;
    public static final int path_password_eye_mask_visible = 0x7f120f50;
    public static final int path_password_strike_through = 0x7f120f51;
    public static final int picture_cannot_be_empty = 0x7f120fed;
    public static final int please_learn_first = 0x7f121029;
    public static final int please_rearrange = 0x7f12102b;
    public static final int please_wait_is_being_backed_up = 0x7f12103e;
    public static final int recognition_mode = 0x7f12127d;
    /**
     * These three are declared as bake_v4, bake_produced_v4 and bake_check_v4, yet their values
     * 0x7f121280, 0x7f12127f and 0x7f12127e descend. The values follow the alphabetical order
     * bake_check, bake_produced, bake_v4 rather than the declaration order, and recognition_mode
     * itself, at 0x7f12127d, sits just below all three.
     */
    public static final int recognition_mode_bake_v4 = 0x7f121280;
    public static final int recognition_mode_bake_produced_v4 = 0x7f12127f;
    public static final int recognition_mode_bake_check_v4 = 0x7f12127e;
    public static final int recognition_mode_calculate_rods_1 = 0x7f121281;
    public static final int recognition_mode_calculate_rods_2 = 0x7f121282;
    /**
     * Holes appear inside the recognition_mode run: 0x7f121283 is skipped between calculate_rods_2
     * and check_v4, and 0x7f12128e and 0x7f121290 are skipped on either side of plate_v4.
     */
    public static final int recognition_mode_check_v4 = 0x7f121284;
    public static final int recognition_mode_close = 0x7f121285;
    public static final int recognition_mode_count = 0x7f121286;
    public static final int recognition_mode_dishes_v4 = 0x7f121287;
    public static final int recognition_mode_flowers_v1 = 0x7f121288;
    public static final int recognition_mode_fresh_v3 = 0x7f121289;
    public static final int recognition_mode_fresh_v4 = 0x7f12128a;
    public static final int recognition_mode_local_android = 0x7f12128b;
    public static final int recognition_mode_local_host = 0x7f12128c;
    public static final int recognition_mode_loss_scan_v4 = 0x7f12128d;
    public static final int recognition_mode_plate_v4 = 0x7f12128f;
    public static final int recognition_mode_retial = 0x7f121291;
    public static final int recognition_mode_snack_v4 = 0x7f121292;
    public static final int recognition_mode_tflite = 0x7f121293;
    public static final int recognition_speed = 0x7f121297;
    public static final int recognizing = 0x7f121299;
    public static final int restart_now = 0x7f121334;
    public static final int search_menu_title = 0x7f121418;
    public static final int select_image_product = 0x7f121455;
    /**
     * The speed entries are consecutive from 0x7f12157e, ordered extreme, fast, stable as their
     * names sort.
     */
    public static final int speed_extreme = 0x7f12157e;
    public static final int speed_fast = 0x7f12157f;
    public static final int speed_stable = 0x7f121580;
    public static final int status_bar_notification_info_overflow = 0x7f1215b4;
    /**
     * The study run is not consecutive: 0x7f121620 is skipped before study_species_and_count, and
     * 0x7f121622 before study_success_toast.
     */
    public static final int study_count = 0x7f12161d;
    public static final int study_count_show = 0x7f12161e;
    public static final int study_fail = 0x7f12161f;
    public static final int study_species_and_count = 0x7f121621;
    public static final int study_success_toast = 0x7f121623;
    public static final int successful_operation = 0x7f121631;
    public static final int switch_failed = 0x7f121656;
    /**
     * The three sync_from entries run from 0x7f12166b to 0x7f12166d. The synchronous entries that
     * follow resume at 0x7f12167f and 0x7f121680, then jump to 0x7f121683.
     */
    public static final int sync_from_basedevice = 0x7f12166b;
    public static final int sync_from_current = 0x7f12166c;
    public static final int sync_from_specify_device = 0x7f12166d;
    public static final int synchronous_model_error = 0x7f12167f;
    public static final int synchronous_model_success = 0x7f121680;
    public static final int synchronous_study_list = 0x7f121683;
    public static final int unknown_product = 0x7f121806;
    public static final int updating_pls_wait = 0x7f12181b;
    /**
     * The three v4_use_gpu entries run from 0x7f121863 to 0x7f121865; the last of them, declared
     * at the end of the table, holds its largest value.
     */
    public static final int v4_use_gpu = 0x7f121863;
    public static final int v4_use_gpu_hint = 0x7f121864;
    public static final int v4_use_gpu_notice = 0x7f121865;
}
