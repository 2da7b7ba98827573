package de.talrato.c24.base.util

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspend block within a coroutine context
 *
 * @param scope scope the block is run on
 * @param block suspend lambda to run
 */
suspend fun runScopedBlock(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?) = scope.block()
