package de.talrato.android.sofortident.sdk.di;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.f;

import de.talrato.android.sofortident.core.di.EidSubComponent;
import de.talrato.android.sofortident.core.di.modules.EidPermissionsModule;
import de.talrato.android.sofortident.core.di.modules.EidPermissionsModule_ProvideViewModelFactory;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.MobileNumberVerificationFragmentInjectsHolder;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.MobileNumberVerificationFragmentInjectsHolder_MembersInjector;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel_Factory;
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationFragmentInjectsHolder;
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationFragmentInjectsHolder_MembersInjector;
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationViewModel;
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationViewModel_Factory;
import de.talrato.android.sofortident.core.pages.eid.api.EidApi;
import de.talrato.android.sofortident.core.pages.eid.can.CanInformationModel;
import de.talrato.android.sofortident.core.pages.eid.can.CanViewModel;
import de.talrato.android.sofortident.core.pages.eid.can.SubmitCanUseCase;
import de.talrato.android.sofortident.core.pages.eid.data.mapper.EidEntryMapper;
import de.talrato.android.sofortident.core.pages.eid.data.mapper.EidEntryMapper_Factory;
import de.talrato.android.sofortident.core.pages.eid.domain.AcceptPermissionsUseCase;
import de.talrato.android.sofortident.core.pages.eid.domain.FetchPermissionsUseCase;
import de.talrato.android.sofortident.core.pages.eid.domain.FetchPermissionsUseCase_Factory;
import de.talrato.android.sofortident.core.pages.eid.domain.GetEidPinRetryCounterUseCase;
import de.talrato.android.sofortident.core.pages.eid.domain.GetEidSessionIdUseCase;
import de.talrato.android.sofortident.core.pages.eid.domain.GetEidSessionIdUseCase_Factory;
import de.talrato.android.sofortident.core.pages.eid.domain.GetNfcScanProgressUseCase;
import de.talrato.android.sofortident.core.pages.eid.domain.RequestPinUseCase;
import de.talrato.android.sofortident.core.pages.eid.domain.RequestPinUseCase_Factory;
import de.talrato.android.sofortident.core.pages.eid.domain.StartNfcRescanUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.data.EidEntryRepositoryImpl;
import de.talrato.android.sofortident.core.pages.eid.entry.data.EidEntryRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchEidTokenUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchEidTokenUseCase_Factory;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.GetEidEntryPageUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.StartEidAuthenticationUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.StartEidAuthenticationUseCase_Factory;
import de.talrato.android.sofortident.core.pages.eid.entry.presentation.EidEntryViewModel;
import de.talrato.android.sofortident.core.pages.eid.nfc.EidNfcViewModel;
import de.talrato.android.sofortident.core.pages.eid.nfc.error.EidNfcErrorViewModel;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.NfcDataConfirmFragmentInjectsHolder;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.NfcDataConfirmFragmentInjectsHolder_MembersInjector;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.repository.EidNfcDataConfirmRepositoryImpl;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.repository.EidNfcDataConfirmRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.ConfirmEidDataUseCase;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.ConfirmEidDataUseCase_Factory;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.GetEidNfcDataConfirmUseCase;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.GetEidNfcDataConfirmUseCase_Factory;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.GetEidNfcTermsAndConditionsUseCase;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.domain.usecase.GetEidNfcTermsAndConditionsUseCase_Factory;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation.NfcDataConfirmViewModel;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation.NfcDataConfirmViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation.NfcDataConfirmViewModel_Factory;
import de.talrato.android.sofortident.core.pages.eid.permissions.presentation.EidPermissionsViewModel;
import de.talrato.android.sofortident.core.pages.eid.pin.domain.usecase.SubmitPinUseCase;
import de.talrato.android.sofortident.core.pages.eid.pin.presentation.PinViewModel;
import de.talrato.android.sofortident.core.pages.eid.pininfo.data.repository.PinInformationRepositoryImpl;
import de.talrato.android.sofortident.core.pages.eid.pininfo.data.repository.PinInformationRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.usecase.GetPinInformationUseCase;
import de.talrato.android.sofortident.core.pages.eid.pininfo.presentation.PinInformationViewModel;
import de.talrato.android.sofortident.core.pages.eid.pinlocked.PinLockedViewModel;
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationFragmentInjectsHolder;
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationFragmentInjectsHolder_MembersInjector;
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel;
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.eid.pinmigration.PinMigrationViewModel_Factory;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ExtractSmsCodeUseCase_Factory;
import de.talrato.android.sofortident.core.pages.securitycode.domain.usecase.GetUserPhoneNumberUseCase;
import de.talrato.android.sofortident.core.pages.securitycode.domain.usecase.GetUserPhoneNumberUseCase_Factory;
import de.talrato.android.sofortident.core.pages.securitycode.domain.usecase.SubmitCodeUseCase;
import de.talrato.android.sofortident.core.pages.securitycode.domain.usecase.SubmitCodeUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.AppendGermanyPrefixUseCase_Factory;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;
import de.talrato.android.sofortident.sdk.ui.eid.NfcDispatcherFactoryEmpty;

/**
 * Holds the eID sub component and its factory. Both depend on a BankComponentImpl passed in from
 * outside.
 */
@DaggerGenerated
public final class DaggerBankComponent {

  /**
   * Builds the eID screens' view models and fills their fragment holders in two styles. Provider
   * chains are wired once in initialize for the four Creator-based screens and the permissions
   * screen. Plain methods build new objects on every call for the rest.
   */
  public static final class EidSubComponentImpl implements EidSubComponent {
    private final EidSubComponentImpl eidSubComponentImpl = this;

    /**
     * Final and set once. The eID workflow, APIs, case id and nav controller all come from this
     * one bank component, which this class never creates.
     */
    private final BankComponentImpl bankComponentImpl;

    private Provider<EidAuthenticationViewModel.Creator> creatorProvider;

    private Provider<PinMigrationViewModel.Creator> creatorProvider2;

    private Provider<NfcDataConfirmViewModel.Creator> creatorProvider3;

    private Provider<MobileNumberVerificationViewModel.Creator> creatorProvider4;

    private Provider<EidEntryRepositoryImpl> eidEntryRepositoryImplProvider;

    private EidAuthenticationViewModel_Factory eidAuthenticationViewModelProvider;

    private PinMigrationViewModel_Factory pinMigrationViewModelProvider;

    private Provider<EidNfcDataConfirmRepositoryImpl> eidNfcDataConfirmRepositoryImplProvider;

    private MobileNumberVerificationViewModel_Factory mobileNumberVerificationViewModelProvider;

    private NfcDataConfirmViewModel_Factory nfcDataConfirmViewModelProvider;

    private Provider<PinInformationRepositoryImpl> pinInformationRepositoryImplProvider;

    private Provider<EidPermissionsViewModel> provideViewModelProvider;

    private Provider<FetchPermissionsUseCase> fetchPermissionsUseCaseProvider;

    private Provider<RequestPinUseCase> requestPinUseCaseProvider;

    private Provider<FetchEidTokenUseCase> fetchEidTokenUseCaseProvider;

    private Provider<StartEidAuthenticationUseCase> startEidAuthenticationUseCaseProvider;

    private Provider<GetEidSessionIdUseCase> getEidSessionIdUseCaseProvider;

    private Provider<GetUserPhoneNumberUseCase> getUserPhoneNumberUseCaseProvider;

    private Provider<SubmitCodeUseCase> submitCodeUseCaseProvider;

    private Provider<ConfirmEidDataUseCase> confirmEidDataUseCaseProvider;

    private Provider<GetEidNfcDataConfirmUseCase> getEidNfcDataConfirmUseCaseProvider;

    private Provider<GetEidNfcTermsAndConditionsUseCase> getEidNfcTermsAndConditionsUseCaseProvider;

    /**
     * The int argument is never read. This constructor only makes the private one reachable from
     * outside.
     */
    public EidSubComponentImpl(BankComponentImpl bankComponentImpl,
        EidPermissionsModule eidPermissionsModuleArg, int i) {
      this(bankComponentImpl, eidPermissionsModuleArg);
    }

    /**
     * bankComponentImpl must be assigned before initialize runs, because nearly every provider
     * built there reads it.
     */
    private EidSubComponentImpl(BankComponentImpl bankComponentImpl,
        EidPermissionsModule eidPermissionsModuleArg) {
      this.bankComponentImpl = bankComponentImpl;
      initialize(eidPermissionsModuleArg);
    }

    /**
     * The suppression covers the raw javax.inject.Provider casts below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EidPermissionsModule eidPermissionsModuleArg) {
      // The same field feeds the entry repository provider on the next line. It is also read
      // directly by eidEntryRepositoryImpl() and getPinInformationUseCase().
      this.pinInformationRepositoryImplProvider = f.b(PinInformationRepositoryImpl_Factory.create(BankComponentImpl.provideEidApiProvider(bankComponentImpl), EidEntryMapper_Factory.create()));
      // Reads pinInformationRepositoryImplProvider, so it must stay below the line that assigns
      // it. Every assignment in initialize uses only fields set on earlier lines; moving one
      // higher would pass a null provider into the factory it feeds.
      this.eidEntryRepositoryImplProvider = EidEntryRepositoryImpl_Factory.create(BankComponentImpl.provideEidApiProvider(bankComponentImpl), EidEntryMapper_Factory.create(), (javax.inject.Provider) pinInformationRepositoryImplProvider);
      this.fetchEidTokenUseCaseProvider = FetchEidTokenUseCase_Factory.create(eidEntryRepositoryImplProvider, BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      this.startEidAuthenticationUseCaseProvider = StartEidAuthenticationUseCase_Factory.create(BankComponentImpl.provideEidWorkflowProvider(bankComponentImpl));
      this.getEidSessionIdUseCaseProvider = GetEidSessionIdUseCase_Factory.create(BankComponentImpl.provideEidWorkflowProvider(bankComponentImpl));
      this.eidAuthenticationViewModelProvider = EidAuthenticationViewModel_Factory.create(BankComponentImpl.provideEidWorkflowProvider(bankComponentImpl), BankComponentImpl.getNativeStepsUseCaseProvider(bankComponentImpl), fetchEidTokenUseCaseProvider, startEidAuthenticationUseCaseProvider, getEidSessionIdUseCaseProvider, BankComponentImpl.getFlowConfigUseCaseProvider(bankComponentImpl), BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      // The fragment holder receives this Creator, not a view model. The Creator wraps the view
      // model factory built on the line above, so that factory must exist first.
      this.creatorProvider = EidAuthenticationViewModel_Creator_Impl.createFactoryProvider(eidAuthenticationViewModelProvider);
      this.pinMigrationViewModelProvider = PinMigrationViewModel_Factory.create(BankComponentImpl.provideEidWorkflowProvider(bankComponentImpl), BankComponentImpl.bindCancelIdentCaseUsecaseProvider(bankComponentImpl), BankComponentImpl.getFlowConfigUseCaseProvider(bankComponentImpl));
      this.creatorProvider2 = PinMigrationViewModel_Creator_Impl.createFactoryProvider(pinMigrationViewModelProvider);
      this.eidNfcDataConfirmRepositoryImplProvider = EidNfcDataConfirmRepositoryImpl_Factory.create(BankComponentImpl.provideNfcDataConfirmApiProvider(bankComponentImpl));
      this.getEidNfcDataConfirmUseCaseProvider = GetEidNfcDataConfirmUseCase_Factory.create(eidNfcDataConfirmRepositoryImplProvider, BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      // The raw cast matches this factory's javax.inject.Provider parameter. The confirm, data and
      // terms use cases all receive the same eidNfcDataConfirmRepositoryImplProvider.
      this.confirmEidDataUseCaseProvider = ConfirmEidDataUseCase_Factory.create((javax.inject.Provider) eidNfcDataConfirmRepositoryImplProvider, BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      this.getEidNfcTermsAndConditionsUseCaseProvider = GetEidNfcTermsAndConditionsUseCase_Factory.create((javax.inject.Provider) eidNfcDataConfirmRepositoryImplProvider, BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      this.nfcDataConfirmViewModelProvider = NfcDataConfirmViewModel_Factory.create(getEidNfcDataConfirmUseCaseProvider, confirmEidDataUseCaseProvider, BankComponentImpl.bindCookieUtilsProvider(bankComponentImpl), getEidNfcTermsAndConditionsUseCaseProvider, BankComponentImpl.getNativeStepsUseCaseProvider(bankComponentImpl));
      this.creatorProvider3 = NfcDataConfirmViewModel_Creator_Impl.createFactoryProvider(nfcDataConfirmViewModelProvider);
      this.getUserPhoneNumberUseCaseProvider = GetUserPhoneNumberUseCase_Factory.create(BankComponentImpl.bindPhoneNumberRepositoryProvider(bankComponentImpl), BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      this.submitCodeUseCaseProvider = SubmitCodeUseCase_Factory.create(BankComponentImpl.bindPhoneVerificationRepositoryProvider(bankComponentImpl), BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      // The prefix and SMS-code use case factories take no arguments, so those two use cases draw
      // nothing from this graph or the bank component.
      this.mobileNumberVerificationViewModelProvider = MobileNumberVerificationViewModel_Factory.create(getUserPhoneNumberUseCaseProvider, BankComponentImpl.failIdentCaseUseCaseProvider(bankComponentImpl), BankComponentImpl.requestSecurityCodeUseCaseProvider(bankComponentImpl), submitCodeUseCaseProvider, BankComponentImpl.updateMobileNumberUseCaseProvider(bankComponentImpl), BankComponentImpl.providePhoneNumberUtilProvider(bankComponentImpl), AppendGermanyPrefixUseCase_Factory.create(), ExtractSmsCodeUseCase_Factory.create());
      this.creatorProvider4 = MobileNumberVerificationViewModel_Creator_Impl.createFactoryProvider(mobileNumberVerificationViewModelProvider);
      this.fetchPermissionsUseCaseProvider = FetchPermissionsUseCase_Factory.create(BankComponentImpl.provideEidWorkflowProvider(bankComponentImpl));
      this.requestPinUseCaseProvider = RequestPinUseCase_Factory.create(BankComponentImpl.provideEidWorkflowProvider(bankComponentImpl));
      // eidPermissionsModuleArg is used only here and is not kept in a field. The permissions view
      // model is the only object that depends on it.
      this.provideViewModelProvider = f.b(EidPermissionsModule_ProvideViewModelFactory.create(eidPermissionsModuleArg, fetchPermissionsUseCaseProvider, requestPinUseCaseProvider));
    }

    /**
     * This method and the similar ones below build new objects on every call and cache nothing.
     * Two calls yield two separate instances.
     */
    private AcceptPermissionsUseCase acceptPermissionsUseCase() {
      return new AcceptPermissionsUseCase(BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    private EidEntryRepositoryImpl eidEntryRepositoryImpl() {
      // Each call creates a new repository and a new EidEntryMapper. Only the PIN information
      // repository comes from a stored provider.
      return new EidEntryRepositoryImpl((EidApi) BankComponentImpl.provideEidApiProvider(bankComponentImpl).get(), new EidEntryMapper(), pinInformationRepositoryImplProvider.get());
    }

    private FetchEidTokenUseCase fetchEidTokenUseCase() {
      return new FetchEidTokenUseCase(eidEntryRepositoryImpl(), BankComponentImpl.getCaseIdUseCase(bankComponentImpl));
    }

    private GetEidEntryPageUseCase getEidEntryPageUseCase() {
      return new GetEidEntryPageUseCase(eidEntryRepositoryImpl(), BankComponentImpl.getCaseIdUseCase(bankComponentImpl));
    }

    private GetEidPinRetryCounterUseCase getEidPinRetryCounterUseCase() {
      return new GetEidPinRetryCounterUseCase(BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    private GetNfcScanProgressUseCase getNfcScanProgressUseCase() {
      return new GetNfcScanProgressUseCase(BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    private GetPinInformationUseCase getPinInformationUseCase() {
      return new GetPinInformationUseCase(pinInformationRepositoryImplProvider.get(), BankComponentImpl.getCaseIdUseCase(bankComponentImpl));
    }

    private MobileNumberVerificationFragmentInjectsHolder injectMobileNumberVerificationFragmentInjectsHolder(
        MobileNumberVerificationFragmentInjectsHolder instance) {
      // The nav controller is fetched from the bank component on each injection rather than stored
      // in this class.
      MobileNumberVerificationFragmentInjectsHolder_MembersInjector.injectSofortIdentNavController(instance, (SofortIdentNavController) BankComponentImpl.bindNavControllerProvider(bankComponentImpl).get());
      MobileNumberVerificationFragmentInjectsHolder_MembersInjector.injectCreator(instance, creatorProvider4.get());
      return instance;
    }

    private NfcDataConfirmFragmentInjectsHolder injectNfcDataConfirmFragmentInjectsHolder(
        NfcDataConfirmFragmentInjectsHolder instance) {
      NfcDataConfirmFragmentInjectsHolder_MembersInjector.injectSofortIdentNavController(instance, (SofortIdentNavController) BankComponentImpl.bindNavControllerProvider(bankComponentImpl).get());
      NfcDataConfirmFragmentInjectsHolder_MembersInjector.injectCreator(instance, creatorProvider3.get());
      return instance;
    }

    /**
     * Each injection gets a new NfcDispatcherFactoryEmpty, as does the eID authentication holder.
     * The mobile number and data confirm holders get no dispatcher factory.
     */
    private PinMigrationFragmentInjectsHolder injectPinMigrationFragmentInjectsHolder(
        PinMigrationFragmentInjectsHolder instance) {
      PinMigrationFragmentInjectsHolder_MembersInjector.injectSofortIdentNavController(instance, (SofortIdentNavController) BankComponentImpl.bindNavControllerProvider(bankComponentImpl).get());
      PinMigrationFragmentInjectsHolder_MembersInjector.injectCreator(instance, creatorProvider2.get());
      PinMigrationFragmentInjectsHolder_MembersInjector.injectNfcDispatcherFactory(instance, new NfcDispatcherFactoryEmpty());
      return instance;
    }

    private EidAuthenticationFragmentInjectsHolder injectEidAuthenticationFragmentInjectsHolder(
        EidAuthenticationFragmentInjectsHolder instance) {
      EidAuthenticationFragmentInjectsHolder_MembersInjector.injectSofortIdentNavController(instance, (SofortIdentNavController) BankComponentImpl.bindNavControllerProvider(bankComponentImpl).get());
      EidAuthenticationFragmentInjectsHolder_MembersInjector.injectCreator(instance, creatorProvider.get());
      EidAuthenticationFragmentInjectsHolder_MembersInjector.injectNfcDispatcherFactory(instance, new NfcDispatcherFactoryEmpty());
      return instance;
    }

    /**
     * StartEidAuthentication, NFC rescan, CAN, PIN, permissions and progress use cases all receive
     * BankComponentImpl.getEidWorkflow. They act on the workflow the bank component hands out, not
     * one made here.
     */
    private StartEidAuthenticationUseCase startEidAuthenticationUseCase() {
      return new StartEidAuthenticationUseCase(BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    private StartNfcRescanUseCase startNfcRescanUseCase() {
      return new StartNfcRescanUseCase(BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    private SubmitCanUseCase submitCanUseCase() {
      return new SubmitCanUseCase(BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    private SubmitPinUseCase submitPinUseCase() {
      return new SubmitPinUseCase(BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    @Override
    public CanInformationModel getCanInformationViewModel() {
      // New instance per call. It takes no dependencies.
      return new CanInformationModel();
    }

    @Override
    public CanViewModel getCanViewModel() {
      return new CanViewModel(submitCanUseCase());
    }

    @Override
    public EidEntryViewModel getEidEntryViewModel() {
      // getEidEntryPageUseCase() and fetchEidTokenUseCase() each call eidEntryRepositoryImpl().
      // One EidEntryViewModel therefore holds two distinct EidEntryRepositoryImpl instances, each
      // with its own EidEntryMapper, but both read the same pinInformationRepositoryImplProvider.
      return new EidEntryViewModel(getEidEntryPageUseCase(), fetchEidTokenUseCase(), startEidAuthenticationUseCase());
    }

    @Override
    public EidNfcErrorViewModel getEidNfcErrorViewModel() {
      return new EidNfcErrorViewModel(startNfcRescanUseCase());
    }

    @Override
    public EidNfcViewModel getEidNfcViewModel() {
      return new EidNfcViewModel(acceptPermissionsUseCase(), getNfcScanProgressUseCase());
    }

    @Override
    public EidPermissionsViewModel getEidPermissionsViewModel() {
      // Unlike the other getters, nothing is constructed in place here. What comes back is decided
      // by provideViewModelProvider as wired in initialize.
      return provideViewModelProvider.get();
    }

    @Override
    public PinInformationViewModel getPinInformationViewModel() {
      // Besides the use cases, this view model also receives the workflow and the cancel use case
      // directly from the bank component.
      return new PinInformationViewModel(getPinInformationUseCase(), (CancelIdentCaseUseCase) BankComponentImpl.bindCancelIdentCaseUsecaseProvider(bankComponentImpl).get(), BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    @Override
    public PinLockedViewModel getPinLockedViewModel() {
      return new PinLockedViewModel((CancelIdentCaseUseCase) BankComponentImpl.bindCancelIdentCaseUsecaseProvider(bankComponentImpl).get());
    }

    @Override
    public PinViewModel getPinViewModel() {
      // The workflow reaches PinViewModel three ways: through submitPinUseCase, through the retry
      // counter use case, and as a direct argument.
      return new PinViewModel(submitPinUseCase(), getEidPinRetryCounterUseCase(), BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    /**
     * Fields are set on the passed holder itself. The helper's returned instance is dropped, so
     * callers keep using their own reference.
     */
    @Override
    public void inject(MobileNumberVerificationFragmentInjectsHolder mobileNumberVerificationFragmentInjectsHolder) {
      injectMobileNumberVerificationFragmentInjectsHolder(mobileNumberVerificationFragmentInjectsHolder);
    }

    @Override
    public void inject(NfcDataConfirmFragmentInjectsHolder nfcDataConfirmFragmentInjectsHolder) {
      injectNfcDataConfirmFragmentInjectsHolder(nfcDataConfirmFragmentInjectsHolder);
    }

    @Override
    public void inject(PinMigrationFragmentInjectsHolder pinMigrationFragmentInjectsHolder) {
      injectPinMigrationFragmentInjectsHolder(pinMigrationFragmentInjectsHolder);
    }

    @Override
    public void inject(
        EidAuthenticationFragmentInjectsHolder eidAuthenticationFragmentInjectsHolder) {
      injectEidAuthenticationFragmentInjectsHolder(eidAuthenticationFragmentInjectsHolder);
    }
  }

  /**
   * Holds only the bank component. Each create() call builds a separate sub component on top of
   * it.
   */
  public static final class EidSubComponentFactory implements EidSubComponent.Factory {
    private final BankComponentImpl bankComponentImpl;

    /**
     * The int argument is never read. This constructor only makes the private one reachable from
     * outside.
     */
    public EidSubComponentFactory(BankComponentImpl bankComponentImpl, int i) {
      this(bankComponentImpl);
    }

    private EidSubComponentFactory(BankComponentImpl bankComponentImpl) {
      this.bankComponentImpl = bankComponentImpl;
    }

    @Override
    public EidSubComponent create() {
      // Each call gets its own EidPermissionsModule and its own provider fields, so nothing wired
      // in one sub component is shared with the next. The 0 has no effect on the constructor.
      return new EidSubComponentImpl(bankComponentImpl, new EidPermissionsModule(), 0);
    }
  }
}
