/*
 * Dagger factory that builds IsNativeScannerSupportedUseCase from a
 * MicroBlinkCompatibilityRepository and a GetFlowConfigUseCase. Both providers are stored by the
 * constructor and resolved together in get(), the compatibility repository first and then the flow
 * config use case.
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.domain.repository.MicroBlinkCompatibilityRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IsNativeScannerSupportedUseCase_Factory implements Factory<IsNativeScannerSupportedUseCase> {
   private final Provider<MicroBlinkCompatibilityRepository> microBlinkCompatibilityRepositoryProvider;

   /**
    * Provider of another use case. When its binding goes through GetFlowConfigUseCase_Factory,
    * getting it also resolves the CurrentCaseRepository and FlowConfigRepository that the flow
    * config use case needs.
    */
   private final Provider<GetFlowConfigUseCase> flowConfigUseCaseProvider;

   public IsNativeScannerSupportedUseCase_Factory(
       Provider<MicroBlinkCompatibilityRepository> microBlinkCompatibilityRepositoryProvider,
       Provider<GetFlowConfigUseCase> flowConfigUseCaseProvider) {
      this.microBlinkCompatibilityRepositoryProvider = microBlinkCompatibilityRepositoryProvider;
      this.flowConfigUseCaseProvider = flowConfigUseCaseProvider;
   }

   @Override
   public IsNativeScannerSupportedUseCase get() {
      return newInstance(microBlinkCompatibilityRepositoryProvider.get(), flowConfigUseCaseProvider.get());
   }

   public static IsNativeScannerSupportedUseCase_Factory create(
       Provider<MicroBlinkCompatibilityRepository> microBlinkCompatibilityRepositoryProvider,
       Provider<GetFlowConfigUseCase> flowConfigUseCaseProvider) {
      return new IsNativeScannerSupportedUseCase_Factory(microBlinkCompatibilityRepositoryProvider, flowConfigUseCaseProvider);
   }

   /**
    * The parameter order, compatibility repository first and flow config use case second, must
    * match both get() and the use case constructor.
    */
   public static IsNativeScannerSupportedUseCase newInstance(
       MicroBlinkCompatibilityRepository microBlinkCompatibilityRepository,
       GetFlowConfigUseCase flowConfigUseCase) {
      return new IsNativeScannerSupportedUseCase(microBlinkCompatibilityRepository, flowConfigUseCase);
   }
}
