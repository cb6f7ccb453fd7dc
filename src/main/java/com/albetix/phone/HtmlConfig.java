package com.albetix.phone;

/**
 * Web pages of the server. Callers append AppConfig.currentLanguageServer, then their own
 * "&lotteryType=..&uid=..&token=.." parameters. Built on the current host (AppConfig.setHost renews them).
 */
public class HtmlConfig {

    // lottery rules page
    public static String LOTTERY_ARTICLE;
    // withdraw records
    public static String CASH_RECORD;
    // charge records
    public static String CASH_RECORD_Charge;

    static {
        setHost(AppConfig.getHost());
    }

    static void setHost(String host) {
        String h = host == null ? "" : host;
        LOTTERY_ARTICLE = h + "/h5/lottery/rule?&l=";
        CASH_RECORD = h + "/h5/cash/record?&l=";
        CASH_RECORD_Charge = h + "/h5/charge/record?&l=";
    }
}
