package de.talrato.c24.security.pages.unpairedpinreset.newpinconfirmation.viewmodel

import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.biometrics.BiometricAvailability
import de.talrato.c24.security.data.unpairedpinreset.UnpairedPinResetDataSource
import de.talrato.c24.security.data.unpairedpinreset.responses.UnpairedPinResetResponse

/**
 * [validatePin][de.talrato.c24.security.pages.generic.pininputcompose.viewmodel.PinInputViewModel.validatePin]
 * as the confirmation screen calls it: a valid PIN is submitted only when [tipIfValid] is true.
 */
internal fun NewPinConfirmationViewModel.validatePin(pinCode: String, tipIfValid: Boolean) =
    validatePin(pinCode, validateBeforeSubmit = tipIfValid)

/**
 * Sets [pin] as the new PIN of the unpaired PIN reset [pinResetUuid]. The data source sends the
 * set-pin request (pin_reset_uuid, new_pin) from its verifyPhoneNumber.
 */
internal suspend fun UnpairedPinResetDataSource.setPin(pinResetUuid: String, pin: String): UnpairedPinResetResponse? =
    verifyPhoneNumber(pinResetUuid, pin)

/** Whether the device can authenticate with biometrics ([BiometricAvailability.invoke]). */
internal fun BiometricAvailability.canAuthenticateUsingBiometrics(): Boolean = invoke()

/** Opens the destination of the action [actionId], without arguments. */
internal fun AppNavigator.navigateTo(actionId: Int) = navigateByActionId(actionId, null, null)
