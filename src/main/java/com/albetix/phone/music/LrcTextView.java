package com.albetix.phone.music;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that shows the lyric line of the live music panel (view_live_music, id lrc).
 */
public class LrcTextView extends AppCompatTextView {

    public LrcTextView(Context context) {
        super(context);
    }

    public LrcTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
