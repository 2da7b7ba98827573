/*
 * Dagger factory that builds GetNavPageTypeUseCase around a GetPageTypeUseCase from the pages
 * config package. The provider is held from construction and resolved on every get(), and each
 * call wraps the result in a new use case.
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetPageTypeUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetNavPageTypeUseCase_Factory implements Factory<GetNavPageTypeUseCase> {
   private final Provider<GetPageTypeUseCase> getPageTypeUseCaseProvider;

   public GetNavPageTypeUseCase_Factory(Provider<GetPageTypeUseCase> getPageTypeUseCaseProvider) {
      this.getPageTypeUseCaseProvider = getPageTypeUseCaseProvider;
   }

   @Override
   public GetNavPageTypeUseCase get() {
      return newInstance(getPageTypeUseCaseProvider.get());
   }

   public static GetNavPageTypeUseCase_Factory create(
       Provider<GetPageTypeUseCase> getPageTypeUseCaseProvider) {
      return new GetNavPageTypeUseCase_Factory(getPageTypeUseCaseProvider);
   }

   /**
    * Lets code build the use case from an existing GetPageTypeUseCase, bypassing the provider
    * entirely; get() routes through this same method.
    */
   public static GetNavPageTypeUseCase newInstance(GetPageTypeUseCase getPageTypeUseCase) {
      return new GetNavPageTypeUseCase(getPageTypeUseCase);
   }
}
