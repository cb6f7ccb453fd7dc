/*
 * Lets rows of many kinds share one class. A Type says which of the live room, title, more text,
 * recommend entry, banner list or region fields a row uses, and no check here links the two.
 */
package com.albetix.phone.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the home live list; type says which fields are filled.
 */
public class HomeLiveDataBean {

    /** Row kinds of the list. */
    public enum Type {
        /**
         * Nine kinds in one nested enum; the class stores the chosen kind as given and never
         * derives it from which fields are set.
         */
        TypeHeader, TypeTitle, TypeRecommend, TypeGame, TypeLive, TypeBanner, TypeBannerSmall, TypeSystemMsg, TypeCountry
    }

    private Type type;
    private LiveBean live;
    private String title;
    private String more;
    private AdConfigBean recommend;
    /**
     * Both lists are kept as the caller's ArrayList objects, not copies, so edits made elsewhere
     * show in the row.
     */
    private ArrayList<AdBean> bannerImages;
    private ArrayList<CountryDataBean> countryDataBeans;
    /**
     * A separate reference; nothing here checks that it is an element of countryDataBeans, and it
     * stays null until set.
     */
    private CountryDataBean countryDataBeansSelected;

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

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public AdConfigBean getRecommend() {
        return recommend;
    }

    public void setRecommend(AdConfigBean recommend) {
        this.recommend = recommend;
    }

    public ArrayList<AdBean> getBannerImages() {
        return bannerImages;
    }

    public void setBannerImages(ArrayList<AdBean> bannerImages) {
        this.bannerImages = bannerImages;
    }

    public ArrayList<CountryDataBean> getCountryDataBeans() {
        return countryDataBeans;
    }

    public void setCountryDataBeans(ArrayList<CountryDataBean> countryDataBeans) {
        this.countryDataBeans = countryDataBeans;
    }

    public CountryDataBean getCountryDataBeansSelected() {
        return countryDataBeansSelected;
    }

    public void setCountryDataBeansSelected(CountryDataBean countryDataBeansSelected) {
        this.countryDataBeansSelected = countryDataBeansSelected;
    }
}
