/*
 * Shows the result of a prize draw in a full-screen, cancelable dialog. The caller sets a
 * PrizeBean through setLuckyBean before the activity is created, because onActivityCreated reads
 * it once. initView binds the views and click handlers, showData picks the losing or winning
 * layout from the bean, and startAnimator sets up the enter animation to run when the dialog
 * shows. Every close path in the class goes through dismissDialog, which plays the exit animation
 * and calls dismiss only when that animation ends.
 */
package com.albetix.phone.dialog;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.albetix.phone.R;
import com.albetix.phone.bean.PrizeBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.utils.WordUtil;

public class LuckyTipsDialogFragment extends AbsDialogFragment implements View.OnClickListener {
    private RelativeLayout rlTop,rlMain;
    private ImageView ivClose;
    private ImageView ivBg;
    private LinearLayout llTop;
    private ImageView ivLogo,ivOption;
    private TextView tvTips;
    private PrizeBean luckyBean;

    /**
     * Must be called before onActivityCreated, since a later call does not redraw the views; a
     * null bean leaves every view as the layout defines it.
     */
    public void setLuckyBean(PrizeBean luckyBean) {
        this.luckyBean = luckyBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lucky_tips;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        // Plain assignment replaces any flags the window already had with this single one, which
        // lets the window lay out past the screen decorations.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: showData and the animators use the views that initView looks up.
        initView();
        showData();
        startAnimator();
    }

    private void initView(){
        rlMain = mRootView.findViewById(R.id.rl_main);
        rlTop = mRootView.findViewById(R.id.rl_top);
        llTop = mRootView.findViewById(R.id.ll_top);
        ivBg = mRootView.findViewById(R.id.iv_bg);
        ivLogo = mRootView.findViewById(R.id.iv_logo);
        ivOption = mRootView.findViewById(R.id.iv_option);
        tvTips = mRootView.findViewById(R.id.tv_tips);
        ivBg = mRootView.findViewById(R.id.iv_bg);
        ivClose = mRootView.findViewById(R.id.iv_close);

        ivClose.setOnClickListener(this);
        ivOption.setOnClickListener(this);
    }

    private void showData(){
        // With a null bean neither branch runs, so visibility and images stay at their layout
        // defaults.
        if(luckyBean != null){
            String type = luckyBean.getItem_type();
            // Only the exact type "nothing" counts as a loss; null, empty or any other type falls
            // to the winning branch, so a type of "" shows the prize layout.
            if(!TextUtils.isEmpty(type) && TextUtils.equals("nothing",type)){
                //没抽中
                llTop.setVisibility(View.GONE);
                ivClose.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.mipmap.bg_unlucky);
                // In the losing layout the background image itself also closes the dialog, in
                // addition to ivClose.
                ivBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });
            }else{
                //中奖
                ivClose.setVisibility(View.GONE);
                llTop.setVisibility(View.VISIBLE);
                // The localized prefix is joined directly to the item name, with no separator
                // added here.
                String name = WordUtil.getString(R.string.RotationResultVC_ResultContent) + this.luckyBean.getItem_name();
                tvTips.setText(name);

                ImgLoader.display(luckyBean.getItem_icon(),ivLogo);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.iv_close || id == R.id.iv_option){
            dismissDialog();
        }
    }


    private void startAnimator(){
        // The animations wait for the show callback, so they run when the dialog actually appears
        // and not while it is still being built.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Animation popEnter = AnimationUtils.loadAnimation(mContext, R.anim.pop_enter);
                popEnter.setInterpolator(new AccelerateInterpolator());
                rlTop.startAnimation(popEnter);

                // Fades rlMain from transparent to 0.6 alpha over 250 ms, the same span that
                // dismissDialog reverses.
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 0.6f)
                        .setDuration(250L);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        rlMain.setAlpha((Float) animation.getAnimatedValue());
                    }
                });

                valueAnimator.start();
            }
        });

    }

    private void dismissDialog(){
        // Fades rlMain from 0.6 back to 0 alongside pop_exit; the two animations are not linked,
        // and only the end of pop_exit triggers dismiss.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.6f, 0f)
                .setDuration(250L);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rlMain.setAlpha((Float) animation.getAnimatedValue());
            }
        });

        valueAnimator.start();

        Animation popExit = AnimationUtils.loadAnimation(mContext, R.anim.pop_exit);
        popExit.setInterpolator(new AccelerateInterpolator());
        popExit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // pop_exit runs on rlTop, the same view that received pop_enter when the dialog was shown.
        rlTop.startAnimation(popExit);
    }
}
