package smb.z.widget;

public final class BuildConfig {
}
