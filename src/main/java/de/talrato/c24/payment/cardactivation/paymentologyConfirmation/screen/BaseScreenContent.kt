package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import de.talrato.c24.base.navigation.NavigationComposables
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.viewmodel.CardActivationConfirmationScreenUiState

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
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, composer: Composer, p3: Int) {
        // The header surface needs only width, animation and animationState. uiState and the
        // listener are used by the second surface alone.
        NavigationComposables.elevatedSurface(
            Modifier.padding(
                horizontal = AppTheme.shapes.contentPadding
            ),
            null,
            false,
            null,
            false,
            null,
            0L,
            composableLambda(
                composer,
                1318071611,
                HeaderContent(
                    width,
                    animation,
                    animationState
                )
            ),
            composer,
            0x00C00000,
            126
        )
        // The actions surface is second, so it sits under the header. It takes uiState as passed
        // in, so loading and PIN changes show here.
        NavigationComposables.elevatedSurface(
            Modifier.padding(
                AppTheme.shapes.contentPadding
            ),
            null,
            false,
            null,
            false,
            null,
            0L,
            composableLambda(
                composer,
                -1552357070,
                ActionsContent(
                    uiState,
                    actions
                )
            ),
            composer,
            0x00C00000,
            126
        )
    }
}
