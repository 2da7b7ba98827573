package de.talrato.c24.base.util

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspend block within a coroutine context
 *
 * @param block suspend lambda to run
 */
suspend fun CoroutineScope.runResultBlock(block: suspend CoroutineScope.() -> Any?) = block()
