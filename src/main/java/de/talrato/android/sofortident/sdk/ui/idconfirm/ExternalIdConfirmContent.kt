/*
 * Renders IdConfirmScreen inside SofortIdentTheme and passes it the fragment's view model and nav
 * controller, so the screen reads state and navigates through the owning fragment.
 */
package de.talrato.android.sofortident.sdk.ui.idconfirm

import androidx.compose.runtime.Composable
import de.talrato.android.sofortident.core.pages.idconfirm.presentation.IdConfirmScreen
import de.talrato.android.sofortident.core.theme.compose.SofortIdentTheme

internal class ExternalIdConfirmContent(
    private val fragment: ExternalIdConfirmFragment,
) {
    @Composable
    operator fun invoke() {
        SofortIdentTheme {
            IdConfirmScreen(
                idConfirmViewModel = fragment.viewModel,
                navController = fragment.navController
            )
        }
    }
}
