package com.tortanix.oldllk;

public final class R {
    public static final class anim {
        public static final int dialog_scale_in=0x7f040000;
        public static final int dialog_scale_out=0x7f040001;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int btn_no=0x7f020000;
        public static final int btn_yes=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int pausebg=0x7f020003;
    }
    public static final class id {
        public static final int buy=0x7f050002;
        public static final int buyme=0x7f050000;
        public static final int buyno=0x7f050003;
        public static final int goodInfo=0x7f050001;
    }
    public static final class layout {
        public static final int buygold=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070001;
        public static final int AppTheme=0x7f070002;
        public static final int dialogAnim=0x7f070000;
    }
}
