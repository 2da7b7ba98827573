/*
 * Dagger factory that builds IsLocalLottieEnabledUseCase from a DebugMenuRepository, in the same
 * shape as the other debug-menu factories in this package. Nothing is cached: each get() looks up
 * the provider again and constructs a new use case.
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
public final class IsLocalLottieEnabledUseCase_Factory implements Factory<IsLocalLottieEnabledUseCase> {
   /**
    * The only dependency. If its binding is scoped, every use case this factory creates shares the
    * same repository; otherwise each use case gets its own.
    */
   private final Provider<DebugMenuRepository> debugMenuRepositoryProvider;

   public IsLocalLottieEnabledUseCase_Factory(
       Provider<DebugMenuRepository> debugMenuRepositoryProvider) {
      this.debugMenuRepositoryProvider = debugMenuRepositoryProvider;
   }

   @Override
   public IsLocalLottieEnabledUseCase get() {
      return newInstance(debugMenuRepositoryProvider.get());
   }

   public static IsLocalLottieEnabledUseCase_Factory create(
       Provider<DebugMenuRepository> debugMenuRepositoryProvider) {
      return new IsLocalLottieEnabledUseCase_Factory(debugMenuRepositoryProvider);
   }

   public static IsLocalLottieEnabledUseCase newInstance(
       DebugMenuRepository debugMenuRepository) {
      return new IsLocalLottieEnabledUseCase(debugMenuRepository);
   }
}
