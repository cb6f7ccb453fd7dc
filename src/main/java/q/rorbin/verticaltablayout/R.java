package q.rorbin.verticaltablayout;

public final class R {
    private R() {}

    public static final class attr {
        public static final int indicator_color = 2130969238;
        public static final int indicator_corners = 2130969239;
        public static final int indicator_gravity = 2130969242;
        public static final int indicator_width = 2130969245;
        public static final int tab_height = 2130970381;
        public static final int tab_margin = 2130970382;
        public static final int tab_mode = 2130970383;

        private attr() {}
    }

    public static final class color {
        public static final int colorAccent = 2131099733;
        public static final int colorPrimary = 2131099736;
        public static final int colorPrimaryDark = 2131099737;

        private color() {}
    }

    public static final class drawable {
        public static final int man_01_none = 2131231432;
        public static final int man_01_pressed = 2131231433;
        public static final int man_02_none = 2131231434;
        public static final int man_02_pressed = 2131231435;
        public static final int man_03_none = 2131231436;
        public static final int man_03_pressed = 2131231437;
        public static final int man_04_none = 2131231438;
        public static final int man_04_pressed = 2131231439;

        private drawable() {}
    }

    public static final class id {
        public static final int fill = 2131362674;
        public static final int fixed = 2131362692;
        public static final int left = 2131363023;
        public static final int right = 2131363549;
        public static final int scrollable = 2131363606;

        private id() {}
    }

    public static final class layout {
        public static final int item_qtabview = 2131558784;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131886433;

        private string() {}
    }

    public static final class styleable {
        public static final int[] VerticalTabLayout = {
            2130969238,
            2130969239,
            2130969242,
            2130969245,
            2130970381,
            2130970382,
            2130970383
        };
        public static final int VerticalTabLayout_indicator_color = 0;
        public static final int VerticalTabLayout_indicator_corners = 1;
        public static final int VerticalTabLayout_indicator_gravity = 2;
        public static final int VerticalTabLayout_indicator_width = 3;
        public static final int VerticalTabLayout_tab_height = 4;
        public static final int VerticalTabLayout_tab_margin = 5;
        public static final int VerticalTabLayout_tab_mode = 6;

        private styleable() {}
    }
}
