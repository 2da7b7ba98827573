package de.talrato.c24.loan.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

/**
 * Koin module for view models, created once at class initialization.
 */
public abstract class LoanViewModelModule {
   public static final Module module = y.r(LoanViewModelModuleDeclaration.INSTANCE);
}
