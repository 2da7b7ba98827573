/*
 * Composable that renders the shared joint account bottom sheet from this view model and its
 * jointAccountStateFlow as the UI state.
 */
package de.talrato.c24.signup.pages.account.biometrics

import androidx.compose.runtime.Composable
import de.talrato.c24.security.composables.jointAccountBottomSheet.BottomSheetContent
import de.talrato.c24.signup.pages.account.biometrics.viewmodel.BiometricsViewModel

@Composable
fun JointAccountSheetContent(viewModel: BiometricsViewModel) {
    BottomSheetContent(
        viewModel,
        uiState = viewModel.jointAccountStateFlow,
    )
}
