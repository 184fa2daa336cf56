package com.weldemex.kuozhi.clean.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Locale;

/**
 * One block of the Discover page: its type and its data, read as the class that the type needs.
 */
public class DiscoverItemRes {
    private static final Gson GSON = new Gson();

    /** Null for a type this app does not know. */
    public Type type;
    public JsonElement data;

    public <T> T getData(Class<T> dataClass) {
        return GSON.fromJson(data, dataClass);
    }

    public enum Type {
        course_list, classroom_list, poster, coupon
    }

    public static class Poster {
        public Image image;
        public Link link;
        public String responsive;

        public static class Image {
            public String uri;
        }

        public static class Link {
            public String url;
        }
    }

    public static class Coupon {
        public String titleShow;
        public List<Item> items;

        public static class Item {
            public String name;
            /** Money off for type "minus", the discount for type "discount". */
            public String rate;
            public String type;
        }
    }

    public static class CourseClassRoom {
        public String title;
        public Type type;
        public int categoryId;
        public String sort;
        public String displayStyle;
        public List<ItemsBean> items;

        public String getSort() {
            return sort;
        }

        /** A course plan, or a classroom. */
        public static class ItemsBean {
            public int id;
            public String title;
            public int studentNum;
            public CourseSetBean courseSet;
            public Cover cover;
            public String price;

            public static class CourseSetBean {
                public int id;
                public String title;
                public String type;
                public String discount;
                public Cover cover;
                public double minCoursePrice;
                public double maxCoursePrice;
                public Price minCoursePrice2;
            }
        }
    }

    public static class Cover {
        public String large;
    }

    public static class Price {
        public double amount;
        public String unit;

        public String getPriceText() {
            return String.format(Locale.US, "%.2f", amount);
        }

        /** The lowest price of several, shown as a lower bound. */
        public String getStartingPriceText() {
            return getPriceText() + "起";
        }

        public String getUnit() {
            return unit;
        }
    }
}
