// Stand-in for the app's back end (the real server can't be had here): small JSON helpers shared by
// the route families (string reads, object building, the {"status","message","data"} answers).
package com.app.bims.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

final class J {
    private J() {
    }

    /** The field as a string; "" when missing or null; arrays and objects as JSON text. */
    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The first non-empty of several keys. */
    static String any(JsonObject o, String... keys) {
        for (String k : keys) {
            String v = s(o, k);
            if (!v.isEmpty()) return v;
        }
        return "";
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k).replace(",", "").replace("$", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format(java.util.Locale.US, "%.2f", d);
    }

    /** A list sent as a JSON array, as JSON text inside a string, or as a comma string. */
    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return new JsonArray();
        if (e.isJsonArray()) return e.getAsJsonArray();
        if (e.isJsonPrimitive()) {
            String t = e.getAsString().trim();
            if (t.startsWith("[")) {
                try {
                    return JsonParser.parseString(t).getAsJsonArray();
                } catch (RuntimeException ignored) {
                }
            }
            JsonArray a = new JsonArray();
            for (String x : csv(t)) a.add(x);
            return a;
        }
        return new JsonArray();
    }

    static List<String> csv(String t) {
        List<String> out = new ArrayList<>();
        for (String x : t.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
            if (!x.trim().isEmpty()) out.add(x.trim());
        }
        return out;
    }

    /** Element i of a parallel list as a string ("" when absent). */
    static String at(JsonArray a, int i) {
        if (i >= a.size() || a.get(i).isJsonNull()) return "";
        JsonElement e = a.get(i);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Builds an object from key/value pairs; values are strings (others via toString) or JSON. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, String.valueOf(v));
    }

    static JsonArray list(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static JsonArray strings(Collection<String> items) {
        JsonArray a = new JsonArray();
        for (String e : items) a.add(e);
        return a;
    }

    /** Copies the named fields (as strings, "" when missing). */
    static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(src, k));
        return o;
    }

    /** Copies every field of src present in the request body into dst. */
    static void merge(JsonObject dst, JsonObject src, String... keys) {
        for (String k : keys) if (src.has(k) && !src.get(k).isJsonNull()) dst.add(k, src.get(k).deepCopy());
    }

    static void mergeAll(JsonObject dst, JsonObject src) {
        for (Map.Entry<String, JsonElement> e : src.entrySet()) if (!e.getValue().isJsonNull()) dst.add(e.getKey(), e.getValue().deepCopy());
    }

    static JsonObject ok(String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("status", true);
        r.addProperty("message", message);
        if (data != null) r.add("data", data);
        return r;
    }

    static JsonObject ok(String message) {
        return ok(message, new JsonObject());
    }

    static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", false);
        r.addProperty("message", message);
        r.add("data", new JsonObject());
        return r;
    }
}
