package de.talrato.c24.base.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Runs [block] to its end on the calling thread and returns its result: the way blocking code,
 * such as an OkHttp interceptor, calls suspending functions.
 */
fun <T> runSuspending(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
