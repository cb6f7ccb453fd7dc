/*
 * Carries one lottery result: an issue key, result and open-result strings each paired with a _zh
 * variant, an open time, a spare string, an int who_win and a nested VSBean. The accessors store
 * and return values as given, and equality rests on the issue alone.
 */
package com.albetix.phone.bean;

public class LotteryResBean {

    private String issue;
    private String results_data;
    private String results_data_zh;
    private String open_time;
    private String open_result;
    private String open_result_zh;
    private String spare_2;
    /**
     * As a primitive int, who_win reads 0 until it is set.
     */
    private int who_win;

    public String getResults_data() {
        return results_data;
    }

    public void setResults_data(String results_data) {
        this.results_data = results_data;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public String getOpen_result() {
        return open_result;
    }

    public void setOpen_result(String open_result) {
        this.open_result = open_result;
    }


    public String getOpen_result_zh() {
        return open_result_zh;
    }

    public void setOpen_result_zh(String open_result_zh) {
        this.open_result_zh = open_result_zh;
    }

    public String getResults_data_zh() {
        return results_data_zh;
    }

    public void setResults_data_zh(String results_data_zh) {
        this.results_data_zh = results_data_zh;
    }

    public String getSpare_2() {
        return spare_2;
    }

    public void setSpare_2(String spare_2) {
        this.spare_2 = spare_2;
    }




    private VSBean vs;

    public VSBean getVs() {
        return vs;
    }

    public int getWho_win() {
        return who_win;
    }

    public void setWho_win(int who_win) {
        this.who_win = who_win;
    }

    public void setVs(VSBean vs) {
        this.vs = vs;
    }


    // Two results are equal when they belong to the same issue.
    @Override
    public boolean equals(Object obj) {

        // obj must be a LotteryResBean, or this cast throws ClassCastException; a null obj or a
        // null issue fails on the next line.
        LotteryResBean other = (LotteryResBean) obj;
        return issue.equals(other.getIssue());
    }
}
