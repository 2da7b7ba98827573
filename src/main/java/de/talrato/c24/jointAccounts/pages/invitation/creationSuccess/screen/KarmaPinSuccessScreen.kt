package de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.ScreenScaffold
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.payment.cardactivation.karmapinsetsuccess.screen.FinishClickHandler
import de.talrato.c24.payment.cardactivation.karmapinsetsuccess.screen.FinishClickedReference
import de.talrato.c24.payment.cardactivation.karmapinsetsuccess.screen.KarmaPinSetSuccessCallback
import de.talrato.c24.payment.cardactivation.karmapinsetsuccess.screen.ScreenContent
import de.talrato.c24.payment.cardactivation.karmapinsetsuccess.screen.ScreenScaffoldContent

/**
 * The success screen after a new card PIN was set: the success animation and texts in a tile, and
 * the done button below; both the button and back finish through [buttonHandler]. A non-null
 * [progress] pins the animation.
 */
@Composable
fun KarmaPinSuccessScreen(
    buttonHandler: KarmaPinSetSuccessCallback,
    modifier: Modifier = Modifier,
    progress: Float? = null,
) {
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_success))
    val animationState = animateLottieCompositionAsState(compositionResult.value)
    ScreenScaffold(
        title = "",
        onBackClick = FinishClickHandler(buttonHandler),
        modifier = modifier,
        showBackButton = false,
        bottomBar = { ScreenContent(buttonHandler)() },
    ) {
        with(ScreenScaffoldContent(progress, animationState, compositionResult)) { invoke() }
    }
}

/**
 * The done button of the PIN-set success screen.
 */
@Composable
fun KarmaPinDoneButton(handler: KarmaPinSetSuccessCallback) {
    StickyButton(
        text = stringResource(R.string.done),
        onClick = FinishClickedReference(handler),
    )
}
