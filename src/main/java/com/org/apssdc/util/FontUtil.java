package com.org.apssdc.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public final class FontUtil {

    private FontUtil() {
    }

    /**
     * Applies the typeface at assetPath (relative to the assets folder) in the given style.
     */
    public static void setFont(Context context, TextView textView, String assetPath, int style) {
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), assetPath), style);
    }
}
