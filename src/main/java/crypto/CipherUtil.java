/*
 * Both public methods build a fresh Cipher through cipher on every call, so calls share no state
 * and the same passphrase always yields the same key. Text is handled as UTF-8 on both sides.
 * Security failures reach the caller only as the checked UnsupportedEncodingException.
 */
package crypto;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密工具：AES/ECB/PKCS5Padding，密钥为 key 的 UTF-8 字节的 MD5（16 字节），密文以 Base64 文本传递。
 */
public class CipherUtil {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * 加密：明文 → Base64 密文
     */
    public static String encrypt(String plain, String key) throws UnsupportedEncodingException {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            // The security error becomes the declared checked exception, and only its message is
            // kept.
            throw new UnsupportedEncodingException(e.getMessage());
        }
    }

    /**
     * 解密：Base64 密文 → 明文；输入不是本方案的密文时抛出 UnsupportedEncodingException
     */
    public static String decrypt(String text, String key) throws UnsupportedEncodingException {
        try {
            byte[] in = Base64.getDecoder().decode(text);
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(in), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            throw new UnsupportedEncodingException(String.valueOf(e.getMessage()));
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        // An MD5 digest is always 16 bytes, which is a valid AES key length.
        byte[] raw = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(raw, "AES"));
        return cipher;
    }
}
