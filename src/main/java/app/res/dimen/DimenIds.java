/*
 * Maps names to fixed int identifiers so code can refer to each by name instead of by number.
 * Values rise strictly with declaration order and never repeat, though the run has several jumps.
 * Most fields are compile-time constants written inline, while five are blank finals set in the
 * static block at the end. No value is computed from another, so changing one affects only code
 * that uses that name.
 */
package app.res.dimen;

/**
 * Declared final so no subclass can be made; all members are static.
 */
public final class DimenIds {
    /**
     * Initialized with a literal, so this and every other inline-valued field here is a
     * compile-time constant: javac copies the number into each class that reads it, and a changed
     * value reaches those classes only once they are recompiled.
     */
    public static final int action_chooser_base_radius_percent = 2131165184;
    public static final int action_chooser_bounce_in_percent = 2131165185;
    public static final int action_chooser_icon_height_percent = 2131165186;
    public static final int action_chooser_max_radius_percent = 2131165187;
    public static final int action_chooser_min_drag_select_percent = 2131165188;
    public static final int action_chooser_min_swipe_select_percent = 2131165189;
    /**
     * Numbering continues without a gap from the previous group: 2131165189 is followed by
     * 2131165190 here, and each following line adds one, up to 2131165200.
     */
    public static final int action_drawer_expand_icon_top_margin = 2131165190;
    public static final int action_drawer_item_bottom_padding = 2131165191;
    public static final int action_drawer_item_icon_padding = 2131165192;
    public static final int action_drawer_item_icon_right_margin = 2131165193;
    public static final int action_drawer_item_icon_size = 2131165194;
    public static final int action_drawer_item_text_size = 2131165195;
    public static final int action_drawer_item_top_padding = 2131165196;
    public static final int action_drawer_peek_top_padding = 2131165197;
    public static final int action_drawer_peek_view_height = 2131165198;
    public static final int action_icon_percentage = 2131165199;
    public static final int action_item_icon_padding = 2131165200;
    /**
     * Declared without a value and assigned in the static block, these five are not compile-time
     * constants. Readers fetch them once the class is initialized rather than inlining them, and
     * they cannot serve as switch case labels or annotation arguments. Java requires each to be
     * assigned exactly once in that block, or compilation fails.
     */
    public static final int action_item_size_1;
    public static final int action_item_size_2;
    public static final int action_item_size_3;
    public static final int action_item_size_4;
    public static final int action_item_size_5;
    /**
     * Picks up at 2131165206, one past action_item_size_5 (2131165205), so the five static-block
     * values fill 2131165201 through 2131165205 and the sequence stays unbroken.
     */
    public static final int action_name_margin_bottom = 2131165206;
    public static final int action_name_margin_top = 2131165207;
    public static final int action_name_text_size = 2131165208;
    public static final int action_success_animation_padding_right = 2131165209;
    public static final int action_success_message_margin_bottom = 2131165210;
    public static final int action_success_message_text_size = 2131165211;
    /**
     * The sequence jumps here from 2131165211 to 2131165229. No field in this class uses the
     * seventeen values between, so across the table only order and uniqueness hold, not
     * contiguity.
     */
    public static final int blank_config_dash_gap = 2131165229;
    public static final int blank_config_dash_width = 2131165230;
    public static final int cancel_processbar_radius = 2131165231;
    public static final int card_content_padding_rect_top = 2131165232;
    public static final int circular_button_elevation = 2131165233;
    public static final int circular_button_elevation_pressed = 2131165234;
    public static final int close_button_diameter = 2131165235;
    public static final int compat_button_inset_horizontal_material = 2131165236;
    public static final int compat_button_inset_vertical_material = 2131165237;
    public static final int compat_button_padding_horizontal_material = 2131165238;
    public static final int compat_button_padding_vertical_material = 2131165239;
    public static final int compat_control_corner_material = 2131165240;
    public static final int compat_notification_large_icon_max_height = 2131165241;
    public static final int compat_notification_large_icon_max_width = 2131165242;
    /**
     * These seven names use camelCase after the underscore and must be referenced exactly as
     * spelled; their values run from 2131165243 to 2131165249.
     */
    public static final int complicationDrawable_borderDashGap = 2131165243;
    public static final int complicationDrawable_borderDashWidth = 2131165244;
    public static final int complicationDrawable_borderRadius = 2131165245;
    public static final int complicationDrawable_borderWidth = 2131165246;
    public static final int complicationDrawable_rangedValueRingWidth = 2131165247;
    public static final int complicationDrawable_textSize = 2131165248;
    public static final int complicationDrawable_titleSize = 2131165249;
    /**
     * Values skip 2131165250 and 2131165251 before this line, and 2131165253 and 2131165254 after
     * it.
     */
    public static final int config_margin = 2131165252;
    public static final int confirm_button_margin_bottom = 2131165255;
    public static final int confirm_button_margin_left_right = 2131165256;
    public static final int confirm_dialog_button_diameter = 2131165257;
    public static final int confirm_dialog_margin_circular = 2131165258;
    public static final int confirm_dialog_title_margin_top = 2131165259;
    public static final int confirm_dialog_title_size = 2131165260;
    public static final int confirmation_error_message_text_size = 2131165261;
    public static final int confirmation_overlay_image_size = 2131165262;
    public static final int confirmation_overlay_text_size = 2131165263;
    /**
     * diag_button_bottom_padding (2131165265) and diag_button_padding_bottom (2131165267) are
     * separate constants with separate values. Swapping one for the other still compiles but
     * yields a different identifier.
     */
    public static final int diag_button_bottom_padding = 2131165265;
    public static final int diag_button_bottom_padding_round = 2131165266;
    public static final int diag_button_padding_bottom = 2131165267;
    public static final int diag_button_padding_horizontal = 2131165268;
    public static final int diag_button_side_padding_right_round = 2131165269;
    public static final int diag_button_size = 2131165270;
    public static final int diag_content_bottom_padding = 2131165271;
    public static final int diag_content_side_padding = 2131165272;
    public static final int diag_content_side_padding_round = 2131165273;
    public static final int diag_content_top_padding = 2131165274;
    public static final int diag_content_top_padding_round = 2131165275;
    public static final int diag_floating_height = 2131165276;
    public static final int diag_icon_margin_top = 2131165277;
    public static final int diag_preferred_padding = 2131165278;
    /**
     * Adjacent _rect and _round variants, 2131165279 here and 2131165280 next, are distinct
     * numbers; neither name aliases the other.
     */
    public static final int diag_shade_height_rect = 2131165279;
    public static final int diag_shade_height_round = 2131165280;
    public static final int dismiss_overlay_explain_margin_left_right = 2131165282;
    public static final int dismiss_overlay_explain_margin_top_bottom = 2131165283;
    public static final int dismiss_overlay_explain_padding = 2131165284;
    public static final int dismiss_padding = 2131165285;
    public static final int drawer_view_edge_size = 2131165286;
    public static final int error_description_text_size = 2131165287;
    public static final int error_message_text_size = 2131165288;
    public static final int fastscroll_default_thickness = 2131165289;
    public static final int fastscroll_margin = 2131165290;
    public static final int fastscroll_minimum_range = 2131165291;
    /**
     * Numbering jumps from 2131165291 to 2131165297 before this group.
     */
    public static final int indicator_gap = 2131165297;
    public static final int indicator_icon_gap = 2131165298;
    public static final int indicator_icon_size = 2131165299;
    public static final int indicator_selected_current_icon_size = 2131165300;
    public static final int indicator_selected_current_size = 2131165301;
    public static final int indicator_size = 2131165302;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165303;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165304;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165305;
    public static final int nav_drawer_single_page_circle_radius = 2131165307;
    public static final int nav_drawer_single_page_icon_padding = 2131165308;
    public static final int nav_drawer_single_page_icon_size = 2131165309;
    public static final int nav_drawer_text_size = 2131165310;
    /**
     * The not_ prefix is part of the name: not_action_item_size is 2131165311, a different number
     * from any action_item_size_* field.
     */
    public static final int not_action_item_size = 2131165311;
    public static final int not_action_item_title_size = 2131165312;
    public static final int not_item_icon_padding = 2131165313;
    public static final int not_item_title_margin_top = 2131165314;
    public static final int notification_action_icon_size = 2131165315;
    public static final int notification_action_text_size = 2131165316;
    public static final int notification_big_circle_margin = 2131165317;
    public static final int notification_content_margin_start = 2131165318;
    public static final int notification_large_icon_height = 2131165319;
    public static final int notification_large_icon_width = 2131165320;
    public static final int notification_main_column_padding_top = 2131165321;
    public static final int notification_media_narrow_margin = 2131165322;
    public static final int notification_right_icon_size = 2131165323;
    public static final int notification_right_side_padding_top = 2131165324;
    public static final int notification_small_icon_background_padding = 2131165325;
    public static final int notification_small_icon_size_as_large = 2131165326;
    public static final int notification_subtext_size = 2131165327;
    public static final int notification_top_pad = 2131165328;
    public static final int notification_top_pad_large_text = 2131165329;
    public static final int peek_view_bottom_padding = 2131165331;
    public static final int peek_view_icon_size = 2131165332;
    public static final int peek_view_top_padding = 2131165333;
    /**
     * The peek_view group ends at 2131165333, and this line resumes at 2131165343, leaving a gap
     * of nine unused values.
     */
    public static final int progress_margin_bottom = 2131165343;
    public static final int progress_margin_left = 2131165344;
    public static final int progress_round_width = 2131165345;
    /**
     * progress_strok_width is spelled this way in the name itself and must be referenced as
     * written.
     */
    public static final int progress_strok_width = 2131165346;
    public static final int rect_confirm_animation_padding_right = 2131165347;
    public static final int rect_confirm_message_margin_bottom = 2131165348;
    public static final int rect_confirm_message_text_size = 2131165349;
    public static final int rect_error_animation_margin_top = 2131165350;
    public static final int rect_error_animation_padding_right = 2131165351;
    public static final int rect_error_description_margin_top = 2131165352;
    public static final int rect_error_message_margin_top = 2131165353;
    public static final int round_confirm_animation_margin_bottom = 2131165354;
    public static final int round_confirm_animation_padding_right = 2131165355;
    public static final int round_confirm_message_margin_bottom = 2131165356;
    public static final int round_confirm_message_text_size = 2131165357;
    public static final int round_error_animation_margin_top = 2131165358;
    public static final int round_error_animation_padding_right = 2131165359;
    public static final int round_error_description_margin_top = 2131165360;
    public static final int round_error_message_margin_top = 2131165361;
    /**
     * The digits are part of the names. The leading zero in screen_percentage_05 is text, not an
     * octal literal, and the value is simply 2131165362.
     */
    public static final int screen_percentage_05 = 2131165362;
    public static final int screen_percentage_10 = 2131165363;
    public static final int screen_percentage_12 = 2131165364;
    public static final int screen_percentage_15 = 2131165365;
    public static final int scroll_bar_strokeWidth = 2131165366;
    public static final int subtitle_corner_radius = 2131165367;
    public static final int subtitle_outline_width = 2131165368;
    public static final int subtitle_shadow_offset = 2131165369;
    public static final int subtitle_shadow_radius = 2131165370;
    /**
     * This is the largest jump in the table: from 2131165370 straight to 2131165451, leaving
     * eighty values unused here.
     */
    public static final int timer_cancel_margin_right = 2131165451;
    public static final int watch_card_content_title_drawable_padding = 2131165452;
    public static final int wearable_drawer_view_elevation = 2131165453;
    /**
     * This is the highest value in the class, 2131165454. The four lines from
     * timer_cancel_margin_right up to here are consecutive.
     */
    public static final int wrv_curve_default_x_offset = 2131165454;

    static {
        action_item_size_1 = 2131165201;
        action_item_size_2 = 2131165202;
        action_item_size_3 = 2131165203;
        action_item_size_4 = 2131165204;
        action_item_size_5 = 2131165205;
    }
}
