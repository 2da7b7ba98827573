/*
 * Singleton zero-argument function object; calling it has no effect and returns Unit.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import kotlin.jvm.internal.Lambda

object NoOpCallback : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
