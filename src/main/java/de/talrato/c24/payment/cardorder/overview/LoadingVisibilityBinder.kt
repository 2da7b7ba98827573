package de.talrato.c24.payment.cardorder.overview

import androidx.core.view.isVisible
import de.talrato.c24.payment.databinding.CardorderOverviewHeaderBinding

class LoadingVisibilityBinder(private val binding: CardorderOverviewHeaderBinding) : (Boolean) -> Unit {
    override fun invoke(data: Boolean) {
        // True shows the progress bar and false hides it again.
        binding.progressBar.isVisible = data
    }
}
