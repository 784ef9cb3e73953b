package com.quaratia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.quaratia.stubserver.Db.*;

/**
 * STAND-IN server (not the real service): accounts, tokens and SMS codes, real-name details,
 * points and check-ins, uploads, feedback, help, dictionary, update check and app counters.
 */
final class Accounts {
    /**
     * ResCode the app treats as "wrong password" (LoginCallback2, ModifyPasswordCallback2); the login
     * screen (LoginResultCallback) shows the message of no other failure, so an unknown phone gets it too.
     */
    static final int WRONG_PASSWORD = 100000;
    static final int UNKNOWN_PHONE = 100001;
    static final int PHONE_TAKEN = 100002;
    static final int BAD_TOKEN = 100003;
    static final int BAD_CODE = 100004;
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

    private Accounts() {
    }

    static void routes() {
        StubServer.add(Accounts::getToken, "User/GetToken");
        StubServer.add(Accounts::postVarCode, "User/PostVarCode");
        StubServer.add(Accounts::getVarCode, "User/GetVarCode");
        StubServer.add(Accounts::register, "User/Register");
        StubServer.add(Accounts::login, "User/Login");
        StubServer.add(Accounts::forgetPassword, "User/ForgetPassword");
        StubServer.add(Accounts::changePassword, "User/ChangePassword");
        StubServer.add(Accounts::getRealNameVer, "User/GetRealNameVer");
        StubServer.add(Accounts::updateRealName, "User/UpdateNewRealName");
        StubServer.add(Accounts::updateHeadImg, "User/UpdateAppUserHeadImg");
        StubServer.add(Accounts::getUserScore, "User/GetUserScore");
        StubServer.add(Accounts::checkInList, "User/CheckInScoreList");
        StubServer.add(Accounts::addCheckIn, "User/AddCheckInScore");
        StubServer.add(Accounts::upload, "BaseData/UpLoadImg", "BaseData/UpLoadFaceImg");
        StubServer.add(r -> ok("list", data.getAsJsonObject("dictionary").get(r.get("D_Code"))), "BaseData/GetBaseDicInfo");
        StubServer.add(Accounts::uploadAppVer, "BaseData/UploadAppVer");
        StubServer.add(r -> ok("count", count("open:" + r.get("Ao_OpSys"))), "Count/AppUsers/AppOpen");
        StubServer.add(Accounts::fileUrl, "Device/GetFileUrl");
        StubServer.add(Accounts::addFeedback, "FeedBack/AddFeedBack");
        StubServer.add(Accounts::feedbackList, "FeedBack/GetFeedBack");
        StubServer.add(Accounts::feedbackContent, "FeedBack/GetFeedBackContent");
        StubServer.add(Accounts::help, "Help/GetHelp");
        StubServer.add(Accounts::helpContent, "Help/GetHelpContent");
        StubServer.add(Accounts::updateHelp, "Help/UpdateHelp");
        StubServer.add(Accounts::helpPage, "help/page");
    }

    static JsonObject user(StubServer.Req r, String... names) {
        for (String n : names) {
            JsonObject u = users.get(r.get(n));
            if (u != null) return u;
        }
        return null;
    }

    static String issueToken(String tel) {
        String token = hex(16);
        tokens.put(token, tel);
        return token;
    }

    static boolean tokenFor(String token, String tel) {
        return !token.isEmpty() && tel.equals(tokens.get(token));
    }

    /** Checks and uses up the SMS code last sent to tel; null when it matches. */
    static JsonObject useCode(String tel, String code) {
        String[] sent = smsCodes.get(tel);
        if (sent == null || !sent[0].equals(code)) return err(BAD_CODE, "验证码错误");
        if (System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_LIFETIME_MS) return err(BAD_CODE, "验证码已失效，请重新获取");
        smsCodes.remove(tel);
        return null;
    }

    static Object getToken(StubServer.Req r) {
        JsonObject e = need(r, "tel");
        return e != null ? e : ok("M_AccessToken", issueToken(r.get("tel")));
    }

    /** Sends (here: makes) a 6-digit code; key must be md5(tel + token) of a token issued for tel. */
    static Object postVarCode(StubServer.Req r) {
        JsonObject e = need(r, "tel", "token", "key");
        if (e != null) return e;
        String tel = r.get("tel"), token = r.get("token");
        if (!tokenFor(token, tel)) return err(BAD_TOKEN, "token无效，请重新获取");
        if (!md5(tel + token).equalsIgnoreCase(r.get("key"))) return err(BAD_TOKEN, "签名错误");
        String code = digits(6);
        smsCodes.put(tel, new String[]{code, String.valueOf(System.currentTimeMillis())});
        return ok("ResMsg", "验证码已发送", "VarCode", code);
    }

    static Object getVarCode(StubServer.Req r) {
        String[] sent = smsCodes.get(r.get("tel"));
        return sent == null ? err(1, "没有发送过验证码") : ok("VarCode", sent[0]);
    }

    static Object register(StubServer.Req r) {
        JsonObject e = need(r, "tel", "password", "varcode");
        if (e != null) return e;
        String tel = r.get("tel");
        if (userByTel(tel) != null) return err(PHONE_TAKEN, "该手机号已注册");
        e = useCode(tel, r.get("varcode"));
        if (e != null) return e;
        JsonObject u = o("appuserid", id("U"), "tel", tel, "password", r.get("password"), "fullname", "", "nickname", "",
                "sex", 1, "cardid", "", "headimg", "", "face", "", "current", "", "isidentity", r.get("isidentity"),
                "device", r.get("mobilebrand") + " " + r.get("mobilemodel") + " " + r.get("sysversion"), "appversion", r.get("appversion"));
        users.put(s(u, "appuserid"), u);
        return ok("ResMsg", "注册成功", "UserId", s(u, "appuserid"), "NickName", "", "MobilePhone", tel, "M_AccessToken", issueToken(tel));
    }

    static Object login(StubServer.Req r) {
        JsonObject e = need(r, "tel", "password");
        if (e != null) return e;
        JsonObject u = userByTel(r.get("tel"));
        if (u == null) return err(WRONG_PASSWORD, "该手机号未注册");
        if (!s(u, "password").equals(r.get("password"))) return err(WRONG_PASSWORD, "密码错误");
        u.addProperty("jpushid", r.get("jpushid"));
        return ok("ResMsg", "登录成功", "UserId", s(u, "appuserid"), "UserName", s(u, "fullname"), "NickName", s(u, "nickname"),
                "Gender", s(u, "sex"), "MobilePhone", s(u, "tel"), "CardId", s(u, "cardid"),
                "IsIdentity", s(u, "fullname").isEmpty() ? "0" : "1", "M_AccessToken", issueToken(s(u, "tel")));
    }

    static Object forgetPassword(StubServer.Req r) {
        JsonObject e = need(r, "tel", "VarCode", "NewPassword", "M_AccessToken");
        if (e != null) return e;
        String tel = r.get("tel");
        JsonObject u = userByTel(tel);
        if (u == null) return err(UNKNOWN_PHONE, "该手机号未注册");
        if (!tokenFor(r.get("M_AccessToken"), tel)) return err(BAD_TOKEN, "token无效，请重新获取");
        e = useCode(tel, r.get("VarCode"));
        if (e != null) return e;
        u.addProperty("password", r.get("NewPassword"));
        return ok("ResMsg", "密码已重置");
    }

    static Object changePassword(StubServer.Req r) {
        JsonObject e = need(r, "Tel", "OldPassword", "NewPassword", "M_AccessToken");
        if (e != null) return e;
        JsonObject u = userByTel(r.get("Tel"));
        if (u == null) return err(UNKNOWN_PHONE, "该手机号未注册");
        if (!tokenFor(r.get("M_AccessToken"), r.get("Tel"))) return err(BAD_TOKEN, "token无效，请重新获取");
        if (!s(u, "password").equals(r.get("OldPassword"))) return err(WRONG_PASSWORD, "旧密码不正确");
        u.addProperty("password", r.get("NewPassword"));
        return ok("ResMsg", "密码修改成功");
    }

    static Object getRealNameVer(StubServer.Req r) {
        JsonObject u = user(r, "appuserid", "userid");
        if (u == null) return err(UNKNOWN_PHONE, "用户不存在");
        return ok("fullname", s(u, "fullname"), "nickname", s(u, "nickname"), "sex", i(u, "sex"), "tel", s(u, "tel"),
                "cardid", s(u, "cardid"), "idtype", "01", "idtypename", "身份证", "urlfaceimage", s(u, "face"),
                "HeadImgUrl", s(u, "headimg"), "M_AccessToken", issueToken(s(u, "tel")));
    }

    static Object updateRealName(StubServer.Req r) {
        JsonObject e = need(r, "userid", "fullname");
        if (e != null) return e;
        JsonObject u = user(r, "userid");
        if (u == null) return err(UNKNOWN_PHONE, "用户不存在");
        u.addProperty("fullname", r.get("fullname"));
        u.addProperty("nickname", r.get("nickname").isEmpty() ? r.get("fullname") : r.get("nickname"));
        if (!r.get("sex").isEmpty()) u.addProperty("sex", Integer.parseInt(r.get("sex")));
        if (!r.get("imageaddress").isEmpty()) u.addProperty("face", r.get("imageaddress"));
        for (JsonObject h : where(households, "appuserid", s(u, "appuserid"))) {
            h.addProperty("fullname", r.get("fullname"));
            if (!r.get("imageaddress").isEmpty()) h.addProperty("urlface", r.get("imageaddress"));
        }
        return ok("ResMsg", "提交成功");
    }

    static Object updateHeadImg(StubServer.Req r) {
        JsonObject e = need(r, "appuserid", "headimgurl");
        if (e != null) return e;
        JsonObject u = user(r, "appuserid");
        if (u == null) return err(UNKNOWN_PHONE, "用户不存在");
        u.addProperty("headimg", r.get("headimgurl"));
        return ok("ResMsg", "头像已更新");
    }

    static Object upload(StubServer.Req r) {
        if (r.files.isEmpty()) return err(1, "没有上传文件");
        return ok("ResMsg", "上传成功", "imgurl", store(r.files.get(0), r.fileNames.get(0)));
    }

    static Object uploadAppVer(StubServer.Req r) {
        JsonObject u = userByTel(r.get("tel"));
        if (u == null) return err(UNKNOWN_PHONE, "该手机号未注册");
        u.addProperty("appversion", r.get("appversion"));
        u.addProperty("apptype", r.get("apptype"));
        return ok();
    }

    /** ResCode 0 with the file when data.json names a newer version than vernum, else 1. */
    static Object fileUrl(StubServer.Req r) {
        JsonObject up = data.getAsJsonObject("update");
        int mine = r.get("vernum").isEmpty() ? 0 : Integer.parseInt(r.get("vernum"));
        if (i(up, "vernum") > mine) {
            return ok("ResMsg", "发现新版本", "urlfile", s(up, "urlfile"), "isupdate", s(up, "isupdate"), "remark", s(up, "remark"), "vernum", i(up, "vernum"));
        }
        return o("ResCode", 1, "ResMsg", "已是最新版本", "urlfile", "", "isupdate", "0", "remark", "");
    }

    // ---- points: a check-in a day; a full Monday-to-Sunday week earns the week's bonus ----

    static List<String> checkIns(JsonObject u) {
        List<String> days = new ArrayList<>();
        if (u.has("checkins")) {
            for (com.google.gson.JsonElement d : u.getAsJsonArray("checkins")) days.add(d.getAsString());
        }
        return days;
    }

    static List<String> week() {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        List<String> days = new ArrayList<>();
        for (int i = 0; i < 7; i++, c.add(Calendar.DAY_OF_MONTH, 1)) days.add(f.format(c.getTime()));
        return days;
    }

    static JsonArray scoreList(JsonObject u) {
        if (!u.has("scorelist")) u.add("scorelist", new JsonArray());
        return u.getAsJsonArray("scorelist");
    }

    static Object getUserScore(StubServer.Req r) {
        JsonObject u = user(r, "appuserid");
        if (u == null) return err(UNKNOWN_PHONE, "用户不存在");
        return ok("scores", String.valueOf(i(u, "score")), "list", scoreList(u), "issignin", checkIns(u).contains(today()) ? "1" : "0",
                "integralvalue", s(data.getAsJsonObject("points"), "week"));
    }

    static Object checkInList(StubServer.Req r) {
        JsonObject u = user(r, "appuserid");
        if (u == null) return err(UNKNOWN_PHONE, "用户不存在");
        List<String> done = checkIns(u);
        JsonArray days = new JsonArray();
        for (String d : week()) days.add(o("strdate", d, "state", done.contains(d) ? "1" : "0"));
        return ok("Integrallist", days);
    }

    static Object addCheckIn(StubServer.Req r) {
        JsonObject u = user(r, "appuserid");
        if (u == null) return err(UNKNOWN_PHONE, "用户不存在");
        List<String> done = checkIns(u);
        if (done.contains(today())) return err(1, "今天已经签到过了");
        if (!u.has("checkins")) u.add("checkins", new JsonArray());
        u.getAsJsonArray("checkins").add(today());
        JsonObject points = data.getAsJsonObject("points");
        int add = i(points, "checkin");
        // Score without a sign: IntegralAdapter puts the "+" before it.
        scoreList(u).add(o("Name", "每日签到", "Score", String.valueOf(add), "Createtime", now()));
        done.add(today());
        if (done.containsAll(week())) {
            add += i(points, "week");
            scoreList(u).add(o("Name", "连续签到7天", "Score", String.valueOf(i(points, "week")), "Createtime", now()));
        }
        u.addProperty("score", i(u, "score") + add);
        return ok("ResMsg", "签到成功", "score", add, "scores", String.valueOf(i(u, "score")));
    }

    // ---- feedback ----

    static Object addFeedback(StubServer.Req r) {
        JsonObject e = need(r, "title", "content", "createmanid");
        if (e != null) return e;
        if (!users.containsKey(r.get("createmanid"))) return err(UNKNOWN_PHONE, "用户不存在");
        List<String> images = new ArrayList<>();
        for (int i = 0; i < r.files.size(); i++) images.add(store(r.files.get(i), r.fileNames.get(i)));
        String date = r.get("createdate").isEmpty() ? now() : r.get("createdate");
        feedback.add(o("feedbackid", id("FB"), "createmanid", r.get("createmanid"), "title", r.get("title"),
                "content", r.get("content"), "createdate", date, "images", images, "replycontent", ""));
        return ok("ResMsg", "提交成功");
    }

    /** A bare array of {feedbackid, title, createdate}, newest first. */
    static Object feedbackList(StubServer.Req r) {
        JsonArray a = new JsonArray();
        List<JsonObject> mine = where(feedback, "createmanid", r.get("createmanid"));
        for (int i = mine.size() - 1; i >= 0; i--) a.add(pick(mine.get(i), "feedbackid", "title", "createdate"));
        return a;
    }

    /** One object; imagelisturl is a JSON array written as a string. */
    static Object feedbackContent(StubServer.Req r) {
        JsonObject f = find(feedback, "feedbackid", r.get("feedbackid"));
        if (f == null) return err(1, "反馈不存在");
        return ok("feedbackid", s(f, "feedbackid"), "title", s(f, "title"), "content", s(f, "content"),
                "createdate", s(f, "createdate"), "imagelisturl", f.getAsJsonArray("images").toString(), "replycontent", s(f, "replycontent"));
    }

    // ---- help ----

    static Object help(StubServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject h : list("help")) {
            if (r.get("helptypeid").isEmpty() || r.get("helptypeid").equals(s(h, "helptypeid"))) a.add(pick(h, "helpid", "title"));
        }
        return a;
    }

    /** A one-element array; content is the URL of the article's page on this server. */
    static Object helpContent(StubServer.Req r) {
        JsonArray a = new JsonArray();
        JsonObject h = find(list("help"), "helpid", r.get("helpid"));
        if (h != null) a.add(o("helpid", s(h, "helpid"), "title", s(h, "title"), "content", BASE + "/help/page?helpid=" + s(h, "helpid")));
        return a;
    }

    static Object helpPage(StubServer.Req r) {
        JsonObject h = find(list("help"), "helpid", r.get("helpid"));
        return h == null ? "<html><body>没有这篇帮助</body></html>"
                : "<html><head><meta charset=\"utf-8\"><title>" + s(h, "title") + "</title></head><body><h3>" + s(h, "title") + "</h3><p>" + s(h, "content") + "</p></body></html>";
    }

    static Object updateHelp(StubServer.Req r) {
        if (find(list("help"), "helpid", r.get("helpid")) == null) return err(1, "帮助不存在");
        return ok("count", count("help:" + r.get("helpid") + ":" + r.get("type")));
    }
}
