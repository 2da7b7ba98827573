/*
 * Inflates the picture content row layout from the inflater and parent given by the adapter
 * delegate; PictureContentBinder casts the returned binding back to this type.
 */
package de.talrato.c24.base.delegates.pictureContent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.databinding.DelegatePictureContentBinding

internal object PictureContentBindingInflater : (LayoutInflater, ViewGroup) -> ViewBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return DelegatePictureContentBinding.inflate(layoutInflater, parent)
    }
}
