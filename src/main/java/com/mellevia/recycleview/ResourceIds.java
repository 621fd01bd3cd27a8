package com.mellevia.recycleview;

/**
 * Integer resource ids for the layouts and views this package inflates and looks up, grouped into
 * two nested classes of constants. The values are fixed in source, so each one must match the
 * resources packaged with the app. Otherwise inflate and findViewById receive ids for other
 * resources, or for none at all.
 */
public final class ResourceIds {


    /**
     * Layout resource ids passed to inflate or to ViewStub.setLayoutResource.
     */
    public static final class Layout {
        public static final int abc_action_bar_title_item = 0x7f030000;
        public static final int abc_action_bar_up_container = 0x7f030001;
        public static final int abc_action_bar_view_list_nav_layout = 0x7f030002;
        public static final int abc_action_menu_item_layout = 0x7f030003;
        public static final int abc_action_menu_layout = 0x7f030004;
        public static final int abc_action_mode_bar = 0x7f030005;
        public static final int abc_action_mode_close_item_material = 0x7f030006;
        public static final int abc_activity_chooser_view = 0x7f030007;
        public static final int abc_activity_chooser_view_include = 0x7f030008;
        public static final int abc_activity_chooser_view_list_item = 0x7f030009;
        public static final int abc_expanded_menu_layout = 0x7f03000a;
        public static final int abc_list_menu_item_checkbox = 0x7f03000b;
        public static final int abc_list_menu_item_icon = 0x7f03000c;
        public static final int abc_list_menu_item_layout = 0x7f03000d;
        public static final int abc_list_menu_item_radio = 0x7f03000e;
        public static final int abc_popup_menu_item_layout = 0x7f03000f;
        public static final int abc_screen_content_include = 0x7f030010;
        public static final int abc_screen_simple = 0x7f030011;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f030012;
        public static final int abc_screen_toolbar = 0x7f030013;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f030014;
        public static final int abc_search_view = 0x7f030015;
        public static final int abc_simple_dropdown_hint = 0x7f030016;
        public static final int list_footer_progress = 0x7f03002c;
        public static final int loading_progress = 0x7f03002d;
        /**
         * Inflated into ReadyListView by every constructor. It must contain views under the Id
         * entries looked up there, or the casts in initViews fail.
         */
        public static final int recycle_layout = 0x7f030037;
        /**
         * Default empty-state layout that attachAdapter sets on the ViewStub. Its value is out of
         * ascending order with its neighbours, so reordering lines must not change it.
         */
        public static final int empty_view = 0x7f030020;
        public static final int support_simple_spinner_dropdown_item = 0x7f030044;

        /**
         * Public constructor, though the class only holds static constants.
         */
        public Layout() {
        }
    }

    /**
     * View ids for findViewById lookups. ReadyListView uses only recyclerView, swipe_refresh,
     * empty_view, load_more and loading_progress.
     */
    public static final class Id {
        public static final int action_bar = 0x7f0b0051;
        public static final int action_bar_activity_content = 0x7f0b0000;
        public static final int action_bar_container = 0x7f0b0050;
        public static final int action_bar_root = 0x7f0b004c;
        public static final int action_bar_spinner = 0x7f0b0001;
        public static final int action_bar_subtitle = 0x7f0b003f;
        public static final int action_bar_title = 0x7f0b003e;
        public static final int action_context_bar = 0x7f0b0052;
        public static final int action_menu_divider = 0x7f0b0002;
        public static final int action_menu_presenter = 0x7f0b0003;
        public static final int action_mode_bar = 0x7f0b004e;
        public static final int action_mode_bar_stub = 0x7f0b004d;
        public static final int action_mode_close_button = 0x7f0b0040;
        public static final int activity_chooser_view_content = 0x7f0b0041;
        public static final int always = 0x7f0b001f;
        public static final int beginning = 0x7f0b0019;
        public static final int checkbox = 0x7f0b0049;
        public static final int collapseActionView = 0x7f0b0020;
        public static final int decor_content_parent = 0x7f0b004f;
        public static final int default_activity_button = 0x7f0b0044;
        public static final int dialog = 0x7f0b002b;
        public static final int disableHome = 0x7f0b0012;
        public static final int dropdown = 0x7f0b002c;
        public static final int edit_query = 0x7f0b0053;
        /**
         * Id of the ViewStub that attachAdapter inflates into the empty view. It must name a
         * ViewStub, since initViews casts it to one.
         */
        public static final int empty_view = 0x7F0B00BB;
        public static final int end = 0x7f0b001a;
        public static final int expand_activities_button = 0x7f0b0042;
        public static final int expanded_menu = 0x7f0b0048;
        public static final int home = 0x7f0b0006;
        public static final int homeAsUp = 0x7f0b0013;
        public static final int icon = 0x7f0b0046;
        public static final int ifRoom = 0x7f0b0021;
        public static final int image = 0x7f0b0043;
        public static final int listMode = 0x7f0b000f;
        public static final int list_item = 0x7f0b0045;
        /**
         * Looked up in initViews and cast to FrameLayout, so the layout must use a FrameLayout
         * under this id.
         */
        public static final int load_more = 0x7F0B00BC;
        /**
         * Also cast to FrameLayout in initViews, with the same requirement as load_more.
         */
        public static final int loading_progress = 0x7F0B00BD;
        public static final int middle = 0x7f0b001b;
        public static final int never = 0x7f0b0022;
        public static final int none = 0x7f0b0014;
        public static final int normal = 0x7f0b0010;
        public static final int progress_circular = 0x7f0b000a;
        public static final int progress_horizontal = 0x7f0b000b;
        public static final int radio = 0x7f0b004b;
        /**
         * Must name a RecyclerView in recycle_layout, because initViews casts it directly and then
         * gives it a layout manager.
         */
        public static final int recyclerView = 0x7F0B00BA;
        public static final int search_badge = 0x7f0b0055;
        public static final int search_bar = 0x7f0b0054;
        public static final int search_button = 0x7f0b0056;
        public static final int search_close_btn = 0x7f0b005b;
        public static final int search_edit_frame = 0x7f0b0057;
        public static final int search_go_btn = 0x7f0b005d;
        public static final int search_mag_icon = 0x7f0b0058;
        public static final int search_plate = 0x7f0b0059;
        public static final int search_src_text = 0x7f0b005a;
        public static final int search_voice_btn = 0x7f0b005e;
        public static final int shortcut = 0x7f0b004a;
        public static final int showCustom = 0x7f0b0015;
        public static final int showHome = 0x7f0b0016;
        public static final int showTitle = 0x7f0b0017;
        public static final int split_action_bar = 0x7f0b000d;
        public static final int submit_area = 0x7f0b005c;
        /**
         * Must name a SwipeRefreshLayout, since initViews and the data observer call its refresh
         * methods after casting.
         */
        public static final int swipe_refresh = 0x7F0B00B9;
        public static final int tabMode = 0x7f0b0011;
        public static final int title = 0x7f0b0047;
        public static final int up = 0x7f0b000e;
        public static final int useLogo = 0x7f0b0018;
        public static final int withText = 0x7f0b0023;
        public static final int wrap_content = 0x7f0b0026;

        /**
         * Public constructor, though the class only holds static constants.
         */
        public Id() {
        }
    }

}
