/*
 * Holds named int constants for view and widget ids, split into groups by the file's own marker
 * comments and blank lines. It has no methods and no mutable state. Every field is a public static
 * final int with a literal initializer, so each one is a compile-time constant. Every value has
 * the upper half 0x7f0a, and the low half runs from 0x0000 to 0x0189. Declaration order does not
 * follow value order, so a neighbouring line never shows the next free number.
 */
package com.solrirel.game.doudizhu;

//控件id 相关
public final class R$id {


		/**
		 * Because these fields are compile-time constants, javac copies a value such as 0x7f0a0008
		 * straight into every class that reads R$id.both. Changing a number here only takes effect
		 * in callers that are recompiled; any that are not keep the old value.
		 */
		public static final int both = 0x7f0a0008;
		/**
		 * Here 0x0005 comes after 0x0008 on the previous line. No code may assume that a later
		 * declaration holds a larger value, or find an id by stepping from a neighbour.
		 */
		public static final int disabled = 0x7f0a0005;
		/**
		 * The low half jumps from single digits to 0x146 inside this opening group. Values are
		 * grouped by where they are declared, not by how close their numbers are.
		 */
		public static final int fl_inner = 0x7f0a0146;
		public static final int flip = 0x7f0a000d;
		/**
		 * Two smaller values, 0x0000 and 0x0001, are declared much further down in the action bar
		 * pair. That pair, not this line, marks the bottom of the range.
		 */
		public static final int gridview = 0x7f0a0002;
		public static final int manualOnly = 0x7f0a0009;
		public static final int pullDownFromTop = 0x7f0a000a;
		public static final int pullFromEnd = 0x7f0a0007;
		public static final int pullFromStart = 0x7f0a0006;
		public static final int pullUpFromBottom = 0x7f0a000b;
		/**
		 * The four pull_to_refresh_ ids take 0x147, 0x148, 0x149 and 0x14a in declaration order:
		 * image, progress, text, sub_text. The numbers continue straight on from fl_inner at
		 * 0x146.
		 */
		public static final int pull_to_refresh_image = 0x7f0a0147;
		public static final int pull_to_refresh_progress = 0x7f0a0148;
		public static final int pull_to_refresh_text = 0x7f0a0149;
		public static final int pull_to_refresh_sub_text = 0x7f0a014a;
		public static final int rotate = 0x7f0a000c;
		public static final int scrollview = 0x7f0a0004;
		public static final int webview = 0x7f0a0003;
		/**
		 * The three test_ ids continue the run at 0x14b, 0x14c and 0x14d. From fl_inner through
		 * test_right, that makes eight consecutive values.
		 */
		public static final int test_left = 0x7f0a014b;
		public static final int test_step = 0x7f0a014c;
		public static final int test_right = 0x7f0a014d;

        /**
         * Only blank lines separate the groups in this block, and they mean nothing to the
         * compiler. Any field can be moved within the class body without changing a value.
         */
        public static final int umeng_xp_ew_curtain = 0x7f0a00a0;

        public static final int umeng_xp_ew_error = 0x7f0a0097;

        public static final int umeng_xp_ew_error_btn = 0x7f0a009b;

        public static final int umeng_xp_ew_footview = 0x7f0a0095;

        public static final int umeng_xp_ew_gridview = 0x7f0a00ac;

        /**
         * The item ids fill 0xad to 0xb1, but they are listed in a different order. describle, at
         * 0xb0, comes first, ahead of imv at 0xad, price at 0xae and price_symbol at 0xaf. sells
         * closes the run at 0xb1.
         */
        public static final int umeng_xp_ew_item_describle = 0x7f0a00b0;
        public static final int umeng_xp_ew_item_imv = 0x7f0a00ad;
        public static final int umeng_xp_ew_item_price = 0x7f0a00ae;
        public static final int umeng_xp_ew_item_price_symbol = 0x7f0a00af;
        public static final int umeng_xp_ew_item_sells = 0x7f0a00b1;

        public static final int umeng_xp_ew_layout_content = 0x7f0a009c;

        public static final int umeng_xp_ew_layout_logo = 0x7f0a00a6;

        public static final int umeng_xp_ew_layout_search = 0x7f0a00a9;

        public static final int umeng_xp_ew_pageIndicator = 0x7f0a009e;

        public static final int umeng_xp_ew_page_loading = 0x7f0a0096;

        public static final int umeng_xp_ew_pager = 0x7f0a009f;

        public static final int umeng_xp_ew_root = 0x7f0a0093;

        /**
         * This value, 0x172, and search_text_cancle below it at 0x171, sit well above the rest of
         * this prefixed group, which otherwise falls between 0x93 and 0xb1.
         */
        public static final int umeng_xp_ew_search_back = 0x7f0a0172;

        public static final int umeng_xp_ew_search_bar = 0x7f0a00a2;

        public static final int umeng_xp_ew_search_delete = 0x7f0a00a4;

        public static final int umeng_xp_ew_search_edit = 0x7f0a00ab;

        public static final int umeng_xp_ew_search_result_content = 0x7f0a00a5;

        public static final int umeng_xp_ew_search_result_layout = 0x7f0a00a1;

        public static final int umeng_xp_ew_search_text = 0x7f0a00a3;
        public static final int umeng_xp_ew_search_text_cancle = 0x7f0a0171;
        public static final int umeng_xp_ew_title_back = 0x7f0a00a8;
        public static final int umeng_xp_ew_title_layout = 0x7f0a009d;
        public static final int umeng_xp_ew_title_search = 0x7f0a00a7;
        public static final int umeng_xp_ew_voice_search = 0x7f0a00aa;

        /**
         * These two fields hold the smallest values in the file, 0x7f0a0000 and 0x7f0a0001. Even
         * the smallest is positive as a signed int, because the top byte 0x7f leaves the sign bit
         * clear.
         */
        public static final int munion_actionbar = 0x7f0a0000;
        public static final int standalone_action = 0x7f0a0001;

        public static final int actionbar_home = 0x7f0a0082;
        public static final int actionbar_title_view = 0x7f0a0083;
        public static final int actionbar_title = 0x7f0a0084;
        public static final int actionbar_title_indicator = 0x7f0a0085;
        /**
         * actionbar_title_right is 0x132, far from its siblings in the range 0x82 to 0x8b. It
         * cannot be reached by offset from actionbar_title at 0x84.
         */
        public static final int actionbar_title_right = 0x7f0a0132;
        public static final int actionbar_home_left = 0x7f0a0086;
        public static final int actionbar_home_is_back = 0x7f0a0087;
        /**
         * screen, at 0x81, sits one below actionbar_home at 0x82, even though it is declared among
         * the later actionbar_ fields.
         */
        public static final int screen = 0x7f0a0081;
        public static final int actionbar_view_plus = 0x7f0a0088;
        public static final int actionbar_plus = 0x7f0a0089;
        public static final int actionbar_actions = 0x7f0a008a;
        public static final int actionbar_item = 0x7f0a008b;
        
        //-------doudizhu----------start----------------------------
        public static final int ap_game_screen = 0x7f0a000e;
        /**
         * A constant like this can serve as a case label in a switch statement. Two fields with
         * equal values, however, cannot both appear as labels in the same switch, because javac
         * rejects a duplicate case.
         */
        public static final int ap_game_exit = 0x7f0a000f;
        public static final int ap_game_help = 0x7f0a0010;
        public static final int ap_game_bluetooth = 0x7f0a0011;
        public static final int ap_game_game_list_holder = 0x7f0a0012;
        public static final int ap_game_game_list = 0x7f0a0013;
        public static final int ap_game_create_game = 0x7f0a0014;
        public static final int ap_game_pic_create_game = 0x7f0a0015;
        public static final int ap_game_btn_create_game = 0x7f0a0016;
        public static final int ap_game_user_area = 0x7f0a0017;
        public static final int online_user_image = 0x7f0a0018;
        public static final int online_user_name = 0x7f0a0019;
        public static final int ap_game_btn_user_info = 0x7f0a001a;
        public static final int user_name = 0x7f0a001b;
        public static final int ap_game_btn_join_game = 0x7f0a001c;
        public static final int user_image = 0x7f0a001d;
        public static final int user_message = 0x7f0a001e;
        public static final int user_message_image = 0x7f0a001f;
        
        
        public static final int choose_game_screen = 0x7f0a0020;
        public static final int choose_game_frame = 0x7f0a0021;
        public static final int choose_game_exit = 0x7f0a0022;
        public static final int choose_game_exit_image = 0x7f0a0023;
        /**
         * choose_game_frame2 is 0x25 while choose_game_bluetooth on the next line is 0x24. The
         * pair is declared in the reverse of its numeric order.
         */
        public static final int choose_game_frame2 = 0x7f0a0025;
        public static final int choose_game_bluetooth = 0x7f0a0024;
        public static final int choose_game_linear = 0x7f0a0026;
        public static final int choose_game_single_play = 0x7f0a0027;
        public static final int choose_game_single_player_image = 0x7f0a0028;
        public static final int choose_game_btn_single_play = 0x7f0a0029;
        public static final int choose_game_multi_play = 0x7f0a002a;
        public static final int choose_game_multiple_player = 0x7f0a002b;
        public static final int choose_game_btn_multi_play = 0x7f0a002c;
        public static final int image = 0x7f0a002d;
        public static final int save = 0x7f0a002e;
        public static final int discard = 0x7f0a002f;
        public static final int iv_icon = 0x7f0a0030;
        public static final int tv_name = 0x7f0a0031;
        
        //多人游戏界面控件
        public static final int choose_game_popup = 0x7f0a0034;
        
        /**
         * These two values, 0x32 and 0x33, lie just below choose_game_popup at 0x34, which is
         * declared above them. The holder and wifi/ap button ids then continue at 0x35 to 0x38.
         */
        public static final int dialog_choose_game_dummy_view = 0x7f0a0032;
        public static final int dialog_choose_game_multi_play = 0x7f0a0033;
        public static final int dialog_choose_game_btn_wifi_holder = 0x7f0a0035;
        public static final int dialog_choose_game_btn_wifi = 0x7f0a0036;
        public static final int dialog_choose_game_btn_ap_holder = 0x7f0a0037;
        public static final int dialog_choose_game_btn_ap = 0x7f0a0038;
        public static final int btn_ok = 0x7f0a005f;
        public static final int btn_cancel = 0x7f0a0060;
        /**
         * btn_leave is 0x62 and btn_stay is 0x61. The name order leave/stay runs opposite to the
         * value order.
         */
        public static final int btn_leave = 0x7f0a0062;
        public static final int btn_stay = 0x7f0a0061;
        public static final int btn_group = 0x7f0a0063;
        public static final int btn_check = 0x7f0a0064;
        public static final int btn_check_text = 0x7f0a0065;
        public static final int btn_know = 0x7f0a0066;
        public static final int btn_set_wifi = 0x7f0a0067;
        public static final int btn_share = 0x7f0a0068;
        public static final int btn_share_other = 0x7f0a0069;
        public static final int dialog_error_text = 0x7f0a006a;
        public static final int multi_game_btn_join_game = 0x7f0a006b;
        public static final int multi_game_online_user_view = 0x7f0a006c;
        public static final int online_user_empty_view = 0x7f0a006d;
        public static final int multi_game_screen = 0x7f0a006e;
        public static final int multi_game_exit = 0x7f0a006f;
        public static final int multi_game_help = 0x7f0a0070;
        public static final int multi_game_bluetooth = 0x7f0a0071;
        public static final int multi_game_game_list_holder = 0x7f0a0072;
        public static final int multi_game_game_list = 0x7f0a0073;
        public static final int multi_game_create_game = 0x7f0a0074;
        public static final int multi_game_pic_create_game = 0x7f0a0075;
        public static final int multi_game_btn_create_game = 0x7f0a0076;
        public static final int multi_game_user_area = 0x7f0a0077;
        public static final int multi_game_online_user_list_holder = 0x7f0a0078;
        public static final int multi_game_online_user_list = 0x7f0a0079;
        public static final int multi_game_btn_user_talk = 0x7f0a007a;
        public static final int multi_game_btn_user_info = 0x7f0a007b;
        public static final int multi_game_table = 0x7f0a007c;
        public static final int multi_game_table_users = 0x7f0a007d;
        public static final int multi_game_table_playing_mask = 0x7f0a007e;
        public static final int multi_game_table_playing_icon = 0x7f0a007f;
        public static final int multi_game_user = 0x7f0a0080;
        
        /**
         * rootId is 0x39, one below header at 0x3a, though it is listed after both header and
         * icon. A separate field, umeng_xp_rootId, is a distinct constant with its own value,
         * 0x159.
         */
        public static final int header = 0x7f0a003a;
        public static final int icon = 0x7f0a003b;
        public static final int rootId = 0x7f0a0039;
        public static final int group = 0x7f0a003c;
        public static final int adccc = 0x7f0a003d;
        public static final int list = 0x7f0a003e;
        
        public static final int game_host = 0x7f0a003f;
        public static final int game_render_view = 0x7f0a0040;
        public static final int game_main = 0x7f0a0041;
        public static final int user_talk_bubble_text_message = 0x7f0a0042;
        public static final int user_talk_bubble_image_message = 0x7f0a0043;
        /**
         * game_result is 0x44, and each result row after it has six consecutive ids: result,
         * image, name, score, win_text, lose_text. The host row is 0x45 to 0x4a and player1 is
         * 0x4c to 0x51, because player_result takes 0x4b. player2 is 0x52 to 0x57. The gaps are 7
         * and then 6, so a player's id cannot be computed by adding one fixed stride to the
         * host's.
         */
        public static final int game_result = 0x7f0a0044;
        public static final int host_result = 0x7f0a0045;
        public static final int host_image = 0x7f0a0046;
        public static final int host_name = 0x7f0a0047;
        public static final int host_score = 0x7f0a0048;
        public static final int host_win_text = 0x7f0a0049;
        public static final int host_lose_text = 0x7f0a004a;
        public static final int player_result = 0x7f0a004b;
        public static final int player1_result = 0x7f0a004c;
        public static final int player1_image = 0x7f0a004d;
        public static final int player1_name = 0x7f0a004e;
        public static final int player1_score = 0x7f0a004f;
        public static final int player1_win_text = 0x7f0a0050;
        public static final int player1_lose_text = 0x7f0a0051;
        public static final int player2_result = 0x7f0a0052;
        public static final int player2_image = 0x7f0a0053;
        public static final int player2_name = 0x7f0a0054;
        public static final int player2_score = 0x7f0a0055;
        public static final int player2_win_text = 0x7f0a0056;
        public static final int player2_lose_text = 0x7f0a0057;
        public static final int game_result_message = 0x7f0a0058;
        public static final int hint_box_text = 0x7f0a0059;
        public static final int hint_box_arrow = 0x7f0a005a;
        public static final int male_check = 0x7f0a005b;
        public static final int male_text = 0x7f0a005c;
        public static final int female_check = 0x7f0a005d;
        public static final int female_text = 0x7f0a005e;
        /**
         * image_emoji_1 to image_emoji_5 are 0x17e to 0x182, which matches 0x17d plus n. For 6 to
         * 9 the values descend from 0x186 to 0x183, so n = 6 gives 0x186 rather than 0x183.
         * image_emoji_10 is 0x187. Look these ids up by name, not by arithmetic on n.
         */
        public static final int image_emoji_1 = 0x7f0a017e;
        public static final int image_emoji_2 = 0x7f0a017f;
        public static final int image_emoji_3 = 0x7f0a0180;
        public static final int image_emoji_4 = 0x7f0a0181;
        public static final int image_emoji_5 = 0x7f0a0182;
        public static final int image_emoji_6 = 0x7f0a0186;
        public static final int image_emoji_7 = 0x7f0a0185;
        public static final int image_emoji_8 = 0x7f0a0184;
        public static final int image_emoji_9 = 0x7f0a0183;
        public static final int image_emoji_10 = 0x7f0a0187;
        public static final int user_send_listview = 0x7f0a017d;
        public static final int user_send_et_sendmessage = 0x7f0a0188;
        /**
         * 0x7f0a0189 is the largest value in the file, 2131362185 in decimal, which is the form a
         * printed int shows. A new field needs a value different from every other one here if it
         * must be told apart from them in a switch.
         */
        public static final int user_send_btn_send = 0x7f0a0189;
      //-------doudizhu----------end----------------------------
        
        
        //-------munion----------start----------------------------

        public static final int pattern_view = 0x7f0a00d8;
        /**
         * The pattern_ ids and their neighbours fall between 0xd6 and 0xdc. forgen_icon takes
         * 0xdb, between left_button at 0xda and right_button at 0xdc, so the two buttons are not
         * adjacent numbers.
         */
        public static final int pattern_top_text = 0x7f0a00d7;
        public static final int pattern_bottom_buttons = 0x7f0a00d9;
        public static final int pattern_left_button = 0x7f0a00da;
        public static final int pattern_right_button = 0x7f0a00dc;
        public static final int forgen_icon = 0x7f0a00db;        
        public static final int common_mask_icon = 0x7f0a00d6;
        
        //main
        public static final int munion_main_webview = 0x7f0a00b2;
        public static final int bottomBar = 0x7f0a00b3;
        public static final int pager = 0x7f0a00b4;
        public static final int fragment_container = 0x7f0a00b6;
        public static final int retry = 0x7f0a00b7;
        /**
         * This run, 0x8c to 0x91, is listed out of order. suggest_delete at 0x8e is declared after
         * the two bottom banner buttons at 0x8f and 0x90.
         */
        public static final int munion_search_edit_content = 0x7f0a008c;
        public static final int munion_search_edit = 0x7f0a008d;
        public static final int bottom_banner_button_left = 0x7f0a008f;
        public static final int bottom_banner_button = 0x7f0a0090;
        public static final int munion_suggest_delete = 0x7f0a008e;
        public static final int munion_ew2_new = 0x7f0a0091;
        
        //favorite
        public static final int goods_main_detail = 0x7f0a00d0;
        public static final int goods_detail_item_icon = 0x7f0a00d1;
        public static final int goods_detail_item_tag = 0x7f0a00d2;
        public static final int goods_detail_item_check_icon = 0x7f0a00d3;
        public static final int goods_detail_dialog_list = 0x7f0a00d4;
        public static final int loading_body = 0x7f0a00d5;
        public static final int fav_list_container = 0x7f0a00c6;
        public static final int view_pager = 0x7f0a00cf;
        public static final int fav_listview = 0x7f0a00cd;
        public static final int fav_footer = 0x7f0a00ce;
        /**
         * error_layout is 0x98. Its value falls among those of the much earlier prefixed group,
         * between 0x97 and 0x9b there, although it is declared under the favorite marker.
         */
        public static final int error_layout = 0x7f0a0098;
        public static final int progress = 0x7f0a00c1;
        public static final int label_list_checkbox = 0x7f0a00c7;
        public static final int label_detail_item_image = 0x7f0a00c8;
        public static final int label_detail_item_title = 0x7f0a00c9;
        public static final int label_detail_item_price_title = 0x7f0a00ca;
        public static final int label_detail_item_price = 0x7f0a00cb;
        public static final int label_detail_item_past_due = 0x7f0a00cc;
        public static final int label_detail_subtitle = 0x7f0a00c2;
        public static final int munion_switch_wall_text = 0x7f0a0092;
        /**
         * The radio buttons are 0xc4 and 0xc5, and their group, label_detail_radio_group, is 0xc3,
         * declared on the line after them.
         */
        public static final int radio_btn_async = 0x7f0a00c4;
        public static final int radio_btn_sync = 0x7f0a00c5;
        public static final int label_detail_radio_group = 0x7f0a00c3;
        
        public static final int pull_refresh_webview = 0x7f0a00b5;
        public static final int munion_suggest_keyboard = 0x7f0a00e7;
        public static final int label_detail_bottom_bar = 0x7f0a00b8;
        public static final int munion_select_button = 0x7f0a00bc;
        public static final int munion_label_select_all_image = 0x7f0a00bb;

        /**
         * The other bottom banner ids that share this prefix are declared under the wall marker
         * further down: select_back 0xb9, select_all 0xba, sync 0xbd, delete_start 0xbf and
         * sync_start 0xc0. Section markers do not gather every related name in one place.
         */
        public static final int label_detail_bottom_banner_button_delete = 0x7f0a00be;
       
        //applist
        public static final int common_mask_tips = 0x7f0a0099;
        public static final int common_mask_guide = 0x7f0a009a;
        public static final int munion_slide_delete = 0x7f0a00f3;
        public static final int munion_guess_like = 0x7f0a00e4;
        public static final int munion_jifenbao = 0x7f0a00e3;
        public static final int munion_his_record = 0x7f0a00e5;
        public static final int munion_fav_list = 0x7f0a00e6;
        public static final int munion_title_content = 0x7f0a00e8;
        public static final int munion_title_left_button = 0x7f0a00e9;
        public static final int munion_title_right_button = 0x7f0a00ea;
        //-------munion----------end----------------------------
        
        //m wall
        public static final int munion_right_switch = 0x7f0a00eb;

        public static final int munion_suggest_list = 0x7f0a00ed;
        
        
        public static final int munion_suggest_text = 0x7f0a00f0;
        public static final int munion_suggest_icon = 0x7f0a00ef;
        public static final int undo_row_texttv = 0x7f0a00f2;
        public static final int munion_slide_undo = 0x7f0a00f5;
        public static final int umeng_xp_ScrollView = 0x7f0a013b;
        
        
        /**
         * umeng ui start
         */
        
        public static final int umeng_common_icon_view = 0x7f0a0108;

        /**
         * These ten ids run from 0x108 to 0x111 without a gap, in declaration order. They are one
         * of the few groups where position matches value.
         */
        public static final int umeng_common_notification_controller = 0x7f0a0109;

        public static final int umeng_common_rich_notification_continue = 0x7f0a010a;

        public static final int umeng_common_rich_notification_cancel = 0x7f0a010b;

        public static final int umeng_common_notification = 0x7f0a010c;

        public static final int umeng_common_appIcon = 0x7f0a010d;
        public static final int umeng_common_title = 0x7f0a010e;
        
        public static final int umeng_common_progress_text = 0x7f0a010f;
        public static final int umeng_common_description = 0x7f0a0110;

        public static final int umeng_common_progress_bar = 0x7f0a0111;
        
        /**
         * umeng ui end
         */
        
        
        
        public static final int umeng_fb_contact_header = 0x7f0a0112;
        /**
         * This feedback group also runs in order, through fifteen values from 0x112 to 0x120. The
         * next line then jumps to 0x164.
         */
        public static final int umeng_fb_back = 0x7f0a0113;
        public static final int umeng_fb_save = 0x7f0a0114;
        public static final int umeng_fb_contact_info = 0x7f0a0115;
        public static final int umeng_fb_contact_update_at = 0x7f0a0116;
        public static final int umeng_fb_conversation_header = 0x7f0a0117;
        public static final int umeng_fb_conversation_contact_entry = 0x7f0a0118;
        public static final int umeng_fb_conversation_list_wrapper = 0x7f0a0119;
        public static final int umeng_fb_reply_list = 0x7f0a011a;
        public static final int umeng_fb_reply_content_wrapper = 0x7f0a011b;
        public static final int umeng_fb_send = 0x7f0a011c;
        public static final int umeng_fb_reply_content = 0x7f0a011d;
        public static final int umeng_fb_conversation_umeng_logo = 0x7f0a011e;
        public static final int umeng_fb_list_reply_header = 0x7f0a011f;
        public static final int umeng_fb_reply_date = 0x7f0a0120;
        public static final int umeng_xp_list = 0x7f0a0164;

        /**
         * In this update group content is 0x123, but wifi_indicator at 0x121 and id_close at 0x122
         * sit below it even though they are declared after it.
         */
        public static final int umeng_update_content = 0x7f0a0123;
        public static final int umeng_update_wifi_indicator = 0x7f0a0121;
        public static final int umeng_update_id_close = 0x7f0a0122;
        public static final int umeng_update_id_check = 0x7f0a0124;
        public static final int umeng_update_id_ok = 0x7f0a0125;
        public static final int umeng_update_id_cancel = 0x7f0a0126;
        public static final int umeng_update_id_ignore = 0x7f0a0127;

        /**
         * From action_btn at 0x12e down to banner at 0x128, the next seven fields are declared in
         * strictly descending value order.
         */
        public static final int umeng_xp_ad_action_btn = 0x7f0a012e;
        public static final int umeng_xp_des = 0x7f0a012d;

        public static final int umeng_xp_name = 0x7f0a012c;

        public static final int umeng_xp_new_tip = 0x7f0a012b;

        public static final int umeng_xp_icon = 0x7f0a012a;

        public static final int umeng_xp_icon_area = 0x7f0a0129;

        public static final int umeng_xp_banner = 0x7f0a0128;

        public static final int umeng_xp_banner_more_txt = 0x7f0a0130;
        public static final int umeng_xp_content = 0x7f0a012f;

        public static final int umeng_xp_pb = 0x7f0a0131;

        public static final int umeng_xp_panelHeight = 0x7f0a0133;
        public static final int umeng_xp_ok = 0x7f0a013a;
        public static final int umeng_xp_cancel = 0x7f0a0135;
        public static final int umeng_xp_cm_title_bar_text = 0x7f0a0136;

        public static final int umeng_xp_appname = 0x7f0a0138;
        /**
         * umeng_xp_appIcon0 at 0x137 and umeng_xp_appicon0 at 0x151 differ only in letter case.
         * Java names are case-sensitive, so these are two separate constants, and the spelling
         * must match exactly where they are used.
         */
        public static final int umeng_xp_appIcon0 = 0x7f0a0137;
        public static final int umeng_xp_dev = 0x7f0a0139;
        public static final int umeng_xp_dlCon = 0x7f0a013f;

        public static final int umeng_xp_des0 = 0x7f0a0140;
        public static final int umeng_xp_gallery_parent = 0x7f0a013c;
        public static final int umeng_xp_horizontalstip = 0x7f0a013d;
        public static final int umeng_xp_gallery_progress = 0x7f0a013e;

        public static final int umeng_xp_more = 0x7f0a0141;
        public static final int umeng_xp_detail0 = 0x7f0a0142;
        public static final int umeng_xp_message = 0x7f0a0143;

        public static final int umeng_xp_photo = 0x7f0a0144;

        public static final int umeng_xp_size = 0x7f0a0145;

        public static final int umeng_xp_cm_title_bar = 0x7f0a015a;

        public static final int umeng_xp_swipeview = 0x7f0a014e;

        /**
         * After suppose at 0x14f and iconparent at 0x150, the icon and text ids alternate.
         * appiconk is 0x151 + 2k and apptextk is 0x152 + 2k; for example, k = 2 gives 0x155 and
         * 0x156, which matches the fields.
         */
        public static final int umeng_xp_suppose = 0x7f0a014f;
        public static final int umeng_xp_suppose_iconparent = 0x7f0a0150;
        public static final int umeng_xp_appicon0 = 0x7f0a0151;
        public static final int umeng_xp_apptext0 = 0x7f0a0152;
        public static final int umeng_xp_appicon1 = 0x7f0a0153;
        public static final int umeng_xp_apptext1 = 0x7f0a0154;
        public static final int umeng_xp_appicon2 = 0x7f0a0155;
        public static final int umeng_xp_apptext2 = 0x7f0a0156;
        public static final int umeng_xp_appicon3 = 0x7f0a0157;
        public static final int umeng_xp_apptext3 = 0x7f0a0158;

        public static final int umeng_xp_rootId = 0x7f0a0159;
        public static final int umeng_xp_webview = 0x7f0a015b;
        public static final int umeng_xp_webview_contorller_layout = 0x7f0a015c;
        public static final int umeng_xp_browser_cancel = 0x7f0a015d;
        public static final int umeng_xp_browser_back = 0x7f0a015e;
        public static final int umeng_xp_progressbar = 0x7f0a015f;
        public static final int umeng_xp_gallery = 0x7f0a0160;
        public static final int umeng_xp_gallery_page_pointer = 0x7f0a0161;
        public static final int umeng_xp_handler_grid_item_icon = 0x7f0a0162;
        public static final int umeng_xp_handler_grid_item_tv = 0x7f0a0163;
        public static final int umeng_xp_text = 0x7f0a0168;
        public static final int umeng_xp_preloading = 0x7f0a016e;
        public static final int umeng_xp_header_frame = 0x7f0a016d;

        public static final int umeng_xp_template_content = 0x7f0a0170;
        public static final int umeng_xp_back = 0x7f0a016f;
        public static final int umeng_xp_ew_sub_title_layout = 0x7f0a0173;
        public static final int umeng_xp_ew_search_subtitle = 0x7f0a0174;
        public static final int umeng_xp_open_type = 0x7f0a0165;
        public static final int umeng_xp_image = 0x7f0a0175;
        public static final int umeng_xp_order = 0x7f0a0176;
        public static final int umeng_xp_promoterPrice = 0x7f0a0177;
        public static final int umeng_xp_price = 0x7f0a0178;
        public static final int umeng_xp_orders = 0x7f0a0179;
        public static final int umeng_xp_action_btn = 0x7f0a017a;
        public static final int umeng_xp_addr = 0x7f0a017b;
        public static final int umeng_xp_publisher = 0x7f0a017c;

        public static final int umeng_xp_actionBar = 0x7f0a0134;
        public static final int umeng_actionbar = 0x7f0a0166;
        public static final int umeng_cityview = 0x7f0a0167;
        public static final int umeng_xp_ew_content_frame = 0x7f0a0094;

        public static final int munion_cancle_search = 0x7f0a00ec;
        public static final int munion_search_content = 0x7f0a00ee;
        public static final int munion_user_state_content = 0x7f0a00dd;
        
        //comment
        public static final int jifenbao_login = 0x7f0a00e1;
        /**
         * The ids under the comment marker span 0xde to 0xe2, but in a different order from the
         * declarations: logout 0xde, avatar_layout 0xdf, avatar 0xe0, jifenbao_login 0xe1, login
         * 0xe2.
         */
        public static final int avatar = 0x7f0a00e0;
        public static final int logout = 0x7f0a00de;
        
        public static final int login = 0x7f0a00e2;
        public static final int avatar_layout = 0x7f0a00df;
        
        /**
         * version is 0xff and game_speed_bar is 0xfc. Together with effect_check at 0xfa and
         * music_check at 0xfb, they sit right around the start_screen group that follows.
         */
        public static final int version = 0x7f0a00ff;
        public static final int game_speed_bar = 0x7f0a00fc;
        
        //personal 
        public static final int start_screen = 0x7f0a00fd;
        /**
         * The start_screen group spans 0xfd to 0x107. The shopping fields are mixed in:
         * app_red_dot 0x104, shopping_area 0x105, start_screen_shopping 0x106 and shopping_red_dot
         * 0x107.
         */
        public static final int start_screen_logo = 0x7f0a00fe;
        public static final int start_screen_linear = 0x7f0a0100;
        public static final int start_screen_start = 0x7f0a0101;
        public static final int start_screen_feedback = 0x7f0a0102;
        public static final int start_screen_app = 0x7f0a0103;
        public static final int effect_check = 0x7f0a00fa;
        public static final int music_check = 0x7f0a00fb;
        public static final int shopping_area = 0x7f0a0105;
        public static final int shopping_red_dot = 0x7f0a0107;
        public static final int app_red_dot = 0x7f0a0104;
        public static final int start_screen_shopping = 0x7f0a0106;
        
        /**
         * The four person_info_ ids run in declaration order from 0xf6 to 0xf9.
         */
        public static final int person_info_screen = 0x7f0a00f6;
        public static final int person_info_exit = 0x7f0a00f7;
        public static final int person_info_user_icon = 0x7f0a00f8;
        public static final int person_info_name_edit = 0x7f0a00f9;
        
        //wall
        public static final int listView = 0x7f0a016b;

        /**
         * section 0x169, text 0x16a, listView 0x16b and slideBar 0x16c form a consecutive run,
         * although slideBar is declared last and label and the banner ids come between them.
         */
        public static final int section = 0x7f0a0169;
        
        public static final int text = 0x7f0a016a;
        public static final int label = 0x7f0a00f1;
        public static final int label_detail_bottom_banner_button_delete_start = 0x7f0a00bf;
        public static final int label_detail_bottom_banner_button_select_back = 0x7f0a00b9;
        public static final int label_detail_bottom_banner_button_select_all = 0x7f0a00ba;
        public static final int label_detail_bottom_banner_button_sync = 0x7f0a00bd;
        public static final int label_detail_bottom_banner_button_sync_start = 0x7f0a00c0;
        /**
         * undo_row_undobutton is 0xf4, between undo_row_texttv at 0xf2 and munion_slide_undo at
         * 0xf5, which are both declared much earlier.
         */
        public static final int undo_row_undobutton = 0x7f0a00f4;
        /**
         * This is the last field declared, but 0x16c is not the largest value. The maximum, 0x189,
         * sits in the doudizhu section, so the end of the file says nothing about which numbers
         * are free.
         */
        public static final int slideBar = 0x7f0a016c;

}
