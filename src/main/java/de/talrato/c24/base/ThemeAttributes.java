/*
 * Holds a fixed three-element attribute array in a class that cannot be instantiated.
 */
package de.talrato.c24.base;

public final class ThemeAttributes {
    public static final int[] attributes = {2130969962, 2130969963, 2130969964};

    private ThemeAttributes() {
    }
}
