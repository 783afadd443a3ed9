package com.talbelix.player;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int gradient_bottom = 2131165294;
        public static final int gradient_top = 2131165295;
        public static final int icon_arrow_back_white = 2131165307;
        public static final int jz_enlarge = 2131165308;
        public static final int jz_loading_bg = 2131165309;
        public static final int jz_pause_normal = 2131165310;
        public static final int jz_play_normal = 2131165311;
        public static final int jz_shrink = 2131165312;
        public static final int seek_progress = 2131165425;
        public static final int seek_thumb = 2131165426;
        public static final int semitransparent_7 = 2131165430;
        public static final int video_loading = 2131165461;

        private drawable() {}
    }

    public static final class id {
        public static final int fl_container = 2131230950;
        public static final int fl_top = 2131230981;
        public static final int iv_back = 2131231053;
        public static final int iv_cover = 2131231059;
        public static final int iv_screen = 2131231101;
        public static final int iv_switch = 2131231115;
        public static final int ll_bottom = 2131231142;
        public static final int pb_loading = 2131231305;
        public static final int pb_loading2 = 2131231306;
        public static final int pb_progress = 2131231307;
        public static final int sb = 2131231395;
        public static final int sb_progress = 2131231396;
        public static final int tv_current = 2131231610;
        public static final int tv_duration = 2131231615;
        public static final int tv_replay = 2131231664;
        public static final int tv_retry = 2131231666;

        private id() {}
    }

    public static final class layout {
        public static final int view_control = 2131427592;
        public static final int view_player = 2131427594;

        private layout() {}
    }
}
