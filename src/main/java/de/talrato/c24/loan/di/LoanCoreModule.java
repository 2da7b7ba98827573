package de.talrato.c24.loan.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

/**
 * Holds a Koin module built once, when this class initializes.
 */
public abstract class LoanCoreModule {
   public static final Module module = y.r(LoanCoreModuleDeclaration.INSTANCE);
}
