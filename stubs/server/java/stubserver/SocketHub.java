// Stand-in backend server (test only): the socket.io side of the stand-in, the lobby and the room
// chat. socket.io-server does the protocol; this class answers `conn` with ["ok"], puts the socket in
// its room (the live uid, or the lobby) and sends protobuf common.StreamMsg frames on
// `broadcastingListen` as socket/SocketClient reads them.
package stubserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import common.Common;
import io.socket.engineio.server.EngineIoServer;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import s2c.S2C;

final class SocketHub {

    static final String LOBBY = "lobby";

    private final SocketIoNamespace ns;
    private final Store store;
    /** socket id -> uid, for chat lines the client sends */
    private final Map<String, String> socketUser = new ConcurrentHashMap<>();
    private final Map<String, String> socketRoom = new ConcurrentHashMap<>();
    private final Map<String, SocketIoSocket> sockets = new ConcurrentHashMap<>();
    /** told the live uid of a room a socket joined (Services.roomGameSync: the room's game countdown) */
    java.util.function.Consumer<String> joined = room -> { };
    /** what the app sent on `broadcast`, for tests */
    final List<String> received = new CopyOnWriteArrayList<>();

    SocketHub(EngineIoServer engine, Store store) {
        this.store = store;
        SocketIoServer io = new SocketIoServer(engine);
        ns = io.namespace("/pb");
        ns.on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            sockets.put(socket.getId(), socket);
            socket.on("conn", a -> onConn(socket, a));
            socket.on("broadcast", a -> onBroadcast(socket, a));
            socket.on("disconnect", a -> {
                socketUser.remove(socket.getId());
                socketRoom.remove(socket.getId());
                sockets.remove(socket.getId());
            });
        });
    }

    private void onConn(SocketIoSocket socket, Object[] args) {
        JSONObject data = args.length > 0 && args[0] instanceof JSONObject ? (JSONObject) args[0] : new JSONObject();
        String uid = data.optString("uid", "");
        String token = data.optString("token", "");
        String liveUid = data.optString("liveuid", "0");
        boolean ok = uid.equals(store.tokenToUid.get(token));
        if (ok) {
            String room = liveUid.isEmpty() || "0".equals(liveUid) ? LOBBY : liveUid;
            socket.leaveAllRooms();
            socket.joinRoom(room);
            socketUser.put(socket.getId(), uid);
            socketRoom.put(socket.getId(), room);
        }
        socket.send("conn", new JSONArray().put(ok ? "ok" : "fail"));
        if (ok && data.optBoolean("is_enter_room", false) && !LOBBY.equals(socketRoom.get(socket.getId()))) {
            Store.User u = store.users.get(uid);
            sendMsg(socketRoom.get(socket.getId()), u, "0", "0", "");
        }
        if (ok && !LOBBY.equals(socketRoom.get(socket.getId()))) {
            joined.accept(socketRoom.get(socket.getId()));
        }
    }

    /** Chat lines and other messages the app sends (SocketSendBean.create()). */
    private void onBroadcast(SocketIoSocket socket, Object[] args) {
        String uid = socketUser.get(socket.getId());
        String room = socketRoom.get(socket.getId());
        if (args.length == 0 || uid == null || room == null) {
            return;
        }
        received.add(String.valueOf(args[0]));
        JSONObject obj;
        try {
            obj = args[0] instanceof JSONObject ? (JSONObject) args[0] : new JSONObject(String.valueOf(args[0]));
        } catch (Exception e) {
            return;
        }
        JSONArray msgs = obj.optJSONArray("msg");
        if (msgs == null) {
            msgs = new JSONArray().put(obj);
        }
        for (int i = 0; i < msgs.length(); i++) {
            JSONObject m = msgs.optJSONObject(i);
            if (m == null) {
                continue;
            }
            String method = m.optString("_method_", "");
            if ("SendMsg".equals(method) && "2".equals(m.optString("msgtype", "2"))) {
                sendMsg(room, store.users.get(uid), "2", m.optString("action", "0"), m.optString("ct", m.optString("content", "")));
            }
            if ("SendRed".equals(method)) { // the sender's pack (Live.sendRedPack) told to the room: its chat line and red-pack button
                Store.User u = store.users.get(uid);
                emit(room, Common.MsgID.SendRed, S2C.SendRed.newBuilder().setMsg(S2C.SendRed.Msg.newBuilder()
                        .setAction("0").setMsgtype("0").setCt(" sent a red pack").setUid(u.id).setUname(u.nick).setTouid(room)
                        .setRoomnum(room).setLevel("1").setUhead("").setIsAnchor(room.equals(u.id) ? "true" : "false")).build());
            }
            String barrage = "SendBarrage".equals(method) ? store.barrages.remove(m.optString("ct", "")) : null;
            if (barrage != null) {
                Store.User u = store.users.get(uid);
                emit(room, Common.MsgID.SendBarrage, S2C.SendBarrage.newBuilder().setMsg(S2C.SendBarrage.Msg.newBuilder()
                        .setAction("7").setMsgtype("1").setUid(u.id).setUname(u.nick).setLevel("1").setUhead("")
                        .setCt(S2C.SendBarrage.Ct.newBuilder().setContent(barrage))).build());
            }
        }
    }

    // ---- frames ----

    /** to every socket in the room, one by one: a room broadcast encodes a binary packet once and sends its
     * attachment placeholder, not the bytes, to the second socket */
    private void emit(String room, Common.MsgID id, MessageLite body) {
        byte[] frame = Common.StreamMsg.newBuilder().setMsgID(id).setMsgData(ByteString.copyFrom(body.toByteArray())).build().toByteArray();
        for (Map.Entry<String, String> e : socketRoom.entrySet()) {
            SocketIoSocket s = sockets.get(e.getKey());
            if (room.equals(e.getValue()) && s != null) {
                s.send("broadcastingListen", (Object) frame);
            }
        }
    }

    /** to every socket of one user (money and award messages are the user's own) */
    private void emitToUser(String uid, Common.MsgID id, MessageLite body) {
        byte[] frame = Common.StreamMsg.newBuilder().setMsgID(id).setMsgData(ByteString.copyFrom(body.toByteArray())).build().toByteArray();
        for (Map.Entry<String, String> e : socketUser.entrySet()) {
            SocketIoSocket s = sockets.get(e.getKey());
            if (uid.equals(e.getValue()) && s != null) {
                s.send("broadcastingListen", (Object) frame);
            }
        }
    }

    void sendMsg(String room, Store.User u, String msgtype, String action, String content) {
        S2C.SendMsg.Ct.Builder ct = S2C.SendMsg.Ct.newBuilder();
        if (u != null) {
            ct.setId(u.id).setUserNicename(u.nick).setAvatar("").setAvatarThumb("").setLevel("1")
                    .setUsertype("30").setVipType("0").setGuardType("0").setKingIcon("").setLiangname("")
                    .setCarId("0").setCarSwf("").setCarSwftime("0").setCarWords("").setIsAnchor(room.equals(u.id) ? "true" : "false")
                    .setHeart("0");
        }
        S2C.SendMsg body = S2C.SendMsg.newBuilder().setRetcode(0).setMsg(S2C.SendMsg.Msg.newBuilder()
                .setMsgtype(msgtype).setAction(action).setContent(content).setCt(ct).setLang("")).build();
        emit(room, Common.MsgID.SendMsg, body);
    }

    void sendGift(String room, Store.User u, String giftId, String giftType, String giftName, int count, String total, String votes) {
        S2C.SendGift body = S2C.SendGift.newBuilder().setMsg(S2C.SendGift.Msg.newBuilder()
                .setAction("0").setMsgtype("1").setUid(u.id).setUname(u.nick).setEquipment("app").setRoomnum(room)
                .setLevel("1").setEvensend("n").setUhead("").setVipType("0").setLiangname("").setIfpk("0")
                .setPkuid1("0").setPkuid2("0").setPktotal1("0").setPktotal2("0")
                .setCt(S2C.SendGift.Ct.newBuilder().setUid(u.id).setGiftid(giftId).setType(giftType)
                        .setGiftcount(String.valueOf(count)).setTotalcoin(total).setGiftname(giftName).setGifticon("")
                        .setSwftime("0").setSwftype("0").setSwf("").setLevel("1").setCoin(total).setVotestotal(votes))).build();
        emit(room, Common.MsgID.SendGift, body);
    }

    void buyGuard(String room, Store.User u, String votes, int guardNums) {
        emit(room, Common.MsgID.BuyGuard, S2C.BuyGuard.newBuilder().setMsg(S2C.BuyGuard.Msg.newBuilder().setAction("0").setMsgtype("0")
                .setUid(u.id).setUname(u.nick).setUhead("").setVotestotal(votes).setGuardNums(String.valueOf(guardNums))).build());
    }

    void lotterySync(String room, String type, String name, String issue, long left, int sealing) {
        S2C.LotterySync body = S2C.LotterySync.newBuilder().setMsg(S2C.LotterySync.Msg.newBuilder()
                .setLotteryType(type).setLotteryInfo(S2C.LotterySync.LotteryInfo.newBuilder()
                        .setName(name).setLogo("").setTime(String.valueOf(left)).setSealingTim(String.valueOf(sealing))
                        .setIssue(issue).setStopOrSell("1").setLotteryType(type)
                        .setSerTime(String.valueOf(System.currentTimeMillis() / 1000)))).build();
        emit(room, Common.MsgID.LotterySync, body);
    }

    /** deal: a card game's {result, winning way, whoWin, label, hands' labels} (Services.deal), or null */
    @SuppressWarnings("unchecked")
    void openAward(String room, String type, String name, String issue, String result, String sumStr, List<String> winWays, Object[] deal) {
        S2C.LotteryOpenAward.Msg.Builder msg = S2C.LotteryOpenAward.Msg.newBuilder()
                .setAction("1").setCt("").setMsgtype("31").setLotteryType(type).setResult(result).setName(name)
                .setIssue(issue).setSumResultStr(sumStr).addAllWinWays(winWays);
        if (deal != null) {
            String who = (String) deal[2], label = (String) deal[3];
            List<String> hands = (List<String>) deal[4];
            msg.setBjl(S2C.LotteryOpenAward.Bjl.newBuilder().setWhoWin(who).setZhuangxianStr(label))
                    .setLh(S2C.LotteryOpenAward.Lh.newBuilder().setWhoWin(who).setDragonTigerStr(label));
            if ("29".equals(type)) {
                msg.setZjh(S2C.LotteryOpenAward.Zjh.newBuilder().setWhoWin(who).addAllPaiTypeStr(hands).addAllPaiType(hands));
            } else if (hands != null) {
                msg.setNiu(S2C.LotteryOpenAward.Niu.newBuilder().setBlueNiu(hands.get(0)).setRedNiu(hands.get(1)));
            }
        }
        S2C.LotteryOpenAward body = S2C.LotteryOpenAward.newBuilder().setMsg(msg).build();
        emit(room, Common.MsgID.LotteryOpenAward, body);
    }

    void moneyChange(String uid, String issue, String money) {
        S2C.MoneyChange body = S2C.MoneyChange.newBuilder().setMsg(S2C.MoneyChange.Msg.newBuilder()
                .setAction("1").setCt("").setMsgtype("32").setIssue(issue).setMoney(money)).build();
        emitToUser(uid, Common.MsgID.MoneyChange, body);
    }

    void lotteryAward(String uid, String awardMoney) {
        S2C.LotteryAward body = S2C.LotteryAward.newBuilder().setMsg(S2C.LotteryAward.Msg.newBuilder()
                .setAction("1").setAwardMoney(awardMoney).setMsgtype("33")).build();
        emitToUser(uid, Common.MsgID.LotteryAward, body);
    }

    void lotteryBet(String room, Store.User u, String type, String lotteryName, String way, String money, String issue) {
        S2C.LotteryBet body = S2C.LotteryBet.newBuilder().setMsg(S2C.LotteryBet.Msg.newBuilder()
                .setAction("1").setMsgtype("30").setLotteryType(type).setOptionName(way).setOptionNameSt(way)
                // way and money are JSON arrays (one entry per way), as the panels' onLotteryBet read them
                .setWay(new JSONArray().put(way).toString()).setWaySt(new JSONArray().put(way).toString()).setMoney(new JSONArray().put(new java.math.BigDecimal(money)).toString()).setUid(u.id).setIssue(issue).setChatSelfShow("1")
                .setCt(S2C.LotteryBet.Ct.newBuilder().setNickname(u.nick).setLotteryName(lotteryName).setTotalmoney(money))).build();
        emit(room, Common.MsgID.LotteryBet, body);
    }

    void liveEnd(String room) {
        emit(room, Common.MsgID.StartEndLive, S2C.stopLive.newBuilder().setMsg(S2C.stopLive.Msg.newBuilder().setAction("18").setMsgtype("1")).build());
    }

    /** the plain "stopplay" string SocketClient checks first */
    void stopPlay(String room) {
        ns.broadcast(room, "broadcastingListen", "stopplay");
    }

    /** whether a socket of the user has joined the room (its `conn` was answered "ok") */
    boolean inRoom(String uid, String room) {
        for (Map.Entry<String, String> e : socketUser.entrySet()) {
            if (uid.equals(e.getValue()) && room.equals(socketRoom.get(e.getKey()))) {
                return true;
            }
        }
        return false;
    }

    /** how many sockets of the user have joined the room */
    int socketsIn(String uid, String room) {
        int n = 0;
        for (Map.Entry<String, String> e : socketUser.entrySet()) {
            if (uid.equals(e.getValue()) && room.equals(socketRoom.get(e.getKey()))) {
                n++;
            }
        }
        return n;
    }

    List<String> activeRooms() {
        return new java.util.ArrayList<>(new java.util.HashSet<>(socketRoom.values()));
    }
}
