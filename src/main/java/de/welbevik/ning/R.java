package de.welbevik.ning;

/** Application resources holder class. */
public final class R {

  private R() {}

  public static final class color {

    public static int colorAccent = 2131034160;
    public static int colorPrimary = 2131034161;
    public static int colorPrimaryDark = 2131034162;
    public static int ic_app_icon_background = 2131034211;

    private color() {}
  }

  public static final class drawable {

    public static int ic_app_icon_background = 2131165285;
    public static int ic_app_icon_foreground = 2131165286;
    public static int ic_arrow_downward_white_64dp = 2131165288;
    public static int ic_baseline_cast_48 = 2131165289;
    public static int ic_baseline_devices_other_48 = 2131165290;
    public static int ic_baseline_layers_48 = 2131165291;
    public static int ic_baseline_phone_android_48 = 2131165292;
    public static int ic_baseline_router_48 = 2131165293;
    public static int ic_baseline_settings_ethernet_48 = 2131165294;
    public static int ic_baseline_speaker_48 = 2131165295;
    public static int ic_baseline_videogame_asset_48 = 2131165296;
    public static int ic_laptop_white_48dp = 2131165305;
    public static int ic_memory_white_48dp = 2131165309;
    public static int ic_network_check_black_48dp = 2131165314;
    public static int ic_settings_ethernet_white_24dp = 2131165315;
    public static int ic_settings_white_24dp = 2131165316;

    private drawable() {}
  }

  public static final class mipmap {

    public static int ic_app_icon = 2131492864;
    public static int ic_app_icon_round = 2131492865;

    private mipmap() {}
  }

  public static final class dimen {

    public static int text_margin = 2131100230;

    private dimen() {}
  }

  public static final class string {

    public static int app_name = 2131623966;
    public static int device_icon = 2131623987;
    public static int device_type_cast = 2131623988;
    public static int device_type_game_console = 2131623989;
    public static int device_type_home_appliance = 2131623990;
    public static int device_type_network_device = 2131623991;
    public static int device_type_pc = 2131623992;
    public static int device_type_phone = 2131623993;
    public static int device_type_router = 2131623994;
    public static int device_type_soc = 2131623995;
    public static int device_type_speaker = 2131623996;
    public static int device_type_unknown = 2131623997;
    public static int device_type_vm = 2131623998;
    public static int error_network_not_found = 2131624001;
    public static int field_name_device_ip = 2131624006;
    public static int field_name_device_mac = 2131624007;
    public static int field_name_device_name = 2131624008;
    public static int field_name_device_type = 2131624009;
    public static int field_name_vendor_name = 2131624010;
    public static int hideMacAddressDetails = 2131624011;
    public static int interfaces_submenu = 2131624016;
    public static int preferences_submenu = 2131624174;
    public static int scan_notification_channel = 2131624177;
    public static int scan_notification_complete = 2131624178;
    public static int scan_notification_progress = 2131624179;
    public static int scan_notification_title = 2131624180;
    public static int snackbar_copy_message = 2131624183;
    public static int swipe_down_to_scan_the_network = 2131624190;
    public static int this_device = 2131624194;
    public static int title_card_device_info = 2131624195;
    public static int title_device_detail = 2131624196;
    public static int title_network_overview = 2131624197;
    public static int title_open_ports = 2131624198;

    private string() {}
  }

  public static final class style {

    public static int Theme_Ning = 2131690081;

    private style() {}
  }
}
