/*
 * Encrypts and decrypts byte arrays with AES in ECB mode and PKCS5 padding, using one key and one
 * Cipher per object. Keys come from raw bytes, from the MD5 digest of a password, or from fixed
 * bytes in the two lazily built shared objects. decrypt(String) decodes text with
 * StringEncodeUtils, decrypts it with the getInstance() object and returns UTF-8 text.
 */
package com.norvoLio.commonUtils;

import com.norvoLio.commonUtils.encodeDecode.StringEncodeUtils;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {
    public static Encryption instance;
    public static Encryption altInstance;
    public SecretKeySpec secretKey;
    /**
     * Shared by encrypt and decrypt and re-initialised on each call, so one object must not be
     * used by two threads at once.
     */
    public Cipher cipher;

    /**
     * @param key raw AES key; when null, the MD5 digest of an empty string is used
     */
    public Encryption(byte[] key) throws Exception {
        if (key == null) {
            key = "".getBytes("UTF-8");
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            key = md5.digest(key);
            secretKey = new SecretKeySpec(key, "AES");

            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        } else {
            secretKey = new SecretKeySpec(key, "AES");

            cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        }
    }

    public static String decrypt(String input) {
        try {
            // Any failure, such as bad padding from a wrong key, is printed and turned into a null
            // return.
            byte[] ret = Encryption.getInstance().decrypt(StringEncodeUtils.toByte(input));
            return new String(ret, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Built on first call and reused afterwards.
     */
    public static Encryption getInstance() throws Exception {
        if (instance == null) {
            // placeholder key bytes
            byte[] key = new byte[16];
            key[0] = 0x01;
            key[1] = 0x02;
            key[3] = 0x03;
            key[4] = 0x04;

            instance = new Encryption(key);
        }
        return instance;
    }

    public static Encryption getInstance1() throws Exception {

        if (altInstance == null) {
            // placeholder key bytes
            byte[] key = new byte[16];
            key[0] = 0x01;
            key[1] = 0x02;
            key[3] = 0x03;
            altInstance = new Encryption(key);
        }
        return altInstance;
    }

    public byte[] encrypt(byte[] bytes) throws Exception {
        // Null input yields null; an empty array still encrypts to one 16-byte padding block.
        if (bytes == null) return null;
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        return cipher.doFinal(bytes);
    }

    public byte[] decrypt(byte[] bytes) throws Exception {
        if (bytes == null) return null;
        // Input whose length is not a multiple of 16 throws from doFinal.
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        return cipher.doFinal(bytes);
    }

    public Encryption(String password) throws Exception {

        byte[] key = password.getBytes("UTF-8");
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // MD5 always yields 16 bytes, so any password length gives an AES-128 key.
        key = md5.digest(key);
        secretKey = new SecretKeySpec(key, "AES");
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    }

    public Encryption() throws Exception {

        byte[] key = "".getBytes("UTF-8");
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        key = md5.digest(key);
        secretKey = new SecretKeySpec(key, "AES");

        key = new byte[16];
        secretKey = new SecretKeySpec(key, "AES");
        cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    }
}
