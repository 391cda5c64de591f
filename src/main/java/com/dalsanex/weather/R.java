package com.dalsanex.weather;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int fullscreenBackgroundColor=0x7f0301a9;
    public static int fullscreenTextColor=0x7f0301aa;
  }

  public static final class color {
    private color() {}

    public static int black=0x7f050021;
    public static int black_overlay=0x7f050022;
    public static int light_blue_600=0x7f050060;
    public static int light_blue_900=0x7f050061;
    public static int light_blue_A200=0x7f050062;
    public static int light_blue_A400=0x7f050063;
    public static int purple_200=0x7f0500c4;
    public static int purple_500=0x7f0500c5;
    public static int purple_700=0x7f0500c6;
    public static int teal_200=0x7f0500d4;
    public static int teal_700=0x7f0500d5;
    public static int white=0x7f0500da;
  }

  public static final class drawable {
    private drawable() {}

    public static int app_icon=0x7f07005d;
    public static int ic_launcher=0x7f070070;
    public static int ic_launcher_background=0x7f070071;
    public static int ic_launcher_foreground=0x7f070072;
    public static int ic_launcher_round=0x7f070073;
    public static int splash=0x7f07009a;
  }

  public static final class id {
    private id() {}

    public static int loading=0x7f0800ea;
    public static int weather=0x7f0801da;
  }

  public static final class layout {
    private layout() {}

    public static int activity_splash=0x7f0b001c;
    public static int activity_weather=0x7f0b001d;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f0c0000;
    public static int ic_launcher_round=0x7f0c0001;
  }

  public static final class string {
    private string() {}

    public static int app_name=0x7f0e001b;
  }

  public static final class style {
    private style() {}

    public static int ThemeOverlay_松鼠天气_FullscreenContainer=0x7f0f0225;
    public static int Theme_松鼠天气=0x7f0f01f2;
    public static int Theme_松鼠天气_Fullscreen=0x7f0f01f3;
    public static int Theme_松鼠天气_Splash=0x7f0f01f4;
    public static int Widget_Theme_松鼠天气_ActionBar_Fullscreen=0x7f0f02f5;
    public static int Widget_Theme_松鼠天气_ButtonBar_Fullscreen=0x7f0f02f6;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] FullscreenAttrs={ 0x7f0301a9, 0x7f0301aa };
    /**
     * <p>This symbol is the offset where the {@link com.dalsanex.weather.R.attr#fullscreenBackgroundColor}
     * attribute's value can be found in the {@link #FullscreenAttrs} array.
     *
     * @attr name com.dalsanex.weather.R:fullscreenBackgroundColor
     */
    public static int FullscreenAttrs_fullscreenBackgroundColor=0;
    /**
     * <p>This symbol is the offset where the {@link com.dalsanex.weather.R.attr#fullscreenTextColor}
     * attribute's value can be found in the {@link #FullscreenAttrs} array.
     *
     * @attr name com.dalsanex.weather.R:fullscreenTextColor
     */
    public static int FullscreenAttrs_fullscreenTextColor=1;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules=0x7f110000;
    public static int data_extraction_rules=0x7f110001;
  }
}
