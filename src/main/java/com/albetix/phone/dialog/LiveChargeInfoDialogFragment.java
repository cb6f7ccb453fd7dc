/*
 * Shows a full-screen, cancelable recharge dialog with one tab per ChargeInfo from AppConfig, a
 * pager over those entries, and tip texts for the current page. initView looks up the views,
 * queues the entry animation for when the dialog shows, and builds the tabs. Each tab's view id is
 * 1000 plus its index, which is how a tap maps back to a pager page. Scrolling the pager restyles
 * the tabs, and selecting a page refreshes the two tip texts. The close icon fades and pops the
 * content out before dismissing, while the charge icon opens ChargeActivity without closing the
 * dialog.
 */
package com.albetix.phone.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.adapter.LiveChargePagerAdapter;
import com.albetix.phone.bean.ChargeInfo;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.views.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class LiveChargeInfoDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private LinearLayout ll_barhot;
    private LinearLayout ll_bar;
    private NoScrollViewPager viewPager;

    /**
     * Holds the tab TextViews in list order, so index i is the tab for page i, and freshItem
     * restyles through it. It is cleared and set to null in onDestroy.
     */
    private List<TextView> mList = new ArrayList<>();
    private LiveChargePagerAdapter chargePagerAdapter;
    private LayoutInflater mInflater;
    private Resources resource;
    /**
     * Charge entries read from AppConfig in initBar; the same list feeds the tabs, the pager and
     * the tip texts.
     */
    private List<ChargeInfo> list;
    private RelativeLayout rlContent;
    private RelativeLayout rlMain;
    private TextView tv_zanshi;
    private TextView tv_tips;
    private ImageView iv_go_charge;
    private ImageView ivClose;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recharge_bag;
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
        fullScreen(window);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        // Assigning flags replaces the whole field with FLAG_LAYOUT_NO_LIMITS instead of adding it
        // to the existing bits, so the window may extend past the screen decorations.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * Builds the Dialog from a layout inflated here and sets mContext and mRootView, which
     * initView uses later. fullScreen runs here and again inside setWindowAttributes.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        AppConfig.getInstance().switchLanguage(mContext);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        Window window = dialog.getWindow();
        fullScreen(window);
        setWindowAttributes(window);
        return dialog;
    }

    /**
     * startAnimator calls getDialog(), which exists at this point because onCreateDialog has
     * already run.
     */
    private void initView() {
        mInflater = LayoutInflater.from(mContext);
        ll_barhot = mRootView.findViewById(R.id.ll_barhot);
        ll_bar = mRootView.findViewById(R.id.ll_bar);
        viewPager = mRootView.findViewById(R.id.viewpager);
        tv_zanshi = mRootView.findViewById(R.id.tv_zanshi);
        tv_tips = mRootView.findViewById(R.id.tv_tips);
        ivClose = mRootView.findViewById(R.id.iv_close);
        iv_go_charge = mRootView.findViewById(R.id.iv_go_charge);
        rlContent = mRootView.findViewById(R.id.rl_content);
        rlMain = mRootView.findViewById(R.id.rl_main);
        ivClose.setOnClickListener(this);
        iv_go_charge.setOnClickListener(this);
        startAnimator();
        initBar();
    }

    /**
     * Clears mList first, then returns with no tabs and no pager adapter if AppConfig has no
     * entries. For each entry it inflates a badge view into ll_barhot and adds a title tab to
     * ll_bar. The badge image is loaded through ImgLoader only when the entry's label is
     * non-empty. Both rows use weight 1 and zero width, so each row splits its width equally and
     * badge i sits above tab i.
     */
    private void initBar() {
        resource = mContext.getResources();
        list = AppConfig.getInstance().getLiveChargeInfos();
        mList.clear();
        if (list == null || list.size() == 0) return;

        for (int i = 0; i < list.size(); i++) {
            ChargeInfo chargeInfo = list.get(i);
            View view = mInflater.inflate(R.layout.item_charge_hot_view, null);
            ImageView ivHot = view.findViewById(R.id.iv_hot);
            if (!TextUtils.isEmpty(chargeInfo.getLabel())) {
                ivHot.setVisibility(View.VISIBLE);
                ImgLoader.displayBitmap(chargeInfo.getLabel(), new ImgLoader.BitmapCallback() {
                    @Override
                    public void callback(Bitmap bitmap) {
                        ivHot.setImageBitmap(bitmap);
                    }

                    @Override
                    public void displayFail(String msg) {

                    }
                });
            }
            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setText(chargeInfo.getTitle());
            textView.setTextColor(resource.getColor(R.color.colorE4976C));
            // The id encodes the index: tab 2 gets id 1002, and a click on it sets page 1002 -
            // 1000 = 2.
            textView.setId(1000 + i);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    viewPager.setCurrentItem(id-1000);
                }
            });
            // Only the first tab starts with the checked background. Every tab starts with the
            // accent text colour, so the first tab's white text appears only once freshItem runs.
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.bg_bag_bar_checked);
            } else {
                textView.setBackground(null);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            params.gravity = Gravity.CENTER;
            ll_barhot.addView(view, params);
            ll_bar.addView(textView, params);
            mList.add(textView);
        }
        initViewPager(list);
    }

    /**
     * Both tip strings are parsed as HTML, so markup in tip_mid and tip_end displays as styled
     * text.
     */
    private void showData(ChargeInfo chargeInfo) {
        tv_zanshi.setText(Html.fromHtml(chargeInfo.getTip_mid()));
        tv_tips.setText(Html.fromHtml(chargeInfo.getTip_end()));
    }

    private void initViewPager(List<ChargeInfo> list) {
        chargePagerAdapter = new LiveChargePagerAdapter(mContext);
        chargePagerAdapter.refreshList(list);
        viewPager.setAdapter(chargePagerAdapter);
        // onPageScrolled fires repeatedly during a drag with the index of the leftmost visible
        // page, and the highlight follows that index. onPageSelected fires once per newly selected
        // page and updates the tips. Page 0's tips are set directly below, because the initial
        // page sends no onPageSelected.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                freshItem(position);
            }

            @Override
            public void onPageSelected(int position) {
                ChargeInfo chargeInfo = list.get(position);
                if (chargeInfo != null) {
                    showData(chargeInfo);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (list.size() > 0) {
            ChargeInfo chargeInfo = list.get(0);
            if (chargeInfo != null) {
                showData(chargeInfo);
            }
        }
    }

    /**
     * Gives the tab at position the checked background and white text, and resets every other tab
     * to no background and the accent colour. A position past the tab count leaves every tab
     * unhighlighted.
     */
    private void freshItem(int position) {
        for (int i = 0; i < mList.size(); i++) {
            if (position == i) {
                mList.get(i).setBackgroundResource(R.drawable.bg_bag_bar_checked);
                mList.get(i).setTextColor(resource.getColor(R.color.white));
            } else {
                mList.get(i).setBackground(null);
                mList.get(i).setTextColor(resource.getColor(R.color.colorE4976C));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismissDialog();
        } else if (v.getId() == R.id.iv_go_charge) {
            // The charge screen starts from the dialog's context, and the dialog stays open behind
            // it.
            Intent intent = new Intent(mContext, ChargeActivity.class);
            mContext.startActivity(intent);
        }
    }

    /**
     * Defers the entry animation to the dialog's show event, so it plays once the window is
     * visible. The backdrop alpha rises from 0 to 0.6 over 250 ms while the content pops in.
     * Setting this listener replaces any show listener the dialog already had.
     */
    private void startAnimator() {
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Animation pop_enter = AnimationUtils.loadAnimation(mContext, R.anim.pop_enter);
                pop_enter.setInterpolator(new AccelerateInterpolator());
                rlContent.startAnimation(pop_enter);

                //渐变
                ValueAnimator va = ValueAnimator.ofFloat(0, 0.6f).setDuration(250);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        rlMain.setAlpha((Float) animation.getAnimatedValue());
                    }
                });
                va.start();
            }
        });
    }

    /**
     * Fades the backdrop from 0.6 to 0 over 250 ms while the content pops out, and dismisses only
     * when the pop-out ends. No callback is notified, and back-key or outside-touch cancels skip
     * this animation.
     */
    private void dismissDialog() {
        //渐变
        ValueAnimator va = ValueAnimator.ofFloat(0.6f, 0).setDuration(250);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rlMain.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        va.start();

        Animation pop_exit = AnimationUtils.loadAnimation(mContext, R.anim.pop_exit);
        pop_exit.setInterpolator(new AccelerateInterpolator());
        pop_exit.setAnimationListener(new Animation.AnimationListener() {//添加动画监听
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
        rlContent.startAnimation(pop_exit);
    }

    /**
     * Drops the tab references when the fragment is destroyed. mList becomes null, so initBar must
     * not run again after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mList != null) {
            mList.clear();
            mList = null;
        }
    }
}
