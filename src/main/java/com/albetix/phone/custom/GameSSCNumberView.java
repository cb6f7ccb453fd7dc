/*
 * Shows five vertical reels of digit images, each a RecyclerView holding the digits 0–9 repeated,
 * and spins them to land on given digits. onStartLoop starts endless upward spinning: one
 * AnimatorSet drives scrollBy on all five reels, while scroll listeners wrap each reel back to its
 * last item when it reaches the top. setResultDatas then ends the spin. The first time, it jumps
 * straight to each digit. Otherwise it cancels the animation and smooth-scrolls, and once each
 * reel settles, a delayed handler message snaps it to the digit in the last copy. The isFirst flag
 * is shared by both calls, picks the path, and is cleared by either.
 */
package com.albetix.phone.custom;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;

import java.util.ArrayList;
import java.util.List;

public class GameSSCNumberView extends RelativeLayout {
    private static int MAXCOUNT_EX = 2; //每个RecyclerView中复制几倍的数据（以便于解决RecyclerView中数据不够时不能正常滚动的问题）
    private static int MAXCOUNT_NUMBER = 10; //每个RecyclerView中有哪些数字
    RecyclerView recyclerView1;
    RecyclerView recyclerView2;
    RecyclerView recyclerView3;
    RecyclerView recyclerView4;
    RecyclerView recyclerView5;
    BaseQuickAdapter adapter1;
    BaseQuickAdapter adapter2;
    BaseQuickAdapter adapter3;
    BaseQuickAdapter adapter4;
    BaseQuickAdapter adapter5;
    /**
     * Digit strings set by setResultDatas, one per reel in order (index 0 is reel 1); the handler
     * reads them later, so they must still hold five parseable entries when messages arrive.
     */
    private List<String> resultDatas;

    /**
     * Last scroll state seen by reel 1's settle listener, compared with the new state to detect a
     * change from moving to idle; the other four fields do the same for their reels.
     */
    private int recyclerView1State = 0;
    private int recyclerView2State = 0;
    private int recyclerView3State = 0;
    private int recyclerView4State = 0;
    private int recyclerView5State = 0;

    /**
     * True makes the next setResultDatas jump without animation and the next onStartLoop start
     * each reel from its last item.
     */
    public void setFirst(boolean first) {
        this.isFirst = first;
    }

    public GameSSCNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the layout becomes this view's children and the returned view
        // can look up the five reels.
        View view = LayoutInflater.from(context).inflate(R.layout.view_gamesscnumber, this, true);
        recyclerView1 = view.findViewById(R.id.recyclerView1);
        recyclerView2 = view.findViewById(R.id.recyclerView2);
        recyclerView3 = view.findViewById(R.id.recyclerView3);
        recyclerView4 = view.findViewById(R.id.recyclerView4);
        recyclerView5 = view.findViewById(R.id.recyclerView5);
        recyclerView1.setLayoutManager(new AdjustLinearLayoutManager(context, 45));
        recyclerView2.setLayoutManager(new AdjustLinearLayoutManager(context, 85));
        recyclerView3.setLayoutManager(new AdjustLinearLayoutManager(context, 115));
        recyclerView4.setLayoutManager(new AdjustLinearLayoutManager(context, 135));
        recyclerView5.setLayoutManager(new AdjustLinearLayoutManager(context, 155));

        // Each reel gets its own adapter instance, but all five render items through onConvert.
        adapter1 = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_gamesscnumberview) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                onConvert(helper, item);
            }
        };
        recyclerView1.setAdapter(adapter1);
        adapter2 = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_gamesscnumberview) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                onConvert(helper, item);
            }
        };
        recyclerView2.setAdapter(adapter2);
        adapter3 = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_gamesscnumberview) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                onConvert(helper, item);
            }
        };
        recyclerView3.setAdapter(adapter3);
        adapter4 = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_gamesscnumberview) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                onConvert(helper, item);
            }
        };
        recyclerView4.setAdapter(adapter4);
        adapter5 = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_gamesscnumberview) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                onConvert(helper, item);
            }
        };
        recyclerView5.setAdapter(adapter5);

        // Fill every adapter now so the reels have items before any scroll call is made.
        setNewDatas();
    }


    /**
     * Maps a digit to its image; any value other than 1–9, including 0, keeps the zero image.
     */
    private void onConvert(BaseViewHolder helper, Integer item) {
        int resId = R.mipmap.ic_gamessc_number0;
        switch (item) {
            case 1:
                resId = R.mipmap.ic_gamessc_number1;
                break;
            case 2:
                resId = R.mipmap.ic_gamessc_number2;
                break;
            case 3:
                resId = R.mipmap.ic_gamessc_number3;
                break;
            case 4:
                resId = R.mipmap.ic_gamessc_number4;
                break;
            case 5:
                resId = R.mipmap.ic_gamessc_number5;
                break;
            case 6:
                resId = R.mipmap.ic_gamessc_number6;
                break;
            case 7:
                resId = R.mipmap.ic_gamessc_number7;
                break;
            case 8:
                resId = R.mipmap.ic_gamessc_number8;
                break;
            case 9:
                resId = R.mipmap.ic_gamessc_number9;
                break;
        }
        helper.setImageResource(R.id.ivNumber, resId);
    }

    /**
     * Builds 0..9 MAXCOUNT_EX times, giving 20 items at positions 0–19, so digit d sits at both d
     * and 10 + d.
     */
    private void setNewDatas() {
        ArrayList<Integer> datas = new ArrayList<>();
        for (int i = 1; i <= MAXCOUNT_EX; i++) {
            for (int j = 0; j < MAXCOUNT_NUMBER; j++) {
                datas.add(j);
            }
        }
        // Each adapter receives its own cloned list, so no two reels share one backing list.
        adapter1.setNewData((List) datas.clone());
        adapter2.setNewData((List) datas.clone());
        adapter3.setNewData((List) datas.clone());
        adapter4.setNewData((List) datas.clone());
        adapter5.setNewData((List) datas.clone());
    }

    /**
     * Stops the reels on the given digits. datas needs at least five entries that parse as ints;
     * values 0–9 keep every target position inside the 20 items.
     */
    public void setResultDatas(List<String> datas) {
        resultDatas = datas;
        // Drops the wrap-around listeners from onStartLoop, so reels no longer jump back to their
        // end, and drops any settle listeners left from an earlier call.
        recyclerView1.clearOnScrollListeners();
        recyclerView2.clearOnScrollListeners();
        recyclerView3.clearOnScrollListeners();
        recyclerView4.clearOnScrollListeners();
        recyclerView5.clearOnScrollListeners();

        recyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so this fires only when a smooth
                // scroll or fling has just ended. The listener removes itself so it fires once,
                // then asks the handler to snap reel 1 after 500 ms.
                if (newState == 0 && recyclerView1State != 0) {
                    recyclerView1.removeOnScrollListener(this);
                    handler.sendEmptyMessageDelayed(1, 500);
                }
                // Stored after the check, so the next callback compares against this state.
                recyclerView1State = newState;
            }
        });
        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0 && recyclerView2State != 0) {
                    recyclerView2.removeOnScrollListener(this);
                    handler.sendEmptyMessageDelayed(2, 500);
                }
                recyclerView2State = newState;
            }
        });
        recyclerView3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0 && recyclerView3State != 0) {
                    recyclerView3.removeOnScrollListener(this);
                    handler.sendEmptyMessageDelayed(3, 500);
                }
                recyclerView3State = newState;
            }
        });
        recyclerView4.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0 && recyclerView4State != 0) {
                    recyclerView4.removeOnScrollListener(this);
                    handler.sendEmptyMessageDelayed(4, 500);
                }
                recyclerView4State = newState;
            }
        });
        recyclerView5.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 0 && recyclerView5State != 0) {
                    recyclerView5.removeOnScrollListener(this);
                    handler.sendEmptyMessageDelayed(5, 500);
                }
                recyclerView5State = newState;
            }
        });
        // Works out to (2 - 1) * 10 = 10, the start of the last copy. For example, digit 7 lands
        // at position 17.
        int basePos = (MAXCOUNT_EX - 1) * MAXCOUNT_NUMBER;
        int number1 = Integer.parseInt(datas.get(0));
        // The first time there is no spin to stop, so the reel jumps directly to its final
        // position.
        if (isFirst) {
            recyclerView1.scrollToPosition(basePos + number1);
        } else {
            // Stops the spin so animator scrollBy calls don't fight the smooth scroll. All five
            // animators stop on the first cancel; later reels cancel the same set again.
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            // Scrolls to the digit in the first copy. When the settle listener sees idle, the
            // handler jumps to basePos + number, so the reel rests on the same digit in the last
            // copy.
            recyclerView1.smoothScrollToPosition(number1);

        }
        int number2 = Integer.parseInt(datas.get(1));
        if (isFirst) {
            recyclerView2.scrollToPosition(basePos + number2);
        } else {
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            recyclerView2.smoothScrollToPosition(number2);

        }
        int number3 = Integer.parseInt(datas.get(2));
        if (isFirst) {
            recyclerView3.scrollToPosition(basePos + number3);
        } else {
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            recyclerView3.smoothScrollToPosition(number3);

        }
        int number4 = Integer.parseInt(datas.get(3));
        if (isFirst) {
            recyclerView4.scrollToPosition(basePos + number4);
        } else {
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            recyclerView4.smoothScrollToPosition(number4);

        }
        int number5 = Integer.parseInt(datas.get(4));
        if (isFirst) {
            recyclerView5.scrollToPosition(basePos + number5);
        } else {
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            recyclerView5.smoothScrollToPosition(number5);

        }
        // Cleared so later calls take the animated path.
        isFirst = false;
    }

    /**
     * Starts endless spinning of all five reels until setResultDatas cancels it. Each call adds
     * another wrap listener per reel; those are only removed by setResultDatas.
     */
    public void onStartLoop() {
        if (isFirst) {
            // Starting on item 19 gives each reel the whole list of room to scroll upward before
            // it first wraps.
            recyclerView1.scrollToPosition(adapter1.getItemCount() - 1);
            recyclerView2.scrollToPosition(adapter2.getItemCount() - 1);
            recyclerView3.scrollToPosition(adapter3.getItemCount() - 1);
            recyclerView4.scrollToPosition(adapter4.getItemCount() - 1);
            recyclerView5.scrollToPosition(adapter5.getItemCount() - 1);
        }
        // Cleared so a later setResultDatas uses the animated path.
        isFirst = false;
        recyclerView1.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false once the reel reaches the top. Jumping back to
                // the last item makes the upward scroll loop without end.
                if (!recyclerView.canScrollVertically(-1)) {
                    recyclerView.scrollToPosition(adapter1.getItemCount() - 1);
                }
            }
        });
        // Animates from 0 to 200 in 500 ms, repeating forever with linear timing. Each update
        // scrolls up by the current value itself, not by the change, so the step per frame ramps
        // from 0 to 200 px and restarts every cycle.
        animator1 = ValueAnimator.ofInt(200);
        animator1.setDuration(500);
        animator1.setRepeatCount(ValueAnimator.INFINITE);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // A negative dy scrolls toward earlier items, which is why the wrap listener above
                // watches the top edge.
                recyclerView1.scrollBy(0, -(int) valueAnimator.getAnimatedValue());
            }
        });
        recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {
                    recyclerView.scrollToPosition(adapter2.getItemCount() - 1);
                }
            }
        });
        animator2 = ValueAnimator.ofInt(200);
        animator2.setDuration(500);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                recyclerView2.scrollBy(0, -(int) valueAnimator.getAnimatedValue());
            }
        });
        recyclerView3.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {
                    recyclerView.scrollToPosition(adapter3.getItemCount() - 1);
                }
            }
        });
        animator3 = ValueAnimator.ofInt(200);
        animator3.setDuration(500);
        animator3.setRepeatCount(ValueAnimator.INFINITE);
        animator3.setInterpolator(new LinearInterpolator());
        animator3.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                recyclerView3.scrollBy(0, -(int) valueAnimator.getAnimatedValue());
            }
        });
        recyclerView4.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {
                    recyclerView.scrollToPosition(adapter4.getItemCount() - 1);
                }
            }
        });
        animator4 = ValueAnimator.ofInt(200);
        animator4.setDuration(500);
        animator4.setRepeatCount(ValueAnimator.INFINITE);
        animator4.setInterpolator(new LinearInterpolator());
        animator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                recyclerView4.scrollBy(0, -(int) valueAnimator.getAnimatedValue());
            }
        });
        recyclerView5.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(-1)) {
                    recyclerView.scrollToPosition(adapter5.getItemCount() - 1);
                }
            }
        });
        animator5 = ValueAnimator.ofInt(200);
        animator5.setDuration(500);
        animator5.setRepeatCount(ValueAnimator.INFINITE);
        animator5.setInterpolator(new LinearInterpolator());
        animator5.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                recyclerView5.scrollBy(0, -(int) valueAnimator.getAnimatedValue());
            }
        });

        // Any set from an earlier call is stopped first, so only the new animators keep scrolling.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        // All five reels spin in step under one set, so a single cancel stops them all.
        animatorSet.playTogether(animator1, animator2, animator3, animator4, animator5);
        animatorSet.start();
    }

    AnimatorSet animatorSet;

    ValueAnimator animator1;
    ValueAnimator animator2;
    ValueAnimator animator3;
    ValueAnimator animator4;
    ValueAnimator animator5;

    /**
     * Claims every touch, so the child reels can't be dragged or tapped and this layout's own
     * onTouchEvent receives the events.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Created without a Looper, so it is bound to the thread that builds the view. msg.what 1–5
     * picks the reel, and resultDatas is read when the message is handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Same 10 as in setResultDatas, so each reel stops in the last copy of the digits.
            int basePos = (MAXCOUNT_EX - 1) * MAXCOUNT_NUMBER;
            int number;
            switch (msg.what) {
                case 1:
                    number = Integer.parseInt(resultDatas.get(0));
                    recyclerView1.scrollToPosition(basePos + number);
                    break;
                case 2:
                    number = Integer.parseInt(resultDatas.get(1));
                    recyclerView2.scrollToPosition(basePos + number);
                    break;
                case 3:
                    number = Integer.parseInt(resultDatas.get(2));
                    recyclerView3.scrollToPosition(basePos + number);
                    break;
                case 4:
                    number = Integer.parseInt(resultDatas.get(3));
                    recyclerView4.scrollToPosition(basePos + number);
                    break;
                case 5:
                    number = Integer.parseInt(resultDatas.get(4));
                    recyclerView5.scrollToPosition(basePos + number);
                    break;
                // Codes other than 1–5 are ignored.
                default:
                    break;
            }
        }
    };
    /**
     * Starts true, so the first setResultDatas or onStartLoop takes the direct-jump path.
     */
    private boolean isFirst = true;
}
