/*
 * Stateless singleton; the private constructor leaves INSTANCE as its only instance.
 */
package de.talrato.c24.pages.more.delegates;

public final class CardActionsCompanion {
    public static final CardActionsCompanion INSTANCE = new CardActionsCompanion();

    private CardActionsCompanion() {
    }
}
