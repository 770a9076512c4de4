package com.jalretec.huabai;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int SVerticalTextView_maxTextSize = 0x7f030000;

        public static int SVerticalTextView_minTextSize = 0x7f030001;

        public static int SVerticalTextView_textColor = 0x7f030002;

        public static int bottomLeftRadius = 0x7f03009b;

        public static int bottomRightRadius = 0x7f03009d;

        public static int left_bottom_radius = 0x7f0302ee;

        public static int left_top_radius = 0x7f0302ef;

        public static int radius = 0x7f0303ed;

        public static int right_bottom_radius = 0x7f030402;

        public static int right_top_radius = 0x7f030403;

        public static int topLeftRadius = 0x7f030581;

        public static int topRightRadius = 0x7f030582;
    }

    public static final class bool {
        private bool() {}

        public static int isrRank = 0x7f040002;
    }

    public static final class color {
        private color() {}

        public static int black = 0x7f050021;

        public static int bottom_nav_item_color = 0x7f05002e;

        public static int btn_bg_color = 0x7f050035;

        public static int btn_stroke_color = 0x7f050036;

        public static int btn_title_color = 0x7f050037;

        public static int button_color1 = 0x7f050038;

        public static int content_color = 0x7f050040;

        public static int hint_color = 0x7f050078;

        public static int nav_color = 0x7f0502e9;

        public static int page_color = 0x7f0502ed;

        public static int purple_200 = 0x7f05032b;

        public static int purple_500 = 0x7f05032c;

        public static int purple_700 = 0x7f05032d;

        public static int tab_noselectcolor = 0x7f05033a;

        public static int tab_selectcolor = 0x7f05033b;

        public static int teal_200 = 0x7f05033c;

        public static int teal_700 = 0x7f05033d;

        public static int tit_color = 0x7f05033e;

        public static int tit_list_color = 0x7f05033f;

        public static int title_color = 0x7f050340;

        public static int transparent = 0x7f050343;

        public static int underline_color = 0x7f050360;

        public static int white = 0x7f050361;
    }

    public static final class drawable {
        private drawable() {}

        public static int agreeback = 0x7f070078;

        public static int back = 0x7f07007b;

        public static int bg_333333_card = 0x7f07007c;

        public static int bg_cell = 0x7f07007d;

        public static int bg_ffffd7c0_card = 0x7f07007e;

        public static int bg_gradient = 0x7f07007f;

        public static int bg_gradient_banner = 0x7f070080;

        public static int bg_gradient_btn = 0x7f070081;

        public static int bg_gradient_top_bottom = 0x7f070082;

        public static int bg_sign_circle3_highlight = 0x7f070083;

        public static int bg_sign_circle3_normal = 0x7f070084;

        public static int bg_theme_border_1 = 0x7f070085;

        public static int bg_white_alpha_03 = 0x7f070086;

        public static int bg_white_border_1 = 0x7f070087;

        public static int bg_white_circle10 = 0x7f070088;

        public static int bg_white_circle100 = 0x7f070089;

        public static int bg_white_circle25 = 0x7f07008a;

        public static int bg_white_circle_alpha_05 = 0x7f07008b;

        public static int bg_yellow_circle100 = 0x7f07008c;

        public static int bottom_border = 0x7f07008d;

        public static int bottom_main_tabbar_item1 = 0x7f07008e;

        public static int bottom_main_tabbar_item2 = 0x7f07008f;

        public static int bottom_main_tabbar_item3 = 0x7f070090;

        public static int bottom_main_tabbar_item4 = 0x7f070091;

        public static int bottom_main_tabbar_item5 = 0x7f070092;

        public static int checkbox_selector = 0x7f07009d;

        public static int choice_highlight = 0x7f07009e;

        public static int choice_highlight_style1 = 0x7f07009f;

        public static int choice_normal = 0x7f0700a0;

        public static int choice_normal_style1 = 0x7f0700a1;

        public static int close_image = 0x7f0700a2;

        public static int dialog_bg = 0x7f0700a8;

        public static int ic_launcher_background = 0x7f0700b0;

        public static int ic_launcher_foreground = 0x7f0700b1;

        public static int icon_add_30 = 0x7f0700ba;

        public static int icon_arrow_right_24 = 0x7f0700bb;

        public static int icon_download = 0x7f0700bc;

        public static int icon_edit_mark = 0x7f0700bd;

        public static int icon_heart = 0x7f0700be;

        public static int icon_heart_highlight = 0x7f0700bf;

        public static int icon_heart_normal = 0x7f0700c0;

        public static int icon_like = 0x7f0700c1;

        public static int icon_search = 0x7f0700c2;

        public static int ps_image_placeholder = 0x7f07013b;

        public static int shape_circle_left_right_100dp = 0x7f070160;

        public static int shape_corners_left_10dp = 0x7f070161;

        public static int shape_corners_right_10dp = 0x7f070162;

        public static int shape_corners_top_10dp = 0x7f070163;

        public static int test_toast_background = 0x7f070165;
    }

    public static final class id {
        private id() {}

        public static int Reg = 0x7f080015;

        public static int agree = 0x7f08005c;

        public static int agreement = 0x7f08005d;

        public static int arrow = 0x7f080069;

        public static int arrow_btn = 0x7f08006a;

        public static int avatar_info = 0x7f080071;

        public static int back = 0x7f080072;

        public static int back_View = 0x7f080073;

        public static int banner = 0x7f080074;

        public static int btnGoWork = 0x7f080091;

        public static int btn_search = 0x7f080096;

        public static int cancel = 0x7f08009e;

        public static int captcha = 0x7f0800a1;

        public static int cate_title = 0x7f0800a4;

        public static int checkbox = 0x7f0800ae;

        public static int close = 0x7f0800b6;

        public static int coll_action = 0x7f0800b8;

        public static int collect = 0x7f0800ba;

        public static int confirm = 0x7f0800bd;

        public static int container = 0x7f0800c0;

        public static int content = 0x7f0800c1;

        public static int copy_btn = 0x7f0800c9;

        public static int date = 0x7f0800d4;

        public static int down_action = 0x7f0800ea;

        public static int et_authcode = 0x7f080101;

        public static int et_authpwd = 0x7f080102;

        public static int et_keyword = 0x7f080103;

        public static int et_name = 0x7f080104;

        public static int et_old_pwd = 0x7f080105;

        public static int et_pwd = 0x7f080106;

        public static int et_tpyzm = 0x7f080107;

        public static int et_username = 0x7f080108;

        public static int goLogin = 0x7f080127;

        public static int gosign = 0x7f080129;

        public static int guess = 0x7f08012f;

        public static int headimg = 0x7f080131;

        public static int history = 0x7f080133;

        public static int horizontal_recyclerView = 0x7f080139;

        public static int icon = 0x7f08013b;

        public static int icon_search = 0x7f08013d;

        public static int icon_user = 0x7f08013e;

        public static int image = 0x7f080142;

        public static int invite = 0x7f080157;

        public static int invite_code = 0x7f080158;

        public static int layout = 0x7f080168;

        public static int layout_bg = 0x7f08016a;

        public static int like = 0x7f080170;

        public static int like_num = 0x7f080171;

        public static int ll_title = 0x7f08017a;

        public static int login = 0x7f080183;

        public static int logo = 0x7f080184;

        public static int logout = 0x7f080185;

        public static int look_num = 0x7f080186;

        public static int main = 0x7f08018a;

        public static int message = 0x7f0801a7;

        public static int name = 0x7f0801cc;

        public static int nav_host_fragment_activity_main = 0x7f0801ce;

        public static int nav_view = 0x7f0801d0;

        public static int navigation_tab1 = 0x7f0801d8;

        public static int navigation_tab2 = 0x7f0801d9;

        public static int navigation_tab3 = 0x7f0801da;

        public static int navigation_tab4 = 0x7f0801db;

        public static int navigation_tab5 = 0x7f0801dc;

        public static int no = 0x7f0801e0;

        public static int progress_loading = 0x7f080216;

        public static int recycle = 0x7f08022a;

        public static int recyclerView = 0x7f08022c;

        public static int refresh = 0x7f08022e;

        public static int refreshLayout = 0x7f08022f;

        public static int regBtn = 0x7f080230;

        public static int right_icon = 0x7f080235;

        public static int right_title = 0x7f080237;

        public static int right_view = 0x7f080238;

        public static int search_bar = 0x7f08024f;

        public static int set_btn = 0x7f08025d;

        public static int sign_in_recyclerView = 0x7f080264;

        public static int sign_item_bg = 0x7f080265;

        public static int signed_in = 0x7f080266;

        public static int status = 0x7f08028f;

        public static int subTitle = 0x7f080293;

        public static int sv = 0x7f080298;

        public static int tabLayout = 0x7f080299;

        public static int tabs = 0x7f08029b;

        public static int textView_username = 0x7f0802b0;

        public static int time = 0x7f0802bd;

        public static int tishi = 0x7f0802bf;

        public static int title = 0x7f0802c0;

        public static int toolbar = 0x7f0802c6;

        public static int top_cor = 0x7f0802ca;

        public static int tvTitle = 0x7f0802d8;

        public static int tv_msg = 0x7f0802e1;

        public static int userInfo = 0x7f0802f8;

        public static int userInfo_name = 0x7f0802f9;

        public static int viewpage = 0x7f080307;

        public static int web_view = 0x7f08030a;

        public static int xieyi = 0x7f080318;

        public static int yinsi = 0x7f08031a;
    }

    public static final class layout {
        private layout() {}

        public static int activity_about = 0x7f0b001c;

        public static int activity_cate = 0x7f0b001d;

        public static int activity_change_info = 0x7f0b001e;

        public static int activity_change_pwd = 0x7f0b001f;

        public static int activity_collect_list = 0x7f0b0020;

        public static int activity_details = 0x7f0b0021;

        public static int activity_login = 0x7f0b0022;

        public static int activity_main = 0x7f0b0023;

        public static int activity_message = 0x7f0b0024;

        public static int activity_search = 0x7f0b0025;

        public static int activity_setting = 0x7f0b0026;

        public static int activity_splash = 0x7f0b0027;

        public static int activity_user_info = 0x7f0b0028;

        public static int activity_zhuce = 0x7f0b0029;

        public static int dialog_cancel_account = 0x7f0b003b;

        public static int dialog_layout_nickname = 0x7f0b003c;

        public static int dialog_sign_suc = 0x7f0b003d;

        public static int empty_view = 0x7f0b003e;

        public static int fragment_tab1 = 0x7f0b003f;

        public static int fragment_tab1_child = 0x7f0b0040;

        public static int fragment_tab2 = 0x7f0b0041;

        public static int fragment_tab2_child = 0x7f0b0042;

        public static int fragment_tab3 = 0x7f0b0043;

        public static int fragment_tab3_child = 0x7f0b0044;

        public static int fragment_tab4 = 0x7f0b0045;

        public static int fragment_tab5 = 0x7f0b0046;

        public static int include_agreement = 0x7f0b0047;

        public static int include_avatar_info = 0x7f0b0048;

        public static int include_avatar_info_style1 = 0x7f0b0049;

        public static int include_collect = 0x7f0b004a;

        public static int include_collect_style1 = 0x7f0b004b;

        public static int include_flower_banner = 0x7f0b004c;

        public static int include_flower_hot = 0x7f0b004d;

        public static int include_flower_today_hot = 0x7f0b004e;

        public static int include_invite_banner = 0x7f0b004f;

        public static int include_invite_banner_style1 = 0x7f0b0050;

        public static int include_layout_search = 0x7f0b0051;

        public static int include_layout_search_style1 = 0x7f0b0052;

        public static int include_layout_search_style2 = 0x7f0b0053;

        public static int include_sign_banner = 0x7f0b0055;

        public static int include_sign_banner_style1 = 0x7f0b0056;

        public static int include_sign_item = 0x7f0b0057;

        public static int include_tabs_layout = 0x7f0b0058;

        public static int title_view = 0x7f0b00d2;

        public static int viewcell_cate = 0x7f0b00dc;

        public static int viewcell_cate_style1 = 0x7f0b00dd;

        public static int viewcell_default = 0x7f0b00de;

        public static int viewcell_home = 0x7f0b00df;

        public static int viewcell_home_style1 = 0x7f0b00e0;

        public static int viewcell_home_style2 = 0x7f0b00e1;

        public static int viewcell_message = 0x7f0b00e2;

        public static int viewcell_page = 0x7f0b00e3;

        public static int viewcell_set_default = 0x7f0b00e4;

        public static int viewcell_set_style1 = 0x7f0b00e5;

        public static int xieyidialog = 0x7f0b00e6;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 0x7f0d0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int bg_bottom = 0x7f0e0000;

        public static int bg_card = 0x7f0e0001;

        public static int bg_page = 0x7f0e0002;

        public static int bg_page3 = 0x7f0e0003;

        public static int bg_page_head = 0x7f0e0004;

        public static int bg_page_header = 0x7f0e0005;

        public static int bg_set_icon_ = 0x7f0e0006;

        public static int first_page = 0x7f0e0007;

        public static int headimg = 0x7f0e0008;

        public static int ic_launcher_round = 0x7f0e0009;

        public static int icon_close = 0x7f0e000d;

        public static int icon_edit_mark = 0x7f0e000e;

        public static int icon_empty = 0x7f0e000f;

        public static int icon_first = 0x7f0e0010;

        public static int icon_first_title1 = 0x7f0e0011;

        public static int icon_first_title2 = 0x7f0e0012;

        public static int icon_fl = 0x7f0e0013;

        public static int icon_flower = 0x7f0e0014;

        public static int icon_hu = 0x7f0e0015;

        public static int icon_invite = 0x7f0e0016;

        public static int icon_left = 0x7f0e0017;

        public static int icon_left_arrow = 0x7f0e0018;

        public static int icon_like_highligt = 0x7f0e0019;

        public static int icon_like_normal = 0x7f0e001a;

        public static int icon_logo = 0x7f0e001b;

        public static int icon_lw = 0x7f0e001c;

        public static int icon_message = 0x7f0e001d;

        public static int icon_pg3_1 = 0x7f0e001e;

        public static int icon_pg3_2 = 0x7f0e001f;

        public static int icon_right = 0x7f0e0020;

        public static int icon_right_arrow = 0x7f0e0021;

        public static int icon_set = 0x7f0e0022;

        public static int icon_set_about = 0x7f0e0023;

        public static int icon_set_agreement = 0x7f0e0024;

        public static int icon_set_edit = 0x7f0e0025;

        public static int icon_set_flower = 0x7f0e0026;

        public static int icon_set_help = 0x7f0e0027;

        public static int icon_set_info = 0x7f0e0028;

        public static int icon_set_information = 0x7f0e0029;

        public static int icon_set_msg = 0x7f0e002a;

        public static int icon_set_privacy = 0x7f0e002b;

        public static int icon_set_pwd = 0x7f0e002c;

        public static int icon_set_up = 0x7f0e002d;

        public static int icon_sign_highlight = 0x7f0e002e;

        public static int icon_sign_normal = 0x7f0e002f;

        public static int icon_title_animal = 0x7f0e0030;

        public static int icon_today_hot = 0x7f0e0031;

        public static int logo_chujiao = 0x7f0e0037;

        public static int logo_guangju = 0x7f0e0038;

        public static int logo_huichang = 0x7f0e0039;

        public static int rightimage = 0x7f0e003a;

        public static int splash_background = 0x7f0e003b;

        public static int tab1_default = 0x7f0e003c;

        public static int tab1_highlight = 0x7f0e003d;

        public static int tab2_default = 0x7f0e003e;

        public static int tab2_highlight = 0x7f0e003f;

        public static int tab3_default = 0x7f0e0040;

        public static int tab3_highlight = 0x7f0e0041;

        public static int tab4_default = 0x7f0e0042;

        public static int tab4_highlight = 0x7f0e0043;

        public static int tab5_default = 0x7f0e0044;

        public static int tab5_highlight = 0x7f0e0045;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f11001c;

        public static int hello_blank_fragment = 0x7f110033;

        public static int messageStr = 0x7f11005e;

        public static int tabbar_item1_title = 0x7f110114;

        public static int tabbar_item2_title = 0x7f110115;

        public static int tabbar_item3_title = 0x7f110116;

        public static int tabbar_item4_title = 0x7f110117;

        public static int tabbar_item5_title = 0x7f110118;
    }

    public static final class style {
        private style() {}

        public static int ImageView_RightSetting = 0x7f120128;

        /**
         * 启动界面样式
         */
        public static int SplashTheme = 0x7f1201a2;

        public static int Theme_Huaban = 0x7f12023c;

        public static int Theme_Maint = 0x7f12023d;

        public static int input_password = 0x7f120473;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] Custom_Round_Image_View = { 0x7f0302ee, 0x7f0302ef, 0x7f0303ed, 0x7f030402, 0x7f030403 };

        public static int Custom_Round_Image_View_left_bottom_radius = 0;

        public static int Custom_Round_Image_View_left_top_radius = 1;

        public static int Custom_Round_Image_View_radius = 2;

        public static int Custom_Round_Image_View_right_bottom_radius = 3;

        public static int Custom_Round_Image_View_right_top_radius = 4;

        public static int[] RoundedCornerLayout = { 0x7f03009b, 0x7f03009d, 0x7f030581, 0x7f030582 };

        public static int RoundedCornerLayout_bottomLeftRadius = 0;

        public static int RoundedCornerLayout_bottomRightRadius = 1;

        public static int RoundedCornerLayout_topLeftRadius = 2;

        public static int RoundedCornerLayout_topRightRadius = 3;

        public static int[] SVerticalTextView = { 0x7f030000, 0x7f030001, 0x7f030002 };

        public static int SVerticalTextView_SVerticalTextView_maxTextSize = 0;

        public static int SVerticalTextView_SVerticalTextView_minTextSize = 1;

        public static int SVerticalTextView_SVerticalTextView_textColor = 2;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f140000;

        public static int data_extraction_rules = 0x7f140001;

        public static int net_config = 0x7f140002;
    }
}
