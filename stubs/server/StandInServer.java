// Stand-in for the app's server (the API its ApiClient calls): a small HTTP server on 127.0.0.1
// that serves every API path from its own in-memory state (ServerState), plus the OSS upload
// endpoint the OSS SDK puts files to. Bodies are encrypted as the app expects, with the key setting
// of crypto.CipherParamProvider.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import crypto.CipherParamProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Start with {@link #main} (prints the base URL) or {@link #start(int)} / {@link #stop()}.
 * System properties: pofi.server.port (0 = any free port), pofi.server.dir (the folder that keeps
 * the outbox log, default target/stand-in-server), and the cipher settings of CipherParamProvider.
 */
public final class StandInServer {
    private static StandInServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    public final String baseUrl;
    public final ServerState state;

    private StandInServer(int port, File dir) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        state = new ServerState(baseUrl, dir);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on pofi.server.port (default 0, any free port); see {@link #start(int)}. */
    public static String start() throws IOException {
        return start(Integer.getInteger("pofi.server.port", 0));
    }

    /** Starts the server (once; a running one is returned as it is) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (running == null) {
            System.setProperty("java.awt.headless", "true");
            String dir = System.getProperty("pofi.server.dir", "target/stand-in-server");
            running = new StandInServer(port, new File(dir));
        }
        return running.baseUrl;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running.executor.shutdownNow();
            running.state.shutdown();
            running = null;
        }
    }

    /** The running server, or null. */
    public static synchronized StandInServer get() {
        return running;
    }

    public static void main(String[] args) throws Exception {
        String url = args.length > 0 ? start(Integer.parseInt(args[0])) : start();
        System.out.println(url);
        System.out.println("outbox: " + running.state.outbox.getAbsolutePath());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/") && method.equals("POST")) {
                handleApi(exchange, path);
            } else if (method.equals("PUT")) {
                handleUpload(exchange, path);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                handleFile(exchange, path);
            } else {
                send(exchange, 405, "text/plain", new byte[0]);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void handleApi(HttpExchange exchange, String path) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        if (path.equals(ServerState.OSS_CALLBACK)) {
            // The OSS upload callback is plain JSON, not encrypted.
            send(exchange, 200, "application/json", "{\"Status\":\"OK\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        Map<String, String> params;
        try {
            params = parseParams(body);
        } catch (RuntimeException | java.security.GeneralSecurityException e) {
            params = null;
        }
        if (params == null) {
            envelope.put("code", 400);
            envelope.put("msg", "The request could not be read");
            envelope.put("state", false);
        } else {
            String language = exchange.getRequestHeaders().getFirst("x-language");
            envelope = state.call(path, params, language == null ? "" : language);
        }
        String json = gson.toJson(envelope);
        Map<String, String> ed = new LinkedHashMap<>();
        ed.put("ed", encrypt(json));
        send(exchange, 200, "application/json", gson.toJson(ed).getBytes(StandardCharsets.UTF_8));
    }

    private void handleUpload(HttpExchange exchange, String path) throws IOException {
        String name = objectName(path);
        if (name == null) {
            send(exchange, 404, "application/xml", ossError("NoSuchBucket"));
            return;
        }
        byte[] bytes = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        String etag = state.storeFile(name, bytes, contentType);
        exchange.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        exchange.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        // With an x-oss-callback header, OSS itself posts to the callback URL and returns that
        // server's reply to the uploader; this stub calls no callback and answers {"Status":"OK"}
        // at once.
        if (exchange.getRequestHeaders().getFirst("x-oss-callback") != null) {
            send(exchange, 200, "application/json", "{\"Status\":\"OK\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "text/plain", new byte[0]);
        }
    }

    private void handleFile(HttpExchange exchange, String path) throws IOException {
        ServerState.StoredFile file = null;
        String name = objectName(path);
        if (name != null) {
            file = state.file(name);
        } else if (path.startsWith(ServerState.STATIC_PATH)) {
            file = state.staticImage(path.substring(ServerState.STATIC_PATH.length()));
        }
        if (file == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // OSS answers HEAD with the object's ETag and Content-Length; this stub sends only
        // Content-Type and a response with no length.
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Type", file.contentType);
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        send(exchange, 200, file.contentType, file.bytes);
    }

    /** The object name of a /bucket/name path, or null for another path. */
    private static String objectName(String path) {
        String prefix = "/" + ServerState.BUCKET + "/";
        if (!path.startsWith(prefix) || path.length() == prefix.length()) {
            return null;
        }
        return URLDecoder.decode(path.substring(prefix.length()), StandardCharsets.UTF_8);
    }

    private static byte[] ossError(String code) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code></Error>")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** {"ed":"<base64>"} -> the decrypted k=v&... pairs, URL-decoded. */
    private Map<String, String> parseParams(String body) throws java.security.GeneralSecurityException {
        Map<?, ?> json = gson.fromJson(body, Map.class);
        Object ed = json != null ? json.get("ed") : null;
        if (!(ed instanceof String)) {
            return null;
        }
        String query = decrypt((String) ed);
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static Cipher cipher(int mode) throws java.security.GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CipherParamProvider.transformation());
        cipher.init(mode, new SecretKeySpec(CipherParamProvider.keyBytes(), "AES"),
                new IvParameterSpec(CipherParamProvider.ivBytes()));
        return cipher;
    }

    static String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String base64) throws java.security.GeneralSecurityException {
        byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(base64));
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
