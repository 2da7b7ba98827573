package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import de.talrato.c24.base.navigation.elevatedSurface
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.viewmodel.CardActivationConfirmationScreenUiState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment

/**
 * Draws two elevated surfaces in a fixed order: the header with the animation first, then the
 * actions below it.
 */
class BaseScreenContent(
    val width: Float?,
    val animation: LottieAnimationState?,
    val animationState: LottieCompositionResult,
    val uiState: State<CardActivationConfirmationScreenUiState>,
    val actions: PaymentologyConfirmationListener
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        // The header surface needs only width, animation and animationState. uiState and the
        // listener are used by the second surface alone. The compiled calls left all arguments
        // between modifier and content at their defaults.
        elevatedSurface(
            modifier = Modifier.padding(
                horizontal = AppTheme.shapes.contentPadding
            ),
            content = HeaderContent(
                width,
                animation,
                animationState
            ),
        )
        // The actions surface is second, so it sits under the header. It takes uiState as passed
        // in, so loading and PIN changes show here.
        elevatedSurface(
            modifier = Modifier.padding(
                AppTheme.shapes.contentPadding
            ),
            content = ActionsContent(
                uiState,
                actions
            ),
        )
    }
}

/**
 * The lower tile of the activation confirmation: the card's PIN with its visibility toggle.
 */
internal class ActionsContent(
    private val uiState: State<CardActivationConfirmationScreenUiState>,
    private val actions: PaymentologyConfirmationListener,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            PinInputContentLambda(uiState, actions)(this)
        }
    }
}
