package com.microblink.blinkid.view.viewfinder.managers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.microblink.blinkid.view.viewfinder.ViewfinderShapeView;

/**
 * Stand-in for the ID-scanning SDK's ViewfinderManager (no registry serves the SDK): it drives the views it is given.
 * <p>
 * Drives the viewfinder of an overlay: its shape and the card message (text and icon) shown inside it during a
 * splash.
 */
public final class ViewfinderManager {

    public final ViewfinderShapeView shapeView;

    public final TextView cardMessageView;

    public final ImageView cardIconView;

    /** the shape's inner colour outside a splash */
    public final int defaultInnerColor;

    public ViewfinderManager(ViewfinderShapeView shapeView, TextView cardMessageView, ImageView cardIconView) {
        this.shapeView = shapeView;
        this.cardMessageView = cardMessageView;
        this.cardIconView = cardIconView;
        this.defaultInnerColor = shapeView.getInnerColor();
    }

    /**
     * Ends a splash: the shape gets its inner colour back and the card message is hidden.
     */
    public void hideSplash() {
        shapeView.setInnerColor(defaultInnerColor);
        if (cardMessageView != null) {
            cardMessageView.setVisibility(View.INVISIBLE);
        }
        if (cardIconView != null) {
            cardIconView.setVisibility(View.INVISIBLE);
        }
    }
}
