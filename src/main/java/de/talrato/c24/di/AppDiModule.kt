/*
 * Builds the single Koin module for the app. Nearly every activity, fragment and dialog class gets
 * its own Koin scope, filled by a block of definitions passed in as a value, and one app-wide
 * singleton provides AccountInfoComponent. Each scope<T>(block) call files the block's definitions
 * under a qualifier built from T. A definition placed there can therefore be resolved only from a
 * scope opened for that same class. None of this takes effect until the module is loaded into
 * Koin, and a screen's lookups then work only while its scope is alive.
 */
package de.talrato.c24.di

import de.talrato.c24.MainActivity
import de.talrato.c24.base.accountInfo.AccountInfoComponent
import de.talrato.c24.base.imagepreview.ImagePreviewFragment
import de.talrato.c24.base.maintenance.MaintenanceFullscreenFragment
import de.talrato.c24.base.maintenance.MaintenanceViewPagerFragment
import de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.MultipleChoiceBottomSheetDialogFragment
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.SingleChoiceBottomSheetDialogFragment
import de.talrato.c24.base.pages.zendesk.ZendeskFragment
import de.talrato.c24.base.pdf.PDFFragment
import de.talrato.c24.multibanking.pages.account.security.singleSecurity.SingleSecurityFragment
import de.talrato.c24.pages.banking.accountEdit.AccountEditFragment
import de.talrato.c24.pages.banking.allTransactions.BankingAllTransactionsFragment
import de.talrato.c24.pages.banking.sheets.qrCode.AccountQrCodeBottomSheetFragment
import de.talrato.c24.pages.banking.sheets.receiveMoney.ReceiveMoneyBottomSheetFragment
import de.talrato.c24.pages.banking.singleTransaction.SingleTransactionFragment
import de.talrato.c24.pages.banking.singleTransaction.categorychange.CategoryChangeFragment
import de.talrato.c24.pages.banking.singleTransaction.categorychange.confirm.CategoryChangeConfirmFragment
import de.talrato.c24.pages.banking.singleTransaction.categorychange.info.CategoryChangeConfirmInfoFragment
import de.talrato.c24.pages.banking.singleTransaction.dialog.SingleTransactionReturnBottomSheetFragment
import de.talrato.c24.pages.banking.startpage.StartPageFragment
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.AccountBottomSheetFragment
import de.talrato.c24.pages.banking.startpage.sheets.addAccountSheet.AddAccountBottomSheetFragment
import de.talrato.c24.pages.banking.startpage.sheets.cashSheet.CashBottomSheetFragment
import de.talrato.c24.pages.banking.startpage.sheets.cashback.CashbackBottomSheetFragment
import de.talrato.c24.pages.banking.startpage.sheets.creditCards.CreditCardsBottomSheetFragment
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.SendMoneyBottomSheetFragment
import de.talrato.c24.pages.check24entrypoint.Check24EntryPointFragment
import de.talrato.c24.pages.connectionerror.ConnectionErrorFragment
import de.talrato.c24.pages.dialogs.ContactDialogFragment
import de.talrato.c24.pages.digitalinfo.DigitalInfoFragment
import de.talrato.c24.pages.generic.webview.WebViewFragment
import de.talrato.c24.pages.importbank.ImportBankFragment
import de.talrato.c24.pages.login.paired.PairedLoginFragment
import de.talrato.c24.pages.login.pendingaccountchangeblock.PendingAccountChangeFragment
import de.talrato.c24.pages.login.temporaryBlocked.TemporaryBlockedFragment
import de.talrato.c24.pages.login.unpaired.UnpairedLoginFragment
import de.talrato.c24.pages.maintenance.MaintenanceWithNavBarFragment
import de.talrato.c24.pages.more.MoreTabFragment
import de.talrato.c24.pages.more.contactrecognition.ContractRecognitionInfoFragment
import de.talrato.c24.pages.more.creditinfo.CreditInfoFragment
import de.talrato.c24.pages.more.depotinfo.DepotInfoFragment
import de.talrato.c24.pages.more.dslinfo.DslInfoFragment
import de.talrato.c24.pages.more.dslinfo.bottomsheet.DslMobileBottomSheetFragment
import de.talrato.c24.pages.more.energyinfo.EnergyInfoFragment
import de.talrato.c24.pages.more.insurance.InsurenceInfoFragment
import de.talrato.c24.pages.more.multibankinginfo.MultibankingInfoFragment
import de.talrato.c24.pages.onboarding.OnBoardingFragment
import de.talrato.c24.pages.pairing.biometrics.PairingBiometricsFragment
import de.talrato.c24.pages.pairing.cardcode.PairingCardCodeFragment
import de.talrato.c24.pages.pairing.phonenumberverification.PairingPhoneNumberVerificationFragment
import de.talrato.c24.pages.pairing.textnecessary.PairingTextNecessaryFragment
import de.talrato.c24.pages.pairing.textphonelinked.PairingTextPhoneLinkedFragment
import de.talrato.c24.pages.profile.appsettings.AppSettingsFragment
import de.talrato.c24.pages.profile.designSettings.DesignSettingsFragment
import de.talrato.c24.pages.profile.main.ProfileFragment
import de.talrato.c24.pages.profile.messagecenter.message.MessageBottomSheetDialogFragment
import de.talrato.c24.pages.profile.messagecenter.message.MessageFragment
import de.talrato.c24.pages.profile.messagecenter.messagecenter.MessageCenterFragment
import de.talrato.c24.pages.profile.personaldata.PersonalDataFragment
import de.talrato.c24.pages.profile.picture.ProfilePictureConsentFragment
import de.talrato.c24.pages.profile.picture.ProfilePictureCropFragment
import de.talrato.c24.pages.profile.picture.ProfilePictureFragment
import de.talrato.c24.pages.profile.security.ProfileSecurityFragment
import de.talrato.c24.pages.profile.settings.appinformation.htmldata.AppInformationHtmlDataFragment
import de.talrato.c24.pages.profile.settings.appinformation.main.AppInformationMainFragment
import de.talrato.c24.pages.profile.settings.contractRecognition.ContractRecognitionSettingsFragment
import de.talrato.c24.pages.profile.settings.countryselect.CountrySelectFragment
import de.talrato.c24.pages.profile.settings.disableTracking.DisableTrackingFragment
import de.talrato.c24.pages.profile.settings.editaddress.EditAddressFragment
import de.talrato.c24.pages.profile.settings.editemail.EditEmailFragment
import de.talrato.c24.pages.profile.settings.editemploymentinformation.EditEmploymentInformationFragment
import de.talrato.c24.pages.profile.settings.editname.EditNameInfoFragment
import de.talrato.c24.pages.profile.settings.editname.EditNameInputFragment
import de.talrato.c24.pages.profile.settings.editnameAutoident.first.EditNameAutoIdentFragment
import de.talrato.c24.pages.profile.settings.editnameAutoident.fraud.EditNameAutoIdentFraudFragment
import de.talrato.c24.pages.profile.settings.editnameAutoident.loading.EditNameAutoIdentLoadingFragment
import de.talrato.c24.pages.profile.settings.editnameAutoident.pending.EditNameAutoIdentVerificationPendingFragment
import de.talrato.c24.pages.profile.settings.editpersonaldata.EditPersonalDataFragment
import de.talrato.c24.pages.profile.settings.edittaxinformation.EditTaxInformationFragment
import de.talrato.c24.pages.profile.settings.edittaxinformation.TaxCountrySelectSingleChoiceFragment
import de.talrato.c24.pages.profile.settings.edittaxinformation.TaxCountryTinInputFragment
import de.talrato.c24.pages.profile.settings.pinverification.PinVerificationFragment
import de.talrato.c24.pages.profile.settings.pushnotifications.PushNotificationsFragment
import de.talrato.c24.pages.residentpermitupdateident.ResidentPermitUpdateIdentFragment
import de.talrato.c24.pages.residentpermitupdateident.ResidentPermitUpdateIdentLoadingFragment
import de.talrato.c24.pages.residentpermitupdateident.ResidentPermitUpdateStatusFragment
import de.talrato.c24.pages.startup.AppUpdateNotificationActivity
import de.talrato.c24.pages.startup.AppUpdateNotificationFragment
import de.talrato.c24.pages.startup.SplashScreenActivity
import de.talrato.c24.pages.tracking.DebugLogFragment
import de.talrato.c24.pages.tracking.ExpandedLogBottomSheetFragment
import de.talrato.c24.pages.unlocklogin.information.UnlockLoginInformationFragment
import de.talrato.c24.payment.profile.cashdeposit.CashDepositFragment
import de.talrato.c24.security.legitimation.videoident.UnlockSecurityVideoIdentFragment
import de.talrato.c24.security.legitimation.videoident.UnlockSecurityVideoIdentLoadingFragment
import de.talrato.c24.security.securitylock.information.SecurityLockInformationFragment
import de.talrato.c24.security.securitylock.legitimation.verification.confirmation.UnlockSecurityConfirmationFragment
import de.talrato.c24.security.securitylock.legitimation.verification.pending.UnlockSecurityLegitimationVerificationPendingFragment
import org.koin.dsl.module

/**
 * instance lives in an object, so the module is built once, the first time AppDiModule is touched,
 * and every caller gets that same Module value.
 */
object AppDiModule {
    /**
     * Koin's module { } runs this lambda right away to fill the new Module. Every expression below
     * is therefore evaluated during construction, not when a screen later asks for a dependency.
     * Each argument must have the type Koin expects: a ScopeDSL block for scope and a definition
     * for single.
     */
    val instance = module {
        // Startup
        scope<SplashScreenActivity>(StartupViewModelModule)
        scope<AppUpdateNotificationActivity>(StartupViewModelDefinition)

        // MainActivity is passed to scope twice, and both calls use the same type qualifier. The
        // definitions from AppModuleRegistration and NavigationDependenciesDefinition therefore
        // land in one MainActivity scope.
        scope<MainActivity>(AppModuleRegistration)
        // Because this block shares a key with the one above, a type declared in both would be
        // registered twice under the same MainActivity scope.
        scope<MainActivity>(NavigationDependenciesDefinition)
        // Scoped instances made for a fragment are cached in that fragment's scope. They are
        // dropped when the scope closes, so a lookup after that builds a fresh object.
        scope<BankingAllTransactionsFragment>(AllTransactionsModule)
        scope<UnpairedLoginFragment>(UnpairedViewModelModule)
        scope<PairedLoginFragment>(PairedLoginViewModelModule)
        scope<OnBoardingFragment>(OnboardingViewModelDefinition2)
        scope<SecurityLockInformationFragment>(SecurityInfoModule)
        scope<UnlockSecurityVideoIdentFragment>(VideoIdentViewModelDefinition2)
        // Arguments with parentheses are called once, while the module is built. Their block is
        // applied at that moment, and the definitions it adds serve every later scope of this
        // fragment, not a new set per fragment instance.
        scope<UnlockSecurityVideoIdentLoadingFragment>(VideoIdentViewModelModule())
        scope<UnlockSecurityLegitimationVerificationPendingFragment>(PendingVerificationScopeDefinitions)
        scope<UnlockSecurityConfirmationFragment>(ConfirmationViewModelModule)
        scope<UnlockLoginInformationFragment>(UnlockLoginInformationScope)
        scope<PairingTextNecessaryFragment>(PairingTextNecessaryViewModelModule)
        // Like VideoIdentViewModelModule(), CardCodeViewModelDefinition() runs only once, during
        // module construction, however often PairingCardCodeFragment is shown.
        scope<PairingCardCodeFragment>(CardCodeViewModelDefinition())
        scope<ExpandedLogBottomSheetFragment>(TrackingViewModelRegistration)
        scope<PairingPhoneNumberVerificationFragment>(PhoneNumberVerificationModule)
        scope<PairingTextPhoneLinkedFragment>(TextPhoneLinkedModule)
        scope<PairingBiometricsFragment>(BiometricsPairingModule)
        scope<AccountEditFragment>(AccountEditModule)
        scope<AccountQrCodeBottomSheetFragment>(QrCodeViewModelModule)
        scope<ProfileFragment>(ProfileMainViewModelModule())
        scope<ProfilePictureFragment>(ProfilePictureViewModelScope)
        scope<ProfilePictureCropFragment>(ProfilePictureViewModelModule)
        scope<PersonalDataFragment>(PersonalDataViewModelDefinition)
        scope<ProfileSecurityFragment>(SecurityViewModelScope)
        scope<ProfilePictureConsentFragment>(ProfilePictureModuleScope)
        scope<AppSettingsFragment>(AppSettingsViewModelModule)
        scope<DesignSettingsFragment>(DesignSettingsModule)
        // A lower camel case value such as temporaryBlockedViewModelScope is passed exactly like
        // the capitalised ones. The call only needs the value to have the ScopeDSL block type.
        scope<TemporaryBlockedFragment>(temporaryBlockedViewModelScope)
        scope<ReceiveMoneyBottomSheetFragment>(ReceiveMoneyViewModelModule)
        scope<SingleTransactionFragment>(SingleTransactionViewModelModule)
        // The return sheet is registered with its own scope, apart from
        // SingleTransactionFragment's. Instances scoped to the transaction screen are therefore
        // not resolvable from the sheet's scope through this module.
        scope<SingleTransactionReturnBottomSheetFragment>(BankingViewModelModule)
        scope<AppInformationMainFragment>(AppInformationViewModelModule())
        scope<PushNotificationsFragment>(PushNotificationSettingsScopeDefinitions)
        scope<ContractRecognitionSettingsFragment>(ContractRecognitionViewModelModule)
        scope<EditNameInfoFragment>(EditNameViewModelScope)
        scope<EditNameInputFragment>(EditNameViewModelModule)
        scope<EditPersonalDataFragment>(EditPersonalDataViewModelDefinition())
        scope<EditEmploymentInformationFragment>(EditEmploymentInformationModule)
        scope<EditAddressFragment>(EditAddressModule)
        scope<CountrySelectFragment>(CountrySelectViewModelModule)
        scope<EditEmailFragment>(EditEmailViewModelDefinition)
        // PinVerificationModule() is evaluated here, once, like the other calls with parentheses.
        scope<PinVerificationFragment>(PinVerificationModule())
        scope<ConnectionErrorFragment>(ConnectionErrorViewModelModule)
        scope<PDFFragment>(PdfViewModelDefinition2)
        scope<ImagePreviewFragment>(ImagePreviewViewModelDefinition)
        scope<DigitalInfoFragment>(DigitalInfoModuleDefinition)
        scope<AppInformationHtmlDataFragment>(HtmlDataViewModelModule)
        scope<ImportBankFragment>(ImportBankViewModelDefinition)
        // The three maintenance screens each resolve only from their own block, because every
        // scope key is separate. Sharing one instance among them would need a root definition,
        // such as the single further down.
        scope<MaintenanceFullscreenFragment>(maintenanceViewModelScope)
        scope<MaintenanceWithNavBarFragment>(MaintenanceViewModelModule)
        scope<MaintenanceViewPagerFragment>(MaintenanceViewModelScope)
        scope<MessageCenterFragment>(MessageCenterViewModelModule)
        // MessageCenterFragment, MessageFragment and the message bottom sheet each receive a
        // different block. An object scoped in one of them is invisible from the other two.
        scope<MessageFragment>(MessageCenterViewModelDefinition)
        scope<MessageBottomSheetDialogFragment>(messageCenterScopeDefinition)
        scope<SingleSecurityFragment>(SingleSecurityScopeDefinitions)
        scope<DebugLogFragment>(TrackingViewModelModule)
        scope<ZendeskFragment>(ZendeskViewModelScope)
        scope<WebViewFragment>(WebViewViewModelRegistration)
        scope<CashDepositFragment>(CashDepositViewModelModule)
        scope<DisableTrackingFragment>(DisableTrackingModule)
        scope<PendingAccountChangeFragment>(PendingAccountChangeBlockModule)
        // single sits at the module root, outside any scope. Koin builds the AccountInfoComponent
        // on first request, since createdAtStart is left at false, and then reuses it everywhere.
        // Scopes fall back to root definitions, so two different fragments that ask for
        // AccountInfoComponent receive the same object. AccountInfoRepositoryFactory() is called
        // once here, and the definition it returns runs only on that first request.
        single<AccountInfoComponent>(definition = AccountInfoRepositoryFactory())

        // These three screens follow the same one-scope-per-class pattern. The entry-point
        // fragment and the update notice fragment get blocks separate from those of the startup
        // activities above.
        scope<Check24EntryPointFragment>(Check24EntryPointModule)
        scope<AppUpdateNotificationFragment>(StartupModule)
        scope<ContactDialogFragment>(DialogViewModelModule)

        // Banking
        scope<StartPageFragment>(BankingStartPageModule())
        // Bottom sheets get scopes of their own, apart from the start page's scope. They see only
        // their own block plus root definitions such as the AccountInfoComponent single.
        scope<AddAccountBottomSheetFragment>(AddAccountSheetScope)
        scope<AccountBottomSheetFragment>(AccountSheetViewModelDefinition)

        // More
        scope<MoreTabFragment>(MoreViewModelScope)
        // These four sheet classes come from the banking start page sheets package even though
        // they sit under the More comment. Placement has no effect on registration, because only
        // the type parameter decides the scope key.
        scope<SendMoneyBottomSheetFragment>(SendMoneyViewModelModule)
        scope<CashBottomSheetFragment>(CashSheetViewModelModule)
        scope<CreditCardsBottomSheetFragment>(CreditCardsViewModelModule)
        scope<CashbackBottomSheetFragment>(CashbackViewModelModule)
        // More - Info Screen
        scope<MultibankingInfoFragment>(MultiBankingInfoModule)
        scope<ContractRecognitionInfoFragment>(ContactRecognitionModule)

        scope<CreditInfoFragment>(CreditInfoViewModelModule)
        scope<DepotInfoFragment>(DepotInfoFactoryDefinition)
        scope<EnergyInfoFragment>(EnergyInfoScopeDefinitions)
        scope<InsurenceInfoFragment>(InsuranceViewModelModule)
        scope<DslInfoFragment>(DslInfoScope)
        scope<DslMobileBottomSheetFragment>(DslInfoBottomSheetViewModelModule)
        // Dialogs
        scope<SingleChoiceBottomSheetDialogFragment>(SingleChoiceBottomSheetScopeDefinition())
        // Dialog fragments are scoped like any screen. A dialog does not inherit the scoped
        // instances of whatever screen it appears over unless that dependency is also reachable
        // from the root.
        scope<MultipleChoiceBottomSheetDialogFragment>(CashDepositModuleDefinition)

        // Category Change
        scope<CategoryChangeFragment>(CategoryChangeModule)
        // The category change steps each have a distinct block. This module gives the change,
        // confirm and info screens no scoped instance in common.
        scope<CategoryChangeConfirmFragment>(CategoryChangeConfirmModule)
        scope<CategoryChangeConfirmInfoFragment>(CategoryChangeInfoModule)

        // ResidentPermitUpdateIdentModule
        scope<ResidentPermitUpdateIdentFragment>(ResidentPermitUpdateIdentModule)
        // The resident permit update screens, covering ident, loading and status, are each
        // registered under their own class key. ResidentPermitUpdateModule() for the status screen
        // is evaluated once at build time.
        scope<ResidentPermitUpdateIdentLoadingFragment>(ResidentPermitUpdateViewModelModule)
        scope<ResidentPermitUpdateStatusFragment>(ResidentPermitUpdateModule())

        // Name Change AutoIdent
        scope<EditNameAutoIdentFragment>(EditNameAutoidentScope)
        // Each step of the name change AutoIdent flow, including loading, pending verification and
        // fraud, gets its own scope. None of these scopes shares instances with
        // EditNameInfoFragment or EditNameInputFragment above.
        scope<EditNameAutoIdentLoadingFragment>(EditNameLoadingViewModelModule)
        scope<EditNameAutoIdentVerificationPendingFragment>(PendingEditNameViewModelDefinition)
        scope<EditNameAutoIdentFraudFragment>(FraudViewModelScope)
        // EditTaxInformationViewModelModule and EditTaxInformationViewModelModule2 are separate
        // values bound to separate fragment keys. Changing one does not affect the other screen's
        // definitions.
        scope<EditTaxInformationFragment>(EditTaxInformationViewModelModule)
        scope<TaxCountrySelectSingleChoiceFragment>(EditTaxInformationViewModelModule2)
        // This is the last registration. When the lambda returns, module { } hands back the filled
        // Module, which becomes instance.
        scope<TaxCountryTinInputFragment>(TaxCountryTinInputViewModelModule)
    }
}
