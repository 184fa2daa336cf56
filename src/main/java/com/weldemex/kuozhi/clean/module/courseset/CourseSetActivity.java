/*
 * Forwards to the course page. launch puts the course set id, the course id and a source string
 * into the intent. onCreate copies that whole intent, with all its extras, retargets it at
 * CourseProjectActivity, and finishes at once.
 */
package com.weldemex.kuozhi.clean.module.courseset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseActivity;
import com.weldemex.kuozhi.clean.module.course.CourseProjectActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opens the course page of the course it was launched with, passing its extras on.
 */
public class CourseSetActivity extends BaseActivity {
    public static final String COURSE_SET_ID = "course_set_id";
    public static final String SOURCE = "source";

    /**
     * Of these three extras, CourseProjectActivity reads only COURSE_ID.
     */
    public static void launch(Context context, int courseSetId, int courseId, String source) {
        context.startActivity(new Intent(context, CourseSetActivity.class).putExtra(COURSE_SET_ID, courseSetId)
                .putExtra(CourseProjectActivity.COURSE_ID, courseId).putExtra(SOURCE, source));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copying getIntent() carries every extra over without naming each one.
        startActivity(new Intent(getIntent()).setClass(this, CourseProjectActivity.class));
        // Finishing right away removes this activity, so back from the course page skips it.
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyMessage(MessageEvent messageEvent) {
    }
}
