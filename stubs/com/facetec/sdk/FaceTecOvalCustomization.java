// Stand-in for the FaceTec SDK: the face oval and its progress colours.
package com.facetec.sdk;

public class FaceTecOvalCustomization {
    public int strokeColor;
    public int progressColor1;
    public int progressColor2;
}
