/*
 * Holds the repository Koin module, built once from LoanRepositoryModuleDeclaration at class load.
 */
package de.talrato.c24.loan.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class LoanRepositoryModule {
   public static final Module module = ModuleDSLKt.module(false, LoanRepositoryModuleDeclaration.INSTANCE);
}
