/*
 * Constructs EidAuthenticationViewModel from seven dependencies: the EID workflow, and use cases
 * for native steps, EID token fetching, starting authentication, the EID session id, the flow
 * config and the case id. The constructor only stores the seven providers, and nothing is resolved
 * until get is called. get asks each provider for a value and forwards all of them to newInstance,
 * which is the single call to the view model's constructor.
 * EidAuthenticationViewModel_Creator_Impl calls get each time its Creator is asked for a view
 * model, so each request gets a freshly built instance.
 */
package de.talrato.android.sofortident.core.pages.eid;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase;
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow;
import de.talrato.android.sofortident.core.pages.eid.domain.GetEidSessionIdUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchEidTokenUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.StartEidAuthenticationUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetFlowConfigUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EidAuthenticationViewModel_Factory {
  /**
   * There is one provider field per constructor parameter, declared in the same order as the view
   * model's constructor arguments.
   */
  private final Provider<EidWorkflow> eidWorkflowProvider;

  private final Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider;

  private final Provider<FetchEidTokenUseCase> fetchEidTokenUseCaseProvider;

  private final Provider<StartEidAuthenticationUseCase> startEidAuthenticationUseCaseProvider;

  private final Provider<GetEidSessionIdUseCase> getEidSessionIdUseCaseProvider;

  private final Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  public EidAuthenticationViewModel_Factory(Provider<EidWorkflow> eidWorkflowProvider,
      Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider,
      Provider<FetchEidTokenUseCase> fetchEidTokenUseCaseProvider,
      Provider<StartEidAuthenticationUseCase> startEidAuthenticationUseCaseProvider,
      Provider<GetEidSessionIdUseCase> getEidSessionIdUseCaseProvider,
      Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    this.eidWorkflowProvider = eidWorkflowProvider;
    this.getNativeStepsUseCaseProvider = getNativeStepsUseCaseProvider;
    this.fetchEidTokenUseCaseProvider = fetchEidTokenUseCaseProvider;
    this.startEidAuthenticationUseCaseProvider = startEidAuthenticationUseCaseProvider;
    this.getEidSessionIdUseCaseProvider = getEidSessionIdUseCaseProvider;
    this.getFlowConfigUseCaseProvider = getFlowConfigUseCaseProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
  }

  public EidAuthenticationViewModel get() {
    // Java evaluates these provider calls left to right in constructor order. If one of them
    // throws, the providers before it have already been queried and no view model is built.
    return newInstance(eidWorkflowProvider.get(), getNativeStepsUseCaseProvider.get(), fetchEidTokenUseCaseProvider.get(), startEidAuthenticationUseCaseProvider.get(), getEidSessionIdUseCaseProvider.get(), getFlowConfigUseCaseProvider.get(), getCaseIdUseCaseProvider.get());
  }

  /**
   * Works like the constructor, but each call returns a new factory, so two calls with the same
   * providers give two separate factories.
   */
  public static EidAuthenticationViewModel_Factory create(
      Provider<EidWorkflow> eidWorkflowProvider,
      Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider,
      Provider<FetchEidTokenUseCase> fetchEidTokenUseCaseProvider,
      Provider<StartEidAuthenticationUseCase> startEidAuthenticationUseCaseProvider,
      Provider<GetEidSessionIdUseCase> getEidSessionIdUseCaseProvider,
      Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider) {
    return new EidAuthenticationViewModel_Factory(eidWorkflowProvider, getNativeStepsUseCaseProvider, fetchEidTokenUseCaseProvider, startEidAuthenticationUseCaseProvider, getEidSessionIdUseCaseProvider, getFlowConfigUseCaseProvider, getCaseIdUseCaseProvider);
  }

  /**
   * The seven parameter types are all distinct, so passing arguments in the wrong order fails to
   * compile instead of silently mixing up dependencies.
   */
  public static EidAuthenticationViewModel newInstance(EidWorkflow eidWorkflow,
      GetNativeStepsUseCase getNativeStepsUseCase, FetchEidTokenUseCase fetchEidTokenUseCase,
      StartEidAuthenticationUseCase startEidAuthenticationUseCase,
      GetEidSessionIdUseCase getEidSessionIdUseCase, GetFlowConfigUseCase getFlowConfigUseCase,
      GetCaseIdUseCase getCaseIdUseCase) {
    return new EidAuthenticationViewModel(eidWorkflow, getNativeStepsUseCase, fetchEidTokenUseCase, startEidAuthenticationUseCase, getEidSessionIdUseCase, getFlowConfigUseCase, getCaseIdUseCase);
  }
}
