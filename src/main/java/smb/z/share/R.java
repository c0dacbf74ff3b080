package smb.z.share;

public final class R {

    public static final class attr {
    }

    public static final class color {
    }

    public static final class styleable {
        public static final int[] styleableAttrs = {2130968722, 2130968724, 2130968787, 2130969069, 2130969689, 2130969704,
                2130969769, 2130969937, 2130969938, 2130970154, 2130970155, 2130970184};
        public static final int[] styleableSubAttrs = {2130968787, 2130969704, 2130970184};
    }
}
