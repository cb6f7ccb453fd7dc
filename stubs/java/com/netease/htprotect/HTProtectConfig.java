// Stand-in for the NetEase HTProtect SDK: init options (kept, not used by the stand-in).
package com.netease.htprotect;

public class HTProtectConfig {

    private int mServerType;
    private String mChannel;

    public void setServerType(int serverType) {
        mServerType = serverType;
    }

    public void setChannel(String channel) {
        mChannel = channel;
    }

    public int getServerType() {
        return mServerType;
    }

    public String getChannel() {
        return mChannel;
    }
}
