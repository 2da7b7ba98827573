/*
 * Holds one process-wide mutable Drawable in a static field next to a singleton INSTANCE, so any
 * code can set or read it.
 */
package de.talrato.c24.signup.pages.account.plan.delegate;

import android.graphics.drawable.Drawable;

public final class AccountPlanDrawables {
    public static Drawable drawable;
    public static final AccountPlanDrawables INSTANCE = new AccountPlanDrawables();

    private AccountPlanDrawables() {}
}
