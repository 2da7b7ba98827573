/*
 * Submits a TSP code by starting SCA with the stored password and source, then restarts
 * verification with the stored entry point, merchant, source and type when the call reports
 * success. passwordVerified stays true for the whole attempt and is reset in finally. Error
 * handling follows the PIN flow, but errors go to handleVerificationError with SecretType.TSP, and
 * the offline and network paths leave successState untouched.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isRetryableNetworkError
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.sca.pages.base.data.SCAErrorResponse
import timber.log.Timber
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

internal class SubmitTspAction(
    private val viewModel: StrongCustomerAuthenticationVerificationViewModel,
    private val code: CharSequence,
) {

    suspend operator fun invoke() {

        // Offline returns before any flag changes, so passwordVerified and isSubmitting keep their
        // values.
        if (viewModel.device.isOffline()) {
            viewModel.generalErrorEvent.value = R.string.network_error
            return
        }

        viewModel.passwordVerified.value = true
        try {
            val success = viewModel.strongCustomerAuthenticationRepository.startSca(
                viewModel.password, code, viewModel.scaSource,
            )

            // isSubmitting is cleared only here, when the call completes; the exception paths
            // leave it as it was.
            viewModel.isSubmitting.value = false

            if (success) {
                viewModel.startVerification(
                    viewModel.entryPoint, viewModel.merchant, viewModel.scaSource, viewModel.scaType,
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not reported as a general error.
            throw e
        } catch (e: Exception) {
            when {
                e.isRetryableNetworkError() -> {
                    viewModel.generalErrorEvent.postValue(R.string.network_error)
                }
                e is BaseResponseException -> {
                    // An anonymous TypeToken subclass captures SCAErrorResponse as the target
                    // type, the same role PinErrorResponseTypeToken plays for the PIN flow.
                    val typeToken = object : TypeToken<SCAErrorResponse>() {}.type
                    val response: SCAErrorResponse? =
                        try {
                            val responseBodyData = e.responseBody?.string() ?: ""
                            GsonInstrumentation.fromJson(Gson(), responseBodyData, typeToken)
                        } catch (ex: IOException) {
                            Timber.e(ex)
                            null
                        } catch (ex: JsonSyntaxException) {
                            // Swallow the error if the message is malformed. Otherwise rethrow it.
                            if (ex.message?.let { it.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path", false) } != true) {
                                // Any other syntax error escapes invoke after finally has reset
                                // passwordVerified.
                                throw ex
                            }
                            null
                        }

                    if (response != null) viewModel.handleVerificationError(response, SecretType.TSP)
                    else viewModel.generalErrorEvent.value = R.string.general_error
                }
                else -> viewModel.generalErrorEvent.value = R.string.general_error
            }
        } finally {
            viewModel.passwordVerified.value = false
        }
    }
}
