// Shared helper of the Firebase stand-ins in stubs/ (Firebase itself is not served here): finds the app's
// Context, keeps each service's data as a JSON file under the app's files dir, turns objects into the plain
// values (Map, List, String, Long, Double, Boolean) that Firebase hands back, and runs callbacks on the
// main thread as Firebase does.
package com.google.firebase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandIn {
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandIn() {
    }

    /** The running Application, taken from the framework's current ActivityThread. */
    public static Context context() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) throw new IllegalStateException("No application is running");
            return (Context) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application context", e);
        }
    }

    /** A folder of the stand-ins under the app's files dir, created when missing. */
    public static File dir(String name) {
        File dir = new File(new File(context().getFilesDir(), "stub_services"), name);
        if (!dir.isDirectory()) dir.mkdirs();
        return dir;
    }

    public static File file(String name) {
        File f = new File(context().getFilesDir(), "stub_services/" + name);
        File parent = f.getParentFile();
        if (parent != null && !parent.isDirectory()) parent.mkdirs();
        return f;
    }

    /** The JSON object kept in the file, or an empty one. */
    public static JsonObject readJson(File f) {
        if (!f.isFile()) return new JsonObject();
        try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            JsonElement e = JsonParser.parseReader(r);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (IOException | RuntimeException e) {
            return new JsonObject();
        }
    }

    public static void writeJson(File f, JsonElement json) throws IOException {
        File tmp = new File(f.getPath() + ".tmp");
        try (Writer w = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            GSON.toJson(json, w);
        }
        if (!tmp.renameTo(f)) throw new IOException("Cannot write " + f);
    }

    /** An object as a JSON tree, the way it is stored. */
    public static JsonElement toJson(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return ((JsonElement) value).deepCopy();
        return GSON.toJsonTree(value);
    }

    /** A stored JSON tree as the plain values Firebase returns: Map, List, String, Long, Double, Boolean. */
    public static Object toPlain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toPlain(entry.getValue()));
            }
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) e) list.add(toPlain(item));
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            BigDecimal d = p.getAsBigDecimal();
            try {
                return d.longValueExact();
            } catch (ArithmeticException notWhole) {
                return d.doubleValue();
            }
        }
        return p.getAsString();
    }

    public static void onMain(Runnable r) {
        MAIN.post(r);
    }

    /**
     * A JSON object kept in a named file of the running app, read once and cached; read again when the app
     * (and so its files dir) is another one, as between test runs in one process.
     */
    public static final class JsonFile {
        private final String name;
        private File file;
        private JsonObject json;

        public JsonFile(String name) {
            this.name = name;
        }

        public synchronized JsonObject get() {
            File current = StandIn.file(name);
            if (!current.equals(file)) {
                file = current;
                json = readJson(current);
            }
            return json;
        }

        public synchronized void save() throws IOException {
            writeJson(file != null ? file : StandIn.file(name), get());
        }
    }
}
