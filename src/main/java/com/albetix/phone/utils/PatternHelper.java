package com.albetix.phone.utils;

import android.content.Context;
import android.text.TextUtils;

import com.albetix.phone.R;

import java.util.List;

public class PatternHelper {
    public static final String GESTURE_PWD_KEY = "gesture_pwd_key";     // 密码的key

    String storagePwd;   // 存储的密码
    String tmpPwd;
    int times = 0;    // 错误次数
    public static final int MAX_TIMES = 5;   // 最大错误次数
    public static final int MIN_POINTS = 4;   // 最少绘制的点数
    String message;
    boolean isFinish = false;   //是否完成验证
    boolean isOk = false;   // 验证/设置是否通过

    private Context context;

    public PatternHelper(Context context) {
        this.context = context;
    }

    public String getMessage() {
        return message;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public boolean isOk() {
        return isOk;
    }


    // 验证以便将来设置
    public void validateForSetting(List<Integer> pwd) {
        isFinish = false;
        isOk = false;
        if (null == pwd || pwd.size() < MIN_POINTS) {
            tmpPwd = null;  // 重置一次的密码
            message = String.format(WordUtil.getString(R.string.activity_patternsettings_minpoint), MIN_POINTS);
            return;
        }

        if (TextUtils.isEmpty(tmpPwd)) {
            tmpPwd = convert2String(pwd);    // 第一次输入
            message = WordUtil.getString(R.string.activity_patternsettings_pattern2);

            isOk = true;
            return;
        } else if (tmpPwd.equals(convert2String(pwd))) {
            message = WordUtil.getString(R.string.activity_patternsettings_success);

            saveToStorage(tmpPwd);
            isOk = true;
            isFinish = true;
        } else {
            tmpPwd = null;
            message = WordUtil.getString(R.string.activity_patternsettings_pattern3);

            return;
        }
    }


    // 验证密码以便解锁
    public void validateForChecking(List<Integer> pwd) {
        isOk = false;
        if (null == pwd || pwd.size() < MIN_POINTS) {
            times++;
            isFinish = times >= MAX_TIMES;
            int remain = times < MAX_TIMES ? MAX_TIMES - times : 0;//剩余尝试次数
            message = String.format(WordUtil.getString(R.string.activity_patternsettings_wrong), remain);


            return;
        }

        storagePwd = SpUtil.getInstance().getStringValue(GESTURE_PWD_KEY);
        if (!TextUtils.isEmpty(storagePwd) && storagePwd.equals(convert2String(pwd))) {
            message = WordUtil.getString(R.string.activity_patternsettings_unlocksuccess);
            isOk = true;
            isFinish = true;
        } else {
            times++;
            isFinish = times >= MAX_TIMES;
            int remain = times < MAX_TIMES ? MAX_TIMES - times : 0;//剩余尝试次数
            message = String.format(WordUtil.getString(R.string.activity_patternsettings_wrong), remain);
            return;
        }
    }

    // 检验密码以便更新密码
    public void validateForUpdate(List<Integer> pwd) {
        isOk = false;
        if (null == pwd || pwd.size() < MIN_POINTS) {
            message = WordUtil.getString(R.string.live_password_error);
            return;
        }

        storagePwd = SpUtil.getInstance().getStringValue(GESTURE_PWD_KEY);
        if (!TextUtils.isEmpty(storagePwd) && storagePwd.equals(convert2String(pwd))) {
            message = WordUtil.getString(R.string.activity_patternsettings_title);

            isOk = true;
        } else {
            message = WordUtil.getString(R.string.live_password_error);
            return;
        }
    }

    private String convert2String(List<Integer> list) {
        return list.toString();
    }

    private void saveToStorage(String pwd) {
        SpUtil.getInstance().setStringValue(GESTURE_PWD_KEY,pwd);

    }
}
