package com.albetix.phone;

/**
 * Web pages of the server. Callers append AppConfig.currentLanguageServer, then their own
 * "&lotteryType=..&uid=..&token=.." parameters.
 */
public class HtmlConfig {

    // lottery rules page
    public static final String LOTTERY_ARTICLE = AppConfig.getHost() + "/h5/lottery/rule?&l=";
    // withdraw records
    public static final String CASH_RECORD = AppConfig.getHost() + "/h5/cash/record?&l=";
    // charge records
    public static final String CASH_RECORD_Charge = AppConfig.getHost() + "/h5/charge/record?&l=";
}
