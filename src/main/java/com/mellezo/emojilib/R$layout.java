/*
 * Names layout identifiers as public static final int constants in a final class with an empty
 * constructor; other code refers to a layout by field name and gets back only its number. As with
 * the other constant holders in this package, the values are inlined into callers at compile time.
 * A changed number therefore reaches those callers only after they are recompiled.
 */
package com.mellezo.emojilib;

public final class R$layout {
    /**
     * Here the values rise in step with the field order, starting at 2130968576 and going up by
     * one per field through abc_simple_dropdown_hint at 2130968600, twenty-five fields in all.
     */
    public static final int abc_action_bar_title_item = 2130968576;
    public static final int abc_action_bar_up_container = 2130968577;
    public static final int abc_action_bar_view_list_nav_layout = 2130968578;
    public static final int abc_action_menu_item_layout = 2130968579;
    public static final int abc_action_menu_layout = 2130968580;
    public static final int abc_action_mode_bar = 2130968581;
    public static final int abc_action_mode_close_item_material = 2130968582;
    public static final int abc_activity_chooser_view = 2130968583;
    public static final int abc_activity_chooser_view_list_item = 2130968584;
    public static final int abc_alert_dialog_material = 2130968585;
    public static final int abc_dialog_title_material = 2130968586;
    public static final int abc_expanded_menu_layout = 2130968587;
    public static final int abc_list_menu_item_checkbox = 2130968588;
    public static final int abc_list_menu_item_icon = 2130968589;
    public static final int abc_list_menu_item_layout = 2130968590;
    public static final int abc_list_menu_item_radio = 2130968591;
    public static final int abc_popup_menu_item_layout = 2130968592;
    public static final int abc_screen_content_include = 2130968593;
    public static final int abc_screen_simple = 2130968594;
    public static final int abc_screen_simple_overlay_action_mode = 2130968595;
    public static final int abc_screen_toolbar = 2130968596;
    public static final int abc_search_dropdown_item_icons_2line = 2130968597;
    public static final int abc_search_view = 2130968598;
    public static final int abc_select_dialog_material = 2130968599;
    public static final int abc_simple_dropdown_hint = 2130968600;
    /**
     * From emoji_grid on, values jump instead of counting up by one: emoji_grid is 2130968650,
     * fifty above the previous 2130968600. Gaps between numbers are normal, so code should never
     * compute one layout's id from another's.
     */
    public static final int emoji_grid = 2130968650;
    public static final int emoji_layout = 2130968651;
    public static final int item_emoji_grid = 2130968670;
    public static final int item_emoji_title = 2130968671;
    /**
     * item_sticker_grid is 2130968686, fifteen above item_emoji_title at 2130968671, which is
     * another gap within the same run of names.
     */
    public static final int item_sticker_grid = 2130968686;
    public static final int notification_media_action = 2130968719;
    public static final int notification_media_cancel_action = 2130968720;
    public static final int notification_template_big_media = 2130968721;
    public static final int notification_template_big_media_narrow = 2130968722;
    public static final int notification_template_lines = 2130968723;
    public static final int notification_template_media = 2130968724;
    public static final int notification_template_part_chronometer = 2130968725;
    public static final int notification_template_part_time = 2130968726;
    public static final int select_dialog_item_material = 2130968731;
    public static final int select_dialog_multichoice_material = 2130968732;
    public static final int select_dialog_singlechoice_material = 2130968733;
    public static final int support_simple_spinner_dropdown_item = 2130968734;

    /**
     * Empty constructor; every field is static, so nothing here needs an instance.
     */
    public R$layout() {
    }
}
