package com.quaratia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.quaratia.stubserver.Db.*;

/**
 * STAND-IN server (not the real service): ads and their lead forms, the module grid, news,
 * merchants and search, notices and system messages, neighbourhood activities, votes, the mall's
 * member ids, pay orders (never paid here), cart and goods offered for sale, and the storefront
 * service on port 8081 (its envelope is resultCode "200" with result).
 */
final class Portal {
    static final int NEWS_PAGE = 10;

    private Portal() {
    }

    static void routes() {
        StubServer.add(Portal::startAd, "AdAdmin/AppStart/ValiAdStart35");
        StubServer.add(r -> ok("CacheAdStartImageList", ads("start", null, "adid", "adurl", "infourl")), "AdAdmin/AppStart/CacheAdStart");
        StubServer.add(r -> ok("AdBannerImageList", ads("banner", r)), "AdAdmin/AppBanner/GetAdBannerList35");
        StubServer.add(r -> ok("AdBusinessImageInfo", ads("business", r)), "AdAdmin/AppBusiness/ValiAdBusiness35");
        StubServer.add(Portal::addSeeNums, "AdAdmin/AppOrder/AddSeeNums");
        StubServer.add(Portal::appLinkInfo, "AdAdmin/AppOrder/GetAppLinkInfo");
        StubServer.add(Portal::appLinkRecord, "AdAdmin/AppOrder/SetAppLinkRecord");
        StubServer.add(r -> ok("ModuOneList", data.get("modules"), "GetModuCommonList", data.get("commonModules")), "Modu/ModuOne/ModuOneList");
        StubServer.add(Portal::moduTwo, "Modu/ModuTwo/ModuTwoList");
        StubServer.add(Portal::newsList, "Business/Info/GetInformationList");
        StubServer.add(Portal::newsDetails, "Business/Info/GetInfoDetails");
        StubServer.add(Portal::merchantDetail, "Business/Merchants/GetMerChantsInfoDetail");
        StubServer.add(Portal::merchantList, "Business/Merchants/GetMerChantsInfoList");
        StubServer.add(Portal::search, "Retrieve/Retrieve/Retrieve");
        StubServer.add(Portal::notices, "News/GetNotice");
        StubServer.add(Portal::systemMessages, "News/GetSystemMessage");
        StubServer.add(r -> pickAll(where(list("communities"), "buildingid", r.get("buildingid")), "tels"), "Help/GetTel");
        StubServer.add(Portal::activities, "NeighBorhood/GetActivity");
        StubServer.add(Portal::activityDetails, "NeighBorhood/GetActivityDetails");
        StubServer.add(Portal::join, "NeighBorhood/AddJoinActivities");
        StubServer.add(Portal::deleteActivity, "NeighBorhood/DelActGroup");
        StubServer.add(Portal::comment, "NeighBorhood/AddActComment");
        StubServer.add(Portal::deleteComment, "NeighBorhood/DelActComment");
        StubServer.add(Portal::participants, "NeighBorhood/GetParticipant");
        StubServer.add(Portal::voteList, "Vote/GetVoteList");
        StubServer.add(Portal::vote, "Vote/AddVoteInfo");
        StubServer.add(Portal::membership, "Shop/AddMemberShip");
        StubServer.add(Portal::alipayOrder, "Shop/ZfbUnifiedOrder");
        StubServer.add(Portal::wxOrder, "WxPay/WxPay/WxPayUnifiedorder");
        StubServer.add(Portal::addCart, "Shop/AddShopCart");
        StubServer.add(Portal::goodsImages, "Shop/UpLoadMyGoodsImage");
        StubServer.add(Portal::addGoods, "Shop/AddMyGoods");
        StubServer.add(r -> ok("imgurl", s(data.getAsJsonObject("jd"), "imgurl"), "url", s(data.getAsJsonObject("jd"), "url")), "Device/GetJdImgUrl");
        StubServer.add(r -> o("resultCode", "200", "result", data.get("faceHome")), "application/FaceHome");
        StubServer.add(r -> store(list("todayShop"), r), "todayshop");
        StubServer.add(Portal::recommend, "shop");
    }

    /** Phone rows per community: a bare array of {telephoneid, name, tel, orderid, buildingid}. */
    static JsonArray pickAll(List<JsonObject> communities, String key) {
        JsonArray a = new JsonArray();
        for (JsonObject c : communities) {
            int n = 0;
            for (JsonElement t : c.getAsJsonArray(key)) {
                JsonObject tel = t.getAsJsonObject();
                a.add(o("telephoneid", s(c, "buildingid") + "-" + (++n), "name", s(tel, "name"), "tel", s(tel, "tel"), "orderid", n, "buildingid", s(c, "buildingid")));
            }
        }
        return a;
    }

    // ---- ads ----

    static boolean fits(JsonObject ad, String key, StubServer.Req r) {
        return r == null || s(ad, key).isEmpty() || s(ad, key).equals(r.get(key));
    }

    /** The ads of a slot that fit the request's province, city and community (empty in the ad = everywhere). */
    static JsonArray ads(String slot, StubServer.Req r, String... keys) {
        if (keys.length == 0) keys = new String[]{"adid", "adurl", "infourl", "infopath", "agreeid", "type"};
        JsonArray a = new JsonArray();
        for (JsonObject ad : where(list("ads"), "slot", slot)) {
            if (fits(ad, "province", r) && fits(ad, "city", r) && fits(ad, "buildingid", r)) a.add(pick(ad, keys));
        }
        return a;
    }

    /** The start-up ad: one aimed at the caller's city wins over one shown everywhere. */
    static Object startAd(StubServer.Req r) {
        JsonObject best = null;
        for (JsonObject ad : where(list("ads"), "slot", "start")) {
            if (fits(ad, "province", r) && fits(ad, "city", r) && (best == null || s(best, "city").isEmpty())) best = ad;
        }
        return best == null ? err(1, "暂无广告") : ok("AdStartImageInfo", pick(best, "adid", "adurl", "infourl", "infopath", "agreeid", "type"));
    }

    static Object addSeeNums(StubServer.Req r) {
        if (find(list("ads"), "agreeid", r.get("agreeid")) == null) return err(1, "广告不存在");
        return ok("count", count("see:" + r.get("agreeid")));
    }

    static JsonObject appLink(String agreeId) {
        JsonElement e = data.getAsJsonObject("applinks").get(agreeId);
        return e == null ? null : e.getAsJsonObject();
    }

    static Object appLinkInfo(StubServer.Req r) {
        JsonObject link = appLink(r.get("agreeid"));
        if (link == null) return err(1, "广告不存在");
        return ok("AppLinkInfo", link.get("AppLinkInfo"), "AppLinkInfoList", link.get("AppLinkInfoList"), "couponsList", link.get("couponsList"));
    }

    /** A filled lead form: its fields come as parameters named by their ids; the first two are required. */
    static Object appLinkRecord(StubServer.Req r) {
        JsonObject link = appLink(r.get("agreeid"));
        if (link == null) return err(1, "广告不存在");
        JsonObject rec = o("agreeid", r.get("agreeid"), "cidList", r.get("cidList"), "time", now());
        int n = 0;
        for (JsonElement f : link.getAsJsonArray("AppLinkInfoList")) {
            String fid = s(f.getAsJsonObject(), "id");
            if (n++ < 2 && r.get(fid).isEmpty()) return err(1, s(f.getAsJsonObject(), "name") + "不能为空！");
            rec.addProperty(fid, r.get(fid));
        }
        records.add(rec);
        return ok("ResMsg", s(link.getAsJsonObject("AppLinkInfo"), "returntext"));
    }

    static Object moduTwo(StubServer.Req r) {
        JsonElement list = data.getAsJsonObject("subModules").get(r.get("O_Id"));
        return ok("ModuTwoList", list == null ? new JsonArray() : list);
    }

    // ---- news and merchants ----

    static Object newsList(StubServer.Req r) {
        List<JsonObject> news = list("news");
        news.sort(Comparator.comparing((JsonObject n) -> s(n, "InsertTime")).reversed());
        int page = Math.max(1, r.get("PageIndex").isEmpty() ? 1 : Integer.parseInt(r.get("PageIndex")));
        JsonArray a = new JsonArray();
        for (int i = (page - 1) * NEWS_PAGE; i < Math.min(news.size(), page * NEWS_PAGE); i++) {
            JsonObject n = pick(news.get(i), "I_Id", "I_Title", "I_Thumbnail", "InsertTime", "I_TypeName");
            JsonArray thumbs = new JsonArray();
            if (!s(n, "I_Thumbnail").isEmpty()) thumbs.add(o("Thumbnail", s(n, "I_Thumbnail")));
            n.add("ThumbnailList", thumbs);
            a.add(n);
        }
        return ok("MaxPageIndex", Math.max(1, (news.size() + NEWS_PAGE - 1) / NEWS_PAGE), "InfoList", a);
    }

    static Object newsDetails(StubServer.Req r) {
        JsonObject n = find(list("news"), "I_Id", r.get("I_Id"));
        if (n == null) return err(1, "资讯不存在");
        JsonObject d = pick(n, "I_Id", "I_Title", "I_Context", "InsertTime", "InsertUser", "I_TypeName");
        d.addProperty("I_SeeNum", i(n, "I_SeeNum") + count("news:" + r.get("I_Id")));
        JsonArray a = new JsonArray();
        a.add(d);
        return ok("InfoDetails", a);
    }

    static final String[] MERCHANT = {"M_Id", "M_Name", "M_Image", "M_Label", "M_Context", "M_Scope", "M_Longitude", "M_Latitude",
            "M_LocatName", "M_Person", "M_Tel", "M_Score", "M_Top", "M_Url", "M_Provinceid", "M_Cityid", "TelList"};

    /**
     * Merchant rows with their distance (whole metres) from the given point, nearest first. With no
     * point the distance is 0, as the adapters parse it as a number, and the order is data.json's.
     */
    static List<JsonObject> merchantRows(List<JsonObject> merchants, StubServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : merchants) {
            JsonObject row = pick(m, MERCHANT);
            long metres = metres(r.get("Longitude"), r.get("Latitude"), s(m, "M_Longitude"), s(m, "M_Latitude"));
            row.addProperty("M_Distance", String.valueOf(Math.max(0, metres)));
            row.addProperty("M_SeeNum", i(m, "M_SeeNum") + counters.getOrDefault("merchant:" + s(m, "M_Id"), 0));
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong(x -> Long.parseLong(s(x, "M_Distance"))));
        return rows;
    }

    static Object merchantList(StubServer.Req r) {
        List<JsonObject> rows = merchantRows(where(list("merchants"), "T_Id", r.get("T_Id")), r);
        int page = Math.max(1, r.get("PageIndex").isEmpty() ? 1 : Integer.parseInt(r.get("PageIndex")));
        return ok("MaxPageIndex", Math.max(1, (rows.size() + NEWS_PAGE - 1) / NEWS_PAGE),
                "InfoList", arr(rows.subList(Math.min(rows.size(), (page - 1) * NEWS_PAGE), Math.min(rows.size(), page * NEWS_PAGE))));
    }

    static Object merchantDetail(StubServer.Req r) {
        JsonObject m = find(list("merchants"), "M_Id", r.get("M_id"));
        if (m == null) return err(1, "商家不存在");
        count("merchant:" + s(m, "M_Id"));
        return ok("InfoDetail", pick(m, "M_Id", "M_Name", "M_ServiceTime", "M_Scope", "M_LocatName", "M_Tel", "M_Introduction", "M_Disclaimer",
                "M_Coupon", "M_RcoText", "M_TuiJinaImage", "M_ImageInfo", "M_CertificateImage"));
    }

    /** Merchants whose name, labels, scope or text hold the search text. */
    static Object search(StubServer.Req r) {
        JsonObject e = need(r, "Text");
        if (e != null) return e;
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : list("merchants")) {
            if ((s(m, "M_Name") + s(m, "M_Label") + s(m, "M_Scope") + s(m, "M_Context")).contains(r.get("Text"))) hits.add(m);
        }
        return hits.isEmpty() ? o("ResCode", 1, "ResMsg", "没有找到相关商家", "InfoList", new JsonArray()) : ok("InfoList", arr(merchantRows(hits, r)));
    }

    // ---- messages ----

    static Object notices(StubServer.Req r) {
        List<String> mine = new ArrayList<>();
        for (JsonObject h : where(households, "appuserid", r.get("AppUserId"))) mine.add(s(Homes.room(s(h, "housingid")), "buildingid"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : list("notices")) {
            if (mine.contains(s(n, "buildingid"))) {
                JsonObject row = pick(n, "title", "createtime", "content");
                row.addProperty("buildingname", s(Homes.community(s(n, "buildingid")), "buildingname"));
                out.add(row);
            }
        }
        out.sort(Comparator.comparing((JsonObject n) -> s(n, "createtime")).reversed());
        return ok("list", arr(out));
    }

    /** A bare array, as Message1Fragment's callback reads it. */
    static Object systemMessages(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>(list("systemMessages"));
        for (JsonObject m : where(messages, "appuserid", r.get("appuserid"))) out.add(pick(m, "title", "createtime", "content"));
        out.sort(Comparator.comparing((JsonObject n) -> s(n, "createtime")).reversed());
        return arr(out);
    }

    // ---- neighbourhood activities ----

    static String name(JsonObject u) {
        return s(u, "nickname").isEmpty() ? s(u, "fullname") : s(u, "nickname");
    }

    static List<JsonObject> joined(JsonObject a) {
        return Homes.objects(a, "participants");
    }

    static JsonObject activityRow(JsonObject a) {
        JsonObject creator = users.get(s(a, "createmanid"));
        List<String> names = new ArrayList<>();
        for (JsonObject p : joined(a)) names.add(s(Homes.household(s(p, "householdid")), "fullname"));
        JsonObject row = pick(a, "groupid", "title", "content", "startdate", "createdate", "actimage", "createmanid");
        row.addProperty("headimg", s(creator, "headimg"));
        row.addProperty("createman", name(creator));
        row.addProperty("countman", String.valueOf(joined(a).size()));
        row.addProperty("participant", String.join(",", names));
        row.addProperty("commentcount", String.valueOf(a.getAsJsonArray("comments").size()));
        return row;
    }

    static JsonObject activity(StubServer.Req r) {
        return find(activities, "groupid", r.get("groupid"));
    }

    /** A bare array of the community's activities, newest first. */
    static Object activities(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (s(activities.get(i), "buildingid").equals(r.get("buildingaccountscode"))) out.add(activityRow(activities.get(i)));
        }
        return out;
    }

    static Object activityDetails(StubServer.Req r) {
        JsonObject a = activity(r);
        if (a == null) return err(1, "活动不存在");
        JsonObject d = ok();
        for (java.util.Map.Entry<String, JsonElement> e : activityRow(a).entrySet()) d.add(e.getKey(), e.getValue());
        d.addProperty("createmanname", s(d, "createman"));
        d.addProperty("commentheadimg", s(d, "headimg"));
        JsonArray comments = new JsonArray();
        for (JsonElement c : a.getAsJsonArray("comments")) {
            JsonObject row = c.getAsJsonObject().deepCopy();
            JsonObject u = users.get(s(row, "commentmanid"));
            row.addProperty("commentman", name(u));
            row.addProperty("headimg", s(u, "headimg"));
            comments.add(row);
        }
        d.add("ActCommentResult", comments);
        return d;
    }

    /** Refusals answer ResCode 6: DetailsActivityCallback shows the message of 0 and 6 only. */
    static Object join(StubServer.Req r) {
        JsonObject a = activity(r);
        if (a == null) return err(6, "活动不存在");
        JsonObject h = Homes.household(r.get("householdid"));
        if (h == null) return err(6, "请先添加住址");
        if (s(a, "startdate").compareTo(isoNow()) <= 0) return err(6, "活动已开始，不能加入");
        if (find(joined(a), "householdid", s(h, "householdid")) != null) return err(6, "您已加入该活动");
        a.getAsJsonArray("participants").add(o("householdid", s(h, "householdid"), "createdate", isoNow()));
        return ok("ResMsg", "加入成功", "countman", joined(a).size());
    }

    static Object deleteActivity(StubServer.Req r) {
        JsonObject a = activity(r);
        if (a == null || !s(a, "buildingid").equals(r.get("buildingaccountscode"))) return err(1, "活动不存在");
        activities.remove(a);
        return ok("ResMsg", "删除成功");
    }

    static Object comment(StubServer.Req r) {
        JsonObject a = activity(r);
        if (a == null) return err(1, "活动不存在");
        if (r.get("commentcon").isEmpty()) return err(1, "评论不能为空");
        if (r.get("commentcon").length() >= 300) return err(1, "评论内容太长");
        if (!users.containsKey(r.get("commentmanid"))) return err(Accounts.UNKNOWN_PHONE, "用户不存在");
        String date = r.get("commentdate").isEmpty() ? isoNow() : r.get("commentdate").replace(' ', 'T');
        a.getAsJsonArray("comments").add(o("commentid", id("CM"), "commentmanid", r.get("commentmanid"), "commentcon", r.get("commentcon"), "commentdate", date));
        return ok("ResMsg", "评论成功");
    }

    static Object deleteComment(StubServer.Req r) {
        for (JsonObject a : activities) {
            JsonArray comments = a.getAsJsonArray("comments");
            for (int i = 0; i < comments.size(); i++) {
                if (s(comments.get(i).getAsJsonObject(), "commentid").equals(r.get("id"))) {
                    comments.remove(i);
                    return ok("ResMsg", "删除成功");
                }
            }
        }
        return err(1, "评论不存在");
    }

    /** A bare array of {householdid, fullname, headimg, createdate (when they joined)}. */
    static Object participants(StubServer.Req r) {
        JsonArray out = new JsonArray();
        JsonObject a = activity(r);
        for (JsonObject p : a == null ? new ArrayList<JsonObject>() : joined(a)) {
            JsonObject h = Homes.household(s(p, "householdid"));
            out.add(o("householdid", s(p, "householdid"), "fullname", s(h, "fullname"), "headimg", s(users.get(s(h, "appuserid")), "headimg"), "createdate", s(p, "createdate")));
        }
        return out;
    }

    // ---- votes: state "1" not started, "0" running, "2" ended; resultid 0 for, 1 against, 2 abstain ----

    static String state(JsonObject v) {
        String now = now();
        return now.compareTo(s(v, "startdate")) < 0 ? "1" : now.compareTo(s(v, "enddate")) <= 0 ? "0" : "2";
    }

    static Object voteList(StubServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject v : where(votes, "buildingid", r.get("buildingid"))) {
            JsonObject row = pick(v, "votingactivityid", "actiontitle", "actioninfo", "enddate", "roleid");
            for (String k : new String[]{"supportcount", "opposecount", "waivercount"}) row.addProperty(k, i(v, k));
            row.addProperty("state", state(v));
            row.addProperty("isvote", ballots.containsKey(s(v, "votingactivityid") + "/" + r.get("appuserid")) ? "1" : "0");
            out.add(row);
        }
        return ok("VoteModelList", out);
    }

    static Object vote(StubServer.Req r) {
        JsonObject v = find(votes, "votingactivityid", r.get("votingactivityid"));
        if (v == null) return err(1, "投票不存在");
        if (!users.containsKey(r.get("appuserid"))) return err(Accounts.UNKNOWN_PHONE, "用户不存在");
        if (!"0".equals(state(v))) return err(1, "投票不在进行中");
        String ballot = s(v, "votingactivityid") + "/" + r.get("appuserid");
        if (ballots.containsKey(ballot)) return err(1, "您已投过票");
        String[] counts = {"supportcount", "opposecount", "waivercount"};
        if (!r.get("resultid").matches("[012]")) return err(1, "resultid无效");
        String k = counts[Integer.parseInt(r.get("resultid"))];
        v.addProperty(k, i(v, k) + 1);
        ballots.put(ballot, r.get("resultid"));
        return ok("ResMsg", "投票成功");
    }

    // ---- mall ----

    static Object membership(StubServer.Req r) {
        JsonObject e = need(r, "accountnum");
        if (e != null) return e;
        String id = memberships.get(r.get("accountnum"));
        if (id == null) memberships.put(r.get("accountnum"), id = id("MS"));
        return ok("membershipid", id);
    }

    /** Makes the pay request of an order; paying happens in the (absent) pay app, so the order stays unpaid. */
    static JsonObject order(String orderId, String amount) {
        JsonObject o = find(orders, "orderid", orderId);
        if (o == null) orders.add(o = o("orderid", orderId, "amount", amount, "status", "unpaid", "time", now()));
        return o;
    }

    static Object alipayOrder(StubServer.Req r) {
        JsonObject e = need(r, "OrderId");
        if (e != null) return e;
        order(r.get("OrderId"), "");
        // Alipay's own app-pay order string also carries sign_type, timestamp, version and
        // biz_content, and it is signed with the merchant's RSA key. This string has none of those
        // fields. Its sign is only an MD5 of "zfb" plus the order id, so Alipay would not accept
        // it.
        return ok("PayUrl", "app_id=stub&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + r.get("OrderId") + "&sign=" + md5("zfb" + r.get("OrderId")));
    }

    static Object wxOrder(StubServer.Req r) {
        JsonObject e = need(r, "body", "out_trade_no", "total_fee");
        if (e != null) return e;
        if (!r.get("total_fee").matches("\\d+") || Long.parseLong(r.get("total_fee")) <= 0) return err(1, "金额无效");
        order(r.get("out_trade_no"), r.get("total_fee"));
        // In WeChat Pay, prepayid comes back from WeChat's unified-order call, and sign is an MD5
        // or HMAC-SHA256 over all the sorted key=value pairs plus the merchant key. This stub
        // makes up prepayid from random hex, sends a fixed appid and partnerid, and signs only the
        // prepay id, nonce and time, so the WeChat app would not take this request.
        String nonce = hex(8), time = String.valueOf(System.currentTimeMillis() / 1000), prepay = "wx" + hex(12);
        JsonObject res = o("appid", "YOUR_WX_APP_ID", "partnerid", "1900000000", "prepayid", prepay, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", time, "sign", md5(prepay + nonce + time).toUpperCase());
        return ok("WxPayRes", res.toString());
    }

    static Object addCart(StubServer.Req r) {
        JsonObject e = need(r, "activegoodsid", "membershipid");
        if (e != null) return e;
        JsonObject g = find(list("goods"), "activegoodsid", r.get("activegoodsid"));
        if (g == null) return err(1, "商品不存在");
        int n = r.get("shopnumber").isEmpty() ? 1 : Integer.parseInt(r.get("shopnumber"));
        JsonObject line = null;
        for (JsonObject c : where(carts, "membershipid", r.get("membershipid"))) {
            if (s(c, "activegoodsid").equals(s(g, "activegoodsid"))) line = c;
        }
        int total = n + (line == null ? 0 : i(line, "shopnumber"));
        if (total > i(g, "surplusnum")) return err(1, "库存不足");
        if (total > i(g, "upperlimit")) return err(1, "超过限购数量");
        if (line == null) carts.add(line = o("shopcartid", id("C"), "membershipid", r.get("membershipid"), "activegoodsid", s(g, "activegoodsid"), "productid", s(g, "productid")));
        line.addProperty("shopnumber", total);
        line.addProperty("shopamount", total * g.get("activityprice").getAsDouble());
        return ok("ResMsg", "已加入购物车", "shopcartid", s(line, "shopcartid"), "shopnumber", total);
    }

    /** model is a JSON object written as a string: {"refundimageids": "<ids, comma-separated>"}. */
    static Object goodsImages(StubServer.Req r) {
        if (r.files.isEmpty()) return err(1, "请选择图片");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < r.files.size(); i++) {
            String url = Db.store(r.files.get(i), r.fileNames.get(i));
            ids.add(url.substring(url.lastIndexOf('/') + 1));
        }
        return ok("ResMsg", "上传成功", "model", o("refundimageids", String.join(",", ids)).toString());
    }

    static Object addGoods(StubServer.Req r) {
        JsonObject e = need(r, "productname", "productremark", "contacts", "contactstel", "appuserid", "imgids");
        if (e != null) return e;
        for (String img : r.get("imgids").split(",")) {
            if (!uploads.containsKey(img)) return err(1, "图片不存在: " + img);
        }
        offers.add(o("productname", r.get("productname"), "productremark", r.get("productremark"), "contacts", r.get("contacts"),
                "contactstel", r.get("contactstel"), "appuserid", r.get("appuserid"), "imgids", r.get("imgids"), "time", now()));
        return ok("ResMsg", "提交成功");
    }

    // ---- storefront (port 8081) ----

    static Object store(List<JsonObject> items, StubServer.Req r) {
        int page = Math.max(1, r.get("pageno").isEmpty() ? 1 : Integer.parseInt(r.get("pageno")));
        int size = Math.max(1, r.get("pagesize").isEmpty() ? 10 : Integer.parseInt(r.get("pagesize")));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) out.add(items.get(i));
        return o("resultCode", "200", "result", out);
    }

    static Object recommend(StubServer.Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject x : list("recommend")) {
            if ((r.get("pid").isEmpty() || r.get("pid").equals(s(x, "pid"))) && (r.get("shoplabelid").isEmpty() || r.get("shoplabelid").equals(s(x, "shoplabelid")))) items.add(x);
        }
        return store(items, r);
    }
}
