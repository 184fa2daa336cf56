/*
 * Checks how each Discover block renders its data and where taps on it lead, using Robolectric on
 * a tall screen. Most tests call school with a JSON array of blocks, open the page with
 * Support.openPage and collect block views by class with find, in layout order. They then compare
 * the visible strings from texts, or the Intent that a click leaves queued. The posters test waits
 * with await because images arrive after the page is built. The reuse test loads a second page
 * into the same activity through DiscoverFragmentTest.pull.
 */
package com.weldemex.kuozhi.clean.module.main.find;

import static com.weldemex.kuozhi.Support.await;
import static com.weldemex.kuozhi.Support.find;
import static com.weldemex.kuozhi.Support.school;
import static com.weldemex.kuozhi.Support.setPage;
import static com.weldemex.kuozhi.Support.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.Support;
import com.weldemex.kuozhi.clean.bean.DiscoverItemRes;
import com.weldemex.kuozhi.clean.module.course.CourseProjectActivity;
import com.weldemex.kuozhi.clean.module.courseset.CourseSetActivity;
import com.weldemex.kuozhi.v3.ui.DefaultPageActivity;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DiscoverBlocksTest {
    /**
     * The course_list uses the row style and holds three items. The first is live, 8.5 off, at a
     * fixed 99. The second is free, with discount 10. The third is a 49 to 199 range with discount
     * 0. The classroom_list has one paid item and one free item, so each price rule is met once.
     */
    private static final String CARDS = "[{type:'course_list',data:{title:'课程',categoryId:5,sort:'hot',displayStyle:'row',items:["
            + "{id:7,title:'一期',studentNum:12,courseSet:{id:3,title:'甲',type:'live',discount:'8.5',cover:{},minCoursePrice:99,maxCoursePrice:99,minCoursePrice2:{amount:99,unit:'元'}}},"
            + "{id:8,title:'二期',studentNum:5,courseSet:{id:4,title:'乙',type:'normal',discount:'10',cover:{},minCoursePrice:0,maxCoursePrice:0,minCoursePrice2:{amount:0,unit:'元'}}},"
            + "{id:9,title:'三期',studentNum:5,courseSet:{id:5,title:'丙',type:'normal',discount:'0',cover:{},minCoursePrice:49,maxCoursePrice:199,minCoursePrice2:{amount:49,unit:'元'}}}]}},"
            + "{type:'classroom_list',data:{title:'班级',categoryId:2,sort:'new',items:["
            + "{id:11,title:'全栈班',studentNum:40,price:'299.00',cover:{}},{id:12,title:'公开班',studentNum:300,price:'0.00',cover:{}}]}}]";

    /**
     * The list comes back in layout order, so index 0 is the course card and index 1 the classroom
     * card.
     */
    private static List<DiscoverCourseClassRoomView> openCards() throws Exception {
        school(CARDS);
        return find(Support.openPage().findViewById(android.R.id.content), DiscoverCourseClassRoomView.class);
    }

    private static RecyclerView items(View block) {
        return block.findViewById(R.id.recyclerView);
    }

    /**
     * getNextStartedActivity removes the Intent it returns and gives null when the click started
     * nothing, so each call sees only the latest click.
     */
    private static Intent click(View view) {
        view.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void cardsShowTheirItemsInARowOrAGridAndMoreOpensTheirList() throws Exception {
        List<DiscoverCourseClassRoomView> cards = openCards();
        assertEquals(asList("课程", "更多"), texts(cards.get(0)).subList(0, 2));
        assertEquals(LinearLayoutManager.class, items(cards.get(0)).getLayoutManager().getClass());
        // All three course items are children because the tall screen fits them; the row style
        // gives the LinearLayoutManager checked above.
        assertEquals(3, items(cards.get(0)).getChildCount());
        // The classroom card has no displayStyle and lays out as a two-column grid.
        assertEquals(2, ((GridLayoutManager) items(cards.get(1)).getLayoutManager()).getSpanCount());
        String school = SPUtils.getInstance().getString("school_url");
        // The more link is school_url plus a list route: categoryId 5 passes through and sort
        // 'hot' becomes orderType=hot. The classroom link also appends
        // shouldShowStudentNumClassroom, which is 1 here because no classroom setting is stored.
        assertEquals(school + "mobile/main#/courselist/normal/?categoryId=5&orderType=hot",
                click(cards.get(0).findViewById(R.id.llayout_more)).getStringExtra("web_url"));
        assertEquals(school + "mobile/main#/classroomlist/?categoryId=2&orderType=new&shouldShowStudentNumClassroom=1",
                click(cards.get(1).findViewById(R.id.llayout_more)).getStringExtra("web_url"));
    }

    @Test
    public void aCardBuiltInCodeShowsItsDataAndItsMoreLinkKeepsTheStudentCountSetting() {
        // Storing "0" shows that the more link copies this setting into the URL instead of using a
        // fixed value.
        RuntimeEnvironment.getApplication().getSharedPreferences("classroom_setting", 0).edit().putString("show_class_student_num_enabled_key", "0").commit();
        DiscoverCourseClassRoomView card = new DiscoverCourseClassRoomView(RuntimeEnvironment.getApplication());
        card.setDiscoveryCardEntity(new Gson().fromJson("{title:'班级',categoryId:2,sort:'new'}", DiscoverItemRes.CourseClassRoom.class), 0);
        // The card's data has no items, so only its header texts appear.
        assertEquals(asList("班级", "更多"), texts(card));
        assertTrue(click(card.findViewById(R.id.llayout_more)).getStringExtra("web_url").endsWith("&shouldShowStudentNumClassroom=0"));
    }

    @Test
    public void aReusedBlockShowsItsNewDataAfterNoneAndNoOldItemsUnderAnEmptyList() throws Exception {
        // The first page has a course_list with no data at all and a classroom list holding one
        // item. The second page gives both lists empty items, so any old row left in a reused view
        // would show up.
        Path folder = school("[{type:'poster'},{type:'coupon'},{type:'course_list'},"
                + "{type:'classroom_list',data:{title:'甲',items:[{id:11,title:'全栈班',studentNum:40,price:'299.00',cover:{}}]}}]");
        DefaultPageActivity activity = Support.openPage();
        setPage(folder, "[{type:'poster',data:{image:{uri:'none'}}},{type:'coupon',data:{titleShow:'show',items:[{name:'新人券',rate:'20',type:'minus'}]}},"
                + "{type:'course_list',data:{title:'课',items:[]}},{type:'classroom_list',data:{title:'乙',items:[]}}]");
        DiscoverFragmentTest.pull(activity);
        View screen = activity.findViewById(android.R.id.content);
        assertEquals(1, find(screen, DiscoverPosterView.class).size());
        // "全栈班" is missing, so an empty items list clears the rows that were bound before. The
        // poster with uri 'none' still leaves exactly one poster view.
        assertEquals(asList("优惠券", "20元\n新人券", "课", "更多", "乙", "更多"), texts(screen));
    }

    @Test
    public void aCourseItemShowsItsPriceRuleBadgesAndOpensTheCourse() throws Exception {
        // With the course student count turned off, the course rows below show no count text.
        RuntimeEnvironment.getApplication().getSharedPreferences("course_setting", 0).edit().putString("show_student_num_enabled_key", "0").commit();
        RecyclerView courses = items(openCards().get(0));
        // The rows show title, course title, price and unit, then a discount badge "8.5 折" and
        // "直播" for the live type. The free row shows "免费" with an empty unit and no badges, so
        // discount 10 and type normal add none. The range row shows its minimum with "起", 49
        // becomes "49.00起", and discount 0 adds no badge.
        assertEquals(asList("甲", "一期", "99.00", "元", "8.5 折", "直播"), texts(courses.getChildAt(0)));
        assertEquals(asList("乙", "二期", "免费", ""), texts(courses.getChildAt(1)));
        assertEquals(asList("丙", "三期", "49.00起", "元"), texts(courses.getChildAt(2)));
        // A tap queues a CourseSetActivity Intent. Building that activity from it leads to
        // CourseProjectActivity for course id 7, the first item's own id, with source "learn".
        Intent courseSet = click(courses.getChildAt(0));
        Activity opened = Robolectric.buildActivity(CourseSetActivity.class, courseSet).create().get();
        Intent course = shadowOf(opened).getNextStartedActivity();
        assertEquals(CourseProjectActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(7, course.getIntExtra(CourseProjectActivity.COURSE_ID, 0));
        assertEquals("learn", course.getStringExtra(CourseSetActivity.SOURCE));
    }

    @Test
    public void aClassroomItemShowsItsCountAndPriceOrFree() throws Exception {
        RecyclerView classrooms = items(openCards().get(1));
        // Each classroom row holds title, an empty text, the student count, and the price with its
        // unit. A price of '0.00' shows "免费" and an empty unit.
        assertEquals(asList("全栈班", "", "40", "299.00", "元"), texts(classrooms.getChildAt(0)));
        assertEquals(asList("公开班", "", "300", "免费", ""), texts(classrooms.getChildAt(1)));
    }

    @Test
    public void aCouponBlockShowsOneCouponWideSeveralInARowAndNoneAsTheTitleAlone() throws Exception {
        // The three coupon blocks are: one coupon with the title shown; two coupons with the title
        // hidden; and none with the title shown. A minus coupon reads rate + "元" and a discount
        // coupon rate + "折", each above the name.
        school("[{type:'coupon',data:{titleShow:'show',items:[{name:'新人券',rate:'20',type:'minus'}]}},"
                + "{type:'coupon',data:{titleShow:'hide',items:[{name:'甲',rate:'9',type:'discount'},{name:'乙',rate:'5',type:'minus'}]}},"
                + "{type:'coupon',data:{titleShow:'show',items:[]}}]");
        List<DiscoverCouponView> blocks = find(Support.openPage().findViewById(android.R.id.content), DiscoverCouponView.class);
        assertEquals(asList("优惠券", "20元\n新人券"), texts(blocks.get(0)));
        assertEquals(asList("9折\n甲", "5元\n乙"), texts(blocks.get(1)));
        assertEquals(asList("优惠券"), texts(blocks.get(2)));
    }

    @Test
    public void aPosterKeepsItsSizeOnlyWhenResponsiveIsZeroAndItFitsAndOpensItsLink() throws Exception {
        String banner = new File("stubs/school/example/banner.png").getAbsolutePath();
        String poster = new File("stubs/school/example/poster.png").getAbsolutePath();
        school("[{type:'poster',data:{image:{uri:'" + banner + "'},responsive:'0',link:{url:'mobile/main#/course/7'}}},"
                + "{type:'poster',data:{image:{uri:'" + banner + "'},responsive:'1'}},"
                + "{type:'poster',data:{image:{uri:'" + poster + "'},responsive:'0'}}]");
        List<ImageView> images = find(Support.openPage().findViewById(android.R.id.content), ImageView.class);
        // Images load off the main thread, so the sizes are only read once every ImageView holds a
        // drawable.
        await(() -> images.stream().allMatch(image -> image.getDrawable() != null));
        // The 160x80 banner keeps its size at responsive '0'. At '1' it is widened to the
        // 320-pixel width, and the 2:1 ratio gives 160 high. poster.png at responsive '0' comes
        // out 320x100.
        int[][] sizes = {{160, 80}, {320, 160}, {320, 100}};
        for (int i = 0; i < 3; i++) {
            Bitmap bitmap = ((BitmapDrawable) images.get(i).getDrawable()).getBitmap();
            assertEquals(asList(sizes[i][0], sizes[i][1]), asList(bitmap.getWidth(), bitmap.getHeight()));
        }
        // The link URL is passed on unchanged as web_url. The second poster has no link, so a tap
        // starts nothing.
        assertEquals("mobile/main#/course/7", click(images.get(0)).getStringExtra("web_url"));
        assertNull(click(images.get(1)));
    }
}
