/*
 * Runs a pattern lock screen that the user must pass before going on, with no way to back out of
 * it. Each finished gesture goes to one shared PatternHelper through validateForChecking. The
 * helper's ok and finish state then sets the error styling and the message. When the drawn pattern
 * clears, that state decides the outcome: close the screen if it passed, or drop the lock and log
 * out if it ended in failure. The "forget" link takes the same logout path at once.
 */
package com.albetix.phone.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.albetix.phone.AppConfig;
import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.R;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.PatternHelper;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.WordUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class PatternCheckingActivity extends AbsActivity {

  private PatternIndicatorView patternIndicatorView;
  private PatternLockerView patternLockerView;
  private TextView textMsg;
  /**
   * One helper keeps the result across callbacks, so onComplete must validate before onClear reads
   * isFinish and isOk; it is created at the end of main and read only after user input.
   */
  PatternHelper patternHelper = null;
  private TextView tvForgetPw;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_patternchecking;
  }

  @Override
  protected void main() {
    setTitle(WordUtil.getString(R.string.activity_patterncheck_title));
    // Hiding the back button and swallowing the Back key in onKeyDown leave only two ways out:
    // passing the check or logging out.
    findViewById(R.id.btn_back).setVisibility(View.GONE);
    patternIndicatorView = (PatternIndicatorView) findViewById(R.id.patternIndicatorView);
    patternLockerView = (PatternLockerView) findViewById(R.id.patternLockerView);
    textMsg = (TextView) findViewById(R.id.textMsg);
    tvForgetPw=findViewById(R.id.tvForgetPw);
    tvForgetPw.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Keys end in the user id, so each account keeps its own flags; setLock false plus
        // isFirstMine true makes PatternSettingActivity.onCheckStart offer setup again for this
        // user.
        SpUtil.getInstance().setBooleanValue("setLock" + AppConfig.getInstance().getUserBean().getId(), false);
        SpUtil.getInstance().setBooleanValue("isFirstMine" + AppConfig.getInstance().getUserBean().getId(), true);
        PatternCheckingActivity.this.logout();
      }
    });
    patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
      @Override
      public void onStart(PatternLockerView view) {
        // 开始输入
      }
      @Override
      public void onChange(PatternLockerView view, List<Integer> hitIndexList) {
        // 输入中
      }
      @Override
      public void onComplete(PatternLockerView view, List<Integer> hitIndexList) {
        boolean isOk = isPatternOk(hitIndexList);
        // updateStatus and updateState take an error flag, hence the negation: a failed pattern is
        // drawn in the error state.
        view.updateStatus(!isOk);
        patternIndicatorView.updateState(hitIndexList, !isOk);
        updateMsg();
      }
      // The outcome is handled only once the drawn pattern clears, so the user first sees the
      // result and message of the attempt.
      @Override
      public void onClear(PatternLockerView view) {
        // 是否清空
        finishIfNeeded();
      }
    });
    textMsg.setText(R.string.activity_patternsettings_verify);

    patternHelper = new PatternHelper(getApplicationContext());

  }


  /**
   * The answer comes from state the helper stores during validation, so this call changes what
   * later isOk and isFinish calls return.
   */
  private boolean isPatternOk(List<Integer> hitIndexList) {
    patternHelper.validateForChecking(hitIndexList);
    return patternHelper.isOk();
  }

  /**
   * Passing shows the message in colorPrimary and failing in colorAccent.
   */
  private void updateMsg() {
    textMsg.setText(patternHelper.getMessage());
    textMsg.setTextColor(
            patternHelper.isOk()?
                    ContextCompat.getColor(this, R.color.colorPrimary):
                    ContextCompat.getColor(this, R.color.colorAccent)
    );
  }



  /**
   * Until the helper reports finished, nothing happens and the user can draw again.
   */
  private void finishIfNeeded() {
    if (patternHelper.isFinish()) {
      if (patternHelper.isOk()) {
        finish();
        // finish() does not stop this method, so the flag is still cleared after closing.
        MyApplicationAssistant.getInstance().firstEnterAPP = false;
      }else{
        // Ending in failure resets the lock just like "forget", then logs out.
        SpUtil.getInstance().setBooleanValue("setLock" + AppConfig.getInstance().getUserBean().getId(), false);
        SpUtil.getInstance().setBooleanValue("isFirstMine" + AppConfig.getInstance().getUserBean().getId(), true);
        PatternCheckingActivity.this.logout();
      }
    }
  }


  /**
   * Back is consumed; other keys return false without calling super, so the default key handling
   * does not run.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // back button is swallowed
      return true;
    }
    return false;
  }
  /**
   * 直接退出
   */
  private void logout() {
    // Clearing login info is asynchronous, so sign-off, the jump to login and finish all wait for
    // the callback; its Boolean argument is not read.
    AppConfig.getInstance().clearLoginInfo(mContext, new CommonCallback<Boolean>() {
      @Override
      public void callback(Boolean isNotNull) {
        MobclickAgent.onProfileSignOff();
        LoginActivity.forward();
        MyApplicationAssistant.getInstance().firstEnterAPP = false;
        PatternCheckingActivity.this.finish();
      }
    });
  }
}
