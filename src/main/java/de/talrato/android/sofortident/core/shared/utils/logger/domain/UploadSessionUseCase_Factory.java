/*
 * Builds UploadSessionUseCase objects from a Context and a DispatcherManager obtained from
 * Providers. The graph creates the factory via create() or the constructor. Each get() resolves
 * both Providers, the Context first, and calls newInstance(), which forwards them to the
 * UploadSessionUseCase constructor. No instance survives between get() calls.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.DispatcherManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class UploadSessionUseCase_Factory implements Factory<UploadSessionUseCase> {
  // The Context bound in the graph for this type reaches the constructor as appContext with no
  // check or conversion.
  private final Provider<Context> appContextProvider;

  private final Provider<DispatcherManager> dispatcherManagerProvider;

  public UploadSessionUseCase_Factory(Provider<Context> appContextProvider,
      Provider<DispatcherManager> dispatcherManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.dispatcherManagerProvider = dispatcherManagerProvider;
  }

  @Override
  public UploadSessionUseCase get() {
    // The Providers are queried here rather than in the constructor, so building the factory never
    // touches the Context or the DispatcherManager.
    return newInstance(appContextProvider.get(), dispatcherManagerProvider.get());
  }

  public static UploadSessionUseCase_Factory create(Provider<Context> appContextProvider,
      Provider<DispatcherManager> dispatcherManagerProvider) {
    return new UploadSessionUseCase_Factory(appContextProvider, dispatcherManagerProvider);
  }

  public static UploadSessionUseCase newInstance(Context appContext,
      DispatcherManager dispatcherManager) {
    return new UploadSessionUseCase(appContext, dispatcherManager);
  }
}
