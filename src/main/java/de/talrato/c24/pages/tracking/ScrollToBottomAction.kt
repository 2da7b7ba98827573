/*
 * Scrolls the list to its last item after a submission, but only while showAll is true. Example:
 * with 5 items it scrolls to position 4.
 */
package de.talrato.c24.pages.tracking

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.databinding.FragmentDebugBinding
import de.talrato.c24.pages.tracking.viewModel.TrackingViewModel

class ScrollToBottomAction(private val viewModel: TrackingViewModel, private val binding: FragmentDebugBinding, private val items: List<DiffItem>) : () -> Unit {
    override fun invoke() {
        if (viewModel.showAll)
        {
            binding.recyclerView.scrollToPosition(items.size - 1)
        }
    }
}
