/*
 * Singleton one-argument String consumer that ignores its argument and returns Unit.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import kotlin.jvm.internal.Lambda

object NoOpStringConsumer : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
