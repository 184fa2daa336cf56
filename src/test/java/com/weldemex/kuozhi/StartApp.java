package com.weldemex.kuozhi;

import com.weldemex.kuozhi.clean.utils.AppSchoolUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.SPUtils;

/** The start harness: opens the launcher against -Dschool.url and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StartApp {
    @Test
    public void start() {
        SPUtils.getInstance().put(AppSchoolUtils.SCHOOL_URL_KEY, System.getProperty("school.url"));
        Support.texts(Support.openPage().getWindow().getDecorView()).stream().filter(text -> !text.isEmpty()).forEach(System.out::println);
    }
}
