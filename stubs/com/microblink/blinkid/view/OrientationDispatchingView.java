package com.microblink.blinkid.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.microblink.blinkid.hardware.orientation.OrientationChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ID-scanning SDK's OrientationDispatchingView (no registry serves the SDK): orientation relay and
 * overlay views only; no camera is opened (the recognition engine is not rebuilt).
 * <p>
 * A camera view that hands allowed device orientation changes on to its overlay views and to the registered
 * orientation listeners (through DispatchingOrientationListener).
 */
public abstract class OrientationDispatchingView extends CameraOverlayView {

    public final List<OrientationChangeListener> orientationListeners = new ArrayList<>();

    public OverlayViewGroup overlayView;

    public final OrientationChangeListener orientationChangeListener = new DispatchingOrientationListener(this);

    public OrientationDispatchingView(Context context) {
        super(context);
        init(context);
    }

    public OrientationDispatchingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        overlayView = new OverlayViewGroup(context);
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Adds a view over the camera preview; a rotatable one turns with the device orientation.
     */
    public void addChildView(View view, boolean rotatable) {
        overlayView.addChildView(view, rotatable);
    }
}
