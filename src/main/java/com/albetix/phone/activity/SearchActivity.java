/*
 * Searches live rooms by a key typed into etSearch and sent with the keyboard's search action.
 * Results show in a two-column grid through HomeFollowAdapter, and a tap enters the room through
 * CheckLivePresenter. Each LiveBean in the reply is wrapped as a HomeFollowDataBean of type
 * TypeLive so the adapter can show it. An empty result shows the no-data view added to the
 * container.
 */
package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.albetix.phone.R;
import com.albetix.phone.adapter.HomeFollowAdapter;
import com.albetix.phone.bean.HomeFollowDataBean;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.databinding.ViewNoDataSearchBinding;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.presenter.CheckLivePresenter;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Search from the home top bar: live rooms whose anchor name or ID matches the key, shown as the
 * home list shows them; a tap enters the room.
 */
public class SearchActivity extends AbsActivity {

    /**
     * Passed to the adapter; search clears and refills it in place, then calls
     * notifyDataSetChanged.
     */
    private final ArrayList<HomeFollowDataBean> mDataList = new ArrayList<>();
    private HomeFollowAdapter mAdapter;
    private View mNoData;
    private CheckLivePresenter mCheckLivePresenter;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.search_title));
        mCheckLivePresenter = new CheckLivePresenter(mContext);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new HomeFollowAdapter(mDataList, mContext);
        mAdapter.setOnItemClickListener((bean, position) -> mCheckLivePresenter.watchLive(bean, "", -1));
        recyclerView.setAdapter(mAdapter);
        // Added to the container at once and hidden until a search returns no rooms.
        mNoData = ViewNoDataSearchBinding.inflate(getLayoutInflater(), (ViewGroup) findViewById(R.id.container), true).getRoot();
        mNoData.setVisibility(View.GONE);
        EditText etSearch = findViewById(R.id.etSearch);
        // the keyboard's search key sends the key
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Any other editor action returns false and gets default handling; an empty key is
            // still sent.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    private void search(String key) {
        HttpUtil.search(key, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A failing code leaves the previous results and the no-data state as they were.
                if (code != 0) {
                    return;
                }
                // The first reply entry is an object whose "list" field holds the array of rooms.
                List<LiveBean> list = JSON.parseArray(JSON.parseObject(info[0]).getString("list"), LiveBean.class);
                mDataList.clear();
                for (LiveBean bean : list) {
                    HomeFollowDataBean dataBean = new HomeFollowDataBean();
                    dataBean.setType(HomeFollowDataBean.Type.TypeLive);
                    dataBean.setLive(bean);
                    mDataList.add(dataBean);
                }
                mAdapter.notifyDataSetChanged();
                // Shows the no-data view only after a successful search with no results.
                mNoData.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests named search so no answer reaches this screen after it is
        // destroyed.
        HttpUtil.cancel("search");
        super.onDestroy();
    }
}
