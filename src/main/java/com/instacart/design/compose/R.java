package com.instacart.design.compose;

public final class R {
  private R() {
  }

  public static final class color {

    public static final int cp_icon_fill = 0x7f060041;

    private color() {
    }
  }

  public static final class drawable {

    public static final int cp_account = 0x7f080077;

    public static final int cp_add = 0x7f080078;

    public static final int cp_alarm = 0x7f080079;

    public static final int cp_alcohol = 0x7f08007a;

    public static final int cp_alcohol_free = 0x7f08007b;

    public static final int cp_app_store = 0x7f08007c;

    public static final int cp_apple = 0x7f08007d;

    public static final int cp_arrow_corner = 0x7f08007e;

    public static final int cp_arrow_right = 0x7f08007f;

    public static final int cp_baby = 0x7f080080;

    public static final int cp_beer = 0x7f080081;

    public static final int cp_bookmark_filled = 0x7f080082;

    public static final int cp_bookmark_outline = 0x7f080083;

    public static final int cp_boost = 0x7f080084;

    public static final int cp_caffeine_free = 0x7f080085;

    public static final int cp_car = 0x7f080086;

    public static final int cp_cat = 0x7f080087;

    public static final int cp_champagne = 0x7f080088;

    public static final int cp_child = 0x7f080089;

    public static final int cp_collapse_menu = 0x7f08008a;

    public static final int cp_computer = 0x7f08008b;

    public static final int cp_dairy = 0x7f08008c;

    public static final int cp_dairy_free = 0x7f08008d;

    public static final int cp_date = 0x7f08008e;

    public static final int cp_delivery = 0x7f08008f;

    public static final int cp_directions = 0x7f080090;

    public static final int cp_dog = 0x7f080091;

    public static final int cp_ebt_snap = 0x7f080092;

    public static final int cp_egg = 0x7f080093;

    public static final int cp_egg_free = 0x7f080094;

    public static final int cp_empty_state_consumer_product = 0x7f080095;

    public static final int cp_empty_state_generic = 0x7f080096;

    public static final int cp_empty_state_grocery = 0x7f080097;

    public static final int cp_empty_state_shopper = 0x7f080098;

    public static final int cp_expand_menu = 0x7f080099;

    public static final int cp_facebook = 0x7f08009a;

    public static final int cp_facebook_color = 0x7f08009b;

    public static final int cp_fat_free = 0x7f08009c;

    public static final int cp_favorite_fill = 0x7f08009d;

    public static final int cp_favorite_outline = 0x7f08009e;

    public static final int cp_fish = 0x7f08009f;

    public static final int cp_fish_free = 0x7f0800a0;

    public static final int cp_gear = 0x7f0800a1;

    public static final int cp_gluten = 0x7f0800a2;

    public static final int cp_gluten_free = 0x7f0800a3;

    public static final int cp_google = 0x7f0800a4;

    public static final int cp_google_color = 0x7f0800a5;

    public static final int cp_grab = 0x7f0800a6;

    public static final int cp_group = 0x7f0800a7;

    public static final int cp_group_add = 0x7f0800a8;

    public static final int cp_hard_seltzer = 0x7f0800a9;

    public static final int cp_id_a = 0x7f0800aa;

    public static final int cp_id_b = 0x7f0800ab;

    public static final int cp_id_c = 0x7f0800ac;

    public static final int cp_id_d = 0x7f0800ad;

    public static final int cp_id_e = 0x7f0800ae;

    public static final int cp_id_f = 0x7f0800af;

    public static final int cp_id_g = 0x7f0800b0;

    public static final int cp_id_h = 0x7f0800b1;

    public static final int cp_id_j = 0x7f0800b2;

    public static final int cp_id_k = 0x7f0800b3;

    public static final int cp_id_large_a = 0x7f0800b4;

    public static final int cp_id_large_b = 0x7f0800b5;

    public static final int cp_id_large_c = 0x7f0800b6;

    public static final int cp_id_large_d = 0x7f0800b7;

    public static final int cp_id_large_e = 0x7f0800b8;

    public static final int cp_id_large_f = 0x7f0800b9;

    public static final int cp_id_large_g = 0x7f0800ba;

    public static final int cp_id_large_h = 0x7f0800bb;

    public static final int cp_id_large_j = 0x7f0800bc;

    public static final int cp_id_large_k = 0x7f0800bd;

    public static final int cp_identification_card = 0x7f0800be;

    public static final int cp_instacart = 0x7f0800bf;

    public static final int cp_instagram = 0x7f0800c0;

    public static final int cp_minus_trash = 0x7f0800c1;

    public static final int cp_other_pets = 0x7f0800c2;

    public static final int cp_paleo = 0x7f0800c3;

    public static final int cp_pause = 0x7f0800c4;

    public static final int cp_pause_disabled = 0x7f0800c5;

    public static final int cp_peanut_free = 0x7f0800c6;

    public static final int cp_percent = 0x7f0800c7;

    public static final int cp_pickup = 0x7f0800c8;

    public static final int cp_pinterest = 0x7f0800c9;

    public static final int cp_placeholder_avatar = 0x7f0800ca;

    public static final int cp_placeholder_item = 0x7f0800cb;

    public static final int cp_placeholder_store = 0x7f0800cc;

    public static final int cp_play_store = 0x7f0800cd;

    public static final int cp_red_wine = 0x7f0800ce;

    public static final int cp_shellfish = 0x7f0800cf;

    public static final int cp_shellfish_free = 0x7f0800d0;

    public static final int cp_soy = 0x7f0800d1;

    public static final int cp_soy_free = 0x7f0800d2;

    public static final int cp_stop = 0x7f0800d3;

    public static final int cp_time_fast = 0x7f0800d4;

    public static final int cp_toy = 0x7f0800d5;

    public static final int cp_tree_nut = 0x7f0800d6;

    public static final int cp_tree_nut_free = 0x7f0800d7;

    public static final int cp_trending = 0x7f0800d8;

    public static final int cp_truck = 0x7f0800d9;

    public static final int cp_twitter = 0x7f0800da;

    public static final int cp_user = 0x7f0800db;

    public static final int cp_wheat = 0x7f0800dc;

    public static final int cp_wheat_free = 0x7f0800dd;

    public static final int cp_white_wine = 0x7f0800de;

    public static final int cp_whole_30 = 0x7f0800df;

    public static final int cp_zoom_in = 0x7f0800e0;

    public static final int cp_zoom_out = 0x7f0800e1;

    private drawable() {
    }
  }

  public static final class font {

    public static final int eina_bold = 0x7f090000;

    public static final int eina_bold_italic = 0x7f090001;

    public static final int eina_regular = 0x7f090002;

    public static final int eina_regular_italic = 0x7f090003;

    public static final int eina_semibold = 0x7f090004;

    public static final int eina_semibold_italic = 0x7f090005;

    private font() {
    }
  }

  public static final class plurals {

    public static final int cp_cart_button_content_description = 0x7f100000;

    public static final int cp_cart_button_order_content_description = 0x7f100001;

    private plurals() {
    }
  }

  public static final class string {

    public static final int cd_stepped_progress = 0x7f120020;

    public static final int cp_add_to_cart = 0x7f12003b;

    public static final int cp_add_to_order = 0x7f12003c;

    public static final int cp_back = 0x7f12003d;

    public static final int cp_cart_button_empty_content_description = 0x7f12003e;

    public static final int cp_close = 0x7f12003f;

    public static final int cp_coachmark_content_description = 0x7f120040;

    public static final int cp_collapse = 0x7f120041;

    public static final int cp_collapsed = 0x7f120042;

    public static final int cp_decrement_qty = 0x7f120043;

    public static final int cp_expanded = 0x7f120044;

    public static final int cp_in_cart_adjust_qty = 0x7f120045;

    public static final int cp_in_order_adjust_qty = 0x7f120046;

    public static final int cp_increment_qty = 0x7f120047;

    public static final int cp_loading = 0x7f120048;

    public static final int cp_menu = 0x7f120049;

    public static final int cp_remove = 0x7f12004a;

    public static final int cp_service_message_close = 0x7f12004b;

    private string() {
    }
  }
}
