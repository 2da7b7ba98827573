/*
 * Preview content for the payment confirmation screen, plus two text slots. `lambda1` is a centred
 * wait text that can only run inside an `AnimatedVisibilityScope`. `lambda2` is a blue, centred
 * cancel label that can only run inside a `RowScope`, the receiver of a button's content slot.
 * `lambda3` renders `PaymentConfirmationContent` with a fixed confirmation state, and
 * `ContentPreview` draws `lambda3` on `SofortIdentBackground`. Only `lambda3` is shown by the
 * preview in this file.
 */
package de.talrato.android.sofortident.core.pages.referencepayment.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBackground
import de.talrato.android.sofortident.core.theme.compose.SofortIdentBlue
import de.talrato.android.sofortident.core.theme.compose.sofortIdentTypography
import de.talrato.android.sofortident.sdk.R

internal object ReferencePaymentSuccessContentSingletons {
    /**
     * The padding is applied in two steps: 32 dp on top, then 16 dp on each side. The headline
     * style is copied and overridden to 20 sp, centred, while its other attributes are kept.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            Text(
                text = stringResource(R.string.sofortident_lottie_animation_wait_text),
                modifier = Modifier
                    .padding(top = 32.dp)
                    .padding(horizontal = 16.dp),
                style = sofortIdentTypography.headlineMedium.copy(
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
            )
        }

    /**
     * The label sets its size through a plain `TextStyle` rather than the theme typography. Its 24
     * sp line height over a 16 sp font leaves extra vertical space.
     */
    val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.sofortident_text_abbrechen),
            color = SofortIdentBlue,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = TextStyle(fontSize = 16.sp)
        )
    }

    /**
     * This sample shows a completed payment, playing the animation from the "CHECKMARK" marker
     * once. No success image is given.
     */
    val lambda3: @Composable () -> Unit = {
        PaymentConfirmationContent(
            uiState = ReferencePaymentViewModel.State.PaymentConfirmationState(
                title = "Referenz\u00fcberweisung",
                successMessage = "\u00dcberweisung abgeschlossen",
                successImageUrl = null,
                animationHead = "CHECKMARK",
                animationTail = null,
                isLoop = false
            ),
            onAnimationCompleted = {}
        )
    }

    /**
     * The confirmation sample from `lambda3` is drawn on the themed background.
     */
    val ContentPreview: @Composable () -> Unit = {
        SofortIdentBackground(content = lambda3)
    }
}
