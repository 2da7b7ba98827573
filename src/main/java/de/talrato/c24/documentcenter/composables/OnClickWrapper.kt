/*
 * Adapts a no-argument callback into a Lambda that forwards each invocation to it.
 */
package de.talrato.c24.documentcenter.composables

import kotlin.jvm.internal.Lambda

internal class OnClickWrapper(
    private val onAction: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onAction()
    }
}
