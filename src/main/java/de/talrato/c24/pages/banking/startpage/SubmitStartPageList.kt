/*
 * Submits the main start page list to the fragment's adapter, then runs CheckOnboardingAdapters to
 * signal readiness when the list holds an action card.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel

suspend fun SubmitStartPageList(
    list: List<DiffItem>,
    fragment: StartPageFragment,
    viewModel: StartPageViewModel,
) {
    fragment.adapter.submitList(list, CheckOnboardingAdapters(viewModel, list))
}
