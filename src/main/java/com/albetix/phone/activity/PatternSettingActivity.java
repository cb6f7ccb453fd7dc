/*
 * Lets the user draw a new unlock pattern, and on its first automatic showing lets them skip it.
 * onCheckStart opens the screen only while the user's isFirstMine flag is true. main reads that
 * flag to decide whether to show Ignore, then sets it to false. Each finished gesture goes through
 * validateForSetting on one shared helper. When the helper reports finished, setLock is stored as
 * true and RESULT_OK is returned.
 */
package com.albetix.phone.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.ihsg.patternlocker.OnPatternChangeListener;
import com.github.ihsg.patternlocker.PatternIndicatorView;
import com.github.ihsg.patternlocker.PatternLockerView;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.utils.PatternHelper;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.List;

public class PatternSettingActivity extends AbsActivity{
  private PatternIndicatorView patternIndicatorView;
  private PatternLockerView patternLockerView;
  private TextView textMsg;
  PatternHelper patternHelper = null;

  /**
   * The flag defaults to true when absent, so a user with no stored value is sent to setup.
   */
  public static void onCheckStart(Context context) {
    if (SpUtil.getInstance().getBooleanValue("isFirstMine" + AppConfig.getInstance().getUserBean().getId(), true)) {
      Intent intent = new Intent(context, PatternSettingActivity.class);
      context.startActivity(intent);
    }
  }
  private TextView tvIgnore;
  @Override
  protected void main() {
    setTitle(WordUtil.getString(R.string.activity_patternsettings_title));
    tvIgnore=findViewById(R.id.tvIgnore);
    // This reads the flag before it is cleared below, so Ignore shows only on that first visit;
    // Ignore closes without setting setLock or a result.
    if (SpUtil.getInstance().getBooleanValue("isFirstMine" + AppConfig.getInstance().getUserBean().getId(), true)) {
      tvIgnore.setVisibility(View.VISIBLE);
      tvIgnore.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          PatternSettingActivity.this.finish();
        }
      });
    }
    // Cleared every time, so onCheckStart will not reopen this screen for this user until
    // something sets it back to true, as PatternCheckingActivity does.
    SpUtil.getInstance().setBooleanValue("isFirstMine" + AppConfig.getInstance().getUserBean().getId(), false);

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
        // A true flag means error, so the result is negated.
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

    textMsg.setText(R.string.activity_patternsettings_pattern);

    patternHelper = new PatternHelper(getApplicationContext());

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_patternsetting;
  }


  /**
   * Setting checks run in the helper, which keeps state between calls.
   */
  private boolean isPatternOk(List<Integer> hitIndexList) {
    patternHelper.validateForSetting(hitIndexList);
    return patternHelper.isOk();
  }

  /**
   * The colors differ from the checking screen: colorAccent on success, pk_red on failure.
   */
  private void updateMsg() {
    textMsg.setText(patternHelper.getMessage());
    textMsg.setTextColor(
            patternHelper.isOk()?
                    ContextCompat.getColor(this, R.color.colorAccent):
                    ContextCompat.getColor(this, R.color.pk_red)
    );
  }



  /**
   * Acts on isFinish alone, after the drawn pattern has cleared.
   */
  private void finishIfNeeded() {
    if (patternHelper.isFinish()) {
      SpUtil.getInstance().setBooleanValue("setLock" + AppConfig.getInstance().getUserBean().getId(), true);
      // RESULT_OK reaches only callers that used startActivityForResult; onCheckStart uses
      // startActivity.
      setResult(Activity.RESULT_OK);
      finish();
    }
  }
}
