/*
 * Runs one SCA verification attempt for a submitted code. It checks connectivity, raises the
 * loading flag, then asks the repository to resume SCA with the view model's password and source.
 * On success it starts verification again using the view model's stored entry point, merchant,
 * source and type. Each failure becomes a view-model event: AppExceptionA opens a closable alert,
 * retryable network errors show network_error, parseable BaseResponseException bodies go to
 * handleVerificationError, and everything else shows general_error. Once loadingState has been
 * set, the finally block always clears it.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isRetryableNetworkError
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.exceptions.AppExceptionA
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.sca.pages.base.data.SCAErrorResponse
import java.io.IOException
import timber.log.Timber

@Suppress("BlockingMethodInNonBlockingContext")
class VerifyScaCoroutine(
    val viewModel: StrongCustomerAuthenticationVerificationViewModel,
    val code: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Returns before loadingState is set, so the loader is never shown while offline.
        if (viewModel.device.isOffline()) {
            viewModel.generalErrorEvent.value = R.string.network_error
            return
        }
        viewModel.loadingState.value = true

        try {
            val verified = viewModel.strongCustomerAuthenticationRepository.resumeSca(
                viewModel.password,
                code,
                viewModel.scaSource
            )
            // A false result triggers no further action apart from clearing the loading flag.
            if (verified) {
                viewModel.startVerification(
                    viewModel.entryPoint,
                    viewModel.merchant,
                    viewModel.scaSource,
                    viewModel.scaType
                )
            }
        } catch (abortedException: AppExceptionA) {
            // The disable-biometric dialog is hidden first, so it is not left open under the
            // backend-failure alert.
            viewModel.showDisableBiometricDialog(false)
            val textProvider = viewModel.textProvider
            viewModel.mutableShowSimpleAlertDialog.setValueOnMainThread(
                ConsumableValue(
                    DialogData(
                        title = textProvider.getString(R.string.biometric_verification_error_backend_failure_title),
                        message = textProvider.getString(R.string.biometric_verification_error_backend_failure_message),
                        positiveButton = textProvider.getString(R.string.dialog_close)
                    )
                )
            )
        } catch (error: Exception) {
            // The retry check runs before the type check, so a retryable BaseResponseException
            // also produces network_error instead of body parsing.
            if (error.isRetryableNetworkError()) {
                viewModel.generalErrorEvent.value = R.string.network_error
            } else {
                when (error) {
                    is BaseResponseException -> {
                        val gson = Gson()
                        val responseBody = error.responseBody
                        val scaErrorResponse = try {
                            // A null body becomes an empty string; Gson returns null for empty
                            // input, which leads to general_error below.
                            gson.fromJson<SCAErrorResponse>(responseBody?.string().orEmpty(), SCAErrorResponseTypeToken().type)
                        } catch (e: IOException) {
                            Timber.e(e)
                            null
                        } catch (e: JsonSyntaxException) {
                            // A body that is a bare JSON string rather than an object counts as
                            // unparseable; any other syntax error is rethrown out of the
                            // coroutine, and the finally block still clears loading.
                            if (e.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) {
                                null
                            } else {
                                throw e
                            }
                        }
                        if (scaErrorResponse != null) {
                            // No second argument is passed to the view model's error handler.
                            viewModel.handleVerificationError(scaErrorResponse, null)
                        } else {
                            viewModel.generalErrorEvent.value = R.string.general_error
                        }
                    }
                    else -> viewModel.generalErrorEvent.value = R.string.general_error
                }
            }
        } finally {
            // This runs on success, on every handled error and on a rethrown JSON error, so the
            // loader is never left visible after an attempt.
            viewModel.loadingState.value = false
        }
    }
}
