package com.microblink.blinkid.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.microblink.blinkid.hardware.orientation.Orientation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ID-scanning SDK's OverlayViewGroup (no registry serves the SDK): a plain view group that turns its
 * rotatable children.
 * <p>
 * Holds the views laid over the camera preview. Children added as rotatable turn with the device orientation so
 * that they stay upright; the others keep the host screen's orientation.
 */
public final class OverlayViewGroup extends FrameLayout {

    public Orientation orientation = Orientation.ORIENTATION_PORTRAIT;

    public final List<View> rotatableViews = new ArrayList<>();

    public OverlayViewGroup(Context context) {
        super(context);
    }

    public void addChildView(View view, boolean rotatable) {
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (rotatable) {
            rotatableViews.add(view);
            view.setRotation(rotationOf(orientation));
        }
    }

    public void setOrientation(Orientation orientation) {
        if (orientation == null) {
            return;
        }
        this.orientation = orientation;
        float rotation = rotationOf(orientation);
        for (View child : rotatableViews) {
            child.setRotation(rotation);
        }
    }

    /**
     * The angle that turns a portrait-laid-out view upright for the given device orientation.
     */
    static float rotationOf(Orientation orientation) {
        switch (orientation) {
            case ORIENTATION_LANDSCAPE_RIGHT:
                return 90f;
            case ORIENTATION_PORTRAIT_UPSIDE:
                return 180f;
            case ORIENTATION_LANDSCAPE_LEFT:
                return 270f;
            default:
                return 0f;
        }
    }
}
