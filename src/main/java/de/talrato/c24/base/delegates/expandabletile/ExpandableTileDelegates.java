/*
 * Holds one shared instance of a class with no state or methods.
 */
package de.talrato.c24.base.delegates.expandabletile;

public final class ExpandableTileDelegates {
    public static final ExpandableTileDelegates INSTANCE = new ExpandableTileDelegates();

    private ExpandableTileDelegates() {
    }
}
