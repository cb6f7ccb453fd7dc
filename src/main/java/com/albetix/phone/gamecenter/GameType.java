package com.albetix.phone.gamecenter;

/**
 * The type strings are compared with the "type" intent extra and become part of the style
 * preference keys.
 */
public enum GameType {
    SHISHI_THREE("6"),//十时三
    MARK_SIX_HK("7"),//六合彩 香港
    MARK_SIX("8"),//六合彩 大陆
    NIUNIU("10"),//拼三张
    SHISHI("11"),//十时五
    ONE_CAR("14"),//赛车
    SIC_BO("26"),//骰子五
    SIC_BO_THREE("27"),//骰子三
    BACAARAT("28"),//百家乐
    JINHUA("29"),//炸金花
    WHEEL("30"),//轮盘
    DRAGON_TIGER("31"),//龙虎
    MARK_SIX_MC("32")//六合彩 澳门
    ;

    public String type;

    GameType(String type) {
        this.type = type;
    }
}
