/*
 * Holds the navigation arguments for the image preview and rebuilds them from a Bundle by their
 * string keys.
 */
package de.talrato.c24.base.imagepreview

import android.os.Bundle
import androidx.navigation.NavArgs

data class ImagePreviewFragmentArgs(
    val filePath: String,
    val title: String,
    val fileName: String?,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImagePreviewFragmentArgs {
            // A missing filePath or title makes requireNotNull throw IllegalArgumentException with
            // the given message.
            val filePath = requireNotNull(bundle.getString("filePath")) {
                "Required argument \"filePath\" is missing"
            }
            val title = requireNotNull(bundle.getString("title")) {
                "Required argument \"title\" is missing"
            }
            // fileName is optional and stays null when the key is absent.
            val fileName = bundle.getString("fileName")
            return ImagePreviewFragmentArgs(filePath, title, fileName)
        }
    }
}
