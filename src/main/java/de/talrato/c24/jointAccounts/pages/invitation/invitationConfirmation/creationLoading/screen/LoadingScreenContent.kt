/*
 * Renders the joint-account creation loading screen as a Scaffold whose body is ScaffoldContent.
 * After each successful composition, it applies the theme's system bar color. The state, progress
 * and listener pass unchanged down to ScaffoldContent. ScaffoldContent also receives the
 * Scaffold's padding values.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.screen

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.CreationLoadingListener
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.viewModel.JointAccountCreationLoadingUiState

internal class LoadingScreenContent(
    private val modifier: Modifier,
    private val state: State<JointAccountCreationLoadingUiState>,
    private val progress: Float?,
    private val viewModel: CreationLoadingListener,
) {
    @Composable
    operator fun invoke() {
        Scaffold(
            modifier = modifier,
            content = { paddingValues ->
                ScaffoldContent(
                    state = state,
                    progress = progress,
                    viewModel = viewModel,
                )(paddingValues)
            },
        )

        val controller = rememberSystemUiController()
        val systemBarsColor = AppTheme.getColors().systemBars

        // Keyed on controller and color, so a new SystemBarsColorAction is built only when either
        // one changes. Otherwise, recompositions reuse the same instance.
        val systemBarsColorAction = remember(controller, systemBarsColor) {
            SystemBarsColorAction(
                controller = controller,
                color = systemBarsColor,
            )
        }

        // SideEffect runs the action after every successful recomposition, so the bar color is
        // applied again each time and not only on first composition.
        SideEffect(systemBarsColorAction)
    }
}
