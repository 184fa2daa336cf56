/*
 * String keys used as Intent extra names between screens; the big-image key is read by the image
 * viewer screen.
 */
package com.weldemex.kuozhi.clean.module.common;

public class YDConstants {
    public interface KEY {
        // 查看大图
        String KEY_LOOK_BIG_IMAGE = "key_look_big_image";
        String KEY_MORE_TYPE = "key_more_type";
        String KEY_MORE_ID = "key_more_id";

        String KEY_MORE_TITLE = "key_more_title";

    }


}
