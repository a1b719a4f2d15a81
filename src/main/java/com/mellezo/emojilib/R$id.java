/*
 * Holds named int identifiers as public static final constants, one per field, with no methods or
 * instance state; other code reads them by field name, such as R$id.pager, and passes the number
 * on. Each field is a compile-time constant, so Java copies its value into every class that
 * references it when that class is compiled. Editing a value here therefore reaches callers only
 * after they are recompiled too.
 */
package com.mellezo.emojilib;

/**
 * The class is final and has only static fields, so it serves purely as a namespace for the
 * constants below, with nothing to subclass and nothing gained by creating an instance.
 */
public final class R$id {
    /**
     * Fields are ordered by name, not by value: action0 holds 2131755359 while the next field,
     * action_bar, holds the smaller 2131755147. A field's position therefore says nothing about
     * its number.
     */
    public static final int action0 = 2131755359;
    public static final int action_bar = 2131755147;
    public static final int action_bar_activity_content = 2131755012;
    public static final int action_bar_container = 2131755146;
    public static final int action_bar_root = 2131755142;
    public static final int action_bar_spinner = 2131755013;
    public static final int action_bar_subtitle = 2131755119;
    public static final int action_bar_title = 2131755118;
    public static final int action_context_bar = 2131755148;
    public static final int action_divider = 2131755363;
    public static final int action_menu_divider = 2131755014;
    public static final int action_menu_presenter = 2131755015;
    public static final int action_mode_bar = 2131755144;
    public static final int action_mode_bar_stub = 2131755143;
    public static final int action_mode_close_button = 2131755120;
    public static final int activity_chooser_view_content = 2131755121;
    public static final int alertTitle = 2131755131;
    /**
     * Field names are ordinary identifiers, so a name like always, end or none is only a label.
     * Code elsewhere sees just the int, and nothing in this class ties that int to any meaning
     * beyond the name.
     */
    public static final int always = 2131755093;
    public static final int backSpaceTitle = 2131755259;
    public static final int beginning = 2131755089;
    public static final int bellsTitle = 2131755256;
    public static final int bottomLine = 2131755290;
    public static final int buttonPanel = 2131755137;
    public static final int cancel_action = 2131755360;
    public static final int checkbox = 2131755139;
    public static final int chronometer = 2131755366;
    public static final int collapseActionView = 2131755094;
    public static final int contentPanel = 2131755132;
    public static final int custom = 2131755136;
    public static final int customPanel = 2131755135;
    public static final int decor_content_parent = 2131755145;
    public static final int default_activity_button = 2131755124;
    public static final int dialog = 2131755107;
    public static final int disableHome = 2131755046;
    public static final int dropdown = 2131755108;
    public static final int edit_query = 2131755149;
    /**
     * These values are constant expressions, so they can serve as case labels in a switch. Two
     * labels in one switch that resolve to the same number fail to compile, so any edit that makes
     * two fields equal can break such a switch.
     */
    public static final int emoji_gridView = 2131755251;
    public static final int emoji_icon = 2131755288;
    public static final int emoji_title = 2131755289;
    public static final int end = 2131755065;
    public static final int end_padder = 2131755371;
    public static final int expand_activities_button = 2131755122;
    public static final int expanded_menu = 2131755138;
    public static final int highlight = 2131755092;
    public static final int home = 2131755025;
    public static final int homeAsUp = 2131755047;
    public static final int icon = 2131755126;
    public static final int ifRoom = 2131755095;
    public static final int image = 2131755123;
    public static final int info = 2131755370;
    public static final int line1 = 2131755364;
    public static final int line3 = 2131755368;
    public static final int listMode = 2131755044;
    public static final int list_item = 2131755125;
    public static final int media_actions = 2131755362;
    public static final int middle = 2131755077;
    public static final int multiply = 2131755113;
    public static final int natureTitle = 2131755255;
    public static final int never = 2131755096;
    public static final int none = 2131755048;
    public static final int normal = 2131755039;
    public static final int numberTitle = 2131755258;
    /**
     * Every value here is positive and below Integer.MAX_VALUE (2147483647), so each number fits
     * an int without overflow; pager, for example, is 2131755208, about 15.7 million under the
     * limit.
     */
    public static final int pager = 2131755208;
    public static final int parentPanel = 2131755128;
    public static final int progress_circular = 2131755028;
    public static final int progress_horizontal = 2131755029;
    public static final int radio = 2131755141;
    public static final int recentTitle = 2131755253;
    public static final int screen = 2131755114;
    public static final int scrollView = 2131755133;
    public static final int search_badge = 2131755151;
    public static final int search_bar = 2131755150;
    public static final int search_button = 2131755152;
    public static final int search_close_btn = 2131755157;
    public static final int search_edit_frame = 2131755153;
    public static final int search_go_btn = 2131755159;
    public static final int search_mag_icon = 2131755154;
    public static final int search_plate = 2131755155;
    public static final int search_src_text = 2131755156;
    public static final int search_voice_btn = 2131755160;
    public static final int select_dialog_listview = 2131755161;
    public static final int shortcut = 2131755140;
    public static final int showCustom = 2131755049;
    public static final int showHome = 2131755050;
    public static final int showTitle = 2131755051;
    public static final int smileyTitle = 2131755254;
    public static final int split_action_bar = 2131755031;
    public static final int src_atop = 2131755115;
    public static final int src_in = 2131755116;
    public static final int src_over = 2131755117;
    public static final int status_bar_latest_event_content = 2131755361;
    public static final int submit_area = 2131755158;
    public static final int tabMode = 2131755045;
    public static final int text = 2131755369;
    public static final int text2 = 2131755367;
    public static final int textSpacerNoButtons = 2131755134;
    public static final int time = 2131755365;
    public static final int title = 2131755127;
    public static final int titleTabs = 2131755252;
    public static final int title_template = 2131755130;
    public static final int topPanel = 2131755129;
    public static final int up = 2131755034;
    public static final int useLogo = 2131755052;
    public static final int vehicleTitle = 2131755257;
    public static final int withText = 2131755097;
    public static final int wrap_content = 2131755106;

    /**
     * The public no-argument constructor does nothing; every member is static, so an instance
     * carries no state and reading a constant never requires creating one.
     */
    public R$id() {
    }
}
