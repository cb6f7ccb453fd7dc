// Stand-in for the Aliyun SLS Android producer: producer settings (endpoint, project, store, topic, tags).
// Credentials are accepted and ignored; nothing is uploaded.
package com.aliyun.sls.android.producer;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogProducerConfig {

    private final String mEndpoint;
    private final String mProject;
    private final String mLogstore;
    private String mTopic;
    private final Map<String, String> mTags = new LinkedHashMap<>();

    public LogProducerConfig(Context context, String endpoint, String project, String logstore,
                             String accessKeyId, String accessKeySecret) throws LogProducerException {
        if (context == null) {
            throw new LogProducerException("context is null");
        }
        mEndpoint = endpoint;
        mProject = project;
        mLogstore = logstore;
    }

    public void setTopic(String topic) {
        mTopic = topic;
    }

    public void addTag(String key, String value) {
        if (key != null) {
            mTags.put(key, value);
        }
    }

    public String getTopic() {
        return mTopic;
    }

    public Map<String, String> getTags() {
        return mTags;
    }

    public String getLogstore() {
        return mLogstore;
    }
}
