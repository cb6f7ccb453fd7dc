/*
 * Base for the view holders that play videos inside a room. play and replay start the content,
 * reStart, stopPlay and release follow the host's lifecycle, and the episode-list setters feed the
 * list and the click listener.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.view.ViewGroup;

import com.albetix.phone.bean.VideoBean;

import java.util.List;

public abstract class VideoRoomPlayViewHolder extends AbsViewHolder {

    public VideoRoomPlayViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * Package-private callback through which a child holder tells the page holder which episode
     * was clicked, and at which position.
     */
    interface EpisodesListOnItemCLickListener {
        void onEpisodesListItemClick(VideoBean episodeModel, int position);
    }

    public abstract void play(VideoBean videoBean, int videoIndex);

    public abstract void replay(VideoBean videoBean, int videoIndex);

    public abstract void reStart();

    public abstract void stopPlay();

    public abstract void release();

    public abstract void setEpisodesList(List<VideoBean> list);

    public abstract void setPreload(boolean zb);

    public abstract void setEpisodesListOnItemCLickListener(EpisodesListOnItemCLickListener listener);

}
