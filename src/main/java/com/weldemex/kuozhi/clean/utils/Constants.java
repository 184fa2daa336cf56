/*
 * Glide request options, built once and shared, that show the course or classroom default drawable
 * in place of an image while it loads.
 */
package com.weldemex.kuozhi.clean.utils;

import com.bumptech.glide.request.RequestOptions;
import com.weldemex.kuozhi.R;

public class Constants {
    public static final RequestOptions IMAGE_COURSE_OPTION = new RequestOptions().placeholder(R.drawable.default_course);
    public static final RequestOptions IMAGE_CLASSROOM_OPTION = new RequestOptions().placeholder(R.drawable.default_classroom);
}
