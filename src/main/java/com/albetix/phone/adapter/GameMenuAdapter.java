/*
 * Shows a list of menu entries built from JSON objects and keeps exactly one of them highlighted.
 * A tap on a row reads that row's position from its tag, stores it as the checked position,
 * redraws every row and reports the new position to the ActionListener. setCheckPosition changes
 * the highlight from outside without calling the listener. Each binding picks the icon,
 * background, text colour and text size from whether its row is the checked one.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.R;
import com.albetix.phone.glide.ImgLoader;

import java.util.List;

public class GameMenuAdapter extends RecyclerView.Adapter<GameMenuAdapter.Vh> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<JSONObject> mList;
    /**
     * Starts at 0, so the first entry is highlighted before any tap. The click listener, setData
     * and setCheckPosition all read and write this field.
     */
    private int mCheckedPosition = 0;
    private ActionListener mActionListener;
    private View.OnClickListener mOnClickListener;

    public GameMenuAdapter(Context context, LayoutInflater inflater, List<JSONObject> list) {
        mContext = context;
        mInflater = inflater;
        mList = list;
        // One listener object serves every row. It takes the position from the view's tag, which
        // setData refreshes on each bind, so a recycled row reports the position it shows now
        // rather than the one it was created for.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (Integer) tag;
                    // A tap on the row that is already checked causes no redraw and no callback.
                    if (mCheckedPosition == position) {
                        return;
                    }
                    mCheckedPosition = position;
                    // A full refresh is needed because both the previously checked row and the new
                    // one change their look.
                    notifyDataSetChanged();
                    if (mActionListener != null) {
                        mActionListener.onItemChecked(mCheckedPosition);
                    }
                }
            }
        };
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_game_menu, parent, false));
    }

    /**
     * RecyclerView binds through the payload overload below, whose default would forward here;
     * that overload is overridden, so this one is never reached by RecyclerView.
     */
    @Override
    public void onBindViewHolder(Vh holder, int position) {

    }

    @Override
    public void onBindViewHolder(Vh holder, int position, List<Object> payloads) {
        holder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mName;
        View viewTop;
         LinearLayout      menuLayout ;

        public Vh(View itemView) {
            super(itemView);
            mIcon = (ImageView) itemView.findViewById(R.id.icon);
            mName = (TextView) itemView.findViewById(R.id.name);
            viewTop = itemView.findViewById(R.id.viewTop);
             menuLayout = (LinearLayout) itemView.findViewById(R.id.menuLayout);
            menuLayout.setOnClickListener(mOnClickListener);
        }

        void setData(JSONObject object, int position) {
            viewTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            String iconStr = object.getString("meunIcon");
            String iconCheckedStr = object.getString("meunIconSelected");
            // When no selected icon is given, the normal icon stands in for both states.
            if(TextUtils.isEmpty(iconCheckedStr)) {
                iconCheckedStr = iconStr;
            }
            if (!TextUtils.isEmpty(iconStr) && !TextUtils.isEmpty(iconCheckedStr)) {
                ImgLoader.display(position == mCheckedPosition ? iconCheckedStr : iconStr, mIcon);
            }
            mName.setText(object.getString("meunName"));
            mName.setVisibility(object.getBoolean("show_name") ? View.VISIBLE : View.GONE);
            // This is the position the shared click listener reads back.
            menuLayout.setTag(Integer.valueOf(position));
            // For example, with mCheckedPosition 2, row 2 gets the checked background, white 12
            // text and the selected icon, and every other row gets the unchecked background and 10
            // text.
            menuLayout.setBackgroundResource(position == mCheckedPosition ? R.mipmap.bg_gamemenu_check : R.mipmap.bg_gamemenu_uncheck);
            mName.setTextColor(ContextCompat.getColor(mContext, position == mCheckedPosition ? android.R.color.white : R.color.ff483f9d));
            mName.setTextSize(position == mCheckedPosition ? 12 : 10);
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void release() {
        if (mList != null) {
            // mList is the same list object that was passed to the constructor, so the caller's
            // list is emptied too.
            mList.clear();
        }
        mOnClickListener = null;
        mActionListener = null;
    }

    public interface ActionListener {
        void onItemChecked(int position);
    }

    /**
     * Unlike a tap, this does not notify the ActionListener, and an unchanged position returns
     * without a redraw.
     */
    public void setCheckPosition(int position) {
        if (mCheckedPosition == position) {
            return;
        }
        mCheckedPosition = position;
        notifyDataSetChanged();
    }

}
