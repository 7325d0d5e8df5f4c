package com.evvitor.standalonepaymentterminal;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131034154;
        public static int colorPrimary = 2131034155;
        public static int colorPrimaryDark = 2131034156;
        public static int darkGreen = 2131034157;
        public static int textColor = 2131034302;
        public static int white = 2131034305;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099727;
        public static int activity_vertical_margin = 2131099728;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int arrow_down = 2131165277;
        public static int cartgrid_border = 2131165288;
        public static int gradient_spinner = 2131165295;
        public static int ic_dashboard_black_24dp = 2131165296;
        public static int ic_home_black_24dp = 2131165297;
        public static int ic_launcher_background = 2131165300;
        public static int ic_launcher_foreground = 2131165301;
        public static int ic_notifications_black_24dp = 2131165308;
        public static int ic_settings = 2131165309;
        public static int toolbar_dropshadow = 2131165332;

        private drawable() {
        }
    }

    public static final class id {
        public static int add_custom = 2131230785;
        public static int additional = 2131230786;
        public static int amount_container = 2131230791;
        public static int card_wrapper = 2131230812;
        public static int cart_product_name = 2131230813;
        public static int cart_product_qty = 2131230814;
        public static int cart_product_total = 2131230815;
        public static int cartlist_header = 2131230816;
        public static int cartlist_item = 2131230817;
        public static int cartlist_name = 2131230818;
        public static int cartlist_qty = 2131230819;
        public static int cartlist_total = 2131230820;
        public static int categorygrid_item = 2131230821;
        public static int cc_amount = 2131230822;
        public static int cc_amount_custom = 2131230823;
        public static int cc_no_tip = 2131230824;
        public static int cc_split_2 = 2131230825;
        public static int cc_split_3 = 2131230826;
        public static int cc_split_4 = 2131230827;
        public static int cc_split_5 = 2131230828;
        public static int cc_split_6 = 2131230829;
        public static int cc_tip_1 = 2131230830;
        public static int cc_tip_2 = 2131230831;
        public static int cc_tip_3 = 2131230832;
        public static int change_apikey_button = 2131230839;
        public static int charge_amount_container = 2131230840;
        public static int charge_cc_amount = 2131230841;
        public static int container = 2131230852;
        public static int content = 2131230853;
        public static int custom_amount = 2131230859;
        public static int custom_amount_hardware_kb = 2131230860;
        public static int custom_msg = 2131230861;
        public static int custom_tip = 2131230862;
        public static int custom_tip_in_cents = 2131230863;
        public static int customer_create = 2131230864;
        public static int customer_enter_info = 2131230865;
        public static int customer_group_id = 2131230866;
        public static int customer_info = 2131230867;
        public static int customer_info_container = 2131230868;
        public static int customer_redeem_container = 2131230869;
        public static int disable_software_kb = 2131230888;
        public static int enable_loyalty = 2131230898;
        public static int enable_redeem = 2131230899;
        public static int ffs_container = 2131230908;
        public static int fixed_amount_1 = 2131230918;
        public static int fixed_amount_2 = 2131230919;
        public static int fixed_amount_3 = 2131230920;
        public static int frontfacing_header = 2131230923;
        public static int image_view = 2131230938;
        public static int image_view_container = 2131230939;
        public static int list_cart_view = 2131230953;
        public static int loading_bar = 2131230955;
        public static int loading_bar_status = 2131230956;
        public static int location_spinner_label = 2131230957;
        public static int locations_spinner = 2131230958;
        public static int loyalty_setup = 2131230959;
        public static int main_toolbar = 2131230960;
        public static int manage_devices = 2131230961;
        public static int manage_devices_section = 2131230962;
        public static int max_tip = 2131230964;
        public static int name = 2131230979;
        public static int navigation = 2131230980;
        public static int navigation_home = 2131230982;
        public static int navigation_settings = 2131230983;
        public static int percentage_button_1 = 2131231005;
        public static int percentage_button_2 = 2131231006;
        public static int percentage_button_3 = 2131231007;
        public static int phone_no = 2131231008;
        public static int pin = 2131231009;
        public static int pos_station_spinner = 2131231010;
        public static int pos_station_spinner_label = 2131231011;
        public static int product_name = 2131231015;
        public static int promo_heading = 2131231018;
        public static int promo_pic = 2131231019;
        public static int promo_text = 2131231020;
        public static int redeem = 2131231024;
        public static int reload_tickets = 2131231025;
        public static int search_box = 2131231044;
        public static int seat_no = 2131231053;
        public static int setup_apikey_button = 2131231056;
        public static int setup_custom_tips = 2131231057;
        public static int split_container_1 = 2131231075;
        public static int split_container_2 = 2131231076;
        public static int start_transaction = 2131231087;
        public static int ticket_id = 2131231113;
        public static int ticket_items = 2131231114;
        public static int ticket_payment_result = 2131231115;
        public static int ticket_total = 2131231116;
        public static int ticketlist_item = 2131231117;
        public static int tickets_actions_container = 2131231118;
        public static int tickets_grid = 2131231119;
        public static int timeout = 2131231121;
        public static int tip_custom_message = 2131231122;
        public static int tip_dialog_per_each_product = 2131231123;
        public static int total_only_output = 2131231130;
        public static int transaction_container = 2131231132;
        public static int view_toolbar = 2131231147;
        public static int when_below_x = 2131231149;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main_horizontal = 2131427356;
        public static int activity_main_vertical = 2131427357;
        public static int cartlist_item = 2131427358;
        public static int dialog_billsplit = 2131427375;
        public static int dialog_create_customer = 2131427376;
        public static int dialog_customer_info = 2131427377;
        public static int dialog_loyalty = 2131427378;
        public static int dialog_pin = 2131427379;
        public static int dialog_tip = 2131427380;
        public static int dialog_tip_percentages = 2131427381;
        public static int fragment_settings = 2131427382;
        public static int fragment_ticket = 2131427383;
        public static int fragment_tickets = 2131427384;
        public static int frontfacingitems_header = 2131427385;
        public static int ticketgrid_item = 2131427427;
        public static int ticketlist_item = 2131427428;

        private layout() {
        }
    }

    public static final class menu {
        public static int navigation = 2131492864;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755035;
        public static int title_dashboard = 2131755065;
        public static int title_home = 2131755066;
        public static int title_notifications = 2131755067;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820551;
        public static int MaterialDialogStyle = 2131820778;
        public static int NeutralButtonStyle = 2131820779;
        public static int PositiveButtonStyle = 2131820794;
        public static int spinner_style = 2131821176;

        private style() {
        }
    }
}
