package de.talrato.c24.payment.cardactivation.paymentologyConfirmation.screen

import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.c
import androidx.compose.material.icons.filled.b
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Z2
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.u
import com.airbnb.lottie.compose.y
import de.talrato.c24.base.navigation.NavigationComposables
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.payment.cardactivation.paymentologyConfirmation.viewmodel.CardActivationConfirmationScreenUiState

/**
 * Draws two elevated surfaces in a fixed order: the header with the animation first, then the
 * actions below it.
 */
class BaseScreenContent(
    val width: Float?,
    val animation: u?,
    val animationState: y,
    val uiState: Z2<CardActivationConfirmationScreenUiState>,
    val actions: PaymentologyConfirmationListener
) : Function3<X, Composer, Int, Unit> {
    override fun invoke(p1: X, composer: Composer, p3: Int) {
        // The header surface needs only width, animation and animationState. uiState and the
        // listener are used by the second surface alone.
        NavigationComposables.elevatedSurface(
            c.x(
                Modifier,
                AppTheme.shapes.contentPadding,
                0f,
                2
            ),
            null,
            false,
            null,
            false,
            null,
            0L,
            b.r(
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
            c.v(
                Modifier,
                AppTheme.shapes.contentPadding
            ),
            null,
            false,
            null,
            false,
            null,
            0L,
            b.r(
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
