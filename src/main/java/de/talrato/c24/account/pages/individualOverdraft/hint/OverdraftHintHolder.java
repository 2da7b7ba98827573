/*
 * Uninstantiable class whose static Companion field holds one instance built with a null argument.
 */
package de.talrato.c24.account.pages.individualOverdraft.hint;

public final class OverdraftHintHolder {

    private OverdraftHintHolder() {}

    public static final OverdraftHintEmptyHolder Companion = new OverdraftHintEmptyHolder(null);
}
