// Stand-in for TitleBar (com.wuhenzhizao.titlebar): a title bar with a left back button, a centre
// title (XML attribute centerText), a right image button and a right text (attribute rightText); clicks go to OnTitleBarListener with
// the ACTION_* of the part.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {

    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    public static final int ACTION_SEARCH = 5;
    public static final int ACTION_SEARCH_SUBMIT = 6;
    public static final int ACTION_SEARCH_VOICE = 7;
    public static final int ACTION_SEARCH_DELETE = 8;
    public static final int ACTION_CENTER_TEXT = 9;

    private final ImageButton btnLeft;
    private final TextView tvCenter;
    private final ImageButton btnRight;
    private final TextView tvRight;
    private OnTitleBarListener listener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int size = (int) (48 * getResources().getDisplayMetrics().density);

        btnLeft = new ImageButton(context);
        btnLeft.setId(View.generateViewId());
        btnLeft.setBackgroundColor(Color.TRANSPARENT);
        btnLeft.setImageResource(android.R.drawable.ic_menu_revert);
        btnLeft.setOnClickListener(this);
        LayoutParams leftLp = new LayoutParams(size, size);
        leftLp.addRule(ALIGN_PARENT_START);
        leftLp.addRule(CENTER_VERTICAL);
        addView(btnLeft, leftLp);

        btnRight = new ImageButton(context);
        btnRight.setId(View.generateViewId());
        btnRight.setBackgroundColor(Color.TRANSPARENT);
        btnRight.setOnClickListener(this);
        LayoutParams rightLp = new LayoutParams(size, size);
        rightLp.addRule(ALIGN_PARENT_END);
        rightLp.addRule(CENTER_VERTICAL);
        addView(btnRight, rightLp);

        tvRight = new TextView(context);
        tvRight.setId(View.generateViewId());
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(size / 4, 0, size / 4, 0);
        tvRight.setVisibility(GONE);
        tvRight.setOnClickListener(this);
        LayoutParams rightTextLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightTextLp.addRule(ALIGN_PARENT_END);
        addView(tvRight, rightTextLp);

        tvCenter = new TextView(context);
        tvCenter.setId(View.generateViewId());
        tvCenter.setGravity(Gravity.CENTER);
        tvCenter.setSingleLine();
        tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvCenter.setOnClickListener(this);
        LayoutParams centerLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        centerLp.addRule(CENTER_IN_PARENT);
        addView(tvCenter, centerLp);

        // Only the centerText and rightText attributes are read here. Any other attribute on the
        // tag is ignored, such as titleBarColor, leftType or centerType, which the real TitleBar
        // reads from its styleable set.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                TextView target = "centerText".equals(name) ? tvCenter : "rightText".equals(name) ? tvRight : null;
                if (target == null) continue;
                int res = attrs.getAttributeResourceValue(i, 0);
                if (res != 0) target.setText(res);
                else target.setText(attrs.getAttributeValue(i));
                target.setVisibility(VISIBLE);
            }
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public ImageButton getLeftImageButton() {
        return btnLeft;
    }

    public ImageButton getRightImageButton() {
        return btnRight;
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    public TextView getCenterTextView() {
        return tvCenter;
    }

    /**
     * Only four actions ever reach the listener here, each with a null extra. ACTION_LEFT_TEXT and
     * the ACTION_SEARCH* codes never fire in this stub, whereas the real bar sends them from its
     * left text and search parts.
     */
    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (v == btnLeft) {
            listener.onClicked(v, ACTION_LEFT_BUTTON, null);
        } else if (v == btnRight) {
            listener.onClicked(v, ACTION_RIGHT_BUTTON, null);
        } else if (v == tvRight) {
            listener.onClicked(v, ACTION_RIGHT_TEXT, null);
        } else if (v == tvCenter) {
            listener.onClicked(v, ACTION_CENTER_TEXT, null);
        }
    }

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }
}
