package de.talrato.c24.base.navigation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Runs [block] on the main thread and blocks the calling thread until it ends, returning its result:
 * the way blocking code, such as an OkHttp interceptor, calls suspending functions that publish to
 * the screens (ErrorHandler sets its LiveData on the main thread).
 */
fun <T> runSuspending(block: suspend CoroutineScope.() -> T): T = runBlocking(Dispatchers.Main.immediate, block)
