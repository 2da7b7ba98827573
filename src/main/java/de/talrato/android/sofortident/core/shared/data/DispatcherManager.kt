/*
 * Bundles the main, IO and default coroutine dispatchers so they travel together as one injectable
 * value.
 */
package de.talrato.android.sofortident.core.shared.data

import kotlinx.coroutines.CoroutineDispatcher

data class DispatcherManager(
    val Main: CoroutineDispatcher,
    val IO: CoroutineDispatcher,
    val Default: CoroutineDispatcher,
)
