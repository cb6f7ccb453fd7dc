package com.albetix.phone.utils;

import com.albetix.phone.bean.LiveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveStorge {
    private static LiveStorge sInstance;
    private ArrayList<String> LiveUids = new ArrayList<>();
    private ArrayList<String> followUids = new ArrayList<>();
    private ArrayList<String> gameUids = new ArrayList<>();
    private Map<String, List<LiveBean>> mMap;

    private LiveStorge() {
        if (mMap == null) {
            mMap = new HashMap<>();
        }
    }

    public static LiveStorge getInstance() {
        if (sInstance == null) {
            synchronized (LiveStorge.class) {
                if (sInstance == null) {
                    sInstance = new LiveStorge();
                }
            }
        }
        return sInstance;
    }

    public void put(String key, List<LiveBean> list) {
        if (mMap != null) {
            mMap.put(key, ListUtils.removeDuplicationBySet(list));
        }
    }

    public void add(String key, LiveBean bean) {
        if (mMap != null) {
            List<LiveBean> result = mMap.get(key);//该类型下所有直播间
            result.add(bean);
        }
    }

    public List<LiveBean> get(String key) {
        if (mMap != null) {
            return mMap.get(key);
        }
        return null;
    }

    public void remove(String key) {
        if (mMap != null) {
            mMap.remove(key);
        }
    }

    public void clear() {
        if (mMap != null) {
            mMap.clear();
        }
    }


    public ArrayList<String> getLiveUids() {
        return LiveUids;
    }

    public void setLiveUids(ArrayList<String> liveUids) {
        LiveUids = liveUids;
    }

    public ArrayList<String> getFollowUids() {
        return followUids;
    }

    public void setFollowUids(ArrayList<String> followUids) {
        this.followUids = followUids;
    }

    public ArrayList<String> getGameUids() {
        return gameUids;
    }

    public void setGameUids(ArrayList<String> gameUids) {
        this.gameUids = gameUids;
    }
}
