/*
 * Keeps one socket.io connection to a chat server and turns its pushes into listener callbacks,
 * either for a live room or for a lottery lobby. A constructor picks the address (a proxy domain,
 * a host and port from the YunCeng SDK, or the given URL), builds a Manager with namespace "/pb"
 * and registers the event listeners, but nothing is sent until connect() is called. On connect,
 * reconnect or timeout a "conn" login is emitted. "broadcastingListen" payloads are decoded from
 * protobuf StreamMsg into string maps tagged by "_method_" and posted to the inner SocketHandler,
 * which rebuilds beans and calls the listener on its own thread. When AppConfig.openProxyDebug is
 * "1", connection errors start delayed retries that refresh proxy data through ListDomainSort and
 * rebuild the socket; disConnect tears all of this down.
 */
package com.albetix.phone.socket;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.aliyun.security.yunceng.android.sdk.YunCeng;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.Constants;
import com.albetix.phone.R;
import com.albetix.phone.activity.LauncherActivity;
import com.albetix.phone.bean.LiveBuyGuardMsgBean;
import com.albetix.phone.bean.LiveChatBean;
import com.albetix.phone.bean.LiveDanMuBean;
import com.albetix.phone.bean.LiveEnterRoomBean;
import com.albetix.phone.bean.LiveReceiveGiftBean;
import com.albetix.phone.bean.LiveUserGiftBean;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpClient;
import com.albetix.phone.http.ListDomainSort;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.JsonUtils;
import com.albetix.phone.utils.L;
import com.albetix.phone.utils.WordUtil;

import common.Common;

import io.socket.client.IO;
import io.socket.client.Manager;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import s2c.S2C;

public class SocketClient {

    private static final String TAG = "socket";
    /**
     * Replaced on every SocketConnecting call and set to null by disConnect and by the proxy retry
     * callback. Several threads touch it (socket event thread, Timer thread, main looper), so each
     * use checks it for null first.
     */
    private Socket mSocket;
    /**
     * A null value decides the login shape: the connect, reconnect and timeout listeners send
     * conn2 (lobby login with room 0) when it is null, and conn (room login) otherwise. It is set
     * only by connect(liveUid, stream) and cleared by disConnect.
     */
    private String mLiveUid;
    private String mStream;
    /**
     * Each constructor sets exactly one of the two listener fields. Which one is non-null decides
     * which SocketConnecting overload the proxy retry calls again, and, in the LotteryBarrage
     * case, whether the lobby text templates are used.
     */
    private SocketMessageListener listerSockets;
    private SocketLotteryMessageListener listerSocketLotterys;
    private SocketHandler mSocketHandler;
    /**
     * Set to true by both constructors and cleared by whichever of conn or conn2 runs first. Only
     * that first login carries "is_enter_room"; logins sent after a reconnect or timeout leave the
     * key out.
     */
    private boolean isFirstconnect = false;//是否首次连接
    /**
     * The address given to the constructor, kept unchanged even when a proxy address is used. The
     * chat overload derives the engine path from it, and the proxy retry passes it back into
     * SocketConnecting. disConnect sets it to null, which makes pending retries do nothing.
     */
    private String serverURL;
    /**
     * A main-looper Handler created for each proxy retry and set back to null once delayRunnable
     * has run. disConnect therefore only cancels a retry that is still waiting.
     */
    private Handler delayHandle;
    /**
     * This class only writes the flag in setCloseAdv and returns it from getIsCloseAdv; nothing
     * here reads it to filter messages.
     */
    public boolean isCloseAdv = false;
    /**
     * The address actually used by the latest SocketConnecting call. It is null during the call
     * made from a constructor, so the YunCeng lookup below is skipped on the first connection and
     * happens only when a retry rebuilds the socket. delayRunnable also reads it to choose
     * isGlobalNode.
     */
    private String currentUrlChatServerl;

    /**
     * Builds the lobby variant: the socket uses the fixed engine path "/lobby" and the
     * SocketHandler gets only the lottery listener. The socket is created but not opened, so the
     * caller must still call connect().
     */
    public SocketClient(String serverURL,SocketLotteryMessageListener listener) {
        this.serverURL = serverURL;
        this.listerSocketLotterys = listener;
        isFirstconnect = true;
        // Restarts the retry back-off: the next proxy retry waits 1000 ms.
        failTime = 0;
        SocketConnecting(serverURL,listener);
    }

    /**
     * Builds the live-room variant: the engine path is derived from serverURL and the
     * SocketHandler gets only the chat listener. As with the lottery constructor, no traffic flows
     * until connect() is called.
     */
    public SocketClient(String serverURL,SocketMessageListener listener) {
        this.serverURL = serverURL;
        this.listerSockets = listener;
        isFirstconnect = true;
        SocketConnecting(serverURL,listener);

    }

    /**
     *  关闭广播
     */
    public void setCloseAdv(boolean b) {
        // The toast is shown before the flag changes. Calling this with the value it already has
        // still shows the toast again.
        if(b){
            ToastUtils.show(WordUtil.getString(R.string.live_close_adv));
        }else {
            ToastUtils.show(WordUtil.getString(R.string.live_open_adv));
        }
       isCloseAdv = b;
    }

    /**
     *  关闭广播是否
     */
    public boolean  getIsCloseAdv() {
        return isCloseAdv;
    }

    /**
     * Resolves the address to use, derives the engine path, builds a fresh Manager and "/pb"
     * Socket, wires every event listener and replaces the SocketHandler. It does not connect. It
     * runs at construction and again from the proxy retry, which closes the old socket first.
     */
    public void SocketConnecting(String serverURL,SocketMessageListener listener) {

        // Stamps the start of this attempt in whole seconds. mConnectListener resets it to 0, so a
        // non-zero value tells delayRunnable that the socket built here has not connected yet.
        times = new Date(System.currentTimeMillis()).getTime()/1000;
        //判断是否打开代理
        if(ListDomainSort.getSortUtil().getIsWebSocketOpenProxy()| ListDomainSort.getSortUtil().getIsOpenProxy()){
            ListDomainSort.getSortUtil().setIsWebSocketOpenProxy(true);
            serverURL = ListDomainSort.getSortUtil().proxySocketDomainStr();
        } else {
            //socket开启完美防护模式
            if (!ListDomainSort.getSortUtil().closeShildLogic) {
                // The protection-mode lookup runs only when an earlier address exists and is not a
                // loopback "127.0.0" address. Because the field is still null during the
                // constructor's call, the first connection always uses the given or proxy address.
                if (currentUrlChatServerl != null && !currentUrlChatServerl.contains("127.0.0")) {
                    StringBuffer proxyDomain = new StringBuffer();
                    StringBuffer domainPort = new StringBuffer();

                    int errorCode = YunCeng.getProxyTcpByDomain(LauncherActivity.deviceID, AppConfig.SHILDAppGroupValueString, "chat-api", "80", proxyDomain, domainPort);
                    //如果l联网成功
                    if (errorCode == 0) {
                        //动态ip
                        serverURL = "http://" + proxyDomain.toString() + ":" + domainPort.toString();
                    }
                }
            }
        }
        // Recorded before any build error can happen, so a later retry sees this address even if
        // the Manager below fails to be created.
        currentUrlChatServerl = serverURL;
        // Stays null when the original address has no segment after the host. The null then
        // reaches proxyOptions and IO.Options.path.
        String path = null;
        try {
            // 路径取自构造时传入的原始地址
            String afterUrlStr6 = this.serverURL.replace("://", "");
            String afterUrlStr = afterUrlStr6.replace(":/", "");
            String[] urlArray = afterUrlStr.split("/");
            // Each index that has a next element appends that next element plus "/", so the first
            // piece (scheme, host and port) is skipped. For ["httphost:80", "chat", "io"] the loop
            // builds "chat/io/".
            for (int i = 0 ; i < urlArray.length; i++){
                if(i + 1 < urlArray.length){
                    String temUrlStr = urlArray[i + 1];
                  path = (path == null ? "" : path) + temUrlStr + "/";
                }

            }
            //去掉最后一个字符"/"
            if (path != null){
                // Any non-null path here ends with "/", so it has at least one character and
                // removing the last one is safe. "chat/io/" becomes "chat/io", with no leading
                // slash.
                path = path.substring(0, path.length() - 1);
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "--SocketConnecting-->" + serverURL);
        // With an empty address nothing is built, and mSocket and mSocketHandler keep their
        // previous values.
        if (!TextUtils.isEmpty(serverURL)) {
            try {

                // proxyOptions is called twice, so the Manager and the Socket each get their own
                // Options object with the same settings. Reflection errors from proxyOptions and a
                // malformed URI both land in the catch below, leaving the old socket fields
                // untouched.
                Manager manager = new Manager(new URI(serverURL),proxyOptions(path));
                mSocket = manager.socket("/pb", proxyOptions(path));
                // All listeners are attached before connect() is ever called, so the first
                // "connect" event cannot be missed. "conn" and "broadcastingListen" are
                // server-defined events; the others are built into the socket.io client.
                mSocket.on("connect", mConnectListener);
                mSocket.on("disconnect", mDisConnectListener);
                mSocket.on("connect_error", mErrorListener);
                mSocket.on("connect_timeout", mTimeOutListener);
                mSocket.on("reconnect", mReConnectListener);
                mSocket.on("conn", onConn);
                mSocket.on("broadcastingListen", onBroadcast);

                // A new handler is created for each build, and only the chat listener is passed
                // in. Handler's no-argument constructor binds it to the looper of the thread
                // calling this method, and the listener callbacks run there.
                mSocketHandler = new SocketHandler(listener, null);

            } catch (Exception e){
                L.e(TAG, "socket url Error--->" + e.getMessage());
            }
        }
    }

    /**
     * Same address selection as the chat overload, but the engine path is always "/lobby" and the
     * handler receives only the lottery listener. This overload uses the short-circuit "||" in its
     * proxy test.
     */
    public void SocketConnecting(String serverURL,SocketLotteryMessageListener listener) {

        times = new Date(System.currentTimeMillis()).getTime()/1000;
        //判断是否打开代理
        if(ListDomainSort.getSortUtil().getIsWebSocketOpenProxy() || ListDomainSort.getSortUtil().getIsOpenProxy()){
            ListDomainSort.getSortUtil().setIsWebSocketOpenProxy(true);
            serverURL = ListDomainSort.getSortUtil().proxySocketDomainStr();
        }else{
            //socket开启完美防护模式
            if(!ListDomainSort.getSortUtil().closeShildLogic){
                if(currentUrlChatServerl != null && !currentUrlChatServerl.contains("127.0.0")){
                    StringBuffer proxyDomain = new StringBuffer();
                    StringBuffer domainPort = new StringBuffer();

                    int errorCode = YunCeng.getProxyTcpByDomain(LauncherActivity.deviceID, AppConfig.SHILDAppGroupValueString, "chat-api", "80", proxyDomain, domainPort);
                    //如果l联网成功
                    if(errorCode == 0){
                        //动态ip
                        serverURL = "http://" + proxyDomain.toString() + ":" + domainPort.toString();
                    }
                }
            }
        }
        // Stored for later retries and for delayRunnable's loopback check, as in the chat
        // overload.
        currentUrlChatServerl = serverURL;

        L.e(TAG, "--SocketConnecting-->" + serverURL);
        if (!TextUtils.isEmpty(serverURL)) {
            try {

                // The fixed "/lobby" path is used no matter what path the address carries.
                Manager manager = new Manager(new URI(serverURL),proxyOptions("/lobby"));
                mSocket = manager.socket("/pb", proxyOptions("/lobby"));
                mSocket.on("connect", mConnectListener);
                mSocket.on("disconnect", mDisConnectListener);
                mSocket.on("connect_error", mErrorListener);
                mSocket.on("connect_timeout", mTimeOutListener);
                mSocket.on("reconnect", mReConnectListener);
                mSocket.on("conn", onConn);
                mSocket.on("broadcastingListen", onBroadcast);

                // Because only the lottery listener is set, SocketHandler sends broadcasts through
                // processLotteryBroadcast and skips the "stopplay" string.
                mSocketHandler = new SocketHandler(null, listener);

            } catch (Exception e) {
                L.e(TAG, "socket url Error--->" + e.getMessage());
            }
        }
    }

    /**
     * Builds a fresh IO.Options for every call. forceNew gives each Manager its own engine.
     * Reconnection is on, with a 1000 ms delay, so socket.io keeps retrying by itself beside the
     * proxy retry in this class. Reflection failures are thrown to the caller.
     */
    private IO.Options proxyOptions(String path) throws NoSuchFieldException, IllegalAccessException {
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.path = path;
        options.reconnection = true;
        options.reconnectionDelay = 1000;
        // Each of the three branches sets 4000 ms, so the path (null, loopback or proxy domain)
        // does not change the connect timeout.
        if (path == null || path.contains("127.0.0")) {
            options.timeout = 4000L;
        } else if (path.contains(ListDomainSort.getSortUtil().proxyDomainStr())) {
            options.timeout = 4000L;
        } else {
            options.timeout = 4000L;
        }
        // Lets the engine upgrade a polling connection to websocket and remember that the upgrade
        // worked for later connections.
        options.upgrade = true;
        options.rememberUpgrade = true;
        // The transports field is declared on the engine.io Socket.Options superclass and is set
        // through reflection. The order puts websocket first and polling as the fallback.
        Field f = io.socket.engineio.client.Socket.Options.class.getDeclaredField("transports");
        f.set(options, new String[]{"websocket", "polling"});
        // Both the websocket factory and the HTTP call factory used for polling come from
        // HttpClient.clientForSocksProxy, so both transports take the same proxy route.
        // SocketConnecting's proxy branch turns this flag on before calling here.
        if(ListDomainSort.getSortUtil().getIsWebSocketOpenProxy()) {
            options.webSocketFactory = HttpClient.clientForSocksProxy();
            options.callFactory = HttpClient.clientForSocksProxy();
        }

        return options;
    }

    /**
     * 初始化socket
     */
    public void connect(String liveUid, String stream) {
        // The room id and stream are stored before connecting so that mConnectListener, which can
        // fire on another thread right after connect(), sends conn with them instead of conn2.
        mLiveUid = liveUid;
        mStream = stream;
        // Does nothing if SocketConnecting failed to build a socket or disConnect has already run.
        if (mSocket != null) {
            mSocket.connect();
        }
        if (mSocketHandler != null) {
            // The handler keeps its own copy of the room id to spot the anchor in SendRed and the
            // viewed room in PK gifts.
            mSocketHandler.setLiveUid(liveUid);
        }
    }

    /**
     * 初始化socket
     */
    public void connect() {
        // Reconnects with whatever mLiveUid is already stored. The proxy retry uses it after
        // rebuilding the socket, so the room login repeats without the caller being involved.
        if (mSocket != null) {
            mSocket.connect();
        }

    }

    //socket 内置的socket连接监听
    private Emitter.Listener mConnectListener = new Emitter.Listener() {
        // Runs on the socket's event thread each time the connection opens, including after the
        // library reconnects by itself.
        @Override
        public void call(Object... args) {
            L.e(TAG, "--onConnect-->" + args);

            // Clearing the timestamp makes a still-pending delayRunnable skip its rebuild.
            // Clearing isConnectingAgian lets a later connect_error schedule a new proxy retry.
            times = 0;
            isConnectingAgian = false;
            // The login is repeated on every connect, because a new connection gets a new
            // server-side session.
            if (mLiveUid == null) {
                conn2();
            } else {
                conn();
            }
        }
    };
    /**
     * After the library's own automatic reconnect the login is sent again, 200 ms later, on the
     * shared Timer thread rather than the socket event thread.
     */
    private Emitter.Listener mReConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            L.e(TAG, "--reConnect-->" + args);
            // The shared timer runs its tasks one after another on a single background thread, so
            // this task can wait behind a pending rebuild task.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    if (mLiveUid == null) {
                        conn2();
                    } else {
                        conn();
                    }
                }
            }, 200);
        }
    };

    /**
     * The disconnect is only posted to the handler, so the listener's onDisConnect runs on the
     * handler's looper thread. Any exception from posting is printed and ignored.
     */
    private Emitter.Listener mDisConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            L.e(TAG, "--onDisconnect-->" + args);


            if (mSocketHandler != null) {
                try {
                    mSocketHandler.sendEmptyMessage(SocketHandler.SOCKET_DISCONNECT);

                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Only when AppConfig.openProxyDebug equals "1" does a failed connect start the delayed proxy
     * retry. Otherwise the library's built-in reconnection, enabled in proxyOptions, is the only
     * retry.
     */
    private Emitter.Listener mErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            L.e(TAG, "--onConnectError-->" + args);
            if(AppConfig.openProxyDebug.equals("1")){
                reconnectAgainWithProxy();
            }
        }
    };



    /**
     * A connect timeout also resends the login after 200 ms on the timer thread, choosing conn or
     * conn2 by mLiveUid in the same way as the reconnect listener.
     */
    private Emitter.Listener mTimeOutListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            L.e(TAG, "--onConnectTimeOut-->" + args);

            timer.schedule(new TimerTask() {
                @Override
                public void run() {

                    if (mLiveUid == null) {
                        conn2();
                    } else {
                        conn();
                    }
                }
            }, 200);
        }
    };

    /**
     * Handles the server's "conn" reply. Only a reply that JsonUtils classifies as a JSON array is
     * used; its first element is compared with "ok". Example: ["ok"] posts true, ["denied"] posts
     * false, and a plain object posts nothing.
     */
    private Emitter.Listener onConn = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (mSocketHandler != null) {

                try {
                    // The type test works on the string form of args[0], and the cast then relies
                    // on that object being an org.json JSONArray.
                    if (JsonUtils.getJSONType(args[0].toString()).equals("json_type_array")) {
                        JSONArray jsonArray = (JSONArray) args[0];
                        String repStr = jsonArray.getString(0);
                        if (repStr != null) {
                            L.e(TAG, "--onConn-->" + repStr);
                            Message msg = Message.obtain();
                            msg.what = SocketHandler.SOCKET_ON_CONN;
                            // The Boolean stored here is unboxed by handleMessage for both
                            // listeners' onConnect.
                            msg.obj = repStr.equals("ok");
                            if (mSocketHandler != null) {
                                mSocketHandler.sendMessage(msg);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * True from the moment a proxy retry is scheduled until the checkProxyInfoByWebSocket callback
     * or a successful connect clears it. While it is true, further connect errors add no new
     * retries.
     */
    boolean isConnectingAgian = false;
    /**
     * One Timer serves the reconnect, timeout and rebuild tasks. Its single thread runs them in
     * order.
     */
    Timer timer = new Timer();
    /**
     * Delay in milliseconds for the next proxy retry, chosen from failTime in
     * reconnectAgainWithProxy.
     */
    long restartTime = 1000;
    /**
     * Counts proxy retries. Only the lottery constructor sets it back to 0, so once it passes 2
     * every later retry waits 3000 ms.
     */
    int failTime = 0;

    //连接开播停播广播间
    private void conn() {
        // Room login. Both liveuid and roomnum carry mLiveUid, and the language comes from
        // AppConfig.currentLanguageServer.
        if (mSocket == null) {
            return;
        }
        try{
            JSONObject data = new JSONObject();
            data.put("uid", AppConfig.getInstance().getUid());
            data.put("token", AppConfig.getInstance().getToken());
            data.put("liveuid", mLiveUid);
            data.put("roomnum", mLiveUid);
            data.put("stream", mStream);
            data.put("lang",AppConfig.currentLanguageServer);
            // The flag is cleared as soon as it is used, so a reconnect after entering the room
            // does not announce the entry again.
            if (isFirstconnect) {
                data.put("is_enter_room", true);
                isFirstconnect = false;
            }

            // Checked again because disConnect or the proxy retry callback, which run on other
            // threads, can set mSocket to null after the first check.
            if (mSocket != null) {
                mSocket.emit("conn", data);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    //连接开播停播广播间
    private void conn2() {
        // Lobby login, sent when no room has been set: liveuid and roomnum are the number 0 and
        // the stream is empty.
        if (mSocket == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("uid", AppConfig.getInstance().getUid());
            data.put("token", AppConfig.getInstance().getToken());
            data.put("liveuid", 0);
            data.put("roomnum", 0);
            data.put("stream", "");
            data.put("lang",AppConfig.currentLanguageServer);
            // Shares isFirstconnect with conn, so whichever login goes out first carries
            // "is_enter_room".
            if (isFirstconnect) {
                data.put("is_enter_room", true);
                isFirstconnect = false;
            }

            if (mSocket != null) {
                mSocket.emit("conn", data);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //socket 收到 广播监听
    private Emitter.Listener onBroadcast = new Emitter.Listener() {
        // Runs for each "broadcastingListen" push. It converts the payload into one
        // SOCKET_BROADCAST message whose obj is the "stopplay" String, a map of string values
        // tagged by "_method_", or null, and always posts it unless the handler is missing.
        @Override
        public void call(Object... args) {
            // With no handler there is no receiver, so the payload is not even decoded.
            if (mSocketHandler == null) {
                return;
            }

            try {
                // obj is set only at the end of a case, after all its fields are built, so an
                // exception inside a case leaves obj null.
                Message msg = Message.obtain();
                msg.what = SocketHandler.SOCKET_BROADCAST;

                Map<String, Object> ret_map = new HashMap<>();

                if (args != null) {

                    try {
                        // The literal "stopplay" is forwarded as the String itself and stops
                        // processing. Any other String falls through to the byte[] cast below,
                        // which throws, and the message is then posted with a null obj.
                        if (args[0] instanceof String) {
                            String str = (String) args[0];
                            if (str != null && !str.isEmpty() && str.equals("stopplay")) {
                                if (mSocketHandler != null) {
                                    msg.obj = str;
                                    mSocketHandler.sendMessage(msg);
                                }
                                return;
                            }
                        }

                    } catch (Exception e){
                        e.printStackTrace();
                    }

                    try {
                        // The payload is cast to byte[] and parsed as a StreamMsg envelope whose
                        // msgData holds the inner message selected by msgID.
                        Common.StreamMsg streamMsg = Common.StreamMsg.parseFrom((byte[]) args[0]);
                        // 按消息类型序号分发
                        switch (streamMsg.getMsgID().ordinal()) {
                            case 0:
                                // System notice: only its ct text is kept.
                                S2C.SystemNot systemNot = S2C.SystemNot.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "SystemNot");
                                ret_map.put("ct", systemNot.getMsg().getCt());
                                msg.obj = ret_map;
                                break;
                            case 1:
                                // Chat and room messages: top-level fields are kept as strings,
                                // and the sender fields are gathered into a nested map. Every
                                // value goes through String.valueOf, so processBroadcast reads
                                // numbers back from text; for example level 12 becomes "12" and
                                // then getIntValue gives 12.
                                S2C.SendMsg sendMsg = S2C.SendMsg.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "SendMsg");
                                ret_map.put("retcode", String.valueOf(sendMsg.getRetcode()));
                                ret_map.put("msgtype", String.valueOf(sendMsg.getMsg().getMsgtype()));
                                ret_map.put("action", String.valueOf(sendMsg.getMsg().getAction()));
                                ret_map.put("content", String.valueOf(sendMsg.getMsg().getContent()));
                                Map<String, Object> ct_map = new HashMap<String, Object>();
                                if (sendMsg.getMsg().getCt() != null) {
                                    ct_map.put("id", String.valueOf(sendMsg.getMsg().getCt().getId()));
                                    ct_map.put("user_nicename", String.valueOf(sendMsg.getMsg().getCt().getUserNicename()));
                                    ct_map.put("avatar", String.valueOf(sendMsg.getMsg().getCt().getAvatar()));
                                    ct_map.put("avatar_thumb", String.valueOf(sendMsg.getMsg().getCt().getAvatarThumb()));
                                    ct_map.put("level", String.valueOf(sendMsg.getMsg().getCt().getLevel()));
                                    ct_map.put("usertype", String.valueOf(sendMsg.getMsg().getCt().getUsertype()));
                                    ct_map.put("vip_type", String.valueOf(sendMsg.getMsg().getCt().getVipType()));
                                    ct_map.put("guard_type", String.valueOf(sendMsg.getMsg().getCt().getGuardType()));
                                    ct_map.put("king_icon", String.valueOf(sendMsg.getMsg().getCt().getKingIcon()));
                                    ct_map.put("liangname", String.valueOf(sendMsg.getMsg().getCt().getLiangname()));
                                    ct_map.put("car_id", String.valueOf(sendMsg.getMsg().getCt().getCarId()));
                                    ct_map.put("car_swf", String.valueOf(sendMsg.getMsg().getCt().getCarSwf()));
                                    ct_map.put("car_swftime", String.valueOf(sendMsg.getMsg().getCt().getCarSwftime()));
                                    ct_map.put("car_words", String.valueOf(sendMsg.getMsg().getCt().getCarWords()));
                                    ct_map.put("isAnchor", String.valueOf(sendMsg.getMsg().getCt().getIsAnchor()));
                                    ct_map.put("heart", String.valueOf(sendMsg.getMsg().getCt().getHeart()));
                                }
                                ret_map.put("lang", String.valueOf(sendMsg.getMsg().getLang()));
                                // The sender map is stored as JSON text, so processBroadcast must
                                // parse "ct" a second time.
                                ret_map.put("ct", JSON.toJSONString(ct_map));
                                msg.obj = ret_map;
                                break;
                            case 2:
                                // Only the tag is sent; processBroadcast calls onLiveEnd for it.
                                ret_map.put("_method_", "StartEndLive");
                                msg.obj = ret_map;
                                break;
                            case 3:
                            case 4:
                            case 5:

                                // Ordinals 3 to 5 post the message with a null obj, which
                                // handleMessage drops.
                                break;
                            case 8:
                                // Bet notice. The text comes from a resource template in which {0}
                                // to {3} receive the nickname, lottery name, total money and coin
                                // name; a template like "{0} bet {2} {3} on {1}" gives "Ann bet
                                // 100 coins on Keno" for those values.
                                S2C.LotteryBet lotteryBet = S2C.LotteryBet.parseFrom(streamMsg.getMsgData());

                                ret_map.put("_method_", "LotteryBet");
                                ret_map.put("action", String.valueOf(lotteryBet.getMsg().getAction()));
                                ret_map.put("msgtype", String.valueOf(lotteryBet.getMsg().getMsgtype()));
                                ret_map.put("lotteryType", String.valueOf(lotteryBet.getMsg().getLotteryType()));
                                ret_map.put("optionName", String.valueOf(lotteryBet.getMsg().getOptionName()));
                                ret_map.put("optionNameSt", String.valueOf(lotteryBet.getMsg().getOptionNameSt()));
                                ret_map.put("way", String.valueOf(lotteryBet.getMsg().getWay()));
                                ret_map.put("ways", String.valueOf(lotteryBet.getMsg().getWaySt()));
                                ret_map.put("money", String.valueOf(lotteryBet.getMsg().getMoney()));
                                ret_map.put("uid", String.valueOf(lotteryBet.getMsg().getUid()));
                                ret_map.put("issue", String.valueOf(lotteryBet.getMsg().getIssue()));
                                ret_map.put("chat_self_show", String.valueOf(lotteryBet.getMsg().getChatSelfShow()));
                                String betParmet = WordUtil.getString(R.string.Livebroadcast_name_BetType_betMoney);
                                betParmet = betParmet.replace("{0}", lotteryBet.getMsg().getCt().getNickname());
                                betParmet = betParmet.replace("{1}", lotteryBet.getMsg().getCt().getLotteryName());
                                betParmet = betParmet.replace("{2}", lotteryBet.getMsg().getCt().getTotalmoney());
                                betParmet = betParmet.replace("{3}", AppConfig.getInstance().getCoinName());
                                ret_map.put("ct", betParmet);
                                // The raw total is kept as well, because "ct" only holds the
                                // formatted sentence.
                                ret_map.put("totalMoney",  lotteryBet.getMsg().getCt().getTotalmoney());
                                msg.obj = ret_map;
                                break;
                            case 9:
                                // Draw result. The common fields are strings, and each
                                // game-specific block (niu, bjl, zjh, lhd) and the winWays list
                                // become JSON text fields that the listener can parse on its own.
                                S2C.LotteryOpenAward lotteryOpenAward = S2C.LotteryOpenAward.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "LotteryOpenAward");
                                ret_map.put("action", String.valueOf(lotteryOpenAward.getMsg().getAction()));
                                ret_map.put("ct", String.valueOf(lotteryOpenAward.getMsg().getCt()));
                                ret_map.put("msgtype", String.valueOf(lotteryOpenAward.getMsg().getMsgtype()));
                                ret_map.put("lotteryType", String.valueOf(lotteryOpenAward.getMsg().getLotteryType()));
                                ret_map.put("result", String.valueOf(lotteryOpenAward.getMsg().getResult()));
                                ret_map.put("name", String.valueOf(lotteryOpenAward.getMsg().getName()));
                                ret_map.put("issue", String.valueOf(lotteryOpenAward.getMsg().getIssue()));
                                ret_map.put("sum_result_str", String.valueOf(lotteryOpenAward.getMsg().getSumResultStr()));
                                //牛牛
                                Map<String, String> niu_map = new HashMap<String, String>();
                                niu_map.put("red_niu", lotteryOpenAward.getMsg().getNiu().getRedNiu());
                                niu_map.put("blue_niu", lotteryOpenAward.getMsg().getNiu().getBlueNiu());
                                ret_map.put("niu", JSON.toJSONString(niu_map));
                                ret_map.put("winWays",JSON.toJSONString(lotteryOpenAward.getMsg().getWinWaysList()) );


                                //百家乐
                                Map<String, String> bjl_map = new HashMap<String, String>();
                                bjl_map.put("zhuang_dian", String.valueOf(lotteryOpenAward.getMsg().getBjl().getZhuangDian()));
                                bjl_map.put("xian_dian", String.valueOf(lotteryOpenAward.getMsg().getBjl().getXianDian()));
                                // Absent text fields become "" instead of null, so the JSON always
                                // has all three keys.
                                bjl_map.put("zhuang_dian_str", lotteryOpenAward.getMsg().getBjl().getZhuangDianStr() != null ?
                                        lotteryOpenAward.getMsg().getBjl().getZhuangDianStr() : "");
                                bjl_map.put("xian_dian_str", lotteryOpenAward.getMsg().getBjl().getXianDianStr() != null ?
                                        lotteryOpenAward.getMsg().getBjl().getXianDianStr() : "");
                                bjl_map.put("zhuangxian_str", lotteryOpenAward.getMsg().getBjl().getZhuangxianStr() != null ?
                                        lotteryOpenAward.getMsg().getBjl().getZhuangxianStr() : "");
                                bjl_map.put("whoWin", String.valueOf(lotteryOpenAward.getMsg().getBjl().getWhoWin()));
                                ret_map.put("bjl", JSON.toJSONString(bjl_map));

                                Map<String, String> zjh_map = new HashMap<String, String>();
                                // The two lists are written as JSON arrays inside the zjh JSON
                                // text, so they end up double-encoded in ret_map.
                                zjh_map.put("pai_type_str",
                                        lotteryOpenAward.getMsg().getZjh().getPaiTypeStrList() != null ?
                                        JSON.toJSONString(lotteryOpenAward.getMsg().getZjh().getPaiTypeStrList()) : "");
                                zjh_map.put("pai_type", lotteryOpenAward.getMsg().getZjh().getPaiTypeList() != null ?
                                        JSON.toJSONString(lotteryOpenAward.getMsg().getZjh().getPaiTypeList()) : "");
                                zjh_map.put("whoWin", String.valueOf(lotteryOpenAward.getMsg().getZjh().getWhoWin()));
                                ret_map.put("zjh", JSON.toJSONString(zjh_map));

                                Map<String, String> lh_map = new HashMap<String, String>();
                                lh_map.put("dragon_dian", String.valueOf(lotteryOpenAward.getMsg().getLh().getDragonDian()));
                                lh_map.put("tiger_dian", String.valueOf(lotteryOpenAward.getMsg().getLh().getTigerDian()));
                                lh_map.put("dragon_dian_str", lotteryOpenAward.getMsg().getLh().getDragonDianStr() != null ?
                                        lotteryOpenAward.getMsg().getLh().getDragonDianStr() : "");
                                lh_map.put("tiger_dian_str", lotteryOpenAward.getMsg().getLh().getTigerDianStr() != null ?
                                        lotteryOpenAward.getMsg().getLh().getTigerDianStr() : "");
                                lh_map.put("dragon_tiger_str", lotteryOpenAward.getMsg().getLh().getDragonTigerStr() != null ?
                                        lotteryOpenAward.getMsg().getLh().getDragonTigerStr() : "");
                                lh_map.put("whoWin", String.valueOf(lotteryOpenAward.getMsg().getLh().getWhoWin()));
                                ret_map.put("lhd", JSON.toJSONString(lh_map));

                                msg.obj = ret_map;
                                break;
                            case 10:
                                // Balance change: forwarded unchanged by both handler paths as
                                // moneyChange.
                                S2C.MoneyChange moneyChange = S2C.MoneyChange.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "moneyChange");
                                ret_map.put("action", String.valueOf(moneyChange.getMsg().getAction()));
                                ret_map.put("ct", String.valueOf(moneyChange.getMsg().getCt()));
                                ret_map.put("msgtype", String.valueOf(moneyChange.getMsg().getMsgtype()));
                                ret_map.put("issue", String.valueOf(moneyChange.getMsg().getIssue()));
                                ret_map.put("money", String.valueOf(moneyChange.getMsg().getMoney()));
                                msg.obj = ret_map;
                                break;
                            case 11:
                                // Dividend notice. This template is filled at {3}, {1}, {2} and
                                // {4} (nickname, lottery name, total money, coin name); {0} is not
                                // replaced here, so whatever {0} stands for in the resource stays
                                // as written.
                                S2C.LotteryDividend lotteryDividend = S2C.LotteryDividend.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "LotteryDividend");
                                ret_map.put("action", String.valueOf(lotteryDividend.getMsg().getAction()));
                                ret_map.put("msgtype", String.valueOf(lotteryDividend.getMsg().getMsgtype()));
                                ret_map.put("from_uid", String.valueOf(lotteryDividend.getMsg().getFromUid()));
                                ret_map.put("from_name", String.valueOf(lotteryDividend.getMsg().getFromName()));
                                String dividendBet = WordUtil.getString(R.string.Livebroadcast_shareMoney_fromName_lotteryName_money);
                                dividendBet = dividendBet.replace("{3}", lotteryDividend.getMsg().getCt().getNickname());
                                dividendBet = dividendBet.replace("{1}", lotteryDividend.getMsg().getCt().getLotteryName());
                                dividendBet = dividendBet.replace("{2}", lotteryDividend.getMsg().getCt().getTotalmoney());
                                dividendBet = dividendBet.replace("{4}", AppConfig.getInstance().getCoinName());
                                ret_map.put("ct", dividendBet);
                                msg.obj = ret_map;
                                break;
                            case 12:
                                // Win notice: {0} gets the nickname and {1} the lottery name;
                                // winWay and uid are kept beside the sentence.
                                S2C.LotteryProfit lotteryProfit = S2C.LotteryProfit.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "LotteryProfit");
                                ret_map.put("action", String.valueOf(lotteryProfit.getMsg().getAction()));
                                ret_map.put("msgtype", String.valueOf(lotteryProfit.getMsg().getMsgtype()));
                                ret_map.put("uid", String.valueOf(lotteryProfit.getMsg().getUid()));
                                ret_map.put("winWay", String.valueOf(lotteryProfit.getMsg().getWinWay()));
                                String Profit = WordUtil.getString(R.string.Livebroadcast_Congratulations_Name_game);
                                Profit = Profit.replace("{0}", lotteryProfit.getMsg().getCt().getNickname());
                                Profit = Profit.replace("{1}", lotteryProfit.getMsg().getCt().getLotteryName());
                                ret_map.put("ct", Profit);
                                msg.obj = ret_map;
                                break;
                            case 13:
                                // Lottery state sync: the lottery info fields are packed into one
                                // JSON text under "lotteryInfo", next to a top-level lotteryType.
                                S2C.LotterySync lotterySync = S2C.LotterySync.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "LotterySync");
                                Map<String, String> lotteryInfo_map = new HashMap<String, String>();
                                lotteryInfo_map.put("name", lotterySync.getMsg().getLotteryInfo().getName());
                                lotteryInfo_map.put("logo", lotterySync.getMsg().getLotteryInfo().getLogo());
                                lotteryInfo_map.put("time", String.valueOf(lotterySync.getMsg().getLotteryInfo().getTime()));
                                lotteryInfo_map.put("sealingTim", String.valueOf(lotterySync.getMsg().getLotteryInfo().getSealingTim()));
                                lotteryInfo_map.put("issue", String.valueOf(lotterySync.getMsg().getLotteryInfo().getIssue()));
                                lotteryInfo_map.put("stopOrSell", String.valueOf(lotterySync.getMsg().getLotteryInfo().getStopOrSell()));
                                lotteryInfo_map.put("lotteryType", String.valueOf(lotterySync.getMsg().getLotteryInfo().getLotteryType()));
                                lotteryInfo_map.put("serTime", String.valueOf(lotterySync.getMsg().getLotteryInfo().getSerTime()));
                                ret_map.put("lotteryInfo", JSON.toJSONString(lotteryInfo_map));
                                ret_map.put("lotteryType", String.valueOf(lotterySync.getMsg().getLotteryType()));
                                msg.obj = ret_map;
                                break;
                            case 14:
                                // Contact info: ct is passed on to onContactInfo as a string.
                                S2C.SendContactInfo sendContactInfo = S2C.SendContactInfo.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "SendContactInfo");
                                ret_map.put("action", String.valueOf(sendContactInfo.getMsg().getAction()));
                                ret_map.put("ct", String.valueOf(sendContactInfo.getMsg().getCt()));
                                ret_map.put("msgtype", String.valueOf(sendContactInfo.getMsg().getMsgtype()));
                                msg.obj = ret_map;
                                break;
                            case 15:
                                // Barrage batch. The lobby templates replace the room templates
                                // when this client was built with a lottery listener.
                                S2C.LotteryBarrage lotteryBarrage = S2C.LotteryBarrage.parseFrom(streamMsg.getMsgData());
                                String barragePamert = WordUtil.getString(R.string.LotteryBarrageView_name_type_way_money1);
                                String barragePamertTwo = WordUtil.getString(R.string.LotteryBarrageView_name_type_way_money2);
                                if (listerSocketLotterys != null){//彩票大厅
                                    barragePamert = WordUtil.getString(R.string.LotteryBarrageView_name_type_way_money1_lobby);
                                    barragePamertTwo = WordUtil.getString(R.string.LotteryBarrageView_name_type_way_money2_lobby);
                                }

                                // Each entry picks the first template when showType is 1 and the
                                // second otherwise, and fills {0} to {4} with nickname, lottery
                                // name, way, total money and coin name.
                                List<? extends S2C.LotteryBarrage.BarrageOrBuilder> barrage_or_builders = lotteryBarrage.getMsg().getBarrageArrOrBuilderList();
                                List<String> barrage_arr = new ArrayList<String>();
                                for (int i = 0;i < barrage_or_builders.size();i++) {
                                    String barrageParmet = "";
                                    if (barrage_or_builders.get(i).getCt().getShowType() == 1) {//彩票 玩法 投注
                                        barrageParmet = barragePamert;
                                    }else {//彩票 玩法 投注
                                        barrageParmet = barragePamertTwo;
                                    }

                                    Map<String, String> barrage_map = new HashMap<String, String>();
                                    barrageParmet = barrageParmet.replace("{0}", barrage_or_builders.get(i).getCt().getNickname());
                                    barrageParmet = barrageParmet.replace("{1}", barrage_or_builders.get(i).getCt().getLotteryName());
                                    barrageParmet = barrageParmet.replace("{2}", barrage_or_builders.get(i).getCt().getWay());
                                    barrageParmet = barrageParmet.replace("{3}", barrage_or_builders.get(i).getCt().getTotalmoney());
                                    barrageParmet = barrageParmet.replace("{4}", AppConfig.getInstance().getCoinName());
                                    barrage_map.put("ct", barrageParmet);
                                    barrage_map.put("lt", String.valueOf(barrage_or_builders.get(i).getLt()));
                                    barrage_map.put("lid", String.valueOf(barrage_or_builders.get(i).getLid()));
                                    barrage_map.put("st", String.valueOf(barrage_or_builders.get(i).getSt()));
                                    // Each entry is stored as its own JSON text, and the list is
                                    // serialized again, so "barrage_arr" is a JSON array of
                                    // strings; both handler paths parse the outer array and then
                                    // each string.
                                    barrage_arr.add(JSON.toJSONString(barrage_map));
                                }
                                ret_map.put("_method_", "LotteryBarrage");
                                ret_map.put("barrage_arr", JSON.toJSONString(barrage_arr));
                                msg.obj = ret_map;
                                break;
                            case 16:
                                // Award notice: only the amount, action and msgtype are kept; the
                                // handler builds the sentence.
                                S2C.LotteryAward lotteryAward = S2C.LotteryAward.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "LotteryAward");
                                ret_map.put("action", String.valueOf(lotteryAward.getMsg().getAction()));
                                ret_map.put("award_money", String.valueOf(lotteryAward.getMsg().getAwardMoney()));
                                ret_map.put("msgtype", String.valueOf(lotteryAward.getMsg().getMsgtype()));
                                msg.obj = ret_map;
                                break;
                            case 17:
                                // Gift event. Sender and PK fields are top-level strings; gift
                                // details go into a JSON text under "ct" that the handler maps to
                                // LiveReceiveGiftBean.
                                S2C.SendGift sendGift = S2C.SendGift.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "SendGift");
                                ret_map.put("action", String.valueOf(sendGift.getMsg().getAction()));
                                ret_map.put("msgtype", String.valueOf(sendGift.getMsg().getMsgtype()));
                                ret_map.put("uid", String.valueOf(sendGift.getMsg().getUid()));
                                ret_map.put("uname", String.valueOf(sendGift.getMsg().getUname()));
                                ret_map.put("equipment", String.valueOf(sendGift.getMsg().getEquipment()));
                                ret_map.put("roomnum", String.valueOf(sendGift.getMsg().getRoomnum()));
                                ret_map.put("level", String.valueOf(sendGift.getMsg().getLevel()));
                                ret_map.put("evensend", String.valueOf(sendGift.getMsg().getEvensend()));
                                ret_map.put("uhead", String.valueOf(sendGift.getMsg().getUhead()));
                                ret_map.put("vip_type", String.valueOf(sendGift.getMsg().getVipType()));
                                ret_map.put("liangname", String.valueOf(sendGift.getMsg().getLiangname()));
                                ret_map.put("ifpk", String.valueOf(sendGift.getMsg().getIfpk()));
                                ret_map.put("pkuid1", String.valueOf(sendGift.getMsg().getPkuid1()));
                                ret_map.put("pkuid2", String.valueOf(sendGift.getMsg().getPkuid2()));
                                ret_map.put("pktotal1", String.valueOf(sendGift.getMsg().getPktotal1()));
                                ret_map.put("pktotal2", String.valueOf(sendGift.getMsg().getPktotal2()));
                                Map<String, String> send_gift_ct_map = new HashMap<String, String>();
                                send_gift_ct_map.put("uid", String.valueOf(sendGift.getMsg().getCt().getUid()));
                                send_gift_ct_map.put("giftid", String.valueOf(sendGift.getMsg().getCt().getGiftid()));
                                send_gift_ct_map.put("type", String.valueOf(sendGift.getMsg().getCt().getType()));
                                send_gift_ct_map.put("giftcount", String.valueOf(sendGift.getMsg().getCt().getGiftcount()));
                                send_gift_ct_map.put("totalcoin", String.valueOf(sendGift.getMsg().getCt().getTotalcoin()));
                                send_gift_ct_map.put("giftname", String.valueOf(sendGift.getMsg().getCt().getGiftname()));
                                send_gift_ct_map.put("gifticon", String.valueOf(sendGift.getMsg().getCt().getGifticon()));
                                send_gift_ct_map.put("swftime", String.valueOf(sendGift.getMsg().getCt().getSwftime()));
                                send_gift_ct_map.put("swftype", String.valueOf(sendGift.getMsg().getCt().getSwftype()));
                                send_gift_ct_map.put("swf", String.valueOf(sendGift.getMsg().getCt().getSwf()));
                                send_gift_ct_map.put("level", String.valueOf(sendGift.getMsg().getCt().getLevel()));
                                send_gift_ct_map.put("coin", String.valueOf(sendGift.getMsg().getCt().getCoin()));
                                send_gift_ct_map.put("votestotal", String.valueOf(sendGift.getMsg().getCt().getVotestotal()));
                                ret_map.put("ct", JSON.toJSONString(send_gift_ct_map));
                                msg.obj = ret_map;
                                break;
                            case 18:
                                // Bullet comment: the text is taken from the nested ct, and sender
                                // fields are top-level.
                                S2C.SendBarrage sendBarrage = S2C.SendBarrage.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "SendBarrage");
                                ret_map.put("action", String.valueOf(sendBarrage.getMsg().getAction()));
                                ret_map.put("content", String.valueOf(sendBarrage.getMsg().getCt().getContent()));
                                ret_map.put("msgtype", String.valueOf(sendBarrage.getMsg().getMsgtype()));
                                ret_map.put("uid", String.valueOf(sendBarrage.getMsg().getUid()));
                                ret_map.put("uname", String.valueOf(sendBarrage.getMsg().getUname()));
                                ret_map.put("level", String.valueOf(sendBarrage.getMsg().getLevel()));
                                ret_map.put("uhead", String.valueOf(sendBarrage.getMsg().getUhead()));
                                msg.obj = ret_map;
                                break;
                            case 19:
                                // Like (light) event: the handler only calls onLight.
                                S2C.light light = S2C.light.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "light");
                                ret_map.put("action", String.valueOf(light.getMsg().getAction()));
                                ret_map.put("ct", String.valueOf(light.getMsg().getCt()));
                                ret_map.put("msgtype", String.valueOf(light.getMsg().getMsgtype()));
                                msg.obj = ret_map;
                                break;
                            // Game platform events: platGame and kyGame carry the same fields and
                            // reach separate listener methods.
                            case 33:
                                S2C.platGame platGame = S2C.platGame.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "platGame");
                                ret_map.put("action", String.valueOf(platGame.getMsg().getAction()));
                                ret_map.put("ct", String.valueOf(platGame.getMsg().getCt()));
                                ret_map.put("msgtype", String.valueOf(platGame.getMsg().getMsgtype()));
                                ret_map.put("gamePlat", String.valueOf(platGame.getMsg().getGamePlat()));
                                ret_map.put("gameKindID", String.valueOf(platGame.getMsg().getGameKindID()));
                                msg.obj = ret_map;
                                break;
                            case 7:
                                S2C.kyGame kyGame = S2C.kyGame.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "kyGame");
                                ret_map.put("action", String.valueOf(kyGame.getMsg().getAction()));
                                ret_map.put("ct", String.valueOf(kyGame.getMsg().getCt()));
                                ret_map.put("msgtype", String.valueOf(kyGame.getMsg().getMsgtype()));
                                ret_map.put("gamePlat", String.valueOf(kyGame.getMsg().getGamePlat()));
                                ret_map.put("gameKindID", String.valueOf(kyGame.getMsg().getGameKindID()));
                                msg.obj = ret_map;
                                break;

                            // Admin change: the handler shows ct as a chat line and passes touid
                            // and action to onSetAdmin.
                            case 27:
                                S2C.setAdmin setAdmin = S2C.setAdmin.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "setAdmin");
                                ret_map.put("action", String.valueOf(setAdmin.getMsg().getAction()));
                                ret_map.put("msgtype", String.valueOf(setAdmin.getMsg().getMsgtype()));
                                ret_map.put("ct", String.valueOf(setAdmin.getMsg().getCt()));
                                ret_map.put("uid", String.valueOf(setAdmin.getMsg().getUid()));
                                ret_map.put("uname", String.valueOf(setAdmin.getMsg().getUname()));
                                ret_map.put("touid", String.valueOf(setAdmin.getMsg().getTouid()));
                                ret_map.put("touname", String.valueOf(setAdmin.getMsg().getTouname()));
                                msg.obj = ret_map;
                                break;

                            // Room type change.
                            case 20:
                                S2C.changeLive changeLive = S2C.changeLive.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "changeLive");
                                ret_map.put("action", String.valueOf(changeLive.getMsg().getAction()));
                                ret_map.put("type_val", String.valueOf(changeLive.getMsg().getTypeVal()));
                                ret_map.put("msgtype", String.valueOf(changeLive.getMsg().getMsgtype()));
                                // roomType comes from getRoomType when it is not empty, otherwise
                                // from getType; for example an empty roomType with type 2 sends
                                // "2".
                                if (!TextUtils.isEmpty(changeLive.getMsg().getRoomType())) {
                                    ret_map.put("roomType", String.valueOf(changeLive.getMsg().getRoomType()));
                                } else {
                                    ret_map.put("roomType", String.valueOf(changeLive.getMsg().getType()));
                                }

                                msg.obj = ret_map;
                                break;

                            case 25:
                                // Live stop: only action and msgtype are kept.
                                S2C.stopLive stopLive = S2C.stopLive.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "stopLive");
                                ret_map.put("action", String.valueOf(stopLive.getMsg().getAction()));
                                ret_map.put("msgtype", String.valueOf(stopLive.getMsg().getMsgtype()));
                                msg.obj = ret_map;
                                break;

                            case 21:
                                // Vote total update: uid, votes and isfirst go to onUpdateVotes.
                                S2C.updateVotes updateVotes = S2C.updateVotes.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "updateVotes");
                                ret_map.put("action", String.valueOf(updateVotes.getMsg().getAction()));
                                ret_map.put("votes", String.valueOf(updateVotes.getMsg().getVotes()));
                                ret_map.put("msgtype", String.valueOf(updateVotes.getMsg().getMsgtype()));
                                ret_map.put("uid", String.valueOf(updateVotes.getMsg().getUid()));
                                ret_map.put("isfirst", String.valueOf(updateVotes.getMsg().getIsfirst()));
                                msg.obj = ret_map;
                                break;

                            case 24:
                                // Mute: ct is filled with the uid as well, so the chat line the
                                // handler inserts shows that value.
                                S2C.ShutUpUser shutUpUser = S2C.ShutUpUser.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "ShutUpUser");
                                ret_map.put("action", String.valueOf(shutUpUser.getMsg().getAction()));
                                ret_map.put("msgtype", String.valueOf(shutUpUser.getMsg().getMsgtype()));
                                ret_map.put("ct", String.valueOf(shutUpUser.getMsg().getUid()));
                                ret_map.put("uid", String.valueOf(shutUpUser.getMsg().getUid()));
                                ret_map.put("touid", String.valueOf(shutUpUser.getMsg().getTouid()));

                                msg.obj = ret_map;
                                break;

                            case 23:
                                // Kick: like ShutUpUser, ct is the uid text, and touid names the
                                // user removed.
                                S2C.KickUser kickUser = S2C.KickUser.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "KickUser");
                                ret_map.put("action", String.valueOf(kickUser.getMsg().getAction()));
                                ret_map.put("msgtype", String.valueOf(kickUser.getMsg().getMsgtype()));
                                ret_map.put("ct", String.valueOf(kickUser.getMsg().getUid()));
                                ret_map.put("uid", String.valueOf(kickUser.getMsg().getUid()));
                                ret_map.put("touid", String.valueOf(kickUser.getMsg().getTouid()));
                                ret_map.put("showid", String.valueOf(kickUser.getMsg().getShowid()));
                                ret_map.put("uname", String.valueOf(kickUser.getMsg().getUname()));
                                msg.obj = ret_map;
                                break;

                            case 28:
                                // Guard purchase: fields are kept as strings for
                                // LiveBuyGuardMsgBean.
                                S2C.BuyGuard buyGuard = S2C.BuyGuard.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "BuyGuard");
                                ret_map.put("action", String.valueOf(buyGuard.getMsg().getAction()));
                                ret_map.put("msgtype", String.valueOf(buyGuard.getMsg().getMsgtype()));
                                ret_map.put("ct", String.valueOf(buyGuard.getMsg().getCt()));
                                ret_map.put("uid", String.valueOf(buyGuard.getMsg().getUid()));
                                ret_map.put("uname", String.valueOf(buyGuard.getMsg().getUname()));
                                ret_map.put("uhead", String.valueOf(buyGuard.getMsg().getUhead()));
                                ret_map.put("votestotal", String.valueOf(buyGuard.getMsg().getVotestotal()));
                                ret_map.put("guard_nums", String.valueOf(buyGuard.getMsg().getGuardNums()));
                                msg.obj = ret_map;
                                break;

                            case 29:
                                // Red packet: the handler uses uid, uname and ct to build the chat
                                // line.
                                S2C.SendRed sendRed = S2C.SendRed.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "SendRed");
                                ret_map.put("action", String.valueOf(sendRed.getMsg().getAction()));
                                ret_map.put("ct", String.valueOf(sendRed.getMsg().getCt()));
                                ret_map.put("msgtype", String.valueOf(sendRed.getMsg().getMsgtype()));
                                ret_map.put("touid", String.valueOf(sendRed.getMsg().getTouid()));
                                ret_map.put("ugood", String.valueOf(sendRed.getMsg().getUgood()));
                                ret_map.put("uid", String.valueOf(sendRed.getMsg().getUid()));
                                ret_map.put("name", String.valueOf(sendRed.getMsg().getName()));
                                ret_map.put("uname", String.valueOf(sendRed.getMsg().getUname()));
                                ret_map.put("equipment", String.valueOf(sendRed.getMsg().getEquipment()));
                                ret_map.put("roomnum", String.valueOf(sendRed.getMsg().getRoomnum()));
                                ret_map.put("level", String.valueOf(sendRed.getMsg().getLevel()));
                                ret_map.put("evensend", String.valueOf(sendRed.getMsg().getEvensend()));
                                ret_map.put("uhead", String.valueOf(sendRed.getMsg().getUhead()));
                                ret_map.put("vip_type", String.valueOf(sendRed.getMsg().getVipType()));
                                ret_map.put("liangname", String.valueOf(sendRed.getMsg().getLiangname()));
                                ret_map.put("isAnchor", String.valueOf(sendRed.getMsg().getIsAnchor()));
                                msg.obj = ret_map;
                                break;

                            case 30:
                                // Fan list. It is rebuilt as {code, info:{list:[...]}, msg}, with
                                // each level stored as JSON text, which the handler unwraps
                                // through ct then info then list.
                                S2C.requestFans requestFans = S2C.requestFans.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "requestFans");
                                ret_map.put("action", String.valueOf(requestFans.getMsg().getAction()));
                                S2C.requestFans.Fans fans = requestFans.getMsg().getCt();
                                Map<String, String> fans_map = new HashMap<String, String>();

                                List<Map<String, String>> user_list = new ArrayList<Map<String, String>>();
                                int fansStructArrayLen = fans.getInfo().getListList().size();
                                for (int i = 0; i < fansStructArrayLen; i++) {
                                    S2C.requestFans.UserInfo user = fans.getInfo().getListList().get(i);
                                    Map<String, String> user_map = new HashMap<String, String>();
                                    // A null entry still adds an empty map, so the list keeps one
                                    // element per server entry.
                                    if (user != null) {
                                        user_map.put("id", String.valueOf(user.getId()));
                                        user_map.put("avatar", String.valueOf(user.getAvatar()));
                                        user_map.put("guard_type", String.valueOf(user.getGuardType()));
                                        user_map.put("level", String.valueOf(user.getLevel()));
                                    }
                                    user_list.add(user_map);
                                }
                                fans_map.put("list", JSON.toJSONString(user_list));

                                //info json like
                                Map<String, String> fans_struct_map = new HashMap<String, String>();
                                fans_struct_map.put("code", String.valueOf(fans.getCode()));
                                fans_struct_map.put("info", JSON.toJSONString(fans_map));
                                fans_struct_map.put("msg", String.valueOf(fans.getMsg()));

                                ret_map.put("ct", JSON.toJSONString(fans_struct_map));
                                ret_map.put("msgtype", String.valueOf(requestFans.getMsg().getMsgtype()));
                                msg.obj = ret_map;
                                break;


                            // These ordinals post a null obj, which handleMessage ignores.
                            case 22:
                            case 26:
                            case 31:
                            case 32:

                                break;

                            case 6:
                                // User leaving: id, nickname, avatar and level go into a JSON text
                                // under "ct" that the handler parses as UserBean.
                                S2C.disconnect disconnect = S2C.disconnect.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "disconnect");
                                ret_map.put("action", String.valueOf(disconnect.getMsg().getAction()));
                                ret_map.put("uid", String.valueOf(disconnect.getMsg().getUid()));
                                ret_map.put("uname", String.valueOf(disconnect.getMsg().getUname()));
                                ret_map.put("msgtype", String.valueOf(disconnect.getMsg().getMsgtype()));
                                Map<String, String> ct2_map = new HashMap<String, String>();
                                if (String.valueOf(disconnect.getMsg().getCt()) != null) {
                                    ct2_map.put("id", String.valueOf(disconnect.getMsg().getCt().getId()));
                                }
                                ct2_map.put("user_nicename", String.valueOf(disconnect.getMsg().getCt().getUserNicename()));
                                ct2_map.put("avatar", String.valueOf(disconnect.getMsg().getCt().getAvatar()));
                                ct2_map.put("level", String.valueOf(disconnect.getMsg().getCt().getLevel()));
                                ret_map.put("ct", JSON.toJSONString(ct2_map));
                                msg.obj = ret_map;
                                break;

                            case 34:
                                // Translation result: ct and content are passed together to
                                // onTranslateMsg.
                                S2C.TranslateContent translateContent = S2C.TranslateContent.parseFrom(streamMsg.getMsgData());
                                ret_map.put("_method_", "TranslateContent");
                                ret_map.put("ct", String.valueOf(translateContent.getMsg().getCt()));
                                ret_map.put("content", String.valueOf(translateContent.getMsg().getContent()));
                                msg.obj = ret_map;
                                break;

                            default:
                                // Unlisted ordinals build nothing, so the message goes out with a
                                // null obj.
                                streamMsg.getMsgID().toString();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Posting takes place even when obj stayed null; handleMessage ignores
                    // broadcasts without an obj.
                    if (mSocketHandler != null) {
                        mSocketHandler.sendMessage(msg);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * socket 发送消息
     */
    public void send(SocketSendBean bean) {
        // Emits the bean's create() result as a "broadcast" event. With no socket the call does
        // nothing, and exceptions from create() or emit are only printed.
        try {
            if (mSocket != null) {
                mSocket.emit("broadcast", bean.create());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 连接失败后按失败次数递增延迟，再走代理重连
    private void reconnectAgainWithProxy() {
        // Skips scheduling while a retry is already waiting or the socket is connected, so a burst
        // of connect_error events schedules at most one retry.
        if (isConnectingAgian || (mSocket != null && mSocket.connected())) {
            return;
        }
        isConnectingAgian = true;
        // A fresh main-looper handler is made for each retry, so delayRunnable always runs on the
        // main thread.
        delayHandle = new Handler(Looper.getMainLooper());
        failTime++;
        // First failure waits 1000 ms, second 2000 ms, third and later 3000 ms; failTime 5 gives
        // 3000.
        switch (failTime) {
            case 1:
                restartTime = 1000;
                break;
            case 2:
                restartTime = 2000;
                break;
            default:
                restartTime = 3000;
                break;
        }
        delayHandle.postDelayed(delayRunnable, restartTime);
    }

    /**
     * Stops the socket, drops listeners and cancels a waiting proxy retry. Nulling serverURL and
     * both listener fields makes any delayRunnable or timer rebuild that still runs skip
     * rebuilding.
     */
    public void disConnect() {
        try {
            if (mSocket != null) {
                mSocket.close();
                // Removing all listeners after close stops events that arrive late from reaching
                // the handler.
                mSocket.off();
            }
            mSocket = null;

            if (mSocketHandler != null) {
                // release nulls the handler's listeners, so messages already queued hit the early
                // return in handleMessage.
                mSocketHandler.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // delayHandle is non-null only between scheduling a retry and delayRunnable running, so
        // only a retry that has not yet run is removed here.
        if (delayHandle !=null){
            delayHandle.removeCallbacks(delayRunnable);
            delayHandle = null;
            delayRunnable = null;
        }
        mSocketHandler = null;
        mLiveUid = null;
        mStream = null;
        serverURL = null;
        listerSockets = null;
        listerSocketLotterys = null;
    }


    /**
     * Moves decoded socket events onto the handler's looper thread and turns them into listener
     * calls. SOCKET_ON_CONN and SOCKET_DISCONNECT go to both listeners; broadcasts go through
     * processBroadcast for the chat listener and processLotteryBroadcast for the lottery listener,
     * each switching on the "_method_" tag.
     */
    private static class SocketHandler extends Handler {
        public static final int SOCKET_BROADCAST = 1;
        public static final int SOCKET_ON_CONN = 0;
        public static final int SOCKET_DISCONNECT = 2;
        private static final int FAST_CLICK_DELAY_TIME = 5000;  // 快速点击间隔
        /**
         * Static, so one timestamp is shared by every SocketHandler instance.
         */
        private static long lastClickTime;
        private SocketMessageListener mListener;
        private SocketLotteryMessageListener mLotteryListener;
        private String mLiveUid;

        /**
         * SocketClient passes a listener in only one position, so at most one of the two fields is
         * non-null for handlers it creates.
         */
        public SocketHandler(SocketMessageListener listener, SocketLotteryMessageListener listener2) {
            mListener = new WeakReference<>(listener).get();
            mLotteryListener = new WeakReference<>(listener2).get();
        }

        /**
         * Room id used by SendRed to label the anchor and by SendGift to tell which side of a PK
         * the gift belongs to.
         */
        public void setLiveUid(String liveUid) {
            mLiveUid = liveUid;
        }

        /**
         * Returns true if fewer than 5000 ms passed since the previous call on any instance, and
         * always updates the timestamp. Calls at 0, 3000 and 9000 ms (with an earlier timestamp
         * far in the past) give false, true, false.
         */
        public synchronized boolean isFastClick() {
            long currentTime = System.currentTimeMillis();
            boolean isClick;
            if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
                isClick = true;
            } else {
                isClick = false;
            }
            lastClickTime = currentTime;
            return isClick;
        }

        @Override
        public void handleMessage(Message msg) {

            // After release both fields are null, so every message still queued is dropped here.
            if(mListener == null && mLotteryListener == null){
                return;
            }

            switch (msg.what) {

                case SOCKET_ON_CONN:
                    if (mListener != null) {
                        // obj is the Boolean from onConn; true means the server replied "ok".
                        mListener.onConnect((Boolean) msg.obj);
                    }
                    if (mLotteryListener != null) {
                        mLotteryListener.onConnect((Boolean) msg.obj);
                    }
                    break;

                case SOCKET_BROADCAST:
                    // A null obj, from an unparsed or ignored payload, is skipped for both
                    // listeners.
                    if (mListener != null && msg.obj != null)
                        processBroadcast(msg.obj);
                    // The String "stopplay" is kept from the lottery path because
                    // processLotteryBroadcast casts obj to HashMap.
                    if (mLotteryListener != null && msg.obj != null && !(msg.obj instanceof String))
                        processLotteryBroadcast(msg.obj);
                    break;

                case SOCKET_DISCONNECT:
                    if (mListener != null) {
                        mListener.onDisConnect();
                    }
                    if (mLotteryListener != null) {
                        mLotteryListener.onDisConnect();
                    }
                    break;

                default:
                    // Unknown message codes are only logged.
                    Log.e("eeee", "" + msg.what);
                    break;
            }
        }

        /**
         * False until the first system notice, so that notice is always shown as type 1 whatever
         * its length.
         */
        private boolean isFirst = false;

        /**
         * Serializes the map to JSON text and parses it back as a fastjson object so the cases can
         * use typed getters. Only lottery tags are handled; anything else is logged.
         */
        private void processLotteryBroadcast(Object obj) {
            com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString((HashMap)obj));
            if (json == null || json.getString("_method_") == null) {
                return;
            }
            switch (json.getString("_method_")) {
                // mLotteryListener is non-null here because handleMessage checks it before calling
                // this method.
                case "LotteryBet":
                    mLotteryListener.onLotteryMsgNew(json);
                    break;
                case "LotteryOpenAward":
                    mLotteryListener.onLotteryOpenAward(json);
                    break;
                case "LotterySync":
                    if (mLotteryListener != null) {
                        mLotteryListener.onLotterySync(json);
                    }
                    break;
                case "LotteryAward":
                    Log.e("SOCKET_SHOW_AWARD","barrage_arrssss");
                    // The formatted sentence is written into json, but the listener only receives
                    // the amount string.
                    String award_money = json.getString("award_money");
                    json.put("ct",WordUtil.getString(R.string.congratuation_Barray,award_money,AppConfig.getInstance().getCoinName()));
                    if (mLotteryListener != null) {
                        mLotteryListener.onLotteryAward(award_money);
                    }
                    break;
                case "LotteryBarrage":
                    // Outer array of JSON strings built in onBroadcast. st and lid are parsed with
                    // Integer.parseInt, and only exceptions thrown by the listener call are caught
                    // for each entry.
                    com.alibaba.fastjson.JSONArray barrage_arrs = com.alibaba.fastjson.JSONArray.parseArray(json.getString("barrage_arr"));
                    Log.e("barrage_arr","2 = " + barrage_arrs);
                    for (Object barrage_obj:barrage_arrs) {
                        if (mLotteryListener != null) {
                            com.alibaba.fastjson.JSONObject chartJsonObject = com.alibaba.fastjson.JSONObject.parseObject((String) barrage_obj);//转换json
                            int st = Integer.parseInt(chartJsonObject.get("st").toString());
                            String lt = chartJsonObject.get("lt").toString();
                            int lid = Integer.parseInt(chartJsonObject.get("lid").toString());
                            String ct = chartJsonObject.get("ct").toString();
                            try {
                                if (mLotteryListener != null) {
                                    mLotteryListener.onShowBarrage(st,lt,lid,ct);
                                }

                            }catch (Exception e){}
                        }
                    }
                    break;
                case "moneyChange":
                    if (mLotteryListener != null) {
                        mLotteryListener.onLotteryMoneyChange(json);
                    }
                    break;
                default:
                    Log.e("eeee", json.getString("_method_"));
                    break;
            }
        }

        /**
         * Handles the "stopplay" String first, then maps each "_method_" tag to chat-listener
         * callbacks, building beans from the string values that onBroadcast stored.
         */
        private void processBroadcast(Object obj) {
            if ("stopplay".equals(obj)) {
                if (mListener != null) {
                    mListener.onSuperCloseLive();
                }
                return;
            }
            // Same map-to-fastjson round trip as the lottery path; a missing tag ends processing.
            com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(JSON.toJSONString((HashMap)obj));
            if (json == null || json.getString("_method_") == null) {
                return;
            }
            switch (json.getString("_method_")) {

                // These three tags hand off to the link-mic and PK helpers, which switch on the
                // integer "action".
                case "LiveConnect":
                    processLinkMicAnchor(json);
                    break;

                case "ConnectVideo":
                    processLinkMic(json);
                    break;

                case "LivePK":
                    processAnchorLinkMicPk(json);
                    break;

                case "StartEndLive":
                    if (mListener != null) {
                        mListener.onLiveEnd();
                    }
                    break;

                case "SendMsg":
                    // msgtype "2" is a chat line, "0" a room entry, "1" with action 18 the end of
                    // the live; other values do nothing.
                    String msgType = json.getString("msgtype");
                    if ("2".equals(msgType)) {
                        // Reply code "409002" shows the muted toast and the line is not delivered.
                        if ("409002".equals(json.getString("retcode"))) {
                            ToastUtils.show(WordUtil.getString(R.string.live_you_are_shut));
                            return;
                        }
                        String ctString = json.getString("ct");
                        com.alibaba.fastjson.JSONObject ctObj = com.alibaba.fastjson.JSONObject.parseObject(ctString);
                        LiveChatBean bean = new LiveChatBean();
                        bean.setId(ctObj.getString("id"));
                        bean.setUserNiceName(ctObj.getString("user_nicename"));
                        bean.setLevel(ctObj.getIntValue("level"));
                        bean.setAnchor(ctObj.getBoolean("isAnchor"));
                        // A user counts as manager only when usertype equals
                        // Constants.SOCKET_USER_TYPE_ADMIN.
                        bean.setManager(ctObj.getIntValue("usertype") == Constants.SOCKET_USER_TYPE_ADMIN);
                        bean.setContent(json.getString("content"));
                        int heart = ctObj.getIntValue("heart");
                        bean.setHeart(heart);
                        // A positive heart value switches the bean to type 4; otherwise the bean
                        // keeps its default type.
                        if(heart > 0){
                            bean.setType(4);
                        }
                        bean.setLiangName(ctObj.getString("liangname"));
                        bean.setVipType(ctObj.getIntValue("vip_type"));
                        bean.setKing_icon(ctObj.getString("king_icon"));
                        bean.setGuardType(ctObj.getIntValue("guard_type"));
                        bean.setLang(json.getString("lang"));
                        if (mListener != null) {

                            mListener.onChat(bean);
                        }
                    }

                    else if ("0".equals(msgType)) {
                        String ctString = json.getString("ct");
                        com.alibaba.fastjson.JSONObject ctObj = com.alibaba.fastjson.JSONObject.parseObject(ctString);
                        // The flat ct JSON is bound to LiveUserGiftBean by field names, and the
                        // vip, car and liang objects are built by hand from the flat keys.
                        LiveUserGiftBean u = JSON.toJavaObject(ctObj,LiveUserGiftBean.class);
                        UserBean.Vip vip = new UserBean.Vip();
                        int vip_type = ctObj.getIntValue("vip_type");
                        vip.setType(vip_type);
                        UserBean.Car car = new UserBean.Car();
                        car.setId(ctObj.getIntValue("car_id"));
                        car.setSwf(ctObj.getString("car_swf"));
                        car.setSwftime(ctObj.getFloatValue("car_swftime"));
                        car.setWords(ctObj.getString("car_words"));
                        UserBean.Liang liang = new UserBean.Liang();
                        String liangname = ctObj.getString("liangname");
                        liang.setName(liangname);
                        LiveChatBean chatBean = new LiveChatBean();
                        chatBean.setType(3);
                        if(u!=null) {
                            chatBean.setId(u.getId());
                            chatBean.setUserNiceName(u.getUserNiceName());
                            chatBean.setLevel(u.getLevel());
                            u.setLiang(liang);
                            u.setCar(car);
                            u.setVip(vip);
                        }
                        chatBean.setKing_icon(ctObj.getString("king_icon"));
                        chatBean.setVipType(vip_type);
                        chatBean.setLiangName(liangname);
                        chatBean.setManager(ctObj.getIntValue("usertype") == Constants.SOCKET_USER_TYPE_ADMIN);
                        chatBean.setContent(WordUtil.getString(R.string.live_enter_room));
                        chatBean.setGuardType(ctObj.getIntValue("guard_type"));
                        // 进场信息头像处理  如果是自己发送的有缓存
                        if (u != null && AppConfig.getInstance().getUserBean() != null && u.getId().equals(AppConfig.getInstance().getUserBean().getId())) {
                            u.setAvatar(AppConfig.getInstance().getUserBean().getAvatar());
                            u.setAvatarThumb(AppConfig.getInstance().getUserBean().getAvatarThumb());
                        } else if (u != null) {
                            u.setAvatar(ctObj.getString("avatar"));
                            u.setAvatarThumb(ctObj.getString("avatar_thumb"));
                        }
                        // Plain users (vip 0, no guard, no king icon) are delivered at once. The
                        // others are delivered only after ImgLoader returns the avatar bitmap, and
                        // a failed load delivers nothing.
                        if (u.getVipType() == 0 && chatBean.getGuardType() == Constants.GUARD_TYPE_NONE && TextUtils.isEmpty(chatBean.getKing_icon())) {
                            if(mListener!=null){
                                mListener.onEnterRoom(new LiveEnterRoomBean(u,chatBean));
                            }
                        } else {
                            ImgLoader.displayBitmap(u.getAvatar(), new ImgLoader.BitmapCallback() {
                                @Override
                                public void callback(Bitmap bitmap) {
                                    if(mListener!=null){
                                        mListener.onEnterRoom(new LiveEnterRoomBean(u,chatBean));
                                    }
                                }

                                @Override
                                public void displayFail(String errMsg) {

                                }
                            });
                        }
                    } else if ("1".equals(msgType)) {
                        int action = json.getIntValue("action");
                        // Action 18 inside msgtype "1" ends the live in the same way as the
                        // StartEndLive tag.
                        if (action == 18) {
                            //结束直播
                            if (mListener != null) {
                                mListener.onLiveEnd();
                            }
                        }
                    }
                    break;

                case "SendContactInfo":
                    String ctString = json.getString("ct");
                    if (mListener != null) {
                        mListener.onContactInfo(ctString);
                    }
                    break;

                case "SendRed":
                    // An empty uid drops the red packet message before any bean is built.
                    String uid = json.getString("uid");
                    if (TextUtils.isEmpty(uid)) {
                        return;
                    }
                    // ctString was declared in the SendContactInfo case; switch cases share one
                    // scope, so it is only reassigned here.
                    ctString = json.getString("ct");
                    LiveChatBean bean = new LiveChatBean();
                    bean.setType(5);
                    bean.setId(uid);
                    // If the sender is the room's anchor the localized anchor label replaces
                    // uname; the content is label or name followed directly by ct.
                    String name = uid.equals(mLiveUid) ? WordUtil.getString(R.string.live_anchor) : json.getString("uname");
                    bean.setContent(name + ctString);
                    if (mListener != null) {
                        mListener.onRedPack(bean);
                    }
                    break;

                case "updateVotes":
                    uid = json.getString("uid");
                    String votes = json.getString("votes");
                    int isfirst = json.getIntValue("isfirst");
                    if (mListener != null) {
                        mListener.onUpdateVotes(uid, votes, isfirst);
                    }
                    break;

                case "ShutUpUser":
                    // The ct text is shown as a type 12 chat line first, then onShutUp gets the
                    // target touid.
                    ctString = json.getString("ct");
                    insertShowChatMessage(ctString);
                    uid = json.getString("touid");
                    if (mListener != null) {
                        mListener.onShutUp(uid, ctString);
                    }
                    break;

                case "KickUser":
                    ctString = json.getString("ct");
                    insertShowChatMessage(ctString);
                    uid = json.getString("touid");
                    if (mListener != null) {
                        mListener.onKick(uid);
                    }
                    break;

                case "moneyChange":
                    if (mListener != null) {
                        mListener.onLotteryMoneyChange(json);
                    }
                    break;

                case "LotteryOpenAward":
                    // Open-award is sent to both listeners if present, though a handler built by
                    // SocketClient has only one.
                    if (mListener != null) {
                        mListener.onLotteryOpenAward(json);
                    }
                    if (mLotteryListener != null) {
                        mLotteryListener.onLotteryOpenAward(json);
                    }
                    break;

                case "LotteryBet":
                    if (mListener != null) {
                        mListener.onLotteryBet(json);
                    }
                    break;

                case "LotteryProfit":
                    if (mListener != null) {
                        mListener.onLotteryProfit(json);
                    }
                    break;
                case "LotterySync":
                    if (mListener != null) {
                        mListener.onLotterySync(json);
                    }
                    break;
                case "LotteryDividend":
                    if (mListener != null) {
                        mListener.onLotteryDividend(json);
                    }
                    break;
                case "light":
                    if (mListener != null) {
                        mListener.onLight();
                    }
                    break;
                case "LotteryAward":
                    Log.e("SOCKET_SHOW_AWARD","barrage_arrssss");
                    String award_money = json.getString("award_money");
                    // The formatted sentence is written into json but not passed on; both
                    // listeners only receive the amount.
                    json.put("ct",WordUtil.getString(R.string.congratuation_Barray,award_money,AppConfig.getInstance().getCoinName()));
                    if (mListener != null) {
                        mListener.onLotteryAward(award_money);
                    }
                    if (mLotteryListener != null) {
                        mLotteryListener.onLotteryAward(award_money);
                    }
                    break;
                case "disconnect":
                    // ct is the JSON text built in the disconnect case and maps onto UserBean
                    // fields by name.
                    UserBean leaveUser = JSON.parseObject(json.getString("ct"), UserBean.class);
                    if (mListener != null) {
                        mListener.onLeaveRoom(leaveUser);
                    }
                    break;
                case "LotteryBarrage":
                    // Same outer-array-of-strings format as the lottery path, delivered to the
                    // chat listener instead.
                    com.alibaba.fastjson.JSONArray barrage_arrs = com.alibaba.fastjson.JSONArray.parseArray(json.getString("barrage_arr"));
                    Log.e("barrage_arr","2 = " + barrage_arrs);
                    for (Object barrage_obj:barrage_arrs) {
                        if (mListener != null) {
                            com.alibaba.fastjson.JSONObject chartJsonObject = com.alibaba.fastjson.JSONObject.parseObject((String) barrage_obj);//转换json
                            int st = Integer.parseInt(chartJsonObject.get("st").toString());
                            String lt = chartJsonObject.get("lt").toString();
                            int lid = Integer.parseInt(chartJsonObject.get("lid").toString());
                            String ct = chartJsonObject.get("ct").toString();
                            try {
                                if (mListener != null) {
                                    mListener.onShowBarrage(st,lt,lid,ct);
                                }

                            }catch (Exception e){}
                        }
                    }
                    break;
                case "changeLive":
                    if (mListener != null) {
                        // type_val is parsed as a Float and roomType read as an int; for example
                        // "1.5" and "2" give 1.5f and 2.
                        mListener.onChangeTimeCharge(Float.valueOf(json.getString("type_val")),json.getIntValue("roomType"));
                    }
                    break;

                case "kyGame":
                    if (mListener != null) {
                        mListener.onKyGameMsg(json);
                    }
                    break;
                case "platGame":
                    if (mListener != null) {
                        mListener.onplatGameMsg(json);
                    }
                    break;
                case "SystemNot":
                    String ct = json.getString("ct");
                    // System notices go through systemChatMessage, which chooses the chat type.
                    systemChatMessage(ct);
                    break;
                case "SendBarrage":
                    LiveDanMuBean danMuBean = new LiveDanMuBean();
                    danMuBean.setUid(json.getString("uid"));
                    // level was written with String.valueOf of a number, so parseInt reads it
                    // back, for example "7" gives 7.
                    danMuBean.setLevel(Integer.parseInt(json.getString("level")));
                    danMuBean.setContent(json.getString("content"));
                    danMuBean.setAvatar(json.getString("uhead"));
                    danMuBean.setUserNiceName(json.getString("uname"));
                    if (mListener != null) {
                        mListener.onSendDanMu(danMuBean);
                    }
                    break;


                case "SendGift":
                    // ct is the gift JSON text built in onBroadcast; sender avatar and name come
                    // from the top-level fields.
                    LiveReceiveGiftBean receiveGiftBean = JSON.parseObject(json.getString("ct"), LiveReceiveGiftBean.class);
                    receiveGiftBean.setAvatar(json.getString("uhead"));
                    receiveGiftBean.setUserNiceName(json.getString("uname"));
                    LiveChatBean chatBean = new LiveChatBean();
                    chatBean.setUserNiceName(receiveGiftBean.getUserNiceName());
                    chatBean.setLevel(receiveGiftBean.getLevel());
                    chatBean.setId(json.getString("uid"));

                    // For the local user's own gift the higher of the two levels wins. With cached
                    // level 10, a message level of 12 updates the cache to 12, while a level of 8
                    // makes the chat line show 10.
                    if (AppConfig.getInstance().getUserBean() !=null) {
                        if (chatBean.getId().equals(AppConfig.getInstance().getUserBean().getId())) {
                            if (chatBean.getLevel() != AppConfig.getInstance().getUserBean().getLevel()) {
                                if (chatBean.getLevel() > AppConfig.getInstance().getUserBean().getLevel()) {
                                    AppConfig.getInstance().getUserBean().setLevel(chatBean.getLevel());

                                } else {
                                    chatBean.setLevel(AppConfig.getInstance().getUserBean().getLevel());
                                }

                            }
                        }
                    }

                    chatBean.setLiangName(json.getString("liangname"));
                    chatBean.setVipType(json.getIntValue("vip_type"));
                    chatBean.setType(2);
                    chatBean.setContent(WordUtil.getString(R.string.live_send_gift_1) + receiveGiftBean.getGiftCount()
                            + WordUtil.getString(R.string.live_send_gift_2) + receiveGiftBean.getGiftName());
                    receiveGiftBean.setLiveChatBean(chatBean);

                    int ifpk = json.getIntValue("ifpk");
                    // A PK gift counts only when a room id is set. If roomnum matches it, the gift
                    // is shown and the totals are passed as (pktotal1, pktotal2); for any other
                    // room only the totals are passed, swapped as (pktotal2, pktotal1).
                    if (ifpk == 1) {
                        if (!TextUtils.isEmpty(mLiveUid)) {
                            if (mLiveUid.equals(json.getString("roomnum"))) {
                                if (mListener != null) {
                                    mListener.onSendGift(receiveGiftBean);
                                }
                                mListener.onSendGiftPk(json.getLongValue("pktotal1"), json.getLongValue("pktotal2"));
                            } else {
                                if (mListener != null) {
                                    mListener.onSendGiftPk(json.getLongValue("pktotal2"), json.getLongValue("pktotal1"));
                                }
                            }
                        }
                    } else {
                        // gif values 3 and 4 go to onSendCommandOrToy instead of the normal gift
                        // display.
                        if (receiveGiftBean.getGif() == 3 || receiveGiftBean.getGif() == 4) {
                            if (mListener != null) {
                                mListener.onSendCommandOrToy(receiveGiftBean);
                            }
                        } else {
                            if (mListener != null) {
                                mListener.onSendGift(receiveGiftBean);
                            }
                        }

                    }
                    break;
                case "requestFans":
                    // Walks ct, then info, then list, matching the nested JSON text built in the
                    // requestFans case, and binds the list to LiveUserGiftBean.
                    List<LiveUserGiftBean> fakeFans = JSON.parseArray(json.getJSONObject("ct").getJSONObject("info").getString("list"), LiveUserGiftBean.class);
                    if (mListener != null) {
                        mListener.addFakeFans(fakeFans);
                    }
                    break;

                case "BuyGuard":
                    LiveBuyGuardMsgBean msgBean = new LiveBuyGuardMsgBean();
                    msgBean.setUid(json.getString("uid"));
                    msgBean.setUserName(json.getString("uname"));
                    msgBean.setVotes(json.getString("votestotal"));
                    // A number format error leaves guardNum and guardType at the values set before
                    // the failure.
                    try {
                        msgBean.setGuardNum(json.getIntValue("guard_nums"));
                        msgBean.setGuardType(json.getIntValue("guard_type"));
                    } catch (NumberFormatException e) {

                    }
                    if (mListener != null) {
                        mListener.onBuyGuard(msgBean);
                    }
                    break;
                case "TranslateContent":
                    // ct is passed as the first argument and content as the second.
                    String et =  json.getString("ct");
                    String lang =  json.getString("content");

                    if (mListener != null) {
                        mListener.onTranslateMsg(et,lang);
                    }
                    break;
                case "setAdmin":
                    // The ct text is shown as a chat line before onSetAdmin receives the target
                    // and the action.
                    insertShowChatMessage(json.getString("ct"));
                    uid = json.getString("touid");
                    int action = json.getIntValue("action");
                    if (mListener != null) {
                        mListener.onSetAdmin(uid,action);
                    }
                    break;
            }
        }

        /*
        连麦 成功后 房间 单个连麦
         */
        private void processLinkMic(com.alibaba.fastjson.JSONObject o) {
            // Handles audience link-mic events by action code. Actions 2, 3, 7 and 8 only matter
            // when touid is the local user. Action 4 ignores an empty uid or the local user's own
            // uid.
            int action = o.getIntValue("action");
            switch (action) {
                case 1:
                    //主播端接收 观众端申请连麦
                    UserBean userBean = new UserBean();
                    userBean.setId(o.getString("uid"));
                    userBean.setUserNiceName(o.getString("uname"));
                    userBean.setAvatar(o.getString("uhead"));
                    userBean.setSex(o.getIntValue("sex"));
                    userBean.setLevel(o.getIntValue("level"));
                    mListener.onAudienceApplyLinkMic(userBean);
                    break;
                case 3:
                    //主播拒绝观众连麦请求
                    if (o.getString("touid").equals(AppConfig.getInstance().getUid())) {
                        //如果是自己
                        mListener.onAnchorRefuseLinkMic();
                    }
                    break;
                case 2:
                    //主播接受观众连麦请求
                    if (o.getString("touid").equals(AppConfig.getInstance().getUid())) {
                        //如果是自己
                        mListener.onAnchorAcceptLinkMic();
                    }
                    break;
                case 8:
                    //主播连麦无响应，最终会关闭连麦窗口
                    if (o.getString("touid").equals(AppConfig.getInstance().getUid())) {
                        //如果是自己
                        mListener.onAnchorNotResponse();
                    }
                    break;
                case 7:
                    //主播连麦中忙
                    if (o.getString("touid").equals(AppConfig.getInstance().getUid())) {
                        //如果是自己
                        mListener.onAnchorBusy();
                    }
                    break;
                case 4:
                    //广播主播端连麦VideoUrl，并设置自己的多连麦小窗口
                    String uid = o.getString("uid");
                    if (TextUtils.isEmpty(uid)) {
                        return;
                    }
                    if (uid.equals(AppConfig.getInstance().getUid())) {
                        return;
                    }
                    mListener.onAudienceSendLinkMicUrl(uid, o.getString("uname"), o.getString("playurl"));
                    break;
                case 5:
                    //观众挂断，关闭一个连麦小窗口，并通知前端调用closeConnectVideo
                    mListener.onAudienceCloseLinkMic(o.getString("uid"), o.getString("uname"));
                    break;
                case 6:
                    //主播挂断，关闭一个连麦小窗口,并通知前端调用closeConnectVideo
                    mListener.onAnchorCloseLinkMic(o.getString("touid"), o.getString("uname"));
                    break;
                case 9:
                    mListener.onAudienceLinkMicExitRoom(o.getString("touid"));
                    break;
            }
        }

        private void processLinkMicAnchor(com.alibaba.fastjson.JSONObject o) {

            // Anchor-to-anchor link-mic events by action code; actions that are not listed are
            // ignored.
            int action = o.getIntValue("action");
            switch (action) {
                case 1:
                    //请求连麦 ,让主播选择还是拒绝,接受后再切换到后台
                    UserBean userBean = new UserBean();
                    userBean.setId(o.getString("uid"));
                    userBean.setUserNiceName(o.getString("uname"));
                    userBean.setAvatar(o.getString("uhead"));
                    userBean.setSex(o.getIntValue("sex"));
                    userBean.setLevel(o.getIntValue("level"));
                    userBean.setLevelAnchor(o.getIntValue("level_anchor"));
                    mListener.onLinkMicAnchorApply(userBean, o.getString("stream"));
                    break;

                case 4:
                    //通知观众主播做好连麦准备，可以发流了，并将连麦用户PlayUrl给自己
                    mListener.onLinkMicAnchorPlayUrl(o.getString("pkuid"), o.getString("pkpull"));
                    break;

                case 3:
                    //主播拒绝请求
                    mListener.onLinkMicAnchorRefuse();
                    break;
                case 8:
                    //主播连麦无响应
                    mListener.onLinkMicAnchorNotResponse();
                    break;
                case 5:
                    //主播挂断
                    mListener.onLinkMicAnchorClose();
                    break;
                case 7:
                    //请求方忙线中
                    mListener.onLinkMicAnchorBusy();
                    break;
            }

        }

        private void processAnchorLinkMicPk(com.alibaba.fastjson.JSONObject o) {

            // Anchor PK events by action code; action 9 carries the winner's uid.
            int action = o.getIntValue("action");
            switch (action) {
                case 1:
                    //请求连麦 ,让主播选择还是拒绝,接受后再切换到后台
                    UserBean userBean = new UserBean();
                    userBean.setId(o.getString("uid"));
                    userBean.setUserNiceName(o.getString("uname"));
                    userBean.setAvatar(o.getString("uhead"));
                    userBean.setSex(o.getIntValue("sex"));
                    userBean.setLevel(o.getIntValue("level"));
                    userBean.setLevelAnchor(o.getIntValue("level_anchor"));
                    mListener.onLinkMicPkApply(userBean, o.getString("stream"));
                    break;

                case 4:
                    //通知观众主播做好连麦准备，可以发流了，并将连麦用户PlayUrl给自己
                    mListener.onLinkMicPkStart(o.getString("pkuid"));
                    break;

                case 3:
                    //主播拒绝请求
                    mListener.onLinkMicPkRefuse();
                    break;
                case 8:
                    //主播连麦无响应
                    mListener.onLinkMicPkNotResponse();
                    break;
                case 5:
                    //主播挂断
                    mListener.onLinkMicPkClose();
                    break;
                case 7:
                    //请求方忙线中
                    mListener.onLinkMicPkBusy();
                    break;
                case 9:
                    //通知pk结束
                    mListener.onLinkMicPkEnd(o.getString("win_uid"));
                    break;
            }

        }

        //如果是踢人或禁言，则插入消息界面
        private void insertShowChatMessage(String ctString) {
            // Kick, mute and admin notices are inserted as type 12 chat lines, and this helper
            // always uses the chat listener.
            LiveChatBean bean = new LiveChatBean();
            bean.setContent(ctString);
            bean.setType(12);
            mListener.onChat(bean);
        }

        private void systemChatMessage(String ctString) {
            LiveChatBean bean = new LiveChatBean();
            bean.setContent(ctString);
            // "&&" binds tighter than "||": type 1 is used for the first notice or for any notice
            // over 50 characters. Example: the first 10-character notice is type 1, a second
            // 10-character one is type 12, and a 60-character one is type 1.
            if(ctString != null && ctString.length() > 50 || !isFirst){
               bean.setType(1);
               isFirst = true;
            }else {
                bean.setType(12);
            }
            if (mListener != null) {
                mListener.onChat(bean);
            }
         }

        /**
         * After this, handleMessage drops every message; the handler itself is not removed from
         * its looper.
         */
        public void release() {

            mListener = null;
            mLotteryListener = null;
        }


    }
    /**
     * Epoch seconds of the current build attempt, or 0 once connected; delayRunnable only acts
     * while it is positive.
     */
    long times = 0;
    /**
     * Runs on the main looper after the back-off delay. If the attempt has still not connected and
     * the client is not torn down, it asks ListDomainSort to refresh proxy data, then closes the
     * socket and rebuilds and reconnects it on the timer thread.
     */
    private Runnable delayRunnable = new Runnable() {
        @Override
        public void run() {
            if ( times > 0 && serverURL != null && (listerSockets != null || listerSocketLotterys != null ) ){
                long currentTime = new Date(System.currentTimeMillis()).getTime() /1000;
                // The retry waits at least 1000 ms, so the gap is normally at least 1 second. For
                // example, times 1000 and current time 1001 gives 1, which proceeds.
                if ( currentTime - times  >= 1){
                    boolean isGlobalNode = true;
                    // isGlobalNode is true unless the current address is non-null and contains
                    // "127.0.0".
                    if(currentUrlChatServerl == null || !currentUrlChatServerl.contains("127.0.0")){
                        isGlobalNode = true;
                    }else {
                        isGlobalNode = false;
                    }

                    ListDomainSort.getSortUtil().checkProxyInfoByWebSocket(isGlobalNode, new CommonCallback<String>() {
                        @Override
                        public void callback(String bean) {
                            // Listeners are removed before closing so the close does not post
                            // SOCKET_DISCONNECT to the listener.
                            if (mSocket != null ){
                                mSocket.off();
                                mSocket.close();
                                mSocket = null;
                            }
                            if(timer!=null) {
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        // Rebuilds with whichever listener this client was built
                                        // with. connect() then reuses the stored mLiveUid, so the
                                        // same room login is sent again.
                                        if (serverURL != null && (listerSockets != null || listerSocketLotterys != null )) {
                                            if (listerSockets != null ) {
                                                SocketConnecting(serverURL, listerSockets);
                                            } else {
                                                SocketConnecting(serverURL, listerSocketLotterys);
                                            }
                                        }
                                        // Runs even when the rebuild was skipped; mSocket is then
                                        // null and connect() does nothing.
                                        connect();
                                    }
                                }, 500);
                            }
                            // Cleared when the callback runs, before the 500 ms rebuild, so a
                            // connect error during the rebuild can schedule another retry.
                            isConnectingAgian = false;
                        }
                    });
                }
            }

            // Cleared on every run, whether or not a rebuild was started, so disConnect has
            // nothing left to cancel.
            delayHandle = null;
        }
    };
}
