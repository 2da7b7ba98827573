// Stand-in for the FaceTec SDK: whether a session speaks its guidance.
package com.facetec.sdk;

public class FaceTecVocalGuidanceCustomization {
    public enum VocalGuidanceMode {
        NO_VOCAL_GUIDANCE
    }

    public VocalGuidanceMode mode = VocalGuidanceMode.NO_VOCAL_GUIDANCE;
}
