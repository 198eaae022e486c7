/*
 * Holds 747 named int constants in one final class with no methods and no mutable state, so
 * callers read values directly and no call order applies. Each field is a static final int with a
 * literal initializer, which makes it a compile-time constant: javac copies the number into every
 * class that uses it instead of reading this class at run time. The values run from 2131296257 up
 * to 2131297662 and rise down the list except for one adjacent pair near the end, so no two fields
 * share a value. Gaps between neighbours mean the set is not contiguous, so only some runs of
 * fields support offset arithmetic.
 */
package app.res2;

/**
 * Marking the class final stops subclassing. No constructor is declared, so Java supplies the
 * implicit public no-argument one, but an instance would carry nothing, because every member is
 * static. Because each field is a constant variable, any of them can appear as a case label in a
 * switch over an int. Editing a value here reaches other classes only when they are recompiled,
 * since they hold inlined copies of the old number.
 */
public final class ViewIds {

    /**
     * Names are laid out in character-code order, where uppercase letters (65 to 90) sort before
     * lowercase ones (97 to 122). That is why this field and the other capitalised names come
     * before aboutDescription. At 2131296257 this is the smallest value. The span to the last
     * field is 2131297662 - 2131296257 = 1405, so an array indexed by value minus this field needs
     * 1406 slots, many of them unused.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * The values are not consecutive throughout. BOTTOM_START is 2131296258 and this field is
     * 2131296260, so 2131296259 belongs to no field here. Code must look a value up by its field
     * name, not take the previous field's value and add one.
     */
    public static final int CropOverlayView = 2131296260;
    public static final int CropProgressBar = 2131296261;
    public static final int FPValue = 2131296262;
    public static final int ImageView_image = 2131296264;
    /**
     * These values are ordinary distinct ints, not single-bit flags, so combining them with
     * bitwise OR loses information. SHOW_PATH is 2131296270, which is even, and SHOW_PROGRESS is
     * 2131296271. Their OR is 2131296271, the same as SHOW_PROGRESS alone. To test one of them,
     * compare with == rather than masking.
     */
    public static final int NO_DEBUG = 2131296266;
    public static final int PureWeight = 2131296267;
    public static final int SHOW_ALL = 2131296269;
    public static final int SHOW_PATH = 2131296270;
    public static final int SHOW_PROGRESS = 2131296271;
    /**
     * SHOW_PROGRESS is 2131296271 and this field is 2131296273, so there is another one-value gap
     * here. TOP_END and TOP_START are consecutive (2131296273 and 2131296274), as are BOTTOM_END
     * and BOTTOM_START, but nothing about the name pairs guarantees that spacing if values change.
     */
    public static final int TOP_END = 2131296273;
    public static final int TOP_START = 2131296274;
    public static final int Weight = 2131296275;
    /**
     * The nine about-prefixed camel-case fields run without gaps from 2131296276 to 2131296284.
     * aboutVersion sorts before about_libraries because 'V' (86) precedes '_' (95). Within the
     * run, aboutSpecial1 + 2 = 2131296282 equals aboutSpecial3, but that relation holds only for
     * these present values.
     */
    public static final int aboutDescription = 2131296276;
    public static final int aboutDivider = 2131296277;
    public static final int aboutIcon = 2131296278;
    public static final int aboutName = 2131296279;
    public static final int aboutSpecial1 = 2131296280;
    public static final int aboutSpecial2 = 2131296281;
    public static final int aboutSpecial3 = 2131296282;
    public static final int aboutSpecialContainer = 2131296283;
    public static final int aboutVersion = 2131296284;
    public static final int about_libraries = 2131296285;
    public static final int about_libraries_dest = 2131296286;
    public static final int accelerate = 2131296287;
    /**
     * The next 32 accessibility_custom_action fields fill 2131296290 through 2131296321 with no
     * gaps. The numeric suffixes, however, are ordered as text and not as numbers.
     */
    public static final int accessibility_action_clickable_span = 2131296289;
    /**
     * Because the suffixes sort as text, _1 is followed by _10 through _19 before _2 appears. _0
     * is 2131296290 and _1 is 2131296291, but _0 + 2 = 2131296292 is _10, not _2. Mapping a loop
     * index 0 to 31 onto these fields needs an explicit table or switch, not base-plus-index
     * arithmetic.
     */
    public static final int accessibility_custom_action_0 = 2131296290;
    public static final int accessibility_custom_action_1 = 2131296291;
    public static final int accessibility_custom_action_10 = 2131296292;
    public static final int accessibility_custom_action_11 = 2131296293;
    public static final int accessibility_custom_action_12 = 2131296294;
    public static final int accessibility_custom_action_13 = 2131296295;
    public static final int accessibility_custom_action_14 = 2131296296;
    public static final int accessibility_custom_action_15 = 2131296297;
    public static final int accessibility_custom_action_16 = 2131296298;
    public static final int accessibility_custom_action_17 = 2131296299;
    public static final int accessibility_custom_action_18 = 2131296300;
    public static final int accessibility_custom_action_19 = 2131296301;
    /**
     * This field sits at 2131296302, after all the _1x suffixes. A lookup by number therefore
     * differs from a lookup by position: index 2 in declared order is _10, while the field named
     * _2 is twelfth in the run.
     */
    public static final int accessibility_custom_action_2 = 2131296302;
    public static final int accessibility_custom_action_20 = 2131296303;
    public static final int accessibility_custom_action_21 = 2131296304;
    public static final int accessibility_custom_action_22 = 2131296305;
    public static final int accessibility_custom_action_23 = 2131296306;
    public static final int accessibility_custom_action_24 = 2131296307;
    public static final int accessibility_custom_action_25 = 2131296308;
    public static final int accessibility_custom_action_26 = 2131296309;
    public static final int accessibility_custom_action_27 = 2131296310;
    public static final int accessibility_custom_action_28 = 2131296311;
    public static final int accessibility_custom_action_29 = 2131296312;
    /**
     * _3 is 2131296313, and _30 and _31 follow it directly at 2131296314 and 2131296315. The run
     * then finishes with _4 through _9 at 2131296316 to 2131296321, so _9 closes the group even
     * though _31 has the highest suffix.
     */
    public static final int accessibility_custom_action_3 = 2131296313;
    public static final int accessibility_custom_action_30 = 2131296314;
    public static final int accessibility_custom_action_31 = 2131296315;
    public static final int accessibility_custom_action_4 = 2131296316;
    public static final int accessibility_custom_action_5 = 2131296317;
    public static final int accessibility_custom_action_6 = 2131296318;
    public static final int accessibility_custom_action_7 = 2131296319;
    public static final int accessibility_custom_action_8 = 2131296320;
    public static final int accessibility_custom_action_9 = 2131296321;
    /**
     * action0 comes first among the action names because '0' (48) sorts before any letter.
     * actionDown, actionDownUp and actionUp (2131296323 to 2131296325) precede action_bar because
     * uppercase letters sort below '_'. action_bar is 2131296327, leaving 2131296326 unused.
     */
    public static final int action0 = 2131296322;
    public static final int actionDown = 2131296323;
    public static final int actionDownUp = 2131296324;
    public static final int actionUp = 2131296325;
    public static final int action_bar = 2131296327;
    public static final int action_bar_activity_content = 2131296328;
    public static final int action_bar_container = 2131296329;
    public static final int action_bar_root = 2131296330;
    public static final int action_bar_spinner = 2131296331;
    public static final int action_bar_subtitle = 2131296332;
    public static final int action_bar_title = 2131296333;
    /**
     * The action_bar fields end at action_bar_title 2131296333 and action_container begins at
     * 2131296340, a gap of seven values. Nearby gaps are also uneven: action_divider 2131296343
     * then action_image 2131296348. Code must never infer one of these values from another.
     */
    public static final int action_container = 2131296340;
    public static final int action_context_bar = 2131296341;
    public static final int action_divider = 2131296343;
    public static final int action_image = 2131296348;
    public static final int action_menu_divider = 2131296349;
    public static final int action_menu_presenter = 2131296350;
    public static final int action_menu_search = 2131296351;
    public static final int action_mode_bar = 2131296352;
    public static final int action_mode_bar_stub = 2131296353;
    public static final int action_mode_close_button = 2131296354;
    public static final int action_text = 2131296364;
    public static final int actions = 2131296367;
    public static final int activity_chooser_view_content = 2131296368;
    /**
     * The 18 ad_ fields form one unbroken run from 2131296370 to 2131296387, ordered by name.
     * Inserting a field into such a run alters the numbers that later entries would take if the
     * list were renumbered. Inlined copies elsewhere would then keep the stale numbers until they
     * are recompiled.
     */
    public static final int ad_app_icon = 2131296370;
    public static final int ad_attribution = 2131296371;
    public static final int ad_back = 2131296372;
    public static final int ad_body = 2131296373;
    public static final int ad_call_to_action = 2131296374;
    public static final int ad_choices = 2131296375;
    public static final int ad_debug = 2131296376;
    public static final int ad_debug_info = 2131296377;
    public static final int ad_domain = 2131296378;
    public static final int ad_headline = 2131296379;
    public static final int ad_image = 2131296380;
    public static final int ad_linearLayout = 2131296381;
    public static final int ad_price = 2131296382;
    public static final int ad_privacy_icon = 2131296383;
    public static final int ad_progress = 2131296384;
    public static final int ad_progress_layout = 2131296385;
    public static final int ad_sound = 2131296386;
    public static final int ad_titlebar = 2131296387;
    public static final int adapterVerLayout = 2131296388;
    public static final int adapterVersion = 2131296389;
    public static final int add = 2131296390;
    public static final int addLay = 2131296391;
    public static final int additionalConsentLayout = 2131296392;
    public static final int adjust_height = 2131296393;
    public static final int adjust_width = 2131296394;
    public static final int adspaceId = 2131296395;
    /**
     * advID (2131296396), advIdLayout (2131296397) and adv_id (2131296398) are three separate
     * fields whose names differ only in case and underscores. Using the wrong spelling still
     * compiles and silently yields a different number. The same holds for appID at 2131296431 and
     * app_id at 2131296440.
     */
    public static final int advID = 2131296396;
    public static final int advIdLayout = 2131296397;
    public static final int adv_id = 2131296398;
    public static final int afterGetZones = 2131296399;
    public static final int alertTitle = 2131296400;
    public static final int aligned = 2131296404;
    public static final int allStates = 2131296407;
    public static final int always = 2131296408;
    public static final int amrSdkV = 2131296409;
    public static final int amrVersion = 2131296410;
    public static final int amr_ad_banner = 2131296411;
    public static final int amr_ad_close = 2131296413;
    public static final int amr_ad_warning = 2131296418;
    public static final int amr_container_view = 2131296419;
    public static final int animateToEnd = 2131296422;
    public static final int animateToStart = 2131296423;
    public static final int antiClockwise = 2131296424;
    public static final int anticipate = 2131296425;
    public static final int appID = 2131296431;
    public static final int appIdLayout = 2131296432;
    public static final int appName = 2131296433;
    public static final int appNameLayout = 2131296434;
    public static final int appVer = 2131296435;
    public static final int appVersionLayout = 2131296436;
    public static final int app_icon = 2131296438;
    public static final int app_id = 2131296440;
    public static final int applovinKey = 2131296443;
    public static final int applovinKeyLayout = 2131296444;
    public static final int arc = 2131296445;
    public static final int arrowDown = 2131296446;
    public static final int asConfigured = 2131296447;
    public static final int async = 2131296448;
    public static final int auto = 2131296449;
    public static final int autoComplete = 2131296450;
    public static final int autoCompleteToEnd = 2131296451;
    public static final int autoCompleteToStart = 2131296452;
    public static final int automatic = 2131296453;
    public static final int availableAdapterLayout = 2131296454;
    public static final int availableAdapterText = 2131296455;
    public static final int background = 2131296456;
    public static final int bannerContainer = 2131296457;
    public static final int bannerLayout = 2131296458;
    public static final int bannerName = 2131296459;
    public static final int barrier = 2131296463;
    public static final int baseline = 2131296464;
    public static final int beginning = 2131296466;
    public static final int bestChoice = 2131296467;
    public static final int bg = 2131296468;
    public static final int bg_bottom = 2131296469;
    public static final int blocking = 2131296470;
    public static final int body = 2131296471;
    /**
     * bottom is 2131296475 and bottom_to_top is 2131296478, so the fields near here skip values
     * unevenly. bounce at 2131296479 is followed by btnCancel at 2131296501, a gap of 22.
     */
    public static final int bottom = 2131296475;
    public static final int bottomBanner = 2131296476;
    public static final int bottom_to_top = 2131296478;
    public static final int bounce = 2131296479;
    /**
     * Each suffixed name sits directly after its base: btnCancel 2131296501 and btnCancel2
     * 2131296502, btnExit 2131296512 and btnExit2 2131296513. The suffix 2 does not mean a value
     * twice as large or two higher; it is only part of a distinct name.
     */
    public static final int btnCancel = 2131296501;
    public static final int btnCancel2 = 2131296502;
    public static final int btnExit = 2131296512;
    public static final int btnExit2 = 2131296513;
    public static final int btnLay2 = 2131296525;
    public static final int btnMaybeLater = 2131296528;
    public static final int btnNext = 2131296532;
    public static final int btnRateNow = 2131296541;
    public static final int btnUpdate = 2131296557;
    public static final int btn_tap = 2131296562;
    public static final int btn_thanks = 2131296563;
    public static final int btn_yes = 2131296564;
    public static final int buttonPanel = 2131296567;
    public static final int button_container = 2131296568;
    public static final int button_info = 2131296569;
    public static final int callMeasure = 2131296571;
    public static final int cancel_action = 2131296574;
    public static final int cancel_button = 2131296575;
    public static final int cardListView = 2131296576;
    public static final int carryVelocity = 2131296578;
    /**
     * center, centerCrop and centerInside take three consecutive values, 2131296580 to 2131296582.
     * A prefix match on the names, such as every name starting with center, would also catch
     * circle_center only if the check ignored position, since that field (2131296593) merely
     * contains the text.
     */
    public static final int center = 2131296580;
    public static final int centerCrop = 2131296581;
    public static final int centerInside = 2131296582;
    public static final int chain = 2131296585;
    public static final int chain2 = 2131296586;
    public static final int checkErrors = 2131296589;
    public static final int checkbox = 2131296590;
    public static final int checked = 2131296591;
    public static final int chronometer = 2131296592;
    public static final int circle_center = 2131296593;
    public static final int clear_text = 2131296596;
    /**
     * Several fields have related-looking names but distinct values. antiClockwise is 2131296424,
     * clockwise 2131296599, counterclockwise 2131296633, dragAnticlockwise 2131296680 and
     * dragClockwise 2131296681. None is the negation or complement of another, so a check for one
     * never matches the others.
     */
    public static final int clockwise = 2131296599;
    public static final int closeButton = 2131296600;
    public static final int closePopUpButton = 2131296601;
    public static final int closeTestSuit = 2131296603;
    public static final int closest = 2131296604;
    public static final int cmpAdditionalConsent = 2131296605;
    public static final int cmpConsentString = 2131296606;
    public static final int cmpGDPRApplies = 2131296607;
    public static final int cmpGDPRAppliesLayout = 2131296608;
    public static final int cmpId = 2131296609;
    public static final int cmpIdLayout = 2131296610;
    public static final int collapseActionView = 2131296611;
    public static final int compress = 2131296616;
    public static final int confirm = 2131296617;
    public static final int confirm_button = 2131296618;
    public static final int consentLayout = 2131296619;
    public static final int consentText = 2131296620;
    public static final int constraint = 2131296621;
    public static final int container = 2131296625;
    public static final int content = 2131296626;
    public static final int contentPanel = 2131296627;
    public static final int contiguous = 2131296628;
    public static final int continuousVelocity = 2131296629;
    public static final int coordinator = 2131296630;
    public static final int cos = 2131296632;
    public static final int counterclockwise = 2131296633;
    public static final int cradle = 2131296634;
    /**
     * The six crop_image_menu fields are consecutive from 2131296635 to 2131296640, sorted by
     * name. flip comes before flip_horizontally because a shorter prefix sorts first. A switch
     * over these values needs one case per field; there is no range that holds only menu-related
     * names beyond these six.
     */
    public static final int crop_image_menu_crop = 2131296635;
    public static final int crop_image_menu_flip = 2131296636;
    public static final int crop_image_menu_flip_horizontally = 2131296637;
    public static final int crop_image_menu_flip_vertically = 2131296638;
    public static final int crop_image_menu_rotate_left = 2131296639;
    public static final int crop_image_menu_rotate_right = 2131296640;
    public static final int currentState = 2131296641;
    public static final int custom = 2131296642;
    public static final int customPanel = 2131296643;
    public static final int cut = 2131296644;
    public static final int dark = 2131296645;
    public static final int dataBinding = 2131296646;
    public static final int date_picker_actions = 2131296647;
    public static final int decelerate = 2131296648;
    public static final int decelerateAndComplete = 2131296649;
    public static final int decor_content_parent = 2131296650;
    public static final int default_activity_button = 2131296651;
    public static final int deltaRelative = 2131296652;
    public static final int design_bottom_sheet = 2131296655;
    public static final int design_menu_item_action_area = 2131296656;
    public static final int design_menu_item_action_area_stub = 2131296657;
    public static final int design_menu_item_text = 2131296658;
    public static final int design_navigation_view = 2131296659;
    public static final int details = 2131296661;
    public static final int dialogBg = 2131296663;
    public static final int dialogDesc = 2131296664;
    public static final int dialogIcon = 2131296665;
    public static final int dialog_button = 2131296667;
    public static final int disableHome = 2131296672;
    public static final int disjoint = 2131296677;
    public static final int divider = 2131296678;
    public static final int dragAnticlockwise = 2131296680;
    public static final int dragClockwise = 2131296681;
    public static final int dragDown = 2131296682;
    public static final int dragEnd = 2131296683;
    public static final int dragLeft = 2131296684;
    public static final int dragRight = 2131296685;
    public static final int dragStart = 2131296686;
    public static final int dragUp = 2131296687;
    public static final int dropdown = 2131296689;
    public static final int dropdown_menu = 2131296690;
    public static final int easeIn = 2131296691;
    public static final int easeInOut = 2131296692;
    public static final int easeOut = 2131296693;
    public static final int east = 2131296694;
    public static final int ecpmLay = 2131296695;
    public static final int edge = 2131296696;
    public static final int edit_query = 2131296697;
    public static final int edit_text_id = 2131296698;
    public static final int edit_user_name = 2131296699;
    public static final int elastic = 2131296705;
    public static final int embed = 2131296706;
    public static final int end = 2131296708;
    public static final int endToStart = 2131296709;
    public static final int end_padder = 2131296710;
    public static final int errorListView = 2131296714;
    public static final int errorMessage = 2131296715;
    public static final int exitImg = 2131296716;
    public static final int expand_activities_button = 2131296718;
    public static final int expanded_menu = 2131296719;
    public static final int experimentCheckBox = 2131296720;
    public static final int experimentHeader = 2131296721;
    public static final int experimentId = 2131296722;
    public static final int experimentLinearLayout = 2131296723;
    public static final int experimentName = 2131296724;
    public static final int fade = 2131296725;
    public static final int fg = 2131296728;
    public static final int fill = 2131296729;
    public static final int filled = 2131296735;
    public static final int fitCenter = 2131296736;
    public static final int fitEnd = 2131296737;
    public static final int fitStart = 2131296738;
    public static final int fitXY = 2131296740;
    public static final int fixed = 2131296741;
    public static final int flip = 2131296746;
    public static final int floating = 2131296747;
    public static final int forever = 2131296748;
    public static final int fragment_container_view_tag = 2131296749;
    public static final int frame_container = 2131296751;
    public static final int frost = 2131296752;
    public static final int fullscreen_header = 2131296753;
    public static final int getZones = 2131296754;
    public static final int ghost_view = 2131296755;
    public static final int ghost_view_holder = 2131296756;
    public static final int glide_custom_view_target_tag = 2131296757;
    public static final int gone = 2131296758;
    public static final int groupHeader = 2131296761;
    public static final int groupName = 2131296762;
    public static final int group_divider = 2131296763;
    /**
     * guideline2 is 2131296768 and guideline6 is 2131296770. The suffixes differ by 4 while the
     * values differ by 2, so the trailing digits carry no arithmetic meaning for the values.
     */
    public static final int guideline2 = 2131296768;
    public static final int guideline6 = 2131296770;
    public static final int hardware = 2131296773;
    public static final int header = 2131296774;
    public static final int header_item_id = 2131296775;
    public static final int header_title = 2131296776;
    public static final int hide_ime_id = 2131296777;
    public static final int highlight = 2131296779;
    public static final int home = 2131296781;
    public static final int homeAsUp = 2131296782;
    public static final int honorRequest = 2131296784;
    public static final int horizontal_only = 2131296786;
    public static final int icon = 2131296787;
    public static final int icon_group = 2131296789;
    public static final int icon_only = 2131296790;
    public static final int ifRoom = 2131296791;
    public static final int ignore = 2131296792;
    public static final int ignoreRequest = 2131296793;
    public static final int image = 2131296794;
    public static final int imageView = 2131296795;
    public static final int image_add_user_profile = 2131296797;
    public static final int image_back = 2131296798;
    public static final int image_consent_checked = 2131296801;
    public static final int image_custom_notif = 2131296802;
    public static final int image_generic = 2131296803;
    public static final int image_main = 2131296804;
    public static final int image_main_bg = 2131296805;
    /**
     * image_static_notif_1 through _6 are consecutive, 2131296808 to 2131296813, and the
     * single-digit suffixes happen to sort the same as numbers. image_static_notif_1 + (n - 1)
     * therefore gives the field for n from 1 to 6: n = 4 gives 2131296811. This holds only while
     * the six stay adjacent and in this order.
     */
    public static final int image_static_notif_1 = 2131296808;
    public static final int image_static_notif_2 = 2131296809;
    public static final int image_static_notif_3 = 2131296810;
    public static final int image_static_notif_4 = 2131296811;
    public static final int image_static_notif_5 = 2131296812;
    public static final int image_static_notif_6 = 2131296813;
    public static final int image_user_main_bg = 2131296814;
    public static final int image_user_profile = 2131296815;
    public static final int imgFg = 2131296820;
    public static final int imgTopBg = 2131296824;
    public static final int immediateStop = 2131296825;
    public static final int included = 2131296826;
    public static final int indeterminate = 2131296827;
    public static final int info = 2131296828;
    public static final int introBg = 2131296830;
    public static final int invisible = 2131296831;
    public static final int inward = 2131296832;
    public static final int isCached = 2131296833;
    public static final int isChildLayout = 2131296834;
    public static final int isChildText = 2131296835;
    public static final int isFilled = 2131296836;
    public static final int isShown = 2131296837;
    public static final int italic = 2131296839;
    public static final int item_default_text = 2131296842;
    public static final int item_touch_helper_previous_elevation = 2131296844;
    public static final int jumpToEnd = 2131296847;
    public static final int jumpToStart = 2131296848;
    public static final int labeled = 2131296849;
    public static final int layNative = 2131296861;
    public static final int layTextUser = 2131296870;
    public static final int layout = 2131296874;
    /**
     * layout_1 through layout_6 follow layout (2131296874) at 2131296875 to 2131296880. For these
     * six, layout + n equals layout_n. For example, n = 3 gives 2131296877, the value of layout_3.
     */
    public static final int layout_1 = 2131296875;
    public static final int layout_2 = 2131296876;
    public static final int layout_3 = 2131296877;
    public static final int layout_4 = 2131296878;
    public static final int layout_5 = 2131296879;
    public static final int layout_6 = 2131296880;
    /**
     * left (2131296881), leftToRight (2131296882) and left_to_right (2131296883) are three
     * separate constants. The right-side names are not laid out the same way: right is 2131297329,
     * rightToLeft 2131297330, right_to_left 2131297333, with right_icon and right_side between
     * them. Mirroring arithmetic between the left and right groups does not work.
     */
    public static final int left = 2131296881;
    public static final int leftToRight = 2131296882;
    public static final int left_to_right = 2131296883;
    public static final int legacy = 2131296884;
    public static final int libraryBottomDivider = 2131296885;
    public static final int libraryCreator = 2131296886;
    public static final int libraryDescription = 2131296887;
    public static final int libraryDescriptionDivider = 2131296888;
    public static final int libraryLicense = 2131296889;
    public static final int libraryName = 2131296890;
    public static final int libraryVersion = 2131296891;
    public static final int library_item_id = 2131296892;
    public static final int library_simple_item_id = 2131296893;
    public static final int light = 2131296894;
    /**
     * line1 is 2131296895 and line3 is 2131296896. The values are adjacent even though the
     * suffixes skip 2, and no line2 field exists in this class.
     */
    public static final int line1 = 2131296895;
    public static final int line3 = 2131296896;
    public static final int linear = 2131296897;
    public static final int listMode = 2131296905;
    public static final int listView = 2131296906;
    public static final int list_item = 2131296907;
    public static final int ll_dialog_text = 2131296908;
    public static final int loadButton = 2131296909;
    public static final int loader_item_id = 2131296910;
    public static final int lottie_layer_name = 2131296917;
    public static final int m3_side_sheet = 2131296920;
    public static final int main_layout = 2131296926;
    public static final int marquee = 2131296927;
    public static final int masked = 2131296928;
    public static final int match_constraint = 2131296929;
    public static final int match_parent = 2131296930;
    /**
     * The 20 material_ fields from here to material_value_index fill 2131296931 through 2131296950
     * without a gap. Inside the run, the names that start with material_timepicker sort after
     * material_textinput_timepicker because 'i' precedes 'm' after "material_t".
     */
    public static final int material_clock_display = 2131296931;
    public static final int material_clock_display_and_toggle = 2131296932;
    public static final int material_clock_face = 2131296933;
    public static final int material_clock_hand = 2131296934;
    public static final int material_clock_level = 2131296935;
    public static final int material_clock_period_am_button = 2131296936;
    public static final int material_clock_period_pm_button = 2131296937;
    public static final int material_clock_period_toggle = 2131296938;
    public static final int material_hour_text_input = 2131296939;
    public static final int material_hour_tv = 2131296940;
    public static final int material_label = 2131296941;
    public static final int material_minute_text_input = 2131296942;
    public static final int material_minute_tv = 2131296943;
    public static final int material_textinput_timepicker = 2131296944;
    public static final int material_timepicker_cancel_button = 2131296945;
    public static final int material_timepicker_container = 2131296946;
    public static final int material_timepicker_mode_button = 2131296947;
    public static final int material_timepicker_ok_button = 2131296948;
    public static final int material_timepicker_view = 2131296949;
    public static final int material_value_index = 2131296950;
    /**
     * matrix is 2131296951 and the next field, media_actions, is 2131297134, a jump of 183. An
     * array sized from neighbouring values would wrongly assume a dense range across this point. A
     * lookup keyed by value should use a map or a switch rather than an offset table spanning the
     * whole list.
     */
    public static final int matrix = 2131296951;
    public static final int media_actions = 2131297134;
    public static final int message = 2131297135;
    public static final int middle = 2131297136;
    public static final int mini = 2131297137;
    public static final int month_grid = 2131297139;
    public static final int month_navigation_bar = 2131297140;
    public static final int month_navigation_fragment_toggle = 2131297141;
    public static final int month_navigation_next = 2131297142;
    public static final int month_navigation_previous = 2131297143;
    public static final int month_title = 2131297144;
    public static final int motion_base = 2131297145;
    /**
     * The 23 mtrl_ fields run from 2131296946 + 200, that is 2131297146, to 2131297168 with no
     * gaps. month_title at 2131297144 and motion_base at 2131297145 lead into the run directly.
     */
    public static final int mtrl_anchor_parent = 2131297146;
    public static final int mtrl_calendar_day_selector_frame = 2131297147;
    public static final int mtrl_calendar_days_of_week = 2131297148;
    public static final int mtrl_calendar_frame = 2131297149;
    public static final int mtrl_calendar_main_pane = 2131297150;
    public static final int mtrl_calendar_months = 2131297151;
    public static final int mtrl_calendar_selection_frame = 2131297152;
    public static final int mtrl_calendar_text_input_frame = 2131297153;
    public static final int mtrl_calendar_year_selector_frame = 2131297154;
    public static final int mtrl_card_checked_layer_id = 2131297155;
    public static final int mtrl_child_content_container = 2131297156;
    public static final int mtrl_internal_children_alpha_tag = 2131297157;
    public static final int mtrl_motion_snapshot_view = 2131297158;
    public static final int mtrl_picker_fullscreen = 2131297159;
    public static final int mtrl_picker_header = 2131297160;
    public static final int mtrl_picker_header_selection_text = 2131297161;
    public static final int mtrl_picker_header_title_and_selection = 2131297162;
    public static final int mtrl_picker_header_toggle = 2131297163;
    public static final int mtrl_picker_text_input_date = 2131297164;
    public static final int mtrl_picker_text_input_range_end = 2131297165;
    public static final int mtrl_picker_text_input_range_start = 2131297166;
    public static final int mtrl_picker_title_text = 2131297167;
    public static final int mtrl_view_tag_bottom_padding = 2131297168;
    public static final int multiply = 2131297169;
    public static final int my_crop_image_view = 2131297170;
    public static final int name = 2131297171;
    public static final int nativeContainer = 2131297173;
    public static final int nativeLarge = 2131297174;
    public static final int nav_controller_view_tag = 2131297177;
    public static final int nav_host_fragment_container = 2131297181;
    /**
     * navigation_bar_item fields take 2131297191 through 2131297196, and
     * navigation_header_container follows at 2131297197. All seven names share the navigation_
     * prefix but only the first six share navigation_bar_item.
     */
    public static final int navigation_bar_item_active_indicator_view = 2131297191;
    public static final int navigation_bar_item_icon_container = 2131297192;
    public static final int navigation_bar_item_icon_view = 2131297193;
    public static final int navigation_bar_item_labels_group = 2131297194;
    public static final int navigation_bar_item_large_label_view = 2131297195;
    public static final int navigation_bar_item_small_label_view = 2131297196;
    public static final int navigation_header_container = 2131297197;
    public static final int nested_view = 2131297198;
    public static final int networkErrorInfo = 2131297199;
    public static final int networkErrorsHeader = 2131297200;
    public static final int networkHeader = 2131297201;
    public static final int networkInfoErrors = 2131297202;
    public static final int networkListInfo = 2131297203;
    public static final int networkName = 2131297204;
    public static final int networkNameInfo = 2131297205;
    public static final int network_available = 2131297206;
    public static final int never = 2131297207;
    public static final int neverCompleteToEnd = 2131297208;
    public static final int neverCompleteToStart = 2131297209;
    public static final int noErrorText = 2131297210;
    public static final int noSDKError = 2131297212;
    public static final int noState = 2131297214;
    public static final int none = 2131297215;
    public static final int normal = 2131297216;
    public static final int north = 2131297217;
    public static final int notification_background = 2131297218;
    public static final int notification_main_column = 2131297219;
    public static final int notification_main_column_container = 2131297220;
    /**
     * off is 2131297222 and on is 2131297226. Both are large positive ints, so neither maps to 0
     * or 1 or to Java's false and true. A test must compare against the field itself, as in id ==
     * on, since id != 0 would hold for every field here.
     */
    public static final int off = 2131297222;
    public static final int on = 2131297226;
    public static final int onAttachStateChangeListener = 2131297227;
    public static final int onDateChanged = 2131297228;
    public static final int onTouch = 2131297230;
    /**
     * The open_search_ fields occupy 2131297231 through 2131297244 without gaps:
     * open_search_bar_text_view first, then the 13 open_search_view names. After them outline is
     * 2131297267, which skips 22 values.
     */
    public static final int open_search_bar_text_view = 2131297231;
    public static final int open_search_view_background = 2131297232;
    public static final int open_search_view_clear_button = 2131297233;
    public static final int open_search_view_content_container = 2131297234;
    public static final int open_search_view_divider = 2131297235;
    public static final int open_search_view_dummy_toolbar = 2131297236;
    public static final int open_search_view_edit_text = 2131297237;
    public static final int open_search_view_header_container = 2131297238;
    public static final int open_search_view_root = 2131297239;
    public static final int open_search_view_scrim = 2131297240;
    public static final int open_search_view_search_prefix = 2131297241;
    public static final int open_search_view_status_bar_spacer = 2131297242;
    public static final int open_search_view_toolbar = 2131297243;
    public static final int open_search_view_toolbar_container = 2131297244;
    public static final int outline = 2131297267;
    public static final int outward = 2131297271;
    public static final int oval = 2131297272;
    public static final int overshoot = 2131297273;
    public static final int packed = 2131297274;
    public static final int pager = 2131297275;
    public static final int parallax = 2131297276;
    public static final int parent = 2131297277;
    public static final int parentPanel = 2131297278;
    public static final int parentRelative = 2131297279;
    public static final int parent_matrix = 2131297280;
    public static final int password_toggle = 2131297281;
    public static final int path = 2131297282;
    public static final int pathRelative = 2131297283;
    public static final int percent = 2131297288;
    public static final int pin = 2131297291;
    public static final int placementHeader = 2131297292;
    public static final int placementName = 2131297293;
    public static final int position = 2131297295;
    public static final int postLayout = 2131297296;
    public static final int powerSpinner_preference = 2131297297;
    public static final int preference_title = 2131297298;
    public static final int pressed = 2131297302;
    public static final int priorityLevel = 2131297303;
    public static final int privacyLayout = 2131297304;
    public static final int privacyText = 2131297305;
    public static final int progress = 2131297307;
    public static final int progressBar = 2131297308;
    public static final int progress_circular = 2131297309;
    public static final int progress_horizontal = 2131297310;
    public static final int radial = 2131297315;
    public static final int radio = 2131297316;
    public static final int rateBar = 2131297317;
    public static final int rateTitle = 2131297318;
    public static final int rectangle = 2131297321;
    public static final int rectangles = 2131297322;
    public static final int recyclerView = 2131297323;
    public static final int report_drawn = 2131297325;
    public static final int restart = 2131297326;
    public static final int reverse = 2131297327;
    public static final int reverseSawtooth = 2131297328;
    public static final int right = 2131297329;
    public static final int rightToLeft = 2131297330;
    public static final int right_icon = 2131297331;
    public static final int right_side = 2131297332;
    public static final int right_to_left = 2131297333;
    public static final int rootInside = 2131297335;
    public static final int rootLayout = 2131297336;
    public static final int root_spinner = 2131297338;
    public static final int rounded = 2131297339;
    public static final int row_index_key = 2131297341;
    public static final int rv = 2131297344;
    public static final int save_non_transition_alpha = 2131297366;
    public static final int save_overlay_view = 2131297367;
    public static final int sawtooth = 2131297368;
    public static final int scale = 2131297370;
    public static final int screen = 2131297371;
    public static final int scrollIndicatorDown = 2131297373;
    public static final int scrollIndicatorUp = 2131297374;
    public static final int scrollView = 2131297376;
    public static final int scrollViewTestSuite = 2131297377;
    public static final int scrollable = 2131297378;
    public static final int sdkInfoLayout = 2131297379;
    public static final int sdkVerLayout = 2131297380;
    public static final int sdkVersion = 2131297381;
    public static final int sdkVersionLayout = 2131297382;
    public static final int search_badge = 2131297385;
    public static final int search_bar = 2131297386;
    public static final int search_button = 2131297387;
    public static final int search_close_btn = 2131297388;
    public static final int search_edit_frame = 2131297389;
    public static final int search_go_btn = 2131297390;
    public static final int search_mag_icon = 2131297391;
    public static final int search_plate = 2131297392;
    public static final int search_src_text = 2131297393;
    public static final int search_voice_btn = 2131297394;
    public static final int select_dialog_listview = 2131297397;
    public static final int selected = 2131297398;
    public static final int selection_type = 2131297399;
    public static final int sharedValueSet = 2131297401;
    public static final int sharedValueUnset = 2131297402;
    public static final int shortcut = 2131297403;
    public static final int showButton = 2131297404;
    public static final int showCustom = 2131297405;
    public static final int showHome = 2131297406;
    public static final int showTitle = 2131297407;
    public static final int sin = 2131297410;
    public static final int skipped = 2131297412;
    public static final int slide = 2131297413;
    public static final int sliding_pane_detail_container = 2131297414;
    public static final int sliding_pane_layout = 2131297415;
    public static final int snackbar_action = 2131297416;
    public static final int snackbar_text = 2131297417;
    public static final int software = 2131297420;
    public static final int south = 2131297421;
    public static final int spacer = 2131297425;
    public static final int special_effects_controller_view_tag = 2131297426;
    /**
     * The five spinner fields run from spinnerExperiment 2131297428 to spinnerZone 2131297432,
     * consecutive and in name order. A range test from 2131297428 to 2131297432 covers exactly
     * these five only while no field is added between them.
     */
    public static final int spinnerExperiment = 2131297428;
    public static final int spinnerGroup = 2131297429;
    public static final int spinnerNetwork = 2131297430;
    public static final int spinnerPlacement = 2131297431;
    public static final int spinnerZone = 2131297432;
    public static final int spline = 2131297433;
    public static final int split_action_bar = 2131297434;
    public static final int spread = 2131297436;
    public static final int spread_inside = 2131297437;
    public static final int spring = 2131297438;
    public static final int square = 2131297439;
    public static final int src_atop = 2131297441;
    public static final int src_in = 2131297442;
    public static final int src_over = 2131297443;
    public static final int standard = 2131297444;
    public static final int start = 2131297445;
    public static final int startHorizontal = 2131297446;
    public static final int startToEnd = 2131297447;
    public static final int startVertical = 2131297448;
    public static final int staticLayout = 2131297449;
    public static final int staticPostLayout = 2131297450;
    public static final int statusIcons = 2131297451;
    public static final int status_bar_latest_event_content = 2131297452;
    public static final int stop = 2131297453;
    public static final int stretch = 2131297454;
    public static final int submenuarrow = 2131297456;
    public static final int submit_area = 2131297457;
    public static final int supAdLayout = 2131297458;
    public static final int supAdTypes = 2131297459;
    public static final int tabMode = 2131297463;
    /**
     * The 13 tag_ fields fill 2131297464 to 2131297476 in name order. tag_accessibility_actions
     * comes before tag_accessibility_clickable_spans because 'a' precedes 'c' after the shared
     * prefix.
     */
    public static final int tag_accessibility_actions = 2131297464;
    public static final int tag_accessibility_clickable_spans = 2131297465;
    public static final int tag_accessibility_heading = 2131297466;
    public static final int tag_accessibility_pane_title = 2131297467;
    public static final int tag_on_apply_window_listener = 2131297468;
    public static final int tag_on_receive_content_listener = 2131297469;
    public static final int tag_on_receive_content_mime_types = 2131297470;
    public static final int tag_screen_reader_focusable = 2131297471;
    public static final int tag_state_description = 2131297472;
    public static final int tag_transition_group = 2131297473;
    public static final int tag_unhandled_key_event_manager = 2131297474;
    public static final int tag_unhandled_key_listeners = 2131297475;
    public static final int tag_window_insets_animation_callback = 2131297476;
    public static final int tcConsentLayout = 2131297477;
    public static final int text = 2131297478;
    public static final int text2 = 2131297479;
    public static final int textDesc = 2131297483;
    public static final int textSpacerNoButtons = 2131297488;
    public static final int textSpacerNoTitle = 2131297489;
    public static final int textViewError = 2131297495;
    public static final int textWatcher = 2131297496;
    public static final int text_cancel = 2131297501;
    public static final int text_day = 2131297505;
    public static final int text_desc = 2131297506;
    public static final int text_input_end_icon = 2131297509;
    public static final int text_input_error_icon = 2131297510;
    public static final int text_input_start_icon = 2131297511;
    public static final int text_month = 2131297513;
    public static final int text_save = 2131297516;
    public static final int text_spinner_year = 2131297517;
    /**
     * text_static_notif_1 through _6 are consecutive at 2131297518 to 2131297523. Each lies
     * exactly 710 above the image_static_notif field with the same suffix: 2131297518 - 2131296808
     * = 710 and 2131297523 - 2131296813 = 710. Code that relied on that offset would break once
     * either run moved.
     */
    public static final int text_static_notif_1 = 2131297518;
    public static final int text_static_notif_2 = 2131297519;
    public static final int text_static_notif_3 = 2131297520;
    public static final int text_static_notif_4 = 2131297521;
    public static final int text_static_notif_5 = 2131297522;
    public static final int text_static_notif_6 = 2131297523;
    public static final int text_user_id = 2131297524;
    public static final int textinput_counter = 2131297526;
    public static final int textinput_error = 2131297527;
    public static final int textinput_helper_text = 2131297528;
    public static final int textinput_placeholder = 2131297529;
    public static final int textinput_prefix_text = 2131297530;
    public static final int textinput_suffix_text = 2131297531;
    public static final int time = 2131297532;
    public static final int title = 2131297533;
    public static final int titleAdmost = 2131297534;
    public static final int titleDividerNoCustom = 2131297535;
    public static final int title_template = 2131297537;
    public static final int toolbar = 2131297541;
    public static final int top = 2131297546;
    public static final int topPanel = 2131297548;
    public static final int topPart = 2131297549;
    public static final int top_to_bottom = 2131297550;
    public static final int touch_outside = 2131297551;
    public static final int transition_current_scene = 2131297555;
    public static final int transition_layout_save = 2131297556;
    public static final int transition_position = 2131297557;
    public static final int transition_scene_layoutid_cache = 2131297558;
    public static final int transition_transform = 2131297559;
    public static final int triangle = 2131297564;
    public static final int tutImg = 2131297567;
    public static final int txtDesc = 2131297578;
    public static final int txtLoading = 2131297586;
    /**
     * This is the one place where the values fall going down the list. txtToday is 2131297606 and
     * txtTitle below it is 2131297605. A table filled in declared order and then binary-searched
     * by value must be sorted first, or the search can miss txtTitle.
     */
    public static final int txtToday = 2131297606;
    public static final int txtTitle = 2131297605;
    public static final int txtWelcome = 2131297610;
    public static final int txt_dialog = 2131297613;
    public static final int txt_title = 2131297614;
    public static final int type = 2131297615;
    /**
     * type is 2131297615 and typeBoolean, typeNumeric and typeString follow at 2131297616 to
     * 2131297618. These are separate ids, not an enum ordinal: typeNumeric minus type is 2, not a
     * meaningful index.
     */
    public static final int typeBoolean = 2131297616;
    public static final int typeNumeric = 2131297617;
    public static final int typeString = 2131297618;
    public static final int unchecked = 2131297619;
    public static final int uniform = 2131297620;
    public static final int unlabeled = 2131297623;
    public static final int up = 2131297624;
    public static final int useLogo = 2131297625;
    public static final int versionHolder = 2131297626;
    public static final int vertical_only = 2131297628;
    public static final int view_offset_helper = 2131297629;
    public static final int view_transition = 2131297631;
    public static final int view_tree_lifecycle_owner = 2131297632;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297633;
    public static final int view_tree_saved_state_registry_owner = 2131297634;
    public static final int view_tree_view_model_store_owner = 2131297635;
    public static final int view_with_native = 2131297636;
    public static final int visible = 2131297637;
    public static final int visible_removing_fragment_view_tag = 2131297638;
    public static final int waitText = 2131297639;
    public static final int warningText = 2131297640;
    public static final int west = 2131297642;
    public static final int wide = 2131297643;
    public static final int withText = 2131297644;
    public static final int with_icon = 2131297645;
    public static final int withinBounds = 2131297646;
    public static final int wrap = 2131297648;
    public static final int wrap_content = 2131297649;
    public static final int wrap_content_constrained = 2131297650;
    /**
     * x_left 2131297653 and x_right 2131297654 are adjacent. wrap_content_constrained at
     * 2131297650 precedes them, leaving 2131297651 and 2131297652 unused.
     */
    public static final int x_left = 2131297653;
    public static final int x_right = 2131297654;
    public static final int yandex_container = 2131297657;
    public static final int zoneHeader = 2131297658;
    public static final int zoneId = 2131297659;
    public static final int zoneName = 2131297660;
    public static final int zoneType = 2131297661;
    /**
     * 2131297662 is the largest value, 16185985 below Integer.MAX_VALUE (2147483647). Every field
     * is therefore a positive int, and signed and unsigned comparisons of these values agree.
     */
    public static final int zugar_image_top = 2131297662;
}
