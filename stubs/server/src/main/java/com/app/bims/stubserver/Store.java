// Stand-in for the app's back end (the real server can't be had here): the in-memory store.
// Collections of JSON objects keyed by id, filled from seed.json at start; every route reads and
// writes here. Seed strings "@today", "@today+N" or "@today-N" (optionally followed by " HH:mm:ss")
// become dates relative to the start day.
package com.app.bims.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /** Id key of each collection; collections not named here use "id". */
    private static final Map<String, String> ID_KEYS = new HashMap<>();

    static {
        String[] pairs = {"companies", "company_id", "users", "user_id", "inspections", "inspection_id",
                "order_forms", "order_form_id", "properties", "property_id", "contact_notes", "contact_note_id",
                "tasks", "task_id", "templates", "template_id", "questions", "template_layout_id",
                "options", "input_id", "narrative_categories", "category_id", "narratives", "comment_id",
                "asset_categories", "category_id", "asset_fields", "field_id", "asset_field_options", "input_id",
                "custom_questions", "template_layout_id", "lsp_custom_fields", "field_id",
                "property_info", "inspection_id", "inspection_info", "inspection_id", "address_info", "inspection_id",
                "invoices", "inspection_id", "report_settings", "inspection_id", "layouts", "inspection_id",
                "task_statuses", "status_id", "answers", "key", "attachment_types", "type_id"};
        for (int i = 0; i < pairs.length; i += 2) ID_KEYS.put(pairs[i], pairs[i + 1]);
    }

    private final Map<String, LinkedHashMap<String, JsonObject>> tables = new HashMap<>();
    /** Seed entries that are objects, not lists (countries, states, drop-downs, app version, ...). */
    final JsonObject config = new JsonObject();
    final LocalDate today = LocalDate.now();
    private long seq = 1000;

    Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonElement v = resolveDates(e.getValue());
            if (v.isJsonArray()) {
                for (JsonElement row : v.getAsJsonArray()) put(e.getKey(), row.getAsJsonObject());
            } else {
                config.add(e.getKey(), v);
            }
        }
        for (Map<String, JsonObject> t : tables.values()) {
            for (JsonObject row : t.values()) {
                for (Map.Entry<String, JsonElement> f : row.entrySet()) {
                    if (f.getKey().endsWith("id") && f.getValue().isJsonPrimitive()) {
                        try {
                            seq = Math.max(seq, Long.parseLong(f.getValue().getAsString()));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
        }
    }

    static Store fromResource() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not on the class path");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String idKey(String table) {
        return ID_KEYS.getOrDefault(table, "id");
    }

    synchronized String newId() {
        return String.valueOf(++seq);
    }

    LinkedHashMap<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    List<JsonObject> all(String name) {
        return new ArrayList<>(table(name).values());
    }

    List<JsonObject> find(String name, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(name).values()) if (p.test(o)) out.add(o);
        return out;
    }

    /** Rows whose fields equal the given key/value pairs (compared as strings). */
    List<JsonObject> where(String name, String... kv) {
        return find(name, o -> {
            for (int i = 0; i < kv.length; i += 2) if (!J.s(o, kv[i]).equals(kv[i + 1])) return false;
            return true;
        });
    }

    JsonObject get(String name, String id) {
        return id == null ? null : table(name).get(id);
    }

    /** Stores the row under its id, giving it a new id when it has none. */
    JsonObject put(String name, JsonObject row) {
        String key = idKey(name);
        String id = J.s(row, key);
        if (id.isEmpty() || id.equals("0")) {
            id = newId();
            row.addProperty(key, id);
        }
        table(name).put(id, row);
        return row;
    }

    JsonObject remove(String name, String id) {
        return table(name).remove(id);
    }

    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    static String sha256(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** SHA-1 hex of the ISO-8859-1 bytes, the form the app compares its offline password with. */
    static String sha1(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] d) {
        StringBuilder sb = new StringBuilder();
        for (byte b : d) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private JsonElement resolveDates(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) o.add(f.getKey(), resolveDates(f.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(resolveDates(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("@today")) {
            String s = e.getAsString().substring(6);
            String time = null;
            int sp = s.indexOf(' ');
            if (sp >= 0) {
                time = s.substring(sp + 1);
                s = s.substring(0, sp);
            }
            LocalDate d = today.plusDays(s.isEmpty() ? 0 : Long.parseLong(s.startsWith("+") ? s.substring(1) : s));
            return new JsonPrimitive(time == null ? d.format(DATE) : d.format(DATE) + " " + time);
        }
        return e;
    }
}
