/*
 * Draw block that calls drawContent only while the boolean state holds true, so the content is
 * skipped in any draw pass where it is false.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Lambda

class ConditionalDrawContent(
    private val visibleState: MutableState<Boolean>,
) : Lambda<Unit>(1), Function1<ContentDrawScope, Unit> {
    override fun invoke(draw: ContentDrawScope) {
        if (visibleState.value) {
            draw.drawContent()
        }
    }
}
