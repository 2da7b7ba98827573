/*
 * Turns each step of the security flows (PIN reset and change, password reset and change, phone
 * number change, device unlock, and their unpaired variants) into a navigation command. Each
 * SecurityNavigator method builds one directions object from its arguments, often adding fixed
 * Boolean literals. It wraps that object in NavigateByNavDirectionsWithData, or in
 * NavigateByIdData for two targets, and hands it to navigationChannelHolder.logNavigation. Data
 * flows one way, from caller arguments into directions arguments, and nothing is returned. Targets
 * that take no input use ActionOnlyNavDirections with an R.id action.
 */
package de.talrato.c24.security.navigation

import androidx.navigation.ActionOnlyNavDirections
import de.c24.bankapp.R
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.NavigateByIdData
import de.talrato.c24.base.navigation.NavigateByNavDirectionsWithData
import de.talrato.c24.base.navigation.NavigationChannelHolder
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.security.pages.deviceLock.phonenumberinput.NavigateToVerificationAction
import de.talrato.c24.security.pages.deviceLock.phoneverification.ActionNavigateToUnpairedDeviceNewPin
import de.talrato.c24.security.pages.deviceLock.pininput.ActionNavigateToUnlockDeviceLockNewPinConfirmation
import de.talrato.c24.security.pages.passwordchange.cardcode.PasswordChangeInputArgs
import de.talrato.c24.security.pages.passwordchange.passwordinput.ActionNavigateToPasswordChangeNewPassword as PasswordChangeNewPasswordAction
import de.talrato.c24.security.pages.passwordreset.information.PasswordResetCardCodeInputAction
import de.talrato.c24.security.pages.passwordreset.information.ActionNavigateToPasswordResetInput
import de.talrato.c24.security.pages.passwordreset.newpassword.ActionNavigateToPasswordResetVideoIdent
import de.talrato.c24.security.pages.passwordreset.videoident.reset.ActionNavigateToPasswordResetVideoIdentLoading
import de.talrato.c24.security.pages.passwordreset.videoident.resetloading.ActionNavigateToPasswordResetConfirmation
import de.talrato.c24.security.pages.passwordreset.videoident.resetloading.ActionNavigateToPasswordResetLegitimationFraud
import de.talrato.c24.security.pages.passwordreset.videoident.resetloading.ActionNavigateToPasswordResetLegitimationVerificationPending
import de.talrato.c24.security.pages.phonenumberchange.newphonenumber.ActionNavigateToPhoneNumberVerification as NavigateToPhoneNumberVerificationAction
import de.talrato.c24.security.pages.phonenumberchange.phonenumberverification.ActionNavigatePhoneNumberChangePinInputFragment
import de.talrato.c24.security.pages.pinchange.cardcode.ActionNavigateToPinChangeNewPin
import de.talrato.c24.security.pages.pinchange.information.ActionNavigateToPinChangeCardCodeFragment as NavigateToPinChangeCardCodeAction
import de.talrato.c24.security.pages.pinchange.newpin.ActionNavigateToPinChangeNewPinConfirmationFragment
import de.talrato.c24.security.pages.pinreset.autoIdentLoading.ActionNavigateToPinResetAutoIdentFraudFragment
import de.talrato.c24.security.pages.pinreset.autoIdentLoading.ActionNavigateToPinResetTextPinChanged
import de.talrato.c24.security.pages.pinreset.autoident.ActionNavigateToPinResetAutoIdentLoadingFragment
import de.talrato.c24.security.pages.pinreset.confirmationpin.NavigateToPinResetAutoIdentAction
import de.talrato.c24.security.pages.pinreset.information.NavigateToPinResetNewPinDirections
import de.talrato.c24.security.pages.pinreset.newpin.NavigateToPinResetConfirmationPinDirections
import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.info.ActionNavigateAccountResetPinViewModel
import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.pin.ActionAccountResetPinConfirmationFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.autoident.NavigateToAutoIdentLoadingAction
import de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode.ActionNavigateToUnpairedChangeAutoIdentFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.newphonenumberinput.ActionNavigateToUnpairedChangeNumberPhoneVerification
import de.talrato.c24.security.pages.unpairedphonenumberchange.oldphonenumberinput.NavigateToNewNumberAction
import de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification.NavigateToAccountResetTextAction
import de.talrato.c24.security.pages.unpairedphonenumberchange.phonenumberverification.NavigateToCardCodeInputAction
import de.talrato.c24.security.pages.unpairedphonenumberchange.textnecessary.ActionNavigateToOldPhoneNumberInput
import de.talrato.c24.security.pages.unpairedpinreset.accountresetinfo.ActionNavigateToNewPinFragment
import de.talrato.c24.security.pages.unpairedpinreset.autoIdentLoading.ActionNavigateToPinResetAutoIdentFraudFragment as ActionNavigateToUnpairedPinResetAutoIdentFraudFragment
import de.talrato.c24.security.pages.unpairedpinreset.autoident.NavigateToLoadingFragmentAction
import de.talrato.c24.security.pages.unpairedpinreset.cardcode.ActionNavigateToNewPin
import de.talrato.c24.security.pages.unpairedpinreset.info.ActionNavigateToUnpairedPinResetPhoneNumberFragment
import de.talrato.c24.security.pages.unpairedpinreset.newpin.ActionNavigateToUnpairedPinResetNewPinConfirmationFragment
import de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation.ActionNavigateToUnpairedPinResetAutoIdentFragment
import de.talrato.c24.security.pages.unpairedpinreset.phonenumber.ActionNavigateToPhoneNumberVerification
import de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification.ActionNavigateToCardCode
import de.talrato.c24.security.pages.unpairedpinreset.phonenumberverification.ActionNavigateToUnpairedAccountResetTextFragment

/**
 * Implements SecurityNavigator purely by delegation. Its only field is the constructor-supplied
 * navigationChannelHolder, so it keeps no flow state and imposes no call order. Every method makes
 * exactly one logNavigation call with a freshly built command. Callers must therefore pass all
 * flow data, such as UUIDs, PINs and phone numbers, on every call.
 */
class SecurityNavigationDelegateImpl(
    private val navigationChannelHolder: NavigationChannelHolder,
) : SecurityNavigator {

    /**
     * The directions receive pin, then showBackButton, then showChat, which reverses this method's
     * order for the two flags. Both flags are Boolean, so exchanging them would still compile and
     * would quietly swap the two values on the target screen.
     */
    override fun navigateToPinResetConfirmPin(pin: String, showChat: Boolean, showBackButton: Boolean) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(NavigateToPinResetConfirmationPinDirections(pin, showBackButton, showChat)))
    }

    /**
     * There is no caller input, so both directions arguments are fixed literals, true then false,
     * and every call produces the same command.
     */
    override fun navigateToPinResetNewPinFragment() {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(NavigateToPinResetNewPinDirections(true, false)))
    }

    override fun navigateToPinResetAutoIdentFragment(pinResetUuid: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(NavigateToPinResetAutoIdentAction(pinResetUuid)))
    }

    /**
     * The parameters arrive as pinResetUuid, companyId, transactionId, externalId but are
     * forwarded as transactionId, companyId, externalId, pinResetUuid. All four are String, so the
     * compiler cannot catch a misordering, and any change to either signature must keep this
     * mapping by hand.
     */
    override fun navigateToPinResetAutoIdentLoadingFragment(pinResetUuid: String, companyId: String, transactionId: String, externalId: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToPinResetAutoIdentLoadingFragment(transactionId, companyId, externalId, pinResetUuid)))
    }

    override fun navigateToPinResetTextPinChangedFragment(pinResetUuid: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToPinResetTextPinChanged(pinResetUuid)))
    }

    /**
     * No caller data is carried; the two literals false, true are fixed arguments of the fraud
     * screen's directions.
     */
    override fun navigateToPinResetAutoIdentFraudFragment() {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToPinResetAutoIdentFraudFragment(false, true)))
    }

    /**
     * A bare action id is enough because the target takes no arguments.
     * navigateToUnpairedPinResetAutoIdentVerificationPendingFragment emits this same action id, so
     * both methods produce identical commands.
     */
    override fun navigateToPinResetAutoIdentVerificationPendingFragment() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToPinResetAutoIdentVerificationPendingFragment)),
        )
    }

    /**
     * phoneNumber is forwarded before phoneNumberChangeUuid, the reverse of the parameter order,
     * and is followed by the fixed flags true, false.
     */
    override fun navigatePhoneNumberChangePinInput(phoneNumberChangeUuid: String, phoneNumber: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigatePhoneNumberChangePinInputFragment(phoneNumber, phoneNumberChangeUuid, true, false)))
    }

    /**
     * A null blockedUntilTimestamp is replaced by 0L, so the directions always receive a number:
     * null becomes 0L, while 5000L passes through unchanged. uuid, by contrast, stays nullable and
     * is forwarded as is, and the trailing true is fixed for every caller.
     */
    override fun navigateToPhoneNumberChangeVerification(uuid: String?, phoneNumber: String, blockedUntilTimestamp: Long?, isFromProfileSettings: Boolean) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(NavigateToPhoneNumberVerificationAction(uuid, phoneNumber, blockedUntilTimestamp ?: 0L, isFromProfileSettings, true)))
    }

    override fun navigateToPinChangeNewPin(pinChangeUuid: String, isFromProfileSecuritySettings: Boolean) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToPinChangeNewPin(pinChangeUuid, isFromProfileSecuritySettings)))
    }

    /**
     * The three Boolean parameters are reordered to isFromProfileSecuritySettings,
     * hasContactButton, showBackButton. Because they share one type, only care keeps this mapping
     * correct.
     */
    override fun navigateToPinChangeCardCodeFragment(hasContactButton: Boolean, isFromProfileSecuritySettings: Boolean, showBackButton: Boolean) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(NavigateToPinChangeCardCodeAction(isFromProfileSecuritySettings, hasContactButton, showBackButton)))
    }

    /**
     * entryPoint is placed before identProvider, the reverse of the parameter order; their types
     * differ, so swapping them would not compile. Both trailing flags are fixed to true.
     */
    override fun navigateToPasswordResetCardCode(identProvider: IdentStartProvidersEnum, entryPoint: PasswordResetEntryPoint) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(PasswordResetCardCodeInputAction(entryPoint, identProvider, true, true)))
    }

    /**
     * uuid may be null and is passed last, after the two fixed true flags. Here identProvider
     * precedes entryPoint, unlike the card-code method above.
     */
    override fun navigateToPasswordResetNewPassword(uuid: String?, identProvider: IdentStartProvidersEnum, entryPoint: PasswordResetEntryPoint) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToPasswordResetInput(identProvider, entryPoint, true, true, uuid)))
    }

    /**
     * PasswordChangeInputArgs serves as the directions object here. Both Boolean arguments are
     * fixed to false, the same literals navigateToPasswordChangeNewPassword supplies.
     */
    override fun navigateToPasswordChangePasswordInput(passwordChangeUuid: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(PasswordChangeInputArgs(passwordChangeUuid, false, false)))
    }

    override fun navigateToPasswordChangeNewPassword(passwordChangeUuid: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(PasswordChangeNewPasswordAction(passwordChangeUuid, false, false)))
    }

    /**
     * deviceUnlockUuid moves from last parameter to first argument, and the flags are reversed to
     * showBackButton, then hasContactButton. Both flags are Boolean, so their order is enforced
     * only by hand.
     */
    override fun navigateToUnlockDeviceLockPinInput(hasContactButton: Boolean, showBackButton: Boolean, deviceUnlockUuid: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToUnpairedDeviceNewPin(deviceUnlockUuid, showBackButton, hasContactButton)))
    }

    /**
     * Uses the same mapping as navigateToUnlockDeviceLockPinInput, with pin inserted after
     * deviceUnlockUuid. The pin from the previous step travels only as this argument, since this
     * class stores nothing.
     */
    override fun navigateToUnlockDeviceLockPinConfirmation(hasContactButton: Boolean, showBackButton: Boolean, deviceUnlockUuid: String, pin: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToUnlockDeviceLockNewPinConfirmation(deviceUnlockUuid, pin, showBackButton, hasContactButton)))
    }

    /**
     * The fixed flags false, true follow phoneNumber and deviceUnlockUuid.
     */
    override fun navigateToUnlockDeviceLockVerificationPhone(phoneNumber: String, deviceUnlockUuid: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(NavigateToVerificationAction(phoneNumber, deviceUnlockUuid, false, true)))
    }

    /**
     * Forwards passwordResetUuid, password, identProvider and entryPoint, then the fixed true,
     * true, and finally isUnpairedUser, which moves from first parameter to last argument.
     */
    override fun navigateToPasswordResetIdent(
        isUnpairedUser: Boolean,
        passwordResetUuid: String,
        password: String,
        identProvider: IdentStartProvidersEnum,
        entryPoint: PasswordResetEntryPoint,
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPasswordResetVideoIdent(passwordResetUuid, password, identProvider, entryPoint, true, true, isUnpairedUser),
            ),
        )
    }

    /**
     * Only entryPoint comes from the caller; the two false literals are fixed.
     */
    override fun navigateToPasswordResetConfirmation(entryPoint: PasswordResetEntryPoint) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToPasswordResetConfirmation(entryPoint, false, false)))
    }

    /**
     * Three fixed literals, false, true, false, follow entryPoint, one more flag than
     * navigateToPasswordResetConfirmation supplies.
     */
    override fun navigateToPasswordResetLegitimationVerificationPending(entryPoint: PasswordResetEntryPoint) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPasswordResetLegitimationVerificationPending(
                    entryPoint,
                    false,
                    true,
                    false,
                ),
            ),
        )
    }

    /**
     * passwordResetUuid, password and the three ident identifiers keep their relative order,
     * followed by entryPoint, provider, the fixed false, false and finally isUnpairedUser.
     * companyId, transactionId and externalId are all String, so they must stay in exactly this
     * sequence.
     */
    override fun navigateToPasswordResetIdentLoading(
        isUnpairedUser: Boolean,
        passwordResetUuid: String,
        password: String,
        companyId: String,
        transactionId: String,
        externalId: String,
        entryPoint: PasswordResetEntryPoint,
        provider: IdentStartProvidersEnum,
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToPasswordResetVideoIdentLoading(
                    passwordResetUuid,
                    password,
                    companyId,
                    transactionId,
                    externalId,
                    entryPoint,
                    provider,
                    false,
                    false,
                    isUnpairedUser,
                ),
            ),
        )
    }

    override fun navigateToPasswordResetLegitimationVerificationFraud() {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToPasswordResetLegitimationFraud(false, true)))
    }

    /**
     * No arguments are needed, so ActionOnlyNavDirections built from the action resource id is the
     * whole command.
     */
    override fun navigateToPasswordChangePasswordChanged() {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToPasswordChangePasswordChanged)))
    }

    override fun navigateToPinChangeConfirmationFragment() {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToPinChangeConfirmationFragment)))
    }

    override fun navigateToPinChangeNewPinConfirmation(pinChangeUuid: String, pin: String, isFromProfileSecuritySettings: Boolean) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToPinChangeNewPinConfirmationFragment(pinChangeUuid, pin, isFromProfileSecuritySettings)))
    }

    /**
     * phoneNumber is the only caller input; both trailing flags are fixed to true.
     */
    override fun navigateToUnpairedPinResetPhoneNumberFragment(phoneNumber: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToUnpairedPinResetPhoneNumberFragment(phoneNumber, true, true)))
    }

    /**
     * uuid may be null and is forwarded unchanged. Unlike navigateToPhoneNumberChangeVerification,
     * there is no timestamp to default here.
     */
    override fun navigateToUnpairedPinResetPhoneNumberVerification(uuid: String?, phoneNumber: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToPhoneNumberVerification(uuid, phoneNumber, true, true)))
    }

    override fun navigateToUnpairedPinResetAutoIdentVerificationPendingFragment() {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateToPinResetAutoIdentVerificationPendingFragment)),
        )
    }

    override fun navigateToUnpairedAccountResetTextFragment(pinResetUuid: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToUnpairedAccountResetTextFragment(pinResetUuid)))
    }

    /**
     * isAccountReset is forwarded between pinResetUuid and the two fixed true flags.
     */
    override fun navigateToUnpairedPinResetCardCodeInput(pinResetUuid: String, isAccountReset: Boolean) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionNavigateToCardCode(pinResetUuid, isAccountReset, true, true)),
        )
    }

    override fun navigateToUnpairedPinResetAutoIdentFragment(pinResetUuid: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToUnpairedPinResetAutoIdentFragment(pinResetUuid)))
    }

    /**
     * The parameters arrive companyId first but the directions take transactionId first, then
     * companyId, externalId and pinResetUuid. This matches the mapping of the paired auto-ident
     * loading method.
     */
    override fun navigateToPinUnpairedResetAutoIdentLoadingFragment(
        companyId: String,
        transactionId: String,
        externalId: String,
        pinResetUuid: String,
    ) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                NavigateToLoadingFragmentAction(
                    transactionId,
                    companyId,
                    externalId,
                    pinResetUuid,
                ),
            ),
        )
    }

    /**
     * ActionNavigateToUnpairedPinResetAutoIdentFraudFragment is an import alias for the unpaired
     * package's class, which shares its simple name with the paired fraud action. The alias keeps
     * the two names from clashing in this file.
     */
    override fun navigateToUnpairedPinResetAutoIdentFraudFragment() {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToUnpairedPinResetAutoIdentFraudFragment(false, true)))
    }

    /**
     * Wraps a raw action id in NavigateByIdData rather than a directions wrapper. This method and
     * navigateUnpairedPinResetBiometricsFragment are the only two built this way.
     */
    override fun navigateToUnpairedPinResetSuccess() {
        navigationChannelHolder.logNavigation(
            NavigateByIdData(R.id.action_navigateToSuccess),
        )
    }

    /**
     * The fixed flags true, false, true follow pinResetUuid.
     */
    override fun navigateToUnpairedPinResetNewPinFragment(pinResetUuid: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionNavigateToNewPinFragment(pinResetUuid, true, false, true)),
        )
    }

    /**
     * The directions type here is ActionNavigateToNewPin from the card-code package, distinct from
     * ActionNavigateToNewPinFragment used just above. pinResetUuid and isAccountReset are followed
     * by the fixed false, true.
     */
    override fun navigateToUnpairedPinResetPinInput(pinResetUuid: String, isAccountReset: Boolean) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToNewPin(pinResetUuid, isAccountReset, false, true)))
    }

    override fun navigateToUnpairedPinResetConfirmationPinInput(
        pinResetUuid: String,
        isAccountReset: Boolean,
        pin: String,
        showBackButton: Boolean,
        showChat: Boolean,
    ) {
        // The directions place showChat before showBackButton, the reverse of the parameter order,
        // mirroring the swap in navigateToPinResetConfirmPin. pin travels as an argument because
        // nothing here stores it.
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToUnpairedPinResetNewPinConfirmationFragment(
                    pinResetUuid,
                    isAccountReset,
                    pin,
                    showChat,
                    showBackButton,
                ),
            ),
        )
    }

    override fun navigateUnpairedPinResetBiometricsFragment() {
        navigationChannelHolder.logNavigation(NavigateByIdData(R.id.action_navigateToUnpairedPinResetBiometricsFragment))
    }

    override fun navigateToUnpairedPhoneNumberChangeAutoIdentLoadingFragment(
        companyId: String,
        transactionId: String,
        externalId: String,
        unpairedPhoneNumberChangeUuid: String,
    ) {
        // The uuid moves from last parameter to first argument, while companyId, transactionId and
        // externalId keep their order. The PIN-reset loading methods instead put transactionId
        // first.
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                NavigateToAutoIdentLoadingAction(
                    unpairedPhoneNumberChangeUuid,
                    companyId,
                    transactionId,
                    externalId,
                ),
            ),
        )
    }

    /**
     * Both auto-ident outcome methods of this flow carry no data, so each sends a bare action id.
     */
    override fun navigateToUnpairedPhoneNumberChangeAutoIdentFraudFragment() {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateUnpairedPhoneNumberChangeAutoIdentFraudFragment)))
    }

    override fun navigateToUnpairedPhoneNumberChangeAutoIdentVerificationPendingFragment() {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateUnpairedPhoneNumberChangeAutoIdentPendingFragment)))
    }

    /**
     * isReEntry and showBackButton are swapped in the directions, so showBackButton comes right
     * after pin and isReEntry comes last.
     */
    override fun navigateUnpairedPhoneNumberChangePinConfirmationFragment(unpairedPhoneNumberChangeUuid: String, pin: String, isReEntry: Boolean, showBackButton: Boolean) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(ActionAccountResetPinConfirmationFragment(unpairedPhoneNumberChangeUuid, pin, showBackButton, isReEntry)),
        )
    }

    override fun navigateUnpairedPhoneNumberChangeAccountResetPin(unpairedPhoneNumberChangeUuid: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateAccountResetPinViewModel(unpairedPhoneNumberChangeUuid, true, true)))
    }

    override fun navigateToAutoIdentUnpairedPhoneChange(unpairedPhoneNumberChangeUuid: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToUnpairedChangeAutoIdentFragment(unpairedPhoneNumberChangeUuid)))
    }

    override fun navigateToUnpairedChangeCardCode(unpairedPhoneNumberChangeUuid: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(NavigateToCardCodeInputAction(unpairedPhoneNumberChangeUuid, true)))
    }

    /**
     * newPhoneNumber is carried together with the uuid, followed by the fixed true.
     */
    override fun navigateToVerifyPhoneNumberUnpairedPhoneChange(unpairedPhoneNumberChangeUuid: String, newPhoneNumber: String) {
        navigationChannelHolder.logNavigation(
            NavigateByNavDirectionsWithData(
                ActionNavigateToUnpairedChangeNumberPhoneVerification(
                    unpairedPhoneNumberChangeUuid,
                    newPhoneNumber,
                    true,
                ),
            ),
        )
    }

    override fun navigateUnpairedPhoneNumberChangeSuccessFragment(unpairedPhoneNumberChangeUuid: String) {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateUnpairedPhoneNumberChangeSuccessFragment)))
    }

    override fun navigateUnpairedPhoneNumberChangeAccountResetBiometricsFragment() {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateAccountResetBiometricsFragment)))
    }

    /**
     * The command carries action_navigateBackAfterSuccess. Which destination that reaches is set
     * by the action in the navigation graph, not here.
     */
    override fun navigateToPersonalDataFromPhoneNumberChanged() {
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionOnlyNavDirections(R.id.action_navigateBackAfterSuccess)))
    }

    override fun navigateToOldPhoneNumberInput() {
        // The only argument is the fixed flag true, so every call produces the same command.
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(ActionNavigateToOldPhoneNumberInput(true)))
    }

    override fun navigateToUnpairedChangeNumberNewNumber(oldPhoneNumber: String) {
        // oldPhoneNumber is carried forward to the new-number step, followed by the fixed true.
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(NavigateToNewNumberAction(oldPhoneNumber, true)))
    }

    override fun navigateToUnpairedPhoneNumberChangeAccountReset(unpairedPhoneNumberChangeUuid: String) {
        // Only the uuid is forwarded; no flags are added.
        navigationChannelHolder.logNavigation(NavigateByNavDirectionsWithData(NavigateToAccountResetTextAction(unpairedPhoneNumberChangeUuid)))
    }
}
