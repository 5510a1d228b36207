package crypto;

import java.util.Base64;

/**
 * The AES key, IV and transformation that request and response bodies are encrypted with.
 * They are a setting that the app and the stand-in server both read: the system properties
 * pofi.cipher.key and pofi.cipher.iv (Base64 of 16 bytes each) and pofi.cipher.transformation;
 * unset, the defaults below, generated for this project, apply.
 */
public enum CipherParamProvider implements k8.a_2 {
    KEY,
    IV,
    TRANSFORMATION;

    public static final String KEY_PROPERTY = "pofi.cipher.key";
    public static final String IV_PROPERTY = "pofi.cipher.iv";
    public static final String TRANSFORMATION_PROPERTY = "pofi.cipher.transformation";

    private static final String DEFAULT_KEY = "exPS3l25Cxk/rI3/JRcUow==";
    private static final String DEFAULT_IV = "lwg6ZGvTYHHOesdbk8CGWA==";
    private static final String DEFAULT_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /** Returns the key or IV as byte[], the transformation as String. */
    @Override
    public Object k() {
        switch (this) {
            case KEY:
                return keyBytes();
            case IV:
                return ivBytes();
            default:
                return transformation();
        }
    }

    public static byte[] keyBytes() {
        return Base64.getDecoder().decode(System.getProperty(KEY_PROPERTY, DEFAULT_KEY).trim());
    }

    public static byte[] ivBytes() {
        return Base64.getDecoder().decode(System.getProperty(IV_PROPERTY, DEFAULT_IV).trim());
    }

    public static String transformation() {
        return System.getProperty(TRANSFORMATION_PROPERTY, DEFAULT_TRANSFORMATION).trim();
    }
}
