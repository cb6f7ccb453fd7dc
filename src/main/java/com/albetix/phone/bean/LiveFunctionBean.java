package com.albetix.phone.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One entry of the anchor's function panel (beauty, camera, flash...): an id with its icon and name.
 */
public class LiveFunctionBean {

    private int id;
    private int icon;
    private int name;

    public LiveFunctionBean(int id, @DrawableRes int icon, @StringRes int name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public int getID() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public int getName() {
        return name;
    }
}
