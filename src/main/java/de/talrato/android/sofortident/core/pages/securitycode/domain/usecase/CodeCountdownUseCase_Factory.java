/*
 * Supplies CodeCountdownUseCase instances to Dagger; get resolves a DispatcherManager from the
 * stored provider and passes it to newInstance, which calls the constructor, while create builds
 * the factory from a provider.
 */
package de.talrato.android.sofortident.core.pages.securitycode.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.DispatcherManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CodeCountdownUseCase_Factory implements Factory<CodeCountdownUseCase> {
  private final Provider<DispatcherManager> dispatcherManagerProvider;

  public CodeCountdownUseCase_Factory(Provider<DispatcherManager> dispatcherManagerProvider) {
    this.dispatcherManagerProvider = dispatcherManagerProvider;
  }

  @Override
  public CodeCountdownUseCase get() {
    // A new use case is built per call; whether the DispatcherManager is shared across them
    // depends on how its provider is scoped.
    return newInstance(dispatcherManagerProvider.get());
  }

  public static CodeCountdownUseCase_Factory create(
      Provider<DispatcherManager> dispatcherManagerProvider) {
    return new CodeCountdownUseCase_Factory(dispatcherManagerProvider);
  }

  public static CodeCountdownUseCase newInstance(DispatcherManager dispatcherManager) {
    return new CodeCountdownUseCase(dispatcherManager);
  }
}
