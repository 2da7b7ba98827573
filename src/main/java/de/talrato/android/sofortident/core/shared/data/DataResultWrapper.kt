/*
 * Models an operation's outcome as one of four cases: only Success fills the shared data field and
 * only Error fills err, while NetworkError and Unknown carry just an optional message.
 */
package de.talrato.android.sofortident.core.shared.data

internal sealed class DataResultWrapper<out T, out E>(val data: T? = null, val err: E? = null) {
    data class Success<out T, out E>(val dataResult: T) : DataResultWrapper<T, E>(data = dataResult)

    data class NetworkError<out T, out E>(val message: String?) : DataResultWrapper<T, E>()

    data class Unknown<out T, out E>(val message: String?) : DataResultWrapper<T, E>()

    data class Error<out T, out E>(val error: E) : DataResultWrapper<T, E>(err = error)
}
