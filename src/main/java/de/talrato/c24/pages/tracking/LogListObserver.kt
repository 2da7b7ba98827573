/*
 * Receives each list the view model emits and submits it to the fragment's adapter. A
 * ScrollToBottomAction built for that exact list is passed as the submission callback.
 */
package de.talrato.c24.pages.tracking

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.databinding.FragmentDebugBinding
import de.talrato.c24.pages.tracking.viewModel.TrackingViewModel

class LogListObserver(private val fragment: DebugLogFragment, private val viewModel: TrackingViewModel, private val binding: FragmentDebugBinding) : (List<DiffItem>) -> Unit {
    override fun invoke(items: List<DiffItem>) {
        val adapter = fragment.debugAdapter
        adapter.submitList(items, ScrollToBottomAction(viewModel, binding, items))
    }
}
