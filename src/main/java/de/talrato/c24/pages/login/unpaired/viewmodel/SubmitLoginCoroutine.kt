/*
 * Submits one unpaired login with a phone number and pairing code. It checks the PIN, confirms the
 * phone number, continues sign-up through the pairing repository and passes the result to
 * block-state or login handling. Server response errors lead to a maintenance or connection error
 * path, and an invalid phone number becomes the PIN error text.
 */
package de.talrato.c24.pages.login.unpaired.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.exceptions.InvalidPhoneNumberException
import de.talrato.c24.base.exceptions.ResponseBodyException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

/**
 * This callback is notified every time the login is submitted.
 */
class SubmitLoginCoroutine(
    private val viewModel: UnpairedLoginViewModel,
    private val phoneNumber: CharSequence,
    private val pairingCode: CharSequence,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Clears any earlier error so a retry starts without a stale message.
            viewModel.pinErrorLiveData.value = null
            viewModel.loadingState.value = true

            // Validate the PIN
            if (viewModel.validatePin(phoneNumber, pairingCode)) return

            // Validate the phone number
            val formattedPhoneNumber = viewModel.userRepository.confirmPhoneNumber(phoneNumber.toString())

            // Send sign up request with pairing code
            val signupState =
                viewModel.pairingRepository.continueSignUp(formattedPhoneNumber, pairingCode.toString())

            // Stop here if the response was handled as a block state
            if (viewModel.handleBlockState(signupState)) return

            // Reached only when neither the PIN check nor block-state handling ended the attempt.
            viewModel.handleLoginResponse(signupState, formattedPhoneNumber, pairingCode)

        } catch (serverError: ResponseBodyException) {
            val appConfigRepository: AppConfigRepository = viewModel.get()

            // Check the maintenance flags before asking for the server status
            val serverIsUnderMaintenance = appConfigRepository.isFeatureVisible(FeatureEnum.DownTime) ||
                appConfigRepository.isFeatureBlocked(FeatureEnum.DownTime)
            // When the DownTime feature is visible or blocked, the server status is not queried.
            if (serverIsUnderMaintenance) {
                viewModel.navigationDelegate.navigateToConnectionErrorFromUnpairedLogin()
            } else {
                val serverIsDown = !viewModel.isServerStatusUp.execute()
                // A down server is only logged and the maintenance handler disabled; no navigation
                // happens in this branch.
                if (serverIsDown) {
                    viewModel.crashUtils.logWithDefaults(
                        message = "[UnpairedLoginViewModel] Server is down",
                    )
                    // sets maintenance information to inactive
                    viewModel.maintenanceHandler.setEnabled(false)
                } else {
                    viewModel.navigationDelegate.navigateToConnectionErrorFromUnpairedLogin()
                }
            }
        } catch (ignored: InvalidPhoneNumberException) {
            // An invalid phone number reuses the PIN error field for its message.
            viewModel.pinErrorLiveData.value =
                viewModel.app.getString(R.string.login_phone_error_invalid_phone_number)

        } finally {
            // Runs on every exit, including early returns and uncaught exceptions, so loading
            // never stays on.
            viewModel.loadingState.value = false
        }
    }
}
