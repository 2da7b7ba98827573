/*
 * Applies the error flag to the binding by switching the error view and toolbar against the
 * loading card.
 */
package de.talrato.c24.account.pages.individualOverdraft.loading

import androidx.core.view.isGone
import androidx.core.view.isVisible
import de.talrato.c24.account.databinding.FragmentIndividualOverdraftScoringLoadingBinding

internal class ViewStateUpdater(
    private val binding: FragmentIndividualOverdraftScoringLoadingBinding
) : (Boolean) -> Unit {

    /**
     * With isValid true, errorView and toolbar become VISIBLE and loadingCard becomes GONE; with
     * false, the first two become GONE and the card becomes VISIBLE.
     */
    override fun invoke(isValid: Boolean) = with(binding) {
        errorView.isVisible = isValid
        toolbar.isVisible = isValid
        loadingCard.isGone = isValid
    }
}
