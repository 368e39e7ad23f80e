package com.zaldanor.encrypt;

import android.content.Context;
import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher between the app and its server. Each request field value and the reply's "response"
 * string are AES/CBC/PKCS5Padding under a fresh random 16-byte IV, carried as Base64 (NO_WRAP) of
 * IV followed by ciphertext. The 128-bit key is the first 16 bytes of SHA-256 over the app's
 * package name plus SALT; the server derives the same key on its side.
 */
public class AESCrypt {
    /** Fixed salt appended to the package name before hashing; the server uses the same string. */
    private static final String SALT = "zaldanor.api.v2_2#aes-salt";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final SecretKeySpec key;

    public AESCrypt(Context ctx) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((ctx.getPackageName() + SALT).getBytes(StandardCharsets.UTF_8));
            // Only the first 16 of SHA-256's 32 bytes are used, which gives an AES-128 key.
            key = new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("no SHA-256", e);
        }
    }

    /**
     * Returns a new map with the same keys, each value's toString() encrypted.
     */
    public Map<String, Object> encryptParams(Map<String, Object> params) throws Exception {
        Map<String, Object> encrypted = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Values become text first, so 42 is sent as "42". A null value throws
            // NullPointerException.
            encrypted.put(entry.getKey(), encrypt(entry.getValue().toString()));
        }
        return encrypted;
    }

    /**
     * Decrypts the reply's "response" string into the JSON object it carries.
     */
    public JSONObject decryptResponse(String cipherText) throws Exception {
        return new JSONObject(decrypt(cipherText));
    }

    private String encrypt(String plain) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        // A fresh IV per value makes equal values encrypt differently.
        RANDOM.nextBytes(iv);
        // A new Cipher for each call, since a Cipher instance is not thread-safe.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // IV then ciphertext. A 5-byte value pads to 16 bytes, so 32 bytes in all, which is 44
        // Base64 characters.
        byte[] out = new byte[IV_LENGTH + body.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(body, 0, out, IV_LENGTH, body.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    private String decrypt(String text) throws GeneralSecurityException {
        byte[] data = Base64.decode(text, Base64.NO_WRAP);
        // At least the IV and one more byte are needed. Shorter input is rejected before the
        // Cipher sees it.
        if (data.length <= IV_LENGTH) throw new GeneralSecurityException("cipher text too short");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, IV_LENGTH));
        // The first 16 bytes are the IV. The rest is decrypted and read as UTF-8.
        return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), StandardCharsets.UTF_8);
    }
}
