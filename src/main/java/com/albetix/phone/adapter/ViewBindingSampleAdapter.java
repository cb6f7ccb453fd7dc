/*
 * Binds banner ad pages: each page inflates item_slide_mode and shows the ad's image in a rounded
 * image view with the corner radius given to the constructor.
 */
package com.albetix.phone.adapter;

import com.albetix.phone.R;
import com.albetix.phone.bean.AdBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.views.CornerImageView;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ViewBindingSampleAdapter extends BaseBannerAdapter<AdBean> {

    /**
     * The same radius is applied to the image on every page.
     */
    private final int mRoundCorner;

    public ViewBindingSampleAdapter(int roundCorner) {
        this.mRoundCorner = roundCorner;
    }

    @Override
    protected void bindData(BaseViewHolder<AdBean> holder, AdBean data, int position, int pageSize) {
        CornerImageView imageView = holder.findViewById(R.id.banner_image);
        imageView.setRoundCorner(mRoundCorner);
        ImgLoader.display(data.getImage(), imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_slide_mode;
    }
}
