/*
 * Bridges a wallet token-status task to a suspended caller: when the task completes, the listener
 * resumes the stored continuation once with a Result, mapping known token states to success and
 * everything else, including task errors, to a failure.
 */
package de.talrato.googlepay

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tapandpay.issuer.TokenStatus
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import de.talrato.c24.base.data.Failure
import de.talrato.c24.base.data.Result
import de.talrato.c24.base.data.Success2
import de.talrato.googlepay.data.TokenStatus2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import timber.log.Timber

@Suppress("MagicNumber")
internal class TokenStatusCallback(private val continuation: Continuation<Result>) :
    OnCompleteListener<TokenStatus> {
    override fun onComplete(task: Task<TokenStatus>) {
        if (task.isSuccessful) {
            // Null when the task has no result or its state has no entry in the map.
            val tokenState = task.result?.tokenState?.let(TokenStatus2.tokenStateMap::get)

            val result = when (tokenState) {
                // The message names the raw state so unmapped values can be seen.
                null -> "getTokenStatus returned successfully but with unknown token state: ${task.result?.tokenState}".let {
                    Failure(it, RuntimeException(it))
                }
                else -> Success2(tokenState)
            }

            continuation.resume(result)
        } else {
            val errorMessage = task.exception?.localizedMessage

            // log the error
            Timber.e(errorMessage)

            val error = task.exception
            val message = error?.message ?: "Unknown error while getting token status from wallet."
            // An ApiException keeps its status code on the failure; with no exception at all, a
            // RuntimeException carrying the fallback message is created.
            val result = when (error) {
                is ApiException -> Failure(message, error, code = error.statusCode)
                else -> Failure(message, error ?: RuntimeException(message))
            }

            continuation.resume(result)
        }
    }
}
