// Stand-in for the FaceTec SDK: the look of a liveness session, screen by screen.
package com.facetec.sdk;

public class FaceTecCustomization {
    public FaceTecVocalGuidanceCustomization vocalGuidanceCustomization = new FaceTecVocalGuidanceCustomization();
    private final FaceTecOverlayCustomization overlayCustomization = new FaceTecOverlayCustomization();
    private final FaceTecGuidanceCustomization guidanceCustomization = new FaceTecGuidanceCustomization();
    private final FaceTecResultScreenCustomization resultScreenCustomization = new FaceTecResultScreenCustomization();
    private final FaceTecFeedbackCustomization feedbackCustomization = new FaceTecFeedbackCustomization();
    private final FaceTecFrameCustomization frameCustomization = new FaceTecFrameCustomization();
    private final FaceTecOvalCustomization ovalCustomization = new FaceTecOvalCustomization();
    private final FaceTecCancelButtonCustomization cancelButtonCustomization = new FaceTecCancelButtonCustomization();

    public FaceTecOverlayCustomization getOverlayCustomization() {
        return overlayCustomization;
    }

    public FaceTecGuidanceCustomization getGuidanceCustomization() {
        return guidanceCustomization;
    }

    public FaceTecResultScreenCustomization getResultScreenCustomization() {
        return resultScreenCustomization;
    }

    public FaceTecFeedbackCustomization getFeedbackCustomization() {
        return feedbackCustomization;
    }

    public FaceTecFrameCustomization getFrameCustomization() {
        return frameCustomization;
    }

    public FaceTecOvalCustomization getOvalCustomization() {
        return ovalCustomization;
    }

    public FaceTecCancelButtonCustomization getCancelButtonCustomization() {
        return cancelButtonCustomization;
    }
}
