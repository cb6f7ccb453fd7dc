package com.albetix.phone.bean;

/**
 * One line of a followed bet order: the option (content, with its shown name), the pick
 * (select, with its shown name), the stake and how many times to place it.
 */
public class LotteryOrderBean {

    private int money;
    private int count;
    private String select;
    private String selectName;
    private String content;
    private String contentName;

    public LotteryOrderBean(int money, int count, String select, String selectName, String content, String contentName) {
        this.money = money;
        this.count = count;
        this.select = select;
        this.selectName = selectName;
        this.content = content;
        this.contentName = contentName;
    }

    public int getMoney() {
        return money;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSelect() {
        return select;
    }

    public String getSelectName() {
        return selectName;
    }

    public String getContent() {
        return content;
    }

    public String getContentName() {
        return contentName;
    }
}
