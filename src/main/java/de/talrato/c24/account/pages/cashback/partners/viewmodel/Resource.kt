package de.talrato.c24.account.pages.cashback.partners.viewmodel

/**
 * The outcome of a partner load: the data on success, the kind of error otherwise.
 */
class Resource<out T>(
    val status: Status,
    val data: T?,
    val errorType: ErrorType?,
) {
    enum class Status { SUCCESS, ERROR }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(errorType: ErrorType): Resource<T> = Resource(Status.ERROR, null, errorType)
    }
}

/** Why a load failed: no network connection, or any other failure. */
enum class ErrorType { NET_ERROR, GENERAL_ERROR }
