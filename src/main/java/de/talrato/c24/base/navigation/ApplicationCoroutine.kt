package de.talrato.c24.base.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * Starts [block] in the application scope and hands back its result, so a caller can wait for work
 * that keeps running when the calling screen goes away.
 */
fun <T> launchApplicationCoroutine(block: suspend CoroutineScope.() -> T): Deferred<T> =
    GlobalContext.get().get<CoroutineScope>(named("applicationScope")).async(block = block)
