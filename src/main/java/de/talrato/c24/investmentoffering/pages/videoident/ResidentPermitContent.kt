/*
 * Renders the resident permit failure screen in Compose by passing the fragment's view model, plus
 * its title, description, button text and icon resources, to VideoIdentScreen.
 */
package de.talrato.c24.investmentoffering.pages.videoident

import androidx.compose.runtime.Composable
import de.talrato.c24.documentcenter.composables.filters.VideoIdentScreen

class ResidentPermitContent(private val fragment: LegitimationVerificationResidentPermitFraudFragment) {

    @Composable
    operator fun invoke() {
        VideoIdentScreen(
            fragment.viewModel,
            fragment.viewModel.titleRes,
            fragment.viewModel.descriptionRes,
            fragment.viewModel.buttonTextRes,
            fragment.viewModel.iconRes
        )
    }
}
