/*
 * Navigation for the security flows is declared as plain calls that return Unit. A destination's
 * data travels only through the parameters, many of them uuid strings. A screen must therefore
 * already hold its flow's uuid before it can move on.
 */
package de.talrato.c24.security.navigation

import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint

/**
 * One method per destination across the device lock, PIN, password, phone number and ident flows.
 * The parameter names are the ones the screens pass by name.
 */
interface SecurityNavigator {
    fun navigateToPinResetConfirmPin(pin: String, showChat: Boolean, showBackButton: Boolean)

    fun navigateToPinResetNewPinFragment()

    fun navigateToPinResetAutoIdentFragment(pinResetUuid: String)

    /**
     * The three ident ids come after pinResetUuid here. In the unpaired PIN reset and phone change
     * loading destinations the uuid comes last instead, so check argument order separately for
     * each method.
     */
    fun navigateToPinResetAutoIdentLoadingFragment(pinResetUuid: String, companyId: String, transactionId: String, externalId: String)

    fun navigateToPinResetTextPinChangedFragment(pinResetUuid: String)

    fun navigateToPinResetAutoIdentFraudFragment()

    fun navigateToPinResetAutoIdentVerificationPendingFragment()

    fun navigatePhoneNumberChangePinInput(phoneNumberChangeUuid: String, phoneNumber: String)

    /**
     * uuid and blockedUntil may be null here, unlike the uuid of most other destinations.
     */
    fun navigateToPhoneNumberChangeVerification(uuid: String?, newPhoneNumber: String, blockedUntil: Long?, isInitialSetup: Boolean)

    fun navigateToPinChangeNewPin(pinChangeUuid: String, isFromProfileSecuritySettings: Boolean)

    /**
     * Three adjacent Boolean flags, so a positional call could swap them without any type error.
     */
    fun navigateToPinChangeCardCodeFragment(fromPin: Boolean, fromPassword: Boolean, fromProfileSecuritySettings: Boolean)

    fun navigateToPasswordResetCardCode(identProvider: IdentStartProvidersEnum, entryPoint: PasswordResetEntryPoint)

    /**
     * passwordResetUuid is nullable here, while navigateToPasswordResetIdent requires a non-null
     * verificationUuid.
     */
    fun navigateToPasswordResetNewPassword(passwordResetUuid: String?, identStartProvidersEnum: IdentStartProvidersEnum, entryPoint: PasswordResetEntryPoint)

    fun navigateToPasswordChangePasswordInput(passwordChangeUuid: String)

    fun navigateToPasswordChangeNewPassword(passwordChangeUuid: String)

    /**
     * deviceUnlockUuid comes last in all three unlock destinations, after their flags, pin or
     * phone number.
     */
    fun navigateToUnlockDeviceLockPinInput(forgotPinLinkLabel: Boolean, fullBlock: Boolean, deviceUnlockUuid: String)

    fun navigateToUnlockDeviceLockPinConfirmation(hasBackButton: Boolean, hasContactButton: Boolean, deviceUnlockUuid: String, pin: String)

    fun navigateToUnlockDeviceLockVerificationPhone(phoneNumber: String, deviceUnlockUuid: String)

    /**
     * Carries the password itself as a String argument, together with the ident provider and entry
     * point.
     */
    fun navigateToPasswordResetIdent(isQuickIdent: Boolean, verificationUuid: String, password: String, identProvider: IdentStartProvidersEnum, entryPoint: PasswordResetEntryPoint)

    fun navigateToPasswordResetConfirmation(entryPoint: PasswordResetEntryPoint)

    fun navigateToPasswordResetLegitimationVerificationPending(entryPoint: PasswordResetEntryPoint)

    /**
     * Takes eight parameters, five of them consecutive Strings, and is the only destination with
     * an isUnpairedUser flag.
     */
    fun navigateToPasswordResetIdentLoading(isUnpairedUser: Boolean, passwordResetUuid: String, password: String, companyId: String, transactionId: String, externalId: String, entryPoint: PasswordResetEntryPoint, provider: IdentStartProvidersEnum)

    fun navigateToPasswordResetLegitimationVerificationFraud()

    fun navigateToPasswordChangePasswordChanged()

    fun navigateToPinChangeConfirmationFragment()

    fun navigateToPinChangeNewPinConfirmation(pinChangeUuid: String, pin: String, isFromProfileSecuritySettings: Boolean)

    fun navigateToUnpairedPinResetPhoneNumberFragment(phoneNumber: String)

    fun navigateToUnpairedPinResetPhoneNumberVerification(uuid: String?, phoneNumber: String)

    fun navigateToUnpairedPinResetAutoIdentVerificationPendingFragment()

    fun navigateToUnpairedAccountResetTextFragment(pinResetUuid: String)

    /**
     * The same isAccountReset flag is also a parameter of the unpaired PIN input and confirmation
     * destinations.
     */
    fun navigateToUnpairedPinResetCardCodeInput(pinResetUuid: String, isAccountReset: Boolean)

    fun navigateToUnpairedPinResetAutoIdentFragment(pinResetUuid: String)

    /**
     * companyId, transactionId and externalId come first and pinResetUuid comes last, the reverse
     * of navigateToPinResetAutoIdentLoadingFragment.
     */
    fun navigateToPinUnpairedResetAutoIdentLoadingFragment(companyId: String, transactionId: String, externalId: String, pinResetUuid: String)

    fun navigateToUnpairedPinResetAutoIdentFraudFragment()

    fun navigateToUnpairedPinResetSuccess()

    fun navigateToUnpairedPinResetNewPinFragment(pinResetUuid: String)

    fun navigateToUnpairedPinResetPinInput(pinResetUuid: String, isAccountReset: Boolean)

    /**
     * showBackButton and backGoesToUnpairedPinResetInput are adjacent Booleans after the pin
     * String.
     */
    fun navigateToUnpairedPinResetConfirmationPinInput(pinResetUuid: String, isAccountReset: Boolean, pin: String, showBackButton: Boolean, backGoesToUnpairedPinResetInput: Boolean)

    fun navigateUnpairedPinResetBiometricsFragment()

    /**
     * Same order as the unpaired PIN reset loading destination: the three ident ids first, then
     * the change uuid.
     */
    fun navigateToUnpairedPhoneNumberChangeAutoIdentLoadingFragment(companyId: String, transactionId: String, externalId: String, unpairedPhoneNumberChangeUuid: String)

    fun navigateToUnpairedPhoneNumberChangeAutoIdentFraudFragment()

    fun navigateToUnpairedPhoneNumberChangeAutoIdentVerificationPendingFragment()

    /**
     * The two Boolean flags come after the pin, in the order back button then contact button.
     */
    fun navigateUnpairedPhoneNumberChangePinConfirmationFragment(unpairedPhoneNumberChangeUuid: String, pin: String, hasBackButton: Boolean, hasContactButton: Boolean)

    fun navigateUnpairedPhoneNumberChangeAccountResetPin(unpairedPhoneNumberChangeUuid: String)

    fun navigateToAutoIdentUnpairedPhoneChange(unpairedPhoneNumberChangeUuid: String)

    fun navigateToUnpairedChangeCardCode(unpairedPhoneNumberChangeUuid: String)

    fun navigateToVerifyPhoneNumberUnpairedPhoneChange(unpairedPhoneNumberChangeUuid: String, newPhoneNumber: String)

    fun navigateUnpairedPhoneNumberChangeSuccessFragment(unpairedPhoneNumberChangeUuid: String)

    fun navigateUnpairedPhoneNumberChangeAccountResetBiometricsFragment()

    /**
     * This destination and navigateToOldPhoneNumberInput take no arguments.
     */
    fun navigateToPersonalDataFromPhoneNumberChanged()

    fun navigateToOldPhoneNumberInput()

    fun navigateToUnpairedChangeNumberNewNumber(oldPhoneNumber: String)

    /**
     * Takes only the change uuid, like the other unpaired phone change destinations that need no
     * number.
     */
    fun navigateToUnpairedPhoneNumberChangeAccountReset(unpairedPhoneNumberChangeUuid: String)
}
