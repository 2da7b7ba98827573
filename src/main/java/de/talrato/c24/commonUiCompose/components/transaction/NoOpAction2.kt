/*
 * Singleton zero-argument function object whose call does nothing and returns Unit.
 */
package de.talrato.c24.commonUiCompose.components.transaction

import kotlin.jvm.internal.Lambda

object NoOpAction2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
