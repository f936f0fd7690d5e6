/*
 * Checks that every way of building Encryption turns bytes into different bytes and back again,
 * and that encrypting null gives null. It also checks that the static string decrypt returns null
 * for the input given.
 */
package com.norvoLio.commonUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class EncryptionTest {

    @Test
    public void bytesRoundTripWithEveryKeyForm() throws Exception {
        byte[] plain = "score:42".getBytes(StandardCharsets.UTF_8);
        // Covers both shared instances, a password, the no-argument constructor and a null
        // byte-array key; the cast selects the byte[] constructor for null.
        for (Encryption encryption : new Encryption[]{Encryption.getInstance(), Encryption.getInstance1(),
                new Encryption("password"), new Encryption(), new Encryption((byte[]) null)}) {
            byte[] encrypted = encryption.encrypt(plain);
            // The ciphertext must differ from the plaintext, so no key form may leave the bytes
            // unchanged.
            assertFalse(Arrays.equals(plain, encrypted));
            assertArrayEquals(plain, encryption.decrypt(encrypted));
            assertNull(encryption.encrypt(null));
        }
    }

    @Test
    public void hiddenStringsAreNotDecoded() {
        assertNull(Encryption.decrypt("0a1b2c"));
    }
}
