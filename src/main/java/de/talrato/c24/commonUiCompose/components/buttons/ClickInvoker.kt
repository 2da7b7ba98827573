/*
 * Zero-argument function object that forwards each call to the wrapped onClick handler.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ClickInvoker(
    val onClick: () -> Unit,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
