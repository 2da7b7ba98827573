package de.talrato.c24.security.data.pinreset

import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] on [dispatcher] and wraps its value, or the exception it throws, in a [Result].
 */
internal suspend fun <T> CoroutineUtils.executeSuspending(
    dispatcher: CoroutineDispatcher,
    block: suspend CoroutineScope.() -> T
): Result<T> = runCatching { runOn(dispatcher, block) }
