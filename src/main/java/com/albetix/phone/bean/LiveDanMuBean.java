/*
 * Maps one barrage message from JSON. userNiceName, avatar and votes take the wire keys uname,
 * uhead and votestotal through JSONField on both accessors, while uid, content and level map by
 * name.
 */
package com.albetix.phone.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A barrage (danmu) room message.
 */
public class LiveDanMuBean {

    private String uid;
    private String userNiceName;
    private String avatar;
    private String content;
    private int level;
    private String votes;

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

    /**
     * The avatar is read and written under the key uhead rather than avatar.
     */
    @JSONField(name = "uhead")
    public String getAvatar() {
        return avatar;
    }

    @JSONField(name = "uhead")
    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    /**
     * A String, so the total stays as text and is not added up here.
     */
    @JSONField(name = "votestotal")
    public String getVotes() {
        return votes;
    }

    @JSONField(name = "votestotal")
    public void setVotes(String votes) {
        this.votes = votes;
    }
}
