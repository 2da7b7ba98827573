/*
 * Two-case result type holding either data or an error. isSuccess treats null as failure.
 */
package de.talrato.android.sofortident.core.shared.data

sealed class ResultWrapper<out T, out E> {
    data class Success<T, E>(
        val data: T
    ) : ResultWrapper<T, E>()

    data class Error<T, E>(
        val error: E
    ) : ResultWrapper<T, E>()
}

fun ResultWrapper<*, *>?.isSuccess(): Boolean = this is ResultWrapper.Success
