// Stand-in for the Aliyun SLS Android producer: nothing is sent; each log is written to logcat with the
// config's topic and tags and the callback is told it was taken.
package com.aliyun.sls.android.producer;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class LogProducerClient {

    private final LogProducerConfig mConfig;
    private final LogProducerCallback mCallback;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        if (config == null) {
            throw new LogProducerException("config is null");
        }
        mConfig = config;
        mCallback = callback;
    }

    public LogProducerResult addLog(Log log, int flush) {
        if (log == null) {
            return LogProducerResult.LOG_PRODUCER_INVALID;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("topic=").append(mConfig.getTopic()).append(" tags=").append(mConfig.getTags());
        for (Map.Entry<String, String> e : log.getContent().entrySet()) {
            sb.append(' ').append(e.getKey()).append('=').append(e.getValue());
        }
        final String line = sb.toString();
        android.util.Log.i("LogProducerClient", line);
        if (mCallback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onCall(LogProducerResult.LOG_PRODUCER_OK.ordinal(), "", "", line.length(), line.length());
                }
            });
        }
        return LogProducerResult.LOG_PRODUCER_OK;
    }
}
