/*
 * Wraps one getOpcDetails call as a suspend function that receives a CoroutineScope. A successful
 * HTTP response becomes Success2 holding the body, and any other response becomes Failure carrying
 * a message and a Throwable built from it.
 */
package de.talrato.googlepay.network

import de.talrato.c24.base.data.Failure
import de.talrato.c24.base.data.Result
import de.talrato.c24.base.data.Success2
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the opaque payment card (OPC) of a card; its result is the OPC string.
 */
class OpcDetailsCoroutine(
    private val dependencies: GooglePayDependencies,
    private val opcReference: String,
    private val opcDetailKey: String
) : suspend (CoroutineScope) -> Result {
    override suspend fun invoke(scope: CoroutineScope): Result {
        val result = dependencies.service.getOpcDetails(
            opcReference,
            opcDetailKey
        )
        return if (result.isSuccessful) {
            Success2(result.body()!!)
        } else {
            // The server's error body text comes first; only when it is absent does the message
            // fall back to the status code, e.g. "(404)".
            val errorString = result.errorBody()?.string()
                ?: "Error while loading token unique reference (${result.code()})"
            val error = Throwable(errorString)
            Failure(errorString, error)
        }
    }
}
