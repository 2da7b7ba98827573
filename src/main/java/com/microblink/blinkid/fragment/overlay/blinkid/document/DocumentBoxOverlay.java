/*
 * Resolves three drawables from the caller's overlay style together with
 * MB_default_simple_box_overlay_style, using the attribute ids that getAttributeIds returns.
 * DefaultDocumentOverlay uses the small drawable for the back button and the medium and large ones
 * for the torch control.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.document;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.microblink.blinkid.fragment.overlay.StyledAttributes;
import com.microblink.blinkid.library.BlinkIdColors;

import de.c24.bankapp.R;

/**
 * Drawables read from the simple box overlay style.
 */
public final class DocumentBoxOverlay extends StyledAttributes {
    public final Drawable drawableLarge;
    public final Drawable drawableMedium;
    public final Drawable drawableSmall;

    public DocumentBoxOverlay(final Context context, final int overlayStyle) {
        super(context,
                overlayStyle,
                R.style.MB_default_simple_box_overlay_style);
        drawableLarge = getDrawable(2);
        drawableMedium = getDrawable(1);
        drawableSmall = getDrawable(0);
    }

    @Override
    public final int[] getAttributeIds() {
        return BlinkIdColors.simpleBoxOverlay;
    }
}
