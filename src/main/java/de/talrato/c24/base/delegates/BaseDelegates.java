/*
 * Holds one shared instance of a class with no state or methods.
 */
package de.talrato.c24.base.delegates;

public final class BaseDelegates {
    public static final BaseDelegates INSTANCE = new BaseDelegates();

    private BaseDelegates() {
    }
}
