/*
 * Exposes the Koin module returned by getAccountDiModule as a constant.
 */
package de.talrato.c24.account.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class AccountCoreModule {
    public static final org.koin.core.module.Module module =
            AccountDiModuleKt.getAccountDiModule();
}
