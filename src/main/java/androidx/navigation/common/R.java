package androidx.navigation.common;

public final class R {
    public static final class attr {
    }

    public static final class styleable {
        public static final int[] a = {16842960,
                2130969008,
                2130969081,
                2130969112,
                2130969325,
                2130969664,
                2130969665,
                2130969666,
                2130969667,
                2130969668,
                2130969724};

        public static final int[] b = {16842755,
                16843245, 2130968651, 2130969610};


        public static final int[] c = {16844014,
                2130968578,
                2130969536, 2130970190};


        public static final int[] d = {2130969916};

        public static final int[] e = {16842753,
                16842960,
                2130969744};
    }
}
