package com.android.databinding.library;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int font = 2130968837;
    public static final int fontProviderAuthority = 2130968839;
    public static final int fontProviderCerts = 2130968840;
    public static final int fontProviderFetchStrategy = 2130968841;
    public static final int fontProviderFetchTimeout = 2130968842;
    public static final int fontProviderPackage = 2130968843;
    public static final int fontProviderQuery = 2130968844;
    public static final int fontStyle = 2130968845;
    public static final int fontWeight = 2130968847;
  }

  public static final class bool {
    private bool() {}

    public static final int abc_action_bar_embed_tabs = 2131034112;
  }

  public static final class color {
    private color() {}

    public static final int notification_action_color_filter = 2131099812;
    public static final int notification_icon_bg_color = 2131099813;
    public static final int ripple_material_light = 2131099840;
    public static final int secondary_text_default_material_light = 2131099845;
  }

  public static final class dimen {
    private dimen() {}

    public static final int compat_button_inset_horizontal_material = 2131165275;
    public static final int compat_button_inset_vertical_material = 2131165276;
    public static final int compat_button_padding_horizontal_material = 2131165277;
    public static final int compat_button_padding_vertical_material = 2131165278;
    public static final int compat_control_corner_material = 2131165279;
    public static final int notification_action_icon_size = 2131165448;
    public static final int notification_action_text_size = 2131165449;
    public static final int notification_big_circle_margin = 2131165450;
    public static final int notification_content_margin_start = 2131165451;
    public static final int notification_large_icon_height = 2131165452;
    public static final int notification_large_icon_width = 2131165453;
    public static final int notification_main_column_padding_top = 2131165454;
    public static final int notification_media_narrow_margin = 2131165455;
    public static final int notification_right_icon_size = 2131165456;
    public static final int notification_right_side_padding_top = 2131165457;
    public static final int notification_small_icon_background_padding = 2131165458;
    public static final int notification_small_icon_size_as_large = 2131165459;
    public static final int notification_subtext_size = 2131165460;
    public static final int notification_top_pad = 2131165461;
    public static final int notification_top_pad_large_text = 2131165462;
  }

  public static final class drawable {
    private drawable() {}

    public static final int notification_action_background = 2131231229;
    public static final int notification_bg = 2131231230;
    public static final int notification_bg_low = 2131231231;
    public static final int notification_bg_low_normal = 2131231232;
    public static final int notification_bg_low_pressed = 2131231233;
    public static final int notification_bg_normal = 2131231234;
    public static final int notification_bg_normal_pressed = 2131231235;
    public static final int notification_icon_background = 2131231237;
    public static final int notification_template_icon_bg = 2131231238;
    public static final int notification_template_icon_low_bg = 2131231239;
    public static final int notification_tile_bg = 2131231240;
    public static final int notify_panel_notification_icon_bg = 2131231241;
  }

  public static final class id {
    public static final int dataBinding = 2131296472;

    private id() {}

    public static final int action_container = 2131296277;
    public static final int action_divider = 2131296280;
    public static final int action_image = 2131296284;
    public static final int action_text = 2131296303;
    public static final int actions = 2131296310;
    public static final int async = 2131296336;
    public static final int blocking = 2131296345;
    public static final int chronometer = 2131296435;
    public static final int forever = 2131296573;
    public static final int icon = 2131296604;
    public static final int icon_group = 2131296606;
    public static final int info = 2131296630;
    public static final int italic = 2131296631;
    public static final int line1 = 2131296701;
    public static final int line3 = 2131296702;
    public static final int normal = 2131296837;
    public static final int notification_background = 2131296838;
    public static final int notification_main_column = 2131296839;
    public static final int notification_main_column_container = 2131296840;
    public static final int right_icon = 2131296933;
    public static final int right_side = 2131296934;
    public static final int text = 2131297044;
    public static final int text2 = 2131297045;
    public static final int time = 2131297066;
    public static final int title = 2131297068;
  }

  public static final class integer {
    private integer() {}

    public static final int status_bar_notification_info_maxnum = 2131361807;
  }

  public static final class layout {
    private layout() {}

    public static final int notification_action = 2131493121;
    public static final int notification_action_tombstone = 2131493122;
    public static final int notification_template_custom_big = 2131493130;
    public static final int notification_template_icon_group = 2131493131;
    public static final int notification_template_part_chronometer = 2131493135;
    public static final int notification_template_part_time = 2131493136;
  }

  public static final class string {
    private string() {}

    public static final int status_bar_notification_info_overflow = 2131755782;
  }

  public static final class style {
    private style() {}

    public static final int TextAppearance_Compat_Notification = 2131820899;
    public static final int TextAppearance_Compat_Notification_Info = 2131820900;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131820902;
    public static final int TextAppearance_Compat_Notification_Time = 2131820905;
    public static final int TextAppearance_Compat_Notification_Title = 2131820907;
    public static final int Widget_Compat_NotificationActionContainer = 2131821095;
    public static final int Widget_Compat_NotificationActionText = 2131821096;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] FontFamily = { 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844 };

    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968837, 2130968845, 2130968846, 2130968847, 2130969264 };

    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
  }
}
