/*
 * Provides the kotlinx.serialization Json instance by delegating to
 * InfrastructureModule.provideJson, which takes no arguments. Both get() and the static helper
 * route through that one module call.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfrastructureModule_ProvideJsonFactory implements Factory<Json> {
  private final InfrastructureModule module;

  public InfrastructureModule_ProvideJsonFactory(InfrastructureModule module) {
    this.module = module;
  }

  @Override
  public Json get() {
    return provideJson(module);
  }

  public static InfrastructureModule_ProvideJsonFactory create(InfrastructureModule module) {
    return new InfrastructureModule_ProvideJsonFactory(module);
  }

  public static Json provideJson(InfrastructureModule instance) {
    // A null Json from the module throws NullPointerException here, before any consumer uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideJson());
  }
}
