package androidx.viewpager;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130903080;
        public static int font = 2130903371;
        public static int fontProviderAuthority = 2130903373;
        public static int fontProviderCerts = 2130903374;
        public static int fontProviderFetchStrategy = 2130903375;
        public static int fontProviderFetchTimeout = 2130903376;
        public static int fontProviderPackage = 2130903377;
        public static int fontProviderQuery = 2130903378;
        public static int fontStyle = 2130903379;
        public static int fontVariationSettings = 2130903380;
        public static int fontWeight = 2130903381;
        public static int ttcIndex = 2130903785;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131034276;
        public static int notification_icon_bg_color = 2131034277;
        public static int ripple_material_light = 2131034288;
        public static int secondary_text_default_material_light = 2131034290;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099733;
        public static int compat_button_inset_vertical_material = 2131099734;
        public static int compat_button_padding_horizontal_material = 2131099735;
        public static int compat_button_padding_vertical_material = 2131099736;
        public static int compat_control_corner_material = 2131099737;
        public static int compat_notification_large_icon_max_height = 2131099738;
        public static int compat_notification_large_icon_max_width = 2131099739;
        public static int notification_action_icon_size = 2131099897;
        public static int notification_action_text_size = 2131099898;
        public static int notification_big_circle_margin = 2131099899;
        public static int notification_content_margin_start = 2131099900;
        public static int notification_large_icon_height = 2131099901;
        public static int notification_large_icon_width = 2131099902;
        public static int notification_main_column_padding_top = 2131099903;
        public static int notification_media_narrow_margin = 2131099904;
        public static int notification_right_icon_size = 2131099905;
        public static int notification_right_side_padding_top = 2131099906;
        public static int notification_small_icon_background_padding = 2131099907;
        public static int notification_small_icon_size_as_large = 2131099908;
        public static int notification_subtext_size = 2131099909;
        public static int notification_top_pad = 2131099910;
        public static int notification_top_pad_large_text = 2131099911;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131165319;
        public static int notification_bg = 2131165320;
        public static int notification_bg_low = 2131165321;
        public static int notification_bg_low_normal = 2131165322;
        public static int notification_bg_low_pressed = 2131165323;
        public static int notification_bg_normal = 2131165324;
        public static int notification_bg_normal_pressed = 2131165325;
        public static int notification_icon_background = 2131165326;
        public static int notification_template_icon_bg = 2131165327;
        public static int notification_template_icon_low_bg = 2131165328;
        public static int notification_tile_bg = 2131165329;
        public static int notify_panel_notification_icon_bg = 2131165330;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_container = 2131230772;
        public static int action_divider = 2131230774;
        public static int action_image = 2131230775;
        public static int action_text = 2131230781;
        public static int actions = 2131230782;
        public static int async = 2131230796;
        public static int blocking = 2131230804;
        public static int chronometer = 2131230846;
        public static int forever = 2131230922;
        public static int icon = 2131230933;
        public static int icon_group = 2131230934;
        public static int info = 2131230940;
        public static int italic = 2131230942;
        public static int line1 = 2131230949;
        public static int line3 = 2131230950;
        public static int normal = 2131230987;
        public static int notification_background = 2131230988;
        public static int notification_main_column = 2131230989;
        public static int notification_main_column_container = 2131230990;
        public static int right_icon = 2131231028;
        public static int right_side = 2131231029;
        public static int tag_transition_group = 2131231099;
        public static int tag_unhandled_key_event_manager = 2131231100;
        public static int tag_unhandled_key_listeners = 2131231101;
        public static int text = 2131231102;
        public static int text2 = 2131231103;
        public static int time = 2131231120;
        public static int title = 2131231124;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131296273;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131427402;
        public static int notification_action_tombstone = 2131427403;
        public static int notification_template_custom_big = 2131427410;
        public static int notification_template_icon_group = 2131427411;
        public static int notification_template_part_chronometer = 2131427415;
        public static int notification_template_part_time = 2131427416;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131755064;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131820875;
        public static int TextAppearance_Compat_Notification_Info = 2131820876;
        public static int TextAppearance_Compat_Notification_Line2 = 2131820878;
        public static int TextAppearance_Compat_Notification_Time = 2131820881;
        public static int TextAppearance_Compat_Notification_Title = 2131820883;
        public static int Widget_Compat_NotificationActionContainer = 2131821091;
        public static int Widget_Compat_NotificationActionText = 2131821092;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 2;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 2130903080};
        public static int[] FontFamily = {2130903373, 2130903374, 2130903375, 2130903376, 2130903377, 2130903378};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903371, 2130903379, 2130903380, 2130903381, 2130903785};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
