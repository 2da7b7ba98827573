/*
 * Exposes the Koin module returned by getAccountFragmentModule as a static constant.
 */
package de.talrato.c24.account.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class AccountCashModule {
    public static final org.koin.core.module.Module module =
            AccountFragmentModuleKt.getAccountFragmentModule();
}
