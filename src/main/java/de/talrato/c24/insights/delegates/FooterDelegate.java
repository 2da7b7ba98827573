/*
 * Holds no state; INSTANCE is the single object of this class.
 */
package de.talrato.c24.insights.delegates;

public final class FooterDelegate {
    public static final FooterDelegate INSTANCE = new FooterDelegate();

    private FooterDelegate() {
    }
}
