// Stand-in for the NetEase HTProtect SDK: token result (code 200 = ok).
package com.netease.htprotect.result;

public class AntiCheatResult {

    public int code;
    public String token;

    public AntiCheatResult(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
