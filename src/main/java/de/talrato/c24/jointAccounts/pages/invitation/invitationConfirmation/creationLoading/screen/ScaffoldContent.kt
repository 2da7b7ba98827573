/*
 * Fills the Scaffold's content slot with a full-width Surface painted in the theme background
 * color. The Surface is inset by the Scaffold's padding values and hosts ScreenBodyContent.
 * Applying that padding here keeps the body clear of the areas the Scaffold reserves.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.CreationLoadingListener
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.JointAccountCreationLoadingUiState

internal class ScaffoldContent(
    private val state: State<JointAccountCreationLoadingUiState>,
    private val progress: Float?,
    private val viewModel: CreationLoadingListener,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Surface(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(paddingValues),
            color = AppTheme.getColors().background,
            content = {
                ScreenBodyContent(
                    state = state,
                    progress = progress,
                    viewModel = viewModel,
                )()
            },
        )
    }
}
