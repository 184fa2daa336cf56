/*
 * Opens the big image activity with a BigImageBean extra. It checks that a File payload is drawn
 * in the image view and that the back button finishes the activity, then that a String path leaves
 * the image empty.
 */
package com.weldemex.kuozhi.clean.module.common.ui;

import static com.weldemex.kuozhi.Support.await;
import static com.weldemex.kuozhi.Support.idle;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.clean.module.common.YDConstants;
import com.weldemex.kuozhi.clean.module.main.news.im.bean.BigImageBean;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YDLookBigImageActivityTest {
    private static YDLookBigImageActivity open(Object payload) {
        Intent intent = new Intent().putExtra(YDConstants.KEY.KEY_LOOK_BIG_IMAGE, new BigImageBean(payload));
        return Robolectric.buildActivity(YDLookBigImageActivity.class, intent).setup().get();
    }

    @Test
    public void showsAFileClosesOnBackAndLeavesAnyOtherPayloadEmpty() {
        YDLookBigImageActivity activity = open(new File("stubs/school/example/banner.png"));
        ImageView image = activity.findViewById(R.id.iv_image);
        // await alternates idling the main looper with 50 ms sleeps, up to 100 times, until the
        // drawable is set.
        await(() -> image.getDrawable() != null);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        ImageView empty = open("stubs/school/example/banner.png").findViewById(R.id.iv_image);
        // One idle pass gives any pending load the chance to post its result before the test
        // asserts that nothing was drawn.
        idle();
        assertNull(empty.getDrawable());
    }
}
