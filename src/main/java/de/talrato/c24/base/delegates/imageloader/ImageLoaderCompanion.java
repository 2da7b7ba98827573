/*
 * Exposes the shared ImageUrlResolver instance under a second static name.
 */
package de.talrato.c24.base.delegates.imageloader;

public final class ImageLoaderCompanion {
    public static final ImageUrlResolver INSTANCE = ImageUrlResolver.INSTANCE;
}
