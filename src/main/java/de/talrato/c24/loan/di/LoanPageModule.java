package de.talrato.c24.loan.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

/**
 * Koin module for pages, created once at class initialization.
 */
public abstract class LoanPageModule {
   public static final Module module = y.r(LoanPageModuleDeclaration.INSTANCE);
}
