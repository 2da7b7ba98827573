package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import de.talrato.c24.base.data.verification.VerificationCallbacks
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.base.navigation.showAlertDialog
import de.talrato.c24.commonUiCompose.screens.password.BackPressedReference
import de.talrato.c24.commonUiCompose.screens.password.CloseClickedReference
import de.talrato.c24.commonUiCompose.screens.password.DialogCancelCallback
import de.talrato.c24.commonUiCompose.screens.password.DialogPositiveCtaCallback
import de.talrato.c24.commonUiCompose.screens.password.PasswordScreenContent
import kotlinx.coroutines.flow.StateFlow

/**
 * The password verification page of the password and closure screens: a toolbar with the state's back or close
 * button, then the password field and its confirm button. Every user action goes to [verification].
 */
@Composable
fun VerificationScreen(
    state: StateFlow<VerificationUiState>,
    verification: VerificationCallbacks,
    modifier: Modifier = Modifier,
) {
    val viewState = state.collectAsState()
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    val content = remember(viewState, verification, focusManager) {
        PasswordScreenContent(viewState, verification, scope, focusManager)
    }
    ToolbarScaffold(
        title = "",
        onNavigationClick = BackPressedReference(verification),
        modifier = modifier,
        showNavigationIcon = viewState.value.hasBackButton,
        showCloseButton = viewState.value.hasCloseButton,
        onCloseClick = CloseClickedReference(verification),
        imePaddingEnabled = true,
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            with(content) { Content() }
        }
    }
    // the state's alert (the close button's question, a refused password's error): its buttons run the alert's callbacks
    viewState.value.alertDialog?.let { dialog ->
        showAlertDialog(dialog, DialogPositiveCtaCallback(dialog), DialogCancelCallback(dialog))
    }
}
