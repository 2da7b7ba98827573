/*
 * Supplies the CoroutineScope from InfrastructureModule.provideGlobalCoroutineScope. That method
 * needs no inputs, so the only state this factory keeps is the module reference.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfrastructureModule_ProvideGlobalCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final InfrastructureModule module;

  public InfrastructureModule_ProvideGlobalCoroutineScopeFactory(InfrastructureModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    // Each call returns whatever the module returns. If the module builds a new scope each time,
    // coroutines from different injections do not share cancellation.
    return provideGlobalCoroutineScope(module);
  }

  public static InfrastructureModule_ProvideGlobalCoroutineScopeFactory create(
      InfrastructureModule module) {
    return new InfrastructureModule_ProvideGlobalCoroutineScopeFactory(module);
  }

  public static CoroutineScope provideGlobalCoroutineScope(InfrastructureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalCoroutineScope());
  }
}
