package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * Width and height pair
 */
public final class Size2 {
    /**
     * Both fields are final, so changing a size needs a new Size2. No range check is made, so
     * negative values are kept as given.
     */
    public final int width;
    public final int height;

    /**
     * create an instance and set width and height to 0
     */
    public Size2() {
        this.width = 0;
        this.height = 0;
    }

    /**
     * Create an instance with the given width and height
     * @param width the width
     * @param height the height
     */
    public Size2(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
