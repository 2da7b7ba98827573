/*
 * Reads styled attributes from a primary style and falls back to a second style. The constructor
 * obtains one array for each style, using the ids that a subclass returns from getAttributeIds.
 * Each getter returns the primary value unless it is missing, and otherwise returns the fallback
 * value.
 */
package com.microblink.blinkid.fragment.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * Do not instantiate this class, but instead create its subclass
 */
public abstract class StyledAttributes {

    public final TypedArray primaryAttrs;
    public final TypedArray fallbackAttrs;

    /**
     * primaryStyle primary style; fallbackStyle secondary style
     * @param context
     * @param primaryStyle
     * @param fallbackStyle
     */
    public StyledAttributes(@NonNull Context context, @StyleRes int primaryStyle, @StyleRes int fallbackStyle) {
        // getAttributeIds runs during construction, before subclass fields are initialised, so its
        // result must not depend on them. It is called twice, once for each array.
        primaryAttrs = context.obtainStyledAttributes(primaryStyle, getAttributeIds());
        fallbackAttrs = context.obtainStyledAttributes(fallbackStyle, getAttributeIds());
    }

    public final Drawable getDrawable(int attributeIndex) {
        Drawable drawable = primaryAttrs.getDrawable(attributeIndex);
        if (drawable != null) {
            return drawable;
        } else {
            return fallbackAttrs.getDrawable(attributeIndex);
        }
    }

    public final int getResourceId(int attributeIndex) {
        // A resource id of 0 counts as missing, so the fallback is tried. If both styles lack the
        // attribute, the result is 0.
        int id = primaryAttrs.getResourceId(attributeIndex, 0);
        if (id != 0) {
            return id;
        } else {
            return fallbackAttrs.getResourceId(attributeIndex, 0);
        }
    }

    /**
     * A color of 0 also counts as missing, so a primary color of exactly 0 (fully transparent
     * black) is replaced by the fallback color.
     */
    public final int getColor(int attributeIndex) {
        int color = primaryAttrs.getColor(attributeIndex, 0);
        if (color != 0) {
            return color;
        } else {
            return fallbackAttrs.getColor(attributeIndex, 0);
        }
    }

    public abstract int[] getAttributeIds();


}
