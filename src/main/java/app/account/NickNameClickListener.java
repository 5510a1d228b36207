/*
 * Handles clicks in the nickname sheet by index: 0 and 1 dismiss it, and any other index submits
 * the typed nickname. Submission keeps only the profile fields that have values, adds common
 * request parameters, and joins everything into a key-sorted, URL-encoded query string. That
 * string is AES-encrypted with parameters from CipherParamProvider, Base64-encoded, and posted as
 * the single JSON field "ed" to the profile update endpoint. The response goes to a ResultHandler
 * bound to the dialog, and a blank nickname dismisses the sheet without a request.
 */
package app.account;

import android.util.Base64;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class NickNameClickListener implements android.view.View.OnClickListener {

    /**
     * Chooses the action in onClick; 0 and 1 both close the sheet, and every other value submits.
     */
    public final int index;

    public final NicknameSlideView dialog;

    public NickNameClickListener(NicknameSlideView nickNameDialog, int i) {
        this.index = i;
        this.dialog = nickNameDialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        // URLEncoder.encode and the Cipher calls throw checked exceptions that onClick cannot
        // declare, so the try block catches them and rethrows them unchanged through sneakyThrow.
        try {
            NicknameSlideView nickNameDialog = this.dialog;
            switch (this.index) {
                case 0:
                    app.util.view.ViewUtils.checkParameterNotNull(nickNameDialog, "this$0");
                    nickNameDialog.dismiss();
                    return;
                case 1:
                    app.util.view.ViewUtils.checkParameterNotNull(nickNameDialog, "this$0");
                    nickNameDialog.dismiss();
                    return;
                default:
                    app.util.view.ViewUtils.checkParameterNotNull(nickNameDialog, "this$0");
                    java.lang.String obj = ((databinding.NickNameBinding) nickNameDialog.getBinding()).nickNameInput.getText().toString();
                    // When StringExt.isBlank reports the input blank, no request is built and
                    // control falls through to the dismiss below.
                    if (!app.util.text.StringExt.isBlank(obj)) {
                        java.lang.String baseUrl = api.ApiClient.baseUrl;
                        api.ApiClient apiClient = api.ApiClient.getInstance();
                        // ResultHandler is bound to the dialog with GlobalBean as the response
                        // type, so the outcome of the update is handled there rather than here.
                        app.base.ResultHandler resultHandler = new app.base.ResultHandler(nickNameDialog, com.renlefen.ai.net.data.GlobalBean.class, 6);
                        // Every field except nickName has a null value, so the loop below drops
                        // them and only the nickname reaches the server.
                        core.KeyValue[] params = new core.KeyValue[13];
                        params[0] = new core.KeyValue("nickName", obj);
                        params[1] = new core.KeyValue("head", null);
                        params[2] = new core.KeyValue("gender", null);
                        params[3] = new core.KeyValue("age", null);
                        params[4] = new core.KeyValue("about", null);
                        params[5] = new core.KeyValue("birthday", null);
                        params[6] = new core.KeyValue("starSign", null);
                        params[7] = new core.KeyValue("region", null);
                        params[8] = new core.KeyValue("province", null);
                        params[9] = new core.KeyValue("city", null);
                        params[10] = new core.KeyValue("job", null);
                        params[11] = new core.KeyValue("interest", null);
                        params[12] = new core.KeyValue("writingLevel", null);
                        // Only non-empty keys with a value are sent
                        HashMap map = new HashMap<>();
                        for (int i = 0; i < 13; i++) {
                            core.KeyValue param = params[i];
                            // A key that trims to the empty string is skipped, and so is any null
                            // value; with the array above only nickName survives.
                            if (!app.util.view.ViewUtils.areEqual(app.util.text.StringExt.trim((java.lang.String) param.key).toString(), "")) {
                                java.lang.Object value = param.value;
                                if (value != null) {
                                    map.put(param.key, value);
                                }
                            }
                        }
                        // The common parameters are added after the filter loop, so they skip its
                        // checks but are still included in the sorting and the encryption.
                        common.RequestParams.appendBaseParams(map);
                        common.RequestParams.appendExtraParams(map);
                        // Build a key-sorted, URL-encoded query string
                        TreeMap sortedMap = new TreeMap<>(map);
                        java.lang.String query = "";
                        // Example: the map {nickName="Tom Lee", a="1"} is walked in key order a,
                        // then nickName, which builds "a=1&nickName=Tom+Lee&". URLEncoder writes a
                        // space as '+', and String.valueOf turns non-string values into their
                        // toString form before encoding.
                        for (java.lang.String key : (java.lang.Iterable<java.lang.String>) sortedMap.keySet()) {
                            java.lang.String encodedValue = URLEncoder.encode(java.lang.String.valueOf(sortedMap.get(key)), "UTF-8");
                            query = query + key + "=" + encodedValue + "&";
                        }
                        // dropLast removes the trailing '&', so the example becomes
                        // "a=1&nickName=Tom+Lee". nickName is always present here, so the string
                        // is never empty.
                        java.lang.String plainText = kotlin.text.StringsKt.dropLast(query, 1);
                        okhttp3.RequestBody.Companion bodyFactory = okhttp3.RequestBody.Companion;
                        com.google.gson.Gson gson = app.core.AppContextHolder.getGson();
                        HashMap map3 = new HashMap<>();
                        app.lazyinit.LazyValue keyHolder = new app.lazyinit.LazyValue(crypto.CipherParamProvider.KEY);
                        app.lazyinit.LazyValue ivHolder = new app.lazyinit.LazyValue(crypto.CipherParamProvider.IV);
                        app.lazyinit.LazyValue transformationHolder = new app.lazyinit.LazyValue(crypto.CipherParamProvider.TRANSFORMATION);
                        SecretKeySpec keySpec = new SecretKeySpec((byte[]) keyHolder.getValue(), "AES");
                        IvParameterSpec ivSpec = new IvParameterSpec((byte[]) ivHolder.getValue());
                        // The transformation string comes from the provider; the key and IV bytes
                        // must have lengths that this transformation accepts, or init throws.
                        Cipher cipher = Cipher.getInstance((java.lang.String) transformationHolder.getValue());
                        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
                        byte[] bytes = plainText.getBytes(StandardCharsets.UTF_8);
                        // NO_WRAP keeps the Base64 output on one line, with no newlines inside the
                        // JSON string value.
                        byte[] encrypted = Base64.encode(cipher.doFinal(bytes), Base64.NO_WRAP);
                        // The request body holds only this field; the query parameters travel
                        // inside the ciphertext rather than as plain fields.
                        map3.put("ed", new java.lang.String(encrypted, StandardCharsets.UTF_8));
                        java.lang.String json = gson.toJson(map3);
                        okhttp3.MediaType contentType = okhttp3.MediaType.Companion.parse("application/json");
                        apiClient.post("/api/user/info/update", bodyFactory.create(json, contentType), resultHandler);
                        return;
                    }
                    // Blank input: the sheet closes and nothing is sent.
                    nickNameDialog.dismiss();
                    return;
            }
        } catch (java.lang.Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        // T is erased, so this cast performs no runtime check and the original throwable
        // propagates with its own type. The declared RuntimeException return type only lets the
        // caller write throw sneakyThrow(...) to end its control flow.
        throw (T) thrown;
    }
}
