// Stand-in for the Aliyun SLS Android producer: thrown when a producer cannot be set up.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {

    public LogProducerException(String message) {
        super(message);
    }
}
