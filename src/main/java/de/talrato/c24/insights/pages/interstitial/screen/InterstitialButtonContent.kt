package de.talrato.c24.insights.pages.interstitial.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.insights.pages.interstitial.viewmodel.InterstitialListener

/**
 * Content showing the primary action button of the interstitial screen.
 */
fun InterstitialButtonContent(viewModel: InterstitialListener): @Composable () -> Unit = {
    StickyButton(
        text = stringResource(id = R.string.interstitial_button),
        onClick = CtaClickedReference(viewModel)
    )
}
