package com.ellerix.chatart.voice.convert

/**
 * Target formats of [AndroidAudioConverter]; the name is the converted file's extension.
 */
enum class AudioFormat(val format: String) {
    AAC("aac"), MP3("mp3"), M4A("m4a"), WMA("wma"), WAV("wav"), FLAC("flac");
}
