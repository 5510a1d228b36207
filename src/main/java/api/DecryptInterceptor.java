package api;

import android.util.Base64;

import ai.moduledetail.ProviderType;
import app.ui2.ClientHolder;
import common.AppContextHolder;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import x8.f0_2;
import x8.h0_2;
import x8.i0_2;
import x8.t_2;
import x8.u_2;
import x8.v_2;

/**
 * Replaces each response body with the decrypted text of its Ed payload; the body is empty when decryption fails.
 */
public final class DecryptInterceptor implements u_2 {
    @Override
    public f0_2 intercept(t_2 chain) throws IOException {
        f0_2 proceed = ((c9.f_2) chain).b(((c9.f_2) chain).e);
        i0_2 body = proceed.g;
        k9.u_2 delegate = body.source().v();
        delegate.k(Long.MAX_VALUE);
        k9.f_2 buffer = new k9.f_2();
        long read;
        for (long remaining = Math.min(Long.MAX_VALUE, delegate.b.b); remaining > 0L; remaining -= read) {
            read = delegate.read(buffer, remaining);
            if (read == -1L) {
                throw new EOFException();
            }
        }

        h0_2 companion = i0_2.Companion;
        v_2 contentType = body.contentType();
        long writtenLast = buffer.b;
        companion.getClass();
        i0_2 rawBody = h0_2.b(buffer, contentType, writtenLast);
        String responseBodyString = rawBody.string();
        String newBody = "";
        try {
            y7.f_2 keyValue = new y7.f_2(ProviderType.KEY_BYTES_A);
            y7.f_2 ivValue = new y7.f_2(ProviderType.KEY_BYTES_B);
            y7.f_2 transformationValue = new y7.f_2(ProviderType.DECODED_TEXT);
            SecretKeySpec secretKeySpec = new SecretKeySpec((byte[]) keyValue.a(), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec((byte[]) ivValue.a());
            y7.f_2 clientValue = ClientHolder.client;
            com.renlefen.ai.net.data.Ed rawResponse = (com.renlefen.ai.net.data.Ed) AppContextHolder.getGson().b(com.renlefen.ai.net.data.Ed.class, responseBodyString);
            String encryptedString = rawResponse.getEd();
            if (encryptedString == null) {
                encryptedString = "";
            }
            Cipher cipher = Cipher.getInstance((String) transformationValue.a());
            cipher.init(2, secretKeySpec, ivParameterSpec);
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedString, 2));
            q1.a_2.i(decryptedBytes, "encrypt");
            Charset charset = StandardCharsets.UTF_8;
            q1.a_2.i(charset, "UTF_8");
            newBody = new String(decryptedBytes, charset);
        } catch (Exception ignored) {
        }

        x8.e0_2 builder = new x8.e0_2(proceed);
        builder.c = 200;

        h0_2 companionBody = i0_2.Companion;
        v_2 bodyContentType = body != null ? body.contentType() : null;
        companionBody.getClass();
        builder.g = h0_2.a(newBody, bodyContentType);

        return builder.a();
    }
}
