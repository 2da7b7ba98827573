/*
 * Holds no state and is reached only through its INSTANCE field.
 */
package de.talrato.c24.insights.delegates;

public final class CardDelegate {
    public static final CardDelegate INSTANCE = new CardDelegate();

    private CardDelegate() {
    }
}
