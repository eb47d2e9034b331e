package jp.selvonia.moru;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int asset_path = 2130903096;
        public static int retouchType = 2130903924;
        public static int size = 2130903975;
        public static int text = 2130904063;
        public static int weight = 2130904210;
        public static int width = 2130904211;

        private attr() {
        }
    }

    public static final class dimen {
        public static int shutter_size = 2131100457;

        private dimen() {
        }
    }

    public static final class id {
        public static int All = 2131230721;
        public static int BeautifulSkin = 2131230724;
        public static int Bold = 2131230725;
        public static int EyeEnlargement = 2131230727;
        public static int FaceSlimming = 2131230729;
        public static int GlossyHair = 2131230730;
        public static int Light = 2131230731;
        public static int Medium = 2131230733;
        public static int Regular = 2131230735;
        public static int SparklyEyes = 2131230741;
        public static int activity_main_constraintLayout_setting = 2131230798;
        public static int activity_main_root = 2131230799;
        public static int activity_privacy_policy_main_content = 2131230800;
        public static int activity_privacy_policy_webview = 2131230801;
        public static int activity_settings_login_button = 2131230802;
        public static int album_fragment_container = 2131230806;
        public static int albums = 2131230807;
        public static int applyButton = 2131230814;
        public static int auditionButton = 2131230818;
        public static int backButton = 2131230823;
        public static int background = 2131230824;
        public static int backgroundArea = 2131230825;
        public static int bottom_control_view = 2131230832;
        public static int bottom_text_view = 2131230833;
        public static int bottom_view = 2131230834;
        public static int brightness_adjustment_bar = 2131230836;
        public static int buttonLabelTextView = 2131230843;
        public static int carouselView = 2131230854;
        public static int closeButton = 2131230870;
        public static int closeButtonGuide = 2131230871;
        public static int close_button = 2131230872;
        public static int constraintLayout = 2131230878;
        public static int countTextView = 2131230885;
        public static int dialog = 2131230909;
        public static int divider0 = 2131230917;
        public static int divider1 = 2131230918;
        public static int divider2 = 2131230919;
        public static int divider3 = 2131230920;
        public static int divider4 = 2131230921;
        public static int divider5 = 2131230922;
        public static int filter = 2131230958;
        public static int focusOvalOutImageView = 2131230967;
        public static int focusRingView = 2131230968;
        public static int footer = 2131230969;
        public static int fragment_layout = 2131230972;
        public static int fragment_privacy_policy_checkbox = 2131230974;
        public static int fragment_privacy_policy_next = 2131230975;
        public static int fragment_privacy_policy_webview = 2131230976;
        public static int fragment_terms_of_use__webview = 2131230978;
        public static int fragment_terms_of_use_checkbox = 2131230979;
        public static int fragment_terms_of_use_next = 2131230980;
        public static int gesture_view = 2131230982;
        public static int glSurfaceView = 2131230985;
        public static int group = 2131230989;
        public static int group_background_about = 2131230990;
        public static int group_background_debug = 2131230991;
        public static int group_background_photographing = 2131230992;
        public static int guideline = 2131230996;
        public static int guideline2 = 2131230997;
        public static int guideline3 = 2131230998;
        public static int guideline4 = 2131230999;
        public static int guideline_end = 2131231000;
        public static int guideline_start = 2131231001;
        public static int headerView = 2131231003;
        public static int imageView = 2131231020;
        public static int imageView0 = 2131231021;
        public static int imageView1 = 2131231022;
        public static int imageView2 = 2131231023;
        public static int imagegallery = 2131231024;
        public static int img = 2131231025;
        public static int messageTextView = 2131231080;
        public static int navigateToSettingButton = 2131231116;
        public static int nextButton = 2131231125;
        public static int openIndicator = 2131231137;
        public static int pageIndicator = 2131231155;
        public static int photo_selection_cell = 2131231171;
        public static int positionText = 2131231174;
        public static int previousButton = 2131231177;
        public static int requestAllPermissionButton = 2131231184;
        public static int resizableGlSurfaceView = 2131231187;
        public static int retouch = 2131231188;
        public static int shareButton = 2131231222;
        public static int shutter = 2131231227;
        public static int startButton = 2131231248;
        public static int switch_mirror_mode = 2131231259;
        public static int switch_no_logo = 2131231260;
        public static int switch_show_onboarding = 2131231261;
        public static int textView_about = 2131231285;
        public static int textView_app_license = 2131231286;
        public static int textView_contract = 2131231287;
        public static int textView_debug = 2131231288;
        public static int textView_evaluate_this_app = 2131231289;
        public static int textView_inquiry = 2131231290;
        public static int textView_photographing = 2131231291;
        public static int textView_privacy_policy = 2131231292;
        public static int tiltButtonGuide = 2131231304;
        public static int titleButton = 2131231307;
        public static int titleTextView = 2131231309;
        public static int toolbar = 2131231312;
        public static int viewPager = 2131231336;
        public static int view_bottom_control_white_background = 2131231337;
        public static int view_content = 2131231338;
        public static int view_default_setting_orientation = 2131231339;
        public static int view_default_setting_setting = 2131231340;
        public static int view_default_setting_timer = 2131231341;
        public static int view_expanded_setting_aspect = 2131231342;
        public static int view_expanded_setting_close = 2131231343;
        public static int view_expanded_setting_flash = 2131231344;
        public static int view_expanded_setting_setting = 2131231345;
        public static int view_face_bounding_box = 2131231346;
        public static int view_face_selection_item_image = 2131231347;
        public static int view_filter_debug_list = 2131231348;
        public static int view_filter_invisible_criteria = 2131231349;
        public static int view_filter_list = 2131231350;
        public static int view_filter_list_item_face = 2131231351;
        public static int view_filter_list_item_face_circle = 2131231352;
        public static int view_filter_list_item_face_overlay = 2131231353;
        public static int view_filter_list_item_text = 2131231354;
        public static int view_filter_strength = 2131231355;
        public static int view_filter_strength_internal = 2131231356;
        public static int view_retouch_invisible_criteria = 2131231358;
        public static int view_retouch_list = 2131231359;
        public static int view_retouch_list_item_all = 2131231360;
        public static int view_retouch_list_item_background = 2131231361;
        public static int view_retouch_list_item_beautiful_skin = 2131231362;
        public static int view_retouch_list_item_empty = 2131231363;
        public static int view_retouch_list_item_eye_enlargement = 2131231364;
        public static int view_retouch_list_item_face_circle = 2131231365;
        public static int view_retouch_list_item_face_slimming = 2131231366;
        public static int view_retouch_list_item_glossy_hair = 2131231367;
        public static int view_retouch_list_item_icon = 2131231368;
        public static int view_retouch_list_item_selected_background = 2131231369;
        public static int view_retouch_list_item_sparkly_eyes = 2131231370;
        public static int view_retouch_strength = 2131231371;
        public static int view_retouch_strength_bar = 2131231372;
        public static int view_shutter_photo_library = 2131231373;
        public static int view_shutter_show_filter = 2131231374;
        public static int view_shutter_show_photo_library = 2131231375;
        public static int view_shutter_show_retouch = 2131231376;
        public static int view_shutter_shutter_button = 2131231377;
        public static int view_top_control_default_settings_view = 2131231378;
        public static int view_top_control_white_background = 2131231379;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_on_boarding = 2131427357;
        public static int activity_photos = 2131427358;
        public static int activity_privacy_policy = 2131427359;
        public static int activity_selection = 2131427360;
        public static int activity_settings = 2131427361;
        public static int activity_splash = 2131427362;
        public static int activity_web_content = 2131427363;
        public static int button_gradation = 2131427366;
        public static int cell_carousel = 2131427367;
        public static int dialog_abema_audition = 2131427384;
        public static int dialog_permission_error = 2131427385;
        public static int dialog_permission_setting = 2131427386;
        public static int fragment_albums = 2131427387;
        public static int fragment_photo_selection = 2131427388;
        public static int fragment_privacy_policy = 2131427389;
        public static int fragment_terms_of_use = 2131427390;
        public static int view_album_cell = 2131427496;
        public static int view_bottom_control = 2131427497;
        public static int view_bottom_control_white = 2131427498;
        public static int view_brightness_adjustment = 2131427499;
        public static int view_default_setting = 2131427500;
        public static int view_expanded_setting = 2131427501;
        public static int view_filter = 2131427502;
        public static int view_filter_list = 2131427503;
        public static int view_filter_list_item = 2131427504;
        public static int view_filter_list_item_face = 2131427505;
        public static int view_filter_message = 2131427506;
        public static int view_filter_strength = 2131427507;
        public static int view_focus_animation_circle = 2131427508;
        public static int view_focus_animation_frame = 2131427509;
        public static int view_onboarding_carousel = 2131427510;
        public static int view_photo_cell = 2131427511;
        public static int view_photos_title = 2131427512;
        public static int view_resizable_gl_surface = 2131427513;
        public static int view_retouch = 2131427514;
        public static int view_retouch_list = 2131427515;
        public static int view_retouch_list_item = 2131427516;
        public static int view_retouch_strength = 2131427517;
        public static int view_selection_header = 2131427518;
        public static int view_shutter = 2131427519;
        public static int view_timer = 2131427520;
        public static int view_top_control = 2131427521;
        public static int view_top_control_white = 2131427522;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int third_party_license_metadata = 2131689475;
        public static int third_party_licenses = 2131689476;

        private raw() {
        }
    }

    public static final class string {
        public static int adjust_app_token = 2131755035;
        public static int adjust_event_id_shoot = 2131755036;
        public static int adjust_event_id_shoot_at_first_open = 2131755037;
        public static int adjust_event_id_show_filter = 2131755038;
        public static int adjust_event_id_show_filter_at_first_open = 2131755039;
        public static int adjust_event_id_show_retouch = 2131755040;
        public static int adjust_event_id_show_retouch_at_first_open = 2131755041;
        public static int alert_album_permission_message = 2131755042;
        public static int alert_album_permission_title = 2131755043;
        public static int alert_audio_permission_message = 2131755044;
        public static int alert_audio_permission_title = 2131755045;
        public static int alert_camera_permission_message = 2131755046;
        public static int alert_camera_permission_title = 2131755047;
        public static int alert_interrupt_update_body = 2131755048;
        public static int alert_interrupt_update_privacypolicy = 2131755049;
        public static int alert_interrupt_update_termsofservice = 2131755050;
        public static int alert_interrupt_update_update = 2131755051;
        public static int alert_mailfailed_message_1s = 2131755052;
        public static int alert_mailfailed_settings_button = 2131755053;
        public static int alert_mailfailed_title = 2131755054;
        public static int alert_permission_button = 2131755055;
        public static int alert_photo_edit_finish_title = 2131755056;
        public static int announcement_logo_disable_done = 2131755060;
        public static int announcement_logo_disable_message = 2131755061;
        public static int app_name = 2131755062;
        public static int camera_photo = 2131755077;
        public static int camera_video = 2131755078;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131755083;
        public static int common_cancel = 2131755084;
        public static int common_delete = 2131755085;
        public static int common_done = 2131755086;
        public static int common_finish = 2131755087;
        public static int common_ok = 2131755103;
        public static int default_web_client_id = 2131755108;
        public static int firebase_database_url = 2131755120;
        public static int flashmessage_savefailed = 2131755122;
        public static int gcm_defaultSenderId = 2131755216;
        public static int google_api_key = 2131755217;
        public static int google_app_id = 2131755218;
        public static int google_crash_reporting_api_key = 2131755219;
        public static int google_storage_bucket = 2131755220;
        public static int inquiry_mail_title = 2131755223;
        public static int inquiry_title_1s = 2131755224;
        public static int interrupt_continue_button = 2131755225;
        public static int localactivitynotification_appeal001_body = 2131755230;
        public static int localactivitynotification_appeal001_title = 2131755231;
        public static int localactivitynotification_appeal002_body = 2131755232;
        public static int localactivitynotification_appeal002_title = 2131755233;
        public static int localactivitynotification_appeal003_body = 2131755234;
        public static int localactivitynotification_appeal003_title = 2131755235;
        public static int localactivitynotification_appeal004_body = 2131755236;
        public static int localactivitynotification_appeal004_title = 2131755237;
        public static int localactivitynotification_appeal005_body = 2131755238;
        public static int localactivitynotification_appeal005_title = 2131755239;
        public static int localactivitynotification_appeal006_body = 2131755240;
        public static int localactivitynotification_appeal006_title = 2131755241;
        public static int localactivitynotification_appeal007_body = 2131755242;
        public static int localactivitynotification_appeal007_title = 2131755243;
        public static int localactivitynotification_appeal008_body = 2131755244;
        public static int localactivitynotification_appeal008_title = 2131755245;
        public static int notification_channel_id_default = 2131755347;
        public static int on_boarding_contract_and_privacy_policy = 2131755348;
        public static int onboarding_01_message = 2131755349;
        public static int onboarding_03_message = 2131755350;
        public static int onboarding_04_message = 2131755351;
        public static int onboarding_continue_button = 2131755352;
        public static int onboarding_next_button = 2131755353;
        public static int onboarding_previous_button = 2131755354;
        public static int onboarding_skip_button = 2131755355;
        public static int permission_all = 2131755362;
        public static int permission_camera = 2131755363;
        public static int permission_description = 2131755364;
        public static int permission_dialog_message = 2131755365;
        public static int permission_dialog_title = 2131755366;
        public static int permission_mic = 2131755367;
        public static int permission_notification = 2131755368;
        public static int permission_photos = 2131755369;
        public static int photos_camerarollcount_1d = 2131755370;
        public static int photos_camerarollcount_1d_2d = 2131755371;
        public static int pr_100man_moru_join = 2131755372;
        public static int privacypolicy_agree1 = 2131755374;
        public static int privacypolicy_agree2 = 2131755375;
        public static int privacypolicy_start_button = 2131755376;
        public static int privacypolicy_title = 2131755377;
        public static int project_id = 2131755378;
        public static int questionnaire_birthdate_skip_text = 2131755379;
        public static int questionnaire_birthdate_title = 2131755380;
        public static int questionnaire_done_button = 2131755381;
        public static int questionnaire_gender_title = 2131755382;
        public static int questionnaire_genderfemale_button = 2131755383;
        public static int questionnaire_gendermale_button = 2131755384;
        public static int questionnaire_genderothers_button = 2131755385;
        public static int retouch_all_title = 2131755386;
        public static int retouch_beautiful_skin_title = 2131755387;
        public static int retouch_eye_enlargement_title = 2131755388;
        public static int retouch_face_slimming_title = 2131755389;
        public static int retouch_glossy_hair_title = 2131755390;
        public static int retouch_sparkly_eyes_title = 2131755391;
        public static int settings_aboutsection = 2131755396;
        public static int settings_all_rights_reserved = 2131755397;
        public static int settings_applicense = 2131755398;
        public static int settings_autosave = 2131755399;
        public static int settings_feedback = 2131755400;
        public static int settings_grid = 2131755401;
        public static int settings_mirrormode = 2131755402;
        public static int settings_privacypolicy = 2131755403;
        public static int settings_ratetheapp = 2131755404;
        public static int settings_removelogo = 2131755405;
        public static int settings_shootsection = 2131755406;
        public static int settings_tapshoot = 2131755407;
        public static int settings_termsofservice = 2131755408;
        public static int settings_title = 2131755409;
        public static int settings_version = 2131755410;
        public static int termsofservice_continue_button = 2131755414;
        public static int termsofservice_title = 2131755415;
        public static int termsofuse_agree = 2131755416;
        public static int tutorial_01_message = 2131755417;
        public static int tutorial_02_message = 2131755418;
        public static int tutorial_03_message = 2131755419;
        public static int tutorial_04_message = 2131755420;
        public static int url_abema_audition = 2131755421;
        public static int url_privacy_policy = 2131755422;
        public static int url_terms_of_service = 2131755423;
        public static int watermark_off = 2131755424;

        private string() {
        }
    }

    public static final class xml {
        public static int provider_paths = 2131951617;

        private xml() {
        }
    }

    public static final class anim {
        public static int hold = 2130771999;
        public static int in_left = 2130772000;
        public static int in_right = 2130772001;
        public static int out_left = 2130772017;
        public static int out_right = 2130772018;
        public static int slide_in_bottom_end = 2130772019;
        public static int slide_in_bottom_start = 2130772020;
        public static int slide_out_bottom_end = 2130772021;
        public static int slide_out_bottom_start = 2130772022;

        private anim() {
        }
    }

    public static final class drawable {
        public static int abema_audition_button = 2131165304;
        public static int abema_close_btn = 2131165305;
        public static int abema_popup = 2131165306;
        public static int background_dialog = 2131165309;
        public static int bar_retouch_strength = 2131165310;
        public static int bar_retouch_strength_background_white = 2131165311;
        public static int filter_icon_blue = 2131165344;
        public static int filter_icon_clear = 2131165345;
        public static int filter_icon_fine = 2131165346;
        public static int filter_icon_pink = 2131165347;
        public static int filter_icon_white = 2131165348;
        public static int filter_strength_bar_progress = 2131165349;
        public static int focus_oval_in = 2131165350;
        public static int focus_oval_out = 2131165351;
        public static int selvonia_corp = 2131165363;
        public static int ic_1_1_dark = 2131165366;
        public static int ic_1_1_light = 2131165367;
        public static int ic_3_4_dark = 2131165368;
        public static int ic_3_4_light = 2131165369;
        public static int ic_back_dark = 2131165371;
        public static int ic_brightness = 2131165372;
        public static int ic_brightness_triangle = 2131165373;
        public static int ic_close = 2131165382;
        public static int ic_close_black_24dp = 2131165383;
        public static int ic_close_light = 2131165384;
        public static int ic_down_arrow = 2131165385;
        public static int ic_down_arrow_color = 2131165386;
        public static int ic_flash_icon = 2131165387;
        public static int ic_flash_icon_color = 2131165388;
        public static int ic_full_dark = 2131165389;
        public static int ic_full_light = 2131165390;
        public static int ic_keyboard_arrow_down_black_24dp = 2131165391;
        public static int ic_keyboard_arrow_up_black_24dp = 2131165392;
        public static int ic_launcher_background = 2131165394;
        public static int ic_launcher_foreground = 2131165395;
        public static int ic_more_icon = 2131165399;
        public static int ic_more_icon_color = 2131165400;
        public static int ic_no_flash = 2131165405;
        public static int ic_no_flash_color = 2131165406;
        public static int ic_retouch_all = 2131165410;
        public static int ic_retouch_beautiful_skin = 2131165411;
        public static int ic_retouch_eye_enlargement = 2131165412;
        public static int ic_retouch_face_slimming = 2131165413;
        public static int ic_retouch_glossy_hair = 2131165414;
        public static int ic_retouch_sparkly_eyes = 2131165415;
        public static int ic_reverse_icon = 2131165416;
        public static int ic_reverse_icon_color = 2131165417;
        public static int ic_settings_icon = 2131165419;
        public static int ic_settings_icon_color = 2131165420;
        public static int ic_share_white = 2131165421;
        public static int ic_timer_icon = 2131165422;
        public static int ic_timer_icon_10 = 2131165423;
        public static int ic_timer_icon_3 = 2131165424;
        public static int ic_timer_icon_3_color = 2131165425;
        public static int ic_timer_icon_3_color_10 = 2131165426;
        public static int ic_timer_icon_3_color_5 = 2131165427;
        public static int ic_timer_icon_5 = 2131165428;
        public static int ic_timer_icon_color = 2131165429;
        public static int ic_up_arrow = 2131165430;
        public static int ic_up_arrow_color = 2131165431;
        public static int ic_w_face_improvements_dark = 2131165432;
        public static int ic_w_face_improvements_white = 2131165433;
        public static int ic_w_filters_dark = 2131165434;
        public static int ic_w_filters_white = 2131165435;
        public static int ic_w_imgs_dark = 2131165436;
        public static int ic_w_imgs_white = 2131165437;
        public static int ic_watermark_01_light = 2131165438;
        public static int ic_watermark_02_light = 2131165439;
        public static int ic_watermark_03_light = 2131165440;
        public static int ic_watermark_04_light = 2131165441;
        public static int ic_watermark_05_light = 2131165442;
        public static int on_boarding_01 = 2131165516;
        public static int on_boarding_02 = 2131165517;
        public static int shutter_button = 2131165518;
        public static int splash_logo = 2131165519;
        public static int view_filter_list_item_tick = 2131165523;
        public static int view_filter_selection_item_overlay = 2131165524;
        public static int view_retouch_list_item_background = 2131165525;
        public static int view_retouch_strength_bar_tick_background = 2131165526;
        public static int view_retouch_strength_bar_tick_progress = 2131165527;

        private drawable() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820555;
        public static int AppTheme_NoActionBar = 2131820556;
        public static int AppTheme_Toolbar = 2131820557;
        public static int MoruCheckBox = 2131820909;
        public static int SeekBar_Discrete = 2131820941;
        public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131821150;

        private style() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131034163;
        public static int colorPrimary = 2131034164;
        public static int colorPrimaryDark = 2131034165;
        public static int darkGray = 2131034177;
        public static int faceCircleBlueMost = 2131034222;
        public static int faceCircleMidPurple = 2131034223;
        public static int faceCircleRedMost = 2131034224;
        public static int filterStrengthBarBackground = 2131034225;
        public static int ic_launcher_background = 2131034241;
        public static int lightGray = 2131034242;
        public static int moruBarBackgroundOverTransparent = 2131034842;
        public static int moruBarBackgroundOverWhite = 2131034843;
        public static int moruBarProgressOverTransparent = 2131034844;
        public static int moruBarProgressOverWhite = 2131034845;
        public static int moruBlack100 = 2131034846;
        public static int moruBlack40 = 2131034847;
        public static int moruErrorButtonColor = 2131034848;
        public static int moruFilterNameTextColorOverWhite = 2131034849;
        public static int moruGradationButtonDisableMask = 2131034850;
        public static int moruGray = 2131034851;
        public static int moruLightGray = 2131034852;
        public static int moruOnBoardingText = 2131034853;
        public static int moruRetouchCircleBackgroundOverWhite = 2131034854;
        public static int moruSelectedRetouchOverTransparent = 2131034855;
        public static int moruSettingAllRightsReserved = 2131034856;
        public static int moruSettingChevron = 2131034857;
        public static int moruSettingDivider = 2131034858;
        public static int moruSettingGroupBackground = 2131034859;
        public static int moruSwitchActive = 2131034860;
        public static int moruTextColor = 2131034861;
        public static int moruToolbarText = 2131034862;
        public static int moruTranslucentWhite = 2131034863;
        public static int moruTransparent = 2131034864;
        public static int moruWhite = 2131034865;
        public static int thumbColorLightBlue = 2131034944;

        private color() {
        }
    }

    public static final class integer {
        public static int duration_long = 2131296264;
        public static int duration_medium = 2131296265;
        public static int duration_short = 2131296266;

        private integer() {
        }
    }

    public static final class styleable {
        public static int AttributeConfigurableShowImageView_asset_path;
        public static int FilterListItemFaceCircleView_size;
        public static int FilterListItemFaceCircleView_width = 1;
        public static int GradationButton_text;
        public static int QuickSandTextView_weight;
        public static int RetouchListItemView_retouchType;
        public static int[] AttributeConfigurableShowImageView = {2130903096};
        public static int[] FilterListItemFaceCircleView = {2130903975, 2130904211};
        public static int[] GradationButton = {2130904063};
        public static int[] QuickSandTextView = {2130904210};
        public static int[] RetouchListItemView = {2130903924};

        private styleable() {
        }
    }
}
