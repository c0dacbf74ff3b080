package smb.z.swipe;

public final class BuildConfig {
}
