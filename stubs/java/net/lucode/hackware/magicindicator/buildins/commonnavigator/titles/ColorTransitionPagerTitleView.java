// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): title whose colour switches
// between normal and selected with the page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
