/*
 * Public entry point that passes the actions and modifier unchanged to RoundingUpInfoScreen in the
 * coil.compose package, which does the actual drawing.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.info.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.account.pages.savingsRules.roundingUp.info.viewModel.RoundingUpInfoActions

@Composable
fun InfoScreenWrapper(
    viewModel: RoundingUpInfoActions,
    modifier: Modifier = Modifier,
) {
    // Renders the rounding-up info screen
    coil.compose.RoundingUpInfoScreen(viewModel, modifier)
}
