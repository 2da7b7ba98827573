/*
 * Holds no state and is reachable only through its INSTANCE field.
 */
package de.talrato.c24.insights.delegates;

public final class SubtitleDelegate {
    public static final SubtitleDelegate INSTANCE = new SubtitleDelegate();

    private SubtitleDelegate() {
    }
}
