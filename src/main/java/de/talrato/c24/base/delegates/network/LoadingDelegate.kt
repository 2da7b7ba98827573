/*
 * Adapter delegate that renders NetworkEmptyItem entries as a static loading row inflated from
 * row_loading. The LoadingViewHolder holds no view references and nothing is bound, so every such
 * item looks the same.
 */
package de.talrato.c24.base.delegates.network

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.c24.bankapp.R
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

class LoadingDelegate : AbsListItemAdapterDelegate<NetworkEmptyItem, DiffItem, LoadingViewHolder>() {

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int) =
        item is NetworkEmptyItem

    override fun onCreateViewHolder(parent: ViewGroup): LoadingViewHolder {
        val inflatedView = parent.inflateView(R.layout.row_loading)
        return LoadingViewHolder(inflatedView)
    }

    override fun onBindViewHolder(item: NetworkEmptyItem, viewHolder: LoadingViewHolder, payloads: MutableList<Any>) {
        // nothing to bind
    }
}
