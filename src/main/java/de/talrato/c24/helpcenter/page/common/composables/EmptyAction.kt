package de.talrato.c24.helpcenter.page.common.composables

import kotlin.jvm.functions.Function0

/**
 * Shared click handler that does nothing, for places that require a callback.
 */
object EmptyAction : Function0<Unit> { override fun invoke() {} }
