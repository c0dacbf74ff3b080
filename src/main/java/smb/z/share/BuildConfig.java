package smb.z.share;

public final class BuildConfig {
}
