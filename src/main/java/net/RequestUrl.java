package net;

import api.ApiClient;

/**
 * The full address of one API path: the current {@link ApiClient#baseUrl} followed by the path.
 */
public final class RequestUrl {
    public final String path;

    public RequestUrl(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        String base = ApiClient.baseUrl;
        if (base.endsWith("/") && path.startsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + path;
    }
}
