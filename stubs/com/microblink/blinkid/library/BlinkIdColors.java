package com.microblink.blinkid.library;

import de.c24.bankapp.R;

/**
 * Stand-in for the ID-scanning SDK's BlinkIdColors (no registry serves the SDK): it points at the app's own styleable
 * arrays (R.styleable.mb_*).
 * <p>
 * The attribute sets (styleable arrays) by which the SDK's views and overlays read their styled attributes; the
 * index of each attribute in its array is the one the reading code uses.
 */
public final class BlinkIdColors {

    /** ViewfinderShapeView: border colour, border width, corner radius, inner colour, outer colour, shape type */
    public static final int[] viewfinderShapeViewAttrs = R.styleable.mb_ViewfinderShapeView;

    /** the simple box overlay's drawables: small, medium, large */
    public static final int[] simpleBoxOverlay = R.styleable.mb_SimpleBoxOverlay;

    /**
     * the document verification overlay's drawables: back side text, back splash, back button, front side text,
     * front splash, torch on, torch off
     */
    public static final int[] DOCUMENT_VERIFICATION_OVERLAY = R.styleable.mb_DocumentVerificationOverlay;

    private BlinkIdColors() {
    }
}
