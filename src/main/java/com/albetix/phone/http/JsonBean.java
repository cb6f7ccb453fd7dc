/*
 * Normalizes the server's outer JSON reply into plain fields, with a nested Data holding code, msg
 * and info. Most of the logic is in Data.setInfo. It accepts any form info may take: null, a
 * String[], a JSONArray, a JSON array string, a plain string or a single object. Each form ends up
 * as a String[] of per-element JSON text.
 */
package com.albetix.phone.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

/**
 * 接口返回的外层：{"ret":200,"data":{"code":0,"msg":"","info":[...]},"msg":""}
 */
public class JsonBean {
    private int ret;
    private String msg;
    private Data data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int code;
        private String msg;
        private String[] info;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * 每个元素是 info 数组对应元素的 JSON 文本（字符串元素原样）
         */
        public String[] getInfo() {
            return info;
        }

        /**
         * Object-typed so one setter can take every shape of info. Null becomes an empty array, a
         * String[] is kept as is, and anything else goes through one JSONArray. A String starts an
         * array only if its trimmed text begins with "[". Otherwise the original untrimmed string
         * becomes the single element: "abc" gives {"abc"}.
         */
        public void setInfo(Object info) {
            if (info == null) {
                this.info = new String[0];
                return;
            }
            if (info instanceof String[]) {
                this.info = (String[]) info;
                return;
            }
            JSONArray array;
            if (info instanceof JSONArray) {
                array = (JSONArray) info;
            } else if (info instanceof String) {
                String s = ((String) info).trim();
                if (s.startsWith("[")) {
                    array = JSON.parseArray(s);
                } else {
                    this.info = new String[]{(String) info};
                    return;
                }
            } else {
                // 单个对象也按一个元素处理
                array = new JSONArray();
                array.add(info);
            }
            String[] result = new String[array.size()];
            for (int i = 0; i < array.size(); i++) {
                Object o = array.get(i);
                // Strings stay raw, other values are re-serialized and nulls stay null. For
                // example, [1,"x",{"a":2}] gives {"1", "x", "{\"a\":2}"}.
                result[i] = o == null ? null : (o instanceof String ? (String) o : JSON.toJSONString(o));
            }
            this.info = result;
        }
    }
}
