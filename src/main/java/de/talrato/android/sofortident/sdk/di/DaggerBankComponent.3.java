package de.talrato.android.sofortident.sdk.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import de.talrato.android.sofortident.core.di.modules.CommonHelperModule;
import de.talrato.android.sofortident.core.di.modules.CommonHelperModule_BindsHostRepositoryFactory;
import de.talrato.android.sofortident.core.di.modules.CoreModule;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule_ProvideDatabaseManagerFactory;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule_ProvideDispatcherManagerFactory;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule_ProvideGlobalCoroutineScopeFactory;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule_ProvideJsonFactory;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule_ProvideSharedPreferenceFactory;
import de.talrato.android.sofortident.core.di.modules.LoggerModule;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideSessionDaoFactory;
import de.talrato.android.sofortident.core.di.modules.MapperModule;
import de.talrato.android.sofortident.core.di.modules.MapperModule_ProvideDataEditMapperFactory;
import de.talrato.android.sofortident.core.di.modules.MapperModule_ProvideDocumentMapperFactory;
import de.talrato.android.sofortident.core.di.modules.MapperModule_ProvideEidConfigMapperFactory;
import de.talrato.android.sofortident.core.di.modules.MapperModule_ProvideEntryButtonResponseMapperFactory;
import de.talrato.android.sofortident.core.di.modules.MapperModule_ProvideEntryResponseActionDialogMapperFactory;
import de.talrato.android.sofortident.core.di.modules.MapperModule_ProvideEntryResponseInfoDialogMapperFactory;
import de.talrato.android.sofortident.core.di.modules.MapperModule_ProvideEntryResponseMapperFactory;
import de.talrato.android.sofortident.core.di.modules.MapperModule_ProvideEntryStepResponseMapperFactory;
import de.talrato.android.sofortident.core.di.modules.MapperModule_ProvideIdConfirmMapperFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideCancelCaseApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideDocumentsApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideEntryApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideGetCookiesInterceptorFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideHostInterceptorFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideIDConfirmApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideJsonConverterFactoryFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideLoggerInterceptorFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvidePhoneVerificationApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideScalarsConverterFactoryFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideScanApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideSessionApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideSetCookiesInterceptorFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideTenantDocumentsStateApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideTestApiFactory;
import de.talrato.android.sofortident.core.di.modules.StorageModule;
import de.talrato.android.sofortident.core.di.modules.StorageModule_ProvideSharedPrefLocalStorageFactory;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetEntryPageUrlUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetEntryPageUrlUseCase_Factory;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetPageTypeUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetPageTypeUseCase_Factory;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase_Factory;
import de.talrato.android.sofortident.core.pages.entry.data.api.CancelCaseApi;
import de.talrato.android.sofortident.core.pages.entry.data.api.EntryApi;
import de.talrato.android.sofortident.core.pages.entry.data.repository.CaseStateRepository;
import de.talrato.android.sofortident.core.pages.entry.data.repository.CaseStateRepositoryImpl;
import de.talrato.android.sofortident.core.pages.entry.data.repository.CaseStateRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.entry.data.repository.DefaultPhoneVerificationRepository;
import de.talrato.android.sofortident.core.pages.entry.data.repository.DefaultPhoneVerificationRepository_Factory;
import de.talrato.android.sofortident.core.pages.entry.data.repository.EntryRepository;
import de.talrato.android.sofortident.core.pages.entry.data.repository.EntryRepositoryImpl;
import de.talrato.android.sofortident.core.pages.entry.data.repository.EntryRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.entry.data.repository.TenantDocumentsStateRepository;
import de.talrato.android.sofortident.core.pages.entry.data.repository.TenantDocumentsStateRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCaseImpl;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCaseImpl_Factory;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.FetchTenantDocumentsStateUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.FetchTenantDocumentsStateUseCaseImpl;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.FetchTenantDocumentsStateUseCaseImpl_Factory;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.GetEntryPageUseCaseImpl;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.GetEntryPageUseCaseImpl_Factory;
import de.talrato.android.sofortident.core.pages.entry.presentation.EntryViewModel;
import de.talrato.android.sofortident.core.pages.entry.presentation.EntryViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.entry.presentation.EntryViewModel_Factory;
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase_Factory;
import de.talrato.android.sofortident.core.pages.genericError.presentation.GenericErrorViewModel_Factory;
import de.talrato.android.sofortident.core.pages.idconfirm.api.DocumentsApi;
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DataEditMapper;
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DocumentMapper;
import de.talrato.android.sofortident.core.pages.idconfirm.data.repository.DocumentsRepositoryImpl;
import de.talrato.android.sofortident.core.pages.idconfirm.data.repository.DocumentsRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.idconfirm.data.repository.IdConfirmRepositoryImpl;
import de.talrato.android.sofortident.core.pages.idconfirm.data.repository.IdConfirmRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.repository.DocumentsRepository;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.repository.IdConfirmRepository;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ConfirmUserDataUseCase;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ConfirmUserDataUseCase_Factory;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ConvertStringToDateUseCase_Factory;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.GetCustomerDataUseCase;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.GetCustomerDataUseCase_Factory;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.GetDocumentsUseCase;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.GetDocumentsUseCase_Factory;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.UpdateCustomerDataUseCase_Factory;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ValidateEditFieldsUseCase_Factory;
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.IdConfirmViewModel;
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.IdConfirmViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.IdConfirmViewModel_Factory;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.RemainingSmsResendTrialsUseCase_Factory;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetSecurityCodeRequestedUseCase_Factory;
import de.talrato.android.sofortident.core.pages.scanner.data.ScanRepository;
import de.talrato.android.sofortident.core.pages.scanner.data.ScanRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.SendScanUseCase;
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.SendScanUseCaseImpl_Factory;
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.appid.GetAppIdUseCase;
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanViewModel;
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanViewModel_Factory;
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepositoryImpl;
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.data.DummyDebugMenuRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.data.FlowConfigRepositoryImpl;
import de.talrato.android.sofortident.core.shared.data.FlowConfigRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.data.HostRepository;
import de.talrato.android.sofortident.core.shared.data.MicroBlinkCompatibilityRepositoryImpl;
import de.talrato.android.sofortident.core.shared.data.MicroBlinkCompatibilityRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.domain.ConvertDateToStringUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.GetFlowConfigUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetFlowConfigUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.GetHostUrlWithSchemeUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetHostUrlWithSchemeUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.GetTenantSchemeUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetTenantSchemeUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.IsConnectionAllowedUseCase;
import de.talrato.android.sofortident.core.shared.domain.IsConnectionAllowedUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.IsNativeScannerSupportedUseCase;
import de.talrato.android.sofortident.core.shared.domain.IsNativeScannerSupportedUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.IsValidWebUrlUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.ReportNavigationUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.repository.FlowConfigRepository;
import de.talrato.android.sofortident.core.shared.domain.repository.MicroBlinkCompatibilityRepository;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;
import de.talrato.android.sofortident.core.shared.utils.ConnectionInterceptor;
import de.talrato.android.sofortident.core.shared.utils.ConnectionInterceptor_Factory;
import de.talrato.android.sofortident.core.shared.utils.CookieUtils;
import de.talrato.android.sofortident.core.shared.utils.CookieUtilsImpl;
import de.talrato.android.sofortident.core.shared.utils.CookieUtilsImpl_Factory;
import de.talrato.android.sofortident.core.shared.utils.db.DatabaseManager;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalSessionRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalSessionRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.FinishSessionUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.FinishSessionUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.UploadSessionUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalSessionRepository;
import de.talrato.android.sofortident.sdk.GetExternalTenantAppIdUseCase;
import de.talrato.android.sofortident.sdk.GetExternalTenantAppIdUseCase_Factory;
import de.talrato.android.sofortident.sdk.di.modules.BankModule;
import de.talrato.android.sofortident.sdk.di.modules.BankModule_AppContextFactory;
import de.talrato.android.sofortident.sdk.di.modules.BankModule_ProvideHttpLoggingInterceptorFactory;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule_ProvideGetCookiesInterceptorFactory;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule_ProvideRetrofitWithGetCookieAndScalarFactoryFactory;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule_ProvideRetrofitWithGetCookieFactory;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule_ProvideRetrofitWithSetCookieFactory;
import de.talrato.android.sofortident.sdk.navigation.controller.ExternalTenantsNavController;
import de.talrato.android.sofortident.sdk.navigation.controller.ExternalTenantsNavController_Factory;

/**
 * Holds the component implementation below.
 */
@DaggerGenerated
public final class DaggerBankComponent {

  /**
   * Implementation of BankComponent. Every binding is a provider field that initialize assigns
   * exactly once.
   */
  public static final class BankComponentImpl implements BankComponent {

    /**
     * Unscoped; see its assignment in initialize.
     */
    private Provider<Context> appContextProvider;

    private Provider<GetAppIdUseCase> bindAppIdProvider;

    private Provider<CaseStateRepository> bindCancelCaseRepositoryProvider;

    private Provider<CancelIdentCaseUseCase> bindCancelIdentCaseUsecaseProvider;

    private Provider<CookieUtils> bindCookieUtilsProvider;

    private Provider<CurrentCaseRepository> bindCurrentCaseRepositoryProvider;

    private Provider<DocumentsRepository> bindDocumentsRepositoryProvider;

    private Provider<EntryRepository> bindEntryRepositoryProvider;

    /**
     * Despite the field name, this holds the fetch tenant documents state use case, not a
     * repository.
     */
    private Provider<FetchTenantDocumentsStateUseCase> bindFetchTenantDocumentsStateCaseRepositoryProvider;

    private Provider<IdConfirmRepository> bindIdConfirmRepositoryProvider;

    private Provider<MicroBlinkCompatibilityRepository> bindMicroBlinkCompatibilityRepositoryProvider;

    private Provider<SofortIdentNavController> bindNavControllerProvider;

    private Provider<ScanRepository> bindScanRepositoryProvider;

    private Provider<SendScanUseCase> bindScanUsecaseProvider;

    /**
     * Holds the LocalSessionRepository binding backed by LocalSessionRepositoryImpl.
     */
    private Provider<LocalSessionRepository> bindSentrySessionRepositoryProvider;

    private Provider<TenantDocumentsStateRepository> bindTenantsDocumentsStateRepositoryProvider;

    /**
     * Holds the FlowConfigRepository binding backed by FlowConfigRepositoryImpl, which uses the
     * test API.
     */
    private Provider<FlowConfigRepository> bindTestConfigRepositoryProvider;

    private Provider<HostRepository> bindsHostRepositoryProvider;

    private Provider<CancelIdentCaseUseCaseImpl> cancelIdentCaseUseCaseImplProvider;

    private Provider<CaseStateRepositoryImpl> caseStateRepositoryImplProvider;

    private Provider<ConfirmUserDataUseCase> confirmUserDataUseCaseProvider;

    private Provider<ConnectionInterceptor> connectionInterceptorProvider;

    private Provider<CookieUtilsImpl> cookieUtilsImplProvider;

    /**
     * The three creator fields differ only by number; the type parameter tells which view model
     * each builds.
     */
    private Provider<ScanViewModel.Creator> creatorProvider;

    private Provider<EntryViewModel.Creator> creatorProvider2;

    private Provider<IdConfirmViewModel.Creator> creatorProvider3;

    private Provider<CurrentCaseRepositoryImpl> currentCaseRepositoryImplProvider;

    private Provider<DefaultPhoneVerificationRepository> defaultPhoneVerificationRepositoryProvider;

    private Provider<DocumentsRepositoryImpl> documentsRepositoryImplProvider;

    private Provider<EntryRepositoryImpl> entryRepositoryImplProvider;

    /**
     * Typed as the concrete factory rather than Provider; the entry creator is built from it.
     */
    private EntryViewModel_Factory entryViewModelProvider;

    private Provider<ExternalTenantsNavController> externalTenantsNavControllerProvider;

    private Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider;

    private Provider<FetchTenantDocumentsStateUseCaseImpl> fetchTenantDocumentsStateUseCaseImplProvider;

    private Provider<FinishSessionUseCase> finishSessionUseCaseProvider;

    private Provider<FlowConfigRepositoryImpl> flowConfigRepositoryImplProvider;

    /**
     * Typed as the concrete factory, like the other view model factories.
     */
    private GenericErrorViewModel_Factory genericErrorViewModelProvider;

    private Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

    private Provider<GetCustomerDataUseCase> getCustomerDataUseCaseProvider;

    private Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider;

    private Provider<GetEntryPageUrlUseCase> getEntryPageUrlUseCaseProvider;

    private Provider<GetEntryPageUseCaseImpl> getEntryPageUseCaseImplProvider;

    private Provider<GetExternalTenantAppIdUseCase> getExternalTenantAppIdUseCaseProvider;

    private Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider;

    private Provider<GetHostUrlWithSchemeUseCase> getHostUrlWithSchemeUseCaseProvider;

    private Provider<GetPageTypeUseCase> getPageTypeUseCaseProvider;

    private Provider<GetTenantSchemeUseCase> getTenantSchemeUseCaseProvider;

    private Provider<IdConfirmRepositoryImpl> idConfirmRepositoryImplProvider;

    /**
     * Typed as the concrete factory; the IdConfirm creator is built from it.
     */
    private IdConfirmViewModel_Factory idConfirmViewModelProvider;

    private Provider<IsConnectionAllowedUseCase> isConnectionAllowedUseCaseProvider;

    private Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider;

    private Provider<IsNativeScannerSupportedUseCase> isNativeScannerSupportedUseCaseProvider;

    private Provider<LocalSessionRepositoryImpl> localSessionRepositoryImplProvider;

    private Provider<MicroBlinkCompatibilityRepositoryImpl> microBlinkCompatibilityRepositoryImplProvider;

    private Provider<CancelCaseApi> provideCancelCaseApiProvider;

    private Provider<DataEditMapper> provideDataEditMapperProvider;

    private Provider<DatabaseManager> provideDatabaseManagerProvider;

    private Provider<DispatcherManager> provideDispatcherManagerProvider;

    private Provider<DocumentMapper> provideDocumentMapperProvider;

    private Provider<DocumentsApi> provideDocumentsApiProvider;

    private Provider<EntryApi> provideEntryApiProvider;

    /**
     * Wires every provider of the component. Each create call stores the provider objects it is
     * handed, so a field must be assigned before any later line reads it. Moving a line above the
     * assignment of one of its inputs passes null, and that fails only when the binding is first
     * requested. No object is built here: factories and DoubleCheck wrappers put off construction
     * until the first get().
     */
    private void initialize(final BankModule bankModuleParam,
        final SdkNetworkModule sdkNetworkModuleParam, final CoreModule coreModuleParam,
        final CommonHelperModule commonHelperModuleParam, final StorageModule storageModuleParam,
        final InfrastructureModule infrastructureModuleParam,
        final NetworkModule networkModuleParam, final MapperModule mapperModuleParam,
        final LoggerModule loggerModuleParam, final DebugItemsModule debugItemsModuleParam) {
      this.provideJsonProvider = DoubleCheck.provider(InfrastructureModule_ProvideJsonFactory.create(infrastructureModuleParam));
      this.provideJsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideJsonConverterFactoryFactory.create(networkModuleParam, provideJsonProvider));
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideScalarsConverterFactoryFactory.create(networkModuleParam));
      // Not wrapped in DoubleCheck, so the module method runs on every get().
      this.appContextProvider = BankModule_AppContextFactory.create(bankModuleParam);
      // One preferences instance backs both the local storage and the host repository.
      this.provideSharedPreferenceProvider = DoubleCheck.provider(InfrastructureModule_ProvideSharedPreferenceFactory.create(infrastructureModuleParam, appContextProvider));
      // raw type: the same storage provider serves several requested types
      Provider sharedPrefLocalStorageProvider = DoubleCheck.provider(StorageModule_ProvideSharedPrefLocalStorageFactory.create(storageModuleParam, provideSharedPreferenceProvider));
      this.provideSharedPrefLocalStorageProvider = sharedPrefLocalStorageProvider;
      // The same storage singleton fills both storage parameters, so both refer to one object. The
      // JSON instance is the same one the converter factory receives.
      this.currentCaseRepositoryImplProvider = CurrentCaseRepositoryImpl_Factory.create(sharedPrefLocalStorageProvider, sharedPrefLocalStorageProvider, provideJsonProvider);
      // This DoubleCheck makes the current case repository one shared instance. The case id,
      // tenant scheme, page type, navigation report, flow config and eID flow use cases all read
      // it through this provider, so without the wrapper each consumer would get its own
      // repository.
      this.bindCurrentCaseRepositoryProvider = DoubleCheck.provider(currentCaseRepositoryImplProvider);
      // The raw cast lets the untyped storage provider fill both typed parameters. The case
      // repository passed here is the shared singleton, not a fresh Impl.
      this.cookieUtilsImplProvider = CookieUtilsImpl_Factory.create((javax.inject.Provider) provideSharedPrefLocalStorageProvider, (javax.inject.Provider) provideSharedPrefLocalStorageProvider, bindCurrentCaseRepositoryProvider);
      this.bindCookieUtilsProvider = DoubleCheck.provider(cookieUtilsImplProvider);
      // This get-cookies interceptor comes from NetworkModule and depends on cookie utils. The one
      // in the second field comes from SdkNetworkModule and depends only on the app context. Every
      // Retrofit factory receives both.
      this.provideGetCookiesInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideGetCookiesInterceptorFactory.create(networkModuleParam, bindCookieUtilsProvider));
      // A single host repository backs the host interceptor, all three Retrofit factories, and the
      // host URL and entry page URL use cases.
      this.bindsHostRepositoryProvider = DoubleCheck.provider(CommonHelperModule_BindsHostRepositoryFactory.create(commonHelperModuleParam, provideSharedPreferenceProvider));
      this.provideHostInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHostInterceptorFactory.create(networkModuleParam, bindsHostRepositoryProvider));
      this.provideGetCookiesInterceptorProvider2 = DoubleCheck.provider(SdkNetworkModule_ProvideGetCookiesInterceptorFactory.create(sdkNetworkModuleParam, appContextProvider));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(BankModule_ProvideHttpLoggingInterceptorFactory.create(bankModuleParam));
      // The debug menu repository here is the Dummy implementation, and each get() makes a new
      // one. The connection check and its interceptor are unscoped as well.
      this.isConnectionAllowedUseCaseProvider = IsConnectionAllowedUseCase_Factory.create((javax.inject.Provider) DummyDebugMenuRepositoryImpl_Factory.create());
      this.connectionInterceptorProvider = ConnectionInterceptor_Factory.create(isConnectionAllowedUseCaseProvider);
      this.provideLoggerInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggerInterceptorFactory.create(networkModuleParam));
      // First of three Retrofit singletons. The scan, test, tenant documents state, phone
      // verification and documents APIs are built on this one, which gets no set-cookies
      // interceptor. Arguments are positional and must follow the module method's parameter order.
      // The three Retrofit factories take the same kinds of inputs in different orders.
      this.provideRetrofitWithGetCookieProvider = DoubleCheck.provider(SdkNetworkModule_ProvideRetrofitWithGetCookieFactory.create(sdkNetworkModuleParam, provideJsonConverterFactoryProvider, provideScalarsConverterFactoryProvider, provideGetCookiesInterceptorProvider, provideHostInterceptorProvider, provideGetCookiesInterceptorProvider2, provideHttpLoggingInterceptorProvider, connectionInterceptorProvider, bindsHostRepositoryProvider, provideLoggerInterceptorProvider));
      this.provideScanApiProvider = DoubleCheck.provider(NetworkModule_ProvideScanApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieProvider));
      this.scanRepositoryImplProvider = ScanRepositoryImpl_Factory.create((provideScanApiProvider));
      // As with the other bind fields, the Impl factory alone builds a new object on every get().
      // Consumers are handed only the DoubleCheck-wrapped bind provider, so they share one
      // ScanRepositoryImpl.
      this.bindScanRepositoryProvider = DoubleCheck.provider(scanRepositoryImplProvider);
      // Unscoped: each consumer gets its own GetCaseIdUseCase, and all of them read the shared
      // current case repository.
      this.getCaseIdUseCaseProvider = GetCaseIdUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      this.getExternalTenantAppIdUseCaseProvider = GetExternalTenantAppIdUseCase_Factory.create(appContextProvider);
      // GetAppIdUseCase is bound to the external tenant implementation, which is built from the
      // app context; one instance is shared.
      this.bindAppIdProvider = DoubleCheck.provider(getExternalTenantAppIdUseCaseProvider);
      this.sendScanUseCaseImplProvider = SendScanUseCaseImpl_Factory.create((bindScanRepositoryProvider), getCaseIdUseCaseProvider, bindAppIdProvider);
      this.bindScanUsecaseProvider = DoubleCheck.provider(sendScanUseCaseImplProvider);
      this.provideTestApiProvider = DoubleCheck.provider(NetworkModule_ProvideTestApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieProvider));
      this.provideEidConfigMapperProvider = DoubleCheck.provider(MapperModule_ProvideEidConfigMapperFactory.create(mapperModuleParam));
      this.flowConfigRepositoryImplProvider = FlowConfigRepositoryImpl_Factory.create((provideTestApiProvider), provideEidConfigMapperProvider);
      this.bindTestConfigRepositoryProvider = DoubleCheck.provider(flowConfigRepositoryImplProvider);
      this.getFlowConfigUseCaseProvider = GetFlowConfigUseCase_Factory.create(bindCurrentCaseRepositoryProvider, bindTestConfigRepositoryProvider);
      this.scanViewModelProvider = ScanViewModel_Factory.create((bindScanUsecaseProvider), getFlowConfigUseCaseProvider);
      // creatorProvider holds the ScanViewModel creator; creatorProvider2 and creatorProvider3
      // hold the EntryViewModel and IdConfirmViewModel creators. Each of these view model
      // factories is reached only through its creator.
      this.creatorProvider = ScanViewModel_Creator_Impl.createFactoryProvider(scanViewModelProvider);
      this.getTenantSchemeUseCaseProvider = GetTenantSchemeUseCase_Factory.create((bindCurrentCaseRepositoryProvider));
      this.getHostUrlWithSchemeUseCaseProvider = GetHostUrlWithSchemeUseCase_Factory.create(bindsHostRepositoryProvider, (getTenantSchemeUseCaseProvider));
      this.getPageTypeUseCaseProvider = GetPageTypeUseCase_Factory.create((bindCurrentCaseRepositoryProvider));
      this.getEntryPageUrlUseCaseProvider = GetEntryPageUrlUseCase_Factory.create(bindsHostRepositoryProvider, getCaseIdUseCaseProvider);
      this.reportNavigationUseCaseProvider = ReportNavigationUseCase_Factory.create((bindCurrentCaseRepositoryProvider));
      // One database manager per component; the session DAO singleton is taken from it.
      this.provideDatabaseManagerProvider = DoubleCheck.provider(InfrastructureModule_ProvideDatabaseManagerFactory.create(infrastructureModuleParam, appContextProvider));
      this.provideSessionDaoProvider = DoubleCheck.provider(LoggerModule_ProvideSessionDaoFactory.create(loggerModuleParam, provideDatabaseManagerProvider));
      this.localSessionRepositoryImplProvider = LocalSessionRepositoryImpl_Factory.create((provideSessionDaoProvider));
      this.bindSentrySessionRepositoryProvider = DoubleCheck.provider(localSessionRepositoryImplProvider);
      this.provideDispatcherManagerProvider = DoubleCheck.provider(InfrastructureModule_ProvideDispatcherManagerFactory.create(infrastructureModuleParam));
      this.uploadSessionUseCaseProvider = UploadSessionUseCase_Factory.create(appContextProvider, provideDispatcherManagerProvider);
      this.provideGlobalCoroutineScopeProvider = DoubleCheck.provider(InfrastructureModule_ProvideGlobalCoroutineScopeFactory.create(infrastructureModuleParam));
      // Unscoped, so the nav controller and the generic error view model each get their own
      // FinishSessionUseCase. Both still share the session repository, case repository, dispatcher
      // manager and global coroutine scope singletons. The upload use case is new for each
      // instance.
      this.finishSessionUseCaseProvider = FinishSessionUseCase_Factory.create((bindSentrySessionRepositoryProvider), (uploadSessionUseCaseProvider), (bindCurrentCaseRepositoryProvider), provideDispatcherManagerProvider, provideGlobalCoroutineScopeProvider);
      this.isEidFLowUseCaseProvider = IsEidFLowUseCase_Factory.create((bindCurrentCaseRepositoryProvider));
      // IsValidWebUrlUseCase takes no dependencies and is not shared.
      this.externalTenantsNavControllerProvider = ExternalTenantsNavController_Factory.create(getHostUrlWithSchemeUseCaseProvider, getPageTypeUseCaseProvider, getEntryPageUrlUseCaseProvider, reportNavigationUseCaseProvider, finishSessionUseCaseProvider, isEidFLowUseCaseProvider, IsValidWebUrlUseCase_Factory.create());
      // Every request for SofortIdentNavController yields this one ExternalTenantsNavController.
      this.bindNavControllerProvider = DoubleCheck.provider(externalTenantsNavControllerProvider);
      this.provideSetCookiesInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideSetCookiesInterceptorFactory.create(networkModuleParam, bindCookieUtilsProvider));
      // Only the entry and session APIs are built on this Retrofit, the one that also receives the
      // set-cookies interceptor. That interceptor uses the same cookie utils singleton as the
      // get-cookies interceptor.
      this.provideRetrofitWithSetCookieProvider = DoubleCheck.provider(SdkNetworkModule_ProvideRetrofitWithSetCookieFactory.create(sdkNetworkModuleParam, provideJsonConverterFactoryProvider, provideScalarsConverterFactoryProvider, provideGetCookiesInterceptorProvider, provideSetCookiesInterceptorProvider, connectionInterceptorProvider, provideHostInterceptorProvider, bindsHostRepositoryProvider, provideGetCookiesInterceptorProvider2, provideHttpLoggingInterceptorProvider, provideLoggerInterceptorProvider));
      this.provideEntryApiProvider = DoubleCheck.provider(NetworkModule_ProvideEntryApiFactory.create(networkModuleParam, provideRetrofitWithSetCookieProvider));
      this.provideSessionApiProvider = DoubleCheck.provider(NetworkModule_ProvideSessionApiFactory.create(networkModuleParam, provideRetrofitWithSetCookieProvider));
      this.provideEntryStepResponseMapperProvider = DoubleCheck.provider(MapperModule_ProvideEntryStepResponseMapperFactory.create(mapperModuleParam));
      this.provideEntryButtonResponseMapperProvider = DoubleCheck.provider(MapperModule_ProvideEntryButtonResponseMapperFactory.create(mapperModuleParam));
      this.provideEntryResponseInfoDialogMapperProvider = DoubleCheck.provider(MapperModule_ProvideEntryResponseInfoDialogMapperFactory.create(mapperModuleParam));
      this.provideEntryResponseActionDialogMapperProvider = DoubleCheck.provider(MapperModule_ProvideEntryResponseActionDialogMapperFactory.create(mapperModuleParam));
      this.provideEntryResponseMapperProvider = DoubleCheck.provider(MapperModule_ProvideEntryResponseMapperFactory.create(mapperModuleParam, provideEntryStepResponseMapperProvider, provideEntryButtonResponseMapperProvider, provideEntryResponseInfoDialogMapperProvider, provideEntryResponseActionDialogMapperProvider));
      this.entryRepositoryImplProvider = EntryRepositoryImpl_Factory.create((provideEntryApiProvider), (provideSessionApiProvider), (provideEntryResponseMapperProvider));
      this.bindEntryRepositoryProvider = DoubleCheck.provider(entryRepositoryImplProvider);
      this.getEntryPageUseCaseImplProvider = GetEntryPageUseCaseImpl_Factory.create((bindEntryRepositoryProvider), getCaseIdUseCaseProvider);
      this.provideTenantDocumentsStateApiProvider = DoubleCheck.provider(NetworkModule_ProvideTenantDocumentsStateApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieProvider));
      this.tenantDocumentsStateRepositoryImplProvider = TenantDocumentsStateRepositoryImpl_Factory.create(provideTenantDocumentsStateApiProvider);
      this.bindTenantsDocumentsStateRepositoryProvider = DoubleCheck.provider(tenantDocumentsStateRepositoryImplProvider);
      this.fetchTenantDocumentsStateUseCaseImplProvider = FetchTenantDocumentsStateUseCaseImpl_Factory.create((bindTenantsDocumentsStateRepositoryProvider), getCaseIdUseCaseProvider);
      this.bindFetchTenantDocumentsStateCaseRepositoryProvider = DoubleCheck.provider(fetchTenantDocumentsStateUseCaseImplProvider);
      this.microBlinkCompatibilityRepositoryImplProvider = MicroBlinkCompatibilityRepositoryImpl_Factory.create((appContextProvider));
      this.bindMicroBlinkCompatibilityRepositoryProvider = DoubleCheck.provider(microBlinkCompatibilityRepositoryImplProvider);
      this.isNativeScannerSupportedUseCaseProvider = IsNativeScannerSupportedUseCase_Factory.create((bindMicroBlinkCompatibilityRepositoryProvider), getFlowConfigUseCaseProvider);
      this.providePhoneVerificationApiProvider = DoubleCheck.provider(NetworkModule_ProvidePhoneVerificationApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieProvider));
      // The same raw cast as for cookie utils: the storage singleton fills both storage
      // parameters.
      this.defaultPhoneVerificationRepositoryProvider = DefaultPhoneVerificationRepository_Factory.create(providePhoneVerificationApiProvider, (javax.inject.Provider) provideSharedPrefLocalStorageProvider, (javax.inject.Provider) provideSharedPrefLocalStorageProvider);
      // The phone verification repository is not wrapped in DoubleCheck. This use case and the
      // remaining SMS resend trials use case therefore each get a separate repository instance.
      this.setSecurityCodeRequestedUseCaseProvider = SetSecurityCodeRequestedUseCase_Factory.create((defaultPhoneVerificationRepositoryProvider));
      this.remainingSmsResendTrialsUseCaseProvider = RemainingSmsResendTrialsUseCase_Factory.create((defaultPhoneVerificationRepositoryProvider));
      // The entry page use case is passed as the unscoped Impl provider, so each view model gets a
      // new one. The raw cast drops the generic type check for that argument only.
      this.entryViewModelProvider = EntryViewModel_Factory.create((javax.inject.Provider) getEntryPageUseCaseImplProvider, (bindFetchTenantDocumentsStateCaseRepositoryProvider), (isNativeScannerSupportedUseCaseProvider), (setSecurityCodeRequestedUseCaseProvider), (remainingSmsResendTrialsUseCaseProvider));
      this.creatorProvider2 = EntryViewModel_Creator_Impl.createFactoryProvider(entryViewModelProvider);
      // ValidateEditFieldsUseCase gets its own date converter factory, separate from the one
      // passed to the IdConfirm view model below.
      this.validateEditFieldsUseCaseProvider = ValidateEditFieldsUseCase_Factory.create(ConvertStringToDateUseCase_Factory.create());
      // Unlike the other two Retrofit factories, this one takes the scalars converter provider
      // before the JSON converter provider. The ID confirm and cancel case APIs use this instance.
      this.provideRetrofitWithGetCookieAndScalarFactoryProvider = DoubleCheck.provider(SdkNetworkModule_ProvideRetrofitWithGetCookieAndScalarFactoryFactory.create(sdkNetworkModuleParam, provideScalarsConverterFactoryProvider, provideJsonConverterFactoryProvider, provideGetCookiesInterceptorProvider, provideHostInterceptorProvider, bindsHostRepositoryProvider, provideHttpLoggingInterceptorProvider, connectionInterceptorProvider, provideGetCookiesInterceptorProvider2, provideLoggerInterceptorProvider));
      this.provideIDConfirmApiProvider = DoubleCheck.provider(NetworkModule_ProvideIDConfirmApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieAndScalarFactoryProvider));
      this.provideIdConfirmMapperProvider = DoubleCheck.provider(MapperModule_ProvideIdConfirmMapperFactory.create(mapperModuleParam));
      this.provideDataEditMapperProvider = DoubleCheck.provider(MapperModule_ProvideDataEditMapperFactory.create(mapperModuleParam));
      this.idConfirmRepositoryImplProvider = IdConfirmRepositoryImpl_Factory.create((provideIDConfirmApiProvider), provideIdConfirmMapperProvider, provideDataEditMapperProvider);
      this.bindIdConfirmRepositoryProvider = DoubleCheck.provider(idConfirmRepositoryImplProvider);
      this.updateCustomerDataUseCaseProvider = UpdateCustomerDataUseCase_Factory.create((bindIdConfirmRepositoryProvider), getCaseIdUseCaseProvider);
      this.provideDocumentsApiProvider = DoubleCheck.provider(NetworkModule_ProvideDocumentsApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieProvider));
      this.provideDocumentMapperProvider = DoubleCheck.provider(MapperModule_ProvideDocumentMapperFactory.create(mapperModuleParam));
      this.documentsRepositoryImplProvider = DocumentsRepositoryImpl_Factory.create(provideDocumentsApiProvider, provideDocumentMapperProvider);
      this.bindDocumentsRepositoryProvider = DoubleCheck.provider(documentsRepositoryImplProvider);
      this.getDocumentsUseCaseProvider = GetDocumentsUseCase_Factory.create(getCaseIdUseCaseProvider, (bindDocumentsRepositoryProvider), provideDispatcherManagerProvider);
      this.confirmUserDataUseCaseProvider = ConfirmUserDataUseCase_Factory.create((getDocumentsUseCaseProvider), (bindIdConfirmRepositoryProvider), getCaseIdUseCaseProvider);
      this.getCustomerDataUseCaseProvider = GetCustomerDataUseCase_Factory.create(getCaseIdUseCaseProvider, (bindIdConfirmRepositoryProvider));
      // The two date converter factories created inline here are not shared with any other
      // binding. Cookie utils, by contrast, is the shared singleton.
      this.idConfirmViewModelProvider = IdConfirmViewModel_Factory.create(ConvertDateToStringUseCase_Factory.create(), ConvertStringToDateUseCase_Factory.create(), validateEditFieldsUseCaseProvider, updateCustomerDataUseCaseProvider, confirmUserDataUseCaseProvider, getCustomerDataUseCaseProvider, getDocumentsUseCaseProvider, bindCookieUtilsProvider);
      this.creatorProvider3 = IdConfirmViewModel_Creator_Impl.createFactoryProvider(idConfirmViewModelProvider);
      this.provideCancelCaseApiProvider = DoubleCheck.provider(NetworkModule_ProvideCancelCaseApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieAndScalarFactoryProvider));
      this.caseStateRepositoryImplProvider = CaseStateRepositoryImpl_Factory.create(provideCancelCaseApiProvider);
      this.bindCancelCaseRepositoryProvider = DoubleCheck.provider(caseStateRepositoryImplProvider);
      // The fail and cancel use cases both use the one case-state repository built on the cancel
      // case API.
      this.failIdentCaseUseCaseProvider = FailIdentCaseUseCase_Factory.create((bindCancelCaseRepositoryProvider), getCaseIdUseCaseProvider);
      this.cancelIdentCaseUseCaseImplProvider = CancelIdentCaseUseCaseImpl_Factory.create((bindCancelCaseRepositoryProvider), getCaseIdUseCaseProvider);
      // Only the cancel use case is wrapped in DoubleCheck; each get() of the fail use case builds
      // a new one.
      this.bindCancelIdentCaseUsecaseProvider = DoubleCheck.provider(cancelIdentCaseUseCaseImplProvider);
      // The generic error view model factory is kept as a plain field, with no creator. It
      // receives the same FinishSessionUseCase provider as the nav controller.
      this.genericErrorViewModelProvider = GenericErrorViewModel_Factory.create(failIdentCaseUseCaseProvider, finishSessionUseCaseProvider, bindCancelIdentCaseUsecaseProvider);
    }

  }
}
