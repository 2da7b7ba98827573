/*
 * Registers one Koin scope for each security screen, keyed by the fragment or bottom sheet type,
 * and attaches to each a block of definitions declared elsewhere in this package. When invoked on
 * a Module, each scope call runs its block at once, so the definitions are recorded then, while
 * their factories run only when code inside a matching screen scope asks for them. Because the key
 * is the screen type, these definitions are reachable only from a scope created for that screen,
 * not from the root or another screen. Call order does not affect resolution; the group comments
 * only sort screens by flow.
 */
package de.talrato.c24.security.di

import de.talrato.c24.security.information.DeviceLockInformationFragment
import de.talrato.c24.security.pages.account.donealternative.AccountDoneSecurityAlternativeFragment
import de.talrato.c24.security.pages.closure.success.ClosureSuccessFragment
import de.talrato.c24.security.pages.deviceLock.biometrics.UnlockDeviceLockBiometricsFragment
import de.talrato.c24.security.pages.deviceLock.information.UnlockDeviceLockInformationFragment
import de.talrato.c24.security.pages.deviceLock.legitimation.verification.confirmation.UnlockDeviceConfirmationFragment
import de.talrato.c24.security.pages.deviceLock.legitimation.verification.fraud.UnlockDeviceLockLegitimationVerificationFraudFragment
import de.talrato.c24.security.pages.deviceLock.legitimation.verification.pending.UnlockDeviceLockLegitimationVerificationPendingFragment
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.UnlockDeviceLockVideoIdentFragment
import de.talrato.c24.security.pages.deviceLock.legitimation.videoident.UnlockDeviceLockVideoIdentLoadingFragment
import de.talrato.c24.security.pages.deviceLock.newpasswordinput.UnlockDeviceLockNewPasswordInputFragment
import de.talrato.c24.security.pages.deviceLock.phonenumberinput.UnlockDeviceLockPhoneNumberInputFragment
import de.talrato.c24.security.pages.deviceLock.phoneverification.UnlockDeviceLockPhoneNumberVerificationFragment
import de.talrato.c24.security.pages.deviceLock.pininput.UnlockDeviceLockNewPinFragment
import de.talrato.c24.security.pages.deviceLock.pininputconfirmation.UnlockDeviceLockNewPinConfirmationFragment
import de.talrato.c24.security.pages.passwordchange.cardcode.PasswordChangeCardCodeFragment
import de.talrato.c24.security.pages.passwordchange.newpassword.PasswordChangeNewPasswordFragment
import de.talrato.c24.security.pages.passwordchange.passwordinput.PasswordChangePasswordInputFragment
import de.talrato.c24.security.pages.passwordreset.cardcode.PasswordResetCardCodeFragment
import de.talrato.c24.security.pages.passwordreset.confirmation.PasswordResetConfirmationFragment
import de.talrato.c24.security.pages.passwordreset.information.PasswordResetInformationFragment
import de.talrato.c24.security.pages.passwordreset.newpassword.PasswordResetNewPasswordFragment
import de.talrato.c24.security.pages.passwordreset.verification.fraud.PasswordResetLegitimationVerificationFraudFragment
import de.talrato.c24.security.pages.passwordreset.verification.pending.PasswordResetLegitimationVerificationPendingFragment
import de.talrato.c24.security.pages.passwordreset.videoident.reset.PasswordResetVideoIdentFragment
import de.talrato.c24.security.pages.passwordreset.videoident.resetloading.PasswordResetVideoIdentLoadingFragment
import de.talrato.c24.security.pages.phonenumberchange.newphonenumber.PhoneNumberChangeNewPhoneNumberFragment
import de.talrato.c24.security.pages.phonenumberchange.phonenumberverification.PhoneNumberChangeVerificationFragment
import de.talrato.c24.security.pages.phonenumberchange.pininput.PhoneNumberChangePinInputFragment
import de.talrato.c24.security.pages.pinchange.cardcode.PinChangeCardCodeFragment
import de.talrato.c24.security.pages.pinchange.confirmation.PinChangeConfirmationFragment
import de.talrato.c24.security.pages.pinchange.information.PinChangeInformationFragment
import de.talrato.c24.security.pages.pinchange.newpin.PinChangeNewPinFragment
import de.talrato.c24.security.pages.pinchange.newpinconfirmation.PinChangeNewPinConfirmationFragment
import de.talrato.c24.security.pages.pinreset.autoIdentFraud.PinResetAutoIdentFraudFragment
import de.talrato.c24.security.pages.pinreset.autoIdentLoading.PinResetAutoIdentLoadingFragment
import de.talrato.c24.security.pages.pinreset.autoIdentPending.PinResetAutoIdentVerificationPendingFragment
import de.talrato.c24.security.pages.pinreset.autoident.PinResetAutoIdentFragment
import de.talrato.c24.security.pages.pinreset.confirmation.PinResetConfirmationFragment
import de.talrato.c24.security.pages.pinreset.confirmationpin.PinResetConfirmationPinFragment
import de.talrato.c24.security.pages.pinreset.information.PinResetInformationFragment
import de.talrato.c24.security.pages.pinreset.newpin.PinResetNewPinFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.biometrics.UnpairedPhoneNumberChangeAccountResetBiometricsFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.info.UnpairedPhoneNumberChangeAccountResetTextFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pin.UnpairedPhoneNumberChangeAccountResetPinFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pinconfirmation.UnpairedPhoneNumberChangeAccountResetPinConfirmationFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoident.UnpairedPhoneNumberChangeAutoIdentFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentFraud.UnpairedPhoneNumberChangeAutoIdentFraudFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentLoading.UnpairedPhoneNumberChangeAutoIdentLoadingFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoidentPending.UnpairedPhoneNumberChangeAutoIdentVerificationPendingFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode.UnpairedPhoneNumberChangeCardCodeFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput.UnpairedPhoneNumberChangeNewNumberFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput.UnpairedPhoneNumberChangeOldNumberFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification.UnpairedPhoneNumberChangeVerificationFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.success.UnpairedPhoneNumberChangeSuccessFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.textnecessary.UnpairedPhoneNumberChangeTextNecessaryFragment
import de.talrato.c24.security.pages.unpairedpinreset.accountresetinfo.UnpairedPinResetAccountResetTextFragment
import de.talrato.c24.security.pages.unpairedpinreset.autoIdentFraud.UnpairedPinResetAutoIdentFraudFragment
import de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.UnpairedPinResetAutoIdentLoadingFragment
import de.talrato.c24.security.pages.unpairedpinreset.autoIdentPending.UnpairedPinResetAutoIdentVerificationPendingFragment
import de.talrato.c24.security.pages.unpairedpinreset.autoident.UnpairedPinResetAutoIdentFragment
import de.talrato.c24.security.pages.unpairedpinreset.biometrics.UnpairedPinResetBiometricsFragment
import de.talrato.c24.security.pages.unpairedpinreset.cardcode.UnpairedPinResetCardCodeFragment
import de.talrato.c24.security.pages.unpairedpinreset.info.UnpairedPinResetInfoFragment
import de.talrato.c24.security.pages.unpairedpinreset.newpin.UnpairedPinResetNewPinFragment
import de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation.UnpairedPinResetNewPinConfirmationFragment
import de.talrato.c24.security.pages.unpairedpinreset.phonenumber.UnpairedPinResetPhoneNumberFragment
import de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification.UnpairedPinResetPhoneNumberVerificationFragment
import de.talrato.c24.security.pages.unpairedpinreset.success.UnpairedPinResetSuccessFragment
import de.talrato.c24.security.pages.generic.cardcode.sheet.CardCodeBottomSheet
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Implementing (Module) -> Unit lets this object be passed wherever a Module.() -> Unit
 * declaration block is expected, since Kotlin accepts either function type for the other; it keeps
 * no state, so invoking it on a second module repeats every registration there.
 */
object SecurityPagesModule : (Module) -> Unit {
    /**
     * Each fragment type appears once below, so every screen gets exactly one block from this
     * function.
     */
    override fun invoke(module: Module) {
        // CONFIRMATION
        module.scope<ClosureSuccessFragment>(ClosureSuccessViewModelScope)

        // DONE ALTERNATIVE
        module.scope<AccountDoneSecurityAlternativeFragment>(DoneAlternativeScopeDeclaration)

        // PIN CHANGE
        module.scope<PinChangeCardCodeFragment>(PinChangeCardCodeViewModelDefinition)
        // Whatever its suffix (Module, Scope, Definition), every value passed to scope here must
        // be a ScopeDSL.() -> Unit block, because that is the parameter type scope expects.
        module.scope<PinChangeNewPinFragment>(PinChangeNewPinModule)
        // NewPinConfirmationModule2 is a different value from the NewPinConfirmationModule used
        // for the unpaired PIN reset; swapping them would attach the other flow's definitions to
        // this fragment.
        module.scope<PinChangeNewPinConfirmationFragment>(NewPinConfirmationModule2)
        module.scope<PinChangeConfirmationFragment>(PinChangeConfirmationModule)
        // Built inline instead of from a named block: viewModel registers one view model
        // definition in this fragment's scope, so PinChangeInformationViewModelFactory must be a
        // Scope.(ParametersHolder) -> T lambda of the same shape as CardDataEncryptionDefinition.
        module.scope<PinChangeInformationFragment> { viewModel(definition = PinChangeInformationViewModelFactory) }

        // PASSWORD RESET
        module.scope<PasswordResetInformationFragment>(PasswordResetInformationModule)
        // PasswordResetCardCodeModule is its own value, separate from the card code blocks of the
        // other flows, so editing this registration leaves the other card code screens untouched.
        module.scope<PasswordResetCardCodeFragment>(PasswordResetCardCodeModule)
        // Three distinct new-password blocks are used: NewPasswordModule3 here, NewPasswordModule2
        // for password change and NewPasswordModule for the device lock flow; at the call site
        // only the numeric suffix tells them apart.
        module.scope<PasswordResetNewPasswordFragment>(NewPasswordModule3)
        module.scope<PasswordResetVideoIdentFragment>(VideoIdentResetModule)
        // The video ident screen and its loading screen get separate scopes, so anything declared
        // in VideoIdentResetModule cannot be injected into the loading fragment unless
        // ResetLoadingModule declares it too.
        module.scope<PasswordResetVideoIdentLoadingFragment>(ResetLoadingModule)
        module.scope<PasswordResetConfirmationFragment>(PasswordResetConfirmationModule)
        module.scope<PasswordResetLegitimationVerificationPendingFragment>(PasswordResetPendingViewModelScope)
        // Inline form again: the braces create the ScopeDSL block that scope expects, and
        // PasswordResetFraudViewModelDefinition serves only as the view model factory inside it.
        module.scope<PasswordResetLegitimationVerificationFraudFragment> { viewModel(definition = PasswordResetFraudViewModelDefinition) }

        // PHONE NUMBER CHANGE
        module.scope<PhoneNumberChangeVerificationFragment>(PhoneNumberVerificationViewModelDefinition)
        // PinInputModule serves only the phone number change PIN screen; the device lock PIN
        // screen further down uses PinInputViewModelScope instead.
        module.scope<PhoneNumberChangePinInputFragment>(PinInputModule)
        module.scope<PhoneNumberChangeNewPhoneNumberFragment>(NewPhoneNumberModule)

        // PASSWORD CHANGE
        module.scope<PasswordChangeCardCodeFragment>(CardCodeViewModelScope)
        module.scope<PasswordChangePasswordInputFragment>(PasswordInputModuleDefinition)
        module.scope<PasswordChangeNewPasswordFragment>(NewPasswordModule2)

        // PIN RESET
        // Unpaired
        module.scope<UnpairedPinResetInfoFragment>(PinResetInfoModule)
        // The unpaired PIN reset screens are split between this group and the last group of the
        // function, but since each lives in its own per-fragment scope, the split has no effect on
        // resolution.
        module.scope<UnpairedPinResetPhoneNumberFragment>(PhoneNumberViewModelModule)
        // PhoneNumberVerificationModule2 is distinct from the PhoneNumberVerificationModule used
        // by the unpaired phone number change verification screen.
        module.scope<UnpairedPinResetPhoneNumberVerificationFragment>(PhoneNumberVerificationModule2)
        module.scope<UnpairedPinResetCardCodeFragment>(UnpairedPinResetCardCodeModule)
        module.scope<UnpairedPinResetNewPinFragment>(UnpairedPinResetNewPinModule)
        module.scope<UnpairedPinResetNewPinConfirmationFragment>(NewPinConfirmationModule)
        // SuccessModule.instance is read while this function runs, so that property must be
        // initialized before the module is loaded.
        module.scope<UnpairedPinResetSuccessFragment>(SuccessModule.instance)

        // Paired
        module.scope<PinResetInformationFragment>(PinResetInformationScopeDeclaration)
        // Paired PIN reset uses blocks distinct from the unpaired ones even for matching steps,
        // for example NewPinScope here versus UnpairedPinResetNewPinModule.
        module.scope<PinResetNewPinFragment>(NewPinScope)
        module.scope<PinResetConfirmationPinFragment>(ConfirmationPinScope)
        module.scope<PinResetAutoIdentFragment>(PinResetAutoIdentViewModelModule)
        // AutoIdentFraudModule2 and AutoIdentPendingModule2 are separate from the
        // AutoIdentFraudModule and AutoIdentPendingModule registered at the end of this function
        // for the unpaired PIN reset.
        module.scope<PinResetAutoIdentFraudFragment>(AutoIdentFraudModule2)
        module.scope<PinResetAutoIdentLoadingFragment>(AutoIdentLoadingModule)
        module.scope<PinResetAutoIdentVerificationPendingFragment>(AutoIdentPendingModule2)
        module.scope<PinResetConfirmationFragment>(PinResetConfirmationModule)

        // PHONE_NUMBER_CHANGE
        // Unpaired
        module.scope<UnpairedPhoneNumberChangeTextNecessaryFragment>(TextNecessaryModule)
        module.scope<UnpairedPhoneNumberChangeOldNumberFragment>(UnpairedPhoneNumberOldInputScope)
        // CardCodeViewModelDefinition is not the same value as the CardCodeViewModelScope used for
        // password change, though both serve card code screens.
        module.scope<UnpairedPhoneNumberChangeCardCodeFragment>(CardCodeViewModelDefinition)
        module.scope<UnpairedPhoneNumberChangeAutoIdentFragment>(AutoIdentModule)
        // The unpaired phone number change auto ident screens use blocks of their own, not the
        // AutoIdent module values of the PIN reset flows.
        module.scope<UnpairedPhoneNumberChangeAutoIdentFraudFragment>(AutoidentFraudViewModelScope)
        module.scope<UnpairedPhoneNumberChangeAutoIdentLoadingFragment>(AutoidentLoadingViewModelScope)
        module.scope<UnpairedPhoneNumberChangeAutoIdentVerificationPendingFragment>(AutoIdentPendingModuleDefinition)
        module.scope<UnpairedPhoneNumberChangeNewNumberFragment>(NewPhoneNumberInputModuleDefinition)
        module.scope<UnpairedPhoneNumberChangeVerificationFragment>(PhoneNumberVerificationModule)
        module.scope<UnpairedPhoneNumberChangeSuccessFragment>(PhoneNumberChangeSuccessModule)

        // SHARED
        module.scope<CardCodeBottomSheet>(CardCodeSheetModule)

        // Accountreset
        module.scope<UnpairedPhoneNumberChangeAccountResetBiometricsFragment>(AccountResetBiometricsModule)
        module.scope<UnpairedPhoneNumberChangeAccountResetTextFragment>(UnpairedPhoneChangeInfoModule)
        // These scope blocks come from instance properties of objects rather than from top-level
        // values, and they are read once, when this function runs.
        module.scope<UnpairedPhoneNumberChangeAccountResetPinFragment>(AccountResetPinModule.instance)
        module.scope<UnpairedPhoneNumberChangeAccountResetPinConfirmationFragment>(AccountResetPinConfirmationModule.instance)

        // The unpaired PIN reset's account reset screens get their own blocks, separate from those
        // of the unpaired phone number change just above.
        module.scope<UnpairedPinResetAccountResetTextFragment>(AccountResetInfoScopeDeclaration)
        module.scope<UnpairedPinResetBiometricsFragment>(UnpairedPinResetBiometricsScopeDeclaration)

        // Device lock
        module.scope<DeviceLockInformationFragment>(InformationScope)
        module.scope<UnlockDeviceLockBiometricsFragment>(BiometricsScope)
        // DeviceLockInformationFragment and UnlockDeviceLockInformationFragment are distinct
        // types, so they get distinct scopes and share no definitions through them.
        module.scope<UnlockDeviceLockInformationFragment>(DeviceLockInformationViewModelModule)
        module.scope<UnlockDeviceLockVideoIdentFragment>(DeviceLockVideoIdentStateModule)
        module.scope<UnlockDeviceLockVideoIdentLoadingFragment>(DeviceLockVideoIdentModule)
        module.scope<UnlockDeviceConfirmationFragment>(ConfirmationVerificationModule)
        // FraudModule and ConfirmationVerificationModule carry no flow prefix, but in this
        // function they are attached only to the device lock fraud and confirmation fragments.
        module.scope<UnlockDeviceLockLegitimationVerificationFraudFragment>(FraudModule)
        module.scope<UnlockDeviceLockLegitimationVerificationPendingFragment>(DeviceLockLegitimationPendingScope)
        module.scope<UnlockDeviceLockPhoneNumberInputFragment>(DeviceLockPhoneNumberInputViewModelDefinition)
        module.scope<UnlockDeviceLockPhoneNumberVerificationFragment>(DeviceLockPhoneVerificationViewModelDefinition)
        module.scope<UnlockDeviceLockNewPasswordInputFragment>(NewPasswordModule)
        module.scope<UnlockDeviceLockNewPinFragment>(PinInputViewModelScope)
        module.scope<UnlockDeviceLockNewPinConfirmationFragment>(PinInputConfirmationViewModelScope)

        // Unpaired Pin reset
        module.scope<UnpairedPinResetAutoIdentFragment>(AutoIdentPinResetModuleDefinition)
        // These auto ident screens complete the unpaired PIN reset flow begun in the earlier
        // Unpaired group; moving them there would change nothing at runtime.
        module.scope<UnpairedPinResetAutoIdentLoadingFragment>(UnpairedPinResetAutoIdentLoadingScope)
        module.scope<UnpairedPinResetAutoIdentVerificationPendingFragment>(AutoIdentPendingModule)
        module.scope<UnpairedPinResetAutoIdentFraudFragment>(AutoIdentFraudModule)
    }
}
