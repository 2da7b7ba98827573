/*
 * Builds a Koin module at class load from a new AccountKoinModule2 declaration block.
 */
package de.talrato.c24.account.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class AccountSavingsModule {
    public static final org.koin.core.module.Module module =
            ModuleDSLKt.module(false, new AccountKoinModule2());
}
