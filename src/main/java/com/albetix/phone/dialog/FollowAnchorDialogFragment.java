/*
 * Full-screen prompt in the live room that offers follow-and-exit, exit, or close over a dimmed
 * backdrop. When shown, the content panel plays pop_enter while the backdrop fades in. The close
 * icon runs the reverse and dismisses only when the exit animation ends. Exit and follow-and-exit
 * are passed to the hosting LiveAudienceActivity, so the dialog must be shown from that activity.
 */
package com.albetix.phone.dialog;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.glide.ImgLoader;

public class FollowAnchorDialogFragment extends AbsDialogFragment
        implements View.OnClickListener {
    private ImageView ivClose;
    private TextView mFollowExit, mexit;
    /**
     * Public, and it must be assigned before the views are built, since initView loads it into the
     * avatar only once.
     */
    public String avatarStr;
    private RoundedImageView mAvatar;
    private RelativeLayout rlContent, rlMain;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_follow_anchor;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog3;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Assignment replaces any flags already on the window rather than adding this one.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.CENTER;
        fullScreen(window);
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        rlContent = mRootView.findViewById(R.id.rl_content);
        rlMain = mRootView.findViewById(R.id.rl_main);
        mAvatar = (RoundedImageView) mRootView.findViewById(R.id.avatar);
        ImgLoader.displayAvatar(avatarStr, mAvatar);
        ivClose = mRootView.findViewById(R.id.iv_close);
        mFollowExit = mRootView.findViewById(R.id.FollowExit);
        mexit = mRootView.findViewById(R.id.exit);
        ivClose.setOnClickListener(this);
        mFollowExit.setOnClickListener(this);
        mexit.setOnClickListener(this);
        // Registers an OnShowListener, so this must run before the dialog is shown. getDialog
        // already returns the dialog at this point in onActivityCreated.
        startAnimator();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            // Only the close icon animates out. The other two buttons call the activity without
            // dismissing the dialog here.
            dismissDialog();
        } else if (v.getId() == R.id.exit) {
            ((LiveAudienceActivity) mContext).exitLiveRoom(false);
        } else if (v.getId() == R.id.FollowExit) {
            ((LiveAudienceActivity) mContext).followAndExit();
        }
    }

    private void startAnimator() {
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_enter);
                animation.setInterpolator(new AccelerateInterpolator());
                rlContent.startAnimation(animation);
                // Fades rlMain from fully transparent to 0.6 alpha over 250 ms while rlContent
                // plays pop_enter.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 0.6f).setDuration(250);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        rlMain.setAlpha((float) animation.getAnimatedValue());
                    }
                });
                valueAnimator.start();
            }
        });
    }

    private void dismissDialog() {
        // The fade-out and pop_exit start together. Dismissal waits on the end of pop_exit, not on
        // the fade.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.6f, 0).setDuration(250);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rlMain.setAlpha((float) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_exit);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissing from onAnimationEnd lets the exit animation finish on screen before
                // the window goes away.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rlContent.startAnimation(animation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
