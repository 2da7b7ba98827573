/*
 * Shows the closure confirmation screen from two state flows. The password sheet state decides
 * whether the bottom sheet and the success toast are composed, and the verification screen is
 * always composed. User actions on the sheet and the screen go to the shared handler.
 */
package de.talrato.c24.jointAccounts.pages.closure.confirmation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.c24.bankapp.R
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.navigation.ShowImageToast
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationSheetUiState
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationView
import de.talrato.c24.commonUiCompose.components.buttons.VerificationScreen
import de.talrato.c24.documentcenter.composables.filters.BottomSheetWithCancel
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun ConfirmationScreenContent(
    passwordStateFlow: StateFlow<PasswordVerificationSheetUiState>,
    handler: PasswordVerificationView,
    verificationStateFlow: StateFlow<VerificationUiState>
) {
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes
    // this function.
    val state by passwordStateFlow.collectAsStateWithLifecycle()

    // The sheet stays in composition only while isSheetOpen is true, so a false value removes it.
    if (state.isSheetOpen) {
        // Passes the loading flag, not the open flag, since this branch runs only while the sheet
        // is open.
        BottomSheetWithCancel(
            state.isButtonLoading,
            handler
        )
    }

    VerificationScreen(
        verificationStateFlow,
        handler
    )

    // The toast stays composed for as long as showImageToast stays true, so the state owner must
    // clear it.
    if (state.showImageToast) {
        ShowImageToast(
            stringResource(R.string.joint_account_closure_confirmation_success_toast_text)
        )
    }
}
