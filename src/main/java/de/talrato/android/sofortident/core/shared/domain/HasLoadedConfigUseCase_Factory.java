/*
 * Dagger factory that builds HasLoadedConfigUseCase on top of GetCaseConfigUseCase from the pages
 * config package. Like the other provider-based factories here, it reads its provider only inside
 * get() and creates a new use case on every call.
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HasLoadedConfigUseCase_Factory implements Factory<HasLoadedConfigUseCase> {
   private final Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider;

   public HasLoadedConfigUseCase_Factory(Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider) {
      this.getCaseConfigUseCaseProvider = getCaseConfigUseCaseProvider;
   }

   @Override
   public HasLoadedConfigUseCase get() {
      return newInstance(getCaseConfigUseCaseProvider.get());
   }

   public static HasLoadedConfigUseCase_Factory create(
       Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider) {
      // Returns a fresh factory on each create() call, since each factory holds the provider it
      // was given instead of sharing a singleton.
      return new HasLoadedConfigUseCase_Factory(getCaseConfigUseCaseProvider);
    }

   public static HasLoadedConfigUseCase newInstance(GetCaseConfigUseCase getCaseConfigUseCase) {
      return new HasLoadedConfigUseCase(getCaseConfigUseCase);
   }
}
