/*
 * Shows one image full-screen. onCreate inflates the layout, binds the back button and the image
 * view, then reads a BigImageBean extra and loads its payload with Glide only when that payload is
 * a File.
 */
package com.weldemex.kuozhi.clean.module.common.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.module.common.YDConstants;
import com.weldemex.kuozhi.clean.module.main.news.im.bean.BigImageBean;

import java.io.File;

public class YDLookBigImageActivity extends AppCompatActivity {
    private ImageView mIvImage;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_big_image);
        // initView must run before getIntentData, because the Glide load targets mIvImage, which
        // stays null until it is found here.
        initView();
        getIntentData();
        initData();
    }

    private void getIntentData() {
      // The caller must put a BigImageBean under KEY_LOOK_BIG_IMAGE, since the cast and the
      // getObject call assume it is there.
      Object object =  ((BigImageBean)getIntent().getSerializableExtra(YDConstants.KEY.KEY_LOOK_BIG_IMAGE)).getObject();
        Log.i("getIntentData:", object + "");
        // A payload that is not a File is only logged and never displayed.
        if (object instanceof File ){
            Glide.with(this).load((File) object).into(mIvImage);
        }

    }


    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> {finish();});
        mIvImage = findViewById(R.id.iv_image);
    }

    private void initData() {
    }
}
