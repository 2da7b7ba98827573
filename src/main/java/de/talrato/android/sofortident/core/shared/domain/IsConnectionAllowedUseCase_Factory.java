/*
 * Dagger factory that builds IsConnectionAllowedUseCase from a DebugMenuRepository, the same
 * repository type used by the debug case config and local Lottie factories here. Each get()
 * resolves the provider and wraps the repository in a new use case.
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.repository.DebugMenuRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsConnectionAllowedUseCase_Factory implements Factory<IsConnectionAllowedUseCase> {
   private final Provider<DebugMenuRepository> debugMenuRepositoryProvider;

   public IsConnectionAllowedUseCase_Factory(
       Provider<DebugMenuRepository> debugMenuRepositoryProvider) {
      this.debugMenuRepositoryProvider = debugMenuRepositoryProvider;
   }

   @Override
   public IsConnectionAllowedUseCase get() {
      // The provider is resolved when get() is called, not at construction, so the factory holds
      // no repository of its own between calls.
      return newInstance(debugMenuRepositoryProvider.get());
   }

   public static IsConnectionAllowedUseCase_Factory create(
       Provider<DebugMenuRepository> debugMenuRepositoryProvider) {
      return new IsConnectionAllowedUseCase_Factory(debugMenuRepositoryProvider);
   }

   public static IsConnectionAllowedUseCase newInstance(
       DebugMenuRepository debugMenuRepository) {
      return new IsConnectionAllowedUseCase(debugMenuRepository);
   }
}
