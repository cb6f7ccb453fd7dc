/*
 * Every public method builds one SocketSendBean through message(), adds its own fields and passes
 * the bean to send(). message() fills the method name, the action and msgtype codes, and the
 * current user's uid, name, avatar and level from AppConfig. Action and msgtype are sent as
 * strings, while some extra fields go in as numbers. When the client is null nothing is sent and
 * no error is reported.
 */
package com.albetix.phone.socket;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.AppConfig;
import com.albetix.phone.Constants;
import com.albetix.phone.bean.UserBean;

/**
 * Builds the messages the app sends on a socket (see SocketClient.send); each carries the
 * sender's uid and name the way received messages do.
 */
public class SocketChatUtil {

    /**
     * The user is read from AppConfig on every call, so the fields reflect the profile at send
     * time; level is converted to a string.
     */
    private static SocketSendBean message(String method, String action, String msgtype) {
        UserBean u = AppConfig.getInstance().getUserBean();
        return new SocketSendBean()
                .param("_method_", method)
                .param("action", action)
                .param("msgtype", msgtype)
                .param("uid", AppConfig.getInstance().getUid())
                .param("uname", u.getUserNiceName())
                .param("uhead", u.getAvatar())
                .param("level", String.valueOf(u.getLevel()));
    }

    /**
     * A null client silently drops the message.
     */
    private static void send(SocketClient client, SocketSendBean bean) {
        if (client != null) {
            client.send(bean);
        }
    }

    /** a chat line: ct carries the sender, content the text */
    public static void sendChatMessage(SocketClient client, String content, boolean isAnchor, int userType, int guardType) {
        // The sender block ct is serialized to a JSON string and sent under "user", not as a
        // nested object.
        UserBean u = AppConfig.getInstance().getUserBean();
        JSONObject ct = new JSONObject();
        ct.put("id", AppConfig.getInstance().getUid());
        ct.put("user_nicename", u.getUserNiceName());
        ct.put("level", u.getLevel());
        // Inside ct an anchor is marked with the anchor user type, while the outer usertype field
        // always carries the userType argument.
        ct.put("usertype", isAnchor ? Constants.SOCKET_USER_TYPE_ANCHOR : userType);
        ct.put("guard_type", guardType);
        // The text goes under both ct and content.
        send(client, message("SendMsg", "0", "2").param("ct", content).param("content", content).param("usertype", userType)
                .param("guard_type", guardType).param("user", JSON.toJSONString(ct)));
    }

    public static void sendSystemMessage(SocketClient client, String content) {
        send(client, message("SystemNot", "13", "4").param("ct", content));
    }

    public static void sendDanmuMessage(SocketClient client, String barragetoken) {
        send(client, message("SendBarrage", "7", "1").param("ct", barragetoken));
    }

    public static void sendGiftMessage(SocketClient client, String giftType, String giftCount, String liveUid) {
        send(client, message("SendGift", "0", "1").param("type", giftType).param("giftcount", giftCount).param("touid", liveUid));
    }

    public static void sendKickMessage(SocketClient client, String touid, String toname) {
        // The target's name is repeated in ct.
        send(client, message("KickUser", "2", "4").param("touid", touid).param("toname", toname).param("ct", toname));
    }

    public static void sendShutUpMessage(SocketClient client, String touid, String toname, String shutTime) {
        // For a shut-up the ct field carries the duration string instead of text.
        send(client, message("ShutUpUser", "1", "4").param("touid", touid).param("toname", toname).param("ct", shutTime));
    }

    public static void sendSetAdminMessage(SocketClient client, int isSetAdmin, String touid, String toname) {
        // The action field carries isSetAdmin as a string, e.g. 1 becomes "1".
        send(client, message("setAdmin", String.valueOf(isSetAdmin), "1").param("touid", touid).param("toname", toname));
    }

    public static void sendUpdateVotesMessage(SocketClient client, float votes, int isFirst) {
        // Votes are sent in the float's string form, e.g. 12.5f becomes "12.5" and 10f becomes
        // "10.0".
        send(client, message("updateVotes", "1", "26").param("votes", String.valueOf(votes)).param("isfirst", isFirst));
    }

    public static void sendUpdateVotesMessage(SocketClient client, float votes) {
        // Sends the same message with isfirst 0.
        sendUpdateVotesMessage(client, votes, 0);
    }

    public static void sendBuyGuardMessage(SocketClient client, String votes, int days, int canEndTime) {
        send(client, message("BuyGuard", "0", "0").param("votestotal", votes).param("days", days).param("can_endtime", canEndTime));
    }

    public static void sendRedPackMessage(SocketClient client) {
        // Only the common fields from message() are sent.
        send(client, message("SendRed", "0", "0"));
    }

    public static void sendContactInfo(SocketClient client, String tuid, String wx) {
        send(client, message("SendContactInfo", "0", "0").param("touid", tuid).param("ct", wx));
    }

    public static void sendLotterySync(SocketClient client, String lotteryType) {
        send(client, message("LotterySync", "0", "0").param("lotteryType", lotteryType));
    }

    public static void getFakeFans(SocketClient client) {
        send(client, message("requestFans", "0", "0"));
    }

    public static void superCloseRoom(SocketClient client) {
        send(client, message("StartEndLive", "19", "1"));
    }

    public static void translateMsg(SocketClient client, String text) {
        send(client, message("TranslateContent", "0", "0").param("ct", text));
    }
}
