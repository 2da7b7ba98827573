package com.microblink.blinkid.view.viewfinder.quadview;

import com.microblink.blinkid.secured.DocumentQuadDetector;
import com.microblink.blinkid.secured.QuadView;
import com.microblink.blinkid.view.recognition.RecognitionView;

/**
 * Stand-in for the ID-scanning SDK's DocumentQuadViewHandle (no registry serves the SDK): it builds a quad view that
 * shows what it is given; nothing is detected (the recognition engine is not rebuilt).
 * <p>
 * The viewfinder of a document scan: a quad view that shows the document outline found on the camera view of the
 * given recognition view (same default quad as the document detection preset). It is not attached to the view.
 */
public final class DocumentQuadViewHandle extends QuadViewHandle {

    public DocumentQuadViewHandle(RecognitionView parent) {
        super(new QuadView(parent.getContext(), new DocumentQuadDetector(), 0.5, 0.5,
                parent.getHostScreenOrientation()));
    }
}
