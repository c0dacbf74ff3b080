package androidx.cardview;

public final class R {
    public static final class attr {}

    public static final class color {}

    public static final class dimen {}

    public static final class style {}

    public static final class styleable {
        public static final int[] a = {0x0101013f, 0x01010140, 0x7f0400b6, 0x7f0400b7, 0x7f0400b8, 0x7f0400ba, 0x7f0400bb, 0x7f0400bc, 0x7f040170, 0x7f040171, 0x7f040173, 0x7f040174, 0x7f040176};
    }
}
