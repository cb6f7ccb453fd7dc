package com.albetix.phone.loader;

import com.albetix.phone.utils.BannerImageLoader;

/**
 * Banner image loader; the same as utils.BannerImageLoader (Glide, center crop).
 */
public class GlideImageLoader extends BannerImageLoader {
}
