package com.albetix.phone.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albetix.phone.MyApplicationAssistant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Static Glide helpers. Loads go through the application context, so a load started by a page
 * that is already closing does not throw.
 */
public class ImgLoader {

    /** Edge (px) a blurred image is loaded at; the view scales it up smoothly, which blurs it. */
    private static final int BLUR_SIZE = 40;

    private static Context context(ImageView imageView) {
        return imageView.getContext().getApplicationContext();
    }

    public static void display(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context(imageView)).load(url).into(imageView);
    }

    public static void display(int resId, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context(imageView)).load(resId).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView) {
        display(url, imageView);
    }

    /**
     * Round avatar (views that are round already just show it).
     */
    public static void displayAvatar(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context(imageView)).load(url).transform(new CircleCrop()).into(imageView);
    }

    /**
     * Cover backgrounds: the picture is loaded very small and stretched, so it shows blurred.
     */
    public static void displayBlur(String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context(imageView)).load(url).override(BLUR_SIZE, BLUR_SIZE).centerCrop().into(imageView);
    }

    /**
     * Hands the loaded bitmap to the callback (main thread); a failed load calls displayFail(url).
     */
    public static void displayBitmap(final String url, final BitmapCallback callback) {
        if (callback == null) {
            return;
        }
        Glide.with(MyApplicationAssistant.sInstance).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.callback(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.displayFail(url);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public interface BitmapCallback {
        void callback(Bitmap bitmap);

        void displayFail(String imageUrl);
    }
}
