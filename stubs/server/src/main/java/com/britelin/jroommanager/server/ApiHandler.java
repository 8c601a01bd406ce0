/* Stand-in for the app's back-end server: the base of its handlers, one per Retrofit interface in moudle/api. A
 * handler registers its interface's paths; an endpoint reads the Request (query parameters, form fields, JSON body,
 * the userId/token headers) and returns the envelope's data, or throws a Refusal (the envelope's non-zero code and
 * message). Helpers: the signed-in employee, paging, record fields. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ApiHandler {
    /** The code the app reads as an expired session (ResponseSubscriber.CODE_LOGIN_EXPIRED). */
    public static final int LOGIN_EXPIRED = 401;
    /** The code of refused input. */
    public static final int BAD_INPUT = 1;

    protected final Store store;

    protected ApiHandler(Store store) {
        this.store = store;
    }

    /** Puts this handler's endpoints (path -> endpoint) into the router. */
    protected abstract void register(Map<String, Endpoint> routes);

    public interface Endpoint {
        Object answer(Request request);
    }

    public static class Refusal extends RuntimeException {
        public final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its parameters (query and form fields, and the top-level values of a JSON body) and headers. */
    public static class Request {
        private final Map<String, String> params = new HashMap<>();
        public final JsonObject json;
        public final String userId;
        public final String token;
        /** The raw body, and its bytes (an uploaded file is read from these). */
        public final String body;
        public final byte[] bytes;
        /** The server's address: a value naming a file there is read relative (/upload/...), as the store keeps it. */
        private final String base;

        Request(HttpExchange ex, String base) throws IOException {
            this.base = base;
            userId = ex.getRequestHeaders().getFirst("userId");
            token = ex.getRequestHeaders().getFirst("token");
            decode(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            bytes = read(ex.getRequestBody());
            body = new String(bytes, StandardCharsets.UTF_8).replace(base, "/");
            JsonObject parsed = null;
            if (type.contains("x-www-form-urlencoded")) decode(body);
            else if (type.contains("json") && !body.trim().isEmpty()) {
                parsed = JsonParser.parseString(body).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : parsed.entrySet()) {
                    if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                }
            }
            json = parsed == null ? new JsonObject() : parsed;
        }

        private void decode(String pairs) throws UnsupportedEncodingException {
            if (pairs == null || pairs.isEmpty()) return;
            for (String pair : pairs.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8").replace(base, "/"));
            }
        }

        private static byte[] read(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }

        /** The parameter, or null when absent or blank. */
        public String get(String name) {
            String v = params.get(name);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        /** The parameter; refused with the message when absent or blank. */
        public String need(String name, String message) {
            String v = get(name);
            if (v == null) throw new Refusal(BAD_INPUT, message);
            return v;
        }

        /** The parameter as a number, or null when absent; refused when it is not a number. */
        public Integer integer(String name) {
            String v = get(name);
            try {
                return v == null ? null : Integer.valueOf(v);
            } catch (NumberFormatException e) {
                throw new Refusal(BAD_INPUT, "参数格式错误：" + name);
            }
        }
    }

    /** The employee signed in with the request's userId/token headers; refused as an expired session otherwise. */
    protected JsonObject signedIn(Request r) {
        String id = r.token == null ? null : store.sessions.get(r.token);
        JsonObject user = id == null || !id.equals(r.userId) ? null : store.find("employees", "userId", id);
        if (user == null) throw new Refusal(LOGIN_EXPIRED, "登录已过期，请重新登录");
        return user;
    }

    /** Page pageNum (counted from 1) of pageSize items; the whole list when either is not given. */
    protected static <T> List<T> page(List<T> list, Integer pageNum, Integer pageSize) {
        if (pageNum == null || pageSize == null) return list;
        if (pageNum < 1 || pageSize < 1) throw new Refusal(BAD_INPUT, "分页参数错误");
        long from = (long) (pageNum - 1) * pageSize;
        return list.subList((int) Math.min(from, list.size()), (int) Math.min(from + pageSize, list.size()));
    }

    /** The records as a JSON array (e.g. a page of a list). */
    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** A record's field as a string, or null. */
    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A record's field as a number, 0 when absent. */
    static double num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }
}
