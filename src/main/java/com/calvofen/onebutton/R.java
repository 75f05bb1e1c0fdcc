package com.calvofen.onebutton;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034157;
        public static int blue = 2131034158;
        public static int blue_light = 2131034159;
        public static int color_guide_1 = 2131034178;
        public static int color_guide_2 = 2131034179;
        public static int color_guide_3 = 2131034180;
        public static int energy_green = 2131034234;
        public static int energy_red = 2131034235;
        public static int energy_yellow = 2131034236;
        public static int gray = 2131034241;
        public static int gray_dark = 2131034242;
        public static int green = 2131034243;
        public static int ic_launcher_background = 2131034246;
        public static int light_blue_200 = 2131034247;
        public static int light_blue_50 = 2131034248;
        public static int light_blue_600 = 2131034249;
        public static int light_blue_900 = 2131034250;
        public static int purple_200 = 2131034933;
        public static int purple_500 = 2131034934;
        public static int purple_700 = 2131034935;
        public static int red = 2131034936;
        public static int teal_200 = 2131034949;
        public static int teal_700 = 2131034950;
        public static int white = 2131034953;
        public static int yellow = 2131034954;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int fab_margin = 2131099817;
        public static int nav_header_height = 2131100474;
        public static int nav_header_vertical_spacing = 2131100475;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ab_all_apps = 2131165747;
        public static int ab_app_switcher = 2131165748;
        public static int ab_back = 2131165749;
        public static int ab_camera = 2131165750;
        public static int ab_flashlight = 2131165751;
        public static int ab_home = 2131165752;
        public static int ab_lockscreen = 2131165753;
        public static int ab_next = 2131165754;
        public static int ab_nothing = 2131165755;
        public static int ab_notifications = 2131165756;
        public static int ab_power = 2131165757;
        public static int ab_quick_setting = 2131165758;
        public static int ab_screenshot = 2131165759;
        public static int accessibility = 2131165305;
        public static int backtitle = 2131165760;
        public static int bg = 2131165761;
        public static int bkg_button = 2131165311;
        public static int bkg_connect = 2131165312;
        public static int bkg_connected = 2131165313;
        public static int bkg_disconnected = 2131165314;
        public static int bkg_home = 2131165315;
        public static int bkg_support = 2131165316;
        public static int bkg_support2 = 2131165317;
        public static int bkg_term = 2131165318;
        public static int check = 2131165327;
        public static int color_over = 2131165762;
        public static int energy_ring = 2131165355;
        public static int energy_ring_appearance = 2131165356;
        public static int energy_ring_color = 2131165357;
        public static int energy_ring_geatures = 2131165358;
        public static int energy_ring_main_activity = 2131165359;
        public static int energy_ring_round = 2131165360;
        public static int energy_ring_vibrate = 2131165361;
        public static int gallery = 2131165362;
        public static int guide_1 = 2131165365;
        public static int guide_1s = 2131165366;
        public static int guide_2 = 2131165367;
        public static int guide_3 = 2131165368;
        public static int guide_4 = 2131165369;
        public static int home = 2131165370;
        public static int home_bar_appearance = 2131165371;
        public static int home_bar_bottom_to_top = 2131165372;
        public static int home_bar_enable = 2131165373;
        public static int home_bar_left_to_right = 2131165374;
        public static int home_bar_long_press = 2131165375;
        public static int home_bar_main_activity = 2131165376;
        public static int home_bar_right_to_left = 2131165377;
        public static int home_bar_single_tap = 2131165378;
        public static int home_bar_size = 2131165379;
        public static int home_bar_vibrate = 2131165380;
        public static int house = 2131165381;
        public static int how_to = 2131165382;
        public static int ic_launcher_background = 2131165441;
        public static int ic_launcher_foreground = 2131165442;
        public static int ic_menu_camera = 2131165452;
        public static int ic_menu_gallery = 2131165453;
        public static int ic_menu_slideshow = 2131165454;
        public static int icon_enable = 2131165600;
        public static int icon_thumb = 2131165601;
        public static int icon_thumb_intro = 2131165602;
        public static int icon_thumb_isettings = 2131165603;
        public static int ir = 2131165605;
        public static int ir_do_not_have = 2131165606;
        public static int ir_have = 2131165607;
        public static int logo = 2131165608;
        public static int logo_home = 2131165609;
        public static int nfc_check = 2131165699;
        public static int nfc_checking = 2131165700;
        public static int nfc_information = 2131165701;
        public static int nfc_intro = 2131165702;
        public static int nfc_next = 2131165703;
        public static int nfc_not_supported = 2131165704;
        public static int nfc_payments = 2131165705;
        public static int nfc_settings = 2131165706;
        public static int nfc_supported = 2131165707;
        public static int privacy = 2131165723;
        public static int qc = 2131165724;
        public static int rate = 2131165725;
        public static int side_nav_bar = 2131165726;
        public static int single_tap = 2131165727;
        public static int support1 = 2131165728;
        public static int support2 = 2131165729;
        public static int support3 = 2131165730;
        public static int support4 = 2131165731;
        public static int support5 = 2131165732;
        public static int tv_about = 2131165736;
        public static int tv_cast = 2131165737;
        public static int tv_guide = 2131165738;
        public static int tv_guide_1 = 2131165739;
        public static int tv_guide_2 = 2131165740;
        public static int tv_guide_3 = 2131165741;
        public static int tv_phone = 2131165742;
        public static int tv_television = 2131165743;
        public static int tv_wifi = 2131165744;
        public static int tv_wifi_off = 2131165745;
        public static int vibration = 2131165746;
    }

    public static final class id {
        private id() {
        }

        public static int action_more_apps = 2131230788;
        public static int action_privacy_policy = 2131230789;
        public static int action_rate_app = 2131230790;
        public static int app_bar_main = 2131230809;
        public static int banner = 2131230819;
        public static int banner1 = 2131230820;
        public static int bottom_to_top_action_spinner = 2131230829;
        public static int btn_policy = 2131230841;
        public static int btn_rate_app = 2131230842;
        public static int btn_term_of_services_link = 2131230843;
        public static int button_center = 2131230846;
        public static int button_check = 2131230847;
        public static int button_guide = 2131230848;
        public static int button_open_nfc_payment = 2131230849;
        public static int button_open_nfc_settings = 2131230850;
        public static int checkbox = 2131230864;
        public static int drawer_layout = 2131230923;
        public static int element_home = 2131230933;
        public static int enable_switch = 2131230935;
        public static int icon_check = 2131230978;
        public static int icon_enable = 2131230979;
        public static int icon_energy_ring_color = 2131230980;
        public static int icon_logo = 2131230982;
        public static int icon_rounded = 2131230984;
        public static int icon_select_action = 2131230985;
        public static int icon_select_action_bottom_to_top = 2131230986;
        public static int icon_select_action_left_to_right = 2131230987;
        public static int icon_select_action_long_press = 2131230988;
        public static int icon_select_action_right_to_left = 2131230989;
        public static int icon_size = 2131230990;
        public static int icon_tips = 2131230991;
        public static int imageView = 2131230996;
        public static int image_view_home = 2131230997;
        public static int image_view_info = 2131230998;
        public static int image_view_qc = 2131230999;
        public static int layoutRoot = 2131231390;
        public static int layout_background_color = 2131231014;
        public static int layout_check = 2131231015;
        public static int layout_enable = 2131231016;
        public static int layout_energy_ring_color = 2131231017;
        public static int layout_home_bar_color = 2131231018;
        public static int layout_image_permission = 2131231019;
        public static int layout_rounded = 2131231020;
        public static int layout_select_action = 2131231021;
        public static int layout_select_action_bottom_to_top = 2131231022;
        public static int layout_select_action_left_to_right = 2131231023;
        public static int layout_select_action_long_press = 2131231024;
        public static int layout_select_action_right_to_left = 2131231025;
        public static int layout_size = 2131231026;
        public static int layout_support = 2131231027;
        public static int layout_tips = 2131231028;
        public static int layout_top = 2131231029;
        public static int layout_vibrate = 2131231030;
        public static int left_to_action_spinner = 2131231033;
        public static int long_press_action_spinner = 2131231042;
        public static int main = 2131231045;
        public static int main_scroll = 2131231046;
        public static int mobile_navigation = 2131231078;
        public static int nav_gallery = 2131231172;
        public static int nav_home = 2131231173;
        public static int nav_host_fragment_content_main = 2131231175;
        public static int nav_slideshow = 2131231176;
        public static int nav_view = 2131231177;
        public static int right_to_left_action_spinner = 2131231246;
        public static int rounded_switch = 2131231248;
        public static int single_tap_action = 2131231281;
        public static int size_adjust_height_home_bar = 2131231282;
        public static int size_adjust_height_layout = 2131231283;
        public static int size_adjust_top_margin_layout = 2131231284;
        public static int size_adjust_top_margin_seek_bar = 2131231285;
        public static int size_adjust_width_home_bar = 2131231286;
        public static int status_bar_parent = 2131231318;
        public static int term_of_services = 2131231338;
        public static int term_of_services_link = 2131231339;
        public static int textView = 2131231347;
        public static int text_gallery = 2131231348;
        public static int text_permission = 2131231352;
        public static int text_slideshow = 2131231353;
        public static int text_view_status = 2131231354;
        public static int toolbar = 2131231366;
        public static int vibrate_sensitive = 2131231387;
        public static int vibrate_sensitive_layout = 2131231388;
        public static int vibrate_switch = 2131231389;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_check = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_main2 = 2131427478;
        public static int activity_settings = 2131427358;
        public static int app_bar_main = 2131427360;
        public static int check_box = 2131427366;
        public static int content_main = 2131427369;
        public static int fragment_gallery = 2131427386;
        public static int fragment_home = 2131427387;
        public static int fragment_slideshow = 2131427388;
        public static int nav_header_main = 2131427457;
        public static int status_bar = 2131427477;
    }

    public static final class menu {
        private menu() {
        }

        public static int activity_main_drawer = 2131558400;
        public static int main = 2131558401;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int mobile_navigation = 2131689472;
    }

    public static final class raw {
        private raw() {
        }

        public static int tv_connect = 2131820544;
    }

    public static final class string {
        private string() {
        }

        public static int accessibility_desc = 2131886107;
        public static int accessibility_service = 2131886108;
        public static int accessibility_service_des = 2131886109;
        public static int action_back = 2131886110;
        public static int action_home = 2131886111;
        public static int action_lock_screen = 2131886112;
        public static int action_more_apps = 2131886113;
        public static int action_none = 2131886114;
        public static int action_notification_panel = 2131886115;
        public static int action_open_control_center = 2131886116;
        public static int action_power = 2131886117;
        public static int action_privacy_policy = 2131886118;
        public static int action_quick_scroll_to_top = 2131886119;
        public static int action_rate_us = 2131886120;
        public static int action_recent = 2131886121;
        public static int action_screen_shot = 2131886122;
        public static int action_settings = 2131886123;
        public static int app_name = 2131886130;
        public static int background_color = 2131886132;
        public static int bottom_to_top = 2131886134;
        public static int cancel = 2131886147;
        public static int center = 2131886148;
        public static int check = 2131886152;
        public static int check_des = 2131886153;
        public static int check_result_fail = 2131886154;
        public static int check_result_fail_usag = 2131886155;
        public static int check_result_ok = 2131886156;
        public static int check_result_ok_usage = 2131886157;
        public static int check_title = 2131886158;
        public static int checking = 2131886159;
        public static int connect_button_disconnected = 2131886179;
        public static int connect_status_connected = 2131886180;
        public static int connect_status_connected_to = 2131886181;
        public static int connect_status_disconnected = 2131886182;
        public static int connect_status_disconnected_to = 2131886183;
        public static int connect_status_sub = 2131886184;
        public static int connect_status_title = 2131886185;
        public static int done = 2131886188;
        public static int enable_home_bar = 2131886189;
        public static int enable_home_bar_des = 2131886190;
        public static int gradient_color = 2131886199;
        public static int guide_1 = 2131886200;
        public static int guide_2 = 2131886201;
        public static int guide_above_button_connect = 2131886202;
        public static int height_home_bar = 2131886203;
        public static int home_bar = 2131886205;
        public static int home_bar_appearance = 2131886206;
        public static int home_bar_color = 2131886207;
        public static int home_bar_color_title = 2131886208;
        public static int home_bar_general = 2131886209;
        public static int home_bar_gestures = 2131886210;
        public static int home_bar_size = 2131886211;
        public static int image_permission = 2131886214;
        public static int image_permission_des = 2131886215;
        public static int instructions_des = 2131886216;
        public static int instructions_title = 2131886217;
        public static int intensity = 2131886218;
        public static int left_margin = 2131886220;
        public static int left_to_right_action = 2131886221;
        public static int let_check = 2131886222;
        public static int long_press = 2131886223;
        public static int menu_about = 2131886262;
        public static int menu_connect = 2131886263;
        public static int menu_slideshow = 2131886264;
        public static int more_apps = 2131886265;
        public static int nav_header_desc = 2131886367;
        public static int nav_header_subtitle = 2131886368;
        public static int nav_header_title = 2131886369;
        public static int navigation_drawer_close = 2131886370;
        public static int navigation_drawer_open = 2131886371;
        public static int nfc_settings = 2131886372;
        public static int ok = 2131886384;
        public static int open = 2131886385;
        public static int permissions = 2131886391;
        public static int please_connect_phone_to_wifi = 2131886392;
        public static int privacy_policy = 2131886393;
        public static int privacy_policy_text = 2131886394;
        public static int qc = 2131886395;
        public static int rate_app = 2131886396;
        public static int rate_app_text = 2131886397;
        public static int right_to_left_action = 2131886398;
        public static int round_border = 2131886399;
        public static int round_border_des = 2131886400;
        public static int round_disable = 2131886401;
        public static int round_enable = 2131886402;
        public static int select_color = 2131886414;
        public static int settings = 2131886415;
        public static int single_tap_action = 2131886418;
        public static int single_tap_action_des = 2131886419;
        public static int snakebar_disable = 2131886420;
        public static int snakebar_enable = 2131886421;
        public static int solid_color = 2131886422;
        public static int suppor1_des = 2131886424;
        public static int suppor1_tit = 2131886425;
        public static int suppor1s_des = 2131886426;
        public static int suppor1s_tit = 2131886427;
        public static int suppor2_des = 2131886428;
        public static int suppor2_tit = 2131886429;
        public static int support3_des = 2131886430;
        public static int support3_tit = 2131886431;
        public static int support4_des = 2131886432;
        public static int support4_tit = 2131886433;
        public static int test_say_that = 2131886434;
        public static int text_location_permission = 2131886435;
        public static int title_location_permission = 2131886436;
        public static int tivi_status_connected = 2131886437;
        public static int top_margin = 2131886438;
        public static int vibrate_disable = 2131886439;
        public static int vibrate_enable = 2131886440;
        public static int vibrate_feedback = 2131886441;
        public static int vibrate_feedback_des = 2131886442;
        public static int width_home_bar = 2131886444;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_ConnectPhoneToTV = 2131952182;
        public static int Theme_ConnectPhoneToTV_AppBarOverlay = 2131952183;
        public static int Theme_ConnectPhoneToTV_NoActionBar = 2131952184;
        public static int Theme_ConnectPhoneToTV_PopupOverlay = 2131952185;
    }

    public static final class xml {
        private xml() {
        }

        public static int accessibility_service = 2132082688;
        public static int backup_rules = 2132082689;
        public static int data_extraction_rules = 2132082690;
    }
}
