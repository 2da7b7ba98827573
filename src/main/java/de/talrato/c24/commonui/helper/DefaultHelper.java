/*
 * A singleton with a private constructor; INSTANCE is its only member.
 */
package de.talrato.c24.commonui.helper;

public final class DefaultHelper {
    public static final DefaultHelper INSTANCE = new DefaultHelper();

    private DefaultHelper() {
    }
}
