package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;

import com.albetix.phone.R;

/**
 * Promotion page opened from the home "fuck activity" button, the room icon bar and the
 * fuckactivity:// link (activity_yykj). No service of it is named in this build, so it shows
 * the page with its back button only.
 */
public class YYKJActivity extends AbsActivity {

    public static void forward(Context context) {
        Intent intent = new Intent(context, YYKJActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yykj;
    }

    @Override
    protected void main() {
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }
}
