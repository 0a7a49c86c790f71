package com.cb.pizto1;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ads_icon = 2131230852;
        public static final int avatar_contact = 2131230979;
        public static final int bg_app = 2131230982;
        public static final int bg_card_ads = 2131230983;
        public static final int bg_header = 2131230984;
        public static final int btn_bg = 2131230986;
        public static final int btn_bg_ads = 2131230987;
        public static final int btn_call_now = 2131230988;
        public static final int btn_start = 2131230997;
        public static final int call = 2131230998;
        public static final int elipse = 2131231025;
        public static final int elipse_abu = 2131231026;
        public static final int elipse_abu2 = 2131231027;
        public static final int elipse_biru = 2131231028;
        public static final int elipse_hijau = 2131231029;
        public static final int elipse_hitam = 2131231030;
        public static final int elipse_putih = 2131231031;
        public static final int elipse_transparan = 2131231032;
        public static final int header = 2131231039;
        public static final int ic_baseline_arrow_back_24 = 2131231041;
        public static final int ic_baseline_call_end_24 = 2131231042;
        public static final int ic_baseline_call_end_24x = 2131231043;
        public static final int ic_baseline_close_24 = 2131231044;
        public static final int ic_baseline_expand_more_24 = 2131231045;
        public static final int ic_baseline_flip_camera_ios_24 = 2131231046;
        public static final int ic_baseline_insert_comment_24 = 2131231047;
        public static final int ic_baseline_keyboard_arrow_up_24 = 2131231048;
        public static final int ic_baseline_keyboard_arrow_up_242 = 2131231049;
        public static final int ic_baseline_keyboard_voice_24 = 2131231050;
        public static final int ic_baseline_local_phone_24 = 2131231051;
        public static final int ic_baseline_lock_24 = 2131231052;
        public static final int ic_baseline_mic_off_24 = 2131231053;
        public static final int ic_baseline_more_vert_24 = 2131231054;
        public static final int ic_baseline_person_add_24 = 2131231055;
        public static final int ic_baseline_settings_24 = 2131231056;
        public static final int ic_baseline_share_24 = 2131231057;
        public static final int ic_baseline_star_half_24 = 2131231058;
        public static final int ic_baseline_videocam_24 = 2131231059;
        public static final int ic_baseline_videocam_24x = 2131231060;
        public static final int ic_baseline_videocam_off_24x = 2131231061;
        public static final int ic_baseline_volume_up_24 = 2131231062;
        public static final int ic_launcher_background = 2131231066;
        public static final int ic_launcher_foreground = 2131231067;
        public static final int no_connection = 2131231135;
        public static final int phone_call = 2131231148;
        public static final int splash = 2131231150;
        public static final int start = 2131231151;
        public static final int yellow_circle = 2131231159;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_adaptive_back = 2131755009;
        public static final int ic_launcher_adaptive_fore = 2131755010;
        public static final int ic_launcher_background = 2131755011;
        public static final int ic_launcher_foreground = 2131755012;
        public static final int ic_launcher_foreground_adaptive_back = 2131755013;
        public static final int ic_launcher_foreground_adaptive_fore = 2131755014;
        public static final int ic_launcher_monochrome = 2131755015;
        public static final int ic_launcher_monochrome_adaptive_back = 2131755016;
        public static final int ic_launcher_monochrome_adaptive_fore = 2131755017;
        public static final int ic_launcher_round = 2131755018;
        public static final int ic_launcher_round_adaptive_back = 2131755019;
        public static final int ic_launcher_round_adaptive_fore = 2131755020;
        public static final int ic_launcher_round_background = 2131755021;
        public static final int ic_launcher_round_foreground = 2131755022;
        public static final int ic_launcher_round_foreground_adaptive_back = 2131755023;
        public static final int ic_launcher_round_foreground_adaptive_fore = 2131755024;
        public static final int ic_launcher_round_monochrome = 2131755025;
        public static final int ic_launcher_round_monochrome_adaptive_back = 2131755026;
        public static final int ic_launcher_round_monochrome_adaptive_fore = 2131755027;

        private mipmap() {
        }
    }

    public static final class dimen {
        public static final int banner_height = 2131165310;

        private dimen() {
        }
    }

    public static final class color {
        public static final int background_tab_pressed = 2131099706;
        public static final int bg_btn_ads = 2131099707;
        public static final int bg_color = 2131099708;
        public static final int black = 2131099709;
        public static final int bot_bg_color = 2131099712;
        public static final int btn_call = 2131099723;
        public static final int btn_chat = 2131099724;
        public static final int btn_menu = 2131099725;
        public static final int btn_start_call = 2131099726;
        public static final int chat_company_reply = 2131099734;
        public static final int chat_user_reply = 2131099735;
        public static final int color_042834 = 2131099736;
        public static final int color_ads = 2131099737;
        public static final int color_black_30 = 2131099738;
        public static final int color_gray_2_ads = 2131099739;
        public static final int color_white = 2131099740;
        public static final int color_white_60 = 2131099741;
        public static final int fab_color = 2131099799;
        public static final int gradient_end = 2131099803;
        public static final int gradient_start = 2131099804;
        public static final int gray = 2131099805;
        public static final int header_chat = 2131099808;
        public static final int light_transparent = 2131099811;
        public static final int orange = 2131100353;
        public static final int panel = 2131100354;
        public static final int purple_200 = 2131100363;
        public static final int purple_500 = 2131100364;
        public static final int purple_700 = 2131100365;
        public static final int stocke_card = 2131100374;
        public static final int teal_200 = 2131100384;
        public static final int teal_700 = 2131100385;
        public static final int text_btn_ads = 2131100386;
        public static final int text_color = 2131100387;
        public static final int text_color_2 = 2131100388;
        public static final int toolbar = 2131100391;
        public static final int transparent = 2131100395;
        public static final int user_bg_color = 2131100396;
        public static final int white = 2131100398;

        private color() {
        }
    }

    public static final class id {
        public static final int ad_advertiser = 2131361863;
        public static final int ad_app_icon = 2131361864;
        public static final int ad_body = 2131361865;
        public static final int ad_call_to_action = 2131361866;
        public static final int ad_headline = 2131361869;
        public static final int ad_media = 2131361870;
        public static final int ad_options_view = 2131361871;
        public static final int ad_price = 2131361873;
        public static final int ad_stars = 2131361874;
        public static final int ad_store = 2131361875;
        public static final int adduser = 2131361878;
        public static final int advertiser_textView = 2131361881;
        public static final int atas = 2131361955;
        public static final int banner_container = 2131361962;
        public static final int bawah = 2131361968;
        public static final int body_text_view = 2131361973;
        public static final int btnOK = 2131361985;
        public static final int btnPrivacy = 2131361986;
        public static final int btnRetry = 2131361987;
        public static final int clHeader = 2131362006;
        public static final int cta_button = 2131362026;
        public static final int cvCall = 2131362033;
        public static final int cvHeader = 2131362034;
        public static final int cvHow = 2131362035;
        public static final int cvNative = 2131362036;
        public static final int cvNativeSmall = 2131362037;
        public static final int cvStartCall = 2131362038;
        public static final int fbimguser = 2131362095;
        public static final int flNative = 2131362109;
        public static final int flNativeMax = 2131362110;
        public static final int flNativeSmall = 2131362111;
        public static final int flNativeSmallMax = 2131362112;
        public static final int fl_adplaceholder = 2131362113;
        public static final int frame_container = 2131362118;
        public static final int icon_image_view = 2131362138;
        public static final int iklannative = 2131362143;
        public static final int imageView10 = 2131362146;
        public static final int imageView11 = 2131362147;
        public static final int imageView12 = 2131362148;
        public static final int imageView13 = 2131362149;
        public static final int imageView5 = 2131362150;
        public static final int imageView6 = 2131362151;
        public static final int imageView7 = 2131362152;
        public static final int imageView8 = 2131362153;
        public static final int img_fake = 2131362155;
        public static final int imgback = 2131362156;
        public static final int imgback2 = 2131362157;
        public static final int imguser = 2131362158;
        public static final int imguser2 = 2131362159;
        public static final int ivAccept = 2131362170;
        public static final int ivAdd = 2131362171;
        public static final int ivAdd2 = 2131362172;
        public static final int ivAdd3 = 2131362173;
        public static final int ivAddNew = 2131362174;
        public static final int ivAddUser2 = 2131362175;
        public static final int ivChat = 2131362176;
        public static final int ivClose = 2131362177;
        public static final int ivDecline = 2131362178;
        public static final int ivDetail = 2131362179;
        public static final int ivNoConnection = 2131362180;
        public static final int layaddnewuser = 2131362184;
        public static final int layadduser = 2131362185;
        public static final int layadduser2 = 2131362186;
        public static final int layadduser3 = 2131362187;
        public static final int laybawah1 = 2131362188;
        public static final int laybawah2 = 2131362189;
        public static final int layclose = 2131362190;
        public static final int layclose2 = 2131362191;
        public static final int laypesan = 2131362193;
        public static final int layterima = 2131362194;
        public static final int laytolak = 2131362195;
        public static final int laytolak2 = 2131362196;
        public static final int layutama = 2131362197;
        public static final int lict_form = 2131362202;
        public static final int list_action = 2131362209;
        public static final int list_time = 2131362211;
        public static final int llDetail = 2131362212;
        public static final int llHeader = 2131362213;
        public static final int media_view_container = 2131362244;
        public static final int menu_rate = 2131362245;
        public static final int menu_seting = 2131362246;
        public static final int menu_share = 2131362247;
        public static final int menu_update = 2131362248;
        public static final int overflowMenu = 2131362314;
        public static final int progress = 2131362331;
        public static final int rd1 = 2131362339;
        public static final int rd10 = 2131362340;
        public static final int rd30 = 2131362341;
        public static final int rd300 = 2131362342;
        public static final int rd60 = 2131362343;
        public static final int rd_vid = 2131362344;
        public static final int rd_voic = 2131362345;
        public static final int rdduo = 2131362346;
        public static final int rdfb = 2131362347;
        public static final int rdwa = 2131362348;
        public static final int recfake = 2131362349;
        public static final int rlBanner = 2131362364;
        public static final int rlCall = 2131362365;
        public static final int rlFakeCall = 2131362366;
        public static final int rlMenu = 2131362367;
        public static final int rlNative = 2131362368;
        public static final int screenshoot = 2131362376;
        public static final int shimmer_container = 2131362411;
        public static final int shimmer_container_banner = 2131362412;
        public static final int surfaceView = 2131362456;
        public static final int surfaceView2 = 2131362457;
        public static final int tbhow = 2131362473;
        public static final int tblstart = 2131362474;
        public static final int textView = 2131362482;
        public static final int textView10 = 2131362483;
        public static final int textView11 = 2131362484;
        public static final int textView5 = 2131362485;
        public static final int textView6 = 2131362486;
        public static final int textView7 = 2131362487;
        public static final int textView8 = 2131362488;
        public static final int textView9 = 2131362489;
        public static final int title_text_view = 2131362505;
        public static final int toolbar = 2131362507;
        public static final int tutup = 2131362520;
        public static final int tvBack = 2131362521;
        public static final int tvMute = 2131362522;
        public static final int tvNoDesc = 2131362523;
        public static final int tvNoNetwork = 2131362524;
        public static final int tvNoSound = 2131362525;
        public static final int tvSound = 2131362526;
        public static final int tvStart = 2131362527;
        public static final int tvStop = 2131362528;
        public static final int txtcall = 2131362529;
        public static final int txtfbname = 2131362530;
        public static final int txtname = 2131362531;
        public static final int txtwaktu = 2131362532;
        public static final int videoView = 2131362539;
        public static final int view3 = 2131362541;
        public static final int wvGuide = 2131362560;
        public static final int wvPrivacy = 2131362561;

        private id() {
        }
    }

    public static final class string {
        public static final int about = 2131951644;
        public static final int active_now = 2131951645;
        public static final int answer = 2131951701;
        public static final int app_name = 2131951702;
        public static final int artist_name = 2131951707;
        public static final int back = 2131951708;
        public static final int calling2 = 2131951715;
        public static final int calling3 = 2131951716;
        public static final int calling4 = 2131951717;
        public static final int calling7 = 2131951718;
        public static final int decline = 2131951742;
        public static final int deskripsi_about = 2131951744;
        public static final int end_to_end = 2131951748;
        public static final int enter_message = 2131951749;
        public static final int facebook = 2131951755;
        public static final int fake_call_and_chat = 2131951756;
        public static final int fake_call_video = 2131951757;
        public static final int fake_chat = 2131951758;
        public static final int fbstatus = 2131951762;
        public static final int howto = 2131951764;
        public static final int icon_desc = 2131951766;
        public static final int image_desc = 2131951767;
        public static final int menu_item_rate = 2131951802;
        public static final int menu_item_seting = 2131951803;
        public static final int menu_item_title = 2131951804;
        public static final int menu_item_update = 2131951805;
        public static final int mute = 2131951868;
        public static final int privacy_policy = 2131951881;
        public static final int privacypolice = 2131951882;
        public static final int sdk_key_applovin = 2131951890;
        public static final int send_message = 2131951895;
        public static final int shareit = 2131951896;
        public static final int sponsored = 2131951899;
        public static final int start_call = 2131951900;
        public static final int stop_video = 2131951902;
        public static final int swipe = 2131951903;
        public static final int telegram = 2131951904;
        public static final int times = 2131951905;
        public static final int user_message = 2131951906;
        public static final int video_call = 2131951907;
        public static final int voice_call = 2131951908;
        public static final int whatsapp = 2131951909;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017194;
        public static final int AppTheme_AdAttribution = 2132017195;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132148224;
        public static final int data_extraction_rules = 2132148225;
        public static final int network_security_config = 2132148227;

        private xml() {
        }
    }

    public static final class font {
        public static final int poppins_bold = 2131296256;
        public static final int poppins_regular = 2131296257;

        private font() {
        }
    }

    public static final class raw {
        public static final int fb = 2131886080;
        public static final int loadsplash = 2131886081;
        public static final int pisa = 2131886083;

        private raw() {
        }
    }

    public static final class menu {
        public static final int menu_main = 2131689474;

        private menu() {
        }
    }

    public static final class layout {
        public static final int activity_detail_fake = 2131558428;
        public static final int activity_facebook_video_call = 2131558429;
        public static final int activity_facebook_voice_call = 2131558430;
        public static final int activity_home = 2131558431;
        public static final int activity_main = 2131558432;
        public static final int activity_splash = 2131558433;
        public static final int activity_telegram_video_call = 2131558434;
        public static final int activity_telegram_voice_call = 2131558435;
        public static final int activity_whatsapp_video_call = 2131558436;
        public static final int activity_whatsapp_voice_call = 2131558437;
        public static final int dialog_guide = 2131558471;
        public static final int dialog_privacy = 2131558472;
        public static final int item_list_fakecall = 2131558473;
        public static final int layout_no_connection = 2131558474;
        public static final int load_banner = 2131558475;
        public static final int native_admob_medium = 2131558545;
        public static final int native_admob_small = 2131558546;
        public static final int native_max_medium = 2131558547;
        public static final int native_max_small = 2131558548;

        private layout() {
        }
    }
}
