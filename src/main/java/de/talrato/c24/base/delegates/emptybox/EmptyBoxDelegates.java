/*
 * Holds one shared instance of a class with no state or methods.
 */
package de.talrato.c24.base.delegates.emptybox;

public final class EmptyBoxDelegates {
    public static final EmptyBoxDelegates INSTANCE = new EmptyBoxDelegates();

    private EmptyBoxDelegates() {
    }
}
