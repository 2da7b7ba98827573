/*
 * Runs once per created picture content holder and registers a PictureContentBinder, which reads
 * the holder's current item on every later bind.
 */
package de.talrato.c24.base.delegates.pictureContent

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal object PictureContentDelegateCreator : (AdapterDelegateViewBindingViewHolder<Any, ViewBinding>) -> Unit {
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<Any, ViewBinding>) {
        binding.bind(
            PictureContentBinder(binding)
        )
    }
}
