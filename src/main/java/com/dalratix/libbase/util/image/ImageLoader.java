/*
 * Wraps Glide in a small builder: with stores a Context, a load method creates the request with no
 * transform, rounded corners or a circle crop, and into starts it on an ImageView. Calls must
 * follow that order.
 */
package com.dalratix.libbase.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.blankj.utilcode.util.SizeUtils;

import android.graphics.drawable.Drawable;

/**
 * 图片加载（Glide）：ImageLoader.with(context).load(url).into(imageView)
 */
public class ImageLoader {
    private final Context context;
    /**
     * Null until a load method runs; each load replaces the previous request, so only the last one
     * reaches into.
     */
    private RequestBuilder<Drawable> request;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String url) {
        request = Glide.with(context).load(url);
        return this;
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public ImageLoader load(String url, int radius) {
        // The radius is converted from dp to px first, e.g. 8 dp gives 16 px at density 2.
        request = Glide.with(context).load(url).transform(new RoundedCorners(SizeUtils.dp2px(radius)));
        return this;
    }

    /**
     * 圆形头像
     */
    public ImageLoader loadAvatar(String url) {
        request = Glide.with(context).load(url).transform(new CircleCrop());
        return this;
    }

    /**
     * Throws NullPointerException if no load method was called first.
     */
    public void into(ImageView imageView) {
        request.into(imageView);
    }
}
