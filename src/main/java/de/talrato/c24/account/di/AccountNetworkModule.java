/*
 * Exposes the Koin module returned by getAccountDeeplinkModule as a static constant.
 */
package de.talrato.c24.account.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class AccountNetworkModule {
    public static final org.koin.core.module.Module module =
            AccountDeeplinkModuleKt.getAccountDeeplinkModule();
}
