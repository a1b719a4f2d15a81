/*
 * Maps each symbolic name to an integer identifier that Android layouts and code use to refer to
 * views and other elements, for example through findViewById. Every field is a static final int
 * set from a literal, so Java treats it as a compile-time constant and copies the number into each
 * class that reads it. Editing a value here therefore does not reach classes compiled earlier
 * until they are rebuilt. There is no mutable state and no method, so no call order applies, and
 * lookups compare only the integer, never the field name.
 */
package com.mellezo;

/**
 * Declared final and holding only static members, so nothing can subclass it and an instance
 * carries no data; code reads the fields through the class name, as in R$id.toolbar, which yields
 * 2131755178.
 */
public final class R$id {
	/**
	 * The four upper-case entries hold the smallest values in the class, 2131755008 to 2131755011,
	 * and the spelling changes nothing about how they behave. Across the class the smallest value
	 * is 2131755008 and the largest is 2131755403, held by block.
	 */
	public static final int RECENT_CHAT_SNOOZE_MENU_ITEM = 2131755008;
	public static final int TAG_GIF_OVERLAY = 2131755009;
	public static final int TAG_PATH_ID = 2131755010;
	public static final int TAG_VIEW_PAGER_GRID = 2131755011;
	/**
	 * Fields are ordered by name, not by value: aboutDescription is 2131755327 while the next
	 * line, aboutDivider, is 2131755326, and aboutIcon further down is the lowest of the about
	 * group at 2131755319. Anyone scanning for a neighbouring or free number must sort by value,
	 * because file position says nothing about it.
	 */
	public static final int aboutDescription = 2131755327;
	public static final int aboutDivider = 2131755326;
	public static final int aboutIcon = 2131755319;
	public static final int aboutName = 2131755320;
	public static final int aboutSpecial1 = 2131755323;
	public static final int aboutSpecial2 = 2131755324;
	public static final int aboutSpecial3 = 2131755325;
	public static final int aboutSpecialContainer = 2131755322;
	public static final int aboutVersion = 2131755321;
	/**
	 * The account_header_drawer entries span 2131755338 to 2131755347, with the background entry
	 * one below the drawer entry itself; picking the wrong one of these closely named fields
	 * compiles and returns a different element, since every field has the same int type.
	 */
	public static final int account_header_drawer = 2131755339;
	public static final int account_header_drawer_background = 2131755338;
	public static final int account_header_drawer_current = 2131755343;
	public static final int account_header_drawer_email = 2131755347;
	public static final int account_header_drawer_name = 2131755346;
	public static final int account_header_drawer_small_first = 2131755340;
	public static final int account_header_drawer_small_second = 2131755341;
	public static final int account_header_drawer_small_third = 2131755342;
	public static final int account_header_drawer_text_section = 2131755344;
	public static final int account_header_drawer_text_switcher = 2131755345;
	/**
	 * Because every field is a constant, each one can be a case label in a switch over a view's
	 * id, which Java allows only for compile-time constants; two labels with the same value are
	 * rejected at compile time, so values have to stay distinct.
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
	public static final int activity_main_swipe_refresh_layout = 2131755168;
	/**
	 * Generic names such as adjust_height, always, bottom and center are ordinary identifiers
	 * here: each is just an int like any other, and its value, for example 2131755090 for
	 * adjust_height, carries no meaning of the word itself.
	 */
	public static final int adjust_height = 2131755090;
	public static final int adjust_width = 2131755091;
	public static final int afterRelease = 2131755103;
	public static final int alertTitle = 2131755131;
	public static final int always = 2131755093;
	public static final int ampm_hitspace = 2131755378;
	public static final int ampm_label = 2131755379;
	public static final int animator = 2131755016;
	public static final int appVersion = 2131755162;
	public static final int app_bar_layout = 2131755203;
	public static final int avatar = 2131755357;
	public static final int backSpaceTitle = 2131755259;
	public static final int backdropImage = 2131755356;
	public static final int badge = 2131755349;
	public static final int beginning = 2131755089;
	public static final int bellsTitle = 2131755256;
	public static final int bevel = 2131755087;
	public static final int block = 2131755403;
	/**
	 * bold is 2131755036, italic 2131755038 and normal 2131755039; these are identifiers, not
	 * Typeface style values, so passing one where a style is expected hands over this large id
	 * instead of a small style constant.
	 */
	public static final int bold = 2131755036;
	public static final int bold_italic = 2131755037;
	public static final int bottom = 2131755059;
	public static final int bottomLine = 2131755290;
	public static final int btn = 2131755263;
	public static final int buffer = 2131755040;
	public static final int bugSwitch = 2131755180;
	public static final int building_profile = 2131755200;
	public static final int butt = 2131755084;
	public static final int buttonPanel = 2131755137;
	public static final int callingCodeEdit = 2131755268;
	public static final int cancel_action = 2131755360;
	public static final int cancel_button = 2131755017;
	public static final int caption = 2131755195;
	public static final int cardListView = 2131755266;
	public static final int center = 2131755060;
	public static final int center_horizontal = 2131755061;
	public static final int center_vertical = 2131755062;
	public static final int center_view = 2131755372;
	public static final int charCounter = 2131755078;
	public static final int chat_list = 2131755170;
	public static final int chat_message = 2131755284;
	public static final int checkImage = 2131755280;
	public static final int checkbox = 2131755139;
	public static final int chronometer = 2131755366;
	public static final int clip_horizontal = 2131755063;
	public static final int clip_vertical = 2131755064;
	public static final int closeBtn = 2131755193;
	public static final int code = 2131755287;
	public static final int collapseActionView = 2131755094;
	/**
	 * The entries with the com_mixpanel_android_ prefix run from 2131755213 to 2131755226; the
	 * long names cost nothing at run time, since reading code holds only the inlined number, not
	 * the field name.
	 */
	public static final int com_mixpanel_android_activity_survey_id = 2131755220;
	public static final int com_mixpanel_android_button_exit = 2131755225;
	public static final int com_mixpanel_android_button_exit_wrapper = 2131755214;
	public static final int com_mixpanel_android_button_next = 2131755223;
	public static final int com_mixpanel_android_button_previous = 2131755221;
	public static final int com_mixpanel_android_multiple_choice_answer_text = 2131755226;
	public static final int com_mixpanel_android_notification_bottom_wrapper = 2131755215;
	public static final int com_mixpanel_android_notification_button = 2131755218;
	public static final int com_mixpanel_android_notification_gradient = 2131755213;
	public static final int com_mixpanel_android_notification_image = 2131755219;
	public static final int com_mixpanel_android_notification_subtext = 2131755217;
	public static final int com_mixpanel_android_notification_title = 2131755216;
	public static final int com_mixpanel_android_progress_text = 2131755222;
	public static final int com_mixpanel_android_question_card_holder = 2131755224;
	public static final int contentPanel = 2131755132;
	public static final int content_layout = 2131755337;
	public static final int copy_text = 2131755391;
	public static final int countryEditText = 2131755267;
	public static final int countryList = 2131755265;
	public static final int create_profile = 2131755397;
	public static final int custom = 2131755136;
	public static final int customPanel = 2131755135;
	/**
	 * The date_picker_ entries and day_picker_selected_date_layout run consecutively from
	 * 2131755018 to 2131755023, followed by done_button at 2131755024 and home at 2131755025.
	 */
	public static final int date_picker_day = 2131755018;
	public static final int date_picker_header = 2131755019;
	public static final int date_picker_month = 2131755020;
	public static final int date_picker_month_and_day = 2131755021;
	public static final int date_picker_year = 2131755022;
	public static final int day_picker_selected_date_layout = 2131755023;
	public static final int decor_content_parent = 2131755145;
	public static final int default_activity_button = 2131755124;
	public static final int delete_chat = 2131755390;
	public static final int descrFeedback = 2131755181;
	public static final int description = 2131755350;
	public static final int determinate = 2131755041;
	/**
	 * The dgts__ entries, with a double underscore, cover 2131755227 to 2131755249; references
	 * must match the spelling exactly, because a near-miss such as a single underscore names a
	 * different, undeclared field and fails to compile.
	 */
	public static final int dgts__confirmationEditText = 2131755227;
	public static final int dgts__countryCode = 2131755241;
	public static final int dgts__createAccount = 2131755228;
	public static final int dgts__dismiss_button = 2131755238;
	public static final int dgts__error_text = 2131755237;
	public static final int dgts__error_title = 2131755236;
	public static final int dgts__find_your_friends = 2131755232;
	public static final int dgts__header_image = 2131755231;
	public static final int dgts__logo = 2131755240;
	public static final int dgts__logo_icon = 2131755245;
	public static final int dgts__logo_name = 2131755246;
	public static final int dgts__not_now = 2131755234;
	public static final int dgts__okay = 2131755235;
	public static final int dgts__phoneNumberEditText = 2131755242;
	public static final int dgts__resendConfirmation = 2131755229;
	public static final int dgts__sendCodeButton = 2131755243;
	public static final int dgts__state_button = 2131755247;
	public static final int dgts__state_progress = 2131755248;
	public static final int dgts__state_success = 2131755249;
	public static final int dgts__termsText = 2131755244;
	public static final int dgts__termsTextCreateAccount = 2131755230;
	public static final int dgts__try_another_phone = 2131755239;
	public static final int dgts__upload_contacts = 2131755233;
	public static final int dialog = 2131755107;
	/**
	 * digit1 to digit4 hold consecutive values, 2131755270 to 2131755273, so digit1 + 2 equals
	 * digit3 here; nothing in this class fixes that spacing, so code stepping through them should
	 * use an array of the four constants rather than arithmetic on the first.
	 */
	public static final int digit1 = 2131755270;
	public static final int digit2 = 2131755271;
	public static final int digit3 = 2131755272;
	public static final int digit4 = 2131755273;
	public static final int disableHome = 2131755046;
	public static final int divder_above_tools = 2131755172;
	public static final int divider = 2131755348;
	public static final int done = 2131755389;
	public static final int doneBtn = 2131755211;
	public static final int done_button = 2131755024;
	public static final int dp = 2131755182;
	public static final int drawer_layout = 2131755336;
	public static final int dropdown = 2131755108;
	public static final int editText = 2131755174;
	public static final int edit_profile_pic = 2131755205;
	public static final int edit_query = 2131755149;
	public static final int email = 2131755352;
	public static final int emoji = 2131755173;
	public static final int emoji_gridView = 2131755251;
	public static final int emoji_icon = 2131755288;
	public static final int emoji_title = 2131755289;
	public static final int emptyView = 2131755166;
	public static final int end = 2131755065;
	public static final int end_padder = 2131755371;
	public static final int enterAlways = 2131755053;
	public static final int enterAlwaysCollapsed = 2131755054;
	public static final int exitUntilCollapsed = 2131755055;
	public static final int expand_activities_button = 2131755122;
	public static final int expanded_menu = 2131755138;
	public static final int fab = 2131755186;
	public static final int fill = 2131755066;
	public static final int fill_horizontal = 2131755067;
	public static final int fill_vertical = 2131755068;
	public static final int fixed = 2131755109;
	public static final int footer_typing = 2131755264;
	public static final int footer_typingview = 2131755171;
	public static final int forward_chat = 2131755392;
	public static final int frame_container = 2131755187;
	public static final int gifOverlay = 2131755176;
	public static final int header = 2131755190;
	public static final int header_background = 2131755191;
	public static final int header_bar = 2131755192;
	public static final int header_date = 2131755279;
	public static final int helper = 2131755079;
	public static final int helperWithError = 2131755080;
	public static final int highlight = 2131755092;
	public static final int home = 2131755025;
	public static final int homeAsUp = 2131755047;
	/**
	 * hour, 2131755111, and hours, 2131755375, are separate identifiers far apart in value, as are
	 * minute at 2131755112 and minutes at 2131755377; swapping a singular for its plural compiles
	 * but points the lookup at another element.
	 */
	public static final int hour = 2131755111;
	public static final int hour_space = 2131755373;
	public static final int hours = 2131755375;
	public static final int icon = 2131755126;
	public static final int ifRoom = 2131755095;
	public static final int image = 2131755123;
	public static final int imageView = 2131755384;
	public static final int image_holder = 2131755188;
	public static final int incorrectText = 2131755275;
	public static final int indeterminate = 2131755042;
	public static final int indicator = 2131755210;
	public static final int info = 2131755370;
	public static final int info_gallery = 2131755310;
	public static final int info_image = 2131755308;
	public static final int info_status = 2131755313;
	public static final int info_status_date = 2131755314;
	public static final int info_status_icon = 2131755312;
	public static final int inviteBtn = 2131755261;
	public static final int italic = 2131755038;
	public static final int item_chatlist_date = 2131755301;
	public static final int item_chatlist_header = 2131755304;
	public static final int item_chatlist_message = 2131755302;
	public static final int item_chatlist_name = 2131755300;
	public static final int item_chatlist_profile_image = 2131755298;
	public static final int item_chatlist_unread_count = 2131755303;
	public static final int item_newchatlist_name = 2131755294;
	public static final int item_newchatlist_profile_image = 2131755293;
	public static final int item_newchatlist_status = 2131755295;
	public static final int item_touch_helper_previous_elevation = 2131755026;
	public static final int layout_phonenumber = 2131755307;
	public static final int left = 2131755069;
	public static final int libraryBottomContainer = 2131755333;
	public static final int libraryBottomDivider = 2131755332;
	public static final int libraryCreator = 2131755329;
	public static final int libraryDescription = 2131755331;
	public static final int libraryDescriptionDivider = 2131755330;
	public static final int libraryLicense = 2131755335;
	public static final int libraryName = 2131755328;
	public static final int libraryVersion = 2131755334;
	/**
	 * line1 and line3 exist without a line2 in this class, and text and text2 hold 2131755369 and
	 * 2131755367; a number in a name does not follow value order, so text2 is the smaller of that
	 * pair.
	 */
	public static final int line1 = 2131755364;
	public static final int line3 = 2131755368;
	public static final int list = 2131755165;
	public static final int listMode = 2131755044;
	public static final int list_background = 2131755189;
	public static final int list_item = 2131755125;
	public static final int loading_icon = 2131755201;
	public static final int locale = 2131755073;
	/**
	 * locale is 2131755073, ltr 2131755074 and rtl 2131755075; like the rest they are identifiers,
	 * and their values have no layout-direction meaning.
	 */
	public static final int ltr = 2131755074;
	public static final int madeBy = 2131755163;
	public static final int mainIcon = 2131755260;
	public static final int marquee = 2131755076;
	public static final int match_parent = 2131755105;
	public static final int match_view = 2131755098;
	public static final int media_actions = 2131755362;
	public static final int menu_remove_dp = 2131755395;
	public static final int menu_select_dp = 2131755394;
	public static final int messageWrapper = 2131755318;
	public static final int middle = 2131755077;
	public static final int mini = 2131755083;
	public static final int minute = 2131755112;
	public static final int minutes = 2131755377;
	public static final int minutes_space = 2131755376;
	public static final int miter = 2131755088;
	public static final int mob_number = 2131755309;
	public static final int month_text_view = 2131755027;
	public static final int msg = 2131755305;
	public static final int msgBox = 2131755184;
	public static final int msg_icon = 2131755311;
	public static final int multi = 2131755081;
	public static final int multiply = 2131755113;
	public static final int name = 2131755183;
	public static final int nameEdit = 2131755206;
	public static final int natureTitle = 2131755255;
	public static final int never = 2131755096;
	public static final int new_chat_list = 2131755185;
	public static final int nextBtn = 2131755212;
	public static final int none = 2131755048;
	public static final int normal = 2131755039;
	public static final int notif_off = 2131755393;
	public static final int number = 2131755292;
	public static final int numberEdit = 2131755269;
	public static final int numberTitle = 2131755258;
	public static final int online_indicator = 2131755299;
	public static final int oval = 2131755099;
	public static final int pager = 2131755208;
	public static final int parallax = 2131755057;
	public static final int parentPanel = 2131755128;
	public static final int pic = 2131755281;
	public static final int pin = 2131755058;
	public static final int preview = 2131755291;
	public static final int profileAnim = 2131755196;
	public static final int profileIcon = 2131755351;
	public static final int profileImageContainer = 2131755297;
	public static final int profile_image = 2131755198;
	public static final int profile_user_name = 2131755197;
	public static final int progressBar = 2131755274;
	public static final int progress_circular = 2131755028;
	public static final int progress_horizontal = 2131755029;
	public static final int query = 2131755043;
	public static final int radio = 2131755141;
	public static final int recentTitle = 2131755253;
	public static final int rectangle = 2131755100;
	public static final int right = 2131755070;
	public static final int rippleForegroundListenerView = 2131755030;
	public static final int rootView = 2131755167;
	public static final int round = 2131755085;
	public static final int rtl = 2131755075;
	public static final int schedule = 2131755306;
	public static final int screen = 2131755114;
	public static final int scroll = 2131755056;
	public static final int scrollView = 2131755133;
	public static final int scrollable = 2131755110;
	/**
	 * Search-related names hold values far apart: search is 2131755401 and search_chat 2131755402,
	 * near the top of the range, while search_bar, search_button and their neighbours sit between
	 * 2131755150 and 2131755160.
	 */
	public static final int search = 2131755401;
	public static final int search_badge = 2131755151;
	public static final int search_bar = 2131755150;
	public static final int search_button = 2131755152;
	public static final int search_chat = 2131755402;
	public static final int search_close_btn = 2131755157;
	public static final int search_contact = 2131755399;
	public static final int search_country = 2131755396;
	public static final int search_edit_frame = 2131755153;
	public static final int search_friend = 2131755388;
	public static final int search_go_btn = 2131755159;
	public static final int search_mag_icon = 2131755154;
	public static final int search_plate = 2131755155;
	public static final int search_src_text = 2131755156;
	public static final int search_voice_btn = 2131755160;
	public static final int select_dialog_listview = 2131755161;
	public static final int send = 2131755175;
	public static final int sendFeedback = 2131755398;
	public static final int send_invite = 2131755400;
	public static final int separator = 2131755374;
	public static final int settings_fragment_container = 2131755202;
	public static final int shadow_top = 2131755355;
	public static final int shortcut = 2131755140;
	public static final int showCustom = 2131755049;
	public static final int showHome = 2131755050;
	public static final int showTitle = 2131755051;
	public static final int single = 2131755082;
	public static final int skipBtn = 2131755209;
	public static final int slider_layout = 2131755354;
	public static final int smileyTitle = 2131755254;
	public static final int snackbar_action = 2131755316;
	public static final int snackbar_text = 2131755315;
	public static final int split_action_bar = 2131755031;
	public static final int square = 2131755086;
	/**
	 * src_atop, src_in and src_over hold 2131755115 to 2131755117, next to multiply at 2131755113
	 * and screen at 2131755114; being ints, they cannot stand in for PorterDuff.Mode values, which
	 * are enum constants of another type.
	 */
	public static final int src_atop = 2131755115;
	public static final int src_in = 2131755116;
	public static final int src_over = 2131755117;
	public static final int start = 2131755071;
	public static final int status = 2131755358;
	public static final int status_bar_latest_event_content = 2131755361;
	public static final int status_edit = 2131755204;
	public static final int status_icon = 2131755285;
	public static final int status_message = 2131755286;
	/**
	 * melleZoLink breaks the alphabetical order, sitting between status_message and sticky_footer;
	 * its place in the file has no effect, only its value 2131755164 does.
	 */
	public static final int melleZoLink = 2131755164;
	public static final int sticky_footer = 2131755032;
	public static final int sticky_header = 2131755033;
	public static final int subTitle = 2131755194;
	public static final int subTitle2 = 2131755262;
	public static final int sub_layout_chat = 2131755283;
	public static final int submit_area = 2131755158;
	public static final int switchView = 2131755296;
	public static final int tabMode = 2131755045;
	public static final int text = 2131755369;
	public static final int text2 = 2131755367;
	public static final int textSpacerNoButtons = 2131755134;
	public static final int text_tools = 2131755169;
	public static final int time = 2131755365;
	public static final int time_picker = 2131755381;
	public static final int time_picker_dialog = 2131755380;
	/**
	 * time_picker_dialog at 2131755380 sits one below time_picker at 2131755381, the reverse of
	 * their order in the file.
	 */
	public static final int timer = 2131755276;
	public static final int title = 2131755127;
	public static final int titleFeedback = 2131755179;
	public static final int titleTabs = 2131755252;
	public static final int title_template = 2131755130;
	public static final int toggle = 2131755353;
	public static final int toolbar = 2131755178;
	public static final int toolbar_friendname = 2131755277;
	public static final int toolbar_friendstatus = 2131755278;
	public static final int top = 2131755072;
	public static final int topPanel = 2131755129;
	public static final int touch = 2131755101;
	public static final int triangle = 2131755317;
	/**
	 * The tw__ entries take 2131755382, 2131755383 and 2131755385 to 2131755387; the value
	 * 2131755384 between them belongs to imageView.
	 */
	public static final int tw__allow_btn = 2131755387;
	public static final int tw__not_now_btn = 2131755386;
	public static final int tw__share_email_desc = 2131755385;
	public static final int tw__spinner = 2131755383;
	public static final int tw__web_view = 2131755382;
	public static final int unread_view = 2131755282;
	public static final int untilRelease = 2131755104;
	public static final int up = 2131755034;
	public static final int updateBtn = 2131755250;
	public static final int updateDate = 2131755177;
	public static final int useLogo = 2131755052;
	public static final int vehicleTitle = 2131755257;
	public static final int view_offset_helper = 2131755035;
	public static final int wait_user = 2131755199;
	public static final int wave = 2131755102;
	public static final int welcome_fragment_container = 2131755207;
	public static final int withText = 2131755097;
	/**
	 * wrap_content closes the list with 2131755106, while match_parent above holds 2131755105;
	 * these are identifiers, not the platform's layout size constants of similar names, which are
	 * small negative numbers, so they must not be used as a width or height.
	 */
	public static final int wrap_content = 2131755106;

	/**
	 * Public no-argument constructor with an empty body; an instance made with it has no fields of
	 * its own, and every constant stays reachable through the class name without one.
	 */
	public R$id() {
	}

}
