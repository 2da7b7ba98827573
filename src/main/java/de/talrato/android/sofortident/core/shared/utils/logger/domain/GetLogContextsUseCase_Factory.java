/*
 * Dagger factory that builds a `GetLogContextsUseCase` from a set of `ContextProvider` entries;
 * the set is resolved on each `get` call.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.ContextProvider;

import java.util.Set;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLogContextsUseCase_Factory implements Factory<GetLogContextsUseCase> {
  /**
   * The set's contents come from whatever bindings feed it; this factory does not filter or order
   * them.
   */
  private final Provider<Set<ContextProvider>> contextProvidersProvider;

  public GetLogContextsUseCase_Factory(Provider<Set<ContextProvider>> contextProvidersProvider) {
    this.contextProvidersProvider = contextProvidersProvider;
  }

  @Override
  public GetLogContextsUseCase get() {
    // Every call resolves the set and creates a new use case from it.
    return newInstance(contextProvidersProvider.get());
  }

  public static GetLogContextsUseCase_Factory create(
      Provider<Set<ContextProvider>> contextProvidersProvider) {
    return new GetLogContextsUseCase_Factory(contextProvidersProvider);
  }

  /**
   * Builds the use case from an already resolved set, bypassing the provider.
   */
  public static GetLogContextsUseCase newInstance(Set<ContextProvider> contextProviders) {
    return new GetLogContextsUseCase(contextProviders);
  }
}
