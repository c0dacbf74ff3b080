package androidx.recyclerview;

public final class R {
    public static final class attr {
    }

    public static final class dimen {
    }

    public static final class id {
    }

    public static final class styleable {

        public static final int[] a = {16842948,
                16842987, 16842993,
                2130969141,
                2130969142,
                2130969143,
                2130969144,
                2130969145,
                2130969329,
                2130969725,
                2130969836,
                2130969914};
    }
}
