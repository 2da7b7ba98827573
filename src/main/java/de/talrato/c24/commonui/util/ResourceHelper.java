/*
 * A singleton with a private constructor; INSTANCE is its only member.
 */
package de.talrato.c24.commonui.util;

public final class ResourceHelper {
    public static final ResourceHelper INSTANCE = new ResourceHelper();

    private ResourceHelper() {
    }
}
