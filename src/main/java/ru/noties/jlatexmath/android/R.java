package ru.noties.jlatexmath.android;

public final class R {

    public static final class attr {
    }

    public static final class id {
    }

    public static final class styleable {

        public static final int[] a = { 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311 };
    }


}
