package com.weldemex.kuozhi.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area that shows while a page's content loads.
 */
public class ESContentLoadingLayout extends FrameLayout {
    public ESContentLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
