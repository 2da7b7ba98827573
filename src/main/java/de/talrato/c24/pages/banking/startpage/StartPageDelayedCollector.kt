/*
 * Pushes the view model's notification lists into the fragment's pager adapter once they have been
 * stable for 300 ms.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

class StartPageDelayedCollector(
    private val viewModel: StartPageViewModel,
    private val fragment: StartPageFragment,
) {
    suspend operator fun invoke() {
        // A list replaced within 300 ms is never submitted.
        viewModel.notificationsFlow.debounce(300L).collectLatest {
            fragment.pagerAdapter.submitList(it)
        }
    }
}
