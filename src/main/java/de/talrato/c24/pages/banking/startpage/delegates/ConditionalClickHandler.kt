/*
 * Click listener that reads the bound CardTitleData at click time and passes its action to
 * onItemLongClick, but only if the item is enabled and the action and callback are non-null.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ConditionalClickHandler(
    private val binding: AdapterDelegateViewBindingViewHolder<CardTitleData, *>,
    private val callback: ItemCallbacks<AdapterItem>?,
) : (View) -> Unit {
    override fun invoke(view: View) {
        (binding.item.action?.takeIf { binding.item.isEnabled }?.let { callback?.onItemLongClick(it) })
    }
}
