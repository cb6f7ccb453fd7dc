/*
 * Shows the contact entries held by AppConfig in a single-column list and, on save, sends each
 * edited entry through HttpUtil.updateContacts. Entries whose edit text is "-" are skipped; the
 * rest have their info overwritten locally before the request. The screen closes when the last
 * entry is handled, either directly when skipped or in that entry's success or error callback.
 */
package com.albetix.phone.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.adapter.ContactInfoAdapter;
import com.albetix.phone.bean.APPListBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.WordUtil;

public class EditContactActivity extends AbsActivity implements View.OnClickListener {


    private XRecyclerView cffrecyclerView;
    private ContactInfoAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_contact;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.activity_edit_profile_mycontact));

        findViewById(R.id.btn_save).setOnClickListener(this);
        cffrecyclerView = findViewById(R.id.xRecyclerView);
        // The adapter works on the same list that onClick walks, so edits made in the list appear
        // as each item's edit content.
        mAdapter = new ContactInfoAdapter(AppConfig.getInstance().getAppListItemList(), mContext);

        cffrecyclerView.setAdapter(mAdapter);
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        cffrecyclerView.setLayoutManager(manager);
    }


    @Override
    public void onClick(View v) {
        if (!canClick()) {
            return;
        }

        // The size is re-read from AppConfig here and in the callbacks, so the last-index check
        // assumes the list doesn't change while requests are pending.
        for (int i = 0; i < AppConfig.getInstance().getAppListItemList().size(); i++) {
            // Captured as final so each callback can tell whether it belongs to the last entry.
            final int position = i;

            APPListBean item = AppConfig.getInstance().getAppListItemList().get(i);

            // "-" marks an unchanged entry; close once the last entry is reached
            if (item.getContentEdit().equals("-")) {
                if (position == AppConfig.getInstance().getAppListItemList().size() - 1)
                    finish();
                continue;
            }
            // Updated before the request, so the local info stays changed even if the request
            // fails.
            item.setInfo(item.getContentEdit());


            HttpUtil.updateContacts(
                    item.getContentEdit(),
                    item.getId(),
                    new HttpCallback() {

                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            // A code of 0 is only logged; every outcome finishes the screen the
                            // same way.
                            if (code == 0) {
                                Log.e("updateContacts", msg);
                            }

                            // Only the last entry's callback closes the screen; earlier requests
                            // may still be running when it does.
                            if (position == AppConfig.getInstance().getAppListItemList().size() - 1)
                                finish();

                        }

                        @Override
                        public void onError() {
                            if (position == AppConfig.getInstance().getAppListItemList().size() - 1)
                                finish();
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUitl.loadingDialog(mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }


                    });

        }
    }

    @Override
    protected void onDestroy() {
        // Cancels requests tagged "updateFields" when the screen is destroyed.
        HttpUtil.cancel("updateFields");
        super.onDestroy();
    }

}
