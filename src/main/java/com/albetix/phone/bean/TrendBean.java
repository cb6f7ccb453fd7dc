package com.albetix.phone.bean;

/**
 * One cell of a trend (road) chart: the result text, its marker drawable, whether it is a tie, whether to animate it.
 */
public class TrendBean {

    private String num;
    private int resId;
    private boolean he;
    private boolean animate;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public boolean isHe() {
        return he;
    }

    public void setHe(boolean he) {
        this.he = he;
    }

    public boolean isAnimate() {
        return animate;
    }

    public void setAnimate(boolean animate) {
        this.animate = animate;
    }
}
