/*
 * Renders SectionDelegateData rows by inflating layoutId into a ContainerViewHolder. Items are
 * matched by type only, and binding does nothing because the layout is static.
 */
package de.talrato.c24.base.delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.extensions.inflateView

class SectionDelegate(@LayoutRes val layoutId: Int) :
    AbsListItemAdapterDelegate<SectionDelegateData, DiffItem, ContainerViewHolder>() {

    /**
     * Each delegate instance inflates a single layout, so a different section layout needs another
     * instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ContainerViewHolder =
        ContainerViewHolder(parent.inflateView(layoutId))

    override fun isForViewType(item: DiffItem, items: MutableList<DiffItem>, position: Int): Boolean =
        item is SectionDelegateData

    override fun onBindViewHolder(
        item: SectionDelegateData,
        holder: ContainerViewHolder,
        payloads: MutableList<Any>
    ) {
        // static layout, nothing to bind
    }
}
