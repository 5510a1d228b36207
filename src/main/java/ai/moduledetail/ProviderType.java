package ai.moduledetail;

import api.DecryptInterceptor;
import app.base.UnityActivityHolder;
import app.editor.UnityUiHelper;
import com.google.gson.GsonBuilder;
import crypto.CipherParamProvider;
import json.JsonNames;
import okhttp3.OkHttpClient;

import kotlin.Unit;
/**
 * Lazily supplied values and actions, each run by k(): the HTTP client, the Gson parsers, the
 * cipher parameters, and the exit of the generate screen.
 */
public enum ProviderType implements k8.a_2 {
    /** The OkHttpClient every request goes through; it decrypts each response body. */
    HTTP_CLIENT,
    /** The Gson that parses response beans. */
    PARSER,
    /** The Gson for other app JSON. */
    GSON_FACTORY,
    /** The AES key. */
    KEY_BYTES_A,
    /** The AES IV. */
    KEY_BYTES_B,
    /** The cipher transformation. */
    DECODED_TEXT,
    /** Leaves the generate screen for the editor. */
    UNITY_INIT;

    @Override
    public Object k() {
        switch (this) {
            case HTTP_CLIENT:
                return new OkHttpClient.Builder().addInterceptor(new DecryptInterceptor()).build();
            case PARSER:
            case GSON_FACTORY:
                return new GsonBuilder().setFieldNamingStrategy(JsonNames.INSTANCE).create();
            case KEY_BYTES_A:
                return CipherParamProvider.KEY.k();
            case KEY_BYTES_B:
                return CipherParamProvider.IV.k();
            case DECODED_TEXT:
                return CipherParamProvider.TRANSFORMATION.k();
            default:
                UnityUiHelper.dismissFragments(UnityActivityHolder.getInstance());
                return Unit.INSTANCE;
        }
    }
}
