// Stand-in backend server (test only): plays the app's backend on 127.0.0.1 for tests and the start
// command. HTTP: GET/POST /api/public/?service=Module.method, answered as
// {"ret":200,"data":{"code":0,"msg":"","info":[...]}} from the request and the in-memory Store.
// socket.io (lobby and room chat, namespace /pb) on the same port, see SocketHub.
// Billing is a stand-in too: an order stays unpaid; only credit(uid, amount) adds money.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import io.socket.engineio.server.EngineIoServer;

import org.eclipse.jetty.http.HttpHeader;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Response;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.Callback;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;

public class BackendStub {

    private Server server;
    private EngineIoServer engine;
    final Store store = new Store();
    SocketHub hub;
    Services services;
    /** "Module.method" of every call, in order (for tests) */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /** encodes the domain list text as AppConfig.decryptEd reads it; null = empty domain list */
    UnaryOperator<String> domainEncoder;

    public synchronized BackendStub start() {
        try {
            engine = new EngineIoServer();
            hub = new SocketHub(engine, store);
            services = new Services(this);
            hub.joined = services::roomGameSync;
            server = new Server();
            ServerConnector connector = new ServerConnector(server);
            connector.setHost("127.0.0.1");
            connector.setPort(0);
            server.addConnector(connector);
            // websocket upgrades for engine.io (query has EIO) on any path: /socket.io, /lobby...
            WebSocketUpgradeHandler ws = WebSocketUpgradeHandler.from(server, container ->
                    container.addMapping("/*", (rq, rs, cb) -> {
                        Map<String, String> q = JettyEngineIoSocket.parseQuery(rq.getHttpURI().getQuery());
                        if (!q.containsKey("EIO")) {
                            return null;
                        }
                        Map<String, List<String>> headers = new HashMap<>();
                        rq.getHeaders().forEach(f -> headers.computeIfAbsent(f.getName(), k -> new ArrayList<>()).add(f.getValue()));
                        return new JettyEngineIoSocket(engine, q, headers);
                    }));
            ws.setHandler(new Handler.Abstract() {
                @Override
                public boolean handle(Request request, Response response, Callback callback) {
                    serveHttp(request, response, callback);
                    return true;
                }
            });
            server.setHandler(ws);
            server.start();
            services.startDrawClock();
            return this;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public synchronized void stop() {
        try {
            if (services != null) {
                services.stopDrawClock();
            }
            if (server != null) {
                server.stop();
            }
            if (engine != null) {
                engine.shutdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        server = null;
    }

    public int port() {
        return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    /** host for AppConfig.testDomainAddress / setHost, e.g. http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /**
     * Room chat server URL. SocketClient takes the socket.io path from what follows the host, and only
     * an empty first segment gives a path with a leading slash ("/socket.io").
     */
    public String chatUrl() {
        return url() + "//socket.io";
    }

    // ---------------- test hooks ----------------

    /** Credits a user's balance (display units). The only way money comes in. */
    public void credit(String uid, double amount) {
        Store.User u = store.users.get(uid);
        if (u == null) {
            throw new IllegalArgumentException("no user " + uid);
        }
        synchronized (store) {
            u.balance = u.balance.add(java.math.BigDecimal.valueOf(amount));
            u.charged = u.charged.add(java.math.BigDecimal.valueOf(amount));
            for (Store.User inviter : store.users.values()) { // the inviter's share of the recharge
                if (inviter.inviteCode.equals(u.distribut)) {
                    inviter.reward = inviter.reward.add(java.math.BigDecimal.valueOf(amount).multiply(Services.CHARGE_RATE));
                }
            }
        }
    }

    /** The user enters the inviter's code, as MainActivity's invitation dialog sends it (User.setDistribut). */
    public void invite(String uid, String inviterUid) {
        services.dispatch("User.setDistribut", Map.of("uid", uid, "code", store.users.get(inviterUid).inviteCode));
    }

    /** Issues a password-pay voucher worth the amount (display units); returns its code. */
    public String issueVoucher(double amount) {
        String code = "V" + store.nextId() + Long.toHexString(Double.doubleToLongBits(Math.random()));
        store.vouchers.put(code, java.math.BigDecimal.valueOf(amount));
        return code;
    }

    /** Opens or closes guest login (closed: User.guestlogin answers an error). */
    public void setGuestLoginOpen(boolean open) {
        store.guestLoginOpen = open;
    }

    /** Level a user needs to chat in rooms beyond the room's free chats (config chat_level). */
    public void setChatLevel(int level) {
        store.chatLevel = level;
    }

    /** Config default_old_view: the rooms' game list opens the generic (old-style) panel. */
    public void setOldView(boolean on) {
        store.oldView = on;
    }

    /** Turns the daily sign-in bonus on or off. */
    public void setBonusOpen(boolean open) {
        store.bonusOpen = open;
    }

    /** Turns the config's is_fuckactivity switch (the home YYKJ button) on or off. */
    public void setFuckactivity(boolean on) {
        store.fuckactivity = on;
    }

    /** Puts the server under maintenance with this notice (null: back in service). */
    public void setMaintenance(String tips) {
        store.maintainTips = tips;
    }

    /** Publishes the newest app version with its notes and download address ("0": none). */
    public void publishVersion(String version, String notes, String url) {
        store.release = new String[]{version, notes, url};
    }

    /** Adds promotion reward to a user (PopularizeActivity's left_coin). */
    public void creditReward(String uid, double amount) {
        Store.User u = store.users.get(uid);
        synchronized (store) {
            u.reward = u.reward.add(java.math.BigDecimal.valueOf(amount));
        }
    }

    /** The user's cash accounts as "type account name", in the order added. */
    public List<String> cashAccounts(String uid) {
        List<String> out = new java.util.ArrayList<>();
        synchronized (store) {
            for (Store.CashAccount a : store.accounts.values()) {
                if (a.uid.equals(uid)) {
                    out.add(a.type + " " + a.account + " " + a.name);
                }
            }
        }
        return out;
    }

    public void addSkitTickets(String uid, int count) {
        Store.User u = store.users.get(uid);
        synchronized (store) {
            u.skitTickets += count;
        }
    }

    public int skitTickets(String uid) {
        return store.users.get(uid).skitTickets;
    }

    /** Watch progress the user last saved for a skit ("episode|second|total"), or null. */
    public String skitProgress(String uid, String skitId) {
        return store.users.get(uid).watching.get(skitId);
    }

    /** E-mail bound to a user ("" when none). */
    public String email(String uid) {
        return store.users.get(uid).email;
    }

    /** Contact fields a user saved (field id to text). */
    public java.util.Map<String, String> contacts(String uid) {
        return store.users.get(uid).contacts;
    }

    /** Uids the user follows. */
    public java.util.Set<String> follows(String uid) {
        return store.users.get(uid).follows.keySet();
    }

    public double balance(String uid) {
        Store.User u = store.users.get(uid);
        return u == null ? 0 : u.balance.doubleValue();
    }

    /** Draws the current issue of a lottery type now; returns the result ("1,2,3"). */
    public String openDraw(String type) {
        return services.openDraw(type, null);
    }

    /** The issue of a lottery type now open for bets. */
    public String issue(String type) {
        return services.currentIssue(type);
    }

    /** Draws the current issue with a given result, e.g. openDraw("27", "6,6,5"). */
    public String openDraw(String type, String result) {
        return services.openDraw(type, result);
    }

    /** Last verification code sent to a phone number or email. */
    public String lastCode(String account) {
        return store.codes.get(account);
    }

    /** Creates a user as phone registration would; returns its uid. */
    public String addUser(String phone) {
        Store.User u = store.newUser(null);
        if (phone != null) {
            u.phone = phone;
            store.phoneToUid.put(phone, u.id);
        }
        return u.id;
    }

    public String tokenOf(String uid) {
        return store.users.get(uid).token;
    }

    public List<String> uids() {
        return new ArrayList<>(store.users.keySet());
    }

    public String orderStatus(String orderId) {
        Store.Order o = store.orders.get(orderId);
        return o == null ? null : o.status;
    }

    public List<String> orderIds() {
        synchronized (store) {
            return new ArrayList<>(store.orders.keySet());
        }
    }

    /** Sends a chat line into a room as the given user (room = live uid). */
    public void chat(String liveUid, String uid, String text) {
        hub.sendMsg(liveUid, store.users.get(uid), "2", "0", text);
    }

    /** Ends a live room: "stopplay" plus the end-of-live frame. */
    public void endLive(String liveUid) {
        hub.stopPlay(liveUid);
        hub.liveEnd(liveUid);
    }

    /** Opens a free live room (listed by the live lists) until closeRoom. */
    public void openRoom(String uid, String nick) {
        synchronized (store) {
            store.addRoom(uid, nick, 0, java.math.BigDecimal.ZERO, false);
        }
    }

    public void closeRoom(String uid) {
        synchronized (store) {
            store.rooms.remove(uid);
        }
    }

    /** Offers the room's first n fold-out tools (lucky draw, tasks, events; 3 at start). */
    public void setRoomTools(String uid, int n) {
        synchronized (store) {
            store.rooms.get(uid).tools = n;
        }
    }

    /** The platform shuts the user's live: the anchor's next status poll gets the reason. */
    public void shutLive(String uid, String reason) {
        synchronized (store) {
            store.rooms.get(uid).shutReason = reason;
        }
    }

    /** Whether the user's room socket has joined the room of the live uid. */
    public boolean inRoom(String uid, String liveUid) {
        return hub.inRoom(uid, liveUid);
    }

    /** How many sockets of the user have joined the room ("lobby" for the game rooms). */
    public int socketsIn(String uid, String room) {
        return hub.socketsIn(uid, room);
    }

    /** What the app sent on the socket `broadcast` event. */
    public List<String> socketReceived() {
        return hub.received;
    }

    /** Sets how the domain list is encoded for Home.getDomainList (the scheme AppConfig.decryptEd reads). */
    public void setDomainEncoder(UnaryOperator<String> encoder) {
        this.domainEncoder = encoder;
    }

    // ---------------- HTTP ----------------

    private void serveHttp(Request request, Response response, Callback callback) {
        String path = request.getHttpURI().getPath();
        try {
            Map<String, String> params = Params.parseForm(request.getHttpURI().getQuery());
            if ("POST".equals(request.getMethod())) {
                byte[] body = readAll(Request.asInputStream(request));
                String ct = request.getHeaders().get(HttpHeader.CONTENT_TYPE);
                if (ct != null && ct.startsWith("multipart/")) {
                    params.putAll(Params.parseMultipart(body, ct));
                } else {
                    params.putAll(Params.parseForm(new String(body, StandardCharsets.UTF_8)));
                }
            }
            String out;
            String type = "application/json;charset=utf-8";
            if (path != null && path.startsWith("/api/public")) {
                String service = params.getOrDefault("service", "");
                calls.add(service);
                // plain JSON, as a real server writes it: no {"$ref":...} for an object met twice
                out = JSON.toJSONString(services.dispatch(service, params), SerializerFeature.DisableCircularReferenceDetect);
            } else {
                // pages the app opens in web views (records, rules, reports)
                type = "text/html;charset=utf-8";
                out = services.page(path, params);
            }
            response.setStatus(200);
            response.getHeaders().put(HttpHeader.CONTENT_TYPE, type);
            response.write(true, java.nio.ByteBuffer.wrap(out.getBytes(StandardCharsets.UTF_8)), callback);
        } catch (Exception e) {
            e.printStackTrace();
            response.setStatus(500);
            callback.succeeded();
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    static JSONObject answer(int code, String msg, JSONArray info) {
        JSONObject data = new JSONObject(true);
        data.put("code", code);
        data.put("msg", msg);
        data.put("info", info == null ? new JSONArray() : info);
        JSONObject root = new JSONObject(true);
        root.put("ret", 200);
        root.put("data", data);
        root.put("msg", "");
        return root;
    }

    /** Runs the stand-in alone: prints its URL and waits. */
    public static void main(String[] args) throws Exception {
        BackendStub stub = new BackendStub().start();
        System.out.println(stub.url());
        Thread.currentThread().join();
    }

    static String json(Object o) {
        return JSON.toJSONString(o);
    }
}
