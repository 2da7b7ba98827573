/*
 * Click listener that passes the bound CardTitleData's action to onItemClick without checking
 * isEnabled; a null action or callback makes the click do nothing.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ItemClickHandler(
    private val binding: AdapterDelegateViewBindingViewHolder<CardTitleData, *>,
    private val callback: ItemCallbacks<AdapterItem>?,
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.item.action?.let { callback?.onItemClick(it) }
    }
}
