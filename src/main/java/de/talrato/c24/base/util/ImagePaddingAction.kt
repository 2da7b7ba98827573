/*
 * A callable that sets 16 pixels of padding on all four sides of its ImageView each time it runs,
 * then returns false.
 */
package de.talrato.c24.base.util

import android.widget.ImageView

class ImagePaddingAction(
    private val imageView: ImageView,
) : () -> Boolean {

    override fun invoke(): Boolean {
        imageView.setPadding(
            ImagePaddingAction.IMAGE_PADDING,
            ImagePaddingAction.IMAGE_PADDING,
            ImagePaddingAction.IMAGE_PADDING,
            ImagePaddingAction.IMAGE_PADDING,
        )

        return false
    }

    private companion object {
        private const val IMAGE_PADDING = 16
    }
}
