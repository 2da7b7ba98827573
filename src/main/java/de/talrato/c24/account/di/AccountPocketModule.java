/*
 * Builds a Koin module at class load, passing it the value getAccountModule returns.
 */
package de.talrato.c24.account.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class AccountPocketModule {
    public static final org.koin.core.module.Module module =
            ModuleDSLKt.module(false, AccountModuleKt.getAccountModule());
}
