/*
 * Holds one static CropFragmentArgsMarker built with a null argument, and the private constructor
 * prevents instances.
 */
package de.talrato.c24.pages.profile.picture;

public final class PictureCompanion {
    public static final CropFragmentArgsMarker Companion = new CropFragmentArgsMarker(null);

    private PictureCompanion() {
    }

}
