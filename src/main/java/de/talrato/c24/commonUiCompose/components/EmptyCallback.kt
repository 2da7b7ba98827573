/*
 * Shared no-argument callback that does nothing when invoked.
 */
package de.talrato.c24.commonUiCompose.components

import kotlin.jvm.internal.Lambda

object EmptyCallback : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
