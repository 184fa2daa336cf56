package com.weldemex.kuozhi.clean.module.main.find;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;

import utils.ConvertUtils;

/**
 * One coupon: its value and its name.
 */
public class DiscoverCouponSubItemContentView extends AppCompatTextView {
    public DiscoverCouponSubItemContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** In a row of several coupons each takes a fixed width; a coupon alone takes the whole width. */
    public void setData(DiscoverItemRes.Coupon.Item item, boolean inList) {
        setText(item.rate + ("discount".equals(item.type) ? "折" : "元") + "\n" + item.name);
        getLayoutParams().width = inList ? ConvertUtils.dp2px(140) : ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
