/*
 * Sends every value of the view model's idNowChip flow into a VideoIdentChipCollector bound to
 * this fragment and binding; collectChips suspends as long as that flow runs.
 */
package de.talrato.c24.signup.pages.account.legiselection

import de.talrato.c24.signup.databinding.IdentMethodSelectionBinding
import de.talrato.c24.signup.pages.account.legiselection.viewmodel.LegitimationOptionsViewModel

class CollectChipFlow(
    private val viewModel: LegitimationOptionsViewModel,
    private val fragment: AccountLegiSelectionFragment,
    private val binding: IdentMethodSelectionBinding,
) {

    suspend fun collectChips() {
        viewModel.idNowChip.collect(VideoIdentChipCollector(fragment, binding))
    }
}
