/*
 * Exposes a Koin module, built from LoanCoreModuleDeclaration when this class loads.
 */
package de.talrato.c24.loan.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class LoanCoreModule {
   public static final Module module = ModuleDSLKt.module(false, LoanCoreModuleDeclaration.INSTANCE);
}
