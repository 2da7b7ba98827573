package de.talrato.android.sofortident.sdk.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import de.talrato.android.sofortident.core.di.modules.CommonHelperModule;
import de.talrato.android.sofortident.core.di.modules.CommonHelperModule_ProvidePhoneNumberUtilFactory;
import de.talrato.android.sofortident.core.di.modules.CoreModule;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule;
import de.talrato.android.sofortident.core.di.modules.LoggerModule;
import de.talrato.android.sofortident.core.di.modules.MapperModule;
import de.talrato.android.sofortident.core.di.modules.NetworkModule;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideEidApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideEidQesApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideFileApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideIdScanEntryApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideMobileNumberApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideNfcDataConfirmApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideUrlContentFetcherRepositoryFactory;
import de.talrato.android.sofortident.core.di.modules.StorageModule;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase;
import de.talrato.android.sofortident.core.pages.eid.api.EidApi;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.remote.IdScanEntryApi;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.repository.DefaultIdScanEntryRepository;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.data.repository.DefaultIdScanEntryRepository_Factory;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.usecase.GetIdScanEntryUseCase;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.usecase.GetIdScanEntryUseCase_Factory;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.usecase.GetUrlContentUseCase;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.domain.usecase.GetUrlContentUseCase_Factory;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation.IdScanEntryViewModel;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation.IdScanEntryViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.eid.idscan.entry.presentation.IdScanEntryViewModel_Factory;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.api.NfcDataConfirmApi;
import de.talrato.android.sofortident.core.pages.entry.data.repository.DefaultPhoneVerificationRepository;
import de.talrato.android.sofortident.core.pages.entry.domain.repository.PhoneVerificationRepository;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ExtractSmsCodeUseCase_Factory;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.RequestSecurityCodeUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.RequestSecurityCodeUseCase_Factory;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ValidateSecurityCodeUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ValidateSecurityCodeUseCase_Factory;
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.pdfview.data.PdfRepositoryImpl;
import de.talrato.android.sofortident.core.pages.pdfview.data.PdfRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.pdfview.domain.LoadPdfUriFileUseCase;
import de.talrato.android.sofortident.core.pages.pdfview.domain.LoadPdfUriFileUseCase_Factory;
import de.talrato.android.sofortident.core.pages.pdfview.domain.repository.PdfRepository;
import de.talrato.android.sofortident.core.pages.pdfview.presentation.PdfViewerViewModel;
import de.talrato.android.sofortident.core.pages.pdfview.presentation.PdfViewerViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.pdfview.presentation.PdfViewerViewModel_Factory;
import de.talrato.android.sofortident.core.pages.phoneverification.PhoneVerificationViewModel;
import de.talrato.android.sofortident.core.pages.phoneverification.PhoneVerificationViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.phoneverification.PhoneVerificationViewModel_Factory;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.GetLastOtpTimestampUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.GetLastOtpTimestampUseCase_Factory;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.IsSecurityCodeRequestedUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.IsSecurityCodeRequestedUseCase_Factory;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.RemainingSmsResendTrialsUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetLastOtpTimestampUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetLastOtpTimestampUseCase_Factory;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetSecurityCodeRequestedUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.presentation.CorePhoneVerificationFragment;
import de.talrato.android.sofortident.core.pages.phoneverification.presentation.CorePhoneVerificationFragment_MembersInjector;
import de.talrato.android.sofortident.core.pages.postpone.CancelProcessViewModel;
import de.talrato.android.sofortident.core.pages.securitycode.data.remote.MobileNumberApi;
import de.talrato.android.sofortident.core.pages.securitycode.data.repository.PhoneNumberRepositoryImpl;
import de.talrato.android.sofortident.core.pages.securitycode.data.repository.PhoneNumberRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.securitycode.domain.repository.PhoneNumberRepository;
import de.talrato.android.sofortident.core.shared.api.FileApi;
import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.data.PhoneNumberUtils;
import de.talrato.android.sofortident.core.shared.data.UrlContentFetcherRepository;
import de.talrato.android.sofortident.core.shared.domain.AppendGermanyPrefixUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.domain.GetHostUrlWithSchemeUseCase;
import de.talrato.android.sofortident.core.shared.domain.UriToFileUriUseCase;
import de.talrato.android.sofortident.core.shared.domain.UriToFileUriUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.repository.FileProviderRepository;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;
import de.talrato.android.sofortident.core.shared.qes.data.api.QesApi;
import de.talrato.android.sofortident.core.shared.qes.data.repository.QesRepositoryImpl;
import de.talrato.android.sofortident.core.shared.qes.data.repository.QesRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.GetContractSignUseCase;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.GetContractSignUseCase_Factory;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.RequestQesTanUseCase;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.RequestQesTanUseCase_Factory;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.SignIdentCaseDocumentsUseCase;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.SignIdentCaseDocumentsUseCase_Factory;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.UpdateMobileNumberUseCase;
import de.talrato.android.sofortident.core.shared.qes.domain.usecase.UpdateMobileNumberUseCase_Factory;
import de.talrato.android.sofortident.core.shared.qes.presentation.QesViewModel;
import de.talrato.android.sofortident.core.shared.qes.presentation.QesViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.shared.qes.presentation.QesViewModel_Factory;
import de.talrato.android.sofortident.core.shared.utils.CookieUtils;
import de.talrato.android.sofortident.core.shared.utils.logger.SentrySessionWorker;
import de.talrato.android.sofortident.core.shared.utils.logger.SentrySessionWorker_Factory_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.PerformSendingStoredDataUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.PerformSendingStoredDataUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoredDataSender;
import de.talrato.android.sofortident.core.shared.utils.worker.ChildWorkerFactory;
import de.talrato.android.sofortident.sdk.debug.DebugActivity;
import de.talrato.android.sofortident.sdk.debug.DebugActivity_MembersInjector;
import de.talrato.android.sofortident.sdk.debug.DebugViewModel;
import de.talrato.android.sofortident.sdk.di.modules.BankModule;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule;
import de.talrato.android.sofortident.sdk.ui.cancel.ExternalCancelDialogFragment;
import de.talrato.android.sofortident.sdk.ui.cancel.ExternalCancelDialogFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.utils.data.SdkFileProviderRepositoryImpl;
import de.talrato.android.sofortident.sdk.utils.data.SdkFileProviderRepositoryImpl_Factory;
import java.util.Set;

import retrofit2.Retrofit;

/**
 * Outer holder for BankComponentImpl. It is final and has no state of its own.
 */
@DaggerGenerated
public final class DaggerBankComponent {

    /**
     * Holds one provider field per binding. The initialize steps fill these fields in dependency
     * order, so a field has to be assigned before any later statement passes it to a factory.
     * Bindings wrapped in DoubleCheck return one cached instance for this component; the others
     * build a new instance on each get().
     */
    public static final class BankComponentImpl implements BankComponent {
        private Provider<Context> appContextProvider;
        private Provider<CookieUtils> bindCookieUtilsProvider;
        private Provider<FileProviderRepository> bindFileProviderRepositoryProvider;
        private Provider<SofortIdentNavController> bindNavControllerProvider;
        private Provider<PdfRepository> bindPdfRepositoryProvider;
        private Provider<PhoneNumberRepository> bindPhoneNumberRepositoryProvider;
        private Provider<PhoneVerificationRepository> bindPhoneVerificationRepositoryProvider;
        private Provider<PhoneVerificationViewModel.Creator> creatorProvider11;
        private Provider<QesViewModel.Creator> creatorProvider12;
        private Provider<IdScanEntryViewModel.Creator> creatorProvider13;
        private Provider<PdfViewerViewModel.Creator> creatorProvider14;
        private Provider<CancelProcessViewModel.Creator> creatorProvider5;
        private Provider<DebugViewModel.Creator> creatorProvider9;
        private Provider<DefaultIdScanEntryRepository> defaultIdScanEntryRepositoryProvider;
        private Provider<DefaultPhoneVerificationRepository> defaultPhoneVerificationRepositoryProvider;
        private Provider<SentrySessionWorker.Factory> factoryProvider2;
        private Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider;
        private Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;
        private Provider<GetContractSignUseCase> getContractSignUseCaseProvider;
        private Provider<GetHostUrlWithSchemeUseCase> getHostUrlWithSchemeUseCaseProvider;
        private Provider<GetIdScanEntryUseCase> getIdScanEntryUseCaseProvider;
        private Provider<GetLastOtpTimestampUseCase> getLastOtpTimestampUseCaseProvider;
        private Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider;
        private Provider<GetUrlContentUseCase> getUrlContentUseCaseProvider;
        private IdScanEntryViewModel_Factory idScanEntryViewModelProvider;
        private Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider;
        private Provider<IsSecurityCodeRequestedUseCase> isSecurityCodeRequestedUseCaseProvider;
        private Provider<LoadPdfUriFileUseCase> loadPdfUriFileUseCaseProvider;
        private Provider<PdfRepositoryImpl> pdfRepositoryImplProvider;
        private PdfViewerViewModel_Factory pdfViewerViewModelProvider;
        private Provider<PerformSendingStoredDataUseCase> performSendingStoredDataUseCaseProvider;
        private Provider<PhoneNumberRepositoryImpl> phoneNumberRepositoryImplProvider;
        private PhoneVerificationViewModel_Factory phoneVerificationViewModelProvider;
        private Provider<DispatcherManager> provideDispatcherManagerProvider;
        private Provider<EidApi> provideEidApiProvider;
        private Provider<QesApi> provideEidQesApiProvider;
        private Provider<FileApi> provideFileApiProvider;
        private Provider<IdScanEntryApi> provideIdScanEntryApiProvider;
        private Provider<MobileNumberApi> provideMobileNumberApiProvider;
        private Provider<NfcDataConfirmApi> provideNfcDataConfirmApiProvider;
        private Provider<PhoneNumberUtils> providePhoneNumberUtilProvider;
        private Provider<Retrofit> provideRetrofitWithGetCookieProvider;
        private Provider<Retrofit> provideRetrofitWithSetCookieProvider;
        private Provider<ChildWorkerFactory> provideSentrySessionWorkerProvider;
        private Provider<UrlContentFetcherRepository> provideUrlContentFetcherRepositoryProvider;
        private Provider<QesRepositoryImpl> qesRepositoryImplProvider;
        private QesViewModel_Factory qesViewModelProvider;
        private Provider<RemainingSmsResendTrialsUseCase> remainingSmsResendTrialsUseCaseProvider;
        private Provider<RequestQesTanUseCase> requestQesTanUseCaseProvider;
        private Provider<RequestSecurityCodeUseCase> requestSecurityCodeUseCaseProvider;
        private Provider<SdkFileProviderRepositoryImpl> sdkFileProviderRepositoryImplProvider;
        private Provider<SetLastOtpTimestampUseCase> setLastOtpTimestampUseCaseProvider;
        private Provider<Set<StoredDataSender>> setOfStoredDataSenderProvider;
        private Provider<SetSecurityCodeRequestedUseCase> setSecurityCodeRequestedUseCaseProvider;
        private Provider<SignIdentCaseDocumentsUseCase> signIdentCaseDocumentsUseCaseProvider;
        private Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider;
        private Provider<UriToFileUriUseCase> uriToFileUriUseCaseProvider;
        private Provider<ValidateSecurityCodeUseCase> validateSecurityCodeUseCaseProvider;

        // Wires the phone verification, QES, ID scan entry and PDF viewer providers.
        private void initialize3(BankModule bankModule, SdkNetworkModule sdkNetworkModule, CoreModule coreModule,
                CommonHelperModule commonHelperModule, StorageModule storageModule,
                InfrastructureModule infrastructureModule, NetworkModule networkModule,
                MapperModule mapperModule, LoggerModule loggerModule, DebugItemsModule debugItemsModule) {
            // Every provider field read but not assigned in this method must already be set when
            // it runs. Each factory keeps the value the field has at the moment of the call, so a
            // field that is still null here stays null inside that factory and fails only on a
            // later get(). This worker factory is wrapped in DoubleCheck, so one instance is
            // reused. The use case and the set of senders beneath it are not wrapped.
            provideSentrySessionWorkerProvider = DoubleCheck.provider(factoryProvider2 = SentrySessionWorker_Factory_Factory.create(performSendingStoredDataUseCaseProvider = PerformSendingStoredDataUseCase_Factory.create(setOfStoredDataSenderProvider)));
            // The phone verification repository binding is assigned inside this call, so it exists
            // before the next statement reads it. Request and validate both go through this
            // DoubleCheck wrapper and share one cached repository.
            requestSecurityCodeUseCaseProvider = RequestSecurityCodeUseCase_Factory.create(bindPhoneVerificationRepositoryProvider = DoubleCheck.provider(defaultPhoneVerificationRepositoryProvider),
                    getCaseIdUseCaseProvider);
            validateSecurityCodeUseCaseProvider = ValidateSecurityCodeUseCase_Factory.create(bindPhoneVerificationRepositoryProvider,
                    getCaseIdUseCaseProvider);
            // This use case and the next two take defaultPhoneVerificationRepositoryProvider
            // directly, not the DoubleCheck-wrapped binding assigned above.
            getLastOtpTimestampUseCaseProvider = GetLastOtpTimestampUseCase_Factory.create(defaultPhoneVerificationRepositoryProvider);
            setLastOtpTimestampUseCaseProvider = SetLastOtpTimestampUseCase_Factory.create(defaultPhoneVerificationRepositoryProvider);
            isSecurityCodeRequestedUseCaseProvider = IsSecurityCodeRequestedUseCase_Factory.create(defaultPhoneVerificationRepositoryProvider);
            // The view model factory itself is not cached, so each view model the Creator builds
            // receives its own use case instances. Only the providers wrapped in DoubleCheck are
            // shared. ExtractSmsCodeUseCase takes no dependencies.
            creatorProvider11 = PhoneVerificationViewModel_Creator_Impl.createFactoryProvider(phoneVerificationViewModelProvider = PhoneVerificationViewModel_Factory.create(requestSecurityCodeUseCaseProvider,
                    validateSecurityCodeUseCaseProvider, ExtractSmsCodeUseCase_Factory.create(),
                    failIdentCaseUseCaseProvider, getLastOtpTimestampUseCaseProvider,
                    setLastOtpTimestampUseCaseProvider, isSecurityCodeRequestedUseCaseProvider,
                    setSecurityCodeRequestedUseCaseProvider, remainingSmsResendTrialsUseCaseProvider));
            // QesRepositoryImpl_Factory is not wrapped in DoubleCheck. Each of the four QES use
            // cases therefore gets its own repository instance on every get(). The QesApi under
            // them is cached, so all those repositories share one API object.
            getContractSignUseCaseProvider = GetContractSignUseCase_Factory.create(qesRepositoryImplProvider = QesRepositoryImpl_Factory.create(provideEidQesApiProvider = DoubleCheck.provider(NetworkModule_ProvideEidQesApiFactory.create(networkModule,
                    provideRetrofitWithSetCookieProvider))), getCaseIdUseCaseProvider);
            // This raw cast to javax.inject.Provider removes the element type from the
            // compile-time check. Passing a provider of the wrong type here would fail only when
            // the value is used. The same applies to the next two use cases.
            requestQesTanUseCaseProvider = RequestQesTanUseCase_Factory.create((javax.inject.Provider) qesRepositoryImplProvider,
                    getCaseIdUseCaseProvider);
            signIdentCaseDocumentsUseCaseProvider = SignIdentCaseDocumentsUseCase_Factory.create((javax.inject.Provider) qesRepositoryImplProvider,
                    getCaseIdUseCaseProvider);
            updateMobileNumberUseCaseProvider = UpdateMobileNumberUseCase_Factory.create((javax.inject.Provider) qesRepositoryImplProvider,
                    getCaseIdUseCaseProvider);
            // The local raw alias is passed to QesViewModel_Factory below. PhoneNumberUtils is
            // cached and built from the app context.
            Provider phoneNumberUtilProvider = providePhoneNumberUtilProvider = DoubleCheck.provider(CommonHelperModule_ProvidePhoneNumberUtilFactory.create(commonHelperModule,
                    appContextProvider));
            creatorProvider12 = QesViewModel_Creator_Impl.createFactoryProvider(qesViewModelProvider = QesViewModel_Factory.create(getContractSignUseCaseProvider,
                    getHostUrlWithSchemeUseCaseProvider, requestQesTanUseCaseProvider,
                    signIdentCaseDocumentsUseCaseProvider, updateMobileNumberUseCaseProvider,
                    failIdentCaseUseCaseProvider, bindCookieUtilsProvider, phoneNumberUtilProvider, getNativeStepsUseCaseProvider,
                    isEidFLowUseCaseProvider, AppendGermanyPrefixUseCase_Factory.create(),
                    ExtractSmsCodeUseCase_Factory.create()));
            // The ID scan entry API is cached, but the repository factory is not, so each get() of
            // the use case builds a new repository over that shared API.
            getIdScanEntryUseCaseProvider = GetIdScanEntryUseCase_Factory.create(defaultIdScanEntryRepositoryProvider = DefaultIdScanEntryRepository_Factory.create(provideIdScanEntryApiProvider = DoubleCheck.provider(NetworkModule_ProvideIdScanEntryApiFactory.create(networkModule,
                    provideRetrofitWithSetCookieProvider))), getCaseIdUseCaseProvider);
            // This cast only works if GetUrlContentUseCase_Factory.create returns that concrete
            // class. If it returns anything else, a ClassCastException is thrown here during
            // setup, before any screen is shown. The URL content fetcher repository is cached and
            // runs on the shared dispatcher manager.
            GetUrlContentUseCase_Factory getUrlContentUseCaseFactory = (GetUrlContentUseCase_Factory) (getUrlContentUseCaseProvider = GetUrlContentUseCase_Factory.create(provideUrlContentFetcherRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideUrlContentFetcherRepositoryFactory.create(networkModule,
                    provideDispatcherManagerProvider))));
            creatorProvider13 = IdScanEntryViewModel_Creator_Impl.createFactoryProvider(idScanEntryViewModelProvider = IdScanEntryViewModel_Factory.create(getIdScanEntryUseCaseProvider,
                    getUrlContentUseCaseFactory, getNativeStepsUseCaseProvider));
            Provider fileApiProvider = provideFileApiProvider = DoubleCheck.provider(NetworkModule_ProvideFileApiFactory.create(networkModule,
                    provideRetrofitWithGetCookieProvider));
            loadPdfUriFileUseCaseProvider = LoadPdfUriFileUseCase_Factory.create(bindPdfRepositoryProvider = DoubleCheck.provider(pdfRepositoryImplProvider = PdfRepositoryImpl_Factory.create(appContextProvider,
                    provideDispatcherManagerProvider, fileApiProvider)));
            UriToFileUriUseCase_Factory uriToFileUriUseCaseFactory = (UriToFileUriUseCase_Factory) (uriToFileUriUseCaseProvider = UriToFileUriUseCase_Factory.create(bindFileProviderRepositoryProvider = DoubleCheck.provider(sdkFileProviderRepositoryImplProvider = SdkFileProviderRepositoryImpl_Factory.create(appContextProvider))));
            creatorProvider14 = PdfViewerViewModel_Creator_Impl.createFactoryProvider(pdfViewerViewModelProvider = PdfViewerViewModel_Factory.create(loadPdfUriFileUseCaseProvider,
                    uriToFileUriUseCaseFactory));
            // Nothing in this method reads the eID and NFC data confirm APIs. They are only stored
            // in fields here, each cached on top of the set-cookie Retrofit.
            provideEidApiProvider = DoubleCheck.provider(NetworkModule_ProvideEidApiFactory.create(networkModule,
                    provideRetrofitWithSetCookieProvider));
            provideNfcDataConfirmApiProvider = DoubleCheck.provider(NetworkModule_ProvideNfcDataConfirmApiFactory.create(networkModule,
                    provideRetrofitWithSetCookieProvider));
            // The phone number repository and its MobileNumberApi are both cached, so every
            // consumer of this binding shares one instance.
            bindPhoneNumberRepositoryProvider = DoubleCheck.provider(phoneNumberRepositoryImplProvider = PhoneNumberRepositoryImpl_Factory.create(provideMobileNumberApiProvider = DoubleCheck.provider(NetworkModule_ProvideMobileNumberApiFactory.create(networkModule,
                    provideRetrofitWithGetCookieProvider))));
        }

        /**
         * Injects into the fragment passed in and returns that same object.
         * bindNavControllerProvider and creatorProvider11 must be assigned before this is called,
         * or get() fails with a NullPointerException.
         */
        private CorePhoneVerificationFragment injectCorePhoneVerificationFragment(CorePhoneVerificationFragment fragment) {
            CorePhoneVerificationFragment_MembersInjector.injectNavController(fragment,
                    bindNavControllerProvider.get());
            // The Creator is fetched at injection time. The fragment keeps it and does not read
            // the provider again.
            CorePhoneVerificationFragment_MembersInjector.injectCreator(fragment,
                    creatorProvider11.get());
            return fragment;
        }

        /**
         * Unlike the fragments, the debug activity receives only a Creator and no navigation
         * controller. creatorProvider9 must already be assigned.
         */
        private DebugActivity injectDebugActivity(DebugActivity activity) {
            DebugActivity_MembersInjector.injectCreator(activity, creatorProvider9.get());
            return activity;
        }

        /**
         * Same order as the phone verification fragment: navigation controller first, then the
         * Creator, here taken from creatorProvider5.
         */
        private ExternalCancelDialogFragment injectExternalCancelDialogFragment(ExternalCancelDialogFragment fragment) {
            ExternalCancelDialogFragment_MembersInjector.injectNavController(fragment,
                    bindNavControllerProvider.get());
            ExternalCancelDialogFragment_MembersInjector.injectCreator(fragment,
                    creatorProvider5.get());
            return fragment;
        }
    }
}
