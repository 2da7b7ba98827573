package de.talrato.c24.jointAccounts.base

/**
 * The outcome of a repository call: the value on success, or the typed error that the call's
 * mapper made of the failure (see getOrVSR).
 */
sealed class KotlinResult<out T, out E> {

    data class Success<out T>(val value: T) : KotlinResult<T, Nothing>()

    data class Failure<out E>(val error: E) : KotlinResult<Nothing, E>()
}

/**
 * Turns a caught service call into a KotlinResult: a success keeps its value, a failure is first
 * classified as a ServiceRequestError (BadRequestError for 400, NotFoundError for 404) and then
 * mapped to the caller's error type.
 */
inline fun <T, E> Result<T>.getOrVSR(mapError: (ServiceRequestError) -> E): KotlinResult<T, E> =
    fold(
        onSuccess = { KotlinResult.Success(it) },
        onFailure = { KotlinResult.Failure(mapError(ServiceRequestError.from(it))) },
    )
