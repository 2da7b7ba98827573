/*
 * Fills a picture content row from the holder's current item with its drawable resource, title and
 * body, ignoring the payload list.
 */
package de.talrato.c24.base.delegates.pictureContent

import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.databinding.DelegatePictureContentBinding

internal class PictureContentBinder(val delegate: AdapterDelegateViewBindingViewHolder<Any, ViewBinding>) :
    (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        // Reads delegate.item on every bind instead of capturing it, so a recycled holder shows
        // its newly bound item; the casts throw if the item is not PictureContentData.
        val binding = delegate.binding as DelegatePictureContentBinding

        binding.topPicture.setImageResource((delegate.item as PictureContentData).picture)

        binding.title.text = (delegate.item as PictureContentData).title
        binding.body.text = (delegate.item as PictureContentData).body
    }
}
