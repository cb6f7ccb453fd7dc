/*
 * Abstract player holder for a live room: subclasses show and hide a cover, start, pause, resume,
 * stop and release playback, set volume and shrink to a small window. The constructor passes
 * context and parent view to AbsViewHolder.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.view.ViewGroup;

import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.interfaces.ILiveLinkMicViewHolder;

/**
 * 直播间播放器
 */

public abstract class LiveRoomPlayViewHolder extends AbsViewHolder implements ILiveLinkMicViewHolder {
    public LiveRoomPlayViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public abstract void hideCover();

    public abstract void pausePlay();

    public abstract void resumePlay();

    public abstract void resumePageChangePlay();

    public abstract void pausePageChangePlay();

    /**
     * LiveNmcPlayViewHolder passes volume to the player's setVolume before starting.
     */
    public abstract void play(LiveBean liveBean,float volume);

    public abstract void stopPlay();

    public abstract void release();

    /**
     * 改变音量值
     */
    public abstract void setVolume(float data);

    public abstract void changeToSmall();


}
