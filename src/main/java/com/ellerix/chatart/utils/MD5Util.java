package com.ellerix.chatart.utils;

/**
 * Text form of an MD5 digest.
 */
public final class MD5Util {

    private MD5Util() {
    }

    /** Two lower-case hex digits per byte. */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
