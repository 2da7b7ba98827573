package com.microblink.blinkid.secured;

/**
 * Stand-in for the ID-scanning SDK's ImageUploadRegistry (no registry serves the SDK): it holds the chosen uploader.
 * <p>
 * The image uploader of the process, chosen once by the first overlay that sets up its recognizers.
 */
public final class ImageUploadRegistry {

    public static ImageUploader uploader;

    private ImageUploadRegistry() {
    }
}
