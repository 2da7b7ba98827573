/*
 * Builds a Koin module once, at class load, from the AccountKoinModule.INSTANCE declaration block.
 */
package de.talrato.c24.account.di;

import org.koin.dsl.ModuleDSLKt;

public abstract class AccountDataModule {
    public static final org.koin.core.module.Module module =
            ModuleDSLKt.module(false, AccountKoinModule.INSTANCE);
}
