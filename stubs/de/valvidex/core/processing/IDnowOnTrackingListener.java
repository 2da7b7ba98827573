// Stand-in for the video-ident SDK's document tracking (its on-device tracking engine is not rebuilt): told the
// outcome of tracking the document in one camera frame.
package de.valvidex.core.processing;

import de.valvidex.core.data.Frame;

public interface IDnowOnTrackingListener {
    void trackingResult(Frame frame, IDnowTrackingResult result);
}
