/*
 * Adapter delegate that shows a static loading card for NetworkLoadingItem entries in a DiffItem
 * list. It inflates row_card_loading into a plain CardLoadingViewHolder and binds no data, so
 * every loading item looks the same.
 */
package de.talrato.c24.base.delegates.network

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

class CardLoadingDelegate : AbsListItemAdapterDelegate<NetworkLoadingItem, DiffItem, CardLoadingViewHolder>() {

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int) =
        item is NetworkLoadingItem

    override fun onCreateViewHolder(parent: ViewGroup): CardLoadingViewHolder {
        val inflatedView = parent.inflateView(R.layout.row_card_loading)
        return CardLoadingViewHolder(inflatedView)
    }

    override fun onBindViewHolder(item: NetworkLoadingItem, viewHolder: CardLoadingViewHolder, payloads: MutableList<Any>) {
        // nothing to bind
    }
}
