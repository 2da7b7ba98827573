package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ScreenScaffold
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen.BaseScreenContent
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen.FinishClickedReference
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen.OnBackClickedLambda
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen.PaymentologyConfirmationListener
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen.PinChangeClickedReference
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen.ScreenContentLambda
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.viewmodel.CardActivationConfirmationScreenUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The Paymentology card activation's confirmation: the success animation and texts in one tile,
 * the card's PIN in a second, and the done button below it with the PIN change under it; the done
 * button and back finish through [listener], the PIN change opens the card's new PIN screen. A
 * non-null [width] pins the animation's progress.
 */
@Composable
fun CardActivationSuccessContent(
    uiState: StateFlow<CardActivationConfirmationScreenUiState>,
    listener: PaymentologyConfirmationListener,
    modifier: Modifier = Modifier,
    width: Float? = null,
) {
    val state = uiState.collectAsState()
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_success))
    val animationState = animateLottieCompositionAsState(compositionResult.value)
    ScreenScaffold(
        title = "",
        onBackClick = OnBackClickedLambda(listener),
        modifier = modifier,
        showBackButton = false,
        bottomBar = { ScreenContentLambda(listener)() },
    ) {
        BaseScreenContent(width, animationState, compositionResult, state, listener)(this)
    }
}

/**
 * The done button of the card activation's confirmation, and under it the text button that sets a
 * new PIN for the card.
 */
@Composable
fun CardActivationDoneButton(listener: PaymentologyConfirmationListener) {
    StickyButton(
        text = stringResource(R.string.done),
        onClick = FinishClickedReference(listener),
        showTextButton = true,
        textButtonLabel = stringResource(R.string.card_settings_change_pin),
        textButtonOnClick = PinChangeClickedReference(listener),
    )
}
