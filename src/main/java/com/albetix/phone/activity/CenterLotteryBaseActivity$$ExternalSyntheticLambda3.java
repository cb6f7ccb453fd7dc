/*
 * Wraps a static comparison from CenterLotteryBaseActivity as a raw Comparator so that JSONObject
 * lists can be sorted with it.
 */
package com.albetix.phone.activity;

import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;

public final /* synthetic */ class CenterLotteryBaseActivity$$ExternalSyntheticLambda3 implements Comparator {
    @Override
    public final /* synthetic */ int compare(Object first, Object second) {
        // Both arguments are cast, so comparing any other type throws ClassCastException.
        return CenterLotteryBaseActivity._lambda$removeDupliByJsonIssue$2((JSONObject) first, (JSONObject) second);
    }
}
