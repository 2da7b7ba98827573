package de.talrato.android.sofortident.core.di.modules

import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * Base context of the SDK's long-lived scopes: only a SupervisorJob (no dispatcher, no handler), so
 * one failing child coroutine doesn't cancel the others.
 */
internal fun createEmptyScope(): CoroutineContext = SupervisorJob()
