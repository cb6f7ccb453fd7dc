// Stand-in for CornerLabelView (com.github.czy1121.view): a corner label view; callers only show
// and hide it.
package com.github.czy1121.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CornerLabelView extends View {

    public CornerLabelView(Context context) {
        super(context);
    }

    public CornerLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
