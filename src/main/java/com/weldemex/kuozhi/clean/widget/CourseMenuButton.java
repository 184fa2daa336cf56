package com.weldemex.kuozhi.clean.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button of the course page's bottom menu; here it shows its word.
 */
public class CourseMenuButton extends AppCompatTextView {
    public CourseMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
