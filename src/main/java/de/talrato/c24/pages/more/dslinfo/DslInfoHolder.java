/*
 * Holds one shared static Companion instance; the private constructor blocks instantiation.
 */
package de.talrato.c24.pages.more.dslinfo;

public final class DslInfoHolder {

    public static final DslInfoConstructorHolder Companion = new DslInfoConstructorHolder(null);

    private DslInfoHolder() {
    }
}
