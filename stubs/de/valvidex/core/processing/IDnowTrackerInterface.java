// Stand-in for the video-ident SDK's document tracking (its on-device tracking engine is not rebuilt): the tracker
// that follows a document, set on a target of the given size, across the camera frames.
package de.valvidex.core.processing;

import de.valvidex.core.data.Frame;
import de.valvidex.core.util.CornerQuad;

public interface IDnowTrackerInterface {
    void addOnTrackingListener(IDnowOnTrackingListener listener);

    int getTargetWidth();

    int getTargetHeight();

    /**
     * True when the tracker took the document inside the corners of the frame as its target.
     */
    boolean setTarget(Frame frame, CornerQuad corners, int width, int height);
}
