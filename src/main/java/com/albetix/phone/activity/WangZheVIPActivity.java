/*
 * Shows the VIP screen as tabs over a ViewPager whose pages come from one server response. main
 * links the TabLayout to the pager and calls reloadData, which parses info[0] and either creates
 * the pager adapter or swaps the new data into the existing one.
 */
package com.albetix.phone.activity;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.albetix.phone.R;
import com.albetix.phone.adapter.WangzheVIPPagerAdapter;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.WordUtil;

public class WangZheVIPActivity extends AbsActivity {



    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wangzhevip;
    }


    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.VIPVC_title));
        mViewPager = (ViewPager) findViewById(R.id.viewpagersss);
        mTabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Tabs are linked before any adapter exists; the TabLayout picks up the page titles once
        // reloadData sets the adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        reloadData();
    }
    WangzheVIPPagerAdapter adapter;
    public void reloadData() {
        HttpUtil.getFengLuVIP(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Any non-zero code, like a failure reaching onError, leaves the pager as it was.
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    if (adapter == null) {
                        adapter=new WangzheVIPPagerAdapter(mContext,obj);
                        mViewPager.setAdapter(adapter);
                    } else {
                        // On reload the new object replaces the adapter's data and the adapter is
                        // set again, so the pages are rebuilt from the fresh response.
                        adapter.dataModel=obj;
                        mViewPager.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onError() {

            }

        });
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
