package com.albetix.phone.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the recharge pages; adds a click debounce.
 */
public class BaseFragment extends Fragment {

    private long mLastClickTime;

    /**
     * True when called again within one second of the last accepted call, so callers
     * can `if (noMoreClick2()) return;`.
     */
    protected boolean noMoreClick2() {
        long now = System.currentTimeMillis();
        if (now - mLastClickTime < 1000) {
            return true;
        }
        mLastClickTime = now;
        return false;
    }
}
