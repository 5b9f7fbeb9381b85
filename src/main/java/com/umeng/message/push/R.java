package com.umeng.message.push;

public final class R {
    private R() {
    }

    public static final class color {
        public static int upush_notification_content_color = 0x7f060383;
        public static int upush_notification_title_color = 0x7f060384;

        private color() {
        }
    }

    public static final class id {
        public static int upush_notification_app_name = 0x7f0a045c;
        public static int upush_notification_banner = 0x7f0a045d;
        public static int upush_notification_content = 0x7f0a045e;
        public static int upush_notification_content_layout = 0x7f0a045f;
        public static int upush_notification_date = 0x7f0a0460;
        public static int upush_notification_large_iv = 0x7f0a0461;
        public static int upush_notification_shade_iv = 0x7f0a0462;
        public static int upush_notification_small_icon = 0x7f0a0463;
        public static int upush_notification_title = 0x7f0a0464;
        public static int upush_notification_top_layout = 0x7f0a0465;

        private id() {
        }
    }

    public static final class layout {
        public static int upush_notification_banner_layout = 0x7f0d0129;
        public static int upush_notification_shade_layout = 0x7f0d012a;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131951644;

        private string() {
        }
    }
}
