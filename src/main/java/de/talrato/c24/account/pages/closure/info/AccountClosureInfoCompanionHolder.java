/*
 * Keeps a single static ClosureInfoFragmentDirections instance, built with a null argument,
 * exposed as Companion.
 */
package de.talrato.c24.account.pages.closure.info;

public final class AccountClosureInfoCompanionHolder {

    public static final ClosureInfoFragmentDirections Companion = new ClosureInfoFragmentDirections(
            null
    );

    private AccountClosureInfoCompanionHolder() {}
}
