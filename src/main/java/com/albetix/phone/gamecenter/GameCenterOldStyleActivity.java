/*
 * Shows a legacy-style game screen chosen by the "type" intent extra. Each type pairs a
 * game-specific view model with a matching fragment, placed in a container built in code. The
 * current user's id goes to the fragment as the "liveUid" argument and to the view model, along
 * with the type, before the first load. A missing or unknown type produces no fragment, so the
 * activity closes at once. Other code can read the current issue through the view model and push
 * money updates to the child fragment.
 */
package com.albetix.phone.gamecenter;

import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.gamecenter.bacaarat.BaccaratFragment;
import com.albetix.phone.gamecenter.bacaarat.BaccaratViewModel;
import com.albetix.phone.gamecenter.dragon.DragonAndTigerFragment;
import com.albetix.phone.gamecenter.dragon.DragonAndTigerViewModel;
import com.albetix.phone.gamecenter.jinhua.JinHuaFragment;
import com.albetix.phone.gamecenter.jinhua.JinHuaViewModel;
import com.albetix.phone.gamecenter.marksix.MarkSixFragment;
import com.albetix.phone.gamecenter.marksix.MarkSixHkFragment;
import com.albetix.phone.gamecenter.marksix.MarkSixMcFragment;
import com.albetix.phone.gamecenter.marksix.MarkSixViewModel;
import com.albetix.phone.gamecenter.niuniu.NiuNiuFragment;
import com.albetix.phone.gamecenter.niuniu.NiuNiuViewModel;
import com.albetix.phone.gamecenter.onecar.OneCarFragment;
import com.albetix.phone.gamecenter.onecar.OneCarViewModel;
import com.albetix.phone.gamecenter.shishi.ShiShiFragment;
import com.albetix.phone.gamecenter.shishi.ShiShiViewModel;
import com.albetix.phone.gamecenter.shishithree.ShiShiThreeFragment;
import com.albetix.phone.gamecenter.sicbo.SicBoFragment;
import com.albetix.phone.gamecenter.sicbo.SicboViewModel;
import com.albetix.phone.gamecenter.sicbothree.SicBoThreeFragment;
import com.albetix.phone.gamecenter.wheel.WheelFragment;
import com.albetix.phone.gamecenter.wheel.WheelViewModel;

public class GameCenterOldStyleActivity extends AppCompatActivity {

    /**
     * Assigned only in the type branches of onCreate; getIssue and the initial load both read it.
     */
    private BaseGameCenterOldStyleViewModel mViewModel;
    /**
     * The fragment actually on screen, either newly added or restored by the fragment manager;
     * setMoney forwards to it.
     */
    private BaseGameCenterPOldStyleFragment mChildFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
        // The container is built in code, so it takes its fixed id from ids.xml, the same across
        // recreation. The fragment transaction needs a view id to add the fragment into.
        FrameLayout frameLayout = new FrameLayout(this);
        int viewId = R.id.game_center_old_style_container;
        frameLayout.setId(viewId);
        setContentView(frameLayout);

        Bundle mBundle = new Bundle();
        // The same id is used both as the fragment's "liveUid" argument and as the view model's
        // live id.
        String liveUid = AppConfig.getInstance().getUserBean().getId();
        mBundle.putString("liveUid", liveUid);

        // Null when the extra is absent; every check below calls equals on the constant, so null
        // matches no branch and the activity finishes.
        String gameType = getIntent().getStringExtra("type");

        //关闭新版样式
        GameCenterStyleResp.putIsNewStyle(false , gameType);

        //老版UI
		BaseGameCenterPOldStyleFragment fragment = null;
		// ViewModelProvider(this) scopes each model to the activity, so recreation gets the same
		// instance back. Some types share a model class: SHISHI_THREE uses ShiShiViewModel, the
		// three MARK_SIX types share MarkSixViewModel and SIC_BO_THREE uses SicboViewModel; only
		// the fragment differs.
		if (GameType.BACAARAT.type.equals(gameType)) {
			mViewModel = new ViewModelProvider(this).get(BaccaratViewModel.class);
			fragment = new BaccaratFragment();
		} else if (GameType.WHEEL.type.equals(gameType)) {
			mViewModel = new ViewModelProvider(this).get(WheelViewModel.class);
			fragment = new WheelFragment();
		} else if (GameType.DRAGON_TIGER.type.equals(gameType)) {
			mViewModel = new ViewModelProvider(this).get(DragonAndTigerViewModel.class);
			fragment = new DragonAndTigerFragment();
		} else if (GameType.NIUNIU.type.equals(gameType)) {
			mViewModel = new ViewModelProvider(this).get(NiuNiuViewModel.class);
			fragment = new NiuNiuFragment();
		} else if (GameType.JINHUA.type.equals(gameType)) {
			mViewModel = new ViewModelProvider(this).get(JinHuaViewModel.class);
			fragment = new JinHuaFragment();
		} else if (GameType.ONE_CAR.type.equals(gameType)) {
			mViewModel = new ViewModelProvider(this).get(OneCarViewModel.class);
			fragment = new OneCarFragment();
		} else if (GameType.SHISHI.type.equals(gameType)) {
			mViewModel = new ViewModelProvider(this).get(ShiShiViewModel.class);
			fragment = new ShiShiFragment();
		} else if (GameType.SHISHI_THREE.type.equals(gameType)) {
			mViewModel = new ViewModelProvider(this).get(ShiShiViewModel.class);
			fragment = new ShiShiThreeFragment();
		} else if (GameType.MARK_SIX.type.equals(gameType)) {
			mViewModel = new ViewModelProvider(this).get(MarkSixViewModel.class);
			fragment = new MarkSixFragment();
		} else if (GameType.MARK_SIX_MC.type.equals(gameType)) {
			mViewModel = new ViewModelProvider(this).get(MarkSixViewModel.class);
			fragment = new MarkSixMcFragment();
		} else if (GameType.MARK_SIX_HK.type.equals(gameType)) {
			mViewModel = new ViewModelProvider(this).get(MarkSixViewModel.class);
			fragment = new MarkSixHkFragment();
		} else if (GameType.SIC_BO.type.equals(gameType)) {
			mViewModel = new ViewModelProvider(this).get(SicboViewModel.class);// 原版骰子游戏,老的ui
			fragment = new SicBoFragment();
		} else if (GameType.SIC_BO_THREE.type.equals(gameType)) {
			mViewModel = new ViewModelProvider(this).get(SicboViewModel.class);
			fragment = new SicBoThreeFragment();
		}
        // Non-null only when a branch matched; it is a fresh instance even when the activity is
        // being recreated.
        if (fragment != null) {
            // After recreation the fragment manager has already restored the earlier fragment into
            // the same container id. Reusing it avoids stacking a second copy, and the fresh
            // instance is dropped.
            Fragment restored = getSupportFragmentManager().findFragmentById(viewId);
            if (restored instanceof BaseGameCenterPOldStyleFragment) {
                fragment = (BaseGameCenterPOldStyleFragment) restored;
            } else {
                // Only new fragments get arguments; a restored one keeps the bundle it was saved
                // with.
                fragment.setArguments(mBundle);
                // commitNow attaches the fragment synchronously, so it exists before the view
                // model starts loading below.
                getSupportFragmentManager().beginTransaction().add(viewId, fragment, null).commitNow();
            }
            mChildFragment = fragment;
            // The type and live id must be set before loadData so the request targets the chosen
            // game.
            mViewModel.setTypeAndLiveID(gameType, liveUid);
            // A false flag in the callback is only logged; nothing here closes the activity, and
            // the callback returns true in every case.
            mViewModel.loadData(true, true, (code, msg) -> {
                if (!code){
                    Log.e("GameCenterActivity","api error finish GameCenterOldStyleActivity , GameType:"+gameType);
                }
                return true;
            });
        } else {
            // No type matched, so nothing was shown and the screen closes.
            finish();
        }
    }


    /**
     * Reads the issue held by the view model, which is set whenever onCreate did not finish the
     * activity.
     */
    public String getIssue() {
        return mViewModel.getCurrentIssue();
    }

    @Override
    public void finish() {
        super.finish();
    }
	
    
    //回传外部修改金额
    public void setMoney(String money){
        // Does nothing when no child fragment exists, as after an unknown type.
        if (mChildFragment!=null){
            mChildFragment.onMoneyChange(money);
        }
    }

}
