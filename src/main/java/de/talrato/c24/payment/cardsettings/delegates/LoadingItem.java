/*
 * Stateless loading list item, shared through INSTANCE; no other instance can be built.
 */
package de.talrato.c24.payment.cardsettings.delegates;

public final class LoadingItem {
    public static final LoadingItem INSTANCE = new LoadingItem();

    private LoadingItem() {
    }
}
