/*
 * Binds the views of a course project screen to fields on CourseProjectActivity, wires their click
 * handlers and later releases both on unbind. The constructor looks up each view by resource id
 * under a root view and casts it where the field has a concrete type. It routes clicks through
 * debouncing listeners, either to target.onClick or to target.onFloatingMenuEvents. Every view
 * that gets a listener is also saved in a private field so unbind can detach it. unbind may run
 * only once: it nulls the activity's fields, removes each listener and drops the saved views.
 */
package com.weldemex.kuozhi.clean.module.course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.widget.CourseMenuButton;
import com.weldemex.kuozhi.clean.widget.ESContentLoadingLayout;
import com.weldemex.kuozhi.clean.widget.ESNewIconView;
import com.weldemex.kuozhi.v3.view.ScrollableAppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class CourseProjectActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private CourseProjectActivity target;

  /**
   * These fields hold every view given a click listener, apart from the target's own fields. Some
   * of them, such as the close, rate, share and info buttons, have no target field, and unbind
   * still needs them to remove those listeners.
   */
  private View iconDocView;
  private View iconMoreView;
  private View llBackStudyView;
  private View fbMenuView;
  private View btnCourseMenuQuestionView;
  private View btnCourseDiscussView;
  private View tvCloseMenuView;
  private View btnCourseMenuRateView;
  private View btnCourseMenuShareView;
  private View btnCourseMenuInfoView;

  @UiThread
  public CourseProjectActivity_ViewBinding(CourseProjectActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window; the activity's content view must already be set, or the required lookups find
    // nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseProjectActivity_ViewBinding(final CourseProjectActivity target, View source) {
    this.target = target;

    // This single holder is reused for each view that also gets a listener, so the same view can
    // be cast into the target field and saved for unbind.
    View view;
    target.ivCourseCover = Utils.findRequiredViewAsType(source, R.id.iv_course_cover, "field 'ivCourseCover'", ImageView.class);
    target.flTaskContainer = Utils.findRequiredViewAsType(source, R.id.task_container, "field 'flTaskContainer'", FrameLayout.class);
    target.tvLatestTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_latest_task_title, "field 'tvLatestTaskTitle'", TextView.class);
    target.tvImmediateLearn = Utils.findRequiredViewAsType(source, R.id.tv_immediate_learn, "field 'tvImmediateLearn'", TextView.class);
    target.mPlayLayout = Utils.findRequiredViewAsType(source, R.id.rl_play_layout, "field 'mPlayLayout'", RelativeLayout.class);
    target.rlLiveReplaysPanel = Utils.findRequiredViewAsType(source, R.id.rl_live_replays_panel, "field 'rlLiveReplaysPanel'", RelativeLayout.class);
    target.llLiveReplaysSelect = Utils.findRequiredViewAsType(source, R.id.ll_live_replays_select, "field 'llLiveReplaysSelect'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ESNewIconView.class);
    target.tvFinishTask = Utils.findRequiredViewAsType(source, R.id.tv_finish_task, "field 'tvFinishTask'", TextView.class);
    target.iconAudioMode = Utils.findRequiredViewAsType(source, R.id.icon_audio, "field 'iconAudioMode'", ESNewIconView.class);
    // The description string only appears in the error message when the id is missing, naming the
    // field and handler that needed it.
    view = Utils.findRequiredView(source, R.id.icon_doc, "field 'iconDoc' and method 'onClick'");
    // The lookup and the cast are separate steps, so the raw View is kept for the listener while
    // the typed one goes into the field.
    target.iconDoc = Utils.castView(view, R.id.icon_doc, "field 'iconDoc'", ESNewIconView.class);
    iconDocView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a posted
    // re-enable runs on the main thread, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // iconDoc, iconMore and llBackStudy share this one onClick, and the clicked view passed in
        // is what lets the handler tell them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_more, "field 'iconMore' and method 'onClick'");
    target.iconMore = Utils.castView(view, R.id.icon_more, "field 'iconMore'", ESNewIconView.class);
    iconMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tlTask = Utils.findRequiredViewAsType(source, R.id.tl_task, "field 'tlTask'", TabLayout.class);
    // line is a plain View field, so no cast is done and any view type with this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
    target.llFragmentsLayout = Utils.findRequiredViewAsType(source, R.id.layout_fragments, "field 'llFragmentsLayout'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ESContentLoadingLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", ScrollableAppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back_study, "field 'llBackStudy' and method 'onClick'");
    target.llBackStudy = Utils.castView(view, R.id.ll_back_study, "field 'llBackStudy'", LinearLayout.class);
    llBackStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewSkeleton = Utils.findRequiredView(source, R.id.view_skeleton, "field 'viewSkeleton'");
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    // From here on, the floating button and the bottom menu's buttons all route to
    // onFloatingMenuEvents instead of onClick.
    view = Utils.findRequiredView(source, R.id.floating_button, "field 'fbMenu' and method 'onFloatingMenuEvents'");
    target.fbMenu = Utils.castView(view, R.id.floating_button, "field 'fbMenu'", FloatingActionButton.class);
    fbMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingMenuEvents(p0);
      }
    });
    target.rlBottomMenuLayout = Utils.findRequiredView(source, R.id.rl_bottom_menu_layout, "field 'rlBottomMenuLayout'");
    view = Utils.findRequiredView(source, R.id.btn_course_menu_question, "field 'btnQuestion' and method 'onFloatingMenuEvents'");
    target.btnQuestion = Utils.castView(view, R.id.btn_course_menu_question, "field 'btnQuestion'", CourseMenuButton.class);
    btnCourseMenuQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingMenuEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_course_menu_discuss, "field 'brnCourseDiscuss' and method 'onFloatingMenuEvents'");
    // brnCourseDiscuss is a plain View field, so the found view is assigned directly, without
    // castView.
    target.brnCourseDiscuss = view;
    btnCourseDiscussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingMenuEvents(p0);
      }
    });
    // The close, rate, share and info buttons have no target field: only their listener is bound,
    // and the saved View is the only reference unbind has to clear it.
    view = Utils.findRequiredView(source, R.id.tv_close_menu, "method 'onFloatingMenuEvents'");
    tvCloseMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingMenuEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_course_menu_rate, "method 'onFloatingMenuEvents'");
    btnCourseMenuRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingMenuEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_course_menu_share, "method 'onFloatingMenuEvents'");
    btnCourseMenuShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingMenuEvents(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_course_menu_info, "method 'onFloatingMenuEvents'");
    btnCourseMenuInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFloatingMenuEvents(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so a repeated call fails at the check above,
    // while the local copy is still used for the rest of this method.
    this.target = null;

    // Clearing each field drops the activity's references to views from this layout.
    target.ivCourseCover = null;
    target.flTaskContainer = null;
    target.tvLatestTaskTitle = null;
    target.tvImmediateLearn = null;
    target.mPlayLayout = null;
    target.rlLiveReplaysPanel = null;
    target.llLiveReplaysSelect = null;
    target.ivBack = null;
    target.tvFinishTask = null;
    target.iconAudioMode = null;
    target.iconDoc = null;
    target.iconMore = null;
    target.toolbar = null;
    target.tlTask = null;
    target.line = null;
    target.viewPager = null;
    target.llFragmentsLayout = null;
    target.loading = null;
    target.appBarLayout = null;
    target.toolbarLayout = null;
    target.llBackStudy = null;
    target.viewSkeleton = null;
    target.constraintLayout = null;
    target.fbMenu = null;
    target.rlBottomMenuLayout = null;
    target.btnQuestion = null;
    target.brnCourseDiscuss = null;

    // Each anonymous listener captures target, so a view still holding its listener would keep the
    // activity reachable; removing the listener and then nulling the saved view breaks both links.
    iconDocView.setOnClickListener(null);
    iconDocView = null;
    iconMoreView.setOnClickListener(null);
    iconMoreView = null;
    llBackStudyView.setOnClickListener(null);
    llBackStudyView = null;
    fbMenuView.setOnClickListener(null);
    fbMenuView = null;
    btnCourseMenuQuestionView.setOnClickListener(null);
    btnCourseMenuQuestionView = null;
    btnCourseDiscussView.setOnClickListener(null);
    btnCourseDiscussView = null;
    tvCloseMenuView.setOnClickListener(null);
    tvCloseMenuView = null;
    btnCourseMenuRateView.setOnClickListener(null);
    btnCourseMenuRateView = null;
    btnCourseMenuShareView.setOnClickListener(null);
    btnCourseMenuShareView = null;
    btnCourseMenuInfoView.setOnClickListener(null);
    btnCourseMenuInfoView = null;
  }
}
