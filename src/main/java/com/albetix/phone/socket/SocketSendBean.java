/*
 * Collects the fields of one message in mMsg through chained param() calls, and create() wraps
 * them in the reply envelope.
 */
package com.albetix.phone.socket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message the app broadcasts on the socket, in the shape the messages arrive:
 * {"retcode":"000000","retmsg":"OK","msg":[{"_method_":..,"action":..,"msgtype":..,...}]}
 */
public class SocketSendBean {

    private final JSONObject mMsg = new JSONObject();

    /**
     * Returns this for chaining. A put that throws JSONException, e.g. for a NaN or infinite
     * number, is logged and the key is skipped; a null value removes the key.
     */
    public SocketSendBean param(String key, Object value) {
        try {
            mMsg.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JSONObject create() {
        JSONObject result = new JSONObject();
        try {
            result.put("retcode", "000000");
            result.put("retmsg", "OK");
            // The envelope holds mMsg itself, so params added after create() also show up in an
            // earlier result.
            result.put("msg", new JSONArray().put(mMsg));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
