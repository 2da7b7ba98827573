/*
 * Stateless singleton whose only members are a private constructor and one eager static INSTANCE.
 */
package de.talrato.c24.account.pages.overdraftSettings.adapter.delegates;

public final class OverdraftHintDelegateHolder {

    public static final OverdraftHintDelegateHolder INSTANCE = new OverdraftHintDelegateHolder();

    private OverdraftHintDelegateHolder() {
    }
}
