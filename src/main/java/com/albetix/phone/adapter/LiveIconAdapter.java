/*
 * Keeps the row of icons shown in a live room, each identified by a type string. Callers replace
 * the whole set with refreshList, append with insertItem or insertList, and drop one icon by type
 * with removeItem. insertItem and removeItem both use findItemPosition for the lookup by type.
 * Binding happens in the payload form of onBindViewHolder, which writes each row's position into
 * its tag, and the shared click listener uses that tag to look up the IconBean again.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.IconBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间上方图标列表
 */

public class LiveIconAdapter extends RecyclerView.Adapter<LiveIconAdapter.Vh> {

    private List<IconBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener<IconBean> mOnItemClickListener;

    public LiveIconAdapter(Context context) {
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (int) tag;
                    // The bounds check covers a tag left over from before items were removed, so a
                    // tap on such a row is dropped instead of indexing past the end.
                    if (mOnItemClickListener != null && mList != null && position < mList.size()) {
                        mOnItemClickListener.onItemClick(mList.get(position), position);
                    }
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener<IconBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_live_icon, parent, false));
    }

    /**
     * RecyclerView calls the payload overload below, so all binding is done there.
     */
    @Override
    public void onBindViewHolder(@NonNull Vh vh, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position, @NonNull List<Object> payloads) {
        // The base call only forwards to the two-argument overload, which does nothing here.
        super.onBindViewHolder(holder, position, payloads);
        // Only the first payload is passed on. A plain full bind has an empty payload list and
        // passes null.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        holder.setData(mList.get(position), position, payload);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void refreshList(List<IconBean> list) {
        // A null or empty list is ignored and the current icons stay, so use clear to empty the
        // row.
        if (mList != null && list != null && list.size() > 0) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 查找
     */
    private int findItemPosition(String type) {
        // Returns the index of the first item whose type equals the given one, or -1 for an empty
        // type or no match.
        if (!TextUtils.isEmpty(type)) {
            int count = mList.size();
            for (int i = 0; i < count; i++) {
                IconBean bean = mList.get(i);
                if (type.equals(bean.getType())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 移除
     */
    public void removeItem(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        IconBean bean = null;
        int position = findItemPosition(type);
        if (position >= 0) {
            bean = mList.remove(position);
        }
        if (bean != null) {
            notifyItemRemoved(position);
            // Rows after the removed one shift down, so they are rebound to rewrite their position
            // tags. Removing index 1 of 5 moves items 2 to 4 to positions 1 to 3.
            notifyItemRangeChanged(position, mList.size(), "payload");
        }
    }

    /**
     * 添加
     */
    public void insertItem(IconBean item) {
        if (item == null) {
            return;
        }
        // An icon whose type is already present is not added again.
        if (findItemPosition(item.getType()) >= 0) {
            return;
        }
        int position = mList.size();
        mList.add(item);
        notifyItemInserted(position);
    }

    /**
     * 添加多个
     *
     * @param list 直播间上方图标列表
     */
    public void insertList(List<IconBean> list) {
        // Unlike insertItem, this does not check for duplicate types.
        if (mList != null && list != null && list.size() > 0) {
            int positionStart = mList.size();
            mList.addAll(list);
            notifyItemRangeInserted(positionStart, list.size());
        }
    }

    public void clear() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    class Vh extends RecyclerView.ViewHolder {

        RelativeLayout mainLayout;
        ImageView Logo;
        TextView name;

        public Vh(@NonNull View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.main_layout);
            Logo = itemView.findViewById(R.id.live_logo);
            name = itemView.findViewById(R.id.live_name);
        }

        void setData(IconBean bean, int position, Object payload) {
            // The click listener reads this position back, which is why removeItem rebinds the
            // rows after a removal.
            itemView.setTag(position);
            ImgLoader.displayAvatar(bean.getIcon(), Logo);
            name.setText(bean.getName());
        }
    }
}
