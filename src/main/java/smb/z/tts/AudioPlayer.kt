package smb.z.tts

import android.util.Log

/**
 * Logs only when TtsTool.DEBUG is true, always under TtsTool.TAG.
 */
fun String.log() {
    if (TtsTool.DEBUG) Log.d(TtsTool.TAG, this)
}
