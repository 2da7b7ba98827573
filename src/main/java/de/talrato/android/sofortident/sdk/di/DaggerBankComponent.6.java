package de.talrato.android.sofortident.sdk.di;
import dagger.internal.DaggerGenerated;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;

import de.talrato.android.sofortident.core.di.EidSubComponent;
import de.talrato.android.sofortident.core.di.modules.CommonHelperModule;
import de.talrato.android.sofortident.core.di.modules.CoreModule;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule;
import de.talrato.android.sofortident.core.di.modules.LoggerModule;
import de.talrato.android.sofortident.core.di.modules.MapperModule;
import de.talrato.android.sofortident.core.di.modules.NetworkModule;
import de.talrato.android.sofortident.core.di.modules.StorageModule;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel;
import de.talrato.android.sofortident.core.pages.config.presentation.ConfigLoaderViewModel;
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationViewModel;
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationViewModel_Factory;
import de.talrato.android.sofortident.core.pages.eid.api.EidApi;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdk;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdkSkip;
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow;
import de.talrato.android.sofortident.core.pages.eid.domain.FetchPermissionsUseCase;
import de.talrato.android.sofortident.core.pages.eid.domain.GetEidSessionIdUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.data.EidEntryRepositoryImpl;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchEidTokenUseCase;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation.IdScanEntryViewModel;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.api.NfcDataConfirmApi;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.repository.EidNfcDataConfirmRepositoryImpl;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.ConfirmEidDataUseCase;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.GetEidNfcDataConfirmUseCase;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.GetEidNfcTermsAndConditionsUseCase;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation.NfcDataConfirmViewModel;
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.RequestSecurityCodeUseCase;
import de.talrato.android.sofortident.core.pages.entry.presentation.EntryViewModel;
import de.talrato.android.sofortident.core.pages.genericError.presentation.GenericErrorViewModel;
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.IdConfirmViewModel;
import de.talrato.android.sofortident.core.pages.pdfview.presentation.PdfViewerViewModel;
import de.talrato.android.sofortident.core.pages.phoneverification.presentation.CorePhoneVerificationFragment;
import de.talrato.android.sofortident.core.pages.referencepayment.presentation.ReferencePaymentViewModel;
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanViewModel;
import de.talrato.android.sofortident.core.shared.data.PhoneNumberUtils;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.UpdateMobileNumberUseCase;
import de.talrato.android.sofortident.core.shared.qes.presentation.QesViewModel;
import de.talrato.android.sofortident.core.shared.utils.CookieUtils;
import de.talrato.android.sofortident.core.shared.utils.SofortIdentLogger;
import de.talrato.android.sofortident.core.shared.utils.fintec.SofortIdentFinTecDelegate;
import de.talrato.android.sofortident.core.shared.utils.worker.ChildWorkerFactory;
import de.talrato.android.sofortident.core.shared.utils.worker.WorkerCreator;
import de.talrato.android.sofortident.core.shared.utils.worker.WorkerCreator_MembersInjector;
import de.talrato.android.sofortident.sdk.debug.DebugActivity;
import de.talrato.android.sofortident.sdk.di.modules.BankModule;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule;
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity;
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity_MembersInjector;
import de.talrato.android.sofortident.sdk.main.SofortIdentMainViewModel;
import de.talrato.android.sofortident.sdk.ui.cancel.ExternalCancelDialogFragment;
import de.talrato.android.sofortident.sdk.ui.config.ExternalConfigLoaderFragment;
import de.talrato.android.sofortident.sdk.ui.config.ExternalConfigLoaderFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.eid.AusweisSdkEmpty;
import de.talrato.android.sofortident.sdk.ui.eid.idscan.entry.ExternalIdScanEntryFragment;
import de.talrato.android.sofortident.sdk.ui.eid.idscan.entry.ExternalIdScanEntryFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.eid.idscan.scan.ExternalEidIdPhotoScanFragment;
import de.talrato.android.sofortident.sdk.ui.eid.idscan.scan.ExternalEidIdPhotoScanFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.eid.qes.ExternalQesFragment;
import de.talrato.android.sofortident.sdk.ui.eid.qes.ExternalQesFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.entry.ExternalEntryFragment;
import de.talrato.android.sofortident.sdk.ui.entry.ExternalEntryFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.error.generic.ExternalGenericErrorFragment;
import de.talrato.android.sofortident.sdk.ui.error.generic.ExternalGenericErrorFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.error.network.ExternalNetworkErrorFragment;
import de.talrato.android.sofortident.sdk.ui.error.network.ExternalNetworkErrorFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.idconfirm.ExternalIdConfirmFragment;
import de.talrato.android.sofortident.sdk.ui.idconfirm.ExternalIdConfirmFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.pdfview.ExternalPdfViewerFragment;
import de.talrato.android.sofortident.sdk.ui.pdfview.ExternalPdfViewerFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.scanner.ExternalScannerFragment;
import de.talrato.android.sofortident.sdk.ui.scanner.ExternalScannerFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.verification.ExternalReferencePaymentFragment;
import de.talrato.android.sofortident.sdk.ui.verification.ExternalReferencePaymentFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewFragment;
import de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewViewModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@DaggerGenerated
public final class DaggerBankComponent {

  /**
   * Holds the provider fields for the bank flow and fills activities, fragments and the worker
   * creator through the inject overloads. Every screen here gets its nav controller from
   * bindNavControllerProvider.
   */
  public static final class BankComponentImpl implements BankComponent {
    private Provider<SofortIdentLogger> bindConsoleLoggerProvider;

    private Provider<CookieUtils> bindCookieUtilsProvider;

    private Provider<SofortIdentLogger> bindGraylogLoggerProvider;

    private Provider<SofortIdentLogger> bindLoggerProvider;

    private Provider<SofortIdentNavController> bindNavControllerProvider;

    private Provider<ScanViewModel.Creator> creatorProvider;

    private Provider<ConfigLoaderViewModel.Creator> creatorProvider10;

    private Provider<QesViewModel.Creator> creatorProvider12;

    private Provider<IdScanEntryViewModel.Creator> creatorProvider13;

    private Provider<PdfViewerViewModel.Creator> creatorProvider14;

    private Provider<EntryViewModel.Creator> creatorProvider2;

    private Provider<IdConfirmViewModel.Creator> creatorProvider3;

    private Provider<GenericErrorViewModel.Creator> creatorProvider4;

    private Provider<TenantsWebViewViewModel.Creator> creatorProvider6;

    private Provider<ReferencePaymentViewModel.Creator> creatorProvider7;

    private Provider<SofortIdentMainViewModel.Creator> creatorProvider8;

    private Provider<EidApi> provideEidApiProvider;

    private Provider<EidWorkflow> provideEidWorkflowProvider;

    private Provider<NfcDataConfirmApi> provideNfcDataConfirmApiProvider;

    private Provider<PhoneNumberUtils> providePhoneNumberUtilProvider;

    private Provider<ChildWorkerFactory> provideSentrySessionWorkerProvider;

    private Provider<ChildWorkerFactory> provideSentryWorkerProvider;

    private Provider<SofortIdentFinTecDelegate> provideSofortIdentFinTecDelegateProvider;

    private Provider<RequestSecurityCodeUseCase> requestSecurityCodeUseCaseProvider;

    private Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider;

    /**
     * Passed into the subcomponent factory so the child graph reads this instance's providers
     * rather than building its own.
     */
    private final BankComponentImpl bankComponentImpl = this;

    private final CoreModule coreModule;

    private ExternalConfigLoaderFragment injectExternalConfigLoaderFragment(ExternalConfigLoaderFragment fragment) {
      // Each get() runs at injection time, so a fragment receives the values the providers return
      // at that moment.
      ExternalConfigLoaderFragment_MembersInjector.injectCreator(fragment, creatorProvider10.get());
      ExternalConfigLoaderFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    private ExternalEidIdPhotoScanFragment injectExternalEidIdPhotoScanFragment(ExternalEidIdPhotoScanFragment fragment) {
      // Shares the ScanViewModel creator with ExternalScannerFragment, so both screens get
      // creators from the same provider.
      ExternalEidIdPhotoScanFragment_MembersInjector.injectCreator(fragment, creatorProvider.get());
      ExternalEidIdPhotoScanFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    private ExternalEntryFragment injectExternalEntryFragment(ExternalEntryFragment fragment) {
      ExternalEntryFragment_MembersInjector.injectCreator(fragment, creatorProvider2.get());
      ExternalEntryFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    private ExternalGenericErrorFragment injectExternalGenericErrorFragment(ExternalGenericErrorFragment fragment) {
      ExternalGenericErrorFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      ExternalGenericErrorFragment_MembersInjector.injectCreator(fragment, creatorProvider4.get());
      return fragment;
    }

    private ExternalIdConfirmFragment injectExternalIdConfirmFragment(ExternalIdConfirmFragment fragment) {
      ExternalIdConfirmFragment_MembersInjector.injectCreator(fragment, creatorProvider3.get());
      ExternalIdConfirmFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    private ExternalIdScanEntryFragment injectExternalIdScanEntryFragment(ExternalIdScanEntryFragment fragment) {
      ExternalIdScanEntryFragment_MembersInjector.injectCreator(fragment, creatorProvider13.get());
      // This injector names the nav controller setter injectSofortIdentNavController. It still
      // takes the same bindNavControllerProvider value as the other fragments.
      ExternalIdScanEntryFragment_MembersInjector.injectSofortIdentNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    private ExternalNetworkErrorFragment injectExternalNetworkErrorFragment(ExternalNetworkErrorFragment fragment) {
      // Gets only the nav controller; this fragment takes no view model creator.
      ExternalNetworkErrorFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    private ExternalPdfViewerFragment injectExternalPdfViewerFragment(ExternalPdfViewerFragment fragment) {
      ExternalPdfViewerFragment_MembersInjector.injectCreator(fragment, creatorProvider14.get());
      ExternalPdfViewerFragment_MembersInjector.injectSofortIdentNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    private ExternalQesFragment injectExternalQesFragment(ExternalQesFragment fragment) {
      ExternalQesFragment_MembersInjector.injectCreator(fragment, creatorProvider12.get());
      ExternalQesFragment_MembersInjector.injectSofortIdentNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    private ExternalReferencePaymentFragment injectExternalReferencePaymentFragment(ExternalReferencePaymentFragment fragment) {
      ExternalReferencePaymentFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      ExternalReferencePaymentFragment_MembersInjector.injectCreator(fragment, creatorProvider7.get());
      // Only this fragment receives the FinTec delegate; no other inject method here fetches it.
      ExternalReferencePaymentFragment_MembersInjector.injectFinTecDelegate(fragment, provideSofortIdentFinTecDelegateProvider.get());
      return fragment;
    }

    private ExternalScannerFragment injectExternalScannerFragment(ExternalScannerFragment fragment) {
      // Same creator provider as ExternalEidIdPhotoScanFragment.
      ExternalScannerFragment_MembersInjector.injectCreator(fragment, creatorProvider.get());
      ExternalScannerFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    /**
     * The logger set is rebuilt for every activity injection rather than reused between
     * activities.
     */
    private SofortIdentMainActivity injectSofortIdentMainActivity(SofortIdentMainActivity activity) {
      SofortIdentMainActivity_MembersInjector.injectCreator(activity, creatorProvider8.get());
      SofortIdentMainActivity_MembersInjector.injectNavController(activity, bindNavControllerProvider.get());
      // Receives all three logger bindings together, so each must be non-null or injection throws.
      SofortIdentMainActivity_MembersInjector.injectLogger(activity, setOfSofortIdentLogger());
      return activity;
    }

    private TenantsWebViewFragment injectTenantsWebViewFragment(TenantsWebViewFragment fragment) {
      TenantsWebViewFragment_MembersInjector.injectCookieUtils(fragment, bindCookieUtilsProvider.get());
      TenantsWebViewFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      TenantsWebViewFragment_MembersInjector.injectCreator(fragment, creatorProvider6.get());
      return fragment;
    }

    private WorkerCreator injectWorkerCreator(WorkerCreator creator) {
      // The worker map is built when the WorkerCreator is injected, so both factory providers are
      // queried then.
      WorkerCreator_MembersInjector.injectWorkFactories(creator, mapOfStringAndChildWorkerFactory());
      return creator;
    }

    // Static accessors to this component's providers and bindings.
    public static Provider getProvideEidApiProvider(BankComponentImpl impl) {
      return impl.provideEidApiProvider;
    }

    public static Provider getProvideEidWorkflowProvider(BankComponentImpl impl) {
      return impl.provideEidWorkflowProvider;
    }

    public static Provider getProvideNfcDataConfirmApiProvider(BankComponentImpl impl) {
      return impl.provideNfcDataConfirmApiProvider;
    }

    public static Provider getProvidePhoneNumberUtilProvider(BankComponentImpl impl) {
      return impl.providePhoneNumberUtilProvider;
    }

    /**
     * Returns the AusweisSdk chosen by mode key: "SKIP", "MOCK" or "FULL". The capacity of 3
     * matches the three puts. A repeated key would overwrite the earlier entry.
     */
    private Map<String, AusweisSdk> mapOfStringAndAusweisSdk() {
      MapBuilder<String, AusweisSdk> mapBuilder = MapBuilder.newMapBuilder(3);
      AusweisSdkSkip skip = ausweisSdkSkip();
      Map<String, AusweisSdk> contributions = mapBuilder.a;
      contributions.put("SKIP", skip);
      contributions.put("MOCK", ausweisSdkMock());
      // "FULL" gets a new AusweisSdkEmpty on every call, so instances from separate calls are
      // distinct objects.
      contributions.put("FULL", new AusweisSdkEmpty());
      // The empty branch is never taken after three puts. The returned map is read-only, so
      // callers cannot add modes.
      return contributions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contributions);
    }

    /**
     * Maps worker names to their factories. Both providers are queried on every call, so each
     * injection gets whatever the providers hand out at that moment.
     */
    private Map<String, ChildWorkerFactory> mapOfStringAndChildWorkerFactory() {
      MapBuilder<String, ChildWorkerFactory> mapBuilder = MapBuilder.newMapBuilder(2);
      ChildWorkerFactory factory = provideSentryWorkerProvider.get();
      Map<String, ChildWorkerFactory> contributions = mapBuilder.a;
      contributions.put("SentryLogsWorker", factory);
      contributions.put("SentrySessionWorker", provideSentrySessionWorkerProvider.get());
      return contributions.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contributions);
    }

    /**
     * Raw Provider again; the caller casts it to the use case type.
     */
    public static Provider getRequestSecurityCodeUseCaseProvider(BankComponentImpl impl) {
      return impl.requestSecurityCodeUseCaseProvider;
    }

    public static Provider getUpdateMobileNumberUseCaseProvider(BankComponentImpl impl) {
      return impl.updateMobileNumberUseCaseProvider;
    }

    /**
     * Delegates to the instance method so other code can reach the workflow given only the
     * component.
     */
    public static EidWorkflow eidWorkflowOf(BankComponentImpl impl) {
      return impl.eidWorkflow();
    }

    /**
     * Same pattern as eidWorkflowOf, for the case id use case.
     */
    public static GetCaseIdUseCase getCaseIdUseCaseOf(BankComponentImpl impl) {
      return impl.getCaseIdUseCase();
    }

    /**
     * Builds the logger set fresh on each call. Each of the three bindings is fetched and
     * null-checked before it is added, so a null from any of them throws and no partial set is
     * returned.
     */
    private Set<SofortIdentLogger> setOfSofortIdentLogger() {
      SetBuilder<SofortIdentLogger> setBuilder = SetBuilder.a();
      SofortIdentLogger consoleLogger = bindConsoleLoggerProvider.get();
      ArrayList<SofortIdentLogger> contributions = setBuilder.a;
      if (consoleLogger == null) {
        throw new NullPointerException("Set contributions cannot be null");
      }
      contributions.add(consoleLogger);
      SofortIdentLogger graylogLogger = bindGraylogLoggerProvider.get();
      if (graylogLogger == null) {
        throw new NullPointerException("Set contributions cannot be null");
      }
      contributions.add(graylogLogger);
      SofortIdentLogger logger = bindLoggerProvider.get();
      if (logger == null) {
        throw new NullPointerException("Set contributions cannot be null");
      }
      contributions.add(logger);
      // Three values are always added above, so only the last branch runs here. The HashSet drops
      // duplicates and order: if two bindings return the same instance, the set holds 2 loggers,
      // not 3.
      return contributions.isEmpty() ? Collections.emptySet()
          : contributions.size() == 1 ? Collections.singleton(contributions.get(0))
          : Collections.unmodifiableSet(new HashSet<>(contributions));
    }

    @Override
    public EidSubComponent.Factory eidSubComponent() {
      // Each call returns a new factory bound to this component.
      return new EidSubComponentFactory(bankComponentImpl, 0);
    }

    @Override
    public void inject(ExternalScannerFragment fragment) {
      injectExternalScannerFragment(fragment);
    }

    /**
     * The three initialize steps assign the provider fields in sequence. A provider built in a
     * later step that reads a field from an earlier step would capture null if the calls were
     * reordered, so keep this order.
     */
    private BankComponentImpl(BankModule bankModule, SdkNetworkModule sdkNetworkModule, CoreModule coreModule,
        CommonHelperModule commonHelperModule, StorageModule storageModule,
        InfrastructureModule infrastructureModule, NetworkModule networkModule, MapperModule mapperModule,
        LoggerModule loggerModule, DebugItemsModule debugItemsModule) {
      // Stored before the initialize steps so it stays available to methods that run after
      // construction.
      this.coreModule = coreModule;
      initialize(bankModule, sdkNetworkModule, coreModule, commonHelperModule, storageModule, infrastructureModule, networkModule, mapperModule, loggerModule, debugItemsModule);
      initialize2(bankModule, sdkNetworkModule, coreModule, commonHelperModule, storageModule, infrastructureModule, networkModule, mapperModule, loggerModule, debugItemsModule);
      initialize3(bankModule, sdkNetworkModule, coreModule, commonHelperModule, storageModule, infrastructureModule, networkModule, mapperModule, loggerModule, debugItemsModule);
    }

    @Override
    public void inject(ExternalEntryFragment fragment) {
      injectExternalEntryFragment(fragment);
    }

    @Override
    public void inject(ExternalIdConfirmFragment fragment) {
      injectExternalIdConfirmFragment(fragment);
    }

    @Override
    public void inject(ExternalGenericErrorFragment fragment) {
      injectExternalGenericErrorFragment(fragment);
    }

    @Override
    public void inject(ExternalNetworkErrorFragment fragment) {
      injectExternalNetworkErrorFragment(fragment);
    }

    @Override
    public void inject(ExternalCancelDialogFragment fragment) {
      injectExternalCancelDialogFragment(fragment);
    }

    @Override
    public void inject(TenantsWebViewFragment fragment) {
      injectTenantsWebViewFragment(fragment);
    }

    @Override
    public void inject(ExternalReferencePaymentFragment fragment) {
      injectExternalReferencePaymentFragment(fragment);
    }

    @Override
    public void inject(SofortIdentMainActivity activity) {
      injectSofortIdentMainActivity(activity);
    }

    @Override
    public void inject(DebugActivity activity) {
      injectDebugActivity(activity);
    }

    @Override
    public void inject(ExternalConfigLoaderFragment fragment) {
      injectExternalConfigLoaderFragment(fragment);
    }

    @Override
    public void inject(WorkerCreator creator) {
      injectWorkerCreator(creator);
    }

    @Override
    public void inject(CorePhoneVerificationFragment fragment) {
      injectCorePhoneVerificationFragment(fragment);
    }

    @Override
    public void inject(ExternalQesFragment fragment) {
      injectExternalQesFragment(fragment);
    }

    @Override
    public void inject(ExternalIdScanEntryFragment fragment) {
      injectExternalIdScanEntryFragment(fragment);
    }

    @Override
    public void inject(ExternalPdfViewerFragment fragment) {
      injectExternalPdfViewerFragment(fragment);
    }

    @Override
    public void inject(ExternalEidIdPhotoScanFragment fragment) {
      injectExternalEidIdPhotoScanFragment(fragment);
    }
  }

  /**
   * Holds the providers for the eID screens created through EidSubComponent.Factory.
   */
  public static final class EidSubComponentImpl implements EidSubComponent {
    private Provider<EidAuthenticationViewModel.Creator> creatorProvider;

    private Provider<EidEntryRepositoryImpl> eidEntryRepositoryImplProvider;

    private Provider<GetEidSessionIdUseCase> getEidSessionIdUseCaseProvider;

    private Provider<FetchPermissionsUseCase> fetchPermissionsUseCaseProvider;

    /**
     * Declared as the concrete EidAuthenticationViewModel_Factory rather than a Provider, unlike
     * the other fields here.
     */
    private EidAuthenticationViewModel_Factory eidAuthenticationViewModelProvider;

    private Provider<PinMigrationViewModel.Creator> creatorProvider2;

    private Provider<FetchEidTokenUseCase> fetchEidTokenUseCaseProvider;

    private Provider<GetEidNfcTermsAndConditionsUseCase> getEidNfcTermsAndConditionsUseCaseProvider;

    private Provider<EidNfcDataConfirmRepositoryImpl> eidNfcDataConfirmRepositoryImplProvider;

    private Provider<GetEidNfcDataConfirmUseCase> getEidNfcDataConfirmUseCaseProvider;

    private Provider<ConfirmEidDataUseCase> confirmEidDataUseCaseProvider;

    private Provider<NfcDataConfirmViewModel.Creator> creatorProvider3;

    private Provider<MobileNumberVerificationViewModel.Creator> creatorProvider4;
  }
}
