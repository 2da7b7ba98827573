package de.talrato.c24.kws.di;

import org.koin.core.module.Module;

public abstract class ServiceKoinModule {
  /**
   * Created once when the class loads, from the INSTANCE declaration.
   */
  public static final Module module =
      kotlinx.serialization.descriptors.y.r(ServiceModuleDeclaration.INSTANCE);
}
