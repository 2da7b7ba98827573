/*
 * Singleton String callback that discards every value it receives, returning Unit.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import kotlin.jvm.internal.Lambda

object NoOpStringListener : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
