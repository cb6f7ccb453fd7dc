/*
 * Shows a ten-slot lucky draw wheel in a centred dialog 320dp wide, built from a LuckyDrawBean
 * that the caller sets before showing. After the views are bound, loadBitmaps fills the slot
 * names, counts and icons from the bean's reward list. Once every icon load has reported back, it
 * posts message 100, and initWheel then configures the wheel, the remaining-times and pool texts
 * and the process tip. Pressing the wheel's start sends the draw request. The reply updates the
 * texts, stores the won reward id in luckyId and spins the wheel to that slot, and when the spin
 * ends the matching prize opens in a tips dialog.
 */
package com.albetix.phone.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.R;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.bean.LuckyBean;
import com.albetix.phone.bean.LuckyDrawBean;
import com.albetix.phone.bean.PrizeBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;
import com.albetix.phone.views.wheel.listener.RotateListener;
import com.albetix.phone.views.wheel.view.WheelSurfView;

import java.util.Arrays;
import java.util.List;

public class LuckyDrawDialogFragment extends AbsDialogFragment implements View.OnClickListener {

     private WheelSurfView wheelSurfView2;
    private TextView tv_amount;
    private TextView tv_num;
    private TextView tv_records;
    private TextView tv_rules;
    private String liveuid;
    private String avatar;
    /**
     * Supplies the rewards, rule, pool, remaining times and process tip; when it is null no wheel
     * is built and the rules button does nothing.
     */
    private LuckyDrawBean luckyDrawBean;
    /**
     * Id of the reward won by the latest draw, set in showData before the spin starts so that
     * rotateEnd can look the prize up.
     */
    private String luckyId;
    private LinearLayout mbackView;
    /**
     * Stub that holds the web view for the process tip; it is inflated at most once, in initWheel.
     */
    private ViewStub textView1110;
    private TextView textView12;

    public void setLiveuid(String liveuid) {
        this.liveuid = liveuid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public void setLuckyDrawBean(LuckyDrawBean luckyDrawBean) {
        this.luckyDrawBean = luckyDrawBean;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lucky_draw;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        // 320dp converted to pixels for the device density; the height follows the content.
        params.width = DpUtil.dp2px(320);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.iv_close).setOnClickListener(this);
        wheelSurfView2 = (WheelSurfView) mRootView.findViewById(R.id.wheelSurfView2);
        tv_amount = mRootView.findViewById(R.id.tv_amount);
        tv_num = mRootView.findViewById(R.id.tv_num);
        tv_records = mRootView.findViewById(R.id.tv_records);
        tv_rules = mRootView.findViewById(R.id.tv_rule);
        textView1110 = mRootView.findViewById(R.id.textView1110);
        textView12 = mRootView.findViewById(R.id.textView12);
        mbackView = mRootView.findViewById(R.id.backView);
        tv_records.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LuckyRecordsDialogFragment fragment= new LuckyRecordsDialogFragment();
                if (mContext!=null){
                    // The cast needs mContext to be a LiveAudienceActivity; any other host fails
                    // here.
                    fragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(),"LuckyRecordsDialogFragment");
                }
            }
        });
        mbackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules dialog opens only when the bean exists and its rule text is non-empty.
                if (luckyDrawBean != null) {
                    LuckyRulesDialogFragment fragment = new LuckyRulesDialogFragment();
                    String rule = luckyDrawBean.getRule();
                    fragment.setData(rule);
                    if (!TextUtils.isEmpty(rule) && mContext != null) {
                        fragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "LuckyRulesDialogFragment");
                    }
                }
            }
        });
        // Must come after the view lookups above, because the wheel built later writes into
        // tv_num, tv_amount and the tip views.
        loadBitmaps();
    }

    /**
     * Scans the bean's rewards for the given id. Returns null when the bean or its list is missing
     * or when no id matches; if ids repeat, the last match wins.
     */
    private PrizeBean getIndex(String id) {
        PrizeBean prizeBean=null;
        if (luckyDrawBean!=null){
            List<PrizeBean> reward=luckyDrawBean.getReward();
            if (reward!=null&&reward.size()!=0){
                for (int i = 0; i < reward.size(); i++) {
                    if (TextUtils.equals(id,reward.get(i).getId())){
                       prizeBean=reward.get(i);
                    }
                }
            }

        }
      return prizeBean;
    }

    /**
     * Icons are kept in reward order, whatever order their loads finish in.
     */
    private final Bitmap[] mSlotBitmaps = new Bitmap[10];
    /**
     * Counts finished icon loads, failed ones included, so the wheel is built once the count
     * reaches the reward count.
     */
    private int mLoadedCount;
    private void loadBitmaps() {
        if (luckyDrawBean == null) {
            return;
        }
        final List<PrizeBean> reward = luckyDrawBean.getReward();

        if (reward != null && reward.size() != 0) {

            for (int i = 0; i < reward.size(); i++) {
                PrizeBean prizeBean = reward.get(i);

                // Slot i takes reward i's name and count, the same index used for its icon. A
                // reward of type nothing shows an empty count.
                des[i] = prizeBean.getItem_name();
                if (TextUtils.equals("nothing",prizeBean.getItem_type())){
                    nums[i] = "";
                }else {
                    nums[i] = prizeBean.getItem_num();
                }
                // Final copy of i so that each callback writes into its own slot.
                final int index = i;
                ImgLoader.displayBitmap(prizeBean.getItem_icon(), new ImgLoader.BitmapCallback() {
                    @Override
                    public void callback(Bitmap bitmap) {
                        if (bitmap != null) {
                            mSlotBitmaps[index] = bitmap;
                        }
                        // The wheel is built once every reward's icon load has finished; a null
                        // bitmap or a failed load leaves its slot without an icon.
                        if (++mLoadedCount == reward.size()) {
                            // The wheel is built through the handler rather than directly inside
                            // the image callback.
                            handler.sendEmptyMessage(100);
                        }
                    }

                    @Override
                    public void displayFail(String imageUrl) {
                        // A failed load goes through the same path as a null bitmap, so it still
                        // counts toward the total.
                        callback(null);
                    }
                });
            }


        }


    }

    /**
     * Bound to the looper of the thread that constructs the fragment. Message 100 is the only one
     * it acts on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                initWheel();
            }
        }
    };

    /**
     * Slot texts filled by loadBitmaps and passed unchanged to the wheel builder.
     */
    private String[] des = new String[10];
    private String[] nums = new String[10];

    /**
     * Runs for each message 100. loadBitmaps posts that message only after finding the bean
     * non-null, so the process-tip code below uses the bean without checking it again.
     */
    private void initWheel() {
        // Ten segment colours, one for each slot, matching setmTypeNum(10).
        Integer[] mColors = new Integer[]{Color.parseColor("#fef9f7"), Color.parseColor("#fbc6a9"),
                Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9"),
                Color.parseColor("#ffdecc"), Color.parseColor("#fbc6a9"),
                Color.parseColor("#ffdecc"), Color.parseColor("#ffdecc"),
                Color.parseColor("#ffdecc"), Color.parseColor("#ffdecc")
        };
        if (luckyDrawBean != null){
            // Label string followed by the remaining draw count from the bean.
            String num=WordUtil.getString(R.string.RotationVC_remaining_lottery_times)+luckyDrawBean.getLeft_times();
            tv_num.setText(num);
        }
        if (luckyDrawBean!=null&&!TextUtils.isEmpty(luckyDrawBean.getPool())){
            tv_amount.setText(luckyDrawBean.getPool());
        }
        // On API 21, 22 and 23 the process tip is rendered as HTML in textView12; any other
        // version inflates the stub into a web view. A ViewStub can be inflated only once, so this
        // branch must not run twice.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1||Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            textView12.setText(Html.fromHtml(luckyDrawBean.getProcess_tip()));
        } else {
            WebView tv_contentWeb = textView1110.inflate().findViewById(R.id.webView);

            tv_contentWeb.setBackgroundColor(Color.TRANSPARENT);

            // Renders the HTML text at 60 percent of normal size.
            tv_contentWeb.getSettings().setTextZoom(60);
            tv_contentWeb.getSettings().setDefaultTextEncodingName("UTF-8");
            tv_contentWeb.loadDataWithBaseURL(null, luckyDrawBean.getProcess_tip(), "text/html","UTF-8",null);
            // Returning true consumes long presses, so the web view's own long-press handling does
            // not start.
            tv_contentWeb.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {

                    return true;

                }

            });
        }
        // Passes all ten slots in reward order through WheelSurfView.rotateBitmaps, including null
        // entries for slots without an icon.
        List<Bitmap> rotateBitmaps = WheelSurfView.rotateBitmaps(Arrays.asList(mSlotBitmaps));
        WheelSurfView.Builder builder = new WheelSurfView.Builder()
                .setmColors(mColors)
                .setmNums(nums)
                .setmDeses(des)
                .setmIcons(rotateBitmaps)
                .setmMainImgRes(R.mipmap.bg_cirlce_pannel)
                .setmType(1)
                .setmTypeNum(10)
                .build();
        wheelSurfView2.setConfig(builder);
        wheelSurfView2.setRotateListener(new RotateListener() {

            @Override
            public void rotating(ValueAnimator valueAnimator) {

            }

            @Override
            public void rotateBefore(ImageView goImg) {
                // The start press only sends the draw request; the spin itself starts in showData
                // once the server replies.
                startLuckydraw();
            }

            @Override
            public void rotateEnd(int position, String des) {
               // Finds the prize by the id from the draw reply, not by the position the wheel
               // reports. No dialog appears if that id is not in the reward list.
               PrizeBean prizeBean= getIndex(luckyId);
                if (prizeBean!=null){
                    LuckyTipsDialogFragment fragment=new LuckyTipsDialogFragment();
                    fragment.setLuckyBean(prizeBean);
                    if (mContext!=null){
                        fragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(),"LuckyTipsDialogFragment");
                    }
                }
            }


        });
    }
    /**
     * 开始幸运大转盘
     */
    private void startLuckydraw() {
        HttpUtil.doLuckyDraw(new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                // A loading dialog is shown while the draw request runs.
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only info[0] is parsed. An empty reply shows the server message, if there is
                // one, and leaves the wheel still.
                if (info != null && info.length > 0) {
                    LuckyBean luckyBean = JSON.parseObject(info[0], LuckyBean.class);
                    showData(luckyBean);

                } else {
                    if (!TextUtils.isEmpty(msg)) {
                        ToastUtils.show(msg);
                    }
                }
            }
            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    /**
     * Expects the reply's reward and the bean's reward list to be non-null.
     */
    private void showData(LuckyBean luckyBean) {
        if (luckyBean != null) {
            luckyId = luckyBean.getReward().getId();
            tv_amount.setText(luckyBean.getLuckydraw_money_pool());
            String num=WordUtil.getString(R.string.RotationVC_remaining_lottery_times)+luckyBean.getLeft_times();
            tv_num.setText(num);
            // index stays 0 when the won id is not found; if ids repeat, the last match wins.
            int index=0;
            String luckyID=luckyBean.getReward().getId();
            List<PrizeBean> rewards=luckyDrawBean.getReward();
            for (int i = 0; i < rewards.size(); i++) {
                if (TextUtils.equals(luckyID,rewards.get(i).getId())){
                    index=i;
                }
            }
            // Spins to 11 minus the reward's position: position 0 gives 11, position 3 gives 8 and
            // position 9 gives 2.
            wheelSurfView2.startRotate(11-index);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_close) {
            dismiss();
        }
    }

}
