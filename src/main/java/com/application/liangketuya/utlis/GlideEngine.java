package com.application.liangketuya.utlis;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The image loader PictureSelector's own screens draw their pictures with; PictureSelector 2.7
 * refuses to open the camera or gallery until one is set. Loads through Glide.
 */
public class GlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Every loader does the same plain Glide load, so folder, grid and preview images all look
        // alike.
        GlideUtils.showImage(context, imageView, url);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Long images also load into the plain ImageView.
        GlideUtils.showImage(context, imageView, url);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        GlideUtils.showImage(context, imageView, url);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        GlideUtils.showImage(context, imageView, url);
    }
}
