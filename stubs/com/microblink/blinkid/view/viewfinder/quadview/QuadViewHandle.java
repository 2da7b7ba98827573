package com.microblink.blinkid.view.viewfinder.quadview;

import com.microblink.blinkid.secured.QuadView;

/**
 * Stand-in for the ID-scanning SDK's QuadViewHandle (no registry serves the SDK): a holder of a quad view.
 * <p>
 * Holds the quad view of an overlay's viewfinder, or none (the overlay then shows no quad).
 */
public class QuadViewHandle {

    public final QuadView quadView;

    public QuadViewHandle() {
        this(null);
    }

    public QuadViewHandle(QuadView quadView) {
        this.quadView = quadView;
    }
}
