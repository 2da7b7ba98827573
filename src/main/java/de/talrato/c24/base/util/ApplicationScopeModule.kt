package de.talrato.c24.base.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * This module creates a coroutine scope that can be used within the application regardless of the
 * current UI state of the app progress.
 *
 * Coroutines can be launched from this scope as following: coroutineScope.launch { <your code> }
 */
internal val ApplicationScopeModule = module {
    // A SupervisorJob is used here, so an uncaught failure in one child does not cancel the scope
    // for all others.
    single<CoroutineScope>(qualifier = named("applicationScope")) { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
}
