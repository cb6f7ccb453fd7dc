/*
 * Holds a user as sent by the server, for both the signed-in account and the people seen in a
 * room. The camelCase properties map to snake_case keys through annotations on each getter and
 * setter pair. Car, Liang and Vip are the nested parts read by LiveUserGiftBean, which extends
 * this class. Every class here is Serializable so a user can travel in a Bundle or Intent.
 */
package com.albetix.phone.bean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * The signed-in user (AppConfig.getUserBean()) and users met in a room (socket "ct" objects).
 */
public class UserBean implements Serializable {

    /**
     * No serialVersionUID is declared here or in the nested classes, so each gets a derived one
     * that changes with its fields.
     */
    private String id;
    /**
     * Bound to "user_nicename"; LiveReceiveGiftBean binds its own name to "uname" instead.
     */
    private String userNiceName;
    private String avatar;
    private String avatarThumb;
    /**
     * The balance as the server's text, not a number.
     */
    private String coin;
    /**
     * Primitive ints, so a missing level, anchor level or sex reads as 0.
     */
    private int level;
    private int levelAnchor;
    private int sex;
    private String notices;
    /**
     * These snake_case names bind to keys of the same spelling.
     */
    private String user_login;
    private String user_email;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JSONField(name = "user_nicename")
    public String getUserNiceName() {
        return userNiceName;
    }

    @JSONField(name = "user_nicename")
    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @JSONField(name = "avatar_thumb")
    public String getAvatarThumb() {
        return avatarThumb;
    }

    @JSONField(name = "avatar_thumb")
    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @JSONField(name = "level_anchor")
    public int getLevelAnchor() {
        return levelAnchor;
    }

    @JSONField(name = "level_anchor")
    public void setLevelAnchor(int levelAnchor) {
        this.levelAnchor = levelAnchor;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getNotices() {
        return notices;
    }

    public void setNotices(String notices) {
        this.notices = notices;
    }

    public String getUser_login() {
        return user_login;
    }

    public void setUser_login(String user_login) {
        this.user_login = user_login;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    /** Mount (car) of a user. */
    public static class Car implements Serializable {
        /**
         * Each nested class implements Serializable on its own, since a UserBean subclass that
         * holds one can only be serialized if the part is too.
         */
        private int id;
        private String swf;
        /**
         * A float here, while LiveReceiveGiftBean keeps its swftime as a String.
         */
        private float swftime;
        private String words;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSwf() {
            return swf;
        }

        public void setSwf(String swf) {
            this.swf = swf;
        }

        public float getSwftime() {
            return swftime;
        }

        public void setSwftime(float swftime) {
            this.swftime = swftime;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

    }

    /** Pretty number of a user. */
    public static class Liang implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /** VIP state of a user. */
    public static class Vip implements Serializable {
        /**
         * LiveUserGiftBean.getVipType returns this value whenever a Vip object is present.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

    }
}
