/*
 * Resolves the seven drawables the document-verification overlay uses from the style resource
 * styleAttr, with MB_blinkid_scan_box_overlay_style as the default style.
 */
package com.microblink.blinkid.fragment.overlay.blinkid.legacy.documentverification;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.microblink.blinkid.fragment.overlay.StyledAttributes;
import com.microblink.blinkid.library.BlinkIdColors;

import de.c24.bankapp.R;

public final class DocumentVerificationStyledAttributes extends StyledAttributes {

    public final Drawable torchOffDrawable;
    public final Drawable torchOnDrawable;
    public final Drawable backButtonDrawable;
    public final Drawable frontSplashDrawable;
    public final Drawable backSplashDrawable;
    public final Drawable frontTextDrawable;
    public final Drawable backTextDrawable;

    public DocumentVerificationStyledAttributes(final Context context, final int styleAttr) {
        super(context, styleAttr, R.style.MB_blinkid_scan_box_overlay_style);
        // Each field reads a fixed index from 0 to 6, and each index is used once; these indices
        // must stay in step with the id array returned by getAttributeIds.
        this.torchOffDrawable = this.getDrawable(6);
        this.torchOnDrawable = this.getDrawable(5);
        this.backButtonDrawable = this.getDrawable(2);
        this.frontSplashDrawable = this.getDrawable(4);
        this.backSplashDrawable = this.getDrawable(1);
        this.frontTextDrawable = this.getDrawable(3);
        this.backTextDrawable = this.getDrawable(0);
    }

    @Override
    public final int[] getAttributeIds() {
        return BlinkIdColors.DOCUMENT_VERIFICATION_OVERLAY;
    }
}
