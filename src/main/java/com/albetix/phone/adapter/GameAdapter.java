/*
 * Shows game banners from a list of ad entries, each row using either an animated GIF from a local
 * cache or a static image, chosen by the source's file extension. A tap on either view goes to the
 * game-kind listener with the kind ID when the platform is "lottery", and otherwise opens the game
 * web screen with platform and kind ID. Each bean is set as the GIF view's tag so the asynchronous
 * cache callback can tell whether the view still shows the bean it was loading for.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.activity.GameWebActivity;
import com.albetix.phone.bean.AdConfigBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.interfaces.OnItemClickListener;
import com.albetix.phone.utils.GifCacheUtil;

import java.io.File;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.Vh> {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<AdConfigBean> mList;
    private OnItemClickListener<AdConfigBean> mOnItemClickListener;
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener<String> mOnGameKindClickListener;

    public GameAdapter(Context context, final List<AdConfigBean> list) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(context);
        // Reads the bean from the tapped view's tag and reports it with position 0; a view with no
        // tag is ignored.
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    AdConfigBean parentItem = (AdConfigBean) tag;
                    mOnItemClickListener.onItemClick(parentItem, 0);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener<AdConfigBean> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setmOnGameKindClickListener(OnItemClickListener<String> onItemClickListener) {
        mOnGameKindClickListener = onItemClickListener;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_home_game_dec, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, final int position) {
        final AdConfigBean gameBean = mList.get(position);
        // The tag is set before the async load starts, so the callback can tell whether this
        // holder has since been rebound.
        holder.gifImage.setTag(gameBean);

        // This holds the file name, not just the extension. For example, a source ending in
        // "banner.GIF" gives "banner.GIF", and the text after the last dot, lowercased, is "gif".
        // A name with no dot makes lastIndexOf return -1, so the whole name is compared.
        String ext = new File(mList.get(position).getSrc()).getName();

        if (ext.substring(ext.lastIndexOf(".") + 1).toLowerCase().equals("gif")) {

            holder.image.setVisibility(View.GONE);
            holder.gifImage.setVisibility(View.VISIBLE);

            GifImageView gameGif = holder.gifImage;
            // Clearing the drawable and handler stops a recycled view from showing or launching
            // the previous game while the new file loads.
            gameGif.setImageDrawable(null);
            gameGif.setOnClickListener(null);

            // The cache key is built from a hash of the full source path and the file name.
            GifCacheUtil.getFile(GifCacheUtil.keyFor(mList.get(position).getSrc(), ext), mList.get(position).getSrc(), new CommonCallback<File>() {
                @Override
                public void callback(File file) {
                    // A reference check: if the view was rebound to another bean while loading,
                    // this result is dropped.
                    if (gameGif.getTag() != gameBean) {
                        return;
                    }
                    // A null file leaves the view blank and with no click handler.
                    if (file != null) {
                        try {
                            GifDrawable gifFromFile = new GifDrawable(file);
                            // A loop count of 0 makes the GIF repeat without end.
                            gifFromFile.setLoopCount(0);
                            gameGif.setImageDrawable(gifFromFile);

                            // The click handler is attached only after the file loads and decodes.
                            // Until then the GIF view has no handler.
                            gameGif.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (gameBean.getPlat().equals("lottery")) {
                                        if (mOnGameKindClickListener != null) {
                                            mOnGameKindClickListener.onItemClick(gameBean.getKindID(), 0);
                                        }
                                    } else {
                                        GameWebActivity.enterGame(mContext, gameBean.getPlat(), gameBean.getKindID());
                                    }
                                }
                            });

                        } catch (Exception e) {
                            // A decode failure is only printed, and the view stays empty.
                            System.out.println(e.getMessage());
                        }

                    }
                }
            });

        } else {

            // Static branch: only one of the two views is visible per bind.
            holder.image.setVisibility(View.VISIBLE);
            holder.gifImage.setVisibility(View.GONE);

            // The banner is loaded through the avatar loader into the plain image view.
            ImgLoader.displayAvatar(mList.get(position).getSrc(), holder.image);

            // Unlike the GIF branch, the handler is attached at once, before the image finishes
            // loading.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gameBean.getPlat().equals("lottery")) {
                        if (mOnGameKindClickListener != null) {
                            mOnGameKindClickListener.onItemClick(gameBean.getKindID(), 0);
                        }
                    } else {
                        GameWebActivity.enterGame(mContext, gameBean.getPlat(), gameBean.getKindID());
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Holds both a static and a GIF view for every row; bind decides which one is shown.
     */
    public class Vh extends RecyclerView.ViewHolder {

        private ImageView image;
        private GifImageView gifImage;

        public Vh(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.gameImage);
            gifImage = itemView.findViewById(R.id.gameGif);

        }

    }

}
