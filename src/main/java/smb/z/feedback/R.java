package smb.z.feedback;

public final class R {

    public static final class color {
    }

    public static final class drawable {
    }

    public static final class layout {
    }
}
