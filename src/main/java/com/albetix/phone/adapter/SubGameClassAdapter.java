/*
 * Binds a list of GameClassBean entries into rows inflated from a layout id that the caller
 * supplies. Each row shows either a small or a large image depending on the bean's type, and the
 * name is shown or hidden according to the bean. A single click listener is built in the
 * constructor and attached to every row. When a row is clicked, it reads the row position from the
 * view tag that setData stores, then passes the bean and its position to the listener set through
 * setOnItemClickListener.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.GameClassBean;
import com.albetix.phone.custom.MyLinearLayout2;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.interfaces.OnItemClickListener;
import com.albetix.phone.utils.DisplayHelper;

import java.util.List;

public class SubGameClassAdapter extends RecyclerView.Adapter<SubGameClassAdapter.Vh> {

    private LayoutInflater mInflater;
    private List<GameClassBean> mList;
    private int resId;
    /**
     * One instance is shared by every row. A click on a row that has not been bound yet has a null
     * tag and is ignored, as is any click before setOnItemClickListener has been called.
     */
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener<GameClassBean> mOnItemClickListener;
    /**
     * The list is kept by reference, so the caller's later changes to it show up here once a
     * notify call is made. resId must be a layout that contains the ids img, imgBig, name and
     * loContent, because Vh looks them up and setData uses all four.
     */
    public SubGameClassAdapter(Context context, List<GameClassBean> list, int resId) {
        mList = list;
        this.resId=resId;
        mInflater = LayoutInflater.from(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (int) tag;
                    GameClassBean bean = mList.get(position);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(bean, position);
                    }
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener<GameClassBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {

        return new Vh(mInflater.inflate(resId, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        vh.setData(mList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mImg;
        ImageView imgBig;
        TextView mName;
        MyLinearLayout2 loContent;
        public Vh(View itemView) {
            super(itemView);
            mImg =  (ImageView) itemView.findViewById(R.id.img);
            imgBig =  (ImageView) itemView.findViewById(R.id.imgBig);
            mName =  (TextView) itemView.findViewById(R.id.name);
            loContent=itemView.findViewById(R.id.loContent);

            // The listener is attached once per holder rather than on every bind, because the
            // position it needs comes from the tag that is refreshed on each bind.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(GameClassBean bean, int position) {
            // The tag is rewritten on every bind because holders are recycled across positions. A
            // stale tag would send clicks to the wrong bean.
            itemView.setTag(position);
            String name = bean.getMeunName();

            mName.setText(name);

            mName.setVisibility( bean.isShow_name() ?View.VISIBLE:View.GONE);
            // Any type other than "game", including null, takes the large-image branch, because
            // equals is called on the literal.
            if(!"game".equals(bean.getType())){
                loContent.setSpan(false);

                ImgLoader.display(bean.getUrlName(),imgBig);
                imgBig.setVisibility(View.VISIBLE);
                mImg.setVisibility(View.GONE);
            }else {
                loContent.setSpan(true);
                ImgLoader.display(bean.getUrlName(), mImg);
                mName.setText(bean.getMeunName());
                imgBig.setVisibility(View.GONE);
                mImg.setVisibility(View.VISIBLE);
                // Both branches set the height explicitly because a recycled holder keeps the
                // height from its previous bind. Lottery platforms keep their natural height. All
                // other games get 80 dp, converted to pixels with the inflater's context.
                if(bean.getPlat()!=null && bean.getPlat().contains("lottery")){
                    ViewGroup.LayoutParams layoutParams = mImg.getLayoutParams();
                    layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                    mImg.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = mImg.getLayoutParams();
                    layoutParams.height= DisplayHelper.dip2px(mInflater.getContext(),80f);
                    mImg.setLayoutParams(layoutParams);
                }
            }
        }
    }



}
