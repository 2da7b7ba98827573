/*
 * Shows the account-done page from a state flow, with a confetti animation and a system back press
 * routed to the view model's back action. The collected state and the animation state are passed
 * on as holders, and the content lambda built from them is kept across recompositions.
 */
package de.talrato.c24.signup.composables.promocodeBottomSheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.c24.bankapp.R
import de.talrato.c24.signup.pages.account.done.screens.AccountDoneContent
import de.talrato.c24.signup.pages.account.done.screens.OnBackClickedAction
import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneActions
import de.talrato.c24.signup.pages.account.done.viewmodel.AccountDoneScreenState
import kotlinx.coroutines.flow.StateFlow

/**
 * The account-done page: the success texts, the success animation and the start button
 * ([AccountDoneContent]) in a full-size column; the system's back runs onBackClicked.
 */
@Composable
fun AccountDoneScreen(
    uiState: StateFlow<AccountDoneScreenState>,
    viewModel: AccountDoneActions,
    modifier: Modifier = Modifier,
) {
    // The State holder itself is handed on, not its value, so the remember below keeps one content
    // lambda while the value changes.
    val state = uiState.collectAsState()
    BackHandler(onBack = OnBackClickedAction(viewModel))
    // The composition result's value stays null until the raw confetti resource has loaded.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.success_confetti))
    // While the composition is null the progress stays at its start; once it is loaded, the
    // animation runs with the library's default single iteration.
    val progress = animateLottieCompositionAsState(composition.value)
    // Every key is a remembered holder or the view model, so the lambda is rebuilt only when one
    // of those instances changes, not when the values they hold change.
    val content = remember(state, progress, viewModel, composition) {
        AccountDoneContent(state, progress, viewModel, composition)
    }
    Column(modifier = modifier.fillMaxSize()) {
        // The content is called with the Column's scope as receiver, so it can use column-only
        // modifiers.
        content(this)
    }
}
