package smb.z.feedback;

public final class BuildConfig {
}
