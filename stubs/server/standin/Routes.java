// Stand-in server for the tests and the start command (org.galvovel.gifdtn.Start, see README), not the real
// servers: the routes of StandInServer and the work they do on the data in stubs/data. Hidden addresses are
// routed by the literal exactly as the app's code holds it (never decoded): each request URL's prefixes are
// encoded as Base64 and as reversed Base64 and the longest one equal to a key wins.
package standin;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Routes {

    /** Made-up hosts of the stand-in's own data links. */
    static final String MEDIA_BASE = "https://media.example/";

    /**
     * Hidden addresses, keyed by the literal exactly as the app holds it. The three feed literals are told
     * apart by the language the app's code picks each one for (DateUtils.loadCommemoration, NewMain,
     * MainActivity.loadMainList).
     */
    private static final Map<String, String[]> HIDDEN = new HashMap<>();

    static {
        // category / commemoration / main-list feed, one literal per language
        HIDDEN.put("u92cq5ychlmcvdWZ0F2QvMnZpdGMyUSZ0l2buBjMlUGZyFGdwITJhlGRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa",
                new String[]{StandInServer.CATEGORIES, "pt"});
        HIDDEN.put("u92cq5yZlRXYj9CazlmbhB3UvAjMwITLORFRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa",
                new String[]{StandInServer.CATEGORIES, "es"});
        HIDDEN.put("u92cq5yZlRXYj9CazlGbn5WRvAjMwITLORFRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa",
                new String[]{StandInServer.CATEGORIES, "en"});
        // tops (AppConstants.ENCODED_VALUE_1; NewMain), called with "lang=xx" appended
        HIDDEN.put("=8DcoBnLzB3bUR3cpx2LwhGcvMnZpdGMyUSZ0l2buBjMlUGZyFGdwITJhlGRvQWdvx2YvoXe45SZslmYv1GZp9mck9yL6MHc0RHa",
                new String[]{StandInServer.TOPS, null});
        // view/share counter (AppConstants.ENCODED_BASE64_VALUE; helpers.ActionTracker)
        HIDDEN.put("aHR0cHM6Ly9kaWFsaW5kby5jb20vY2xvdWQvRGlhJTIwdGFyZGUlMjBub2l0ZSUyMGdpZnMvcGhwL2VkaXRWaWV3LnBocD8=",
                new String[]{StandInServer.COUNTER, null});
        // community creations list and votes (ApiService.fetchUsers / updateLikeStatus)
        HIDDEN.put("aHR0cHM6Ly9kaWFsaW5kby5jb20vY2xvdWQvRGlhJTIwdGFyZGUlMjBub2l0ZSUyMGdpZnMvcGhwL2xpc3RVc2VyU2VudC5waHA/bGFuZz0=",
                new String[]{StandInServer.CREATIONS, null});
        HIDDEN.put("aHR0cHM6Ly9kaWFsaW5kby5jb20vY2xvdWQvRGlhJTIwdGFyZGUlMjBub2l0ZSUyMGdpZnMvcGhwL2VkaXRMaWtlLnBocA==",
                new String[]{StandInServer.VOTES, null});
        // ad-removal activation (MainActivity.activateUrlEncoded / increaseUrlEncoded)
        HIDDEN.put("aHR0cHM6Ly9kaWFsaW5kby5jb20vZHRuYWN0aXZhdGUvRHRuU2VhcmNoLnBocD8=",
                new String[]{StandInServer.ACTIVATE, null});
        HIDDEN.put("aHR0cHM6Ly9kaWFsaW5kby5jb20vZHRuYWN0aXZhdGUvRHRuSW5jcmVhc2UucGhwP2J1c2NhPQ==",
                new String[]{StandInServer.INCREASE, null});
    }

    private static final String[] SIZES = {"original", "large2x", "large", "medium", "small", "portrait", "landscape", "tiny"};
    private static final String[] TABLES = {"categories", "tops", "creations", "apps", "partners", "photos"};

    private final Path dir;
    private final Map<String, JSONArray> tables = new HashMap<>();
    private final Set<String> failing = new HashSet<>();
    private final Map<String, Integer> hits = new HashMap<>();
    /** code -> device that first asked for it; the count of accepted friends stays 0. */
    private final Map<String, String> codes = new HashMap<>();
    final String apiKey = "sk-standin-" + UUID.randomUUID().toString().replace("-", "");
    private int chats;

    Routes(Path dir) throws IOException {
        this.dir = dir;
        load();
    }

    // ---- state ----

    private void load() throws IOException {
        for (String t : TABLES) {
            String text = new String(Files.readAllBytes(dir.resolve(t + ".json")), StandardCharsets.UTF_8);
            try {
                tables.put(t, new JSONArray(text));
            } catch (JSONException e) {
                throw new IOException(t + ".json: " + e.getMessage(), e);
            }
        }
    }

    synchronized void reset() {
        try {
            load();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        failing.clear();
        hits.clear();
        codes.clear();
    }

    synchronized void fail(String route, boolean on) {
        if (on) {
            failing.add(route);
        } else {
            failing.remove(route);
        }
    }

    synchronized int hits(String route) {
        return hits.getOrDefault(route, 0);
    }

    synchronized void edit(String table, Consumer<JSONArray> change) {
        JSONArray t = tables.get(table);
        if (t == null) {
            throw new IllegalArgumentException("no table " + table);
        }
        change.accept(t);
    }

    synchronized int count(String link, String field) {
        int n = 0;
        for (JSONObject o : objects("tops")) {
            if (link.equals(o.optString("link"))) {
                n += o.optInt(field, 0);
            }
        }
        return n;
    }

    synchronized int[] votes(int id) {
        for (JSONObject o : objects("creations")) {
            if (o.optInt("id", -1) == id) {
                return new int[]{o.optInt("liked"), o.optInt("desliked"), o.optInt("denuncia")};
            }
        }
        return null;
    }

    private List<JSONObject> objects(String table) {
        JSONArray a = tables.get(table);
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) {
            JSONObject o = a.optJSONObject(i);
            if (o != null) {
                out.add(o);
            }
        }
        return out;
    }

    // ---- routing ----

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, Object json) {
            return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        String reason() {
            switch (status) {
                case 200: return "OK";
                case 400: return "Bad Request";
                case 401: return "Unauthorized";
                case 403: return "Forbidden";
                case 404: return "Not Found";
                case 405: return "Method Not Allowed";
                case 503: return "Service Unavailable";
                default: return "Status";
            }
        }
    }

    /** One request as it arrived: url is scheme://host/path?query byte for byte (ISO-8859-1). */
    static final class Req {
        String method, url, host, path, rest, param;
        Map<String, String> headers;
        byte[] body;
        final Map<String, String> query = new LinkedHashMap<>();

        String q(String name, String fallback) {
            String v = query.get(name);
            return v == null ? fallback : v;
        }
    }

    synchronized Reply handle(String method, String url, Map<String, String> headers, byte[] body) {
        Req r = new Req();
        r.method = method;
        r.url = url;
        r.headers = headers;
        r.body = body;
        String route = hidden(r);
        int q = url.indexOf('?');
        String beforeQuery = q < 0 ? url : url.substring(0, q);
        int scheme = beforeQuery.indexOf("://");
        String hostPath = scheme < 0 ? beforeQuery : beforeQuery.substring(scheme + 3);
        int slash = hostPath.indexOf('/');
        r.host = (slash < 0 ? hostPath : hostPath.substring(0, slash)).toLowerCase(Locale.ROOT);
        r.path = slash < 0 ? "/" : hostPath.substring(slash);
        if (q >= 0) {
            parseQuery(url.substring(q + 1), r.query);
        }
        if (route == null) {
            route = plain(r);
        } else if (r.rest != null) {
            // what the app appended to the literal: parameters, or (increase) the bare code
            String rest = r.rest.startsWith("?") || r.rest.startsWith("&") ? r.rest.substring(1) : r.rest;
            if (rest.contains("=")) {
                parseQuery(rest, r.query);
            }
        }
        if (route == null) {
            route = StandInServer.UNROUTED;
        }
        hits.merge(route, 1, Integer::sum);
        if (route.equals(StandInServer.UNROUTED)) {
            return Reply.text(404, "no stand-in route for this address");
        }
        if (failing.contains(route)) {
            return Reply.json(503, new JSONObject(Map.of("error", "stand-in: " + route + " is set to fail")));
        }
        try {
            return dispatch(route, r);
        } catch (JSONException | RuntimeException e) {
            return Reply.json(400, new JSONObject(Map.of("error", "bad request: " + e.getClass().getSimpleName())));
        }
    }

    /** The longest prefix of the URL whose Base64 or reversed Base64 equals a key; sets r.rest and r.param. */
    private static String hidden(Req r) {
        byte[] bytes = r.url.getBytes(StandardCharsets.ISO_8859_1);
        Base64.Encoder enc = Base64.getEncoder();
        for (int n = bytes.length; n > 0; n--) {
            String b = enc.encodeToString(java.util.Arrays.copyOf(bytes, n));
            String[] hit = HIDDEN.get(b);
            if (hit == null) {
                hit = HIDDEN.get(new StringBuilder(b).reverse().toString());
            }
            if (hit != null) {
                r.rest = new String(bytes, n, bytes.length - n, StandardCharsets.ISO_8859_1);
                r.param = hit[1];
                return hit[0];
            }
        }
        return null;
    }

    /** Plain addresses: the app's placeholders and the stand-in's own data links, by host and path. */
    private static String plain(Req r) {
        String h = r.host, p = r.path;
        switch (h) {
            case "media.example":
                if (p.startsWith("/img/")) return StandInServer.MEDIA;
                if (p.startsWith("/lists/")) return StandInServer.LISTS;
                if (p.startsWith("/menus/")) return StandInServer.MENUS;
                return null;
            case "files.example":
                if (p.equals("/apps.json")) return StandInServer.APPS;
                if (p.equals("/cloud/Dia%20tarde%20noite%20gifs/Imagens/512.webp")) {
                    r.param = "teal-icon.png";
                    return StandInServer.MEDIA;
                }
                // the AI key server: the code gives no address; the editor uses a files.example placeholder
                String last = p.substring(p.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
                return last.contains("key") ? StandInServer.KEY : null;
            case "storage.example":
                return p.equals("/partners.json") ? StandInServer.PARTNERS : null;
            case "onedrive.live.com":
                return p.equals("/download") ? StandInServer.ONEDRIVE : null;
            case "storage.googleapis.com":
                return p.equals("/your-project-id.appspot.com/Parceiros%20json/Parceiros.json") ? StandInServer.CLOUD_STORAGE : null;
            case "api.pexels.com":
                return p.equals("/v1/search") ? StandInServer.PHOTOS : null;
            case "api.openai.com":
                return p.equals("/v1/chat/completions") ? StandInServer.CHAT : null;
            case "policy.example":
                return p.equals("/privacy") ? StandInServer.PRIVACY : null;
            default:
                return null;
        }
    }

    private Reply dispatch(String route, Req r) throws JSONException {
        switch (route) {
            case StandInServer.CATEGORIES: return categories(r.q("lang", r.param));
            case StandInServer.LISTS: return list(r.path);
            case StandInServer.MENUS: return menu(r.path);
            case StandInServer.MEDIA: return media(r.param != null ? r.param : r.path.substring("/img/".length()));
            case StandInServer.TOPS: return tops(r.query.get("lang"));
            case StandInServer.COUNTER: return counter(r);
            case StandInServer.CREATIONS: return creations(r.q("lang", r.rest));
            case StandInServer.VOTES: return vote(r);
            case StandInServer.ACTIVATE: return activate(r);
            case StandInServer.INCREASE: return increase(r);
            case StandInServer.APPS:
            case StandInServer.ONEDRIVE: return Reply.json(200, tables.get("apps"));
            case StandInServer.PARTNERS:
            case StandInServer.CLOUD_STORAGE: return Reply.json(200, tables.get("partners"));
            case StandInServer.PHOTOS: return photos(r);
            case StandInServer.KEY: return key();
            case StandInServer.CHAT: return chat(r);
            case StandInServer.PRIVACY:
                return new Reply(200, "text/html; charset=utf-8",
                        "<html><body><h1>Privacy</h1><p>Stand-in page.</p></body></html>".getBytes(StandardCharsets.UTF_8));
            default: return Reply.text(404, "no handler");
        }
    }

    // ---- content feeds ----

    private static String img(String name) {
        return MEDIA_BASE + "img/" + name;
    }

    private static String link(JSONObject c) {
        boolean menu = "menu".equals(c.optString("stream"));
        return MEDIA_BASE + (menu ? "menus/" : "lists/") + c.optString("lang") + "/" + c.optString("slug") + ".json";
    }

    /** One feed entry in the keys MainActivity, NewMain and DateUtils read. */
    private static JSONObject entry(JSONObject c) throws JSONException {
        String link = link(c);
        JSONArray imgs = c.optJSONArray("imagens");
        String first = imgs != null && imgs.length() > 0 ? img(imgs.getString(0)) : img("teal-icon.png");
        JSONObject o = new JSONObject();
        o.put("titulo", c.getString("titulo"));
        o.put("genero", link);
        o.put("stream", c.getString("stream"));
        o.put("buscar", c.getString("titulo"));
        o.put("imagem", first);
        o.put("imagemok", first);
        o.put("imagem2021", first);
        o.put("linkok", link);
        o.put("link", link);
        return o;
    }

    /** The feed of one language: categories, weekdays, commemorations and menus. */
    private Reply categories(String lang) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject c : objects("categories")) {
            if (c.optString("lang").equals(lang) && !c.optBoolean("hidden")) {
                out.put(entry(c));
            }
        }
        return Reply.json(200, out);
    }

    private JSONObject category(String path, String prefix) {
        String[] p = path.substring(prefix.length()).split("/");
        if (p.length != 2 || !p[1].endsWith(".json")) {
            return null;
        }
        return find(p[0], p[1].substring(0, p[1].length() - ".json".length()));
    }

    private JSONObject find(String lang, String slug) {
        for (JSONObject c : objects("categories")) {
            if (c.optString("lang").equals(lang) && c.optString("slug").equals(slug)) {
                return c;
            }
        }
        return null;
    }

    /** A category's pictures: [{"titulo", "imagens": [...]}] (read by NetworkUtils and loadImagesByLink). */
    private Reply list(String path) throws JSONException {
        JSONObject c = category(path, "/lists/");
        if (c == null || !"play".equals(c.optString("stream"))) {
            return Reply.text(404, "no such list");
        }
        JSONArray urls = new JSONArray();
        JSONArray imgs = c.optJSONArray("imagens");
        for (int i = 0; imgs != null && i < imgs.length(); i++) {
            urls.put(img(imgs.getString(i)));
        }
        JSONObject o = new JSONObject();
        o.put("titulo", c.getString("titulo"));
        o.put("imagens", urls);
        return Reply.json(200, new JSONArray().put(o));
    }

    /** A sub-menu (stream "menu"): the entries named in "itens", same language. */
    private Reply menu(String path) throws JSONException {
        JSONObject m = category(path, "/menus/");
        if (m == null || !"menu".equals(m.optString("stream"))) {
            return Reply.text(404, "no such menu");
        }
        JSONArray out = new JSONArray();
        JSONArray items = m.optJSONArray("itens");
        for (int i = 0; items != null && i < items.length(); i++) {
            JSONObject c = find(m.optString("lang"), items.getString(i));
            if (c != null) {
                out.put(entry(c));
            }
        }
        return Reply.json(200, out);
    }

    private Reply media(String name) {
        if (name.contains("/") || name.contains("..") || name.isEmpty()) {
            return Reply.text(404, "no such picture");
        }
        Path f = dir.resolve("img").resolve(name);
        if (!Files.isRegularFile(f)) {
            return Reply.text(404, "no such picture");
        }
        try {
            return new Reply(200, name.endsWith(".gif") ? "image/gif" : "image/png", Files.readAllBytes(f));
        } catch (IOException e) {
            return Reply.text(404, "no such picture");
        }
    }

    // ---- counters and tops ----

    /** Tops of a language, most shared first (then most viewed). */
    private Reply tops(String lang) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject o : objects("tops")) {
            if (lang == null || lang.equals(o.optString("lang"))) {
                list.add(o);
            }
        }
        list.sort((a, b) -> a.optInt("shared") != b.optInt("shared") ? Integer.compare(b.optInt("shared"), a.optInt("shared"))
                : Integer.compare(b.optInt("view"), a.optInt("view")));
        return Reply.json(200, new JSONArray(list));
    }

    /** action=view|share, tip=category, lang, link: one more view or share for that picture. */
    private Reply counter(Req r) throws JSONException {
        String link = r.query.get("link"), action = r.query.get("action");
        String lang = r.q("lang", "pt");
        if (link == null || link.isEmpty() || !("view".equals(action) || "share".equals(action))) {
            return Reply.text(400, "link and action=view|share needed");
        }
        JSONObject rec = null;
        for (JSONObject o : objects("tops")) {
            if (link.equals(o.optString("link")) && lang.equals(o.optString("lang"))) {
                rec = o;
            }
        }
        if (rec == null) {
            rec = new JSONObject();
            rec.put("id", String.valueOf(tables.get("tops").length() + 1));
            rec.put("categ", r.q("tip", ""));
            rec.put("link", link);
            rec.put("datas", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()));
            rec.put("view", 0);
            rec.put("shared", 0);
            rec.put("mes", new SimpleDateFormat("MM", Locale.ROOT).format(new Date()));
            rec.put("shared_mes", 0);
            rec.put("lang", lang);
            tables.get("tops").put(rec);
        }
        if ("view".equals(action)) {
            rec.put("view", rec.optInt("view") + 1);
        } else {
            rec.put("shared", rec.optInt("shared") + 1);
            rec.put("shared_mes", rec.optInt("shared_mes") + 1);
        }
        return Reply.text(200, "ok");
    }

    // ---- community creations ----

    private Reply creations(String lang) {
        JSONArray out = new JSONArray();
        for (JSONObject o : objects("creations")) {
            if (lang == null || lang.equals(o.optString("lang"))) {
                out.put(o);
            }
        }
        return Reply.json(200, out);
    }

    /** POST id, like, deslike, denuncia, tokenfb: stores the counts on the item with that id and token. */
    private Reply vote(Req r) {
        if (!"POST".equals(r.method)) {
            return Reply.text(405, "POST only");
        }
        Map<String, String> form = new LinkedHashMap<>();
        parseQuery(new String(r.body, StandardCharsets.ISO_8859_1), form);
        int id;
        try {
            id = Integer.parseInt(form.getOrDefault("id", ""));
        } catch (NumberFormatException e) {
            return Reply.text(200, "null");
        }
        for (JSONObject o : objects("creations")) {
            if (o.optInt("id", -1) == id && o.optString("tokenfb").equals(form.getOrDefault("tokenfb", ""))) {
                try {
                    o.put("liked", Integer.parseInt(form.get("like")));
                    o.put("desliked", Integer.parseInt(form.get("deslike")));
                    o.put("denuncia", Integer.parseInt(form.get("denuncia")));
                } catch (RuntimeException | JSONException e) {
                    return Reply.text(400, "like, deslike and denuncia must be numbers");
                }
                return Reply.text(200, "1");
            }
        }
        return Reply.text(200, "null");
    }

    // ---- ad-removal activation: always refuses ----

    /** code, appname, deviceid: the code's activation count, which never reaches the threshold. */
    private Reply activate(Req r) throws JSONException {
        String code = r.query.get("code");
        if (code == null || code.isEmpty()) {
            return Reply.text(400, "code needed");
        }
        String device = codes.computeIfAbsent(code, c -> r.q("deviceid", ""));
        JSONObject o = new JSONObject();
        o.put("code", code);
        // no friend's code is ever accepted (increase), so the count stays 0, below the 7 that MainActivity needs
        o.put("activecount", 0);
        o.put("deviceid", device);
        return Reply.json(200, new JSONArray().put(o));
    }

    /** A friend's code (appended to the literal): never accepted. */
    private Reply increase(Req r) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("error", "code not accepted");
        return Reply.json(403, new JSONArray().put(o));
    }

    // ---- picture search ----

    /** The words of s, lower case and without accents. */
    private static List<String> words(String s) {
        String folded = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
        List<String> words = new ArrayList<>();
        for (String w : folded.split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty()) {
                words.add(w);
            }
        }
        return words;
    }

    /** query, page, per_page; needs an Authorization header. Photos matching more of the words come first. */
    private Reply photos(Req r) throws JSONException {
        // Any non-empty Authorization header passes here, while the real Pexels API answers 401
        // unless it holds a valid key.
        String auth = r.headers.get("authorization");
        if (auth == null || auth.trim().isEmpty()) {
            return Reply.json(401, new JSONObject(Map.of("error", "Unauthorized")));
        }
        int page = Math.max(1, intOr(r.query.get("page"), 1));
        int perPage = Math.min(80, Math.max(1, intOr(r.query.get("per_page"), 15)));
        String query = r.q("query", "");
        List<String> words = words(query);
        List<JSONObject> found = new ArrayList<>();
        Map<JSONObject, Integer> score = new HashMap<>();
        // Ranking here counts query words found among the alt text's words, with case and accents
        // folded, while real Pexels search ranks by its own relevance. For example, query "Flor
        // azul" against alt "flor, céu azul" scores 2 and comes before an alt holding only "flor",
        // which scores 1. Equal scores go by lower id, and an empty query keeps every photo at
        // score 0.
        for (JSONObject p : objects("photos")) {
            Set<String> tags = new HashSet<>(words(p.optString("alt")));
            int n = 0;
            for (String w : words) {
                if (tags.contains(w)) {
                    n++;
                }
            }
            if (words.isEmpty() || n > 0) {
                found.add(p);
                score.put(p, n);
            }
        }
        found.sort((a, b) -> score.get(a).equals(score.get(b)) ? Integer.compare(a.optInt("id"), b.optInt("id"))
                : Integer.compare(score.get(b), score.get(a)));
        JSONArray photos = new JSONArray();
        for (int i = (page - 1) * perPage; i < found.size() && i < page * perPage; i++) {
            JSONObject p = found.get(i);
            JSONObject src = new JSONObject();
            for (String s : SIZES) {
                // All eight sizes name the same picture, and media reads only the path, so each
                // returns identical bytes, while the real src entries are differently scaled
                // copies.
                src.put(s, img(p.getString("picture")) + "?size=" + s);
            }
            JSONObject o = new JSONObject();
            o.put("id", p.getInt("id"));
            // Every photo is reported here as 96 by 96, while the real API gives each photo's true
            // pixel size.
            o.put("width", 96);
            o.put("height", 96);
            o.put("url", "https://photos.example/photo/" + p.getInt("id"));
            o.put("photographer", p.optString("photographer"));
            o.put("alt", p.optString("alt"));
            o.put("src", src);
            // The real photo object also carries photographer_url, photographer_id, avg_color and
            // liked, none of which is sent here.
            photos.put(o);
        }
        JSONObject out = new JSONObject();
        out.put("page", page);
        out.put("per_page", perPage);
        out.put("total_results", found.size());
        out.put("photos", photos);
        if (page * perPage < found.size()) {
            out.put("next_page", "https://api.pexels.com/v1/search?query=" + query + "&page=" + (page + 1) + "&per_page=" + perPage);
        }
        return Reply.json(200, out);
    }

    private static int intOr(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    // ---- AI text ----

    private Reply key() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("success", true);
        o.put("apikey", apiKey);
        return Reply.json(200, o);
    }

    private static final Pattern QUOTED = Pattern.compile("'([^']*)'");

    /** Refuses any key but the one handed out; answers a short text built from the topic and recipient. */
    private Reply chat(Req r) throws JSONException {
        // Only the apiKey that key() hands out passes here; it is drawn anew for each Routes and
        // reset keeps it, while the real API accepts any live account key.
        if (!("Bearer " + apiKey).equals(r.headers.get("authorization"))) {
            JSONObject err = new JSONObject();
            err.put("message", "Incorrect API key provided.");
            err.put("type", "invalid_request_error");
            err.put("code", "invalid_api_key");
            return Reply.json(401, new JSONObject().put("error", err));
        }
        if (!"POST".equals(r.method)) {
            return Reply.text(405, "POST only");
        }
        JSONObject req = new JSONObject(new String(r.body, StandardCharsets.UTF_8));
        JSONArray messages = req.getJSONArray("messages");
        String prompt = "";
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.getJSONObject(i);
            if ("user".equals(m.optString("role"))) {
                prompt = m.optString("content");
            }
        }
        // No model runs here. The last user message's first single-quoted part becomes the topic,
        // or the whole prompt trimmed if there is none, and the second quoted part becomes the
        // recipient. The opening "Crie" or "Crea " picks Portuguese or Spanish; anything else
        // gives English. For example, "Crie uma mensagem sobre 'Bom dia' para 'mãe'" gives "Para
        // mãe: Bom dia!" followed by two fixed lines.
        Matcher m = QUOTED.matcher(prompt);
        String topic = m.find() ? m.group(1) : prompt.trim();
        String to = m.find() ? m.group(1) : "";
        String text;
        if (prompt.startsWith("Crie")) {
            text = (to.isEmpty() ? "" : "Para " + to + ": ") + topic + "!\n"
                    + "Que a paz e a alegria acompanhem cada passo seu.\n"
                    + "Cada gesto de carinho torna a vida mais bonita.";
        } else if (prompt.startsWith("Crea ")) {
            text = (to.isEmpty() ? "" : "Para " + to + ": ") + "¡" + topic + "!\n"
                    + "Que la paz y la alegría acompañen cada paso tuyo.\n"
                    + "Cada gesto de cariño hace la vida más bonita.";
        } else {
            text = (to.isEmpty() ? "" : "For " + to + ": ") + topic + "!\n"
                    + "May peace and joy go with every step you take.\n"
                    + "Every kind gesture makes life more beautiful.";
        }
        JSONObject message = new JSONObject().put("role", "assistant").put("content", text);
        JSONObject choice = new JSONObject().put("index", 0).put("message", message).put("finish_reason", "stop");
        JSONObject out = new JSONObject();
        out.put("id", "chatcmpl-standin-" + (++chats));
        out.put("object", "chat.completion");
        // The real reply also has a usage block with token counts, which is not sent here.
        out.put("created", System.currentTimeMillis() / 1000);
        out.put("model", req.optString("model", "stand-in"));
        out.put("choices", new JSONArray().put(choice));
        return Reply.json(200, out);
    }

    // ---- helpers ----

    /** a=1&b=2 into map, percent-decoded as UTF-8 ('+' as space). */
    static void parseQuery(String query, Map<String, String> into) {
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            byte[] raw = s.getBytes(StandardCharsets.ISO_8859_1);
            return URLDecoder.decode(new String(raw, StandardCharsets.UTF_8), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return s;
        }
    }
}
