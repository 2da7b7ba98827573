/*
 * Row model for a picture content row: drawable resource, title, body.
 */
package de.talrato.c24.base.delegates.pictureContent

import androidx.annotation.DrawableRes
import de.talrato.c24.base.adapter.DiffItem

data class PictureContentData(@DrawableRes val picture: Int, val title: String, val body: String) :
    DiffItem {
    /**
     * Returns true for any other object, whatever its contents.
     */
    override fun isItemTheSame(other: Any) = true
}
