package de.talrato.c24.account.navigation.deeplink

import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext

/**
 * Starts [block] beside the calling coroutine (as its child) and hands back its result. A failure
 * of the block is logged and gives null instead of failing the caller, so loads that may fail can
 * be awaited together; cancellation still propagates.
 */
suspend fun <T> asyncPossiblyFailing(block: suspend CoroutineScope.() -> T): Deferred<T?> =
    CoroutineScope(currentCoroutineContext()).async {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logInfo("asyncPossiblyFailing", "ignored failure: $e")
            null
        }
    }
