package de.talrato.c24;

/**
 * Holds a pair of attribute resource ids.
 */
public final class ThemeAttributes {

    /**
     * Static data only; the private constructor prevents instances.
     */
    private ThemeAttributes() {
    }

    public static final int[] themeAttributeIds = new int[]{
        2130969941,
        2130969942
    };
}
