package com.application.liangketuya.utlis;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with the app's fixed 16-byte key; cipher text is Base64 without line
 * breaks. Used for login passwords and QR code payloads.
 */
public class AESUtil {

    private static final String KEY = "Lk7yA2e9Qm4Tz1Xs";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    /**
     * A null content throws. Without an IV, equal input always gives equal cipher text.
     */
    public static String encryptAES(String content) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // Sixteen ASCII characters give 16 key bytes, so this is AES-128.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"));
        // PKCS5 pads up to a full block, e.g. 5 bytes become 16 (24 Base64 chars), and 16 bytes
        // become 32 (44 chars).
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * Returns null when the text is not valid cipher text for this key.
     */
    public static String decryptAES(String content) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"));
            // Bad Base64, null input, a wrong length or bad padding all throw and end in the catch
            // below.
            byte[] decrypted = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
