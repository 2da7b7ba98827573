// Stand-in for the FaceTec SDK: the frame around the camera view.
package com.facetec.sdk;

public class FaceTecFrameCustomization {
    public int backgroundColor;
    public int borderColor;
    public int borderWidth;
    public int cornerRadius;
    public int elevation;
}
