/*
 * Stand-in for the app's backend (not available here): order endpoints and a billing stand-in
 * for prepay (it answers what the app reads and never marks an order paid; only markPaid does).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Order;
import stubserver.StubServer.Route;
import stubserver.StubServer.User;

import static stubserver.StubServer.str;

/** Orders: commit, list, delete, prepay. */
final class ShopApi {

    private final StubServer s;

    ShopApi(StubServer s) {
        this.s = s;
    }

    void register(Map<String, Route> r) {
        r.put("POST admin/app/order/commit", q -> {
            User u = q.user();
            JsonObject goods = q.json().getAsJsonObject(), g = goods.getAsJsonObject("orderGoods");
            Order o = s.orders.get(str(g, "goodId"));
            if (o == null || !o.userId.equals(u.id) || !"0".equals(o.status)) {
                JsonObject c = s.courses.get(str(g, "goodId"));
                if (c == null) throw new Fail(200, "商品不存在");
                o = new Order();
                o.id = s.newId();
                o.userId = u.id;
                o.courseId = str(c, "courseId");
                o.fee = c.get("coursePrice").getAsDouble() * (g.has("goodNum") ? Math.max(1, g.get("goodNum").getAsInt()) : 1);
                o.status = "0";
                o.createTime = StubServer.now();
                o.addressId = str(goods, "custAddressId");
                s.orders.put(o.id, o);
                if (o.fee == 0) s.pay(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("orderId", o.id);
            out.addProperty("orderFee", fee(o));
            return out;
        });
        r.put("GET admin/app/order/list", q -> {
            User u = q.user();
            String status = q.opt("queryStatus") == null ? "all" : q.opt("queryStatus");
            String wanted = "all".equals(status) ? "0123" : "payed".equals(status) ? "1"
                    : "cancel".equals(status) ? "23" : "unpay".equals(status) ? "0" : null;
            if (wanted == null) throw new Fail(400, "未知的订单状态 " + status);
            List<JsonObject> out = new ArrayList<>();
            for (Order o : s.orders.values()) {
                if (!o.userId.equals(u.id) || !wanted.contains(o.status)) continue;
                JsonObject c = s.courses.get(o.courseId), m = new JsonObject();
                m.addProperty("orderId", o.id);
                m.addProperty("orderFee", fee(o));
                m.addProperty("goodId", o.courseId);
                m.add("goodName", c.get("courseName"));
                m.add("goodPicUrl", c.get("coverPicUrl"));
                m.addProperty("createTime", o.createTime);
                m.addProperty("payStatus", o.status);
                out.add(0, m);
            }
            return out;
        });
        r.put("POST admin/app/order/delete", q -> s.orders.remove(s.order(q.user(), q.need("orderId")).id) != null);
        r.put("POST admin/payment/prepay/app", q -> {
            Order o = s.order(q.user(), q.need("orderId"));
            if (!"0".equals(o.status)) throw new Fail(200, "订单无需支付");
            JsonObject p = new JsonObject();
            if ("alipay".equals(q.opt("payType"))) {
                // The order string has only a fixed app_id "stub" and a few fields, and it is
                // signed with an uppercase MD5 hex digest of itself. Alipay app payment expects a
                // merchant app id and an RSA or RSA2 signature named by sign_type.
                String info = "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + o.id + "&total_amount=" + fee(o)
                        + "&subject=" + URLEncoder.encode(str(s.courses.get(o.courseId), "courseName"), "UTF-8");
                p.addProperty("trade_pay_url", info + "&sign=" + md5(info));
            } else if ("wechat".equals(q.opt("payType"))) {
                p.addProperty("appid", "wxstub0000000000");
                p.addProperty("partnerID", "1900000000");
                p.addProperty("prepayID", "wx" + o.id + System.currentTimeMillis());
                p.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is an MD5 of the JSON text, and appid and partnerID are fixed values.
                // WeChat Pay signs sorted key=value pairs together with the merchant key.
                p.addProperty("sign", md5(p.toString()));
            } else {
                throw new Fail(400, "未知的支付方式");
            }
            return p;
        });
    }

    private static String fee(Order o) {
        return String.valueOf(Math.round(o.fee * 100) / 100.0);
    }

    private static String md5(String text) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, d));
    }
}
