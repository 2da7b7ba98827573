/*
 * Renders the provider cards from one providerListFlow emission. It shows only the cards whose
 * provider value is in the list, picks the subtitle from the list size, and either restores the
 * remembered card or checks a default. The remembered choice is the view model's selectedProvider,
 * which the next button sets and the Sofortident-disabled handling clears. It ends by syncing the
 * card icons through updateCardIcons.
 */
package de.talrato.c24.signup.pages.account.legiselection

import android.view.View
import de.c24.bankapp.R
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.signup.databinding.IdentMethodSelectionBinding

internal class ProviderListCollector(
    private val providers: List<String>,
    private val fragment: AccountLegiSelectionFragment,
    private val binding: IdentMethodSelectionBinding,
) {

    fun collect() {
        val hasSofortIdent = providers.contains(IdentStartProvidersEnum.Sofortident.value)
        val hasIdnow = providers.contains(IdentStartProvidersEnum.Idnow.value)
        val hasPostident = providers.contains(IdentStartProvidersEnum.Postident.value)
        // Only a size of exactly 2 selects the two-provider subtitle. Every other size, including
        // 0, 1 or more than 3, gets the three-provider text.
        val subtitle = when (providers.size) {
            2 -> fragment.getString(R.string.legi_selection_subtitle_two_providers)
            else -> fragment.getString(R.string.legi_selection_subtitle_three_providers)
        }
        with(binding) {
            securityTitleAndExplanation.explanationView.text = subtitle
            nextButton.text = fragment.getString(R.string.next)
            sofortIdentSelection.visibility = if (hasSofortIdent) View.VISIBLE else View.GONE
            videoIdentSelection.visibility = if (hasIdnow) View.VISIBLE else View.GONE
            postIdentSelection.visibility = if (hasPostident) View.VISIBLE else View.GONE
            // Exactly one of the two chips is visible: the Sofortident chip when Sofortident is
            // offered, the video chip whenever it is not, whether or not video itself is offered.
            sofortIdentChip.visibility = if (hasSofortIdent) View.VISIBLE else View.GONE
            videoIdentChip.visibility = if (!hasSofortIdent) View.VISIBLE else View.GONE
            val selectedProvider = fragment.viewModel.selectedProvider
            if (selectedProvider != null) {
                // Any remembered value other than the Sofortident and Idnow values checks the
                // Postident card, not only Postident's own value.
                when (selectedProvider) {
                    IdentStartProvidersEnum.Sofortident.value -> {
                        sofortIdentSelection.isChecked = true
                        videoIdentSelection.isChecked = false
                        postIdentSelection.isChecked = false
                    }
                    IdentStartProvidersEnum.Idnow.value -> {
                        sofortIdentSelection.isChecked = false
                        videoIdentSelection.isChecked = true
                        postIdentSelection.isChecked = false
                    }
                    else -> {
                        sofortIdentSelection.isChecked = false
                        videoIdentSelection.isChecked = false
                        postIdentSelection.isChecked = true
                    }
                }
            } else {
                // With no remembered choice, Sofortident is checked if offered, otherwise video
                // if offered, otherwise Postident if offered.
                sofortIdentSelection.isChecked = hasSofortIdent
                // For example, Idnow and Postident checks only video, Postident alone checks only
                // Postident, and an empty list leaves all three cards unchecked.
                videoIdentSelection.isChecked = !hasSofortIdent && hasIdnow
                postIdentSelection.isChecked = !hasSofortIdent && !hasIdnow && hasPostident
            }
            fragment.updateCardIcons(
                binding,
                videoIdentSelection.isChecked,
                postIdentSelection.isChecked,
                sofortIdentSelection.isChecked
            )
        }
    }
}
