package de.talrato.android.sofortident.core.shared.utils

import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Similar to [mapOnSuccess], only the following [Flow] is collected and present in the flow,
 * but the data is extended with the data from the actual one from the current [Flow]
 *
 * @param nextFlow: The [Flow] that is collected, nested state is not propagated. Only it's error state is present
 * or the first parent data
 */
fun <T> Flow<ResultWrapper<T, BasicAppError>>.doNext(
    nextFlow: suspend () -> Flow<ResultWrapper<*, BasicAppError>>
): Flow<ResultWrapper<T, BasicAppError>> = flatMapOnSuccess { data ->
    nextFlow.invoke().map { result ->
        when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(data)
            is ResultWrapper.Error -> ResultWrapper.Error(result.error)
        }
    }
}

/**
 * Provides basic flatMapOnSuccess capabilities
 *
 * similar to [mapOnSuccess]
 */
inline fun <T, R> Flow<ResultWrapper<T, BasicAppError>>.flatMapOnSuccess(
    crossinline mapFunc: suspend (data: T) -> Flow<ResultWrapper<R, BasicAppError>>
): Flow<ResultWrapper<R, BasicAppError>> {
    // flatMapLatest cancels the inner flow of an earlier item as soon as upstream emits again, so
    // only the newest Success keeps its mapped flow running.
    return this.flatMapLatest {
        // An Error skips mapFunc and becomes a one-item flow. It is rewrapped because its type
        // parameter changes from T to R.
        when (it) {
            is ResultWrapper.Error -> flow { emit(ResultWrapper.Error(it.error)) }
            is ResultWrapper.Success -> mapFunc(it.data)
        }
    }
}

/**
 * Provides basic flatMapOnSuccess capabilities
 *
 * similar to [mapOnSuccess]
 */
fun <T, R> Flow<ResultWrapper<T, BasicAppError>>.flatMapOnSuccessNotNull(
    mapFunc: suspend (data: T) -> Flow<ResultWrapper<R, BasicAppError>>
): Flow<ResultWrapper<R, BasicAppError>> {
    // Same behaviour as flatMapOnSuccess, but not inline. A new upstream item also cancels the
    // previous inner flow here.
    return this.flatMapLatest {
        when (it) {
            is ResultWrapper.Error -> flow { emit(ResultWrapper.Error(it.error)) }
            is ResultWrapper.Success -> mapFunc(it.data)
        }
    }
}

/**
 * Provides basic map capabilities for a ResultWrapper [Flow]
 *
 * similar to [ResultWrapper.map]
 */
fun <T, R> Flow<ResultWrapper<T, BasicAppError>>.mapOnSuccess(
    mapFunc: suspend (data: T) -> R
): Flow<ResultWrapper<R, BasicAppError>> {
    // Unlike the flatMap variants, nothing is cancelled: each item is mapped in order, and mapFunc
    // finishes before the next item is taken.
    return this.map {
        when (it) {
            is ResultWrapper.Error -> ResultWrapper.Error(it.error)
            is ResultWrapper.Success -> ResultWrapper.Success(mapFunc(it.data))
        }
    }
}

/**
 * Provides basic map capabilities for a ResultWrapper [Flow]
 *
 * similar to [ResultWrapper.map]
 */
fun <T, R> Flow<ResultWrapper<T, BasicAppError>>.mapOnSuccessNotNull(
    mapFunc: suspend (data: T) -> R
): Flow<ResultWrapper<R, BasicAppError>> {
    return this.mapNotNull {
        when (it) {
            is ResultWrapper.Error -> ResultWrapper.Error(it.error)
            is ResultWrapper.Success -> mapFunc(it.data)?.let { data -> ResultWrapper.Success(data) }
        }
    }
}
