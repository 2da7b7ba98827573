/*
 * Submits the hints list to the fragment's nested adapter, then runs TrackOnboardingShown so the
 * onboarding section is logged if not already flagged.
 */
package de.talrato.c24.pages.banking.startpage

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.pages.banking.startpage.viewModel.StartPageViewModel

suspend fun SubmitHintsList(
    list: List<DiffItem>,
    fragment: StartPageFragment,
    viewModel: StartPageViewModel,
) {
    fragment.nestedAdapter.submitList(list, TrackOnboardingShown(viewModel, list))
}
