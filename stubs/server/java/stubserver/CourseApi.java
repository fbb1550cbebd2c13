/*
 * Stand-in for the app's backend (not available here): course endpoints (types, lists, pages,
 * detail, plans, ratings, VIP list, the caller's courses, study marks, comments, history, collections).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Order;
import stubserver.StubServer.Req;
import stubserver.StubServer.Route;
import stubserver.StubServer.User;

import static stubserver.StubServer.pick;
import static stubserver.StubServer.str;

/** Course endpoints and the caller's course data. */
final class CourseApi {

    private static final String[] FILTERS = {"courseCity", "courseYear", "taughtWayType", "typeId", "testPoint",
            "classType", "boutiqueFlag", "recommendFlag"};
    private static final String[] COURSE = {"courseId", "courseName", "coverPicUrl", "keyWord", "coursePrice", "buyNum"};

    private final StubServer s;

    CourseApi(StubServer s) {
        this.s = s;
    }

    void register(Map<String, Route> r) {
        r.put("GET admin/app/course/type", q -> s.seed.get("courseTypes"));
        r.put("GET admin/app/course/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : filter(q)) out.add(pick(c, COURSE));
            return out;
        });
        r.put("GET admin/app/course/page", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : filter(q)) out.add(pick(c, "courseId", "courseName", "coverPicUrl", "coursePrice", "buyNum"));
            return StubServer.page(out, q.num("current", 1), q.num("size", 10));
        });
        r.put("GET admin/app/course/detail/*", this::detail);
        r.put("GET admin/app/course/plan/*", q -> plans(q.tail(), null));
        r.put("GET admin/app/course/appraiseCount/*", q -> appraise(q.tail()));
        r.put("GET admin/app/course/viplist", q -> vipList());

        r.put("GET admin/app/my/course/list", q -> {
            User u = q.user();
            List<JsonObject> out = new ArrayList<>();
            for (Order o : s.orders.values()) {
                if (!o.userId.equals(u.id) || !"1".equals(o.status)) continue;
                JsonObject c = s.courses.get(o.courseId);
                JsonObject m = pick(c, "courseId", "courseName", "coverPicUrl", "keyWord", "buyNum", "courseYear", "remark");
                m.addProperty("coursePriceApple", c.get("coursePrice").getAsInt());
                m.addProperty("orderId", o.id);
                m.addProperty("studyRate", studyRate(o));
                out.add(m);
            }
            return out;
        });
        r.put("GET admin/app/my/course/plan", q -> plans(q.need("courseId"), ownOrder(q)));
        r.put("PATCH admin/app/my/course/study", q -> {
            Order o = ownOrder(q);
            String planId = q.need("planId");
            for (JsonElement p : s.courses.get(o.courseId).getAsJsonArray("plans")) {
                if (planId.equals(str(p.getAsJsonObject(), "planId"))) {
                    o.studied.add(planId);
                    return true;
                }
            }
            throw new Fail(200, "课次不存在");
        });
        r.put("POST admin/app/my/course/comment", q -> {
            User u = q.user();
            JsonObject b = q.json().getAsJsonObject();
            Order o = s.paidOrder(u, str(b, "orderId"));
            int score = b.get("score").getAsInt();
            if (!o.courseId.equals(str(b, "courseId")) || score < 1 || score > 5) throw new Fail(400, "评价参数错误");
            JsonObject m = new JsonObject();
            m.addProperty("score", score);
            m.addProperty("custTelephon", u.phone.length() < 7 ? u.phone : u.phone.substring(0, 3) + "****" + u.phone.substring(u.phone.length() - 4));
            m.addProperty("msgTime", StubServer.now());
            m.addProperty("custName", "1".equals(str(b, "anonymFlag")) ? "匿名用户" : u.username);
            m.addProperty("custPic", u.avatar);
            m.addProperty("msgInfo", str(b, "info"));
            s.comments.get(o.courseId).add(0, m);
            return true;
        });
        r.put("GET admin/app/my/course/viewhis", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : q.user().viewed) out.add(pick(s.courses.get(id), "courseId", "courseName", "coverPicUrl"));
            return out;
        });

        r.put("POST admin/app/ad/all/collection", q -> {
            User u = q.user();
            if (!"course".equals(q.opt("type")) || !s.courses.containsKey(q.need("dataId"))) throw new Fail(200, "收藏对象不存在");
            u.collections.add(q.need("dataId"));
            return true;
        });
        r.put("GET admin/app/user/collection/list", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : q.user().collections) {
                JsonObject c = s.courses.get(id), m = new JsonObject();
                m.addProperty("collectionData", id);
                m.add("name", c.get("courseName"));
                m.add("picUrl", c.get("coverPicUrl"));
                m.add("price", c.get("coursePrice"));
                out.add(0, m);
            }
            return StubServer.page(out, q.num("current", 1), q.num("size", 10));
        });
        r.put("POST admin/app/user/cancel/collection", q -> {
            User u = q.user();
            for (JsonElement id : q.json().getAsJsonArray()) u.collections.remove(id.getAsString());
            return true;
        });
    }

    private List<JsonObject> filter(Req q) {
        List<JsonObject> out = new ArrayList<>();
        next:
        for (JsonObject c : s.courses.values()) {
            for (String f : FILTERS) if (q.opt(f) != null && !q.opt(f).equals(str(c, f))) continue next;
            if (q.opt("selMsg") == null || str(c, "courseName").contains(q.opt("selMsg"))) out.add(c);
        }
        return out;
    }

    /** Course detail with the caller's flags; the caller's view history grows. Unknown id = {}. */
    private Object detail(Req q) {
        JsonObject c = s.courses.get(q.tail());
        if (c == null) return new JsonObject();
        User u = q.optUser();
        Order paid = u == null ? null : s.paidOrderOf(u, q.tail());
        JsonObject d = pick(c, "courseId", "courseName", "coverPicUrl", "coursePrice", "buyNum", "courseIntroductionUrl", "teachers");
        d.addProperty("collectionFlag", u != null && u.collections.contains(q.tail()) ? "1" : "0");
        d.addProperty("buyFlag", paid != null ? "1" : "0");
        d.addProperty("orderId", paid == null ? null : paid.id);
        if (u != null) {
            u.viewed.remove(q.tail());
            u.viewed.addFirst(q.tail());
        }
        return d;
    }

    /** The caller's paid order named by orderId, which must be of courseId. */
    private Order ownOrder(Req q) {
        Order o = s.paidOrder(q.user(), q.need("orderId"));
        if (!o.courseId.equals(q.need("courseId"))) throw new Fail(200, "订单与课程不符");
        return o;
    }

    /** The course's plans; with the caller's paid order each gets its studyFlag and opens (trailersFlag "1"). */
    private List<JsonObject> plans(String courseId, Order o) {
        List<JsonObject> out = new ArrayList<>();
        if (!s.courses.containsKey(courseId)) return out;
        for (JsonElement e : s.courses.get(courseId).getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (o != null) {
                p.addProperty("studyFlag", o.studied.contains(str(p, "planId")) ? "1" : "0");
                p.addProperty("trailersFlag", "1");
            }
            out.add(p);
        }
        return out;
    }

    /** Studied lessons in percent (0-100) of the course's lessons. */
    private double studyRate(Order o) {
        int lessons = 0;
        for (JsonElement e : s.courses.get(o.courseId).getAsJsonArray("plans")) {
            if (!"1".equals(str(e.getAsJsonObject(), "isCatalog"))) lessons++;
        }
        return lessons == 0 ? 0 : Math.round(o.studied.size() * 100.0 / lessons);
    }

    private JsonObject appraise(String courseId) {
        List<JsonObject> list = s.comments.containsKey(courseId) ? s.comments.get(courseId) : new ArrayList<>();
        int[] n = new int[6];
        double sum = 0;
        for (JsonObject m : list) {
            n[m.get("score").getAsInt()]++;
            sum += m.get("score").getAsInt();
        }
        JsonObject o = new JsonObject();
        o.addProperty("meanScore", list.isEmpty() ? 0 : Math.round(sum * 10 / list.size()) / 10.0);
        String[] names = {"oneNum", "twoNum", "threeNum", "fourNum", "fiveNum"};
        for (int i = 0; i < 5; i++) o.addProperty(names[i], n[i + 1]);
        o.add("msgList", s.gson.toJsonTree(list));
        return o;
    }

    /** VIP courses: the seed's vip entries (dates, periods, newFlag) joined with their course. */
    private JsonArray vipList() {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("vip")) {
            JsonObject v = e.getAsJsonObject(), c = s.courses.get(str(v, "courseId"));
            JsonObject o = pick(c, "courseId", "courseName", "coverPicUrl", "keyWord", "coursePrice", "typeId", "courseYear", "testPoint");
            o.addProperty("buyNum", Double.parseDouble(str(c, "buyNum")));
            o.addProperty("typeName", label(s.seed.getAsJsonArray("courseTypes"), "typeId", str(c, "typeId"), "typeName"));
            o.addProperty("taughtWay", str(c, "taughtWayType"));
            o.addProperty("taughtWayStr", "online".equals(str(c, "taughtWayType")) ? "线上" : "线下");
            o.addProperty("testPointStr", label(s.seed.getAsJsonObject("dict").getAsJsonArray("testPointType"), "value", str(c, "testPoint"), "label"));
            for (Map.Entry<String, JsonElement> f : v.entrySet()) o.add(f.getKey(), f.getValue());
            out.add(o);
        }
        return out;
    }

    private static String label(JsonArray list, String key, String value, String labelKey) {
        for (JsonElement e : list) if (value.equals(str(e.getAsJsonObject(), key))) return str(e.getAsJsonObject(), labelKey);
        return null;
    }
}
