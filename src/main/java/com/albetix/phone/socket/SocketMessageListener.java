/*
 * Callback contract for a live-room socket connection, with one method per event kind: connection
 * result and loss, room entry, chat, gifts and danmu, kicks and mutes, votes, guard purchases,
 * link-mic and PK negotiation between audience and anchors, game messages and lottery updates.
 * Parsed events arrive as typed beans. Game events and most lottery events arrive as raw fastjson
 * JSONObjects, so the implementer reads the fields itself. The interface itself fixes no call
 * order.
 */
package com.albetix.phone.socket;

import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.bean.LiveBuyGuardMsgBean;
import com.albetix.phone.bean.LiveChatBean;
import com.albetix.phone.bean.LiveDanMuBean;
import com.albetix.phone.bean.LiveEnterRoomBean;
import com.albetix.phone.bean.LiveReceiveGiftBean;
import com.albetix.phone.bean.LiveUserGiftBean;
import com.albetix.phone.bean.UserBean;

import java.util.List;

public interface SocketMessageListener {

    /**
     * 连接结果
     */
    void onConnect(boolean successConnect);

    /**
     * 断开连接
     */
    void onDisConnect();

    /**
     * 进入房间消息广播
     */
    void onEnterRoom(LiveEnterRoomBean bean);


    /**
     * 发言消息
     */
    void onChat(LiveChatBean bean);


    /**
     * 点亮消息
     */
    void onLight();

    /**
     * 更新魅力值，贡献值
     */
    void onUpdateVotes(String type, String votestotal, int add);


    /**
     * 有人离开房间消息
     */
    void onLeaveRoom(UserBean bean);

    /**
     * 房间关闭
     */
    void onLiveEnd();

    /**
     * 踢出房间
     */
    void onKick(String touid);

    /**
     * 禁言消息
     */
    void onShutUp(String touid, String divide);

    /**
     * 通知房主有人申请连麦
     */
    void onAudienceApplyLinkMic(UserBean bean);

    /**
     * 房主同意连麦
     */
    void onAnchorAcceptLinkMic();

    /**
     * 房主拒绝连麦
     */
    void onAnchorRefuseLinkMic();
    /**
     * Takes no arguments, so an implementer that needs to know which PK request was refused must
     * track it itself.
     */
    void onLinkMicPkRefuse();

    /**
     * 主播未响应，超时
     */
    void onAnchorNotResponse();

    /**
     * 主播忙
     */
    void onAnchorBusy();

    /**
     * 连麦结束
     */
    void onAnchorCloseLinkMic(String actionTouid, String reason);
    /**
     * Takes the same two strings as onAnchorCloseLinkMic: an acting uid and a reason.
     */
    void onAudienceCloseLinkMic(String actionTouid, String reason);
    /**
     * Receives only the uid concerned.
     */
    void onAudienceLinkMicExitRoom(String touid);

    /**
     * 观众给房主发送连麦拉流地址
     */
    void onAudienceSendLinkMicUrl(String actionTouid, String linkMicUid, String linkMicTxAppId);

    /**
     * 红包消息
     */
    void onRedPack(LiveChatBean bean);
    /**
     * Receives the message as a raw JSONObject, and so does onplatGameMsg below.
     */
    void onKyGameMsg(JSONObject bean);
    void onplatGameMsg(JSONObject bean);
    /**
     * 购买守护的广播
     */
    void onBuyGuard(LiveBuyGuardMsgBean bean);

    /**
     * 设置时间价格的广播
     */
    void onChangeTimeCharge(float coin, int minute);

    void onContactInfo(String msg);

    /**
     * 显示弹幕
     */
    void onSendDanMu(LiveDanMuBean danMuBean);

    /**
     * 显示礼物
     */
    void onSendGift(LiveReceiveGiftBean bean);

    /**
     * Receives the same LiveReceiveGiftBean type as onSendGift.
     */
    void onSendCommandOrToy(LiveReceiveGiftBean bean);

    void onSuperCloseLive();


    /**
     * All four values are loosely typed (int type and action, String uid and obj), so their
     * meaning is left to the implementer.
     */
    void onShowBarrage(int type, String uid, int action, String obj);

    /**
     * 赠送PK礼物结果
     */
    void onSendGiftPk(long giveTime, long peakGiftPkNum);

    void onSetAdmin(String type, int isAdmin);

    /**
     * 翻译
     */
    void onTranslateMsg(String type, String translate_cch_v);

    /**
     * Pairs the applying user with a message string; onLinkMicPkApply below has the same shape.
     */
    void onLinkMicAnchorApply(UserBean userBean, String msg);

    void onLinkMicPkApply(UserBean userBean, String msg);

    void onLinkMicPkBusy();

    void onLinkMicPkClose();

    void onLinkMicPkNotResponse();

    /**
     * Receives a type string and a URL string.
     */
    void onLinkMicAnchorPlayUrl(String type, String url);

    void onLinkMicAnchorRefuse();

    void onLinkMicAnchorNotResponse();

    void onLinkMicAnchorBusy();


    /**
     * The PK start and end callbacks each carry only a type string.
     */
    void onLinkMicPkStart(String type);


    void onLinkMicAnchorClose();

    void onLinkMicPkEnd(String type);

    /**
     * Takes a raw JSONObject like the lottery callbacks below it, except onLotteryAward, which
     * takes a String despite its parameter name.
     */
    void onLotterySync(JSONObject jsonObject);
    /**
     * 彩票下注
     */
    void onLotteryBet(JSONObject jsonObject);

    /**
     * 玩家输赢
     */
    void onLotteryProfit(JSONObject jsonObject);

    /**
     * 彩池抽水变化
     */
    void onLotteryDividend(JSONObject jsonObject);


    /**
     * 玩家余额变化
     */
    void onLotteryMoneyChange(JSONObject jsonObject);


    /**
     * 开奖
     */
    void onLotteryOpenAward(JSONObject jsonObject);


    /**
     * 中奖通知
     */
    void onLotteryAward(String jsonObject);

    /**
     * Takes a list of LiveUserGiftBean rather than a single event bean.
     */
    void addFakeFans(List<LiveUserGiftBean> liveUserGiftBeans);
}
