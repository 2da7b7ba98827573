package de.talrato.c24.loan.di;

import kotlinx.serialization.descriptors.y;

import org.koin.core.module.Module;

/**
 * Koin module for networking, created once at class initialization.
 */
public abstract class LoanNetworkModule {
   public static final Module module = y.r(LoanNetworkModuleDeclaration.INSTANCE);
}
