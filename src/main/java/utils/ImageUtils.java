package utils;

import android.graphics.Bitmap;

public class ImageUtils {
    /** A copy of the bitmap scaled by the given factors. */
    public static Bitmap scale(Bitmap src, float scaleWidth, float scaleHeight) {
        return Bitmap.createScaledBitmap(src, Math.round(src.getWidth() * scaleWidth), Math.round(src.getHeight() * scaleHeight), true);
    }
}
