package com.albetix.phone.gamecenter;

/**
 * Plain data holder. Fields stay null until assigned.
 */
public class GameInfoBean {
    public String balance;  //余额
    public String logo;  //截图
    public String gameName;  //游戏名字
    public String lastResult;  //最后一场结果
}
