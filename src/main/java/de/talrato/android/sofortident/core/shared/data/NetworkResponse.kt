package de.talrato.android.sofortident.core.shared.data

/**
 * Wrapper for a network API call.
 * Might return successfully, with [Success], an [ApiError] or a [DomainError]
 */
sealed class NetworkResponse<out T, out U> {
    /**
     * @param body Returned body of the network call
     */
    data class Success<T : Any>(val body: T) : NetworkResponse<T, Nothing>()

    /**
     * Linked with domain errors of our API
     */
    data class ApiError<U : Any>(
        val body: U,
        val redirectUrl: String? = null,
        val code: Int
    ) : NetworkResponse<Nothing, U>()

    /**
     * All errors not returned by our api
     */
    sealed class DomainError : NetworkResponse<Nothing, Nothing>() {
        /**
         * Unknown error, not a contracted error with the backend
         */
        class UnknownError(val error: Throwable? = null) : DomainError()

        /**
         * Network error
         */
        data class NetworkError(val throwable: Throwable) : DomainError()

        /**
         * Success with an empty body
         */
        data object EmptySuccessBody : DomainError()
    }
}
