/*
 * Stand-in for the app's backend (not available here): read-only content endpoints (banners,
 * articles, campuses, dictionaries, the area tree, the app version).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Route;

import static stubserver.StubServer.pick;
import static stubserver.StubServer.str;

/** Banners, articles, campuses, dictionaries, areas and the version check. */
final class InfoApi {

    private static final String[] ARTICLE = {"articleId", "articleTitle", "articlePic", "keyWord", "articleSource", "createDate"};

    private final StubServer s;

    InfoApi(StubServer s) {
        this.s = s;
    }

    void register(Map<String, Route> r) {
        r.put("GET admin/app/ad/info/data", q -> orEmpty(s.seed.getAsJsonObject("ads").get(q.need("spaceCode"))));
        r.put("GET admin/app/ad/top/article", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : articles(null)) if ("1".equals(str(a, "topFlag"))) out.add(pick(a, ARTICLE));
            return out;
        });
        r.put("GET admin/app/ad/lately/article", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : articles(null)) if (out.size() < 5) out.add(pick(a, ARTICLE));
            return out;
        });
        r.put("GET admin/app/ad/article/page", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : articles(q.opt("atticleType"))) out.add(pick(a, "articleId", "articleTitle", "articlePic", "createDate"));
            return StubServer.page(out, q.num("current", 1), q.num("size", 10));
        });
        r.put("GET admin/app/ad/article/*", q -> {
            for (JsonObject a : articles(null)) {
                if (q.tail().equals(str(a, "articleId"))) {
                    JsonObject o = pick(a, ARTICLE);
                    o.add("articleContent", a.get("articleContent"));
                    return o;
                }
            }
            return new JsonObject();
        });

        r.put("GET admin/app/school/host", q -> s.seed.get("host"));
        r.put("GET admin/app/school/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("schools")) {
                JsonObject c = e.getAsJsonObject();
                if (q.opt("schoolName") == null || str(c, "schoolName").contains(q.opt("schoolName"))) out.add(school(c, 0));
            }
            return out;
        });
        r.put("GET admin/app/school/mindistance", q -> {
            double lon = Double.parseDouble(q.need("longitude")), lat = Double.parseDouble(q.need("latitude"));
            JsonObject best = null;
            double min = Double.MAX_VALUE;
            for (JsonElement e : s.seed.getAsJsonArray("schools")) {
                JsonObject c = e.getAsJsonObject();
                double d = km(lat, lon, c.get("latitude").getAsDouble(), c.get("longitude").getAsDouble());
                if (d < min) {
                    min = d;
                    best = c;
                }
            }
            return school(best, Math.round(min * 100) / 100.0);
        });

        r.put("GET admin/api/item", q -> orEmpty(s.seed.getAsJsonObject("dict").get(q.need("type"))));
        r.put("GET admin/app/sys/area/tree", q -> tree(s.seed.getAsJsonArray("areas"), q.num("level", 3)));
        r.put("GET apk/version", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("android", s.androidVersion);
            o.add("iOS", s.seed.getAsJsonObject("appVersion").get("iOS"));
            return s.unwrapped(o);
        });
    }

    private static JsonElement orEmpty(JsonElement e) {
        return e == null ? new JsonArray() : e;
    }

    /** Articles of a type (null = all), newest first. */
    private List<JsonObject> articles(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (type == null || type.equals(str(a, "atticleType"))) out.add(a);
        }
        out.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
        return out;
    }

    private static JsonObject school(JsonObject c, double distance) {
        JsonObject o = pick(c, "schoolId", "schoolName", "latitude", "longitude");
        o.addProperty("distance", distance);
        return o;
    }

    /** Great-circle distance in km. */
    private static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The area tree cut to {@code level} levels; every node keeps a (possibly empty) sysAreaTrres list. */
    private static JsonArray tree(JsonArray nodes, int level) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject a = pick(e.getAsJsonObject(), "areaId", "areaName");
            a.add("sysAreaTrres", level > 1 ? tree(e.getAsJsonObject().getAsJsonArray("sysAreaTrres"), level - 1) : new JsonArray());
            out.add(a);
        }
        return out;
    }
}
