// Stand-in for the FaceTec SDK: the session's background overlay and branding image.
package com.facetec.sdk;

public class FaceTecOverlayCustomization {
    public int backgroundColor;
    public boolean showBrandingImage = true;
    public int brandingImage;
}
