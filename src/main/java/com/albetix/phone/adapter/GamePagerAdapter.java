/*
 * Builds one full page per top-level JSON menu entry, and each page stacks a titled grid of games
 * for every group in that entry's "sub" array. A tap on a game with plat "lottery" starts a native
 * activity chosen from its kind id, and any other game opens through GameWebActivity. While the
 * outer RecyclerView scrolls, the first fully visible page is reported to the ActionListener and
 * the end-scroll listener. The item count comes from the titles copied when the adapter is
 * constructed.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.R;
import com.albetix.phone.activity.CenterLotteryActivity1;
import com.albetix.phone.activity.CenterLotteryActivity2;
import com.albetix.phone.activity.CenterLotteryActivity3;
import com.albetix.phone.activity.CenterLotteryActivity4;
import com.albetix.phone.activity.CenterLotteryActivity5;
import com.albetix.phone.activity.CenterLotteryActivityLHC;
import com.albetix.phone.activity.CenterLotteryActivityNiuNiu;
import com.albetix.phone.activity.CenterLotteryActivitySC;
import com.albetix.phone.activity.CenterLotteryActivitySSC;
import com.albetix.phone.activity.GameWebActivity;
import com.albetix.phone.bean.GameClassBean;
import com.albetix.phone.gamecenter.GameCenterOldStyleActivity;
import com.albetix.phone.gamecenter.GameCenterStyleResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GamePagerAdapter extends RecyclerView.Adapter<GamePagerAdapter.Vh> {

    private Context mContext;
    LayoutInflater mInflater;
    List<JSONObject> mData;
    /**
     * This list is filled once in the constructor and getItemCount returns its size, so the count
     * is the list's length at construction.
     */
    List<String> mTitles;
    private int mCheckedPosition = 0;
    private ActionListener mActionListener;
    private View.OnClickListener mOnClickListener;
    private RecyclerView attachedRecyclerView;


    public GamePagerAdapter(Context context, List<JSONObject> list, RecyclerView recyclerView, LayoutInflater mInflater) {
        mData = list;
        mTitles = new ArrayList<>();
        for (JSONObject object : list) {
            mTitles.add(object.getString("meunName"));
        }
        attachedRecyclerView = recyclerView;
        mContext = context;
        this.mInflater = mInflater;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.game_list_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {

    }

    /**
     * Binding happens in this payload overload, which RecyclerView calls; the plain overload above
     * is left empty.
     */
    @Override
    public void onBindViewHolder(Vh holder, int position, List<Object> payloads) {
        holder.setData(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }

    /**
     * This is assigned in onAttachedToRecyclerView, and the cast there requires the outer
     * RecyclerView's layout manager to be a LinearLayoutManager or a subclass.
     */
    private LinearLayoutManager mLayoutManager;
    private int mCurPosition;


    class Vh extends RecyclerView.ViewHolder {
        LinearLayout gamelist;
        int mposition;

        public Vh(View itemView) {
            super(itemView);
            gamelist = itemView.findViewById(R.id.game_list);

        }

        void setData(JSONObject object, int position) {

            mposition = position;

            // A recycled holder still holds the groups of the page it last showed, so they are
            // removed before rebuilding.
            gamelist.removeAllViews();

            // The page is left empty unless "sub" exists and its string form starts with "[", that
            // is, it is a JSON array.
            if (object == null || object.getJSONArray("sub") == null || !object.get("sub").toString().startsWith("["))
                return;
            // The double cast lets the array be iterated as JSONObjects; an element of another
            // type would throw ClassCastException.
            for (JSONObject subobj : (Iterable<JSONObject>) (Iterable) object.getJSONArray("sub")) {
                if (subobj == null || "null".equals(object.toString())) {
                    continue;
                }

                // The parent is passed only so the row's layout params are resolved; false keeps
                // the row unattached until it is added below.
                View view = mInflater.inflate(R.layout.item_sub_game_list, (ViewGroup) gamelist.getParent(), false);

                TextView gamename = (TextView) view.findViewById(R.id.title);
                RecyclerView gameRecyclerView = (RecyclerView) view.findViewById(R.id.gameList);
                int layoutId = R.layout.item_sub_game;
                gameRecyclerView.setHasFixedSize(true);
                int gridCount = subobj.getIntValue("gridCount");
                int itemType = subobj.getIntValue("itemType");
                layoutId = R.layout.item_sub_game;

                gamename.setText(subobj.getString("meunName"));
                gamename.setVisibility(subobj.getBoolean("show_name") ? View.VISIBLE : View.GONE);


                // The inner "sub" value is parsed as a JSON string into a GameClassBean array;
                // Arrays.asList wraps that array in a fixed-size list.
                List<GameClassBean> gameInfoList = Arrays.asList(JSON.parseObject(subobj.getString("sub"), GameClassBean[].class));

                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);

                // Games take one cell, every other entry spans the full row
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // With types [header, game, game, game, game], the header fills row one,
                        // three games fill row two, and the fourth game sits alone in row three.
                        String gameType = gameInfoList.get(position).getType();
                        if ("game".equals(gameType)) {
                            return 1;
                        }
                        return 3;
                    }
                });
                gameRecyclerView.setLayoutManager(layoutManager);


                SubGameClassAdapter subGameClassAdapter = new SubGameClassAdapter(mContext, gameInfoList, layoutId);

                // All clicks in this grid share one Bundle, and each click overwrites its "type"
                // entry before the Bundle is copied into the intent.
                Bundle bundle = new Bundle();

                subGameClassAdapter.setOnItemClickListener((bean, pos) -> {
                    Intent intent;
                    if (bean.getPlat().equals("lottery")) {
                        String lotteryType  = bean.getKindID();
                        // In both branches "type" and "lottery_type" carry the same kind id. In
                        // the new-style branch, kind ids missing from the switch keep the default
                        // GameCenterOldStyleActivity. For example, "27" goes to
                        // CenterLotteryActivity1 just like "26", while "12" falls back to the
                        // default.
                        if(GameCenterStyleResp.isNewStyle(lotteryType)) {
                            Class<?> gameClass = GameCenterOldStyleActivity.class;
                            bundle.putString("type", bean.getKindID());

                            switch (lotteryType) {
                                case "26":
                                case "27":
                                    gameClass = CenterLotteryActivity1.class;
                                    break;
                                case "28":
                                    gameClass = CenterLotteryActivity2.class;
                                    break;
                                case "29":
                                    gameClass = CenterLotteryActivity4.class;
                                    break;
                                case "30":
                                    gameClass = CenterLotteryActivity5.class;
                                    break;
                                case "31":
                                    gameClass = CenterLotteryActivity3.class;
                                    break;
                                case "8":
                                    gameClass = CenterLotteryActivityLHC.class;
                                    break;
                                case "11":
                                case "6":
                                    gameClass = CenterLotteryActivitySSC.class;
                                    break;
                                case "14":
                                case "9":
                                    gameClass = CenterLotteryActivitySC.class;
                                    break;
                                case "10":
                                    gameClass = CenterLotteryActivityNiuNiu.class;
                                    break;
                            }

                            intent = new Intent(mContext, gameClass);
                            intent.putExtras(bundle);
                            intent.putExtra("lottery_type", lotteryType);
                        }else{
                            intent = new Intent(mContext, GameCenterOldStyleActivity.class);
                            bundle.putString("type", lotteryType);
                            intent.putExtras(bundle);
                            intent.putExtra("lottery_type", lotteryType);
                        }
                        mContext.startActivity(intent);
                    } else {
                        GameWebActivity.enterGame(mContext, bean.getPlat(), bean.getKindID());
                    }
                });

                gameRecyclerView.setAdapter(subGameClassAdapter);
                // This cast sits outside the try, so if game_list_layout ever gives gamelist a
                // parent that is not a ScrollView, binding fails here.
                ScrollView scrollView = (ScrollView) gamelist.getParent();


                // Detach the list from its ScrollView while adding, then attach it again
                try {
                    if (scrollView != null) scrollView.removeView(this.gamelist);
                    gamelist.addView(view);
                    if (scrollView != null) scrollView.addView(this.gamelist);
                } catch (Exception e) {
                    // A failure while re-adding views is only printed, and the loop moves on to
                    // the next group.
                    e.printStackTrace();
                }
            }

        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * The listener receives false on every scroll event that has a fully visible page.
     */
    public void setEndScrollListener(OnEndScrollListener listener) {
        mListenerEndSroll = listener;
    }

    public void release() {
        if (mData != null) {
            // The same list object the caller passed in is cleared, but getItemCount still returns
            // the size of mTitles.
            mData.clear();
        }
        mOnClickListener = null;
        mActionListener = null;
    }


    public interface OnEndScrollListener {
        void onEndScroll(boolean scroll);
    }

    private OnEndScrollListener mListenerEndSroll;
    static boolean isScrollEd;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The layout manager is captured once, when the adapter is attached.
        mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // This yields -1 while no page is fully visible, for example midway between two
                // full-width pages, so nothing is reported until one page settles fully in view.
                int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (position >= 0) {
                    Vh itemview = (Vh) recyclerView.findViewHolderForAdapterPosition(position);

                    if (mListenerEndSroll != null) {
                        mListenerEndSroll.onEndScroll(false);
                    }
                    mCurPosition = position;
                    isScrollEd = false;
                    // This fires on every onScrolled call that has a fully visible page, so the
                    // same position can arrive many times. GameMenuAdapter.setCheckPosition
                    // returns early on an unchanged position, so passing these repeats to it does
                    // no redraw.
                    if (mActionListener != null) {
                        mActionListener.onItemChecked(position);
                    }

                }
            }
        });
    }

    public interface ActionListener {
        void onItemChecked(int position);
    }
}
