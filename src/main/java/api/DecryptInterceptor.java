/*
 * Runs as an OkHttp interceptor. It lets the request proceed, copies the complete response body,
 * and parses it as JSON into Ed. It then AES-decrypts the Base64 text from getEd() and returns a
 * rebuilt response carrying the decrypted text and the original content type.
 */
package api;

import android.util.Base64;

import ai.moduledetail.ProviderType;
import app.core.AppContextHolder;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import kotlin.jvm.internal.Intrinsics;
/**
 * Replaces each response body with the decrypted text of its Ed payload; the body is empty when decryption fails.
 */
public final class DecryptInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        ResponseBody body = proceed.body();
        BufferedSource delegate = body.source().peek();
        // Peeking and requesting Long.MAX_VALUE buffers the whole body without consuming the
        // original source.
        delegate.request(Long.MAX_VALUE);
        Buffer buffer = new Buffer();
        long read;
        // Copies in chunks until the peeked size is used up; a -1 before then means the stream
        // ended early.
        for (long remaining = Math.min(Long.MAX_VALUE, delegate.getBuffer().size()); remaining > 0L; remaining -= read) {
            read = delegate.read(buffer, remaining);
            if (read == -1L) {
                throw new EOFException();
            }
        }

        MediaType contentType = body.contentType();
        long writtenLast = buffer.size();
        ResponseBody rawBody = ResponseBody.create(buffer, contentType, writtenLast);
        String responseBodyString = rawBody.string();
        // The original body is closed here because only the copied text is used from now on.
        body.close();
        String newBody = "";
        try {
            y7.f_2 keyValue = new y7.f_2(ProviderType.KEY_BYTES_A);
            y7.f_2 ivValue = new y7.f_2(ProviderType.KEY_BYTES_B);
            y7.f_2 transformationValue = new y7.f_2(ProviderType.DECODED_TEXT);
            SecretKeySpec secretKeySpec = new SecretKeySpec((byte[]) keyValue.a(), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec((byte[]) ivValue.a());
            y7.f_2 clientValue = ApiClient.globalClient;
            // An empty or non-JSON body makes this null or throws; either way the catch below
            // leaves newBody as "".
            com.renlefen.ai.net.data.Ed rawResponse = AppContextHolder.getGson().fromJson(responseBodyString, com.renlefen.ai.net.data.Ed.class);
            String encryptedString = rawResponse.getEd();
            if (encryptedString == null) {
                encryptedString = "";
            }
            Cipher cipher = Cipher.getInstance((String) transformationValue.a());
            // Mode 2 is Cipher.DECRYPT_MODE, and Base64 flag 2 is NO_WRAP, so the payload is read
            // as one unbroken line.
            cipher.init(2, secretKeySpec, ivParameterSpec);
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedString, 2));
            Intrinsics.checkNotNullExpressionValue(decryptedBytes, "encrypt");
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            newBody = new String(decryptedBytes, charset);
        } catch (Exception ignored) {
        }

        Response.Builder builder = proceed.newBuilder();
        // The status is forced to 200 whatever the server returned, including when decryption
        // failed.
        builder.code(200);

        MediaType bodyContentType = body != null ? body.contentType() : null;
        builder.body(ResponseBody.create(newBody, bodyContentType));

        return builder.build();
    }
}
