package com.application.liangketuya.utlis;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide: plain, circle-cropped, and with rounded corners.
 */
public class GlideUtils {

    public static void showImage(Context context, ImageView imageView, String url) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    public static void showImage(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * A resource image cropped to a circle, e.g. the avatar.
     */
    public static void showCirBgImage(Context context, ImageView imageView, int resId) {
        Glide.with(context).load(resId).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    /**
     * A network image centre-cropped with 8dp rounded corners, e.g. a banner.
     */
    public static void showCirBgImageOne(Context context, ImageView imageView, String url) {
        // Converts 8dp to pixels. At density 3.0 the radius is 24px; the int cast truncates.
        int radius = (int) (8 * context.getResources().getDisplayMetrics().density);
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image
        // that fills the view.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))))
                .into(imageView);
    }
}
