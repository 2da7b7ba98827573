/*
 * Submits a PIN code by restarting SCA through the repository, and on success starts verification
 * again with the stored entry point, merchant, source and type. isSubmitting is raised before the
 * call, then cleared after it and again in finally. Failures fall into three groups: network
 * errors, server errors whose body parses into an SCAErrorResponse for handleVerificationError,
 * and everything else, which shows a general error.
 */
package de.talrato.c24.sca.pages.base.verification.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.isRetryableNetworkError
import de.talrato.c24.base.data.banking.enums.SecretType
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.sca.pages.base.data.SCAErrorResponse
import timber.log.Timber
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

internal class SubmitPinAction(
    private val viewModel: StrongCustomerAuthenticationVerificationViewModel,
    private val code: CharSequence,
) {

    suspend operator fun invoke() {
        // When offline, no request is made: successState is set to true and the network error
        // message is raised directly.
        if (viewModel.device.isOffline()) {
            viewModel.successState.value = true
            viewModel.generalErrorEvent.value = R.string.network_error
            return
        }

        viewModel.successState.value = false
        viewModel.isSubmitting.value = true
        try {
            val success =
                viewModel.strongCustomerAuthenticationRepository.restartSca(
                    viewModel.password,
                    code,
                    viewModel.scaSource,
                )
            viewModel.isSubmitting.value = false
            // A false result leaves the screen as it is, with no error event.
            if (success) {
                viewModel.startVerification(
                    viewModel.entryPoint, viewModel.merchant, viewModel.scaSource, viewModel.scaType,
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; the generic Exception catch
            // below would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            when {
                // This check runs first, so a response exception that also counts as retryable
                // shows the network message instead of being parsed.
                e.isRetryableNetworkError() -> {
                    viewModel.successState.value = true
                    viewModel.generalErrorEvent.postValue(R.string.network_error)
                }

                e is BaseResponseException -> {
                    val typeToken = PinErrorResponseTypeToken().type
                    val response: SCAErrorResponse? =
                        try {
                            // A missing body becomes an empty string, for which Gson returns null,
                            // which leads to the general error below.
                            val responseBodyData = e.responseBody?.string() ?: ""
                            GsonInstrumentation.fromJson(Gson(), responseBodyData, typeToken)
                        } catch (ex: IOException) {
                            Timber.e(ex)
                            null
                        } catch (ex: JsonSyntaxException) {
                            // Swallow the error if the message is malformed. Otherwise rethrow it.
                            if (ex.message?.let { it.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path", false) } != true) {
                                // This throw leaves the catch handler, so it escapes invoke after
                                // finally has cleared isSubmitting.
                                throw ex
                            }
                            null
                        }

                    if (response != null) viewModel.handleVerificationError(response, SecretType.PIN)
                    else viewModel.generalErrorEvent.value = R.string.general_error
                }

                else -> viewModel.generalErrorEvent.value = R.string.general_error
            }
        } finally {
            viewModel.isSubmitting.value = false
        }
    }
}
