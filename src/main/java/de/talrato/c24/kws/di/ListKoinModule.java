package de.talrato.c24.kws.di;

import org.koin.core.module.Module;

public abstract class ListKoinModule {
  /**
   * Static and final, built once from the declaration INSTANCE.
   */
  public static final Module module =
      kotlinx.serialization.descriptors.y.r(ListModuleDeclaration.INSTANCE);
}
