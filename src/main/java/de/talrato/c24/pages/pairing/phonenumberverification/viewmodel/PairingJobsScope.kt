package de.talrato.c24.pages.pairing.phonenumberverification.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * Starts [block] in the application scope (registered in Koin as "applicationScope") and hands
 * back its result, so the pairing jobs keep running when the calling screen goes away.
 */
internal fun <T> asyncInApplicationScope(block: suspend CoroutineScope.() -> T): Deferred<T> =
    GlobalContext.get().get<CoroutineScope>(named("applicationScope")).async(block = block)
