package com.bumptech.glide;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.util.view.ViewUtils;

/**
 * Helpers the minifier filed under this name: the cipher of the "vkeyid_settings" preferences that
 * ViewUtils reads and writes (a, b, f).
 */
public final class d_2 {
    private static final String TRANSFORMATION = "DESede/ECB/PKCS5Padding";

    private d_2() {
    }

    /** The key of the preferences cipher: the package name padded to 24 characters. */
    public static String a() {
        return ViewUtils.getPackageKey();
    }

    /** Encrypts value with key, as Base64. */
    public static String b(String key, String value) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DESede"));
        return Base64.encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** Decrypts the Base64 text that b made with the same key. */
    public static String f(String key, String stored) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DESede"));
        return new String(cipher.doFinal(Base64.decode(stored, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
