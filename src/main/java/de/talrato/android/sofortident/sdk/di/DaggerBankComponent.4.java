package de.talrato.android.sofortident.sdk.di;

import android.content.Context;

import dagger.internal.AbstractMapFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Provider;
import dagger.internal.SetFactory;
import de.talrato.android.sofortident.core.di.modules.CommonHelperModule;
import de.talrato.android.sofortident.core.di.modules.CommonHelperModule_BindsImpressumLinkRepositoryFactory;
import de.talrato.android.sofortident.core.di.modules.CoreModule;
import de.talrato.android.sofortident.core.di.modules.CoreModule_ProvideEidWorkflowFactory;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule;
import de.talrato.android.sofortident.core.di.modules.LoggerModule;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideBreadcrumbDaoFactory;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideCrashReportDaoFactory;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideGraylogApiFactory;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideGraylogMessageDaoFactory;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideLoggerCoroutineScopeFactory;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideSendSentryEventsUseCaseFactory;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideSentryBreadcrumbMapperFactory;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideSentryCookiesInterceptorFactory;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideSentryEventRepositoryFactory;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideSentryEventsApiFactory;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideSentryReportMapperFactory;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideSentryRepositoryImplFactory;
import de.talrato.android.sofortident.core.di.modules.LoggerModule_ProvideSentrySessionRepositoryFactory;
import de.talrato.android.sofortident.core.di.modules.MapperModule;
import de.talrato.android.sofortident.core.di.modules.NetworkModule;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideCancelDialogApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideEidResultApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideExtractHostUrlUseCaseFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideReferencePaymentApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideRetrofitForSentryReportsFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideTenantConfigApiFactory;
import de.talrato.android.sofortident.core.di.modules.StorageModule;
import de.talrato.android.sofortident.core.pages.config.data.repository.TenantConfigRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.config.domain.TenantConfigRepository;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.FetchCaseConfigUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.FetchCaseConfigUseCase_Factory;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase_Factory;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase_Factory;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase;
import de.talrato.android.sofortident.core.pages.config.presentation.ConfigLoaderViewModel;
import de.talrato.android.sofortident.core.pages.config.presentation.ConfigLoaderViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.config.presentation.ConfigLoaderViewModel_Factory;
import de.talrato.android.sofortident.core.pages.eid.api.EidResultApi;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdk;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdkMock;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdkMock_Factory;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdkSkip;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdkSkip_Factory;
import de.talrato.android.sofortident.core.pages.eid.entry.data.EidResultRepositoryImpl;
import de.talrato.android.sofortident.core.pages.eid.entry.data.EidResultRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchResultSessionIdUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchResultSessionIdUseCase_Factory;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.genericError.presentation.GenericErrorViewModel;
import de.talrato.android.sofortident.core.pages.genericError.presentation.GenericErrorViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.genericError.presentation.GenericErrorViewModel_Factory;
import de.talrato.android.sofortident.core.pages.postpone.CancelProcessViewModel;
import de.talrato.android.sofortident.core.pages.postpone.CancelProcessViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.postpone.CancelProcessViewModel_Factory;
import de.talrato.android.sofortident.core.pages.postpone.data.DefaultCancelDialogRepository;
import de.talrato.android.sofortident.core.pages.postpone.data.DefaultCancelDialogRepository_Factory;
import de.talrato.android.sofortident.core.pages.postpone.domain.LoadCancelDialogFieldsUseCase;
import de.talrato.android.sofortident.core.pages.postpone.domain.LoadCancelDialogFieldsUseCase_Factory;
import de.talrato.android.sofortident.core.pages.postpone.domain.repository.CancelDialogRepository;
import de.talrato.android.sofortident.core.pages.referencepayment.data.repository.ReferencePaymentRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.mapper.PaymentConfirmationMapper_Factory;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.ConfirmPaymentUseCase;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.ConfirmPaymentUseCase_Factory;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.InitiatePaymentUseCase;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.InitiatePaymentUseCase_Factory;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.IsPaymentInProcessingUseCase;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.IsPaymentInProcessingUseCase_Factory;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.LogFinTechMessageUseCase;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.LogFinTechMessageUseCase_Factory;
import de.talrato.android.sofortident.core.pages.referencepayment.presentation.ReferencePaymentViewModel;
import de.talrato.android.sofortident.core.pages.referencepayment.presentation.ReferencePaymentViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.referencepayment.presentation.ReferencePaymentViewModel_Factory;
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;
import de.talrato.android.sofortident.core.shared.data.HostRepository;
import de.talrato.android.sofortident.core.shared.data.ImpressumLinkRepository;
import de.talrato.android.sofortident.core.shared.data.SessionRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.data.SystemInfoRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.domain.ConvertDateToStringUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.ExtractEnvironmentUseCase;
import de.talrato.android.sofortident.core.shared.domain.ExtractEnvironmentUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetFlowConfigUseCase;
import de.talrato.android.sofortident.core.shared.domain.RefreshSessionUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.StoreCaseIdUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.StoreFlowTypeUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.StoreTenantSchemeUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.StoreUserIdUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.repository.BuildInfoRepository;
import de.talrato.android.sofortident.core.shared.domain.repository.SessionRepository;
import de.talrato.android.sofortident.core.shared.domain.repository.SystemInfoRepository;
import de.talrato.android.sofortident.core.shared.utils.ConnectionInterceptor;
import de.talrato.android.sofortident.core.shared.utils.CookieUtils;
import de.talrato.android.sofortident.core.shared.utils.SofortIdentLogger;
import de.talrato.android.sofortident.core.shared.utils.logger.ConsoleLogger_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.GraylogBatchLogger;
import de.talrato.android.sofortident.core.shared.utils.logger.GraylogBatchLogger_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.SentryLogger_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.SentryLogsWorker;
import de.talrato.android.sofortident.core.shared.utils.logger.SentryLogsWorker_Factory_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalGraylogMessageRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalGraylogMessageRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalLogRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalLogRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.data.RemoteGraylogRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.CleanLogsUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.CleanLogsUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.GetLogContextsUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.GetLogContextsUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.GraylogBatchMessagesDataSender;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.GraylogBatchMessagesDataSender_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.IncrementSessionErrorUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.IncrementSessionErrorUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SendGraylogBatchUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SentrySessionDataSender_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StartSessionUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreGraylogUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreLogCrashUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreLogMessageUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoredDataSender;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.UploadLogsUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.AppContextProvider;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.AppContextProvider_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.BuildExceptionValuesUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.ContextProvider;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.CultureContextProvider;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.CultureContextProvider_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.DeviceContextProvider;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.DeviceContextProvider_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.OSContextProvider;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.OSContextProvider_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalGraylogMessageRepository;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalLogRepository;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.LocalSessionRepository;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.RemoteGraylogRepository;
import de.talrato.android.sofortident.sdk.debug.DebugViewModel;
import de.talrato.android.sofortident.sdk.debug.DebugViewModel_Creator_Impl;
import de.talrato.android.sofortident.sdk.debug.DebugViewModel_Factory;
import de.talrato.android.sofortident.sdk.di.modules.BankModule;
import de.talrato.android.sofortident.sdk.di.modules.BankModule_ProvideSofortIdentFinTecDelegateFactory;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule_ProvideRetrofitCrossDomainFactory;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule_ProvideRetrofitWithSetCookieForLoggerFactory;
import de.talrato.android.sofortident.sdk.main.SofortIdentMainViewModel;
import de.talrato.android.sofortident.sdk.main.SofortIdentMainViewModel_Creator_Impl;
import de.talrato.android.sofortident.sdk.main.SofortIdentMainViewModel_Factory;
import de.talrato.android.sofortident.sdk.ui.eid.AusweisSdkEmpty_Factory;
import de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewViewModel;
import de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewViewModel_Creator_Impl;
import de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewViewModel_Factory;
import de.talrato.android.sofortident.sdk.utils.data.SdkBuildInfoRepositoryImpl_Factory;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;

/**
 * Dagger-generated component for the bank SDK. Each binding is held as a provider field, and the
 * whole graph is wired once when the component is built. Changing a binding means rerunning Dagger
 * rather than editing this file, because the wiring order below is what keeps the graph
 * consistent.
 */
@DaggerGenerated
public final class DaggerBankComponent {
  /**
   * Holds every provider for one component instance. Bindings wrapped in DoubleCheck.provider hand
   * out one lazily created instance per component, and that lazy creation is thread-safe. Every
   * other binding builds a fresh object on each get(). So two components never share a scoped
   * object such as a Retrofit instance, a DAO or a repository.
   */
  public static final class BankComponentImpl implements BankComponent {
    private Provider<Context> appContextProvider;
    private Provider<AppContextProvider> appContextProvider2;
    private Provider<AusweisSdkMock> ausweisSdkMockProvider;
    private Provider<AusweisSdkSkip> ausweisSdkSkipProvider;
    private Provider<BuildInfoRepository> bindBuildInfoRepositoryProvider;
    private Provider<CancelDialogRepository> bindCancelDialogRepositoryProvider;
    private Provider<CancelIdentCaseUseCase> bindCancelIdentCaseUsecaseProvider;
    private Provider<SofortIdentLogger> bindConsoleLoggerProvider;
    private Provider<CookieUtils> bindCookieUtilsProvider;
    private Provider<CurrentCaseRepository> bindCurrentCaseRepositoryProvider;
    private Provider<StoredDataSender> bindGraylogDataSenderProvider;
    private Provider<SofortIdentLogger> bindGraylogLoggerProvider;
    private Provider<LocalGraylogMessageRepository> bindGraylogMessageRepositoryProvider;
    private Provider<LocalLogRepository> bindLocalLogRepositoryProvider;
    private Provider<SofortIdentLogger> bindLoggerProvider;
    private Provider<RemoteGraylogRepository> bindRemoteGraylogRepositoryProvider;
    private Provider<LocalSessionRepository> bindSentrySessionRepositoryProvider;
    private Provider<StoredDataSender> bindSessionDataSenderProvider;
    private Provider<SessionRepository> bindSessionRepositoryProvider;
    private Provider<SystemInfoRepository> bindSystemInfoRepositoryProvider;
    private Provider<TenantConfigRepository> bindTenantsConfigsRepositoryProvider;
    private Provider<HostRepository> bindsHostRepositoryProvider;
    private Provider<ImpressumLinkRepository> bindsImpressumLinkRepositoryProvider;
    private CancelProcessViewModel_Factory cancelProcessViewModelProvider;
    private Provider<CleanLogsUseCase> cleanLogsUseCaseProvider;
    private ConfigLoaderViewModel_Factory configLoaderViewModelProvider;
    private Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;
    private Provider<ConnectionInterceptor> connectionInterceptorProvider;
    private Provider<ConfigLoaderViewModel.Creator> creatorProvider10;
    private Provider<GenericErrorViewModel.Creator> creatorProvider4;
    private Provider<CancelProcessViewModel.Creator> creatorProvider5;
    private Provider<TenantsWebViewViewModel.Creator> creatorProvider6;
    private Provider<ReferencePaymentViewModel.Creator> creatorProvider7;
    private Provider<SofortIdentMainViewModel.Creator> creatorProvider8;
    private Provider<DebugViewModel.Creator> creatorProvider9;
    private Provider<CultureContextProvider> cultureContextProvider;
    private DebugViewModel_Factory debugViewModelProvider;
    private Provider<DefaultCancelDialogRepository> defaultCancelDialogRepositoryProvider;
    private Provider<DeviceContextProvider> deviceContextProvider;
    private Provider<EidResultRepositoryImpl> eidResultRepositoryImplProvider;
    private Provider<ExtractEnvironmentUseCase> extractEnvironmentUseCaseProvider;
    private Provider<SentryLogsWorker.Factory> factoryProvider;
    private Provider<FetchCaseConfigUseCase> fetchCaseConfigUseCaseProvider;
    private Provider<FetchResultSessionIdUseCase> fetchResultSessionIdUseCaseProvider;
    private GenericErrorViewModel_Factory genericErrorViewModelProvider;
    private Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider;
    private Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;
    private Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider;
    private Provider<GetLogContextsUseCase> getLogContextsUseCaseProvider;
    private Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider;
    private Provider<GraylogBatchLogger> graylogBatchLoggerProvider;
    private Provider<GraylogBatchMessagesDataSender> graylogBatchMessagesDataSenderProvider;
    private Provider<IncrementSessionErrorUseCase> incrementSessionErrorUseCaseProvider;
    private Provider<InitiatePaymentUseCase> initiatePaymentUseCaseProvider;
    private Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider;
    private Provider<IsPaymentInProcessingUseCase> isPaymentInProcessingUseCaseProvider;
    private Provider<LoadCancelDialogFieldsUseCase> loadCancelDialogFieldsUseCaseProvider;
    private Provider<LocalGraylogMessageRepositoryImpl> localGraylogMessageRepositoryImplProvider;
    private Provider<LocalLogRepositoryImpl> localLogRepositoryImplProvider;
    private Provider<LogFinTechMessageUseCase> logFinTechMessageUseCaseProvider;
    private Provider<Map<String, AusweisSdk>> mapOfStringAndAusweisSdkProvider;
    private Provider<OSContextProvider> oSContextProvider;
    private Provider<ContextProvider> provideAppContextProvider;
    private Provider<EidResultApi> provideEidResultApiProvider;

    /**
     * Second part of the graph wiring. It reads many provider fields it does not assign itself,
     * such as provideRetrofitWithGetCookieProvider, getCaseIdUseCaseProvider and
     * provideDatabaseManagerProvider, so it must run after those fields are set. A factory created
     * from a still-unset field keeps a null reference and fails only later, at get(). Within this
     * method, every provider has to be assigned before the first factory that captures it.
     */
    private void initialize2(BankModule bankModule, SdkNetworkModule sdkNetworkModule, CoreModule coreModule,
        CommonHelperModule commonHelperModule, StorageModule storageModule, InfrastructureModule infrastructureModule,
        NetworkModule networkModule, MapperModule mapperModule, LoggerModule loggerModule,
        DebugItemsModule debugItemsModule) {
      // The creator providers wrap the unscoped ViewModel factories. Each creation therefore
      // yields a new ViewModel, never a shared one.
      creatorProvider4 = GenericErrorViewModel_Creator_Impl.createFactoryProvider(genericErrorViewModelProvider);
      // Both the cancel-dialog API and its repository are scoped, so every
      // LoadCancelDialogFieldsUseCase built from this unscoped factory reuses one repository and
      // one API instance.
      loadCancelDialogFieldsUseCaseProvider = LoadCancelDialogFieldsUseCase_Factory.create(bindCancelDialogRepositoryProvider = DoubleCheck.provider(defaultCancelDialogRepositoryProvider = DefaultCancelDialogRepository_Factory.create(provideCancelDialogApiProvider = DoubleCheck.provider(NetworkModule_ProvideCancelDialogApiFactory.create(networkModule,
          provideRetrofitWithGetCookieProvider)))), getCaseIdUseCaseProvider);
      getCaseConfigUseCaseProvider = GetCaseConfigUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      // This one assignment chain sets four fields at once: the cross-domain Retrofit, the eid
      // result API, the result repository and the session-id use case. The Retrofit and the API
      // are scoped. The repository and the use case are rebuilt on every get(). The local variable
      // is the same object as fetchResultSessionIdUseCaseProvider, so the SKIP and MOCK
      // implementations below receive the same provider.
      FetchResultSessionIdUseCase_Factory fetchResultSessionIdFactory = (FetchResultSessionIdUseCase_Factory) (fetchResultSessionIdUseCaseProvider = FetchResultSessionIdUseCase_Factory.create(eidResultRepositoryImplProvider = EidResultRepositoryImpl_Factory.create(provideEidResultApiProvider = DoubleCheck.provider(NetworkModule_ProvideEidResultApiFactory.create(networkModule,
          provideRetrofitCrossDomainProvider = DoubleCheck.provider(SdkNetworkModule_ProvideRetrofitCrossDomainFactory.create(sdkNetworkModule,
          provideJsonConverterFactoryProvider, provideScalarsConverterFactoryProvider,
          provideGetCookiesInterceptorProvider, provideSetCookiesInterceptorProvider,
          connectionInterceptorProvider, bindsHostRepositoryProvider, provideGetCookiesInterceptorProvider2,
          provideHttpLoggingInterceptorProvider, provideLoggerInterceptorProvider)))))));
      // This must follow the assignment above. Otherwise the factory would capture a null use-case
      // provider.
      this.ausweisSdkSkipProvider = AusweisSdkSkip_Factory.create(provideGlobalCoroutineScopeProvider, fetchResultSessionIdFactory);
      this.ausweisSdkMockProvider = AusweisSdkMock_Factory.create(provideGlobalCoroutineScopeProvider,
          fetchResultSessionIdUseCaseProvider);
      int mapFactoryFlag = MapFactory.b;
      // map of AusweisSdk providers keyed by workflow mode
      AbstractMapFactory.Builder mapBuilder = new MapFactory.Builder(3, null);
      Provider<AusweisSdkSkip> ausweisSdkSkipProvider = this.ausweisSdkSkipProvider;
      AbstractMap providerMap = mapBuilder.a;
      // A null entry fails here, while the graph is built, rather than when a workflow later looks
      // up its key.
      if (ausweisSdkSkipProvider == null) {
        throw new NullPointerException("provider");
      }
      // The keys are plain strings, and the workflow provider below selects an implementation by
      // them. They must be unique, because a repeated key passed to Map.put silently replaces the
      // earlier provider.
      providerMap.put("SKIP", ausweisSdkSkipProvider);
      Provider<AusweisSdkMock> ausweisSdkMockProvider = this.ausweisSdkMockProvider;
      if (ausweisSdkMockProvider == null) {
        throw new NullPointerException("provider");
      }
      providerMap.put("MOCK", ausweisSdkMockProvider);
      AusweisSdkEmpty_Factory ausweisSdkEmptyFactory = AusweisSdkEmpty_Factory.create();
      if (ausweisSdkEmptyFactory == null) {
        throw new NullPointerException("provider");
      }
      // In this component the FULL mode resolves to the AusweisSdkEmpty implementation, not to a
      // mock or skip variant.
      providerMap.put("FULL", ausweisSdkEmptyFactory);
      // The eid workflow binding is not scoped. Every consumer, including each
      // CancelProcessViewModel, gets a workflow built anew from the same SKIP/MOCK/FULL map and
      // dispatcher manager.
      CoreModule_ProvideEidWorkflowFactory eidWorkflowFactory = (CoreModule_ProvideEidWorkflowFactory) (provideEidWorkflowProvider = CoreModule_ProvideEidWorkflowFactory.create(coreModule,
          mapOfStringAndAusweisSdkProvider = new MapFactory(providerMap, null), provideDispatcherManagerProvider));
      // This uses eidWorkflowFactory from the line above, so it cannot move ahead of the map
      // construction.
      creatorProvider5 = CancelProcessViewModel_Creator_Impl.createFactoryProvider(cancelProcessViewModelProvider = CancelProcessViewModel_Factory.create(bindCancelIdentCaseUsecaseProvider,
          loadCancelDialogFieldsUseCaseProvider, getCaseConfigUseCaseProvider, eidWorkflowFactory));
      creatorProvider6 = TenantsWebViewViewModel_Creator_Impl.createFactoryProvider(tenantsWebViewViewModelProvider = TenantsWebViewViewModel_Factory.create(getCaseConfigUseCaseProvider));
      // The reference-payment API is not wrapped in DoubleCheck, unlike the cancel-dialog and eid
      // result APIs. A new API object is created from the shared Retrofit each time the repository
      // is built. The repository is unscoped as well, and it is shared as a provider by the
      // initiate, confirm and FinTech-log use cases below.
      ReferencePaymentRepositoryImpl_Factory referencePaymentRepositoryFactory = (ReferencePaymentRepositoryImpl_Factory) (referencePaymentRepositoryImplProvider = ReferencePaymentRepositoryImpl_Factory.create(provideReferencePaymentApiProvider = NetworkModule_ProvideReferencePaymentApiFactory.create(networkModule,
          provideRetrofitWithGetCookieProvider), PaymentConfirmationMapper_Factory.create()));
      initiatePaymentUseCaseProvider = InitiatePaymentUseCase_Factory.create(bindCurrentCaseRepositoryProvider,
          (javax.inject.Provider) referencePaymentRepositoryFactory, getCaseIdUseCaseProvider);
      confirmPaymentUseCaseProvider = ConfirmPaymentUseCase_Factory.create(getCaseIdUseCaseProvider,
          bindCurrentCaseRepositoryProvider, (javax.inject.Provider) referencePaymentRepositoryImplProvider);
      isPaymentInProcessingUseCaseProvider = IsPaymentInProcessingUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      getNativeStepsUseCaseProvider = GetNativeStepsUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      LogFinTechMessageUseCase_Factory logFinTechMessageFactory = (LogFinTechMessageUseCase_Factory) (logFinTechMessageUseCaseProvider = LogFinTechMessageUseCase_Factory.create((javax.inject.Provider) referencePaymentRepositoryImplProvider,
          getCaseIdUseCaseProvider));
      // Every dependency passed here is assigned in the lines above. The cancel-ident use case is
      // the exception: it is read from a field set before this method.
      creatorProvider7 = ReferencePaymentViewModel_Creator_Impl.createFactoryProvider(referencePaymentViewModelProvider = ReferencePaymentViewModel_Factory.create(initiatePaymentUseCaseProvider,
          confirmPaymentUseCaseProvider, isPaymentInProcessingUseCaseProvider, getNativeStepsUseCaseProvider,
          bindCancelIdentCaseUsecaseProvider, logFinTechMessageFactory));
      // The FinTec delegate is scoped, so every consumer in this component sees the same delegate
      // instance.
      provideSofortIdentFinTecDelegateProvider = DoubleCheck.provider(BankModule_ProvideSofortIdentFinTecDelegateFactory.create(bankModule));
      storeCaseIdUseCaseProvider = StoreCaseIdUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      storeUserIdUseCaseProvider = StoreUserIdUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      // The impressum link repository is scoped and is passed straight into the host-URL
      // extraction use case. The assignment therefore has to stay before the use case is created.
      Provider impressumLinkRepository = bindsImpressumLinkRepositoryProvider = DoubleCheck.provider(CommonHelperModule_BindsImpressumLinkRepositoryFactory.create(commonHelperModule,
          provideSharedPreferenceProvider));
      provideExtractHostUrlUseCaseProvider = DoubleCheck.provider(NetworkModule_ProvideExtractHostUrlUseCaseFactory.create(networkModule,
          bindsHostRepositoryProvider, impressumLinkRepository));
      extractEnvironmentUseCaseProvider = ExtractEnvironmentUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      provideBreadcrumbDaoProvider = DoubleCheck.provider(LoggerModule_ProvideBreadcrumbDaoFactory.create(loggerModule,
          provideDatabaseManagerProvider));
      // The breadcrumb DAO and the crash-report DAO are both scoped and come from the same
      // database manager. The local log repository built from them is scoped too, so cleaning and
      // crash storage work on one repository instance.
      Provider crashReportDao = provideCrashReportDaoProvider = DoubleCheck.provider(LoggerModule_ProvideCrashReportDaoFactory.create(loggerModule,
          provideDatabaseManagerProvider));
      Provider localLogRepository = bindLocalLogRepositoryProvider = DoubleCheck.provider(localLogRepositoryImplProvider = LocalLogRepositoryImpl_Factory.create(provideBreadcrumbDaoProvider,
          crashReportDao));
      cleanLogsUseCaseProvider = CleanLogsUseCase_Factory.create(provideDispatcherManagerProvider, localLogRepository);
      // The system info repository is scoped and shared by session start, crash storage and all
      // four log-context providers below.
      Provider systemInfoRepository = bindSystemInfoRepositoryProvider = DoubleCheck.provider(systemInfoRepositoryImplProvider = SystemInfoRepositoryImpl_Factory.create(appContextProvider));
      startSessionUseCaseProvider = StartSessionUseCase_Factory.create(bindSentrySessionRepositoryProvider,
          bindCurrentCaseRepositoryProvider, systemInfoRepository, provideGlobalCoroutineScopeProvider,
          provideDispatcherManagerProvider);
      StoreTenantSchemeUseCase_Factory storeTenantSchemeFactory = (StoreTenantSchemeUseCase_Factory) (storeTenantSchemeUseCaseProvider = StoreTenantSchemeUseCase_Factory.create(bindCurrentCaseRepositoryProvider));
      // This reads startSessionUseCaseProvider and storeTenantSchemeFactory, so it must stay after
      // both are created.
      creatorProvider8 = SofortIdentMainViewModel_Creator_Impl.createFactoryProvider(sofortIdentMainViewModelProvider = SofortIdentMainViewModel_Factory.create(storeCaseIdUseCaseProvider,
          storeUserIdUseCaseProvider, provideExtractHostUrlUseCaseProvider, bindCookieUtilsProvider,
          extractEnvironmentUseCaseProvider, cleanLogsUseCaseProvider, startSessionUseCaseProvider, storeTenantSchemeFactory));
      bindConsoleLoggerProvider = DoubleCheck.provider(ConsoleLogger_Factory.create());
      provideLoggerCoroutineScopeProvider = DoubleCheck.provider(LoggerModule_ProvideLoggerCoroutineScopeFactory.create(loggerModule));
      // The Graylog message DAO and the local Graylog repository are scoped. The same repository
      // instance is later handed to GraylogBatchMessagesDataSender, so storing and sending operate
      // on one store.
      StoreGraylogUseCase_Factory storeGraylogFactory = (StoreGraylogUseCase_Factory) (storeGraylogUseCaseProvider = StoreGraylogUseCase_Factory.create(bindGraylogMessageRepositoryProvider = DoubleCheck.provider(localGraylogMessageRepositoryImplProvider = LocalGraylogMessageRepositoryImpl_Factory.create(provideGraylogMessageDaoProvider = DoubleCheck.provider(LoggerModule_ProvideGraylogMessageDaoFactory.create(loggerModule,
          provideDatabaseManagerProvider)))), getCaseIdUseCaseProvider));
      // The Graylog batch logger and the Sentry logger below share the single scoped logger
      // coroutine scope created just above.
      bindGraylogLoggerProvider = DoubleCheck.provider(graylogBatchLoggerProvider = GraylogBatchLogger_Factory.create(provideLoggerCoroutineScopeProvider,
          storeGraylogFactory));
      bindBuildInfoRepositoryProvider = DoubleCheck.provider(SdkBuildInfoRepositoryImpl_Factory.create());
      this.oSContextProvider = OSContextProvider_Factory.create(bindSystemInfoRepositoryProvider,
          provideJsonProvider);
      deviceContextProvider = DeviceContextProvider_Factory.create(bindSystemInfoRepositoryProvider,
          provideJsonProvider);
      cultureContextProvider = CultureContextProvider_Factory.create(bindSystemInfoRepositoryProvider,
          provideJsonProvider);
      // Only the app context provider is scoped. The OS, device and culture context providers are
      // rebuilt each time the context set is resolved. The app context provider is created once
      // per component.
      provideAppContextProvider = DoubleCheck.provider(appContextProvider2 = AppContextProvider_Factory.create(bindSystemInfoRepositoryProvider,
          provideJsonProvider));
      int setFactoryFlag = SetFactory.c;
      // set of context providers for log contexts
      SetFactory.Builder contextProvidersBuilder = new SetFactory.Builder(4, 0, null);
      Provider<OSContextProvider> oSContextProvider = this.oSContextProvider;
      List contextProviders = contextProvidersBuilder.a;
      contextProviders.add(oSContextProvider);
      contextProviders.add(deviceContextProvider);
      contextProviders.add(cultureContextProvider);
      contextProviders.add(provideAppContextProvider);
      // The set factory itself is unscoped, so every GetLogContextsUseCase receives a freshly
      // resolved set of the four providers.
      getLogContextsUseCaseProvider = GetLogContextsUseCase_Factory.create(setOfContextProvider = new SetFactory(contextProviders, contextProvidersBuilder.b,
          null));
      UploadLogsUseCase_Factory uploadLogsFactory = (UploadLogsUseCase_Factory) (uploadLogsUseCaseProvider = UploadLogsUseCase_Factory.create(appContextProvider,
          provideDispatcherManagerProvider));
      // This needs getLogContextsUseCaseProvider and uploadLogsFactory from the lines above. It
      // also reads the scoped local log, build info and system info repositories, so crash records
      // go into the same store that clean and Sentry upload use.
      storeLogCrashUseCaseProvider = StoreLogCrashUseCase_Factory.create(bindLocalLogRepositoryProvider,
          bindBuildInfoRepositoryProvider, bindCurrentCaseRepositoryProvider,
          bindSystemInfoRepositoryProvider, getLogContextsUseCaseProvider, uploadLogsFactory,
          BuildExceptionValuesUseCase_Factory.create(), provideJsonProvider);
      storeLogMessageUseCaseProvider = StoreLogMessageUseCase_Factory.create(bindLocalLogRepositoryProvider);
      IncrementSessionErrorUseCase_Factory incrementSessionErrorFactory = (IncrementSessionErrorUseCase_Factory) (incrementSessionErrorUseCaseProvider = IncrementSessionErrorUseCase_Factory.create(bindSentrySessionRepositoryProvider,
          getCaseIdUseCaseProvider));
      // The main logger binding is scoped. Every injected SofortIdentLogger of this binding is one
      // SentryLogger instance for the lifetime of the component.
      bindLoggerProvider = DoubleCheck.provider(sentryLoggerProvider = SentryLogger_Factory.create(storeLogCrashUseCaseProvider,
          storeLogMessageUseCaseProvider, incrementSessionErrorFactory, provideLoggerCoroutineScopeProvider));
      creatorProvider9 = DebugViewModel_Creator_Impl.createFactoryProvider(debugViewModelProvider = DebugViewModel_Factory.create(provideEmptyDebugItemsProvider = DebugItemsModule_ProvideEmptyDebugItemsFactory.create(debugItemsModule)));
      // The tenant config API and its repository are scoped. ConfigLoaderViewModel instances
      // created later all share one repository.
      bindTenantsConfigsRepositoryProvider = DoubleCheck.provider(tenantConfigRepositoryImplProvider = TenantConfigRepositoryImpl_Factory.create(provideTenantConfigApiProvider = DoubleCheck.provider(NetworkModule_ProvideTenantConfigApiFactory.create(networkModule,
          provideRetrofitWithGetCookieProvider))));
      storeFlowTypeUseCaseProvider = StoreFlowTypeUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      // The session repository is scoped, while the refresh use case is not. This refresh provider
      // is used by both config loading and the Graylog sender further down, so both refresh
      // through the same session repository.
      RefreshSessionUseCase_Factory refreshSessionFactory = (RefreshSessionUseCase_Factory) (refreshSessionUseCaseProvider = RefreshSessionUseCase_Factory.create(bindSessionRepositoryProvider = DoubleCheck.provider(sessionRepositoryImplProvider = SessionRepositoryImpl_Factory.create(provideSessionApiProvider))));
      creatorProvider10 = ConfigLoaderViewModel_Creator_Impl.createFactoryProvider(configLoaderViewModelProvider = ConfigLoaderViewModel_Factory.create(fetchCaseConfigUseCaseProvider = FetchCaseConfigUseCase_Factory.create(bindTenantsConfigsRepositoryProvider,
          bindCurrentCaseRepositoryProvider, getCaseIdUseCaseProvider, getFlowConfigUseCaseProvider,
          storeFlowTypeUseCaseProvider, refreshSessionFactory), isEidFLowUseCaseProvider));
      // Sentry reports use their own Retrofit with their own cookie interceptor. It is not the
      // cross-domain or cookie Retrofit used by the identification APIs.
      Provider sentryCookiesInterceptor = provideSentryCookiesInterceptorProvider = DoubleCheck.provider(LoggerModule_ProvideSentryCookiesInterceptorFactory.create(loggerModule));
      provideSentryEventsApiProvider = DoubleCheck.provider(LoggerModule_ProvideSentryEventsApiFactory.create(loggerModule,
          provideRetrofitForSentryReportsProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitForSentryReportsFactory.create(networkModule,
          provideJsonConverterFactoryProvider, sentryCookiesInterceptor, provideLoggerInterceptorProvider))));
      Provider sentryReportMapper = provideSentryReportMapperProvider = DoubleCheck.provider(LoggerModule_ProvideSentryReportMapperFactory.create(loggerModule,
          provideSentryBreadcrumbMapperProvider = DoubleCheck.provider(LoggerModule_ProvideSentryBreadcrumbMapperFactory.create(loggerModule)),
          provideJsonProvider));
      // provideSentryRepositoryImplProvider is created inside this expression and reused by the
      // session repository below. Because it is scoped, event upload and session upload share one
      // underlying repository.
      Provider sentryEventRepository = provideSentryEventRepositoryProvider = DoubleCheck.provider(LoggerModule_ProvideSentryEventRepositoryFactory.create(loggerModule,
          provideSentryRepositoryImplProvider = DoubleCheck.provider(LoggerModule_ProvideSentryRepositoryImplFactory.create(loggerModule,
          provideSentryEventsApiProvider, sentryReportMapper, provideJsonProvider))));
      // The worker factory is scoped, so each component exposes a single SentryLogsWorker.Factory,
      // backed by one scoped send-events use case.
      provideSentryWorkerProvider = DoubleCheck.provider(factoryProvider = SentryLogsWorker_Factory_Factory.create(provideSendSentryEventsUseCaseProvider = DoubleCheck.provider(LoggerModule_ProvideSendSentryEventsUseCaseFactory.create(loggerModule,
          provideDispatcherManagerProvider, bindLocalLogRepositoryProvider, sentryEventRepository))));
      Provider sentrySessionRepository = provideSentrySessionRepositoryProvider = DoubleCheck.provider(LoggerModule_ProvideSentrySessionRepositoryFactory.create(loggerModule,
          provideSentryRepositoryImplProvider));
      // This read of provideSentryRepositoryImplProvider (through sentrySessionRepository) depends
      // on the assignment made in the event-repository expression above.
      this.bindSessionDataSenderProvider = DoubleCheck.provider(sentrySessionDataSenderProvider = SentrySessionDataSender_Factory.create(provideDispatcherManagerProvider,
          bindSentrySessionRepositoryProvider, sentrySessionRepository));
      // Graylog uses a further Retrofit instance that sets cookies, wired with the host
      // interceptor, the host repository and the connection interceptor.
      bindRemoteGraylogRepositoryProvider = DoubleCheck.provider(remoteGraylogRepositoryImplProvider = RemoteGraylogRepositoryImpl_Factory.create(provideGraylogApiProvider = DoubleCheck.provider(LoggerModule_ProvideGraylogApiFactory.create(loggerModule,
          provideRetrofitWithSetCookieForLoggerProvider = DoubleCheck.provider(SdkNetworkModule_ProvideRetrofitWithSetCookieForLoggerFactory.create(sdkNetworkModule,
          provideJsonConverterFactoryProvider, provideGetCookiesInterceptorProvider,
          provideHostInterceptorProvider, bindsHostRepositoryProvider, provideGetCookiesInterceptorProvider2,
          connectionInterceptorProvider, provideHttpLoggingInterceptorProvider))))));
      SendGraylogBatchUseCase_Factory sendGraylogBatchFactory = (SendGraylogBatchUseCase_Factory) (sendGraylogBatchUseCaseProvider = SendGraylogBatchUseCase_Factory.create(getCaseIdUseCaseProvider,
          ConvertDateToStringUseCase_Factory.create(), bindRemoteGraylogRepositoryProvider));
      // This captures refreshSessionUseCaseProvider and the scoped local Graylog repository. Both
      // must already be assigned, which the lines above ensure.
      bindGraylogDataSenderProvider = DoubleCheck.provider(graylogBatchMessagesDataSenderProvider = GraylogBatchMessagesDataSender_Factory.create(provideDispatcherManagerProvider,
          sendGraylogBatchFactory, refreshSessionUseCaseProvider, bindGraylogMessageRepositoryProvider));
      // set of data senders for stored logs
      SetFactory.Builder dataSendersBuilder = new SetFactory.Builder(2, 0, null);
      // The field is read after its assignment above. Moving this block earlier would put a null
      // provider into the set.
      Provider<StoredDataSender> bindSessionDataSenderProvider = this.bindSessionDataSenderProvider;
      List dataSenders = dataSendersBuilder.a;
      dataSenders.add(bindSessionDataSenderProvider);
      dataSenders.add(bindGraylogDataSenderProvider);
      // Both senders in the set are scoped. Resolving the set repeatedly yields the same two
      // sender instances each time.
      setOfStoredDataSenderProvider = new SetFactory(dataSenders, dataSendersBuilder.b, null);
    }
  }
}
