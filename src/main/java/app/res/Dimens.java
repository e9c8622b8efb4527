/*
 * Holds int values under descriptive names as public static final fields of one final class, for
 * other code to read by name. There are no methods and no instance state, and no value changes
 * after the class is initialized. A field with an int literal on its declaration is a compile-time
 * constant that javac copies into each caller. A field assigned in a static block is loaded from
 * this class at run time instead, so after editing one kind the callers must be recompiled, and
 * after editing the other only this class must be.
 */
package app.res;

/**
 * No constructor is written, so Java supplies a public no-argument one, but an instance carries
 * nothing; every field is read through the class name.
 */
public final class Dimens {
    /**
     * Values are not assigned in declaration order: fastscroll_margin is 2131165290, between
     * fastscroll_default_thickness at 2131165289 and fastscroll_minimum_range at 2131165291. A
     * neighbour's value cannot be worked out from its position in the file.
     */
    static public final int fastscroll_default_thickness = 2131165289;
    static public final int fastscroll_minimum_range = 2131165291;
    static public final int fastscroll_margin = 2131165290;
    static public final int item_touch_helper_max_drag_scroll_per_frame = 2131165303;
    static public final int item_touch_helper_swipe_escape_max_velocity = 2131165304;
    static public final int item_touch_helper_swipe_escape_velocity = 2131165305;
    static public final int notification_large_icon_width = 2131165320;
    static public final int notification_large_icon_height = 2131165319;
    static public final int notification_big_circle_margin = 2131165317;
    static public final int notification_right_icon_size = 2131165323;
    static public final int notification_small_icon_size_as_large = 2131165326;
    static public final int notification_subtext_size = 2131165327;
    static public final int notification_top_pad = 2131165328;
    static public final int notification_top_pad_large_text = 2131165329;
    static public final int notification_small_icon_background_padding = 2131165325;


    /**
     * These notification_ fields continue the numbering of the block above and interleave with it:
     * action_icon_size at 2131165315 is lower than every value there, whose lowest is
     * big_circle_margin at 2131165317.
     */
    static public final int notification_action_icon_size = 2131165315;
    static public final int notification_action_text_size = 2131165316;
    static public final int notification_media_narrow_margin = 2131165322;
    static public final int notification_main_column_padding_top = 2131165321;
    static public final int notification_content_margin_start = 2131165318;
    static public final int notification_right_side_padding_top = 2131165324;

    /**
     * The compat_ values here, 2131165240 to 2131165242, and the compat_ fields further down,
     * 2131165236 to 2131165239, form one unbroken run that is split across two places in the file.
     */
    static public final int number_picker_dialog_unit_text_margin_left = 2131165330;
    static public final int compat_control_corner_material = 2131165240;
    static public final int compat_notification_large_icon_max_height = 2131165241;
    static public final int compat_notification_large_icon_max_width = 2131165242;
    static public final int tic_design_fab_border_width = 2131165375;
    static public final int tic_design_appbar_elevation = 2131165374;
    /**
     * A blank final like this must be assigned exactly once before class initialization ends, and
     * javac rejects the class if its static block is removed or assigns it twice. It is not a
     * constant variable, so unlike its inline neighbours it cannot be a switch case label or an
     * annotation element value.
     */
    static public final int tic_design_fab_image_size;
    static{
        // Static blocks and inline initializers run top to bottom during class initialization, so
        // a caller reading this field gets 2131165377 from this class itself, not a copy made at
        // compile time.
        tic_design_fab_image_size = 2131165377;
    }
    static public final int tic_design_fab_size_normal;
    static{
        tic_design_fab_size_normal = 2131165379;
    }
    static public final int tic_design_fab_size_mini;
    static{
        tic_design_fab_size_mini = 2131165378;
    }
    static public final int tic_design_fab_translation_z_pressed = 2131165380;
    static public final int tic_design_fab_elevation = 2131165376;
    static public final int design_over_scroll_limit;
    static {
        design_over_scroll_limit = 2131165264;
    }

    /**
     * The alert_dialog_ values span 2131165212 to 2131165222, but their fields are scattered
     * through this block among preference_, compat_ and tic_ fields, so finding one by its value
     * means scanning the whole block.
     */
    static public final int alert_dialog_button_text_space_relative = 2131165212;
    static public final int alert_dialog_skip_text_space_relative = 2131165222;
    static public final int tic_alert_dialog_button_alpha = 2131165371;
    static public final int alert_dialog_skip_button_height = 2131165220;
    static public final int alert_dialog_message_padding_horizontal = 2131165215;
    static public final int alert_dialog_skip_button_padding = 2131165221;
    /**
     * The translate_horizontal and translate_vertical pair, 2131165213 and 2131165214, are
     * block-assigned. Unlike the inline alert_dialog_ fields above, they are fetched from this
     * class at each read site at run time.
     */
    static public final int alert_dialog_button_translate_horizontal;
    static{
        alert_dialog_button_translate_horizontal = 2131165213;
    }
    static public final int alert_dialog_button_translate_vertical;
    static{
        alert_dialog_button_translate_vertical = 2131165214;
    }
    static public final int preference_padding_vertical = 2131165338;
    static public final int alert_dialog_round_padding = 2131165218;
    static public final int compat_button_inset_vertical_material = 2131165237;
    static public final int tic_compound_button_drawable_size = 2131165372;
    public static final int alert_dialog_round_button_padding_horizontal_pair;
    static{
        alert_dialog_round_button_padding_horizontal_pair = 2131165217;
    }
    public static final int alert_dialog_round_button_padding_horizontal_full;
    static{
        alert_dialog_round_button_padding_horizontal_full = 2131165216;
    }
    public static final int alert_dialog_round_padding_bottom;
    static{
        alert_dialog_round_padding_bottom = 2131165219;
    }
    static public final int tic_disabled_alpha = 2131165381;
    static public final int tic_compound_button_drawable_size_small = 2131165373;

    static public final int compat_button_padding_horizontal_material = 2131165238;
    static public final int compat_button_padding_vertical_material = 2131165239;
    static public final int compat_button_inset_horizontal_material = 2131165236;

    /**
     * The tic_text_size_ values here run from 2131165425 to 2131165436 but skip 2131165428,
     * 2131165431 and 2131165434. Those three belong to the headline, large and medium text-size
     * fields near the end of the class.
     */
    static public final int tic_text_size_extra_small = 2131165427;
    static public final int tic_text_size_small_1 = 2131165435;
    static public final int tic_text_size_small_2 = 2131165436;
    static public final int tic_text_size_medium_1 = 2131165432;
    static public final int tic_text_size_medium_2 = 2131165433;
    static public final int tic_text_size_large_1 = 2131165429;
    static public final int tic_text_size_large_2 = 2131165430;
    static public final int tic_text_size_extra_large = 2131165426;
    static public final int tic_text_size_extra_extra_large = 2131165425;
    /**
     * The tic_timepicker_ fields fill 2131165440 to 2131165450 with no gap, but they are declared
     * in an order unrelated to their values.
     */
    static public final int tic_timepicker_ampm_vertical_padding = 2131165442;
    static public final int tic_timepicker_ampm_horizontal_padding = 2131165440;
    static public final int tic_timepicker_pm_top_padding = 2131165447;
    static public final int tic_timepicker_extra_time_label_margin = 2131165443;
    static public final int tic_timepicker_time_label_size = 2131165450;
    static public final int tic_timepicker_radial_picker_dimen = 2131165448;
    static public final int tic_timepicker_ampm_label_size = 2131165441;
    static public final int tic_timepicker_header_height = 2131165444;
    static public final int tic_timepicker_separator_padding = 2131165449;
    static public final int tic_timepicker_minimum_margin_top_bottom = 2131165446;
    static public final int tic_timepicker_minimum_margin_sides = 2131165445;

    /**
     * Every tic_menu_item_ field is assigned in its own static block, so none is a compile-time
     * constant. Editing one changes what callers read as soon as this class alone is rebuilt.
     */
    static public final int tic_menu_item_content_margin_large;
    static{
        tic_menu_item_content_margin_large = 2131165395;
    }
    static public final int tic_menu_item_content_margin_small;
    static{
        tic_menu_item_content_margin_small = 2131165396;
    }
    static public final int tic_menu_item_margin_horizontal_large;
    static{
        tic_menu_item_margin_horizontal_large = 2131165403;
    }
    static public final int tic_menu_item_margin_horizontal_small;
    static{
        tic_menu_item_margin_horizontal_small = 2131165404;
    }
    /**
     * The icon-size, title-size and icon-padding fields come in _1, _2, _3 triples with
     * consecutive values; for example, icon_size_1 to icon_size_3 are 2131165400 to 2131165402.
     */
    static public final int tic_menu_item_icon_size_1;
    static{
        tic_menu_item_icon_size_1 = 2131165400;
    }
    static public final int tic_menu_item_icon_size_2;
    static{
        tic_menu_item_icon_size_2 = 2131165401;
    }
    static public final int tic_menu_item_icon_size_3;
    static{
        tic_menu_item_icon_size_3 = 2131165402;
    }
    static public final int tic_menu_item_title_size_1;
    static{
        tic_menu_item_title_size_1 = 2131165405;
    }
    static public final int tic_menu_item_title_size_2;
    static{
        tic_menu_item_title_size_2 = 2131165406;
    }
    static public final int tic_menu_item_title_size_3;
    static{
        tic_menu_item_title_size_3 = 2131165407;
    }
    static public final int tic_menu_item_icon_padding_1;
    static{
        tic_menu_item_icon_padding_1 = 2131165397;
    }
    static public final int tic_menu_item_icon_padding_2;
    static{
        tic_menu_item_icon_padding_2 = 2131165398;
    }
    static public final int tic_menu_item_icon_padding_3;
    static{
        tic_menu_item_icon_padding_3 = 2131165399;
    }

    /**
     * The frame and status-box sizes count down as the name goes small, normal, large. The frame
     * sizes are 2131165384, 2131165383 and 2131165382, and the status boxes are 2131165390 down to
     * 2131165388.
     */
    static public final int tic_list_item_icon_src_size = 2131165385;
    static public final int tic_list_item_icon_frame_size_small = 2131165384;
    static public final int tic_list_item_icon_frame_size_normal = 2131165383;
    static public final int tic_list_item_icon_frame_size_large = 2131165382;
    static public final int tic_list_item_status_box_size_small = 2131165390;
    static public final int tic_list_item_status_box_size_normal = 2131165389;
    static public final int tic_list_item_status_box_size_large = 2131165388;

    static public final int tic_text_line_spacing_multiplier = 2131165420;
    static public final int tic_text_line_spacing_extra = 2131165419;

    static public final int tic_primary_button_height = 2131165411;
    static public final int tic_primary_button_width = 2131165412;


    /**
     * These tic_list_ values, 2131165386 to 2131165394, continue the run from 2131165382 that the
     * list-item sizes above begin, so the tic_list_ group is numbered as one block despite being
     * split.
     */
    static public final int tic_list_item_padding_horizontal_large_ticwear = 2131165386;
    static public final int tic_list_item_padding_horizontal_ticwear = 2131165387;
    static public final int tic_list_item_text_margin_normal = 2131165391;
    static public final int tic_list_padding_bottom_ticwear = 2131165392;
    static public final int tic_list_padding_top_ticwear = 2131165393;
    static public final int tic_page_horizontal_padding_small = 2131165410;
    static public final int tic_page_bottom_padding = 2131165408;
    static public final int tic_page_horizontal_padding_normal = 2131165409;
    static public final int tic_round_button_size_large = 2131165413;
    static public final int tic_round_button_size_mini = 2131165414;
    static public final int tic_round_button_size_normal = 2131165415;
    static public final int tic_round_button_src_padding_large = 2131165416;
    static public final int tic_round_button_src_padding_mini = 2131165417;
    static public final int tic_round_button_src_padding_normal = 2131165418;
    /**
     * margin_end, 2131165337, is declared before margin_diff, 2131165336. The preference_ values
     * 2131165334 to 2131165342 are spread over this pair, the earlier padding_vertical field and
     * the block below.
     */
    static public final int preference_icon_frame_margin_end = 2131165337;
    static public final int preference_icon_frame_margin_diff = 2131165336;

    static public final int tic_list_title_padding_top_ticwear = 2131165394;
    static public final int tic_text_size_headline_ticwear = 2131165428;
    static public final int tic_text_size_title_ticwear = 2131165439;
    static public final int tic_text_size_subhead_ticwear = 2131165438;
    static public final int tic_text_size_button_ticwear = 2131165423;
    static public final int tic_text_size_caption_ticwear = 2131165424;
    static public final int tic_text_size_large_ticwear = 2131165431;
    static public final int tic_text_size_medium_ticwear = 2131165434;
    static public final int tic_text_size_small_ticwear = 2131165437;

    static public final int tic_text_size_body_1_ticwear = 2131165421;
    static public final int tic_text_size_body_2_ticwear = 2131165422;

    static public final int preference_fragment_padding_side_ticwear = 2131165335;
    static public final int preference_screen_header_vertical_padding_ticwear = 2131165340;
    static public final int preference_fragment_padding_bottom_ticwear = 2131165334;
    static public final int disabled_alpha_ticwear_dark = 2131165281;
    static public final int preference_screen_side_margin_ticwear = 2131165342;
    static public final int preference_screen_side_margin_negative_ticwear = 2131165341;
    static public final int preference_screen_header_padding_side_ticwear = 2131165339;

}
