/*
 * Inflates the log row's view binding for the adapter delegate.
 */
package de.talrato.c24.pages.tracking.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DebugRecyclerViewItemBinding

object DebugLogBindingFactory : Function2<LayoutInflater, ViewGroup, DebugRecyclerViewItemBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): DebugRecyclerViewItemBinding {
        // False leaves the view unattached, because RecyclerView attaches holder views itself.
        return DebugRecyclerViewItemBinding.inflate(inflater, parent, false)
    }
}
