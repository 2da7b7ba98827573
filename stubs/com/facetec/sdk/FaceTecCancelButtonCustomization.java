// Stand-in for the FaceTec SDK: the cancel button's image and place.
package com.facetec.sdk;

import android.graphics.Rect;

public class FaceTecCancelButtonCustomization {
    public enum ButtonLocation {
        CUSTOM
    }

    public int customImage;
    private ButtonLocation location;
    private Rect customLocation;

    public void setLocation(ButtonLocation location) {
        this.location = location;
    }

    public void setCustomLocation(Rect customLocation) {
        this.customLocation = customLocation;
    }
}
