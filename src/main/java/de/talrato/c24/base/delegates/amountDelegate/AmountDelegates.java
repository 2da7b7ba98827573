/*
 * Holds one shared instance of a class with no state or methods.
 */
package de.talrato.c24.base.delegates.amountDelegate;

public final class AmountDelegates {
    public static final AmountDelegates INSTANCE = new AmountDelegates();

    private AmountDelegates() {
    }
}
