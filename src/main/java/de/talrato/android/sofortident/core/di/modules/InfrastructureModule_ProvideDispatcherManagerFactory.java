/*
 * Hands out the DispatcherManager by calling InfrastructureModule.provideDispatcherManager. That
 * method takes no arguments, so the factory holds only the module. Each get() asks the module
 * again rather than reusing an earlier result.
 */
package de.talrato.android.sofortident.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.DispatcherManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfrastructureModule_ProvideDispatcherManagerFactory implements Factory<DispatcherManager> {
  private final InfrastructureModule module;

  public InfrastructureModule_ProvideDispatcherManagerFactory(InfrastructureModule module) {
    this.module = module;
  }

  @Override
  public DispatcherManager get() {
    return provideDispatcherManager(module);
  }

  public static InfrastructureModule_ProvideDispatcherManagerFactory create(
      InfrastructureModule module) {
    return new InfrastructureModule_ProvideDispatcherManagerFactory(module);
  }

  public static DispatcherManager provideDispatcherManager(InfrastructureModule instance) {
    // A null return from the module fails fast with NullPointerException. This keeps consumers
    // such as the EidWorkflow factory from receiving null.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcherManager());
  }
}
