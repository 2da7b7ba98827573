/*
 * Callback that hands the current crop selection to the view model for preview. It reads the
 * bitmap, offset and size from shared reference holders at call time, so it sends whatever values
 * were last written into them.
 */
package de.talrato.c24.pages.profile.picture.screen

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import de.talrato.c24.pages.profile.picture.viewmodel.PictureActionCallbacks
import kotlin.jvm.internal.Ref

class CropConfirmAction(
    private val uriState: State<Uri?>,
    private val viewModel: PictureActionCallbacks,
    private val bitmapRef: Ref.ObjectRef<Bitmap?>,
    private val offsetRef: Ref.ObjectRef<Offset>,
    private val sizeRef: Ref.ObjectRef<Size>,
) : () -> Unit {

    override fun invoke() {
        // Nothing happens while no image URI is set. The URI itself is not passed on, and the
        // bitmap can still be null if none has arrived yet.
        uriState.value?.let {
            viewModel.showPreview(
                bitmapRef.element,
                Pair(offsetRef.element.x, offsetRef.element.y),
                Pair(sizeRef.element.width, sizeRef.element.height)
            )
        }
    }
}
