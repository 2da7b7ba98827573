package de.talrato.c24.loan.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

/**
 * Koin module for use cases, created once at class initialization.
 */
public abstract class LoanUseCaseModule {
   public static final Module module = y.r(LoanUseCaseModuleDeclaration.INSTANCE);
}
