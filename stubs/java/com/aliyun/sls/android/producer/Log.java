// Stand-in for the Aliyun SLS Android producer: one log entry (key/value contents).
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {

    private final Map<String, String> mContent = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        if (key != null) {
            mContent.put(key, value == null ? "" : value);
        }
    }

    public Map<String, String> getContent() {
        return mContent;
    }
}
