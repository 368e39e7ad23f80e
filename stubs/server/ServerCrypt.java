// Stands in for the app's backend, which can't be had: the replacement server's side of the
// app's AES cipher (com.zaldanor.encrypt.AESCrypt).
package server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding, random 16-byte IV per value, Base64 of IV||ciphertext; the key is the first
 * 16 bytes of SHA-256(package name + SALT), SALT being the same string as in AESCrypt.
 */
public final class ServerCrypt {
    public static final String SALT = "zaldanor.api.v2_2#aes-salt";
    private static final SecureRandom RANDOM = new SecureRandom();
    private final SecretKeySpec key;

    public ServerCrypt(String packageName) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((packageName + SALT).getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String plain) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] body = c.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, 16 + body.length);
            System.arraycopy(body, 0, out, 16, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Throws IllegalArgumentException when the text is not a value encrypted under this key. */
    public String decrypt(String text) {
        try {
            byte[] data = Base64.getDecoder().decode(text.trim());
            if (data.length <= 16) throw new IllegalArgumentException("cipher text too short");
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(data, 0, 16));
            return new String(c.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("undecryptable value", e);
        }
    }
}
