package com.albetix.phone.bean;

/**
 * One VIP level: the charge it needs and its rewards (amounts in coin).
 */
public class WangzheVIPBean {

    private String level;
    private String c_charge;
    private String levelup_reward;
    private String week_reward;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getC_charge() {
        return c_charge;
    }

    public void setC_charge(String c_charge) {
        this.c_charge = c_charge;
    }

    public String getLevelup_reward() {
        return levelup_reward;
    }

    public void setLevelup_reward(String levelup_reward) {
        this.levelup_reward = levelup_reward;
    }

    public String getWeek_reward() {
        return week_reward;
    }

    public void setWeek_reward(String week_reward) {
        this.week_reward = week_reward;
    }
}
