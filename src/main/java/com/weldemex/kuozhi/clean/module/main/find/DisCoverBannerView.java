package com.weldemex.kuozhi.clean.module.main.find;

import android.content.Context;
import android.text.TextUtils;

import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;
import com.weldemex.kuozhi.v3.core.CoreEngine;

public class DisCoverBannerView {
    /** Opens the link's URL in the web view; a link without a URL does nothing. */
    public static void handelClickEvent(Context context, DiscoverItemRes.Poster.Link link) {
        if (link == null || TextUtils.isEmpty(link.url)) {
            return;
        }
        CoreEngine.create(context).runNormalPlugin("WebViewActivity", context, intent -> intent.putExtra("web_url", link.url));
    }
}
