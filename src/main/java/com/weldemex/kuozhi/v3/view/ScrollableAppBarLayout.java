/*
 * Behaves exactly like AppBarLayout; it declares only the two-argument constructor that inflation
 * from XML calls.
 */
package com.weldemex.kuozhi.v3.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollableAppBarLayout extends AppBarLayout {
    public ScrollableAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
