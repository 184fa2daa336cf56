package com.weldemex.kuozhi.clean.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * An icon button; here it shows its word.
 */
public class ESNewIconView extends AppCompatTextView {
    public ESNewIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
