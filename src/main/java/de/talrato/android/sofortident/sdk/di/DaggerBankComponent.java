package de.talrato.android.sofortident.sdk.di;

import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import de.talrato.android.sofortident.core.di.modules.CoreModule;
import de.talrato.android.sofortident.core.pages.config.api.TenantConfigApi;
import de.talrato.android.sofortident.core.pages.config.data.repository.TenantConfigRepositoryImpl;
import de.talrato.android.sofortident.core.pages.eid.api.EidApi;
import de.talrato.android.sofortident.core.pages.eid.api.EidResultApi;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdk;
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.remote.IdScanEntryApi;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.api.NfcDataConfirmApi;
import de.talrato.android.sofortident.core.pages.entry.data.api.CancelCaseApi;
import de.talrato.android.sofortident.core.pages.entry.data.api.EntryApi;
import de.talrato.android.sofortident.core.pages.entry.data.api.PhoneVerificationApi;
import de.talrato.android.sofortident.core.pages.entry.data.api.TenantDocumentsStateApi;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryButtonResponseMapper;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseActionDialogMapper;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseInfoDialogMapper;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseMapper;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryStepsResponseMapper;
import de.talrato.android.sofortident.core.pages.entry.data.repository.TenantDocumentsStateRepositoryImpl;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.RequestSecurityCodeUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ValidateSecurityCodeUseCase;
import de.talrato.android.sofortident.core.pages.idconfirm.api.DocumentsApi;
import de.talrato.android.sofortident.core.pages.idconfirm.api.IDConfirmApi;
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DataEditMapper;
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DocumentMapper;
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.IdConfirmMapper;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.UpdateCustomerDataUseCase;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ValidateEditFieldsUseCase;
import de.talrato.android.sofortident.core.pages.pdfview.data.PdfRepositoryImpl;
import de.talrato.android.sofortident.core.pages.pdfview.domain.LoadPdfUriFileUseCase;
import de.talrato.android.sofortident.core.pages.pdfview.presentation.PdfViewerViewModel_Factory;
import de.talrato.android.sofortident.core.pages.phoneverification.PhoneVerificationViewModel_Factory;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.IsSecurityCodeRequestedUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.RemainingSmsResendTrialsUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetLastOtpTimestampUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetSecurityCodeRequestedUseCase;
import de.talrato.android.sofortident.core.pages.postpone.data.api.CancelDialogApi;
import de.talrato.android.sofortident.core.pages.postpone.domain.LoadCancelDialogFieldsUseCase;
import de.talrato.android.sofortident.core.pages.referencepayment.api.ReferencePaymentApi;
import de.talrato.android.sofortident.core.pages.referencepayment.data.repository.ReferencePaymentRepositoryImpl;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.IsPaymentInProcessingUseCase;
import de.talrato.android.sofortident.core.pages.referencepayment.domain.usecase.LogFinTechMessageUseCase;
import de.talrato.android.sofortident.core.pages.referencepayment.presentation.ReferencePaymentViewModel_Factory;
import de.talrato.android.sofortident.core.pages.scanner.api.ScanApi;
import de.talrato.android.sofortident.core.pages.scanner.data.ScanRepositoryImpl;
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.SendScanUseCaseImpl;
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanViewModel_Factory;
import de.talrato.android.sofortident.core.pages.securitycode.data.remote.MobileNumberApi;
import de.talrato.android.sofortident.core.pages.securitycode.data.repository.PhoneNumberRepositoryImpl;
import de.talrato.android.sofortident.core.shared.api.FileApi;
import de.talrato.android.sofortident.core.shared.api.SessionApi;
import de.talrato.android.sofortident.core.shared.api.TestApi;
import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.data.HeadersInterceptor;
import de.talrato.android.sofortident.core.shared.data.MicroBlinkCompatibilityRepositoryImpl;
import de.talrato.android.sofortident.core.shared.data.PhoneNumberUtils;
import de.talrato.android.sofortident.core.shared.data.SessionRepositoryImpl;
import de.talrato.android.sofortident.core.shared.data.SystemInfoRepositoryImpl;
import de.talrato.android.sofortident.core.shared.data.UrlContentFetcherRepository;
import de.talrato.android.sofortident.core.shared.data.mapper.FlowConfigMapper;
import de.talrato.android.sofortident.core.shared.domain.ExtractHostUrlUseCase;
import de.talrato.android.sofortident.core.shared.domain.RefreshSessionUseCase;
import de.talrato.android.sofortident.core.shared.domain.ReportNavigationUseCase;
import de.talrato.android.sofortident.core.shared.domain.SharedPrefLocalStorage;
import de.talrato.android.sofortident.core.shared.domain.StoreCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.domain.StoreFlowTypeUseCase;
import de.talrato.android.sofortident.core.shared.domain.StoreTenantSchemeUseCase;
import de.talrato.android.sofortident.core.shared.domain.StoreUserIdUseCase;
import de.talrato.android.sofortident.core.shared.domain.UriToFileUriUseCase;
import de.talrato.android.sofortident.core.shared.qes.data.api.QesApi;
import de.talrato.android.sofortident.core.shared.qes.data.repository.QesRepositoryImpl;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.RequestQesTanUseCase;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.SignIdentCaseDocumentsUseCase;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.UpdateMobileNumberUseCase;
import de.talrato.android.sofortident.core.shared.qes.presentation.QesViewModel_Factory;
import de.talrato.android.sofortident.core.shared.utils.GetCookiesInterceptor;
import de.talrato.android.sofortident.core.shared.utils.HostInterceptor;
import de.talrato.android.sofortident.core.shared.utils.LoggerInterceptor;
import de.talrato.android.sofortident.core.shared.utils.SetCookiesInterceptor;
import de.talrato.android.sofortident.core.shared.utils.db.DatabaseManager;
import de.talrato.android.sofortident.core.shared.utils.fintec.SofortIdentFinTecDelegate;
import de.talrato.android.sofortident.core.shared.utils.logger.SentryLogger;
import de.talrato.android.sofortident.core.shared.utils.logger.api.GraylogApi;
import de.talrato.android.sofortident.core.shared.utils.logger.api.SentryCookiesInterceptor;
import de.talrato.android.sofortident.core.shared.utils.logger.api.SentryEventsApi;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalGraylogMessageRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalLogRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalSessionRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.data.RemoteGraylogRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryBreadcrumbMapper;
import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryEventMapper;
import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.BreadcrumbDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.CrashReportDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.GraylogMessageDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.SessionDao;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.PerformSendingStoredDataUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SendGraylogBatchUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SendSentryEventsUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SentrySessionDataSender;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StartSessionUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreGraylogUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreLogCrashUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreLogMessageUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoredDataSender;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.UploadLogsUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.UploadSessionUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.ContextProvider;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.context.OSContextProvider;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentryEventRepository;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentrySessionRepository;
import de.talrato.android.sofortident.core.shared.utils.worker.ChildWorkerFactory;
import de.talrato.android.sofortident.sdk.debug.DebugMenuItem;
import de.talrato.android.sofortident.sdk.main.SofortIdentMainViewModel_Factory;
import de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewViewModel_Factory;
import de.talrato.android.sofortident.sdk.utils.data.SdkFileProviderRepositoryImpl;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Final outer class whose only shown member is the nested implementation class below, so it cannot
 * be subclassed.
 */
@DaggerGenerated
public final class DaggerBankComponent {

  /**
   * Holds one field per binding. Apart from the last two final fields, none of them is final, so
   * each stays null until it is assigned. Reading a field before its assignment yields null.
   */
  public static final class BankComponentImpl implements BankComponent {
    /**
     * Provider here is dagger.internal.Provider, taken from the import, not javax.inject.Provider.
     * Fields typed with the other interface would not be interchangeable with these.
     */
    private Provider<CancelIdentCaseUseCase> bindCancelIdentCaseUsecaseProvider;
    private Provider<IsPaymentInProcessingUseCase> isPaymentInProcessingUseCaseProvider;
    private Provider<IsSecurityCodeRequestedUseCase> isSecurityCodeRequestedUseCaseProvider;
    private Provider<LoadCancelDialogFieldsUseCase> loadCancelDialogFieldsUseCaseProvider;
    private Provider<LoadPdfUriFileUseCase> loadPdfUriFileUseCaseProvider;
    private Provider<LocalGraylogMessageRepositoryImpl> localGraylogMessageRepositoryImplProvider;
    private Provider<LocalLogRepositoryImpl> localLogRepositoryImplProvider;
    private Provider<LocalSessionRepositoryImpl> localSessionRepositoryImplProvider;
    private Provider<LogFinTechMessageUseCase> logFinTechMessageUseCaseProvider;
    /**
     * Map multibinding keyed by String. Any lookup must use a key that was actually put into this
     * map.
     */
    private Provider<Map<String, AusweisSdk>> mapOfStringAndAusweisSdkProvider;
    private Provider<MicroBlinkCompatibilityRepositoryImpl> microBlinkCompatibilityRepositoryImplProvider;
    private Provider<OSContextProvider> oSContextProvider;
    private Provider<PdfRepositoryImpl> pdfRepositoryImplProvider;
    /**
     * The ViewModel factories are held as their concrete _Factory classes rather than wrapped in
     * Provider, unlike almost every other field. Code reading them depends on that concrete type.
     */
    private PdfViewerViewModel_Factory pdfViewerViewModelProvider;
    private Provider<PerformSendingStoredDataUseCase> performSendingStoredDataUseCaseProvider;
    private Provider<PhoneNumberRepositoryImpl> phoneNumberRepositoryImplProvider;
    private PhoneVerificationViewModel_Factory phoneVerificationViewModelProvider;
    /**
     * provideAppContextProvider is typed as the ContextProvider interface, while oSContextProvider
     * keeps the concrete OSContextProvider type.
     */
    private Provider<ContextProvider> provideAppContextProvider;
    private Provider<BreadcrumbDao> provideBreadcrumbDaoProvider;
    private Provider<CancelCaseApi> provideCancelCaseApiProvider;
    private Provider<CancelDialogApi> provideCancelDialogApiProvider;
    private Provider<CrashReportDao> provideCrashReportDaoProvider;
    private Provider<DataEditMapper> provideDataEditMapperProvider;
    private Provider<DatabaseManager> provideDatabaseManagerProvider;
    private Provider<DispatcherManager> provideDispatcherManagerProvider;
    private Provider<DocumentMapper> provideDocumentMapperProvider;
    private Provider<DocumentsApi> provideDocumentsApiProvider;
    private Provider<EidApi> provideEidApiProvider;
    /**
     * The field name says Eid config, but the declared type is FlowConfigMapper; the type is what
     * callers receive.
     */
    private Provider<FlowConfigMapper> provideEidConfigMapperProvider;
    /**
     * The field name carries Eid, but the declared type is the shared QesApi from the qes package.
     */
    private Provider<QesApi> provideEidQesApiProvider;
    private Provider<EidResultApi> provideEidResultApiProvider;
    private Provider<EidWorkflow> provideEidWorkflowProvider;
    /**
     * Map keyed by Class<?> rather than String, so lookups need the exact Class object of the
     * item.
     */
    private Provider<Map<Class<?>, DebugMenuItem>> provideEmptyDebugItemsProvider;
    private Provider<EntryApi> provideEntryApiProvider;
    private Provider<EntryButtonResponseMapper> provideEntryButtonResponseMapperProvider;
    private Provider<EntryResponseActionDialogMapper> provideEntryResponseActionDialogMapperProvider;
    private Provider<EntryResponseInfoDialogMapper> provideEntryResponseInfoDialogMapperProvider;
    private Provider<EntryResponseMapper> provideEntryResponseMapperProvider;
    private Provider<EntryStepsResponseMapper> provideEntryStepResponseMapperProvider;
    private Provider<ExtractHostUrlUseCase> provideExtractHostUrlUseCaseProvider;
    private Provider<FileApi> provideFileApiProvider;
    private Provider<GetCookiesInterceptor> provideGetCookiesInterceptorProvider;
    /**
     * Despite the name ending in GetCookiesInterceptorProvider2, this field holds a
     * HeadersInterceptor, not a GetCookiesInterceptor. The trailing 2 only keeps it apart from the
     * field above, so go by the declared type when wiring or reading it.
     */
    private Provider<HeadersInterceptor> provideGetCookiesInterceptorProvider2;
    /**
     * Two Provider<CoroutineScope> fields exist, the global one here and the logger one below.
     * They have the same type, so the compiler cannot catch them being swapped; check the name at
     * every use.
     */
    private Provider<CoroutineScope> provideGlobalCoroutineScopeProvider;
    private Provider<GraylogApi> provideGraylogApiProvider;
    private Provider<GraylogMessageDao> provideGraylogMessageDaoProvider;
    private Provider<HostInterceptor> provideHostInterceptorProvider;
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;
    private Provider<IDConfirmApi> provideIDConfirmApiProvider;
    private Provider<IdConfirmMapper> provideIdConfirmMapperProvider;
    private Provider<IdScanEntryApi> provideIdScanEntryApiProvider;
    /**
     * There are two converter bindings. This one is typed as the general Converter.Factory, while
     * provideScalarsConverterFactoryProvider keeps the concrete ScalarsConverterFactory type. They
     * are separate bindings, not one value under two names.
     */
    private Provider<Converter.Factory> provideJsonConverterFactoryProvider;
    private Provider<Json> provideJsonProvider;
    private Provider<CoroutineScope> provideLoggerCoroutineScopeProvider;
    private Provider<LoggerInterceptor> provideLoggerInterceptorProvider;
    private Provider<MobileNumberApi> provideMobileNumberApiProvider;
    private Provider<NfcDataConfirmApi> provideNfcDataConfirmApiProvider;
    private Provider<PhoneNumberUtils> providePhoneNumberUtilProvider;
    private Provider<PhoneVerificationApi> providePhoneVerificationApiProvider;
    private Provider<ReferencePaymentApi> provideReferencePaymentApiProvider;
    /**
     * Six fields of the same type Provider<Retrofit> follow. Only the field name tells them apart,
     * so handing one in place of another still compiles. A mix-up would surface only at runtime,
     * as calls going through the wrong interceptors or converters.
     */
    private Provider<Retrofit> provideRetrofitCrossDomainProvider;
    private Provider<Retrofit> provideRetrofitForSentryReportsProvider;
    private Provider<Retrofit> provideRetrofitWithGetCookieAndScalarFactoryProvider;
    private Provider<Retrofit> provideRetrofitWithGetCookieProvider;
    private Provider<Retrofit> provideRetrofitWithSetCookieForLoggerProvider;
    private Provider<Retrofit> provideRetrofitWithSetCookieProvider;
    private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;
    private Provider<ScanApi> provideScanApiProvider;
    private Provider<SendSentryEventsUseCase> provideSendSentryEventsUseCaseProvider;
    private Provider<SentryBreadcrumbMapper> provideSentryBreadcrumbMapperProvider;
    private Provider<SentryCookiesInterceptor> provideSentryCookiesInterceptorProvider;
    /**
     * The Sentry repositories are exposed both through interface types (SentryEventRepository,
     * SentrySessionRepository) and through the concrete SentryRepositoryImpl field. Each of these
     * is its own field and binding.
     */
    private Provider<SentryEventRepository> provideSentryEventRepositoryProvider;
    private Provider<SentryEventsApi> provideSentryEventsApiProvider;
    private Provider<SentryEventMapper> provideSentryReportMapperProvider;
    private Provider<SentryRepositoryImpl> provideSentryRepositoryImplProvider;
    private Provider<SentrySessionRepository> provideSentrySessionRepositoryProvider;
    /**
     * Both this field and the next are Provider<ChildWorkerFactory>, and only their names mark
     * them as the session worker and the plain worker. Swapping them type-checks.
     */
    private Provider<ChildWorkerFactory> provideSentrySessionWorkerProvider;
    private Provider<ChildWorkerFactory> provideSentryWorkerProvider;
    private Provider<SessionApi> provideSessionApiProvider;
    private Provider<SessionDao> provideSessionDaoProvider;
    private Provider<SetCookiesInterceptor> provideSetCookiesInterceptorProvider;
    /**
     * SharedPrefLocalStorage and the raw SharedPreferences are two separate bindings held side by
     * side in this class.
     */
    private Provider<SharedPrefLocalStorage> provideSharedPrefLocalStorageProvider;
    private Provider<SharedPreferences> provideSharedPreferenceProvider;
    private Provider<SofortIdentFinTecDelegate> provideSofortIdentFinTecDelegateProvider;
    private Provider<TenantConfigApi> provideTenantConfigApiProvider;
    private Provider<TenantDocumentsStateApi> provideTenantDocumentsStateApiProvider;
    private Provider<TestApi> provideTestApiProvider;
    private Provider<UrlContentFetcherRepository> provideUrlContentFetcherRepositoryProvider;
    private Provider<QesRepositoryImpl> qesRepositoryImplProvider;
    private QesViewModel_Factory qesViewModelProvider;
    private Provider<ReferencePaymentRepositoryImpl> referencePaymentRepositoryImplProvider;
    private ReferencePaymentViewModel_Factory referencePaymentViewModelProvider;
    private Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;
    private Provider<RemainingSmsResendTrialsUseCase> remainingSmsResendTrialsUseCaseProvider;
    private Provider<RemoteGraylogRepositoryImpl> remoteGraylogRepositoryImplProvider;
    private Provider<ReportNavigationUseCase> reportNavigationUseCaseProvider;
    private Provider<RequestQesTanUseCase> requestQesTanUseCaseProvider;
    private Provider<RequestSecurityCodeUseCase> requestSecurityCodeUseCaseProvider;
    private Provider<ScanRepositoryImpl> scanRepositoryImplProvider;
    private ScanViewModel_Factory scanViewModelProvider;
    private Provider<SdkFileProviderRepositoryImpl> sdkFileProviderRepositoryImplProvider;
    private Provider<SendGraylogBatchUseCase> sendGraylogBatchUseCaseProvider;
    private Provider<SendScanUseCaseImpl> sendScanUseCaseImplProvider;
    private Provider<SentryLogger> sentryLoggerProvider;
    private Provider<SentrySessionDataSender> sentrySessionDataSenderProvider;
    private Provider<SessionRepositoryImpl> sessionRepositoryImplProvider;
    private Provider<SetLastOtpTimestampUseCase> setLastOtpTimestampUseCaseProvider;
    /**
     * Set multibinding of ContextProvider. It is a separate binding from the single
     * provideAppContextProvider and the concrete oSContextProvider fields.
     */
    private Provider<Set<ContextProvider>> setOfContextProvider;
    /**
     * Set multibinding of StoredDataSender. The sentrySessionDataSenderProvider field holds one
     * concrete sender type, not this set.
     */
    private Provider<Set<StoredDataSender>> setOfStoredDataSenderProvider;
    private Provider<SetSecurityCodeRequestedUseCase> setSecurityCodeRequestedUseCaseProvider;
    private Provider<SignIdentCaseDocumentsUseCase> signIdentCaseDocumentsUseCaseProvider;
    private SofortIdentMainViewModel_Factory sofortIdentMainViewModelProvider;
    private Provider<StartSessionUseCase> startSessionUseCaseProvider;
    private Provider<StoreCaseIdUseCase> storeCaseIdUseCaseProvider;
    private Provider<StoreFlowTypeUseCase> storeFlowTypeUseCaseProvider;
    private Provider<StoreGraylogUseCase> storeGraylogUseCaseProvider;
    private Provider<StoreLogCrashUseCase> storeLogCrashUseCaseProvider;
    private Provider<StoreLogMessageUseCase> storeLogMessageUseCaseProvider;
    private Provider<StoreTenantSchemeUseCase> storeTenantSchemeUseCaseProvider;
    private Provider<StoreUserIdUseCase> storeUserIdUseCaseProvider;
    private Provider<SystemInfoRepositoryImpl> systemInfoRepositoryImplProvider;
    private Provider<TenantConfigRepositoryImpl> tenantConfigRepositoryImplProvider;
    private Provider<TenantDocumentsStateRepositoryImpl> tenantDocumentsStateRepositoryImplProvider;
    private TenantsWebViewViewModel_Factory tenantsWebViewViewModelProvider;
    private Provider<UpdateCustomerDataUseCase> updateCustomerDataUseCaseProvider;
    private Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider;
    private Provider<UploadLogsUseCase> uploadLogsUseCaseProvider;
    private Provider<UploadSessionUseCase> uploadSessionUseCaseProvider;
    private Provider<UriToFileUriUseCase> uriToFileUriUseCaseProvider;
    private Provider<ValidateEditFieldsUseCase> validateEditFieldsUseCaseProvider;
    private Provider<ValidateSecurityCodeUseCase> validateSecurityCodeUseCaseProvider;
    /**
     * Final self-reference, set as soon as the object exists and before any other field is
     * assigned. Because it is final, it can never point at another instance.
     */
    private final BankComponentImpl bankComponentImpl = this;
    /**
     * Final instance field, so every constructor must assign it exactly once before the
     * constructor returns.
     */
    private final CoreModule coreModule;
  }
  
}
