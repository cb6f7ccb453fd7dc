/*
 * Wraps a static comparison from CenterLotteryBaseActivity as a raw Comparator so that
 * LotteryResBean lists can be sorted with it.
 */
package com.albetix.phone.activity;

import com.albetix.phone.bean.LotteryResBean;

import java.util.Comparator;

public final /* synthetic */ class CenterLotteryBaseActivity$$ExternalSyntheticLambda0 implements Comparator {
    @Override
    public final /* synthetic */ int compare(Object first, Object second) {
        // Both arguments are cast, so comparing any other type throws ClassCastException.
        return CenterLotteryBaseActivity._lambda$removeDupliByIssue$3((LotteryResBean) first, (LotteryResBean) second);
    }
}
