/*
 * Holds one gift-style event from a live room, filled by fastjson from the message's JSON.
 * Annotations on each getter and setter pair bind a Java name to a different JSON key, and
 * unannotated properties use their own name as the key. The chat line built for the event travels
 * with the bean but is kept out of its JSON.
 */
package com.albetix.phone.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A gift (or toy/command, gif 3 or 4) received in a room, parsed from the socket "ct"; uname/uhead come from the outer message.
 */
public class LiveReceiveGiftBean {

    /**
     * Unannotated, so it binds to the JSON key "uid" as written; the same goes for gifticon, swf,
     * swftime and level.
     */
    private String uid;
    private String userNiceName;
    private String avatar;
    private String giftId;
    private String giftName;
    private int giftCount;
    private String gifticon;
    /**
     * Filled from the JSON key "type", not "gif"; as an int it is 0 when the key is absent.
     */
    private int gif;
    /**
     * Filled from the key "swftype"; it stays a String, so callers compare it as text rather than
     * as a number.
     */
    private String gitType;
    private String swf;
    private String swftime;
    /**
     * Bound to "expire_time" and kept as the raw String, with no parsing to a time here.
     */
    private String expireTime;
    private int level;
    /**
     * Bound to "votestotal"; kept as a String, so any arithmetic on it needs an explicit parse by
     * the caller.
     */
    private String votes;
    /**
     * Set by app code after parsing and carried alongside the gift so the matching chat line can
     * go with it.
     */
    private LiveChatBean liveChatBean;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @JSONField(name = "uname")
    public String getUserNiceName() {
        return userNiceName;
    }

    @JSONField(name = "uname")
    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    @JSONField(name = "uhead")
    public String getAvatar() {
        return avatar;
    }

    @JSONField(name = "uhead")
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @JSONField(name = "giftid")
    public String getGiftId() {
        return giftId;
    }

    @JSONField(name = "giftid")
    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    @JSONField(name = "giftname")
    public String getGiftName() {
        return giftName;
    }

    @JSONField(name = "giftname")
    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    @JSONField(name = "giftcount")
    public int getGiftCount() {
        return giftCount;
    }

    @JSONField(name = "giftcount")
    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getGifticon() {
        return gifticon;
    }

    public void setGifticon(String gifticon) {
        this.gifticon = gifticon;
    }

    @JSONField(name = "type")
    public int getGif() {
        return gif;
    }

    @JSONField(name = "type")
    public void setGif(int gif) {
        this.gif = gif;
    }

    @JSONField(name = "swftype")
    public String getGitType() {
        return gitType;
    }

    @JSONField(name = "swftype")
    public void setGitType(String gitType) {
        this.gitType = gitType;
    }

    public String getSwf() {
        return swf;
    }

    public void setSwf(String swf) {
        this.swf = swf;
    }

    public String getSwftime() {
        return swftime;
    }

    public void setSwftime(String swftime) {
        this.swftime = swftime;
    }

    @JSONField(name = "expire_time")
    public String getExpireTime() {
        return expireTime;
    }

    @JSONField(name = "expire_time")
    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @JSONField(name = "votestotal")
    public String getVotes() {
        return votes;
    }

    @JSONField(name = "votestotal")
    public void setVotes(String votes) {
        this.votes = votes;
    }

    /**
     * serialize=false on the getter keeps this chat bean out of any JSON written from this object.
     */
    @JSONField(serialize = false, deserialize = false)
    public LiveChatBean getLiveChatBean() {
        return liveChatBean;
    }

    public void setLiveChatBean(LiveChatBean liveChatBean) {
        this.liveChatBean = liveChatBean;
    }
}
