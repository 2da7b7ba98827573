package de.talrato.c24.kws.di;

import org.koin.core.module.Module;

public abstract class AccountChangeKoinModule {
  /**
   * Built once at class initialization from the shared declaration INSTANCE.
   */
  public static final Module module =
      kotlinx.serialization.descriptors.y.r(AccountChangeModuleDeclaration.INSTANCE);
}
