/*
 * Changes the unlock pattern in two stages on one PatternHelper: first verify the old pattern,
 * then draw a new one. The mode field chooses which helper check onComplete runs. onClear moves
 * between stages once the helper reports ok. A failed attempt leaves the mode as it is, and Back
 * is swallowed, so the screen closes only after the setting stage finishes.
 */
package com.albetix.phone.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.albetix.phone.R;
import com.albetix.phone.utils.PatternHelper;
import com.albetix.phone.utils.WordUtil;

import java.util.List;

public class PatternUpdateActivity extends AbsActivity {
  private static final int MODE_VERIFY = 0;
  private static final int MODE_SETTING = 1;
  private PatternIndicatorView patternIndicatorView;
  private PatternLockerView patternLockerView;
  private TextView textMsg;
  PatternHelper patternHelper = null;
  /**
   * Starts in verify and moves only once, to setting, with no way back.
   */
  private int mode = MODE_VERIFY;


  @Override
  protected int getLayoutId() {
    return R.layout.activity_patternupdate;
  }

  @Override
  protected void main() {
    setTitle(WordUtil.getString(R.string.activity_patterncheck_title));
    patternIndicatorView = (PatternIndicatorView) findViewById(R.id.patternIndicatorView);
    patternLockerView = (PatternLockerView) findViewById(R.id.patternLockerView);
    textMsg = (TextView) findViewById(R.id.textMsg);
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
        view.updateStatus(!isOk);
        patternIndicatorView.updateState(hitIndexList, !isOk);
        updateMsg();
      }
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
   * The mode picks the check: validateForUpdate against the old pattern, or validateForSetting for
   * the new one.
   */
  private boolean isPatternOk(List<Integer> hitIndexList) {
    if (mode == MODE_VERIFY) {
      patternHelper.validateForUpdate(hitIndexList);
    } else {
      patternHelper.validateForSetting(hitIndexList);
    }
    return patternHelper.isOk();
  }

  private void updateMsg() {
    textMsg.setText(patternHelper.getMessage());
    textMsg.setTextColor(
            patternHelper.isOk()?
                    ContextCompat.getColor(this, R.color.colorPrimary):
                    ContextCompat.getColor(this, R.color.colorAccent)
    );
  }

  /**
   * On a failed check nothing happens, so the user draws again in the same mode.
   */
  private void finishIfNeeded() {
    if (patternHelper.isOk()) {
      // after the old pattern is verified, switch to setting a new one
      if (mode == MODE_VERIFY)  {
        mode = MODE_SETTING;
        textMsg.setText(R.string.activity_patternsettings_title);
        // Passes no hit list without error, so the indicator stops showing the old pattern before
        // the new one is drawn.
        patternIndicatorView.updateState(null, false);
      }
      else if (mode == MODE_SETTING && patternHelper.isFinish()) {
        finish();
      }
    }
  }

  /**
   * Back is swallowed as in PatternCheckingActivity, and other keys return false without calling
   * super.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // back button is swallowed
      return true;
    }
    return false;
  }
}
