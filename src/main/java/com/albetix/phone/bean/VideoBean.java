package com.albetix.phone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A skit (short series) or one of its episodes. Passed through Intents ("videoBean"), so it is
 * Parcelable. p_progress is "episode|position|total"; progress is the watched position.
 */
public class VideoBean implements Parcelable, Cloneable {

    private String id;
    private String name;
    private String skit_id;
    private String episode_number;
    private String desc;
    private String over;
    private String url;
    private int need_ticket_count;
    private String p_progress;
    private String progress;
    private int type;
    private int page;
    private int layoutType;

    public VideoBean() {
    }

    protected VideoBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        skit_id = in.readString();
        episode_number = in.readString();
        desc = in.readString();
        over = in.readString();
        url = in.readString();
        need_ticket_count = in.readInt();
        p_progress = in.readString();
        progress = in.readString();
        type = in.readInt();
        page = in.readInt();
        layoutType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(skit_id);
        dest.writeString(episode_number);
        dest.writeString(desc);
        dest.writeString(over);
        dest.writeString(url);
        dest.writeInt(need_ticket_count);
        dest.writeString(p_progress);
        dest.writeString(progress);
        dest.writeInt(type);
        dest.writeInt(page);
        dest.writeInt(layoutType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel in) {
            return new VideoBean(in);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };

    /** Key of the cached list of one feed type (utils.VideoStorge). */
    public static String getVideoStorgeKey(int type) {
        return "video_list_" + type;
    }

    /** Free episodes play at once; paid ones (need_ticket_count > 0) ask first. */
    public boolean canPlay() {
        return need_ticket_count <= 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkit_id() {
        return skit_id;
    }

    public void setSkit_id(String skit_id) {
        this.skit_id = skit_id;
    }

    public String getEpisode_number() {
        return episode_number;
    }

    public void setEpisode_number(String episode_number) {
        this.episode_number = episode_number;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getNeed_ticket_count() {
        return need_ticket_count;
    }

    public void setNeed_ticket_count(int need_ticket_count) {
        this.need_ticket_count = need_ticket_count;
    }

    /** Never null, callers test isEmpty() on it. */
    public String getP_progress() {
        return p_progress == null ? "" : p_progress;
    }

    public void setP_progress(String p_progress) {
        this.p_progress = p_progress;
    }

    /** Never null, callers test isEmpty() on it. */
    public String getProgress() {
        return progress == null ? "" : progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public VideoBean clone() throws CloneNotSupportedException {
        return (VideoBean) super.clone();
    }
}
