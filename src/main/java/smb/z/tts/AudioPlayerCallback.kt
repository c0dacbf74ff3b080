/*
 * AudioPlayer notifies these when playback starts, fails, or drains to completion.
 */
package smb.z.tts

interface AudioPlayerCallback {
    fun playStart()
    fun playFailure()
    fun playOver()
}
