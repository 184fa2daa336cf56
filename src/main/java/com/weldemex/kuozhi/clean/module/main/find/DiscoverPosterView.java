/*
 * Shows a single poster image sized against the screen width. The constructor records the screen
 * width, and onFinishInflate finds the image view and routes clicks to
 * DisCoverBannerView.handelClickEvent with the poster link. setData hides the view when there is
 * no image; otherwise it loads a bitmap through Glide, and showImageForResponsive decides whether
 * to scale it.
 */
package com.weldemex.kuozhi.clean.module.main.find;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;

import me.nereo.multi_image_selector.utils.ScreenUtils;

import utils.GlideApp;
import utils.ImageUtils;

public class DiscoverPosterView extends LinearLayout {

    private ImageView ivContent;
    private DiscoverItemRes.Poster mPoster;

    /**
     * Width in pixels, read once when the view is constructed.
     */
    private int screenW;

    public DiscoverPosterView(@NonNull Context context) {
        this(context, null);
    }

    public DiscoverPosterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscoverPosterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        screenW = ScreenUtils.getScreenSize(context).x;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivContent = findViewById(R.id.ivContent);
        // mPoster is read at click time, so clicks follow the latest poster passed to setData.
        ivContent.setOnClickListener(v -> DisCoverBannerView.handelClickEvent(getContext(), mPoster.link));
    }

    public void setData(DiscoverItemRes.Poster poster) {
        // Without a poster or image the view is hidden; later valid data shows it again.
        if (poster == null || poster.image == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mPoster = poster;
        // The bitmap arrives asynchronously; scaling happens only in the callback, once its real
        // size is known.
        GlideApp.with(this).asBitmap().load(poster.image.uri).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                showImageForResponsive(bitmap);
            }
        });
    }

    private void showImageForResponsive(@NonNull Bitmap bitmap) {
        Log.i("lzy", "原始宽高: " + bitmap.getWidth() + "," + bitmap.getHeight());
        // Example with screenW 1080: responsive "0" and a 720-wide bitmap is shown as is. A
        // 2160-wide bitmap scales by 0.5. Responsive "1" with a 720-wide bitmap scales by 1.5, so
        // any non-"0" value fills the screen width.
        if ("0".equals(mPoster.responsive) && bitmap.getWidth() <= screenW) {
            // responsive 为 "0" 且宽度不超过屏宽 直接加载
            ivContent.setImageBitmap(bitmap);
        } else {
            //其他情况 按照屏宽进行缩放
            float scale = (float) screenW / bitmap.getWidth();
            Log.i("lzy", "scale: " + scale);
            Bitmap scaledBitmap = ImageUtils.scale(bitmap, scale, scale);
            Log.i("lzy", "缩放后宽高: " + scaledBitmap.getWidth() + "," + scaledBitmap.getHeight());
            ivContent.setImageBitmap(scaledBitmap);
        }

    }

}
