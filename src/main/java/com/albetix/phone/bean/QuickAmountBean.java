package com.albetix.phone.bean;

/**
 * A quick amount button of the withdraw page. Same JSON element as the charge page's quick amount,
 * so it is that class under this name.
 */
public class QuickAmountBean extends ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount {
}
