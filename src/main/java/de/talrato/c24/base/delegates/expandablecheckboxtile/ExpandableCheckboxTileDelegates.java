/*
 * Holds one shared instance of a class with no state or methods of its own.
 */
package de.talrato.c24.base.delegates.expandablecheckboxtile;

public final class ExpandableCheckboxTileDelegates {
    public static final ExpandableCheckboxTileDelegates INSTANCE = new ExpandableCheckboxTileDelegates();

    private ExpandableCheckboxTileDelegates() {
    }
}
