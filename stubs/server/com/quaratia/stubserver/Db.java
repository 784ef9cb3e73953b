package com.quaratia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN server's store (not the real service): data.json as read at start, and the in-memory
 * state that the app's calls write. Helpers build the replies' envelope (ResCode, ResMsg).
 */
final class Db {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final String BASE = "http://api.example:8068";

    static JsonObject data;
    /** Users by appuserid; households are one person's record in one home (householdid). */
    static Map<String, JsonObject> users;
    static List<JsonObject> households;
    static Map<String, String> tokens;
    static Map<String, String[]> smsCodes;
    static Map<String, byte[]> uploads;
    static List<JsonObject> accessLogs;
    static List<JsonObject> visitors;
    static List<JsonObject> onePasswords;
    static List<JsonObject> calls;
    static List<JsonObject> feedback;
    static List<JsonObject> activities;
    static List<JsonObject> votes;
    static Map<String, String> ballots;
    static List<JsonObject> messages;
    static List<JsonObject> offers;
    static List<JsonObject> carts;
    static List<JsonObject> orders;
    static Map<String, String> memberships;
    static Map<String, Integer> counters;
    static List<JsonObject> records;
    static int seq;

    private Db() {
    }

    static void load() {
        File f = new File(System.getProperty("stubserver.data", "stubs/server/data.json"));
        try {
            data = GSON.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("stub server: cannot read " + f.getAbsolutePath(), e);
        }
        users = new HashMap<>();
        for (JsonObject u : list("users")) users.put(s(u, "appuserid"), u.deepCopy());
        households = copy(list("households"));
        activities = copy(list("activities"));
        votes = copy(list("votes"));
        feedback = copy(list("feedback"));
        tokens = new HashMap<>();
        smsCodes = new HashMap<>();
        uploads = new java.util.concurrent.ConcurrentHashMap<>();
        ballots = new HashMap<>();
        memberships = new HashMap<>();
        counters = new HashMap<>();
        accessLogs = new ArrayList<>();
        visitors = new ArrayList<>();
        onePasswords = new ArrayList<>();
        calls = new ArrayList<>();
        messages = new ArrayList<>();
        offers = new ArrayList<>();
        carts = new ArrayList<>();
        orders = new ArrayList<>();
        records = new ArrayList<>();
        seq = 100;
    }

    /** The objects of a top-level array of data.json (read-only: copy before changing). */
    static List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = data.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsJsonObject());
        }
        return out;
    }

    static List<JsonObject> copy(List<JsonObject> src) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : src) out.add(o.deepCopy());
        return out;
    }

    static String id(String prefix) {
        return prefix + (++seq);
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RANDOM.nextInt(10));
        return b.toString();
    }

    static String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", RANDOM.nextInt(256)));
        return b.toString();
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    /** "2024-6-1" or "2024-06-01 08:00" as "2024-06-01"; other text unchanged. */
    static String day(String d) {
        String[] p = d.trim().split("[- :T]");
        return p.length < 3 || !d.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*") ? d : String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    /** The date-time form the neighbourhood screens parse: 2024-06-01T10:00:00. */
    static String isoNow() {
        return now().replace(' ', 'T');
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return new JsonPrimitive("");
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = o("ResCode", 0, "ResMsg", "成功");
        for (Map.Entry<String, JsonElement> e : o(kv).entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonObject err(int code, String msg) {
        return o("ResCode", code, "ResMsg", msg);
    }

    /** ResCode 1 with the message when a required parameter is empty, else null. */
    static JsonObject need(StubServer.Req r, String... names) {
        for (String n : names) {
            if (r.get(n).isEmpty()) return err(1, "缺少参数: " + n);
        }
        return null;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        String v = s(o, k);
        return v.isEmpty() ? 0 : (int) Double.parseDouble(v);
    }

    /** The given fields of o (absent ones as ""). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, o.has(k) && !o.get(k).isJsonNull() ? o.get(k) : new JsonPrimitive(""));
        return out;
    }

    static JsonObject find(Collection<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (!value.isEmpty() && value.equals(s(o, key))) return o;
        }
        return null;
    }

    static List<JsonObject> where(Collection<JsonObject> list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) {
            if (value.equals(s(o, key))) out.add(o);
        }
        return out;
    }

    static JsonArray arr(Collection<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    static JsonObject userByTel(String tel) {
        return find(users.values(), "tel", tel);
    }

    /** Stores an uploaded file and gives the URL the server serves it under. */
    static String store(byte[] bytes, String fileName) {
        String ext = fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg";
        String name = id("f") + ext;
        uploads.put(name, bytes);
        return BASE + "/upload/" + name;
    }

    static int count(String name) {
        int n = counters.getOrDefault(name, 0) + 1;
        counters.put(name, n);
        return n;
    }

    /** Great-circle distance in metres; -1 when a coordinate is missing. */
    static long metres(String lng1, String lat1, String lng2, String lat2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double h = Math.pow(Math.sin((a2 - a1) / 2), 2) + Math.cos(a1) * Math.cos(a2) * Math.pow(Math.sin(dl / 2), 2);
            return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
        } catch (RuntimeException e) {
            return -1;
        }
    }
}
