package com.albetix.phone.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.bean.LiveUserGiftBean;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.interfaces.OnItemClickListener;
import com.albetix.phone.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Viewer avatars at the top of a live room, one per user id; a tap reports the user.
 */
public class LiveUserAdapter extends RecyclerView.Adapter<LiveUserAdapter.Vh> {

    private final Context mContext;
    private final List<LiveUserGiftBean> mList = new ArrayList<>();
    private OnItemClickListener<UserBean> mOnItemClickListener;

    public LiveUserAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener<UserBean> listener) {
        mOnItemClickListener = listener;
    }

    public void refreshList(List<LiveUserGiftBean> list) {
        mList.clear();
        if (list != null) {
            for (LiveUserGiftBean bean : list) {
                if (bean != null && indexOf(bean.getId()) < 0) {
                    mList.add(bean);
                }
            }
        }
        notifyDataSetChanged();
    }

    /** A user entered: shown first, unless already listed. */
    public void insertItem(LiveUserGiftBean bean) {
        if (bean == null || indexOf(bean.getId()) >= 0) {
            return;
        }
        mList.add(0, bean);
        notifyItemInserted(0);
    }

    public void insertList(List<LiveUserGiftBean> list) {
        if (list == null) {
            return;
        }
        for (LiveUserGiftBean bean : list) {
            if (bean != null && indexOf(bean.getId()) < 0) {
                mList.add(bean);
            }
        }
        notifyDataSetChanged();
    }

    /** A user left. */
    public void removeItem(String uid) {
        int index = indexOf(uid);
        if (index >= 0) {
            mList.remove(index);
            notifyItemRemoved(index);
        }
    }

    /** A user bought a guard. */
    public void onGuardChanged(String uid, int guardType) {
        int index = indexOf(uid);
        if (index >= 0) {
            mList.get(index).setGuardType(guardType);
            notifyItemChanged(index);
        }
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    private int indexOf(String uid) {
        if (uid == null) {
            return -1;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (uid.equals(mList.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView avatar = new ImageView(mContext);
        int size = DpUtil.dp2px(34);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.rightMargin = DpUtil.dp2px(4);
        avatar.setLayoutParams(lp);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Vh(avatar);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        LiveUserGiftBean bean = mList.get(position);
        ImgLoader.displayAvatar(bean.getAvatar(), holder.mAvatar);
        holder.mAvatar.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(mList.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        ImageView mAvatar;

        Vh(ImageView itemView) {
            super(itemView);
            mAvatar = itemView;
        }
    }
}
