// Stand-in for the GrowingIO 2.x SDK: start options (chained setters).
package com.growingio.android.sdk.collection;

public class Configuration {

    boolean testMode;
    boolean debugMode;
    String channel;

    public Configuration setTestMode(boolean testMode) {
        this.testMode = testMode;
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public Configuration setChannel(String channel) {
        this.channel = channel;
        return this;
    }
}
