package com.norvimex.themeanimated;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 0x7f0e001c;
        public static int apps_successfully_updated = 0x7f0e001d;
        public static int april = 0x7f0e001e;
        public static int august = 0x7f0e001f;
        public static int december = 0x7f0e0035;
        public static int delete_app = 0x7f0e0038;
        public static int delete_icon = 0x7f0e0039;
        public static int february = 0x7f0e003e;
        public static int friday = 0x7f0e003f;
        public static int icon_recovered = 0x7f0e0040;
        public static int icons_deleted = 0x7f0e0041;
        public static int january = 0x7f0e0044;
        public static int july = 0x7f0e0045;
        public static int june = 0x7f0e0046;
        public static int march = 0x7f0e0047;
        public static int may = 0x7f0e0048;
        public static int monday = 0x7f0e0049;
        public static int move_icon = 0x7f0e004a;
        public static int no = 0x7f0e004f;
        public static int no_deleted_icons = 0x7f0e0050;
        public static int november = 0x7f0e0055;
        public static int october = 0x7f0e0056;
        public static int recover_icon = 0x7f0e0062;
        public static int recover_icon_ask = 0x7f0e0063;
        public static int recover_icons = 0x7f0e0064;
        public static int remove_icons = 0x7f0e0065;
        public static int saturday = 0x7f0e006d;
        public static int september = 0x7f0e0070;
        public static int sunday = 0x7f0e0072;
        public static int thursday = 0x7f0e0075;
        public static int tuesday = 0x7f0e0076;
        public static int wednesday = 0x7f0e0078;
        public static int yes = 0x7f0e0079;

        private string() {
        }
    }

    public static final class drawable {
        public static int background_day1 = 0x7f070052;
        public static int background_day10 = 0x7f070053;
        public static int background_day11 = 0x7f070054;
        public static int background_day12 = 0x7f070055;
        public static int background_day13 = 0x7f070056;
        public static int background_day14 = 0x7f070057;
        public static int background_day15 = 0x7f070058;
        public static int background_day16 = 0x7f070059;
        public static int background_day17 = 0x7f07005a;
        public static int background_day18 = 0x7f07005b;
        public static int background_day19 = 0x7f07005c;
        public static int background_day2 = 0x7f07005d;
        public static int background_day20 = 0x7f07005e;
        public static int background_day21 = 0x7f07005f;
        public static int background_day3 = 0x7f070060;
        public static int background_day4 = 0x7f070061;
        public static int background_day5 = 0x7f070062;
        public static int background_day6 = 0x7f070063;
        public static int background_day7 = 0x7f070064;
        public static int background_day8 = 0x7f070065;
        public static int background_day9 = 0x7f070066;
        public static int background_night1 = 0x7f070067;
        public static int background_night10 = 0x7f070068;
        public static int background_night11 = 0x7f070069;
        public static int background_night12 = 0x7f07006a;
        public static int background_night13 = 0x7f07006b;
        public static int background_night14 = 0x7f07006c;
        public static int background_night15 = 0x7f07006d;
        public static int background_night16 = 0x7f07006e;
        public static int background_night17 = 0x7f07006f;
        public static int background_night18 = 0x7f070070;
        public static int background_night19 = 0x7f070071;
        public static int background_night2 = 0x7f070072;
        public static int background_night20 = 0x7f070073;
        public static int background_night21 = 0x7f070074;
        public static int background_night3 = 0x7f070075;
        public static int background_night4 = 0x7f070076;
        public static int background_night5 = 0x7f070077;
        public static int background_night6 = 0x7f070078;
        public static int background_night7 = 0x7f070079;
        public static int background_night8 = 0x7f07007a;
        public static int background_night9 = 0x7f07007b;
        public static int chosen_icon_image = 0x7f070084;
        public static int chosen_page_drawable = 0x7f070085;
        public static int date_time_background = 0x7f070099;
        public static int ic_launcher_background = 0x7f07009c;
        public static int ic_launcher_foreground = 0x7f07009d;
        public static int left_icon1 = 0x7f07009e;
        public static int left_icon10 = 0x7f07009f;
        public static int left_icon11 = 0x7f0700a0;
        public static int left_icon12 = 0x7f0700a1;
        public static int left_icon13 = 0x7f0700a2;
        public static int left_icon14 = 0x7f0700a3;
        public static int left_icon15 = 0x7f0700a4;
        public static int left_icon16 = 0x7f0700a5;
        public static int left_icon17 = 0x7f0700a6;
        public static int left_icon18 = 0x7f0700a7;
        public static int left_icon19 = 0x7f0700a8;
        public static int left_icon2 = 0x7f0700a9;
        public static int left_icon3 = 0x7f0700aa;
        public static int left_icon4 = 0x7f0700ab;
        public static int left_icon5 = 0x7f0700ac;
        public static int left_icon6 = 0x7f0700ad;
        public static int left_icon7 = 0x7f0700ae;
        public static int left_icon8 = 0x7f0700af;
        public static int left_icon9 = 0x7f0700b0;
        public static int moon_back = 0x7f0700b1;
        public static int move_drawable = 0x7f0700b2;
        public static int move_symbol = 0x7f0700b3;
        public static int no_ninja_woman = 0x7f0700b4;
        public static int no_red_woman = 0x7f0700b5;
        public static int paging_drawable = 0x7f0700c2;
        public static int right_icon1 = 0x7f0700c3;
        public static int right_icon10 = 0x7f0700c4;
        public static int right_icon11 = 0x7f0700c5;
        public static int right_icon12 = 0x7f0700c6;
        public static int right_icon13 = 0x7f0700c7;
        public static int right_icon14 = 0x7f0700c8;
        public static int right_icon15 = 0x7f0700c9;
        public static int right_icon16 = 0x7f0700ca;
        public static int right_icon17 = 0x7f0700cb;
        public static int right_icon18 = 0x7f0700cc;
        public static int right_icon19 = 0x7f0700cd;
        public static int right_icon2 = 0x7f0700ce;
        public static int right_icon3 = 0x7f0700cf;
        public static int right_icon4 = 0x7f0700d0;
        public static int right_icon5 = 0x7f0700d1;
        public static int right_icon6 = 0x7f0700d2;
        public static int right_icon7 = 0x7f0700d3;
        public static int right_icon8 = 0x7f0700d4;
        public static int right_icon9 = 0x7f0700d5;
        public static int storage_background = 0x7f0700d6;
        public static int text_background = 0x7f0700d8;
        public static int trash_woman = 0x7f0700db;
        public static int up_icon1 = 0x7f0700dc;
        public static int up_icon10 = 0x7f0700dd;
        public static int up_icon11 = 0x7f0700de;
        public static int up_icon12 = 0x7f0700df;
        public static int up_icon13 = 0x7f0700e0;
        public static int up_icon14 = 0x7f0700e1;
        public static int up_icon15 = 0x7f0700e2;
        public static int up_icon16 = 0x7f0700e3;
        public static int up_icon17 = 0x7f0700e4;
        public static int up_icon2 = 0x7f0700e5;
        public static int up_icon3 = 0x7f0700e6;
        public static int up_icon4 = 0x7f0700e7;
        public static int up_icon5 = 0x7f0700e8;
        public static int up_icon6 = 0x7f0700e9;
        public static int up_icon7 = 0x7f0700ea;
        public static int up_icon8 = 0x7f0700eb;
        public static int up_icon9 = 0x7f0700ec;
        public static int yes_green_woman = 0x7f0700ed;
        public static int yes_samurai_woman = 0x7f0700ee;

        private drawable() {
        }
    }

    public static final class id {
        public static int chose_detector_drawable = 0x7f080050;
        public static int clock_background = 0x7f080052;
        public static int data_text = 0x7f08005c;
        public static int delete_app_item = 0x7f08005f;
        public static int delete_icon_item = 0x7f080060;
        public static int delete_icon_text_view = 0x7f080061;
        public static int desktop_layout = 0x7f080062;
        public static int fragment_container = 0x7f08006c;
        public static int image_view = 0x7f080079;
        public static int image_view_layout = 0x7f08007a;
        public static int image_view_paging = 0x7f08007b;
        public static int item_constraint_layout = 0x7f080081;
        public static int left_icon = 0x7f080085;
        public static int left_up = 0x7f080086;
        public static int move_icon_item = 0x7f08008e;
        public static int no_icons_text = 0x7f080091;
        public static int page_layout = 0x7f08009c;
        public static int recover_button = 0x7f0800a4;
        public static int recover_icons_item = 0x7f0800a5;
        public static int recycler_view = 0x7f0800a6;
        public static int recycler_view_item = 0x7f0800a7;
        public static int recycler_view_paging = 0x7f0800a8;
        public static int restore_icon_text_view = 0x7f0800a9;
        public static int right_icon = 0x7f0800ab;
        public static int right_up = 0x7f0800ad;
        public static int text_clock = 0x7f0800e0;
        public static int text_view = 0x7f0800e1;
        public static int up_icon = 0x7f0800eb;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 0x7f0b001c;
        public static int dialog_deleted_icons = 0x7f0b0021;
        public static int dialog_remove_icon_ask = 0x7f0b0022;
        public static int dialog_restore_icon_ask = 0x7f0b0023;
        public static int fragment_desktop = 0x7f0b0024;
        public static int fragment_main = 0x7f0b0025;
        public static int item_app_icons = 0x7f0b0026;
        public static int item_deleted_icons = 0x7f0b0027;
        public static int item_desctop_icons = 0x7f0b0028;
        public static int item_menu = 0x7f0b0029;
        public static int item_paging = 0x7f0b002a;

        private layout() {
        }
    }

    public static final class menu {
        public static int setting_icons = 0x7f0c0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher_round = 0x7f0d0000;

        private mipmap() {
        }
    }

    public static final class color {
        public static int black = 0x7f050021;
        public static int dark_green = 0x7f050039;
        public static int lime = 0x7f050044;
        public static int purple_200 = 0x7f05005b;
        public static int purple_500 = 0x7f05005c;
        public static int purple_700 = 0x7f05005d;
        public static int red = 0x7f05005e;
        public static int teal_200 = 0x7f05006b;
        public static int teal_700 = 0x7f05006c;
        public static int white = 0x7f050071;

        private color() {
        }
    }

    public static final class style {
        public static int AppButton = 0x7f0f0005;
        public static int BorderlessButton = 0x7f0f00a2;
        public static int HeadText = 0x7f0f00a6;
        public static int Theme_ThemeAnimated = 0x7f0f0111;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f110000;
        public static int data_extraction_rules = 0x7f110001;
        public static int wallpaper_info = 0x7f110003;

        private xml() {
        }
    }
}
