package com.albetix.phone.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * One row of the room chat. type: 1/11/12 plain text, 2 gift, 3 enter room, 4 system, 5 red pack,
 * 6 game message, 7 lottery profit, 8 lottery bet, 9 lottery dividend, 10 platform game message.
 * The message setters also set the type, because the room code fills these rows without setType.
 */
public class LiveChatBean {

    private int type;
    private String id;
    private String userNiceName;
    private String content;
    private int level;
    private int vipType;
    private int guardType;
    private boolean manager;
    private boolean anchor;
    private int heart;
    private String king_icon;
    private String liangName;
    private String lang;
    private JSONObject kyGameMsg;
    private JSONObject platGameMsg;
    private JSONObject lotteryBetMsg;
    private JSONObject lotteryProfitMsg;
    private JSONObject lotteryDividendMsg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getGuardType() {
        return guardType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }

    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    public boolean isAnchor() {
        return anchor;
    }

    /** The socket hands a Boolean that may be null (no "isAnchor" key): null counts as false. */
    public void setAnchor(Boolean anchor) {
        this.anchor = anchor != null && anchor;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public String getKing_icon() {
        return king_icon;
    }

    public void setKing_icon(String king_icon) {
        this.king_icon = king_icon;
    }

    public String getLiangName() {
        return liangName;
    }

    public void setLiangName(String liangName) {
        this.liangName = liangName;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /** Game message; a type-10 row keeps it under platGameMsg, so that one is returned then. */
    public JSONObject getKyGameMsg() {
        return kyGameMsg != null ? kyGameMsg : platGameMsg;
    }

    public void setKyGameMsg(JSONObject kyGameMsg) {
        this.kyGameMsg = kyGameMsg;
        this.type = 6;
    }

    public JSONObject getplatGameMsg() {
        return platGameMsg;
    }

    public void setplatGameMsg(JSONObject platGameMsg) {
        this.platGameMsg = platGameMsg;
        this.type = 10;
    }

    public JSONObject getLotteryBetMsg() {
        return lotteryBetMsg;
    }

    public void setLotteryBetMsg(JSONObject lotteryBetMsg) {
        this.lotteryBetMsg = lotteryBetMsg;
        this.type = 8;
    }

    /** Profit message; a type-9 row keeps it under lotteryDividendMsg, so that one is returned then. */
    public JSONObject getLotteryProfitMsg() {
        return lotteryProfitMsg != null ? lotteryProfitMsg : lotteryDividendMsg;
    }

    public void setLotteryProfitMsg(JSONObject lotteryProfitMsg) {
        this.lotteryProfitMsg = lotteryProfitMsg;
        this.type = 7;
    }

    public JSONObject getLotteryDividendMsg() {
        return lotteryDividendMsg;
    }

    public void setLotteryDividendMsg(JSONObject lotteryDividendMsg) {
        this.lotteryDividendMsg = lotteryDividendMsg;
        this.type = 9;
    }
}
