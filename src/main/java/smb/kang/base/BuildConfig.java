package smb.kang.base;

public final class BuildConfig {
}
