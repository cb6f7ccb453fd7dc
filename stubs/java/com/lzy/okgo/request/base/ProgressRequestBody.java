// Stand-in for OkGo 3.x (com.lzy.okgo): wrapper OkGo puts around every request body; the wrapped
// body is kept in the private field requestBody (callers read it by reflection).
package com.lzy.okgo.request.base;

import com.lzy.okgo.callback.Callback;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public class ProgressRequestBody<T> extends RequestBody {

    private RequestBody requestBody;
    private Callback<T> callback;

    ProgressRequestBody(RequestBody request, Callback<T> callback) {
        this.requestBody = request;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() {
        try {
            return requestBody.contentLength();
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        requestBody.writeTo(sink);
    }
}
