/*
 * Stand-in for the bank's server (stubs/bank-server), not the real one: small JSON and date helpers
 * used by the stand-in's handlers.
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lenient JSON access and date helpers. parse turns blank text, or text that parses to something
 * other than an object, into an empty object. obj builds an object from alternating key and value
 * arguments and drops an odd trailing key. The getters return a default instead of throwing when a
 * field is missing, JSON null or malformed, and read numeric strings too, so "12.9" gives 12. date
 * accepts dd.MM.yyyy, yyyy-MM-dd or yyyyMMdd and gives null otherwise; the formatters turn a null
 * date into an empty string.
 */
final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd.MM.yyyy", Locale.US);
    static final DateTimeFormatter ISO_DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    static final DateTimeFormatter DMY_HMS = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss", Locale.US);

    private Json() {
    }

    static JsonObject parse(String text) {
        if (text == null || text.isBlank()) return new JsonObject();
        JsonElement e = JsonParser.parseString(text);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) o.add(key, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(key, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(key, (Number) v);
        else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
        else o.addProperty(key, v.toString());
    }

    static JsonObject o(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray a(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a(o, key)) if (e.isJsonObject()) l.add(e.getAsJsonObject());
        return l;
    }

    static boolean has(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull();
    }

    /** The value as the app's String.format("%s") renders it: a missing or null field gives "null". */
    static String fmt(JsonObject o, String key) {
        if (!has(o, key)) return "null";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String s(JsonObject o, String key) {
        return s(o, key, "");
    }

    static String s(JsonObject o, String key, String def) {
        if (!has(o, key)) return def;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String key) {
        return l(o, key, 0);
    }

    static long l(JsonObject o, String key, long def) {
        if (!has(o, key)) return def;
        try {
            JsonPrimitive p = o.getAsJsonPrimitive(key);
            if (p.isNumber()) return p.getAsNumber().longValue();
            String t = p.getAsString().trim();
            if (t.isEmpty()) return def;
            return t.contains(".") ? (long) Double.parseDouble(t) : Long.parseLong(t);
        } catch (RuntimeException e) {
            return def;
        }
    }

    static int i(JsonObject o, String key) {
        return (int) l(o, key, 0);
    }

    static double d(JsonObject o, String key) {
        if (!has(o, key)) return 0;
        try {
            return o.getAsJsonPrimitive(key).getAsDouble();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String key) {
        if (!has(o, key)) return false;
        JsonPrimitive p = o.getAsJsonPrimitive(key);
        return p.isBoolean() ? p.getAsBoolean() : "1".equals(p.getAsString()) || "true".equalsIgnoreCase(p.getAsString());
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    // Dates: the app sends dd.MM.yyyy, yyyy-MM-dd, yyyy-MM-ddTHH:mm:ss[...] or dd.MM.yyyy HH:mm:ss.
    static LocalDate date(String text) {
        if (text == null) return null;
        String t = text.trim();
        try {
            if (t.matches("\\d{2}\\.\\d{2}\\.\\d{4}.*")) return LocalDate.parse(t.substring(0, 10), DMY);
            if (t.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(t.substring(0, 10));
            if (t.matches("\\d{8}")) return LocalDate.parse(t.substring(0, 4) + "-" + t.substring(4, 6) + "-" + t.substring(6));
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    static LocalDate daysAgo(long n) {
        return LocalDate.now().minusDays(n);
    }

    static String dmy(LocalDate d) {
        return d == null ? "" : d.format(DMY);
    }

    static String iso(LocalDate d) {
        return d == null ? "" : d.atStartOfDay().format(ISO_DT);
    }

    static String nowDmyHms() {
        return LocalDateTime.now().format(DMY_HMS);
    }
}
