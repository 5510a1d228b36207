package common;

import android.util.Base64;

import app.core.AppContextHolder;
import app.ui2.PrefsKt;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import crypto.CipherParamProvider;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A request body: the params sorted by key, URL-encoded as k=v&..., AES-encrypted, Base64'd
 * (NO_WRAP) and sent as the JSON {"ed":"..."}.
 */
public final class RequestParams extends RequestBody {
    private static final MediaType JSON = MediaType.parse("application/json");

    public final byte[] content;

    public RequestParams(String json) {
        this.content = json.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public long contentLength() {
        return content.length;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content);
    }

    /**
     * Builds the body from key/value pairs; blank keys and null values are left out. The device
     * params are always added, the login params only when withLogin is true.
     */
    public static RequestParams buildParams(boolean withLogin, Object... keyValues) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            String key = String.valueOf(keyValues[i]);
            Object value = keyValues[i + 1];
            if (!key.trim().isEmpty() && value != null) {
                map.put(key, value);
            }
        }
        if (withLogin) {
            appendBaseParams(map);
        }
        appendExtraParams(map);
        return new RequestParams("{\"ed\":\"" + encrypt(encode(map)) + "\"}");
    }

    public static RequestParams signedParams(boolean withLogin, Object... keyValues) {
        return buildParams(withLogin, keyValues);
    }

    public static RequestParams baseParams(boolean withLogin, Object... keyValues) {
        return buildParams(withLogin, keyValues);
    }

    /** Params without the login params. */
    public static RequestParams plainParams(Object... keyValues) {
        return buildParams(false, keyValues);
    }

    /** Adds the login key and uid of the signed-in user, if any. */
    public static void appendBaseParams(Map map) {
        String loginKey = (String) PrefsKt.readPref(AppContextHolder.getContext(), "loginKey", "");
        long uid = ((Number) PrefsKt.readPref(AppContextHolder.getContext(), "uid", 0L)).longValue();
        if (!loginKey.isEmpty()) {
            map.put("loginKey", loginKey);
        }
        if (uid != 0L) {
            map.put("uid", uid);
        }
    }

    /** Adds the device id the server issued, once there is one. */
    public static void appendExtraParams(Map map) {
        String imei = (String) PrefsKt.readPref(AppContextHolder.getContext(), "pofi_ai_imei", "");
        if (!imei.isEmpty()) {
            map.put("imei", imei);
        }
    }

    /** k=v&... sorted by key, each value URL-encoded. */
    public static String encode(Map<String, Object> map) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, Object> entry : new TreeMap<>(map).entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(entry.getKey()).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return query.toString();
    }

    /** AES with the configured key, IV and transformation, then Base64 NO_WRAP. */
    public static String encrypt(String plainText) {
        try {
            Cipher cipher = Cipher.getInstance(CipherParamProvider.transformation());
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(CipherParamProvider.keyBytes(), "AES"),
                    new IvParameterSpec(CipherParamProvider.ivBytes()));
            byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
