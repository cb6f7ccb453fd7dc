/*
 * Shows a MainVideoViewHolder inside this activity's layout container; main() builds the holder,
 * attaches it and ties it to the activity's lifecycle listeners.
 */
package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.albetix.phone.R;
import com.albetix.phone.views.MainVideoViewHolder;

public class MainVideoActivity  extends AbsActivity {
    private FrameLayout mContainer;
    public static void forward(Context context) {
        Intent intent = new Intent(context, MainVideoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_video;
    }

    @Override
    protected void main() {
        super.main();
        // The container must exist in activity_main_video, because the holder is built on it.
        mContainer = (FrameLayout) findViewById(R.id.container);

        MainVideoViewHolder viewHolder = new MainVideoViewHolder(this, mContainer);

        viewHolder.addToParent();
        // Registration comes after attaching, so the holder is already in place when lifecycle
        // callbacks reach it.
        addLifeCycleListener(viewHolder.getLifeCycleListener());
    }
}
