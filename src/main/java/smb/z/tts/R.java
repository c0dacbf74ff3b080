package smb.z.tts;

public final class R {
}
