// Stand-in for the app's back end (the real server can't be had here): one parsed request.
// Accepts the envelopes the app sends: {"json":{"name","body"}}, {"json":"<text>"}, {"name","body"}
// (ChangeLayoutImageStatus), an empty body or a GET, and multipart/form-data with a "json" part
// holding {"name","body"[,"caption"]} next to file parts (saved by the server, kept as URLs).
package com.app.bims.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    interface FileSaver {
        String save(byte[] data, String fileName);
    }

    final String name;
    /** Scheme, host and port the client used, e.g. http://127.0.0.1:8080 (for file URLs). */
    final String base;
    /** The whole envelope (name, body and extra envelope-level fields such as caption). */
    JsonObject env = new JsonObject();
    JsonObject body = new JsonObject();
    /** Uploaded files in arrival order: part name -> URL of the stored copy. */
    final Map<String, String> files = new LinkedHashMap<>();
    /** Text form fields other than "json". */
    final Map<String, String> fields = new LinkedHashMap<>();

    Req(String name, String base) {
        this.name = name;
        this.base = base;
    }

    static Req parse(String name, String base, String contentType, byte[] data, FileSaver saver) {
        Req r = new Req(name, base);
        String ct = contentType == null ? "" : contentType;
        if (ct.toLowerCase().startsWith("multipart/")) {
            String boundary = param(ct, "boundary");
            for (Part p : multipart(data, boundary)) {
                if (p.fileName != null) {
                    if (p.data.length > 0 || !p.fileName.isEmpty()) r.files.put(p.name, saver.save(p.data, p.fileName));
                } else if (p.name.equals("json")) {
                    r.envelope(new String(p.data, StandardCharsets.UTF_8));
                } else {
                    r.fields.put(p.name, new String(p.data, StandardCharsets.UTF_8));
                }
            }
        } else if (data.length > 0) {
            String text = new String(data, StandardCharsets.UTF_8);
            if (ct.toLowerCase().startsWith("application/x-www-form-urlencoded") && text.startsWith("json=")) {
                text = URLDecoder.decode(text.substring(5), StandardCharsets.UTF_8);
            }
            r.envelope(text);
        }
        return r;
    }

    private void envelope(String text) {
        if (text.isBlank()) return;
        JsonElement top = JsonParser.parseString(text);
        if (!top.isJsonObject()) return;
        JsonObject o = top.getAsJsonObject();
        if (o.has("json")) {
            JsonElement j = o.get("json");
            if (j.isJsonPrimitive()) j = JsonParser.parseString(j.getAsString());
            if (j.isJsonObject()) o = j.getAsJsonObject();
        }
        env = o;
        JsonElement b = o.get("body");
        if (b != null && b.isJsonPrimitive() && b.getAsString().trim().startsWith("{")) b = JsonParser.parseString(b.getAsString());
        if (b != null && b.isJsonObject()) body = b.getAsJsonObject();
        else if (!o.has("name") && !o.has("body")) body = o; // a bare body
    }

    String s(String k) {
        return J.s(body, k);
    }

    boolean has(String k) {
        return body.has(k) && !body.get(k).isJsonNull();
    }

    JsonArray arr(String k) {
        return J.arr(body, k);
    }

    List<String> csv(String k) {
        JsonArray a = arr(k);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.size(); i++) if (!J.at(a, i).isEmpty()) out.add(J.at(a, i));
        return out;
    }

    /** Files whose part name is prefix[i], in index order, as index -> URL. */
    Map<Integer, String> indexedFiles(String prefix) {
        Map<Integer, String> out = new java.util.TreeMap<>();
        for (Map.Entry<String, String> e : files.entrySet()) {
            String n = e.getKey();
            if (n.startsWith(prefix + "[") && n.endsWith("]")) {
                try {
                    out.put(Integer.parseInt(n.substring(prefix.length() + 1, n.length() - 1)), e.getValue());
                } catch (NumberFormatException ex) {
                    out.put(out.size(), e.getValue());
                }
            }
        }
        return out;
    }

    // ---- multipart/form-data ----

    private static final class Part {
        String name = "";
        String fileName;
        byte[] data;
    }

    private static String param(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith(key + "=")) {
                String v = p.substring(key.length() + 1).trim();
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static List<Part> multipart(byte[] data, String boundary) {
        List<Part> parts = new ArrayList<>();
        if (boundary == null) return parts;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            start += 2;
            int next = indexOf(data, delim, start);
            if (next < 0) break;
            int hdrEnd = indexOf(data, crlf2, start);
            if (hdrEnd < 0 || hdrEnd > next) break;
            Part p = new Part();
            for (String line : new String(data, start, hdrEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    String n = param(line.substring(20), "name");
                    p.name = n == null ? "" : n;
                    String f = param(line.substring(20), "filename");
                    if (f != null) p.fileName = URLDecoder.decode(f, StandardCharsets.UTF_8);
                }
            }
            p.data = Arrays.copyOfRange(data, hdrEnd + 4, Math.max(hdrEnd + 4, next - 2));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}
