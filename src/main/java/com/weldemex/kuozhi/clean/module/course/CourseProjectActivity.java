/*
 * Shows the course page and sends its menu actions to pages on the school's mobile site. onCreate
 * inflates the layout, binds the views and reads the course id from the intent, defaulting to 0.
 * Every page URL is built from that id by getCoursePageUrl, and openCoursePage opens it through
 * the "WebViewActivity" plugin, while the share action sends the same URL as plain text. The
 * back-to-study bar is shown when a SHOW_BACK_STUDY event arrives on the main thread. Tapping the
 * bar hides it and posts BACK_STUDY.
 */
package com.weldemex.kuozhi.clean.module.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.bean.MessageEvent;
import com.weldemex.kuozhi.clean.module.base.BaseActivity;
import com.weldemex.kuozhi.clean.utils.AppSchoolUtils;
import com.weldemex.kuozhi.clean.widget.CourseMenuButton;
import com.weldemex.kuozhi.clean.widget.ESContentLoadingLayout;
import com.weldemex.kuozhi.clean.widget.ESNewIconView;
import com.weldemex.kuozhi.v3.core.CoreEngine;
import com.weldemex.kuozhi.v3.view.ScrollableAppBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The course page; its floating menu opens the parts of the course on the school's mobile site.
 */
public class CourseProjectActivity extends BaseActivity {
    /**
     * The intent key for the course id; CourseSetActivity also writes it and forwards it here.
     */
    public static final String COURSE_ID = "course_id";

    /**
     * ButterKnife fills these fields in onCreate and clears them again on unbind in onDestroy.
     */
    @BindView(R.id.iv_course_cover)
    ImageView ivCourseCover;
    @BindView(R.id.task_container)
    FrameLayout flTaskContainer;
    @BindView(R.id.tv_latest_task_title)
    TextView tvLatestTaskTitle;
    @BindView(R.id.tv_immediate_learn)
    TextView tvImmediateLearn;
    @BindView(R.id.rl_play_layout)
    RelativeLayout mPlayLayout;
    @BindView(R.id.rl_live_replays_panel)
    RelativeLayout rlLiveReplaysPanel;
    @BindView(R.id.ll_live_replays_select)
    LinearLayout llLiveReplaysSelect;
    @BindView(R.id.iv_back)
    ESNewIconView ivBack;
    @BindView(R.id.tv_finish_task)
    TextView tvFinishTask;
    @BindView(R.id.icon_audio)
    ESNewIconView iconAudioMode;
    @BindView(R.id.icon_doc)
    ESNewIconView iconDoc;
    @BindView(R.id.icon_more)
    ESNewIconView iconMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tl_task)
    TabLayout tlTask;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.vp_content)
    ViewPager viewPager;
    @BindView(R.id.layout_fragments)
    LinearLayout llFragmentsLayout;
    @BindView(R.id.loading)
    ESContentLoadingLayout loading;
    @BindView(R.id.app_bar)
    ScrollableAppBarLayout appBarLayout;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.ll_back_study)
    LinearLayout llBackStudy;
    @BindView(R.id.view_skeleton)
    View viewSkeleton;
    @BindView(R.id.constraint_layout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.floating_button)
    FloatingActionButton fbMenu;
    @BindView(R.id.rl_bottom_menu_layout)
    View rlBottomMenuLayout;
    @BindView(R.id.btn_course_menu_question)
    CourseMenuButton btnQuestion;
    @BindView(R.id.btn_course_menu_discuss)
    View brnCourseDiscuss;

    Unbinder mUnbinder;
    private int mCourseId;

    public static void launch(Context context, int courseId) {
        context.startActivity(new Intent(context, CourseProjectActivity.class).putExtra(COURSE_ID, courseId));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_project);
        mUnbinder = ButterKnife.bind(this);
        // Without the extra the id is 0, and every URL built later then ends in course/0.
        mCourseId = getIntent().getIntExtra(COURSE_ID, 0);
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy, which is where the base class unregisters from EventBus.
        mUnbinder.unbind();
        super.onDestroy();
    }

    public void onFloatingMenuEvents(View v) {
        // Each click through here sets the bottom menu first: the floating button shows it, and
        // any other button hides it before running its own action.
        rlBottomMenuLayout.setVisibility(v.getId() == R.id.floating_button ? View.VISIBLE : View.GONE);
        switch (v.getId()) {
            case R.id.btn_course_menu_question:
                openCoursePage("question");
                break;
            case R.id.btn_course_menu_discuss:
                openCoursePage("discuss");
                break;
            case R.id.btn_course_menu_rate:
                openCoursePage("rate");
                break;
            case R.id.btn_course_menu_info:
                openCoursePage("info");
                break;
            case R.id.btn_course_menu_share:
                // The shared text is the bare course page URL; createChooser is given a null
                // title.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, getCoursePageUrl());
                startActivity(Intent.createChooser(share, null));
                break;
            default:
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back_study:
                llBackStudy.setVisibility(View.GONE);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.BACK_STUDY));
                break;
            case R.id.icon_more:
                // Opens the same bottom menu that the floating button shows.
                rlBottomMenuLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.icon_doc:
                // Leads to the same info page as the menu's info button.
                openCoursePage("info");
                break;
            default:
        }
    }

    private String getCoursePageUrl() {
        // The school URL is joined directly to "mobile", so it must end in a slash. For course 12,
        // the result ends in mobile/main#/course/12.
        return String.format("%smobile/main#/course/%d", AppSchoolUtils.getSchoolUrl(), mCourseId);
    }

    private void openCoursePage(String part) {
        // Appends the part after a slash. For course 12 and part "rate", web_url ends in
        // course/12/rate.
        CoreEngine.create(this).runNormalPlugin("WebViewActivity", this, intent -> intent.putExtra("web_url", getCoursePageUrl() + "/" + part));
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveStickyMessage(MessageEvent messageEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackStudyVisible(MessageEvent messageEvent) {
        // This handler also gets the BACK_STUDY event that onClick posts, and ignores it because
        // only SHOW_BACK_STUDY is acted on.
        if (messageEvent.getType() == MessageEvent.SHOW_BACK_STUDY) {
            llBackStudy.setVisibility(View.VISIBLE);
        }
    }
}
