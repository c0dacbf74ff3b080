package smb.z.tts;

public final class BuildConfig {
}
