/*
 * Draws a ten-car race over a scrolling track background and runs it in timed stages. onStartLoop
 * shows a countdown traffic light, whose timer then calls onCarLoopRun so the cars wobble in place
 * while the background scrolls. setResultDatas then stores the finishing order and calls
 * onStartCarRun, which sends each car to a final offset set by its place. When the last car
 * arrives, the finish bar slides in, the listener is told, and a 3-second timer runs onResetCars
 * and then onRestViews to return every view to its start so another race can begin.
 */
package com.albetix.phone.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.albetix.phone.R;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.ScreenDimenUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GameSCResultView extends RelativeLayout {
    private View vBgTrack0;
    private View vBgTrack1;
    private View vBalkLineStart;
    private View vEndWhite;
    /**
     * Each car has a container moved by the animations, plus a static ImageView and an animated
     * GifImageView inside it; only one of the pair is shown at a time.
     */
    private View vCar1, vCar2, vCar3, vCar4, vCar5, vCar6, vCar7, vCar8, vCar9, vCar10;
    private ImageView ivCar1, ivCar2, ivCar3, ivCar4, ivCar5, ivCar6, ivCar7, ivCar8, ivCar9, ivCar10;
    private GifImageView gifCar1, gifCar2, gifCar3, gifCar4, gifCar5, gifCar6, gifCar7, gifCar8, gifCar9, gifCar10;
    /**
     * Holds the containers in car-number order, so car number n is at index n - 1; every animation
     * looks up cars this way.
     */
    private ArrayList<View> carList;
    private OnFinishListener onFinishListener;
    //数据
    private ArrayList<String> result = new ArrayList<>();
    private LinearLayout loHLD;
    private ImageView ivHLDGreen1, ivHLDGreen2, ivHLDYellow1, ivHLDYellow2, ivHLDRed1, ivHLDRed2;
    /**
     * Set by onStartLoop and cleared only in onRestViews, so a second start request during a race
     * is ignored.
     */
    private boolean isRuning;
    /**
     * Both bar animators move vBalkLineStart; the end animator is reused by every race, which is
     * why its listeners are reset before each one.
     */
    ObjectAnimator animBalkLineStart;
    ObjectAnimator animBalkLineEnd;
    /**
     * Scrolls the two background tiles together forever; started when the looping run begins and
     * cancelled when the finish bar lands.
     */
    private AnimatorSet animBgTrack;
    // 用于循环运行的动画集合
    private AnimatorSet animatorSetLoopRun;
    /**
     * Drives the traffic light: 4 seconds long with a tick about every second, and its onFinish
     * begins the looping run.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4 * 1000, 1000) {
        // The lit colour is picked from the time left: with 2800 ms left the red lights are on,
        // with 1500 ms yellow, with 800 ms green; above 3000 ms no branch matches, so the lights
        // stay as onReSetHLDViews left them (all off).
        @Override
        public void onTick(long millisUntilFinished) {
            //绿
            if (millisUntilFinished <= 1000) {
                ivHLDGreen1.setImageResource(R.mipmap.ic_hld_greenon);
                ivHLDGreen2.setImageResource(R.mipmap.ic_hld_greenon);
                ivHLDRed1.setImageResource(R.mipmap.ic_hld_redoff);
                ivHLDRed2.setImageResource(R.mipmap.ic_hld_redoff);
                ivHLDYellow1.setImageResource(R.mipmap.ic_hld_yellowoff);
                ivHLDYellow2.setImageResource(R.mipmap.ic_hld_yellowoff);
            }
            //黄
            else if (millisUntilFinished <= 2000) {
                ivHLDYellow1.setImageResource(R.mipmap.ic_hld_yellowon);
                ivHLDYellow2.setImageResource(R.mipmap.ic_hld_yellowon);

                ivHLDRed1.setImageResource(R.mipmap.ic_hld_redoff);
                ivHLDRed2.setImageResource(R.mipmap.ic_hld_redoff);
                ivHLDGreen1.setImageResource(R.mipmap.ic_hld_greenoff);
                ivHLDGreen2.setImageResource(R.mipmap.ic_hld_greenoff);
            }
            //红
            else if (millisUntilFinished <= 3000) {
                ivHLDRed2.setImageResource(R.mipmap.ic_hld_redon);
                ivHLDRed1.setImageResource(R.mipmap.ic_hld_redon);

                ivHLDYellow1.setImageResource(R.mipmap.ic_hld_yellowoff);
                ivHLDYellow2.setImageResource(R.mipmap.ic_hld_yellowoff);
                ivHLDGreen1.setImageResource(R.mipmap.ic_hld_greenoff);
                ivHLDGreen2.setImageResource(R.mipmap.ic_hld_greenoff);
            }
        }

        // Calling onCarLoopRun here ties the looping run to the end of the countdown; onCarLoopRun
        // also hides the light panel again.
        @Override
        public void onFinish() {
            //循环动画
            onCarLoopRun();
        }
    };
    /**
     * A single 3-second delay with no useful ticks, started after the finish so the final order
     * stays on screen before the cars drive back.
     */
    private CountDownTimer countDownTimerResetViews = new CountDownTimer(3 * 1000, 3 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            onResetCars();
        }
    };

    public GameSCResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflating with attachToRoot true adds the layout's children to this view, and the
        // returned root is this view itself.
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_gamescresult, this, true);
        loHLD = root.findViewById(R.id.loHLD);
        ivHLDGreen1 = root.findViewById(R.id.ivHLDGreen1);
        ivHLDGreen2 = root.findViewById(R.id.ivHLDGreen2);
        ivHLDYellow1 = root.findViewById(R.id.ivHLDYellow1);
        ivHLDYellow2 = root.findViewById(R.id.ivHLDYellow2);
        ivHLDRed1 = root.findViewById(R.id.ivHLDRed1);
        ivHLDRed2 = root.findViewById(R.id.ivHLDRed2);

        // The two background tiles are each one screen wide; tile 0 sits one width to the left of
        // the screen and tile 1 on it, so when both slide right by one width the seam is never
        // visible.
        int width = ScreenDimenUtil.getInstance().getScreenWdith();
        vBgTrack0 = new View(getContext());
        vBgTrack0.setBackgroundResource(R.mipmap.bg_sc);
        LayoutParams params = new LayoutParams(width, DpUtil.dp2px(123));
        params.leftMargin = -width;
        vBgTrack0.setLayoutParams(params);
        // Inserting at index 0 keeps the tiles behind every inflated child, including the cars and
        // the light panel.
        root.addView(vBgTrack0, 0);

        vBgTrack1 = new View(getContext());
        vBgTrack1.setBackgroundResource(R.mipmap.bg_sc);
        LayoutParams params2 = new LayoutParams(width, DpUtil.dp2px(123));
        vBgTrack1.setLayoutParams(params2);
        root.addView(vBgTrack1, 0);

        vBalkLineStart = root.findViewById(R.id.vBalkLineStart);
        vEndWhite = root.findViewById(R.id.vEndWhite);
        vCar1 = root.findViewById(R.id.vCar1);
        vCar2 = root.findViewById(R.id.vCar2);
        vCar3 = root.findViewById(R.id.vCar3);
        vCar4 = root.findViewById(R.id.vCar4);
        vCar5 = root.findViewById(R.id.vCar5);
        vCar6 = root.findViewById(R.id.vCar6);
        vCar7 = root.findViewById(R.id.vCar7);
        vCar8 = root.findViewById(R.id.vCar8);
        vCar9 = root.findViewById(R.id.vCar9);
        vCar10 = root.findViewById(R.id.vCar10);

        carList = new ArrayList<>();
        carList.add(vCar1);
        carList.add(vCar2);
        carList.add(vCar3);
        carList.add(vCar4);
        carList.add(vCar5);
        carList.add(vCar6);
        carList.add(vCar7);
        carList.add(vCar8);
        carList.add(vCar9);
        carList.add(vCar10);
        ivCar1 = root.findViewById(R.id.ivCar1);
        ivCar2 = root.findViewById(R.id.ivCar2);
        ivCar3 = root.findViewById(R.id.ivCar3);
        ivCar4 = root.findViewById(R.id.ivCar4);
        ivCar5 = root.findViewById(R.id.ivCar5);
        ivCar6 = root.findViewById(R.id.ivCar6);
        ivCar7 = root.findViewById(R.id.ivCar7);
        ivCar8 = root.findViewById(R.id.ivCar8);
        ivCar9 = root.findViewById(R.id.ivCar9);
        ivCar10 = root.findViewById(R.id.ivCar10);

        gifCar1 = root.findViewById(R.id.gifCar1);
        gifCar2 = root.findViewById(R.id.gifCar2);
        gifCar3 = root.findViewById(R.id.gifCar3);
        gifCar4 = root.findViewById(R.id.gifCar4);
        gifCar5 = root.findViewById(R.id.gifCar5);
        gifCar6 = root.findViewById(R.id.gifCar6);
        gifCar7 = root.findViewById(R.id.gifCar7);
        gifCar8 = root.findViewById(R.id.gifCar8);
        gifCar9 = root.findViewById(R.id.gifCar9);
        gifCar10 = root.findViewById(R.id.gifCar10);

        // The static cars show first, the GIFs are loaded and hidden, and the animators are built
        // last because they need the views found above.
        onCarVisibility(View.VISIBLE);
        onCarGif();
        animInit();
    }

    /**
     * Shows or hides the ten static car images, which are visible while the cars stand still.
     */
    private void onCarVisibility(int visibility) {
        ivCar1.setVisibility(visibility);
        ivCar2.setVisibility(visibility);
        ivCar3.setVisibility(visibility);
        ivCar4.setVisibility(visibility);
        ivCar5.setVisibility(visibility);
        ivCar6.setVisibility(visibility);
        ivCar7.setVisibility(visibility);
        ivCar8.setVisibility(visibility);
        ivCar9.setVisibility(visibility);
        ivCar10.setVisibility(visibility);
    }

    /**
     * Shows or hides the ten animated car GIFs, which are visible while the cars move.
     */
    private void onGifCarVisibility(int visibility) {
        gifCar1.setVisibility(visibility);
        gifCar2.setVisibility(visibility);
        gifCar3.setVisibility(visibility);
        gifCar4.setVisibility(visibility);
        gifCar5.setVisibility(visibility);
        gifCar6.setVisibility(visibility);
        gifCar7.setVisibility(visibility);
        gifCar8.setVisibility(visibility);
        gifCar9.setVisibility(visibility);
        gifCar10.setVisibility(visibility);
    }

    /**
     * The race-to-result animation built by onStartCarRun; onCarLoopRun checks it so the looping
     * run does not restart while the final sprint is playing.
     */
    private AnimatorSet animatorSet;

    /**
     * Builds the animators that are reused across races; the per-car animators are rebuilt each
     * time because their targets and timing change.
     */
    private void animInit() {
        //起点栏杠动画
        animBalkLineStart = ObjectAnimator.ofFloat(vBalkLineStart, "translationX", 0, DpUtil.dp2px(108));
        animBalkLineStart.setDuration(1000);
        //终点栏杠动画
        int width = ScreenDimenUtil.getInstance().getScreenWdith();
        // The finish bar enters from one screen width to the left and stops at its resting
        // position; its duration is set in onStartCarRun.
        animBalkLineEnd = ObjectAnimator.ofFloat(vBalkLineStart, "translationX", -width, 0);

        ObjectAnimator animTrack0 = ObjectAnimator.ofFloat(vBgTrack0, "translationX", 0, width);
        animTrack0.setDuration(3000);
        animTrack0.setRepeatCount(ValueAnimator.INFINITE);
        animTrack0.setInterpolator(new LinearInterpolator());

        ObjectAnimator animTrack1 = ObjectAnimator.ofFloat(vBgTrack1, "translationX", 0, width);
        animTrack1.setDuration(2000);
        animTrack1.setRepeatCount(ValueAnimator.INFINITE);
        animTrack1.setInterpolator(new LinearInterpolator());

        animBgTrack = new AnimatorSet();
        animBgTrack.playTogether(animTrack0, animTrack1);
        animBgTrack.setInterpolator(new LinearInterpolator());
        // Setting the duration on the set overrides both children, so the 3000 ms and 2000 ms
        // given above both become 2000 ms and the tiles move in step.
        animBgTrack.setDuration(2000);
    }

    /**
     * Starts a race: lights reset to off and shown, then the countdown begins; the looping run
     * follows when the countdown ends.
     */
    public void onStartLoop() {
        if (isRuning) return;
        isRuning = true;
        onReSetHLDViews();
        loHLD.setVisibility(VISIBLE);
        countDownTimer.start();
    }

    /**
     * Makes the cars jostle in place until results arrive, by moving each one back and forth with
     * a timing curve that changes at random.
     */
    public void onCarLoopRun() {
        onReSetHLDViews();
        // The light panel is hidden before this guard, so it is hidden even when the looping run
        // is skipped.
        if (animatorSet != null && animatorSet.isRunning()) return;
        animatorSetLoopRun = new AnimatorSet();
        ObjectAnimator[] objectAnimators = new ObjectAnimator[10];
        Random random = new Random();
        ObjectAnimator objectAnimator;
        for (int i = 0; i < objectAnimators.length; i++) {
            // Each car goes from 0 to 216 dp left and back to 0 every 2 seconds, so it keeps
            // ending each cycle at its start position.
            objectAnimator = ObjectAnimator.ofFloat(carList.get(i), "translationX", 0, -DpUtil.dp2px(216), 0);
            objectAnimator.setDuration(2000);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setInterpolator(getRandomTimeInterpolator());
            final ObjectAnimator finalObjectAnimator = objectAnimator;
            // A new random curve on each repeat makes the cars change their lead from one cycle to
            // the next while all of them still share the 2-second period.
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    finalObjectAnimator.setInterpolator(getRandomTimeInterpolator());
                }
            });
            objectAnimators[i] = objectAnimator;
        }
        animBalkLineStart.start();
        animatorSetLoopRun.playTogether(objectAnimators);
        // When the set starts, the static cars give way to the GIFs and the background starts to
        // scroll, so motion and scenery begin together.
        animatorSetLoopRun.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                onCarVisibility(View.GONE);
                onGifCarVisibility(View.VISIBLE);
                animBgTrack.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animatorSetLoopRun.start();
    }

    /**
     * Stops the looping run and sends the cars to their final places in the order held in result,
     * then chains the finish bar, the listener call and the delayed reset.
     */
    private void onStartCarRun() {
        if (animatorSetLoopRun != null && animatorSetLoopRun.isRunning()) {
            animatorSetLoopRun.cancel();
        }
        animatorSet = new AnimatorSet();
        ObjectAnimator[] objectAnimators = new ObjectAnimator[10];
        int screenWidth = ScreenDimenUtil.getInstance().getScreenWdith();
        int offset = DpUtil.dp2px(108);
        // The sprint and the finish bar both last 3 seconds, so the bar arrives 3 seconds after
        // the last car stops.
        animBalkLineEnd.setDuration(3000);
        // 避免每场比赛重复叠加结束监听
        animBalkLineEnd.removeAllListeners();
        animBalkLineEnd.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The scenery stops, the caller is notified through the listener stored by
                // setResultDatas, and the 3-second reset delay begins.
                animBgTrack.cancel();
                onFinishListener.onFinish();
                countDownTimerResetViews.start();
            }
        });

        Random random = new Random();
        for (int i = 0; i < result.size(); i++) {
            // Each entry is a car number starting at 1, so "3" moves vCar3; a non-number throws
            // NumberFormatException and a number outside 1 to 10 throws IndexOutOfBoundsException.
            int curResult = Integer.valueOf(result.get(i));
            int widthOffset = 0;
            if (i != 0) {
                // Each later place stops 8 dp more to the right plus 0 to 9 random pixels; on a
                // 1080 px screen at density 3, first place stops at -1080 + 324 = -756 px and
                // third place at about -708 to -699 px, so earlier places end further left.
                widthOffset = DpUtil.dp2px(8) * i + random.nextInt(10);
            }
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(carList.get(curResult - 1), "translationX", -screenWidth + offset + widthOffset);
            objectAnimator.setDuration(3000);
            objectAnimator.setInterpolator(new LinearInterpolator());
            // Only the last entry gets this listener, so the finish bar starts once that car's
            // 3-second move has ended.
            if (i == (result.size() - 1)) {
                objectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animBalkLineEnd.start();
                    }
                });
            }
            objectAnimators[i] = objectAnimator;
        }
        animatorSet.playTogether(objectAnimators);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                onCarVisibility(View.GONE);
                onGifCarVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animatorSet.start();
    }

    /**
     * Drives each car in the result back to translation 0 over 2 seconds with the GIFs showing,
     * then onRestViews resets the whole view.
     */
    private void onResetCars() {

        onGifCarVisibility(GONE);
        onCarVisibility(View.VISIBLE);

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator[] objectAnimators = new ObjectAnimator[10];
        for (int i = 0; i < result.size(); i++) {
            int curResult = Integer.valueOf(result.get(i));
            // Giving only the end value makes each animator start from the car's current
            // translation, that is, its finishing position.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(carList.get(curResult - 1), "translationX", 0);
            objectAnimator.setDuration(2000);
            objectAnimators[i] = objectAnimator;
        }
        animatorSet.playTogether(objectAnimators);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                onCarVisibility(View.GONE);
                onGifCarVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Full reset runs only after the cars are back, so there is no jump in their
                // positions.
                onRestViews();
            }
        });
    }

    /**
     * Returns the view to its pre-race state and clears isRuning, so onStartLoop can start the
     * next race.
     */
    private void onRestViews() {
        isRuning = false;
        if (animatorSetLoopRun != null)
            animatorSetLoopRun.cancel();
        if (animatorSet != null)
            animatorSet.cancel();

        whitescreen = false;

        onGifCarVisibility(View.GONE);
        onCarVisibility(View.VISIBLE);

        // Clearing translations directly covers every car, including any not in result.
        vBalkLineStart.setTranslationX(0);
        vBgTrack0.setTranslationX(0);
        vBgTrack1.setTranslationX(0);
        vCar1.setTranslationX(0);
        vCar2.setTranslationX(0);
        vCar3.setTranslationX(0);
        vCar4.setTranslationX(0);
        vCar5.setTranslationX(0);
        vCar6.setTranslationX(0);
        vCar7.setTranslationX(0);
        vCar8.setTranslationX(0);
        vCar9.setTranslationX(0);
        vCar10.setTranslationX(0);
    }

    /**
     * 生成随机动画
     */
    private TimeInterpolator getRandomTimeInterpolator() {
        // Picks one of five curves with equal chance; each call makes a new Random.
        Random random = new Random();
        int index = random.nextInt(5);
        switch (index) {
            case 0:
                return new AccelerateInterpolator();
            case 1:
                return new AccelerateDecelerateInterpolator();
            case 2:
                return new LinearInterpolator();
            case 3:
                return new DecelerateInterpolator();
            case 4:
                return new AnticipateInterpolator();
            default:
                return new LinearInterpolator();
        }
    }

    /**
     * 加载GIF小车
     */
    private void onCarGif() {
        // Loads one GIF resource per car, matching gifCar n to resource n, then hides all GIFs
        // until a run begins.
        try {
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.ic_gifsc1);
            gifCar1.setImageDrawable(gifFromResource);
            gifFromResource = new GifDrawable(getResources(), R.mipmap.ic_gifsc2);
            gifCar2.setImageDrawable(gifFromResource);
            gifFromResource = new GifDrawable(getResources(), R.mipmap.ic_gifsc3);
            gifCar3.setImageDrawable(gifFromResource);
            gifFromResource = new GifDrawable(getResources(), R.mipmap.ic_gifsc4);
            gifCar4.setImageDrawable(gifFromResource);
            gifFromResource = new GifDrawable(getResources(), R.mipmap.ic_gifsc5);
            gifCar5.setImageDrawable(gifFromResource);
            gifFromResource = new GifDrawable(getResources(), R.mipmap.ic_gifsc6);
            gifCar6.setImageDrawable(gifFromResource);
            gifFromResource = new GifDrawable(getResources(), R.mipmap.ic_gifsc7);
            gifCar7.setImageDrawable(gifFromResource);
            gifFromResource = new GifDrawable(getResources(), R.mipmap.ic_gifsc8);
            gifCar8.setImageDrawable(gifFromResource);
            gifFromResource = new GifDrawable(getResources(), R.mipmap.ic_gifsc9);
            gifCar9.setImageDrawable(gifFromResource);
            gifFromResource = new GifDrawable(getResources(), R.mipmap.ic_gifsc10);
            gifCar10.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            // A resource that cannot be read as a GIF fails view creation as an unchecked
            // exception.
            throw new RuntimeException(e);
        }
        onGifCarVisibility(GONE);
    }

    private volatile boolean whitescreen = false;

    /**
     * 设置比赛结果并开始冲刺
     */
    public void setResultDatas(List<String> results, OnFinishListener onFinishListener) {
        // The listener is stored before the sprint starts because the finish bar's end handler
        // calls it without a null check.
        this.onFinishListener = onFinishListener;
        result.clear();
        result.addAll(results);
        onStartCarRun();
    }

    /**
     * Hides the light panel and turns all six lights off; onStartLoop shows the panel again after
     * calling this.
     */
    private void onReSetHLDViews() {
        loHLD.setVisibility(GONE);
        ivHLDRed1.setImageResource(R.mipmap.ic_hld_redoff);
        ivHLDRed2.setImageResource(R.mipmap.ic_hld_redoff);

        ivHLDYellow1.setImageResource(R.mipmap.ic_hld_yellowoff);
        ivHLDYellow2.setImageResource(R.mipmap.ic_hld_yellowoff);
        ivHLDGreen1.setImageResource(R.mipmap.ic_hld_greenoff);
        ivHLDGreen2.setImageResource(R.mipmap.ic_hld_greenoff);
    }

    /**
     * A flag that is only stored and read through its accessors here.
     */
    private boolean isLive;

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    /**
     * Stops the looping run, the scrolling background and both timers, so no timer callback runs
     * on this view after teardown.
     */
    public void onDestroy() {
        if (animatorSetLoopRun != null)
            animatorSetLoopRun.cancel();
        animBgTrack.cancel();
        countDownTimer.cancel();
        countDownTimerResetViews.cancel();
    }

    /**
     * Called once per race, when the finish bar has slid in.
     */
    public interface OnFinishListener {

        void onFinish();
    }
}
