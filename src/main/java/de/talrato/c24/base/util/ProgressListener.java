package de.talrato.c24.base.util;

@kotlin.Metadata
public interface ProgressListener {
    void onProgress(int progress);

    /**
     * The page background color, under the name the page fragments use.
     */
    default void setBackgroundColor(int color) {
        onProgress(color);
    }
}
