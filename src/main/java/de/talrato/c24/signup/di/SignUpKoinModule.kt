/*
 * Declares the sign-up Koin module. For each page or bottom-sheet class, scope<T> attaches a
 * ScopeDSL block under that class's type qualifier. The definitions in such a block can only be
 * resolved from a scope created for that class. Four factories sit at the root, where any scope's
 * lookup falls back when its own definitions miss. Building the module only records definitions,
 * and instances are created when something calls get, so the order of the entries has no effect on
 * resolution.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.address.AccountAddressFragment
import de.talrato.c24.signup.pages.account.biometrics.AccountSecurityBiometricsFragment
import de.talrato.c24.signup.pages.account.done.AccountDoneAppAlternativeFragment
import de.talrato.c24.signup.pages.account.done.AccountDoneAppSuccessFragment
import de.talrato.c24.signup.pages.account.done.AccountDoneLoadingFragment
import de.talrato.c24.signup.pages.account.done.AccountDoneSuccessFragment
import de.talrato.c24.signup.pages.account.email.AccountEmailFragment
import de.talrato.c24.signup.pages.account.employmentinformation.EmploymentInformationFragment
import de.talrato.c24.signup.pages.account.legiselection.AccountLegiSelectionFragment
import de.talrato.c24.signup.pages.account.name.AccountNameFragment
import de.talrato.c24.signup.pages.account.nameoncard.AccountNameOnCardFragment
import de.talrato.c24.signup.pages.account.newpassword.AccountNewPasswordFragment
import de.talrato.c24.signup.pages.account.personalconfirmation.AccountPersonalConfirmationFragment
import de.talrato.c24.signup.pages.account.personalinformation.AccountPersonalInformationFragment
import de.talrato.c24.signup.pages.account.plan.AccountPlanFragment
import de.talrato.c24.signup.pages.account.plan.infoTermination.InfoTerminationBottomSheetFragment
import de.talrato.c24.signup.pages.account.plan.sheet.AccountPlanBenefitBottomSheetFragment
import de.talrato.c24.signup.pages.account.postident.AccountPostIdentFragment
import de.talrato.c24.signup.pages.account.prefilling.lead.LeadPreFillingDataFragment
import de.talrato.c24.signup.pages.account.prefilling.sso.SsoPreFillingDataFragment
import de.talrato.c24.signup.pages.account.prefilling.sso.SsoPreFillingLoginFragment
import de.talrato.c24.signup.pages.account.progress.AccountProgressFirstStateFragment
import de.talrato.c24.signup.pages.account.progress.AccountProgressInCreationAccountPlanFragment
import de.talrato.c24.signup.pages.account.progress.AccountProgressInCreationFragment
import de.talrato.c24.signup.pages.account.progress.AccountProgressInCreationLegitimationFragment
import de.talrato.c24.signup.pages.account.progress.AccountProgressInCreationSecurityFragment
import de.talrato.c24.signup.pages.account.promotions.AccountPromotionsFragment
import de.talrato.c24.signup.pages.account.sofortident.iban.AccountSofortIdentIbanFragment
import de.talrato.c24.signup.pages.account.sofortident.information.AccountSofortIdentInformationFragment
import de.talrato.c24.signup.pages.account.sofortident.result.AccountSofortIdentResultFragment
import de.talrato.c24.signup.pages.account.taxinformation.TaxInformationFragment
import de.talrato.c24.signup.pages.account.termsofconditions.AccountTermsOfConditionsFragment
import de.talrato.c24.signup.pages.account.videoident.AccountVideoIdentFragment
import de.talrato.c24.signup.pages.account.videoident.AccountVideoIdentLoadingFragment
import de.talrato.c24.signup.pages.account.videoident.AccountVideoIdentNotAvailableFragment
import de.talrato.c24.signup.pages.autoident.AutoIdentFragment
import de.talrato.c24.signup.pages.autoident.AutoIdentLoadingFragment
import de.talrato.c24.signup.pages.pairedaccountreset.newpin.PairedAccountResetNewPinFragment
import de.talrato.c24.signup.pages.pairedaccountreset.newpinconfirmation.PairedAccountResetNewPinConfirmationFragment
import de.talrato.c24.signup.pages.pairedaccountreset.textaccountcreationpinreset.PairedAccountResetTextFragment
import de.talrato.c24.signup.pages.pairedaccountreset.textchangepin.PairedAccountResetTextChangePinFragment
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.ShortenedSignUpAccountLoadingFragment
import de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.ShortenedSignUpPhoneNumberFragment
import de.talrato.c24.signup.pages.shortenedsignup.pin.ShortenedSignUpPinFragment
import de.talrato.c24.signup.pages.shortenedsignup.pinconfirmation.ShortenedSignUpConfirmationPinFragment
import de.talrato.c24.signup.pages.shortenedsignup.progress.ShortenedAccountProgressFragment
import de.talrato.c24.signup.pages.shortenedsignup.welcome.ShortenedSignUpWelcomeFragment
import de.talrato.c24.signup.pages.signup.phonenumber.SignUpPhoneNumberFragment
import de.talrato.c24.signup.pages.signup.phonenumberverification.SignUpPhoneNumberVerificationFragment
import de.talrato.c24.signup.pages.signup.pin.SignUpPinFragment
import de.talrato.c24.signup.pages.signup.pinConfirmation.SignupPinConfirmationFragment
import de.talrato.c24.signup.pages.unpairedaccountreset.biometrics.UnpairedAccountResetBiometricsFragment
import de.talrato.c24.signup.pages.unpairedaccountreset.phonenumberverification.UnpairedAccountResetPhoneNumberVerificationFragment
import de.talrato.c24.signup.pages.unpairedaccountreset.textaccountreset.UnpairedAccountResetTextFragment
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import de.talrato.c24.signup.usecase.GetAccountItemFlowUseCase
import de.talrato.c24.signup.usecase.PersistAccountItemUseCase
import de.talrato.c24.signup.usecase.SetSignUpPinUseCase
import org.koin.dsl.module

// Every sign-up fragment gets its own Koin scope with the definitions it needs.
val SignUpKoinModule = module {

    // Each block passed to scope is a ScopeDSL lambda. Its definitions are keyed to this
    // fragment's class and are unreachable from the other fragments' scopes.
    scope<AccountAddressFragment>(AddressViewModelModule)
    scope<AccountPersonalInformationFragment>(PersonalInformationModule)

    scope<AccountSecurityBiometricsFragment>(BiometricsViewModelDefinition)
    scope<AccountDoneSuccessFragment>(DoneViewModelScope2)

    scope<AccountDoneAppSuccessFragment>(doneViewModelScope)

    scope<AccountDoneLoadingFragment>(AccountDoneModuleScope)

    scope<AccountEmailFragment>(EmailViewModelModule)
    scope<AccountLegiSelectionFragment>(LegiSelectionViewModelModule)
    scope<AccountNameFragment>(AccountNameModule)
    scope<AccountNameOnCardFragment>(NameOnCardModuleScope)
    scope<AccountNewPasswordFragment>(NewPasswordViewModelModule)
    scope<AccountPersonalConfirmationFragment>(PersonalConfirmationModule)

    // This block registers PairedAccountResetChangePinViewModel with two get() arguments. Both
    // types must resolve from this fragment's scope or the root when the view model is first
    // requested.
    scope<PairedAccountResetTextChangePinFragment>(PairedAccountResetTextChangePinScope)
    scope<AccountPostIdentFragment>(PostIdentViewModelDefinition)

    // The two SSO pre-filling fragments get separate blocks, so an instance created in one
    // fragment's scope is not visible to the other.
    scope<SsoPreFillingDataFragment>(SsoPrefillingViewModelDefinition)
    scope<LeadPreFillingDataFragment>(LeadPrefillingViewModelDefinition)
    scope<SsoPreFillingLoginFragment>(SsoPrefillingScope)
    scope<PairedAccountResetTextFragment>(TextAccountCreationPinResetScope)
    scope<PairedAccountResetNewPinFragment>(NewPinScope)
    scope<PairedAccountResetNewPinConfirmationFragment>(NewPinConfirmationModule)
    // The progress fragments each have their own block. Anything a scoped definition holds lives
    // as long as that fragment's scope and is not carried between progress screens.
    scope<AccountProgressInCreationLegitimationFragment>(AccountProgressModule)
    scope<AccountProgressInCreationSecurityFragment>(AccountProgressSecondModule)

    scope<AccountProgressFirstStateFragment>(ProgressViewModelModule)
    scope<AccountProgressInCreationFragment>(ProgressStateScope)

    scope<AccountProgressInCreationAccountPlanFragment>(ProgressViewModelScope)

    // The three video ident fragments, and the two auto ident fragments below, each get a distinct
    // block. Lookups go by the fragment's type, so moving a page to another fragment class
    // requires moving its scope entry as well.
    scope<AccountVideoIdentNotAvailableFragment>(VideoIdentViewModelScope)
    scope<ShortenedSignUpAccountLoadingFragment>(AccountLoadingModuleDefinition)
    scope<ShortenedAccountProgressFragment>(ShortenedSignupProgressModule)
    scope<AccountPromotionsFragment>(PromotionsModule)
    scope<AccountTermsOfConditionsFragment>(TermsOfConditionsModule)
    scope<AccountVideoIdentFragment>(VideoIdentPageScope)
    scope<AccountVideoIdentLoadingFragment>(VideoIdentFlowScope)

    scope<AutoIdentFragment>(AutoIdentModuleScope)

    scope<AutoIdentLoadingFragment>(AutoIdentViewModelModule)
    scope<AccountDoneAppAlternativeFragment>(DoneViewModelModule)
    scope<ShortenedSignUpPhoneNumberFragment>(PhoneNumberInputModule)
    // ShortenedSignUpPinScope adds ShortenedSignUpPinViewModel with viewModelOf. Its constructor
    // parameters are resolved only when the fragment first asks its scope for the view model.
    scope<ShortenedSignUpPinFragment>(ShortenedSignUpPinScope)
    scope<ShortenedSignUpConfirmationPinFragment>(PinConfirmationViewModelDefinition)
    scope<UnpairedAccountResetTextFragment>(TextAccountResetViewModelDefinition)
    scope<UnpairedAccountResetPhoneNumberVerificationFragment>(PhoneNumberVerificationScope)
    scope<UnpairedAccountResetBiometricsFragment>(UnpairedBiometricsScope)
    scope<ShortenedSignUpWelcomeFragment>(WelcomeScope)
    scope<ShortenedAccountProgressFragment>(WelcomeViewModelModule)
    scope<SignUpPhoneNumberFragment>(phoneNumberModule)
    scope<SignUpPhoneNumberVerificationFragment>(PhoneNumberVerificationModule)
    scope<SignUpPinFragment>(PinViewModelModule)
    scope<SignupPinConfirmationFragment>(PinConfirmationViewModelModule)

    scope<AccountPlanFragment>(PlanStateScope)

    // Bottom sheets are scoped the same way as full pages. This sheet and
    // InfoTerminationBottomSheetFragment get blocks that are separate from AccountPlanFragment's,
    // so they share no scoped instances with it.
    scope<AccountPlanBenefitBottomSheetFragment>(PlanSheetViewModelScope)

    scope<InfoTerminationBottomSheetFragment>(InfoTerminationModuleDefinition)
    scope<AccountSofortIdentInformationFragment>(SofortIdentInformationModule)
    scope<AccountSofortIdentIbanFragment>(SofortIdentIbanModule)
    scope<AccountSofortIdentResultFragment>(SofortidentResultModule)
    // This view model is registered with factoryOf rather than viewModelOf, so every get builds a
    // new instance that is not kept in a ViewModelStore. The PostIdent and pin-confirmation
    // factories receive it this way, as a plain constructor argument.
    factoryOf(::PromoCodeBottomSheetViewModel)
    // These use cases are root factories as well. factoryOf calls the constructor reference and
    // resolves each parameter by type, so every get returns a fresh object.
    factoryOf(::GetAccountItemFlowUseCase)
    // The pin-confirmation factory requests both PersistAccountItemUseCase and
    // SetSignUpPinUseCase. These root entries resolve them even though that fragment's scope does
    // not declare them.
    factoryOf(::PersistAccountItemUseCase)
    factoryOf(::SetSignUpPinUseCase)

    // Placing these two scopes after the root factories changes nothing, because no definition is
    // instantiated until a get call reaches it.
    scope<EmploymentInformationFragment>(EmploymentInformationModule)
    scope<TaxInformationFragment>(TaxInformationScope)
}
