/*
 * Singleton with no state or behavior; its only member is the shared INSTANCE created when the
 * class loads.
 */
package de.talrato.c24.signup.pages.account.plan.delegate;

public final class AccountPlanDelegateHolder {
    public static final AccountPlanDelegateHolder INSTANCE = new AccountPlanDelegateHolder();

    private AccountPlanDelegateHolder() {}
}
