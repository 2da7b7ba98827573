/*
 * Content draw block gated by a boolean state. It reads the state on each draw and emits the
 * wrapped content only when the value is true.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Lambda

class DrawContentIfVisible(
    private val visibleState: MutableState<Boolean>,
) : Lambda<Unit>(1), Function1<ContentDrawScope, Unit> {
    override fun invoke(draw: ContentDrawScope) {
        if (visibleState.value) {
            draw.drawContent()
        }
    }
}
