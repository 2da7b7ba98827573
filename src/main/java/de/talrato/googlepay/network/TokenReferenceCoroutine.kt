/*
 * Fetches token unique references through the service and maps the response to Success2 holding a
 * list, or to Failure.
 */
package de.talrato.googlepay.network

import de.talrato.c24.base.data.Failure
import de.talrato.c24.base.data.Result
import de.talrato.c24.base.data.Success2

suspend fun tokenReferenceCoroutine(
    dependencies: GooglePayDependencies,
    tokenReference: String,
    tokenDetailKey: String
): Result {
    val result = dependencies.service.getTokenUniqueReference(
        tokenReference,
        tokenDetailKey
    )

    return if (result.isSuccessful) {
        // A successful response with no body yields an empty list instead of failing.
        val data = result.body()?.toList() ?: emptyList()
        Success2(data)
    } else {
        val errorString = result.errorBody()?.string()
            ?: "Error while loading token unique reference (${result.code()})"
        val error = Throwable(errorString)
        // The HTTP status code is passed to Failure alongside the message.
        Failure(errorString, error, result.code())
    }
}
