/*
 * Maps each string resource name to the int id the Android resource system uses for it, so code
 * passes a constant such as R$string.cancel to a lookup like Context.getString instead of writing
 * a bare number. Every member is a public static final int set from a literal, which makes each
 * one a compile-time constant that javac copies into every class that reads it; a changed value
 * here reaches those callers only after they are recompiled. There are no methods and no mutable
 * state, so no call order matters. Most ids rise one by one down the list, but a block of lower
 * ids is interleaved with them, so field order and numeric order differ.
 */
package com.mellezo;

/**
 * The dollar sign is an ordinary identifier character in Java, so this is a top-level class and
 * callers must write R$string.name, not R.string.name. Being final, it cannot be subclassed to add
 * or hide constants. Java still gives it an implicit public no-argument constructor, but an
 * instance would carry nothing, because every field is static.
 */
public final class R$string {
    /**
     * Names are sorted by character code, so upper-case names come first, then names starting with
     * an underscore, then lower-case ones. For example 'Y' is 89, '_' is 95 and 'a' is 97, which
     * is why _by_mellezo sits between Yesterday and abc_action_bar_home_description. A new field
     * must follow the same rule to keep the list searchable by eye.
     */
    public static final int ACCOUNT_TYPE = 2131296374;
    /**
     * An Android resource id packs three parts into one int: the package in the top byte, the
     * resource type in the next byte and the entry index in the low 16 bits. ACCOUNT_TYPE above is
     * 2131296374, which is 0x7F090076: package 0x7F, type 0x09, entry 0x76 (118). This field,
     * 2131296375 or 0x7F090077, is entry 119. Every value in the class lies between 0x7F090000 and
     * 0x7F090627, so the fields differ only in the entry part.
     */
    public static final int CUSTOM_MIMETYPE = 2131296375;
    public static final int Enter_Name = 2131296376;
    /**
     * A name that is a full prefix of another sorts first, so Enter_Name (2131296376) precedes
     * Enter_Name_brackets (2131296377). They are separate entries, 120 and 121, and each refers to
     * its own string even though one name extends the other.
     */
    public static final int Enter_Name_brackets = 2131296377;
    public static final int MIXPANEL_TOKEN = 2131296378;
    /**
     * Comparison stops at the first character that differs. The field above and this one both
     * start with 'M', and then 'I' (73) beats 'e' (101), so an all-capitals name lands ahead of a
     * mixed-case one that shares its first letter. The ids still climb by one, 2131296378 to
     * 2131296379, because both fields belong to the block that is numbered in field order.
     */
    public static final int Messages_can_be_scheduled_ = 2131296379;
    public static final int New_Messages = 2131296380;
    public static final int Others = 2131296381;
    /**
     * TURN_ON sorts ahead of the next two fields because its second character, 'U' (85), is below
     * 'W' (87). Its id 2131296382 is entry 126. The run that began at ACCOUNT_TYPE (entry 118) has
     * met no low-numbered field yet, so name order and id order still agree at this point.
     */
    public static final int TURN_ON = 2131296382;
    public static final int TWITTER_KEY = 2131296383;
    public static final int TWITTER_SECRET = 2131296384;
    /**
     * Today comes after the two capitalised fields above, although all three start with 'T',
     * because its second character 'o' (111) is above 'W' (87). A capital in second place pulls a
     * name forward just as it does in first place.
     */
    public static final int Today = 2131296385;
    public static final int UNDO = 2131296386;
    /**
     * Java identifiers are case-sensitive, so Yesterday here and yesterday near the end of the
     * class are two fields with two ids: 2131296387 (entry 131) and 2131297828 (entry 1572). Using
     * one in place of the other compiles without error but fetches a different string. The same
     * holds for New_Messages and new_messages, and for Others and other.
     */
    public static final int Yesterday = 2131296387;
    public static final int _by_mellezo = 2131296388;
    /**
     * This is the first field whose id drops below its neighbour's: 2131296257 is entry 1, while
     * the field above is entry 132. Ids from 2131296256 to 2131296373 (entries 0 to 117) form a
     * low block spread through the list, and the other fields count up from entry 118 in the order
     * they appear. Code that walks the fields expecting rising ids, or that infers a field's
     * position from its number, goes wrong at lines like this one.
     */
    public static final int abc_action_bar_home_description = 2131296257;
    /**
     * The high count resumes here. The _by_ field above is 2131296388 and this one is 2131296389,
     * so the high sequence steps over the low-numbered field between them as if it were absent.
     * Read down the list, each high id is the previous high id plus one.
     */
    public static final int abc_action_bar_home_description_format = 2131296389;
    public static final int abc_action_bar_home_subtitle_description_format = 2131296390;
    /**
     * The low block keeps its own count, which also climbs down the list. The field three lines up
     * is 2131296257 and this one is 2131296258 (entry 2), ignoring the two high fields in between.
     * Reading the class therefore means following two interleaved sequences.
     */
    public static final int abc_action_bar_up_description = 2131296258;
    public static final int abc_action_menu_overflow_description = 2131296259;
    public static final int abc_action_mode_done = 2131296260;
    public static final int abc_activity_chooser_view_see_all = 2131296261;
    public static final int abc_activitychooserview_choose_application = 2131296262;
    /**
     * abc_search_hint, at 2131296391, is a high id among low ones: the fields around it are
     * 2131296262 and 2131296263 (entries 6 and 7). Its own predecessor in the high count is the
     * home_subtitle field at 2131296390, six lines up.
     */
    public static final int abc_search_hint = 2131296391;
    public static final int abc_searchview_description_clear = 2131296263;
    public static final int abc_searchview_description_query = 2131296264;
    public static final int abc_searchview_description_search = 2131296265;
    public static final int abc_searchview_description_submit = 2131296266;
    public static final int abc_searchview_description_voice = 2131296267;
    public static final int abc_shareactionprovider_share_with = 2131296268;
    public static final int abc_shareactionprovider_share_with_application = 2131296269;
    /**
     * The high count picks up here at 2131296392, one above abc_search_hint eight lines up, after
     * the low run 2131296263 to 2131296269 (entries 7 to 13) has passed in between. The abc_ names
     * thus draw ids from both sequences: thirteen from the low block and four from the high one.
     */
    public static final int abc_toolbar_collapse_description = 2131296392;
    public static final int about = 2131296393;
    public static final int access_code = 2131296394;
    public static final int access_code_will_be_sent_to_you = 2131296395;
    public static final int account = 2131296396;
    public static final int action_settings = 2131296397;
    public static final int add_friends = 2131296398;
    public static final int ago = 2131296399;
    public static final int am = 2131296400;
    public static final int ampm_circle_radius_multiplier = 2131296401;
    public static final int animated_stickers = 2131296402;
    public static final int animated_stickers_tagline = 2131296403;
    public static final int app_name = 2131296404;
    public static final int appbar_scrolling_view_behavior = 2131296405;
    public static final int are_turned_off = 2131296406;
    public static final int at = 2131296407;
    public static final int auth_google_play_services_client_facebook_display_name = 2131296408;
    public static final int auth_google_play_services_client_google_display_name = 2131296409;
    public static final int auto_download = 2131296410;
    public static final int block = 2131296411;
    public static final int build_profile = 2131296412;
    public static final int buy_more = 2131296413;
    public static final int cancel = 2131296414;
    /**
     * cancel (2131296414) and cancel_label (2131296415) are distinct resources with adjacent ids,
     * and the shorter name sorts first because it is a prefix of the longer. Swapping one for the
     * other still compiles, so the compiler cannot catch a mix-up between them.
     */
    public static final int cancel_label = 2131296415;
    public static final int cant_connect_to_server = 2131296416;
    public static final int choose_image_source = 2131296417;
    /**
     * The suffix _24HourMode is compared character by character like any other text, so the digit
     * '2' counts as character code 50, not as a number. This field follows the one above by the
     * prefix rule, and their ids 2131296418 and 2131296419 are entries 162 and 163.
     */
    public static final int circle_radius_multiplier = 2131296418;
    public static final int circle_radius_multiplier_24HourMode = 2131296419;
    /**
     * This field holds 2131296256, which is 0x7F090000: entry 0 and the smallest value in the
     * class, even though by name it sits well past the capitalised and abc_ names. It starts the
     * low block. The next low entry, 1, is the abc_action_bar_home_description field forty-four
     * lines up, so the low count does not follow field order across prefixes.
     */
    public static final int com_crashlytics_android_build_id = 2131296256;
    /**
     * The com_ fields from here down are entries 106 to 116 (2131296362 to 2131296372): eleven
     * consecutive low ids in name order. Inside a prefix the low count runs in field order, but
     * the prefix runs are not numbered in the order they appear. For example, this run comes
     * numerically just after the tw__ run (entries 101 to 105), which sits near the end of the
     * class.
     */
    public static final int com_mixpanel_android_close = 2131296362;
    public static final int com_mixpanel_android_done = 2131296363;
    public static final int com_mixpanel_android_exit = 2131296364;
    public static final int com_mixpanel_android_logo = 2131296365;
    public static final int com_mixpanel_android_next = 2131296366;
    public static final int com_mixpanel_android_no_thanks = 2131296367;
    public static final int com_mixpanel_android_notification_image = 2131296368;
    public static final int com_mixpanel_android_previous = 2131296369;
    public static final int com_mixpanel_android_sure = 2131296370;
    public static final int com_mixpanel_android_survey_prompt_dialog_message = 2131296371;
    public static final int com_mixpanel_android_survey_prompt_dialog_title = 2131296372;
    /**
     * The common_ fields from here through common_signin_button_text_long are the low entries 14
     * to 45 (2131296270 to 2131296301): thirty-two ids with no high id among them. Numerically
     * they come straight after the abc_ low run, whose last id is 2131296269.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131296270;
    public static final int common_android_wear_update_text = 2131296271;
    public static final int common_android_wear_update_title = 2131296272;
    public static final int common_google_play_services_api_unavailable_text = 2131296273;
    public static final int common_google_play_services_enable_button = 2131296274;
    public static final int common_google_play_services_enable_text = 2131296275;
    public static final int common_google_play_services_enable_title = 2131296276;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131296277;
    public static final int common_google_play_services_install_button = 2131296278;
    public static final int common_google_play_services_install_text_phone = 2131296279;
    public static final int common_google_play_services_install_text_tablet = 2131296280;
    public static final int common_google_play_services_install_title = 2131296281;
    public static final int common_google_play_services_invalid_account_text = 2131296282;
    public static final int common_google_play_services_invalid_account_title = 2131296283;
    public static final int common_google_play_services_needs_enabling_title = 2131296284;
    public static final int common_google_play_services_network_error_text = 2131296285;
    public static final int common_google_play_services_network_error_title = 2131296286;
    public static final int common_google_play_services_notification_needs_update_title = 2131296287;
    public static final int common_google_play_services_notification_ticker = 2131296288;
    public static final int common_google_play_services_sign_in_failed_text = 2131296289;
    public static final int common_google_play_services_sign_in_failed_title = 2131296290;
    public static final int common_google_play_services_unknown_issue = 2131296291;
    public static final int common_google_play_services_unsupported_text = 2131296292;
    public static final int common_google_play_services_unsupported_title = 2131296293;
    public static final int common_google_play_services_update_button = 2131296294;
    public static final int common_google_play_services_update_text = 2131296295;
    public static final int common_google_play_services_update_title = 2131296296;
    public static final int common_google_play_services_updating_text = 2131296297;
    public static final int common_google_play_services_updating_title = 2131296298;
    public static final int common_open_on_phone = 2131296299;
    public static final int common_signin_button_text = 2131296300;
    public static final int common_signin_button_text_long = 2131296301;
    /**
     * connection_failed takes 2131296420, one more than circle_radius_multiplier_24HourMode at
     * 2131296419, even though forty-four low-numbered fields stand between those two lines. Its
     * entry, 164, means 46 high fields precede it, counted from ACCOUNT_TYPE at entry 118.
     */
    public static final int connection_failed = 2131296420;
    public static final int contacts = 2131296421;
    public static final int copy_content = 2131296422;
    public static final int create = 2131296423;
    /**
     * day (2131296424) belongs to the high count, while the two fields after it, at 2131296373 and
     * 2131296302, do not. The three sit on adjacent lines but spread numerically over entries 168,
     * 117 and 46.
     */
    public static final int day = 2131296424;
    /**
     * Entry 117, 2131296373, is the top of the low block. Entry 118 is ACCOUNT_TYPE at the head of
     * the class, so this field and ACCOUNT_TYPE are numeric neighbours while lying 108 lines
     * apart.
     */
    public static final int day_of_week_label_typeface = 2131296373;
    /**
     * Entry 46 starts a low run of eleven fields, 2131296302 to 2131296312, spread across the
     * class: this one, deleted_key, done_label, hour_picker_description, item_is_selected,
     * minute_picker_description, select_day, select_hours, select_minutes, select_year and
     * year_picker_description. They are numbered in the order they appear, so each later one holds
     * the next id.
     */
    public static final int day_picker_description = 2131296302;
    public static final int deleted_key = 2131296303;
    public static final int default_status = 2131296425;
    /**
     * The define_ names come in two forms: a few short ones such as this field and
     * define_AndroidIconics, and then the longer define_int_ list a few lines down. 'A' (65) sorts
     * before 'd' (100) in define_datetimepicker, which sorts before 'i' (105) in define_int_.
     * Between the two capitalised names, 'b' (98) beats 'n' (110).
     */
    public static final int define_AboutLibraries = 2131296426;
    public static final int define_AndroidIconics = 2131296427;
    public static final int define_datetimepicker = 2131296428;
    /**
     * Each define_int_ name shown shares its tail with a run of library_ fields further down. For
     * instance, define_int_Crouton at 2131296440 goes with the twelve library_Crouton_ fields at
     * 2131296718 to 2131296729. The define_ ids fill one stretch, 2131296426 to 2131296537, and
     * the library_ ids fill another, so the pairing is by name, not by number.
     */
    public static final int define_int_ActionBarPullToRefresh = 2131296429;
    public static final int define_int_ActionBarSherlock = 2131296430;
    public static final int define_int_ActiveAndroid = 2131296431;
    public static final int define_int_AdjustableImageView = 2131296432;
    public static final int define_int_AndroidRandomColor = 2131296433;
    public static final int define_int_AndroidTimesSquare = 2131296434;
    public static final int define_int_AndroidViewPagerIndicator = 2131296435;
    public static final int define_int_AppCompat = 2131296436;
    public static final int define_int_Butterknife = 2131296437;
    public static final int define_int_CircleImageView = 2131296438;
    public static final int define_int_Crashlytics = 2131296439;
    public static final int define_int_Crouton = 2131296440;
    /**
     * define_int_Dagger (2131296441) precedes define_int_Dagger2 (2131296442) because the shorter
     * name is a prefix of the longer. The library_ fields for the same pair sort the other way
     * round, Dagger2 first, because there the character after Dagger is compared: '2' (50) against
     * '_' (95).
     */
    public static final int define_int_Dagger = 2131296441;
    public static final int define_int_Dagger2 = 2131296442;
    public static final int define_int_ErrorView = 2131296443;
    public static final int define_int_Eventbus = 2131296444;
    /**
     * FButton sorts ahead of the field that follows because, after the shared F, 'B' (66) comes
     * before 'a' (97). The length of the names plays no part, since comparison ends at the first
     * difference.
     */
    public static final int define_int_FButton = 2131296445;
    public static final int define_int_Facebook = 2131296446;
    public static final int define_int_FloatingActionButton = 2131296447;
    public static final int define_int_GooglePlayServices = 2131296448;
    public static final int define_int_HoloGraphLibrary = 2131296449;
    public static final int define_int_Icepick = 2131296450;
    public static final int define_int_Jsoup = 2131296451;
    public static final int define_int_LeakCanary = 2131296452;
    public static final int define_int_MarkView = 2131296453;
    public static final int define_int_MaterialRangeBar = 2131296454;
    public static final int define_int_MaterialishProgress = 2131296455;
    public static final int define_int_NanoTasks = 2131296456;
    public static final int define_int_NineOldAndroids = 2131296457;
    public static final int define_int_OkHttp = 2131296458;
    public static final int define_int_Otto = 2131296459;
    public static final int define_int_PagerSlidingTabStrip = 2131296460;
    public static final int define_int_Paralloid = 2131296461;
    public static final int define_int_Picasso = 2131296462;
    public static final int define_int_Realm = 2131296463;
    public static final int define_int_RecyclerRenderers = 2131296464;
    public static final int define_int_Retrofit = 2131296465;
    public static final int define_int_ShowcaseView = 2131296466;
    public static final int define_int_Smoothprogressbar = 2131296467;
    public static final int define_int_SuperRecyclerView = 2131296468;
    public static final int define_int_SupportLibrary = 2131296469;
    public static final int define_int_Timber = 2131296470;
    public static final int define_int_WilliamChart = 2131296471;
    public static final int define_int_alexei = 2131296472;
    /**
     * From here the define_int_ names start with lower-case letters, and all of them sort after
     * the capitalised ones above because 'a' (97) exceeds 'Z' (90). Within this group a capital at
     * the eighth character, as in androidBetterpickers, androidIconify and androidStyledDialogs,
     * puts a name before androidannotations and the other all-lower-case names.
     */
    public static final int define_int_androidBetterpickers = 2131296473;
    public static final int define_int_androidIconify = 2131296474;
    public static final int define_int_androidStyledDialogs = 2131296475;
    /**
     * androidannotations (2131296476) comes after androidStyledDialogs (2131296475) because 'a'
     * (97) at the eighth character is above 'S' (83). androidasyncservice follows it because 'n'
     * (110) is below 's' (115) at the ninth character.
     */
    public static final int define_int_androidannotations = 2131296476;
    public static final int define_int_androidasyncservice = 2131296477;
    public static final int define_int_androidcountrypicker = 2131296478;
    public static final int define_int_androideasingfunctions = 2131296479;
    public static final int define_int_androidflowlayout = 2131296480;
    public static final int define_int_androidroundcornerprogressbar = 2131296481;
    public static final int define_int_androidslidinguppanel = 2131296482;
    public static final int define_int_androidswipelayout = 2131296483;
    public static final int define_int_androiduniversalimageloader = 2131296484;
    public static final int define_int_androidviewanimations = 2131296485;
    public static final int define_int_androidviewhover = 2131296486;
    public static final int define_int_bottomsheet = 2131296487;
    public static final int define_int_caldroid = 2131296488;
    public static final int define_int_calligraphy = 2131296489;
    public static final int define_int_cardsuiForAndroid = 2131296490;
    public static final int define_int_circleindicator = 2131296491;
    public static final int define_int_colorpickercollection = 2131296492;
    public static final int define_int_commonsio = 2131296493;
    public static final int define_int_dynamicrecyclerview = 2131296494;
    public static final int define_int_foursquareAndroidOauth = 2131296495;
    public static final int define_int_greendao = 2131296496;
    /**
     * define_int_gson is a prefix of define_int_gsonjodatimeserialisers, so it sorts first. The
     * matching library_ fields also put gson first, but for a different reason: library_gson_ is
     * compared character by character, and '_' (95) is below 'j' (106).
     */
    public static final int define_int_gson = 2131296497;
    public static final int define_int_gsonjodatimeserialisers = 2131296498;
    public static final int define_int_guava = 2131296499;
    public static final int define_int_hellocharts = 2131296500;
    public static final int define_int_ion = 2131296501;
    public static final int define_int_jackson = 2131296502;
    /**
     * define_int_jodaTime precedes define_int_jodatimeandroid: the two agree through joda, and
     * then 'T' (84) beats 't' (116). Capitalisation therefore decides the order even where names
     * read alike.
     */
    public static final int define_int_jodaTime = 2131296503;
    public static final int define_int_jodatimeandroid = 2131296504;
    public static final int define_int_ldialogs = 2131296505;
    public static final int define_int_libphonenumber = 2131296506;
    public static final int define_int_materialdialogs = 2131296507;
    public static final int define_int_materialedittext = 2131296508;
    public static final int define_int_materialicons = 2131296509;
    public static final int define_int_materialmenu = 2131296510;
    public static final int define_int_mpandroidchart = 2131296511;
    public static final int define_int_observablescrollview = 2131296512;
    public static final int define_int_ollie = 2131296513;
    public static final int define_int_paymill = 2131296514;
    public static final int define_int_priorityjobqueue = 2131296515;
    public static final int define_int_qcircledesigntemplate = 2131296516;
    public static final int define_int_qslide = 2131296517;
    public static final int define_int_rebound = 2131296518;
    public static final int define_int_recyclerviewanimators = 2131296519;
    public static final int define_int_robotocalendarview = 2131296520;
    /**
     * rxJavaAndroid (2131296521) comes before rxandroid (2131296522) because 'J' (74) is below 'a'
     * (97). rxandroid precedes rxjava (2131296523) because 'a' (97) is below 'j' (106).
     * rxJavaAndroid and rxjava are separate fields with separate ids despite their similar names.
     */
    public static final int define_int_rxJavaAndroid = 2131296521;
    public static final int define_int_rxandroid = 2131296522;
    public static final int define_int_rxjava = 2131296523;
    public static final int define_int_snackbar = 2131296524;
    public static final int define_int_sugarorm = 2131296525;
    public static final int define_int_systembartint = 2131296526;
    public static final int define_int_textdrawable = 2131296527;
    /**
     * The five define_license_ fields (2131296528 to 2131296532) match the five license_ groups
     * near the end of the class by name: Apache_2_0, bsd_2, bsd_3, cc30 and mit. Apache_2_0 leads
     * because 'A' (65) is the only capital among the five first letters.
     */
    public static final int define_license_Apache_2_0 = 2131296528;
    public static final int define_license_bsd_2 = 2131296529;
    public static final int define_license_bsd_3 = 2131296530;
    public static final int define_license_cc30 = 2131296531;
    public static final int define_license_mit = 2131296532;
    /**
     * define_lombok follows define_license_mit because, after define_l, 'i' (105) is below 'o'
     * (111). Like the short define_ names at the top of the group, this field and the three after
     * it have no int_ part, yet matching library_lombok_ fields still exist at 2131297424 to
     * 2131297432.
     */
    public static final int define_lombok = 2131296533;
    public static final int define_material = 2131296534;
    public static final int define_materialdrawer = 2131296535;
    public static final int define_pahojavaclient = 2131296536;
    /**
     * define_textdrawable (2131296537) and define_int_textdrawable (2131296527) both exist, ten
     * ids apart, so they are two separate resources. Both names share their tail with a single
     * library_textdrawable_ run of ten fields, 2131297658 to 2131297667.
     */
    public static final int define_textdrawable = 2131296537;
    /**
     * delete, at 2131296538, is the next high id after define_textdrawable's 2131296537. The whole
     * define_ stretch lies in the high count with no low-numbered field mixed in.
     */
    public static final int delete = 2131296538;
    /**
     * Most dgts__ fields are in the low block, but the first two are not: dgts__call_me and
     * dgts__calling take 2131296539 and 2131296540 in the high count, while dgts__cancel right
     * after them is entry 57. The prefix draws ids from both sequences: five high dgts__ ids and
     * forty-one low ones. call_me sorts before calling because '_' (95) is below 'i' (105).
     */
    public static final int dgts__call_me = 2131296539;
    public static final int dgts__calling = 2131296540;
    /**
     * dgts__cancel opens the low run of entries 57 to 100, which carries on through dgts_verifying
     * at 2131296356. The run covers forty-four fields and steps over the high dgts__ ids
     * interleaved with it.
     */
    public static final int dgts__cancel = 2131296313;
    public static final int dgts__communication_error = 2131296314;
    public static final int dgts__confirmation_code = 2131296315;
    public static final int dgts__confirmation_edit_hint = 2131296316;
    public static final int dgts__confirmation_error = 2131296317;
    public static final int dgts__confirmation_error_alternative = 2131296318;
    public static final int dgts__confirmation_expired = 2131296319;
    public static final int dgts__confirmation_send_text = 2131296320;
    public static final int dgts__confirmation_sending_text = 2131296321;
    public static final int dgts__confirmation_sent_text = 2131296322;
    public static final int dgts__confirmation_sms = 2131296323;
    /**
     * dgts__country_spinner_format (2131296541) is a high id inside the low dgts__ run: the fields
     * on either side of it are entries 67 and 68. In the high count it follows dgts__calling at
     * 2131296540, twelve lines up.
     */
    public static final int dgts__country_spinner_format = 2131296541;
    public static final int dgts__create_account_text = 2131296324;
    public static final int dgts__creating_account_text = 2131296325;
    public static final int dgts__digits_logo_desc = 2131296326;
    public static final int dgts__digits_logo_name_desc = 2131296327;
    public static final int dgts__dismiss = 2131296328;
    public static final int dgts__find_your_friends = 2131296329;
    public static final int dgts__image_header_description = 2131296330;
    public static final int dgts__login_digits_text = 2131296331;
    public static final int dgts__network_error = 2131296332;
    public static final int dgts__not_now = 2131296333;
    public static final int dgts__okay = 2131296334;
    public static final int dgts__phone_number_edit_hint = 2131296335;
    public static final int dgts__phone_number_text = 2131296336;
    public static final int dgts__pin_code_verification_title = 2131296337;
    public static final int dgts__resend = 2131296338;
    public static final int dgts__resend_confirmation_text = 2131296339;
    public static final int dgts__sign_in = 2131296340;
    public static final int dgts__sign_in_error = 2131296341;
    public static final int dgts__sign_in_twitter = 2131296342;
    public static final int dgts__signing_in = 2131296343;
    public static final int dgts__success_desc = 2131296344;
    public static final int dgts__terms_text = 2131296345;
    /**
     * dgts__terms_text_call_me (2131296542) continues the high count, while dgts__terms_text above
     * it and dgts__terms_text_create below it are low entries 89 and 90. The suffixes sort by the
     * prefix rule and then by character code: terms_text, terms_text_call_me, terms_text_create,
     * terms_text_sign_in.
     */
    public static final int dgts__terms_text_call_me = 2131296542;
    public static final int dgts__terms_text_create = 2131296346;
    public static final int dgts__terms_text_sign_in = 2131296347;
    public static final int dgts__try_again = 2131296348;
    public static final int dgts__try_again_confirmation = 2131296349;
    public static final int dgts__try_again_phone_number = 2131296350;
    public static final int dgts__try_another_phone = 2131296351;
    /**
     * dgts__unsupported_operator_error, at 2131296543, is the last high dgts__ id. The next high
     * id, 2131296544, belongs to dial six lines down.
     */
    public static final int dgts__unsupported_operator_error = 2131296543;
    public static final int dgts__upload_contacts = 2131296352;
    public static final int dgts__verification_code = 2131296353;
    /**
     * A single underscore after dgts sorts after every dgts__ name, because at the fifth character
     * 'p' (112) and 'v' (118) both exceed '_' (95). These three single-underscore fields still
     * take low ids, 98 to 100, continuing straight on from dgts__verification_code at 97.
     */
    public static final int dgts_pin_code_terms = 2131296354;
    public static final int dgts_verify = 2131296355;
    public static final int dgts_verifying = 2131296356;
    /**
     * dial comes after the dgts names because 'g' (103) is below 'i' (105) at the second
     * character. Its id 2131296544 takes up the high count where dgts__unsupported_operator_error
     * left it.
     */
    public static final int dial = 2131296544;
    public static final int done = 2131296545;
    /**
     * done_label is entry 48 of the low run that began at day_picker_description. done above it
     * (2131296545) and drawer_close below it (2131296546) are consecutive in the high count. So
     * done and done_label, though adjacent by name, are far apart by id: entries 289 and 48.
     */
    public static final int done_label = 2131296304;
    public static final int drawer_close = 2131296546;
    public static final int drawer_open = 2131296547;
    public static final int edit = 2131296548;
    public static final int enter_new_status_to_update = 2131296549;
    public static final int error_occurred = 2131296550;
    public static final int favorites = 2131296551;
    public static final int forward = 2131296552;
    public static final int forward_chat = 2131296553;
    public static final int friend_registered = 2131296554;
    public static final int friends_on_yolo = 2131296555;
    public static final int general = 2131296556;
    public static final int hello_blank_fragment = 2131296557;
    public static final int hello_world = 2131296558;
    public static final int help_and_feedback = 2131296559;
    public static final int hour = 2131296560;
    /**
     * hour_picker_description is low entry 49, the next after done_label. hour above it is
     * 2131296560 and html_typing below it is 2131296561: consecutive high ids that step over this
     * field.
     */
    public static final int hour_picker_description = 2131296305;
    public static final int html_typing = 2131296561;
    public static final int image_save_prefix = 2131296562;
    public static final int image_uploading_in_bg = 2131296563;
    public static final int incorrect = 2131296564;
    public static final int invite_friends = 2131296565;
    /**
     * invite_successfully_sent precedes invites_successfully_sent because, after the shared
     * invite, '_' (95) is below 's' (115). Their ids, 2131296566 and 2131296567, are adjacent, so
     * they are two distinct strings.
     */
    public static final int invite_successfully_sent = 2131296566;
    public static final int invites_successfully_sent = 2131296567;
    public static final int is_now_on_YOLO = 2131296568;
    /**
     * item_is_selected, entry 50, is the next low id after hour_picker_description. The high count
     * passes it by, going from 2131296568 on the line above to 2131296569 on the line below.
     */
    public static final int item_is_selected = 2131296306;
    public static final int just_now = 2131296569;
    public static final int kit_name = 2131296570;
    public static final int last = 2131296571;
    public static final int last_seen = 2131296572;
    public static final int last_year = 2131296573;
    public static final int lets_ping = 2131296574;
    /**
     * The library_ fields come in one run per library, each numbered consecutively; this run is
     * 2131296575 to 2131296585, eleven ids. Within a run the suffixes keep character order:
     * author, authorWebsite, classPath, isOpenSource, libraryDescription, libraryName,
     * libraryVersion, libraryWebsite, licenseId, owner, repositoryLink, year. A run may leave some
     * out; this one has no classPath. For example, libraryWebsite precedes licenseId because 'b'
     * (98) is below 'c' (99) at the third character.
     */
    public static final int library_AboutLibraries_author = 2131296575;
    public static final int library_AboutLibraries_authorWebsite = 2131296576;
    public static final int library_AboutLibraries_isOpenSource = 2131296577;
    public static final int library_AboutLibraries_libraryDescription = 2131296578;
    public static final int library_AboutLibraries_libraryName = 2131296579;
    public static final int library_AboutLibraries_libraryVersion = 2131296580;
    public static final int library_AboutLibraries_libraryWebsite = 2131296581;
    public static final int library_AboutLibraries_licenseId = 2131296582;
    public static final int library_AboutLibraries_owner = 2131296583;
    public static final int library_AboutLibraries_repositoryLink = 2131296584;
    public static final int library_AboutLibraries_year = 2131296585;
    /**
     * This run has classPath but no authorWebsite, and holds eleven fields from 2131296586 to
     * 2131296596. Runs therefore do not share one shape or length, and stepping a fixed number of
     * ids from a run's first field can land in another library.
     */
    public static final int library_ActionBarPullToRefresh_author = 2131296586;
    public static final int library_ActionBarPullToRefresh_classPath = 2131296587;
    public static final int library_ActionBarPullToRefresh_isOpenSource = 2131296588;
    public static final int library_ActionBarPullToRefresh_libraryDescription = 2131296589;
    public static final int library_ActionBarPullToRefresh_libraryName = 2131296590;
    public static final int library_ActionBarPullToRefresh_libraryVersion = 2131296591;
    public static final int library_ActionBarPullToRefresh_libraryWebsite = 2131296592;
    public static final int library_ActionBarPullToRefresh_licenseId = 2131296593;
    public static final int library_ActionBarPullToRefresh_owner = 2131296594;
    public static final int library_ActionBarPullToRefresh_repositoryLink = 2131296595;
    public static final int library_ActionBarPullToRefresh_year = 2131296596;
    /**
     * This run is thirteen fields long, 2131296597 to 2131296609, and is the first to include
     * licenseVersion, which follows licenseId because 'I' (73) is below 'V' (86).
     * ActionBarPullToRefresh above precedes ActionBarSherlock because 'P' (80) is below 'S' (83).
     */
    public static final int library_ActionBarSherlock_author = 2131296597;
    public static final int library_ActionBarSherlock_authorWebsite = 2131296598;
    public static final int library_ActionBarSherlock_classPath = 2131296599;
    public static final int library_ActionBarSherlock_isOpenSource = 2131296600;
    public static final int library_ActionBarSherlock_libraryDescription = 2131296601;
    public static final int library_ActionBarSherlock_libraryName = 2131296602;
    public static final int library_ActionBarSherlock_libraryVersion = 2131296603;
    public static final int library_ActionBarSherlock_libraryWebsite = 2131296604;
    public static final int library_ActionBarSherlock_licenseId = 2131296605;
    public static final int library_ActionBarSherlock_licenseVersion = 2131296606;
    public static final int library_ActionBarSherlock_owner = 2131296607;
    public static final int library_ActionBarSherlock_repositoryLink = 2131296608;
    public static final int library_ActionBarSherlock_year = 2131296609;
    /**
     * ActiveAndroid follows the two ActionBar runs because at the fifth character 'o' (111) is
     * below 'v' (118). Its twelve fields run from 2131296610 to 2131296621.
     */
    public static final int library_ActiveAndroid_author = 2131296610;
    public static final int library_ActiveAndroid_authorWebsite = 2131296611;
    public static final int library_ActiveAndroid_classPath = 2131296612;
    public static final int library_ActiveAndroid_isOpenSource = 2131296613;
    public static final int library_ActiveAndroid_libraryDescription = 2131296614;
    public static final int library_ActiveAndroid_libraryName = 2131296615;
    public static final int library_ActiveAndroid_libraryVersion = 2131296616;
    public static final int library_ActiveAndroid_libraryWebsite = 2131296617;
    public static final int library_ActiveAndroid_licenseId = 2131296618;
    public static final int library_ActiveAndroid_owner = 2131296619;
    public static final int library_ActiveAndroid_repositoryLink = 2131296620;
    public static final int library_ActiveAndroid_year = 2131296621;
    /**
     * AdjustableImageView has ten fields, 2131296622 to 2131296631, and no owner or year. It
     * precedes the Android runs because 'd' (100) is below 'n' (110) at the second character.
     */
    public static final int library_AdjustableImageView_author = 2131296622;
    public static final int library_AdjustableImageView_authorWebsite = 2131296623;
    public static final int library_AdjustableImageView_classPath = 2131296624;
    public static final int library_AdjustableImageView_isOpenSource = 2131296625;
    public static final int library_AdjustableImageView_libraryDescription = 2131296626;
    public static final int library_AdjustableImageView_libraryName = 2131296627;
    public static final int library_AdjustableImageView_libraryVersion = 2131296628;
    public static final int library_AdjustableImageView_libraryWebsite = 2131296629;
    public static final int library_AdjustableImageView_licenseId = 2131296630;
    public static final int library_AdjustableImageView_repositoryLink = 2131296631;
    public static final int library_AndroidIconics_author = 2131296632;
    public static final int library_AndroidIconics_authorWebsite = 2131296633;
    public static final int library_AndroidIconics_isOpenSource = 2131296634;
    public static final int library_AndroidIconics_libraryDescription = 2131296635;
    public static final int library_AndroidIconics_libraryName = 2131296636;
    public static final int library_AndroidIconics_libraryVersion = 2131296637;
    public static final int library_AndroidIconics_libraryWebsite = 2131296638;
    public static final int library_AndroidIconics_licenseId = 2131296639;
    public static final int library_AndroidIconics_owner = 2131296640;
    public static final int library_AndroidIconics_repositoryLink = 2131296641;
    public static final int library_AndroidIconics_year = 2131296642;
    public static final int library_AndroidRandomColor_author = 2131296643;
    public static final int library_AndroidRandomColor_authorWebsite = 2131296644;
    public static final int library_AndroidRandomColor_classPath = 2131296645;
    public static final int library_AndroidRandomColor_isOpenSource = 2131296646;
    public static final int library_AndroidRandomColor_libraryDescription = 2131296647;
    public static final int library_AndroidRandomColor_libraryName = 2131296648;
    public static final int library_AndroidRandomColor_libraryVersion = 2131296649;
    public static final int library_AndroidRandomColor_libraryWebsite = 2131296650;
    public static final int library_AndroidRandomColor_licenseId = 2131296651;
    public static final int library_AndroidRandomColor_repositoryLink = 2131296652;
    public static final int library_AndroidTimesSquare_author = 2131296653;
    public static final int library_AndroidTimesSquare_classPath = 2131296654;
    public static final int library_AndroidTimesSquare_isOpenSource = 2131296655;
    public static final int library_AndroidTimesSquare_libraryDescription = 2131296656;
    public static final int library_AndroidTimesSquare_libraryName = 2131296657;
    public static final int library_AndroidTimesSquare_libraryVersion = 2131296658;
    public static final int library_AndroidTimesSquare_libraryWebsite = 2131296659;
    public static final int library_AndroidTimesSquare_licenseId = 2131296660;
    public static final int library_AndroidTimesSquare_owner = 2131296661;
    public static final int library_AndroidTimesSquare_repositoryLink = 2131296662;
    public static final int library_AndroidTimesSquare_year = 2131296663;
    public static final int library_AndroidViewPagerIndicator_author = 2131296664;
    public static final int library_AndroidViewPagerIndicator_authorWebsite = 2131296665;
    public static final int library_AndroidViewPagerIndicator_classPath = 2131296666;
    public static final int library_AndroidViewPagerIndicator_isOpenSource = 2131296667;
    public static final int library_AndroidViewPagerIndicator_libraryDescription = 2131296668;
    public static final int library_AndroidViewPagerIndicator_libraryName = 2131296669;
    public static final int library_AndroidViewPagerIndicator_libraryVersion = 2131296670;
    public static final int library_AndroidViewPagerIndicator_libraryWebsite = 2131296671;
    public static final int library_AndroidViewPagerIndicator_owner = 2131296672;
    public static final int library_AndroidViewPagerIndicator_repositoryLink = 2131296673;
    public static final int library_AndroidViewPagerIndicator_year = 2131296674;
    /**
     * library_AndroidViewPager_licenseId sorts after the whole AndroidViewPagerIndicator run:
     * after the shared AndroidViewPager, '_' (95) is compared with 'I' (73) and loses. Its id,
     * 2131296675, is one more than the year field above it, so the numbering ran in this same
     * order.
     */
    public static final int library_AndroidViewPager_licenseId = 2131296675;
    /**
     * AppCompat has neither classPath nor libraryVersion: ten fields, 2131296676 to 2131296685.
     * 'p' (112) in App is above 'n' (110) in And, so this run follows every Android run.
     */
    public static final int library_AppCompat_author = 2131296676;
    public static final int library_AppCompat_authorWebsite = 2131296677;
    public static final int library_AppCompat_isOpenSource = 2131296678;
    public static final int library_AppCompat_libraryDescription = 2131296679;
    public static final int library_AppCompat_libraryName = 2131296680;
    public static final int library_AppCompat_libraryWebsite = 2131296681;
    public static final int library_AppCompat_licenseId = 2131296682;
    public static final int library_AppCompat_owner = 2131296683;
    public static final int library_AppCompat_repositoryLink = 2131296684;
    public static final int library_AppCompat_year = 2131296685;
    /**
     * Butterknife has eleven fields, 2131296686 to 2131296696, with classPath but no
     * authorWebsite: the same shape as the ActionBarPullToRefresh run.
     */
    public static final int library_Butterknife_author = 2131296686;
    public static final int library_Butterknife_classPath = 2131296687;
    public static final int library_Butterknife_isOpenSource = 2131296688;
    public static final int library_Butterknife_libraryDescription = 2131296689;
    public static final int library_Butterknife_libraryName = 2131296690;
    public static final int library_Butterknife_libraryVersion = 2131296691;
    public static final int library_Butterknife_libraryWebsite = 2131296692;
    public static final int library_Butterknife_licenseId = 2131296693;
    public static final int library_Butterknife_owner = 2131296694;
    public static final int library_Butterknife_repositoryLink = 2131296695;
    public static final int library_Butterknife_year = 2131296696;
    /**
     * CircleImageView has ten fields, 2131296697 to 2131296706, without owner or year, so the ids
     * of its neighbours cannot be found by counting a fixed eleven or twelve from here.
     */
    public static final int library_CircleImageView_author = 2131296697;
    public static final int library_CircleImageView_authorWebsite = 2131296698;
    public static final int library_CircleImageView_classPath = 2131296699;
    public static final int library_CircleImageView_isOpenSource = 2131296700;
    public static final int library_CircleImageView_libraryDescription = 2131296701;
    public static final int library_CircleImageView_libraryName = 2131296702;
    public static final int library_CircleImageView_libraryVersion = 2131296703;
    public static final int library_CircleImageView_libraryWebsite = 2131296704;
    public static final int library_CircleImageView_licenseId = 2131296705;
    public static final int library_CircleImageView_repositoryLink = 2131296706;
    public static final int library_Crashlytics_author = 2131296707;
    public static final int library_Crashlytics_authorWebsite = 2131296708;
    public static final int library_Crashlytics_classPath = 2131296709;
    public static final int library_Crashlytics_isOpenSource = 2131296710;
    public static final int library_Crashlytics_libraryDescription = 2131296711;
    public static final int library_Crashlytics_libraryName = 2131296712;
    public static final int library_Crashlytics_libraryWebsite = 2131296713;
    public static final int library_Crashlytics_licenseId = 2131296714;
    public static final int library_Crashlytics_owner = 2131296715;
    public static final int library_Crashlytics_repositoryLink = 2131296716;
    public static final int library_Crashlytics_year = 2131296717;
    /**
     * Crouton holds twelve fields, 2131296718 to 2131296729. It follows the Cra run above because
     * 'a' (97) is below 'o' (111) at the third character, and that run follows CircleImageView
     * because 'i' (105) is below 'r' (114).
     */
    public static final int library_Crouton_author = 2131296718;
    public static final int library_Crouton_authorWebsite = 2131296719;
    public static final int library_Crouton_classPath = 2131296720;
    public static final int library_Crouton_isOpenSource = 2131296721;
    public static final int library_Crouton_libraryDescription = 2131296722;
    public static final int library_Crouton_libraryName = 2131296723;
    public static final int library_Crouton_libraryVersion = 2131296724;
    public static final int library_Crouton_libraryWebsite = 2131296725;
    public static final int library_Crouton_licenseId = 2131296726;
    public static final int library_Crouton_owner = 2131296727;
    public static final int library_Crouton_repositoryLink = 2131296728;
    public static final int library_Crouton_year = 2131296729;
    /**
     * There are two eleven-field runs here. Because of the character rule, the Dagger2 run takes
     * the lower ids, 2131296730 to 2131296740, and the Dagger run follows at 2131296741 to
     * 2131296751.
     */
    public static final int library_Dagger2_author = 2131296730;
    public static final int library_Dagger2_classPath = 2131296731;
    public static final int library_Dagger2_isOpenSource = 2131296732;
    public static final int library_Dagger2_libraryDescription = 2131296733;
    public static final int library_Dagger2_libraryName = 2131296734;
    public static final int library_Dagger2_libraryVersion = 2131296735;
    public static final int library_Dagger2_libraryWebsite = 2131296736;
    public static final int library_Dagger2_licenseId = 2131296737;
    public static final int library_Dagger2_owner = 2131296738;
    public static final int library_Dagger2_repositoryLink = 2131296739;
    public static final int library_Dagger2_year = 2131296740;
    public static final int library_Dagger_author = 2131296741;
    public static final int library_Dagger_classPath = 2131296742;
    public static final int library_Dagger_isOpenSource = 2131296743;
    public static final int library_Dagger_libraryDescription = 2131296744;
    public static final int library_Dagger_libraryName = 2131296745;
    public static final int library_Dagger_libraryVersion = 2131296746;
    public static final int library_Dagger_libraryWebsite = 2131296747;
    public static final int library_Dagger_licenseId = 2131296748;
    public static final int library_Dagger_owner = 2131296749;
    public static final int library_Dagger_repositoryLink = 2131296750;
    public static final int library_Dagger_year = 2131296751;
    /**
     * ErrorView has ten fields, 2131296752 to 2131296761. Eventbus follows it because 'r' (114) is
     * below 'v' (118) at the third character, and it adds owner and year for eleven fields.
     */
    public static final int library_ErrorView_author = 2131296752;
    public static final int library_ErrorView_authorWebsite = 2131296753;
    public static final int library_ErrorView_classPath = 2131296754;
    public static final int library_ErrorView_isOpenSource = 2131296755;
    public static final int library_ErrorView_libraryDescription = 2131296756;
    public static final int library_ErrorView_libraryName = 2131296757;
    public static final int library_ErrorView_libraryVersion = 2131296758;
    public static final int library_ErrorView_libraryWebsite = 2131296759;
    public static final int library_ErrorView_licenseId = 2131296760;
    public static final int library_ErrorView_repositoryLink = 2131296761;
    public static final int library_Eventbus_author = 2131296762;
    public static final int library_Eventbus_classPath = 2131296763;
    public static final int library_Eventbus_isOpenSource = 2131296764;
    public static final int library_Eventbus_libraryDescription = 2131296765;
    public static final int library_Eventbus_libraryName = 2131296766;
    public static final int library_Eventbus_libraryVersion = 2131296767;
    public static final int library_Eventbus_libraryWebsite = 2131296768;
    public static final int library_Eventbus_licenseId = 2131296769;
    public static final int library_Eventbus_owner = 2131296770;
    public static final int library_Eventbus_repositoryLink = 2131296771;
    public static final int library_Eventbus_year = 2131296772;
    /**
     * FButton has twelve fields, 2131296773 to 2131296784, including authorWebsite, classPath,
     * owner and year.
     */
    public static final int library_FButton_author = 2131296773;
    public static final int library_FButton_authorWebsite = 2131296774;
    public static final int library_FButton_classPath = 2131296775;
    public static final int library_FButton_isOpenSource = 2131296776;
    public static final int library_FButton_libraryDescription = 2131296777;
    public static final int library_FButton_libraryName = 2131296778;
    public static final int library_FButton_libraryVersion = 2131296779;
    public static final int library_FButton_libraryWebsite = 2131296780;
    public static final int library_FButton_licenseId = 2131296781;
    public static final int library_FButton_owner = 2131296782;
    public static final int library_FButton_repositoryLink = 2131296783;
    public static final int library_FButton_year = 2131296784;
    public static final int library_Facebook_author = 2131296785;
    public static final int library_Facebook_authorWebsite = 2131296786;
    public static final int library_Facebook_classPath = 2131296787;
    public static final int library_Facebook_isOpenSource = 2131296788;
    public static final int library_Facebook_libraryDescription = 2131296789;
    public static final int library_Facebook_libraryName = 2131296790;
    public static final int library_Facebook_libraryWebsite = 2131296791;
    public static final int library_Facebook_licenseId = 2131296792;
    public static final int library_Facebook_owner = 2131296793;
    public static final int library_Facebook_repositoryLink = 2131296794;
    public static final int library_Facebook_year = 2131296795;
    /**
     * FloatingActionButton has nine fields, 2131296796 to 2131296804, with no classPath, owner or
     * year. It follows the two runs above because at the second character 'l' (108) is above both
     * 'B' (66) and 'a' (97).
     */
    public static final int library_FloatingActionButton_author = 2131296796;
    public static final int library_FloatingActionButton_authorWebsite = 2131296797;
    public static final int library_FloatingActionButton_isOpenSource = 2131296798;
    public static final int library_FloatingActionButton_libraryDescription = 2131296799;
    public static final int library_FloatingActionButton_libraryName = 2131296800;
    public static final int library_FloatingActionButton_libraryVersion = 2131296801;
    public static final int library_FloatingActionButton_libraryWebsite = 2131296802;
    public static final int library_FloatingActionButton_licenseId = 2131296803;
    public static final int library_FloatingActionButton_repositoryLink = 2131296804;
    public static final int library_GooglePlayServices_author = 2131296805;
    public static final int library_GooglePlayServices_authorWebsite = 2131296806;
    public static final int library_GooglePlayServices_isOpenSource = 2131296807;
    public static final int library_GooglePlayServices_libraryDescription = 2131296808;
    public static final int library_GooglePlayServices_libraryName = 2131296809;
    public static final int library_GooglePlayServices_libraryWebsite = 2131296810;
    public static final int library_GooglePlayServices_licenseId = 2131296811;
    public static final int library_GooglePlayServices_owner = 2131296812;
    public static final int library_GooglePlayServices_repositoryLink = 2131296813;
    public static final int library_GooglePlayServices_year = 2131296814;
    /**
     * HoloGraphLibrary has twelve fields, 2131296815 to 2131296826. The runs that follow, from
     * Icepick to NanoTasks, each have ten fields without owner or year.
     */
    public static final int library_HoloGraphLibrary_author = 2131296815;
    public static final int library_HoloGraphLibrary_authorWebsite = 2131296816;
    public static final int library_HoloGraphLibrary_classPath = 2131296817;
    public static final int library_HoloGraphLibrary_isOpenSource = 2131296818;
    public static final int library_HoloGraphLibrary_libraryDescription = 2131296819;
    public static final int library_HoloGraphLibrary_libraryName = 2131296820;
    public static final int library_HoloGraphLibrary_libraryVersion = 2131296821;
    public static final int library_HoloGraphLibrary_libraryWebsite = 2131296822;
    public static final int library_HoloGraphLibrary_licenseId = 2131296823;
    public static final int library_HoloGraphLibrary_owner = 2131296824;
    public static final int library_HoloGraphLibrary_repositoryLink = 2131296825;
    public static final int library_HoloGraphLibrary_year = 2131296826;
    public static final int library_Icepick_author = 2131296827;
    public static final int library_Icepick_authorWebsite = 2131296828;
    public static final int library_Icepick_classPath = 2131296829;
    public static final int library_Icepick_isOpenSource = 2131296830;
    public static final int library_Icepick_libraryDescription = 2131296831;
    public static final int library_Icepick_libraryName = 2131296832;
    public static final int library_Icepick_libraryVersion = 2131296833;
    public static final int library_Icepick_libraryWebsite = 2131296834;
    public static final int library_Icepick_licenseId = 2131296835;
    public static final int library_Icepick_repositoryLink = 2131296836;
    public static final int library_Jsoup_author = 2131296837;
    public static final int library_Jsoup_authorWebsite = 2131296838;
    public static final int library_Jsoup_classPath = 2131296839;
    public static final int library_Jsoup_isOpenSource = 2131296840;
    public static final int library_Jsoup_libraryDescription = 2131296841;
    public static final int library_Jsoup_libraryName = 2131296842;
    public static final int library_Jsoup_libraryVersion = 2131296843;
    public static final int library_Jsoup_libraryWebsite = 2131296844;
    public static final int library_Jsoup_licenseId = 2131296845;
    public static final int library_Jsoup_repositoryLink = 2131296846;
    public static final int library_LeakCanary_author = 2131296847;
    public static final int library_LeakCanary_authorWebsite = 2131296848;
    public static final int library_LeakCanary_classPath = 2131296849;
    public static final int library_LeakCanary_isOpenSource = 2131296850;
    public static final int library_LeakCanary_libraryDescription = 2131296851;
    public static final int library_LeakCanary_libraryName = 2131296852;
    public static final int library_LeakCanary_libraryVersion = 2131296853;
    public static final int library_LeakCanary_libraryWebsite = 2131296854;
    public static final int library_LeakCanary_licenseId = 2131296855;
    public static final int library_LeakCanary_repositoryLink = 2131296856;
    public static final int library_MarkView_author = 2131296857;
    public static final int library_MarkView_authorWebsite = 2131296858;
    public static final int library_MarkView_classPath = 2131296859;
    public static final int library_MarkView_isOpenSource = 2131296860;
    public static final int library_MarkView_libraryDescription = 2131296861;
    public static final int library_MarkView_libraryName = 2131296862;
    public static final int library_MarkView_libraryVersion = 2131296863;
    public static final int library_MarkView_libraryWebsite = 2131296864;
    public static final int library_MarkView_licenseId = 2131296865;
    public static final int library_MarkView_repositoryLink = 2131296866;
    /**
     * MaterialRangeBar precedes MaterialishProgress because, after Material, 'R' (82) is below 'i'
     * (105). Each run has ten fields: 2131296867 to 2131296876 and 2131296877 to 2131296886.
     */
    public static final int library_MaterialRangeBar_author = 2131296867;
    public static final int library_MaterialRangeBar_authorWebsite = 2131296868;
    public static final int library_MaterialRangeBar_classPath = 2131296869;
    public static final int library_MaterialRangeBar_isOpenSource = 2131296870;
    public static final int library_MaterialRangeBar_libraryDescription = 2131296871;
    public static final int library_MaterialRangeBar_libraryName = 2131296872;
    public static final int library_MaterialRangeBar_libraryVersion = 2131296873;
    public static final int library_MaterialRangeBar_libraryWebsite = 2131296874;
    public static final int library_MaterialRangeBar_licenseId = 2131296875;
    public static final int library_MaterialRangeBar_repositoryLink = 2131296876;
    public static final int library_MaterialishProgress_author = 2131296877;
    public static final int library_MaterialishProgress_authorWebsite = 2131296878;
    public static final int library_MaterialishProgress_classPath = 2131296879;
    public static final int library_MaterialishProgress_isOpenSource = 2131296880;
    public static final int library_MaterialishProgress_libraryDescription = 2131296881;
    public static final int library_MaterialishProgress_libraryName = 2131296882;
    public static final int library_MaterialishProgress_libraryVersion = 2131296883;
    public static final int library_MaterialishProgress_libraryWebsite = 2131296884;
    public static final int library_MaterialishProgress_licenseId = 2131296885;
    public static final int library_MaterialishProgress_repositoryLink = 2131296886;
    public static final int library_NanoTasks_author = 2131296887;
    public static final int library_NanoTasks_authorWebsite = 2131296888;
    public static final int library_NanoTasks_classPath = 2131296889;
    public static final int library_NanoTasks_isOpenSource = 2131296890;
    public static final int library_NanoTasks_libraryDescription = 2131296891;
    public static final int library_NanoTasks_libraryName = 2131296892;
    public static final int library_NanoTasks_libraryVersion = 2131296893;
    public static final int library_NanoTasks_libraryWebsite = 2131296894;
    public static final int library_NanoTasks_licenseId = 2131296895;
    public static final int library_NanoTasks_repositoryLink = 2131296896;
    /**
     * NineOldAndroids has twelve fields, 2131296897 to 2131296908, and follows NanoTasks because
     * 'a' (97) is below 'i' (105).
     */
    public static final int library_NineOldAndroids_author = 2131296897;
    public static final int library_NineOldAndroids_authorWebsite = 2131296898;
    public static final int library_NineOldAndroids_classPath = 2131296899;
    public static final int library_NineOldAndroids_isOpenSource = 2131296900;
    public static final int library_NineOldAndroids_libraryDescription = 2131296901;
    public static final int library_NineOldAndroids_libraryName = 2131296902;
    public static final int library_NineOldAndroids_libraryVersion = 2131296903;
    public static final int library_NineOldAndroids_libraryWebsite = 2131296904;
    public static final int library_NineOldAndroids_licenseId = 2131296905;
    public static final int library_NineOldAndroids_owner = 2131296906;
    public static final int library_NineOldAndroids_repositoryLink = 2131296907;
    public static final int library_NineOldAndroids_year = 2131296908;
    /**
     * OkHttp has eleven fields, 2131296909 to 2131296919. Otto follows it with nine, because 'k'
     * (107) is below 't' (116) at the second character.
     */
    public static final int library_OkHttp_author = 2131296909;
    public static final int library_OkHttp_classPath = 2131296910;
    public static final int library_OkHttp_isOpenSource = 2131296911;
    public static final int library_OkHttp_libraryDescription = 2131296912;
    public static final int library_OkHttp_libraryName = 2131296913;
    public static final int library_OkHttp_libraryVersion = 2131296914;
    public static final int library_OkHttp_libraryWebsite = 2131296915;
    public static final int library_OkHttp_licenseId = 2131296916;
    public static final int library_OkHttp_owner = 2131296917;
    public static final int library_OkHttp_repositoryLink = 2131296918;
    public static final int library_OkHttp_year = 2131296919;
    public static final int library_Otto_author = 2131296920;
    public static final int library_Otto_authorWebsite = 2131296921;
    public static final int library_Otto_isOpenSource = 2131296922;
    public static final int library_Otto_libraryDescription = 2131296923;
    public static final int library_Otto_libraryName = 2131296924;
    public static final int library_Otto_libraryVersion = 2131296925;
    public static final int library_Otto_libraryWebsite = 2131296926;
    public static final int library_Otto_licenseId = 2131296927;
    public static final int library_Otto_repositoryLink = 2131296928;
    /**
     * PagerSlidingTabStrip, Paralloid and Picasso each have eleven fields. Pag precedes Par
     * because 'g' (103) is below 'r' (114), and both precede Pi because 'a' (97) is below 'i'
     * (105).
     */
    public static final int library_PagerSlidingTabStrip_author = 2131296929;
    public static final int library_PagerSlidingTabStrip_classPath = 2131296930;
    public static final int library_PagerSlidingTabStrip_isOpenSource = 2131296931;
    public static final int library_PagerSlidingTabStrip_libraryDescription = 2131296932;
    public static final int library_PagerSlidingTabStrip_libraryName = 2131296933;
    public static final int library_PagerSlidingTabStrip_libraryVersion = 2131296934;
    public static final int library_PagerSlidingTabStrip_libraryWebsite = 2131296935;
    public static final int library_PagerSlidingTabStrip_licenseId = 2131296936;
    public static final int library_PagerSlidingTabStrip_owner = 2131296937;
    public static final int library_PagerSlidingTabStrip_repositoryLink = 2131296938;
    public static final int library_PagerSlidingTabStrip_year = 2131296939;
    public static final int library_Paralloid_author = 2131296940;
    public static final int library_Paralloid_classPath = 2131296941;
    public static final int library_Paralloid_isOpenSource = 2131296942;
    public static final int library_Paralloid_libraryDescription = 2131296943;
    public static final int library_Paralloid_libraryName = 2131296944;
    public static final int library_Paralloid_libraryVersion = 2131296945;
    public static final int library_Paralloid_libraryWebsite = 2131296946;
    public static final int library_Paralloid_licenseId = 2131296947;
    public static final int library_Paralloid_owner = 2131296948;
    public static final int library_Paralloid_repositoryLink = 2131296949;
    public static final int library_Paralloid_year = 2131296950;
    public static final int library_Picasso_author = 2131296951;
    public static final int library_Picasso_classPath = 2131296952;
    public static final int library_Picasso_isOpenSource = 2131296953;
    public static final int library_Picasso_libraryDescription = 2131296954;
    public static final int library_Picasso_libraryName = 2131296955;
    public static final int library_Picasso_libraryVersion = 2131296956;
    public static final int library_Picasso_libraryWebsite = 2131296957;
    public static final int library_Picasso_licenseId = 2131296958;
    public static final int library_Picasso_owner = 2131296959;
    public static final int library_Picasso_repositoryLink = 2131296960;
    public static final int library_Picasso_year = 2131296961;
    /**
     * Realm, RecyclerRenderers and Retrofit sort by their third character: 'a', 'c', 't'. They
     * hold ten, ten and eleven fields, from 2131296962 through 2131296992.
     */
    public static final int library_Realm_author = 2131296962;
    public static final int library_Realm_authorWebsite = 2131296963;
    public static final int library_Realm_classPath = 2131296964;
    public static final int library_Realm_isOpenSource = 2131296965;
    public static final int library_Realm_libraryDescription = 2131296966;
    public static final int library_Realm_libraryName = 2131296967;
    public static final int library_Realm_libraryVersion = 2131296968;
    public static final int library_Realm_libraryWebsite = 2131296969;
    public static final int library_Realm_licenseId = 2131296970;
    public static final int library_Realm_repositoryLink = 2131296971;
    public static final int library_RecyclerRenderers_author = 2131296972;
    public static final int library_RecyclerRenderers_authorWebsite = 2131296973;
    public static final int library_RecyclerRenderers_classPath = 2131296974;
    public static final int library_RecyclerRenderers_isOpenSource = 2131296975;
    public static final int library_RecyclerRenderers_libraryDescription = 2131296976;
    public static final int library_RecyclerRenderers_libraryName = 2131296977;
    public static final int library_RecyclerRenderers_libraryVersion = 2131296978;
    public static final int library_RecyclerRenderers_libraryWebsite = 2131296979;
    public static final int library_RecyclerRenderers_licenseId = 2131296980;
    public static final int library_RecyclerRenderers_repositoryLink = 2131296981;
    public static final int library_Retrofit_author = 2131296982;
    public static final int library_Retrofit_classPath = 2131296983;
    public static final int library_Retrofit_isOpenSource = 2131296984;
    public static final int library_Retrofit_libraryDescription = 2131296985;
    public static final int library_Retrofit_libraryName = 2131296986;
    public static final int library_Retrofit_libraryVersion = 2131296987;
    public static final int library_Retrofit_libraryWebsite = 2131296988;
    public static final int library_Retrofit_licenseId = 2131296989;
    public static final int library_Retrofit_owner = 2131296990;
    public static final int library_Retrofit_repositoryLink = 2131296991;
    public static final int library_Retrofit_year = 2131296992;
    public static final int library_ShowcaseView_author = 2131296993;
    public static final int library_ShowcaseView_authorWebsite = 2131296994;
    public static final int library_ShowcaseView_classPath = 2131296995;
    public static final int library_ShowcaseView_isOpenSource = 2131296996;
    public static final int library_ShowcaseView_libraryDescription = 2131296997;
    public static final int library_ShowcaseView_libraryName = 2131296998;
    public static final int library_ShowcaseView_libraryVersion = 2131296999;
    public static final int library_ShowcaseView_libraryWebsite = 2131297000;
    public static final int library_ShowcaseView_licenseId = 2131297001;
    public static final int library_ShowcaseView_owner = 2131297002;
    public static final int library_ShowcaseView_repositoryLink = 2131297003;
    public static final int library_ShowcaseView_year = 2131297004;
    public static final int library_Smoothprogressbar_author = 2131297005;
    public static final int library_Smoothprogressbar_classPath = 2131297006;
    public static final int library_Smoothprogressbar_isOpenSource = 2131297007;
    public static final int library_Smoothprogressbar_libraryDescription = 2131297008;
    public static final int library_Smoothprogressbar_libraryName = 2131297009;
    public static final int library_Smoothprogressbar_libraryVersion = 2131297010;
    public static final int library_Smoothprogressbar_libraryWebsite = 2131297011;
    public static final int library_Smoothprogressbar_licenseId = 2131297012;
    public static final int library_Smoothprogressbar_owner = 2131297013;
    public static final int library_Smoothprogressbar_repositoryLink = 2131297014;
    public static final int library_Smoothprogressbar_year = 2131297015;
    /**
     * SuperRecyclerView precedes SupportLibrary because, after Sup, 'e' (101) is below 'p' (112).
     * Both have ten fields: 2131297016 to 2131297025 and 2131297026 to 2131297035.
     */
    public static final int library_SuperRecyclerView_author = 2131297016;
    public static final int library_SuperRecyclerView_authorWebsite = 2131297017;
    public static final int library_SuperRecyclerView_classPath = 2131297018;
    public static final int library_SuperRecyclerView_isOpenSource = 2131297019;
    public static final int library_SuperRecyclerView_libraryDescription = 2131297020;
    public static final int library_SuperRecyclerView_libraryName = 2131297021;
    public static final int library_SuperRecyclerView_libraryVersion = 2131297022;
    public static final int library_SuperRecyclerView_libraryWebsite = 2131297023;
    public static final int library_SuperRecyclerView_licenseId = 2131297024;
    public static final int library_SuperRecyclerView_repositoryLink = 2131297025;
    public static final int library_SupportLibrary_author = 2131297026;
    public static final int library_SupportLibrary_authorWebsite = 2131297027;
    public static final int library_SupportLibrary_isOpenSource = 2131297028;
    public static final int library_SupportLibrary_libraryDescription = 2131297029;
    public static final int library_SupportLibrary_libraryName = 2131297030;
    public static final int library_SupportLibrary_libraryWebsite = 2131297031;
    public static final int library_SupportLibrary_licenseId = 2131297032;
    public static final int library_SupportLibrary_owner = 2131297033;
    public static final int library_SupportLibrary_repositoryLink = 2131297034;
    public static final int library_SupportLibrary_year = 2131297035;
    /**
     * Timber has eleven fields, 2131297036 to 2131297046, with classPath and owner but no
     * authorWebsite.
     */
    public static final int library_Timber_author = 2131297036;
    public static final int library_Timber_classPath = 2131297037;
    public static final int library_Timber_isOpenSource = 2131297038;
    public static final int library_Timber_libraryDescription = 2131297039;
    public static final int library_Timber_libraryName = 2131297040;
    public static final int library_Timber_libraryVersion = 2131297041;
    public static final int library_Timber_libraryWebsite = 2131297042;
    public static final int library_Timber_licenseId = 2131297043;
    public static final int library_Timber_owner = 2131297044;
    public static final int library_Timber_repositoryLink = 2131297045;
    public static final int library_Timber_year = 2131297046;
    public static final int library_WilliamChart_author = 2131297047;
    public static final int library_WilliamChart_authorWebsite = 2131297048;
    public static final int library_WilliamChart_isOpenSource = 2131297049;
    public static final int library_WilliamChart_libraryDescription = 2131297050;
    public static final int library_WilliamChart_libraryName = 2131297051;
    public static final int library_WilliamChart_libraryVersion = 2131297052;
    public static final int library_WilliamChart_libraryWebsite = 2131297053;
    public static final int library_WilliamChart_licenseId = 2131297054;
    public static final int library_WilliamChart_repositoryLink = 2131297055;
    public static final int library_alexei_author = 2131297056;
    public static final int library_alexei_authorWebsite = 2131297057;
    public static final int library_alexei_classPath = 2131297058;
    public static final int library_alexei_isOpenSource = 2131297059;
    public static final int library_alexei_libraryDescription = 2131297060;
    public static final int library_alexei_libraryName = 2131297061;
    public static final int library_alexei_libraryVersion = 2131297062;
    public static final int library_alexei_libraryWebsite = 2131297063;
    public static final int library_alexei_licenseId = 2131297064;
    public static final int library_alexei_repositoryLink = 2131297065;
    /**
     * androidBetterpickers opens the lower-case library_ runs with twelve fields, 2131297066 to
     * 2131297077. The android-prefixed runs continue without a break in the numbering through
     * androidviewhover, which ends at 2131297210.
     */
    public static final int library_androidBetterpickers_author = 2131297066;
    public static final int library_androidBetterpickers_authorWebsite = 2131297067;
    public static final int library_androidBetterpickers_classPath = 2131297068;
    public static final int library_androidBetterpickers_isOpenSource = 2131297069;
    public static final int library_androidBetterpickers_libraryDescription = 2131297070;
    public static final int library_androidBetterpickers_libraryName = 2131297071;
    public static final int library_androidBetterpickers_libraryVersion = 2131297072;
    public static final int library_androidBetterpickers_libraryWebsite = 2131297073;
    public static final int library_androidBetterpickers_licenseId = 2131297074;
    public static final int library_androidBetterpickers_owner = 2131297075;
    public static final int library_androidBetterpickers_repositoryLink = 2131297076;
    public static final int library_androidBetterpickers_year = 2131297077;
    public static final int library_androidIconify_author = 2131297078;
    public static final int library_androidIconify_authorWebsite = 2131297079;
    public static final int library_androidIconify_classPath = 2131297080;
    public static final int library_androidIconify_isOpenSource = 2131297081;
    public static final int library_androidIconify_libraryDescription = 2131297082;
    public static final int library_androidIconify_libraryName = 2131297083;
    public static final int library_androidIconify_libraryVersion = 2131297084;
    public static final int library_androidIconify_libraryWebsite = 2131297085;
    public static final int library_androidIconify_licenseId = 2131297086;
    public static final int library_androidIconify_owner = 2131297087;
    public static final int library_androidIconify_repositoryLink = 2131297088;
    public static final int library_androidIconify_year = 2131297089;
    public static final int library_androidStyledDialogs_author = 2131297090;
    public static final int library_androidStyledDialogs_authorWebsite = 2131297091;
    public static final int library_androidStyledDialogs_classPath = 2131297092;
    public static final int library_androidStyledDialogs_isOpenSource = 2131297093;
    public static final int library_androidStyledDialogs_libraryDescription = 2131297094;
    public static final int library_androidStyledDialogs_libraryName = 2131297095;
    public static final int library_androidStyledDialogs_libraryVersion = 2131297096;
    public static final int library_androidStyledDialogs_libraryWebsite = 2131297097;
    public static final int library_androidStyledDialogs_licenseId = 2131297098;
    public static final int library_androidStyledDialogs_owner = 2131297099;
    public static final int library_androidStyledDialogs_repositoryLink = 2131297100;
    public static final int library_androidStyledDialogs_year = 2131297101;
    /**
     * androidannotations has nine fields, 2131297102 to 2131297110, with no classPath, owner or
     * year. It sorts after androidStyledDialogs because lower-case 'a' (97) is above 'S' (83).
     */
    public static final int library_androidannotations_author = 2131297102;
    public static final int library_androidannotations_authorWebsite = 2131297103;
    public static final int library_androidannotations_isOpenSource = 2131297104;
    public static final int library_androidannotations_libraryDescription = 2131297105;
    public static final int library_androidannotations_libraryName = 2131297106;
    public static final int library_androidannotations_libraryVersion = 2131297107;
    public static final int library_androidannotations_libraryWebsite = 2131297108;
    public static final int library_androidannotations_licenseId = 2131297109;
    public static final int library_androidannotations_repositoryLink = 2131297110;
    /**
     * androidasyncservice has ten fields, 2131297111 to 2131297120. The android runs from here to
     * androidviewhover share that same ten-field shape.
     */
    public static final int library_androidasyncservice_author = 2131297111;
    public static final int library_androidasyncservice_authorWebsite = 2131297112;
    public static final int library_androidasyncservice_classPath = 2131297113;
    public static final int library_androidasyncservice_isOpenSource = 2131297114;
    public static final int library_androidasyncservice_libraryDescription = 2131297115;
    public static final int library_androidasyncservice_libraryName = 2131297116;
    public static final int library_androidasyncservice_libraryVersion = 2131297117;
    public static final int library_androidasyncservice_libraryWebsite = 2131297118;
    public static final int library_androidasyncservice_licenseId = 2131297119;
    public static final int library_androidasyncservice_repositoryLink = 2131297120;
    public static final int library_androidcountrypicker_author = 2131297121;
    public static final int library_androidcountrypicker_authorWebsite = 2131297122;
    public static final int library_androidcountrypicker_classPath = 2131297123;
    public static final int library_androidcountrypicker_isOpenSource = 2131297124;
    public static final int library_androidcountrypicker_libraryDescription = 2131297125;
    public static final int library_androidcountrypicker_libraryName = 2131297126;
    public static final int library_androidcountrypicker_libraryVersion = 2131297127;
    public static final int library_androidcountrypicker_libraryWebsite = 2131297128;
    public static final int library_androidcountrypicker_licenseId = 2131297129;
    public static final int library_androidcountrypicker_repositoryLink = 2131297130;
    public static final int library_androideasingfunctions_author = 2131297131;
    public static final int library_androideasingfunctions_authorWebsite = 2131297132;
    public static final int library_androideasingfunctions_classPath = 2131297133;
    public static final int library_androideasingfunctions_isOpenSource = 2131297134;
    public static final int library_androideasingfunctions_libraryDescription = 2131297135;
    public static final int library_androideasingfunctions_libraryName = 2131297136;
    public static final int library_androideasingfunctions_libraryVersion = 2131297137;
    public static final int library_androideasingfunctions_libraryWebsite = 2131297138;
    public static final int library_androideasingfunctions_licenseId = 2131297139;
    public static final int library_androideasingfunctions_repositoryLink = 2131297140;
    public static final int library_androidflowlayout_author = 2131297141;
    public static final int library_androidflowlayout_authorWebsite = 2131297142;
    public static final int library_androidflowlayout_classPath = 2131297143;
    public static final int library_androidflowlayout_isOpenSource = 2131297144;
    public static final int library_androidflowlayout_libraryDescription = 2131297145;
    public static final int library_androidflowlayout_libraryName = 2131297146;
    public static final int library_androidflowlayout_libraryVersion = 2131297147;
    public static final int library_androidflowlayout_libraryWebsite = 2131297148;
    public static final int library_androidflowlayout_licenseId = 2131297149;
    public static final int library_androidflowlayout_repositoryLink = 2131297150;
    public static final int library_androidroundcornerprogressbar_author = 2131297151;
    public static final int library_androidroundcornerprogressbar_authorWebsite = 2131297152;
    public static final int library_androidroundcornerprogressbar_classPath = 2131297153;
    public static final int library_androidroundcornerprogressbar_isOpenSource = 2131297154;
    public static final int library_androidroundcornerprogressbar_libraryDescription = 2131297155;
    public static final int library_androidroundcornerprogressbar_libraryName = 2131297156;
    public static final int library_androidroundcornerprogressbar_libraryVersion = 2131297157;
    public static final int library_androidroundcornerprogressbar_libraryWebsite = 2131297158;
    public static final int library_androidroundcornerprogressbar_licenseId = 2131297159;
    public static final int library_androidroundcornerprogressbar_repositoryLink = 2131297160;
    public static final int library_androidslidinguppanel_author = 2131297161;
    public static final int library_androidslidinguppanel_authorWebsite = 2131297162;
    public static final int library_androidslidinguppanel_classPath = 2131297163;
    public static final int library_androidslidinguppanel_isOpenSource = 2131297164;
    public static final int library_androidslidinguppanel_libraryDescription = 2131297165;
    public static final int library_androidslidinguppanel_libraryName = 2131297166;
    public static final int library_androidslidinguppanel_libraryVersion = 2131297167;
    public static final int library_androidslidinguppanel_libraryWebsite = 2131297168;
    public static final int library_androidslidinguppanel_licenseId = 2131297169;
    public static final int library_androidslidinguppanel_repositoryLink = 2131297170;
    public static final int library_androidswipelayout_author = 2131297171;
    public static final int library_androidswipelayout_authorWebsite = 2131297172;
    public static final int library_androidswipelayout_classPath = 2131297173;
    public static final int library_androidswipelayout_isOpenSource = 2131297174;
    public static final int library_androidswipelayout_libraryDescription = 2131297175;
    public static final int library_androidswipelayout_libraryName = 2131297176;
    public static final int library_androidswipelayout_libraryVersion = 2131297177;
    public static final int library_androidswipelayout_libraryWebsite = 2131297178;
    public static final int library_androidswipelayout_licenseId = 2131297179;
    public static final int library_androidswipelayout_repositoryLink = 2131297180;
    public static final int library_androiduniversalimageloader_author = 2131297181;
    public static final int library_androiduniversalimageloader_authorWebsite = 2131297182;
    public static final int library_androiduniversalimageloader_classPath = 2131297183;
    public static final int library_androiduniversalimageloader_isOpenSource = 2131297184;
    public static final int library_androiduniversalimageloader_libraryDescription = 2131297185;
    public static final int library_androiduniversalimageloader_libraryName = 2131297186;
    public static final int library_androiduniversalimageloader_libraryVersion = 2131297187;
    public static final int library_androiduniversalimageloader_libraryWebsite = 2131297188;
    public static final int library_androiduniversalimageloader_licenseId = 2131297189;
    public static final int library_androiduniversalimageloader_repositoryLink = 2131297190;
    public static final int library_androidviewanimations_author = 2131297191;
    public static final int library_androidviewanimations_authorWebsite = 2131297192;
    public static final int library_androidviewanimations_classPath = 2131297193;
    public static final int library_androidviewanimations_isOpenSource = 2131297194;
    public static final int library_androidviewanimations_libraryDescription = 2131297195;
    public static final int library_androidviewanimations_libraryName = 2131297196;
    public static final int library_androidviewanimations_libraryVersion = 2131297197;
    public static final int library_androidviewanimations_libraryWebsite = 2131297198;
    public static final int library_androidviewanimations_licenseId = 2131297199;
    public static final int library_androidviewanimations_repositoryLink = 2131297200;
    public static final int library_androidviewhover_author = 2131297201;
    public static final int library_androidviewhover_authorWebsite = 2131297202;
    public static final int library_androidviewhover_classPath = 2131297203;
    public static final int library_androidviewhover_isOpenSource = 2131297204;
    public static final int library_androidviewhover_libraryDescription = 2131297205;
    public static final int library_androidviewhover_libraryName = 2131297206;
    public static final int library_androidviewhover_libraryVersion = 2131297207;
    public static final int library_androidviewhover_libraryWebsite = 2131297208;
    public static final int library_androidviewhover_licenseId = 2131297209;
    public static final int library_androidviewhover_repositoryLink = 2131297210;
    /**
     * bottomsheet has nine fields, 2131297211 to 2131297219, and no licenseId. Three
     * libray_bottomsheet_ fields further down, 2131297668 to 2131297670, carry licenseContent,
     * licenseLink and licenseVersion under that other prefix.
     */
    public static final int library_bottomsheet_author = 2131297211;
    public static final int library_bottomsheet_authorWebsite = 2131297212;
    public static final int library_bottomsheet_classPath = 2131297213;
    public static final int library_bottomsheet_isOpenSource = 2131297214;
    public static final int library_bottomsheet_libraryDescription = 2131297215;
    public static final int library_bottomsheet_libraryName = 2131297216;
    public static final int library_bottomsheet_libraryVersion = 2131297217;
    public static final int library_bottomsheet_libraryWebsite = 2131297218;
    public static final int library_bottomsheet_repositoryLink = 2131297219;
    /**
     * caldroid precedes calligraphy because, after cal, 'd' (100) is below 'l' (108). The caldroid
     * run has twelve fields, 2131297220 to 2131297231, and calligraphy has ten.
     */
    public static final int library_caldroid_author = 2131297220;
    public static final int library_caldroid_authorWebsite = 2131297221;
    public static final int library_caldroid_classPath = 2131297222;
    public static final int library_caldroid_isOpenSource = 2131297223;
    public static final int library_caldroid_libraryDescription = 2131297224;
    public static final int library_caldroid_libraryName = 2131297225;
    public static final int library_caldroid_libraryVersion = 2131297226;
    public static final int library_caldroid_libraryWebsite = 2131297227;
    public static final int library_caldroid_licenseId = 2131297228;
    public static final int library_caldroid_owner = 2131297229;
    public static final int library_caldroid_repositoryLink = 2131297230;
    public static final int library_caldroid_year = 2131297231;
    public static final int library_calligraphy_author = 2131297232;
    public static final int library_calligraphy_authorWebsite = 2131297233;
    public static final int library_calligraphy_classPath = 2131297234;
    public static final int library_calligraphy_isOpenSource = 2131297235;
    public static final int library_calligraphy_libraryDescription = 2131297236;
    public static final int library_calligraphy_libraryName = 2131297237;
    public static final int library_calligraphy_libraryVersion = 2131297238;
    public static final int library_calligraphy_libraryWebsite = 2131297239;
    public static final int library_calligraphy_licenseId = 2131297240;
    public static final int library_calligraphy_repositoryLink = 2131297241;
    /**
     * cardsuiForAndroid has twelve fields, 2131297242 to 2131297253, and sorts after calligraphy
     * because 'l' (108) is below 'r' (114) at the third character.
     */
    public static final int library_cardsuiForAndroid_author = 2131297242;
    public static final int library_cardsuiForAndroid_authorWebsite = 2131297243;
    public static final int library_cardsuiForAndroid_classPath = 2131297244;
    public static final int library_cardsuiForAndroid_isOpenSource = 2131297245;
    public static final int library_cardsuiForAndroid_libraryDescription = 2131297246;
    public static final int library_cardsuiForAndroid_libraryName = 2131297247;
    public static final int library_cardsuiForAndroid_libraryVersion = 2131297248;
    public static final int library_cardsuiForAndroid_libraryWebsite = 2131297249;
    public static final int library_cardsuiForAndroid_licenseId = 2131297250;
    public static final int library_cardsuiForAndroid_owner = 2131297251;
    public static final int library_cardsuiForAndroid_repositoryLink = 2131297252;
    public static final int library_cardsuiForAndroid_year = 2131297253;
    public static final int library_circleindicator_author = 2131297254;
    public static final int library_circleindicator_authorWebsite = 2131297255;
    public static final int library_circleindicator_classPath = 2131297256;
    public static final int library_circleindicator_isOpenSource = 2131297257;
    public static final int library_circleindicator_libraryDescription = 2131297258;
    public static final int library_circleindicator_libraryName = 2131297259;
    public static final int library_circleindicator_libraryVersion = 2131297260;
    public static final int library_circleindicator_libraryWebsite = 2131297261;
    public static final int library_circleindicator_licenseId = 2131297262;
    public static final int library_circleindicator_repositoryLink = 2131297263;
    public static final int library_colorpickercollection_author = 2131297264;
    public static final int library_colorpickercollection_authorWebsite = 2131297265;
    public static final int library_colorpickercollection_classPath = 2131297266;
    public static final int library_colorpickercollection_isOpenSource = 2131297267;
    public static final int library_colorpickercollection_libraryDescription = 2131297268;
    public static final int library_colorpickercollection_libraryName = 2131297269;
    public static final int library_colorpickercollection_libraryVersion = 2131297270;
    public static final int library_colorpickercollection_libraryWebsite = 2131297271;
    public static final int library_colorpickercollection_licenseId = 2131297272;
    public static final int library_colorpickercollection_repositoryLink = 2131297273;
    public static final int library_commonsio_author = 2131297274;
    public static final int library_commonsio_authorWebsite = 2131297275;
    public static final int library_commonsio_classPath = 2131297276;
    public static final int library_commonsio_isOpenSource = 2131297277;
    public static final int library_commonsio_libraryDescription = 2131297278;
    public static final int library_commonsio_libraryName = 2131297279;
    public static final int library_commonsio_libraryVersion = 2131297280;
    public static final int library_commonsio_libraryWebsite = 2131297281;
    public static final int library_commonsio_licenseId = 2131297282;
    public static final int library_commonsio_repositoryLink = 2131297283;
    /**
     * datetimepicker has only seven fields, 2131297284 to 2131297290, with no classPath, licenseId
     * or repositoryLink. Its define_ entry, define_datetimepicker at 2131296428, has no int_ part.
     */
    public static final int library_datetimepicker_author = 2131297284;
    public static final int library_datetimepicker_authorWebsite = 2131297285;
    public static final int library_datetimepicker_isOpenSource = 2131297286;
    public static final int library_datetimepicker_libraryDescription = 2131297287;
    public static final int library_datetimepicker_libraryName = 2131297288;
    public static final int library_datetimepicker_libraryVersion = 2131297289;
    public static final int library_datetimepicker_libraryWebsite = 2131297290;
    /**
     * dynamicrecyclerview has ten fields, 2131297291 to 2131297300, and follows datetimepicker
     * because 'a' (97) is below 'y' (121) at the second character.
     */
    public static final int library_dynamicrecyclerview_author = 2131297291;
    public static final int library_dynamicrecyclerview_authorWebsite = 2131297292;
    public static final int library_dynamicrecyclerview_classPath = 2131297293;
    public static final int library_dynamicrecyclerview_isOpenSource = 2131297294;
    public static final int library_dynamicrecyclerview_libraryDescription = 2131297295;
    public static final int library_dynamicrecyclerview_libraryName = 2131297296;
    public static final int library_dynamicrecyclerview_libraryVersion = 2131297297;
    public static final int library_dynamicrecyclerview_libraryWebsite = 2131297298;
    public static final int library_dynamicrecyclerview_licenseId = 2131297299;
    public static final int library_dynamicrecyclerview_repositoryLink = 2131297300;
    public static final int library_foursquareAndroidOauth_author = 2131297301;
    public static final int library_foursquareAndroidOauth_classPath = 2131297302;
    public static final int library_foursquareAndroidOauth_isOpenSource = 2131297303;
    public static final int library_foursquareAndroidOauth_libraryDescription = 2131297304;
    public static final int library_foursquareAndroidOauth_libraryName = 2131297305;
    public static final int library_foursquareAndroidOauth_libraryVersion = 2131297306;
    public static final int library_foursquareAndroidOauth_libraryWebsite = 2131297307;
    public static final int library_foursquareAndroidOauth_licenseId = 2131297308;
    public static final int library_foursquareAndroidOauth_owner = 2131297309;
    public static final int library_foursquareAndroidOauth_repositoryLink = 2131297310;
    public static final int library_foursquareAndroidOauth_year = 2131297311;
    /**
     * greendao has ten fields, 2131297312 to 2131297321. It follows the run above because 'g'
     * (103) is above 'f' (102).
     */
    public static final int library_greendao_author = 2131297312;
    public static final int library_greendao_authorWebsite = 2131297313;
    public static final int library_greendao_classPath = 2131297314;
    public static final int library_greendao_isOpenSource = 2131297315;
    public static final int library_greendao_libraryDescription = 2131297316;
    public static final int library_greendao_libraryName = 2131297317;
    public static final int library_greendao_libraryVersion = 2131297318;
    public static final int library_greendao_libraryWebsite = 2131297319;
    public static final int library_greendao_licenseId = 2131297320;
    public static final int library_greendao_repositoryLink = 2131297321;
    /**
     * The gson run has eleven fields, 2131297322 to 2131297332. The gsonjodatimeserialisers run
     * follows with ten, 2131297333 to 2131297342, because after gson the '_' of this run is below
     * the 'j' of that one.
     */
    public static final int library_gson_author = 2131297322;
    public static final int library_gson_classPath = 2131297323;
    public static final int library_gson_isOpenSource = 2131297324;
    public static final int library_gson_libraryDescription = 2131297325;
    public static final int library_gson_libraryName = 2131297326;
    public static final int library_gson_libraryVersion = 2131297327;
    public static final int library_gson_libraryWebsite = 2131297328;
    public static final int library_gson_licenseId = 2131297329;
    public static final int library_gson_owner = 2131297330;
    public static final int library_gson_repositoryLink = 2131297331;
    public static final int library_gson_year = 2131297332;
    public static final int library_gsonjodatimeserialisers_author = 2131297333;
    public static final int library_gsonjodatimeserialisers_authorWebsite = 2131297334;
    public static final int library_gsonjodatimeserialisers_classPath = 2131297335;
    public static final int library_gsonjodatimeserialisers_isOpenSource = 2131297336;
    public static final int library_gsonjodatimeserialisers_libraryDescription = 2131297337;
    public static final int library_gsonjodatimeserialisers_libraryName = 2131297338;
    public static final int library_gsonjodatimeserialisers_libraryVersion = 2131297339;
    public static final int library_gsonjodatimeserialisers_libraryWebsite = 2131297340;
    public static final int library_gsonjodatimeserialisers_licenseId = 2131297341;
    public static final int library_gsonjodatimeserialisers_repositoryLink = 2131297342;
    /**
     * guava has ten fields, 2131297343 to 2131297352, and sorts after the gson runs because 'u'
     * (117) is above 's' (115).
     */
    public static final int library_guava_author = 2131297343;
    public static final int library_guava_authorWebsite = 2131297344;
    public static final int library_guava_classPath = 2131297345;
    public static final int library_guava_isOpenSource = 2131297346;
    public static final int library_guava_libraryDescription = 2131297347;
    public static final int library_guava_libraryName = 2131297348;
    public static final int library_guava_libraryVersion = 2131297349;
    public static final int library_guava_libraryWebsite = 2131297350;
    public static final int library_guava_licenseId = 2131297351;
    public static final int library_guava_repositoryLink = 2131297352;
    /**
     * hellocharts, ion and jackson each have ten fields, ending at 2131297362, 2131297372 and
     * 2131297382 in turn.
     */
    public static final int library_hellocharts_author = 2131297353;
    public static final int library_hellocharts_authorWebsite = 2131297354;
    public static final int library_hellocharts_classPath = 2131297355;
    public static final int library_hellocharts_isOpenSource = 2131297356;
    public static final int library_hellocharts_libraryDescription = 2131297357;
    public static final int library_hellocharts_libraryName = 2131297358;
    public static final int library_hellocharts_libraryVersion = 2131297359;
    public static final int library_hellocharts_libraryWebsite = 2131297360;
    public static final int library_hellocharts_licenseId = 2131297361;
    public static final int library_hellocharts_repositoryLink = 2131297362;
    public static final int library_ion_author = 2131297363;
    public static final int library_ion_authorWebsite = 2131297364;
    public static final int library_ion_classPath = 2131297365;
    public static final int library_ion_isOpenSource = 2131297366;
    public static final int library_ion_libraryDescription = 2131297367;
    public static final int library_ion_libraryName = 2131297368;
    public static final int library_ion_libraryVersion = 2131297369;
    public static final int library_ion_libraryWebsite = 2131297370;
    public static final int library_ion_licenseId = 2131297371;
    public static final int library_ion_repositoryLink = 2131297372;
    public static final int library_jackson_author = 2131297373;
    public static final int library_jackson_authorWebsite = 2131297374;
    public static final int library_jackson_classPath = 2131297375;
    public static final int library_jackson_isOpenSource = 2131297376;
    public static final int library_jackson_libraryDescription = 2131297377;
    public static final int library_jackson_libraryName = 2131297378;
    public static final int library_jackson_libraryVersion = 2131297379;
    public static final int library_jackson_libraryWebsite = 2131297380;
    public static final int library_jackson_licenseId = 2131297381;
    public static final int library_jackson_repositoryLink = 2131297382;
    /**
     * jodaTime has twelve fields, 2131297383 to 2131297394, with owner and year. jodatimeandroid
     * follows it with ten, because 'T' (84) is below 't' (116).
     */
    public static final int library_jodaTime_author = 2131297383;
    public static final int library_jodaTime_authorWebsite = 2131297384;
    public static final int library_jodaTime_classPath = 2131297385;
    public static final int library_jodaTime_isOpenSource = 2131297386;
    public static final int library_jodaTime_libraryDescription = 2131297387;
    public static final int library_jodaTime_libraryName = 2131297388;
    public static final int library_jodaTime_libraryVersion = 2131297389;
    public static final int library_jodaTime_libraryWebsite = 2131297390;
    public static final int library_jodaTime_licenseId = 2131297391;
    public static final int library_jodaTime_owner = 2131297392;
    public static final int library_jodaTime_repositoryLink = 2131297393;
    public static final int library_jodaTime_year = 2131297394;
    public static final int library_jodatimeandroid_author = 2131297395;
    public static final int library_jodatimeandroid_authorWebsite = 2131297396;
    public static final int library_jodatimeandroid_classPath = 2131297397;
    public static final int library_jodatimeandroid_isOpenSource = 2131297398;
    public static final int library_jodatimeandroid_libraryDescription = 2131297399;
    public static final int library_jodatimeandroid_libraryName = 2131297400;
    public static final int library_jodatimeandroid_libraryVersion = 2131297401;
    public static final int library_jodatimeandroid_libraryWebsite = 2131297402;
    public static final int library_jodatimeandroid_licenseId = 2131297403;
    public static final int library_jodatimeandroid_repositoryLink = 2131297404;
    /**
     * ldialogs has ten fields, 2131297405 to 2131297414. It precedes libphonenumber because 'd'
     * (100) is below 'i' (105).
     */
    public static final int library_ldialogs_author = 2131297405;
    public static final int library_ldialogs_authorWebsite = 2131297406;
    public static final int library_ldialogs_classPath = 2131297407;
    public static final int library_ldialogs_isOpenSource = 2131297408;
    public static final int library_ldialogs_libraryDescription = 2131297409;
    public static final int library_ldialogs_libraryName = 2131297410;
    public static final int library_ldialogs_libraryVersion = 2131297411;
    public static final int library_ldialogs_libraryWebsite = 2131297412;
    public static final int library_ldialogs_licenseId = 2131297413;
    public static final int library_ldialogs_repositoryLink = 2131297414;
    /**
     * libphonenumber has nine fields, 2131297415 to 2131297423, with no classPath, owner or year.
     */
    public static final int library_libphonenumber_author = 2131297415;
    public static final int library_libphonenumber_authorWebsite = 2131297416;
    public static final int library_libphonenumber_isOpenSource = 2131297417;
    public static final int library_libphonenumber_libraryDescription = 2131297418;
    public static final int library_libphonenumber_libraryName = 2131297419;
    public static final int library_libphonenumber_libraryVersion = 2131297420;
    public static final int library_libphonenumber_libraryWebsite = 2131297421;
    public static final int library_libphonenumber_licenseId = 2131297422;
    public static final int library_libphonenumber_repositoryLink = 2131297423;
    /**
     * lombok has nine fields, 2131297424 to 2131297432, and no licenseId.
     */
    public static final int library_lombok_author = 2131297424;
    public static final int library_lombok_authorWebsite = 2131297425;
    public static final int library_lombok_classPath = 2131297426;
    public static final int library_lombok_isOpenSource = 2131297427;
    public static final int library_lombok_libraryDescription = 2131297428;
    public static final int library_lombok_libraryName = 2131297429;
    public static final int library_lombok_libraryVersion = 2131297430;
    public static final int library_lombok_libraryWebsite = 2131297431;
    public static final int library_lombok_repositoryLink = 2131297432;
    /**
     * library_material_ precedes library_materialdialogs_ because, after material, '_' (95) is
     * below 'd' (100). The material runs then go dialogs, drawer, edittext, icons, menu: dialogs
     * precedes drawer because 'i' (105) is below 'r' (114).
     */
    public static final int library_material_author = 2131297433;
    public static final int library_material_authorWebsite = 2131297434;
    public static final int library_material_classPath = 2131297435;
    public static final int library_material_isOpenSource = 2131297436;
    public static final int library_material_libraryDescription = 2131297437;
    public static final int library_material_libraryName = 2131297438;
    public static final int library_material_libraryVersion = 2131297439;
    public static final int library_material_libraryWebsite = 2131297440;
    public static final int library_material_licenseId = 2131297441;
    public static final int library_material_repositoryLink = 2131297442;
    public static final int library_materialdialogs_author = 2131297443;
    public static final int library_materialdialogs_authorWebsite = 2131297444;
    public static final int library_materialdialogs_classPath = 2131297445;
    public static final int library_materialdialogs_isOpenSource = 2131297446;
    public static final int library_materialdialogs_libraryDescription = 2131297447;
    public static final int library_materialdialogs_libraryName = 2131297448;
    public static final int library_materialdialogs_libraryVersion = 2131297449;
    public static final int library_materialdialogs_libraryWebsite = 2131297450;
    public static final int library_materialdialogs_licenseId = 2131297451;
    public static final int library_materialdialogs_repositoryLink = 2131297452;
    /**
     * materialdrawer has eleven fields, 2131297453 to 2131297463, and no classPath. Its define_
     * entry, define_materialdrawer, has no int_ part.
     */
    public static final int library_materialdrawer_author = 2131297453;
    public static final int library_materialdrawer_authorWebsite = 2131297454;
    public static final int library_materialdrawer_isOpenSource = 2131297455;
    public static final int library_materialdrawer_libraryDescription = 2131297456;
    public static final int library_materialdrawer_libraryName = 2131297457;
    public static final int library_materialdrawer_libraryVersion = 2131297458;
    public static final int library_materialdrawer_libraryWebsite = 2131297459;
    public static final int library_materialdrawer_licenseId = 2131297460;
    public static final int library_materialdrawer_owner = 2131297461;
    public static final int library_materialdrawer_repositoryLink = 2131297462;
    public static final int library_materialdrawer_year = 2131297463;
    public static final int library_materialedittext_author = 2131297464;
    public static final int library_materialedittext_authorWebsite = 2131297465;
    public static final int library_materialedittext_classPath = 2131297466;
    public static final int library_materialedittext_isOpenSource = 2131297467;
    public static final int library_materialedittext_libraryDescription = 2131297468;
    public static final int library_materialedittext_libraryName = 2131297469;
    public static final int library_materialedittext_libraryVersion = 2131297470;
    public static final int library_materialedittext_libraryWebsite = 2131297471;
    public static final int library_materialedittext_licenseId = 2131297472;
    public static final int library_materialedittext_repositoryLink = 2131297473;
    public static final int library_materialicons_author = 2131297474;
    public static final int library_materialicons_authorWebsite = 2131297475;
    public static final int library_materialicons_classPath = 2131297476;
    public static final int library_materialicons_isOpenSource = 2131297477;
    public static final int library_materialicons_libraryDescription = 2131297478;
    public static final int library_materialicons_libraryName = 2131297479;
    public static final int library_materialicons_libraryVersion = 2131297480;
    public static final int library_materialicons_libraryWebsite = 2131297481;
    public static final int library_materialicons_licenseId = 2131297482;
    public static final int library_materialicons_repositoryLink = 2131297483;
    /**
     * materialmenu has twelve fields, 2131297484 to 2131297495, with owner and year.
     */
    public static final int library_materialmenu_author = 2131297484;
    public static final int library_materialmenu_authorWebsite = 2131297485;
    public static final int library_materialmenu_classPath = 2131297486;
    public static final int library_materialmenu_isOpenSource = 2131297487;
    public static final int library_materialmenu_libraryDescription = 2131297488;
    public static final int library_materialmenu_libraryName = 2131297489;
    public static final int library_materialmenu_libraryVersion = 2131297490;
    public static final int library_materialmenu_libraryWebsite = 2131297491;
    public static final int library_materialmenu_licenseId = 2131297492;
    public static final int library_materialmenu_owner = 2131297493;
    public static final int library_materialmenu_repositoryLink = 2131297494;
    public static final int library_materialmenu_year = 2131297495;
    /**
     * mpandroidchart has ten fields, 2131297496 to 2131297505, and follows the material runs
     * because 'p' (112) is above 'a' (97) at the second character.
     */
    public static final int library_mpandroidchart_author = 2131297496;
    public static final int library_mpandroidchart_authorWebsite = 2131297497;
    public static final int library_mpandroidchart_classPath = 2131297498;
    public static final int library_mpandroidchart_isOpenSource = 2131297499;
    public static final int library_mpandroidchart_libraryDescription = 2131297500;
    public static final int library_mpandroidchart_libraryName = 2131297501;
    public static final int library_mpandroidchart_libraryVersion = 2131297502;
    public static final int library_mpandroidchart_libraryWebsite = 2131297503;
    public static final int library_mpandroidchart_licenseId = 2131297504;
    public static final int library_mpandroidchart_repositoryLink = 2131297505;
    /**
     * observablescrollview precedes ollie because 'b' (98) is below 'l' (108). Both runs have ten
     * fields, ending at 2131297515 and 2131297525.
     */
    public static final int library_observablescrollview_author = 2131297506;
    public static final int library_observablescrollview_authorWebsite = 2131297507;
    public static final int library_observablescrollview_classPath = 2131297508;
    public static final int library_observablescrollview_isOpenSource = 2131297509;
    public static final int library_observablescrollview_libraryDescription = 2131297510;
    public static final int library_observablescrollview_libraryName = 2131297511;
    public static final int library_observablescrollview_libraryVersion = 2131297512;
    public static final int library_observablescrollview_libraryWebsite = 2131297513;
    public static final int library_observablescrollview_licenseId = 2131297514;
    public static final int library_observablescrollview_repositoryLink = 2131297515;
    public static final int library_ollie_author = 2131297516;
    public static final int library_ollie_authorWebsite = 2131297517;
    public static final int library_ollie_classPath = 2131297518;
    public static final int library_ollie_isOpenSource = 2131297519;
    public static final int library_ollie_libraryDescription = 2131297520;
    public static final int library_ollie_libraryName = 2131297521;
    public static final int library_ollie_libraryVersion = 2131297522;
    public static final int library_ollie_libraryWebsite = 2131297523;
    public static final int library_ollie_licenseId = 2131297524;
    public static final int library_ollie_repositoryLink = 2131297525;
    /**
     * pahojavaclient has seven fields, 2131297526 to 2131297532, the same shape as datetimepicker.
     * The nine-field run after it sorts next because 'h' (104) is below 'y' (121).
     */
    public static final int library_pahojavaclient_author = 2131297526;
    public static final int library_pahojavaclient_authorWebsite = 2131297527;
    public static final int library_pahojavaclient_isOpenSource = 2131297528;
    public static final int library_pahojavaclient_libraryDescription = 2131297529;
    public static final int library_pahojavaclient_libraryName = 2131297530;
    public static final int library_pahojavaclient_libraryVersion = 2131297531;
    public static final int library_pahojavaclient_libraryWebsite = 2131297532;
    public static final int library_paymill_author = 2131297533;
    public static final int library_paymill_authorWebsite = 2131297534;
    public static final int library_paymill_classPath = 2131297535;
    public static final int library_paymill_isOpenSource = 2131297536;
    public static final int library_paymill_libraryDescription = 2131297537;
    public static final int library_paymill_libraryName = 2131297538;
    public static final int library_paymill_libraryVersion = 2131297539;
    public static final int library_paymill_libraryWebsite = 2131297540;
    public static final int library_paymill_repositoryLink = 2131297541;
    /**
     * priorityjobqueue has ten fields, 2131297542 to 2131297551.
     */
    public static final int library_priorityjobqueue_author = 2131297542;
    public static final int library_priorityjobqueue_authorWebsite = 2131297543;
    public static final int library_priorityjobqueue_classPath = 2131297544;
    public static final int library_priorityjobqueue_isOpenSource = 2131297545;
    public static final int library_priorityjobqueue_libraryDescription = 2131297546;
    public static final int library_priorityjobqueue_libraryName = 2131297547;
    public static final int library_priorityjobqueue_libraryVersion = 2131297548;
    public static final int library_priorityjobqueue_libraryWebsite = 2131297549;
    public static final int library_priorityjobqueue_licenseId = 2131297550;
    public static final int library_priorityjobqueue_repositoryLink = 2131297551;
    /**
     * qcircledesigntemplate has ten fields, 2131297552 to 2131297561. The qslide run that follows
     * has eight, with no classPath or repositoryLink.
     */
    public static final int library_qcircledesigntemplate_author = 2131297552;
    public static final int library_qcircledesigntemplate_authorWebsite = 2131297553;
    public static final int library_qcircledesigntemplate_classPath = 2131297554;
    public static final int library_qcircledesigntemplate_isOpenSource = 2131297555;
    public static final int library_qcircledesigntemplate_libraryDescription = 2131297556;
    public static final int library_qcircledesigntemplate_libraryName = 2131297557;
    public static final int library_qcircledesigntemplate_libraryVersion = 2131297558;
    public static final int library_qcircledesigntemplate_libraryWebsite = 2131297559;
    public static final int library_qcircledesigntemplate_licenseId = 2131297560;
    public static final int library_qcircledesigntemplate_repositoryLink = 2131297561;
    public static final int library_qslide_author = 2131297562;
    public static final int library_qslide_authorWebsite = 2131297563;
    public static final int library_qslide_isOpenSource = 2131297564;
    public static final int library_qslide_libraryDescription = 2131297565;
    public static final int library_qslide_libraryName = 2131297566;
    public static final int library_qslide_libraryVersion = 2131297567;
    public static final int library_qslide_libraryWebsite = 2131297568;
    public static final int library_qslide_licenseId = 2131297569;
    /**
     * rebound, recyclerviewanimators and robotocalendarview sort as reb, rec, rob; each has ten
     * fields, together covering 2131297570 to 2131297599.
     */
    public static final int library_rebound_author = 2131297570;
    public static final int library_rebound_authorWebsite = 2131297571;
    public static final int library_rebound_classPath = 2131297572;
    public static final int library_rebound_isOpenSource = 2131297573;
    public static final int library_rebound_libraryDescription = 2131297574;
    public static final int library_rebound_libraryName = 2131297575;
    public static final int library_rebound_libraryVersion = 2131297576;
    public static final int library_rebound_libraryWebsite = 2131297577;
    public static final int library_rebound_licenseId = 2131297578;
    public static final int library_rebound_repositoryLink = 2131297579;
    public static final int library_recyclerviewanimators_author = 2131297580;
    public static final int library_recyclerviewanimators_authorWebsite = 2131297581;
    public static final int library_recyclerviewanimators_classPath = 2131297582;
    public static final int library_recyclerviewanimators_isOpenSource = 2131297583;
    public static final int library_recyclerviewanimators_libraryDescription = 2131297584;
    public static final int library_recyclerviewanimators_libraryName = 2131297585;
    public static final int library_recyclerviewanimators_libraryVersion = 2131297586;
    public static final int library_recyclerviewanimators_libraryWebsite = 2131297587;
    public static final int library_recyclerviewanimators_licenseId = 2131297588;
    public static final int library_recyclerviewanimators_repositoryLink = 2131297589;
    public static final int library_robotocalendarview_author = 2131297590;
    public static final int library_robotocalendarview_authorWebsite = 2131297591;
    public static final int library_robotocalendarview_classPath = 2131297592;
    public static final int library_robotocalendarview_isOpenSource = 2131297593;
    public static final int library_robotocalendarview_libraryDescription = 2131297594;
    public static final int library_robotocalendarview_libraryName = 2131297595;
    public static final int library_robotocalendarview_libraryVersion = 2131297596;
    public static final int library_robotocalendarview_libraryWebsite = 2131297597;
    public static final int library_robotocalendarview_licenseId = 2131297598;
    public static final int library_robotocalendarview_repositoryLink = 2131297599;
    /**
     * rxJavaAndroid has nine fields, 2131297600 to 2131297608, and no classPath. The rxandroid and
     * rxjava runs after it have ten each.
     */
    public static final int library_rxJavaAndroid_author = 2131297600;
    public static final int library_rxJavaAndroid_authorWebsite = 2131297601;
    public static final int library_rxJavaAndroid_isOpenSource = 2131297602;
    public static final int library_rxJavaAndroid_libraryDescription = 2131297603;
    public static final int library_rxJavaAndroid_libraryName = 2131297604;
    public static final int library_rxJavaAndroid_libraryVersion = 2131297605;
    public static final int library_rxJavaAndroid_libraryWebsite = 2131297606;
    public static final int library_rxJavaAndroid_licenseId = 2131297607;
    public static final int library_rxJavaAndroid_repositoryLink = 2131297608;
    public static final int library_rxandroid_author = 2131297609;
    public static final int library_rxandroid_authorWebsite = 2131297610;
    public static final int library_rxandroid_classPath = 2131297611;
    public static final int library_rxandroid_isOpenSource = 2131297612;
    public static final int library_rxandroid_libraryDescription = 2131297613;
    public static final int library_rxandroid_libraryName = 2131297614;
    public static final int library_rxandroid_libraryVersion = 2131297615;
    public static final int library_rxandroid_libraryWebsite = 2131297616;
    public static final int library_rxandroid_licenseId = 2131297617;
    public static final int library_rxandroid_repositoryLink = 2131297618;
    public static final int library_rxjava_author = 2131297619;
    public static final int library_rxjava_authorWebsite = 2131297620;
    public static final int library_rxjava_classPath = 2131297621;
    public static final int library_rxjava_isOpenSource = 2131297622;
    public static final int library_rxjava_libraryDescription = 2131297623;
    public static final int library_rxjava_libraryName = 2131297624;
    public static final int library_rxjava_libraryVersion = 2131297625;
    public static final int library_rxjava_libraryWebsite = 2131297626;
    public static final int library_rxjava_licenseId = 2131297627;
    public static final int library_rxjava_repositoryLink = 2131297628;
    /**
     * snackbar has ten fields, 2131297629 to 2131297638. sugarorm follows with nine, because 'n'
     * (110) is below 'u' (117).
     */
    public static final int library_snackbar_author = 2131297629;
    public static final int library_snackbar_authorWebsite = 2131297630;
    public static final int library_snackbar_classPath = 2131297631;
    public static final int library_snackbar_isOpenSource = 2131297632;
    public static final int library_snackbar_libraryDescription = 2131297633;
    public static final int library_snackbar_libraryName = 2131297634;
    public static final int library_snackbar_libraryVersion = 2131297635;
    public static final int library_snackbar_libraryWebsite = 2131297636;
    public static final int library_snackbar_licenseId = 2131297637;
    public static final int library_snackbar_repositoryLink = 2131297638;
    /**
     * sugarorm has no licenseId. Its only libray_ field is libray_sugarorm_licenseContent, with no
     * link or version field like the other two libray_ groups have.
     */
    public static final int library_sugarorm_author = 2131297639;
    public static final int library_sugarorm_authorWebsite = 2131297640;
    public static final int library_sugarorm_classPath = 2131297641;
    public static final int library_sugarorm_isOpenSource = 2131297642;
    public static final int library_sugarorm_libraryDescription = 2131297643;
    public static final int library_sugarorm_libraryName = 2131297644;
    public static final int library_sugarorm_libraryVersion = 2131297645;
    public static final int library_sugarorm_libraryWebsite = 2131297646;
    public static final int library_sugarorm_repositoryLink = 2131297647;
    /**
     * systembartint has ten fields, 2131297648 to 2131297657, and follows sugarorm because 'u'
     * (117) is below 'y' (121).
     */
    public static final int library_systembartint_author = 2131297648;
    public static final int library_systembartint_authorWebsite = 2131297649;
    public static final int library_systembartint_classPath = 2131297650;
    public static final int library_systembartint_isOpenSource = 2131297651;
    public static final int library_systembartint_libraryDescription = 2131297652;
    public static final int library_systembartint_libraryName = 2131297653;
    public static final int library_systembartint_libraryVersion = 2131297654;
    public static final int library_systembartint_libraryWebsite = 2131297655;
    public static final int library_systembartint_licenseId = 2131297656;
    public static final int library_systembartint_repositoryLink = 2131297657;
    /**
     * textdrawable is the last library_ run, and its repositoryLink at 2131297667 ends the
     * library_ numbering. The next id goes to the first libray_ field.
     */
    public static final int library_textdrawable_author = 2131297658;
    public static final int library_textdrawable_authorWebsite = 2131297659;
    public static final int library_textdrawable_classPath = 2131297660;
    public static final int library_textdrawable_isOpenSource = 2131297661;
    public static final int library_textdrawable_libraryDescription = 2131297662;
    public static final int library_textdrawable_libraryName = 2131297663;
    public static final int library_textdrawable_libraryVersion = 2131297664;
    public static final int library_textdrawable_libraryWebsite = 2131297665;
    public static final int library_textdrawable_licenseId = 2131297666;
    public static final int library_textdrawable_repositoryLink = 2131297667;
    /**
     * libray_ sorts after every library_ name because, after libra, 'r' (114) is below 'y' (121).
     * It sorts before license_ because 'b' (98) is below 'c' (99). The seven libray_ fields take
     * 2131297668 to 2131297674.
     */
    public static final int libray_bottomsheet_licenseContent = 2131297668;
    public static final int libray_bottomsheet_licenseLink = 2131297669;
    public static final int libray_bottomsheet_licenseVersion = 2131297670;
    /**
     * These three libray_ fields, 2131297671 to 2131297673, keep the suffix order licenseContent,
     * licenseLink, licenseVersion, because 'C' (67) is below 'L' (76), which is below 'V' (86).
     */
    public static final int libray_paymill_licenseContent = 2131297671;
    public static final int libray_paymill_licenseLink = 2131297672;
    public static final int libray_paymill_licenseVersion = 2131297673;
    public static final int libray_sugarorm_licenseContent = 2131297674;
    /**
     * Each license_ group has four fields in character order: licenseDescription, licenseName,
     * licenseShortDescription, licenseWebsite ('D' 68, 'N' 78, 'S' 83, 'W' 87). The five groups
     * give twenty ids, 2131297675 to 2131297694.
     */
    public static final int license_Apache_2_0_licenseDescription = 2131297675;
    public static final int license_Apache_2_0_licenseName = 2131297676;
    public static final int license_Apache_2_0_licenseShortDescription = 2131297677;
    public static final int license_Apache_2_0_licenseWebsite = 2131297678;
    /**
     * bsd_2 precedes bsd_3 because '2' (50) is below '3' (51), and both follow Apache_2_0 because
     * capitals sort first.
     */
    public static final int license_bsd_2_licenseDescription = 2131297679;
    public static final int license_bsd_2_licenseName = 2131297680;
    public static final int license_bsd_2_licenseShortDescription = 2131297681;
    public static final int license_bsd_2_licenseWebsite = 2131297682;
    public static final int license_bsd_3_licenseDescription = 2131297683;
    public static final int license_bsd_3_licenseName = 2131297684;
    public static final int license_bsd_3_licenseShortDescription = 2131297685;
    public static final int license_bsd_3_licenseWebsite = 2131297686;
    public static final int license_cc30_licenseDescription = 2131297687;
    public static final int license_cc30_licenseName = 2131297688;
    public static final int license_cc30_licenseShortDescription = 2131297689;
    public static final int license_cc30_licenseWebsite = 2131297690;
    public static final int license_mit_licenseDescription = 2131297691;
    public static final int license_mit_licenseName = 2131297692;
    public static final int license_mit_licenseShortDescription = 2131297693;
    public static final int license_mit_licenseWebsite = 2131297694;
    /**
     * limit_reached, at 2131297695, is one above the last license_ field, and it sorts after
     * license_ because 'c' (99) is below 'm' (109).
     */
    public static final int limit_reached = 2131297695;
    public static final int live_sticker = 2131297696;
    public static final int lorem = 2131297697;
    public static final int made_with_ = 2131297698;
    public static final int message = 2131297699;
    public static final int message_copied = 2131297700;
    public static final int messaging = 2131297701;
    public static final int messaging_ui = 2131297702;
    public static final int minute = 2131297703;
    /**
     * minute above (2131297703) and month below (2131297704) are consecutive high ids. This field
     * between them is low entry 51, next after item_is_selected's 50.
     */
    public static final int minute_picker_description = 2131296307;
    public static final int month = 2131297704;
    public static final int more_remaining = 2131297705;
    public static final int name = 2131297706;
    public static final int never = 2131297707;
    public static final int new_group = 2131297708;
    public static final int new_message = 2131297709;
    /**
     * new_messages (2131297710) and New_Messages near the top (2131296380) differ only in case, so
     * they are separate fields with ids 1330 entries apart.
     */
    public static final int new_messages = 2131297710;
    public static final int new_messages_from = 2131297711;
    public static final int new_scheduled_message = 2131297712;
    public static final int new_status = 2131297713;
    public static final int no_contacts_found = 2131297714;
    public static final int no_contacts_selected = 2131297715;
    public static final int no_more_friends_left = 2131297716;
    public static final int no_online_subscriptions = 2131297717;
    public static final int no_scheduled_messages = 2131297718;
    public static final int notification_off = 2131297719;
    public static final int notification_snooze_will_end_at = 2131297720;
    public static final int notifications = 2131297721;
    public static final int notifications_snoozed_till = 2131297722;
    /**
     * The inner, normal and outer suffixes sort in that order because 'i' (105) is below 'n'
     * (110), which is below 'o' (111). Their ids are 2131297723 to 2131297725.
     */
    public static final int numbers_radius_multiplier_inner = 2131297723;
    public static final int numbers_radius_multiplier_normal = 2131297724;
    public static final int numbers_radius_multiplier_outer = 2131297725;
    public static final int online = 2131297726;
    public static final int online_notification_limit_reached = 2131297727;
    public static final int online_notification_tagline = 2131297728;
    public static final int online_notifications = 2131297729;
    public static final int online_notifications_are_turned_off = 2131297730;
    public static final int online_subscription = 2131297731;
    public static final int online_subscriptions = 2131297732;
    public static final int open_source_licenses = 2131297733;
    public static final int other = 2131297734;
    public static final int other_media = 2131297735;
    public static final int parse_app_id = 2131297736;
    public static final int parse_client_key = 2131297737;
    public static final int pictures = 2131297738;
    public static final int pm = 2131297739;
    public static final int posted_successfully = 2131297740;
    public static final int press_hold_to_preview = 2131297741;
    public static final int privacy = 2131297742;
    public static final int privacy_policy = 2131297743;
    public static final int private_chat = 2131297744;
    public static final int profile = 2131297745;
    public static final int radial_numbers_typeface = 2131297746;
    public static final int refresh_contacts = 2131297747;
    public static final int remove = 2131297748;
    public static final int remove_pic = 2131297749;
    public static final int remove_pic_question = 2131297750;
    public static final int resend_code = 2131297751;
    public static final int retry = 2131297752;
    public static final int s = 2131297753;
    public static final int sans_serif = 2131297754;
    public static final int schedule = 2131297755;
    public static final int schedule_messages_tagline = 2131297756;
    public static final int scheduled_messages = 2131297757;
    public static final int search = 2131297758;
    public static final int search_name_or_number = 2131297759;
    public static final int search_your_country = 2131297760;
    public static final int second = 2131297761;
    public static final int security_update = 2131297762;
    public static final int security_update_desc = 2131297763;
    /**
     * select_day is low entry 52. The select_ names alternate between the two sequences:
     * select_friends (2131297764) is high, select_hours and select_minutes are low entries 53 and
     * 54, select_pic (2131297765) is high, select_year is low entry 55, and select_your_country is
     * high again.
     */
    public static final int select_day = 2131296308;
    public static final int select_friends = 2131297764;
    public static final int select_hours = 2131296309;
    public static final int select_minutes = 2131296310;
    public static final int select_pic = 2131297765;
    /**
     * select_year, entry 55, precedes select_your_country because 'e' (101) is below 'o' (111) at
     * the second letter after select_y.
     */
    public static final int select_year = 2131296311;
    public static final int select_your_country = 2131297766;
    public static final int selected = 2131297767;
    public static final int selection_radius_multiplier = 2131297768;
    public static final int send = 2131297769;
    public static final int send_invites = 2131297770;
    /**
     * send_message_to (2131297771) precedes send_messages_to (2131297772) because, after
     * send_message, '_' (95) is below 's' (115). The two are distinct strings.
     */
    public static final int send_message_to = 2131297771;
    public static final int send_messages_to = 2131297772;
    public static final int server_not_connected = 2131297773;
    public static final int session_key = 2131297774;
    public static final int settings_account = 2131297775;
    public static final int settings_media_auto_download = 2131297776;
    public static final int settings_messaging_autohideab = 2131297777;
    public static final int settings_notification = 2131297778;
    public static final int settings_notification_enabled = 2131297779;
    public static final int settings_notification_fav_online = 2131297780;
    public static final int settings_notification_friend_registered = 2131297781;
    public static final int settings_notification_sound_enabled = 2131297782;
    public static final int settings_notification_vibration_enabled = 2131297783;
    public static final int settings_pic_auto_download = 2131297784;
    public static final int settings_refresh_contacts = 2131297785;
    public static final int shared_media = 2131297786;
    public static final int skip = 2131297787;
    public static final int snooze = 2131297788;
    public static final int snooze_notifications = 2131297789;
    public static final int snooze_notifications_for = 2131297790;
    public static final int snooze_turned_off = 2131297791;
    public static final int start_new_chat = 2131297792;
    public static final int status = 2131297793;
    public static final int status_bar_notification_info_overflow = 2131297794;
    public static final int status_edit_button = 2131297795;
    public static final int status_posted_on = 2131297796;
    public static final int melleZoLink = 2131297797;
    public static final int sticker_pref_key = 2131297798;
    public static final int support_profile_info = 2131297799;
    public static final int sync_failed = 2131297800;
    /**
     * These five fields sort by character, not by duration. t30_mins falls between t2_hours and
     * t4_hours because its first digit, '3' (51), lies between '2' (50) and '4' (52). Their ids
     * are 2131297801 to 2131297805 in that same order.
     */
    public static final int t1_hour = 2131297801;
    public static final int t2_hours = 2131297802;
    public static final int t30_mins = 2131297803;
    public static final int t4_hours = 2131297804;
    public static final int t8_hours = 2131297805;
    public static final int take_new_pic = 2131297806;
    public static final int team_yolo = 2131297807;
    public static final int terms_of_service = 2131297808;
    /**
     * The text_size_multiplier_ suffixes inner, normal and outer follow the same character order
     * as the numbers_radius_multiplier_ ones, with ids 2131297809 to 2131297811.
     */
    public static final int text_size_multiplier_inner = 2131297809;
    public static final int text_size_multiplier_normal = 2131297810;
    public static final int text_size_multiplier_outer = 2131297811;
    /**
     * time_placeholder and time_separator sort before timeout because, after time, '_' (95) is
     * below 'o' (111). placeholder precedes separator because 'p' (112) is below 's' (115).
     */
    public static final int time_placeholder = 2131297812;
    public static final int time_separator = 2131297813;
    public static final int timeout = 2131297814;
    public static final int to_receive_online_notification = 2131297815;
    public static final int to_send_at_a_specific_datetime = 2131297816;
    /**
     * The five tw__ fields are the low entries 101 to 105 (2131296357 to 2131296361). The high
     * fields on either side, to_send_at_a_specific_datetime at 2131297816 and update at
     * 2131297817, are consecutive and step over them.
     */
    public static final int tw__allow_btn_txt = 2131296357;
    public static final int tw__login_btn_txt = 2131296358;
    public static final int tw__not_now_btn_txt = 2131296359;
    public static final int tw__share_email_desc = 2131296360;
    public static final int tw__share_email_title = 2131296361;
    public static final int update = 2131297817;
    public static final int update_status = 2131297818;
    /**
     * version (2131297819) precedes version_ (2131297820) by the prefix rule, and the two are
     * distinct strings.
     */
    public static final int version = 2131297819;
    public static final int version_ = 2131297820;
    public static final int wait_user = 2131297821;
    public static final int week = 2131297822;
    public static final int welcome_user = 2131297823;
    public static final int wifi_and_mobile_internet = 2131297824;
    public static final int wifi_only = 2131297825;
    public static final int write_msg_to_send = 2131297826;
    public static final int year = 2131297827;
    /**
     * year_picker_description, at 2131296312 (entry 56), closes the eleven-field low run that
     * began at day_picker_description. year above it (2131297827) and yesterday below it
     * (2131297828) are consecutive high ids.
     */
    public static final int year_picker_description = 2131296312;
    public static final int yesterday = 2131297828;
    public static final int yolo_welcome = 2131297829;
    public static final int your_name = 2131297830;
    /**
     * your_number holds 2131297831, which is 0x7F090627 or entry 1575 and the largest value in the
     * class. The span from 2131296256 up to it contains 1576 values, the same as the number of
     * fields here.
     */
    public static final int your_number = 2131297831;
}
