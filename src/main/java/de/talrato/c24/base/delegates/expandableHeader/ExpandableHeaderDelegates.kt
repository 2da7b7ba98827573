package de.talrato.c24.base.delegates.expandableHeader

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.adapter.createAndBindDelegate
import de.talrato.c24.base.databinding.DelegateExpandableHeaderBinding
import de.talrato.c24.commonui.extensions.setCornerType

object ExpandableHeaderDelegates {

    fun <T> createDelegate(listener: ExpandableHeaderListener<T>) =
        createAndBindDelegate<ExpandableHeaderData, DiffItem, DelegateExpandableHeaderBinding>(
            DelegateExpandableHeaderBinding::inflate
        ) {
            binding.root.setOnClickListener {
                // item is read when the click happens, so the currently bound type and title are
                // reported; the listener toggles the header whose title matches.
                @Suppress("UNCHECKED_CAST")
                listener.onHeaderChanged(item.type as T, item.title)
            }

            bind {
                binding.title.text = item.title
                binding.expandIcon.animateRotation(item.isExpanded, item.isAnimating)
                // Cleared after one bind, so a later rebind sets the rotation without animating
                // again.
                item.isAnimating = false
                binding.root.setCornerType(item.cornerType)
            }
        }
}
