// Stand-in for AndroidVideoCache (com.danikula.videocache): no local caching proxy runs here, so
// the proxy url of a video is the original url.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    private final int maxCacheFilesCount;

    private HttpProxyCacheServer(Builder builder) {
        this.maxCacheFilesCount = builder.maxCacheFilesCount;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public boolean isCached(String url) {
        return false;
    }

    public void shutdown() {
    }

    public static final class Builder {
        private int maxCacheFilesCount;

        public Builder(Context context) {
        }

        public Builder maxCacheFilesCount(int count) {
            this.maxCacheFilesCount = count;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
