/*
 * Renders a titled card of courses or classrooms from a DiscoverItemRes.CourseClassRoom. The
 * constructors read two student-count settings from shared preferences. initView finds the
 * children, either after XML inflation or straight after the code-only constructor inflates its
 * own layout. setDiscoveryCardEntity stores the data, sets the title, builds the "more" link and
 * fills the list. setListData picks a one-column or two-column layout by displayStyle, and a
 * course or classroom adapter by type.
 */
package com.weldemex.kuozhi.clean.module.main.find;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;
import com.weldemex.kuozhi.clean.utils.AppSchoolUtils;
import com.weldemex.kuozhi.clean.utils.CollectionUtils;
import com.weldemex.kuozhi.clean.widget.easyrecycler.decoration.SpaceDecoration;
import com.weldemex.kuozhi.v3.core.CoreEngine;

import utils.ConvertUtils;
import utils.SharedPreferencesUtils;

/**
 * 课程的 卡片样式
 */

public class DiscoverCourseClassRoomView extends LinearLayout {

    /**
     * Replaced on every setListData call and set to null when a card has no items.
     */
    private RecyclerView.Adapter mAdapter;
    private RecyclerView mRecyclerView;
    private TextView mTitleView;
    private View mMore;
    private DiscoverItemRes.CourseClassRoom mData;
    private Context mContext;
    private int position;
    /**
     * Raw preference values read once per construction, so later setting changes are not seen by
     * this instance.
     */
    private String showStudentNumEnabled;
    private String showClassStudentNumEnabled;

    /**
     * For a card built in code: it reads the settings as an inflated card does and inflates its own
     * children.
     */
    public DiscoverCourseClassRoomView(Context context) {
        this(context, null);
        setOrientation(VERTICAL);
        // Inflating with this as root does not trigger this view's onFinishInflate, so initView is
        // called directly.
        inflate(context, R.layout.view_discover_course_classroom, this);
        initView();
    }

    public DiscoverCourseClassRoomView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mContext = context;
        showStudentNumEnabled = SharedPreferencesUtils.getInstance(mContext).open("course_setting").getString("show_student_num_enabled_key");
        showClassStudentNumEnabled = SharedPreferencesUtils.getInstance(mContext).open("classroom_setting").getString("show_class_student_num_enabled_key");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    protected void initView() {
        mTitleView = findViewById(R.id.card_title);
        mMore = findViewById(R.id.llayout_more);
        mRecyclerView = findViewById(R.id.recyclerView);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setFocusable(false);
        // The decoration is added in initView, which runs once per card, whichever constructor
        // path builds it.
        SpaceDecoration spaceDecoration = new SpaceDecoration(ConvertUtils.dp2px(12));
        spaceDecoration.setPaddingEdgeSide(true);
        spaceDecoration.setPaddingStart(false);
        spaceDecoration.setPaddingHeaderFooter(false);
        mRecyclerView.addItemDecoration(spaceDecoration);
    }

    /**
     * Requires initView to have run, because mTitleView and mRecyclerView are used.
     */
    public void setDiscoveryCardEntity(DiscoverItemRes.CourseClassRoom data, int position) {
        if (data == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        mData = data;
        this.position = position;
        mTitleView.setText(mData.title);
        // mData must be assigned first, because setMoreClickListener reads mData.type.
        setMoreClickListener(this.mData.getSort(), mData.categoryId);
        // With empty items the list loses its adapter, so a reused view shows no earlier data.
        if (!CollectionUtils.isEmpty(data.items)) {
            setListData(data);
        } else {
            mRecyclerView.setAdapter(mAdapter = null);
        }
    }

    /**
     * Example: a course_list card with categoryId 5 and sort "hot" links to the school URL plus
     * "mobile/main#/courselist/normal/?categoryId=5&orderType=hot", and "&shouldShowStudentNum=1"
     * is added only when the course setting is "1".
     */
    public void setMoreClickListener(String sort, int categoryId) {
        StringBuilder builder = new StringBuilder();
        if (mData.type == DiscoverItemRes.Type.course_list) {
            builder.append(String.format("%smobile/%s", AppSchoolUtils.getSchoolUrl(), String.format("main#/courselist/normal/?categoryId=%d&orderType=%s", categoryId, sort)));
            if (showStudentNumEnabled != null && "1".equals(showStudentNumEnabled)) {
                builder.append("&shouldShowStudentNum=1");
            }
        } else {
            builder.append(String.format("%smobile/%s", AppSchoolUtils.getSchoolUrl(), String.format("main#/classroomlist/?categoryId=%d&orderType=%s", categoryId, sort)));
            // For classrooms a null or empty setting still gives 1; only a non-empty value other
            // than "1" gives 0.
            if (!TextUtils.isEmpty(showClassStudentNumEnabled) && !"1".equals(showClassStudentNumEnabled)) {
                builder.append("&shouldShowStudentNumClassroom=0");
            } else {
                builder.append("&shouldShowStudentNumClassroom=1");
            }
        }
        // The URL is fixed when the listener is set, and each call replaces the previous listener.
        mMore.setOnClickListener(v -> CoreEngine.create(mContext).runNormalPlugin("WebViewActivity",
                mContext, intent -> intent.putExtra("web_url", builder.toString())));
    }

    public void setListData(DiscoverItemRes.CourseClassRoom courses) {
        // Only "row" gives a single vertical column; any other value, null included, gives a
        // two-column grid.
        if ("row".equals(courses.displayStyle)) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        }

        // A fresh adapter is built each time and receives the whole CourseClassRoom, not just its
        // items.
        if (mData.type == DiscoverItemRes.Type.course_list) {
            mRecyclerView.setAdapter(mAdapter = new DiscoverCourseItemAdapter(mContext));
            ((DiscoverCourseItemAdapter) mAdapter).setData(courses);
        } else {
            mRecyclerView.setAdapter(mAdapter = new DiscoverClassRoomItemAdapter(mContext));
            ((DiscoverClassRoomItemAdapter) mAdapter).setData(courses);
        }

    }
}
