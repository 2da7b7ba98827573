/*
 * Builds FetchCaseConfigUseCase instances for Dagger from six providers, one for each argument of
 * the use case constructor. The constructor and create only store the providers, and nothing is
 * resolved until get() runs, so dependencies are fetched when a use case is requested rather than
 * when the factory is built. newInstance is the single construction path that both get() and
 * outside wiring code can use.
 */
package de.talrato.android.sofortident.core.pages.config.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.talrato.android.sofortident.core.pages.config.domain.TenantConfigRepository;
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetFlowConfigUseCase;
import de.talrato.android.sofortident.core.shared.domain.RefreshSessionUseCase;
import de.talrato.android.sofortident.core.shared.domain.StoreFlowTypeUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchCaseConfigUseCase_Factory implements Factory<FetchCaseConfigUseCase> {
  /**
   * Supplies the TenantConfigRepository, which is the first argument passed to the use case
   * constructor.
   */
  private final Provider<TenantConfigRepository> tenantConfigRepositoryProvider;

  /**
   * Despite its name, this provider yields the CurrentCaseRepository, which newInstance receives
   * as its currentCaseRepository parameter.
   */
  private final Provider<CurrentCaseRepository> localConfigRepositoryProvider;

  private final Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

  private final Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider;

  private final Provider<StoreFlowTypeUseCase> storeFlowTypeUseCaseProvider;

  /**
   * Supplies the RefreshSessionUseCase, the last constructor argument, which newInstance receives
   * as refreshSessionUseCase.
   */
  private final Provider<RefreshSessionUseCase> sessionUseCaseProvider;

  /**
   * Only assigns the providers and calls none of them, so no dependency is created while the
   * factory is being built.
   */
  public FetchCaseConfigUseCase_Factory(
      Provider<TenantConfigRepository> tenantConfigRepositoryProvider,
      Provider<CurrentCaseRepository> localConfigRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider,
      Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider,
      Provider<StoreFlowTypeUseCase> storeFlowTypeUseCaseProvider,
      Provider<RefreshSessionUseCase> sessionUseCaseProvider) {
    this.tenantConfigRepositoryProvider = tenantConfigRepositoryProvider;
    this.localConfigRepositoryProvider = localConfigRepositoryProvider;
    this.getCaseIdUseCaseProvider = getCaseIdUseCaseProvider;
    this.getFlowConfigUseCaseProvider = getFlowConfigUseCaseProvider;
    this.storeFlowTypeUseCaseProvider = storeFlowTypeUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
  }

  @Override
  public FetchCaseConfigUseCase get() {
    // Calls each of the six providers once on every get(), in the same order as the constructor
    // parameters, and hands the results to newInstance. Each call therefore builds a fresh use
    // case, and whether its dependencies are shared depends on how their providers are bound.
    return newInstance(tenantConfigRepositoryProvider.get(), localConfigRepositoryProvider.get(), getCaseIdUseCaseProvider.get(), getFlowConfigUseCaseProvider.get(), storeFlowTypeUseCaseProvider.get(), sessionUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same six providers in the same order.
   */
  public static FetchCaseConfigUseCase_Factory create(
      Provider<TenantConfigRepository> tenantConfigRepositoryProvider,
      Provider<CurrentCaseRepository> localConfigRepositoryProvider,
      Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider,
      Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider,
      Provider<StoreFlowTypeUseCase> storeFlowTypeUseCaseProvider,
      Provider<RefreshSessionUseCase> sessionUseCaseProvider) {
    return new FetchCaseConfigUseCase_Factory(tenantConfigRepositoryProvider, localConfigRepositoryProvider, getCaseIdUseCaseProvider, getFlowConfigUseCaseProvider, storeFlowTypeUseCaseProvider, sessionUseCaseProvider);
  }

  /**
   * Builds the use case directly from already resolved dependencies, without going through
   * providers; no argument is checked for null here.
   */
  public static FetchCaseConfigUseCase newInstance(TenantConfigRepository tenantConfigRepository,
      CurrentCaseRepository currentCaseRepository, GetCaseIdUseCase getCaseIdUseCase,
      GetFlowConfigUseCase getFlowConfigUseCase, StoreFlowTypeUseCase storeFlowTypeUseCase,
      RefreshSessionUseCase refreshSessionUseCase) {
    return new FetchCaseConfigUseCase(tenantConfigRepository, currentCaseRepository, getCaseIdUseCase, getFlowConfigUseCase, storeFlowTypeUseCase, refreshSessionUseCase);
  }
}
