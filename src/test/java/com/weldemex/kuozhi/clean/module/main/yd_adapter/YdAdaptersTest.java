/*
 * Checks two adapters by binding them in a one-column RecyclerView inside a bare activity and
 * reading the TextViews. The classification adapter shows each group name followed by its values
 * as chips, and a chip counts as selected when its text colour is 0xFF1565C0. A tap selects that
 * chip alone across every group, passes its four fields to the listener and saves them in SPUtils,
 * where a new adapter finds them. The find-more adapter shows a course or classroom list, each in
 * its own price colour, and reports the tapped position and list type.
 */
package com.weldemex.kuozhi.clean.module.main.yd_adapter;

import static com.weldemex.kuozhi.Support.find;
import static com.weldemex.kuozhi.Support.idle;
import static com.weldemex.kuozhi.Support.texts;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldemex.kuozhi.clean.bean.ClassificationBean;
import com.weldemex.kuozhi.clean.module.main.yd_bean.MoreBean;
import com.weldemex.kuozhi.clean.module.main.yd_bean.MoreClassroomBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import utils.SPUtils;

@RunWith(RobolectricTestRunner.class)
public class YdAdaptersTest {
    /**
     * Two groups; only the first has two values, so a second tap in another group shows whether
     * the first selection is cleared.
     */
    private static final String GROUPS = "[{name:'方向',val:[{id:'1',name:'前端',new_id:'11',new_name:'web'},{id:'2',name:'后端',new_id:'21',new_name:'server'}]},"
            + "{name:'难度',val:[{id:'3',name:'入门',new_id:'31',new_name:'easy'}]}]";
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and empty got
     * list.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Collects listener arguments in call order across all taps of a test.
     */
    private final List<Object> got = new ArrayList<>();

    private static <T> T parse(String json, TypeToken<T> type) {
        return new Gson().fromJson(json, type.getType());
    }

    /** A one-column grid gives rows inflated without a parent the full width, as a screen's list does. */
    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 1));
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();
        return list;
    }

    /** The chips' texts, the selected ones in brackets. */
    private static List<String> chips(RecyclerView list) {
        List<String> chips = new ArrayList<>();
        for (TextView chip : find(list, TextView.class)) {
            // Group names are TextViews too, so they appear in the list, never in brackets.
            chips.add(chip.getCurrentTextColor() == 0xFF1565C0 ? "[" + chip.getText() + "]" : chip.getText().toString());
        }
        return chips;
    }

    private static TextView chip(RecyclerView list, String text) {
        // get throws when no chip has this text.
        return find(list, TextView.class).stream().filter(chip -> chip.getText().toString().equals(text)).findFirst().get();
    }

    @Test
    public void aTappedValueIsSelectedAloneSavedHandedOnAndStillSelectedAfterARebind() {
        ClassIficationAdapter adapter = new ClassIficationAdapter(activity);
        adapter.setListener(new ClassIficationAdapter.BaseOnClickListener() {
            @Override
            public void onGetData(String id, String name, String newId, String newName) {
                got.addAll(asList(id, name, newId, newName));
            }
        });
        adapter.setDataList(parse(GROUPS, new TypeToken<List<ClassificationBean>>() {}));
        RecyclerView list = show(adapter);
        chip(list, "后端").performClick();
        idle();
        // Only "后端" is bracketed, so the first value was not left selected.
        assertEquals(asList("方向", "前端", "[后端]", "难度", "入门"), chips(list));
        chip(list, "入门").performClick();
        idle();
        // Selecting "入门" in the second group clears "后端" in the first, so at most one value is
        // selected in all.
        assertEquals(asList("方向", "前端", "后端", "难度", "[入门]"), chips(list));
        // Each tap passed id, name, new_id and new_name, in that order, and both taps were
        // reported.
        assertEquals(asList("2", "后端", "21", "server", "3", "入门", "31", "easy"), got);
        assertEquals(asList("3", "入门", "31", "easy"), asList(SPUtils.getInstance().getString("sp_key_ification_id"),
                SPUtils.getInstance().getString("sp_key_ification_name"), SPUtils.getInstance().getString("sp_key_ification_new_id"),
                SPUtils.getInstance().getString("sp_key_ification_new_name")));
        // This adapter gets no listener and no tap; the bracket on "入门" can come only from the
        // values saved by the last tap.
        ClassIficationAdapter rebound = new ClassIficationAdapter(activity);
        rebound.setDataList(parse(GROUPS, new TypeToken<List<ClassificationBean>>() {}));
        assertEquals(asList("方向", "前端", "后端", "难度", "[入门]"), chips(show(rebound)));
    }

    @Test
    public void theFindMoreListShowsTheListOfItsTypeInItsColourAndHandsOnTaps() {
        FindMoreDataAdapter adapter = new FindMoreDataAdapter(activity);
        adapter.setListener(new FindMoreDataAdapter.BaseOnClickListener() {
            @Override
            public void onItemClick(int position, String listType) {
                got.addAll(asList(position, listType));
            }
        });
        // A maxCoursePrice of '0.00' shows "免费"; any other price shows "¥ " before it. studentNum
        // is followed by "人在学".
        adapter.setCourseDataList(parse("[{title:'甲',studentNum:'3',maxCoursePrice:'0.00',cover:{}},{title:'乙',studentNum:'4',maxCoursePrice:'99.00',cover:{}}]",
                new TypeToken<List<MoreBean.DataBean>>() {}), FindMoreDataAdapter.LIST_TYPE_COURSE);
        RecyclerView list = show(adapter);
        assertEquals(asList("甲", "3人在学", "免费", "乙", "4人在学", "¥ 99.00"), texts(list));
        // Index 5 is the "¥ 99.00" text; course prices use this colour.
        assertEquals(0xFFF96852, find(list, TextView.class).get(5).getCurrentTextColor());
        list.getChildAt(1).performClick();
        // Switching to classroom data replaces the course rows; classroom prices use price and a
        // different colour.
        adapter.setClassroomDataList(parse("[{title:'丙',studentNum:'5',price:'299.00',cover:{}}]",
                new TypeToken<List<MoreClassroomBean.DataBean>>() {}), FindMoreDataAdapter.LIST_TYPE_CLASSROOM);
        idle();
        assertEquals(asList("丙", "5人在学", "¥ 299.00"), texts(list));
        assertEquals(0xFF5C7CFF, find(list, TextView.class).get(2).getCurrentTextColor());
        list.getChildAt(0).performClick();
        // Position 1 was reported with type "course", then position 0 with "classroom", so the
        // type follows the list shown at the time of the tap.
        assertEquals(asList(1, "course", 0, "classroom"), got);
        // An empty list with an unknown type leaves no rows.
        adapter.setCourseDataList(new ArrayList<>(), "other");
        idle();
        assertEquals(0, list.getChildCount());
    }
}
