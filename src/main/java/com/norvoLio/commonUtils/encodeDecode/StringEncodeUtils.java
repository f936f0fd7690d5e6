package com.norvoLio.commonUtils.encodeDecode;

public class StringEncodeUtils {
    /**
     * The step that would turn Encryption.decrypt(String) into a decoder of the app's hidden
     * strings. It is left out on purpose, so decrypt(String) returns null.
     */
    public static byte[] toByte(String hex) {
        throw new UnsupportedOperationException("the decoder of hidden strings is left out on purpose");
    }
}
