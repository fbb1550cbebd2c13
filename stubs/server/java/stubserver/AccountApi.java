/*
 * Stand-in for the app's backend (not available here): account endpoints (SMS codes, register,
 * OAuth password login, user info/update, password reset, cancellation, upload, QR login, addresses).
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Raw;
import stubserver.StubServer.Req;
import stubserver.StubServer.Route;
import stubserver.StubServer.User;

/** Account, upload, QR-login and address endpoints. */
final class AccountApi {

    private final StubServer s;

    AccountApi(StubServer s) {
        this.s = s;
    }

    void register(Map<String, Route> r) {
        r.put("POST admin/app/sys/sms/sending", q -> {
            String phone = q.need("phone");
            String code = String.format("%06d", s.random.nextInt(1000000));
            s.smsCodes.put(phone, code);
            // The six-digit code is only printed to standard output and kept in smsCodes; no SMS
            // is sent to the phone.
            System.out.println("[StubServer] SMS code for " + phone + ": " + code);
            return true;
        });
        r.put("POST admin/app/sys/sms/calidation", this::codeOk);
        r.put("POST admin/app/sys/user/register", q -> {
            String phone = q.need("phone");
            if (s.userByPhone(phone) != null) throw new Fail(500, "该手机号已注册");
            if (!codeOk(q)) return false;
            User u = new User();
            u.id = s.newId();
            u.custId = s.newId();
            u.phone = phone;
            u.username = phone;
            u.pwd = q.need("pwd");
            u.avatar = StubServer.str(s.seed, "defaultAvatar");
            s.users.put(u.id, u);
            return true;
        });
        r.put("GET auth/oauth/token", this::token);
        r.put("GET admin/user/info", q -> {
            User u = q.user();
            JsonObject sys = new JsonObject();
            sys.addProperty("username", u.username);
            sys.addProperty("phone", u.phone);
            sys.addProperty("avatar", u.avatar);
            JsonObject o = new JsonObject();
            o.add("sysUser", sys);
            return o;
        });
        r.put("POST admin/app/user/update", this::update);
        r.put("POST admin/app/sys/forget/pwd", q -> {
            User u = s.userByPhone(q.need("phone"));
            if (u == null) throw new Fail(200, "该手机号未注册");
            if (!codeOk(q)) return false;
            u.pwd = q.need("newPwd");
            return "success";
        });
        r.put("POST admin/app/user/collection/cancellation", q -> {
            User u = q.user();
            if (!u.pwd.equals(q.opt("pwd"))) throw new Fail(500, "密码错误");
            s.users.remove(u.id);
            s.tokens.values().removeIf(u.id::equals);
            s.orders.values().removeIf(o -> o.userId.equals(u.id));
            return "success";
        });
        r.put("POST admin/upload", this::upload);
        r.put("POST auth/qrcode/token", q -> {
            User u = q.user();
            if (!"qrcode".equals(q.opt("grant_type")) || !s.qrLogins.containsKey(q.need("uuid"))) throw new Fail(500, "二维码已失效");
            s.qrLogins.put(q.need("uuid"), u.id);
            return "success";
        });

        r.put("GET admin/app/cost/addres/data", q -> q.user().addresses);
        r.put("GET admin/app/cost/addres/etailsd", q -> address(q.user(), q.need("addressId")));
        r.put("POST admin/app/user/update/address", q -> {
            User u = q.user();
            JsonObject a = q.opt("addressId") == null ? null : address(u, q.opt("addressId"));
            if (a == null) {
                a = new JsonObject();
                a.addProperty("addressId", s.newId());
                u.addresses.add(a);
            }
            for (String k : new String[]{"contactName", "contactTelephon", "address"}) a.addProperty(k, q.opt(k));
            for (String k : new String[]{"province", "city", "area"}) {
                a.addProperty(k, q.opt(k));
                a.addProperty(k + "Str", s.areaNames.get(q.opt(k)));
            }
            return true;
        });
        r.put("DELETE admin/app/cost/addres/delete", q -> {
            User u = q.user();
            return u.addresses.remove(address(u, q.need("addressId")));
        });
    }

    private boolean codeOk(Req q) {
        return q.need("code").equals(s.smsCodes.get(q.need("phone")));
    }

    /** OAuth password grant: username = phone, password = Base64(AES(pwd)), URL-decoded with the query. */
    private Object token(Req q) {
        User u = s.userByPhone(q.opt("username"));
        String pwd = null;
        try {
            pwd = StubServer.decryptAES(q.need("password"));
        } catch (Exception ignored) {
            // a password that doesn't decrypt is just a wrong password
        }
        if (!"password".equals(q.opt("grant_type")) || u == null || !u.pwd.equals(pwd)) {
            throw new Fail(400, "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString();
        s.tokens.put(token, u.id);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token);
        o.addProperty("token_type", "bearer");
        o.addProperty("refresh_token", UUID.randomUUID().toString());
        o.addProperty("expires_in", 43199);
        o.addProperty("scope", "server");
        o.addProperty("custId", u.custId);
        o.addProperty("avatar", u.avatar);
        o.addProperty("dept_id", "1");
        o.addProperty("userId", u.id);
        o.addProperty("username", u.username);
        return s.unwrapped(o);
    }

    private Object update(Req q) {
        User u = q.user();
        switch (q.need("type")) {
            case "pwd":
                if (!u.pwd.equals(q.opt("oldPwd"))) throw new Fail(500, "原密码错误");
                u.pwd = q.need("pwd");
                break;
            case "setPwd":
                u.pwd = q.need("setPwd");
                break;
            case "userName":
                u.username = q.need("userName");
                break;
            case "avatar":
                u.avatar = q.need("avatar").replace("\"", "");
                break;
            case "phone":
                User other = s.userByPhone(q.need("phone"));
                if (other != null && other != u) throw new Fail(500, "该手机号已注册");
                u.phone = q.need("phone");
                break;
            default:
                throw new Fail(400, "未知的修改类型");
        }
        return "success";
    }

    /** Stores the multipart part "file" and answers the URL it is served under. */
    private Object upload(Req q) {
        q.user();
        String type = q.headers.getFirst("Content-Type");
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(q.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0 || !part.substring(0, end).contains("name=\"file\"")) continue;
            String head = part.substring(0, end);
            Matcher name = Pattern.compile("filename=\"[^\"]*?(\\.\\w+)?\"").matcher(head);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
            String path = "files/upload/" + s.newId() + (name.find() && name.group(1) != null ? name.group(1) : "");
            byte[] data = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            s.files.put(path, new Raw(200, ct.find() ? ct.group(1) : "application/octet-stream", data));
            return s.base + path;
        }
        throw new Fail(400, "缺少文件");
    }

    private JsonObject address(User u, String id) {
        for (JsonObject a : u.addresses) if (id.equals(StubServer.str(a, "addressId"))) return a;
        throw new Fail(200, "地址不存在");
    }
}
