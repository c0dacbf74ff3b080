package smb.z.swipe;

public final class R {

    public static final class attr {
    }

    public static final class styleable {
        public static final int[] swipeMenuAttrs = {2130969269, 2130969412, 2130969960};
    }
}
