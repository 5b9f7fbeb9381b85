package com.brirarel.verify;

public final class R {
  private R() {}
  
  public static final class drawable {
    private drawable() {}
    
    public static int bg_agree_privacy = 2131230854;
    public static int bg_app_verify_login = 2131230861;
    public static int bg_verify_login_btn = 2131230879;
    public static int bg_verify_login_top = 2131230880;
    public static int icon_agreement_check_normal = 2131231008;
    public static int icon_agreement_checked = 2131231009;
    public static int icon_back = 2131231010;
    public static int icon_login_close = 2131231012;
    public static int icon_verify_logo = 2131231013;
  }
  
  public static final class id {
    private id() {}
    
    public static int phone_imageView = 2131362554;
  }
  
  public static final class layout {
    private layout() {}
    
    public static int layout_privacy_cancel = 2131558574;
    public static int layout_switch_login = 2131558575;
  }
}
