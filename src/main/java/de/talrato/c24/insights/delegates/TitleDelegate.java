/*
 * Holds no state; the private constructor leaves INSTANCE as the single object.
 */
package de.talrato.c24.insights.delegates;

public final class TitleDelegate {
    public static final TitleDelegate INSTANCE = new TitleDelegate();

    private TitleDelegate() {
    }
}
