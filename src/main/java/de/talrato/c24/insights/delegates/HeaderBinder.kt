/*
 * Binds the page content header view holder on each item. The title is set from the item. The
 * subtitle text is applied and its view shown only when there is text.
 */
package de.talrato.c24.insights.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.DelegatePageContentHeaderBinding

internal object HeaderBinder :
    (AdapterDelegateViewBindingViewHolder<PageContentHeaderData, DelegatePageContentHeaderBinding>) -> Unit {

    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<PageContentHeaderData, DelegatePageContentHeaderBinding>) {
        with(delegate) {
            bind {
                binding.title.setText(item.title)
                val subtitle = item.subtitle
                binding.subtitle.apply {
                    text = subtitle
                    // A null or empty subtitle hides the view as GONE, so an empty line takes no
                    // space.
                    isVisible = !subtitle.isNullOrEmpty()
                }
            }
        }
    }
}
