/*
 * Wraps LoanNetworkModuleDeclaration in a Koin module, created once at class load.
 */
package de.talrato.c24.loan.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class LoanNetworkModule {
   public static final Module module = ModuleDSLKt.module(false, LoanNetworkModuleDeclaration.INSTANCE);
}
