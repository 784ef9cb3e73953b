/*
 * Answers the home, key and door requests of a client app from in-memory data: routes() binds each
 * request path to a handler, and the handlers read request fields through r.get and reply through
 * ok, err or bare arrays. Communities nest floor buildings, units and rooms; a housingid is the
 * unitid and room number joined by a dash, and room() finds it by walking that whole tree. The
 * handlers share the households list and the users map, and each user's current field holds a
 * householdid: it is set when the user's first home is added, moved by addCurrent, and moved to
 * another of the user's homes or emptied by remove. A home must first be added through addHouse or
 * addHousehold; its valid, starttime and endtime fields, set by openKey and cleared by cancelKey,
 * then decide through keyOpen whether doors are listed, opened or visitors invited. Opening a door
 * adds to accessLogs, and password, visitor and call requests add to their own lists.
 */
package com.quaratia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static com.quaratia.stubserver.Db.*;

/**
 * STAND-IN server (not the real service): places (provinces to rooms, from data.json), homes and
 * their residents, keys (apply, grant long-term or dated, revoke), the current address, doors,
 * door opening and access logs, one-time and visitor passwords, intercom call answers.
 * A household is one person's record in one home; householdtype "2" owner, "1" family, "0" tenant.
 * Key state: valid "1" long-term, "0" from starttime to endtime, "" not opened (applied for).
 */
final class Homes {
    private Homes() {
    }

    static void routes() {
        StubServer.add(r -> ok("list", data.get("provinces")), "MapApi/GetProvince");
        StubServer.add(r -> ok("list", pickAll(where(list("cities"), "provinceid", r.get("provinceid")), "cityid", "name")), "MapApi/Getcity");
        StubServer.add(r -> ok("list", pickAll(where(list("areas"), "cityid", r.get("cityid")), "areaid", "areaname")), "MapApi/GetCityArea");
        StubServer.add(Homes::buildings, "MapApi/GetBuilding");
        StubServer.add(Homes::queryBuilding, "MapApi/QueryBuilding");
        StubServer.add(Homes::distances, "MapApi/GetDistances");
        StubServer.add(r -> pickAll(floors(r.get("buildingaccountscode")), "floorbuildingid", "floorbuildingname"), "HouseManage/GetFloorBuilding");
        StubServer.add(r -> pickAll(units(r.get("buildingaccountscode"), r.get("floorbuildingid")), "unitid", "unitname"), "HouseManage/GetUnit");
        StubServer.add(Homes::roomsOfUnit, "HouseManage/GetRoom");
        StubServer.add(Homes::addHouse, "HouseManage/AddHouse");
        StubServer.add(Homes::deleteHouse, "HouseManage/DeleteHouse");
        StubServer.add(Homes::checkInList, "Village/GetCheckInList");
        StubServer.add(Homes::addCurrent, "Village/AddCurrentHousing");
        StubServer.add(Homes::addHousehold, "HouseholdManage/AddNewHouseHold", "HouseholdManage/AddHouseHold");
        StubServer.add(Homes::householdList, "HouseholdManage/GetHouseHoldList");
        StubServer.add(r -> ok("GetHouseHoldResultList", members(r.get("housingid"), "")), "HouseholdManage/GetHouseHold");
        StubServer.add(Homes::deleteCheckIn, "HouseholdManage/DeleteCheckIn");
        StubServer.add(Homes::openKey, "HouseholdManage/OpenKey");
        StubServer.add(Homes::cancelKey, "HouseholdManage/CancelKey");
        StubServer.add(Homes::getKey, "HouseholdManage/GetKey");
        StubServer.add(Homes::keyApplyInfo, "HouseholdManage/GetUserKeyApplyInfo");
        StubServer.add(Homes::keyApplies, "HouseholdManage/GetUserKeyApply");
        StubServer.add(Homes::checkKey, "HomeDoor/GetCheckKey");
        StubServer.add(Homes::doors, "HomeDoor/GetNewBuildAC", "HomeDoor/GetAC");
        StubServer.add(Homes::sendPush, "HomeDoor/SendPush");
        StubServer.add(Homes::onePassword, "Device/GetOnePwdOpen");
        StubServer.add(Homes::accessLog, "Device/GetAccessLog");
        StubServer.add(Homes::deleteAccessLog, "Device/DelAccessLog");
        StubServer.add(Homes::callClass, "Device/CallClass");
        StubServer.add(Homes::invite, "VisitingInvitation/GetPwdOpen");
        StubServer.add(Homes::invitations, "VisitingInvitation/GetVisitingPwd");
        StubServer.add(r -> ok("list", residents(r.get("housingid"))), "Admin/GetOrderGoods");
    }

    static JsonArray pickAll(List<JsonObject> list, String... keys) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(pick(o, keys));
        return a;
    }

    static List<JsonObject> objects(JsonObject o, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(name)) {
            for (JsonElement e : o.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** A community by buildingid; buildingaccountscode is the same value. */
    static JsonObject community(String id) {
        return find(list("communities"), "buildingid", id);
    }

    static List<JsonObject> floors(String buildingId) {
        return objects(community(buildingId), "floorbuildings");
    }

    static List<JsonObject> units(String buildingId, String floorId) {
        return objects(find(floors(buildingId), "floorbuildingid", floorId), "units");
    }

    /** Where a room is: community, building, unit and room number; housingid is "<unitid>-<room>". */
    static JsonObject room(String housingId) {
        for (JsonObject c : list("communities")) {
            for (JsonObject f : objects(c, "floorbuildings")) {
                for (JsonObject u : objects(f, "units")) {
                    for (JsonElement n : u.getAsJsonArray("rooms")) {
                        if ((s(u, "unitid") + "-" + n.getAsString()).equals(housingId)) {
                            return o("buildingid", s(c, "buildingid"), "buildingaccountscode", s(c, "buildingid"), "buildingname", s(c, "buildingname"),
                                    "xqjd", s(c, "xqjd"), "xqwd", s(c, "xqwd"), "floorbuildingid", s(f, "floorbuildingid"),
                                    "floorbuildingname", s(f, "floorbuildingname"), "unitid", s(u, "unitid"), "unitname", s(u, "unitname"),
                                    "roomnumber", n.getAsString(), "housingid", housingId);
                        }
                    }
                }
            }
        }
        return null;
    }

    static Object roomsOfUnit(StubServer.Req r) {
        JsonArray a = new JsonArray();
        JsonObject u = find(units(r.get("buildingaccountscode"), r.get("floorbuildingid")), "unitid", r.get("unitid"));
        if (u != null) {
            for (JsonElement n : u.getAsJsonArray("rooms")) a.add(o("housingid", s(u, "unitid") + "-" + n.getAsString(), "roomnumber", n.getAsString()));
        }
        return a;
    }

    /** A community row; distance in km, 0 in the lists that have no point to measure from (SelectionPlotAdapter shows it before "km"). */
    static JsonObject communityRow(JsonObject c, String distance) {
        return o("buildingid", s(c, "buildingid"), "buildingname", s(c, "buildingname"), "distance", distance, "xqjd", s(c, "xqjd"), "xqwd", s(c, "xqwd"));
    }

    static Object buildings(StubServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : list("communities")) {
            if ((r.get("provinceid").isEmpty() || r.get("provinceid").equals(s(c, "provinceid")))
                    && (r.get("cityid").isEmpty() || r.get("cityid").equals(s(c, "cityid")))
                    && (r.get("cityareaid").isEmpty() || r.get("cityareaid").equals(s(c, "cityareaid")))) {
                a.add(communityRow(c, km(0)));
            }
        }
        return ok("list", a);
    }

    static Object queryBuilding(StubServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : list("communities")) {
            if (!r.get("buildingname").isEmpty() && s(c, "buildingname").contains(r.get("buildingname"))) a.add(communityRow(c, km(0)));
        }
        return a.size() > 0 ? ok("list", a) : o("ResCode", 1, "ResMsg", "没有找到该小区", "list", a);
    }

    static String km(long metres) {
        return String.format(java.util.Locale.ROOT, "%.2f", metres / 1000.0);
    }

    /** Communities within distance metres of the point, nearest first; distance is given in km. */
    static Object distances(StubServer.Req r) {
        JsonObject e = need(r, "Longitude", "Latitude");
        if (e != null) return e;
        long max = r.get("distance").isEmpty() ? 3000 : Long.parseLong(r.get("distance"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject c : list("communities")) {
            long m = metres(r.get("Longitude"), r.get("Latitude"), s(c, "xqjd"), s(c, "xqwd"));
            if (m >= 0 && m <= max) near.add(communityRow(c, km(m)));
        }
        near.sort(Comparator.comparingDouble(c -> Double.parseDouble(s(c, "distance"))));
        return ok("maplist", arr(near));
    }

    // ---- homes ----

    static boolean keyOpen(JsonObject h) {
        String valid = s(h, "valid"), today = today();
        return "1".equals(valid) || "0".equals(valid) && s(h, "starttime").compareTo(today) <= 0 && today.compareTo(s(h, "endtime")) <= 0;
    }

    static String keyState(JsonObject h) {
        String valid = s(h, "valid");
        return "1".equals(valid) ? "长期有效" : "0".equals(valid) ? s(h, "endtime") + "到期" : "未开通";
    }

    static JsonObject household(String id) {
        return find(households, "householdid", id);
    }

    /** A household of one home joined with its room and key, in the fields MyRoom/MyAddress read. */
    static JsonObject home(JsonObject h) {
        JsonObject row = room(s(h, "housingid"));
        if (row == null) row = new JsonObject();
        List<JsonObject> all = where(households, "housingid", s(h, "housingid"));
        JsonObject c = community(s(row, "buildingid"));
        row.addProperty("householdid", s(h, "householdid"));
        row.addProperty("householdtype", s(h, "householdtype"));
        row.addProperty("keyState", keyState(h));
        row.addProperty("householdidcount", all.size());
        row.addProperty("userkeycount", keyOpen(h) && c != null ? c.getAsJsonArray("doors").size() : 0);
        return row;
    }

    static JsonObject member(JsonObject h) {
        JsonObject m = pick(h, "appuserid", "cardid", "createmanid", "familyrole", "fullname", "householdid", "householdtype", "tel", "urlface");
        JsonObject creator = users.get(s(h, "createmanid"));
        m.addProperty("createmanname", s(creator, "fullname"));
        m.addProperty("sex", i(h, "sex"));
        m.addProperty("userkeystate", keyState(h));
        return m;
    }

    /** The residents of a home; the one of appuserid first (the screens compare against it). */
    static JsonArray members(String housingId, String appUserId) {
        List<JsonObject> all = where(households, "housingid", housingId);
        all.sort(Comparator.comparingInt(h -> s(h, "appuserid").equals(appUserId) ? 0 : 1));
        JsonArray a = new JsonArray();
        for (JsonObject h : all) a.add(member(h));
        return a;
    }

    static JsonArray residents(String housingId) {
        JsonArray a = new JsonArray();
        for (JsonObject h : where(households, "housingid", housingId)) {
            a.add(o("fullname", s(h, "fullname"), "sex", i(h, "sex"), "tel", s(h, "tel"), "imageaddress", s(h, "urlface")));
        }
        return a;
    }

    static JsonObject mine(String appUserId, String housingId) {
        for (JsonObject h : where(households, "appuserid", appUserId)) {
            if (s(h, "housingid").equals(housingId)) return h;
        }
        return null;
    }

    static Object checkInList(StubServer.Req r) {
        JsonObject u = Accounts.user(r, "UserId", "appuserid");
        if (u == null) return err(Accounts.UNKNOWN_PHONE, "用户不存在");
        List<JsonObject> homes = where(households, "appuserid", s(u, "appuserid"));
        homes.sort(Comparator.comparingInt(h -> s(h, "householdid").equals(s(u, "current")) ? 0 : 1));
        JsonArray a = new JsonArray();
        for (JsonObject h : homes) a.add(home(h));
        return ok("list", a);
    }

    static Object addHouse(StubServer.Req r) {
        JsonObject e = need(r, "appuserid", "housingid");
        if (e != null) return e;
        JsonObject u = users.get(r.get("appuserid"));
        if (u == null) return err(Accounts.UNKNOWN_PHONE, "用户不存在");
        JsonObject room = room(r.get("housingid"));
        if (room == null) return err(1, "房号不存在");
        if (mine(s(u, "appuserid"), r.get("housingid")) != null) return err(1, "该房号已添加");
        boolean owner = "1".equals(r.get("householdtype")) || "2".equals(r.get("householdtype"));
        for (JsonObject h : where(households, "housingid", r.get("housingid"))) {
            if (owner && "2".equals(s(h, "householdtype"))) return err(1, "该房屋已有业主");
        }
        JsonObject h = o("householdid", id("HH"), "appuserid", s(u, "appuserid"), "housingid", r.get("housingid"),
                "householdtype", owner ? "2" : "0", "familyrole", "", "fullname", s(u, "fullname"), "tel", s(u, "tel"), "sex", i(u, "sex"),
                "urlface", s(u, "face"), "cardid", s(u, "cardid"), "createmanid", s(u, "appuserid"), "valid", owner ? "1" : "",
                "starttime", "", "endtime", "", "applytime", now(), "openingtime", owner ? now() : "");
        households.add(h);
        if (s(u, "current").isEmpty()) u.addProperty("current", s(h, "householdid"));
        return ok("ResMsg", "提交成功", "householdid", s(h, "householdid"));
    }

    static void remove(JsonObject h) {
        households.remove(h);
        for (JsonObject u : users.values()) {
            if (s(u, "current").equals(s(h, "householdid"))) {
                List<JsonObject> left = where(households, "appuserid", s(u, "appuserid"));
                u.addProperty("current", left.isEmpty() ? "" : s(left.get(0), "householdid"));
            }
        }
    }

    /** The operator leaves the home; an owner leaving removes every resident of it. */
    static Object deleteHouse(StubServer.Req r) {
        JsonObject e = need(r, "householdid", "operatorid");
        if (e != null) return e;
        JsonObject h = household(r.get("householdid"));
        if (h == null) return err(1, "住房不存在");
        if (!s(h, "appuserid").equals(r.get("operatorid"))) return err(1, "没有权限删除");
        List<JsonObject> gone = "2".equals(s(h, "householdtype")) ? where(households, "housingid", s(h, "housingid")) : Arrays.asList(h);
        for (JsonObject x : gone) remove(x);
        return ok("ResMsg", "删除成功");
    }

    static Object addCurrent(StubServer.Req r) {
        JsonObject u = Accounts.user(r, "appuserid");
        if (u == null) return err(Accounts.UNKNOWN_PHONE, "用户不存在");
        for (JsonObject h : where(households, "appuserid", s(u, "appuserid"))) {
            JsonObject room = room(s(h, "housingid"));
            if (room != null && s(room, "buildingid").equals(r.get("buildingid")) && s(room, "floorbuildingid").equals(r.get("floorbuildingid"))
                    && s(room, "unitid").equals(r.get("unitid")) && s(room, "roomnumber").equals(r.get("roomnumber"))) {
                u.addProperty("current", s(h, "householdid"));
                return ok("ResMsg", "切换成功", "householdid", s(h, "householdid"), "housingid", s(h, "housingid"));
            }
        }
        return err(1, "您没有入住该房屋");
    }

    /** Adds a resident (family "1" or tenant "0"), or edits one when householdid is given. */
    static Object addHousehold(StubServer.Req r) {
        JsonObject e = need(r, "housingid", "fullname", "tel", "createmanid");
        if (e != null) return e;
        JsonObject me = mine(r.get("createmanid"), r.get("housingid"));
        if (me == null || "0".equals(s(me, "householdtype"))) return err(1, "没有权限添加住户");
        JsonObject h = household(r.get("householdid"));
        if (h == null) {
            for (JsonObject x : where(households, "housingid", r.get("housingid"))) {
                if (s(x, "tel").equals(r.get("tel"))) return err(1, "该住户已存在");
            }
            JsonObject u = userByTel(r.get("tel"));
            h = o("householdid", id("HH"), "appuserid", s(u, "appuserid"), "housingid", r.get("housingid"), "createmanid", r.get("createmanid"),
                    "cardid", s(u, "cardid"), "valid", "", "starttime", "", "endtime", "", "applytime", now(), "openingtime", "");
            households.add(h);
            if (u != null && s(u, "current").isEmpty()) u.addProperty("current", s(h, "householdid"));
        }
        h.addProperty("fullname", r.get("fullname"));
        h.addProperty("tel", r.get("tel"));
        h.addProperty("sex", r.get("sex").isEmpty() ? 1 : Integer.parseInt(r.get("sex")));
        h.addProperty("householdtype", "2".equals(s(h, "householdtype")) ? "2" : "0".equals(r.get("householdtype")) ? "0" : "1");
        h.addProperty("familyrole", r.get("familyrole"));
        h.addProperty("urlface", r.get("imageaddress"));
        return ok("ResMsg", "保存成功", "householdid", s(h, "householdid"));
    }

    static Object householdList(StubServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject h : where(households, "appuserid", r.get("appuserid"))) {
            JsonObject row = room(s(h, "housingid"));
            if (row == null) continue;
            JsonObject m = pick(row, "buildingid", "buildingname", "unitid", "unitname", "floorbuildingid", "floorbuildingname", "roomnumber", "housingid");
            m.addProperty("visible", false);
            m.add("GetHouseHoldResultList", members(s(h, "housingid"), r.get("appuserid")));
            a.add(m);
        }
        return ok("list", a);
    }

    /** Owners remove anyone but themselves; family members remove family and tenants. */
    static Object deleteCheckIn(StubServer.Req r) {
        JsonObject e = need(r, "householdid", "operatorid");
        if (e != null) return e;
        JsonObject h = household(r.get("householdid"));
        if (h == null) return err(1, "住户不存在");
        JsonObject me = mine(r.get("operatorid"), s(h, "housingid"));
        String my = s(me, "householdtype"), theirs = s(h, "householdtype");
        if (me == null || me == h || !("2".equals(my) || "1".equals(my) && !"2".equals(theirs))) return err(1, "没有权限删除该住户");
        remove(h);
        return ok("ResMsg", "删除成功");
    }

    static void notify(JsonObject h, String title, String content) {
        if (!s(h, "appuserid").isEmpty()) messages.add(o("appuserid", s(h, "appuserid"), "title", title, "createtime", now(), "content", content));
    }

    /** Grants a key: the caller must own the home and send a token issued for the caller's phone. */
    static Object openKey(StubServer.Req r) {
        JsonObject e = need(r, "appuserid", "householdid", "M_AccessToken");
        if (e != null) return e;
        JsonObject op = users.get(r.get("appuserid"));
        if (op == null) return err(Accounts.UNKNOWN_PHONE, "用户不存在");
        if (!Accounts.tokenFor(r.get("M_AccessToken"), s(op, "tel"))) return err(Accounts.BAD_TOKEN, "token无效，请重新获取");
        JsonObject h = household(r.get("householdid"));
        if (h == null) return err(1, "住户不存在");
        if (!"2".equals(s(mine(s(op, "appuserid"), s(h, "housingid")), "householdtype"))) return err(1, "只有业主可以开通钥匙");
        if ("false".equalsIgnoreCase(r.get("valid")) || "0".equals(r.get("valid"))) {
            String start = day(r.get("starttime")), end = day(r.get("endtime"));
            if (start.isEmpty() || end.isEmpty()) return err(1, "请输入起始时间和到期时间");
            if (!(start + end).matches("(\\d{4}-\\d{2}-\\d{2}){2}")) return err(1, "日期格式不正确");
            if (start.compareTo(end) > 0) return err(1, "到期时间不能早于起始时间");
            h.addProperty("valid", "0");
            h.addProperty("starttime", start);
            h.addProperty("endtime", end);
        } else {
            h.addProperty("valid", "1");
            h.addProperty("starttime", "");
            h.addProperty("endtime", "");
        }
        h.addProperty("openingtime", now());
        h.addProperty("userkeyid", id("K"));
        notify(h, "钥匙已开通", "您的门禁钥匙已开通：" + keyState(h));
        return ok("ResMsg", "开通成功", "userkeyid", s(h, "userkeyid"));
    }

    static Object cancelKey(StubServer.Req r) {
        JsonObject h = household(r.get("householdid"));
        if (h == null) return err(1, "住户不存在");
        if ("2".equals(s(h, "householdtype"))) return err(1, "不能取消业主的钥匙");
        if (s(h, "valid").isEmpty()) return err(1, "钥匙未开通");
        h.addProperty("valid", "");
        h.addProperty("starttime", "");
        h.addProperty("endtime", "");
        notify(h, "钥匙已取消", "您的门禁钥匙已被业主取消");
        return ok("ResMsg", "取消成功");
    }

    static Object getKey(StubServer.Req r) {
        JsonObject h = household(r.get("householdid"));
        if (h == null) return err(1, "住户不存在");
        return ok("userkey", o("userkeyid", s(h, "userkeyid"), "valid", "1".equals(s(h, "valid")), "starttime", s(h, "starttime"),
                "endtime", s(h, "endtime"), "openingtime", s(h, "openingtime")));
    }

    static Object keyApplyInfo(StubServer.Req r) {
        JsonObject h = household(r.get("householdid"));
        if (h == null) return err(1, "住户不存在");
        return ok("userkey", o("userkeyapplyid", "A" + s(h, "householdid"), "checkinid", s(h, "householdid"), "householdid", s(h, "householdid"),
                "proposer", s(h, "fullname"), "valid", "1".equals(s(h, "valid")) ? 1 : 0, "starttime", orNull(s(h, "starttime")),
                "endtime", orNull(s(h, "endtime")), "applytime", s(h, "applytime"), "openingtime", s(h, "openingtime")));
    }

    /** A date that is not set goes out as null: the key review screen reads dates only when present. */
    static JsonElement orNull(String v) {
        return v.isEmpty() ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(v);
    }

    /** The non-owners of a home with their key state (the owner's key-application list). */
    static Object keyApplies(StubServer.Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject h : where(households, "housingid", r.get("housingid"))) {
            if ("2".equals(s(h, "householdtype"))) continue;
            a.add(o("userkeyapplyid", "A" + s(h, "householdid"), "userkeystate", keyState(h), "householdtype", s(h, "householdtype"),
                    "householdid", s(h, "householdid"), "fullname", s(h, "fullname"), "starttime", s(h, "starttime"),
                    "endtime", s(h, "endtime"), "imageaddress", s(h, "urlface"), "valid", "1".equals(s(h, "valid")) ? 1 : 0));
        }
        return ok("UserKeyApplyModelList", a);
    }

    // ---- doors ----

    /** The household named by the request when its key opens doors now, else null. */
    static JsonObject holder(StubServer.Req r) {
        JsonObject h = household(r.get("householdid"));
        if (h == null || !r.get("housingid").isEmpty() && !r.get("housingid").equals(s(h, "housingid"))) return null;
        return keyOpen(h) ? h : null;
    }

    static Object checkKey(StubServer.Req r) {
        return holder(r) != null ? ok("ResMsg", "钥匙有效") : err(1, "钥匙未开通");
    }

    static Object doors(StubServer.Req r) {
        JsonObject h = holder(r);
        if (h == null) return err(1, "钥匙未开通");
        JsonObject c = community(s(room(s(h, "housingid")), "buildingid"));
        List<String> codes = new ArrayList<>();
        JsonArray list = new JsonArray();
        for (JsonObject d : objects(c, "doors")) {
            list.add(pick(d, "name", "code"));
            codes.add(s(d, "code"));
        }
        return ok("list", list, "codes", String.join(",", codes));
    }

    static Object sendPush(StubServer.Req r) {
        JsonObject e = need(r, "code", "householdid");
        if (e != null) return e;
        JsonObject h = holder(r);
        if (h == null) return err(1, "钥匙未开通，开门失败");
        JsonObject room = room(s(h, "housingid"));
        JsonObject door = find(objects(community(s(room, "buildingid")), "doors"), "code", r.get("code"));
        if (door == null) return err(1, "门禁不存在，开门失败");
        String style = r.get("style").isEmpty() ? "0" : r.get("style");
        accessLogs.add(o("accesslogid", id("L"), "acid", s(door, "code"), "acname", s(door, "name"), "openmode", style,
                "openmodename", "0".equals(style) ? "APP开门" : "对讲开门", "buildingname", s(room, "buildingname"), "remark", "",
                "opentime", now(), "appuserid", s(h, "appuserid"), "householdid", s(h, "householdid"), "housingid", s(h, "housingid"), "drugFlag", 0));
        return ok("ResMsg", "开门成功");
    }

    /** A 6-digit password for the listed doors, valid today. */
    static Object onePassword(StubServer.Req r) {
        List<String> codes = new ArrayList<>();
        for (String c : r.get("codes").split(",")) {
            if (!c.trim().isEmpty() && !c.trim().equals("null")) codes.add(c.trim());
        }
        if (codes.isEmpty()) return err(1, "没有可用的门禁");
        String pwd = digits(6);
        onePasswords.add(o("pwd", pwd, "codes", String.join(",", codes), "date", today()));
        return ok("Pwd", pwd, "date", today());
    }

    static Object accessLog(StubServer.Req r) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject l : accessLogs) {
            if (s(l, "appuserid").equals(r.get("appuserid")) && (r.get("housingid").isEmpty() || r.get("housingid").equals(s(l, "housingid")))) {
                mine.add(0, l);
            }
        }
        return ok("list", arr(mine));
    }

    /** jsonText lists the record ids, comma-separated (a trailing comma is allowed). */
    static Object deleteAccessLog(StubServer.Req r) {
        List<String> ids = Arrays.asList(r.get("jsonText").split(","));
        int before = accessLogs.size();
        accessLogs.removeIf(l -> ids.contains(s(l, "accesslogid")));
        return before == accessLogs.size() ? err(1, "没有要删除的记录") : ok("ResMsg", "删除成功", "count", before - accessLogs.size());
    }

    /** type 0 answer, 1 cancel, 2 refuse. */
    static Object callClass(StubServer.Req r) {
        JsonObject e = need(r, "code", "type");
        if (e != null) return e;
        if (!Arrays.asList("0", "1", "2").contains(r.get("type"))) return err(1, "type无效");
        calls.add(o("code", r.get("code"), "type", r.get("type"), "time", now()));
        return ok();
    }

    static Object invite(StubServer.Req r) {
        JsonObject e = need(r, "visitingname", "visitingdate", "housingid", "Inviterid");
        if (e != null) return e;
        JsonObject h = mine(r.get("Inviterid"), r.get("housingid"));
        if (h == null || !keyOpen(h)) return err(1, "钥匙未开通，不能邀请访客");
        String pwd = digits(6);
        visitors.add(o("visitingname", r.get("visitingname"), "sex", r.get("sex").isEmpty() ? 0 : Integer.parseInt(r.get("sex")),
                "visitingdate", day(r.get("visitingdate")), "cardid", r.get("cardid"), "housingid", r.get("housingid"),
                "Inviterid", r.get("Inviterid"), "codes", r.get("codes"), "pwd", pwd, "createtime", now()));
        return ok("ResMsg", "邀请成功", "Pwd", pwd);
    }

    /** A bare array of the inviter's visitors for the home, newest first. */
    static Object invitations(StubServer.Req r) {
        JsonArray a = new JsonArray();
        for (int i = visitors.size() - 1; i >= 0; i--) {
            JsonObject v = visitors.get(i);
            if (s(v, "Inviterid").equals(r.get("Inviterid")) && s(v, "housingid").equals(r.get("housingid"))) {
                a.add(pick(v, "visitingname", "visitingdate", "pwd", "sex", "cardid"));
            }
        }
        return a;
    }
}
