package de.talrato.googlepay.network

import de.talrato.c24.base.data.Failure
import de.talrato.c24.base.data.Result
import de.talrato.c24.base.data.Success

suspend fun opcDetailsCoroutine(
    dependencies: GooglePayDependencies,
    opcReference: String,
    opcDetailKey: String
): Result<OpcDetails> {
    val result = dependencies.service.getOpcDetails(
        opcReference,
        opcDetailKey
    )
    // A successful response must carry a body; a null body throws here instead of producing a
    // Failure.
    return if (result.isSuccessful) {
        Success(result.body()!!)
    } else {
        val errorString = result.errorBody()?.string()
            ?: "Error while loading token unique reference (${result.code()})"
        val error = Throwable(errorString)
        Failure(errorString, error)
    }
}
