/* Stand-in for the app's back-end server, which can't be had: a small HTTP server (JDK HttpServer + Gson) on a free
 * loopback port, answering the paths of the app's Retrofit interfaces (moudle/api) from an in-memory Store loaded from
 * server-seed.json. Every answer is the BaseData envelope {code, message, data}; code 0 is success. The store's files
 * (/img/..., /upload/...) are served too; answers carry their paths as absolute URLs on the server's address.
 * Tests: StubServer server = StubServer.start(); System.setProperty("api.base.url", server.baseUrl()); ...
 * server.store() to inspect or change the data; server.stop() at the end. */
package com.britelin.jroommanager.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StubServer {
    private final Store store;
    private final HttpServer http;
    private final Map<String, ApiHandler.Endpoint> routes = new HashMap<>();
    private final AtomicInteger answered = new AtomicInteger();
    private final Gson gson = new Gson();

    private StubServer(Store store) throws IOException {
        this.store = store;
        new EnterApiHandler(store).register(routes);
        new RankingApiHandler(store).register(routes);
        new OrderApiHandler(store).register(routes);
        new ApprovalApiHandler(store).register(routes);
        new NewAppointmentApiHandler(store).register(routes);
        new ModelApiHandler(store).register(routes);
        new WorkerOrderApiHandler(store).register(routes);
        new BedroomApiHandler(store).register(routes);
        new FormApiHandler(store).register(routes);
        new BackHouseApiHandler(store).register(routes);
        new OwnerBillApiHandler(store).register(routes);
        new UserApiHandler(store).register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server with a fresh store loaded from the seed file. */
    public static StubServer start() {
        try {
            return new StubServer(Store.load());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** e.g. http://127.0.0.1:41234/ (with the trailing slash Retrofit needs). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** How many API requests have been answered so far (lets a caller wait until the app's requests are done). */
    public int answered() {
        return answered.get();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] file = store.files.get(path);
        if (file != null) {
            send(ex, 200, URLConnection.guessContentTypeFromName(path), file);
            return;
        }
        ApiHandler.Endpoint endpoint = routes.get(path);
        JsonObject envelope = new JsonObject();
        int status = 200;
        try {
            if (endpoint == null) {
                status = 404;
                System.err.println("stand-in server: no endpoint for " + path);
                throw new ApiHandler.Refusal(404, "接口不存在");
            }
            ApiHandler.Request request = new ApiHandler.Request(ex, baseUrl());
            Object data;
            synchronized (store) {
                data = endpoint.answer(request);
            }
            envelope.addProperty("code", 0);
            envelope.addProperty("message", "成功");
            envelope.add("data", gson.toJsonTree(data));
        } catch (ApiHandler.Refusal r) {
            envelope.addProperty("code", r.code);
            envelope.addProperty("message", r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            envelope.addProperty("code", 500);
            envelope.addProperty("message", "服务器错误：" + e);
        }
        String json = gson.toJson(envelope).replaceAll("\"/(img|upload)/", "\"" + baseUrl() + "$1/");
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        answered.incrementAndGet();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
