/*
 * Carries a Type and whichever of live, title, game or the region fields that row kind needs;
 * nothing here ties kinds to fields or checks them.
 */
package com.albetix.phone.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the home game list; type says which fields are filled.
 */
public class HomeGameDataBean {

    /** Row kinds of the list. */
    public enum Type {
        /**
         * Five row kinds in a nested enum, so outside code names them as
         * HomeGameDataBean.Type.TypeGame and so on.
         */
        TypeTitle, TypeLive, TypeGame, TypeCountry, TypeNoData
    }

    private Type type;
    private LiveBean live;
    private String title;
    private AdConfigBean game;
    /**
     * The region list is kept as the caller's own ArrayList, not a copy, so changes to it show in
     * every row holding it.
     */
    private ArrayList<CountryDataBean> countryDatas;
    /**
     * The chosen region is a separate reference; nothing here checks that it is one of
     * countryDatas.
     */
    private CountryDataBean countryDatasSelected;

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AdConfigBean getGame() {
        return game;
    }

    public void setGame(AdConfigBean game) {
        this.game = game;
    }

    public ArrayList<CountryDataBean> getCountryDatas() {
        return countryDatas;
    }

    public void setCountryDatas(ArrayList<CountryDataBean> countryDatas) {
        this.countryDatas = countryDatas;
    }

    public CountryDataBean getCountryDatasSelected() {
        return countryDatasSelected;
    }

    public void setCountryDatasSelected(CountryDataBean countryDatasSelected) {
        this.countryDatasSelected = countryDatasSelected;
    }
}
