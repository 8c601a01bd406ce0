/* Stand-in for the app's back-end server: its in-memory data. Loaded from the seed file server-seed.json and the
 * seed-*.json files beside it (each job's data): each top-level array becomes a table of records (JSON objects whose
 * field names are those of the app's beans), each top-level object a setting. A record's "daysAgo" becomes a "date"
 * (yyyy-MM-dd) counted back from today, so the seed stays current. The files it serves (the images in img/ beside the
 * seed files, and uploads) are kept by path. Handlers read and write it under the store's lock; tests may inspect or
 * change it. */
package com.britelin.jroommanager.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> settings = new HashMap<>();
    /** Signed-in sessions: token -> userId. */
    public final Map<String, String> sessions = new HashMap<>();
    /** Served files: path (/img/<name>, /upload/<key>.jpg) -> bytes. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** The seed file, then every seed-*.json beside it (each job's data), in name order. */
    public static Store load() throws IOException {
        Store store = new Store();
        store.merge("server-seed.json");
        try {
            File dir = new File(Store.class.getResource("/server-seed.json").toURI()).getParentFile();
            String[] more = dir.list((d, name) -> name.startsWith("seed-") && name.endsWith(".json"));
            Arrays.sort(more);
            for (String name : more) store.merge(name);
            for (File f : new File(dir, "img").listFiles()) store.files.put("/img/" + f.getName(), Files.readAllBytes(f.toPath()));
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        return store;
    }

    /** Adds a seed file from the class path: its arrays to the tables of the same name, its objects as settings. */
    public synchronized void merge(String resource) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/" + resource)) {
            if (in == null) throw new IOException(resource + " is not on the class path");
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                if (e.getValue().isJsonObject()) settings.put(e.getKey(), e.getValue().getAsJsonObject());
                if (!e.getValue().isJsonArray()) continue;
                List<JsonObject> table = table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    JsonObject record = row.getAsJsonObject();
                    JsonElement days = record.remove("daysAgo");
                    if (days != null) record.addProperty("date", LocalDate.now().minusDays(days.getAsInt()).toString());
                    table.add(record);
                }
            }
        }
    }

    /** The records of a table (created empty when new). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first record of the table whose field equals value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonObject r : table(table)) {
            if (value != null && value.equals(ApiHandler.str(r, field))) return r;
        }
        return null;
    }

    /** A setting (a top-level object of the seed), or an empty object. */
    public synchronized JsonObject setting(String name) {
        JsonObject s = settings.get(name);
        return s == null ? new JsonObject() : s;
    }
}
