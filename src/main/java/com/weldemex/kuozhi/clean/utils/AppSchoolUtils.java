package com.weldemex.kuozhi.clean.utils;

import utils.SPUtils;

public class AppSchoolUtils {
    /** The preference that holds the school's base URL. */
    public static final String SCHOOL_URL_KEY = "school_url";

    /** The school's base URL, always ending in "/". */
    public static String getSchoolUrl() {
        String url = SPUtils.getInstance().getString(SCHOOL_URL_KEY);
        return url.endsWith("/") ? url : url + "/";
    }
}
