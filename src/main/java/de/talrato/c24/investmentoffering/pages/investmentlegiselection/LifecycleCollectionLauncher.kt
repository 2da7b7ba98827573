/*
 * Binds three view model flows to the views of IdentSelectionBinding while the owner's lifecycle
 * is at least STARTED. Each provider list update sets the subtitle, button label, option
 * visibility and checked option, then hands the checked states to fragment.updateIcons. The
 * support name drives the info tile, and a boolean drives the disabled notification. collectStates
 * stays suspended inside repeatOnLifecycle until the lifecycle is destroyed or the calling
 * coroutine is cancelled.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.investmentoffering.databinding.IdentSelectionBinding
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel.InvestmentLegiSelectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Manages lifecycle-aware collection of [InvestmentLegiSelectionViewModel] flows.
 */
internal class LifecycleCollectionLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: InvestmentLegiSelectionViewModel,
    private val fragment: InvestmentLegiSelectionFragment,
    private val binding: IdentSelectionBinding,
) {
    /**
     * Launches lifecycle-aware coroutines collecting:
     * 1. [InvestmentLegiSelectionViewModel.identProvidersState] - updates UI with provider visibility and selection
     * 2. [InvestmentLegiSelectionViewModel.supportName] - updates the info tile's detail text
     * 3. [InvestmentLegiSelectionViewModel.sofortIdentDisabledState] - updates sofort ident disabled notification
     *
     * All collections are scoped to [Lifecycle.State.STARTED].
     */
    suspend fun CoroutineScope.collectStates() = with(lifecycleOwner) {
        // Each time the lifecycle reaches STARTED, the block launches fresh collectors. They are
        // cancelled when it drops below STARTED, so views are not updated while stopped.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.identProvidersState.onEach { providers ->
                val hasSofortIdent = providers.contains(IdentStartProvidersEnum.Sofortident.value)
                val hasVideoIdent = providers.contains(IdentStartProvidersEnum.Idnow.value)
                val hasPostIdent = providers.contains(IdentStartProvidersEnum.Postident.value)
                // Exactly two providers select the two-provider subtitle; every other count,
                // including zero, one or more than three, uses the three-provider text. For
                // example, a list with the Sofortident and Idnow values gives the two-provider
                // subtitle.
                val explanationText = if (providers.size == 2) {
                    fragment.getString(de.c24.bankapp.R.string.legi_selection_subtitle_two_providers)
                } else {
                    fragment.getString(de.c24.bankapp.R.string.legi_selection_subtitle_three_providers)
                }
                binding.securityTitleAndExplanation.explanationView.text = explanationText
                binding.nextButton.text = fragment.getString(de.c24.bankapp.R.string.next)

                // Each option is shown only if its provider value is in the list. The three flags
                // are independent, so any combination, including none, may be visible.
                binding.sofortIdentSelection.isVisible = hasSofortIdent
                binding.videoIdentSelection.isVisible = hasVideoIdent
                binding.postIdentSelection.isVisible = hasPostIdent

                // pendingOfferId is matched against provider values: the Sofortident value checks
                // the sofort option and the Idnow value checks the video option. Any other
                // non-null value checks the post option. Each branch unchecks the other two.
                // Because also returns its receiver, pendingProvider is null exactly when
                // pendingOfferId is null.
                val pendingProvider = fragment.viewModel.pendingOfferId?.also { offerId ->
                    when {
                        offerId.equals(IdentStartProvidersEnum.Sofortident.value) -> {
                            binding.sofortIdentSelection.isChecked = true
                            binding.videoIdentSelection.isChecked = false
                            binding.postIdentSelection.isChecked = false
                        }
                        offerId.equals(IdentStartProvidersEnum.Idnow.value) -> {
                            binding.sofortIdentSelection.isChecked = false
                            binding.videoIdentSelection.isChecked = true
                            binding.postIdentSelection.isChecked = false
                        }
                        else -> {
                            binding.sofortIdentSelection.isChecked = false
                            binding.videoIdentSelection.isChecked = false
                            binding.postIdentSelection.isChecked = true
                        }
                    }
                }

                // Without a previous selection, video ident is checked by default
                if (pendingProvider == null) {
                    binding.videoIdentSelection.isChecked = true
                }

                // This call must come after every checked state is set, including the video
                // default, so the icons match the selection the user sees.
                fragment.updateIcons(
                    binding,
                    isVideoIdentSelected = binding.videoIdentSelection.isChecked,
                    isPostIdentSelected = binding.postIdentSelection.isChecked,
                    isSofortIdentSelected = binding.sofortIdentSelection.isChecked
                )
            }.launchIn(this)

            // The title is set again on each emission. The tile is hidden when the detail text is
            // empty or only whitespace.
            viewModel.supportName.onEach { detailText ->
                binding.infoView.apply {
                    setDetailText(detailText)
                    title = fragment.getString(de.c24.bankapp.R.string.information_title)
                    isVisible = detailText.isNotBlank()
                }
            }.launchIn(this)

            // The notification is visible exactly while the latest emitted value is true.
            viewModel.sofortIdentDisabledState.onEach { disabled ->
                binding.sofortIdentDisabledNotification.isVisible = disabled
            }.launchIn(this)
        }
    }
}
