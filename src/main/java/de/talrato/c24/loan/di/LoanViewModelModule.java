/*
 * Builds the view model Koin module once, from LoanViewModelModuleDeclaration, at class load.
 */
package de.talrato.c24.loan.di;

import org.koin.dsl.ModuleDSLKt;

import org.koin.core.module.Module;

public abstract class LoanViewModelModule {
   public static final Module module = ModuleDSLKt.module(false, LoanViewModelModuleDeclaration.INSTANCE);
}
