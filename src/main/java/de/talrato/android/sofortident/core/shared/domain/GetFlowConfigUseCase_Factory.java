/*
 * Dagger factory that builds GetFlowConfigUseCase from a CurrentCaseRepository and a
 * FlowConfigRepository. The two providers are captured in the constructor and resolved only inside
 * get(), which passes them to newInstance in that order. Each get() creates a separate use case,
 * while whether the repositories are shared depends on the providers' bindings.
 */
package de.talrato.android.sofortident.core.shared.domain;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;
import de.talrato.android.sofortident.core.shared.domain.repository.FlowConfigRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetFlowConfigUseCase_Factory implements Factory<GetFlowConfigUseCase> {
   private final Provider<CurrentCaseRepository> currentCaseRepositoryProvider;

   private final Provider<FlowConfigRepository> flowConfigRepositoryProvider;

   public GetFlowConfigUseCase_Factory(Provider<CurrentCaseRepository> currentCaseRepositoryProvider,
       Provider<FlowConfigRepository> flowConfigRepositoryProvider) {
      this.currentCaseRepositoryProvider = currentCaseRepositoryProvider;
      this.flowConfigRepositoryProvider = flowConfigRepositoryProvider;
   }

   @Override
   public GetFlowConfigUseCase get() {
      return newInstance(currentCaseRepositoryProvider.get(), flowConfigRepositoryProvider.get());
   }

   public static GetFlowConfigUseCase_Factory create(
       Provider<CurrentCaseRepository> currentCaseRepositoryProvider,
       Provider<FlowConfigRepository> flowConfigRepositoryProvider) {
      return new GetFlowConfigUseCase_Factory(currentCaseRepositoryProvider, flowConfigRepositoryProvider);
   }

   /**
    * Static entry point that takes ready-made repositories, so the use case can be built directly
    * without providers. The parameter order, case repository first and flow config repository
    * second, must match the use case constructor.
    */
   public static GetFlowConfigUseCase newInstance(CurrentCaseRepository currentCaseRepository,
       FlowConfigRepository flowConfigRepository) {
      return new GetFlowConfigUseCase(currentCaseRepository, flowConfigRepository);
   }
}
