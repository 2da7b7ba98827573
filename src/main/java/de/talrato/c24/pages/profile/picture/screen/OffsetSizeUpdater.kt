/*
 * Callback that stores each reported offset and size in two shared reference holders. Each call
 * overwrites the previous pair, so readers only ever see the latest values.
 */
package de.talrato.c24.pages.profile.picture.screen

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import kotlin.jvm.internal.Ref

class OffsetSizeUpdater(
    private val offsetRef: Ref.ObjectRef<Offset>,
    private val sizeRef: Ref.ObjectRef<Size>,
) : (Offset, Size) -> Unit {

    override fun invoke(offset: Offset, size: Size) {
        offsetRef.element = offset
        sizeRef.element = size
    }
}
