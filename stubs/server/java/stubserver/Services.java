// Stand-in backend server (test only): the services behind ?service=Module.method, dispatched on the
// method part (HttpUtil's method names). Each answer is computed from the request and the Store.
// Parameter names are read leniently (several spellings), signatures (_sign) are accepted unchecked.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Services {

    // error codes the callers test
    static final int CODE_LOGIN = 700;          // token missing / expired
    static final int CODE_NO_MONEY = 1008;      // balance too low (LiveRoomViewHolder.timeCharge)
    static final int CODE_NO_PHONE = 1009;      // withdraw without a bound phone
    static final int CODE_FAIL = 1001;

    static final int DRAW_PERIOD = 60;          // seconds per issue
    static final int SEALING = 10;              // betting closes this many seconds before the draw

    /** lottery types the stand-in runs: type -> name */
    static final String[][] LOTTERIES = {
            {"26", "快三"}, {"27", "骰宝"}, {"28", "百家乐"}, {"29", "炸金花"}, {"30", "转盘"},
            {"31", "龙虎斗"}, {"8", "六合彩"}, {"6", "时时彩"}, {"11", "五分彩"}, {"9", "赛车"},
            {"14", "一分赛车"}, {"10", "牛牛"}, {"32", "澳门六合彩"}, {"7", "香港六合彩"},
    };

    private final BackendStub stub;
    private final Store st;
    private final Random random = new Random(7);
    private ScheduledExecutorService clock;

    Services(BackendStub stub) {
        this.stub = stub;
        this.st = stub.store;
    }

    // ---------------- dispatch ----------------

    private static final class Req {
        final Map<String, String> p;
        Store.User user;

        Req(Map<String, String> p) {
            this.p = p;
        }

        String get(String... names) {
            for (String n : names) {
                String v = p.get(n);
                if (v != null && !v.isEmpty()) {
                    return v;
                }
            }
            return "";
        }

        int getInt(int def, String... names) {
            try {
                return (int) Double.parseDouble(get(names));
            } catch (Exception e) {
                return def;
            }
        }

        BigDecimal getMoney(String... names) {
            try {
                return new BigDecimal(get(names));
            } catch (Exception e) {
                return null;
            }
        }
    }

    JSONObject dispatch(String service, Map<String, String> params) {
        String method = service.contains(".") ? service.substring(service.lastIndexOf('.') + 1) : service;
        Req r = new Req(params);
        String uid = r.get("uid");
        String token = r.get("token");
        if (!uid.isEmpty()) {
            Store.User u = st.users.get(uid);
            if (u != null && (token.isEmpty() || token.equals(u.token))) {
                r.user = u;
            }
        } else if (!token.isEmpty()) {
            String id = st.tokenToUid.get(token);
            r.user = id == null ? null : st.users.get(id);
        }
        try {
            synchronized (st) {
                return route(method.toLowerCase(java.util.Locale.ROOT), r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return err(CODE_FAIL, "server error: " + e);
        }
    }

    private JSONObject route(String m, Req r) {
        switch (m) {
            // start / config / login
            case "getdomainlist": return domainList();
            case "getossurlapilist": case "getossurlapi": return ok(obj("data", ""));
            case "getconfig": return config(r);
            case "getuserareainfo": return ok(obj("code", 0, "ti", "", "isp", "", "rid", ""));
            case "getproxyfromghb": return ok(obj("sl", new JSONArray()));
            case "checkdomainfromproxy": return ok(obj("data", stub.url()));
            case "guestlogin": return guestLogin(r);
            case "login": case "userlogin": case "phonelogin": return phoneLogin(r);
            case "getregistercode": case "getcode": return sendCode(r.get("mobile", "phone", "user_login", "account"));
            case "getregistercodebyemail": return sendCode(r.get("email", "user_email", "account"));
            case "bindphonenumber": case "bindmobile": return bindPhone(r);
            case "bindemail": return bindEmail(r);
            case "getbaseinfo": case "getbaseinfocheckfirst": return baseInfo(r);
            case "requestbonus": return bonus(r);
            case "getbonus": return signBonus(r);
            case "setdistribut": return setDistribut(r);
            case "updatecontacts": case "updatefields": return updateContacts(r);
            // lives
            case "gethot": case "getfollow": case "getlivelistbytype": return liveList(m, r);
            case "search": return search(r);
            case "getliveinfo": case "getliveinfo2": return liveInfo(r);
            case "enterroom": return enterRoom(r);
            case "timecharge": return timeCharge(r);
            case "getuserlist": return userList(r);
            case "setattention": return setAttention(r);
            case "senddanmu": return sendDanmu(r);
            case "sendgift": return sendGift(r);
            case "getlivetoyinfo": return toyInfo(r);
            case "getdaygiftrank": return giftRank(r);
            case "getranklist": return rankList(r);
            case "getlivecontact": return liveContact(r);
            case "getlivestatus": return liveStatus(r);
            case "getlivetasklist": return liveTaskList(r);
            case "getlivetaskreward": case "gettaskreward": return taskReward(r);
            case "getluckydraw": return luckyDraw(r);
            case "doluckydraw": return doLuckyDraw(r);
            case "getluckrecords": return luckRecords(r);
            case "getyykjinfo": return yykjInfo(r);
            case "yykjbuy": return yykjBuy(r);
            case "getyykjrecords": return yykjRecords(r);
            case "createroom": return createRoom(r);
            case "stoproom": return stopRoom(r);
            case "getgiftlist": return giftList(r);
            case "getguardbuylist": return guardBuyList();
            case "buyguard": return buyGuard(r);
            case "sendredpack": return sendRedPack(r);
            case "getredpacklist": return redPackList(r);
            case "robredpack": return robRedPack(r);
            case "getliveuser": return liveUser(r);
            case "gettasklist": return taskList(r);
            case "getregionexchangeratelist": return regionRates();
            // wallet
            case "getpayconfig": return payConfig(r);
            case "neworder": return newOrder(r);
            case "getwithdraw": return withdrawInfo(r);
            case "getcashaccountlist": return cashAccounts(r);
            case "addcashaccount": return addCashAccount(r);
            case "deletecashaccount": case "delcashaccount": return deleteCashAccount(r);
            case "gamewithdraw": return gameWithdraw(r);
            case "withdraw": return rewardWithdraw(r);
            case "getprovincelist": return provinces();
            case "getbanknamelist": return bankNames(r);
            case "getpopularizeinfo": return popularize(r);
            case "chargeinto": return chargeInto(r);
            case "getfenglupvip": case "getfengluvip": return fengLuVip(r);
            // games
            case "getgameplats": return gamePlats();
            case "getgamecapitalexchange": return capitalExchange(r);
            case "convertcoin": return convertCoin(r);
            case "backallcoin": return backAllCoin(r);
            case "entergame": return enterGame(r);
            case "getlotterylist": return lotteryList(r);
            // the game centre reads the dice totals as 猜总和, the live-room panels as 猜大小
            case "gethomebetviewinfo": return betView(r, "猜总和");
            case "getbetviewinfo": return betView(r, "猜大小");
            case "getbettop5info": return betTop5(r);
            case "betting": return betting(r);
            case "lb_betting": return slotBetting(r);
            case "getopenhistory": case "getopenawardlist": return openHistory(r);
            case "getbetlist2": case "getbetlist3": case "getbetlist": return betList(r);
            // skits
            case "getskitlistbytype": return skitList(r);
            case "getskitlistbyid": return skitById(r);
            case "watchskit": return watchSkit(r);
            case "togglefavoriteskit": return toggleFavourite(r);
            case "updatewatchingprocess": return watchingProcess(r);
            default:
                return err(CODE_FAIL, "unknown service " + m);
        }
    }

    // ---------------- helpers ----------------

    static JSONObject ok(Object... items) {
        JSONArray info = new JSONArray();
        Collections.addAll(info, items);
        return BackendStub.answer(0, "", info);
    }

    static JSONObject okList(List<?> items) {
        JSONArray info = new JSONArray();
        info.addAll(items);
        return BackendStub.answer(0, "", info);
    }

    static JSONObject err(int code, String msg) {
        return BackendStub.answer(code, msg, new JSONArray());
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return o;
    }

    static JSONArray arr(Object... items) {
        JSONArray a = new JSONArray();
        Collections.addAll(a, items);
        return a;
    }

    private JSONObject needLogin() {
        return err(CODE_LOGIN, "login expired");
    }

    private JSONObject userJson(Store.User u) {
        return obj("id", u.id, "uid", u.id, "token", u.token, "user_nicename", u.nick, "avatar", "", "avatar_thumb", "",
                "coin", Store.coin(u.balance), "level", 1, "level_anchor", 1, "sex", 0,
                "user_login", u.phone.isEmpty() ? u.id : u.phone, "user_email", u.email, "mobile", u.phone,
                "isBindMobile", !u.phone.isEmpty(), "is_bind_mobile", u.phone.isEmpty() ? 0 : 1,
                "isBindEmail", !u.email.isEmpty(), "notices", JSONArray.toJSONString(notices()),
                "skit_ticket_count", u.skitTickets);
    }

    private JSONArray notices() {
        JSONArray a = new JSONArray();
        a.add(obj("id", "1", "type", "0", "title", "Welcome", "content", "<p>Welcome to the stand-in server.</p>"));
        a.add(obj("id", "2", "type", "1", "title", "Rules", "content", "<p>Play fair.</p>"));
        return a;
    }

    // ---------------- start / login ----------------

    private JSONObject domainList() {
        // the speed test only needs code 0; the list goes through the encoder the test sets
        String text = "group:stub\n" + stub.url() + "\n" + stub.url();
        String data = stub.domainEncoder == null ? "" : "$START$" + stub.domainEncoder.apply(text) + "$END$";
        return ok(obj("data", data));
    }

    private JSONObject config(Req r) {
        JSONArray regions = new JSONArray();
        regions.add(obj("id", "1", "region", "CN", "countryCode", "CN", "region_curreny", "CNY", "region_curreny_char", "¥", "exchange_rate", "1"));
        String[] rel = st.release;
        int maintain = st.maintainTips != null ? 1 : 0;
        String tips = maintain == 1 ? st.maintainTips : "";
        return ok(obj("version", rel[0], "updateDes", rel[1], "update_des", rel[1], "downloadApkUrl", rel[2], "download_apk_url", rel[2],
                "maintainSwitch", maintain, "maintain_switch", maintain, "maintainTips", tips, "maintain_tips", tips,
                "op_domain", stub.url(), "liveWxShareUrl", stub.url() + "/share", "name_coin", "coin", "name_votes", "votes",
                "chatserver", stub.chatUrl(), "chat_server", stub.chatUrl(), "chatServerUrl", stub.url() + "/kefu/?uid={uid}&name={name}",
                "region_exchange_info", regions.get(0), "region_list", regions,
                "live_charge_infos", new JSONArray(), "app_list", contactApps(r.user), "chat_level", st.chatLevel, "show_level", 0, "default_old_view", st.oldView ? 1 : 0,
                "is_fuckactivity", st.fuckactivity ? 1 : 0,
                "ad_list", ads(), "ad_all_config", obj("game", gameTiles()), "user_item_list", userItems()));
    }

    /** Server rows of the Me page (AppConfig.getUserItemList); id 3 with "GamesReport" is the game tab's report. Pages: page(). */
    private JSONArray userItems() {
        return arr(obj("id", 1, "name", "Cash records", "thumb", "", "href", stub.url() + "/h5/cash/record?"),
                obj("id", 3, "name", "Game report", "thumb", "", "href", stub.url() + "/h5/GamesReport?"));
    }

    /** Banners (AdBean) by place ("pos": 2 the hot list): a recharge deep link. */
    private JSONArray ads() {
        JSONArray ads = new JSONArray();
        ads.add(obj("pos", 2, "image", "", "url", "charge://", "show_type", "0"));
        return ads;
    }

    /** Game tiles of the home lists (AdConfigBean): the first lottery, then the platforms. */
    private JSONArray gameTiles() {
        JSONArray tiles = new JSONArray();
        tiles.add(obj("name", LOTTERIES[0][1], "src", "", "desc", "", "dump_url", "", "plat", "lottery", "kindID", LOTTERIES[0][0]));
        for (String p : PLATS) {
            tiles.add(obj("name", p.toUpperCase(), "src", "", "desc", "", "dump_url", "", "plat", p, "kindID", "0"));
        }
        return tiles;
    }

    /** Contact apps a user can fill in (EditContactActivity), with what the user saved by updateContacts. */
    private JSONArray contactApps(Store.User u) {
        JSONArray apps = new JSONArray();
        apps.add(obj("id", "1", "app_name", "WeChat", "app_logo", "", "info", u == null ? "" : u.contacts.getOrDefault("1", "")));
        apps.add(obj("id", "2", "app_name", "Telegram", "app_logo", "", "info", u == null ? "" : u.contacts.getOrDefault("2", "")));
        return apps;
    }

    private JSONObject guestLogin(Req r) {
        if (!st.guestLoginOpen) {
            return err(CODE_FAIL, "guest login is closed");
        }
        String device = r.get("device", "uuid", "deviceid");
        String existing = st.deviceToUid.get(device);
        Store.User u = existing != null ? st.users.get(existing) : st.newUser(device);
        return ok(userJson(u));
    }

    private JSONObject phoneLogin(Req r) {
        String phone = r.get("user_login", "mobile", "phone", "account");
        String code = r.get("code", "user_pass", "pwd", "password");
        if (phone.isEmpty()) {
            return err(CODE_FAIL, "account required");
        }
        String sent = st.codes.get(phone);
        String uid = st.phoneToUid.get(phone);
        for (Store.User o : st.users.values()) { // or the account's bound e-mail (LoginActivity takes either)
            uid = uid == null && phone.equals(o.email) ? o.id : uid;
        }
        if (sent == null || !sent.equals(code)) {
            return err(CODE_FAIL, "wrong code");
        }
        Store.User u;
        if (uid == null) {
            u = st.newUser(null);
            u.phone = phone;
            st.phoneToUid.put(phone, u.id);
        } else {
            u = st.users.get(uid);
            st.renewToken(u);
        }
        return ok(userJson(u));
    }

    private JSONObject sendCode(String account) {
        if (account.isEmpty()) {
            return err(CODE_FAIL, "account required");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        st.codes.put(account, code);
        return ok(obj("msg", "sent", "code_length", 6));
    }

    private JSONObject bindPhone(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String phone = r.get("mobile", "phone", "user_login", "account");
        String code = r.get("code", "pwd", "user_pass");
        String sent = st.codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return err(CODE_FAIL, "wrong code");
        }
        String other = st.phoneToUid.get(phone);
        if (other != null && !other.equals(r.user.id)) {
            return err(1006, "phone already registered, please log in");
        }
        r.user.phone = phone;
        st.phoneToUid.put(phone, r.user.id);
        return ok(obj("mobile", phone));
    }

    private JSONObject bindEmail(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String email = r.get("email", "user_email", "account");
        String code = r.get("code", "pwd");
        String sent = st.codes.get(email);
        if (sent == null || !sent.equals(code)) {
            return err(CODE_FAIL, "wrong code");
        }
        for (Store.User o : st.users.values()) {
            if (o != r.user && email.equals(o.email)) {
                return err(1006, "email already registered, please log in");
            }
        }
        r.user.email = email;
        return ok(obj("email", email));
    }

    private JSONObject baseInfo(Req r) {
        return r.user == null ? needLogin() : ok(userJson(r.user));
    }

    private JSONObject bonus(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        JSONArray list = new JSONArray();
        for (int i = 1; i <= 7; i++) {
            list.add(obj("day", i, "coin", String.valueOf(i * 10)));
        }
        boolean signedToday = java.time.LocalDate.now().toString().equals(r.user.bonusDate);
        return ok(obj("bonus_switch", st.bonusOpen ? "1" : "0", "bonus_day", signedToday ? "0" : String.valueOf(r.user.bonusDays % 7 + 1),
                "count_day", String.valueOf(r.user.bonusDays), "bonus_list", list));
    }

    /** signs today in: the day's coins (day n gives n*10) go to the balance */
    private JSONObject signBonus(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String today = java.time.LocalDate.now().toString();
        if (!st.bonusOpen || today.equals(r.user.bonusDate)) {
            return err(CODE_FAIL, "already signed in today");
        }
        java.math.BigDecimal coin = java.math.BigDecimal.valueOf((r.user.bonusDays % 7 + 1) * 10L);
        r.user.balance = r.user.balance.add(coin);
        r.user.bonusDays++;
        r.user.bonusDate = today;
        return ok(obj("coin", coin.toPlainString()));
    }

    private JSONObject setDistribut(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String code = r.get("code");
        for (Store.User o : st.users.values()) {
            if (code.equals(o.inviteCode) && o != r.user) {
                r.user.distribut = code;
                o.reward = o.reward.add(INVITE_BONUS); // the inviter's reward for the new friend
                return ok(obj("code", code));
            }
        }
        return err(CODE_FAIL, "invalid invitation code");
    }

    private JSONObject updateContacts(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        r.user.contacts.put(r.get("id", "field"), r.get("content", "value", "fields"));
        return ok(obj("id", r.get("id", "field")));
    }

    // ---------------- lives ----------------

    private JSONObject liveJson(Store.Room room) {
        return obj("uid", room.uid, "user_nicename", room.nick, "avatar", "", "avatar_thumb", "", "title", room.title,
                "stream", room.stream, "pull", "rtmp://127.0.0.1/live/" + room.stream, "thumb", "", "city", "",
                "nums", String.valueOf(st.users.size()), "type", room.type, "type_val", Store.money(room.price),
                "isvideo", "0", "live_region", room.region, "live_region_icon", "", "game", room.game ? "快三" : "",
                "lottery_name", room.game ? "快三" : "", "goodnum", "0", "level_anchor", 1, "sex", 0,
                "chatserver", stub.chatUrl(), "chat_server", stub.chatUrl());
    }

    private static final Map<String, String> REGION_NAMES = Map.of("CN", "China", "PH", "Philippines");

    private JSONObject liveList(String m, Req r) {
        int page = r.getInt(1, "p", "page");
        List<JSONObject> list = new ArrayList<>();
        if (page <= 1) {
            for (Store.Room room : st.rooms.values()) {
                if ("getfollow".equals(m) && (r.user == null || !r.user.follows.containsKey(room.uid))) {
                    continue;
                }
                if ("getlivelistbytype".equals(m) && !room.game) {
                    continue;
                }
                if (!r.get("region").isEmpty() && !r.get("region").equals(room.region)) {
                    continue;
                }
                list.add(liveJson(room));
            }
        }
        // the regions of the rooms, after "All" (no region asked); the asked one is current
        JSONArray regions = new JSONArray();
        regions.add(obj("countryCode", "", "name", "All", "icon", ""));
        JSONObject current = regions.getJSONObject(0);
        for (Store.Room room : st.rooms.values()) {
            JSONObject region = obj("countryCode", room.region, "name", REGION_NAMES.getOrDefault(room.region, room.region), "icon", "");
            if (!regions.contains(region)) {
                regions.add(region);
            }
            current = room.region.equals(r.get("region")) ? region : current;
        }
        // a copy: fastjson writes a second reference to one object as {"$ref":...}
        return ok(obj("list", list, "live_current_region", current.clone(), "live_support_regions", regions));
    }

    /** the live rooms whose anchor name holds the key (any case) or whose anchor id is the key */
    private JSONObject search(Req r) {
        String key = r.get("key").toLowerCase(java.util.Locale.ROOT);
        List<JSONObject> list = new ArrayList<>();
        for (Store.Room room : st.rooms.values()) {
            if (room.nick.toLowerCase(java.util.Locale.ROOT).contains(key) || room.uid.equals(key)) {
                list.add(liveJson(room));
            }
        }
        return ok(obj("list", list));
    }

    private JSONObject liveInfo(Req r) {
        Store.Room room = st.rooms.get(r.get("liveuid", "liveUid", "live_uid", "touid"));
        if (room == null) {
            return err(CODE_FAIL, "live room closed");
        }
        JSONObject live = liveJson(room);
        live.put("game_action", room.game ? 1 : 0);
        live.put("live_pos", new ArrayList<>(st.rooms.keySet()).indexOf(room.uid));
        return ok(obj("info", Collections.singletonList(live), "live", live));
    }

    private JSONObject enterRoom(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        Store.Room room = st.rooms.get(r.get("liveuid", "liveUid", "live_uid"));
        if (room == null) {
            return err(CODE_FAIL, "live room closed");
        }
        // paid rooms are charged by timeCharge (per minute / ticket), entering is free
        return ok(obj("chatserver", stub.chatUrl(), "votestotal", String.valueOf(room.votes), "barrage_fee", "1",
                "shut_time", "300", "chat_free_times", 5, "chat_total_free_times", 5, "userlist_time", 60,
                "isattention", r.user.follows.containsKey(room.uid) ? 1 : 0, "type", room.type,
                "type_val", Store.money(room.price), "stream", room.stream, "coin", Store.coin(r.user.balance),
                "guard", guardInfo(r.user, room.uid), "icons", roomIcons(room),
                // the room's game behind the icon bar's lottery icon (LiveRoomViewHolder.setLotteryInfo)
                "lottery", obj("lotteryType", LOTTERIES[0][0], "name", LOTTERIES[0][1], "logo", "")));
    }

    /** The room's icon bar: contact, toys and commands where the anchor offers them, the room's page, charge, and the fold-out tools. */
    private List<JSONObject> roomIcons(Store.Room room) {
        List<JSONObject> icons = new ArrayList<>();
        if (room.contactInfo != null) {
            icons.add(obj("type", "live_contact", "name", "Contact", "icon", "", "jump_url", ""));
        }
        if (room.price.signum() == 0) {
            icons.add(obj("type", "live_toy", "name", "Toys", "icon", "", "jump_url", ""));
            icons.add(obj("type", "live_command", "name", "Commands", "icon", "", "jump_url", ""));
        }
        icons.add(obj("type", "custom_url", "name", "Room page", "icon", "", "jump_url", stub.url() + "/h5/room?liveuid=" + room.uid));
        icons.add(obj("type", "charge", "name", "Charge", "icon", "", "jump_url", ""));
        String[][] tools = {{"luckdraw", "Lucky draw"}, {"task", "Tasks"}, {"fuckactivity", "Events"}};
        for (String[] t : java.util.Arrays.copyOf(tools, room.tools)) {
            icons.add(obj("type", t[0], "name", t[1], "icon", "", "jump_url", ""));
        }
        return icons;
    }

    private JSONObject timeCharge(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        Store.Room room = st.rooms.get(r.get("liveuid", "liveUid"));
        if (room == null) {
            return err(CODE_FAIL, "live room closed");
        }
        if (room.price.signum() > 0) {
            if (r.user.balance.compareTo(room.price) < 0) {
                return err(CODE_NO_MONEY, "balance too low");
            }
            r.user.balance = r.user.balance.subtract(room.price);
            room.votes += room.price.intValue();
        }
        return ok(obj("live_votes", String.valueOf(room.votes), "coin", Store.coin(r.user.balance)));
    }

    private JSONObject userList(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (Store.User u : st.users.values()) {
            list.add(obj("id", u.id, "user_nicename", u.nick, "avatar", "", "avatar_thumb", "", "level", 1));
        }
        return ok(obj("userlist", list, "nums", list.size(), "votestotal", "0"));
    }

    private JSONObject setAttention(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String to = r.get("touid", "liveuid");
        boolean now = !r.user.follows.containsKey(to);
        if (now) {
            r.user.follows.put(to, true);
        } else {
            r.user.follows.remove(to);
        }
        return ok(obj("isattent", now ? 1 : 0));
    }

    private JSONObject sendDanmu(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        BigDecimal price = BigDecimal.ONE;
        if (r.user.balance.compareTo(price) < 0) {
            return err(CODE_NO_MONEY, "balance too low");
        }
        r.user.balance = r.user.balance.subtract(price);
        String token = "b" + st.nextId();
        st.barrages.put(token, r.get("content"));
        return ok(obj("barragetoken", token, "level", 1, "coin", Store.coin(r.user.balance)));
    }

    private static final Object[][] GIFTS = {
            {"1", 0, "Rose", 1}, {"2", 0, "Heart", 10}, {"3", 3, "Vibe 5s", 20}, {"4", 4, "Command wave", 30},
    };

    private JSONObject toyInfo(Req r) {
        String type = r.get("type");
        List<JSONObject> list = new ArrayList<>();
        for (Object[] g : GIFTS) {
            int gt = (Integer) g[1];
            if (gt == 0 || (!type.isEmpty() && !type.equals(String.valueOf(gt)))) {
                continue;
            }
            list.add(obj("id", g[0], "type", gt, "mark", "0", "giftname", g[2], "needcoin", String.valueOf(g[3]),
                    "gifticon", "", "shocktime", "5", "shocktype", "1"));
        }
        // ControlCommandBean: toylist + the user's coin
        return ok(obj("toylist", list, "coin", r.user == null ? "0" : Store.coin(r.user.balance), "toy_status", 1));
    }

    private JSONObject sendGift(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        Store.Room room = st.rooms.get(r.get("liveuid", "liveUid", "touid"));
        String giftId = r.get("giftid", "giftId", "gift_id");
        int count = Math.max(1, r.getInt(1, "giftcount", "giftCount", "count"));
        Object[] gift = null;
        for (Object[] g : GIFTS) {
            if (g[0].equals(giftId)) {
                gift = g;
            }
        }
        if (room == null || gift == null) {
            return err(CODE_FAIL, "no such gift or room");
        }
        BigDecimal total = BigDecimal.valueOf((Integer) gift[3] * (long) count);
        if (r.user.balance.compareTo(total) < 0) {
            return err(CODE_NO_MONEY, "balance too low");
        }
        r.user.balance = r.user.balance.subtract(total);
        r.user.giftSpent.merge(room.uid, total, BigDecimal::add);
        st.gifts.add(new Store.Gift(r.user.id, room.uid, room.nick, total));
        room.votes += total.intValue();
        stub.hub.sendGift(room.uid, r.user, giftId, String.valueOf(gift[1]), (String) gift[2], count, total.toPlainString(), String.valueOf(room.votes));
        return ok(obj("coin", Store.coin(r.user.balance), "level", 1, "gifttoken", "g" + st.nextId()));
    }

    private JSONObject giftRank(Req r) {
        String liveUid = r.get("liveuid", "liveUid");
        List<JSONObject> rows = new ArrayList<>();
        // no room: the day's rank of anchors by gifts received (RankFragment looks up its room in it)
        for (Store.Room room : liveUid.isEmpty() ? st.rooms.values() : new ArrayList<Store.Room>()) {
            BigDecimal got = BigDecimal.ZERO;
            for (Store.User u : st.users.values()) {
                got = got.add(u.giftSpent.getOrDefault(room.uid, BigDecimal.ZERO));
            }
            if (got.signum() > 0) {
                rows.add(obj("uid", room.uid, "name", room.nick, "photo", "", "coin", got.toPlainString()));
            }
        }
        for (Store.User u : liveUid.isEmpty() ? new ArrayList<Store.User>() : st.users.values()) {
            BigDecimal spent = liveUid.isEmpty()
                    ? u.giftSpent.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add)
                    : u.giftSpent.getOrDefault(liveUid, BigDecimal.ZERO);
            if (spent.signum() > 0) {
                rows.add(obj("uid", u.id, "name", u.nick, "photo", "", "coin", spent.toPlainString()));
            }
        }
        rows.sort((a, b) -> new BigDecimal(b.getString("coin")).compareTo(new BigDecimal(a.getString("coin"))));
        return ok(obj("data", rows));
    }

    /** contribution (type con: givers by coins given) or profit (pro: anchors by gifts received) since the period's start */
    private JSONObject rankList(Req r) {
        boolean pro = "pro".equals(r.get("type"));
        String period = r.get("period");
        LocalDate today = LocalDate.now();
        LocalDate from = "week".equals(period) ? today.with(DayOfWeek.MONDAY)
                : "month".equals(period) ? today.withDayOfMonth(1) : "all".equals(period) ? LocalDate.EPOCH : today;
        long since = from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (Store.Gift g : st.gifts) {
            if (g.time >= since) {
                String id = pro ? g.liveUid : g.uid;
                JSONObject row = rows.computeIfAbsent(id, k -> obj("uid", k, "name", pro ? g.anchorNick : st.users.get(k).nick,
                        "photo", "", "coin", "0"));
                row.put("coin", new BigDecimal(row.getString("coin")).add(g.total).toPlainString());
            }
        }
        List<JSONObject> list = new ArrayList<>(rows.values());
        list.sort((a, b) -> new BigDecimal(b.getString("coin")).compareTo(new BigDecimal(a.getString("coin"))));
        return okList(list);
    }

    private JSONObject liveContact(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        Store.Room room = st.rooms.get(r.get("liveuid", "liveUid"));
        if (room == null || room.contactInfo == null) {
            return ok(obj("consumption_f", "0", "contact_cost_f", "0", "contact_info", "", "contact_list", new JSONArray()));
        }
        BigDecimal spent = r.user.giftSpent.getOrDefault(room.uid, BigDecimal.ZERO);
        boolean open = spent.compareTo(room.contactCost) >= 0;
        JSONArray list = new JSONArray();
        list.add(obj("app_name", "WeChat", "app_logo", "", "info", open ? room.contactInfo : ""));
        JSONObject o = obj("consumption_f", spent.toPlainString(), "contact_cost_f", room.contactCost.toPlainString(),
                "contact_list", list);
        o.put("contact_info", open ? room.contactInfo : null);
        return ok(o);
    }

    // ---------------- anchor room, gifts, guards, red packs ----------------

    /** guards bought: buyer uid + "|" + anchor uid -> {type, endtime (sec)} */
    private final Map<String, JSONObject> guards = new java.util.HashMap<>();

    /** red packs by stream; "robbed" holds the uids that took a share */
    private final Map<String, List<JSONObject>> redPacks = new java.util.HashMap<>();

    private static final Object[][] GUARDS = {{"1", "Week guard", 100, 7, 1}, {"2", "Month guard", 300, 30, 1}, {"3", "Year guard", 3000, 365, 2}};

    private Store.Room roomByStream(String stream) {
        for (Store.Room room : st.rooms.values()) {
            if (room.stream.equals(stream)) {
                return room;
            }
        }
        return null;
    }

    /** LiveGuardInfo of the user in the room: guard_nums, my_guard_type, my_guard_endtime */
    private JSONObject guardInfo(Store.User u, String liveUid) {
        long now = System.currentTimeMillis() / 1000;
        int nums = 0;
        for (Map.Entry<String, JSONObject> e : guards.entrySet()) {
            if (e.getKey().endsWith("|" + liveUid) && e.getValue().getLongValue("endtime") > now) {
                nums++;
            }
        }
        JSONObject mine = u == null ? null : guards.get(u.id + "|" + liveUid);
        boolean valid = mine != null && mine.getLongValue("endtime") > now;
        return obj("guard_nums", nums, "my_guard_type", valid ? mine.getIntValue("type") : 0,
                "my_guard_endtime", valid ? guardEnd(mine.getLongValue("endtime")) : "");
    }

    /** the guard's end as the rooms show it: a date text */
    private static String guardEnd(long sec) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(sec * 1000));
    }

    /** the user opens a room of his own (one per anchor) */
    private JSONObject createRoom(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        Store.Room room = new Store.Room();
        room.uid = r.user.id;
        room.nick = r.user.nick;
        room.stream = r.user.id + "_" + System.currentTimeMillis() / 1000;
        String title = r.get("title");
        room.title = title.isEmpty() ? r.user.nick + " live" : title;
        st.rooms.put(room.uid, room);
        return ok(obj("stream", room.stream, "push", "rtmp://127.0.0.1/live/" + room.stream,
                "pull", "rtmp://127.0.0.1/live/" + room.stream, "chatserver", stub.chatUrl(),
                "barrage_fee", "1", "shut_time", "300", "userlist_time", 60, "votestotal", String.valueOf(room.votes),
                "guard", guardInfo(r.user, room.uid),
                "lottery", obj("lotteryType", LOTTERIES[0][0], "name", LOTTERIES[0][1], "logo", ""))); // the room's game, as enterRoom's
    }

    /** the anchor's poll: code 0 while the live may go on, the shut reason once the platform shut it */
    private JSONObject liveStatus(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        Store.Room room = st.rooms.get(r.user.id);
        return room != null && room.shutReason != null ? err(CODE_FAIL, room.shutReason) : ok(obj("status", 1));
    }

    /** ends the user's room, tells the viewers, answers the totals of the show */
    private JSONObject stopRoom(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        Store.Room room = st.rooms.get(r.user.id);
        if (room == null || !room.stream.equals(r.get("stream"))) {
            return err(CODE_FAIL, "no live to stop");
        }
        st.rooms.remove(room.uid);
        redPacks.remove(room.stream);
        if (stub.hub != null) {
            stub.hub.liveEnd(room.uid);
        }
        return ok(obj("votes", String.valueOf(room.votes), "nums", String.valueOf(st.users.size()), "length", ""));
    }

    /** gifts of the gift panel (type 0; toys are in getLiveToyInfo) with the user's coin */
    private JSONObject giftList(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        List<JSONObject> list = new ArrayList<>();
        for (Object[] g : GIFTS) {
            if ((Integer) g[1] == 0) {
                list.add(obj("id", g[0], "type", g[1], "mark", "0", "giftname", g[2], "needcoin", String.valueOf(g[3]), "gifticon", ""));
            }
        }
        return ok(obj("giftlist", list, "coin", Store.coin(r.user.balance)));
    }

    /** info[0] is the price list itself (a JSON array) */
    private JSONObject guardBuyList() {
        JSONArray a = new JSONArray();
        for (Object[] g : GUARDS) {
            a.add(obj("id", g[0], "name", g[1], "coin", String.valueOf(g[2]), "days", g[3], "type", g[4]));
        }
        return ok(a);
    }

    /** buys (or extends) a guard of the anchor: balance down, anchor votes up */
    private JSONObject buyGuard(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        Store.Room room = st.rooms.get(r.get("liveuid", "liveUid"));
        Object[] g = null;
        for (Object[] x : GUARDS) {
            if (x[0].equals(r.get("guardid", "guard_id", "id"))) {
                g = x;
            }
        }
        if (room == null || g == null) {
            return err(CODE_FAIL, "no such guard or room");
        }
        BigDecimal price = BigDecimal.valueOf((Integer) g[2]);
        if (r.user.balance.compareTo(price) < 0) {
            return err(CODE_NO_MONEY, "balance too low");
        }
        r.user.balance = r.user.balance.subtract(price);
        room.votes += price.intValue();
        long now = System.currentTimeMillis() / 1000;
        String key = r.user.id + "|" + room.uid;
        JSONObject old = guards.get(key);
        long from = old != null && old.getLongValue("endtime") > now ? old.getLongValue("endtime") : now;
        int type = Math.max((Integer) g[4], old != null && old.getLongValue("endtime") > now ? old.getIntValue("type") : 0);
        long end = from + (Integer) g[3] * 86400L;
        guards.put(key, obj("type", type, "endtime", String.valueOf(end)));
        JSONObject info = guardInfo(r.user, room.uid);
        stub.hub.buyGuard(room.uid, r.user, String.valueOf(room.votes), info.getIntValue("guard_nums")); // the room's guard count and chat line
        return ok(obj("coin", Store.coin(r.user.balance), "guard_type", type, "guard_nums", info.getIntValue("guard_nums"),
                "endtime", guardEnd(end), "can_endtime", end, "votestotal", String.valueOf(room.votes)));
    }

    /** type 0 even / 1 luck; coin is the total, nums the shares */
    private JSONObject sendRedPack(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        Store.Room room = roomByStream(r.get("stream"));
        int coin = r.getInt(0, "coin", "money");
        int nums = r.getInt(0, "nums", "count");
        if (room == null) {
            return err(CODE_FAIL, "live room closed");
        }
        if (nums <= 0 || coin < nums) {
            return err(CODE_FAIL, "each share needs at least 1 coin");
        }
        BigDecimal total = BigDecimal.valueOf(coin);
        if (r.user.balance.compareTo(total) < 0) {
            return err(CODE_NO_MONEY, "balance too low");
        }
        r.user.balance = r.user.balance.subtract(total);
        JSONObject pack = obj("id", st.nextId(), "uid", r.user.id, "avatar", "", "user_nicename", r.user.nick,
                "coin", String.valueOf(coin), "nums", nums, "left_coin", coin, "left_nums", nums, "type", r.getInt(1, "type"),
                "des", r.get("des", "title"), "type_grant", r.get("type_grant"), "robbed", new JSONArray());
        redPacks.computeIfAbsent(room.stream, k -> new ArrayList<>()).add(0, pack);
        return ok(obj("coin", Store.coin(r.user.balance), "redid", pack.getString("id")));
    }

    /** the room's packs that still have shares, one per info item */
    private JSONObject redPackList(Req r) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject p : redPacks.getOrDefault(r.get("stream"), Collections.emptyList())) {
            if (p.getIntValue("left_nums") > 0) {
                JSONObject row = new JSONObject(new java.util.LinkedHashMap<>(p));
                row.put("is_rob", r.user != null && p.getJSONArray("robbed").contains(r.user.id) ? 1 : 0);
                row.remove("robbed");
                list.add(row);
            }
        }
        return okList(list);
    }

    /** one share per user: even packs split equally, luck packs at random (each share >= 1) */
    private JSONObject robRedPack(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        JSONObject pack = null;
        for (JSONObject p : redPacks.getOrDefault(r.get("stream"), Collections.emptyList())) {
            if (p.getString("id").equals(r.get("redid", "id"))) {
                pack = p;
            }
        }
        if (pack == null) {
            return err(CODE_FAIL, "no such red pack");
        }
        JSONArray robbed = pack.getJSONArray("robbed");
        int left = pack.getIntValue("left_coin");
        int leftNums = pack.getIntValue("left_nums");
        if (robbed.contains(r.user.id)) {
            return err(CODE_FAIL, "already taken");
        }
        if (leftNums <= 0) {
            return err(CODE_FAIL, "all taken");
        }
        int win;
        if (leftNums == 1) {
            win = left;
        } else if (pack.getIntValue("type") == 0) {
            win = left / leftNums;
        } else {
            int cap = Math.min(left - (leftNums - 1), Math.max(1, 2 * left / leftNums));
            win = 1 + random.nextInt(cap);
        }
        pack.put("left_coin", left - win);
        pack.put("left_nums", leftNums - 1);
        robbed.add(r.user.id);
        r.user.balance = r.user.balance.add(BigDecimal.valueOf(win));
        return ok(obj("win", String.valueOf(win), "coin", Store.coin(r.user.balance)));
    }

    /** card of a user (or of an anchor) in a room */
    private JSONObject liveUser(Req r) {
        String to = r.get("touid");
        Store.User u = st.users.get(to);
        Store.Room room = st.rooms.get(to);
        if (u == null && room == null) {
            return err(CODE_FAIL, "no such user");
        }
        return ok(obj("id", to, "user_nicename", u != null ? u.nick : room.nick, "avatar", "", "avatar_thumb", "", "level", "1",
                "signature", "", "isattention", r.user != null && r.user.follows.containsKey(to) ? 1 : 0));
    }

    /** the task centre rows (TaskInfoAdapter) built from the live tasks; getTaskReward takes their ids */
    private JSONObject taskList(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        long now = System.currentTimeMillis() / 1000;
        List<JSONObject> list = new ArrayList<>();
        for (Object o : liveTaskList(r).getJSONObject("data").getJSONArray("info")) {
            JSONObject t = (JSONObject) o;
            String[] pr = t.getString("process").split("/");
            JSONArray cond = new JSONArray();
            cond.add(obj("desc", t.getString("title"), "cur_num", pr[0], "condition_num", pr[1], "condition_type", t.getString("task_type")));
            list.add(obj("id", t.getIntValue("id"), "title", t.getString("title"), "desc", t.getString("title"),
                    "start_time", String.valueOf(now - now % 86400), "end_time", String.valueOf(now - now % 86400 + 86399),
                    "task_reward_desc", "1", "condition_info", cond, "completed", r.user.rewardedTasks.containsKey(t.getString("id")) ? 1 : 0,
                    "task_url", ""));
        }
        return okList(list);
    }

    /** regions a bank account can be in, one per info item (RegionsExchangeRateBean) */
    private JSONObject regionRates() {
        List<JSONObject> list = new ArrayList<>();
        list.add(obj("id", "1", "region", "CN", "region_curreny", "CNY", "region_curreny_char", "¥", "exchange_rate", "1"));
        list.add(obj("id", "2", "region", "US", "region_curreny", "USD", "region_curreny_char", "$", "exchange_rate", "7.1"));
        return okList(list);
    }

    // tasks: 1 recharge, 2 bet, 3 withdraw
    private JSONObject liveTaskList(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        List<JSONObject> list = new ArrayList<>();
        BigDecimal betTotal = BigDecimal.ZERO;
        for (Store.Bet b : st.bets) {
            if (b.uid.equals(r.user.id)) {
                betTotal = betTotal.add(b.money);
            }
        }
        boolean betDone = betTotal.compareTo(BigDecimal.TEN) >= 0;
        list.add(obj("id", "1", "task_type", "2", "title", "Bet 10 today", "process", betTotal.min(BigDecimal.TEN).toPlainString() + "/10",
                "can_get", betDone && !r.user.rewardedTasks.containsKey("1")));
        boolean giftDone = !r.user.giftSpent.isEmpty();
        list.add(obj("id", "2", "task_type", "4", "title", "Send a gift", "process", (giftDone ? 1 : 0) + "/1",
                "can_get", giftDone && !r.user.rewardedTasks.containsKey("2")));
        return okList(list);
    }

    private JSONObject taskReward(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String id = r.get("id", "taskID", "task_id", "taskId");
        JSONObject list = liveTaskList(r);
        for (Object o : list.getJSONObject("data").getJSONArray("info")) {
            JSONObject t = (JSONObject) o;
            if (t.getString("id").equals(id)) {
                if (!t.getBooleanValue("can_get")) {
                    return err(CODE_FAIL, "task not finished");
                }
                r.user.rewardedTasks.put(id, true);
                r.user.balance = r.user.balance.add(BigDecimal.ONE);
                return ok(obj("reward", "1", "coin", Store.coin(r.user.balance)));
            }
        }
        return err(CODE_FAIL, "no such task");
    }

    /** the wheel's ten sectors (LuckyDrawDialogFragment builds it once every icon load has finished): "Coins xN" wins N */
    private static final Object[][] PRIZES = new Object[10][];
    static {
        for (int i = 0; i < PRIZES.length; i++) {
            PRIZES[i] = new Object[]{String.valueOf(i + 1), "Coins x" + (i + 1), i + 1};
        }
    }

    /** prize icons inline (a 1x1 PNG), so the app's image loader has something to load */
    private static final String PRIZE_ICON = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";

    private static JSONObject prize(Object[] p) {
        return obj("id", p[0], "item_icon", PRIZE_ICON, "item_name", p[1], "item_num", String.valueOf(p[2]), "item_type", "1");
    }

    private JSONArray prizeList() {
        JSONArray a = new JSONArray();
        for (Object[] p : PRIZES) {
            a.add(prize(p));
        }
        return a;
    }

    private JSONObject luckyDraw(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        return ok(obj("left_times", r.user.luckyTimes, "pool", "1000", "process_tip", "", "rule", "<p>Three draws a day.</p>",
                "reward", prizeList()));
    }

    private JSONObject doLuckyDraw(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        if (r.user.luckyTimes <= 0) {
            return err(CODE_FAIL, "no draws left");
        }
        r.user.luckyTimes--;
        Object[] prize = PRIZES[random.nextInt(PRIZES.length)];
        r.user.balance = r.user.balance.add(BigDecimal.valueOf((Integer) prize[2]));
        JSONObject rec = obj("id", prize[0], "item_name", prize[1], "item_num", String.valueOf(prize[2]),
                "time", System.currentTimeMillis() / 1000);
        r.user.luckRecords.add(0, rec);
        // LuckyBean.reward: the one prize won
        return ok(obj("left_times", r.user.luckyTimes, "luckydraw_money_pool", "1000", "reward", prize(prize)));
    }

    private JSONObject luckRecords(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        // type "1" is the "my" tab, "0" (the first) everyone's wins
        List<Map<String, Object>> recs = new ArrayList<>(r.user.luckRecords);
        if (!"1".equals(r.get("type"))) {
            recs = new ArrayList<>();
            for (Store.User u : st.users.values()) {
                recs.addAll(u.luckRecords);
            }
            recs.sort((a, b) -> Long.compare((Long) b.get("time"), (Long) a.get("time")));
        }
        // LuckyRecord.record: one text line per record, time and prize
        List<String> lines = new ArrayList<>();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (Map<String, Object> rec : recs) {
            lines.add(f.format(new java.util.Date((Long) rec.get("time") * 1000)) + " " + rec.get("item_name"));
        }
        return ok(obj("record", lines));
    }

    // ---------------- YYKJ (round draw) ----------------

    /** The open round. */
    private Store.YykjRound yykjRound() {
        return st.yykjRounds.get(st.yykjRounds.size() - 1);
    }

    private JSONObject yykjInfo(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        Store.YykjRound round = yykjRound();
        int mine = 0;
        for (Map<String, Object> b : round.buys) {
            mine += r.user.id.equals(b.get("uid")) ? (Integer) b.get("count") : 0;
        }
        int n = st.yykjRounds.size();
        return ok(obj("round", round.no, "price", Store.money(round.price), "shares", round.shares, "taken", round.taken,
                "prize", Store.money(round.price.multiply(BigDecimal.valueOf(round.shares))), "my_count", mine,
                "last", n > 1 ? st.yykjRounds.get(n - 2).winner : null));
    }

    /** Buys shares of the open round from the balance; the last share draws the winner and opens the next round. */
    private JSONObject yykjBuy(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        Store.YykjRound round = yykjRound();
        int count = r.getInt(0, "count");
        if (count < 1 || count > round.shares - round.taken) {
            return err(CODE_FAIL, "only " + (round.shares - round.taken) + " shares left");
        }
        BigDecimal cost = round.price.multiply(BigDecimal.valueOf(count));
        if (r.user.balance.compareTo(cost) < 0) {
            return err(CODE_NO_MONEY, "balance too low");
        }
        r.user.balance = r.user.balance.subtract(cost);
        round.buys.add(obj("round", round.no, "uid", r.user.id, "user_nicename", r.user.nick, "count", count,
                "money", Store.money(cost), "win", 0));
        round.taken += count;
        if (round.taken == round.shares) {
            // each share is one ticket
            int ticket = random.nextInt(round.shares);
            Map<String, Object> won = round.buys.get(0);
            for (Map<String, Object> b : round.buys) {
                ticket -= (Integer) b.get("count");
                if (ticket < 0) {
                    won = b;
                    break;
                }
            }
            Store.User winner = st.users.get((String) won.get("uid"));
            BigDecimal prize = round.price.multiply(BigDecimal.valueOf(round.shares));
            winner.balance = winner.balance.add(prize);
            round.winner = obj("round", round.no, "uid", winner.id, "user_nicename", winner.nick, "avatar", "",
                    "money", Store.money(prize), "win", 1);
            Store.YykjRound next = new Store.YykjRound();
            next.no = round.no + 1;
            st.yykjRounds.add(next);
        }
        return yykjInfo(r);
    }

    /** type 1 the open round's buys, 2 the last round's, 3 the user's own, 4 the winners; newest first. */
    private JSONObject yykjRecords(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        int type = r.getInt(1, "type");
        int n = st.yykjRounds.size();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.YykjRound round : st.yykjRounds) {
            if (type == 4 && round.winner != null) {
                rows.add(round.winner);
            }
            for (Map<String, Object> b : round.buys) {
                if ((type == 1 && round.no == n) || (type == 2 && round.no == n - 1)
                        || (type == 3 && r.user.id.equals(b.get("uid")))) {
                    rows.add(b);
                }
            }
        }
        Collections.reverse(rows);
        return okList(rows);
    }

    // ---------------- wallet ----------------

    private JSONObject payConfig(Req r) {
        // ChargeConfigBean: data.chargeClass[] = {head, models[{subContent[{type, viewType, content}]}]}
        JSONArray bankSub = new JSONArray();
        bankSub.add(obj("type", "channelClass", "viewType", 1, "content", obj("title", "Bank transfer", "subTitle", "",
                "channelID", 11, "curreny_unit", "¥", "exchange_rate", "1", "discount_type", 0, "tip", "")));
        bankSub.add(obj("type", "chosseAmountClass", "viewType", 1, "content", obj("openCustom", true,
                "amountRange", arr("100", "50000"), "quick_amount", arr(obj("title", "100", "subTitle", ""), obj("title", "500", "subTitle", "")))));
        bankSub.add(obj("type", "transferClass", "viewType", 1, "content", obj("list", arr(obj("bankName", "Stand-in Bank",
                "bankNum", "6222000000000000", "bankOwn", "Stand-in Ltd", "bankGate", "Main branch"), obj("bankName", "Second Bank",
                "bankNum", "6228000000000002", "bankOwn", "Stand-in Ltd", "bankGate", "East branch")))));
        bankSub.add(obj("type", "richtextClass", "viewType", 1, "content", obj("viewString", "<p>Transfer first, then submit.</p>")));
        JSONArray webSub = new JSONArray();
        webSub.add(obj("type", "channelClass", "viewType", 2, "content", obj("title", "Online pay", "subTitle", "",
                "channelID", 21, "curreny_unit", "¥", "exchange_rate", "1", "discount_type", 0, "tip", "")));
        webSub.add(obj("type", "chosseAmountClass", "viewType", 2, "content", obj("openCustom", true,
                "amountRange", arr("10", "5000"), "quick_amount", arr(obj("title", "10", "subTitle", "")))));
        webSub.add(obj("type", "richtextClass", "viewType", 2, "content", obj("viewString", "<p>Pay on the next page.</p>")));
        JSONArray balanceSub = new JSONArray();
        balanceSub.add(obj("type", "channelClass", "viewType", 6, "content", obj("title", "Balance pay", "subTitle", "",
                "channelID", 61, "curreny_unit", "", "exchange_rate", "1", "discount_type", 0, "tip", "")));
        balanceSub.add(obj("type", "chosseAmountRateGiveClass", "viewType", 6, "content", obj("openCustom", true,
                "amountRange", arr("100", "50000"), "quick_amount", arr(obj("title", "100", "subTitle", "", "give_rate", "0")))));
        balanceSub.add(obj("type", "richtextClass", "viewType", 6, "content", obj("viewString", "<p>Paid from the withdrawable balance.</p>")));
        JSONArray agentSub = new JSONArray(); // agent pay (viewType 3): the agents' contacts
        agentSub.add(obj("type", "insteadClass", "viewType", 3, "content", obj("title", "Agent pay", "channelID", 31,
                "users", arr(obj("qq", "80010001", "wechat", "agent_wx1", "alipay", "agent1@pay.example")))));
        agentSub.add(obj("type", "richtextClass", "viewType", 3, "content", obj("viewString", "<p>Pay an agent.</p>")));
        JSONArray passSub = new JSONArray(); // password pay (viewType 5): a voucher code issued by the stand-in
        passSub.add(obj("type", "channelClass", "viewType", 5, "content", obj("title", "Password pay", "subTitle", "",
                "channelID", 51, "curreny_unit", "", "exchange_rate", "1", "discount_type", 0, "tip", "")));
        passSub.add(obj("type", "chosseAmountClass", "viewType", 5, "content", obj("openCustom", true,
                "amountRange", arr("10", "5000"), "quick_amount", arr(obj("title", "100", "subTitle", "")))));
        passSub.add(obj("type", "balance", "viewType", 5, "content", obj("balance", r.user == null ? "0.00" : Store.money(r.user.balance))));
        passSub.add(obj("type", "reqClass", "viewType", 5, "content", obj("title", "Voucher password"))); // the page draws its rich text after a reqClass
        passSub.add(obj("type", "richtextClass", "viewType", 5, "content", obj("viewString", "<p>Enter the voucher password.</p>")));
        JSONArray classes = new JSONArray();
        classes.add(obj("head", obj("title", "Bank transfer", "subTitle", "100-50000", "icon", "", "subIcon", ""),
                "models", arr(obj("subContent", bankSub))));
        classes.add(obj("head", obj("title", "Online pay", "subTitle", "10-5000", "icon", "", "subIcon", ""),
                "models", arr(obj("subContent", webSub))));
        classes.add(obj("head", obj("title", "Balance pay", "subTitle", "100-50000", "icon", "", "subIcon", ""),
                "models", arr(obj("subContent", balanceSub))));
        classes.add(obj("head", obj("title", "Agent pay", "subTitle", "", "icon", "", "subIcon", ""),
                "models", arr(obj("subContent", agentSub))));
        classes.add(obj("head", obj("title", "Password pay", "subTitle", "10-5000", "icon", "", "subIcon", ""),
                "models", arr(obj("subContent", passSub))));
        JSONArray regions = new JSONArray();
        regions.add(obj("countryCode", "CN", "name", "China", "icon", ""));
        return ok(obj("pay_current_region", regions.get(0), "pay_support_regions", regions,
                "data", obj("marquee", obj("msg", arr("Orders are confirmed by the stand-in only.")), "chargeClass", classes)));
    }

    private JSONObject newOrder(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        BigDecimal money = r.getMoney("money", "amount", "coin");
        if (money == null || money.signum() <= 0) {
            return err(CODE_FAIL, "invalid amount");
        }
        String password = r.get("password");
        BigDecimal voucher = password == null || password.isEmpty() ? null : st.vouchers.get(password);
        if (password != null && !password.isEmpty() && (voucher == null || voucher.compareTo(money) < 0)) {
            return err(CODE_FAIL, "wrong password");
        }
        Store.Order o = new Store.Order();
        o.id = "O" + st.nextId();
        o.uid = r.user.id;
        o.money = money;
        o.channelId = r.getInt(0, "channelID", "channel_id", "changeid", "channelId");
        o.payer = r.get("payname", "name", "payer", "realname");
        o.remark = r.get("remark", "bank");
        o.time = System.currentTimeMillis() / 1000;
        st.orders.put(o.id, o);
        if (voucher != null && st.vouchers.remove(password, voucher)) { // password pay: the voucher pays once
            synchronized (st) {
                r.user.balance = r.user.balance.add(money);
                r.user.charged = r.user.charged.add(money);
            }
            o.status = "paid";
            return BackendStub.answer(0, "paid " + Store.money(money), arr(obj("orderid", o.id, "status", o.status, "money", Store.money(money))));
        }
        // unpaid: the turn URL only shows the order, nothing is credited
        return ok(obj("orderid", o.id, "order_id", o.id, "status", o.status, "payType", "web",
                "turnUrl", stub.url() + "/pay/order?id=" + o.id, "money", Store.money(money)));
    }

    private JSONObject withdrawInfo(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        // WithdrawConfigBean[]: a big type (drawn only with a title and an icon) and its bank types; num = account type
        String icon = stub.url() + "/static/withdraw.png";
        JSONArray withdrawConfig = arr(
                obj("withdrawal_big_type", obj("id", "1", "num", "1", "title", "Bank", "icon", icon, "icon_selected", icon),
                        "users_bank_types", arr(obj("id", "3", "num", "3", "title", "Bank card", "icon", icon))),
                obj("withdrawal_big_type", obj("id", "2", "num", "2", "title", "USDT", "icon", icon, "icon_selected", icon),
                        "users_bank_types", arr(obj("id", "6", "num", "6", "title", "USDT", "icon", icon))));
        JSONArray support = new JSONArray();
        // num = the account type SelectBankFragment opens the form for (3 bank, 6 USDT, else other wallet)
        support.add(obj("id", 3, "type_id", 3, "title", "Bank card", "icon", "", "num", 3, "status", 1, "plat_ids", ""));
        support.add(obj("id", 6, "type_id", 6, "title", "USDT", "icon", "", "num", 6, "status", 1, "plat_ids", ""));
        support.add(obj("id", 12, "type_id", 12, "title", "E-wallet", "icon", "", "num", 12, "status", 1, "plat_ids", ""));
        return ok(obj("new_coin", Store.money(r.user.balance), "balance", Store.money(r.user.balance),
                "coin", Store.coin(r.user.balance), "noWithdrawAmount", 0, "needFlow", "0", "tip", "",
                "minWithdraw", "100", "maxWithdraw", "50000", "support_withdraw_type", support,
                "withdraw_config", withdrawConfig,
                "region_exchange_info", obj("id", "1", "exchange_rate", "1", "region_curreny_char", "¥", "region_curreny", "CNY")));
    }

    private JSONObject accountJson(Store.CashAccount a) {
        return obj("id", a.id, "type", a.type, "account", a.account, "name", a.name, "account_bank", a.bankName,
                "bank_name", a.bankName, "province", a.province, "branch", a.branch, "region_id", a.regionId,
                "card_no", a.account, "card_name", a.name);
    }

    private JSONObject cashAccounts(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        List<JSONObject> list = new ArrayList<>();
        for (Store.CashAccount a : st.accounts.values()) {
            if (a.uid.equals(r.user.id)) {
                list.add(accountJson(a));
            }
        }
        return okList(list);
    }

    private JSONObject addCashAccount(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String account = r.get("account", "card_no");
        if (account.isEmpty()) {
            return err(CODE_FAIL, "account required");
        }
        Store.CashAccount a = new Store.CashAccount();
        a.id = st.nextId();
        a.uid = r.user.id;
        a.type = r.getInt(3, "type");
        a.account = account;
        a.name = r.get("name", "realname");
        a.regionId = r.get("region_id", "regionId", "currency_id");
        a.bankName = r.get("account_bank", "bank_name", "bankName");
        a.province = r.get("province");
        a.branch = r.get("branch", "bank_gate", "bankGate");
        st.accounts.put(a.id, a);
        return ok(accountJson(a));
    }

    private JSONObject deleteCashAccount(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        Store.CashAccount a = st.accounts.get(r.get("id"));
        if (a == null || !a.uid.equals(r.user.id)) {
            return err(CODE_FAIL, "no such account");
        }
        st.accounts.remove(a.id);
        return ok(obj("id", a.id));
    }

    /** gameWithdraw(amount x10, accountId): needs a bound phone, an own account and the balance */
    private JSONObject gameWithdraw(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        if (r.user.phone.isEmpty()) {
            return err(CODE_NO_PHONE, "bind a phone number first");
        }
        Store.CashAccount a = st.accounts.get(r.get("accountid", "accountId", "account_id", "bank_id", "id"));
        if (a == null || !a.uid.equals(r.user.id)) {
            return err(CODE_FAIL, "choose a withdraw account");
        }
        BigDecimal coins = r.getMoney("money", "coin", "amount");
        if (coins == null || coins.signum() <= 0) {
            return err(CODE_FAIL, "invalid amount");
        }
        BigDecimal money = coins.divide(BigDecimal.TEN);
        if (money.compareTo(BigDecimal.valueOf(100)) < 0) {
            return err(CODE_FAIL, "minimum 100");
        }
        if (r.user.balance.compareTo(money) < 0) {
            return err(CODE_NO_MONEY, "balance too low");
        }
        r.user.balance = r.user.balance.subtract(money);
        r.user.withdrawing = r.user.withdrawing.add(money);
        return ok(obj("coin", Store.coin(r.user.balance), "new_coin", Store.money(r.user.balance),
                "balance", Store.money(r.user.balance), "left_coin", Store.coin(r.user.balance)));
    }

    /** withdraw(money, bankId): promotion reward to an account */
    private JSONObject rewardWithdraw(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        if (r.user.phone.isEmpty()) {
            return err(CODE_NO_PHONE, "bind a phone number first");
        }
        Store.CashAccount a = st.accounts.get(r.get("accountid", "accountId", "account_id", "bank_id", "id"));
        if (a == null || !a.uid.equals(r.user.id)) {
            return err(CODE_FAIL, "choose a withdraw account");
        }
        BigDecimal money = r.getMoney("money", "coin", "amount");
        if (money == null || money.signum() <= 0 || r.user.reward.compareTo(money) < 0) {
            return err(CODE_FAIL, "reward too low");
        }
        r.user.reward = r.user.reward.subtract(money);
        r.user.withdrawing = r.user.withdrawing.add(money);
        return ok(obj("left_coin", Store.money(r.user.reward)));
    }

    private JSONObject provinces() {
        JSONArray list = new JSONArray();
        list.add(obj("id", "1", "name", "China", "region", "CN", "key", "CN"));
        // ProvinceBean.regions: key -> name
        return ok(obj("list", list, "regions", obj("CN", "China")));
    }

    private JSONObject bankNames(Req r) {
        JSONArray banks = new JSONArray();
        for (String b : new String[]{"Agricultural Bank", "Bank of China", "China Construction Bank", "Industrial Bank"}) {
            banks.add(obj("id", String.valueOf(banks.size() + 1), "name", b, "bank_name", b, "code", "B" + banks.size()));
        }
        return ok(obj("bank_info", banks));
    }

    /** promotion: the inviter's reward per friend who enters the code, and its share of the friends' recharges (BackendStub.credit) */
    static final BigDecimal INVITE_BONUS = new BigDecimal("5");
    static final BigDecimal CHARGE_RATE = new BigDecimal("0.1");

    private JSONObject popularize(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        int invited = 0;
        BigDecimal charged = BigDecimal.ZERO;
        for (Store.User o : st.users.values()) {
            if (r.user.inviteCode.equals(o.distribut)) {
                invited++;
                charged = charged.add(o.charged);
            }
        }
        return ok(obj("left_coin", Store.money(r.user.reward), "invite_count", invited,
                "invite_coin", Store.money(INVITE_BONUS.multiply(BigDecimal.valueOf(invited))), "total_charge", Store.money(charged),
                "charge_coin", Store.money(charged.multiply(CHARGE_RATE)), "withdrawed_coin", Store.money(r.user.withdrawn),
                "withdrawing_coin", Store.money(r.user.withdrawing), "charge_into_coin", Store.money(r.user.chargedInto),
                "invite_url", stub.url() + "/invite?code=" + r.user.inviteCode, "invite_rule", "Invite friends.",
                "withdraw_rate", "1", "withdraw_limit", "100", "invite_code", r.user.inviteCode));
    }

    // VIP salary levels: level, total recharge from which it applies, level-up reward, weekly reward
    private static final int[][] VIP = {{0, 0, 0, 0}, {1, 100, 8, 2}, {2, 1000, 58, 10}, {3, 10000, 388, 50}};

    /** getFengLuVIP: the level reached by the user's total recharge, the next one and the level table. */
    private JSONObject fengLuVip(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        JSONArray list = new JSONArray();
        int level = 0;
        for (int[] v : VIP) {
            list.add(obj("level", String.valueOf(v[0]), "c_charge", String.valueOf(v[1]),
                    "levelup_reward", String.valueOf(v[2]), "week_reward", String.valueOf(v[3])));
            if (r.user.charged.compareTo(BigDecimal.valueOf(v[1])) >= 0) {
                level = v[0];
            }
        }
        int[] cur = VIP[level];
        int[] next = VIP[Math.min(level + 1, VIP.length - 1)];
        return ok(obj("level", String.valueOf(level), "next_level", String.valueOf(next[0]), "c_charge", Store.money(r.user.charged),
                "next_charge", String.valueOf(next[1]), "levelup_reward", String.valueOf(cur[2]), "week_reward", String.valueOf(cur[3]),
                "month_reward", String.valueOf(cur[3] * 4), "list", list));
    }

    private JSONObject chargeInto(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        BigDecimal money = r.getMoney("money", "coin", "amount");
        if (money == null || money.signum() <= 0 || r.user.reward.compareTo(money) < 0) {
            return err(CODE_FAIL, "reward too low");
        }
        r.user.reward = r.user.reward.subtract(money);
        r.user.balance = r.user.balance.add(money);
        r.user.chargedInto = r.user.chargedInto.add(money);
        return ok(obj("left_coin", Store.money(r.user.reward), "coin", Store.coin(r.user.balance)));
    }

    // ---------------- games ----------------

    private static final String[] PLATS = {"ky", "ag"};

    private JSONObject gamePlats() {
        List<JSONObject> menus = new ArrayList<>();
        JSONArray lotterySub = new JSONArray();
        for (String[] l : LOTTERIES) {
            lotterySub.add(obj("plat", "lottery", "kindID", l[0], "kind", l[0], "name", l[1], "meunName", l[1], "icon", "",
                    "urlName", "", "type", "game", "show_name", true));
        }
        // a menu holds groups (GamePagerAdapter), each group its games (SubGameClassAdapter, GameClassBean)
        menus.add(obj("meunName", "Lottery", "show_name", true, "meunIcon", "", "meunIconSelected", "", "sub", gameGroup("Lottery", lotterySub), "gridCount", 3, "itemType", 1));
        JSONArray platSub = new JSONArray();
        for (String p : PLATS) {
            platSub.add(obj("plat", p, "kindID", "0", "kind", "0", "name", p.toUpperCase(), "meunName", p.toUpperCase(), "icon", "",
                    "urlName", "", "type", "game", "show_name", true));
        }
        menus.add(obj("meunName", "Cards", "show_name", true, "meunIcon", "", "meunIconSelected", "", "sub", gameGroup("Cards", platSub), "gridCount", 3, "itemType", 1));
        return okList(menus);
    }

    private static JSONArray gameGroup(String name, JSONArray games) {
        JSONArray groups = new JSONArray();
        groups.add(obj("meunName", name, "show_name", true, "gridCount", 3, "itemType", 1, "sub", games));
        return groups;
    }

    private JSONObject capitalExchange(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String plat = r.get("game_plat", "type");
        if (plat.isEmpty() || "user".equals(plat)) {
            JSONArray list = new JSONArray();
            for (String p : PLATS) {
                list.add(obj("plat", p, "game_plat", p, "name", p.toUpperCase(), "coin", Store.money(r.user.platCoin.getOrDefault(p, BigDecimal.ZERO))));
            }
            // "coin" here is whole raw units (x10): GameCapitalExchangeActivity parses it with parseInt
            return ok(obj("coin", String.valueOf(r.user.balance.multiply(BigDecimal.TEN).intValue()), "game_plat_list", list));
        }
        return ok(obj("coin", Store.money(r.user.platCoin.getOrDefault(plat, BigDecimal.ZERO)), "plat", plat));
    }

    private JSONObject convertCoin(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String plat = r.get("game_plat");
        String dir = r.get("type");
        BigDecimal amount = r.getMoney("coin", "money", "amount");
        if (amount == null || amount.signum() <= 0) {
            return err(CODE_FAIL, "invalid amount");
        }
        BigDecimal inPlat = r.user.platCoin.getOrDefault(plat, BigDecimal.ZERO);
        if ("in".equals(dir)) {
            amount = amount.divide(BigDecimal.TEN); // "in" comes in raw coin units (x10), "out" in the unit the row shows
            if (r.user.balance.compareTo(amount) < 0) {
                return err(CODE_NO_MONEY, "balance too low");
            }
            r.user.balance = r.user.balance.subtract(amount);
            r.user.platCoin.put(plat, inPlat.add(amount));
        } else {
            if (inPlat.compareTo(amount) < 0) {
                return err(CODE_NO_MONEY, "platform balance too low");
            }
            r.user.platCoin.put(plat, inPlat.subtract(amount));
            r.user.balance = r.user.balance.add(amount);
        }
        return ok(obj("coin", Store.money(r.user.balance), "plat_coin", Store.money(r.user.platCoin.get(plat))));
    }

    private JSONObject backAllCoin(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        for (Map.Entry<String, BigDecimal> e : r.user.platCoin.entrySet()) {
            r.user.balance = r.user.balance.add(e.getValue());
            e.setValue(BigDecimal.ZERO);
        }
        return ok(obj("coin", Store.money(r.user.balance), "new_coin", Store.money(r.user.balance)));
    }

    private JSONObject enterGame(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String plat = r.get("game_plat", "subPlat");
        if (r.get("autoExchange", "auto_exchange").matches("1|true") && r.user.balance.signum() > 0) {
            r.user.platCoin.merge(plat, r.user.balance, BigDecimal::add);
            r.user.balance = BigDecimal.ZERO;
        }
        JSONArray plats = new JSONArray();
        for (Map.Entry<String, BigDecimal> e : r.user.platCoin.entrySet()) {
            plats.add(obj("plat", e.getKey(), "coin", Store.money(e.getValue())));
        }
        return ok(obj("url", stub.url() + "/game/" + plat + "?kind=" + r.get("gameCode", "kindID", "kindid", "code"), "platArray", plats));
    }

    private String lotteryName(String type) {
        for (String[] l : LOTTERIES) {
            if (l[0].equals(type)) {
                return l[1];
            }
        }
        return null;
    }

    private JSONObject lotteryList(Req r) {
        JSONArray list = new JSONArray();
        for (String[] l : LOTTERIES) {
            list.add(obj("lotteryType", l[0], "name", l[1], "title", l[1], "logo", "", "icon", "", "desc", l[1], "st", l[1], "value", l[0]));
        }
        if ("live".equals(r.get("type"))) { // the in-room list (LotteryFragment) has the slot too: SubLotteryFragment8, LB_Betting
            list.add(obj("lotteryType", "40", "name", "Slot", "title", "Slot", "logo", "", "icon", "", "desc", "", "st", "Slot", "value", "40"));
            // and the game-centre link, which only LotteryFragment opens (the lobby switcher has no "0")
            list.add(obj("lotteryType", "0", "name", "Game centre", "title", "Game centre", "logo", "", "icon", "", "desc", "", "st", "", "value", "0"));
        }
        return ok(obj("lotteryList", list));
    }

    // draws

    private Store.Draw draw(String type) {
        return st.draws.computeIfAbsent(type, t -> {
            Store.Draw d = new Store.Draw();
            d.type = t;
            d.issueNo = 1;
            d.startSec = System.currentTimeMillis() / 1000;
            return d;
        });
    }

    private static String issue(Store.Draw d) {
        return new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + String.format("%04d", d.issueNo);
    }

    private static long left(Store.Draw d) {
        return Math.max(0, d.startSec + DRAW_PERIOD - System.currentTimeMillis() / 1000);
    }

    /** dice count per type; other types draw 5 numbers 0..9 */
    private static int diceCount(String type) {
        return "26".equals(type) ? 5 : 3;
    }

    /** Mark Six of the mainland (8), Hong Kong (7) and Macau (32) */
    private static boolean isMarkSix(String type) {
        return "8".equals(type) || "7".equals(type) || "32".equals(type);
    }

    private static boolean isDice(String type) {
        return "26".equals(type) || "27".equals(type);
    }

    private JSONArray ways(String type, Store.User u, String issue, String group) {
        String[][] opts = {{"总和_大", "大", "1.98"}, {"总和_小", "小", "1.98"}, {"总和_单", "单", "1.98"}, {"总和_双", "双", "1.98"}};
        if ("28".equals(type)) { // Baccarat's own board (CenterLotteryActivity2 reads way group 百家乐)
            group = "百家乐";
            opts = new String[][] {{"百家乐_闲胜", "闲", "2"}, {"百家乐_闲对", "闲对", "12"}, {"百家乐_和", "和", "9"},
                    {"百家乐_超级6点", "超级6点", "13"}, {"百家乐_庄胜", "庄", "1.95"}, {"百家乐_庄对", "庄对", "12"}};
        }
        JSONArray ways = new JSONArray();
        ways.add(obj("name", group, "st", group, "options", options(type, u, issue, opts), "minZhu", "1", "maxZhu", "50000"));
        // each new-style room reads its own board's group (CenterLotteryActivity3/4/5/LHC/SC/NiuNiu.updateDestInfo)
        String[][] board = null;
        String boardName = null;
        switch (type) {
            case "31": boardName = "龙虎"; board = new String[][] {{"龙虎_龙", "龙", "1.98"}, {"龙虎_和", "和", "8"}, {"龙虎_虎", "虎", "1.98"}}; break;
            case "29": boardName = "炸金花"; board = new String[][] {{"猜胜负_玩家一", "玩家一", "2.9"}, {"猜胜负_玩家二", "玩家二", "2.9"}, {"猜胜负_玩家三", "玩家三", "2.9"}}; break;
            case "30": boardName = "轮盘"; board = new String[][] {{"点数_大", "大", "1.98"}, {"点数_小", "小", "1.98"}, {"颜色_红色", "红色", "1.98"}}; break;
            case "10": boardName = "猜胜负"; board = new String[][] {{"蓝方胜", "蓝方胜", "1.98"}, {"红方胜", "红方胜", "1.98"}}; break;
            case "6": case "11": boardName = "猜总和"; board = group.equals(boardName) ? null : opts; break; // the room's SSC panel (SubLotteryFragment9); 猜总和 goes out once
            case "9": case "14": boardName = "猜双面"; board = new String[][] {{"冠军_大", "大", "1.98"}, {"冠军_小", "小", "1.98"}}; break;
            case "8": case "7": case "32": boardName = "特码"; board = new String[][] {{"特码B_红波", "红波", "2.8"}, {"特码B_蓝波", "蓝波", "2.8"}}; break;
            default: break;
        }
        if ("9".equals(type) || "14".equals(type)) { // the room's racing panel (SubLotteryFragmentSc) reads 猜冠军特殊 and 猜冠军, options flat
            ways.add(obj("name", "猜冠军特殊", "st", "冠军", "options", options(type, u, issue, new String[][] {{"冠军_大", "大", "1.98"},
                    {"冠军_小", "小", "1.98"}, {"冠军_单", "单", "1.98"}, {"冠军_双", "双", "1.98"}}), "minZhu", "1", "maxZhu", "50000"));
            String[][] cars = new String[10][];
            for (int i = 1; i <= 10; i++) {
                cars[i - 1] = new String[] {"冠军_" + i, String.valueOf(i), "9.8"};
            }
            ways.add(obj("name", "猜冠军", "st", "冠军", "options", options(type, u, issue, cars), "minZhu", "1", "maxZhu", "50000"));
        }
        if (board != null) {
            Object boardOptions = options(type, u, issue, board);
            if ("9".equals(type) || "14".equals(type)) { // racing: options = [{name: 冠军, data: [...]}]
                boardOptions = new JSONArray(java.util.List.<Object>of(obj("name", "冠军", "st", "冠军", "data", boardOptions)));
            } else if (isMarkSix(type)) { // Mark Six: options = [{name: 特码, data: {text: [...], num: [...]}}]
                boardOptions = new JSONArray(java.util.List.<Object>of(obj("name", "特码", "st", "特码",
                        "data", obj("text", boardOptions, "num", options(type, u, issue, new String[][] {{"特码B_1", "1", "48"}})))));
            }
            ways.add(obj("name", boardName, "st", boardName, "options", boardOptions, "minZhu", "1", "maxZhu", "50000"));
        }
        if (isMarkSix(type) && !"猜总和".equals(group)) { // the room's Mark Six panel (SubLotteryFragmentLhc): three groups of plain options, zodiacs by sort 1..12
            ways.add(obj("name", "特码两面", "st", "特码两面", "options", options(type, u, issue, new String[][] {{"特码A_大", "大", "1.98"},
                    {"特码A_小", "小", "1.98"}, {"特码A_单", "单", "1.98"}, {"特码A_双", "双", "1.98"}}), "minZhu", "1", "maxZhu", "50000"));
            ways.add(obj("name", "特码色波", "st", "特码色波", "options", options(type, u, issue, new String[][] {{"特码A_红波", "红波", "2.8"},
                    {"特码A_蓝波", "蓝波", "2.8"}, {"特码A_绿波", "绿波", "2.8"}}), "minZhu", "1", "maxZhu", "50000"));
            String[][] signWays = new String[12][];
            for (int i = 1; i <= 12; i++) {
                String z = zodiacs(java.util.List.of(i));
                signWays[i - 1] = new String[] {"特肖_" + z, z, "11"};
            }
            JSONArray signs = options(type, u, issue, signWays);
            for (int i = 0; i < 12; i++) {
                signs.getJSONObject(i).put("sort", String.valueOf(i + 1));
            }
            ways.add(obj("name", "特码生肖", "st", "特肖", "options", signs, "minZhu", "1", "maxZhu", "50000"));
        }
        return ways;
    }

    private JSONArray options(String type, Store.User u, String issue, String[][] opts) {
        JSONArray options = new JSONArray();
        for (String[] o : opts) {
            BigDecimal all = BigDecimal.ZERO;
            BigDecimal mine = BigDecimal.ZERO;
            JSONArray mineList = new JSONArray(); // the user's own bets on the way this issue, as the rooms redraw them
            for (Store.Bet b : st.bets) {
                if (b.type.equals(type) && b.issue.equals(issue) && b.way.equals(o[0])) {
                    all = all.add(b.money);
                    if (u != null && b.uid.equals(u.id)) {
                        mine = mine.add(b.money);
                        mineList.add(b.money.stripTrailingZeros().toPlainString());
                    }
                }
            }
            // whole coins as whole numbers ("23", not the "23.0" the app sent): the rooms Integer.valueOf betmine and betlist
            options.add(obj("title", o[0], "st", o[1], "value", o[2], "betall", all.stripTrailingZeros().toPlainString(),
                    "betmine", mine.stripTrailingZeros().toPlainString(), "betlist", mineList));
        }
        return options;
    }

    private JSONObject betView(Req r, String group) {
        String type = r.get("type", "lotteryType", "lottery_type");
        String name = "40".equals(type) ? "Slot" : lotteryName(type);
        if (name == null) {
            return err(CODE_FAIL, "lottery closed");
        }
        if (lotteryName(type) != null && draw(type).history.isEmpty()) { // a lottery has always drawn before: the rooms read lastResult
            openDraw(type, null);
        }
        Store.Draw d = draw(type);
        String is = issue(d);
        Map<String, Object> last = d.history.isEmpty() ? obj("issue", "", "open_result", "", "open_time", "") : d.history.get(0);
        JSONObject info = obj("name", name, "lotteryType", type, "issue", is, "time", left(d), "sealingTim", SEALING,
                // the old-style rooms' SocketClient takes the path from the URL (as chatUrl), the new-style ones use /lobby
                "lobbyServer", stub.url() + "//lobby", "music", "", "lastResult", last, "ways", ways(type, r.user, is, group),
                "lotteryInfo", obj("name", name, "logo", "", "issue", is, "time", left(d), "sealingTim", SEALING, "lotteryType", type),
                "left_coin", r.user == null ? "0" : Store.coin(r.user.balance), "blue", "", "red", "", "pai", new JSONArray(), "vs", "");
        return ok(info);
    }

    private JSONObject betTop5(Req r) {
        String type = r.get("type", "lotteryType");
        Map<String, BigDecimal> sums = new java.util.HashMap<>();
        for (Store.Bet b : st.bets) {
            if (b.type.equals(type)) {
                sums.merge(b.uid, b.money, BigDecimal::add);
            }
        }
        List<JSONObject> list = new ArrayList<>();
        sums.entrySet().stream().sorted((a, b) -> b.getValue().compareTo(a.getValue())).limit(5).forEach(e ->
                list.add(obj("uid", e.getKey(), "name", st.users.get(e.getKey()).nick, "photo", "", "money", e.getValue().toPlainString())));
        return ok(obj("list", list));
    }

    private static List<String> parseArray(String s) {
        List<String> out = new ArrayList<>();
        if (s == null || s.isEmpty()) {
            return out;
        }
        try {
            for (Object o : JSONArray.parseArray(s)) {
                out.add(String.valueOf(o));
            }
        } catch (Exception e) {
            for (String x : s.replace("[", "").replace("]", "").split(",")) {
                if (!x.trim().isEmpty()) {
                    out.add(x.trim().replace("\"", ""));
                }
            }
        }
        return out;
    }

    /** Betting(type, money[], way[], time, issue, wayName, liveUid): one bet per way, lowers the balance */
    private JSONObject betting(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String type = r.get("lotteryType", "type", "lottery_type");
        if (lotteryName(type) == null) {
            return err(CODE_FAIL, "lottery closed");
        }
        Store.Draw d = draw(type);
        String is = issue(d);
        String sentIssue = r.get("issue");
        if (!sentIssue.isEmpty() && !sentIssue.equals(is)) {
            return err(CODE_FAIL, "issue closed");
        }
        if (left(d) <= SEALING) {
            return err(CODE_FAIL, "betting is sealed");
        }
        List<String> money = parseArray(r.get("money"));
        List<String> ways = parseArray(r.get("way", "ways"));
        if (ways.isEmpty() || money.isEmpty()) {
            return err(CODE_FAIL, "no bet");
        }
        List<BigDecimal> amounts = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (int i = 0; i < ways.size(); i++) {
            BigDecimal a;
            try {
                a = new BigDecimal(money.size() == ways.size() ? money.get(i) : money.get(0));
            } catch (Exception e) {
                return err(CODE_FAIL, "invalid amount");
            }
            if (money.size() != ways.size() && i > 0) {
                a = BigDecimal.ZERO; // one amount for a combined way
            }
            if (a.signum() < 0) {
                return err(CODE_FAIL, "invalid amount");
            }
            amounts.add(a);
            total = total.add(a);
        }
        if (total.signum() <= 0) {
            return err(CODE_FAIL, "invalid amount");
        }
        if (r.user.balance.compareTo(total) < 0) {
            return err(CODE_NO_MONEY, "balance too low");
        }
        r.user.balance = r.user.balance.subtract(total);
        String liveUid = r.get("liveuid", "liveUid", "live_uid");
        JSONArray offered = ways(type, null, is, ""); // the bet view, for each way's odds
        for (int i = 0; i < ways.size(); i++) {
            if (amounts.get(i).signum() == 0) {
                continue;
            }
            Store.Bet b = new Store.Bet();
            b.id = st.nextId();
            b.uid = r.user.id;
            b.type = type;
            b.issue = is;
            b.way = ways.get(i);
            b.wayName = r.get("wayName", "mWay", "way_name", "optionName");
            b.money = amounts.get(i);
            b.liveUid = liveUid;
            b.time = System.currentTimeMillis() / 1000;
            String odds = oddsOf(offered, b.way);
            b.odds = new BigDecimal(odds == null ? "1.98" : odds);
            st.bets.add(b);
            String room = liveUid.isEmpty() || "0".equals(liveUid) ? SocketHub.LOBBY : liveUid;
            stub.hub.lotteryBet(room, r.user, type, lotteryName(type), b.way, b.money.toPlainString(), is);
        }
        return ok(obj("left_coin", Store.coin(r.user.balance), "issue", is));
    }

    /** The odds ("value") of the option titled way in the bet view's ways, at any depth; null if not offered. */
    private static String oddsOf(Object o, String way) {
        if (o instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (way.equals(m.get("title")) && m.get("value") != null) {
                return String.valueOf(m.get("value"));
            }
            o = m.values();
        }
        if (o instanceof java.util.Collection) {
            for (Object x : (java.util.Collection<?>) o) {
                String v = oddsOf(x, way);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** fruit slot (SubLotteryFragment8): stake per line in raw units (x10), lines zero-based; one 3x3 spin per bet */
    private JSONObject slotBetting(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        BigDecimal stake = r.getMoney("money", "stake");
        int lines = r.getInt(0, "lines", "line") + 1;
        if (stake == null || stake.signum() <= 0) {
            return err(CODE_FAIL, "invalid amount");
        }
        stake = stake.divide(BigDecimal.TEN);
        BigDecimal cost = stake.multiply(BigDecimal.valueOf(lines));
        if (r.user.balance.compareTo(cost) < 0) {
            return err(CODE_NO_MONEY, "balance too low");
        }
        r.user.balance = r.user.balance.subtract(cost);
        JSONArray icons = new JSONArray();
        for (int i = 0; i < 9; i++) {
            icons.add(random.nextInt(8));
        }
        // line 0 is the middle row (cells 3, 4, 5): three alike pay 5x the stake
        boolean win = icons.get(3).equals(icons.get(4)) && icons.get(4).equals(icons.get(5));
        BigDecimal won = win ? stake.multiply(BigDecimal.valueOf(5)) : BigDecimal.ZERO;
        r.user.balance = r.user.balance.add(won);
        JSONArray pos = new JSONArray();
        if (win) {
            pos.add(obj("line", 0, "pos", new int[]{3, 4, 5}));
        }
        JSONArray res = new JSONArray();
        res.add(obj("icon_id_list", icons, "win_pos_list", pos, "win_money", Store.coin(won), "big_win", false));
        return ok(obj("win_res", res, "free_times", 0, "total_win", Store.coin(won), "pool", "10000",
                "cur_money", Store.coin(r.user.balance), "left_coin", Store.coin(r.user.balance)));
    }

    private JSONObject openHistory(Req r) {
        String type = r.get("type", "lotteryType", "lottery_type");
        Store.Draw d = draw(type);
        int page = Math.max(1, r.getInt(1, "p", "page"));
        String row = r.get("row", "issue");
        int size = 20;
        if (row.matches("\\d{1,3}")) {
            size = Integer.parseInt(row);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> h : d.history) {
            if (!row.isEmpty() && !row.matches("\\d{1,3}") && !row.equals(h.get("issue"))) {
                continue;
            }
            list.add(h);
        }
        int from = Math.min(list.size(), (page - 1) * size);
        return ok(obj("list", list.subList(from, Math.min(list.size(), from + size))));
    }

    /** getBetList2/3(type, status, startMs, endMs, page): status -1 all, 0 waiting, 1 won, 2 lost */
    private JSONObject betList(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String type = r.get("type", "lotteryType");
        String status = r.get("status");
        long start = parseLong(r.get("start_time", "startTime", "start"), 0) / 1000;
        long end = parseLong(r.get("end_time", "endTime", "end"), Long.MAX_VALUE / 2) / 1000;
        int page = Math.max(1, r.getInt(1, "p", "page"));
        List<JSONObject> list = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal win = BigDecimal.ZERO;
        for (int i = st.bets.size() - 1; i >= 0; i--) {
            Store.Bet b = st.bets.get(i);
            if (!b.uid.equals(r.user.id) || (!type.isEmpty() && !"0".equals(type) && !type.equals(b.type))) {
                continue;
            }
            if (!status.isEmpty() && !"-1".equals(status) && !status.equals(String.valueOf(b.status))) {
                continue;
            }
            if (b.time < start || b.time > end) {
                continue;
            }
            total = total.add(b.money);
            win = win.add(b.win);
            // the rows show "-" stake and "+" profit, the payout (MyBet's difference is profit - money)
            String profit = b.win.toPlainString();
            // BetRecordBean2 reads state / total_money / total_profit, BetRecordBean lotteryName / totalMoney / tm
            list.add(obj("id", b.id, "lotteryType", b.type, "name", lotteryName(b.type), "issue", b.issue, "way", b.way,
                    "money", b.money.toPlainString(), "status", b.status, "win", b.win.toPlainString(),
                    "profit", profit, "state", String.valueOf(b.status), "total_money", b.money.toPlainString(),
                    "total_profit", profit, "addtime", b.time, "open_result", openResultOf(b),
                    "lotteryName", lotteryName(b.type), "totalMoney", b.money.toPlainString(), "tm", b.time));
        }
        // MyBetFragment's filters (lotterysInfo, statusInfo) and totals
        JSONArray lotteries = new JSONArray();
        for (String[] l : LOTTERIES) {
            lotteries.add(obj("lid", l[0], "lname", l[1]));
        }
        JSONArray states = arr(obj("sid", "0", "sname", "未开奖"), obj("sid", "1", "sname", "已中奖"), obj("sid", "2", "sname", "未中奖"));
        int from = Math.min(list.size(), (page - 1) * 20);
        return ok(obj("list", list.subList(from, Math.min(list.size(), from + 20)), "total_money", total.toPlainString(),
                "total_win", win.toPlainString(), "lotterysInfo", lotteries, "statusInfo", states,
                "total", obj("money", total.toPlainString(), "profit", win.toPlainString())));
    }

    private String openResultOf(Store.Bet b) {
        for (Map<String, Object> h : draw(b.type).history) {
            if (b.issue.equals(h.get("issue"))) {
                return String.valueOf(h.get("open_result"));
            }
        }
        return "";
    }

    private static long parseLong(String s, long def) {
        try {
            return Long.parseLong(s);
        } catch (Exception e) {
            return def;
        }
    }

    /** Mark Six: the zodiac sign of each ball, in ball order (LHC history reads the 7th) */
    private static String zodiacs(List<Integer> nums) {
        StringBuilder sb = new StringBuilder();
        for (int x : nums) {
            sb.append(sb.length() == 0 ? "" : ",").append("鼠牛虎兔龙蛇马羊猴鸡狗猪".charAt((x - 1) % 12));
        }
        return sb.toString();
    }

    /** Card games' hands ("vs" of a draw, read by the history lists): Baccarat 28, Zha-jin-hua 29, Dragon-Tiger 31, Niu-niu 10 */
    private Object cards(String type) {
        List<String> deck = new ArrayList<>();
        for (String suit : new String[] {"黑桃", "红心", "梅花", "方块"}) {
            for (String rank : new String[] {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"}) {
                deck.add(suit + rank);
            }
        }
        java.util.Collections.shuffle(deck, random);
        switch (type) {
            case "28":
                return obj("blue", obj("pai", deck.subList(0, 1), "dian", String.valueOf(points(deck.subList(0, 1)))),
                        "red", obj("pai", deck.subList(1, 2), "dian", String.valueOf(points(deck.subList(1, 2)))));
            case "29":
                return obj("player1", obj("pai", deck.subList(0, 3), "pai_type_str", "散牌"), "player2", obj("pai", deck.subList(3, 6),
                        "pai_type_str", "散牌"), "player3", obj("pai", deck.subList(6, 9), "pai_type_str", "散牌"));
            case "31":
                return obj("dragon", obj("pai", deck.get(0)), "tiger", obj("pai", deck.get(1)));
            case "10":
                return obj("blue", obj("pai", deck.subList(0, 5), "niu", "牛" + points(deck.subList(0, 5))),
                        "red", obj("pai", deck.subList(5, 10), "niu", "牛" + points(deck.subList(5, 10))));
            default:
                return "";
        }
    }

    /** A card game's deal as the rooms read its award frame: {result, winning way, whoWin, label, hands' labels}; null for others. */
    private Object[] deal(String type, Object vs) {
        if (!(vs instanceof JSONObject)) {
            return null;
        }
        List<String> deck = new ArrayList<>();
        for (Object hand : ((JSONObject) vs).values()) {
            Object pai = ((JSONObject) hand).get("pai");
            for (Object c : pai instanceof List ? (List<?>) pai : Collections.singletonList(pai)) {
                deck.add((String) c);
            }
        }
        switch (type) {
            case "28": { // 闲 then 庄, one card each (the room deals two backs); whoWin 0 庄, 1 闲, 2 和
                int x = points(deck.subList(0, 1)), z = points(deck.subList(1, 2));
                String who = z > x ? "0" : x > z ? "1" : "2";
                return new Object[] {"闲:" + deck.get(0) + "|庄:" + deck.get(1),
                        new String[] {"百家乐_庄胜", "百家乐_闲胜", "百家乐_和"}[Integer.parseInt(who)], who, "庄" + z + " 闲" + x, null};
            }
            case "31": { // one card each; whoWin 0 龙, 1 虎, 2 和
                int l = rank(deck.get(0)), t = rank(deck.get(1));
                String who = l > t ? "0" : t > l ? "1" : "2";
                return new Object[] {"龙:" + deck.get(0) + "|虎:" + deck.get(1), new String[] {"龙虎_龙", "龙虎_虎", "龙虎_和"}[Integer.parseInt(who)],
                        who, "龙" + l + " 虎" + t, null};
            }
            case "29": { // three hands of three; the highest rank sum wins
                String[] names = {"玩家一", "玩家二", "玩家三"};
                StringBuilder r = new StringBuilder();
                int best = 0, top = -1;
                for (int i = 0; i < 3; i++) {
                    List<String> hand = deck.subList(3 * i, 3 * i + 3);
                    int sum = hand.stream().mapToInt(Services::rank).sum();
                    if (sum > top) {
                        top = sum;
                        best = i;
                    }
                    r.append(i == 0 ? "" : "|").append(names[i]).append(':').append(String.join(",", hand)).append("(散牌)");
                }
                return new Object[] {r.toString(), "猜胜负_" + names[best], String.valueOf(best), "", java.util.Arrays.asList("散牌", "散牌", "散牌")};
            }
            default: { // 10: 蓝方 then 红方, five cards each
                int b = points(deck.subList(0, 5)), rd = points(deck.subList(5, 10));
                return new Object[] {"蓝方:" + String.join(",", deck.subList(0, 5)) + "|红方:" + String.join(",", deck.subList(5, 10)),
                        rd > b ? "红方胜" : "蓝方胜", rd > b ? "1" : "0", "", java.util.Arrays.asList("牛" + b, "牛" + rd)};
            }
        }
    }

    private static int rank(String card) {
        return java.util.Arrays.asList("A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K").indexOf(card.substring(2)) + 1;
    }

    private static int points(List<String> hand) {
        int p = 0;
        for (String c : hand) {
            String r = c.substring(2);
            p += "A".equals(r) ? 1 : r.matches("\\d+") && !"10".equals(r) ? Integer.parseInt(r) : 0;
        }
        return p % 10;
    }

    /** The issue now open for bets. */
    String currentIssue(String type) {
        synchronized (st) {
            return issue(draw(type));
        }
    }

    /** a room joined: the LotterySync of the room's game (enterRoom's "lottery"), its issue and countdown */
    void roomGameSync(String room) {
        String is;
        long left;
        synchronized (st) {
            Store.Draw d = draw(LOTTERIES[0][0]);
            is = issue(d);
            left = left(d);
        }
        stub.hub.lotterySync(room, LOTTERIES[0][0], LOTTERIES[0][1], is, left, SEALING);
    }

    /** Draws the current issue, settles its bets, records history, tells the sockets. */
    String openDraw(String type, String given) {
        List<Runnable> after = new ArrayList<>();
        String result;
        synchronized (st) {
            String name = lotteryName(type);
            if (name == null) {
                throw new IllegalArgumentException("no lottery " + type);
            }
            Store.Draw d = draw(type);
            String is = issue(d);
            List<Integer> nums = new ArrayList<>();
            if (given != null) {
                for (String x : given.split(",")) {
                    nums.add(Integer.parseInt(x.trim()));
                }
            } else {
                int n = isDice(type) ? diceCount(type) : 5;
                for (int i = 0; i < n; i++) {
                    nums.add(isDice(type) ? 1 + random.nextInt(6) : random.nextInt(10));
                }
                if (isMarkSix(type) || "9".equals(type) || "14".equals(type)) { // Mark Six: 7 of 1..49; racing: order of cars 1..10
                    int top = isMarkSix(type) ? 49 : 10;
                    nums.clear();
                    for (int i = 1; i <= top; i++) {
                        nums.add(i);
                    }
                    java.util.Collections.shuffle(nums, random);
                    nums = new ArrayList<>(nums.subList(0, isMarkSix(type) ? 7 : 10));
                }
            }
            int sum = 0;
            for (int x : nums) {
                sum += x;
            }
            int max = isDice(type) ? 6 * nums.size() : isMarkSix(type) ? 49 * nums.size() : "9".equals(type) || "14".equals(type) ? 10 * nums.size() : 9 * nums.size();
            boolean big = sum * 2 > max + (isDice(type) ? nums.size() : 0);
            List<String> winWays = new ArrayList<>();
            winWays.add(big ? "总和_大" : "总和_小");
            winWays.add(sum % 2 == 1 ? "总和_单" : "总和_双");
            if (isMarkSix(type)) { // 特码: the last ball wins with its number and colour
                int te = nums.get(nums.size() - 1);
                String colour = java.util.Arrays.asList(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46).contains(te) ? "红波"
                        : java.util.Arrays.asList(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48).contains(te) ? "蓝波" : "绿波";
                winWays.add("特码B_" + te);
                winWays.add("特码B_" + colour);
                // the room's panel: 特码A_ size, parity and colour of the last ball, and its zodiac
                winWays.add(te > 24 ? "特码A_大" : "特码A_小");
                winWays.add(te % 2 == 1 ? "特码A_单" : "特码A_双");
                winWays.add("特码A_" + colour);
                winWays.add("特肖_" + zodiacs(java.util.List.of(te)));
            }
            if ("9".equals(type) || "14".equals(type)) { // 冠军: the first car, 6..10 big
                winWays.add(nums.get(0) > 5 ? "冠军_大" : "冠军_小");
                // the room's panel: the first car's parity and number
                winWays.add(nums.get(0) % 2 == 1 ? "冠军_单" : "冠军_双");
                winWays.add("冠军_" + nums.get(0));
            }
            StringBuilder sb = new StringBuilder();
            for (int x : nums) {
                sb.append(sb.length() == 0 ? "" : ",").append(x);
            }
            result = sb.toString();
            String sumStr = sum + "," + (big ? "大" : "小") + "," + (sum % 2 == 1 ? "单" : "双");
            Object vs = cards(type);
            Map<String, Object> h = obj("issue", is, "open_result", result, "open_result_zh", sumStr, "results_data", result,
                    "results_data_zh", JSONArray.toJSONString(java.util.Arrays.asList(sumStr.split(","))), "open_time", String.valueOf(System.currentTimeMillis() / 1000),
                    "spare_2", isMarkSix(type) ? zodiacs(nums) : "6".equals(type) || "11".equals(type) ? sumStr : String.valueOf(sum), "who_win", "-1", "vs", vs,
                    "open_result_another", sum % 2 == 1 ? "蓝方胜" : "红方胜");
            Object[] deal = given == null ? deal(type, vs) : null; // card games: {result, winning way, whoWin, label, hands' labels}
            if (deal != null) {
                result = (String) deal[0];
                winWays.clear();
                winWays.add((String) deal[1]);
                // the history names the winner of the hands in vs, as the rooms' last result, trend and lists read it
                String winner = ((String) deal[1]).substring(((String) deal[1]).indexOf('_') + 1);
                h.put("open_result", winner);
                h.put("open_result_zh", winner);
                h.put("open_result_another", winner);
                h.put("who_win", Integer.parseInt((String) deal[2]));
            }
            if ("30".equals(type) && given == null) { // the wheel: one pocket 0..36, as the room's areas name it
                int n = sum % 37;
                result = String.valueOf(n);
                h.put("open_result", result); // the rooms and lists read the pocket first
                h.put("open_result_zh", result);
                winWays.clear();
                winWays.add("点数_" + n);
                if (n > 0) {
                    winWays.add(java.util.Arrays.asList(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36).contains(n) ? "颜色_红色" : "颜色_黑色");
                    winWays.add(n > 18 ? "点数_大" : "点数_小");
                    winWays.add(n > 24 ? "点数_25-36" : n > 12 ? "点数_13-24" : "点数_1-12");
                }
            }
            d.history.add(0, h);
            Map<String, BigDecimal> won = new java.util.HashMap<>();
            java.util.Set<String> rooms = new java.util.HashSet<>();
            rooms.add(SocketHub.LOBBY);
            if (LOTTERIES[0][0].equals(type)) { // the rooms' own game: every room shows its draw and counts down the next issue
                rooms.addAll(stub.hub.activeRooms());
            }
            for (Store.Bet b : st.bets) {
                if (!b.type.equals(type) || !b.issue.equals(is) || b.status != 0) {
                    continue;
                }
                if (b.liveUid != null && !b.liveUid.isEmpty()) {
                    rooms.add(b.liveUid);
                }
                if (winWays.contains(b.way)) {
                    b.status = 1;
                    b.win = b.money.multiply(b.odds);
                    Store.User u = st.users.get(b.uid);
                    u.balance = u.balance.add(b.win);
                    won.merge(b.uid, b.win, BigDecimal::add);
                } else {
                    b.status = 2;
                }
            }
            d.issueNo++;
            d.startSec = System.currentTimeMillis() / 1000;
            String nextIssue = issue(d);
            for (String room : rooms) {
                String res = result;
                after.add(() -> stub.hub.openAward(room, type, name, is, res, sumStr, winWays, deal));
                after.add(() -> stub.hub.lotterySync(room, type, name, nextIssue, DRAW_PERIOD, SEALING));
            }
            for (Map.Entry<String, BigDecimal> e : won.entrySet()) {
                Store.User u = st.users.get(e.getKey());
                String coin = Store.coin(u.balance);
                String award = e.getValue().toPlainString();
                after.add(() -> stub.hub.lotteryAward(u.id, award));
                after.add(() -> stub.hub.moneyChange(u.id, is, coin));
            }
        }
        for (Runnable run : after) {
            try {
                run.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    void startDrawClock() {
        clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-draw-clock");
            t.setDaemon(true);
            return t;
        });
        clock.scheduleAtFixedRate(() -> {
            List<String> due = new ArrayList<>();
            synchronized (st) {
                for (Store.Draw d : st.draws.values()) {
                    if (left(d) == 0) {
                        due.add(d.type);
                    }
                }
            }
            for (String type : due) {
                try {
                    openDraw(type, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    void stopDrawClock() {
        if (clock != null) {
            clock.shutdownNow();
        }
    }

    // ---------------- skits ----------------

    private JSONObject skitJson(Store.Skit s, Store.User u) {
        return obj("id", s.id, "skit_id", s.id, "title", s.title, "name", s.title, "thumb", "", "episodes", s.episodes,
                "favorite", u != null && u.favourites.containsKey(s.id) ? 1 : 0,
                "watching_process", u == null ? "" : u.watching.getOrDefault(s.id, ""));
    }

    /** type 0 history, 3 favourites, others all */
    private JSONObject skitList(Req r) {
        int type = r.getInt(1, "type");
        int page = r.getInt(1, "p", "page");
        List<JSONObject> list = new ArrayList<>();
        if (page <= 1) {
            for (Store.Skit s : st.skits.values()) {
                if (type == 3 && (r.user == null || !r.user.favourites.containsKey(s.id))) {
                    continue;
                }
                if (type == 0 && (r.user == null || !r.user.watching.containsKey(s.id))) {
                    continue;
                }
                list.add(skitJson(s, r.user));
            }
        }
        return ok(obj("list", list, "skit_ticket_count", r.user == null ? 0 : r.user.skitTickets));
    }

    private JSONArray episodes(Store.Skit s, Store.User u) {
        JSONArray a = new JSONArray();
        for (int i = 1; i <= s.episodes; i++) {
            String id = s.id + "_" + i;
            boolean paid = i <= s.freeEpisodes || (u != null && u.paidEpisodes.containsKey(id));
            a.add(obj("id", id, "skit_list_id", id, "skit_id", s.id, "episode", i, "episode_number", i, "desc", s.title + " " + i,
                    "need_ticket_count", paid ? 0 : s.ticketPerEpisode, "url", paid ? stub.url() + "/skit/" + id + ".mp4" : ""));
        }
        return a;
    }

    private JSONObject skitById(Req r) {
        Store.Skit s = st.skits.get(r.get("skit_id", "skitId", "id"));
        if (s == null) {
            return err(CODE_FAIL, "no such skit");
        }
        return ok(obj("list", episodes(s, r.user), "is_favorite", r.user != null && r.user.favourites.containsKey(s.id),
                "skit_info", skitJson(s, r.user)));
    }

    /** watchSkit(episode id): a paid episode costs tickets once, refused when there are too few */
    private JSONObject watchSkit(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String id = r.get("skit_list_id", "id", "skitListId");
        String[] parts = id.split("_");
        Store.Skit s = st.skits.get(parts[0]);
        int ep = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
        if (s == null || ep < 1 || ep > s.episodes) {
            return err(CODE_FAIL, "no such episode");
        }
        if (ep > s.freeEpisodes && !r.user.paidEpisodes.containsKey(id)) {
            if (r.user.skitTickets < s.ticketPerEpisode) {
                return err(CODE_NO_MONEY, "not enough tickets");
            }
            r.user.skitTickets -= s.ticketPerEpisode;
            r.user.paidEpisodes.put(id, true);
        }
        r.user.watching.put(s.id, ep + "|0|0");
        JSONObject info = obj("id", id, "skit_id", s.id, "name", s.title, "desc", s.title + " " + ep, "url", stub.url() + "/skit/" + id + ".mp4",
                "need_ticket_count", 0, "episode", ep, "episode_number", ep);
        return ok(obj("skit_ticket_count", r.user.skitTickets, "skit_list_info", info, "skit_info", new JSONObject(info)));
    }

    private JSONObject toggleFavourite(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String id = r.get("skit_id", "skitId", "id");
        if (!st.skits.containsKey(id)) {
            return err(CODE_FAIL, "no such skit");
        }
        // the player sends type 0 to add the skit and 1 to remove it
        if (r.getInt(1, "type") == 0) {
            r.user.favourites.put(id, true);
        } else {
            r.user.favourites.remove(id);
        }
        return ok(obj("favorite", r.user.favourites.containsKey(id) ? 1 : 0));
    }

    private JSONObject watchingProcess(Req r) {
        if (r.user == null) {
            return needLogin();
        }
        String id = r.get("skit_id", "skit_list_id", "skitId", "video_id", "id");
        String process = r.get("process", "progress", "watching_process");
        String skit = id.split("_")[0];
        r.user.watching.put(skit, process);
        return ok(obj("id", id, "process", process));
    }

    // ---------------- web pages ----------------

    /** pages the app opens in web views: records of the user, rules, orders */
    String page(String path, Map<String, String> params) {
        StringBuilder sb = new StringBuilder("<html><body>");
        Store.User u = st.users.get(params.getOrDefault("uid", ""));
        synchronized (st) {
            Store.Room room = st.rooms.get(params.getOrDefault("liveuid", ""));
            if (path != null && path.startsWith("/h5/room") && room != null) { // a room's page (its icon bar's custom_url)
                sb.append("<h3>").append(room.title).append("</h3><p>").append(room.nick).append(" votes ").append(room.votes).append("</p>");
            } else if (path != null && path.startsWith("/pay/order")) {
                Store.Order o = st.orders.get(params.get("id"));
                sb.append("<h3>Order ").append(o == null ? "?" : o.id).append("</h3><p>")
                        .append(o == null ? "unknown" : o.status + " " + Store.money(o.money)).append("</p>");
            } else if (u != null) {
                sb.append("<h3>Records of ").append(u.nick).append("</h3><ul>");
                for (Store.Order o : st.orders.values()) {
                    if (o.uid.equals(u.id)) {
                        sb.append("<li>order ").append(o.id).append(' ').append(Store.money(o.money)).append(' ').append(o.status).append("</li>");
                    }
                }
                for (Store.Bet b : st.bets) {
                    if (b.uid.equals(u.id)) {
                        sb.append("<li>bet ").append(b.issue).append(' ').append(b.way).append(' ').append(b.money.toPlainString()).append("</li>");
                    }
                }
                sb.append("</ul>");
            } else {
                sb.append("<p>").append(path).append("</p>");
            }
        }
        return sb.append("</body></html>").toString();
    }
}
