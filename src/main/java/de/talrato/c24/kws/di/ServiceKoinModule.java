/*
 * Builds one static Koin module from ServiceModuleDeclaration, with createdAtStart off.
 */
package de.talrato.c24.kws.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class ServiceKoinModule {
  public static final Module module =
      ModuleDSLKt.module(false, ServiceModuleDeclaration.INSTANCE);
}
