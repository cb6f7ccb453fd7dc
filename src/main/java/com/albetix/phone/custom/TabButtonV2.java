/*
 * Builds a vertical tab in code: a 24dp icon over an 11sp one-line title. Both are redrawn from
 * stored state whenever the data or the checked state changes. setTabData stores the urls, colours
 * and local resource ids. update then picks the selected or normal set by mChecked: it sets the
 * title colour, and takes the icon either from Glide by url or directly from the local resource.
 */
package com.albetix.phone.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.albetix.phone.utils.DpUtil;

/**
 * A bottom tab built from the main-page config: an icon over a title. Icons come from the
 * config's urls, with the local icons as placeholder and fallback; colours are "#rrggbb" texts.
 */
public class TabButtonV2 extends LinearLayout {

    private final ImageView mIcon;
    private final TextView mTitle;
    private String mIconNormal;
    private String mIconSelected;
    private int mColorNormal = Color.parseColor("#999999");
    private int mColorSelected = Color.parseColor("#ff5ea0");
    /**
     * Null means there is no local icon for that state, so an empty url then clears the image.
     */
    private Integer mLocalResNormal;
    private Integer mLocalResSelect;
    private boolean mChecked;

    public TabButtonV2(Context context) {
        this(context, null);
    }

    public TabButtonV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        // The icon size is converted from dp to pixels for the current display.
        int size = DpUtil.dip2px(context, 24);
        addView(mIcon, new LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setTextSize(11);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setSingleLine(true);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabData(String title, String iconNormal, String iconSelected, String textColorSelected,
                           String textColorNormal, Integer localResNormal, Integer localResSelect) {
        mTitle.setText(title);
        mIconNormal = iconNormal;
        mIconSelected = iconSelected;
        // An empty or unparsable colour keeps the previous value rather than resetting to the
        // field defaults, so a later bad value leaves an earlier good colour in place.
        mColorSelected = parseColor(textColorSelected, mColorSelected);
        mColorNormal = parseColor(textColorNormal, mColorNormal);
        mLocalResNormal = localResNormal;
        mLocalResSelect = localResSelect;
        update();
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        // Also calls setSelected, so state-dependent drawables on the tab follow the checked
        // state.
        setSelected(checked);
        update();
    }

    private void update() {
        mTitle.setTextColor(mChecked ? mColorSelected : mColorNormal);
        String url = mChecked ? mIconSelected : mIconNormal;
        Integer local = mChecked ? mLocalResSelect : mLocalResNormal;
        // Without a url, the local resource is shown directly and Glide is not involved.
        if (TextUtils.isEmpty(url)) {
            if (local != null) {
                mIcon.setImageResource(local);
            } else {
                mIcon.setImageDrawable(null);
            }
            return;
        }
        RequestBuilder<?> builder = Glide.with(getContext()).load(url);
        if (local != null) {
            // The local icon shows while the url loads and replaces a failed load.
            builder = builder.placeholder(local).error(local);
        }
        builder.into(mIcon);
    }

    private static int parseColor(String color, int def) {
        if (TextUtils.isEmpty(color)) {
            return def;
        }
        try {
            // A leading # is added when it is missing, so "ff5ea0" and "#ff5ea0" give the same
            // colour.
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return def;
        }
    }
}
