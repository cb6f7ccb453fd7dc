/*
 * Mirrors the JSON of one live room with plain getters and setters and no logic. Where a Java name
 * differs from the wire key, the getter and the setter both carry a fastjson JSONField with that
 * key, so parsing and writing agree; the rest map by bean property name. Being Serializable with
 * only String, int and boolean fields, an instance can be passed whole in an Intent or Bundle.
 */
package com.albetix.phone.bean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * A live room as the live lists send it; also passed through Intents and events, so it is Serializable.
 */
public class LiveBean implements Serializable {

    private String uid;
    /**
     * Keyed user_nicename on the wire through the JSONField on its accessors, not userNiceName.
     */
    private String userNiceName;
    private String avatar;
    /**
     * Keyed avatar_thumb; avatar above maps by its own name.
     */
    private String avatarThumb;
    private String city;
    private String game;
    /**
     * An int read from game_action; this class gives its values no meaning, and it reads 0 if
     * never set.
     */
    private int gameAction;
    /**
     * Kept as a String under the key goodnum, so it is never parsed as a number here.
     */
    private String goodNum;
    /**
     * An int under level_anchor, 0 until set.
     */
    private int levelAnchor;
    private String lottery_name;
    /**
     * nums and pull stay Strings as received; nothing here parses them.
     */
    private String nums;
    private String pull;
    private int sex;
    private String stream;
    private String thumb;
    private String title;
    /**
     * type is an int and typeVal, keyed type_val, a separate String; the class never relates the
     * two.
     */
    private int type;
    private String typeVal;
    /**
     * isvideo is a String, not a boolean, so it holds text rather than a true/false flag.
     */
    private String isvideo;
    private String live_region;
    private String live_region_icon;
    /**
     * Keyed support_vibrator; its getter is named getSupportVibrator rather than
     * isSupportVibrator, and the JSONField on both accessors ties them to the same key.
     */
    private boolean supportVibrator;
    /**
     * Read through isHave_red_envelope, so bean mapping names it have_red_envelope; false until
     * set.
     */
    private boolean have_red_envelope;
    /**
     * page has no JSONField, so it maps under the plain key page.
     */
    private int page;
    /**
     * Held as pos in Java but read and written under the key live_pos.
     */
    private int pos;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    @JSONField(name = "game_action")
    public int getGameAction() {
        return gameAction;
    }

    @JSONField(name = "game_action")
    public void setGameAction(int gameAction) {
        this.gameAction = gameAction;
    }

    @JSONField(name = "goodnum")
    public String getGoodNum() {
        return goodNum;
    }

    @JSONField(name = "goodnum")
    public void setGoodNum(String goodNum) {
        this.goodNum = goodNum;
    }

    @JSONField(name = "level_anchor")
    public int getLevelAnchor() {
        return levelAnchor;
    }

    @JSONField(name = "level_anchor")
    public void setLevelAnchor(int levelAnchor) {
        this.levelAnchor = levelAnchor;
    }

    public String getLottery_name() {
        return lottery_name;
    }

    public void setLottery_name(String lottery_name) {
        this.lottery_name = lottery_name;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public String getPull() {
        return pull;
    }

    public void setPull(String pull) {
        this.pull = pull;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getStream() {
        return stream;
    }

    public void setStream(String stream) {
        this.stream = stream;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @JSONField(name = "type_val")
    public String getTypeVal() {
        return typeVal;
    }

    @JSONField(name = "type_val")
    public void setTypeVal(String typeVal) {
        this.typeVal = typeVal;
    }

    public String getIsvideo() {
        return isvideo;
    }

    public void setIsvideo(String isvideo) {
        this.isvideo = isvideo;
    }

    public String getLive_region() {
        return live_region;
    }

    public void setLive_region(String live_region) {
        this.live_region = live_region;
    }

    public String getLive_region_icon() {
        return live_region_icon;
    }

    public void setLive_region_icon(String live_region_icon) {
        this.live_region_icon = live_region_icon;
    }

    @JSONField(name = "support_vibrator")
    public boolean getSupportVibrator() {
        return supportVibrator;
    }

    @JSONField(name = "support_vibrator")
    public void setSupportVibrator(boolean supportVibrator) {
        this.supportVibrator = supportVibrator;
    }

    public boolean isHave_red_envelope() {
        return have_red_envelope;
    }

    public void setHave_red_envelope(boolean have_red_envelope) {
        this.have_red_envelope = have_red_envelope;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @JSONField(name = "live_pos")
    public int getPos() {
        return pos;
    }

    @JSONField(name = "live_pos")
    public void setPos(int pos) {
        this.pos = pos;
    }
}
