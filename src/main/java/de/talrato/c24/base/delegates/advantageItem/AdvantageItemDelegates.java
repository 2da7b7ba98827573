/*
 * Holds one shared instance of a class with no state or methods.
 */
package de.talrato.c24.base.delegates.advantageItem;

public final class AdvantageItemDelegates {
    public static final AdvantageItemDelegates INSTANCE = new AdvantageItemDelegates();

    private AdvantageItemDelegates() {
    }
}
