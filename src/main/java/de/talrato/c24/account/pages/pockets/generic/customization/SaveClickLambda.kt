/*
 * On click, hands the pocket name input's text and the placeholder text set through
 * PlaceholderLambda to the view model's onPocketNameEdited; the clicked view itself is not used.
 */
package de.talrato.c24.account.pages.pockets.generic.customization

import android.view.View
import de.talrato.c24.account.databinding.PocketCreationBinding
import de.talrato.c24.account.pages.pockets.generic.customization.viewModel.PocketCustomizationViewModel

internal class SaveClickLambda(
    private val fragment: BasePocketCustomizationFragment<PocketCustomizationViewModel>,
    private val binding: PocketCreationBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.onPocketNameEdited(
            binding.pocketNameInput.text,
            binding.pocketNameLayout.placeholderText,
        )
    }
}
