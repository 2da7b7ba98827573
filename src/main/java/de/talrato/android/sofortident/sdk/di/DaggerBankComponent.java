/*
 * Wires the object graph for the bank SDK flow. A Builder takes the one required BankModule,
 * creates the other modules and constructs BankComponentImpl, whose constructor runs initialize,
 * initialize2 and initialize3 in that order to fill its provider fields. The inject overloads then
 * fill activities, fragments and the worker creator from those fields, typically with a view model
 * Creator plus the shared nav controller. eID screens are served by EidSubComponentImpl, which
 * EidSubComponentFactory builds on request and which reads the parent's providers through static
 * accessors, so it relies on the parent constructor having finished. Bindings wrapped in
 * DoubleCheck are shared per component, while plain factories and the private builder methods
 * create new objects on each request.
 */
package de.talrato.android.sofortident.sdk.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;
import de.talrato.android.sofortident.core.di.EidSubComponent;
import de.talrato.android.sofortident.core.di.modules.CommonHelperModule;
import de.talrato.android.sofortident.core.di.modules.CommonHelperModule_BindsHostRepositoryFactory;
import de.talrato.android.sofortident.core.di.modules.CommonHelperModule_BindsImpressumLinkRepositoryFactory;
import de.talrato.android.sofortident.core.di.modules.CommonHelperModule_ProvidePhoneNumberUtilFactory;
import de.talrato.android.sofortident.core.di.modules.CoreModule;
import de.talrato.android.sofortident.core.di.modules.CoreModule_ProvideEidWorkflowFactory;
import de.talrato.android.sofortident.core.di.modules.EidPermissionsModule;
import de.talrato.android.sofortident.core.di.modules.EidPermissionsModule_ProvideViewModelFactory;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule_ProvideDatabaseManagerFactory;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule_ProvideDispatcherManagerFactory;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule_ProvideGlobalCoroutineScopeFactory;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule_ProvideJsonFactory;
import de.talrato.android.sofortident.core.di.modules.InfrastructureModule_ProvideSharedPreferenceFactory;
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
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideCancelDialogApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideDocumentsApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideEidApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideEidQesApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideEidResultApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideEntryApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideExtractHostUrlUseCaseFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideFileApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideGetCookiesInterceptorFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideHostInterceptorFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideIDConfirmApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideIdScanEntryApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideJsonConverterFactoryFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideLoggerInterceptorFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideMobileNumberApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideNfcDataConfirmApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvidePhoneVerificationApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideReferencePaymentApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideRetrofitForSentryReportsFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideScalarsConverterFactoryFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideScanApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideSessionApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideSetCookiesInterceptorFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideTenantConfigApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideTenantDocumentsStateApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideTestApiFactory;
import de.talrato.android.sofortident.core.di.modules.NetworkModule_ProvideUrlContentFetcherRepositoryFactory;
import de.talrato.android.sofortident.core.di.modules.StorageModule;
import de.talrato.android.sofortident.core.di.modules.StorageModule_ProvideSharedPrefLocalStorageFactory;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.MobileNumberVerificationFragmentInjectsHolder;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.MobileNumberVerificationFragmentInjectsHolder_MembersInjector;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel_Factory;
import de.talrato.android.sofortident.core.pages.config.api.TenantConfigApi;
import de.talrato.android.sofortident.core.pages.config.data.repository.TenantConfigRepositoryImpl;
import de.talrato.android.sofortident.core.pages.config.data.repository.TenantConfigRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.config.domain.TenantConfigRepository;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.FetchCaseConfigUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.FetchCaseConfigUseCase_Factory;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetCaseConfigUseCase_Factory;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetEntryPageUrlUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetEntryPageUrlUseCase_Factory;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetNativeStepsUseCase_Factory;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetPageTypeUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.GetPageTypeUseCase_Factory;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase;
import de.talrato.android.sofortident.core.pages.config.domain.usecase.IsEidFLowUseCase_Factory;
import de.talrato.android.sofortident.core.pages.config.presentation.ConfigLoaderViewModel;
import de.talrato.android.sofortident.core.pages.config.presentation.ConfigLoaderViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.config.presentation.ConfigLoaderViewModel_Factory;
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationFragmentInjectsHolder;
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationFragmentInjectsHolder_MembersInjector;
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationViewModel;
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.eid.EidAuthenticationViewModel_Factory;
import de.talrato.android.sofortident.core.pages.eid.api.EidApi;
import de.talrato.android.sofortident.core.pages.eid.api.EidResultApi;
import de.talrato.android.sofortident.core.pages.eid.can.CanInformationModel;
import de.talrato.android.sofortident.core.pages.eid.can.CanViewModel;
import de.talrato.android.sofortident.core.pages.eid.can.SubmitCanUseCase;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdk;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdkMock;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdkMock_Factory;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdkSkip;
import de.talrato.android.sofortident.core.pages.eid.data.AusweisSdkSkip_Factory;
import de.talrato.android.sofortident.core.pages.eid.data.mapper.EidEntryMapper;
import de.talrato.android.sofortident.core.pages.eid.data.mapper.EidEntryMapper_Factory;
import de.talrato.android.sofortident.core.pages.eid.domain.AcceptPermissionsUseCase;
import de.talrato.android.sofortident.core.pages.eid.domain.EidWorkflow;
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
import de.talrato.android.sofortident.core.pages.eid.entry.data.EidResultRepositoryImpl;
import de.talrato.android.sofortident.core.pages.eid.entry.data.EidResultRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchEidTokenUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchEidTokenUseCase_Factory;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchResultSessionIdUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.FetchResultSessionIdUseCase_Factory;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.GetEidEntryPageUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.StartEidAuthenticationUseCase;
import de.talrato.android.sofortident.core.pages.eid.entry.domain.StartEidAuthenticationUseCase_Factory;
import de.talrato.android.sofortident.core.pages.eid.entry.presentation.EidEntryViewModel;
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
import de.talrato.android.sofortident.core.pages.eid.nfc.EidNfcViewModel;
import de.talrato.android.sofortident.core.pages.eid.nfc.error.EidNfcErrorViewModel;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.NfcDataConfirmFragmentInjectsHolder;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.NfcDataConfirmFragmentInjectsHolder_MembersInjector;
import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.data.api.NfcDataConfirmApi;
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
import de.talrato.android.sofortident.core.pages.entry.data.api.CancelCaseApi;
import de.talrato.android.sofortident.core.pages.entry.data.api.EntryApi;
import de.talrato.android.sofortident.core.pages.entry.data.api.PhoneVerificationApi;
import de.talrato.android.sofortident.core.pages.entry.data.api.TenantDocumentsStateApi;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryButtonResponseMapper;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseActionDialogMapper;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseInfoDialogMapper;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseMapper;
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryStepsResponseMapper;
import de.talrato.android.sofortident.core.pages.entry.data.repository.CaseStateRepository;
import de.talrato.android.sofortident.core.pages.entry.data.repository.CaseStateRepositoryImpl;
import de.talrato.android.sofortident.core.pages.entry.data.repository.CaseStateRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.entry.data.repository.DefaultPhoneVerificationRepository;
import de.talrato.android.sofortident.core.pages.entry.data.repository.DefaultPhoneVerificationRepository_Factory;
import de.talrato.android.sofortident.core.pages.entry.data.repository.EntryRepository;
import de.talrato.android.sofortident.core.pages.entry.data.repository.EntryRepositoryImpl;
import de.talrato.android.sofortident.core.pages.entry.data.repository.EntryRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.entry.data.repository.TenantDocumentsStateRepository;
import de.talrato.android.sofortident.core.pages.entry.data.repository.TenantDocumentsStateRepositoryImpl;
import de.talrato.android.sofortident.core.pages.entry.data.repository.TenantDocumentsStateRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.entry.domain.repository.PhoneVerificationRepository;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCaseImpl;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.CancelIdentCaseUseCaseImpl_Factory;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ExtractSmsCodeUseCase_Factory;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.FetchTenantDocumentsStateUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.FetchTenantDocumentsStateUseCaseImpl;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.FetchTenantDocumentsStateUseCaseImpl_Factory;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.GetEntryPageUseCaseImpl;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.GetEntryPageUseCaseImpl_Factory;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.RequestSecurityCodeUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.RequestSecurityCodeUseCase_Factory;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ValidateSecurityCodeUseCase;
import de.talrato.android.sofortident.core.pages.entry.domain.usecase.ValidateSecurityCodeUseCase_Factory;
import de.talrato.android.sofortident.core.pages.entry.presentation.EntryViewModel;
import de.talrato.android.sofortident.core.pages.entry.presentation.EntryViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.entry.presentation.EntryViewModel_Factory;
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase;
import de.talrato.android.sofortident.core.pages.genericError.domain.FailIdentCaseUseCase_Factory;
import de.talrato.android.sofortident.core.pages.genericError.presentation.GenericErrorViewModel;
import de.talrato.android.sofortident.core.pages.genericError.presentation.GenericErrorViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.genericError.presentation.GenericErrorViewModel_Factory;
import de.talrato.android.sofortident.core.pages.idconfirm.api.DocumentsApi;
import de.talrato.android.sofortident.core.pages.idconfirm.api.IDConfirmApi;
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DataEditMapper;
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.DocumentMapper;
import de.talrato.android.sofortident.core.pages.idconfirm.data.mapper.IdConfirmMapper;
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
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.UpdateCustomerDataUseCase;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.UpdateCustomerDataUseCase_Factory;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ValidateEditFieldsUseCase;
import de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase.ValidateEditFieldsUseCase_Factory;
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.IdConfirmViewModel;
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.IdConfirmViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel.IdConfirmViewModel_Factory;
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
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.RemainingSmsResendTrialsUseCase_Factory;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetLastOtpTimestampUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetLastOtpTimestampUseCase_Factory;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetSecurityCodeRequestedUseCase;
import de.talrato.android.sofortident.core.pages.phoneverification.domain.usecase.SetSecurityCodeRequestedUseCase_Factory;
import de.talrato.android.sofortident.core.pages.phoneverification.presentation.CorePhoneVerificationFragment;
import de.talrato.android.sofortident.core.pages.phoneverification.presentation.CorePhoneVerificationFragment_MembersInjector;
import de.talrato.android.sofortident.core.pages.postpone.CancelProcessViewModel;
import de.talrato.android.sofortident.core.pages.postpone.CancelProcessViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.postpone.CancelProcessViewModel_Factory;
import de.talrato.android.sofortident.core.pages.postpone.data.DefaultCancelDialogRepository;
import de.talrato.android.sofortident.core.pages.postpone.data.DefaultCancelDialogRepository_Factory;
import de.talrato.android.sofortident.core.pages.postpone.data.api.CancelDialogApi;
import de.talrato.android.sofortident.core.pages.postpone.domain.LoadCancelDialogFieldsUseCase;
import de.talrato.android.sofortident.core.pages.postpone.domain.LoadCancelDialogFieldsUseCase_Factory;
import de.talrato.android.sofortident.core.pages.postpone.domain.repository.CancelDialogRepository;
import de.talrato.android.sofortident.core.pages.referencepayment.api.ReferencePaymentApi;
import de.talrato.android.sofortident.core.pages.referencepayment.data.repository.ReferencePaymentRepositoryImpl;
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
import de.talrato.android.sofortident.core.pages.scanner.api.ScanApi;
import de.talrato.android.sofortident.core.pages.scanner.data.ScanRepository;
import de.talrato.android.sofortident.core.pages.scanner.data.ScanRepositoryImpl;
import de.talrato.android.sofortident.core.pages.scanner.data.ScanRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.SendScanUseCase;
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.SendScanUseCaseImpl;
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.SendScanUseCaseImpl_Factory;
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.appid.GetAppIdUseCase;
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanViewModel;
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanViewModel_Creator_Impl;
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanViewModel_Factory;
import de.talrato.android.sofortident.core.pages.securitycode.data.remote.MobileNumberApi;
import de.talrato.android.sofortident.core.pages.securitycode.data.repository.PhoneNumberRepositoryImpl;
import de.talrato.android.sofortident.core.pages.securitycode.data.repository.PhoneNumberRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.pages.securitycode.domain.repository.PhoneNumberRepository;
import de.talrato.android.sofortident.core.pages.securitycode.domain.usecase.GetUserPhoneNumberUseCase;
import de.talrato.android.sofortident.core.pages.securitycode.domain.usecase.GetUserPhoneNumberUseCase_Factory;
import de.talrato.android.sofortident.core.pages.securitycode.domain.usecase.SubmitCodeUseCase;
import de.talrato.android.sofortident.core.pages.securitycode.domain.usecase.SubmitCodeUseCase_Factory;
import de.talrato.android.sofortident.core.shared.api.FileApi;
import de.talrato.android.sofortident.core.shared.api.SessionApi;
import de.talrato.android.sofortident.core.shared.api.TestApi;
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepository;
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepositoryImpl;
import de.talrato.android.sofortident.core.shared.data.CurrentCaseRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.data.DispatcherManager;
import de.talrato.android.sofortident.core.shared.data.DummyDebugMenuRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.data.FlowConfigRepositoryImpl;
import de.talrato.android.sofortident.core.shared.data.FlowConfigRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.data.HeadersInterceptor;
import de.talrato.android.sofortident.core.shared.data.HostRepository;
import de.talrato.android.sofortident.core.shared.data.ImpressumLinkRepository;
import de.talrato.android.sofortident.core.shared.data.MicroBlinkCompatibilityRepositoryImpl;
import de.talrato.android.sofortident.core.shared.data.MicroBlinkCompatibilityRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.data.PhoneNumberUtils;
import de.talrato.android.sofortident.core.shared.data.SessionRepositoryImpl;
import de.talrato.android.sofortident.core.shared.data.SessionRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.data.SystemInfoRepositoryImpl;
import de.talrato.android.sofortident.core.shared.data.SystemInfoRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.data.UrlContentFetcherRepository;
import de.talrato.android.sofortident.core.shared.data.mapper.FlowConfigMapper;
import de.talrato.android.sofortident.core.shared.domain.AppendGermanyPrefixUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.ConvertDateToStringUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.ExtractEnvironmentUseCase;
import de.talrato.android.sofortident.core.shared.domain.ExtractEnvironmentUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.ExtractHostUrlUseCase;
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
import de.talrato.android.sofortident.core.shared.domain.RefreshSessionUseCase;
import de.talrato.android.sofortident.core.shared.domain.RefreshSessionUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.ReportNavigationUseCase;
import de.talrato.android.sofortident.core.shared.domain.ReportNavigationUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.SharedPrefLocalStorage;
import de.talrato.android.sofortident.core.shared.domain.StoreCaseIdUseCase;
import de.talrato.android.sofortident.core.shared.domain.StoreCaseIdUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.StoreFlowTypeUseCase;
import de.talrato.android.sofortident.core.shared.domain.StoreFlowTypeUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.StoreTenantSchemeUseCase;
import de.talrato.android.sofortident.core.shared.domain.StoreTenantSchemeUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.StoreUserIdUseCase;
import de.talrato.android.sofortident.core.shared.domain.StoreUserIdUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.UriToFileUriUseCase;
import de.talrato.android.sofortident.core.shared.domain.UriToFileUriUseCase_Factory;
import de.talrato.android.sofortident.core.shared.domain.repository.BuildInfoRepository;
import de.talrato.android.sofortident.core.shared.domain.repository.FileProviderRepository;
import de.talrato.android.sofortident.core.shared.domain.repository.FlowConfigRepository;
import de.talrato.android.sofortident.core.shared.domain.repository.MicroBlinkCompatibilityRepository;
import de.talrato.android.sofortident.core.shared.domain.repository.SessionRepository;
import de.talrato.android.sofortident.core.shared.domain.repository.SystemInfoRepository;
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
import de.talrato.android.sofortident.core.shared.utils.ConnectionInterceptor;
import de.talrato.android.sofortident.core.shared.utils.ConnectionInterceptor_Factory;
import de.talrato.android.sofortident.core.shared.utils.CookieUtils;
import de.talrato.android.sofortident.core.shared.utils.CookieUtilsImpl;
import de.talrato.android.sofortident.core.shared.utils.CookieUtilsImpl_Factory;
import de.talrato.android.sofortident.core.shared.utils.GetCookiesInterceptor;
import de.talrato.android.sofortident.core.shared.utils.HostInterceptor;
import de.talrato.android.sofortident.core.shared.utils.LoggerInterceptor;
import de.talrato.android.sofortident.core.shared.utils.SetCookiesInterceptor;
import de.talrato.android.sofortident.core.shared.utils.SofortIdentLogger;
import de.talrato.android.sofortident.core.shared.utils.db.DatabaseManager;
import de.talrato.android.sofortident.core.shared.utils.fintec.SofortIdentFinTecDelegate;
import de.talrato.android.sofortident.core.shared.utils.logger.ConsoleLogger_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.GraylogBatchLogger;
import de.talrato.android.sofortident.core.shared.utils.logger.GraylogBatchLogger_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.SentryLogger;
import de.talrato.android.sofortident.core.shared.utils.logger.SentryLogger_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.SentryLogsWorker;
import de.talrato.android.sofortident.core.shared.utils.logger.SentryLogsWorker_Factory_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.SentrySessionWorker;
import de.talrato.android.sofortident.core.shared.utils.logger.SentrySessionWorker_Factory_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.api.GraylogApi;
import de.talrato.android.sofortident.core.shared.utils.logger.api.SentryCookiesInterceptor;
import de.talrato.android.sofortident.core.shared.utils.logger.api.SentryEventsApi;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalGraylogMessageRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalGraylogMessageRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalLogRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalLogRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalSessionRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.data.LocalSessionRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.data.RemoteGraylogRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.data.RemoteGraylogRepositoryImpl_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryBreadcrumbMapper;
import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryEventMapper;
import de.talrato.android.sofortident.core.shared.utils.logger.data.SentryRepositoryImpl;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.BreadcrumbDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.CrashReportDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.GraylogMessageDao;
import de.talrato.android.sofortident.core.shared.utils.logger.db.dao.SessionDao;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.CleanLogsUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.CleanLogsUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.FinishSessionUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.FinishSessionUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.GetLogContextsUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.GetLogContextsUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.GraylogBatchMessagesDataSender;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.GraylogBatchMessagesDataSender_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.IncrementSessionErrorUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.IncrementSessionErrorUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.PerformSendingStoredDataUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.PerformSendingStoredDataUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SendGraylogBatchUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SendGraylogBatchUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SendSentryEventsUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SentrySessionDataSender;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.SentrySessionDataSender_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StartSessionUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StartSessionUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreGraylogUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreGraylogUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreLogCrashUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreLogCrashUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreLogMessageUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoreLogMessageUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.StoredDataSender;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.UploadLogsUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.UploadLogsUseCase_Factory;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.UploadSessionUseCase;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.UploadSessionUseCase_Factory;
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
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentryEventRepository;
import de.talrato.android.sofortident.core.shared.utils.logger.domain.repository.SentrySessionRepository;
import de.talrato.android.sofortident.core.shared.utils.worker.ChildWorkerFactory;
import de.talrato.android.sofortident.core.shared.utils.worker.WorkerCreator;
import de.talrato.android.sofortident.core.shared.utils.worker.WorkerCreator_MembersInjector;
import de.talrato.android.sofortident.sdk.GetExternalTenantAppIdUseCase;
import de.talrato.android.sofortident.sdk.GetExternalTenantAppIdUseCase_Factory;
import de.talrato.android.sofortident.sdk.debug.DebugActivity;
import de.talrato.android.sofortident.sdk.debug.DebugActivity_MembersInjector;
import de.talrato.android.sofortident.sdk.debug.DebugMenuItem;
import de.talrato.android.sofortident.sdk.debug.DebugViewModel;
import de.talrato.android.sofortident.sdk.debug.DebugViewModel_Creator_Impl;
import de.talrato.android.sofortident.sdk.debug.DebugViewModel_Factory;
import de.talrato.android.sofortident.sdk.di.modules.BankModule;
import de.talrato.android.sofortident.sdk.di.modules.BankModule_AppContextFactory;
import de.talrato.android.sofortident.sdk.di.modules.BankModule_ProvideHttpLoggingInterceptorFactory;
import de.talrato.android.sofortident.sdk.di.modules.BankModule_ProvideSofortIdentFinTecDelegateFactory;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule_ProvideGetCookiesInterceptorFactory;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule_ProvideRetrofitCrossDomainFactory;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule_ProvideRetrofitWithGetCookieAndScalarFactoryFactory;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule_ProvideRetrofitWithGetCookieFactory;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule_ProvideRetrofitWithSetCookieFactory;
import de.talrato.android.sofortident.sdk.di.modules.SdkNetworkModule_ProvideRetrofitWithSetCookieForLoggerFactory;
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity;
import de.talrato.android.sofortident.sdk.main.SofortIdentMainActivity_MembersInjector;
import de.talrato.android.sofortident.sdk.main.SofortIdentMainViewModel;
import de.talrato.android.sofortident.sdk.main.SofortIdentMainViewModel_Creator_Impl;
import de.talrato.android.sofortident.sdk.main.SofortIdentMainViewModel_Factory;
import de.talrato.android.sofortident.sdk.navigation.controller.ExternalTenantsNavController;
import de.talrato.android.sofortident.sdk.navigation.controller.ExternalTenantsNavController_Factory;
import de.talrato.android.sofortident.sdk.ui.cancel.ExternalCancelDialogFragment;
import de.talrato.android.sofortident.sdk.ui.cancel.ExternalCancelDialogFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.config.ExternalConfigLoaderFragment;
import de.talrato.android.sofortident.sdk.ui.config.ExternalConfigLoaderFragment_MembersInjector;
import de.talrato.android.sofortident.sdk.ui.eid.AusweisSdkEmpty;
import de.talrato.android.sofortident.sdk.ui.eid.AusweisSdkEmpty_Factory;
import de.talrato.android.sofortident.sdk.ui.eid.NfcDispatcherFactoryEmpty;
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
import de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewViewModel_Creator_Impl;
import de.talrato.android.sofortident.sdk.ui.webview.TenantsWebViewViewModel_Factory;
import de.talrato.android.sofortident.sdk.utils.data.SdkBuildInfoRepositoryImpl_Factory;
import de.talrato.android.sofortident.sdk.utils.data.SdkFileProviderRepositoryImpl;
import de.talrato.android.sofortident.sdk.utils.data.SdkFileProviderRepositoryImpl_Factory;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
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
 *
 * Holds the component implementation below.
 *
 * Dagger-generated component for the bank SDK. Each binding is held as a provider field, and the
 * whole graph is wired once when the component is built. Changing a binding means rerunning Dagger
 * rather than editing this file, because the wiring order below is what keeps the graph
 * consistent.
 *
 * Outer holder for BankComponentImpl. It is final and has no state of its own.
 *
 * Holds the eID sub component and its factory. Both depend on a BankComponentImpl passed in from
 * outside.
 */
@DaggerGenerated
public final class DaggerBankComponent {
  /**
   * Private, so no instance of the outer class is ever made; the graph is reached only through
   * builder().
   */
  private DaggerBankComponent() {
  }

  /**
   * Returns a new Builder on each call, so separate callers never share builder state, and a
   * component exists only once build() has succeeded.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the bank module, which carries the context, must be set. Every other module has a
   * constructor without arguments and is created in build().
   */
  public static final class Builder {
    /**
     * Stays null until bankModule(...) is called, and build() refuses to continue while it is
     * null.
     */
    private BankModule bankModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null module here with a NullPointerException instead of failing later
     * inside build(). A second call simply replaces the stored module, and returning this allows
     * chaining such as builder().bankModule(m).build().
     */
    public Builder bankModule(BankModule bankModule) {
      this.bankModule = dagger.internal.Preconditions.checkNotNull(bankModule);
      return this;
    }

    public BankComponent build() {
      // Throws IllegalStateException naming BankModule when bankModule(...) was never called,
      // because the app context, the HTTP logging interceptor and the SofortIdentFinTecDelegate
      // binding come only from that module.
      dagger.internal.Preconditions.checkBuilderRequirement(bankModule, BankModule.class);
      // Arguments follow the exact order of the BankComponentImpl constructor parameters. The nine
      // other modules are created anew on each build(), so calling build() twice on one Builder
      // gives two components that share only the BankModule object.
      return new BankComponentImpl(bankModule, new SdkNetworkModule(), new CoreModule(), new CommonHelperModule(),
          new StorageModule(), new InfrastructureModule(), new NetworkModule(), new MapperModule(), new LoggerModule(),
          new DebugItemsModule());
    }
  }


  /**
   * Holds one field per binding. Apart from the last two final fields, none of them is final, so
   * each stays null until it is assigned. Reading a field before its assignment yields null.
   *
   * Fields hold providers shared across calls, while the private methods below create new
   * objects each time they run.
   *
   * Implementation of BankComponent. Every binding is a provider field that initialize assigns
   * exactly once.
   *
   * Holds every provider for one component instance. Bindings wrapped in DoubleCheck.provider hand
   * out one lazily created instance per component, and that lazy creation is thread-safe. Every
   * other binding builds a fresh object on each get(). So two components never share a scoped
   * object such as a Retrofit instance, a DAO or a repository.
   *
   * Holds one provider field per binding. The initialize steps fill these fields in dependency
   * order, so a field has to be assigned before any later statement passes it to a factory.
   * Bindings wrapped in DoubleCheck return one cached instance for this component; the others
   * build a new instance on each get().
   *
   * Holds the provider fields for the bank flow and fills activities, fragments and the worker
   * creator through the inject overloads. Every screen here gets its nav controller from
   * bindNavControllerProvider.
   */
  public static final class BankComponentImpl implements BankComponent {
    /**
     * Cached CancelIdentCaseUseCase, assigned near the end of initialize over the unscoped impl
     * provider. The generic error, cancel process and reference payment view model factories take
     * this provider, and the eID sub component reads it through the static accessor, so all of
     * them see one instance per component.
     */
    private Provider<CancelIdentCaseUseCase> bindCancelIdentCaseUsecaseProvider;
    /**
     * Unscoped: each get() builds a new IsPaymentInProcessingUseCase around the cached current
     * case repository; only the reference payment view model factory takes it.
     */
    private Provider<IsPaymentInProcessingUseCase> isPaymentInProcessingUseCaseProvider;
    /**
     * Built in initialize3 over defaultPhoneVerificationRepositoryProvider directly rather than
     * the cached bindPhoneVerificationRepositoryProvider, so each use case it yields gets its own
     * DefaultPhoneVerificationRepository, all sharing the one cached SharedPrefLocalStorage.
     */
    private Provider<IsSecurityCodeRequestedUseCase> isSecurityCodeRequestedUseCaseProvider;
    /**
     * Assigned by the first long statement of initialize2, whose nested assignments also fill the
     * cancel dialog API and repository fields; the cancel process view model factory is its one
     * consumer.
     */
    private Provider<LoadCancelDialogFieldsUseCase> loadCancelDialogFieldsUseCaseProvider;
    /**
     * Filled in initialize3 over the cached PdfRepository; paired with the URI-to-file use case
     * when the PDF viewer view model factory is created.
     */
    private Provider<LoadPdfUriFileUseCase> loadPdfUriFileUseCaseProvider;
    /**
     * Unscoped implementation provider; only its DoubleCheck wrapper
     * bindGraylogMessageRepositoryProvider is passed on, so StoreGraylogUseCase and
     * GraylogBatchMessagesDataSender work against the same repository object.
     */
    private Provider<LocalGraylogMessageRepositoryImpl> localGraylogMessageRepositoryImplProvider;
    /**
     * Unscoped; consumers read the cached wrapper bindLocalLogRepositoryProvider instead, so clean
     * logs, crash storing, message storing and the send events use case all share one
     * LocalLogRepositoryImpl.
     */
    private Provider<LocalLogRepositoryImpl> localLogRepositoryImplProvider;
    /**
     * Unscoped; the cached wrapper bindSentrySessionRepositoryProvider is what start session,
     * finish session, session error counting and the session data sender receive, so they all
     * update one local session repository.
     */
    private Provider<LocalSessionRepositoryImpl> localSessionRepositoryImplProvider;
    /**
     * Unscoped, and built over referencePaymentRepositoryImplProvider, which is itself unscoped,
     * so each LogFinTechMessageUseCase gets its own repository.
     */
    private Provider<LogFinTechMessageUseCase> logFinTechMessageUseCaseProvider;
    /**
     * MapFactory provider assigned in initialize2. Each get() builds a map by calling get() on the
     * entry providers, and the SKIP and MOCK providers are unscoped, so every map handed out holds
     * newly created SDK objects.
     */
    private Provider<Map<String, AusweisSdk>> mapOfStringAndAusweisSdkProvider;
    /**
     * Unscoped provider over the app context; bindMicroBlinkCompatibilityRepositoryProvider caches
     * it, and only the cached one reaches IsNativeScannerSupportedUseCase.
     */
    private Provider<MicroBlinkCompatibilityRepositoryImpl> microBlinkCompatibilityRepositoryImplProvider;
    /**
     * Unscoped; copied into a local in initialize2 and added as one of four contributions to
     * setOfContextProvider, so each get() on that set builds a new OSContextProvider.
     */
    private Provider<OSContextProvider> oSContextProvider;
    /**
     * Built from the app context, the dispatcher manager and the cached FileApi; the PDF use case
     * receives it only through the cached bindPdfRepositoryProvider.
     */
    private Provider<PdfRepositoryImpl> pdfRepositoryImplProvider;
    /**
     * Kept as the concrete factory type because Creator_Impl.createFactoryProvider takes the
     * factory itself; the same pattern holds for every other view model _Factory field.
     */
    private PdfViewerViewModel_Factory pdfViewerViewModelProvider;
    /**
     * Unscoped and built in initialize3 over setOfStoredDataSenderProvider, so it depends on the
     * last statement of initialize2 having built that set.
     */
    private Provider<PerformSendingStoredDataUseCase> performSendingStoredDataUseCaseProvider;
    /**
     * PhoneNumberRepositoryImpl over the cached MobileNumberApi; only its cached wrapper
     * bindPhoneNumberRepositoryProvider is read, by GetUserPhoneNumberUseCase in the eID sub
     * component.
     */
    private Provider<PhoneNumberRepositoryImpl> phoneNumberRepositoryImplProvider;
    /**
     * Factory taking nine providers, built in initialize3 after every phone verification use case
     * it needs has been assigned.
     */
    private PhoneVerificationViewModel_Factory phoneVerificationViewModelProvider;
    /**
     * Typed as ContextProvider and cached, unlike the other three context providers; it is the
     * fourth contribution to setOfContextProvider.
     */
    private Provider<ContextProvider> provideAppContextProvider;
    /**
     * Cached BreadcrumbDao derived from the one cached DatabaseManager; together with the crash
     * report DAO it backs LocalLogRepositoryImpl.
     */
    private Provider<BreadcrumbDao> provideBreadcrumbDaoProvider;
    /**
     * CancelCaseApi sits on the Retrofit with get cookie plus scalar converter, the same Retrofit
     * instance IDConfirmApi uses.
     */
    private Provider<CancelCaseApi> provideCancelCaseApiProvider;
    private Provider<CancelDialogApi> provideCancelDialogApiProvider;
    /**
     * Cached CrashReportDao from the shared DatabaseManager; stored in a local in initialize2 and
     * passed as LocalLogRepositoryImpl's second dependency.
     */
    private Provider<CrashReportDao> provideCrashReportDaoProvider;
    /**
     * DataEditMapper and IdConfirmMapper are both cached and both passed into
     * IdConfirmRepositoryImpl, which needs them alongside IDConfirmApi.
     */
    private Provider<DataEditMapper> provideDataEditMapperProvider;
    /**
     * Cached per component and built from the app context; the session, breadcrumb, crash report
     * and Graylog message DAOs are all derived from this one manager, so they point at one
     * database object.
     */
    private Provider<DatabaseManager> provideDatabaseManagerProvider;
    /**
     * Cached DispatcherManager shared by session upload, log upload, finish and start session,
     * document loading, PDF loading, URL fetching and the eID workflow.
     */
    private Provider<DispatcherManager> provideDispatcherManagerProvider;
    private Provider<DocumentMapper> provideDocumentMapperProvider;
    private Provider<DocumentsApi> provideDocumentsApiProvider;
    /**
     * Assigned only in initialize3 and read only by the eID sub component through
     * provideEidApiProvider(...), which returns a raw Provider, so the sub component casts its
     * get() result to EidApi.
     */
    private Provider<EidApi> provideEidApiProvider;
    /**
     * Cached FlowConfigMapper; FlowConfigRepositoryImpl pairs it with TestApi to turn the API
     * response into flow configuration.
     */
    private Provider<FlowConfigMapper> provideEidConfigMapperProvider;
    /**
     * QesApi on the set-cookie Retrofit; assigned inside the nested expression that also creates
     * qesRepositoryImplProvider.
     */
    private Provider<QesApi> provideEidQesApiProvider;
    /**
     * EidResultApi on the cross-domain Retrofit. Both eidResultRepositoryImpl() and
     * EidResultRepositoryImpl_Factory read this field, so neither works before initialize2 has
     * assigned it.
     */
    private Provider<EidResultApi> provideEidResultApiProvider;
    /**
     * Not wrapped in DoubleCheck, so every get() calls the module method again with a map built on
     * that call; the cancel process view model, the eID use cases and the pin migration and
     * authentication view models all request it.
     */
    private Provider<EidWorkflow> provideEidWorkflowProvider;
    /**
     * Map of debug menu items from DebugItemsModule, unscoped; the debug view model factory is its
     * only consumer.
     */
    private Provider<Map<Class<?>, DebugMenuItem>> provideEmptyDebugItemsProvider;
    /**
     * EntryApi and SessionApi are both cached and both built on the set-cookie Retrofit, so entry
     * page requests and session requests pass through the same interceptor chain.
     */
    private Provider<EntryApi> provideEntryApiProvider;
    private Provider<EntryButtonResponseMapper> provideEntryButtonResponseMapperProvider;
    private Provider<EntryResponseActionDialogMapper> provideEntryResponseActionDialogMapperProvider;
    private Provider<EntryResponseInfoDialogMapper> provideEntryResponseInfoDialogMapperProvider;
    /**
     * Cached composite mapper; its four sub mappers must be assigned first because the module
     * factory is created with all four providers.
     */
    private Provider<EntryResponseMapper> provideEntryResponseMapperProvider;
    private Provider<EntryStepsResponseMapper> provideEntryStepResponseMapperProvider;
    /**
     * Cached use case built from the host repository and the Impressum link repository, both read
     * from shared preferences; the main view model receives it.
     */
    private Provider<ExtractHostUrlUseCase> provideExtractHostUrlUseCaseProvider;
    /**
     * FileApi on the get-cookie Retrofit; kept in a local in initialize3 and handed to
     * PdfRepositoryImpl.
     */
    private Provider<FileApi> provideFileApiProvider;
    /**
     * NetworkModule's GetCookiesInterceptor, built over the cached CookieUtils. It is a separate
     * binding from provideGetCookiesInterceptorProvider2, and most Retrofit builders receive both.
     */
    private Provider<GetCookiesInterceptor> provideGetCookiesInterceptorProvider;
    /**
     * HeadersInterceptor from SdkNetworkModule, built from the app context only. It is passed to
     * all Retrofit builders except the one used for Sentry reports.
     */
    private Provider<HeadersInterceptor> provideGetCookiesInterceptorProvider2;
    /**
     * Cached application scope; AusweisSdkSkip, AusweisSdkMock, FinishSessionUseCase and
     * StartSessionUseCase all receive this same scope, separate from the logger scope.
     */
    private Provider<CoroutineScope> provideGlobalCoroutineScopeProvider;
    private Provider<GraylogApi> provideGraylogApiProvider;
    private Provider<GraylogMessageDao> provideGraylogMessageDaoProvider;
    /**
     * Cached HostInterceptor over the host repository. The cross-domain, Sentry reports and
     * set-cookie Retrofits omit it, while the get-cookie, set-cookie, get-cookie-with-scalar and
     * logger Retrofits include it.
     */
    private Provider<HostInterceptor> provideHostInterceptorProvider;
    /**
     * Cached HttpLoggingInterceptor from BankModule; included in every Retrofit except the one for
     * Sentry reports.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;
    private Provider<IDConfirmApi> provideIDConfirmApiProvider;
    private Provider<IdConfirmMapper> provideIdConfirmMapperProvider;
    /**
     * IdScanEntryApi on the set-cookie Retrofit, assigned inside the nested expression that also
     * creates the ID scan entry repository.
     */
    private Provider<IdScanEntryApi> provideIdScanEntryApiProvider;
    /**
     * Cached JSON converter built over the cached Json; every one of the six Retrofit providers
     * takes it.
     */
    private Provider<Converter.Factory> provideJsonConverterFactoryProvider;
    private Provider<Json> provideJsonProvider;
    /**
     * Cached scope from LoggerModule, separate from the global scope, used by GraylogBatchLogger
     * and SentryLogger.
     */
    private Provider<CoroutineScope> provideLoggerCoroutineScopeProvider;
    /**
     * Cached LoggerInterceptor without inputs; five of the six Retrofit providers take it, but the
     * Retrofit behind the Graylog API does not.
     */
    private Provider<LoggerInterceptor> provideLoggerInterceptorProvider;
    private Provider<MobileNumberApi> provideMobileNumberApiProvider;
    private Provider<NfcDataConfirmApi> provideNfcDataConfirmApiProvider;
    /**
     * Cached PhoneNumberUtils built from the app context; the QES view model gets it directly and
     * the mobile number verification view model gets it through the static accessor.
     */
    private Provider<PhoneNumberUtils> providePhoneNumberUtilProvider;
    private Provider<PhoneVerificationApi> providePhoneVerificationApiProvider;
    private Provider<ReferencePaymentApi> provideReferencePaymentApiProvider;
    /**
     * Cross-domain Retrofit, built in initialize2. It carries both cookie interceptors but no
     * HostInterceptor, and only EidResultApi is built on it.
     */
    private Provider<Retrofit> provideRetrofitCrossDomainProvider;
    /**
     * Retrofit built only for Sentry reports, with the JSON converter, the Sentry cookies
     * interceptor and the logger interceptor, and none of the host or connection interceptors.
     */
    private Provider<Retrofit> provideRetrofitForSentryReportsProvider;
    /**
     * Retrofit whose factory takes the scalars converter first, followed by the JSON converter and
     * the get-cookie interceptors; IDConfirmApi and CancelCaseApi are built on it.
     */
    private Provider<Retrofit> provideRetrofitWithGetCookieAndScalarFactoryProvider;
    /**
     * Main get-cookie Retrofit, used by most APIs, such as ScanApi, TestApi, DocumentsApi,
     * TenantConfigApi, FileApi and MobileNumberApi. It never receives the SetCookiesInterceptor.
     */
    private Provider<Retrofit> provideRetrofitWithGetCookieProvider;
    /**
     * Retrofit for the Graylog API: JSON converter only, the cookie, host, headers, connection and
     * HTTP logging interceptors, and neither the scalars converter nor the logger interceptor.
     */
    private Provider<Retrofit> provideRetrofitWithSetCookieForLoggerProvider;
    /**
     * Set-cookie Retrofit, the only one besides the cross-domain Retrofit that includes
     * SetCookiesInterceptor; entry, session, QES, ID scan entry, eID and NFC data confirm APIs use
     * it.
     */
    private Provider<Retrofit> provideRetrofitWithSetCookieProvider;
    /**
     * Cached scalars converter; every Retrofit provider takes it except the logger and Sentry
     * reports Retrofits.
     */
    private Provider<ScalarsConverterFactory> provideScalarsConverterFactoryProvider;
    /**
     * Cached ScanApi over the get-cookie Retrofit; the ScanRepositoryImpl factory takes it.
     */
    private Provider<ScanApi> provideScanApiProvider;
    /**
     * Cached use case combining the dispatcher manager, the local log repository and the Sentry
     * event repository; the SentryLogsWorker factory takes it.
     */
    private Provider<SendSentryEventsUseCase> provideSendSentryEventsUseCaseProvider;
    /**
     * Cached breadcrumb mapper, assigned inside the argument list of the report mapper factory, so
     * it exists before the report mapper is created.
     */
    private Provider<SentryBreadcrumbMapper> provideSentryBreadcrumbMapperProvider;
    /**
     * Cached interceptor from LoggerModule, used only by the Sentry reports Retrofit.
     */
    private Provider<SentryCookiesInterceptor> provideSentryCookiesInterceptorProvider;
    /**
     * Cached SentryEventRepository built over the cached SentryRepositoryImpl; the send events use
     * case is its consumer.
     */
    private Provider<SentryEventRepository> provideSentryEventRepositoryProvider;
    /**
     * Cached SentryEventsApi on the Sentry reports Retrofit; SentryRepositoryImpl is its only
     * consumer.
     */
    private Provider<SentryEventsApi> provideSentryEventsApiProvider;
    /**
     * Cached SentryEventMapper built from the breadcrumb mapper and Json, then passed to
     * SentryRepositoryImpl.
     */
    private Provider<SentryEventMapper> provideSentryReportMapperProvider;
    /**
     * Cached, so the event repository and the session repository built over it share one
     * SentryRepositoryImpl.
     */
    private Provider<SentryRepositoryImpl> provideSentryRepositoryImplProvider;
    /**
     * Cached SentrySessionRepository over the same SentryRepositoryImpl as the event repository;
     * SentrySessionDataSender reads it.
     */
    private Provider<SentrySessionRepository> provideSentrySessionRepositoryProvider;
    /**
     * Cached SentrySessionWorker factory, typed as ChildWorkerFactory and filed under the
     * "SentrySessionWorker" key of the worker map.
     */
    private Provider<ChildWorkerFactory> provideSentrySessionWorkerProvider;
    /**
     * Cached SentryLogsWorker factory, typed as ChildWorkerFactory and filed under the
     * "SentryLogsWorker" key of the worker map.
     */
    private Provider<ChildWorkerFactory> provideSentryWorkerProvider;
    /**
     * SessionApi on the set-cookie Retrofit; feeds both EntryRepositoryImpl and
     * SessionRepositoryImpl.
     */
    private Provider<SessionApi> provideSessionApiProvider;
    private Provider<SessionDao> provideSessionDaoProvider;
    /**
     * Cached SetCookiesInterceptor over the cached CookieUtils; only the set-cookie and
     * cross-domain Retrofits include it.
     */
    private Provider<SetCookiesInterceptor> provideSetCookiesInterceptorProvider;
    /**
     * Typed field over the raw provider built in initialize; the cookie utils and phone
     * verification repository factories read it through a cast.
     */
    private Provider<SharedPrefLocalStorage> provideSharedPrefLocalStorageProvider;
    /**
     * Cached SharedPreferences from the app context; the local storage, host repository and
     * Impressum link repository all read this one object.
     */
    private Provider<SharedPreferences> provideSharedPreferenceProvider;
    /**
     * Cached delegate taken from BankModule; only ExternalReferencePaymentFragment receives it.
     */
    private Provider<SofortIdentFinTecDelegate> provideSofortIdentFinTecDelegateProvider;
    /**
     * TenantConfigApi on the get-cookie Retrofit, assigned inside the statement that also builds
     * the tenant config repository.
     */
    private Provider<TenantConfigApi> provideTenantConfigApiProvider;
    /**
     * Cached TenantDocumentsStateApi on the get-cookie Retrofit, feeding the unscoped repository
     * impl that bindTenantsDocumentsStateRepositoryProvider then caches.
     */
    private Provider<TenantDocumentsStateApi> provideTenantDocumentsStateApiProvider;
    /**
     * Cached TestApi on the get-cookie Retrofit; FlowConfigRepositoryImpl pairs it with the flow
     * config mapper.
     */
    private Provider<TestApi> provideTestApiProvider;
    /**
     * Cached repository from NetworkModule built with the dispatcher manager; GetUrlContentUseCase
     * reads it.
     */
    private Provider<UrlContentFetcherRepository> provideUrlContentFetcherRepositoryProvider;
    /**
     * Raw and unscoped QesRepositoryImpl provider; the four QES use cases each get a new
     * repository, which is why three of them need a cast to javax.inject.Provider.
     */
    private Provider qesRepositoryImplProvider;
    /**
     * QesViewModel factory with twelve inputs, assigned inline where creatorProvider12 is built.
     */
    private QesViewModel_Factory qesViewModelProvider;
    /**
     * Unscoped; initiate payment, confirm payment and FinTech logging each receive their own
     * ReferencePaymentRepositoryImpl.
     */
    private Provider<ReferencePaymentRepositoryImpl> referencePaymentRepositoryImplProvider;
    /**
     * Reference payment view model factory with six inputs, assigned in the argument list of its
     * Creator factory.
     */
    private ReferencePaymentViewModel_Factory referencePaymentViewModelProvider;
    /**
     * Unscoped RefreshSessionUseCase over the cached session repository; the Graylog data sender
     * and FetchCaseConfigUseCase take it.
     */
    private Provider<RefreshSessionUseCase> refreshSessionUseCaseProvider;
    /**
     * Assigned in initialize over the unscoped phone verification repository; both the entry and
     * phone verification view models take it.
     */
    private Provider<RemainingSmsResendTrialsUseCase> remainingSmsResendTrialsUseCaseProvider;
    /**
     * Unscoped RemoteGraylogRepositoryImpl over the cached Graylog API; only its cached wrapper
     * reaches SendGraylogBatchUseCase.
     */
    private Provider<RemoteGraylogRepositoryImpl> remoteGraylogRepositoryImplProvider;
    /**
     * Unscoped use case over the current case repository, one of the nav controller's seven
     * inputs.
     */
    private Provider<ReportNavigationUseCase> reportNavigationUseCaseProvider;
    /**
     * Unscoped; each get() gives a new use case with its own QesRepositoryImpl.
     */
    private Provider<RequestQesTanUseCase> requestQesTanUseCaseProvider;
    /**
     * Built in initialize3 over the cached phone verification repository, so it shares state with
     * ValidateSecurityCodeUseCase and with the sub component's SubmitCodeUseCase.
     */
    private Provider<RequestSecurityCodeUseCase> requestSecurityCodeUseCaseProvider;
    /**
     * Unscoped impl over the cached ScanApi; the cached wrapper bindScanRepositoryProvider is what
     * SendScanUseCaseImpl receives.
     */
    private Provider<ScanRepositoryImpl> scanRepositoryImplProvider;
    private ScanViewModel_Factory scanViewModelProvider;
    /**
     * Unscoped SdkFileProviderRepositoryImpl over the app context, cached as
     * bindFileProviderRepositoryProvider for UriToFileUriUseCase.
     */
    private Provider<SdkFileProviderRepositoryImpl> sdkFileProviderRepositoryImplProvider;
    /**
     * Unscoped use case built from the case id use case, a date-to-string converter and the cached
     * remote Graylog repository.
     */
    private Provider<SendGraylogBatchUseCase> sendGraylogBatchUseCaseProvider;
    private Provider<SendScanUseCaseImpl> sendScanUseCaseImplProvider;
    /**
     * Unscoped SentryLogger provider; only its cached wrapper bindLoggerProvider joins the logger
     * set.
     */
    private Provider<SentryLogger> sentryLoggerProvider;
    /**
     * Unscoped; bindSessionDataSenderProvider caches it and adds it to the set of stored data
     * senders.
     */
    private Provider<SentrySessionDataSender> sentrySessionDataSenderProvider;
    /**
     * Unscoped SessionRepositoryImpl over SessionApi, cached as bindSessionRepositoryProvider for
     * RefreshSessionUseCase.
     */
    private Provider<SessionRepositoryImpl> sessionRepositoryImplProvider;
    private Provider<SetLastOtpTimestampUseCase> setLastOtpTimestampUseCaseProvider;
    /**
     * SetFactory with four individual contributions and no collection contributions; each get()
     * collects the current instances from all four providers.
     */
    private Provider<Set<ContextProvider>> setOfContextProvider;
    /**
     * SetFactory holding the session and Graylog data senders. Both are cached, so each get()
     * yields a set of the same two objects.
     */
    private Provider<Set<StoredDataSender>> setOfStoredDataSenderProvider;
    private Provider<SetSecurityCodeRequestedUseCase> setSecurityCodeRequestedUseCaseProvider;
    private Provider<SignIdentCaseDocumentsUseCase> signIdentCaseDocumentsUseCaseProvider;
    /**
     * Main activity view model factory with eight inputs, wrapped into creatorProvider8.
     */
    private SofortIdentMainViewModel_Factory sofortIdentMainViewModelProvider;
    /**
     * Unscoped use cases writing into the shared current case repository, which is where their
     * effect persists; the same holds for the other store use case fields below.
     */
    private Provider<StartSessionUseCase> startSessionUseCaseProvider;
    private Provider<StoreCaseIdUseCase> storeCaseIdUseCaseProvider;
    private Provider<StoreFlowTypeUseCase> storeFlowTypeUseCaseProvider;
    private Provider<StoreGraylogUseCase> storeGraylogUseCaseProvider;
    private Provider<StoreLogCrashUseCase> storeLogCrashUseCaseProvider;
    private Provider<StoreLogMessageUseCase> storeLogMessageUseCaseProvider;
    private Provider<StoreTenantSchemeUseCase> storeTenantSchemeUseCaseProvider;
    private Provider<StoreUserIdUseCase> storeUserIdUseCaseProvider;
    /**
     * Unscoped impl over the app context; the cached wrapper bindSystemInfoRepositoryProvider
     * feeds the context providers, start session and crash storing.
     */
    private Provider<SystemInfoRepositoryImpl> systemInfoRepositoryImplProvider;
    /**
     * Unscoped over the TenantConfigApi; cached as bindTenantsConfigsRepositoryProvider for
     * FetchCaseConfigUseCase.
     */
    private Provider<TenantConfigRepositoryImpl> tenantConfigRepositoryImplProvider;
    private Provider<TenantDocumentsStateRepositoryImpl> tenantDocumentsStateRepositoryImplProvider;
    /**
     * Web view view model factory whose only input is the case config use case.
     */
    private TenantsWebViewViewModel_Factory tenantsWebViewViewModelProvider;
    /**
     * Built over the cached IdConfirmRepository and the case id use case; read by the ID confirm
     * view model factory.
     */
    private Provider<UpdateCustomerDataUseCase> updateCustomerDataUseCaseProvider;
    /**
     * Unscoped QES use case over a fresh QesRepositoryImpl; the mobile number verification view
     * model reaches it through the static accessor.
     */
    private Provider<UpdateMobileNumberUseCase> updateMobileNumberUseCaseProvider;
    private Provider<UploadLogsUseCase> uploadLogsUseCaseProvider;
    private Provider<UploadSessionUseCase> uploadSessionUseCaseProvider;
    /**
     * Unscoped over the cached file provider repository; passed as a concrete factory to the PDF
     * viewer view model factory.
     */
    private Provider<UriToFileUriUseCase> uriToFileUriUseCaseProvider;
    /**
     * Built with an inline ConvertStringToDateUseCase factory, so each validation use case gets
     * its own converter.
     */
    private Provider<ValidateEditFieldsUseCase> validateEditFieldsUseCaseProvider;
    /**
     * Built in initialize3 over the cached phone verification repository, sharing it with
     * RequestSecurityCodeUseCase.
     */
    private Provider<ValidateSecurityCodeUseCase> validateSecurityCodeUseCaseProvider;
    /**
     * Final self-reference, set as soon as the object exists and before any other field is
     * assigned. Because it is final, it can never point at another instance.
     *
     * Passed into the subcomponent factory so the child graph reads this instance's providers
     * rather than building its own.
     */
    private final BankComponentImpl bankComponentImpl = this;
    /**
     * Final instance field, so every constructor must assign it exactly once before the
     * constructor returns.
     *
     * Final and required by eidWorkflow, so it must be set when the component is constructed.
     */
    private final CoreModule coreModule;

        /**
         * Cached CookieUtils; both cookie interceptors, the ID confirm, main, QES and NFC data
         * confirm view models and TenantsWebViewFragment read this one instance.
         */
        private Provider<CookieUtils> bindCookieUtilsProvider;

        /**
         * Cached repository that most use cases read or write; since every use case reaches it
         * through this one provider, the stored case id, tenant scheme, flow type and user id are
         * seen by all of them.
         */
        private Provider<CurrentCaseRepository> bindCurrentCaseRepositoryProvider;

        /**
         * Cached, so every screen, including the eID holders in the sub component, works with the
         * same ExternalTenantsNavController instance.
         */
        private Provider<SofortIdentNavController> bindNavControllerProvider;

        /**
         * Filled only in initialize3, the last wiring pass, and read only through the static
         * accessor by the eID sub component.
         */
        private Provider<PhoneNumberRepository> bindPhoneNumberRepositoryProvider;

        /**
         * Assigned in initialize3 as the cached wrapper of the DefaultPhoneVerificationRepository
         * provider created in initialize.
         */
        private Provider<PhoneVerificationRepository> bindPhoneVerificationRepositoryProvider;

        /**
         * Unscoped: each get() yields a new FailIdentCaseUseCase over the cached case state
         * repository and a new case id use case.
         */
        private Provider<FailIdentCaseUseCase> failIdentCaseUseCaseProvider;

        /**
         * Unscoped provider around the cached current case repository; cheap to call repeatedly
         * since each new instance reads the same repository.
         */
        private Provider<GetCaseIdUseCase> getCaseIdUseCaseProvider;

        /**
         * Unscoped use case joining the current case repository with the cached flow config
         * repository; the scan, eID authentication and pin migration view models and
         * FetchCaseConfigUseCase all use it.
         */
        private Provider<GetFlowConfigUseCase> getFlowConfigUseCaseProvider;

        /**
         * Assigned in initialize2, after which initialize3 and the eID sub component both read it.
         */
        private Provider<GetNativeStepsUseCase> getNativeStepsUseCaseProvider;

        /**
         * Builds a new AusweisSdkMock on every call with the shared global scope and a new
         * FetchResultSessionIdUseCase. It reaches provideEidResultApiProvider indirectly, so it
         * works only after initialize2 has run.
         */
        private AusweisSdkMock ausweisSdkMock() {
            return new AusweisSdkMock(provideGlobalCoroutineScopeProvider.get(), fetchResultSessionIdUseCase());
        }

        /**
         * Same construction as ausweisSdkMock() for the SKIP entry; the two never share their
         * FetchResultSessionIdUseCase or repository.
         */
        private AusweisSdkSkip ausweisSdkSkip() {
            return new AusweisSdkSkip(provideGlobalCoroutineScopeProvider.get(), fetchResultSessionIdUseCase());
        }

        // Static accessors that expose the private providers to code outside this class.
        public static Provider bindCookieUtilsProvider(BankComponentImpl impl) {
            // Returns whatever the field holds at the moment of the call; the eID sub component
            // only calls these accessors after the parent constructor has finished all three
            // wiring passes.
            return impl.bindCookieUtilsProvider;
        }

        public static Provider bindNavControllerProvider(BankComponentImpl impl) {
            // The return type is raw, so the sub component casts get() to SofortIdentNavController
            // before injecting it.
            return impl.bindNavControllerProvider;
        }

        public static Provider bindPhoneNumberRepositoryProvider(BankComponentImpl impl) {
            // Hands out the provider filled last in initialize3; GetUserPhoneNumberUseCase in the
            // sub component is its consumer.
            return impl.bindPhoneNumberRepositoryProvider;
        }

        public static Provider bindPhoneVerificationRepositoryProvider(BankComponentImpl impl) {
            // Cached wrapper of DefaultPhoneVerificationRepository; the sub component's
            // SubmitCodeUseCase shares it with RequestSecurityCodeUseCase and
            // ValidateSecurityCodeUseCase.
            return impl.bindPhoneVerificationRepositoryProvider;
        }

        public static Provider bindCancelIdentCaseUsecaseProvider(BankComponentImpl impl) {
            // The sub component both passes this provider into PinMigrationViewModel_Factory and
            // calls get() on it for the pin information and pin locked view models, and all of
            // them receive the one cached instance.
            return impl.bindCancelIdentCaseUsecaseProvider;
        }

        private EidResultRepositoryImpl eidResultRepositoryImpl() {
            // New repository on each call over the cached EidResultApi; reached only through
            // fetchResultSessionIdUseCase(), so each AusweisSdk built by the private methods gets
            // its own repository.
            return new EidResultRepositoryImpl(provideEidResultApiProvider.get());
        }

        private EidWorkflow eidWorkflow() {
            // Calls the module method directly instead of provideEidWorkflowProvider, passing a
            // map freshly built by mapOfStringAndAusweisSdk() and the cached DispatcherManager.
            // Nothing here caches the result, so each call runs the module method again with new
            // SKIP and MOCK objects.
            return CoreModule_ProvideEidWorkflowFactory.provideEidWorkflow(coreModule, mapOfStringAndAusweisSdk(), provideDispatcherManagerProvider.get());
        }

        public static Provider failIdentCaseUseCaseProvider(BankComponentImpl impl) {
            // Read by the sub component for the mobile number verification view model factory,
            // which then builds its own use case instances.
            return impl.failIdentCaseUseCaseProvider;
        }

        private FetchResultSessionIdUseCase fetchResultSessionIdUseCase() {
            // Chains one new EidResultRepositoryImpl into one new use case per call; no provider
            // is involved.
            return new FetchResultSessionIdUseCase(eidResultRepositoryImpl());
        }

        public static Provider getCaseIdUseCaseProvider(BankComponentImpl impl) {
            // Read several times in the sub component's initialize; each use case factory it feeds
            // gets new GetCaseIdUseCase objects over the one cached repository.
            return impl.getCaseIdUseCaseProvider;
        }

        private GetCaseIdUseCase getCaseIdUseCase() {
            // Builds a new use case around the cached CurrentCaseRepository, matching what
            // getCaseIdUseCaseProvider yields but without going through a provider.
            return new GetCaseIdUseCase(bindCurrentCaseRepositoryProvider.get());
        }

        public static Provider getFlowConfigUseCaseProvider(BankComponentImpl impl) {
            // Lets the eID authentication and pin migration view model factories reuse the
            // parent's flow config wiring.
            return impl.getFlowConfigUseCaseProvider;
        }

        public static Provider getNativeStepsUseCaseProvider(BankComponentImpl impl) {
            // Filled in initialize2; the sub component passes it to the eID authentication and NFC
            // data confirm view model factories.
            return impl.getNativeStepsUseCaseProvider;
        }

    /**
     * Unscoped: each get() asks BankModule for its context again. Most consumers, such as
     * SharedPreferences, DatabaseManager and several repositories, are cached, so they capture the
     * context only once.
     */
    private Provider<Context> appContextProvider;

    /**
     * Cached GetExternalTenantAppIdUseCase built from the app context; SendScanUseCaseImpl is its
     * consumer.
     */
    private Provider<GetAppIdUseCase> bindAppIdProvider;

    /**
     * Cached CaseStateRepositoryImpl over CancelCaseApi, shared by FailIdentCaseUseCase and
     * CancelIdentCaseUseCaseImpl.
     */
    private Provider<CaseStateRepository> bindCancelCaseRepositoryProvider;

    private Provider<DocumentsRepository> bindDocumentsRepositoryProvider;

    /**
     * Cached EntryRepositoryImpl built from EntryApi, SessionApi and the composite entry response
     * mapper.
     */
    private Provider<EntryRepository> bindEntryRepositoryProvider;

    /**
     * Cached FetchTenantDocumentsStateUseCaseImpl, typed by its interface; the entry view model
     * factory takes it.
     */
    private Provider<FetchTenantDocumentsStateUseCase> bindFetchTenantDocumentsStateCaseRepositoryProvider;

    private Provider<IdConfirmRepository> bindIdConfirmRepositoryProvider;

    /**
     * Cached wrapper of the MicroBlink compatibility repository; the native scanner support check
     * combines it with the flow config.
     */
    private Provider<MicroBlinkCompatibilityRepository> bindMicroBlinkCompatibilityRepositoryProvider;

    private Provider<ScanRepository> bindScanRepositoryProvider;

    /**
     * Cached SendScanUseCaseImpl typed as SendScanUseCase; the scan view model factory takes it.
     */
    private Provider<SendScanUseCase> bindScanUsecaseProvider;

    private Provider<LocalSessionRepository> bindSentrySessionRepositoryProvider;

    private Provider<TenantDocumentsStateRepository> bindTenantsDocumentsStateRepositoryProvider;

    /**
     * Cached FlowConfigRepositoryImpl typed as FlowConfigRepository; GetFlowConfigUseCase is its
     * consumer.
     */
    private Provider<FlowConfigRepository> bindTestConfigRepositoryProvider;

    /**
     * Cached host repository read from shared preferences; every Retrofit provider except the
     * Sentry reports one takes it alongside the host interceptor.
     */
    private Provider<HostRepository> bindsHostRepositoryProvider;

    private Provider<CancelIdentCaseUseCaseImpl> cancelIdentCaseUseCaseImplProvider;

    private Provider<CaseStateRepositoryImpl> caseStateRepositoryImplProvider;

    private Provider<ConfirmUserDataUseCase> confirmUserDataUseCaseProvider;

    private Provider<ConnectionInterceptor> connectionInterceptorProvider;

    private Provider<CookieUtilsImpl> cookieUtilsImplProvider;

    /**
     * Creators are numbered in the order they are assigned: this one serves the scanner and ID
     * photo scan fragments, creatorProvider2 the entry fragment and creatorProvider3 the ID
     * confirm fragment.
     */
    private Provider<ScanViewModel.Creator> creatorProvider;

    private Provider<EntryViewModel.Creator> creatorProvider2;

    private Provider<IdConfirmViewModel.Creator> creatorProvider3;

    /**
     * Unscoped impl; the only place it is read is the DoubleCheck wrapper that becomes
     * bindCurrentCaseRepositoryProvider.
     */
    private Provider<CurrentCaseRepositoryImpl> currentCaseRepositoryImplProvider;

    /**
     * Unscoped: each get() builds a new repository over the phone verification API and the shared
     * storage. It is used directly by five use cases and wrapped in DoubleCheck in initialize3 for
     * the others.
     */
    private Provider<DefaultPhoneVerificationRepository> defaultPhoneVerificationRepositoryProvider;

    private Provider<DocumentsRepositoryImpl> documentsRepositoryImplProvider;

    private Provider<EntryRepositoryImpl> entryRepositoryImplProvider;

    /**
     * Entry view model factory with five inputs, created in initialize before creatorProvider2
     * wraps it.
     */
    private EntryViewModel_Factory entryViewModelProvider;

    /**
     * Unscoped nav controller impl; only the cached wrapper bindNavControllerProvider is handed
     * out.
     */
    private Provider<ExternalTenantsNavController> externalTenantsNavControllerProvider;

    private Provider<FetchTenantDocumentsStateUseCaseImpl> fetchTenantDocumentsStateUseCaseImplProvider;

    private Provider<FinishSessionUseCase> finishSessionUseCaseProvider;

    private Provider<FlowConfigRepositoryImpl> flowConfigRepositoryImplProvider;

    /**
     * Assigned at the very end of initialize and wrapped into creatorProvider4 at the very start
     * of initialize2, so the two passes must run in that order.
     */
    private GenericErrorViewModel_Factory genericErrorViewModelProvider;

    private Provider<GetCustomerDataUseCase> getCustomerDataUseCaseProvider;

    private Provider<GetDocumentsUseCase> getDocumentsUseCaseProvider;

    private Provider<GetEntryPageUrlUseCase> getEntryPageUrlUseCaseProvider;

    /**
     * Unscoped impl over the cached entry repository; the entry view model factory takes it
     * through a cast.
     */
    private Provider<GetEntryPageUseCaseImpl> getEntryPageUseCaseImplProvider;

    private Provider<GetExternalTenantAppIdUseCase> getExternalTenantAppIdUseCaseProvider;

    /**
     * Unscoped use case combining the host repository with the tenant scheme; the nav controller
     * and the QES view model read it.
     */
    private Provider<GetHostUrlWithSchemeUseCase> getHostUrlWithSchemeUseCaseProvider;

    private Provider<GetPageTypeUseCase> getPageTypeUseCaseProvider;

    private Provider<GetTenantSchemeUseCase> getTenantSchemeUseCaseProvider;

    private Provider<IdConfirmRepositoryImpl> idConfirmRepositoryImplProvider;

    /**
     * ID confirm view model factory with eight inputs, wrapped into creatorProvider3.
     */
    private IdConfirmViewModel_Factory idConfirmViewModelProvider;

    private Provider<IsConnectionAllowedUseCase> isConnectionAllowedUseCaseProvider;

    /**
     * Unscoped check over the current case repository, read by the nav controller, config loader
     * and QES view models.
     */
    private Provider<IsEidFLowUseCase> isEidFLowUseCaseProvider;

    /**
     * Unscoped; combines the cached MicroBlink repository with the flow config use case for the
     * entry view model.
     */
    private Provider<IsNativeScannerSupportedUseCase> isNativeScannerSupportedUseCaseProvider;

    /**
     * First wiring pass. A provider is passed to a factory by reading its field at that moment, so
     * each field must be assigned before any statement that passes it; a field read too early
     * would hand on the null it still holds, not its later value.
     */
    private void initialize(final BankModule bankModuleParam,
        final SdkNetworkModule sdkNetworkModuleParam, final CoreModule coreModuleParam,
        final CommonHelperModule commonHelperModuleParam, final StorageModule storageModuleParam,
        final InfrastructureModule infrastructureModuleParam,
        final NetworkModule networkModuleParam, final MapperModule mapperModuleParam,
        final LoggerModule loggerModuleParam, final DebugItemsModule debugItemsModuleParam) {
      // Json comes first because the JSON converter factory, CurrentCaseRepositoryImpl and all log
      // context providers are built over it.
      this.provideJsonProvider = DoubleCheck.provider(InfrastructureModule_ProvideJsonFactory.create(infrastructureModuleParam));
      this.provideJsonConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideJsonConverterFactoryFactory.create(networkModuleParam, provideJsonProvider));
      this.provideScalarsConverterFactoryProvider = DoubleCheck.provider(NetworkModule_ProvideScalarsConverterFactoryFactory.create(networkModuleParam));
      // Besides the HTTP logging interceptor, this is the only thing the first pass takes from
      // BankModule.
      this.appContextProvider = BankModule_AppContextFactory.create(bankModuleParam);
      // Needs appContextProvider from the previous statement; being cached, it gives storage, host
      // repository and Impressum repository one shared SharedPreferences.
      this.provideSharedPreferenceProvider = DoubleCheck.provider(InfrastructureModule_ProvideSharedPreferenceFactory.create(infrastructureModuleParam, appContextProvider));
      // raw type: the same storage provider serves several requested types
      Provider sharedPrefLocalStorageProvider = DoubleCheck.provider(StorageModule_ProvideSharedPrefLocalStorageFactory.create(storageModuleParam, provideSharedPreferenceProvider));
      // The typed field is what later statements read, such as the cookie utils and phone
      // verification repository factories, which cast it to javax.inject.Provider.
      this.provideSharedPrefLocalStorageProvider = sharedPrefLocalStorageProvider;
      // The storage provider fills two constructor parameters, so both receive the same cached
      // SharedPrefLocalStorage, and Json is the third.
      this.currentCaseRepositoryImplProvider = CurrentCaseRepositoryImpl_Factory.create(sharedPrefLocalStorageProvider, sharedPrefLocalStorageProvider, provideJsonProvider);
      // From here on, consumers read this cached wrapper; the unscoped impl provider above is
      // passed nowhere else.
      this.bindCurrentCaseRepositoryProvider = (Provider) DoubleCheck.provider(currentCaseRepositoryImplProvider);
      // Needs the cached current case repository, so it must come after the previous statement;
      // the storage provider is again passed twice.
      this.cookieUtilsImplProvider = CookieUtilsImpl_Factory.create((javax.inject.Provider) provideSharedPrefLocalStorageProvider, (javax.inject.Provider) provideSharedPrefLocalStorageProvider, bindCurrentCaseRepositoryProvider);
      // Caching CookieUtils means the get and set cookie interceptors and the view models all read
      // and write the same cookie state object.
      this.bindCookieUtilsProvider = (Provider) DoubleCheck.provider(cookieUtilsImplProvider);
      // First interceptor of the chain; it needs bindCookieUtilsProvider, assigned just above.
      this.provideGetCookiesInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideGetCookiesInterceptorFactory.create(networkModuleParam, bindCookieUtilsProvider));
      // Host repository from the shared SharedPreferences, cached so the host interceptor and the
      // Retrofit builders agree on one repository.
      this.bindsHostRepositoryProvider = DoubleCheck.provider(CommonHelperModule_BindsHostRepositoryFactory.create(commonHelperModuleParam, provideSharedPreferenceProvider));
      this.provideHostInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideHostInterceptorFactory.create(networkModuleParam, bindsHostRepositoryProvider));
      // Built from the context alone, so unlike the NetworkModule cookie interceptor it does not
      // depend on CookieUtils.
      this.provideGetCookiesInterceptorProvider2 = DoubleCheck.provider(SdkNetworkModule_ProvideGetCookiesInterceptorFactory.create(sdkNetworkModuleParam, appContextProvider));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(BankModule_ProvideHttpLoggingInterceptorFactory.create(bankModuleParam));
      // Both the use case and the DummyDebugMenuRepositoryImpl it reads are unscoped, so each
      // get() creates a new pair; the cast only adjusts the static provider type.
      this.isConnectionAllowedUseCaseProvider = IsConnectionAllowedUseCase_Factory.create((javax.inject.Provider) DummyDebugMenuRepositoryImpl_Factory.create());
      // Unscoped: each Retrofit that is built with it receives a newly created
      // ConnectionInterceptor.
      this.connectionInterceptorProvider = ConnectionInterceptor_Factory.create(isConnectionAllowedUseCaseProvider);
      this.provideLoggerInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggerInterceptorFactory.create(networkModuleParam));
      // All nine providers it needs are assigned above; the argument order must match the
      // SdkNetworkModule factory signature, which differs from the other Retrofit factories.
      this.provideRetrofitWithGetCookieProvider = DoubleCheck.provider(SdkNetworkModule_ProvideRetrofitWithGetCookieFactory.create(sdkNetworkModuleParam, provideJsonConverterFactoryProvider, provideScalarsConverterFactoryProvider, provideGetCookiesInterceptorProvider, provideHostInterceptorProvider, provideGetCookiesInterceptorProvider2, provideHttpLoggingInterceptorProvider, connectionInterceptorProvider, bindsHostRepositoryProvider, provideLoggerInterceptorProvider));
      // First API on the get-cookie Retrofit; the Retrofit is only built when this API is first
      // requested, because both are lazy DoubleCheck providers.
      this.provideScanApiProvider = DoubleCheck.provider(NetworkModule_ProvideScanApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieProvider));
      this.scanRepositoryImplProvider = ScanRepositoryImpl_Factory.create((provideScanApiProvider));
      this.bindScanRepositoryProvider = (Provider) DoubleCheck.provider(scanRepositoryImplProvider);
      // Unscoped, yet every instance reads the one cached CurrentCaseRepository, so all use cases
      // see the same case id.
      this.getCaseIdUseCaseProvider = GetCaseIdUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      this.getExternalTenantAppIdUseCaseProvider = GetExternalTenantAppIdUseCase_Factory.create(appContextProvider);
      this.bindAppIdProvider = (Provider) DoubleCheck.provider(getExternalTenantAppIdUseCaseProvider);
      // Needs the cached scan repository, the case id use case and the app id use case, all
      // assigned in the three statements above.
      this.sendScanUseCaseImplProvider = SendScanUseCaseImpl_Factory.create((bindScanRepositoryProvider), getCaseIdUseCaseProvider, bindAppIdProvider);
      this.bindScanUsecaseProvider = (Provider) DoubleCheck.provider(sendScanUseCaseImplProvider);
      this.provideTestApiProvider = DoubleCheck.provider(NetworkModule_ProvideTestApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieProvider));
      this.provideEidConfigMapperProvider = DoubleCheck.provider(MapperModule_ProvideEidConfigMapperFactory.create(mapperModuleParam));
      // FlowConfigRepositoryImpl needs TestApi and the flow config mapper, assigned in the two
      // statements before it.
      this.flowConfigRepositoryImplProvider = FlowConfigRepositoryImpl_Factory.create((provideTestApiProvider), provideEidConfigMapperProvider);
      this.bindTestConfigRepositoryProvider = (Provider) DoubleCheck.provider(flowConfigRepositoryImplProvider);
      // GetFlowConfigUseCase depends on the flow config repository, so it must follow the previous
      // statement.
      this.getFlowConfigUseCaseProvider = GetFlowConfigUseCase_Factory.create(bindCurrentCaseRepositoryProvider, bindTestConfigRepositoryProvider);
      this.scanViewModelProvider = ScanViewModel_Factory.create((bindScanUsecaseProvider), getFlowConfigUseCaseProvider);
      // One Creator provider reused by two fragments, ExternalScannerFragment and
      // ExternalEidIdPhotoScanFragment.
      this.creatorProvider = ScanViewModel_Creator_Impl.createFactoryProvider(scanViewModelProvider);
      // The next five statements build the nav controller's inputs, all over the cached case or
      // host repository.
      this.getTenantSchemeUseCaseProvider = GetTenantSchemeUseCase_Factory.create((bindCurrentCaseRepositoryProvider));
      this.getHostUrlWithSchemeUseCaseProvider = GetHostUrlWithSchemeUseCase_Factory.create(bindsHostRepositoryProvider, (getTenantSchemeUseCaseProvider));
      this.getPageTypeUseCaseProvider = GetPageTypeUseCase_Factory.create((bindCurrentCaseRepositoryProvider));
      this.getEntryPageUrlUseCaseProvider = GetEntryPageUrlUseCase_Factory.create(bindsHostRepositoryProvider, getCaseIdUseCaseProvider);
      this.reportNavigationUseCaseProvider = ReportNavigationUseCase_Factory.create((bindCurrentCaseRepositoryProvider));
      // Cached DatabaseManager; the session DAO on the next statement and the three DAOs in
      // initialize2 are derived from it.
      this.provideDatabaseManagerProvider = DoubleCheck.provider(InfrastructureModule_ProvideDatabaseManagerFactory.create(infrastructureModuleParam, appContextProvider));
      this.provideSessionDaoProvider = DoubleCheck.provider(LoggerModule_ProvideSessionDaoFactory.create(loggerModuleParam, provideDatabaseManagerProvider));
      this.localSessionRepositoryImplProvider = LocalSessionRepositoryImpl_Factory.create((provideSessionDaoProvider));
      this.bindSentrySessionRepositoryProvider = (Provider) DoubleCheck.provider(localSessionRepositoryImplProvider);
      // Cached DispatcherManager, assigned before the upload and finish session use cases that
      // need it.
      this.provideDispatcherManagerProvider = DoubleCheck.provider(InfrastructureModule_ProvideDispatcherManagerFactory.create(infrastructureModuleParam));
      this.uploadSessionUseCaseProvider = UploadSessionUseCase_Factory.create(appContextProvider, provideDispatcherManagerProvider);
      // Cached global scope must exist before FinishSessionUseCase below and before the AusweisSdk
      // factories in initialize2.
      this.provideGlobalCoroutineScopeProvider = DoubleCheck.provider(InfrastructureModule_ProvideGlobalCoroutineScopeFactory.create(infrastructureModuleParam));
      // Five inputs: the cached session repository, the unscoped upload use case, the case
      // repository, dispatchers and the global scope.
      this.finishSessionUseCaseProvider = FinishSessionUseCase_Factory.create((bindSentrySessionRepositoryProvider), (uploadSessionUseCaseProvider), (bindCurrentCaseRepositoryProvider), provideDispatcherManagerProvider, provideGlobalCoroutineScopeProvider);
      this.isEidFLowUseCaseProvider = IsEidFLowUseCase_Factory.create((bindCurrentCaseRepositoryProvider));
      // The seven nav controller inputs are all assigned above except IsValidWebUrlUseCase, whose
      // factory is created inline here.
      this.externalTenantsNavControllerProvider = ExternalTenantsNavController_Factory.create(getHostUrlWithSchemeUseCaseProvider, getPageTypeUseCaseProvider, getEntryPageUrlUseCaseProvider, reportNavigationUseCaseProvider, finishSessionUseCaseProvider, isEidFLowUseCaseProvider, IsValidWebUrlUseCase_Factory.create());
      this.bindNavControllerProvider = (Provider) DoubleCheck.provider(externalTenantsNavControllerProvider);
      // Cached SetCookiesInterceptor over the same CookieUtils as the get-cookie interceptor.
      this.provideSetCookiesInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideSetCookiesInterceptorFactory.create(networkModuleParam, bindCookieUtilsProvider));
      // Ten inputs; the only one not in the get-cookie Retrofit is the SetCookiesInterceptor,
      // assigned just above.
      this.provideRetrofitWithSetCookieProvider = DoubleCheck.provider(SdkNetworkModule_ProvideRetrofitWithSetCookieFactory.create(sdkNetworkModuleParam, provideJsonConverterFactoryProvider, provideScalarsConverterFactoryProvider, provideGetCookiesInterceptorProvider, provideSetCookiesInterceptorProvider, connectionInterceptorProvider, provideHostInterceptorProvider, bindsHostRepositoryProvider, provideGetCookiesInterceptorProvider2, provideHttpLoggingInterceptorProvider, provideLoggerInterceptorProvider));
      // EntryApi and SessionApi on the next statement share this Retrofit.
      this.provideEntryApiProvider = DoubleCheck.provider(NetworkModule_ProvideEntryApiFactory.create(networkModuleParam, provideRetrofitWithSetCookieProvider));
      this.provideSessionApiProvider = DoubleCheck.provider(NetworkModule_ProvideSessionApiFactory.create(networkModuleParam, provideRetrofitWithSetCookieProvider));
      // The four sub mappers come first because the composite EntryResponseMapper on the fifth
      // statement takes all of them.
      this.provideEntryStepResponseMapperProvider = DoubleCheck.provider(MapperModule_ProvideEntryStepResponseMapperFactory.create(mapperModuleParam));
      this.provideEntryButtonResponseMapperProvider = DoubleCheck.provider(MapperModule_ProvideEntryButtonResponseMapperFactory.create(mapperModuleParam));
      this.provideEntryResponseInfoDialogMapperProvider = DoubleCheck.provider(MapperModule_ProvideEntryResponseInfoDialogMapperFactory.create(mapperModuleParam));
      this.provideEntryResponseActionDialogMapperProvider = DoubleCheck.provider(MapperModule_ProvideEntryResponseActionDialogMapperFactory.create(mapperModuleParam));
      // Composite mapper built from the four cached sub mappers assigned in the preceding
      // statements.
      this.provideEntryResponseMapperProvider = DoubleCheck.provider(MapperModule_ProvideEntryResponseMapperFactory.create(mapperModuleParam, provideEntryStepResponseMapperProvider, provideEntryButtonResponseMapperProvider, provideEntryResponseInfoDialogMapperProvider, provideEntryResponseActionDialogMapperProvider));
      // Needs both APIs and the composite mapper, all assigned above.
      this.entryRepositoryImplProvider = EntryRepositoryImpl_Factory.create((provideEntryApiProvider), (provideSessionApiProvider), (provideEntryResponseMapperProvider));
      this.bindEntryRepositoryProvider = (Provider) DoubleCheck.provider(entryRepositoryImplProvider);
      // Unscoped; combines the cached entry repository with the case id use case.
      this.getEntryPageUseCaseImplProvider = GetEntryPageUseCaseImpl_Factory.create((bindEntryRepositoryProvider), getCaseIdUseCaseProvider);
      // Cached API on the get-cookie Retrofit, feeding the repository and use case in the next
      // four statements.
      this.provideTenantDocumentsStateApiProvider = DoubleCheck.provider(NetworkModule_ProvideTenantDocumentsStateApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieProvider));
      this.tenantDocumentsStateRepositoryImplProvider = TenantDocumentsStateRepositoryImpl_Factory.create(provideTenantDocumentsStateApiProvider);
      this.bindTenantsDocumentsStateRepositoryProvider = (Provider) DoubleCheck.provider(tenantDocumentsStateRepositoryImplProvider);
      this.fetchTenantDocumentsStateUseCaseImplProvider = FetchTenantDocumentsStateUseCaseImpl_Factory.create((bindTenantsDocumentsStateRepositoryProvider), getCaseIdUseCaseProvider);
      this.bindFetchTenantDocumentsStateCaseRepositoryProvider = (Provider) DoubleCheck.provider(fetchTenantDocumentsStateUseCaseImplProvider);
      // MicroBlink compatibility repository over the app context, then cached on the next
      // statement.
      this.microBlinkCompatibilityRepositoryImplProvider = MicroBlinkCompatibilityRepositoryImpl_Factory.create((appContextProvider));
      this.bindMicroBlinkCompatibilityRepositoryProvider = (Provider) DoubleCheck.provider(microBlinkCompatibilityRepositoryImplProvider);
      // Needs both the cached compatibility repository and the flow config use case, so it comes
      // after both.
      this.isNativeScannerSupportedUseCaseProvider = IsNativeScannerSupportedUseCase_Factory.create((bindMicroBlinkCompatibilityRepositoryProvider), getFlowConfigUseCaseProvider);
      // Cached API; the phone verification repository on the next statement is built over it.
      this.providePhoneVerificationApiProvider = DoubleCheck.provider(NetworkModule_ProvidePhoneVerificationApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieProvider));
      // Unscoped; the storage provider is passed twice and cast, giving both parameters the one
      // cached storage object.
      this.defaultPhoneVerificationRepositoryProvider = DefaultPhoneVerificationRepository_Factory.create(providePhoneVerificationApiProvider, (javax.inject.Provider) provideSharedPrefLocalStorageProvider, (javax.inject.Provider) provideSharedPrefLocalStorageProvider);
      this.setSecurityCodeRequestedUseCaseProvider = SetSecurityCodeRequestedUseCase_Factory.create((defaultPhoneVerificationRepositoryProvider));
      this.remainingSmsResendTrialsUseCaseProvider = RemainingSmsResendTrialsUseCase_Factory.create((defaultPhoneVerificationRepositoryProvider));
      // The first argument is cast because the impl provider is typed by its concrete class; the
      // cast changes only the static type, not the object.
      this.entryViewModelProvider = EntryViewModel_Factory.create((javax.inject.Provider) getEntryPageUseCaseImplProvider, (bindFetchTenantDocumentsStateCaseRepositoryProvider), (isNativeScannerSupportedUseCaseProvider), (setSecurityCodeRequestedUseCaseProvider), (remainingSmsResendTrialsUseCaseProvider));
      // Wraps the entry view model factory into the Creator that ExternalEntryFragment receives.
      this.creatorProvider2 = EntryViewModel_Creator_Impl.createFactoryProvider(entryViewModelProvider);
      // Inline ConvertStringToDateUseCase factory, a separate object from the one passed to the ID
      // confirm view model factory.
      this.validateEditFieldsUseCaseProvider = ValidateEditFieldsUseCase_Factory.create(ConvertStringToDateUseCase_Factory.create());
      // Cached Retrofit whose factory expects the scalars converter ahead of the JSON converter;
      // IDConfirmApi and CancelCaseApi are built on it.
      this.provideRetrofitWithGetCookieAndScalarFactoryProvider = DoubleCheck.provider(SdkNetworkModule_ProvideRetrofitWithGetCookieAndScalarFactoryFactory.create(sdkNetworkModuleParam, provideScalarsConverterFactoryProvider, provideJsonConverterFactoryProvider, provideGetCookiesInterceptorProvider, provideHostInterceptorProvider, bindsHostRepositoryProvider, provideHttpLoggingInterceptorProvider, connectionInterceptorProvider, provideGetCookiesInterceptorProvider2, provideLoggerInterceptorProvider));
      this.provideIDConfirmApiProvider = DoubleCheck.provider(NetworkModule_ProvideIDConfirmApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieAndScalarFactoryProvider));
      this.provideIdConfirmMapperProvider = DoubleCheck.provider(MapperModule_ProvideIdConfirmMapperFactory.create(mapperModuleParam));
      this.provideDataEditMapperProvider = DoubleCheck.provider(MapperModule_ProvideDataEditMapperFactory.create(mapperModuleParam));
      // Combines IDConfirmApi with the two mappers assigned in the two statements above.
      this.idConfirmRepositoryImplProvider = IdConfirmRepositoryImpl_Factory.create((provideIDConfirmApiProvider), provideIdConfirmMapperProvider, provideDataEditMapperProvider);
      this.bindIdConfirmRepositoryProvider = (Provider) DoubleCheck.provider(idConfirmRepositoryImplProvider);
      // Unscoped; reads the cached ID confirm repository and the case id use case.
      this.updateCustomerDataUseCaseProvider = UpdateCustomerDataUseCase_Factory.create((bindIdConfirmRepositoryProvider), getCaseIdUseCaseProvider);
      this.provideDocumentsApiProvider = DoubleCheck.provider(NetworkModule_ProvideDocumentsApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieProvider));
      this.provideDocumentMapperProvider = DoubleCheck.provider(MapperModule_ProvideDocumentMapperFactory.create(mapperModuleParam));
      this.documentsRepositoryImplProvider = DocumentsRepositoryImpl_Factory.create(provideDocumentsApiProvider, provideDocumentMapperProvider);
      this.bindDocumentsRepositoryProvider = (Provider) DoubleCheck.provider(documentsRepositoryImplProvider);
      // Needs the cached documents repository from the previous statement and the dispatcher
      // manager.
      this.getDocumentsUseCaseProvider = GetDocumentsUseCase_Factory.create(getCaseIdUseCaseProvider, (bindDocumentsRepositoryProvider), provideDispatcherManagerProvider);
      // ConfirmUserDataUseCase takes the documents use case, so it must follow
      // GetDocumentsUseCase.
      this.confirmUserDataUseCaseProvider = ConfirmUserDataUseCase_Factory.create((getDocumentsUseCaseProvider), (bindIdConfirmRepositoryProvider), getCaseIdUseCaseProvider);
      this.getCustomerDataUseCaseProvider = GetCustomerDataUseCase_Factory.create(getCaseIdUseCaseProvider, (bindIdConfirmRepositoryProvider));
      // Eight inputs; the two date converter factories are created inline, while the remaining six
      // are assigned above.
      this.idConfirmViewModelProvider = IdConfirmViewModel_Factory.create(ConvertDateToStringUseCase_Factory.create(), ConvertStringToDateUseCase_Factory.create(), validateEditFieldsUseCaseProvider, updateCustomerDataUseCaseProvider, confirmUserDataUseCaseProvider, getCustomerDataUseCaseProvider, getDocumentsUseCaseProvider, bindCookieUtilsProvider);
      this.creatorProvider3 = IdConfirmViewModel_Creator_Impl.createFactoryProvider(idConfirmViewModelProvider);
      // CancelCaseApi shares the scalar-capable Retrofit with IDConfirmApi.
      this.provideCancelCaseApiProvider = DoubleCheck.provider(NetworkModule_ProvideCancelCaseApiFactory.create(networkModuleParam, provideRetrofitWithGetCookieAndScalarFactoryProvider));
      this.caseStateRepositoryImplProvider = CaseStateRepositoryImpl_Factory.create(provideCancelCaseApiProvider);
      // Cached CaseStateRepository; both the fail and cancel use cases below read it.
      this.bindCancelCaseRepositoryProvider = (Provider) DoubleCheck.provider(caseStateRepositoryImplProvider);
      // Unscoped FailIdentCaseUseCase; generic error, phone verification, QES and mobile number
      // verification screens take it.
      this.failIdentCaseUseCaseProvider = FailIdentCaseUseCase_Factory.create((bindCancelCaseRepositoryProvider), getCaseIdUseCaseProvider);
      this.cancelIdentCaseUseCaseImplProvider = CancelIdentCaseUseCaseImpl_Factory.create((bindCancelCaseRepositoryProvider), getCaseIdUseCaseProvider);
      // Cached wrapper; the raw impl provider above is read nowhere else.
      this.bindCancelIdentCaseUsecaseProvider = (Provider) DoubleCheck.provider(cancelIdentCaseUseCaseImplProvider);
      // Last statement of the first pass; its result is consumed at the start of initialize2.
      this.genericErrorViewModelProvider = GenericErrorViewModel_Factory.create(failIdentCaseUseCaseProvider, finishSessionUseCaseProvider, bindCancelIdentCaseUsecaseProvider);
    }

    private Provider<AppContextProvider> appContextProvider2;
    private Provider<AusweisSdkMock> ausweisSdkMockProvider;
    private Provider<AusweisSdkSkip> ausweisSdkSkipProvider;
    private Provider<BuildInfoRepository> bindBuildInfoRepositoryProvider;
    private Provider<CancelDialogRepository> bindCancelDialogRepositoryProvider;
    private Provider<SofortIdentLogger> bindConsoleLoggerProvider;
    private Provider<StoredDataSender> bindGraylogDataSenderProvider;
    private Provider<SofortIdentLogger> bindGraylogLoggerProvider;
    private Provider<LocalGraylogMessageRepository> bindGraylogMessageRepositoryProvider;
    private Provider<LocalLogRepository> bindLocalLogRepositoryProvider;
    private Provider<SofortIdentLogger> bindLoggerProvider;
    private Provider<RemoteGraylogRepository> bindRemoteGraylogRepositoryProvider;
    private Provider<StoredDataSender> bindSessionDataSenderProvider;
    private Provider<SessionRepository> bindSessionRepositoryProvider;
    private Provider<SystemInfoRepository> bindSystemInfoRepositoryProvider;
    private Provider<TenantConfigRepository> bindTenantsConfigsRepositoryProvider;
    private Provider<ImpressumLinkRepository> bindsImpressumLinkRepositoryProvider;
    private CancelProcessViewModel_Factory cancelProcessViewModelProvider;
    private Provider<CleanLogsUseCase> cleanLogsUseCaseProvider;
    private ConfigLoaderViewModel_Factory configLoaderViewModelProvider;
    private Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;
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
    private Provider eidResultRepositoryImplProvider;
    private Provider<ExtractEnvironmentUseCase> extractEnvironmentUseCaseProvider;
    private Provider<SentryLogsWorker.Factory> factoryProvider;
    private Provider<FetchCaseConfigUseCase> fetchCaseConfigUseCaseProvider;
    private Provider<FetchResultSessionIdUseCase> fetchResultSessionIdUseCaseProvider;
    private Provider<GetCaseConfigUseCase> getCaseConfigUseCaseProvider;
    private Provider<GetLogContextsUseCase> getLogContextsUseCaseProvider;
    private Provider<GraylogBatchLogger> graylogBatchLoggerProvider;
    private Provider<GraylogBatchMessagesDataSender> graylogBatchMessagesDataSenderProvider;
    private Provider<IncrementSessionErrorUseCase> incrementSessionErrorUseCaseProvider;
    private Provider<InitiatePaymentUseCase> initiatePaymentUseCaseProvider;

    /**
     * Second pass, relying on fields from initialize such as genericErrorViewModelProvider, the
     * interceptors and the get-cookie Retrofit. Many statements assign several fields at once
     * through nested assignment expressions, which Java evaluates innermost first, so the deepest
     * provider is stored before the one that wraps it.
     */
    private void initialize2(BankModule bankModule, SdkNetworkModule sdkNetworkModule, CoreModule coreModule,
        CommonHelperModule commonHelperModule, StorageModule storageModule, InfrastructureModule infrastructureModule,
        NetworkModule networkModule, MapperModule mapperModule, LoggerModule loggerModule,
        DebugItemsModule debugItemsModule) {
      // Reads genericErrorViewModelProvider from the end of initialize; if the passes ran in
      // another order it would wrap null.
      creatorProvider4 = GenericErrorViewModel_Creator_Impl.createFactoryProvider(genericErrorViewModelProvider);
      // Innermost to outermost it assigns the cached CancelDialogApi, the unscoped repository
      // impl, its cached wrapper and finally the load fields use case.
      loadCancelDialogFieldsUseCaseProvider = LoadCancelDialogFieldsUseCase_Factory.create(bindCancelDialogRepositoryProvider = (Provider) DoubleCheck.provider(defaultCancelDialogRepositoryProvider = DefaultCancelDialogRepository_Factory.create(provideCancelDialogApiProvider = DoubleCheck.provider(NetworkModule_ProvideCancelDialogApiFactory.create(networkModule,
          provideRetrofitWithGetCookieProvider)))), getCaseIdUseCaseProvider);
      // Unscoped use case over the current case repository, later read by the cancel process and
      // web view view models.
      getCaseConfigUseCaseProvider = GetCaseConfigUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      // Innermost to outermost it assigns the cross-domain Retrofit, EidResultApi, the unscoped
      // result repository and the unscoped session id use case. The assignment expression has the
      // field's Provider type, so the cast recovers the concrete factory needed below.
      FetchResultSessionIdUseCase_Factory fetchResultSessionIdFactory = (FetchResultSessionIdUseCase_Factory) (fetchResultSessionIdUseCaseProvider = FetchResultSessionIdUseCase_Factory.create(eidResultRepositoryImplProvider = EidResultRepositoryImpl_Factory.create(provideEidResultApiProvider = DoubleCheck.provider(NetworkModule_ProvideEidResultApiFactory.create(networkModule,
          provideRetrofitCrossDomainProvider = DoubleCheck.provider(SdkNetworkModule_ProvideRetrofitCrossDomainFactory.create(sdkNetworkModule,
          provideJsonConverterFactoryProvider, provideScalarsConverterFactoryProvider,
          provideGetCookiesInterceptorProvider, provideSetCookiesInterceptorProvider,
          connectionInterceptorProvider, bindsHostRepositoryProvider, provideGetCookiesInterceptorProvider2,
          provideHttpLoggingInterceptorProvider, provideLoggerInterceptorProvider)))))));
      // Skip takes the concrete local and Mock takes the field, but both are the same factory
      // object.
      this.ausweisSdkSkipProvider = AusweisSdkSkip_Factory.create(provideGlobalCoroutineScopeProvider, fetchResultSessionIdFactory);
      this.ausweisSdkMockProvider = AusweisSdkMock_Factory.create(provideGlobalCoroutineScopeProvider,
          fetchResultSessionIdUseCaseProvider);
      // map of AusweisSdk providers keyed by workflow mode
      MapFactory.Builder<String, AusweisSdk> mapBuilder = MapFactory.builder(3);
      // Shadows the field with a local and fails fast with NullPointerException("provider") if it
      // is null, before null could enter the map.
      Provider<AusweisSdkSkip> ausweisSdkSkipProvider = this.ausweisSdkSkipProvider;
      if (ausweisSdkSkipProvider == null) {
        throw new NullPointerException("provider");
      }
      // The map stores the provider, not an instance, so an AusweisSdkSkip is created only when
      // the map value is requested.
      mapBuilder.put("SKIP", (Provider) ausweisSdkSkipProvider);
      // Same null guard for the MOCK entry.
      Provider<AusweisSdkMock> ausweisSdkMockProvider = this.ausweisSdkMockProvider;
      if (ausweisSdkMockProvider == null) {
        throw new NullPointerException("provider");
      }
      mapBuilder.put("MOCK", (Provider) ausweisSdkMockProvider);
      // FULL is backed by AusweisSdkEmpty's factory; the null guard that follows only matters if
      // create() returned null.
      AusweisSdkEmpty_Factory ausweisSdkEmptyFactory = AusweisSdkEmpty_Factory.create();
      if (ausweisSdkEmptyFactory == null) {
        throw new NullPointerException("provider");
      }
      mapBuilder.put("FULL", (Provider) ausweisSdkEmptyFactory);
      // Stores the built map provider and the unscoped workflow provider in one statement; the
      // cast back to the concrete factory lets it go to the cancel process view model factory.
      CoreModule_ProvideEidWorkflowFactory eidWorkflowFactory = (CoreModule_ProvideEidWorkflowFactory) (provideEidWorkflowProvider = CoreModule_ProvideEidWorkflowFactory.create(coreModule,
          mapOfStringAndAusweisSdkProvider = mapBuilder.build(), provideDispatcherManagerProvider));
      // Receives the workflow factory itself, so every cancel process view model creation asks the
      // module for a workflow again.
      creatorProvider5 = CancelProcessViewModel_Creator_Impl.createFactoryProvider(cancelProcessViewModelProvider = CancelProcessViewModel_Factory.create(bindCancelIdentCaseUsecaseProvider,
          loadCancelDialogFieldsUseCaseProvider, getCaseConfigUseCaseProvider, eidWorkflowFactory));
      // Web view view model factory over the case config use case only.
      creatorProvider6 = TenantsWebViewViewModel_Creator_Impl.createFactoryProvider(tenantsWebViewViewModelProvider = TenantsWebViewViewModel_Factory.create(getCaseConfigUseCaseProvider));
      // Unlike most API bindings, the ReferencePaymentApi provider is not wrapped in DoubleCheck,
      // so each repository creation asks the module for a new API object on the cached Retrofit.
      ReferencePaymentRepositoryImpl_Factory referencePaymentRepositoryFactory = (ReferencePaymentRepositoryImpl_Factory) (referencePaymentRepositoryImplProvider = ReferencePaymentRepositoryImpl_Factory.create(provideReferencePaymentApiProvider = NetworkModule_ProvideReferencePaymentApiFactory.create(networkModule,
          provideRetrofitWithGetCookieProvider), PaymentConfirmationMapper_Factory.create()));
      // Takes the concrete local, while ConfirmPaymentUseCase takes the field; both are the same
      // unscoped repository provider, so each use case gets its own repository.
      initiatePaymentUseCaseProvider = InitiatePaymentUseCase_Factory.create(bindCurrentCaseRepositoryProvider,
          (javax.inject.Provider) referencePaymentRepositoryFactory, getCaseIdUseCaseProvider);
      confirmPaymentUseCaseProvider = ConfirmPaymentUseCase_Factory.create(getCaseIdUseCaseProvider,
          bindCurrentCaseRepositoryProvider, (javax.inject.Provider) referencePaymentRepositoryImplProvider);
      // Unscoped; reads only the current case repository.
      isPaymentInProcessingUseCaseProvider = IsPaymentInProcessingUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      // Assigned here so the reference payment view model below, initialize3 and the sub component
      // can all read it.
      getNativeStepsUseCaseProvider = GetNativeStepsUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      // Unscoped FinTech logging use case over a fresh reference payment repository; the concrete
      // local goes to the view model factory.
      LogFinTechMessageUseCase_Factory logFinTechMessageFactory = (LogFinTechMessageUseCase_Factory) (logFinTechMessageUseCaseProvider = LogFinTechMessageUseCase_Factory.create((javax.inject.Provider) referencePaymentRepositoryImplProvider,
          getCaseIdUseCaseProvider));
      // All six inputs are assigned above in this pass except the cancel use case, which comes
      // from initialize.
      creatorProvider7 = ReferencePaymentViewModel_Creator_Impl.createFactoryProvider(referencePaymentViewModelProvider = ReferencePaymentViewModel_Factory.create(initiatePaymentUseCaseProvider,
          confirmPaymentUseCaseProvider, isPaymentInProcessingUseCaseProvider, getNativeStepsUseCaseProvider,
          bindCancelIdentCaseUsecaseProvider, logFinTechMessageFactory));
      // Only the second thing taken from BankModule in this pass is nothing; this cached delegate
      // is the sole BankModule binding used here.
      provideSofortIdentFinTecDelegateProvider = DoubleCheck.provider(BankModule_ProvideSofortIdentFinTecDelegateFactory.create(bankModule));
      storeCaseIdUseCaseProvider = StoreCaseIdUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      storeUserIdUseCaseProvider = StoreUserIdUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      // Impressum link repository read from the shared SharedPreferences, kept in a raw local for
      // the next statement.
      Provider impressumLinkRepository = bindsImpressumLinkRepositoryProvider = DoubleCheck.provider(CommonHelperModule_BindsImpressumLinkRepositoryFactory.create(commonHelperModule,
          provideSharedPreferenceProvider));
      // Cached extract-host-URL use case over the host and Impressum repositories; the main view
      // model takes it.
      provideExtractHostUrlUseCaseProvider = DoubleCheck.provider(NetworkModule_ProvideExtractHostUrlUseCaseFactory.create(networkModule,
          bindsHostRepositoryProvider, impressumLinkRepository));
      // Unscoped; reads the current case repository for the main view model.
      extractEnvironmentUseCaseProvider = ExtractEnvironmentUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      // Breadcrumb and crash report DAOs are assigned before the log repository that combines
      // them.
      provideBreadcrumbDaoProvider = DoubleCheck.provider(LoggerModule_ProvideBreadcrumbDaoFactory.create(loggerModule,
          provideDatabaseManagerProvider));
      Provider crashReportDao = provideCrashReportDaoProvider = DoubleCheck.provider(LoggerModule_ProvideCrashReportDaoFactory.create(loggerModule,
          provideDatabaseManagerProvider));
      // Cached local log repository over both DAOs, kept in a raw local for the clean logs use
      // case.
      Provider localLogRepository = bindLocalLogRepositoryProvider = (Provider) DoubleCheck.provider(localLogRepositoryImplProvider = LocalLogRepositoryImpl_Factory.create(provideBreadcrumbDaoProvider,
          crashReportDao));
      // Clean logs uses the dispatcher manager and the cached local log repository assigned just
      // above.
      cleanLogsUseCaseProvider = CleanLogsUseCase_Factory.create(provideDispatcherManagerProvider, localLogRepository);
      // Cached system info repository, needed by start session below and by all four context
      // providers.
      Provider systemInfoRepository = bindSystemInfoRepositoryProvider = (Provider) DoubleCheck.provider(systemInfoRepositoryImplProvider = SystemInfoRepositoryImpl_Factory.create(appContextProvider));
      // Five inputs: local session repository, current case repository, system info repository,
      // global scope and dispatcher manager.
      startSessionUseCaseProvider = StartSessionUseCase_Factory.create(bindSentrySessionRepositoryProvider,
          bindCurrentCaseRepositoryProvider, systemInfoRepository, provideGlobalCoroutineScopeProvider,
          provideDispatcherManagerProvider);
      // Cast back to the concrete factory so the main view model factory can take it as its last
      // argument.
      StoreTenantSchemeUseCase_Factory storeTenantSchemeFactory = (StoreTenantSchemeUseCase_Factory) (storeTenantSchemeUseCaseProvider = StoreTenantSchemeUseCase_Factory.create(bindCurrentCaseRepositoryProvider));
      // Eight inputs, all assigned above in this pass or in initialize; the factory is wrapped
      // into creatorProvider8 for SofortIdentMainActivity.
      creatorProvider8 = SofortIdentMainViewModel_Creator_Impl.createFactoryProvider(sofortIdentMainViewModelProvider = SofortIdentMainViewModel_Factory.create(storeCaseIdUseCaseProvider,
          storeUserIdUseCaseProvider, provideExtractHostUrlUseCaseProvider, bindCookieUtilsProvider,
          extractEnvironmentUseCaseProvider, cleanLogsUseCaseProvider, startSessionUseCaseProvider, storeTenantSchemeFactory));
      // Cached console logger without inputs, the first contribution to the logger set.
      bindConsoleLoggerProvider = (Provider) DoubleCheck.provider(ConsoleLogger_Factory.create());
      // Logger scope, separate from the global scope, is assigned before both loggers that use it.
      provideLoggerCoroutineScopeProvider = DoubleCheck.provider(LoggerModule_ProvideLoggerCoroutineScopeFactory.create(loggerModule));
      // Innermost to outermost: the cached Graylog message DAO, the unscoped repository impl, its
      // cached wrapper, and the Graylog store use case.
      StoreGraylogUseCase_Factory storeGraylogFactory = (StoreGraylogUseCase_Factory) (storeGraylogUseCaseProvider = StoreGraylogUseCase_Factory.create(bindGraylogMessageRepositoryProvider = (Provider) DoubleCheck.provider(localGraylogMessageRepositoryImplProvider = LocalGraylogMessageRepositoryImpl_Factory.create(provideGraylogMessageDaoProvider = DoubleCheck.provider(LoggerModule_ProvideGraylogMessageDaoFactory.create(loggerModule,
          provideDatabaseManagerProvider)))), getCaseIdUseCaseProvider));
      // Cached GraylogBatchLogger over the logger scope and the store use case; it is the second
      // logger set contribution.
      bindGraylogLoggerProvider = (Provider) DoubleCheck.provider(graylogBatchLoggerProvider = GraylogBatchLogger_Factory.create(provideLoggerCoroutineScopeProvider,
          storeGraylogFactory));
      // Cached build info repository without inputs; crash storing is its consumer.
      bindBuildInfoRepositoryProvider = (Provider) DoubleCheck.provider(SdkBuildInfoRepositoryImpl_Factory.create());
      // The OS, device and culture context providers are unscoped and built from system info plus
      // Json.
      this.oSContextProvider = OSContextProvider_Factory.create(bindSystemInfoRepositoryProvider,
          provideJsonProvider);
      deviceContextProvider = DeviceContextProvider_Factory.create(bindSystemInfoRepositoryProvider,
          provideJsonProvider);
      cultureContextProvider = CultureContextProvider_Factory.create(bindSystemInfoRepositoryProvider,
          provideJsonProvider);
      // Unlike the other three context providers, AppContextProvider is cached before being added
      // to the set.
      provideAppContextProvider = (Provider) DoubleCheck.provider(appContextProvider2 = AppContextProvider_Factory.create(bindSystemInfoRepositoryProvider,
          provideJsonProvider));
      // set of context providers for log contexts
      SetFactory.Builder<ContextProvider> contextProvidersBuilder = SetFactory.builder(4, 0);
      // Copies the field into a local of the same name before adding it; the added provider is the
      // same object.
      Provider<OSContextProvider> oSContextProvider = this.oSContextProvider;
      contextProvidersBuilder.addProvider(oSContextProvider);
      contextProvidersBuilder.addProvider(deviceContextProvider);
      contextProvidersBuilder.addProvider(cultureContextProvider);
      contextProvidersBuilder.addProvider(provideAppContextProvider);
      // The context set is stored as a field and passed to the log context use case in one
      // expression.
      getLogContextsUseCaseProvider = GetLogContextsUseCase_Factory.create(setOfContextProvider = contextProvidersBuilder.build());
      // Unscoped upload logs use case, cast back to its concrete factory for the crash storing use
      // case.
      UploadLogsUseCase_Factory uploadLogsFactory = (UploadLogsUseCase_Factory) (uploadLogsUseCaseProvider = UploadLogsUseCase_Factory.create(appContextProvider,
          provideDispatcherManagerProvider));
      // Eight inputs; BuildExceptionValuesUseCase's factory is the only one created inline here.
      storeLogCrashUseCaseProvider = StoreLogCrashUseCase_Factory.create(bindLocalLogRepositoryProvider,
          bindBuildInfoRepositoryProvider, bindCurrentCaseRepositoryProvider,
          bindSystemInfoRepositoryProvider, getLogContextsUseCaseProvider, uploadLogsFactory,
          BuildExceptionValuesUseCase_Factory.create(), provideJsonProvider);
      // Unscoped; stores log messages through the cached local log repository.
      storeLogMessageUseCaseProvider = StoreLogMessageUseCase_Factory.create(bindLocalLogRepositoryProvider);
      // Unscoped error counter over the local session repository and the case id use case, kept
      // concrete for SentryLogger.
      IncrementSessionErrorUseCase_Factory incrementSessionErrorFactory = (IncrementSessionErrorUseCase_Factory) (incrementSessionErrorUseCaseProvider = IncrementSessionErrorUseCase_Factory.create(bindSentrySessionRepositoryProvider,
          getCaseIdUseCaseProvider));
      // Cached SentryLogger, the third logger set contribution, built from the crash, message and
      // error counting use cases plus the logger scope.
      bindLoggerProvider = (Provider) DoubleCheck.provider(sentryLoggerProvider = SentryLogger_Factory.create(storeLogCrashUseCaseProvider,
          storeLogMessageUseCaseProvider, incrementSessionErrorFactory, provideLoggerCoroutineScopeProvider));
      // Debug view model factory over the map from DebugItemsModule, wrapped into creatorProvider9
      // for DebugActivity.
      creatorProvider9 = DebugViewModel_Creator_Impl.createFactoryProvider(debugViewModelProvider = DebugViewModel_Factory.create(provideEmptyDebugItemsProvider = DebugItemsModule_ProvideEmptyDebugItemsFactory.create(debugItemsModule)));
      // Innermost to outermost: TenantConfigApi, the unscoped repository impl, and its cached
      // wrapper.
      bindTenantsConfigsRepositoryProvider = (Provider) DoubleCheck.provider(tenantConfigRepositoryImplProvider = TenantConfigRepositoryImpl_Factory.create(provideTenantConfigApiProvider = DoubleCheck.provider(NetworkModule_ProvideTenantConfigApiFactory.create(networkModule,
          provideRetrofitWithGetCookieProvider))));
      // Unscoped; writes the flow type into the shared current case repository.
      storeFlowTypeUseCaseProvider = StoreFlowTypeUseCase_Factory.create(bindCurrentCaseRepositoryProvider);
      // Builds the cached session repository and the refresh session use case together; the
      // concrete local is used twice below.
      RefreshSessionUseCase_Factory refreshSessionFactory = (RefreshSessionUseCase_Factory) (refreshSessionUseCaseProvider = RefreshSessionUseCase_Factory.create(bindSessionRepositoryProvider = (Provider) DoubleCheck.provider(sessionRepositoryImplProvider = SessionRepositoryImpl_Factory.create(provideSessionApiProvider))));
      // FetchCaseConfigUseCase takes six inputs and is created inline; the config loader view
      // model factory adds the eID flow check.
      creatorProvider10 = ConfigLoaderViewModel_Creator_Impl.createFactoryProvider(configLoaderViewModelProvider = ConfigLoaderViewModel_Factory.create(fetchCaseConfigUseCaseProvider = FetchCaseConfigUseCase_Factory.create(bindTenantsConfigsRepositoryProvider,
          bindCurrentCaseRepositoryProvider, getCaseIdUseCaseProvider, getFlowConfigUseCaseProvider,
          storeFlowTypeUseCaseProvider, refreshSessionFactory), isEidFLowUseCaseProvider));
      // Sentry chain begins: the cached cookies interceptor is needed by the Sentry reports
      // Retrofit on the next statement.
      Provider sentryCookiesInterceptor = provideSentryCookiesInterceptorProvider = DoubleCheck.provider(LoggerModule_ProvideSentryCookiesInterceptorFactory.create(loggerModule));
      // Assigns the Sentry reports Retrofit and then the events API on it in one nested statement.
      provideSentryEventsApiProvider = DoubleCheck.provider(LoggerModule_ProvideSentryEventsApiFactory.create(loggerModule,
          provideRetrofitForSentryReportsProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitForSentryReportsFactory.create(networkModule,
          provideJsonConverterFactoryProvider, sentryCookiesInterceptor, provideLoggerInterceptorProvider))));
      // Assigns the breadcrumb mapper inline, then the report mapper that depends on it.
      Provider sentryReportMapper = provideSentryReportMapperProvider = DoubleCheck.provider(LoggerModule_ProvideSentryReportMapperFactory.create(loggerModule,
          provideSentryBreadcrumbMapperProvider = DoubleCheck.provider(LoggerModule_ProvideSentryBreadcrumbMapperFactory.create(loggerModule)),
          provideJsonProvider));
      // Assigns SentryRepositoryImpl first, then the event repository built over it; the session
      // repository below reuses the same cached impl.
      Provider sentryEventRepository = provideSentryEventRepositoryProvider = DoubleCheck.provider(LoggerModule_ProvideSentryEventRepositoryFactory.create(loggerModule,
          provideSentryRepositoryImplProvider = DoubleCheck.provider(LoggerModule_ProvideSentryRepositoryImplFactory.create(loggerModule,
          provideSentryEventsApiProvider, sentryReportMapper, provideJsonProvider))));
      // Innermost to outermost: the send events use case, the SentryLogsWorker factory, and the
      // cached ChildWorkerFactory wrapper.
      provideSentryWorkerProvider = (Provider) DoubleCheck.provider(factoryProvider = SentryLogsWorker_Factory_Factory.create(provideSendSentryEventsUseCaseProvider = DoubleCheck.provider(LoggerModule_ProvideSendSentryEventsUseCaseFactory.create(loggerModule,
          provideDispatcherManagerProvider, bindLocalLogRepositoryProvider, sentryEventRepository))));
      // Second repository over the same cached SentryRepositoryImpl as the event repository.
      Provider sentrySessionRepository = provideSentrySessionRepositoryProvider = DoubleCheck.provider(LoggerModule_ProvideSentrySessionRepositoryFactory.create(loggerModule,
          provideSentryRepositoryImplProvider));
      // Cached session data sender combining dispatchers, local session storage and the remote
      // session repository.
      this.bindSessionDataSenderProvider = (Provider) DoubleCheck.provider(sentrySessionDataSenderProvider = SentrySessionDataSender_Factory.create(provideDispatcherManagerProvider,
          bindSentrySessionRepositoryProvider, sentrySessionRepository));
      // Innermost to outermost: the logger Retrofit, the Graylog API, the unscoped remote
      // repository, and its cached wrapper.
      bindRemoteGraylogRepositoryProvider = (Provider) DoubleCheck.provider(remoteGraylogRepositoryImplProvider = RemoteGraylogRepositoryImpl_Factory.create(provideGraylogApiProvider = DoubleCheck.provider(LoggerModule_ProvideGraylogApiFactory.create(loggerModule,
          provideRetrofitWithSetCookieForLoggerProvider = DoubleCheck.provider(SdkNetworkModule_ProvideRetrofitWithSetCookieForLoggerFactory.create(sdkNetworkModule,
          provideJsonConverterFactoryProvider, provideGetCookiesInterceptorProvider,
          provideHostInterceptorProvider, bindsHostRepositoryProvider, provideGetCookiesInterceptorProvider2,
          connectionInterceptorProvider, provideHttpLoggingInterceptorProvider))))));
      // Unscoped batch sending use case with an inline date-to-string converter factory, kept
      // concrete for the data sender.
      SendGraylogBatchUseCase_Factory sendGraylogBatchFactory = (SendGraylogBatchUseCase_Factory) (sendGraylogBatchUseCaseProvider = SendGraylogBatchUseCase_Factory.create(getCaseIdUseCaseProvider,
          ConvertDateToStringUseCase_Factory.create(), bindRemoteGraylogRepositoryProvider));
      // Cached Graylog data sender; it reuses the refresh session provider and the same message
      // repository that storing writes into.
      bindGraylogDataSenderProvider = (Provider) DoubleCheck.provider(graylogBatchMessagesDataSenderProvider = GraylogBatchMessagesDataSender_Factory.create(provideDispatcherManagerProvider,
          sendGraylogBatchFactory, refreshSessionUseCaseProvider, bindGraylogMessageRepositoryProvider));
      // set of data senders for stored logs
      SetFactory.Builder<StoredDataSender> dataSendersBuilder = SetFactory.builder(2, 0);
      // Local copy of the session sender field; the set receives exactly the same provider object.
      Provider<StoredDataSender> bindSessionDataSenderProvider = this.bindSessionDataSenderProvider;
      dataSendersBuilder.addProvider(bindSessionDataSenderProvider);
      dataSendersBuilder.addProvider(bindGraylogDataSenderProvider);
      // Last statement of the pass; initialize3 needs this set for
      // PerformSendingStoredDataUseCase.
      setOfStoredDataSenderProvider = dataSendersBuilder.build();
    }

        private Provider<FileProviderRepository> bindFileProviderRepositoryProvider;
        private Provider<PdfRepository> bindPdfRepositoryProvider;
        private Provider<PhoneVerificationViewModel.Creator> creatorProvider11;
        private Provider<QesViewModel.Creator> creatorProvider12;
        private Provider<IdScanEntryViewModel.Creator> creatorProvider13;
        private Provider<PdfViewerViewModel.Creator> creatorProvider14;
        private Provider defaultIdScanEntryRepositoryProvider;
        private Provider<SentrySessionWorker.Factory> factoryProvider2;
        private Provider<GetContractSignUseCase> getContractSignUseCaseProvider;
        private Provider<GetIdScanEntryUseCase> getIdScanEntryUseCaseProvider;
        private Provider<GetLastOtpTimestampUseCase> getLastOtpTimestampUseCaseProvider;
        private Provider<GetUrlContentUseCase> getUrlContentUseCaseProvider;
        private IdScanEntryViewModel_Factory idScanEntryViewModelProvider;

        // Wires the phone verification, QES, ID scan entry and PDF viewer providers.
        private void initialize3(BankModule bankModule, SdkNetworkModule sdkNetworkModule, CoreModule coreModule,
                CommonHelperModule commonHelperModule, StorageModule storageModule,
                InfrastructureModule infrastructureModule, NetworkModule networkModule,
                MapperModule mapperModule, LoggerModule loggerModule, DebugItemsModule debugItemsModule) {
            // Depends on setOfStoredDataSenderProvider from the end of initialize2, so initialize3
            // must run after it.
            provideSentrySessionWorkerProvider = (Provider) DoubleCheck.provider(factoryProvider2 = SentrySessionWorker_Factory_Factory.create(performSendingStoredDataUseCaseProvider = PerformSendingStoredDataUseCase_Factory.create(setOfStoredDataSenderProvider)));
            // Assigns the cached phone verification repository inline; RequestSecurityCodeUseCase
            // and the next use case share it.
            requestSecurityCodeUseCaseProvider = RequestSecurityCodeUseCase_Factory.create(bindPhoneVerificationRepositoryProvider = (Provider) DoubleCheck.provider(defaultPhoneVerificationRepositoryProvider),
                    getCaseIdUseCaseProvider);
            // Reads the field just assigned on the previous statement, so the two statements
            // cannot be swapped.
            validateSecurityCodeUseCaseProvider = ValidateSecurityCodeUseCase_Factory.create(bindPhoneVerificationRepositoryProvider,
                    getCaseIdUseCaseProvider);
            // These three use cases are built over the unscoped repository provider rather than
            // the cached one, so each gets its own repository over the shared storage.
            getLastOtpTimestampUseCaseProvider = GetLastOtpTimestampUseCase_Factory.create(defaultPhoneVerificationRepositoryProvider);
            setLastOtpTimestampUseCaseProvider = SetLastOtpTimestampUseCase_Factory.create(defaultPhoneVerificationRepositoryProvider);
            isSecurityCodeRequestedUseCaseProvider = IsSecurityCodeRequestedUseCase_Factory.create(defaultPhoneVerificationRepositoryProvider);
            // Nine inputs; ExtractSmsCodeUseCase's factory is created inline, the rest are
            // assigned in the three passes.
            creatorProvider11 = PhoneVerificationViewModel_Creator_Impl.createFactoryProvider(phoneVerificationViewModelProvider = PhoneVerificationViewModel_Factory.create(requestSecurityCodeUseCaseProvider,
                    validateSecurityCodeUseCaseProvider, ExtractSmsCodeUseCase_Factory.create(),
                    failIdentCaseUseCaseProvider, getLastOtpTimestampUseCaseProvider,
                    setLastOtpTimestampUseCaseProvider, isSecurityCodeRequestedUseCaseProvider,
                    setSecurityCodeRequestedUseCaseProvider, remainingSmsResendTrialsUseCaseProvider));
            // Innermost to outermost: the QesApi on the set-cookie Retrofit, the raw unscoped QES
            // repository, and the contract sign use case.
            getContractSignUseCaseProvider = GetContractSignUseCase_Factory.create(qesRepositoryImplProvider = QesRepositoryImpl_Factory.create(provideEidQesApiProvider = DoubleCheck.provider(NetworkModule_ProvideEidQesApiFactory.create(networkModule,
                    provideRetrofitWithSetCookieProvider))), getCaseIdUseCaseProvider);
            // The raw QES repository provider is cast to javax.inject.Provider here and in the
            // next two statements; each use case still gets a new repository.
            requestQesTanUseCaseProvider = RequestQesTanUseCase_Factory.create((javax.inject.Provider) qesRepositoryImplProvider,
                    getCaseIdUseCaseProvider);
            signIdentCaseDocumentsUseCaseProvider = SignIdentCaseDocumentsUseCase_Factory.create((javax.inject.Provider) qesRepositoryImplProvider,
                    getCaseIdUseCaseProvider);
            updateMobileNumberUseCaseProvider = UpdateMobileNumberUseCase_Factory.create((javax.inject.Provider) qesRepositoryImplProvider,
                    getCaseIdUseCaseProvider);
            // Cached PhoneNumberUtils from the app context, kept in a raw local for the QES view
            // model factory.
            Provider phoneNumberUtilProvider = providePhoneNumberUtilProvider = DoubleCheck.provider(CommonHelperModule_ProvidePhoneNumberUtilFactory.create(commonHelperModule,
                    appContextProvider));
            // Twelve inputs; AppendGermanyPrefixUseCase and ExtractSmsCodeUseCase factories are
            // created inline.
            creatorProvider12 = QesViewModel_Creator_Impl.createFactoryProvider(qesViewModelProvider = QesViewModel_Factory.create(getContractSignUseCaseProvider,
                    getHostUrlWithSchemeUseCaseProvider, requestQesTanUseCaseProvider,
                    signIdentCaseDocumentsUseCaseProvider, updateMobileNumberUseCaseProvider,
                    failIdentCaseUseCaseProvider, bindCookieUtilsProvider, phoneNumberUtilProvider, getNativeStepsUseCaseProvider,
                    isEidFLowUseCaseProvider, AppendGermanyPrefixUseCase_Factory.create(),
                    ExtractSmsCodeUseCase_Factory.create()));
            // Innermost to outermost: the IdScanEntryApi on the set-cookie Retrofit, the raw
            // repository, and the entry use case.
            getIdScanEntryUseCaseProvider = GetIdScanEntryUseCase_Factory.create(defaultIdScanEntryRepositoryProvider = DefaultIdScanEntryRepository_Factory.create(provideIdScanEntryApiProvider = DoubleCheck.provider(NetworkModule_ProvideIdScanEntryApiFactory.create(networkModule,
                    provideRetrofitWithSetCookieProvider))), getCaseIdUseCaseProvider);
            // URL content use case over the cached fetcher repository, cast back to its concrete
            // factory for the view model.
            GetUrlContentUseCase_Factory getUrlContentUseCaseFactory = (GetUrlContentUseCase_Factory) (getUrlContentUseCaseProvider = GetUrlContentUseCase_Factory.create(provideUrlContentFetcherRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideUrlContentFetcherRepositoryFactory.create(networkModule,
                    provideDispatcherManagerProvider))));
            // ID scan entry view model factory over three use cases, wrapped into
            // creatorProvider13.
            creatorProvider13 = IdScanEntryViewModel_Creator_Impl.createFactoryProvider(idScanEntryViewModelProvider = IdScanEntryViewModel_Factory.create(getIdScanEntryUseCaseProvider,
                    getUrlContentUseCaseFactory, getNativeStepsUseCaseProvider));
            // Cached FileApi on the get-cookie Retrofit, held in a raw local for the PDF
            // repository.
            Provider fileApiProvider = provideFileApiProvider = DoubleCheck.provider(NetworkModule_ProvideFileApiFactory.create(networkModule,
                    provideRetrofitWithGetCookieProvider));
            // Cached PDF repository from context, dispatchers and FileApi, then the load PDF use
            // case over it.
            loadPdfUriFileUseCaseProvider = LoadPdfUriFileUseCase_Factory.create(bindPdfRepositoryProvider = (Provider) DoubleCheck.provider(pdfRepositoryImplProvider = PdfRepositoryImpl_Factory.create(appContextProvider,
                    provideDispatcherManagerProvider, fileApiProvider)));
            // Cached file provider repository over the context, then the unscoped URI conversion
            // use case, kept concrete for the view model.
            UriToFileUriUseCase_Factory uriToFileUriUseCaseFactory = (UriToFileUriUseCase_Factory) (uriToFileUriUseCaseProvider = UriToFileUriUseCase_Factory.create(bindFileProviderRepositoryProvider = (Provider) DoubleCheck.provider(sdkFileProviderRepositoryImplProvider = SdkFileProviderRepositoryImpl_Factory.create(appContextProvider))));
            creatorProvider14 = PdfViewerViewModel_Creator_Impl.createFactoryProvider(pdfViewerViewModelProvider = PdfViewerViewModel_Factory.create(loadPdfUriFileUseCaseProvider,
                    uriToFileUriUseCaseFactory));
            // These two APIs are assigned here but read only by the eID sub component through the
            // static accessors.
            provideEidApiProvider = DoubleCheck.provider(NetworkModule_ProvideEidApiFactory.create(networkModule,
                    provideRetrofitWithSetCookieProvider));
            provideNfcDataConfirmApiProvider = DoubleCheck.provider(NetworkModule_ProvideNfcDataConfirmApiFactory.create(networkModule,
                    provideRetrofitWithSetCookieProvider));
            // Last statement of the wiring: MobileNumberApi, the unscoped repository impl and its
            // cached wrapper, read by the sub component.
            bindPhoneNumberRepositoryProvider = (Provider) DoubleCheck.provider(phoneNumberRepositoryImplProvider = PhoneNumberRepositoryImpl_Factory.create(provideMobileNumberApiProvider = DoubleCheck.provider(NetworkModule_ProvideMobileNumberApiFactory.create(networkModule,
                    provideRetrofitWithGetCookieProvider))));
        }

        /**
         * Sets the shared nav controller first and then the phone verification view model Creator.
         */
        private CorePhoneVerificationFragment injectCorePhoneVerificationFragment(CorePhoneVerificationFragment fragment) {
            CorePhoneVerificationFragment_MembersInjector.injectNavController(fragment,
                    bindNavControllerProvider.get());
            CorePhoneVerificationFragment_MembersInjector.injectCreator(fragment,
                    creatorProvider11.get());
            return fragment;
        }

        /**
         * DebugActivity receives only its view model Creator and no nav controller.
         */
        private DebugActivity injectDebugActivity(DebugActivity activity) {
            DebugActivity_MembersInjector.injectCreator(activity, creatorProvider9.get());
            return activity;
        }

        /**
         * Gets the nav controller and the cancel process Creator, whose view model factory takes
         * the unscoped eID workflow provider.
         */
        private ExternalCancelDialogFragment injectExternalCancelDialogFragment(ExternalCancelDialogFragment fragment) {
            ExternalCancelDialogFragment_MembersInjector.injectNavController(fragment,
                    bindNavControllerProvider.get());
            ExternalCancelDialogFragment_MembersInjector.injectCreator(fragment,
                    creatorProvider5.get());
            return fragment;
        }

    /**
     * Gets the config loader Creator and the shared nav controller.
     */
    private ExternalConfigLoaderFragment injectExternalConfigLoaderFragment(ExternalConfigLoaderFragment fragment) {
      ExternalConfigLoaderFragment_MembersInjector.injectCreator(fragment, creatorProvider10.get());
      ExternalConfigLoaderFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    /**
     * Shares creatorProvider with ExternalScannerFragment, so both screens build their view model
     * from the same ScanViewModel factory.
     */
    private ExternalEidIdPhotoScanFragment injectExternalEidIdPhotoScanFragment(ExternalEidIdPhotoScanFragment fragment) {
      ExternalEidIdPhotoScanFragment_MembersInjector.injectCreator(fragment, creatorProvider.get());
      ExternalEidIdPhotoScanFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    /**
     * Gets the entry Creator built in initialize and the shared nav controller.
     */
    private ExternalEntryFragment injectExternalEntryFragment(ExternalEntryFragment fragment) {
      ExternalEntryFragment_MembersInjector.injectCreator(fragment, creatorProvider2.get());
      ExternalEntryFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    /**
     * Gets the nav controller and the generic error Creator built at the start of initialize2.
     */
    private ExternalGenericErrorFragment injectExternalGenericErrorFragment(ExternalGenericErrorFragment fragment) {
      ExternalGenericErrorFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      ExternalGenericErrorFragment_MembersInjector.injectCreator(fragment, creatorProvider4.get());
      return fragment;
    }

    /**
     * Gets the ID confirm Creator and the shared nav controller.
     */
    private ExternalIdConfirmFragment injectExternalIdConfirmFragment(ExternalIdConfirmFragment fragment) {
      ExternalIdConfirmFragment_MembersInjector.injectCreator(fragment, creatorProvider3.get());
      ExternalIdConfirmFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    /**
     * Uses the injector method named injectSofortIdentNavController rather than
     * injectNavController; the value is the same shared controller.
     */
    private ExternalIdScanEntryFragment injectExternalIdScanEntryFragment(ExternalIdScanEntryFragment fragment) {
      ExternalIdScanEntryFragment_MembersInjector.injectCreator(fragment, creatorProvider13.get());
      ExternalIdScanEntryFragment_MembersInjector.injectSofortIdentNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    /**
     * The network error screen needs only the nav controller and no view model Creator.
     */
    private ExternalNetworkErrorFragment injectExternalNetworkErrorFragment(ExternalNetworkErrorFragment fragment) {
      ExternalNetworkErrorFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    /**
     * Gets the PDF viewer Creator and the shared controller through
     * injectSofortIdentNavController.
     */
    private ExternalPdfViewerFragment injectExternalPdfViewerFragment(ExternalPdfViewerFragment fragment) {
      ExternalPdfViewerFragment_MembersInjector.injectCreator(fragment, creatorProvider14.get());
      ExternalPdfViewerFragment_MembersInjector.injectSofortIdentNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    /**
     * Gets the QES Creator, whose factory takes twelve inputs, and the shared controller.
     */
    private ExternalQesFragment injectExternalQesFragment(ExternalQesFragment fragment) {
      ExternalQesFragment_MembersInjector.injectCreator(fragment, creatorProvider12.get());
      ExternalQesFragment_MembersInjector.injectSofortIdentNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    /**
     * The only injection that also receives the SofortIdentFinTecDelegate, which comes from
     * BankModule and is cached.
     */
    private ExternalReferencePaymentFragment injectExternalReferencePaymentFragment(ExternalReferencePaymentFragment fragment) {
      ExternalReferencePaymentFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      ExternalReferencePaymentFragment_MembersInjector.injectCreator(fragment, creatorProvider7.get());
      ExternalReferencePaymentFragment_MembersInjector.injectFinTecDelegate(fragment, provideSofortIdentFinTecDelegateProvider.get());
      return fragment;
    }

    /**
     * Gets the ScanViewModel Creator shared with the ID photo scan screen, and the shared
     * controller.
     */
    private ExternalScannerFragment injectExternalScannerFragment(ExternalScannerFragment fragment) {
      ExternalScannerFragment_MembersInjector.injectCreator(fragment, creatorProvider.get());
      ExternalScannerFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      return fragment;
    }

    /**
     * Also receives the logger set, which setOfSofortIdentLogger() builds anew on each injection
     * from three cached loggers.
     */
    private SofortIdentMainActivity injectSofortIdentMainActivity(SofortIdentMainActivity activity) {
      SofortIdentMainActivity_MembersInjector.injectCreator(activity, creatorProvider8.get());
      SofortIdentMainActivity_MembersInjector.injectNavController(activity, bindNavControllerProvider.get());
      SofortIdentMainActivity_MembersInjector.injectLogger(activity, setOfSofortIdentLogger());
      return activity;
    }

    /**
     * Receives the cached CookieUtils in addition to the controller and the web view Creator.
     */
    private TenantsWebViewFragment injectTenantsWebViewFragment(TenantsWebViewFragment fragment) {
      TenantsWebViewFragment_MembersInjector.injectCookieUtils(fragment, bindCookieUtilsProvider.get());
      TenantsWebViewFragment_MembersInjector.injectNavController(fragment, bindNavControllerProvider.get());
      TenantsWebViewFragment_MembersInjector.injectCreator(fragment, creatorProvider6.get());
      return fragment;
    }

    /**
     * The worker map is built on each injection, but both factories in it are cached, so every
     * WorkerCreator sees the same two factory objects.
     */
    private WorkerCreator injectWorkerCreator(WorkerCreator creator) {
      WorkerCreator_MembersInjector.injectWorkFactories(creator, mapOfStringAndChildWorkerFactory());
      return creator;
    }

    // Static accessors to this component's providers and bindings.
    public static Provider provideEidApiProvider(BankComponentImpl impl) {
      // Read by the sub component for the pin information and eID entry repositories.
      return impl.provideEidApiProvider;
    }

    public static Provider provideEidWorkflowProvider(BankComponentImpl impl) {
      // Returns the unscoped workflow provider; each get() by the sub component's use case
      // factories runs the module method again.
      return impl.provideEidWorkflowProvider;
    }

    public static Provider provideNfcDataConfirmApiProvider(BankComponentImpl impl) {
      // Read by the sub component for EidNfcDataConfirmRepositoryImpl.
      return impl.provideNfcDataConfirmApiProvider;
    }

    public static Provider providePhoneNumberUtilProvider(BankComponentImpl impl) {
      // Read by the sub component for the mobile number verification view model factory.
      return impl.providePhoneNumberUtilProvider;
    }

    /**
     * Eager counterpart of mapOfStringAndAusweisSdkProvider: all three SDK objects are created at
     * once instead of on demand, with a new AusweisSdkEmpty for FULL; the builder is sized for
     * exactly these three keys.
     */
    private Map<String, AusweisSdk> mapOfStringAndAusweisSdk() {
      MapBuilder<String, AusweisSdk> mapBuilder = MapBuilder.newMapBuilder(3);
      AusweisSdkSkip skip = ausweisSdkSkip();
      mapBuilder.put("SKIP", skip);
      mapBuilder.put("MOCK", ausweisSdkMock());
      mapBuilder.put("FULL", new AusweisSdkEmpty());
      return mapBuilder.build();
    }

    /**
     * Keys are the strings "SentryLogsWorker" and "SentrySessionWorker"; each value is the cached
     * ChildWorkerFactory for that worker.
     */
    private Map<String, ChildWorkerFactory> mapOfStringAndChildWorkerFactory() {
      MapBuilder<String, ChildWorkerFactory> mapBuilder = MapBuilder.newMapBuilder(2);
      ChildWorkerFactory factory = provideSentryWorkerProvider.get();
      mapBuilder.put("SentryLogsWorker", factory);
      mapBuilder.put("SentrySessionWorker", provideSentrySessionWorkerProvider.get());
      return mapBuilder.build();
    }

    public static Provider requestSecurityCodeUseCaseProvider(BankComponentImpl impl) {
      // Cached phone verification repository behind it, shared with the sub component's
      // SubmitCodeUseCase.
      return impl.requestSecurityCodeUseCaseProvider;
    }

    public static Provider updateMobileNumberUseCaseProvider(BankComponentImpl impl) {
      // Unscoped; the sub component passes it to the mobile number verification view model
      // factory.
      return impl.updateMobileNumberUseCaseProvider;
    }

    public static EidWorkflow getEidWorkflow(BankComponentImpl impl) {
      // Builds a workflow through eidWorkflow() on each call; the sub component calls it for every
      // use case and view model it assembles by hand.
      return impl.eidWorkflow();
    }

    /**
     * Same pattern as getEidWorkflow, for the case id use case.
     */
    public static GetCaseIdUseCase getCaseIdUseCase(BankComponentImpl impl) {
      return impl.getCaseIdUseCase();
    }

    /**
     * A new set on each call, sized for three loggers; each contribution is checked for null and a
     * null one throws NullPointerException before the set is built.
     */
    private Set<SofortIdentLogger> setOfSofortIdentLogger() {
      SetBuilder<SofortIdentLogger> setBuilder = SetBuilder.newSetBuilder(3);
      // Console logger first; all three loggers are cached, so repeated calls add the same
      // objects.
      SofortIdentLogger consoleLogger = bindConsoleLoggerProvider.get();
      if (consoleLogger == null) {
        throw new NullPointerException("Set contributions cannot be null");
      }
      setBuilder.add(consoleLogger);
      SofortIdentLogger graylogLogger = bindGraylogLoggerProvider.get();
      if (graylogLogger == null) {
        throw new NullPointerException("Set contributions cannot be null");
      }
      setBuilder.add(graylogLogger);
      SofortIdentLogger logger = bindLoggerProvider.get();
      if (logger == null) {
        throw new NullPointerException("Set contributions cannot be null");
      }
      setBuilder.add(logger);
      return setBuilder.build();
    }

    @Override
    public EidSubComponent.Factory eidSubComponent() {
      // Each call returns a new factory bound to this component, and each create() on it builds a
      // sub component with its own cached providers.
      return new EidSubComponentFactory(bankComponentImpl, 0);
    }

    @Override
    public void inject(ExternalScannerFragment fragment) {
      // Delegates to the private injector, which sets the ScanViewModel Creator and the nav
      // controller.
      injectExternalScannerFragment(fragment);
    }

    private BankComponentImpl(BankModule bankModule, SdkNetworkModule sdkNetworkModule, CoreModule coreModule,
        CommonHelperModule commonHelperModule, StorageModule storageModule,
        InfrastructureModule infrastructureModule, NetworkModule networkModule, MapperModule mapperModule,
        LoggerModule loggerModule, DebugItemsModule debugItemsModule) {
      // coreModule is assigned before the wiring passes, although the passes take the module as a
      // parameter; eidWorkflow() later reads this field.
      this.coreModule = coreModule;
      // The three passes run in this order because each later pass reads fields the earlier ones
      // assigned.
      initialize(bankModule, sdkNetworkModule, coreModule, commonHelperModule, storageModule, infrastructureModule, networkModule, mapperModule, loggerModule, debugItemsModule);
      initialize2(bankModule, sdkNetworkModule, coreModule, commonHelperModule, storageModule, infrastructureModule, networkModule, mapperModule, loggerModule, debugItemsModule);
      initialize3(bankModule, sdkNetworkModule, coreModule, commonHelperModule, storageModule, infrastructureModule, networkModule, mapperModule, loggerModule, debugItemsModule);
    }

    @Override
    public void inject(ExternalEntryFragment fragment) {
      // The inject overloads below each forward to the matching private injector method.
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
      // Fills the WorkerCreator with the worker factory map keyed by worker name.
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
   * Builds the eID screens' view models and fills their fragment holders in two styles. Provider
   * chains are wired once in initialize for the four Creator-based screens and the permissions
   * screen. Plain methods build new objects on every call for the rest.
   *
   * Holds the providers for the eID screens created through EidSubComponent.Factory.
   */
  public static final class EidSubComponentImpl implements EidSubComponent {
    /**
     * Self-reference set at construction, mirroring the parent component's own.
     */
    private final EidSubComponentImpl eidSubComponentImpl = this;

    /**
     * Parent component whose providers this sub component reads through the static accessors; it
     * is final and assigned before initialize runs.
     */
    private final BankComponentImpl bankComponentImpl;

    /**
     * Four Creator providers, one per holder: eID authentication, pin migration, NFC data confirm
     * and mobile number verification.
     */
    private Provider<EidAuthenticationViewModel.Creator> creatorProvider;

    private Provider<PinMigrationViewModel.Creator> creatorProvider2;

    private Provider<NfcDataConfirmViewModel.Creator> creatorProvider3;

    private Provider<MobileNumberVerificationViewModel.Creator> creatorProvider4;

    /**
     * Unscoped: each get() builds a new EidEntryRepositoryImpl, while all of them share the cached
     * PinInformationRepositoryImpl.
     */
    private Provider<EidEntryRepositoryImpl> eidEntryRepositoryImplProvider;

    private EidAuthenticationViewModel_Factory eidAuthenticationViewModelProvider;

    private PinMigrationViewModel_Factory pinMigrationViewModelProvider;

    private Provider<EidNfcDataConfirmRepositoryImpl> eidNfcDataConfirmRepositoryImplProvider;

    private MobileNumberVerificationViewModel_Factory mobileNumberVerificationViewModelProvider;

    private NfcDataConfirmViewModel_Factory nfcDataConfirmViewModelProvider;

    /**
     * Cached per sub component; the eID entry repositories and GetPinInformationUseCase all share
     * this one instance.
     */
    private Provider<PinInformationRepositoryImpl> pinInformationRepositoryImplProvider;

    /**
     * Cached permissions view model, so getEidPermissionsViewModel() returns the same object for
     * the life of this sub component.
     */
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
     * Public entry used by EidSubComponentFactory; it forwards to the private constructor.
     */
    public EidSubComponentImpl(BankComponentImpl bankComponentImpl,
        EidPermissionsModule eidPermissionsModuleArg, int i) {
      this(bankComponentImpl, eidPermissionsModuleArg);
    }

    private EidSubComponentImpl(BankComponentImpl bankComponentImpl,
        EidPermissionsModule eidPermissionsModuleArg) {
      // Must be assigned before initialize, because every statement there reads the parent through
      // the accessors.
      this.bankComponentImpl = bankComponentImpl;
      initialize(eidPermissionsModuleArg);
    }

    /**
     * Wires the four Creator-based screens and the permissions view model. A sub component built
     * by another create() call has its own pin information repository and permissions view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final EidPermissionsModule eidPermissionsModuleArg) {
      // Pin information repository over the parent's EidApi and an inline EidEntryMapper factory,
      // cached for this sub component.
      this.pinInformationRepositoryImplProvider = DoubleCheck.provider(PinInformationRepositoryImpl_Factory.create(BankComponentImpl.provideEidApiProvider(bankComponentImpl), EidEntryMapper_Factory.create()));
      // Unscoped entry repository; the pin information provider is cast only to fit the factory's
      // parameter type.
      this.eidEntryRepositoryImplProvider = EidEntryRepositoryImpl_Factory.create(BankComponentImpl.provideEidApiProvider(bankComponentImpl), EidEntryMapper_Factory.create(), (javax.inject.Provider) pinInformationRepositoryImplProvider);
      // The token use case needs the entry repository from the previous statement and the parent's
      // case id provider.
      this.fetchEidTokenUseCaseProvider = FetchEidTokenUseCase_Factory.create((javax.inject.Provider) eidEntryRepositoryImplProvider, BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      // Start and session id use cases both take the parent's unscoped workflow provider.
      this.startEidAuthenticationUseCaseProvider = StartEidAuthenticationUseCase_Factory.create(BankComponentImpl.provideEidWorkflowProvider(bankComponentImpl));
      this.getEidSessionIdUseCaseProvider = GetEidSessionIdUseCase_Factory.create(BankComponentImpl.provideEidWorkflowProvider(bankComponentImpl));
      // Seven inputs, four of them from the parent; the three local use cases are assigned just
      // above.
      this.eidAuthenticationViewModelProvider = EidAuthenticationViewModel_Factory.create(BankComponentImpl.provideEidWorkflowProvider(bankComponentImpl), BankComponentImpl.getNativeStepsUseCaseProvider(bankComponentImpl), fetchEidTokenUseCaseProvider, startEidAuthenticationUseCaseProvider, getEidSessionIdUseCaseProvider, BankComponentImpl.getFlowConfigUseCaseProvider(bankComponentImpl), BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      this.creatorProvider = EidAuthenticationViewModel_Creator_Impl.createFactoryProvider(eidAuthenticationViewModelProvider);
      // Pin migration view model factory over the parent's workflow, cancel use case and flow
      // config providers.
      this.pinMigrationViewModelProvider = PinMigrationViewModel_Factory.create(BankComponentImpl.provideEidWorkflowProvider(bankComponentImpl), BankComponentImpl.bindCancelIdentCaseUsecaseProvider(bankComponentImpl), BankComponentImpl.getFlowConfigUseCaseProvider(bankComponentImpl));
      this.creatorProvider2 = PinMigrationViewModel_Creator_Impl.createFactoryProvider(pinMigrationViewModelProvider);
      // Unscoped repository over the parent's NFC data confirm API; the next three use cases each
      // get their own instance.
      this.eidNfcDataConfirmRepositoryImplProvider = EidNfcDataConfirmRepositoryImpl_Factory.create(BankComponentImpl.provideNfcDataConfirmApiProvider(bankComponentImpl));
      this.getEidNfcDataConfirmUseCaseProvider = GetEidNfcDataConfirmUseCase_Factory.create((javax.inject.Provider) eidNfcDataConfirmRepositoryImplProvider, BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      this.confirmEidDataUseCaseProvider = ConfirmEidDataUseCase_Factory.create((javax.inject.Provider) eidNfcDataConfirmRepositoryImplProvider, BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      this.getEidNfcTermsAndConditionsUseCaseProvider = GetEidNfcTermsAndConditionsUseCase_Factory.create((javax.inject.Provider) eidNfcDataConfirmRepositoryImplProvider, BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      // Five inputs, including the parent's cached CookieUtils and native steps use case.
      this.nfcDataConfirmViewModelProvider = NfcDataConfirmViewModel_Factory.create(getEidNfcDataConfirmUseCaseProvider, confirmEidDataUseCaseProvider, BankComponentImpl.bindCookieUtilsProvider(bankComponentImpl), getEidNfcTermsAndConditionsUseCaseProvider, BankComponentImpl.getNativeStepsUseCaseProvider(bankComponentImpl));
      this.creatorProvider3 = NfcDataConfirmViewModel_Creator_Impl.createFactoryProvider(nfcDataConfirmViewModelProvider);
      // Uses the parent's cached phone number repository, assigned in the parent's initialize3.
      this.getUserPhoneNumberUseCaseProvider = GetUserPhoneNumberUseCase_Factory.create(BankComponentImpl.bindPhoneNumberRepositoryProvider(bankComponentImpl), BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      // SubmitCodeUseCase shares the parent's cached phone verification repository with the
      // parent's security code use cases.
      this.submitCodeUseCaseProvider = SubmitCodeUseCase_Factory.create(BankComponentImpl.bindPhoneVerificationRepositoryProvider(bankComponentImpl), BankComponentImpl.getCaseIdUseCaseProvider(bankComponentImpl));
      // Eight inputs; the Germany prefix and SMS code use case factories are created inline.
      this.mobileNumberVerificationViewModelProvider = MobileNumberVerificationViewModel_Factory.create(getUserPhoneNumberUseCaseProvider, BankComponentImpl.failIdentCaseUseCaseProvider(bankComponentImpl), BankComponentImpl.requestSecurityCodeUseCaseProvider(bankComponentImpl), submitCodeUseCaseProvider, BankComponentImpl.updateMobileNumberUseCaseProvider(bankComponentImpl), BankComponentImpl.providePhoneNumberUtilProvider(bankComponentImpl), AppendGermanyPrefixUseCase_Factory.create(), ExtractSmsCodeUseCase_Factory.create());
      this.creatorProvider4 = MobileNumberVerificationViewModel_Creator_Impl.createFactoryProvider(mobileNumberVerificationViewModelProvider);
      // Both permission use cases are built over the parent's unscoped workflow provider.
      this.fetchPermissionsUseCaseProvider = FetchPermissionsUseCase_Factory.create(BankComponentImpl.provideEidWorkflowProvider(bankComponentImpl));
      this.requestPinUseCaseProvider = RequestPinUseCase_Factory.create(BankComponentImpl.provideEidWorkflowProvider(bankComponentImpl));
      // Cached with DoubleCheck and built by the EidPermissionsModule passed into this sub
      // component.
      this.provideViewModelProvider = DoubleCheck.provider(EidPermissionsModule_ProvideViewModelFactory.create(eidPermissionsModuleArg, fetchPermissionsUseCaseProvider, requestPinUseCaseProvider));
    }

    /**
     * Takes a workflow built by getEidWorkflow on each call.
     */
    private AcceptPermissionsUseCase acceptPermissionsUseCase() {
      return new AcceptPermissionsUseCase(BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    private EidEntryRepositoryImpl eidEntryRepositoryImpl() {
      // New repository on each call with a new EidEntryMapper, the parent's cached EidApi and the
      // cached pin information repository.
      return new EidEntryRepositoryImpl((EidApi) BankComponentImpl.provideEidApiProvider(bankComponentImpl).get(), new EidEntryMapper(), pinInformationRepositoryImplProvider.get());
    }

    private FetchEidTokenUseCase fetchEidTokenUseCase() {
      // Each call gets its own entry repository and case id use case.
      return new FetchEidTokenUseCase(eidEntryRepositoryImpl(), BankComponentImpl.getCaseIdUseCase(bankComponentImpl));
    }

    private GetEidEntryPageUseCase getEidEntryPageUseCase() {
      // Same construction as fetchEidTokenUseCase(), with its own entry repository.
      return new GetEidEntryPageUseCase(eidEntryRepositoryImpl(), BankComponentImpl.getCaseIdUseCase(bankComponentImpl));
    }

    private GetEidPinRetryCounterUseCase getEidPinRetryCounterUseCase() {
      // The use cases below each get their own getEidWorkflow call.
      return new GetEidPinRetryCounterUseCase(BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    private GetNfcScanProgressUseCase getNfcScanProgressUseCase() {
      return new GetNfcScanProgressUseCase(BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    private GetPinInformationUseCase getPinInformationUseCase() {
      // Combines the cached pin information repository with a new case id use case from the
      // parent.
      return new GetPinInformationUseCase(pinInformationRepositoryImplProvider.get(), BankComponentImpl.getCaseIdUseCase(bankComponentImpl));
    }

    private MobileNumberVerificationFragmentInjectsHolder injectMobileNumberVerificationFragmentInjectsHolder(
        MobileNumberVerificationFragmentInjectsHolder instance) {
      // The parent's raw provider result is cast to SofortIdentNavController before injection; the
      // same holds for the three holders below.
      MobileNumberVerificationFragmentInjectsHolder_MembersInjector.injectSofortIdentNavController(instance, (SofortIdentNavController) BankComponentImpl.bindNavControllerProvider(bankComponentImpl).get());
      // The mobile number verification Creator built in initialize.
      MobileNumberVerificationFragmentInjectsHolder_MembersInjector.injectCreator(instance, creatorProvider4.get());
      return instance;
    }

    private NfcDataConfirmFragmentInjectsHolder injectNfcDataConfirmFragmentInjectsHolder(
        NfcDataConfirmFragmentInjectsHolder instance) {
      NfcDataConfirmFragmentInjectsHolder_MembersInjector.injectSofortIdentNavController(instance, (SofortIdentNavController) BankComponentImpl.bindNavControllerProvider(bankComponentImpl).get());
      // The NFC data confirm Creator built in initialize.
      NfcDataConfirmFragmentInjectsHolder_MembersInjector.injectCreator(instance, creatorProvider3.get());
      return instance;
    }

    private PinMigrationFragmentInjectsHolder injectPinMigrationFragmentInjectsHolder(
        PinMigrationFragmentInjectsHolder instance) {
      PinMigrationFragmentInjectsHolder_MembersInjector.injectSofortIdentNavController(instance, (SofortIdentNavController) BankComponentImpl.bindNavControllerProvider(bankComponentImpl).get());
      PinMigrationFragmentInjectsHolder_MembersInjector.injectCreator(instance, creatorProvider2.get());
      // Each injection receives a new NfcDispatcherFactoryEmpty.
      PinMigrationFragmentInjectsHolder_MembersInjector.injectNfcDispatcherFactory(instance, new NfcDispatcherFactoryEmpty());
      return instance;
    }

    private EidAuthenticationFragmentInjectsHolder injectEidAuthenticationFragmentInjectsHolder(
        EidAuthenticationFragmentInjectsHolder instance) {
      EidAuthenticationFragmentInjectsHolder_MembersInjector.injectSofortIdentNavController(instance, (SofortIdentNavController) BankComponentImpl.bindNavControllerProvider(bankComponentImpl).get());
      // The eID authentication Creator, followed by a new NfcDispatcherFactoryEmpty, as in the pin
      // migration holder.
      EidAuthenticationFragmentInjectsHolder_MembersInjector.injectCreator(instance, creatorProvider.get());
      EidAuthenticationFragmentInjectsHolder_MembersInjector.injectNfcDispatcherFactory(instance, new NfcDispatcherFactoryEmpty());
      return instance;
    }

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
      // Has no dependencies, so a new model is returned on every call.
      return new CanInformationModel();
    }

    @Override
    public CanViewModel getCanViewModel() {
      // New view model on each call around a CAN use case with a freshly built workflow.
      return new CanViewModel(submitCanUseCase());
    }

    @Override
    public EidEntryViewModel getEidEntryViewModel() {
      // getEidEntryPageUseCase() and fetchEidTokenUseCase() each build their own entry repository,
      // both wrapping the one cached pin information repository.
      return new EidEntryViewModel(getEidEntryPageUseCase(), fetchEidTokenUseCase(), startEidAuthenticationUseCase());
    }

    @Override
    public EidNfcErrorViewModel getEidNfcErrorViewModel() {
      // New view model with a rescan use case over a fresh getEidWorkflow call.
      return new EidNfcErrorViewModel(startNfcRescanUseCase());
    }

    @Override
    public EidNfcViewModel getEidNfcViewModel() {
      // Both use cases get their own getEidWorkflow call.
      return new EidNfcViewModel(acceptPermissionsUseCase(), getNfcScanProgressUseCase());
    }

    @Override
    public EidPermissionsViewModel getEidPermissionsViewModel() {
      // The only view model getter here that returns a cached instance rather than a new one.
      return provideViewModelProvider.get();
    }

    @Override
    public PinInformationViewModel getPinInformationViewModel() {
      // Combines the pin information use case, the parent's cached cancel use case and a workflow
      // from getEidWorkflow.
      return new PinInformationViewModel(getPinInformationUseCase(), (CancelIdentCaseUseCase) BankComponentImpl.bindCancelIdentCaseUsecaseProvider(bankComponentImpl).get(), BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    @Override
    public PinLockedViewModel getPinLockedViewModel() {
      // The cast is needed because the parent's accessor returns a raw Provider.
      return new PinLockedViewModel((CancelIdentCaseUseCase) BankComponentImpl.bindCancelIdentCaseUsecaseProvider(bankComponentImpl).get());
    }

    @Override
    public PinViewModel getPinViewModel() {
      // Calls getEidWorkflow three times: once for the submit use case, once for the retry counter
      // and once directly.
      return new PinViewModel(submitPinUseCase(), getEidPinRetryCounterUseCase(), BankComponentImpl.getEidWorkflow(bankComponentImpl));
    }

    @Override
    public void inject(MobileNumberVerificationFragmentInjectsHolder mobileNumberVerificationFragmentInjectsHolder) {
      // The inject overloads below each forward to the matching private holder injector.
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
   * Creates eID sub components bound to one BankComponentImpl; each create() gives a sub component
   * with its own cached providers.
   */
  public static final class EidSubComponentFactory implements EidSubComponent.Factory {
    /**
     * Final parent reference passed on to every sub component this factory creates.
     */
    private final BankComponentImpl bankComponentImpl;

    public EidSubComponentFactory(BankComponentImpl bankComponentImpl, int i) {
      this(bankComponentImpl);
    }

    private EidSubComponentFactory(BankComponentImpl bankComponentImpl) {
      // Stores the parent given by eidSubComponent(), so every sub component built here reads that
      // parent's providers.
      this.bankComponentImpl = bankComponentImpl;
    }

    @Override
    public EidSubComponent create() {
      // A new EidPermissionsModule per create() call, so the permissions view model cached in each
      // sub component is built by its own module.
      return new EidSubComponentImpl(bankComponentImpl, new EidPermissionsModule(), 0);
    }
  }
  
}
