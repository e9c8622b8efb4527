/*
 * Holds int values under descriptive names as public static final fields of a final class with no
 * methods. The inline fields are compile-time constants listed in ascending value order. The last
 * seven are blank finals assigned in static blocks, so callers read them from this class at run
 * time rather than from a copy inlined at compile time.
 */
package app.res;

/**
 * Has no instance state; every value is read through the class name.
 */
public final class Drawables {
    /**
     * The notification_ and notify_ values run without gaps from 2131230955 to 2131230966, and the
     * number-picker divider follows at 2131230967.
     */
    static public final int notification_action_background = 2131230955;
    static public final int notification_bg = 2131230956;
    static public final int notification_bg_low = 2131230957;
    static public final int notification_bg_low_normal = 2131230958;
    static public final int notification_bg_low_pressed = 2131230959;
    static public final int notification_bg_normal = 2131230960;
    static public final int notification_bg_normal_pressed = 2131230961;
    static public final int notification_icon_background = 2131230962;
    static public final int notification_template_icon_bg = 2131230963;
    static public final int notification_template_icon_low_bg = 2131230964;
    static public final int notification_tile_bg = 2131230965;
    static public final int notify_panel_notification_icon_bg = 2131230966;
    static public final int number_picker_divider_ticwear = 2131230967;
    /**
     * The check, radio and switch families each repeat the same suffixes: base, anim_to_off,
     * anim_to_on, full, off, off_disabled, on and on_disabled. Check and radio also add a _small
     * copy of that set with consecutive values.
     */
    static public final int tic_ic_check = 2131231077;
    static public final int tic_ic_check_anim_to_off = 2131231078;
    static public final int tic_ic_check_anim_to_on = 2131231079;
    static public final int tic_ic_check_full = 2131231080;
    static public final int tic_ic_check_off = 2131231081;
    static public final int tic_ic_check_off_disabled = 2131231082;
    static public final int tic_ic_check_on = 2131231083;
    static public final int tic_ic_check_on_disabled = 2131231084;
    static public final int tic_ic_check_small = 2131231085;
    static public final int tic_ic_check_small_anim_to_off = 2131231086;
    static public final int tic_ic_check_small_anim_to_on = 2131231087;
    static public final int tic_ic_check_small_full = 2131231088;
    static public final int tic_ic_check_small_off = 2131231089;
    static public final int tic_ic_check_small_off_disabled = 2131231090;
    static public final int tic_ic_check_small_on = 2131231091;
    static public final int tic_ic_check_small_on_disabled = 2131231092;
    /**
     * The three tic_ic_enter values, 2131231093 to 2131231095, sit between the small check set and
     * the radio set. The next two values, 2131231096 and 2131231097, belong to the block-assigned
     * minus and plus fields further down.
     */
    static public final int tic_ic_enter = 2131231093;
    static public final int tic_ic_enter_disabled = 2131231094;
    static public final int tic_ic_enter_normal = 2131231095;
    static public final int tic_ic_radio = 2131231098;
    static public final int tic_ic_radio_anim_to_off = 2131231099;
    static public final int tic_ic_radio_anim_to_on = 2131231100;
    static public final int tic_ic_radio_full = 2131231101;
    static public final int tic_ic_radio_off = 2131231102;
    static public final int tic_ic_radio_off_disabled = 2131231103;
    static public final int tic_ic_radio_on = 2131231104;
    static public final int tic_ic_radio_on_disabled = 2131231105;
    static public final int tic_ic_radio_small = 2131231106;
    static public final int tic_ic_radio_small_anim_to_off = 2131231107;
    static public final int tic_ic_radio_small_anim_to_on = 2131231108;
    static public final int tic_ic_radio_small_full = 2131231109;
    static public final int tic_ic_radio_small_off = 2131231110;
    static public final int tic_ic_radio_small_off_disabled = 2131231111;
    static public final int tic_ic_radio_small_on = 2131231112;
    static public final int tic_ic_radio_small_on_disabled = 2131231113;
    static public final int tic_ic_switch = 2131231114;
    static public final int tic_ic_switch_anim_to_off = 2131231115;
    static public final int tic_ic_switch_anim_to_on = 2131231116;
    static public final int tic_ic_switch_full = 2131231117;
    static public final int tic_ic_switch_off = 2131231118;
    static public final int tic_ic_switch_off_disabled = 2131231119;
    static public final int tic_ic_switch_on = 2131231120;
    static public final int tic_ic_switch_on_disabled = 2131231121;
    static public final int tic_ic_volumenone_32px = 2131231122;
    static public final int tic_ic_volumeup_32px = 2131231123;
    static public final int tic_round_accent = 2131231144;
    static public final int tic_round_item_icon_background = 2131231145;
    static public final int tic_rounded_rect_accent = 2131231146;
    static public final int tic_rounded_rect_secondary = 2131231147;
    static public final int tic_selectable_round_item_background = 2131231150;
    static public final int tic_separator_horizontal = 2131231151;
    static public final int tic_splash = 2131231152;
    static public final int tic_window_bg = 2131231153;
    static public final int time_picker_header_ticwear = 2131231154;
    /**
     * The cancel, next and ok fields take 2131231074 to 2131231076, just below tic_ic_check at
     * 2131231077. Because they are assigned in static blocks, they are not inlined into callers
     * and cannot serve as switch case labels.
     */
    static public final int tic_ic_btn_cancel;
    static{
        tic_ic_btn_cancel = 2131231074;
    }
    static public final int tic_ic_btn_next;
    static{
        tic_ic_btn_next = 2131231075;
    }
    static public final int tic_ic_btn_ok;
    static{
        tic_ic_btn_ok = 2131231076;
    }
    static public final int tic_ic_minus_32px;
    static{
        tic_ic_minus_32px = 2131231096;
    }
    static public final int tic_ic_plus_32px;
    static{
        tic_ic_plus_32px = 2131231097;
    }
    /**
     * These two values, 2131231148 and 2131231149, fill the gap between tic_rounded_rect_secondary
     * at 2131231147 and tic_selectable_round_item_background at 2131231150.
     */
    static public final int tic_selectable_rect_item_accent;
    static{
        tic_selectable_rect_item_accent = 2131231148;
    }
    static public final int tic_selectable_rect_item_secondary;
    static{
        tic_selectable_rect_item_secondary = 2131231149;
    }


}
